package com.ab.im.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.ab.im.R;
import cn.ab.im.databinding.FragmentNavigationTabBinding;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.utils.SpManager;

/**
 * Bottom tab bar of the main screen: messages, contacts, me, each with a count badge. A tab change
 * goes to the listener's onCheckedChanged; a tap on the messages tab while it is already selected
 * goes to onMsgTabClick.
 */
public class NavigationFragment extends BaseFragment<FragmentNavigationTabBinding> {

    public interface PageChangeListener {
        void onMsgTabClick(RadioGroup radioGroup, int i);

        void onCheckedChanged(RadioGroup radioGroup, int i);
    }

    public PageChangeListener pageChangeListener;
    /**
     * Set when a click on the messages tab has just selected it, so that click is not also taken
     * as a repeat tap.
     */
    public boolean msgJustChecked;
    public int msgCount;
    public int contactCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_navigation_tab;
    }

    @Override
    public void initView() {
        binding.rbMsg.setChecked(true);
        showBadge(binding.msgNum, msgCount);
        showBadge(binding.contactNum, contactCount);
        binding.meNum.setVisibility(SpManager.getInstance().isAppCheckUpdateHasNewVersion() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            msgJustChecked = checkedId == R.id.rb_msg;
            if (pageChangeListener != null) {
                pageChangeListener.onCheckedChanged(group, checkedId);
            }
        });
        binding.rbMsg.setOnClickListener(v -> {
            if (msgJustChecked) {
                msgJustChecked = false;
                return;
            }
            if (pageChangeListener != null) {
                pageChangeListener.onMsgTabClick(binding.rgTab, R.id.rb_msg);
            }
        });
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setMsgNumBadge(int count) {
        msgCount = count;
        if (binding != null) {
            showBadge(binding.msgNum, count);
        }
    }

    public void setContactNumBadge(int count) {
        contactCount = count;
        if (binding != null) {
            showBadge(binding.contactNum, count);
        }
    }

    public static void showBadge(TextView badge, int count) {
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
