/*
 * Holds only an extension-registration hook that adds nothing, and cannot be instantiated.
 */
package com.owen.im.proto.message;

public final class Message {
    private Message() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

}
