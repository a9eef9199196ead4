/*
 * Country calling-code picker that lists every prefix for the current language and filters the
 * list as the user types. initView reads the language before loadPrefixes, because the list is
 * fetched for that language. onEvent wires up the clear button, row taps and the search box.
 * Tapping a row returns the chosen code to the caller and closes the screen.
 */
package com.ab.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.login.R;
import com.ab.login.adapter.CountryCodeAdapter;
import com.ab.login.bean.Prefix;
import com.ab.login.databinding.ActivityCountryCodeBinding;
import com.ab.login.utils.InternationalizationHelper;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeActivity extends BaseActivity<ActivityCountryCodeBinding> {

    public List<Prefix> allPrefixes = new ArrayList<>();
    public List<Prefix> filteredPrefixes = new ArrayList<>();
    public CountryCodeAdapter adapter;
    public int language;

    @Override
    public void initView() {
        mTvCenterTitle.setText(R.string.country_code_page_title);
        language = MultiLanguageUtil.getInstance().getLanguageType();
        adapter = new CountryCodeAdapter(R.layout.item_country);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Must run after language and adapter are set, since it reads both.
        loadPrefixes();
    }

    @Override
    public void onEvent() {
        click(mBinding.btClear,this::clearSearch);
        adapter.setOnItemClickListener(this::onPrefixSelected);
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.btClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if(s.length() == 0){
                    // An emptied box restores the full list instead of running a search.
                    adapter.setList(allPrefixes);
                } else {
                    searchPrefixes(s.toString());
                }
            }
        });
    }

    private void clearSearch(View view) {
        mBinding.etSearch.setText("");
    }

    public final void loadPrefixes() {
        List<Prefix> list = InternationalizationHelper.getPrefixList(language);
        allPrefixes.clear();
        allPrefixes.addAll(list);
        adapter.setList(allPrefixes);
    }

    public final void searchPrefixes(String query) {
        filteredPrefixes.clear();
        // A blank or whitespace-only query leaves filteredPrefixes empty, so the adapter shows no
        // rows.
        if (!StringUtils.isTrimEmpty(query)) {
            for (Prefix prefix : allPrefixes) {
                // The prefix is turned into a string and matched by substring, so query "4"
                // matches 44 and 49. The else-if chain adds each prefix at most once. Languages 1
                // and 2 both use the language-aware match on the same name, and every other
                // language uses matchesName.
                if (("" + prefix.getPrefix()).contains(query)) {
                    filteredPrefixes.add(prefix);
                } else if (language == 1 && com.ab.jimsdk.utils.StringUtils.matchesForLanguage(prefix.getEsName(), query)) {
                    filteredPrefixes.add(prefix);
                } else if (language == 2 && com.ab.jimsdk.utils.StringUtils.matchesForLanguage(prefix.getEsName(), query)) {
                    filteredPrefixes.add(prefix);
                }else if(com.ab.jimsdk.utils.StringUtils.matchesName(prefix.getEsName(),query)){
                    filteredPrefixes.add(prefix);
                }
            }
        }
        adapter.setList(filteredPrefixes);
    }

    private void onPrefixSelected(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter's current data, which is the filtered list during a search,
        // so position indexes the rows as displayed.
        Prefix prefix = (Prefix) this.adapter.getData().get(position);
        if (prefix!= null) {
            Intent intent = new Intent();
            // For prefix 86 the result carries code "86" and show "+86".
            intent.putExtra("code",""+prefix.getPrefix());
            intent.putExtra("show","+"+prefix.getPrefix());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
