/*
 * Forwards call actions to one bound OnCallAbilityListener, reached through a lazily created
 * process-wide instance. Callers get the instance from getInstance and must bind a listener before
 * any call can start. While no listener is bound, requests to check permission, start a call or
 * join a call show an error toast and return. Status queries and cleanup calls do nothing silently
 * in that case. state is a plain public int with a getter and setter, and nothing here reads it.
 */
package com.ab.base.ability;

import com.ab.base.R;
import com.ab.base.utils.ToastUtil;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CallAbilityManager {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    public static volatile CallAbilityManager instance = null;
    public int state;

    public OnCallAbilityListener listener;

    public static CallAbilityManager getInstance(){
        if(instance == null){
            synchronized (CallAbilityManager.class){
                // The second check inside the lock stops two threads from each creating an
                // instance. Both threads may have passed the first check before either one took
                // the lock.
                if(instance == null)
                    instance = new CallAbilityManager();
            }
        }
        return instance;
    }


    /**
     * Replaces any listener bound earlier. Passing null returns the manager to the unbound state.
     */
    public void bindOnCallAbilityListener(OnCallAbilityListener listener){
        this.listener = listener;
    }

    /**
     * Shows the call_engine_invalid toast as a side effect, so callers can simply return when this
     * is true.
     */
    public final boolean isListenerMissing(){
        if(listener == null){
            ToastUtil.showRes(R.string.call_engine_invalid);
            return true;
        }
        return false;
    }

    public void requestCallPermission(Function0<Unit>callPermissionCallBack) {
        if(isListenerMissing())return;
        listener.checkCallPermission(callPermissionCallBack);
    }

    public void startSingleCall(String chatId, String callerId, String callerName, boolean isVideo) {
        if(isListenerMissing())return;
        listener.startSingleCall(chatId, callerId,callerName,isVideo);
    }

    public void startGroupCall(String chatId, ArrayList<CallMemberDTO>members,boolean isVideo) {
        if(isListenerMissing())return;
        listener.startGroupCall(chatId, members,isVideo);
    }

    /**
     * Reports false when no listener is bound, and shows no toast.
     */
    public boolean isOnCall(){
        if(listener != null)
            return listener.isOnCall();
        return false;
    }

    public void restartCallPageToFront() {
        if(listener != null)
            listener.restartCallPageToFront();
    }

    public void closeCall(){
        if(listener != null)
            listener.closeCall();
    }

    public void updateAppStatus(boolean isBackground){
        if(listener != null)
            listener.updateAppStatus(isBackground);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void joinGroupCall(boolean isVideo, String chatId, String inviterId) {
        if(isListenerMissing())return;
        if(listener != null)
            listener.joinGroupCall(isVideo, chatId,inviterId);
    }
    public void addGroupCallMembers(String chatId, ArrayList<CallMemberDTO> userIdList) {
        // Unlike the start and join methods, a missing listener here is ignored without a toast.
        if (listener != null) {
            listener.addGroupCallMembers(chatId,userIdList);
        }
    }

    public interface OnCallAbilityListener{
        void checkCallPermission(Function0<Unit> callPermissionCallBack);
        void startSingleCall(String chatId, String callerId, String callerName, boolean isVideo);
        void startGroupCall(String chatId, ArrayList<CallMemberDTO> members, boolean isVideo);
        void closeCall();
        boolean isOnCall();
        void restartCallPageToFront();
        void updateAppStatus(boolean isAppForeground);
        void joinGroupCall(boolean isVideo, String chatId, String currentUserId);

        void addGroupCallMembers(String chatId, ArrayList<CallMemberDTO> userIdList);
    }
}
