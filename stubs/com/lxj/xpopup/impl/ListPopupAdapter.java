// Stand-in for the XPopup library (com.lxj:xpopup): rows of the built-in list popups. A bound item
// layout names its views tv_text, iv_image and check_view, as the library's own layouts do.
package com.lxj.xpopup.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.util.XPopupUtils;

class ListPopupAdapter extends RecyclerView.Adapter<ListPopupAdapter.Holder> {
    interface OnItemClick {
        void onItemClick(int position, String text);
    }

    private final String[] data;
    private final int[] iconIds;
    private final int itemLayoutId;
    private final OnItemClick onItemClick;
    int checkedPosition = -1;

    ListPopupAdapter(String[] data, int[] iconIds, int itemLayoutId, OnItemClick onItemClick) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.itemLayoutId = itemLayoutId;
        this.onItemClick = onItemClick;
    }

    static int id(View view, String name) {
        return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
    }

    static <T extends View> T find(View root, String name) {
        int id = id(root, name);
        return id == 0 ? null : root.findViewById(id);
    }

    static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (itemLayoutId != 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        } else {
            // Without an item layout the row is a bare TextView, so icons and the check mark never
            // show. The library's built-in row layouts show them.
            TextView textView = new TextView(parent.getContext());
            int padding = XPopupUtils.dp2px(parent.getContext(), 14);
            textView.setPadding(padding, padding, padding, padding);
            textView.setId(View.generateViewId());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView = textView;
        }
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String text = data[position];
        if (holder.text != null) {
            holder.text.setText(text);
        }
        if (holder.image != null) {
            if (iconIds != null && position < iconIds.length && iconIds[position] != 0) {
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(iconIds[position]);
            } else {
                holder.image.setVisibility(View.GONE);
            }
        }
        if (holder.check != null) {
            holder.check.setVisibility(checkedPosition != -1 && checkedPosition == position ? View.VISIBLE : View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                onItemClick.onItemClick(pos, data[pos]);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView image;
        final View check;

        Holder(@NonNull View itemView) {
            super(itemView);
            TextView found = itemView instanceof TextView ? (TextView) itemView : find(itemView, "tv_text");
            text = found;
            image = find(itemView, "iv_image");
            check = find(itemView, "check_view");
        }
    }
}
