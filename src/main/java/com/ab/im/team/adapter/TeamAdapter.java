/*
 * Shows a list of TeamInfoModel rows in a plain RecyclerView, one inflated item_team view per
 * team, with the name, member count and a button that marks the default team. onCreateViewHolder
 * stores the parent's Context, which onBindViewHolder then uses to resolve colors, so binding
 * depends on a holder having been created first. Clicks are passed to one OnDetailClickListener as
 * the bound position: a row tap always reports onItemClick, while the button reports
 * onSetDefaultClick only for teams that are not already the default. The list can be replaced with
 * setData or extended with addData, each followed by a full refresh.
 */
package com.ab.im.team.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.ab.im.R;

import com.ab.base.http.model.TeamInfoModel;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives row and button clicks; may stay null, in which case clicks are ignored.
     */
    public OnDetailClickListener detailClickListener;
    /**
     * Backing list shared with callers: getData returns this same reference and addData appends
     * into it.
     */
    public List<TeamInfoModel> data;
    /**
     * Filled in by onCreateViewHolder and needed by onBindViewHolder for color lookups.
     */
    public Context context;

    public TeamAdapter(List<TeamInfoModel> data) {
        this.data = data;
    }

    /**
     * Swaps the whole list reference and redraws every row; passing null makes getItemCount return
     * 0.
     */
    public void setData(List<TeamInfoModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored; otherwise the current list must be non-null and accept addAll,
     * since the new items are appended in place before a full redraw.
     */
    public void addData(List<TeamInfoModel> list) {
        if (list != null) {
            this.data.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 获取指定位置的item
     */
    public TeamInfoModel getItem(int position) {
        return data.get(position);
    }

    /**
     * 获取当前列表数据
     */
    public List<TeamInfoModel> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as zero rows, so no bind is attempted in either case.
        return (data == null || data.isEmpty()) ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rv, @SuppressLint("RecyclerView") final int position) {
        final TeamInfoModel model = data.get(position);

        // Only NormalViewHolder is ever produced by onCreateViewHolder, so the cast holds for
        // every bound row.
        NormalViewHolder holder = ((NormalViewHolder) rv);

        holder.getDetailText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A team already marked default (flag 1) does not fire onSetDefaultClick, so
                // tapping its button does nothing.
                if (model.getIsDefaultTeam() != 1 && detailClickListener != null) {
                    detailClickListener.onSetDefaultClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailClickListener != null) {
                    detailClickListener.onItemClick(position);
                }
            }
        });
        // System-created teams (flag 1) show a fixed localized name instead of the stored team
        // name.
        if (model.getIsSystemCreate() == 1) {
            holder.getNameText().setText(R.string.team_default_name);
        } else {
            holder.getNameText().setText(model.getTeamName());
        }

        //判断是否是默认团队
        if (model.getIsDefaultTeam() == 1) {
            // Both branches set background, text color and label, so a recycled view never keeps
            // the look of the team it showed before.
            holder.parentLayout.setBackgroundResource(R.drawable.bg_item_team);
            holder.getDetailText().setBackgroundResource(R.drawable.shape_semicircle_blue_btn_normal);
            holder.getDetailText().setTextColor(ContextCompat.getColor(context, R.color.color_ffffff_ffffff));
            holder.getDetailText().setText(R.string.team_current_default);
        } else {
            holder.parentLayout.setBackgroundResource(R.drawable.bg_item_team_grey);
            holder.getDetailText().setBackgroundResource(R.drawable.selector_semicircle_green_btn);
            holder.getDetailText().setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.getDetailText().setText(R.string.team_select_to_default);
        }

        //成员数
        holder.getNumText().setText(String.valueOf(model.getTotalInviteNum()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Saved so onBindViewHolder can resolve colors through ContextCompat.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_team, viewGroup, false);
        return new NormalViewHolder(view);
    }

    /**
     * Holds the three text views and the row's frame layout, looked up once per inflated view.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView numText;
        public TextView detailText;
        public FrameLayout parentLayout;

        public NormalViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_team_name_tv);
            numText = itemView.findViewById(R.id.item_team_num_tv);
            detailText = itemView.findViewById(R.id.item_team_detail_tv);
            parentLayout = itemView.findViewById(R.id.fr_parent);
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getNumText() {
            return numText;
        }

        public TextView getDetailText() {
            return detailText;
        }
    }

    public class CreateViewHolder extends RecyclerView.ViewHolder {
        protected CreateViewHolder() {
            super(null);
        }
    }

    /**
     * Replaces any earlier listener; only one receives clicks at a time.
     */
    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        this.detailClickListener = onDetailClickListener;
    }

    /**
     * Both callbacks receive the adapter position of the row that was bound when the listener was
     * set.
     */
    public interface OnDetailClickListener {
        void onSetDefaultClick(int position);

        void onItemClick(int position);
    }
}
