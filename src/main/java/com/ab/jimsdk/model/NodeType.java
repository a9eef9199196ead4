package com.ab.jimsdk.model;

/**
 * 节点类型
 */
public @interface NodeType {
}
