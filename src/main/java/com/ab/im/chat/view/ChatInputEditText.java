/*
 * Text input that tracks inserted mentions: callers register mention text to uid pairs in
 * mentionMap, and getMentionList scans the current text for them at send time. Each constructor
 * adds a TextWatcher that passes every single-character insertion to the listener.
 */
package com.ab.im.chat.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 聊天输入框：记住插入的 @ 文本（"@名字" → uid），发送时按当前文本给出 @ 列表；
 * 输入 "@" 或 "＠" 时通知监听者弹出成员选择。
 */
public class ChatInputEditText extends AppCompatEditText {

    public static final String KEY_UID = "uid";
    public static final String KEY_NAME = "name";
    public static final String KEY_START = "start";
    public static final String KEY_END = "end";

    /**
     * Keeps insertion order, so when two mentions start at the same place the earlier entry wins;
     * the code here only adds to it, never removes.
     */
    public final Map<String, String> mentionMap = new LinkedHashMap<>();
    public OnMentionInputListener mentionInputListener;

    public ChatInputEditText(Context context) {
        super(context);
        init();
    }

    public ChatInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for any change that inserts exactly one character, not only @, and passes
                // that character on; pasting several characters at once does not notify.
                if (count == 1 && mentionInputListener != null) {
                    mentionInputListener.onMentionInput(s.subSequence(start, start + count).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 加入 "@名字" → uid 的对应
     */
    public void setMentionMap(Map<String, String> map) {
        if (map != null) {
            // putAll: a key that is already present gets the new uid.
            mentionMap.putAll(map);
        }
    }

    /**
     * 当前文本中的 @：每处一项，含 uid、name（不含 "@"）、start、end
     */
    public ArrayList<HashMap<String, Object>> getMentionList() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        Editable editable = getText();
        if (editable == null || mentionMap.isEmpty()) {
            return list;
        }
        String text = editable.toString();
        // taken marks the characters already claimed by a match; only the first character of a
        // later match is checked against it.
        boolean[] taken = new boolean[text.length()];
        for (Map.Entry<String, String> entry : mentionMap.entrySet()) {
            String mention = entry.getKey();
            if (mention.isEmpty()) {
                continue;
            }
            // indexOf finds each non-overlapping occurrence of the key, from left to right.
            int index = text.indexOf(mention);
            while (index >= 0) {
                int end = index + mention.length();
                if (!taken[index]) {
                    for (int i = index; i < end; i++) {
                        taken[i] = true;
                    }
                    HashMap<String, Object> item = new HashMap<>();
                    item.put(KEY_UID, entry.getValue());
                    // The name drops the first character and trims. Example: text "hi @Bob @Bob"
                    // with @Bob mapped gives two items, start 3 end 7 and start 8 end 12, both
                    // named Bob.
                    item.put(KEY_NAME, mention.substring(1).trim());
                    item.put(KEY_START, index);
                    item.put(KEY_END, end);
                    list.add(item);
                }
                index = text.indexOf(mention, end);
            }
        }
        // Items are grouped by map entry, not sorted by their position in the text.
        return list;
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    public interface OnMentionInputListener {
        void onMentionInput(String input);
    }
}
