/*
 * Builds a stress test that sends a chosen number of random text messages to one chat id and
 * counts the results. The messages are queued up front and sent one at a time: each success or
 * failure callback updates the counters and the result text, then sends the next queued message.
 * When the queue is empty, the time since the start is recorded. The send listener is registered
 * under the chat id for a run and removed before a new run starts and when the activity is
 * destroyed.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.helper.TextFilter;
import com.ab.im.mine.R;
import com.ab.im.mine.databinding.ActivityTestSendMessageBinding;
import com.ab.jimsdk.jetim.builder.MessageModelBuilder;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.blankj.utilcode.util.LogUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.SendMessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @remark 测试发送消息
 */
public class TestSendMsgActivity extends BaseActivity<ActivityTestSendMessageBinding> {

    /**
     * Each test sentence takes one random entry from each of these three arrays.
     */
    public static final String[] nouns = {"狗", "猫", "树", "车", "书", "钱", "房子", "人"};
    public static final String[] verbs = {"跑", "跳", "走", "看", "吃", "喝", "玩", "写"};
    public static final String[] feelings = {"开心", "难过", "兴奋", "疲惫", "健康", "生病", "快乐", "悲伤"};

    public static void launch(Context context) {
        Intent intent = new Intent(context, TestSendMsgActivity.class);
        context.startActivity(intent);
    }

    /**
     * Key under which the send listener is registered; it is kept so the same listener can be
     * removed later.
     */
    public String chatId;
    //消息总数
    public int totalCount;
    //开始发送时间
    public long startTime;
    //发送消息总耗时
    public long elapsedTime;
    //发送成功
    public AtomicInteger successCount = new AtomicInteger(0);
    //发送失败
    public AtomicInteger failCount = new AtomicInteger(0);

    /**
     * Both callbacks advance the queue, so one failed message does not stop the run. onPreprocess
     * only logs.
     */
    public SendMessageListener sendListener = new SendMessageListener() {
        @Override
        public void onSendFailed(MsgBean msg, Throwable e) {
            LogUtil.dTag("TestSendMsgActivity", "onError: 发送失败" + msg);
            failCount.incrementAndGet();
            refreshResultView(TestSendMsgActivity.this);
            sendNextFromCallback(TestSendMsgActivity.this);
        }

        @Override
        public void onPreprocess(MsgBean msg, PreprocessingCallback callback) {
            LogUtil.dTag("TestSendMsgActivity", "onSuccess: 保存成功" + msg);
        }

        @Override
        public void onSendSuccess(MsgBean msg) {
            LogUtil.dTag("TestSendMsgActivity", "onSuccess: 发送成功" + msg);
            successCount.incrementAndGet();
            refreshResultView(TestSendMsgActivity.this);
            sendNextFromCallback(TestSendMsgActivity.this);
        }
    };

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        // The listener is removed only if a run set a chat id.
        if (!TextUtils.isEmpty(chatId)) {
            OIM.getInstance().getMessageManager().removeSendListener(chatId);
        }
        super.onDestroy();
    }

    @Override
    public void onEvent() {
        // One Random is created here and reused by every click.
        Random random = new Random();
        click(mBinding.sendBtn, (v) -> onSendClick(random, v));
    }

    /**
     * Counters reset before input is checked, so an empty chat id or a bad count leaves a zeroed
     * run and sends nothing.
     */
    private void onSendClick(Random random, View v) {
        if (!TextUtils.isEmpty(chatId)) {
            OIM.getInstance().getMessageManager().removeSendListener(chatId);
        }
        totalCount = 0;
        successCount.set(0);
        failCount.set(0);
        chatId = mBinding.idEdt.getText().toString();
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        try {
            totalCount = Integer.valueOf(mBinding.numEdt.getText().toString());
        } catch (NumberFormatException e) {
            // 数量不是有效数字时不发送
            totalCount = 0;
        }
        // 1 when the group radio button is checked, otherwise 0.
        int chatType = mBinding.rg.getCheckedRadioButtonId() == R.id.group_rb ? 1 : 0;
        // A count that is zero, negative or not a number skips sending entirely.
        if (totalCount > 0) {
            //创建要发送的消息
            pendingMessages.clear();
            // 发送文本消息
            for (int i = 0; i < totalCount; i++) {
                // Numbers each line from 1, e.g. the third message might read "3. 猫 跑 开心。".
                String randomSentence = String.format("%s. %s %s %s。", i + 1, nouns[random.nextInt(nouns.length)],
                        verbs[random.nextInt(verbs.length)],
                        feelings[random.nextInt(feelings.length)]);
                randomSentence = TextFilter.filterText(randomSentence);
                MessageModel msgModel = MessageModelBuilder.getInstance().createTextMessage(randomSentence, null);

                msgModel.setChatId(chatId);
                msgModel.setFromUid(chatId);
                msgModel.setChatType(chatType);
                msgModel.setMsgStatus(1);

                pendingMessages.add(msgModel);
            }

            // 记录开始时间
            startTime = System.currentTimeMillis();
            updateResultText();
            // The listener is registered before the first send so that message's callback is not
            // missed.
            OIM.getInstance().getMessageManager().putSendListener(chatId, sendListener);
            sendNextMessage();
        }
    }

    public List<MessageModel> pendingMessages = new ArrayList<>();

    /**
     * Sends only the head of the queue; the next call comes from the send listener, which keeps at
     * most one message in flight. Once the list is empty, elapsedTime is set to the time since
     * startTime.
     */
    public final void sendNextMessage() {
        if (pendingMessages.size() == 0) {
            // 所有消息发送完成
            elapsedTime = System.currentTimeMillis() - startTime;
            updateResultText();
        } else {
            // 发送下一条消息
            MessageModel nextMessage = pendingMessages.remove(0);
            if (nextMessage != null) {
                MsgBean msg = OIMMsgBeanConverterUtils.toMsgBean(nextMessage);
                OIM.getInstance().getMessageManager().sendNewMessage(msg);
            }
        }
    }

    public static void sendNextFromCallback(TestSendMsgActivity inst) {
        inst.sendNextMessage();
    }

    public static void refreshResultView(TestSendMsgActivity inst) {
        inst.updateResultText();
    }

    public static AtomicInteger getSuccessCount(TestSendMsgActivity inst) {
        return inst.successCount;
    }

    public static AtomicInteger getFailCount(TestSendMsgActivity inst) {
        return inst.failCount;
    }

    /**
     * The sent count is success plus failure, e.g. 7 succeeded and 3 failed shows 10 sent. Elapsed
     * time shows whatever elapsedTime last held, since it is set only when the queue empties.
     */
    public final void updateResultText() {
        mBinding.resultTv.setText(String.format("发 送 的 消 息总数： %s；\n已发送的消息数量： %s；\n发送成功消息数量： %s；\n发送失败消息数量： %s；\n发   送   总   耗   时： %s",
                totalCount, getSuccessCount(this).intValue() + getFailCount(this).intValue(), getSuccessCount(this).intValue(), getFailCount(this).intValue(), elapsedTime));
    }

}
