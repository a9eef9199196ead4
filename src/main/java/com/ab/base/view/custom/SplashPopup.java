/*
 * Shows a centred dialog with a consent text in which the user-agreement and privacy-policy labels
 * are tappable, each opening a web page in WebViewActivity with the current language in its query.
 * The agree and disagree buttons each dismiss the popup first and then report to the optional
 * OnButtonClickListener.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ab.base.R;
import com.ab.base.view.web.WebViewActivity;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class SplashPopup extends CenterPopupView {

    private TextView mDisagreeTv;
    private TextView mAgreeTv;
    private TextView mContentTv;
    private OnButtonClickListener listener;
    public SplashPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_splash;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDisagreeTv = findViewById(R.id.pop_cancel_tv);
        mAgreeTv = findViewById(R.id.pop_sure_tv);
        mContentTv = findViewById(R.id.pop_bottom_content_tv);
        String userAgreement = getContext().getString(R.string.common_user_agreement);
        String privacyPolicy = getContext().getString(R.string.common_privacy_policy);
        // Both labels are inserted into the format string, and their positions are then found with
        // indexOf. That finds the first occurrence only, and the spans rely on each label
        // appearing in the formatted text.
        String content = getContext().getString(R.string.app_first_tip_privacy, userAgreement, privacyPolicy);
        SpannableString ss = new SpannableString(content);
        int userAgreementIndex = content.indexOf(userAgreement);
        int privacyPolicyIndex = content.indexOf(privacyPolicy);

        ss.setSpan(new ClickSpan(getContext()) {
            @Override
            public void onClick(@NonNull View widget) {
                // The two links differ only in the showType query value; the language type comes
                // from MultiLanguageUtil at tap time.
                String url = String.format("https://policy.example/?showType=2&lan=%s",
                        MultiLanguageUtil.getInstance().getLanguageType());
                WebViewActivity.startWithContent(getActivity(), 1, url);
            }
        }, userAgreementIndex, userAgreementIndex + userAgreement.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickSpan(getContext()) {
            @Override
            public void onClick(@NonNull View widget) {
                String url = String.format("https://policy.example/?showType=1&lan=%s",
                        MultiLanguageUtil.getInstance().getLanguageType());
                WebViewActivity.startWithContent(getActivity(), 1, url);
            }
        }, privacyPolicyIndex, privacyPolicyIndex + privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mContentTv.setText(ss);

        mDisagreeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the listener runs, for both buttons.
                dismiss();
                if (listener != null) {
                    listener.onNegativeClick();
                }
            }
        });
        mAgreeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onPositiveClick();
                }
            }
        });
    }

    /**
     * Styles each link in the primary colour without an underline; onClick is left abstract so
     * each link supplies its own target.
     */
    public abstract class ClickSpan extends ClickableSpan {
        private Context mContext;

        public ClickSpan(Context context) {
            this.mContext = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
    }

    /**
     * Optional; without a listener, the buttons only dismiss the popup.
     */
    public void setOnButtonClickListener(OnButtonClickListener l) {
        this.listener = l;
    }


    public interface OnButtonClickListener {
        void onPositiveClick();
        void onNegativeClick();
    }
}
