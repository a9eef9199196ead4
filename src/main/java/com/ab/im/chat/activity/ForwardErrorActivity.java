/*
 * Shows why messages could not be forwarded. The screen is started with a JSON string holding a
 * list of forward pre-check responses. initView parses that JSON with Gson and fills errorMsg with
 * a text for each known error code. It then hands both the list and the map to ForwardErrorAdapter
 * inside a vertical RecyclerView.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.ForwardErrorAdapter;
import com.ab.im.chat.api.MessageForwardPreCheckApi;
import com.ab.im.chat.databinding.ActivityForwardErrorBinding;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

//消息预检查
public class ForwardErrorActivity extends BaseActivity<ActivityForwardErrorBinding> {
    /**
     * Maps numeric error codes to localized text. The adapter gets this same instance, and a code
     * with no entry reads back as null from SparseArray.get.
     */
    public SparseArray<String> errorMsg = new SparseArray<>();

    /**
     * data must be the JSON of a List of MessageForwardPreCheckApi.Response. If the extra is
     * missing, Gson.fromJson gets null and returns null, so the adapter is given a null list.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, ForwardErrorActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        String dataStr = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        Type type = new TypeToken<List<MessageForwardPreCheckApi.Response>>() {
        }.getType();
        List<MessageForwardPreCheckApi.Response> list = gson.fromJson(dataStr, type);
        // The map has to be filled before the adapter is built, because the adapter receives it in
        // its constructor.
        initErrorMsg();
        setTitle(StringUtils.getString(R.string.chat_pop_forward_error_details));
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        ForwardErrorAdapter adapter = new ForwardErrorAdapter(list, errorMsg);
        mBinding.rvData.setAdapter(adapter);
    }

    public final void initErrorMsg() {
        errorMsg.put(41003, StringUtils.getString(R.string.chat_forward_error_code_41003));
        errorMsg.put(41032, StringUtils.getString(R.string.chat_forward_error_code_41032));
        errorMsg.put(41045, StringUtils.getString(R.string.chat_forward_error_code_41045));
        errorMsg.put(41046, StringUtils.getString(R.string.chat_forward_error_code_41046));
        errorMsg.put(41051, StringUtils.getString(R.string.chat_forward_error_code_41051));
        errorMsg.put(41052, StringUtils.getString(R.string.chat_forward_error_code_41052));
        errorMsg.put(900018, StringUtils.getString(R.string.chat_forward_error_code_900018));
        errorMsg.put(900019, StringUtils.getString(R.string.chat_forward_error_code_900019));
        errorMsg.put(99999, StringUtils.getString(com.ab.base.R.string.business_code_99999));
        // Negative keys are fine in a SparseArray, so -9999 sits beside the positive server codes.
        errorMsg.put(-9999, StringUtils.getString(R.string.chat_forward_error_sending_frequency_too_fast));
    }
}
