/*
 * Stores the chosen language as an index into LOCALES in utilcode's default SPUtils and turns it
 * into a Locale. getLanguageType reads and range-checks the index, and getLocale and getLanguage
 * build on it. setConfiguration and wrapContext push the resulting Locale into Android resources.
 * updateLanguage saves before it applies, so the configuration it writes already reflects the new
 * choice.
 */
package com.ab.jimsdk.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.SPUtils;

import java.util.Locale;

/**
 * 多语言切换：保存用户选择的语言类型并应用到 Context
 * 类型：0 跟随系统，1 简体中文，2 繁体中文，3 英语，4 俄语，5 阿拉伯语，6 法语，7 吉尔吉斯语，
 * 8 乌兹别克语，9 波斯语，10 印地语，11 西班牙语，12 土耳其语，13 孟加拉语，14 印尼语，
 * 15 葡萄牙语，16 越南语，17 韩语
 */
public class MultiLanguageUtil {

    public static final String SAVE_LANGUAGE = "save_language";

    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;

    /**
     * Indexed by language type; entry 0 is null and is never read, because type 0 resolves to the
     * system locale instead.
     */
    private static final Locale[] LOCALES = {
            null,
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE,
            Locale.ENGLISH,
            new Locale("ru"),
            new Locale("ar"),
            Locale.FRENCH,
            new Locale("ky"),
            new Locale("uz"),
            new Locale("fa"),
            new Locale("hi"),
            new Locale("es"),
            new Locale("tr"),
            new Locale("bn"),
            new Locale("in", "ID"),
            new Locale("pt", "BR"),
            new Locale("vi"),
            Locale.KOREAN
    };

    public static volatile MultiLanguageUtil instance;

    public static MultiLanguageUtil getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (MultiLanguageUtil.class) {
                if (instance == null) {
                    instance = new MultiLanguageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 用户选择的语言类型，0 表示跟随系统
     */
    public int getLanguageType() {
        int type = SPUtils.getInstance().getInt(SAVE_LANGUAGE, LANGUAGE_FOLLOW_SYSTEM);
        // A stored value outside 0..17 falls back to following the system, e.g. 25 or -1 reads as
        // 0.
        return type < 0 || type >= LOCALES.length ? LANGUAGE_FOLLOW_SYSTEM : type;
    }

    /**
     * 实际使用的语言类型：跟随系统时按系统语言换算，系统语言不在列表中时为英语
     */
    public int getLanguage() {
        int type = getLanguageType();
        if (type != LANGUAGE_FOLLOW_SYSTEM) {
            return type;
        }
        Locale system = getSystemLocale();
        if ("zh".equals(system.getLanguage())) {
            String script = system.getScript();
            String country = system.getCountry();
            // A traditional script or a TW, HK or MO region picks type 2; any other Chinese locale
            // picks 1.
            if ("Hant".equals(script) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
                return 2;
            }
            return 1;
        }
        // Starts at 3 to skip the null entry and the two Chinese entries handled above; only the
        // language code is compared, so pt-PT also matches type 15.
        for (int i = 3; i < LOCALES.length; i++) {
            if (LOCALES[i].getLanguage().equals(system.getLanguage())) {
                return i;
            }
        }
        // A system language missing from the table, such as German, resolves to English.
        return 3;
    }

    /**
     * 实际使用语言的标签，例如 zh-CN、en
     */
    public String getCurrentLanguage() {
        return getLocale().toLanguageTag();
    }

    public Locale getLocale() {
        int type = getLanguageType();
        return type == LANGUAGE_FOLLOW_SYSTEM ? getSystemLocale() : LOCALES[type];
    }

    public static Locale getSystemLocale() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        // Reads the system Resources rather than a context's own, and when the list is empty falls
        // back to the JVM default, which setConfiguration may have changed.
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    /**
     * 保存语言类型并立即应用到 context
     */
    public void updateLanguage(Context context, int languageType) {
        // Saved synchronously without a range check; getLanguageType clamps the value on the next
        // read.
        SPUtils.getInstance().put(SAVE_LANGUAGE, languageType, true);
        setConfiguration(context);
        if (context.getApplicationContext() != null && context.getApplicationContext() != context) {
            setConfiguration(context.getApplicationContext());
        }
    }

    /**
     * 把当前语言写入 context 的资源配置
     */
    public void setConfiguration(Context context) {
        Locale locale = getLocale();
        // Also changes the JVM-wide default Locale, so Locale-dependent formatting outside this
        // context follows it.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        DisplayMetrics metrics = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, metrics);
    }

    /**
     * 返回使用当前语言的 context，供 attachBaseContext 使用
     */
    public static Context wrapContext(Context context) {
        Locale locale = getInstance().getLocale();
        // Copies the configuration instead of editing the context's own, so the original resources
        // stay unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }
}
