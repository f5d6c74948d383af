/*
 * Holds the signed-in user's identity, token, gesture password, company details and stored JSON
 * blobs in static fields, each backed by a preferences key so the values survive restarts. Id,
 * cid, type, token, gesture and auth time are read from preferences only while the field holds its
 * sentinel (-1, blank or null); the other getters re-read preferences on every call. Setters write
 * both the field and preferences. setLoginInfo feeds the user id and token from a login result
 * into the same fields. clear and outLogin reset all of it on logout.
 */
package org.torlador.android.sahar.common.user;

import android.content.Context;
import android.content.Intent;

import cc.velledex.android.basicuse.util.PreferencesUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.torlador.android.sahar.MyApplication;
import org.torlador.android.sahar.bean.loginAndSign.UserEntity;
import org.torlador.android.sahar.common.PreferencesValue;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;

/**
 * 类描述：当前用户的缓存，主要包括 用户ID，用户基本信息等
 */

public class UserCache {
	/**
	 * Always an application context when set through setContext, so no activity is held beyond its
	 * lifetime.
	 */
	private static Context context;
	/**
	 * -1 means "not loaded"; getUserId then reads the stored uid on every call until a different
	 * value is cached.
	 */
	public static long userId = -1L;
	/*公司id*/
	public static long companyId = -1L;
	/**
	 * Same -1 sentinel as userId, lazily filled from the "cid" key.
	 */
	public static long cid = -1L;
	/**
	 * Lazily filled from the "type" int key while it is -1.
	 */
	public static int type = -1;
	/**
	 * Not cached: gettime overwrites it from preferences on each read.
	 */
	public static String time;
	/*公司名称*/
	public static String companyName;
	/**
	 * Second company slot, persisted under its own "companyId2" key separately from companyId.
	 */
	public static long companyId2 = -1L;
	public static String companyName2;
	/**
	 * Meeting name, phone and icon, each mirrored to a preferences key of the same name.
	 */
	public static String meetjoinname,meetphone,meeticon;
	public static boolean isBind;
	/**
	 * Raw string stored under "socialcarddata"; refreshed from preferences on each getter call.
	 */
	public static String socialCardData;
	public static String typeTwoData;
	public static String companyPayData;
	/**
	 * 退出登录要清空这些 token gesture
	 */
	public static String token;
	/**
	 * 手势密码
	 */
	public static String gesture;

	/**
	 * -1 until loaded from the "AUTH_TIME" key or set to a millisecond timestamp.
	 */
	private static long authTime = -1;
	/**
	 * Parsed from the "userInfo" JSON on first access; stays null and is retried on each call if
	 * nothing valid is stored.
	 */
	public static UserEntity loginInfo;

	public UserCache() {
	}

	/**
	 * Re-reads "paydata" each time, so a value written elsewhere under that key wins over the
	 * field.
	 */
	public static String getCompanyPayData() {
		companyPayData= PreferencesUtil.getString("paydata");
		return companyPayData;
	}
	public static void setCompanyPayData(String companyPayData) {
		PreferencesUtil.putString("paydata", companyPayData);
		UserCache.companyPayData = companyPayData;
	}
	public static String getSocialCardData() {
		socialCardData= PreferencesUtil.getString("socialcarddata");
		return socialCardData;
	}
	public static void setSocialCardData(String socialCardData) {
		PreferencesUtil.putString("socialcarddata", socialCardData);
		UserCache.socialCardData = socialCardData;
	}
	public static String getTypeTwoData() {
		typeTwoData= PreferencesUtil.getString("typetwodata");
		return typeTwoData;
	}
	public static void setTypeTwoData(String typeTwoData) {
		PreferencesUtil.putString("typetwodata", typeTwoData);
		UserCache.typeTwoData = typeTwoData;
	}
	/**
	 * Refreshes the field from the "isbind" key before returning it.
	 */
	public static boolean isIsBind() {
		isBind= PreferencesUtil.getBoolean("isbind");
		return isBind;
	}
	public static void setIsBind(boolean isBind) {
		PreferencesUtil.putBoolean("isbind", isBind);
		UserCache.isBind = isBind;
	}

	public static String getCompanyName() {
		companyName= PreferencesUtil.getString("companyName");
		return companyName;
	}
	public static void setCompanyName(String companyName) {
		PreferencesUtil.putString("companyName", companyName);
		UserCache.companyName = companyName;
	}
	public static String getCompanyName2() {
		companyName2= PreferencesUtil.getString("companyName2");
		return companyName2;
	}
	public static void setCompanyName2(String companyName2) {
		PreferencesUtil.putString("companyName2", companyName2);
		UserCache.companyName2 = companyName2;
	}
	public static long getCompanyId2() {
		companyId2= PreferencesUtil.getLong("companyId2");
		return companyId2;
	}
	public static void setCompanyId2(long companyId2) {
		PreferencesUtil.putLong("companyId2", companyId2);
		UserCache.companyId2 = companyId2;
	}
	public static long getCompanyId() {
		companyId= PreferencesUtil.getLong("companyId");
		return companyId;
	}
	public static void setCompanyId(long companyId) {
		PreferencesUtil.putLong("companyId", companyId);
		UserCache.companyId = companyId;
	}
	public static String getMeeticon() {
		meeticon= PreferencesUtil.getString("meeticon");
		return meeticon;
	}
	public static void setMeeticon(String meeticon) {
		UserCache.meeticon = meeticon;
		PreferencesUtil.putString("meeticon", meeticon);
	}
	public static String getMeetphone() {
		meetphone= PreferencesUtil.getString("meetphone");
		return meetphone;
	}
	public static void setMeetphone(String meetphone) {
		UserCache.meetphone = meetphone;
		PreferencesUtil.putString("meetphone", meetphone);
	}
	public static String getMeetjoinname() {
		meetjoinname= PreferencesUtil.getString("meetjoinname");
		return meetjoinname;
	}
	public static void setMeetjoinname(String meetjoinname) {
		UserCache.meetjoinname = meetjoinname;
		PreferencesUtil.putString("meetjoinname", meetjoinname);
	}

	/**
	 * 用户登出，清理数据和缓存
	 */
	public static void clear() {
		// The user id is reset first, so the token, gesture and gesture-enabled writes below are
		// keyed by whatever getUserId then returns, which it reads back from PreferencesValue
		// because the field is now -1.
		setUserId(-1);
		setCid(-1);
		setType(-1);
		settime(null);
		setToken(null);
		setGesture(null);
		// Passing null skips the id and token copy but still saves, which writes null to the
		// "userInfo" key.
		setLoginInfo(null);   //  清理登录的相关的用户信息
		// Restores the default of gesture lock being on, matching getGestureEnabled's default of
		// true.
		setGestureEnabled(true);
		setMeeticon(null);
		setMeetjoinname(null);
		setMeetphone(null);
		setCompanyName(null);
		setCompanyId(-1);
		setCompanyName2(null);
		setCompanyId2(-1);
		setSocialCardData(null);
		setTypeTwoData(null);
		setCompanyPayData(null);
		clearPreferences();
	}
	public static void clearPreferences(){
		// Also wipes two keys that have no field in this class.
		PreferencesUtil.putString("companyName", null);
		PreferencesUtil.putString("InvitationContent", null);
		PreferencesUtil.putString("BOUND_ALIAS", null);
	}

	/**
	 * 退出登录
	 */
	public static void outLogin(){
		clear();
	}

	///////////////////////////////////////////////////////////////
	//                       用户相关                            //
	///////////////////////////////////////////////////////////////
	/**
	 * 用户ID
	 *
	 * @return
	 */
	public static long getUserId() {
		// A stored uid of -1 keeps the sentinel, so each later call goes back to preferences.
		if (userId == -1) {
		    userId = PreferencesValue.getUid();
		}
		return userId;
	}

	public static void setUserId(long userId) {
	    UserCache.userId = userId;
		PreferencesValue.setUid(userId);
	}

	public static long getCid() {
		if (cid == -1) {
		    cid = PreferencesUtil.getLong("cid", -1);
		}
		return cid;
	}

	public static void setCid(long cid1) {
	    cid = cid1;
		PreferencesUtil.putLong("cid", cid1);
	}
	/**
	 * Widens the int field to long on return; -1 read back from preferences keeps it unloaded.
	 */
	public static long getType() {
		if (type == -1) {
			type = PreferencesUtil.getInt("type", -1);
		}
		return type;
	}

	public static void setType(int type1) {
		type = type1;
		PreferencesUtil.putInt("type", type1);
	}

	public static String gettime() {
		time= PreferencesUtil.getString("time");
		return time;
	}

	public static void settime(String time1) {
		time=time1;
		PreferencesUtil.putString("time", time1);
	}
	
	///////////////////////////////////////////////////////////////
	//                       网络相关                            //
	///////////////////////////////////////////////////////////////
	public static Context getContext() {
		return context;
	}

	public static void setContext(Context context1) {
		// Throws if context1 is null; only the application-wide context is kept.
		context = context1.getApplicationContext();
	}

	public static synchronized String getToken() {
		return getToken(false);
	}

	public static void setToken(String token1) {
	    token = token1;
		// Stored per user id, so the token must be set after the id it belongs to.
		PreferencesValue.setToken(token1, getUserId());
	}
	public static synchronized String getAloneToken() {
		return PreferencesValue.getAloneToken("alone");
	}

	public static void setAloneToken(String token1) {
		// Writes the same field that getToken returns, so until it is cleared getToken yields this
		// token instead of the per-user stored one.
		token = token1;
		PreferencesValue.setAloneToken(token1, "alone");
	}

	public static synchronized String getToken(boolean usingNative) {
		// Only a blank token triggers a reload, keyed by the current user id; for example, after
		// clear the field is null and the next call reads the token stored for the id getUserId
		// returns.
		if (StringUtils.isBlank(token)) {
		    token = PreferencesValue.getToken(getUserId());
		}
		return token;
	}
    /**
     * token 失效时，提示并跳转登录页面重新登录
     */
    public static boolean toLogin = false;
	/**
	 * Raises the public toLogin flag, shows the expiry toast and opens the login screen; NEW_TASK
	 * is needed to start an activity from the application context, and CLEAR_TASK drops the
	 * existing back stack.
	 */
	private static void toLogin() {
		toLogin = true;
        ToastUtil.showToast("用户信息已失效，请重新登录");
		Intent loginIntent = new Intent(MyApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		MyApplication.getContext().startActivity(loginIntent);
	}
	///////////////////////////////////////////////////////////////
	//                       手势密码                            //
	///////////////////////////////////////////////////////////////
	public static String getGesture() {
		// Null, not blank, is the reload trigger, so setGesture(null) forces the next call to read
		// preferences.
		if (gesture == null) {
		    gesture = PreferencesValue.getGesture(getUserId());
		}
		return gesture;
	}
	
	public static void setGesture(String gesture1) {
	    gesture = gesture1;
		PreferencesValue.setGesture(gesture1, getUserId());
	}

	public static boolean getGestureEnabled(){
		return PreferencesValue.getGestureEnabled(getUserId(), true);
	}

	public static void setGestureEnabled(boolean needGesture) {
		PreferencesValue.setGestureEnabled(needGesture, getUserId());
	}

	public static void refreshAuthTime(){
		// Stores the current wall-clock time in milliseconds as the latest verification time.
		setAuthTime(System.currentTimeMillis());
	}

	public static long getAuthTime() {
		if (authTime == -1) {
			authTime = PreferencesUtil.getLong("AUTH_TIME", -1);
		}
		return authTime;
	}

	/**
	 * 设置验证时间
	 *
	 * @param authTime1
	 */
	public static void setAuthTime(long authTime1) {
	    authTime = authTime1;
		PreferencesUtil.putLong("AUTH_TIME", authTime1);
	}

	///////////////////////////////////////////////////////////////
	//                       用户登陆后返回的信息                 //
	///////////////////////////////////////////////////////////////
	/**
	 * 是否有登陆返回的信息
	 * @return
	 */
	public static boolean hasLoginInfo() {
		return getLoginInfo() != null;
	}

	/**
	 * 取得用户登陆返回的信息
	 * @return
	 */
	public static UserEntity getLoginInfo() {
		if (loginInfo == null) {
		    // Passing false avoids re-saving the JSON just read, but the id and token are still
		    // copied and written back to preferences.
		    setLoginInfo(loadLoginInfo(), false);
		}
        return loginInfo;
    }

	/**
	 * 保存用户登陆时返回的用户登陆信息
	 *
	 * @param userEntity
	 */
	public static void setLoginInfo(UserEntity userEntity) {
        setLoginInfo(userEntity, true);
    }
	public static void setLoginInfo(UserEntity userEntity, boolean saveToFile) {
		loginInfo = userEntity;
		if (loginInfo != null){
			// The user id is set before the token so setToken stores it under the new user's id.
			setUserId(loginInfo.getUserId());
			setToken(loginInfo.getToken());
		}
		if (saveToFile) {
			saveLoginInfo(loginInfo);
		}
	}

	/**
	 * 检查登录状态，已登录返回 true，未登录返回 false
	 * @param context
	 * @param doLogin true - 返回 false 并执行登录操作, false - 返回 false，不执行登录操作
	 * @return
	 */
	public static boolean checkLogin(Context context, boolean doLogin) {
		// Login is judged only by whether login info exists in memory or can be parsed from
		// storage; the token is not checked.
		if (!hasLoginInfo()) {
			if (doLogin){
				// Clears every cached value before the login screen replaces the whole task.
				outLogin();
				Intent loginIntent = new Intent(MyApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				MyApplication.getContext().startActivity(loginIntent);
			}
			return false;
		}
		return true;
	}


	/**
	 * 检查登录状态
	 * @return
	 */
	public static boolean checkLogin() {
		return checkLogin(null, false);
	}

	////保存用户登陆时返回的用户登陆信息
	public static void saveLoginInfo(UserEntity userEntity) {
		// Null clears the stored JSON, so loadLoginInfo afterwards returns null.
		if (userEntity == null) {
			PreferencesUtil.putString("userInfo", null);
		} else {
			Gson gson = new Gson();
			try {
				String userJson = gson.toJson(userEntity);
				PreferencesUtil.putString("userInfo", userJson);
			} catch (JsonSyntaxException e) {
			}
		}
	}

	public static UserEntity loadLoginInfo() {
		String userJson = PreferencesUtil.getString("userInfo", null);
		// A blank or missing string returns null, as does JSON Gson cannot parse, which is caught
		// and discarded.
		if (!StringUtils.isBlank(userJson)) {
			Gson gson = new Gson();
			try {
				return gson.fromJson(userJson, UserEntity.class);
			} catch (JsonSyntaxException e) {
			}
		}
		return null;
	}

	public static void net_refreshInfo() {

	}
}
