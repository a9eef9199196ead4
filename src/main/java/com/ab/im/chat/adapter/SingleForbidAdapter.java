/*
 * Binds the list of muted group members, showing avatar, nickname, the remaining mute time or a
 * permanent label, a role label, and a button that reports the member through QuitForbidListener.
 * Role names are resolved at bind time from a role config map taken in the constructor. They are
 * written onto the member before the Chinese or English name is chosen from the language setting.
 * The remaining time is computed against the clock at bind, so it only changes when the row is
 * bound again.
 */
package com.ab.im.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ab.im.chat.R;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.internal.tool.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

//禁言时，禁言列表
public class SingleForbidAdapter extends BaseQuickAdapter<GroupEntity.GroupMemberForbidDTO, BaseViewHolder> {

    public Context context;
    public int language;
    /**
     * Receives the member whose stop button was tapped; when null, taps do nothing.
     */
    public QuitForbidListener forbidListener;
    /**
     * Snapshot keyed by role id, taken once in the constructor; it must be non-null because
     * convert reads it for every row.
     */
    public HashMap<Integer, RoleConfigEntity> roleConfigMap;

    public SingleForbidAdapter(Context context, int layoutResId,QuitForbidListener forbidListener) {
        super(layoutResId);
        this.context = context;
        this.forbidListener = forbidListener;
        language = MultiLanguageUtil.getInstance().getLanguageType();
        roleConfigMap = OIM.getInstance().getRoleConfigManager().getRoleConfigMap();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GroupEntity.GroupMemberForbidDTO member) {
        CircleImageView avatar = (CircleImageView) holder.findView(R.id.image_avatar);
        // Clears the recycled avatar so the previous member's image does not show while the new
        // one loads.
        avatar.setImageBitmap(null);
        ImageLoader.getInstance()
                .loadUrl(member.getForbidUserIcon())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .setCenterCrop(true)
                .into(avatar);

        // Each text view is null-checked, so the layout passed to the constructor may omit the
        // name, the time or the stop button.
        TextView tvName = (AppCompatTextView) holder.findView(R.id.tv_name);
        if (tvName != null) {
            tvName.setText(member.getForbidUserNickName());
        }

        TextView tvForbidTime = (AppCompatTextView) holder.findView(R.id.tv_forbid_time);
        if (tvForbidTime != null) {
            if (member.isForbidForever()){
                tvForbidTime.setText(context.getResources().getString(R.string.forbid_time_forever));
            } else {
                // Remaining time is the end time minus now in milliseconds; for example, an end
                // 90,000 ms away passes 90000 to TimeUtils.formatDuration, and an end already past
                // passes a negative value.
                tvForbidTime.setText(context.getResources().getString(R.string.forbid_time, TimeUtils.formatDuration(member.getEndTimeMilli() - System.currentTimeMillis())));
            }
        }

        AppCompatTextView stopForbid = (AppCompatTextView) holder.findView(R.id.tv_stop_forbid);
        if (stopForbid != null) {
            // A new listener is set on every bind so a recycled row reports the member it now
            // shows, not the one it first showed.
            stopForbid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (forbidListener!=null){
                        forbidListener.onStopForbid(member);
                    }
                }
            });
        }

        // Overwrites both role names on the member each bind; an unknown role id clears them to
        // empty, which hides the label below.
        if (roleConfigMap.get(member.getRoleId()) != null ){
            member.setRoleName(roleConfigMap.get(member.getRoleId()).getRoleName());
            member.setRoleNameEn(roleConfigMap.get(member.getRoleId()).getEnName());
        }else {
            member.setRoleName("");
            member.setRoleNameEn("");
        }
        String roleName;
        // Example: language 1 or 2 shows the Chinese-field role name; language 0 does so only when
        // the default locale language is "zh"; any other value shows the English name.
        switch (language) {
            case 1:
            case 2: {
                roleName = member.getRoleName();
                break;
            }
            // 0: follow the system language
            case 0: {
                if ("zh".equals(Locale.getDefault().getLanguage())) {
                    roleName = member.getRoleName();

                } else {
                    roleName = member.getRoleNameEn();
                }
                break;
            }
            default: {
                roleName = member.getRoleNameEn();
                break;
            }
        }
        // Unlike the picker adapter, visibility here depends only on the chosen name being
        // non-empty.
        if (!TextUtils.isEmpty(roleName)) {
            holder.setVisible(R.id.tv_role_name, true);
            holder.setText(R.id.tv_role_name, roleName);
        } else {
            holder.setVisible(R.id.tv_role_name, false);
        }
    }
    /**
     * Callback for the stop-mute button; it gets the member object as bound to that row.
     */
    public interface QuitForbidListener {
        void onStopForbid(GroupEntity.GroupMemberForbidDTO member);
    }
}
