/*
 * Sets up process-wide state when the app starts: a static INSTANCE for code that has no Context,
 * the ActivityStack helper and the WeChat API object. The nested BasePreferences keeps the app's
 * stored values (login token and ids, contact, chosen area, histories) in one private
 * SharedPreferences file and writes them asynchronously with apply. Every BasePreferences call
 * goes through INSTANCE, so none of them works before onCreate has run.
 */
package com.lc.qiyumao;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lc.qiyumao.entity.SwichInfo;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zcx.helper.activity.ActivityStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseApplication extends Application {

    /**
     * Set in onCreate; BasePreferences reads through it, so no stored value can be read or written
     * before then.
     */
    public static BaseApplication INSTANCE;

    /**
     * The app's feature switches; null until they are loaded.
     */
    public static SwichInfo swichInfo;

    /**
     * WeChat, for paying orders (the old SDK; wxapi.WXPayEntryActivity hears the results).
     */
    public static IWXAPI WXPayAction;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ActivityStack.init(this);
        WXPayAction = WXAPIFactory.createWXAPI(this, "wxqiyumao");
    }

    /**
     * Lands on the open screen of the given class, closing the screens above it (a new one when
     * none is open).
     */
    public void retainActivity(Class<?> cls) {
        // NEW_TASK is needed because an Application context starts the screen; CLEAR_TOP with
        // SINGLE_TOP hands the intent to an existing instance's onNewIntent instead of recreating
        // it.
        startActivity(new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * The app's stored state, kept in SharedPreferences. Strings read back as "" when never saved.
     */
    public static class BasePreferences {

        /**
         * Every call opens the same private file; Android keeps one instance per file name, so
         * repeated calls are cheap.
         */
        private static SharedPreferences sp() {
            return INSTANCE.getSharedPreferences("qiyumao", Context.MODE_PRIVATE);
        }

        private static void put(String key, String value) {
            // apply writes to disk in the background, and reads see the new value at once.
            sp().edit().putString(key, value).apply();
        }

        private static String get(String key) {
            return sp().getString(key, "");
        }

        private static void putBoolean(String key, boolean value) {
            sp().edit().putBoolean(key, value).apply();
        }

        public static void saveIsGuide(boolean isGuide) {
            putBoolean("isGuide", isGuide);
        }

        public static boolean readIsGuide() {
            // Reads false until saveIsGuide stores a value.
            return sp().getBoolean("isGuide", false);
        }

        public static void saveToken(String token) {
            put("token", token);
            // the invite link names the inviter by this token (InvitationActivity, getParamter)
            put("paramter", token);
        }

        public static String getToken() {
            return get("token");
        }

        public static void saveUid(String uid) {
            put("uid", uid);
        }

        public static String readUid() {
            return get("uid");
        }

        public static void saveMemberId(String memberId) {
            put("memberId", memberId);
        }

        public static String readMemberId() {
            return get("memberId");
        }

        public static void savePhone(String phone) {
            put("phone", phone);
        }

        public static String getPhone() {
            return get("phone");
        }

        public static void saveAvatar(String avatar) {
            put("avatar", avatar);
        }

        public static void saveNickname(String nickname) {
            put("nickname", nickname);
        }

        public static void saveDistributionId(String distributionId) {
            put("distributionId", distributionId);
        }

        /**
         * "0" until a login stores the member's own: the app reads "0" as "not a distributor".
         */
        public static String getDistributionId() {
            return sp().getString("distributionId", "0");
        }

        public static void saveSuperiorId(String superiorId) {
            put("superiorId", superiorId);
        }

        public static String getSuperiorId() {
            return get("superiorId");
        }

        public static void saveIsDistribution(boolean isDistribution) {
            putBoolean("isDistribution", isDistribution);
        }

        public static void saveIsBindDistribution(boolean isBindDistribution) {
            putBoolean("isBindDistribution", isBindDistribution);
        }

        public static void saveContact(String contact) {
            put("contact", contact);
        }

        public static String readContact() {
            return get("contact");
        }

        /**
         * The area the user chose (the home page's city picker).
         */
        public static void saveArea(String province, String city, String district) {
            put("province", province);
            put("city", city);
            put("district", district);
        }

        public static String readProvince() {
            return get("province");
        }

        public static String readCity() {
            return get("city");
        }

        public static String readDistrict() {
            return get("district");
        }

        public static String getParamter() {
            return get("paramter");
        }

        public static String getMainTextColorString() {
            return get("mainTextColor");
        }

        /**
         * Newest first, at most max entries, no repeats; stored as one string per key.
         */
        public static void putHistory(String value, String key, int max) {
            // Example: with [b, a, c] and max 3, adding a gives [a, b, c]; adding d then gives [d,
            // a, b, c], which is trimmed to [d, a, b]. A max of 0 leaves the list empty.
            List<String> history = getHistory(key);
            // Removes the earlier copy of value, so it is not stored twice.
            history.remove(value);
            history.add(0, value);
            while (history.size() > max) {
                history.remove(history.size() - 1);
            }
            // Entries are joined by newlines, so a value must not itself contain one.
            put(key, android.text.TextUtils.join("\n", history));
        }

        public static List<String> getHistory(String key) {
            String history = get(key);
            // An empty string would split into one empty entry, hence the check; the ArrayList
            // copy lets putHistory add and remove entries.
            return history.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(history.split("\n")));
        }

        public static void clearHistory(String key) {
            // getHistory reads "" back as an empty list.
            put(key, "");
        }
    }
}
