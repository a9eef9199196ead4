package com.welnetia.network.race.base;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.exception.RaceException;
import com.drasano.Logger;

import java.util.List;

/**
 * Base for race tasks, holding a fixed priority and recording failures into a ConnectErrorEntity
 * shared by all racing tasks.
 */
public abstract class BaseRaceTask<T> implements RaceTask<T> {

    /**
     * Built from the runtime subclass name, so each task type logs under its own tag.
     */
    protected final String TAG = "NetWork->" + getClass().getSimpleName();
    protected final int priority;
    protected final ConnectErrorEntity connectError;

    public BaseRaceTask(int priority, ConnectErrorEntity connectError) {
        this.priority = priority;
        this.connectError = connectError;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    public RaceException updateConnectError(String errorCode, String message) {
        return updateConnectError(errorCode, message, true);
    }

    /**
     * With recordFailure false the error is only logged. Otherwise the failure and the error code
     * are written under a lock on connectError, because racing tasks share it; the last writer's
     * code stays. The exception is returned for the caller to throw.
     */
    public RaceException updateConnectError(String errorCode, String message, boolean recordFailure) {
        RaceException exception = new RaceException(message);
        Logger.logHttpTagged(TAG, exception.getMessage());
        if (!recordFailure) return exception;
        RaceFailure failure = new RaceFailure(getTag(), exception);
        synchronized (connectError) {
            getFailureList().add(failure);
            connectError.getErrorCodeBuilder().withInitializationErrorType(errorCode);
        }
        return exception;
    }

    public abstract List<RaceFailure> getFailureList();

}
