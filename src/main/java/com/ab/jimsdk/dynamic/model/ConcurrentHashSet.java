/*
 * Thread-safe set built on a ConcurrentHashMap whose keys are the elements and whose values are
 * all TRUE.
 */
package com.ab.jimsdk.dynamic.model;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashSet<E> {
    public final ConcurrentHashMap<E, Boolean> map;

    public ConcurrentHashSet() {
        map = new ConcurrentHashMap<E, Boolean>();
    }

    public boolean add(E e) {
        // Returns true only when the element was absent; ConcurrentHashMap rejects null keys, so a
        // null element throws.
        return map.put(e, Boolean.TRUE) == null;
    }

    public void clear() {
        map.clear();
    }

    public boolean contains(E o) {
        return map.containsKey(o);
    }
}
