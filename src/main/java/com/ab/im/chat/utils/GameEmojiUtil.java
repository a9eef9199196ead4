/*
 * Random game results: each call uses a new Random, and nextInt(n) + 1 gives 1 to n inclusive.
 */
package com.ab.im.chat.utils;

import java.util.Random;

public class GameEmojiUtil {

    // 随机获得1-6之间的数字
    public static int randomOneToSix(){
        return new Random().nextInt(6)+1;
    }

    // 随机获得1-3之间的数字
    public static int randomOneToThree(){
        return new Random().nextInt(3)+1;
    }
}
