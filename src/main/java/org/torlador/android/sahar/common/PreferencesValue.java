/*
 * Reads and writes app settings through PreferencesUtil under fixed string keys. The token, the
 * gesture and the gesture-enabled flag are stored encrypted with AESCoder. Their key is
 * KEY_ENCRYPT followed by the user id, so a value saved for one uid decrypts only with that same
 * uid. A uid of -1, which getUid returns when none is stored, makes the uid-checking getters
 * return an empty string or the default and makes those setters store null.
 */
package org.torlador.android.sahar.common;

import cc.velledex.android.basicuse.util.PreferencesUtil;
import cc.velledex.android.basicuse.util.encrypt.AESCoder;

/**
 * SharedPreferences中的数据管理
 */
public class PreferencesValue {
    public static final String KEY_UID = "uid";
    public static final String KEY_CID = "cid";
    /** 加密密钥前缀，后接用户UID */
    public static final String KEY_ENCRYPT = "lc-xld--";
    public static final String KEY_GESTURE = "gesture";
    public static final String KEY_GESTURE_ENABLED = "g_e";
    public static final String KEY_TIME = "time";
    public static final String KEY_AGREED = "agreed";
    public static final String KEY_COMPANY_NAME = "companyName";
    public static final String KEY_COMPANY_ID2 = "companyId2";
    public static final String KEY_COMPANY_NAME2 = "companyName2";
    public static final String KEY_COMPANY_IS_BIND = "isbind";
    /**
     * Holds the same string as KEY_TOKEN, and the alone-token methods read and write KEY_TOKEN, so
     * both token pairs share one stored entry and writing either replaces the other.
     */
    public static final String KEY_ALONE_TOKEN = "token";
    public static final String KEY_GUIDE = "guide";
    public static final String KEY_MEETJOINNAME = "meetjoinname";
    public static final String KEY_MEETICON = "meeticon";
    public static final String KEY_MEETPHONE = "meetphone";
    public static final String KEY_AUTH_TIME = "AUTH_TIME";
    public static final String KEY_ACCEPT_AGREEMENT = "AcceptAgreement";
    public static final String KEY_PAY_DATA = "paydata";
    public static final String KEY_TYPETWO_DATA = "typetwodata";
    public static final String KEY_SOCIALCARD_DATA = "socialcarddata";
    public static final String KEY_BOUND_ALIAS = "BOUND_ALIAS";
    public static final String KEY_INVITATION_CONTENT = "InvitationContent";
    public static final String KEY_INVITATION_NUMBER = "InvitationNumber";
    public static final String KEY_TYPE = "type";

    public static final String CHANG_PERSON = "change_person";

    public static final String KEY_DEBUG_URL = "debugUrl";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_INFO = "userInfo";
    public static final String KEY_COMPANY_ID = "companyId";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_MOBILE = "mobile";
    public static final String IS_FIRST = "first";

    public static String getIsFirst() {
        return PreferencesUtil.getString(IS_FIRST, null);
    }

    public static void setIsFirst(String first) {
        PreferencesUtil.putString(IS_FIRST, first);
    }

    /**
     * 获取当前用户的UID
     */
    public static long getUid() {
        // A result of -1 means no user id has been stored; the uid-taking methods below treat -1
        // as no user.
        return PreferencesUtil.getLong(KEY_UID, -1);
    }

    /**
     * 设置当前用户的UID
     *
     * @param uid UID
     */
    public static void setUid(long uid) {
        PreferencesUtil.putLong(KEY_UID, uid);
    }

    public static String getToken(long uid) {
        // With no user, an empty string is returned without reading storage.
        if (uid == -1) return "";
        String token = PreferencesUtil.getString(KEY_TOKEN, "");
        // The key is built by string concatenation: uid 42 gives KEY_ENCRYPT followed by "42".
        return AESCoder.decrypt(KEY_ENCRYPT + uid, token);
    }

    /**
     * Takes the uid as a String and has no -1 check; "42" here builds the same key string as 42 in
     * getToken.
     */
    public static String getAloneToken(String uid) {
        String token = PreferencesUtil.getString(KEY_TOKEN, "");
        return AESCoder.decrypt(KEY_ENCRYPT + uid, token);
    }

    public static String setToken(String token, long uid) {
        if (uid == -1) {
            // With no user, null is stored in place of an encrypted token and null is returned.
            PreferencesUtil.putString(KEY_TOKEN, null);
            return null;
        }
        String encrypt = AESCoder.encrypt(KEY_ENCRYPT + uid, token);
        PreferencesUtil.putString(KEY_TOKEN, encrypt);
        return encrypt;
    }

    /**
     * Writes the same KEY_TOKEN entry as setToken, but with no -1 check.
     */
    public static String setAloneToken(String token, String uid) {
        String encrypt = AESCoder.encrypt(KEY_ENCRYPT + uid, token);
        PreferencesUtil.putString(KEY_TOKEN, encrypt);
        return encrypt;
    }

    /**
     * Follows the same uid rules and key construction as getToken, under KEY_GESTURE.
     */
    public static String getGesture(long uid) {
        if (uid == -1) return "";
        String gesture = PreferencesUtil.getString(KEY_GESTURE, "");
        return AESCoder.decrypt(KEY_ENCRYPT + uid, gesture);
    }

    public static String setGesture(String gesture, long uid) {
        if (uid == -1) {
            PreferencesUtil.putString(KEY_GESTURE, null);
            return null;
        }
        String encrypt = AESCoder.encrypt(KEY_ENCRYPT + uid, gesture);
        PreferencesUtil.putString(KEY_GESTURE, encrypt);
        return encrypt;
    }

    public static String getAvatar() {
        return PreferencesUtil.getString(KEY_AVATAR, null);
    }

    public static void setAvatar(String avatar) {
        PreferencesUtil.putString(KEY_AVATAR, avatar);
    }

    public static String getMobile() {
        return PreferencesUtil.getString(KEY_MOBILE, null);
    }

    public static void setMobile(String mobile) {
        PreferencesUtil.putString(KEY_MOBILE, mobile);
    }

    public static String getChangPerson() {
        return PreferencesUtil.getString(CHANG_PERSON, null);
    }

    public static void setChangPerson(String person) {
        PreferencesUtil.putString(CHANG_PERSON, person);
    }

    public static boolean getGestureEnabled(long uid, boolean defaultValue) {
        if (uid == -1) return defaultValue;
        String enabled = PreferencesUtil.getString(KEY_GESTURE_ENABLED, null);
        // A missing entry, no user, or a decrypted value other than exactly "true" or "false" all
        // fall back to defaultValue.
        if (enabled == null) return defaultValue;
        String decrypt = AESCoder.decrypt(KEY_ENCRYPT + uid, enabled);
        if ("true".equals(decrypt)) return true;
        if ("false".equals(decrypt)) return false;
        return defaultValue;
    }

    public static void setGestureEnabled(boolean enabled, long uid) {
        String encrypt = null;
        if (uid != -1) {
            // The flag is stored as encrypted "true" or "false" text, which getGestureEnabled
            // compares as strings; uid -1 leaves encrypt null, and that reads back as
            // defaultValue.
            encrypt = AESCoder.encrypt(KEY_ENCRYPT + uid, enabled ? "true" : "false");
        }
        PreferencesUtil.putString(KEY_GESTURE_ENABLED, encrypt);
    }
}
