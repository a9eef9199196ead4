/*
 * A popup of the XPopup library. onCreate binds the layout, puts the given text in a scrollable
 * view, and wires the copy and close buttons.
 */
package com.ab.base.view;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.databinding.PopCacheErrorBinding;
import com.ab.base.utils.ClipboardUtils;
import com.ab.base.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows collected diagnostic text (cached logs and connection records) so that the user can copy
 * it and pass it on to support.
 */
public class CacheErrorPopup extends CenterPopupView {
    /**
     * Public, and read only in onCreate and in the copy click. A change made after the popup is
     * created alters what is copied, not what is shown.
     */
    public String content;

    public CacheErrorPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_cache_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopCacheErrorBinding binding = PopCacheErrorBinding.bind(getPopupImplView());
        binding.tvContent.setText(content);
        // Without a movement method, a TextView limited in height would cut off long text instead
        // of scrolling it.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.btCopy.setOnClickListener(v -> {
            // Null content is copied as an empty string, and the success toast appears either way.
            ClipboardUtils.copyToClipboard(getContext(), content == null ? "" : content);
            ToastUtil.show(R.string.copy_success);
        });
        binding.btClose.setOnClickListener(v -> dismiss());
    }
}
