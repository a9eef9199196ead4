/*
 * Sticker mall screen: it takes the chat id from the intent, builds a two-tab pager of emoji
 * packages and featured stickers whose adapter gets that chat id, and links the tab bar to the
 * pager.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.ab.base.activity.BaseActivity;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.AcStickersMallPageAdapter;
import com.ab.im.chat.databinding.ActivityStickersMallBinding;
import com.blankj.utilcode.util.StringUtils;

import java.util.Arrays;

public class StickersMallActivity extends BaseActivity<ActivityStickersMallBinding> {

    public String chatId;
    public AcStickersMallPageAdapter pagerAdapter;
    /**
     * The chat id is stored under "chatId", which initView reads back.
     */
    public static void start(Context context,String chatId) {
        Intent intent = new Intent(context,StickersMallActivity.class);
        intent.putExtra("chatId",chatId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_stickers_mall));
        chatId = getIntent().getStringExtra("chatId");
        // The order of these titles sets the tab order: emoji packages first, featured second.
        String[] mTitles = new String[]{StringUtils.getString(R.string.chat_emoji_package),
                StringUtils.getString(R.string.chat_stickers_featured)
        };
        pagerAdapter = new AcStickersMallPageAdapter(getSupportFragmentManager(), Arrays.asList(mTitles),chatId);
        mBinding.vp.setAdapter(pagerAdapter);
        mBinding.tb.setupWithViewPager(mBinding.vp);
    }

    @Override
    public void onEvent() {

    }
}
