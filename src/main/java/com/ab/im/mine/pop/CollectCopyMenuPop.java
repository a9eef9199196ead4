/*
 * Bubble menu attached to a target view and drawn above it, offering one copy action for the text
 * given at construction.
 */
package com.ab.im.mine.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ab.base.utils.ToastUtil;
import com.ab.im.mine.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class CollectCopyMenuPop extends BubbleAttachPopupView {

    /**
     * Read only when copy is tapped, so changing it after construction changes what gets copied.
     */
    public String text;

    public CollectCopyMenuPop(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_copy_menu;
    }

    @Override
    public boolean isShowUpToTarget() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            // Empty or null text copies nothing and shows no toast, but the menu still dismisses.
            if(!StringUtils.isEmpty(text)){
                ClipboardUtils.copyText(text);
                ToastUtil.show(StringUtils.getString(R.string.copy_success));
            }
            dismiss();
        });
    }
}
