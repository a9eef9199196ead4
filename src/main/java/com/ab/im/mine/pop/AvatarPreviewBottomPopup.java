/*
 * Bottom sheet for an avatar preview. Cancel only dismisses. Set and download dismiss and then
 * pass position 1 or 2, with an empty text, to the OnSelectListener given at construction.
 */
package com.ab.im.mine.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ab.im.mine.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AvatarPreviewBottomPopup extends BottomPopupView {
    /**
     * Called with no null check on set and download taps, so it must be non-null.
     */
    public OnSelectListener selectListener;

    public AvatarPreviewBottomPopup(@NonNull Context context, OnSelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_avatar_preview;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_set).setOnClickListener(v -> {
            dismiss();
            selectListener.onSelect(1,"");
        });
        findViewById(R.id.btn_download).setOnClickListener(v -> {
            onDownloadClick(v);
        });

    }

    private void onDownloadClick(View v){
        dismiss();
        selectListener.onSelect(2,"");
    }


}
