/*
 * Holds a public, mutable map from string keys to AtBlock values, which starts out empty.
 */
package com.ab.im.chat.view.at;

import java.util.HashMap;
import java.util.Map;

public class AtContactsModel {
    public Map<String, AtBlock> atBlocks = new HashMap<>();
}
