/*
 * Lists boot connection errors passed in by start() as a JSON string in the "info" extra. initView
 * sets up the RecyclerView and adapter, then parses the JSON into BootErrorInfo items with Gson
 * and hands them to the adapter. An empty extra or a parse failure leaves the list empty.
 */
package com.ab.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.racing.models.BootErrorInfo;
import com.ab.login.R;
import com.ab.login.adapter.BootConnectErrorAdapter;
import com.ab.login.databinding.ActivityUrlCheckBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UrlCheckActivity extends BaseActivity<ActivityUrlCheckBinding> {
    public BootConnectErrorAdapter errorAdapter;
    /**
     * Starts empty so the field is non-null even when there is no extra or parsing fails.
     */
    public List<BootErrorInfo> errorInfos = new ArrayList<>();

    @Override
    public void initView() {
        setTitle(getString(R.string.boot_im_connect_title));

        errorAdapter = new BootConnectErrorAdapter();
        mBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recView.setAdapter(errorAdapter);
        mBinding.recView.setNestedScrollingEnabled(false);

        try {
            String info = getIntent().getStringExtra("info");
            if (!TextUtils.isEmpty(info)) {
                Gson gson = new Gson();
                // A TypeToken carries the generic List<BootErrorInfo> type that Gson needs, since
                // a plain class literal cannot express it.
                Type listType = new TypeToken<List<BootErrorInfo>>() {
                }.getType();
                errorInfos = gson.fromJson(info, listType);
                errorAdapter.setList(errorInfos);
            }
        } catch (Exception ex) {
            Logger.logCustom(ex.getMessage());
        }
    }

    @Override
    public void onEvent() {

    }

    public static void start(Context context, String info) {
        Intent intent = new Intent(context, UrlCheckActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }
}
