/*
 * Asks the user to confirm deleting messages and optionally offers a checkbox to delete them
 * remotely as well. Each constructor sets a different group of flags, and onCreate reads those
 * flags to decide whether the checkbox is shown. Confirming closes the dialog and then reports the
 * checkbox state to the OnConfirmClickListener.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.utils.SpManager;
import com.ab.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageDeleteConfirmPopup extends CenterPopupView {
    public TextView cancelView;
    public TextView confirmView;
    public CheckBox syncCheckBox;
    public boolean allowSync;
    public boolean isGroup;
    public int role;
    public boolean hideSyncOption;
    public boolean simpleMode;  //简单模式
    public boolean groupAllowed; //非群聊或群角色为0时也允许展示同步勾选项
    /**
     * Simple mode: the checkbox depends only on isGroup and role.
     */
    public MessageDeleteConfirmPopup(@NonNull Context context, boolean allowSync,boolean isGroup, int role) {
        super(context);
        this.simpleMode = true;
        this.groupAllowed = false;
        this.isGroup = isGroup;
        this.allowSync = allowSync;
        this.role= role;
    }
    /**
     * Full mode: the checkbox also depends on allowSync, groupAllowed and the remote-delete
     * setting in SpManager.
     */
    public MessageDeleteConfirmPopup(@NonNull Context context, boolean allowSync,boolean groupAllowed,boolean isGroup, int role) {
        super(context);
        this.simpleMode = false;
        this.groupAllowed = groupAllowed;
        this.isGroup = isGroup;
        this.allowSync = allowSync;
        this.role= role;
    }

    public interface OnConfirmClickListener {
        void onConfirm(boolean syncRemote);
    }

    public OnConfirmClickListener confirmListener;

    /**
     * Leaves allowSync false and simpleMode false, so onCreate hides the checkbox whatever
     * hideSyncOption is.
     */
    public MessageDeleteConfirmPopup(@NonNull Context context, boolean hideSyncOption) {
        super(context);
        this.hideSyncOption = hideSyncOption;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_delete_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = (TextView) findViewById(R.id.pop_message_delete_content_cancel_tv);
        confirmView = (TextView) findViewById(R.id.pop_message_delete_content_sure_tv);
        syncCheckBox = (CheckBox) findViewById(R.id.pop_message_delete_checkBox);


        // The label is picked before visibility, so it is set even when the checkbox ends up
        // hidden.
        if(isGroup)
            syncCheckBox.setText(R.string.chat_delete_message_sync_group);
        else
            syncCheckBox.setText(R.string.chat_delete_message_sync);
        if (hideSyncOption) {
            syncCheckBox.setVisibility(GONE);
        } else {
            if(simpleMode){ //简单模式下,仅群聊且角色不为0时展示同步勾选项
                if(!isGroup){
                    syncCheckBox.setVisibility(View.GONE);
                }else {
                    if(isGroup && role == 0){
                        syncCheckBox.setVisibility(View.GONE);
                    }else {
                        syncCheckBox.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                //撤回是否同步功能开启,则展示
                if(!allowSync){
                    syncCheckBox.setVisibility(View.GONE);
                }else {
                    //群聊或允许同步时继续判断
                    if( isGroup || groupAllowed){
                        if(!SpManager.getInstance().isRemoteDeleteMessage()){
                            syncCheckBox.setVisibility(View.GONE);
                        }else {
                            //群撤回操作角色设置
                            if(isGroup && role == 0){
                                if(groupAllowed)
                                    syncCheckBox.setVisibility(View.VISIBLE);
                                else
                                    syncCheckBox.setVisibility(View.GONE);
                            }else {
                                syncCheckBox.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        syncCheckBox.setVisibility(GONE);
                    }
                }
            }
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs. The listener receives
                // syncCheckBox.isChecked() even when the checkbox is hidden.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirm(syncCheckBox.isChecked());
                }
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }
}
