/*
 * Lists group members in a RecyclerView, each row with an avatar, a display name and a remove
 * button. Pressing remove opens a confirmation popup. On confirm, the row is animated out, the
 * member is dropped from the adapter's data, and the member's uid is passed to the
 * RemoveManagerListener given to the constructor.
 */
package com.ab.im.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.im.chat.R;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.connect.db.model.GroupMember;

public class AdminAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {
    public RemoveManagerListener removeManagerListener;
    public Context context;
    public AdminAdapter(Context context, int layoutResId , RemoveManagerListener removeManagerListener) {
        super(layoutResId);
        this.removeManagerListener = removeManagerListener;
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupMember item) {
        ((ImageView) helper.getView(R.id.item_contact_avatar)).setImageBitmap(null);
        // The avatar view has just been cleared, so a recycled row shows the default avatar, not a
        // previous member's image, while this URL loads.
        ImageLoader.getInstance().loadUrl(item.getUserAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into((ImageView) helper.getView(R.id.item_contact_avatar));
        helper.setText(R.id.item_contact_name ,item.getRealShowName() );
        TextView btRemove = helper.getView(R.id.item_contact_cancel);
        // A new click listener is attached on every bind, replacing the one from the row's
        // previous item. The click therefore always acts on the member bound here.
        btRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(context ,context.getString(R.string.remove_manager_title) ,
                        context.getString(R.string.remove_manager_message , item.getRealShowName() ));
                new XPopup.Builder(context).hasNavigationBar(false).asCustom(customRightPrimaryPopup).show();
                // Removal runs only from the popup's confirm action; dismissing the popup leaves
                // the list unchanged.
                customRightPrimaryPopup.setOnConfirmClickListener(() -> removeMember(item));
            }
            private void removeMember(GroupMember userName){
                String userUid = userName.getUserUid();
                // The position is looked up while the member is still in the data, so
                // notifyItemRemoved must come before the removal. Swapping the two steps would
                // make getItemPosition miss the member.
                notifyItemRemoved(getItemPosition(userName));
                //删除数据
                getData().remove(userName);
                // The uid is read before removal, and the listener is optional; with no listener
                // the row disappears locally only.
                if (removeManagerListener!=null){
                    removeManagerListener.onRemoveManager(userUid);
                }
            }
        });
    }

    /**
     * Implemented by the owner of the adapter to carry out the removal for the given user uid.
     */
    public interface RemoveManagerListener{
        void onRemoveManager(String userUid);
    }

}
