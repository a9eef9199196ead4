/*
 * Process-wide holder for the current engine. isEngineActive returns false while no engine is
 * bound.
 */
package com.ab.call.engine

object CallEngineHandler {

    var engine: CallEngine? = null

    fun bindLiveEngine(engine: CallEngine?) {
        this.engine = engine
    }

    fun isEngineActive() = engine?.isEngineActive() == true
}
