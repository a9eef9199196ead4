/*
 * Checks that IM protobuf messages survive a trip through their byte encoding, and that oneof body
 * fields behave as expected. textChat builds the group text chat that both tests use. The first
 * test parses a chat envelope from a byte array, and a server kick event from a ByteString through
 * parser(), then compares each field. The second test checks that only the body case that was set
 * reports has. An unset case returns the shared default instance, and setting another case
 * replaces the current one.
 */
package com.owen.im.proto.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class IMMessageWireTest {

    /**
     * The non-ASCII translate text checks that UTF-8 strings round-trip.
     */
    private static IMChatMessage textChat() {
        return IMChatMessage.newBuilder()
                .setCType(ChatType.GroupChat)
                .setMType(IMChatMessage.MessageType.TextMessage)
                .setFrom("u1")
                .setMsgId("m-1")
                .setSendTime(1700000000123L)
                .setTextMessage(TextMessage.newBuilder().setContent("hello").setTranslate("你好"))
                .build();
    }

    @Test
    public void chatMessageAndGroupEventSurviveTheWire() throws Exception {
        // The test reads back only the chat body, not dataType.
        IMMessage sent = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessage)
                .setChatMessage(textChat())
                .build();
        IMChatMessage chat = IMMessage.parseFrom(sent.toByteArray()).getChatMessage();
        assertEquals(ChatType.GroupChat, chat.getCType());
        assertEquals(IMChatMessage.MessageType.TextMessage, chat.getMType());
        assertEquals("m-1", chat.getMsgId());
        assertEquals(1700000000123L, chat.getSendTime());
        assertEquals("hello", chat.getTextMessage().getContent());
        assertEquals("你好", chat.getTextMessage().getTranslate());

        IMServerMessage event = IMServerMessage.newBuilder()
                .setSMsgType(IMServerMessage.ServerMsgType.KickGroupMessage)
                .setSMsgId("s-9")
                .setSendTime(42L)
                .setKickGroupMessage(KickGroupMessage.newBuilder()
                        .setGid("g1").setUid("u2").setOperateUid("u1").setMsgDel(true)
                        .addAllInformUid(Arrays.asList("u3", "u4")))
                .build();
        // Takes a different parse path from parseFrom(byte[]) used above.
        IMServerMessage back = IMServerMessage.parser().parseFrom(event.toByteString());
        assertEquals(IMServerMessage.ServerMsgType.KickGroupMessage, back.getSMsgType());
        // The oneof case tells which body member was set on the wire.
        assertEquals(IMServerMessage.MessageBodyCase.KICKGROUPMESSAGE, back.getMessageBodyCase());
        assertEquals("s-9", back.getSMsgId());
        assertEquals(42L, back.getSendTime());
        KickGroupMessage kick = back.getKickGroupMessage();
        assertEquals("g1", kick.getGid());
        assertEquals("u2", kick.getUid());
        assertTrue(kick.getMsgDel());
        // The repeated field comes back with its order kept.
        assertEquals(Arrays.asList("u3", "u4"), kick.getInformUidList());
    }

    @Test
    public void bodyOfAnotherCaseIsNotReported() throws Exception {
        // No dataType is set here; the chat body still parses, so has and get depend on the body
        // field alone.
        IMMessage message = IMMessage.parseFrom(IMMessage.newBuilder().setChatMessage(textChat()).build().toByteArray());
        assertTrue(message.hasChatMessage());
        assertFalse(message.hasAuthMessage());
        // Protobuf returns the shared default instance for an unset message field, hence
        // assertSame rather than assertEquals.
        assertSame(IMAuthMessage.getDefaultInstance(), message.getAuthMessage());
        assertFalse(message.getChatMessage().hasHaveReadMessage());

        IMServerMessage.Builder server = IMServerMessage.newBuilder()
                .setKickGroupMessage(KickGroupMessage.newBuilder().setGid("g1"));
        // Clearing a case that is not set leaves the current kick case in place.
        server.clearInviteConfirmGroupMessage();
        assertTrue(server.hasKickGroupMessage());
        // Setting another member of the same oneof drops the kick body, as the next assertions
        // show.
        server.setOutGroupMessage(OutGroupMessage.newBuilder().setGid("g2"));
        assertFalse(server.hasKickGroupMessage());
        assertSame(KickGroupMessage.getDefaultInstance(), server.getKickGroupMessage());
        assertEquals("g2", server.build().getOutGroupMessage().getGid());
    }
}
