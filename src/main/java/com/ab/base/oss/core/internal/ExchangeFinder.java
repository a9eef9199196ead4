/*
 * Registry of exchanges keyed by tag; a repeated key replaces the earlier exchange, and removing
 * an unknown tag returns null.
 */
package com.ab.base.oss.core.internal;

import java.util.HashMap;
import java.util.Map;

public class ExchangeFinder {
  public Map<String, Exchange> exchanges = new HashMap<>();

  public void putExchange(String key, Exchange exchange) {
    exchanges.put(key, exchange);
  }

  public Exchange removeExchange(String key) {
    return exchanges.remove(key);
  }
}
