/*
 * Supplies the ViewPager2 pages of the emoji panel. Page 0 is the emoji grid, page 1 is the
 * liked-emoji page, and every later page is a big-emoji page built from the BigEmojiPackage at the
 * same index of emojiPackages. The page count is the size of that list, so the list must hold two
 * leading entries before any big packages. The adapter keeps references to the fragments it
 * creates, so callers can refresh pages that already exist. The same listener is handed to every
 * page.
 */
package com.ab.im.chat.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ab.im.chat.bean.BigEmojiPackage;
import com.ab.im.chat.bean.EmojiBean;
import com.ab.im.chat.bean.EmojiPackage;
import com.ab.im.chat.bean.StickersBean;
import com.ab.im.chat.fragment.BigEmojiFragment;
import com.ab.im.chat.fragment.EmojiFragment;
import com.ab.im.chat.fragment.LikeEmojiFragment;

import java.util.List;

public class EmojiFragmentAdapter extends FragmentStateAdapter {

    public EmojiFragment emojiFragment;
    public LikeEmojiFragment likeEmojiFragment;
    public List<EmojiPackage> emojiPackages;

    public EmojiFragmentAdapterListener listener;

    public EmojiFragmentAdapter(@NonNull FragmentActivity fragmentActivity, EmojiFragmentAdapterListener listener,List<EmojiPackage> emojiPackages) {
        super(fragmentActivity);
        this.listener = listener;
        this.emojiPackages = emojiPackages;
    }

    /**
     * The position argument is not used. Nothing happens until the liked page has been created.
     */
    public void refreshLikeFragment(int position){
        if(likeEmojiFragment != null){
            likeEmojiFragment.refreshList();
        }
    }

    /**
     * Keyed by page position. It stays null until the first big-emoji page is created.
     */
    public SparseArray<BigEmojiFragment> bigEmojiFragments;

    /**
     * 大表情更新
     */
    public void refreshBigEmojiFragments(){
        if(bigEmojiFragments != null){
            // A size above 2 means at least one entry exists past the two fixed pages.
            if(emojiPackages != null && emojiPackages.size() > 2){
                for (int i = 0; i < bigEmojiFragments.size(); i++) {
                    // 键为页面位置，页面可能未按顺序创建
                    int position = bigEmojiFragments.keyAt(i);
                    // A fragment is skipped if its position is now past the end of the list, or if
                    // the entry there is no longer a BigEmojiPackage.
                    if(position < emojiPackages.size() && emojiPackages.get(position) instanceof BigEmojiPackage) {
                        bigEmojiFragments.valueAt(i).updatePackage((BigEmojiPackage) emojiPackages.get(position));
                    }
                }
            }
        }
    }

    /**
     * Stores each created page in a field or in bigEmojiFragments, so the refresh methods can
     * reach it later.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if(position == 0){
            emojiFragment =  EmojiFragment.newInstance(position,listener);
            return emojiFragment;
        }else if(position == 1){
            likeEmojiFragment = LikeEmojiFragment.newInstance(position,listener);
            return likeEmojiFragment;
        }else{
            if(bigEmojiFragments == null){
                bigEmojiFragments = new SparseArray<>();
            }
            // This requires every entry at index 2 or above to be a BigEmojiPackage. Any other
            // type fails the cast.
            BigEmojiFragment bigEmojiFragment = BigEmojiFragment.newInstance(position,((BigEmojiPackage)emojiPackages.get(position)).getPackageBean(),listener);
            // If a page at the same position is created again, put replaces the older fragment, so
            // refreshes reach the newest instance.
            bigEmojiFragments.put(position,bigEmojiFragment);
            return bigEmojiFragment;
        }
    }

    @Override
    public int getItemCount() {
        return emojiPackages.size();
    }


    public interface EmojiFragmentAdapterListener{
        void onEmojiClick(View view, EmojiBean emoji);

        void onDeleteClick();

        void onStickerClick(StickersBean stickersBean);
    }

}
