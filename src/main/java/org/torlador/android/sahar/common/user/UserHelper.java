/*
 * Builds the fixed lists of home and study menu entries, flags entries that have unread messages,
 * and decides from a user's registration step whether login should be treated as part of
 * registration. The menu ids created here are the ones refreshHomeItems compares against.
 * checkRegisterStep stores the registration details in AppCache for the real-name step. Each
 * getter returns a new list, so flags set on one list do not carry over to the next call.
 */
package org.torlador.android.sahar.common.user;

import cc.velledex.android.basicuse.activity.UIActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.bulletin.MessageBean;
import org.torlador.android.sahar.bean.home.HomeItem;
import org.torlador.android.sahar.bean.user.RegisterBean;
import org.torlador.android.sahar.bean.user.UserBean;
import org.torlador.android.sahar.common.AppCache;

/**
 * 类描述：关于用户的帮助类
 */

public class UserHelper {

	/**
	 * Source-only marker for registration step values; nothing restricts which ints it annotates.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface RegStep{}
	public static final int REG_STEP_MOBILE_VALIDATE = 1;
	public static final int REG_STEP_REAL_NAME = 2;
	public static final int REG_STEP_TYPE = 3;

	/**
	 * 获取首页条目
	 *
	 * @return
	 */
	public static List<HomeItem> getHomeItems() {
		return getHomeItems(false);
	}

	/**
	 * Ids 1 and 2 are the entries refreshHomeItems can flag among these five; 13, 11 and 17 have
	 * no matching message flag.
	 */
	public static List<HomeItem> getHomeItems(boolean hasNewMSg) {
		List<HomeItem> items = new ArrayList<>();
		items.add(new HomeItem(1, R.drawable.money_home_icon, "我的工资"));
		items.add(new HomeItem(2, R.drawable.clock_home_icon, "我的考勤"));
		items.add(new HomeItem(13, R.drawable.pdf_home_icon, "我的合同"));
		items.add(new HomeItem(11, R.drawable.icon_home_recruitment_center, "招聘中心"));
		items.add(new HomeItem(17, R.drawable.icon_home_shop_mall, "积分商城"));
		return items;
	}

	public static List<HomeItem> getStudyItems() {
		return getStudyItems(false);
	}
	public static List<HomeItem> getStudyItems(boolean hasNewMSg) {
		List<HomeItem> items = new ArrayList<>();
		items.add(new HomeItem(18, R.drawable.money_home_icon, "三级教育"));
		items.add(new HomeItem(19, R.drawable.clock_home_icon, "自我提升"));
		items.add(new HomeItem(20, R.drawable.pdf_home_icon, "我要考证"));
		items.add(new HomeItem(21, R.drawable.icon_home_recruitment_center, "学习更多"));
		return items;
	}
	public static List<HomeItem> getDetailHomeItems() {
		return getDetailHomeItems(false);
	}
	/**
	 * 获取详细部分
	 *
	 * @return
	 */
	public static List<HomeItem> getDetailHomeItems(boolean hasNewMSg) {
		// Ids 12 and 7 are not matched by any branch in refreshHomeItems.
		List<HomeItem> items = new ArrayList<>();
		items.add(new HomeItem(12, R.drawable.icon_home_body_test, "健康登记"));
		items.add(new HomeItem(7, R.drawable.icon_home_security_setting, "安全设置"));
		return items;
	}

    /**
     * 根据消息标记对应的首页条目有新消息
     * @param items
     * @param msg
     * @return
     */
	public static boolean refreshHomeItems(List<HomeItem> items, MessageBean msg) {
		// Returns false only for a null or empty list or a null message; otherwise true even when
		// no item was flagged.
		if (items == null || items.size() == 0) {
			return  false;
		}
		if (msg == null) {
			return false;
		}

		// Flags are only ever set to true, never cleared, and each item takes at most one branch;
		// for example, a message with wages set marks the item with id 1 from getHomeItems.
		for (int i = 0; i < items.size(); i++) {
			HomeItem item = items.get(i);
			if (msg.isWages() && item.getId() == 1) {
				item.setNewMsg(true);
			} else if (msg.isAttendance() && item.getId() == 2) {// 考勤
				item.setNewMsg(true);
			} else if (msg.isTask() && item.getId() == 3) {
				item.setNewMsg(true);
			} else if (msg.isSalary() && item.getId() == 5) {
				item.setNewMsg(true);
			} else if (msg.isProposal() && item.getId() == 8) {
				item.setNewMsg(true);
			} else if (msg.isPerformance() && item.getId() == 10) {// 绩效
				item.setNewMsg(true);
			}
		}
		return true;
	}

	/**
	 * 检查新用户注册步骤
	 * @return true-如果属于注册步骤；false-不属于注册步骤
	 */
	public static boolean checkRegisterStep(final UIActivity activity, UserBean user, String userName, String pwd, String captcha){
		// A null user counts as a registration step, so the caller takes the registration path.
		if (user == null){
			return true;
		}
		int regStep = user.getApp_reg_step();
		switch (regStep){
			case UserHelper.REG_STEP_MOBILE_VALIDATE:
				break;
			// Saves the name, password, uid and mobile so the real-name screen can continue
			// registration, then returns true.
			case UserHelper.REG_STEP_REAL_NAME:
				AppCache.setRegisterInfo(new RegisterBean(userName, pwd, user.getUid(), user.getMobilephone()));
				return true;
			case UserHelper.REG_STEP_TYPE:
				break;
			// Step 99 also returns true; steps 1, 3 and any other value fall through to false.
			case 99:
				return true;

		}
		return false;
	}
}
