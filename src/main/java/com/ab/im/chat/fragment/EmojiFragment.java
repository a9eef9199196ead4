/*
 * Shows a seven-column emoji grid made of a recent-emojis title, a recent block, an all-emojis
 * title and every emoji drawable. The emojiList field is the same list object that is given to
 * EmojiAdapter, so populateEmojis and refreshRecentEmojis change it in place and then notify the
 * adapter. Tapping an emoji passes it to the listener, marks it as recent in EmojiManage and
 * rewrites the recent block. The delete icon only forwards to the listener.
 */
package com.ab.im.chat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ab.base.fragment.BaseFragment;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.EmojiAdapter;
import com.ab.im.chat.adapter.EmojiFragmentAdapter;
import com.ab.im.chat.bean.EmojiBean;
import com.ab.im.chat.databinding.FragmentEmojiBinding;
import com.ab.im.chat.utils.EmojiManage;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseFragment<FragmentEmojiBinding> {
    public int tag;
    public EmojiAdapter adapter;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener listener;
    /**
     * Item type 1 is an emoji that takes one column and type 2 is a title that takes a full row;
     * positions in this list match adapter positions.
     */
    public List<EmojiBean> emojiList;

    public static EmojiFragment newInstance(int tag, EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        EmojiFragment fragment = new EmojiFragment();
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            tag = arguments.getInt("tag");
        }
        // Created before the adapter and not replaced by this class afterwards, because the
        // adapter holds this exact list.
        emojiList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 1: 表情图片，占一格；其余（标题）占满一行
                if (emojiList.get(position).itemType == 1) {
                    return 1;
                }
                return 7;
            }
        });
        binding.rvContent.setLayoutManager(layoutManager);
        adapter = new EmojiAdapter(emojiList);
        binding.rvContent.setAdapter(adapter);
        populateEmojis();
    }

    public static List getEmojiList(EmojiFragment emojiFragment) {
        return emojiFragment.emojiList;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EmojiBean item = this.emojiList.get(position);
        // 2: 标题项，不响应点击
        if (item.getItemType() == 2) {
            return;
        }
        // Recording the emoji as recent and rebuilding the recent block happen only when a
        // listener is set, after the listener has had the click.
        if (listener != null) {
            listener.onEmojiClick(view, item);
            EmojiManage.getInstance().markRecentEmoji(item);
            refreshRecentEmojis(); // 刷新最近使用的表情
        }
    }

    private void onDeleteClick(View v) {
        if (listener != null) {
            listener.onDeleteClick();
        }
    }


    /**
     * Fills the list passed in, not the field, so populateEmojis can build the whole set before it
     * swaps it in.
     */
    public final void addRecentEmojis(ArrayList<EmojiBean> emojiList) {
        // 1. 添加标题
        EmojiBean title = new EmojiBean(0, 2);
        title.title = getString(R.string.chat_recent_emoticons);
        emojiList.add(title);

        // 2. 读取最近使用的表情
        List<EmojiBean> recentEmojis = EmojiManage.getInstance().getRecentEmojis();
        if (recentEmojis.isEmpty()) {
            // With no history, the first seven drawables, indexes 0 to 6, stand in, so the block
            // fills exactly one row of seven.
            for (int i = 0; i < 7; i++) {
                emojiList.add(new EmojiBean(EmojiInputFilter.emojiDrawables[i], 1, i));
            }
        } else {
            emojiList.addAll(recentEmojis);
        }
    }


    public final void populateEmojis() {
        // 1. 准备数据
        ArrayList<EmojiBean> emojiList = new ArrayList<>();
        // 2. 添加最近标题和最近表情
        addRecentEmojis(emojiList);
        // 3. 添加全部标题
        EmojiBean allTitle = new EmojiBean(0, 2);
        allTitle.title = getResString(R.string.chat_all_emoticons);
        emojiList.add(allTitle);
        // 4. 添加所有表情
        for (int i = 0; i < EmojiInputFilter.emojiDrawables.length; i++) {
            emojiList.add(new EmojiBean(EmojiInputFilter.emojiDrawables[i], 1, i));
        }
        // 5. 更新数据到列表
        this.emojiList.clear();
        this.emojiList.addAll(emojiList);
        this.adapter.notifyDataSetChanged();
    }


    public final void setListener(EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        binding.ivDelete.setOnClickListener(v -> onDeleteClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_emoji;
    }


    //第一个标题+最近表情+第二个标题+全部表情

    public void refreshRecentEmojis() {
        if (adapter != null) {
            // 刷新最近使用的表情项
            adapter.notifyItemRangeChanged(1, 7);

            // 保存最近使用的表情
            EmojiManage.getInstance().saveRecentEmojis();
            List<EmojiBean> recentEmojis = EmojiManage.getInstance().getRecentEmojis();
            for (int i = 0; i < recentEmojis.size(); i++) {
                // Slot i + 1 comes after the first title; finding the all-emojis title there means
                // the recent list is longer than the block on screen, so the emoji is inserted
                // before that title. Example: with a block of 7 and 8 recent emojis, the first
                // seven overwrite positions 1 to 7 and the eighth is inserted at position 8.
                if (emojiList.get(i + 1).getItemType() == 2) {
                    emojiList.add(i + 1, recentEmojis.get(i));
                } else {
                    emojiList.set(i + 1, recentEmojis.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

}
