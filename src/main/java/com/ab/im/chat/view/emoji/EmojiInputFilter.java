/*
 * Turns bracketed emoji tokens such as "[哭]" in typed text into inline image spans, and caps the
 * field's total length without splitting a token. The constructor builds a regex alternation and a
 * token-to-drawable map from the two static arrays, which are paired by index, then sizes the
 * images with the overridable computeEmojiSize. Android calls filter on each edit. It narrows the
 * source to the inserted text, lets token-free input through, and either spans the insertion whole
 * or cuts it with truncateSafely so the result fits maxLength. replaceEmoji keeps every character
 * and only adds spans, so length checks count a token's characters, not its image. maskEmoji swaps
 * tokens for a plain placeholder.
 */
package com.ab.im.chat.view.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.ArrayMap;

import com.ab.im.chat.R;
import com.ab.im.chat.view.span.EmojiSpan;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiInputFilter implements InputFilter {

    /**
     * Taken from the context once; replaceEmoji loads each drawable through it.
     */
    public final Resources resources;
    /**
     * Keyed by the full token text, brackets included; each value is the drawable at the same
     * index in emojiDrawables.
     */
    public ArrayMap<String, Integer> emojiMap;

    //匹配所有表情文本的正则
    public final String emojiRegex;
    /**
     * Compiled once from emojiRegex and shared by replaceEmoji, maskEmoji and truncateSafely;
     * containsEmoji instead matches emojiRegex as a string.
     */
    public final Pattern emojiPattern;
    /**
     * Side length in pixels of the square bounds given to every emoji drawable.
     */
    public int emojiSize;
    /**
     * Limit on the field's whole text in chars, with each token counted character by character.
     * The two-argument constructor leaves it at Integer.MAX_VALUE, so filter never truncates.
     */
    public int maxLength = Integer.MAX_VALUE;//存储最大长度

    public Context context;

    /**
     * Order matters here: emojiRegex must exist before emojiPattern compiles it. emojiSize is
     * given in dp and converted to pixels first. computeEmojiSize runs during construction, so a
     * subclass override is already in effect.
     */
    public EmojiInputFilter(Context context, float emojiSize, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
        resources = context.getResources();
        emojiRegex = buildEmojiRegex();
        emojiPattern = Pattern.compile(emojiRegex);
        emojiMap = buildEmojiMap();
        this.emojiSize = computeEmojiSize(ConvertUtils.dp2px(emojiSize));
    }

    /**
     * Leaves maxLength at its default, so only emoji replacement applies.
     */
    public EmojiInputFilter(Context context, float emojiSize) {
        this.context = context;
        resources = context.getResources();
        emojiRegex = buildEmojiRegex();
        emojiPattern = Pattern.compile(emojiRegex);
        emojiMap = buildEmojiMap();
        this.emojiSize = computeEmojiSize(ConvertUtils.dp2px(emojiSize));
    }


    /**
     * Copies the source into a builder and attaches an EmojiSpan over each token's range. The
     * characters stay, so the result has the same length as the input. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text typed right beside an image out of its span.
     */
    public final CharSequence replaceEmoji(CharSequence source) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(source);
        final Matcher matcher = emojiPattern.matcher(source);
        while (matcher.find()) {
            // The lookup always finds a key, because the pattern is built only from emojiTexts and
            // the map holds every one of them.
            int id = emojiMap.get(matcher.group());


            //获取资源图片
            Drawable drawable = resources.getDrawable(id);
            //重新设置图片的尺寸
            drawable.setBounds(0, 0, emojiSize, emojiSize);
            //将原来TextView中的字符串替换成新的图片
            spannable.setSpan(new EmojiSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return spannable;
    }


    /**
     * Paired by index with emojiTexts. Adding, removing or moving an entry here needs the same
     * change at the same index there, or tokens show the wrong image. A length mismatch makes
     * buildEmojiMap throw.
     */
    public static final int[] emojiDrawables = new int[]{
            R.drawable.e_01_smile,//微笑
            R.drawable.e_02_joy,//快乐
            R.drawable.e_03_heart_eyes,//色眯眯
            R.drawable.e_04_sweat_smile,//汗
            R.drawable.e_05_laughing,//大笑
            R.drawable.e_06_wink,//眨眼
            R.drawable.e_07_yum,//百胜
            R.drawable.e_08_blush,//脸红
            R.drawable.e_09_fearful,//可怕
            R.drawable.e_10_ohyeah,//欧耶
            R.drawable.e_11_cold_sweat,//冷汗
            R.drawable.e_12_scream,//尖叫
            R.drawable.e_13_kissing_heart,//亲亲
            R.drawable.e_14_smirk,//得意
            R.drawable.e_15_angry,//害怕
            R.drawable.e_16_sweat,//沮丧
            R.drawable.e_17_stuck,//卡住
            R.drawable.e_18_rage,//愤怒
            R.drawable.e_19_etriumph,//生气
            R.drawable.e_20_mask,//面具
            R.drawable.e_21_confounded,//羞愧
            R.drawable.e_22_sunglasses,//太阳镜
            R.drawable.e_23_sob,//在
            R.drawable.e_24_relieved,//放松
            R.drawable.e_26_doubt,//疑惑
            R.drawable.e_27_flushed,//激动
            R.drawable.e_28_sleepy,//休息
            R.drawable.e_29_sleeping,//睡着
            R.drawable.e_30_disappointed_relieved,//失望
            R.drawable.e_31_tire,//累
            R.drawable.e_32_astonished,//惊讶
            R.drawable.e_33_buttonnose,//抠鼻
            R.drawable.e_34_frowning,//皱眉头
            R.drawable.e_35_shutup,//闭嘴
            R.drawable.e_36_expressionless,//面无表情
            R.drawable.e_37_confused,//困惑
            R.drawable.e_38_tired_face,//厌倦
            R.drawable.e_39_grin,//露齿而笑
            R.drawable.e_40_unamused,//非娱乐
            R.drawable.e_41_persevere,//坚持下去
            R.drawable.e_42_relaxed,//傻笑
            R.drawable.e_43_pensive,//沉思
            R.drawable.e_44_no_mouth,//无嘴
            R.drawable.e_45_worried,//担心
            R.drawable.e_46_cry,//哭
            R.drawable.e_47_clap,//鼓励
            R.drawable.e_48_dislike,//垃圾
            R.drawable.e_49_fist,//冠军
            R.drawable.e_50_foot,//脚丫
            R.drawable.e_51_hand,//手掌
            R.drawable.e_52_hand_with_index_and_middle_finger_crossed,//两只交叉
            R.drawable.e_53_hand_with_index_finger_and_thumb_crossed,//手指比心
            R.drawable.e_54_handshake,//握手
            R.drawable.e_55_heart_hands,//双手比心
            R.drawable.e_56_index_pointing_at_the_viewer,//食指指向你
            R.drawable.e_57_left_fist,//左拳
            R.drawable.e_58_leftwards_hand,//向左伸手
            R.drawable.e_59_leftwards_pushing_hand,//左推手
            R.drawable.e_60_like,//赞
            R.drawable.e_61_love_you_gesture,//爱你
            R.drawable.e_62_middle_finger,//竖中指
            R.drawable.e_63_muscle,//肌肉
            R.drawable.e_64_ok_hand,//好
            R.drawable.e_65_open_hands,//张开手
            R.drawable.e_66_palm_down_hand,//手心朝下
            R.drawable.e_67_palm_up_hand,//手心朝上
            R.drawable.e_68_palms_up_together,//双掌向上
            R.drawable.e_69_pinched_fingers,//捏手指
            R.drawable.e_70_bye,//抱拳
            R.drawable.e_71_pinching_hand,//捏手
            R.drawable.e_72_point_down,//向下
            R.drawable.e_73_point_left,//向左
            R.drawable.e_74_point_right,//向右
            R.drawable.e_75_point_up,//食指
            R.drawable.e_76_point_up_2,//向上
            R.drawable.e_77_pray,//祈祷
            R.drawable.e_78_punch,//拳击
            R.drawable.e_79_raised_back_of_hand,//举起手背
            R.drawable.e_80_raised_hand_with_fingers_splayed,//张开手指
            R.drawable.e_81_raised_hands,//举手
            R.drawable.e_82_right_fist,//右拳
            R.drawable.e_83_rightwards_pushing_hand,//右推手
            R.drawable.e_84_sign_of_the_horns,//摇滚
            R.drawable.e_85_spock_hand,//斯波克手
            R.drawable.e_86_v,//耶
            R.drawable.e_87_wave,//招手
            R.drawable.e_88_writing_hand,//手写
            R.drawable.e_89_chicken,//鸡
            R.drawable.e_90_cow,//牛
            R.drawable.e_91_crab,//螃蟹
            R.drawable.e_92_dog,//狗
            R.drawable.e_93_dragon_face,//龙
            R.drawable.e_94_horse,//马
            R.drawable.e_95_monkey,//猴子
            R.drawable.e_96_mouse,//鼠
            R.drawable.e_97_pig,//猪
            R.drawable.e_98_rabbit,//兔
            R.drawable.e_99_ram,//羊
            R.drawable.e_100_fish,//鱼
            R.drawable.e_101_tiger,//老虎
            R.drawable.e_102_shrimp,//虾
            R.drawable.e_103_snake,//蛇
            R.drawable.e_104_red_envelope,//红包
            R.drawable.e_105_trophy,//奖杯
            R.drawable.e_106_first_place_medal,//金牌
            R.drawable.e_107_second_place_medal,//银牌
            R.drawable.e_108_third_place_medal,//铜牌
            R.drawable.e_109_mahjong,//中
            R.drawable.e_110_zero,//零
            R.drawable.e_111_one,//一
            R.drawable.e_112_two,//二
            R.drawable.e_113_three,//三
            R.drawable.e_114_four,//四
            R.drawable.e_115_five,//五
            R.drawable.e_116_six,//六
            R.drawable.e_117_seven,//七
            R.drawable.e_118_eight,//八
            R.drawable.e_119_nine,//九
            R.drawable.e_120_keycap_ten,//十
            R.drawable.e_121_u6709,//有
            R.drawable.e_122_vs,//对比
            R.drawable.e_123_u7121,//无
            R.drawable.e_124_secret,//秘密
            R.drawable.e_125bulb,//灯泡
            R.drawable.e_126_8ball,//黑八
            R.drawable.e_127_rainbow,//彩虹
            R.drawable.e_128_rocket,//火箭
            R.drawable.e_129_star,//星
            R.drawable.e_130_ribbon,//丝带
            R.drawable.e_131_racing_car,//赛车
            R.drawable.e_132_speedboat,//快艇
            R.drawable.e_133_gift,//礼物
            R.drawable.e_134_gem,//钻石
            R.drawable.e_135_lollipop,//棒棒糖
            R.drawable.e_136_hearts,//心
            R.drawable.e_137_exclamation,//惊叹号
            R.drawable.e_138_no_entry_sign,//禁
            R.drawable.e_139_x,//错
            R.drawable.e_140_heavy_check_mark,//对
            R.drawable.e_141_heavy_multiplication_x,//乘号
            R.drawable.e_142_negative_squared_cross_mark,//叉号
            R.drawable.e_143_white_check_mark,//勾号
            R.drawable.e_144_warning,//警告
            R.drawable.e_145_zap,//闪电
            R.drawable.e_146_globe_with_meridians,//地球
            R.drawable.e_147_telephone_receiver,//电话
            R.drawable.e_148_pill,//药
            R.drawable.e_149_celebrate,//庆祝
            R.drawable.e_150_birthday,//生日
            R.drawable.e_151_broken_heart,//心碎
            R.drawable.e_152_taxi,//出租车
            R.drawable.e_153_eyes,//眼睛
            R.drawable.e_154_rose,//玫瑰
            R.drawable.e_155_ghost,//鬼
            R.drawable.e_156_lip,//嘴唇
            R.drawable.e_157_fireworks,//烟花
            R.drawable.e_158_balloon,//气球

    };

    /**
     * Tokens that are matched literally, brackets included. Position i maps to emojiDrawables[i].
     */
    public static final String[] emojiTexts = new String[]{
            "[微笑]",
            "[快乐]",
            "[色眯眯]",
            "[汗]",
            "[大笑]",
            "[眨眼]",
            "[百胜]",
            "[脸红]",
            "[可怕]",
            "[欧耶]",
            "[冷汗]",
            "[尖叫]",
            "[亲亲]",
            "[得意]",
            "[害怕]",
            "[沮丧]",
            "[卡住]",
            "[愤怒]",
            "[生气]",
            "[面具]",
            "[羞愧]",
            "[太阳镜]",
            "[在]",
            "[放松]",
            "[疑惑]",
            "[激动]",
            "[休息]",
            "[睡着]",
            "[失望]",
            "[累]",
            "[惊讶]",
            "[抠鼻]",
            "[皱眉头]",
            "[闭嘴]",
            "[面无表情]",
            "[困惑]",
            "[厌倦]",
            "[露齿而笑]",
            "[非娱乐]",
            "[坚持下去]",
            "[傻笑]",
            "[沉思]",
            "[无嘴]",
            "[担心]",
            "[哭]",
            "[鼓励]",
            "[垃圾]",
            "[冠军]",
            "[脚丫]",
            "[手掌]",
            "[两只交叉]",
            "[手指比心]",
            "[握手]",
            "[双手比心]",
            "[食指指向你]",
            "[左拳]",
            "[向左伸手]",
            "[左推手]",
            "[赞]",
            "[爱你]",
            "[竖中指]",
            "[肌肉]",
            "[好]",
            "[张开手]",
            "[手心朝下]",
            "[手心朝上]",
            "[双掌向上]",
            "[捏手指]",
            "[抱拳]",
            "[捏手]",
            "[向下]",
            "[向左]",
            "[向右]",
            "[食指]",
            "[向上]",
            "[祈祷]",
            "[拳击]",
            "[举起手背]",
            "[张开手指]",
            "[举手]",
            "[右拳]",
            "[右推手]",
            "[摇滚]",
            "[斯波克手]",
            "[耶]",
            "[招手]",
            "[手写]",
            "[鸡]",
            "[牛]",
            "[螃蟹]",
            "[狗]",
            "[龙]",
            "[马]",
            "[猴子]",
            "[鼠]",
            "[猪]",
            "[兔]",
            "[羊]",
            "[鱼]",
            "[老虎]",
            "[虾]",
            "[蛇]",
            "[红包]",
            "[奖杯]",
            "[金牌]",
            "[银牌]",
            "[铜牌]",
            "[中]",
            "[零]",
            "[一]",
            "[二]",
            "[三]",
            "[四]",
            "[五]",
            "[六]",
            "[七]",
            "[八]",
            "[九]",
            "[十]",
            "[有]",
            "[对比]",
            "[无]",
            "[秘密]",
            "[灯泡]",
            "[黑八]",
            "[彩虹]",
            "[火箭]",
            "[星]",
            "[丝带]",
            "[赛车]",
            "[快艇]",
            "[礼物]",
            "[钻石]",
            "[棒棒糖]",
            "[心]",
            "[惊叹号]",
            "[禁]",
            "[错]",
            "[对]",
            "[乘号]",
            "[叉号]",
            "[勾号]",
            "[警告]",
            "[闪电]",
            "[地球]",
            "[电话]",
            "[药]",
            "[庆祝]",
            "[生日]",
            "[心碎]",
            "[出租车]",
            "[眼睛]",
            "[玫瑰]",
            "[鬼]",
            "[嘴唇]",
            "[烟花]",
            "[气球]"
    };

    // 获得Emoji尺寸
    public int computeEmojiSize(float emojiHeight) {
        // Converts the pixel height back to sp with ConvertUtils, scales it by the system display
        // density, then adds 7.5 and truncates. For example, if px2sp gives 20 and the density is
        // 2, then 20 * 2 + 7.5 = 47.5, so images are 47 px square.
        return (int) ((ConvertUtils.px2sp(emojiHeight) * Resources.getSystem().getDisplayMetrics().density) + 7.5f);
    }


    /**
     * Fails at construction instead of later pairing a token with the wrong drawable. The map is
     * presized to the token count.
     */
    public final ArrayMap<String, Integer> buildEmojiMap() {
        if (emojiDrawables.length != emojiTexts.length) {
            throw new IllegalStateException("Emoji resource ID/text mismatch");
        }
        ArrayMap<String, Integer> map = new ArrayMap<String, Integer>(emojiTexts.length);
        for (int i = 0; i < emojiTexts.length; i++) {
            map.put(emojiTexts[i], emojiDrawables[i]);
        }
        return map;
    }

    public final String buildEmojiRegex() {
        // The capacity is only a starting hint; the builder grows as needed.
        StringBuilder sb = new StringBuilder(emojiTexts.length * 3);
        sb.append('(');
        for (String emojiText : emojiTexts) {
            // Pattern.quote escapes the square brackets, which would otherwise form a character
            // class. Each quoted token is followed by '|'.
            sb.append(Pattern.quote(emojiText)).append('|');
        }
        // Overwrites the last trailing '|' with ')'. For the tokens "[微笑]" and "[快乐]" this gives
        // "(\Q[微笑]\E|\Q[快乐]\E)".
        sb.replace(sb.length() - 1, sb.length(), ")");
        return sb.toString();
    }


    // 检测是否包含表情（通过正则表达式）
    public final boolean containsEmoji(CharSequence text) {
        // 先过滤掉所有\t \r \n \f等所有字切字符
        text = Pattern
                .compile("\\s*|\t|\r|\n")
                .matcher(text)
                .replaceAll("");

        // 然后检测是否包含表情
        return text.toString().matches(".*" + emojiRegex + ".*");
    }


    /**
     * Replaces each token with the literal text "[emoji]", and returns null or empty input as is.
     * The replacement contains no '$' or backslash, so replaceAll inserts it unchanged.
     */
    public String maskEmoji(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        Matcher matcher = emojiPattern.matcher(str);

        return matcher.replaceAll("[emoji]");
    }

    /**
     * Follows the InputFilter contract: returning null keeps the proposed source, "" rejects it,
     * and any other value is inserted in its place.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // 仅处理 EditText 内容输入/替换操作
        if (end > start) {
            // From here on, source holds only the inserted text, so its length and offsets are
            // relative to dstart.
            source = source.subSequence(start, end);
        }

        // 空内容不处理
        if (TextUtils.isEmpty(source)) {
            // Nothing is inserted, for example on a deletion, so the edit goes through unchanged.
            return null;
        }

        // 快速跳过无表情的内容
        if (!containsEmoji(source)) {
            // Text without a token is accepted as is. The length limit below applies only when the
            // insertion contains a token.
            return null;
        }

        // 计算输入后的总字符串长度
        String newContent = new StringBuilder(dest)
                .replace(dstart, dend, source.toString())
                .toString();

        // 如果未超过最大长度直接处理表情
        if (newContent.length() <= maxLength) {
            // The insertion fits, so it is returned whole with spans added.
            return containsEmoji(source) ? replaceEmoji(source) : null;
        }

        // 超出最大长度的处理（智能截断逻辑）
        String truncated = truncateSafely(newContent.substring(0, dstart + source.length()),
                Math.max(dstart, maxLength - (dest.length() - dend)));

        // 计算实际可输入的文本段
        int actualEnd = Math.min(dstart + source.length(), truncated.length());

        // The limit is at least dstart, so text before the insertion is never cut. It subtracts
        // the text after dend, because newContent was cut off at the end of the insertion. If not
        // even one token fits, nothing is inserted. For example, dest "abcde" with dstart 5,
        // source "[哭]" and max 6 gives a limit of 6, and the token at 5..8 straddles it.
        // truncateSafely then returns "abcde", actualEnd is 5, and "" is returned.
        if (dstart >= actualEnd) {
            return ""; // 无可用空间
        }

        // Takes only the inserted part of the truncated text, whose limit already leaves room for
        // the text after dend; e.g. dest "ab", dstart 2, source "[哭][哭]", max 6 gives "ab[哭]" and returns "[哭]".
        CharSequence result = truncated.substring(dstart, actualEnd);

        // 再次检查表情替换
        return containsEmoji(result) ? replaceEmoji(result) : result;
    }

    /**
     * 安全截断字符串，防止截断表情符号
     */
    public final String truncateSafely(String content, int maxLength) {
        // Content already within the limit is returned unchanged.
        if (content.length() <= maxLength) {
            return content;
        }

        // 先按最大长度做常规截取
        String baseTruncated = content.substring(0, maxLength);

        // 1. 匹配字符串中的所有合法表情块
        Matcher matcher = emojiPattern.matcher(content);

        // 遍历查看本次截取砍掉了情况
        int lastValidEmojiStart = -1;
        // The pattern runs over the whole content, so token positions are absolute offsets.
        int lastValidEmojiEnd = -1;
        // Matches come left to right without overlap, so at most one token crosses the cut, and
        // the loop stops there. Tokens ending at or before maxLength are kept whole.
        while (matcher.find()) {
            // 表情块跨越截取位置，则本次截取砍断了该表情
            if (matcher.start() < maxLength && matcher.end() > maxLength) {
                lastValidEmojiStart = matcher.start();
                lastValidEmojiEnd = matcher.end();
                break;
            }
        }

        // A straddling token moves the cut back to its start. For example, "ab[哭]" with maxLength
        // 4 has the token at 2..5, so "ab" is returned instead of "ab[哭".
        return lastValidEmojiStart == -1
                // 没有被截取砍断的表情，本次截取可以返回基础截取的结果
                ? baseTruncated
                // 有被砍断的表情，本次截取 <end 的值为表情块的 start ，来避免表情被砍断
                : content.substring(0, lastValidEmojiStart);
    }
}
