/*
 * Looks up international dialing prefixes and localized country names in a SQLite database bundled
 * as a raw resource. openCountryDatabase copies that resource into the app's database directory on
 * first use and opens it. queryPrefix and getPrefixList each open their own connection through it,
 * read what they need, and close the cursor and the database themselves. Both catch every
 * exception, log it, and return a fallback: "+86" for a single prefix, or the rows gathered so far
 * for the list.
 */
package com.ab.login.utils;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ab.login.R;
import com.ab.login.bean.Prefix;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 国家码数据库助手，用于操作数据库
 */
@SuppressLint("Range")
public class InternationalizationHelper {


    /**
     *  查询国际区号
     * @param isoTwo 国家ISO二位或三位简码
     * @return 国际区号，查询失败时为 +86
     */
    public static String queryPrefix(String isoTwo) {
        // Fallback result, kept when the database can't be opened, no row matches, or any step
        // throws.
        String res = "+86";
        try {
            SQLiteDatabase countryDatabase = openCountryDatabase();
            if(countryDatabase != null){
                // The same code is bound to both the two-letter and the three-letter column, so
                // either form of ISO code matches.
                Cursor c = countryDatabase.rawQuery("SELECT * FROM SMS_country WHERE country_code_2=? OR country_code_3=?", new String[]{isoTwo,isoTwo});
                // Only the first matching row is used; later matches are ignored.
                if(c.moveToNext()){
                    // The stored prefix is numeric and gets a "+" in front, so a prefix of 7 is
                    // returned as "+7".
                    int prefix = c.getInt(c.getColumnIndex("prefix"));
                    res = "+"+prefix;
                }
                // Closing the cursor and then the database releases the connection that
                // openCountryDatabase opened for this call.
                c.close();
                countryDatabase.close();
            }
        } catch (Exception e) {
            LogUtil.eTag("InternationalizationHelper",e.getMessage());
            e.printStackTrace();
        }
        return res;
    }

    /**
     *  获取国际区号列表数据
     * @param language int  系统语言类型
     *      1 中文
     *      2 繁体中文（中国香港）
     *      4 俄语
     *      5 阿拉伯语
     *      6 法语
     *      7 吉尔吉斯语
     *      8 乌兹别克
     *      9 波斯语
     *      10 印地语
     *      11 西班牙语
     *      12 土耳其语
     *      13 孟加拉
     *      14 印尼语
     *      15 葡萄牙语
     *      16 越南语
     *      17 韩语
     *      其他值使用英文
     * @return List<Prefix>
     */
    public static List<Prefix> getPrefixList(int language){
        // The list is never null: a failure anywhere leaves it empty or holding the rows read
        // before the failure.
        List<Prefix> prefixList = new ArrayList<Prefix>();
        try {
            SQLiteDatabase countryDatabase = openCountryDatabase();
            if(countryDatabase != null){
                // Reads every row with no filter, sorted ascending by countryPinyin, so the list
                // order follows that column.
                Cursor cursor = countryDatabase.query("SMS_country",null,null,null,null,null,"countryPinyin asc",null);
                while (cursor.moveToNext()){
                    // Each row becomes one Prefix. The name column comes from language: 1 zh, 2
                    // big5, 4 ru, 5 ar, 6 fr, 7 ky, 8 uz, 9 fa, 10 hi, 11 es, 12 tr, 13 bn, 14
                    // in_id, 15 pt_BR, 16 vi, 17 ko. Any other value, including 3, reads en.
                    Prefix prefix = new Prefix();
                    prefix.setPrefix(cursor.getInt(cursor.getColumnIndex("prefix")));
                    prefix.setPinYinIndex(cursor.getString(cursor.getColumnIndex("countryPinyin")));
                    prefix.setLogo(cursor.getString(cursor.getColumnIndex("emojiLogo")));
                    //根据语言类型获取国家名称
                    prefix.setEsName(language == 1 ? cursor.getString(cursor.getColumnIndex("zh")) :
                            language == 2 ? cursor.getString(cursor.getColumnIndex("big5")) :
                                    language == 4 ? cursor.getString(cursor.getColumnIndex("ru")) :
                                            language == 5 ? cursor.getString(cursor.getColumnIndex("ar")) :
                                                    language == 6 ? cursor.getString(cursor.getColumnIndex("fr")) :
                                                            language == 7 ? cursor.getString(cursor.getColumnIndex("ky")) :
                                                                    language == 8 ? cursor.getString(cursor.getColumnIndex("uz")) :
                                                                            language == 9 ? cursor.getString(cursor.getColumnIndex("fa")) :
                                                                                    language == 10 ? cursor.getString(cursor.getColumnIndex("hi")) :
                                                                                            language == 11 ? cursor.getString(cursor.getColumnIndex("es")) :
                                                                                                    language == 12 ? cursor.getString(cursor.getColumnIndex("tr")) :
                                                                                                            language == 13 ? cursor.getString(cursor.getColumnIndex("bn")) :
																													language == 14 ? cursor.getString(cursor.getColumnIndex("in_id")) :
                                                                                                                    language == 15 ? cursor.getString(cursor.getColumnIndex("pt_BR")) :
                                                                                                                            language == 16 ? cursor.getString(cursor.getColumnIndex("vi")) :
                                                                                                                                    language == 17 ? cursor.getString(cursor.getColumnIndex("ko")) :
                                                                                                                                            cursor.getString(cursor.getColumnIndex("en")));

                    prefixList.add(prefix);
                }
                cursor.close();
                countryDatabase.close();
            }
        } catch (Exception e) {
            LogUtil.eTag("InternationalizationHelper",e.getMessage());
            e.printStackTrace();
        }
        LogUtil.dTag("InternationalizationHelper","getPrefixList: prefixList===="+prefixList);
        return prefixList;
    }


    /**
     * 打开数据库
     * @return SQLiteDatabase
     */
    public static  SQLiteDatabase openCountryDatabase() {
        File file;
        FileOutputStream fos;
        InputStream countryDb;
        try {
            // Copies into the app's database path for countrycode.db, which is where
            // SQLiteDatabase expects app databases to live.
            file = Utils.getApp().getDatabasePath("countrycode.db");
            // Only whether the file exists decides the copy, so a file already present is opened
            // as it is and never refreshed from the resource.
            if (!file.exists()) {
                countryDb = Utils.getApp().getResources().openRawResource(R.raw.countrycode);
                fos = new FileOutputStream(file);
                // The stream is copied in chunks of up to 400000 bytes. read returns -1 at end of
                // stream, which stops the loop.
                byte[] buffer = new byte[400000];
                int len;
                while ((len = countryDb.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.close();
                countryDb.close();
            }
            // Opens a new connection on every call, which the caller must close. An SQLite failure
            // here is not one of the caught types, so it reaches the caller, and both callers
            // catch Exception.
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } catch (FileNotFoundException e) {
            LogUtil.eTag("InternationalizationHelper","File not found");
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.eTag("InternationalizationHelper","IO exception");
            e.printStackTrace();
        }
        // Reached only after a file or IO failure while copying; both callers treat null as "no
        // database" and keep their fallback.
        return null;
    }
}
