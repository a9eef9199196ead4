/*
 * Shows pages from right to left when the layout direction is RTL. Callers still see logical
 * positions. setAdapter wraps the caller's adapter in ReversingAdapter, so ViewPager lays out the
 * pages in physical (reversed) order. The item accessors and every page listener map positions
 * back through convert. Both classes compute the reversal as count - 1 - position, so the same
 * formula converts in both directions.
 */
package com.ab.base.view.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * View pager that pages right-to-left in RTL layouts: the pages are laid out in reverse order,
 * while positions seen from outside (current item, page listeners, getAdapter) stay the logical
 * ones, so a TabLayout attached with setupWithViewPager keeps working.
 */
public class RtlViewPager extends ViewPager {
    /**
     * Links each caller's listener to its wrapper, so removeOnPageChangeListener can find the
     * wrapper that was really registered.
     */
    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();
    /**
     * The adapter the caller passed in, kept unwrapped; convert reads its count.
     */
    private PagerAdapter logicalAdapter;

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the current configuration on each call instead of caching it.
     */
    private boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * With 5 pages in RTL, logical 0 maps to physical 4 and physical 4 maps back to 0. In LTR, or
     * with no adapter, the position is returned unchanged.
     */
    private int convert(int position) {
        if (!isRtl() || logicalAdapter == null) {
            return position;
        }
        return logicalAdapter.getCount() - 1 - position;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        logicalAdapter = adapter;
        // The direction is checked only here. The wrapping stays as it is until setAdapter is
        // called again.
        if (adapter != null && isRtl()) {
            super.setAdapter(new ReversingAdapter(adapter));
            // Physical last is logical 0, so the pager opens on the first logical page, which sits
            // at the right edge.
            super.setCurrentItem(adapter.getCount() - 1, false);
        } else {
            super.setAdapter(adapter);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        // Returns the caller's adapter, never the wrapper, so outside code sees logical order.
        return logicalAdapter;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // The wrapper converts positions before the caller's listener sees them.
        ReversingListener wrapper = new ReversingListener(listener);
        listeners.put(listener, wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener wrapper = listeners.remove(listener);
        // If no wrapper was recorded, the listener itself is removed.
        super.removeOnPageChangeListener(wrapper != null ? wrapper : listener);
    }

    private class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener delegate;

        ReversingListener(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // In LTR, or with no adapter, the values pass through unchanged.
            if (!isRtl() || logicalAdapter == null) {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            // Physical position is the left page of the scroll pair. In RTL that is the higher
            // logical page, so the logical pair starts one lower.
            int logical = convert(position);
            if (positionOffset > 0f) {
                // Example: with 5 pages, physical 2 at offset 0.25 becomes logical 2. It is
                // reported as logical 1 at offset 0.75, and the pixel offset is mirrored against
                // the view width.
                delegate.onPageScrolled(logical - 1, 1f - positionOffset, getWidth() - positionOffsetPixels);
            } else {
                // At rest, the logical page is reported with no offset.
                delegate.onPageScrolled(logical, 0f, 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            delegate.onPageSelected(convert(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            delegate.onPageScrollStateChanged(state);
        }
    }

    /**
     * Presents the pages of the wrapped adapter in reverse order.
     */
    private static class ReversingAdapter extends PagerAdapter {
        private final PagerAdapter delegate;

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            // Forwards data changes from the wrapped adapter to this wrapper, so the pager
            // observing the wrapper re-queries its pages.
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    ReversingAdapter.super.notifyDataSetChanged();
                }
            });
        }

        /**
         * Depends on the current count, so it stays consistent after the data changes.
         */
        private int reverse(int position) {
            return delegate.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            // Negative results are PagerAdapter's POSITION_UNCHANGED or POSITION_NONE markers,
            // which must pass through unreversed.
            return position < 0 ? position : reverse(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // The saved state belongs to the wrapped adapter, which holds the data.
            return delegate.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
