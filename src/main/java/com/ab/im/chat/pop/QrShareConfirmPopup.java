/*
 * Asks for confirmation before sending a QR image to the chosen recipients. It lists the given
 * nodes with the forward adapter and shows a fixed one-line image label. Cancel only closes the
 * dialog, while confirm closes it and then notifies the optional listener.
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

public class QrShareConfirmPopup extends CenterPopupView {
    public RecyclerView recyclerView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;
    public MessageForwardConfirmPopup.ForwardRvAdapter adapter;
    /**
     * The constructor copies the caller's nodes into this list, so later adds or removes on the
     * caller's list do not reach the adapter. Passing null nodes throws in addAll.
     */
    public List<SecondNode> secondNodes = new CopyOnWriteArrayList<>();

    public OnConfirmClickListener confirmListener;

    public QrShareConfirmPopup(@NonNull Context context, List<SecondNode> nodes) {
        super(context);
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

        // Uses the same item layout and divider as the recommend-friend dialog, so the recipient
        // rows look alike in both.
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
        // No name is appended here, unlike the recommend-friend dialog. The one-line cap still
        // applies.
        contentView.setText(StringUtils.getString(R.string.chat_quote_content_image));
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }
}
