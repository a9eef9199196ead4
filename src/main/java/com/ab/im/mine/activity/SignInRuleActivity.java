/*
 * Shows the check-in reward rules fetched from the server config. The "type" extra is stored on
 * start but replaced by the sign mode from the response. Mode 1 hides the list and shows a
 * min-to-max text, while any other mode shows the fixed daily amount and a list. That list begins
 * with a header row, followed by streak rewards parsed from a JSON object of day counts to amounts
 * and sorted numerically by day count.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.SpManager;
import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.im.mine.R;
import com.ab.im.mine.adapter.SignInRuleAdapter;
import com.ab.im.mine.api.SignInConfigApi;
import com.ab.im.mine.bean.SignInRuleBean;
import com.ab.im.mine.databinding.ActivitySignInRuleBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 签到规则
 */
public class SignInRuleActivity extends BaseActivity<ActivitySignInRuleBinding> {

    /**
     * Read from the intent with a default of 2, then overwritten by the response's sign mode.
     */
    public int ruleType;
    public SignInRuleAdapter ruleAdapter;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SignInRuleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Orders by the titles parsed as longs, so "7" sorts before "10" where string order would not;
     * it never returns 0, and a non-numeric title throws NumberFormatException.
     */
    public static int compareByKey(SignInRuleBean o1, SignInRuleBean o2) {
        return Long.parseLong(o1.getRuleTitle()) < Long.parseLong(o2.getRuleTitle()) ? -1 : 1;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_bt_rule));
        // A missing extra gives 2, which matches the default in SignInActivity.
        ruleType = getIntent().getIntExtra("type", 2);
        ruleAdapter = new SignInRuleAdapter();
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(ruleAdapter);
        // Draws the divider drawable above the first row and below the last as well as between
        // rows.
        mBinding.rvData.addItemDecoration(new XLinearBuilder(this).
                setShowLastLine(true).
                setShowFirstTopLine(true).
                setDrawable(ResourceUtils.getDrawable(R.drawable.sign_in_rule_line)).
                build());
        loadRules();
    }

    @Override
    public void onEvent() {
    }

    /**
     * Each JSON key becomes a title and its number the content; for example {"7":30,"3":10} gives
     * rows ("3","10") and ("7","30") after sorting.
     */
    public static List<SignInRuleBean> parseRules(String json) {
        Gson gson = GsonFactory.getSingletonGson();
        List<SignInRuleBean> dataList = new ArrayList<>();
        Map<String, Long> map = gson.fromJson(json, new TypeToken<Map<String, Long>>() {
        }.getType());
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            SignInRuleBean bean = new SignInRuleBean();
            bean.setRuleTitle(entry.getKey());
            // Values are parsed as Long and turned back into plain text, so fractional amounts
            // cannot appear here.
            bean.setRuleContent(entry.getValue() + "");
            dataList.add(bean);
        }
        // Sorting makes the row order independent of the key order in the JSON.
        Collections.sort(dataList, SignInRuleActivity::compareByKey);
        return dataList;
    }

    public final void loadRules() {
        HttpEngine.postWithOwner(this, new SignInConfigApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<SignInConfigApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInConfigApi.Response> result) {
                        SignInConfigApi.Response response = result.getData();
                        if (response != null) {
                            // 1 随机送币 其他 固定送币
                            ruleType = response.getSignMode();
                            if (ruleType == 1) {
                                mBinding.rvData.setVisibility(View.GONE);
                                // The random-mode text is filled with the minimum and maximum
                                // amounts from the response.
                                mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_random), response.getSignMinMoney(), response.getSignMaxMoney()));
                            } else {
                                mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_fixed), response.getSignDayMoney()));
                                mBinding.rvData.setVisibility(View.VISIBLE);
                                List<SignInRuleBean> ruleBeans = new ArrayList<>();
                                // The header row is added before the parsed rows and the combined
                                // list is not sorted again, so it always stays on top.
                                ruleBeans.add(new SignInRuleBean(StringUtils.getString(R.string.mine_sign_in_rule_tip_key), StringUtils.getString(R.string.mine_sign_in_rule_tip_value)));
                                ruleBeans.addAll(parseRules(response.getSignContinueReward()));
                                ruleAdapter.setList(ruleBeans);
                            }
                        }
                    }
                }
        );
    }
}
