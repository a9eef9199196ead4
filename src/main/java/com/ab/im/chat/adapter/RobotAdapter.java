/*
 * Binds a robot list row with its avatar, name and description; the caller chooses the row layout
 * through the constructor.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.api.RobotListApi;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RobotAdapter extends BaseQuickAdapter<RobotListApi.RobotModel, BaseViewHolder> {


    public RobotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RobotListApi.RobotModel robotModel) {
        // Sets a placeholder but no error image, and passes a radius of 14 as is, without a dp
        // conversion.
        ImageLoader.getInstance().loadUrl(robotModel.getHeadPhoto())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setRadius(14)
                .into(holder.getView(R.id.item_robot_avatar));
        // Name and description are set as returned; a null value shows empty text in the TextView.
        holder.setText(R.id.item_robot_name_tv, robotModel.getRobotName());
        holder.setText(R.id.item_robot_des_tv, robotModel.getRobotDesc());

    }
}
