/*
 * Asks for confirmation before recommending a friend's card to the chosen recipients. It lists the
 * given nodes with the forward adapter and shows the card label followed by the friend's name on
 * one line. Cancel only closes the dialog, while confirm closes it and then notifies the optional
 * listener.
 */
package com.ab.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.view.custom.RecycleViewDivider;
import com.ab.im.chat.R;
import com.ab.imsdk.contact.bean.SecondNode;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecommendFriendConfirmPopup extends CenterPopupView {
    public RecyclerView recyclerView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;
    public MessageForwardConfirmPopup.ForwardRvAdapter adapter;
    public List<SecondNode> secondNodes = new CopyOnWriteArrayList<>();
    /**
     * Appended straight after the card label. A null name shows as the text "null" through Java
     * string concatenation.
     */
    public String friendName;

    public OnConfirmClickListener confirmListener;

    public RecommendFriendConfirmPopup(@NonNull Context context, String friendName, List<SecondNode> nodes) {
        super(context);
        this.friendName = friendName;
        // The constructor copies the recipients into this popup's own list, so later changes to
        // the caller's list do not reach the adapter. Passing null nodes throws in addAll.
        secondNodes.addAll(nodes);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_recommend_friend_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        contentView = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);

        adapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_pop_recommend_friend_confirm_rv, secondNodes);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 0, R.drawable.divider_recommend_friend_popup, false));

        cancelButton.setOnClickListener(v -> {
            dismiss();
        });

        confirmButton.setOnClickListener(v -> {
            // Because dismiss runs before the callback, the dialog closes even if the listener
            // throws.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });

        contentView.setMaxLines(1);
        // The label and name are joined with no separator. setMaxLines(1) stops a long name from
        // making the dialog taller.
        contentView.setText(StringUtils.getString(R.string.chat_quote_content_card) + friendName);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }
}
