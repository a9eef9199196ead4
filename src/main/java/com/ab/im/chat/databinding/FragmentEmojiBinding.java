/*
 * Declares the two views of R.layout.fragment_emoji that the data-binding framework exposes, an
 * ImageView and a RecyclerView. Every bind and inflate overload funnels into ViewDataBinding's
 * bind or inflateInternal with that layout ID. The shorter overloads fill in DataBindingUtil's
 * default component, and the casts rely on the framework returning a subclass of this type for
 * that layout.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.im.chat.R;

public abstract class FragmentEmojiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RecyclerView rvContent;

    /**
     * _localFieldCount is handed straight to ViewDataBinding. Both views arrive already looked up
     * by the concrete subclass, so this constructor only stores them.
     */
    public FragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView ivDelete,RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete=ivDelete;
        this.rvContent=rvContent;
    }

    public static FragmentEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmojiBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentEmojiBinding)bind(component, view, R.layout.fragment_emoji);
    }

    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload with the default component, so the view is inflated
        // with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEmojiBinding)inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument overload called with no parent and attachToRoot false.
        return (FragmentEmojiBinding)inflateInternal(inflater, R.layout.fragment_emoji, null, false, component);
    }
}
