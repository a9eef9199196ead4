package com.ab.imsdk.contact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.databinding.ViewTabLinearLayoutBinding;
import com.ab.imsdk.contact.fragment.ContactTabFriendFragment;
import com.ab.imsdk.contact.fragment.ContactTabGroupFragment;
import com.ab.imsdk.contact.fragment.ContactTabSubsetFragment;

/**
 * The contacts page body: a tab strip over a pager with the friends, groups and subsets lists.
 * Each list tags its RecyclerView "inner_" + tab index, which {@link #getCurrentInnerList()} uses.
 */
public class TabLinearLayout extends LinearLayout {

    public static final int TAB_FRIEND = 0;
    public static final int TAB_GROUP = 1;
    public static final int TAB_SUBSET = 2;

    public ViewTabLinearLayoutBinding binding;

    public TabLinearLayout(Context context) {
        this(context, null);
    }

    public TabLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewTabLinearLayoutBinding.inflate(LayoutInflater.from(context), this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (binding.vp.getAdapter() == null) {
            setupPager();
        }
    }

    /**
     * The pages belong to the fragment that holds this view (its child manager), or to the
     * activity when the view sits directly in one.
     */
    public final void setupPager() {
        FragmentManager fm;
        try {
            fm = FragmentManager.findFragment(this).getChildFragmentManager();
        } catch (IllegalStateException e) {
            fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
        }
        String[] titles = {
                getResources().getString(R.string.contact_tab_friend),
                getResources().getString(R.string.contact_tab_group),
                getResources().getString(R.string.contact_tab_subset)
        };
        binding.vp.setOffscreenPageLimit(titles.length);
        binding.vp.setAdapter(new FragmentPagerAdapter(fm) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case TAB_GROUP:
                        return ContactTabGroupFragment.newInstance(position);
                    case TAB_SUBSET:
                        return ContactTabSubsetFragment.newInstance(position);
                    default:
                        return ContactTabFriendFragment.newInstance(position);
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.vp);
    }

    public int getCurrentTab() {
        return binding.vp.getCurrentItem();
    }

    /**
     * The list of the tab on show, or null while its page is not yet created.
     */
    @Nullable
    public View getCurrentInnerList() {
        return findViewWithTag("inner_" + getCurrentTab());
    }
}
