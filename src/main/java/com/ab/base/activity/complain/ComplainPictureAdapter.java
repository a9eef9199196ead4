/*
 * Shows picked photos in a list with a delete button on each, plus a trailing add cell while fewer
 * than nine are held. Add and delete taps are only reported through OnActionClickListener; the
 * owner changes the list and refreshes the adapter, for example through setMedia. Each photo is
 * loaded from its local file with center cropping and rounded corners.
 */
package com.ab.base.activity.complain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.R;
import com.ab.base.view.roundedimageview.RoundedImageView;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class ComplainPictureAdapter extends RecyclerView.Adapter<ComplainPictureAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView image;
        public ImageView deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_complain_iv);
            deleteButton = itemView.findViewById(R.id.item_complain_delete_iv);
        }

    }

    /**
     * Shared with the owner by reference, so changes the owner makes to this list show after a
     * notify call.
     */
    public List<LocalMedia> media;

    public OnActionClickListener listener;

    public ComplainPictureAdapter(List<LocalMedia> media) {
        this.media = media;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complain_picture,
                parent, false);
        return new ViewHolder(view);
    }

    public final void loadImage(LocalMedia media, RoundedImageView image) {
        File localFile = PictureSelectorUtil.getFileFromMedia(image.getContext(), media);
        // Corners are rounded by 14 dp converted to pixels for this device.
        ImageLoader.getInstance()
                .loadUrlWithConvertFlag(localFile.getPath(), true)
                .setCenterCrop(true)
                .setRadius(ConvertUtils.dp2px(14))
                .into(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // At nine or more photos every cell is a photo; below that the last position is the add
        // cell. A null list reaches the else branch with one item, so position 0 is the add cell
        // and media is never read.
        if (media != null && media.size() >= 9) {
            loadImage(media.get(position), holder.image);
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            if (position == getItemCount() - 1) {
                //////last item
                holder.image.setImageResource(R.drawable.ic_complain_add);
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                loadImage(media.get(position), holder.image);
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the add cell reacts to image taps, and only while fewer than nine photos
                // are held.
                if (media == null || media.size() < 9) {
                    if (position == getItemCount() - 1) {
                        if (listener != null) {
                            listener.onAddClick();
                        }
                    }
                }
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position bound here; removing the item is left to the listener.
                    listener.onDeleteClick(position);
                }
            }
        });
    }

    public void setMedia(List<LocalMedia> media) {
        this.media = media;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: three photos give four items, the fourth being the add cell; nine give nine.
        if (media == null) {
            return 1;
        }
        if (media.size() >= 9) {
            return media.size();
        } else {
            return media.size() + 1;
        }
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.listener = listener;
    }

    public interface OnActionClickListener {
        void onAddClick();

        void onDeleteClick(int position);
    }

}
