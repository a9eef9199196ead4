/*
 * Shows a dialog with an optional title, info text, tips line and sure and cancel buttons. Builder
 * collects the texts, flags and listener; the constructor copies them once through the Builder's
 * static getters, and initView applies them to the views. Either button calls the listener first
 * and then dismisses. setInfoText and setShowCancel change the stored value and also update the
 * view when initView has already run.
 */
package com.ab.base.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ab.base.R;

public class ShowDialog extends BaseDialog {

    //View
    public TextView titleView;
    public TextView infoView;
    public TextView tipsView;
    public TextView cancelView;
    public TextView sureView;
    public View line1View;
    public View line2View;
    public ConstraintLayout rootLayout;
    //Params
    public String titleText;
    public String infoText;
    public String tipsText;
    public String sureText;
    public String cancelText;
    public boolean showSure;
    public boolean showCancel;
    public boolean showTitle;
    public boolean showInfo;
    public boolean showTips;
    /**
     * Shown in the info view only while infoText is empty.
     */
    public SpannableStringBuilder spannableInfo;
    public ShowDialog.OnListener listener;

    /**
     * Values are copied at construction, so changing the Builder afterwards does not affect this
     * dialog.
     */
    public ShowDialog(Builder builder) {
        super(Builder.getContext(builder));
        this.titleText = Builder.getTitle(builder);
        this.infoText = Builder.getInfo(builder);
        this.tipsText = Builder.getTips(builder);
        this.sureText = Builder.getSureText(builder);
        this.cancelText = Builder.getCancelText(builder);
        this.listener = Builder.getListener(builder);
        this.spannableInfo = Builder.getSpannableInfo(builder);
        this.showSure = Builder.isShowSure(builder);
        this.showCancel = Builder.isShowCancel(builder);
        this.showTitle = Builder.isShowTitle(builder);
        this.showInfo = Builder.isShowInfo(builder);
        this.showTips = Builder.isShowTips(builder);
    }

    /**
     * Without a listener the button just dismisses.
     */
    private void onSureClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();

    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            // cancel is called only from the cancel button; other ways of dismissing do not reach
            // it here.
            listener.cancel();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show;
    }

    @Override
    public void initView() {
        rootLayout = findViewById(R.id.cl_parent);
        titleView = findViewById(R.id.title);
        infoView = findViewById(R.id.info);
        tipsView = findViewById(R.id.tips);
        cancelView = findViewById(R.id.cancel);
        sureView = findViewById(R.id.sure);
        line1View = findViewById(R.id.line1);
        line2View = findViewById(R.id.line2);

        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleView.setText(titleText);
        infoView.setVisibility(showInfo ? View.VISIBLE : View.GONE);
        // Plain text wins: info "Hello" with a spannable set shows "Hello"; null or empty info
        // shows the spannable instead.
        infoView.setText(TextUtils.isEmpty(infoText) ? spannableInfo : infoText);
        // LinkMovementMethod lets clickable spans in the info respond to taps, and a transparent
        // highlight hides the tap background.
        infoView.setMovementMethod(LinkMovementMethod.getInstance());
        infoView.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        tipsView.setVisibility(showTips ? View.VISIBLE : View.GONE);
        tipsView.setText(tipsText);

        sureView.setVisibility(showSure ? View.VISIBLE : View.GONE);
        // Empty button texts keep the text from the layout.
        if (!TextUtils.isEmpty(sureText)) {
            sureView.setText(sureText);
        }
        sureView.setOnClickListener(view -> {
            onSureClicked(view);
        });

        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        cancelView.setOnClickListener(view -> {
            onCancelClicked(view);
        });

        // line1 shows when at least one button is visible; line2 only when both are. Example: sure
        // only gives line1 visible and line2 gone.
        line1View.setVisibility((showSure || showCancel) ? View.VISIBLE : View.GONE);
        line2View.setVisibility(showCancel && showSure ? View.VISIBLE : View.GONE);

    }

    /**
     * Works only after initView; before that rootLayout is null and the call does nothing.
     */
    public void clearBackground() {
        if (rootLayout != null) {
            rootLayout.setBackground(null);
        }
    }

    public void setInfoText(String infoText) {
        // The field is kept even before the view exists, so initView later shows the new value.
        this.infoText = infoText;
        if (infoView != null) {
            infoView.setText(TextUtils.isEmpty(infoText) ? spannableInfo : infoText);
        }
    }

    /**
     * Safe before or after the views exist, like setInfoText.
     */
    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        if (cancelView != null) {
            cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            // line2 depends on both button flags, so it is recomputed with the new cancel flag.
            line2View.setVisibility(showCancel && showSure ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnListener(ShowDialog.OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {

        void onConfirm();
        void cancel();

    }

    /**
     * Defaults show title, info and both buttons and hide tips; each setter returns the Builder
     * for chaining.
     */
    public static class Builder {

        public Context context;
        public String title;
        public String info;
        public String tips;
        public String sureText;
        public boolean showSure = true;
        public String cancelText;
        public boolean showCancel = true;
        public boolean showTitle = true;
        public boolean showInfo = true;
        public boolean showTips = false;
        public ShowDialog.OnListener listener;
        public SpannableStringBuilder spannableInfo;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These static getters are how the ShowDialog constructor reads the Builder's values.
         */
        public static Context getContext(ShowDialog.Builder builder) {
            return builder.context;
        }

        public static String getTitle(ShowDialog.Builder builder) {
            return builder.title;
        }

        public static String getInfo(ShowDialog.Builder builder) {
            return builder.info;
        }

        public static String getTips(ShowDialog.Builder builder) {
            return builder.tips;
        }

        public static String getSureText(ShowDialog.Builder builder) {
            return builder.sureText;
        }

        public static String getCancelText(ShowDialog.Builder builder) {
            return builder.cancelText;
        }

        public static boolean isShowTitle(ShowDialog.Builder builder) {
            return builder.showTitle;
        }

        public static boolean isShowInfo(ShowDialog.Builder builder) {
            return builder.showInfo;
        }

        public static boolean isShowTips(ShowDialog.Builder builder) {
            return builder.showTips;
        }

        public static boolean isShowSure(ShowDialog.Builder builder) {
            return builder.showSure;
        }

        public static boolean isShowCancel(ShowDialog.Builder builder) {
            return builder.showCancel;
        }

        public static ShowDialog.OnListener getListener(ShowDialog.Builder builder) {
            return builder.listener;
        }

        public static SpannableStringBuilder getSpannableInfo(ShowDialog.Builder builder) {
            return builder.spannableInfo;
        }


        public ShowDialog build()
        {
            // Each call makes a new dialog from the Builder's current values.
            return new ShowDialog(this);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setInfo(String info) {
            this.info = info;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder setSureText(String sureText) {
            this.sureText = sureText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setShowTips(boolean showTips) {
            this.showTips = showTips;
            return this;
        }

        public Builder setListener(ShowDialog.OnListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setSpannableInfo(SpannableStringBuilder spannableInfo) {
            this.spannableInfo = spannableInfo;
            return this;
        }

    }

}
