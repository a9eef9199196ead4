/*
 * Maps the integer codes carried in a message's synchroType field to named constants and back.
 * forNumber is the single lookup: the value map, the verifier and the deprecated valueOf all
 * delegate to it. SynchroMessage.getSynchroType calls forNumber on the stored int and substitutes
 * UNRECOGNIZED when it gets null, so a code this build does not know survives as its raw int.
 */
package com.owen.im.proto.message;

import com.google.protobuf.Internal;

public enum SynchroType implements Internal.EnumLite {
    UserHeader(0),
    UserNick(1),
    UserUuid(2),
    UserSex(3),
    UserSign(4),
    NewMsgNoticeStatus(5),
    VoiceStatus(6),
    ShockStatus(7),
    SessionTop(8),
    SessionUnTop(9),
    SessionDel(10),
    SessionRead(11),
    SessionUnread(12),
    FriendRemarks(13),
    FriendBlacklist(14),
    GroupMemberNick(15),
    ChatMessageFree(16),
    StickersUpdate(17),
    AllReadMessage(18),
    GroupCloseSearchUser(19),
    /**
     * UNRECOGNIZED stores -1, but forNumber never returns it; it only appears through the message
     * getters, for example when the stored value is 20.
     */
    UNRECOGNIZED(-1);
    
    /**
     * These int constants repeat each constant's number as compile-time values, usable where an
     * enum constant is not, such as int switch labels.
     */
    public static final int AllReadMessage_VALUE = 18;
    public static final int ChatMessageFree_VALUE = 16;
    public static final int FriendBlacklist_VALUE = 14;
    public static final int FriendRemarks_VALUE = 13;
    public static final int GroupCloseSearchUser_VALUE = 19;
    public static final int GroupMemberNick_VALUE = 15;
    public static final int NewMsgNoticeStatus_VALUE = 5;
    public static final int SessionDel_VALUE = 10;
    public static final int SessionRead_VALUE = 11;
    public static final int SessionTop_VALUE = 8;
    public static final int SessionUnTop_VALUE = 9;
    public static final int SessionUnread_VALUE = 12;
    public static final int ShockStatus_VALUE = 7;
    public static final int StickersUpdate_VALUE = 17;
    public static final int UserHeader_VALUE = 0;
    public static final int UserNick_VALUE = 1;
    public static final int UserSex_VALUE = 3;
    public static final int UserSign_VALUE = 4;
    public static final int UserUuid_VALUE = 2;
    public static final int VoiceStatus_VALUE = 6;
    /**
     * Delegates to forNumber, so this map and the switch below can never disagree about a number.
     */
    private static final Internal.EnumLiteMap<SynchroType> internalValueMap = new Internal.EnumLiteMap<SynchroType>() {
        public SynchroType findValueByNumber(int i) {
            return SynchroType.forNumber(i);
        }
    };
    private final int value;

    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for one throws; code holding an unknown
        // value should read getSynchroTypeValue for the raw int instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static SynchroType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Returns null, not UNRECOGNIZED, for anything outside 0 to 19; -1 gives null too. A new
     * constant needs a case here or every lookup path ignores it.
     */
    public static SynchroType forNumber(int i) {
        switch (i) {
            case 0:
                return UserHeader;
            case 1:
                return UserNick;
            case 2:
                return UserUuid;
            case 3:
                return UserSex;
            case 4:
                return UserSign;
            case 5:
                return NewMsgNoticeStatus;
            case 6:
                return VoiceStatus;
            case 7:
                return ShockStatus;
            case 8:
                return SessionTop;
            case 9:
                return SessionUnTop;
            case 10:
                return SessionDel;
            case 11:
                return SessionRead;
            case 12:
                return SessionUnread;
            case 13:
                return FriendRemarks;
            case 14:
                return FriendBlacklist;
            case 15:
                return GroupMemberNick;
            case 16:
                return ChatMessageFree;
            case 17:
                return StickersUpdate;
            case 18:
                return AllReadMessage;
            case 19:
                return GroupCloseSearchUser;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<SynchroType> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class SynchroTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new SynchroTypeVerifier();

        private SynchroTypeVerifier() {
        }

        /**
         * True exactly for 0 through 19, since the range check is just whether forNumber finds a
         * constant.
         */
        public boolean isInRange(int i) {
            return SynchroType.forNumber(i) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return SynchroTypeVerifier.INSTANCE;
    }

    private SynchroType(int i) {
        this.value = i;
    }
}
