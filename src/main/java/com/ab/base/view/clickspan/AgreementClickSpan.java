package com.ab.base.view.clickspan;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ab.base.R;

/**
 * Link text of the agreement lines, in the primary colour without underline; the subclass
 * supplies onClick.
 */
public abstract class AgreementClickSpan extends ClickableSpan {
    private final Context context;

    public AgreementClickSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super, which applies the default link colour and underline, so these values
        // win. The colour is looked up on every draw.
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}
