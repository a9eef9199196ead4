package com.ab.imsdk.contact.view.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ab.imsdk.contact.databinding.ViewSidebarLayoutBinding;

/**
 * Letter index beside a list: the sort view on the end edge and a bubble in the middle that shows
 * the letter under the finger while it is pressed.
 */
public class SideBarLayout extends FrameLayout implements SideBarSortView.OnIndexChangedListener {

    public ViewSidebarLayoutBinding binding;
    public OnSideBarLayoutListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewSidebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        SideBarSortView sortView = binding.sortView;
        sortView.setTextColor(Color.parseColor("#999999"));
        sortView.setTextColorChoose(Color.WHITE);
        sortView.setSelectBackground(Color.parseColor("#4791FF"));
        sortView.setTextSize(sp(10));
        sortView.setTextSizeChoose(sp(10));
        sortView.setIndexChangedListener(this);
        binding.tvTips.setVisibility(View.GONE);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Follows the list: highlights the letter of the first visible row.
     */
    public void setSelectedLetter(String letter) {
        binding.sortView.setSelectedLetter(letter);
    }

    public String[] getSidebarList() {
        return binding.sortView.getList();
    }

    public void setSidebarList(String[] list) {
        binding.sortView.setList(list);
    }

    @Override
    public void onIndexChanged(String selectedLetter) {
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.tvTips.setText(selectedLetter);
        if (listener != null) {
            listener.onLetterSelected(selectedLetter);
        }
    }

    @Override
    public void onTouchEnd() {
        binding.tvTips.setVisibility(View.GONE);
    }

    public interface OnSideBarLayoutListener {
        void onLetterSelected(String word);
    }
}
