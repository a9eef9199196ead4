/*
 * Shows a bubble popup attached to a chat message, holding a grid of actions for that message. The
 * actions come from the MessageMenu singleton: each permission check that passes adds one item
 * with a numeric id, label and icon, in a fixed order. A tap passes the message holder and the
 * item id to the listener and then dismisses the popup. The grid has one column per item, up to
 * five.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.view.custom.CustomBubbleAttachPopupView;
import com.ab.base.view.custom.CustomBubbleLayout;
import com.ab.base.view.custom.xdivider.builder.XGridBuilder;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.MessageMenuPopupAdapter;
import com.ab.im.chat.adapter.MessageMenuPopupAdapter.MenuVO;
import com.ab.im.chat.utils.MessageMenu;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageMenuPopUp extends CustomBubbleAttachPopupView {

    public RecyclerView recyclerView;

    public MessageMenuPopupAdapter adapter;
    public int messageType;
    public boolean showLeft;
    public boolean isMine;
    public View topSpace;
    public View bottomSpace;
    public int menuWidth;

    public BaseMessageHolder holder;

    /**
     * isShowKeyBoard and keyBoardHeight are fields of the parent bubble popup. They are stored
     * here so the parent can take the keyboard into account when placing the popup.
     */
    public MessageMenuPopUp(Context context, int messageType, boolean showLeft, boolean isMine
            , int menuWidth, boolean isShowKeyBoard, int keyboardHeight, BaseMessageHolder holder) {
        super(context);
        this.messageType = messageType;
        this.showLeft = showLeft;
        this.isMine = isMine;
        this.menuWidth = menuWidth;
        this.isShowKeyBoard = isShowKeyBoard;
        this.keyBoardHeight = keyboardHeight;
        this.holder = holder;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_menu;
    }

    /**
     * Left empty, so this popup does not resize the top or bottom space for the bubble's pointer
     * direction.
     */
    @Override
    public void initTopOrBottomSpace(CustomBubbleLayout.Look look) {

    }

    /**
     * The stored flag is inverted for left-to-right layouts and used as given for right-to-left.
     * For example, showLeft true in a left-to-right layout returns false.
     */
    @Override
    public boolean isShowLeft() {
        if (XPopupUtils.isLayoutRtl(getContext())) {
            return showLeft;
        }
        return !showLeft;
    }

    /**
     * initRecycler must run before loadMenuItems, because loadMenuItems hands its list to the
     * adapter that initRecycler creates.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        topSpace = findViewById(R.id.top_space);
        bottomSpace = findViewById(R.id.bottom_space);
        initRecycler();
        loadMenuItems();
    }

    public final void initRecycler() {
        adapter = new MessageMenuPopupAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onMenuItemClick(adapter, view, position));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Without a listener the tap is ignored and the popup stays open. The item is read from the
     * adapter field, not the parameter. The listener is called before dismiss.
     */
    private void onMenuItemClick(BaseQuickAdapter adapt, View view, int position) {
        if (menuClickListener == null) {
            return;
        }
        MenuVO item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        menuClickListener.onMenuClick(holder, item.getItemType());
        dismiss();
    }

    /**
     * The order of the checks is the order of the items in the grid. showItemCount is a parent
     * field; it is set back to zero so that calling this again counts from scratch.
     */
    public void loadMenuItems() {
        List<MenuVO> list = new ArrayList<>();
        showItemCount = 0;

        MessageMenu menu = MessageMenu.getInstance();
        // When a translation is shown, the copy item copies the original text, and a second item
        // for copying the translation is added right after it.
        boolean translate = menu.isTranslateShown();
        if (menu.canCopy()) {
            // 翻译show的时候，复制文本显示原文
            showItemCount++;
            list.add(new MenuVO(289
                    , translate ? R.string.chat_translate_copy_origin : R.string.chat_message_menu_copy
                    , R.drawable.ic_message_menu_copy));
        }
        if (translate) {
            // 翻译显示的时候
            showItemCount++;
            list.add(new MenuVO(305, R.string.chat_translate_copy_translate, R.drawable.ic_message_menu_copy_translate));
        }
        if (menu.canForward()) {
            showItemCount++;
            list.add(new MenuVO(290, R.string.chat_message_menu_forward, R.drawable.ic_message_menu_forward));
        }
        if (menu.canPlayWithEarpiece()) {
            showItemCount++;
            list.add(new MenuVO(308, R.string.chat_message_menu_ear, R.drawable.ic_message_menu_ear));
        }
        if (menu.canAddSticker()) {
            showItemCount++;
            list.add(new MenuVO(306, R.string.chat_emoji_add_to, R.drawable.ic_message_menu_stickers_add));
        }
        if (menu.canShowStickerPackage()) {
            showItemCount++;
            list.add(new MenuVO(307, R.string.chat_emoji_package, R.drawable.ic_message_menu_stickers_package));
        }
        if (menu.canDelete()) {
            showItemCount++;
            list.add(new MenuVO(291, R.string.chat_message_menu_delete, R.drawable.ic_message_menu_delete));
        }
        if (menu.canWithdraw()) {
            showItemCount++;
            list.add(new MenuVO(292, R.string.chat_message_menu_withdraw, R.drawable.ic_message_menu_withdraw));
        }
        if (menu.canQuote()) {
            showItemCount++;
            list.add(new MenuVO(293, R.string.chat_message_menu_quote, R.drawable.ic_message_menu_quote));
        }
        if (menu.canCollect()) {
            showItemCount++;
            list.add(new MenuVO(294, R.string.chat_message_menu_collect, R.drawable.ic_chat_collect_fill));
        }
        if (menu.canMultiSelect()) {
            showItemCount++;
            list.add(new MenuVO(295, R.string.chat_message_menu_multi, R.drawable.ic_chat_message_menu_multi));
        }
        if (menu.canAddChatLink()) {
            showItemCount++;
            list.add(new MenuVO(296, R.string.chat_message_menu_add_chat_link, R.drawable.ic_chat_message_menu_link));
        }
        if (menu.canTranslate()) {
            showItemCount++;
            list.add(new MenuVO(297, R.string.chat_translate_show, R.drawable.ic_message_menu_translate_open));
        }
        if (menu.canHideTranslate()) {
            showItemCount++;
            list.add(new MenuVO(304, R.string.chat_translate_hide, R.drawable.ic_message_menu_translate_close));
        }

        // Capped at five columns, so six or more items wrap onto further rows. With zero items the
        // grid still gets one column, since GridLayoutManager rejects a span count below 1.
        if (showItemCount > 5) {
            showItemCount = 5;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, showItemCount)));
        // Old decorations are removed so that another call does not stack spacing. The loop runs
        // from the last index down, so removing one does not shift the indices still to be
        // removed.
        if (recyclerView.getItemDecorationCount() > 0) {
            for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(new XGridBuilder(getContext())
                .setSpacing(22f)
                .build());
        // setList replaces the adapter data completely, so items from an earlier call do not
        // remain.
        adapter.setList(list);
    }

    /**
     * If this is null, taps on menu items do nothing and the popup stays open.
     */
    public OnMenuClickListener menuClickListener;

    public void setOnMenuClickListener(OnMenuClickListener l) {
        this.menuClickListener = l;
    }

    public interface OnMenuClickListener {
        void onMenuClick(BaseMessageHolder holder, int menuId);
    }
}
