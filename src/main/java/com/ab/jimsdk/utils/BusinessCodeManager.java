/*
 * Maps numeric business codes from the IM backend to localized, user-facing message text, and for
 * a few codes also triggers a logout through the login listener. One shared instance holds a
 * SparseArray filled from Android string resources by loadMessages, and updateLanguage decides
 * when that fill runs: once when the map is empty, and again when the app's language type differs
 * from the one last recorded. Callers resolve text with getMessage(code) or getMessage(code, arg).
 * Both overloads read the same map, fall back to the entry stored under 99999 for unknown codes,
 * and need the map to be loaded before use.
 */
package com.ab.jimsdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ab.imsdk.R;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.owen.im.OIM;

/**
 * Lookups and the logout side effects are kept together here, so asking for the text of certain
 * codes is not a pure read: it can also start a logout on the top activity.
 */
public class BusinessCodeManager {
    /**
     * Key is the business code and value is the localized text. The map stays empty until
     * loadMessages runs, and lookups on an empty map return null.
     */
    public SparseArray<String> messages;
    /**
     * Language type that the current map contents were loaded for. updateLanguage compares it with
     * MultiLanguageUtil's current value to decide whether to reload.
     */
    public int language;

    /**
     * Returns the one shared instance. The holder class is initialized only on first access, so
     * the constructor runs the first time this method is called.
     */
    public static BusinessCodeManager getInstance() {
        return BusinessCodeManager.InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM runs a class's static initialization exactly once and with thread
     * safety, so the instance is created lazily without explicit locking.
     */
    public static class InstanceHolder {
        public static final BusinessCodeManager instance = new BusinessCodeManager();
    }

    /**
     * The map starts empty, and the language is captured at construction time. Someone must call
     * updateLanguage or loadMessages with a Context before getMessage returns any real text.
     */
    private BusinessCodeManager() {
        messages = new SparseArray<>();
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    /**
     * Resolves a code in three steps: the special cases in the switch, then a direct map hit, then
     * the 99999 fallback. For example, a code that is not loaded, such as 12345, returns the text
     * stored under 99999, or null if the map is empty.
     */
    public String getMessage(int code) {
        switch (code) {
            case 40038:
                // this code has no message to show
                return "";
            // The logout callback runs synchronously with the current top activity, and break then
            // lets the normal lookup below return the text mapped for 40061.
            case 40061:
                LoginUtils.getInstance().getLoginListener().onLogout(ActivityUtils.getTopActivity());
                break;
            // The logout fires only when the SDK reports a device id. TextUtils.isEmpty treats
            // both null and "" as empty, so no logout happens in either case, but the formatted
            // message is still returned.
            case 90018:
                if (!TextUtils.isEmpty(OIM.getInstance().getDeviceId())) {
                    LoginUtils.getInstance().getLoginListener().onLogout(ActivityUtils.getTopActivity());
                }
                // The 90018 template goes through String.format with an empty string as its
                // argument, so a %s specifier in the template renders as nothing. If the map is
                // not loaded, messages.get returns null and String.format throws a
                // NullPointerException, which makes loading a precondition here.
                return String.format(messages.get(code), "");
            default:
                break;
        }
        // indexOfKey returns a negative value when the key is absent. That makes a present key
        // distinguishable from a missing one, whereas get would return null in both the missing
        // case and the unloaded case.
        if (messages.indexOfKey(code) >= 0) {
            return messages.get(code);
        }
        // This fallback relies on 99999 being loaded. If it is not, every unknown code resolves to
        // null.
        return messages.get(99999);
    }

    /**
     * Same as getMessage(code), except that 40061 and 90018 are handled here so the caller's arg
     * can be used. Every other code, including 40038, is delegated to the one-argument version.
     */
    public String getMessage(int code, String arg) {
        switch (code) {
            case 40061:
                // The redirect fires here, and the mapped text is looked up directly so the
                // one-argument overload does not start a second redirect for the same call.
                LoginUtils.getInstance().getLoginListener().onLogout(ActivityUtils.getTopActivity());
                // Like the one-argument path, this returns the 40061 text when it is loaded and
                // otherwise the 99999 fallback.
                return messages.indexOfKey(code) >= 0 ? messages.get(code) : messages.get(99999);
            // Unlike the one-argument overload, this case formats the template with the caller's
            // argument. Formatting happens before the device-id check, so the message is built
            // whether or not a logout follows.
            case 90018:
                // If the template contains a %s specifier and arg is "abc", the result contains
                // "abc" at that spot. A null arg is rendered by String.format as the text "null".
                // A missing 90018 entry makes this line throw, because the template would be null.
                String message = String.format(messages.get(code), arg);
                // Same device-id gate as in the one-argument overload: when the id is null or
                // empty, the text is returned without a logout.
                if (!TextUtils.isEmpty(OIM.getInstance().getDeviceId())) {
                    LoginUtils.getInstance().getLoginListener().onLogout(ActivityUtils.getTopActivity());
                }
                return message;
        }
        // Delegation applies the 40038 empty-string rule.
        return getMessage(code);
    }

    /**
     * Call this with a Context whose resources reflect the desired language, because loadMessages
     * reads every string through that Context. The method does nothing when the map is loaded and
     * the language type has not changed.
     */
    public void updateLanguage(Context context) {
        // This local shadows the field, so the comparison below is between the stored value
        // (this.language) and the freshly read one.
        int language = MultiLanguageUtil.getInstance().getLanguageType();
        // An empty map means nothing has been loaded yet, or the map was cleared. This branch
        // loads the strings but leaves this.language as it was.
        if (messages.size() <= 0) {
            loadMessages(context);
        } else {
            //语言切换
            if (this.language != language) {
                // loadMessages only puts entries and never removes any. Clearing first means the
                // map afterwards holds exactly the entries written by this load, all in the new
                // language.
                messages.clear();
                loadMessages(context);
                // The stored type is updated only after the reload, so a later call with the same
                // language finds a loaded map and an equal type, and returns without work.
                this.language = language;
            }
        }
    }

    /**
     * Fills the map by resolving each string resource through context.getString, so every value is
     * in the language of that Context's resources at call time. It does not clear the map first:
     * calling it again overwrites every listed key with a fresh value and leaves any other entries
     * in place. SparseArray keeps its keys sorted through binary-search insertion, so the order of
     * the put calls does not affect lookups.
     */
    public final void loadMessages(Context context) {
        // Code 2034 is backed by a resource that does not follow the business_code naming used by
        // most entries. Lookups only go by the integer key, so the resource name has no effect on
        // getMessage.
        messages.put(2034, context.getString(R.string.contact_verification_fail));
        messages.put(2035, context.getString(R.string.business_code_2035));
        messages.put(2037, context.getString(R.string.business_code_2037));
        messages.put(2038, context.getString(R.string.business_code_2038));
        messages.put(10000, context.getString(R.string.business_code_10000));
        messages.put(10001, context.getString(R.string.business_code_10001));
        messages.put(10002, context.getString(R.string.business_code_10002));
        messages.put(10003, context.getString(R.string.business_code_10003));
        messages.put(10004, context.getString(R.string.business_code_10004));
        messages.put(10005, context.getString(R.string.business_code_10005));
        messages.put(10006, context.getString(R.string.business_code_10006));
        messages.put(10007, context.getString(R.string.business_code_10007));
        messages.put(10008, context.getString(R.string.business_code_10008));
        messages.put(10010, context.getString(R.string.business_code_10010));
        messages.put(20001, context.getString(R.string.business_code_20001));
        messages.put(20002, context.getString(R.string.business_code_20002));
        messages.put(20003, context.getString(R.string.business_code_20003));
        messages.put(20004, context.getString(R.string.business_code_20004));
        messages.put(20005, context.getString(R.string.business_code_20005));
        messages.put(20006, context.getString(R.string.business_code_20006));
        messages.put(20007, context.getString(R.string.business_code_20007));
        messages.put(20008, context.getString(R.string.business_code_20008));
        messages.put(20009, context.getString(R.string.business_code_20009));
        messages.put(20010, context.getString(R.string.business_code_20010));
        messages.put(20011, context.getString(R.string.business_code_20011));
        messages.put(20012, context.getString(R.string.business_code_20012));
        messages.put(20013, context.getString(R.string.business_code_20013));
        messages.put(20014, context.getString(R.string.business_code_20014));
        messages.put(30001, context.getString(R.string.business_code_30001));
        messages.put(30002, context.getString(R.string.business_code_30002));
        messages.put(30003, context.getString(R.string.business_code_30003));
        messages.put(30004, context.getString(R.string.business_code_30004));
        messages.put(30005, context.getString(R.string.business_code_30005));
        messages.put(30006, context.getString(R.string.business_code_30006));
        messages.put(30007, context.getString(R.string.business_code_30007));
        messages.put(30008, context.getString(R.string.business_code_30008));
        messages.put(30009, context.getString(R.string.business_code_30009));
        messages.put(40001, context.getString(R.string.business_code_40001));
        messages.put(40002, context.getString(R.string.business_code_40002));
        messages.put(40003, context.getString(R.string.business_code_40003));
        messages.put(40004, context.getString(R.string.business_code_40004));
        messages.put(40005, context.getString(R.string.business_code_40005));
        messages.put(40006, context.getString(R.string.business_code_40006));
        messages.put(40007, context.getString(R.string.business_code_40007));
        messages.put(40008, context.getString(R.string.business_code_40008));
        messages.put(40009, context.getString(R.string.business_code_40009));
        messages.put(40010, context.getString(R.string.business_code_40010));
        messages.put(40011, context.getString(R.string.business_code_40011));
        messages.put(40012, context.getString(R.string.business_code_40012));
        messages.put(40013, context.getString(R.string.business_code_40013));
        messages.put(40014, context.getString(R.string.business_code_40014));
        messages.put(40015, context.getString(R.string.business_code_40015));
        messages.put(40016, context.getString(R.string.business_code_40016));
        messages.put(40017, context.getString(R.string.business_code_40017));
        messages.put(40018, context.getString(R.string.business_code_40018));
        messages.put(40019, context.getString(R.string.business_code_40019));
        messages.put(40020, context.getString(R.string.business_code_40020));
        messages.put(40021, context.getString(R.string.business_code_40021));
        messages.put(40022, context.getString(R.string.business_code_40022));
        messages.put(40023, context.getString(R.string.business_code_40023));
        messages.put(40024, context.getString(R.string.business_code_40024));
        messages.put(40025, context.getString(R.string.business_code_40025));
        messages.put(40026, context.getString(R.string.business_code_40026));
        messages.put(40027, context.getString(R.string.business_code_40027));
        messages.put(40028, context.getString(R.string.business_code_40028));
        messages.put(40029, context.getString(R.string.business_code_40029));
        messages.put(40030, context.getString(R.string.business_code_40030));
        messages.put(40031, context.getString(R.string.business_code_40031));
        messages.put(40032, context.getString(R.string.business_code_40032));
        messages.put(40033, context.getString(R.string.business_code_40033));
        messages.put(40034, context.getString(R.string.business_code_40034));
        messages.put(40035, context.getString(R.string.business_code_40035));
        messages.put(40036, context.getString(R.string.business_code_40036));
        messages.put(40037, context.getString(R.string.business_code_40037));
        // Although this text is loaded, getMessage(40038) returns "" from its switch before
        // reaching the map, and the two-argument overload delegates to that same path.
        messages.put(40038, context.getString(R.string.business_code_40038));
        messages.put(40039, context.getString(R.string.business_code_40039));
        messages.put(40040, context.getString(R.string.business_code_40040));
        messages.put(40041, context.getString(R.string.business_code_40041));
        messages.put(40042, context.getString(R.string.business_code_40042));
        messages.put(40043, context.getString(R.string.business_code_40043));
        messages.put(40044, context.getString(R.string.business_code_40044));
        // Put out of numeric order, between 40044 and 40045. The SparseArray places it in sorted
        // position anyway, so indexOfKey(40066) finds it as usual.
        messages.put(40066, context.getString(R.string.business_code_40066));
        messages.put(40045, context.getString(R.string.business_code_40045));
        messages.put(40046, context.getString(R.string.business_code_40046));
        messages.put(40047, context.getString(R.string.business_code_40047));
        messages.put(40048, context.getString(R.string.business_code_40048));
        messages.put(40049, context.getString(R.string.business_code_40049));
        messages.put(40050, context.getString(R.string.business_code_40050));
        messages.put(40051, context.getString(R.string.business_code_40051));
        messages.put(40052, context.getString(R.string.business_code_40052));
        messages.put(40053, context.getString(R.string.business_code_40053));
        messages.put(40054, context.getString(R.string.business_code_40054));
        messages.put(40055, context.getString(R.string.business_code_40055));
        messages.put(40056, context.getString(R.string.business_code_40056));
        messages.put(40057, context.getString(R.string.business_code_40057));
        messages.put(40058, context.getString(R.string.business_code_40058));
        messages.put(40059, context.getString(R.string.business_code_40059));
        // After the logout callback, both getMessage overloads return this entry for 40061 when it
        // is present.
        messages.put(40061, context.getString(R.string.business_code_40061));
        messages.put(40062, context.getString(R.string.business_code_40062));
        messages.put(40063, context.getString(R.string.business_code_40063));
        messages.put(40064, context.getString(R.string.business_code_40064));
        // 40422 lies outside the neighbouring 400xx run, but it is stored and looked up as its own
        // independent key.
        messages.put(40422, context.getString(R.string.business_code_40422));
        messages.put(40080, context.getString(R.string.business_code_40080));
        messages.put(41001, context.getString(R.string.business_code_41001));
        messages.put(41002, context.getString(R.string.business_code_41002));
        messages.put(41003, context.getString(R.string.business_code_41003));
        messages.put(41004, context.getString(R.string.business_code_41004));
        messages.put(41005, context.getString(R.string.business_code_41005));
        messages.put(41006, context.getString(R.string.business_code_41006));
        messages.put(41007, context.getString(R.string.business_code_41007));
        messages.put(41008, context.getString(R.string.business_code_41008));
        messages.put(41009, context.getString(R.string.business_code_41009));
        messages.put(41010, context.getString(R.string.business_code_41010));
        messages.put(41011, context.getString(R.string.business_code_41011));
        messages.put(41012, context.getString(R.string.business_code_41012));
        messages.put(41013, context.getString(R.string.business_code_41013));
        messages.put(41014, context.getString(R.string.business_code_41014));
        messages.put(41015, context.getString(R.string.business_code_41015));
        messages.put(41016, context.getString(R.string.business_code_41016));
        messages.put(41017, context.getString(R.string.business_code_41017));
        messages.put(41018, context.getString(R.string.business_code_41018));
        messages.put(41019, context.getString(R.string.business_code_41019));
        messages.put(41020, context.getString(R.string.business_code_41020));
        messages.put(41021, context.getString(R.string.business_code_41021));
        messages.put(41022, context.getString(R.string.business_code_41022));
        messages.put(41023, context.getString(R.string.business_code_41023));
        messages.put(41024, context.getString(R.string.business_code_41024));
        messages.put(41025, context.getString(R.string.business_code_41025));
        messages.put(41026, context.getString(R.string.business_code_41026));
        messages.put(41027, context.getString(R.string.business_code_41027));
        messages.put(41028, context.getString(R.string.business_code_41028));
        messages.put(41029, context.getString(R.string.business_code_41029));
        messages.put(41030, context.getString(R.string.business_code_41030));
        messages.put(41031, context.getString(R.string.business_code_41031));
        messages.put(41032, context.getString(R.string.business_code_41032));
        messages.put(41033, context.getString(R.string.business_code_41033));
        messages.put(41034, context.getString(R.string.business_code_41034));
        messages.put(41035, context.getString(R.string.business_code_41035));
        messages.put(41036, context.getString(R.string.business_code_41036));
        messages.put(41037, context.getString(R.string.business_code_41037));
        messages.put(41038, context.getString(R.string.business_code_41038));
        messages.put(41039, context.getString(R.string.business_code_41039));
        messages.put(41040, context.getString(R.string.business_code_41040));
        messages.put(41041, context.getString(R.string.business_code_41041));
        messages.put(41042, context.getString(R.string.business_code_41042));
        messages.put(41043, context.getString(R.string.business_code_41043));
        messages.put(41044, context.getString(R.string.business_code_41044));
        messages.put(41045, context.getString(R.string.business_code_41045));
        messages.put(41046, context.getString(R.string.business_code_41046));
        messages.put(41047, context.getString(R.string.business_code_41047));
        messages.put(41048, context.getString(R.string.business_code_41048));
        messages.put(41049, context.getString(R.string.business_code_41049));
        messages.put(41050, context.getString(R.string.business_code_41050));
        messages.put(42005, context.getString(R.string.business_code_42005));
        messages.put(42008, context.getString(R.string.business_code_42008));
        messages.put(42009, context.getString(R.string.business_code_42009));
        messages.put(42010, context.getString(R.string.business_code_42010));
        messages.put(42011, context.getString(R.string.business_code_42011));
        messages.put(42012, context.getString(R.string.business_code_42012));
        messages.put(42013, context.getString(R.string.business_code_42013));
        messages.put(42014, context.getString(R.string.business_code_42014));
        messages.put(43003, context.getString(R.string.business_code_43003));
        messages.put(44001, context.getString(R.string.business_code_44001));
        messages.put(44002, context.getString(R.string.business_code_44002));
        messages.put(44003, context.getString(R.string.business_code_44003));
        messages.put(44004, context.getString(R.string.business_code_44004));
        messages.put(44005, context.getString(R.string.business_code_44005));
        messages.put(44006, context.getString(R.string.business_code_44006));
        messages.put(44007, context.getString(R.string.business_code_44007));
        messages.put(44008, context.getString(R.string.business_code_44008));
        messages.put(44009, context.getString(R.string.business_code_44009));
        messages.put(44010, context.getString(R.string.business_code_44010));
        messages.put(44011, context.getString(R.string.business_code_44011));
        messages.put(44012, context.getString(R.string.business_code_44012));
        messages.put(44013, context.getString(R.string.business_code_44013));
        messages.put(44014, context.getString(R.string.business_code_44014));
        messages.put(44015, context.getString(R.string.business_code_44015));
        messages.put(44016, context.getString(R.string.business_code_44016));
        messages.put(44017, context.getString(R.string.business_code_44017));
        messages.put(45001, context.getString(R.string.business_code_45001));
        messages.put(45002, context.getString(R.string.business_code_45002));
        messages.put(45003, context.getString(R.string.business_code_45003));
        messages.put(45004, context.getString(R.string.business_code_45004));
        messages.put(45005, context.getString(R.string.business_code_45005));
        messages.put(45006, context.getString(R.string.business_code_45006));
        messages.put(45007, context.getString(R.string.business_code_45007));
        messages.put(45008, context.getString(R.string.business_code_45008));
        messages.put(45009, context.getString(R.string.business_code_45009));
        // Keys 450010 to 450020 are six-digit integers, separate from the five-digit 4500x keys
        // above. For example, getMessage(45010) does not match 450010 and, since 45010 itself is
        // not loaded, returns the 99999 fallback.
        messages.put(450010, context.getString(R.string.business_code_450010));
        messages.put(450011, context.getString(R.string.business_code_450011));
        messages.put(450012, context.getString(R.string.business_code_450012));
        messages.put(450013, context.getString(R.string.business_code_450013));
        messages.put(450014, context.getString(R.string.business_code_450014));
        messages.put(450015, context.getString(R.string.business_code_450015));
        messages.put(450016, context.getString(R.string.business_code_450016));
        messages.put(450017, context.getString(R.string.business_code_450017));
        messages.put(450018, context.getString(R.string.business_code_450018));
        messages.put(450020, context.getString(R.string.business_code_450020));
        messages.put(46001, context.getString(R.string.business_code_46001));
        messages.put(46002, context.getString(R.string.business_code_46002));
        messages.put(46003, context.getString(R.string.business_code_46003));
        messages.put(46005, context.getString(R.string.business_code_46005));
        messages.put(46006, context.getString(R.string.business_code_46006));
        messages.put(47000, context.getString(R.string.business_code_47000));
        messages.put(47001, context.getString(R.string.business_code_47001));
        messages.put(48000, context.getString(R.string.business_code_48000));
        messages.put(48001, context.getString(R.string.business_code_48001));
        messages.put(48002, context.getString(R.string.business_code_48002));
        messages.put(50001, context.getString(R.string.business_code_50001));
        messages.put(50002, context.getString(R.string.business_code_50002));
        messages.put(50003, context.getString(R.string.business_code_50003));
        messages.put(50004, context.getString(R.string.business_code_50004));
        messages.put(50005, context.getString(R.string.business_code_50005));
        messages.put(50006, context.getString(R.string.business_code_50006));
        messages.put(50007, context.getString(R.string.business_code_50007));
        messages.put(50008, context.getString(R.string.business_code_50008));
        messages.put(50009, context.getString(R.string.business_code_50009));
        messages.put(50010, context.getString(R.string.business_code_50010));
        messages.put(50011, context.getString(R.string.business_code_50011));
        messages.put(50012, context.getString(R.string.business_code_50012));
        messages.put(50013, context.getString(R.string.business_code_50013));
        messages.put(50014, context.getString(R.string.business_code_50014));
        messages.put(50015, context.getString(R.string.business_code_50015));
        messages.put(50016, context.getString(R.string.business_code_50016));
        messages.put(50017, context.getString(R.string.business_code_50017));
        messages.put(50018, context.getString(R.string.business_code_50018));
        messages.put(50019, context.getString(R.string.business_code_50019));
        messages.put(50020, context.getString(R.string.business_code_50020));
        messages.put(50021, context.getString(R.string.business_code_50021));
        messages.put(50022, context.getString(R.string.business_code_50022));
        messages.put(50023, context.getString(R.string.business_code_50023));
        messages.put(50024, context.getString(R.string.business_code_50024));
        messages.put(50025, context.getString(R.string.business_code_50025));
        messages.put(50031, context.getString(R.string.business_code_50031));
        messages.put(50032, context.getString(R.string.business_code_50032));
        messages.put(50033, context.getString(R.string.business_code_50033));
        messages.put(50034, context.getString(R.string.business_code_50034));
        messages.put(50035, context.getString(R.string.business_code_50035));
        messages.put(50036, context.getString(R.string.business_code_50036));
        messages.put(50041, context.getString(R.string.business_code_50041));
        messages.put(50042, context.getString(R.string.business_code_50042));
        // Codes 51003 to 51005 use resources from the code_verification group, while the
        // surrounding codes use business_code resources.
        messages.put(51003, context.getString(R.string.code_verification_51003));
        messages.put(51004, context.getString(R.string.code_verification_51004));
        messages.put(51005, context.getString(R.string.code_verification_51005));
        messages.put(73001, context.getString(R.string.business_code_73001));
        messages.put(80001, context.getString(R.string.business_code_80001));
        messages.put(90001, context.getString(R.string.business_code_90001));
        messages.put(90002, context.getString(R.string.business_code_90002));
        messages.put(90003, context.getString(R.string.business_code_90003));
        messages.put(90004, context.getString(R.string.business_code_90004));
        messages.put(90005, context.getString(R.string.business_code_90005));
        messages.put(90006, context.getString(R.string.business_code_90006));
        messages.put(90007, context.getString(R.string.business_code_90007));
        messages.put(90008, context.getString(R.string.business_code_90008));
        messages.put(90009, context.getString(R.string.business_code_90009));
        messages.put(90010, context.getString(R.string.business_code_90010));
        messages.put(90011, context.getString(R.string.business_code_90011));
        messages.put(90012, context.getString(R.string.business_code_90012));
        messages.put(90013, context.getString(R.string.business_code_90013));
        messages.put(90014, context.getString(R.string.business_code_90014));
        messages.put(90015, context.getString(R.string.business_code_90015));
        messages.put(90016, context.getString(R.string.business_code_90016));
        messages.put(90017, context.getString(R.string.business_code_90017));
        // This is the template that both getMessage overloads pass to String.format for 90018.
        // Format specifiers in it are filled with "" or with the caller's argument, depending on
        // which overload is called.
        messages.put(90018, context.getString(R.string.business_code_90018));
        messages.put(90019, context.getString(R.string.business_code_90019));
        messages.put(90020, context.getString(R.string.business_code_90020));
        messages.put(90021, context.getString(R.string.business_code_90021));
        messages.put(90023, context.getString(R.string.business_code_90023));
        messages.put(90024, context.getString(R.string.business_code_90024));
        // 90026 is bound to the same resource as the 99999 fallback, so getMessage(90026) yields
        // the same text that an unknown code would.
        messages.put(90026, context.getString(R.string.business_code_99999));
        // The fallback entry for every code not found in the map. Without it, unknown codes
        // resolve to null in both getMessage overloads.
        messages.put(99999, context.getString(R.string.business_code_99999));
        // The six-digit 9xxxxx ranges that start here are separate keys from the five-digit 9xxxx
        // codes above. For example, 900001 and 90001 map to different resources.
        messages.put(900001, context.getString(R.string.business_code_900001));
        messages.put(900002, context.getString(R.string.business_code_900002));
        messages.put(900003, context.getString(R.string.business_code_900003));
        messages.put(900004, context.getString(R.string.business_code_900004));
        messages.put(900005, context.getString(R.string.business_code_900005));
        messages.put(900006, context.getString(R.string.business_code_900006));
        messages.put(900007, context.getString(R.string.business_code_900007));
        messages.put(900008, context.getString(R.string.business_code_900008));
        messages.put(900009, context.getString(R.string.business_code_900009));
        messages.put(900010, context.getString(R.string.business_code_900010));
        messages.put(900011, context.getString(R.string.business_code_900011));
        messages.put(900012, context.getString(R.string.business_code_900012));
        messages.put(900013, context.getString(R.string.business_code_900013));
        messages.put(900014, context.getString(R.string.business_code_900014));
        messages.put(900015, context.getString(R.string.business_code_900015));
        messages.put(900016, context.getString(R.string.business_code_900016));
        messages.put(900017, context.getString(R.string.business_code_900017));
        messages.put(900018, context.getString(R.string.business_code_900018));
        messages.put(900019, context.getString(R.string.business_code_900019));
        messages.put(910001, context.getString(R.string.business_code_910001));
        messages.put(910002, context.getString(R.string.business_code_910002));
        messages.put(910003, context.getString(R.string.business_code_910003));
        messages.put(910004, context.getString(R.string.business_code_910004));
        messages.put(910005, context.getString(R.string.business_code_910005));
        messages.put(910006, context.getString(R.string.business_code_910006));
        messages.put(910007, context.getString(R.string.business_code_910007));
        messages.put(910008, context.getString(R.string.business_code_910008));
        messages.put(920001, context.getString(R.string.business_code_920001));
        messages.put(920002, context.getString(R.string.business_code_920002));
        messages.put(920003, context.getString(R.string.business_code_920003));
        messages.put(920004, context.getString(R.string.business_code_920004));
        messages.put(920005, context.getString(R.string.business_code_920005));
        messages.put(920006, context.getString(R.string.business_code_920006));
        messages.put(930001, context.getString(R.string.business_code_930001));
        messages.put(930002, context.getString(R.string.business_code_930002));
        messages.put(930003, context.getString(R.string.business_code_930003));
        messages.put(940001, context.getString(R.string.business_code_940001));
        messages.put(940002, context.getString(R.string.business_code_940002));
        messages.put(940003, context.getString(R.string.business_code_940003));
        messages.put(940004, context.getString(R.string.business_code_940004));
        messages.put(940005, context.getString(R.string.business_code_940005));
        messages.put(950001, context.getString(R.string.business_code_950001));
        messages.put(950002, context.getString(R.string.business_code_950002));
        messages.put(950003, context.getString(R.string.business_code_950003));
        messages.put(950004, context.getString(R.string.business_code_950004));
        messages.put(950005, context.getString(R.string.business_code_950005));
        messages.put(952000, context.getString(R.string.business_code_952000));
        messages.put(952001, context.getString(R.string.business_code_952001));
        messages.put(952002, context.getString(R.string.business_code_952002));
        messages.put(952003, context.getString(R.string.business_code_952003));
        messages.put(952100, context.getString(R.string.business_code_952100));
        messages.put(952101, context.getString(R.string.business_code_952101));
        messages.put(952102, context.getString(R.string.business_code_952102));
        // These are added after the higher codes. Sorted insertion still puts 40068 to 40079
        // between their numeric neighbours, such as 40066 and 40080, so lookups behave the same as
        // if they had been put in order.
        messages.put(40068, context.getString(R.string.business_code_40068));
        messages.put(40069, context.getString(R.string.business_code_40069));
        messages.put(40074, context.getString(R.string.business_code_40074));
        messages.put(40078, context.getString(R.string.business_code_40078));
        messages.put(40079, context.getString(R.string.business_code_40079));
    }
}
