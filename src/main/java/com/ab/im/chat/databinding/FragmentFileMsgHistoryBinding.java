/*
 * Declares the eleven views of R.layout.fragment_file_msg_history that the data-binding framework
 * exposes: a search row, a filter row, a SmartRefreshLayout and the RecyclerView inside it. The
 * bind and inflate overloads all pass this layout ID to ViewDataBinding's bind or inflateInternal,
 * and the shorter forms add DataBindingUtil's default component. A concrete subclass resolves the
 * views and supplies them through the constructor, and this class only stores them.
 */
package com.ab.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.im.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentFileMsgHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chatHistoryFileRv;
    @NonNull
    public final EditText chatHistorySearchEdt;
    @NonNull
    public final ImageView clearIv;
    /**
     * Typed as CircleImageView from the de.hdodenhof library rather than a plain ImageView, so the
     * subclass cast must match the layout's tag.
     */
    @NonNull
    public final CircleImageView ivArrow;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSelectUser;
    @NonNull
    public final ImageView searchIv;
    /**
     * SmartRefreshLayout from the scwang library. It is exposed here so callers can attach refresh
     * and load-more handling to it.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvTipsMore;

    /**
     * Parameters follow field-name order, not layout order. Since several share the LinearLayout,
     * ImageView or TextView type, the subclass must pass its bindings[] slots in exactly this
     * sequence or views end up in the wrong fields without a compile error.
     */
    public FragmentFileMsgHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,RecyclerView chatHistoryFileRv,EditText chatHistorySearchEdt,ImageView clearIv,CircleImageView ivArrow,LinearLayout llFilter,LinearLayout llSearch,LinearLayout llSelectUser,ImageView searchIv,SmartRefreshLayout srlRefresh,TextView tvReset,TextView tvTipsMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatHistoryFileRv=chatHistoryFileRv;
        this.chatHistorySearchEdt=chatHistorySearchEdt;
        this.clearIv=clearIv;
        this.ivArrow=ivArrow;
        this.llFilter=llFilter;
        this.llSearch=llSearch;
        this.llSelectUser=llSelectUser;
        this.searchIv=searchIv;
        this.srlRefresh=srlRefresh;
        this.tvReset=tvReset;
        this.tvTipsMore=tvTipsMore;
    }

    public static FragmentFileMsgHistoryBinding bind(@NonNull View view) {
        // Uses the default component. The returned object is whatever the framework maps to this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFileMsgHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentFileMsgHistoryBinding)bind(component, view, R.layout.fragment_file_msg_history);
    }

    @NonNull
    public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFileMsgHistoryBinding)inflateInternal(inflater, R.layout.fragment_file_msg_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFileMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return (FragmentFileMsgHistoryBinding)inflateInternal(inflater, R.layout.fragment_file_msg_history, null, false, component);
    }
}
