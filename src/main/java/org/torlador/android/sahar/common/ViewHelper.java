/*
 * Static helpers for the app's screens: money, percent, mileage, age and date text; masking of
 * card, phone and ID numbers; Chinese status labels and colored badges for task and project codes;
 * and a family of AlertDialog pickers. Each picker chain follows one pattern: a *_getData method
 * shows the activity's progress dialog, requests a list through IBasicDataLogic, closes the
 * progress dialog in onSuccess and passes the list to a dialog builder, whose item click reports
 * the chosen bean through an OnEventP callback. Region choice goes from provinces, fetched with
 * code "0", to cities or districts fetched with the chosen parent's code. SelectTimeBuilder keeps
 * its state in a Calendar, and setOrderByOnClickListener keeps the price direction in a drawable's
 * level; both report changes through listeners.
 */
package org.torlador.android.sahar.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cc.velledex.android.basicuse.activity.UIActivity;
import cc.velledex.android.basicuse.android.text.AfterTextWatcher;
import cc.velledex.android.basicuse.common.ImageHelper;
import cc.velledex.android.basicuse.common.OnEventC;
import cc.velledex.android.basicuse.common.OnEventP;
import cc.velledex.android.basicuse.network.MsgCallback;
import cc.velledex.android.basicuse.util.SpannableStringUtil;
import cc.velledex.android.basicuse.util.StringUtils;
import cc.velledex.android.basicuse.util.TimeUtil;
import cc.velledex.android.basicuse.util.ToastUtil;
import cc.velledex.android.basicuse.widget.ClearEditText;
import cc.velledex.android.basicuse.widget.ValueEditText;
import cc.velledex.android.basicuse.widget.ValueTextView;
import cc.velledex.android.module.photoview.AlbumItemActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.torlador.android.sahar.R;
import org.torlador.android.sahar.bean.basicdata.CompanyEmployeesBean;
import org.torlador.android.sahar.bean.basicdata.DictBean;
import org.torlador.android.sahar.bean.basicdata.RegionBean;
import org.torlador.android.sahar.bean.basicdata.WorkTypeBean;
import org.torlador.android.sahar.bean.common.Tuple;
import org.torlador.android.sahar.bean.common.Tuple3;
import org.torlador.android.sahar.bean.project.TaskBean;
import org.torlador.android.sahar.bean.project.TaskDetailsBean;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.enums.DictType;
import org.torlador.android.sahar.enums.ItemType;
import org.torlador.android.sahar.network.api.IBasicDataLogic;
import org.torlador.android.sahar.network.bean.AppListBean;
import org.torlador.android.sahar.ui.project.activity.ProjectDetailsActivity;
import org.torlador.android.sahar.widget.MyDatePickerDialog;
import org.torlador.android.sahar.widget.SelectTimeLayout;

public class ViewHelper {

    public static final float PERCENTAGE_COVER = 0.53f;
    public static final float PERCENTAGE_PRODUCT_DETAILS = 0.39719626f;//详情封面
    public static final float PERCENTAGE_HOME_PRODUCTS = 0.83f;

    public static final int[] PASSWORD_LENGTH = {6, 18};

    /**
     * Colors are ARGB ints as taken by setTextColor and similar calls; COLOR_ACCENT and
     * COLOR_BLUE_1 hold the same value.
     */
    public static final int COLOR_ACCENT = 0xff30afff;

    /**
     * The top byte is alpha, so 0x16 gives about 9% opacity (22 of 255) and 0x55 about 33% (85 of
     * 255) over the same RGB as the opaque colors.
     */
    public static final int COLOR_ACCENT_10 = 0x1630afff;
    public static final int COLOR_BLACK_10 = 0x16000000;
    public static final int COLOR_BLACK_33 = 0x55000000;
    public static final int COLOR_DEFAULT = 0xff333333;
    public static final int COLOR_RED_1 = 0xffff5657;
    public static final int COLOR_BLUE_1 = 0xff30afff;
    public static final int COLOR_GRAY_1 = 0xffc6c6c6;

    /**
     * Upper-case extensions that setAttachmentList treats as images; it upper-cases the URL's
     * extension with Locale.US before the lookup, so "a.jpg" and "a.JPG" both match "JPG".
     */
    public static final String[] FILE_TYPE_IMG = {"JPG", "PNG", "GIF", "WEBP", "BMP", "JPEG"};

    public static final int ORDERS_STATUS_ALL = 0x01;
    public static final int ORDERS_STATUS_NOT_YET_SHIPPED = 0x02;
    public static final int ORDERS_STATUS_SHIPPED = 0x03;

    public static final int AUDIT_STATUS_NO = -1;
    public static final int AUDIT_STATUS_IN = 0;
    public static final int AUDIT_STATUS_YES = 1;

    /**
     * Sort codes returned by getOrderByValue and passed to OnOrderByChangedListener: ascending
     * price, descending price, and newest first.
     */
    public static final int ORDER_BY_PRODUCTS_PRICE_ASC = 10;
    public static final int ORDER_BY_PRODUCTS_PRICE_DESC = 11;
    public static final int ORDER_BY_PRODUCTS_NEW = 15;

    //指定图片压缩的最大值
    public static final int IMAGE_CROP_MAX_SIZE = 1080;
    public static final int IMAGE_MAX_SIZE = 1080;

    /**
     * 在@layout/activity_prompt_background.xml基础上显示提示文字和图片
     *
     * @param parent
     * @param textRes
     * @param imgRes
     * @return
     */
    public static View makeListEmptyLayout(Context context, ViewGroup parent,
                                           @DrawableRes int imgRes, String textRes) {
        // A null context gives a null view, so callers must check the result before using it.
        if (context == null)
            return null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating against the parent gives the root the parent's layout params, but attachToRoot
        // is false, so the caller still has to add the view, for example as a list's empty view.
        View root = inflater.inflate(R.layout.activity_prompt_background, parent, false);
        ImageView imageView = (ImageView) (root.findViewById(R.id.activity_prompt_background_image));
        TextView textView = (TextView) (root.findViewById(R.id.activity_prompt_background_text));
        imageView.setImageResource(imgRes);
        textView.setText(textRes);
        return root;
    }

    /**
     * 金额
     *
     */
    public static String getAmountOfMoney(Double amountOfMoney, boolean isShowPre) {
        // A null amount gives "¥0" or "0" with no decimals, which differs from the "¥0.00"
        // produced for an actual 0.0.
        if (amountOfMoney == null)
            return (isShowPre ? "\u00A5" : "") + 0;
        // Grouped thousands with exactly two decimals under DecimalFormat's default half-even
        // rounding: 1234.5 becomes "1,234.50", so with the prefix the result is "¥1,234.50".
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return (isShowPre ? "\u00A5" : "") + df.format(amountOfMoney);
    }

    /**
     * "####.##" drops trailing zeros and uses no grouping, so min 3000.0 and max 4500.5 give
     * "3000-4500.5元/月". Both bounds must be non-null, since DecimalFormat cannot format a null
     * Double.
     */
    public static String formatAmt(Double min, Double max) {
        DecimalFormat df = new DecimalFormat("####.##");
        return StringUtils.format("%s-%s元/月", df.format(min), df.format(max));
    }

    /**
     * Same pattern as the range form: 2.50 gives "2.5" and 3000.0 gives "3000"; a null amount is
     * not accepted.
     */
    public static String formatAmt(Double amt) {
        DecimalFormat df = new DecimalFormat("####.##");
        return df.format(amt);
    }

    /**
     * Applies rate to the amount before formatting, rounding the product to two places first:
     * 19.99 at rate 0.8 is 15.992, rounded to 15.99 and shown as "¥15.99".
     */
    public static String getAmountOfMoney(Double amountOfMoney, double rate, boolean isShowPre) {
        if (amountOfMoney == null)
            return getAmountOfMoney(null, isShowPre);
        return getAmountOfMoney(multiply(amountOfMoney, rate), isShowPre);
    }

    /**
     * multiply(2.675, 1) gives 2.68, because valueOf works from the decimal string "2.675" rather
     * than the binary value, which lies just below 2.675.
     */
    public static double multiply(double p, double q) {
        // The BigDecimals are built from the shortest decimal string of each double. Only the final
        // product is rounded, half up to two places.
        return BigDecimal.valueOf(p).multiply(BigDecimal.valueOf(q)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Unlike multiply, the BigDecimal(double) constructor keeps the exact binary value, so
     * getBigDecimal(0.1) is 0.1000000000000000055511151231257827021181583404541015625, not 0.1.
     */
    public static BigDecimal getBigDecimal(double num) {
        return new BigDecimal(num);
    }

    /**
     * @param minimumFractionDigits 小数位数
     */
    public static String formatPercent(double p, int minimumFractionDigits) {
        // The percent instance multiplies by 100 and uses the default locale; raising the minimum
        // fraction digits also lifts the maximum, so formatPercent(0.2567, 1) gives "25.7%".
        NumberFormat nf = NumberFormat.getPercentInstance();
        nf.setMinimumFractionDigits(minimumFractionDigits);
        return nf.format(p);
    }

    /**
     * 卡号显示格式
     *
     * @param isHiding true，19位卡号前6后3，中间*号显示；false，直接返回卡号
     */
    public static String getCardNumFormat(String cardNum, boolean isHiding, boolean isInterval) {
        // Masking keeps the string at 19 characters: the first six, ten asterisks for positions 6
        // to 15, then the last three. Numbers of any other length are not masked; a null number is
        // returned as null.
        if (null != cardNum) {
            if (isHiding && (cardNum).length() == 19) {
                cardNum = cardNum.substring(0, 6) + "**********" + cardNum.substring(16, 19);
            }
            if (isInterval) {
                // A space follows each full group of four characters, so 19 characters become four
                // groups plus a final group of three, while a length that is a multiple of four
                // ends with a space.
                cardNum = (cardNum).replaceAll("(.{4})", "$1 ");
            }
        }
        return cardNum;
    }

    /**
     * 服务
     *
     */
    public static String getServiceString(List<String> services) {
        // Each entry is prefixed with a full-width comma and the leading one is cut off, so ["a",
        // "b"] builds "，a，b" and returns "a，b"; a null or empty list gives "".
        if (services == null || services.size() == 0)
            return "";
        String b = "";
        for (String s : services) {
            b += "，" + s;
        }
        return b.length() > 0 ? b.substring(1) : b;
    }

    /**
     * 手机号格式化
     *
     */
    public static String getMobilePhoneFormat(String phone, boolean isHiding) {
        // Only 11-character numbers are masked: the first three, five asterisks for positions 3 to
        // 7, then the last three, so the length stays 11.
        if (null != phone) {
            if (isHiding && phone.length() == 11) {
                phone = phone.substring(0, 3) + "*****" + phone.substring(8, 11);
            }
        }
        return phone;
    }

    /**
     * 身份证号码显示格式
     *
     * @param idCard
     * @param isHiding true，除后4位外为*号；false，直接返回身份证号码
     */
    public static String getIdCardFormat(String idCard, boolean isHiding) {
        // Everything but the last four characters becomes an asterisk, so an 18-character number
        // shows 14 asterisks then its last four. Numbers of four or fewer characters are returned
        // unchanged.
        if (null != idCard && isHiding && idCard.length() > 4) {
            int index = idCard.length() - 4;
            String res = "";
            for (int i = 0; i < index; i++) {
                res += "*";
            }
            return res + idCard.substring(index);
        }
        return idCard;
    }

    /**
     * 巡逻时间格式化<br/>
     * 若在同一天内，格式化为%shh:mm%s-hh:mm
     *
     */
    public static String getPatrolTimeFormat(Date start, Date end) {
        // Either date being null gives "". The start is formatted by getTimeFormat against the
        // current year, while the end's format is chosen by comparing it with the start.
        if (null == start || null == end) {
            return "";
        }
        Calendar ss = Calendar.getInstance();
        Calendar es = Calendar.getInstance();
        ss.setTime(start);
        es.setTime(end);

        // Same day needs both YEAR and DAY_OF_YEAR to match, because a day-of-year repeats every
        // year. A same-day end shows only "HH:mm", a same-year end adds month and day, and any
        // other end adds the year as well.
        boolean isSameDay = ss.get(Calendar.YEAR) == es.get(Calendar.YEAR) && ss.get(Calendar.DAY_OF_YEAR) == es.get(Calendar.DAY_OF_YEAR);
        boolean isSameYear = ss.get(Calendar.YEAR) == es.get(Calendar.YEAR);
        String endTime;
        if (isSameDay) {
            endTime = TimeUtil.getDateTimeString(end, "HH:mm");
        } else if (isSameYear) {
            endTime = TimeUtil.getDateTimeString(end, "MM月dd日 HH:mm");
        } else {
            endTime = TimeUtil.getDateTimeString(end, "yyyy年MM月dd日 HH:mm");
        }
        // Example: a start in the current year and an end two hours later on the same day give
        // "MM月dd日 HH:mm-HH:mm".
        return getTimeFormat(start) + "-" + endTime;
    }

    /**
     * 巡逻时间格式化<br/>
     * 若在同一年内，格式化为MM月dd日HH:mm，否则为yyyy年MM月dd日 HH:mm
     *
     */
    public static String getTimeFormat(Date time) {
        if (time == null)
            return "";
        String times;
        // The comparison is with the current year, not with another date, so the same Date can
        // print with or without its year depending on when the call runs.
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        now.setTime(new Date());
        today.setTime(time);

        boolean isSameYear = now.get(Calendar.YEAR) == today.get(Calendar.YEAR);
        if (isSameYear) {
            times = TimeUtil.getDateTimeString(time, "MM月dd日 HH:mm");
        } else {
            times = TimeUtil.getDateTimeString(time, "yyyy年MM月dd日 HH:mm");
        }
        return times;
    }

    /*
    * 巡逻时间显示
    * */
    public static String getPatrolDurationFormat(long time) {
        //不足一秒按一秒计
        long s = time / 1000;
        // The minute count is whole minutes by integer division, so 125000 ms is 125 s and gives
        // "2 分钟". Anything under 60 s, including a negative span, gives "0 分钟".
        if (s < 1) {
            s = 1;
        }
        return (s / 60) + " 分钟";
    }

    /**
     * A null date gives "0 分钟"; an end before the start gives a negative span, which the long
     * overload also shows as "0 分钟".
     */
    public static String getPatrolDurationFormat(Date start, Date end) {
        if (null == start || null == end) {
            return "0 分钟";
        }
        return getPatrolDurationFormat(end.getTime() - start.getTime());
    }

    /**
     * 里程格式化
     *
     * @param mileage     里程米
     * @param isShowUnits 是否显示单位
     * @return
     */
    public static String getMileageFormat(double mileage, boolean isShowUnits) {
        // Metres are divided by 1000, and "0.0##" keeps at least one and at most three decimals:
        // 2000 gives "2.0", 1500 gives "1.5", 1234 gives "1.234".
        DecimalFormat decimalFormat = new DecimalFormat("0.0##");
        return decimalFormat.format(mileage / 1000) + (isShowUnits ? " 公里" : "");
    }


    /**
     * 里程格式化，不做单位换算
     *
     * @param mileage
     * @param isShowUnits
     * @return
     */
    public static String getMileageFormatFromServer(double mileage, boolean isShowUnits) {
        // The value is formatted as received, without division by 1000, so 12.5 gives "12.5 公里".
        DecimalFormat decimalFormat = new DecimalFormat("0.0##");
        return decimalFormat.format(mileage) + (isShowUnits ? " 公里" : "");
    }

    /**
     * 年龄格式化
     *
     * @param birthday
     * @param isShowUnits 是否显示单位
     * @return
     */
    public static String getAgeFormat(Date birthday, boolean isShowUnits) {
        // A null birthday gives "", as does a birthday later than now.
        if (birthday == null)
            return "";
        Calendar now = Calendar.getInstance();
        if (now.getTime().before(birthday)) {
            return "";
        }
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);

        // The same Calendar is reused for the birthday, so today's fields must be read into locals
        // before setTime overwrites them.
        now.setTime(birthday);
        int birthYear = now.get(Calendar.YEAR);
        int birthMonth = now.get(Calendar.MONTH);
        int birthDay = now.get(Calendar.DAY_OF_MONTH);

        // The year difference is lowered by one when this year's birthday has not come yet. A
        // birthday in a later month, or in the same month on a later day, loses one year; a
        // difference of 30 then gives 29.
        int age = nowYear - birthYear;
        if (nowMonth > birthMonth) {
        } else if (nowMonth == birthMonth) {
            if (nowDay < birthDay) {
                age--;
            }
        } else {
            age--;
        }
        return age + (isShowUnits ? "岁" : "");
    }

    /**
     * Forwards to ToastUtil; the toast-based validators below route through this method.
     */
    public static void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Builds "请选择" followed by what the view returns from getTextLeft(true); a null view shows
     * nothing.
     */
    public static void showToast_NotSelected(ValueTextView view) {
        if (view == null) return;
        showToast("请选择" + view.getTextLeft(true));
    }

    /**
     * The input variant prefixes "请输入" to the edit view's getTextLeft(true) text.
     */
    public static void showToast_NotInput(ValueEditText view) {
        if (view == null) return;
        showToast("请输入" + view.getTextLeft(true));
    }

    /**
     * One-button message dialog; l may be null, in which case the button just closes the dialog.
     */
    public static void showDialog_Msg(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener l) {
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", l)
                .show();
    }

    /**
     * 视情况需要而定
     * <p>1个参数时是正按钮其点击事件
     * <p>2个参数时是正负按钮分别其点击事件
     *
     * @param title
     * @param message
     * @param l
     */
    public static void showDialog_Confirm(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener... l) {
        // At least one listener must be passed, because l[0] is read unconditionally for the
        // confirm button; a second listener, if given, handles cancel, and extra ones are ignored.
        if (context == null) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", l.length > 1 ? l[1] : null)
                .setPositiveButton("确定", l[0])
                .show();
    }

    public static void showDialog_Input(Context context, CharSequence title, CharSequence text, CharSequence hint, AfterTextWatcher l) {
        if (context == null) return;

        // The layout is inflated without a parent because AlertDialog.setView supplies the
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tag_edit, null);
        ClearEditText editText = (ClearEditText) view.findViewById(R.id.tag_edit_ClearEditText);
        editText.setText(text);
        editText.setHint(hint);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback gets the field's Editable only when confirm is pressed;
                        // cancel closes the dialog without a callback, and a null l is allowed.
                        if (l != null)
                            l.afterTextChanged(editText.getText());
                    }
                })
                .show();
    }

    public static void showDialog_Items(Context context, CharSequence title, CharSequence[] items, DialogInterface.OnClickListener l) {
        // A null item array returns without a dialog; an empty array still shows a dialog with no
        // rows.
        if (context == null || items == null) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, l)
                .show();
    }

    /*
      自动获取想要的 order_by 值
     */
    public static int getOrderByValue(RadioButton products_orderby_RadioButton, TextView products_orderby_price_title) {
        // Reads the current sort from view state: a checked "newest" button wins, then a selected
        // price title gives ascending or descending from its drawable level; any other state,
        // including null views, gives 0.
        if (products_orderby_RadioButton == null || products_orderby_price_title == null)
            return 0;

        if (products_orderby_RadioButton.isChecked())
            return ViewHelper.ORDER_BY_PRODUCTS_NEW;
        else if (products_orderby_price_title.isSelected()) {
            // getCompoundDrawables returns left, top, right and bottom, so index 2 is the
            // right-hand arrow whose level stores the price direction; only levels 0 and 1 are
            // mapped.
            Drawable drawable = products_orderby_price_title.getCompoundDrawables()[2];
            if (drawable == null) {
                return 0;
            } else if (drawable.getLevel() == 0) {
                return ViewHelper.ORDER_BY_PRODUCTS_PRICE_ASC;
            } else if (drawable.getLevel() == 1) {
                return ViewHelper.ORDER_BY_PRODUCTS_PRICE_DESC;
            }
        }
        return 0;
    }

    // 处理order_by
    public static void setOrderByOnClickListener(RadioButton products_orderby_RadioButton, TextView products_orderby_price_title, OnOrderByChangedListener l) {
        if (products_orderby_RadioButton == null || products_orderby_price_title == null)
            return;
        // The click handler goes on the price title's parent, and only when that parent is a
        // FrameLayout; otherwise only the radio listener below is installed.
        ViewParent parent = products_orderby_price_title.getParent();
        if (parent != null && parent instanceof FrameLayout)
            ((FrameLayout) parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked records whether this click switches away from "newest". In that
                    // case the current price direction is reported unchanged; otherwise the arrow
                    // level flips and the new direction is reported.
                    boolean isChecked = false;
                    if (products_orderby_RadioButton.isChecked()) {
                        isChecked = true;
                        // Unchecking the radio fires onCheckedChanged with false, which that
                        // listener ignores, so no NEW event is sent from here.
                        products_orderby_RadioButton.setChecked(false);
                        products_orderby_price_title.setSelected(true);
                    }

                    // Example: the arrow at level 0 with price already selected moves to level 1
                    // and reports 11 (descending); the next click moves it back to 0 and reports
                    // 10 (ascending). With a null l nothing changes.
                    Drawable drawable = products_orderby_price_title.getCompoundDrawables()[2];
                    if (drawable != null && l != null) {
                        if (drawable.getLevel() == 0) {
                            if (isChecked)
                                l.onOrderByChanged(ViewHelper.ORDER_BY_PRODUCTS_PRICE_ASC);
                            else {
                                drawable.setLevel(1);
                                l.onOrderByChanged(ViewHelper.ORDER_BY_PRODUCTS_PRICE_DESC);
                            }
                        } else if (drawable.getLevel() == 1) {
                            if (isChecked)
                                l.onOrderByChanged(ViewHelper.ORDER_BY_PRODUCTS_PRICE_DESC);
                            else {
                                drawable.setLevel(0);
                                l.onOrderByChanged(ViewHelper.ORDER_BY_PRODUCTS_PRICE_ASC);
                            }
                        }
                    }
                }
            });
        // Checking "newest" deselects the price title and reports 15; unchecking reports nothing.
        products_orderby_RadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    products_orderby_price_title.setSelected(false);
                    if (l != null) {
                        l.onOrderByChanged(ViewHelper.ORDER_BY_PRODUCTS_NEW);
                    }
                }
            }
        });
    }

    // 同一个容器内的TextView部件全部禁用
    public static void disableSubControls(ViewGroup viewGroup) {
        // Only direct children are visited, so TextViews nested in inner groups stay enabled.
        // Subclasses such as Button or EditText count as TextViews.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof TextView) {
                view.setEnabled(false);
                view.setClickable(false);
            }
        }
    }

    // 待办事宜展示规则
    public static String getTodoType(String todo_type) {//1待审核；2待承接
        // Codes are strings: "1" and "2" map to labels; null or any other code gives "".
        if (todo_type == null)
            return "";
        switch (todo_type) {
            case "1":
                return "待审核";
            case "2":
                return "待承接";
            default:
                return "";
        }
    }

    // 任务列表状态文字
    public static String getTaskListState(String state) {
        // Status codes "1" to "4" map to the same labels the TaskBean badge shows; other codes
        // give "".
        if (state == null)
            return "";
        switch (state) {
            case "1":
                return "拒绝接收";
            case "2":
                return "待承接";
            case "3":
                return "进行中";
            case "4":
                return "完结";
            default:
                return "";
        }
    }

    // 任务列表状态
    public static void getTaskListState(TaskBean bean, TextView mer_state) {
        // Sets text, a matching background drawable and text color per status; a null bean or
        // status clears the text and the background.
        if (mer_state == null)
            return;
        if (bean == null || bean.getStatus() == null) {
            mer_state.setText("");
            mer_state.setBackgroundResource(0);
            return;
        }
        switch (bean.getStatus()) {
            case "1":
                mer_state.setText("拒绝接收");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_red);
                mer_state.setTextColor(0xffff0000);
                break;
            case "2":
                mer_state.setText("待承接");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_purple);
                mer_state.setTextColor(0xffd863f4);
                break;
            case "3":
                mer_state.setText("进行中");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_orange);
                mer_state.setTextColor(0xffffb574);
                break;
            case "4":
                mer_state.setText("完结");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_blue);
                mer_state.setTextColor(0xff2FAAE5);
                break;
            // Unknown codes clear text and background but leave the text color as it was, so a
            // reused view keeps its previous color.
            default:
                mer_state.setText("");
                mer_state.setBackgroundResource(0);
                break;
        }
    }

    // 项目列表状态
    public static void getProjectListState(TaskBean bean, TextView mer_state) {
        if (mer_state == null)
            return;

        if (bean == null || bean.getStatus() == null) {
            mer_state.setText("");
            mer_state.setBackgroundResource(0);
            return;
        }
        // Sub-level items, detected by ProjectDetailsActivity.getType on the bean's name returning
        // "son", use a five-step status set with "未审核" and "待分配"; all others use the four-step
        // task set.
        if ("son".equals(ProjectDetailsActivity.getType(bean.getName())))
            switch (bean.getStatus()) {
                case "1":
                    mer_state.setText("拒绝承接");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_red);
                    mer_state.setTextColor(0xffff0000);
                    break;
                case "2":
                    mer_state.setText("未审核");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_orange);
                    mer_state.setTextColor(0xffffb574);
                    break;
                case "3":
                    mer_state.setText("待分配");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_purple);
                    mer_state.setTextColor(0xffd863f4);
                    break;
                case "4":
                    mer_state.setText("进行中");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_orange);
                    mer_state.setTextColor(0xffffb574);
                    break;
                case "5":
                    mer_state.setText("完结");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_blue);
                    mer_state.setTextColor(0xff2FAAE5);
                    break;
                default:
                    mer_state.setText("");
                    mer_state.setBackgroundResource(0);
                    break;
            }
        else
            switch (bean.getStatus()) {
                case "1":
                    mer_state.setText("拒绝接收");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_red);
                    mer_state.setTextColor(0xffff0000);
                    break;
                case "2":
                    mer_state.setText("待承接");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_purple);
                    mer_state.setTextColor(0xffd863f4);
                    break;
                case "3":
                    mer_state.setText("进行中");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_orange);
                    mer_state.setTextColor(0xffffb574);
                    break;
                case "4":
                    mer_state.setText("完结");
                    mer_state.setBackgroundResource(R.drawable.bg_task_state_blue);
                    mer_state.setTextColor(0xff2FAAE5);
                    break;
                default:
                    mer_state.setText("");
                    mer_state.setBackgroundResource(0);
                    break;
            }
    }


    // 任务详情状态
    public static void getProjectDetailState(TaskDetailsBean bean, TextView mer_state) {
        // A null bean, null apply_finish_status or null fallback status returns without touching
        // the view; mer_state has no null check, so it must be non-null once a status is present.
        if (bean == null)
            return;
        String status = bean.getApply_finish_status();
        if (status == null)
            return;
        switch (status) {
            // Apply-finish status "-1" falls back to the ordinary status codes "1" to "4".
            case "-1": {
                status = bean.getStatus();
                if (status == null)
                    return;
                switch (status) {
                    case "1":
                        mer_state.setText("拒绝承接");
                        mer_state.setBackgroundResource(R.drawable.bg_task_state_red);
                        mer_state.setTextColor(0xffff0000);
                        break;
                    case "2":
                        mer_state.setText("待承接");
                        mer_state.setBackgroundResource(R.drawable.bg_task_state_purple);
                        mer_state.setTextColor(0xffd863f4);
                        break;
                    case "3":
                        mer_state.setText("进行中");
                        mer_state.setBackgroundResource(R.drawable.bg_task_state_orange);
                        mer_state.setTextColor(0xffffb574);
                        break;
                    case "4":
                        mer_state.setText("完结");
                        mer_state.setBackgroundResource(R.drawable.bg_task_state_blue);
                        mer_state.setTextColor(0xff2FAAE5);
                        break;
                    default:
                        mer_state.setText("");
                        mer_state.setBackgroundResource(0);
                        break;
                }
                break;
            }
            // Other apply-finish codes override the status: "0" shows as in progress, "1" as
            // finished and "2" as refused.
            case "0":
                mer_state.setText("进行中");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_orange);
                mer_state.setTextColor(0xffffb574);
                break;
            case "1":
                mer_state.setText("完结");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_blue);
                mer_state.setTextColor(0xff2FAAE5);
                break;
            case "2":
                mer_state.setText("拒绝承接");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_red);
                mer_state.setTextColor(0xffff0000);
                break;
            default:
                mer_state.setText("");
                mer_state.setBackgroundResource(0);
                break;
        }
    }

    // 下级项目状态
    public static void getProjectListState(String state, TextView mer_state) {
        // The string form uses the same four top-level codes, labels and colors as the TaskBean
        // badge, except that code "1" reads "拒绝承接".
        if (mer_state == null)
            return;
        if (state == null) {
            mer_state.setText("");
            mer_state.setBackgroundResource(0);
            return;
        }
        switch (state) {
            case "1":
                mer_state.setText("拒绝承接");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_red);
                mer_state.setTextColor(0xffff0000);
                break;
            case "2":
                mer_state.setText("待承接");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_purple);
                mer_state.setTextColor(0xffd863f4);
                break;
            case "3":
                mer_state.setText("进行中");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_orange);
                mer_state.setTextColor(0xffffb574);
                break;
            case "4":
                mer_state.setText("完结");
                mer_state.setBackgroundResource(R.drawable.bg_task_state_blue);
                mer_state.setTextColor(0xff2FAAE5);
                break;
            default:
                mer_state.setText("");
                mer_state.setBackgroundResource(0);
                break;
        }
    }

    /**
     * Text-only counterpart of getProjectDetailState with different wording: apply-finish "0"
     * gives "未审批" and "2" gives "审批拒绝" rather than the badge's labels.
     */
    public static String getTaskDetailsState(TaskDetailsBean bean) {
        if (bean == null)
            return "";
        String status = bean.getApply_finish_status();
        if (status == null)
            return "";
        switch (status) {
            case "-1": {
                status = bean.getStatus();
                if (status == null)
                    return "";
                switch (status) {
                    case "1":
                        return "拒绝接收";
                    case "2":
                        return "待承接";
                    case "3":
                        return "进行中";
                    case "4":
                        return "完结";
                    default:
                        return "";
                }
            }
            case "0":
                return "未审批";
            case "1":
                return "完结";
            case "2":
                return "审批拒绝";
            default:
                return "";
        }
    }

    /**
     * Builds one row per URL in the container. Image-like entries load a thumbnail and open
     * AlbumItemActivity with the URL as the "Single" extra; recognised non-image files show a type
     * icon instead.
     */
    public static void setAttachmentList(ViewGroup orderAttachment, List<String> coverPhotoUrl) {
        if (orderAttachment == null)
            return;
        // Rows are cleared first, so calling again with a new list replaces the old rows instead
        // of adding to them; a null or empty list leaves the container empty.
        orderAttachment.removeAllViews();

        if (coverPhotoUrl == null || coverPhotoUrl.size() == 0)
            return;
        Context context = orderAttachment.getContext();
        if (context == null)
            return;
        for (int i = 0; i < coverPhotoUrl.size(); i++) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_m_project__project_attachment, orderAttachment, false);
            ImageView img = (ImageView) inflate.findViewById(R.id.Img);
            TextView Extension_name = (TextView) inflate.findViewById(R.id.ExtensionName);
            TextView Name = (TextView) inflate.findViewById(R.id.Name);
            List<String> imgTypes = Arrays.asList(FILE_TYPE_IMG);// "JPG", "PNG", "GIF", "WEBP", "BMP", "JPEG"
            final String url = coverPhotoUrl.get(i);
            if (!StringUtils.isBlank(url)) {
                // The extension is the text after the last dot, upper-cased: "x/report.docx" gives
                // "DOCX", shows the Word icon and the name "report.docx".
                String[] split = url.split("\\.");
                final String type = split[split.length - 1].toUpperCase(Locale.US);
                // The length check rejects long tails such as "JPG?X=1" (7 characters) from
                // "a.jpg?x=1", and the dot count rejects URLs without any dot. Both cases, and
                // blank URLs, fall through to image loading without a name.
                if (type.length() < 7 && split.length > 1) {
                    String[] split1 = url.split("/");
                    Name.setText(split1[split1.length - 1]);
                    if (imgTypes.contains(type)) {
                        // 图片保留默认处理
                    } else {
                        // Extensions not in the image list default to the unknown-file icon; only
                        // PDF, XLS/XLSX and DOC/DOCX get their own icons.
                        int resId = R.drawable.icon_file_unknown;
                        switch (type) {
                            case "PDF":
                                resId = R.drawable.icon_file_pdf;
                                break;
                            case "XLS":
                            case "XLSX":
                                resId = R.drawable.icon_file_excel;
                                break;
                            case "DOC":
                            case "DOCX":
                                resId = R.drawable.icon_file_word;
                                break;
                        }
                        img.setImageResource(resId);
                        // Non-image rows are added here and skip the image loading below, so
                        // tapping them does not open the album.
                        inflate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        orderAttachment.addView(inflate);
                        continue;
                    }
                }
            }


            // Reached for listed image types and for every URL the checks above did not classify.
            ImageHelper.loadImage(context, img, url);
            inflate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AlbumItemActivity.class);
                    intent.putExtra("Single", url);
                    context.startActivity(intent);
                }
            });
            orderAttachment.addView(inflate);
        }
    }

    /**
     * Shows the progress dialog, loads the dictionary for type.type, then on success closes the
     * progress dialog and opens the list titled with type.name.
     */
    public static void showDialog_Dict_getData(final UIActivity context, final DictType type, final OnEventP<DictBean> l) {
        if (context == null || type == null || l == null)
            return;
        context.showProgressDialog();
        IBasicDataLogic commonLogic = context.getLogic(IBasicDataLogic.class);
        commonLogic.getDict(type.type).enqueue(new MsgCallback<AppListBean<DictBean>>(context) {
            @Override
            public void onSuccess(AppListBean<DictBean> bean) {
                context.closeProgressDialog();
                showDialog_Dict(context, type.name, bean.getData(), l);
            }
        });
    }

    /**
     * An empty or null list shows a toast instead of a dialog; the chosen row's index maps
     * straight back to the DictBean in list, and l must be non-null.
     */
    public static void showDialog_Dict(Context context, String name, final List<DictBean> list, final OnEventP<DictBean> l) {
        if (list == null || list.size() == 0) {
            showToast("暂无可选项");
            return;
        }
        CharSequence[] cs = new CharSequence[list.size()];
        for (int i = 0; i < cs.length; i++)
            cs[i] = list.get(i).getName();
        showDialog_Items(context, "请选择" + name, cs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                l.onEvent(list.get(which));
            }
        });
    }

    /**
     * Rows come from the enum constants in declaration order, so the clicked index is the
     * constant's ordinal. A non-enum class or a null context shows nothing; l is not checked and
     * must be non-null.
     */
    public static <T extends ItemType> void showDialog_ItemType(Context context, String name, Class<T> t, OnEventP<T> l) {
        if (context == null || t == null || !t.isEnum())
            return;
        final T[] constants = t.getEnumConstants();
        CharSequence[] cs = new CharSequence[constants.length];
        for (int i = 0; i < cs.length; i++)
            cs[i] = constants[i].getName();
        showDialog_Items(context, "请选择" + name, cs, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                l.onEvent(constants[which]);
            }
        });
    }

    /**
     * Same fetch pattern as the dictionary picker; specialWorkType is passed on to choose which
     * part of the list is shown.
     */
    public static void showDialog_WorkType_getData(final UIActivity context, final boolean specialWorkType, final OnEventP<WorkTypeBean> l) {
        if (context == null || l == null)
            return;
        context.showProgressDialog();
        IBasicDataLogic commonLogic = context.getLogic(IBasicDataLogic.class);
        commonLogic.getWorkType().enqueue(new MsgCallback<AppListBean<WorkTypeBean>>(context) {
            @Override
            public void onSuccess(AppListBean<WorkTypeBean> bean) {
                context.closeProgressDialog();
                showDialog_WorkType(context, specialWorkType, bean.getData(), l);
            }
        });
    }

    public static void showDialog_WorkType(Context context, boolean specialWorkType, List<WorkTypeBean> list, final OnEventP<WorkTypeBean> l) {
        if (list == null || list.size() == 0) {
            showToast("暂无可选项");
            return;
        }
        // Type 4 rows are shown only when specialWorkType is true, all other types only when it is
        // false, and null entries are skipped. The empty check above applies to the unfiltered
        // list.
        List<WorkTypeBean> wlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            WorkTypeBean bean = list.get(i);
            if (bean != null)
                if (specialWorkType && bean.getType() == 4)
                    wlist.add(bean);
                else if (!specialWorkType && bean.getType() != 4)
                    wlist.add(bean);
        }
        CharSequence[] cs = new CharSequence[wlist.size()];
        for (int i = 0; i < cs.length; i++)
            cs[i] = wlist.get(i).getName();
        showDialog_Items(context, "请选择工作种类", cs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The clicked index refers to the filtered wlist, not to the original list.
                l.onEvent(wlist.get(which));
            }
        });
    }

    /**
     * 选择日期时返回String类型日期
     *
     * @param context
     * @param l
     */
    public static void showDialog_DateFormat(Context context, final OnEventP<String> l) {
        // Converts the picked Date with TimeUtil.getServerDate before calling l; l must be
        // non-null.
        showDialog_Date(context, new OnEventP<Date>() {
            @Override
            public void onEvent(Date date) {
                l.onEvent(TimeUtil.getServerDate(date));
            }
        });
    }

    public static void showDialog_Date(Context context, final OnEventP<Date> l) {
        if (context == null || l == null)
            return;
        // The picker opens on today.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month from DatePicker is zero-based and is passed to TimeUtil.getDate as
                // received.
                Date date = TimeUtil.getDate(year, month, dayOfMonth);
                l.onEvent(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current instant, so days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * 选择开始和结束日期，结束日期不能早于开始日期
     *
     * @param context
     * @param l
     */
    public static void showDialog_PickTime(final Context context, final OnEventP<Tuple<Date, Date>> l) {
        if (context == null || l == null)
            return;
        // The two picks live in a shared array so the start and end click handlers and the confirm
        // handler see the same values; index 0 is the start and index 1 the end.
        final Date[] dates = new Date[2];
        View view = LayoutInflater.from(context).inflate(R.layout.view_pick_time, null, false);
        final ValueTextView rmb2_btn_s = (ValueTextView) view.findViewById(R.id.StartTime);
        final ValueTextView rmb2_btn_e = (ValueTextView) view.findViewById(R.id.EndTime);
        rmb2_btn_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.showDialog_Date(context, new OnEventP<Date>() {
                    @Override
                    public void onEvent(Date date) {
                        dates[0] = date;
                        rmb2_btn_s.setText(TimeUtil.getServerDate(date));
                    }
                });
            }
        });
        rmb2_btn_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHelper.showDialog_Date(context, new OnEventP<Date>() {
                    @Override
                    public void onEvent(Date date) {
                        dates[1] = date;
                        rmb2_btn_e.setText(TimeUtil.getServerDate(date));
                    }
                });
            }
        });
        new AlertDialog.Builder(context)
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm requires both dates, and only an end strictly earlier than the
                        // start is rejected, so an equal start and end are accepted.
                        if (dates[0] == null || dates[1] == null) {
                            showToast("请选择时间");
                            return;
                        }
                        if (dates[1].getTime() < dates[0].getTime()) {
                            showToast("结束时间不能小于开始时间");
                            return;
                        }
                        l.onEvent(new Tuple<>(dates[0], dates[1]));
                    }
                })
                .show();
    }

    /**
     * Wraps showDialog_PickTime and converts both dates with TimeUtil.getServerDate before calling
     * l.
     */
    public static void showDialog_PickTimeFormat(Context context, final OnEventP<Tuple<String, String>> l) {
        showDialog_PickTime(context, new OnEventP<Tuple<Date, Date>>() {
            @Override
            public void onEvent(Tuple<Date, Date> tuple) {
                l.onEvent(new Tuple<>(TimeUtil.getServerDate(tuple.Item1), TimeUtil.getServerDate(tuple.Item2)));
            }
        });
    }

    /**
     * With no previous pick the flow starts at provinces; otherwise it jumps to the cities of the
     * previous province, passing no province list, so "选择省" refetches provinces.
     */
    public static void showDialog_ProvinceCity_getData(UIActivity activity, Tuple<RegionBean, RegionBean> classificationBeee, OnEventP<Tuple<RegionBean, RegionBean>> l) {
        if (classificationBeee == null) {
            showDialog_Province_getData(activity, l);
        } else {
            showDialog_City_getData(activity, classificationBeee.Item1, null, l);
        }
    }

    //region 省市

    public static void showDialog_Province_getData(final UIActivity context, final OnEventP<Tuple<RegionBean, RegionBean>> l) {
        // Provinces are requested with region code "0"; a destroyed activity stops the flow before
        // any request.
        if (context == null || l == null)
            return;
        if (context.isDestroyed()) return;
        context.showProgressDialog();
        IBasicDataLogic commonLogic = context.getLogic(IBasicDataLogic.class);
        commonLogic.getRegion("0").enqueue(new MsgCallback<AppListBean<RegionBean>>(context) {
            @Override
            public void onSuccess(AppListBean<RegionBean> bean) {
                context.closeProgressDialog();
                showDialog_Province(context, bean.getData(), l);
            }
        });
    }

    /**
     * Province rows are names; a null or empty list shows nothing.
     */
    private static void showDialog_Province(final UIActivity context, final List<RegionBean> list, final OnEventP<Tuple<RegionBean, RegionBean>> l) {
        if (context == null || l == null || list == null || list.size() == 0)
            return;
        if (context.isDestroyed()) return;
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++)
            items[i] = list.get(i).getName();
        new AlertDialog.Builder(context)
                .setTitle("选择省")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final RegionBean bean = list.get(which);
                        // The province list is carried along so the city dialog's "选择省" button can
                        // show it again without another request.
                        showDialog_City_getData(context, bean, list, l);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A null province shows a toast instead of a request; otherwise cities are fetched with the
     * province's code.
     */
    private static void showDialog_City_getData(final UIActivity context, final RegionBean province, final List<RegionBean> provinceList, final OnEventP<Tuple<RegionBean, RegionBean>> l) {
        if (context == null || l == null)
            return;
        if (context.isDestroyed()) return;
        if (province == null) {
            showToast("请先选择省");
            return;
        }
        context.showProgressDialog();
        IBasicDataLogic commonLogic = context.getLogic(IBasicDataLogic.class);
        commonLogic.getRegion(province.getCode()).enqueue(new MsgCallback<AppListBean<RegionBean>>(context) {
            @Override
            public void onSuccess(AppListBean<RegionBean> bean) {
                context.closeProgressDialog();
                showDialog_City(context, province, provinceList, bean.getData(), l);
            }
        });
    }

    /**
     * A city click reports the province and city as a Tuple; a null or empty city list shows
     * nothing.
     */
    private static void showDialog_City(final UIActivity context, final RegionBean province, final List<RegionBean> provinceList, final List<RegionBean> list, final OnEventP<Tuple<RegionBean, RegionBean>> l) {
        if (context == null || l == null || list == null || list.size() == 0)
            return;
        if (context.isDestroyed()) return;
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++)
            items[i] = list.get(i).getName();
        new AlertDialog.Builder(context)
                .setTitle("选择市")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final RegionBean bean = list.get(which);
                        l.onEvent(new Tuple<>(province, bean));
                    }
                })
                .setNeutralButton("选择省", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reuses the cached province list when there is one, otherwise fetches
                        // provinces again.
                        if (provinceList != null)
                            showDialog_Province(context, provinceList, l);
                        else
                            showDialog_Province_getData(context, l);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    //endregion

    public static void showDialog_PickRegion(UIActivity activity, final OnEventP<Tuple3<RegionBean, RegionBean, RegionBean>> l) {
        // Starts the three-level picker with nothing preselected.
        showDialog_PickRegion(activity, null, l);
    }

    // 省市区三级选择
    public static void showDialog_PickRegion(final UIActivity context, Tuple3<RegionBean, RegionBean, RegionBean> bean, final OnEventP<Tuple3<RegionBean, RegionBean, RegionBean>> l) {
        // Province, city and district are picked one after another; a higher-level change clears
        // the levels below, and confirm returns all three as a Tuple3.
        if (context == null || l == null)
            return;
        View view = LayoutInflater.from(context).inflate(R.layout.view_pick_region, null, false);
        final ValueTextView Province = (ValueTextView) view.findViewById(R.id.Province);
        final ValueTextView City = (ValueTextView) view.findViewById(R.id.City);
        final ValueTextView District = (ValueTextView) view.findViewById(R.id.District);
        final RegionBean[] data = new RegionBean[3];
        // A preset bean must carry all three regions, because each one's getName is called without
        // a null check.
        if (bean != null) {
            data[0] = bean.Item1;
            data[1] = bean.Item2;
            data[2] = bean.Item3;
            Province.setText(data[0].getName());
            City.setText(data[1].getName());
            District.setText(data[2].getName());
        }

        Province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Provinces are fetched with code "0", and picking one clears city and district in
                // both the array and the views.
                showDialog_Region_getData(context, Province.getTextLeft(), "0", new OnEventP<RegionBean>() {
                    @Override
                    public void onEvent(RegionBean bean) {
                        data[0] = bean;
                        data[1] = null;
                        data[2] = null;
                        Province.setText(bean.getName());
                        City.setText(null);
                        District.setText(null);
                    }
                });
            }
        });

        City.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cities need a province first; otherwise a toast names the missing field.
                if (data[0] == null) {
                    showToast_NotSelected(Province);
                    return;
                }
                showDialog_Region_getData(context, City.getTextLeft(), data[0].getCode(), new OnEventP<RegionBean>() {
                    @Override
                    public void onEvent(RegionBean bean) {
                        data[1] = bean;
                        data[2] = null;
                        City.setText(bean.getName());
                        District.setText(null);
                    }
                });
            }
        });

        District.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Districts need a city, whose code is used as the parent for the request.
                if (data[1] == null) {
                    showToast_NotSelected(City);
                    return;
                }
                showDialog_Region_getData(context, District.getTextLeft(), data[1].getCode(), new OnEventP<RegionBean>() {
                    @Override
                    public void onEvent(RegionBean bean) {
                        data[2] = bean;
                        District.setText(bean.getName());
                    }
                });
            }
        });

        new AlertDialog.Builder(context)
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm needs a district; the preset or the click order above means
                        // province and city are also set by then.
                        if (data[2] == null) {
                            showToast("请选择地区");
                            return;
                        }
                        l.onEvent(new Tuple3<>(data[0], data[1], data[2]));
                    }
                })
                .show();
    }

    /**
     * Fetches the children of code and lists them under "选择" plus title; the progress dialog is
     * closed in onSuccess.
     */
    public static void showDialog_Region_getData(final UIActivity context, final String title, String code, final OnEventP<RegionBean> l) {
        if (context == null || l == null)
            return;
        if (context.isDestroyed()) return;
        context.showProgressDialog();
        IBasicDataLogic commonLogic = context.getLogic(IBasicDataLogic.class);
        commonLogic.getRegion(code).enqueue(new MsgCallback<AppListBean<RegionBean>>(context) {
            @Override
            public void onSuccess(AppListBean<RegionBean> bean) {
                context.closeProgressDialog();
                showDialog_Region(context, title, bean.getData(), l);
            }
        });
    }

    /**
     * A null or empty list returns silently, so a region without children opens no dialog.
     */
    private static void showDialog_Region(final UIActivity activity, final String title, final List<RegionBean> list, final OnEventP<RegionBean> l) {
        if (activity == null || l == null || list == null || list.size() == 0)
            return;
        if (activity.isDestroyed()) return;
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++)
            items[i] = list.get(i).getName();
        new AlertDialog.Builder(activity)
                .setTitle("选择" + (title == null ? "" : title))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final RegionBean bean = list.get(which);
                        l.onEvent(bean);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }


    /**
     * Loads the employees of the cached company id; a cid of -1 returns before the progress dialog
     * is shown.
     */
    public static void showDialog_CompanyEmployees_getData(final UIActivity context, final OnEventP<CompanyEmployeesBean> l) {
        if (context == null || l == null)
            return;
        if (context.isDestroyed()) return;
        long cid = UserCache.getCid();
        if (cid == -1) return;

        context.showProgressDialog();
        IBasicDataLogic commonLogic = context.getLogic(IBasicDataLogic.class);
        commonLogic.getCompanyEmployees(cid + "").enqueue(new MsgCallback<AppListBean<CompanyEmployeesBean>>(context) {
            @Override
            public void onSuccess(AppListBean<CompanyEmployeesBean> bean) {
                context.closeProgressDialog();
                showDialog_CompanyEmployees(context, bean.getData(), l);
            }
        });
    }

    /**
     * Rows show getReal_name; an empty result shows a toast instead of a dialog.
     */
    private static void showDialog_CompanyEmployees(final UIActivity activity, final List<CompanyEmployeesBean> list, final OnEventP<CompanyEmployeesBean> l) {
        if (activity == null || l == null || activity.isDestroyed())
            return;
        if (list == null || list.size() == 0) {
            showToast("暂无人员选择");
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++)
            items[i] = list.get(i).getReal_name();
        new AlertDialog.Builder(activity)
                .setTitle("人员选择")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CompanyEmployeesBean bean = list.get(which);
                        l.onEvent(bean);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 自定义布局的确认弹框，回调返回false时关闭弹框，返回true时保留弹框
     *
     * @param context
     * @param title
     * @param message
     * @param okLabel            确定标签
     * @param cancelLabel        取消按钮标签
     * @param okBackgroundDrawId 确定按钮的背景样式Id
     * @param l
     */
    public static void showDialog_Confirm_Custom(Context context, CharSequence title, CharSequence message, CharSequence okLabel, CharSequence cancelLabel, @DrawableRes Integer okBackgroundDrawId, OnEventC<Boolean>... l) {
        // The listener array must hold at least one entry because l[0] is read on confirm; a
        // second entry handles cancel. A null listener, or one returning false, closes the dialog,
        // and returning true keeps it open.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_contract__judge, null);
        // The dialog is shown before the views are filled in; the texts still appear because the
        // same view objects are changed after show.
        final Dialog dialog = new AlertDialog.Builder(context).setView(view).show();

        TextView Title = (TextView) view.findViewById(R.id.Title);
        TextView Message = (TextView) view.findViewById(R.id.Message);
        TextView Ok = (TextView) view.findViewById(R.id.Ok);
        TextView Cancel = (TextView) view.findViewById(R.id.Cancel);

        if (okBackgroundDrawId != null) {
            Ok.setBackgroundResource(okBackgroundDrawId);
        }

        Title.setText(title);
        Message.setText(message);
        Ok.setText(okLabel);
        Cancel.setText(cancelLabel);

        Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnEventC<Boolean> listener = l[0];
                if (listener != null) {
                    if (!listener.onEvent()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnEventC<Boolean> listener = l.length > 1 ? l[1] : null;
                if (listener != null) {
                    if (!listener.onEvent()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 校验密码是否为6-16位英文或数字
     *
     * @param pwd
     * @param isWarning 不符合时是否提示
     * @return
     */
    public static boolean isPwd(String pwd, boolean isWarning) {
        // Six to sixteen ASCII letters or digits; a null password returns false without a toast.
        if (pwd == null) {
            return false;
        }
        if (Pattern.matches("^[a-zA-Z0-9]{6,16}$", pwd)) {
            return true;
        }
        if (isWarning) {
            showToast("密码必须为6-16位英文或数字");
        }
        return false;
    }

    /**
     * 按照2-4个中文字表达式定义
     *
     * @param realName
     * @param isWarning
     * @return
     */
    public static boolean isRealName(String realName, boolean isWarning) {
        if (realName == null) {
            return false;
        }
        // Two to four characters from U+4E00 to U+9FA5; digits, Latin letters or a single
        // character fail.
        if (Pattern.matches("^[\\u4E00-\\u9FA5]{2,4}$", realName)) {
            return true;
        }
        if (isWarning) {
            showToast("姓名必须为2-4位中文");
        }
        return false;
    }


    /**
     * Binds a SelectTimeLayout to a Calendar. Previous and next buttons step the calendar one
     * unit, the time button opens a date picker, and each change writes the text and calls the
     * listener.
     */
    public static class SelectTimeBuilder {
        /**
         * The type values equal Calendar.YEAR (1), Calendar.MONTH (2) and Calendar.DAY_OF_MONTH
         * (5), which lets init pass mType straight to Calendar.get and Calendar.set.
         */
        public static final int TYPE_YEAR_MONTH = 2;
        private int mType;
        public static final int TYPE_YEAR = 1;
        private SelectTimeLayout mSelectTimeLayout;
        private Calendar mCalendar;
        private DatePickerDialog.OnDateSetListener mListener;

        public static final int TYPE_YEAR_MONTH_DAY = 5;

        /**
         * init runs inside the constructor, so the layout text and one listener call happen before
         * the builder is returned.
         */
        public SelectTimeBuilder(int type, @NonNull SelectTimeLayout selectTimeLayout, DatePickerDialog.OnDateSetListener listener) {
            this.mType = type;
            this.mSelectTimeLayout = selectTimeLayout;
            this.mListener = listener;

            this.init();
        }

        private void onDateSet() {
            this.onDateSet(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        }

        /**
         * Any type other than the three constants leaves str null, which is passed to
         * setTimeContent as is.
         */
        private void onDateSet(int year, int month, int day) {
            String str = null;
            switch (mType) {
                case TYPE_YEAR_MONTH_DAY:
                    str = year + "年" + (month + 1) + "月" + day + "日";
                    break;
                case TYPE_YEAR:
                    str = year + "年";
                    break;
                case TYPE_YEAR_MONTH:
                    str = year + "年" + (month + 1) + "月";
                    break;
            }
            mSelectTimeLayout.setTimeContent(str);
            if (mListener != null) {
                // The listener receives a one-based month and a null DatePicker, unlike
                // DatePickerDialog's zero-based month.
                mListener.onDateSet(null, year, month + 1, day);
            }
        }

        private void init() {
            mCalendar = Calendar.getInstance();

            // mType 同时作为 Calendar 的字段使用
            mSelectTimeLayout.setOnLastClock(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The default lenient Calendar rolls over: stepping back from month 0 sets
                    // month -1, which becomes December of the previous year.
                    mCalendar.set(mType, mCalendar.get(mType) - 1);
                    onDateSet();
                }
            });
            mSelectTimeLayout.setOnNextClock(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCalendar.set(mType, mCalendar.get(mType) + 1);
                    onDateSet();
                }
            });
            mSelectTimeLayout.setOnTimeClock(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = mSelectTimeLayout.getContext();
                    if (context == null) return;

                    // The picker starts on the calendar's current date, and a pick overwrites
                    // year, month and day before the text is refreshed.
                    MyDatePickerDialog dateTimeDialog = new MyDatePickerDialog(context, R.style.NoTitleHoloLightDialog, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            mCalendar.set(year, month, dayOfMonth);
                            SelectTimeBuilder.this.onDateSet();
                        }
                    }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

                    // For coarser types the picker's day spinner, and for the year type also the
                    // month spinner, are hidden by looking up the platform's "day" and "month"
                    // view ids.
                    if (mType == TYPE_YEAR) {
                        dateTimeDialog.getDatePicker().findViewById(context.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                        dateTimeDialog.getDatePicker().findViewById(context.getResources().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
                    } else if (mType == TYPE_YEAR_MONTH) {
                        dateTimeDialog.getDatePicker().findViewById(context.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                    }

                    dateTimeDialog.show();
                }
            });
            // Shows the starting value at once; on a fresh Calendar that is today.
            onDateSet();
        }

        /**
         * Returns the calendar's current instant, including the time-of-day fields set when the
         * Calendar was created.
         */
        public Date getSelectedDate() {
            return mCalendar.getTime();
        }
    }


    /**
     * 高亮格式化文本
     * <p>
     * <br>
     * <br>示例：<strong>("使用了%s号规则 处理")</strong>
     * <br>EditText或是TextView，实例化(findViewById)后赋值Tag即可
     *
     * @param view view
     * @param args 标有%s的高亮替换参数
     */
    public static void highLightFormat(TextView view, Object... args) {
        // The template comes from the view's tag. Each "%s" is replaced in order by the matching
        // argument in the 0xff2FAAE5 color, and any failure, such as a missing tag or too few
        // arguments, is swallowed and leaves the text unchanged.
        try {
            String body = (String) view.getTag();
            SpannableStringBuilder build = new SpannableStringBuilder();

            final String lambda = "%s";
            int start = 0, indexOfLambdas = 0, end;
            while (true) {
                // Trace for "使用了%s号规则 处理" with argument 3: "%s" is found at 3, so "使用了" is
                // appended and start becomes 3; then start equals end, the colored "3" is appended
                // and start becomes 5; no further match, so "号规则 处理" is appended.
                end = body.indexOf(lambda, start);
                if (end == -1)
                    break;
                if (start == end) {
                    Object arg = args[indexOfLambdas];
                    // A null or empty argument is shown as "- -" so the placeholder never appears
                    // blank.
                    if (arg == null || "".equals(arg))
                        arg = "- -";
                    build.append(SpannableStringUtil.span("" + arg, 0xff2FAAE5));
                    indexOfLambdas++;
                    start += lambda.length();
                } else {
                    build.append(body.substring(start, end));
                    start = end;
                }
            }
            build.append(body.substring(start));
            view.setText(build);

        } catch (Exception e) {
        }
    }


    /**
     * 排序规则改变时的回调
     */
    public interface OnOrderByChangedListener {

        /**
         * 项目排序规则改变
         *
         * @param orderBy 排序规则类型
         * @see #ORDER_BY_PRODUCTS_PRICE_ASC
         * @see #ORDER_BY_PRODUCTS_PRICE_DESC
         * @see #ORDER_BY_PRODUCTS_NEW
         */
        void onOrderByChanged(int orderBy);
    }

    public static void main(String[] args) {

        // Prints false, false, false, false and true: digits and a single character fail, seven
        // characters exceed four, and three characters pass.
        System.out.println(Pattern.matches("^[\\u4E00-\\u9FA5]{2,4}$", "1234"));
        System.out.println(Pattern.matches("^[\\u4E00-\\u9FA5]{2,4}$", "12345"));
        System.out.println(Pattern.matches("^[\\u4E00-\\u9FA5]{2,4}$", "一"));
        System.out.println(Pattern.matches("^[\\u4E00-\\u9FA5]{2,4}$", "一二三四五六七"));
        System.out.println(Pattern.matches("^[\\u4E00-\\u9FA5]{2,4}$", "一二三"));
    }

    /**
     * 企业类型
     *
     * @param type
     * @return
     */
    public static String getCompanyType(int type) {
        // Integer company type codes 1 to 3 map to labels; other values give "".
        switch (type) {
            case 1:
                return "建设集团";
            case 2:
                return "施工单位";
            case 3:
                return "劳务企业";
            default:
                return "";
        }
    }

    /**
     * Integer counterpart of the status labels: sub-level projects use five codes including "未审核"
     * and "待分配", top-level projects use four.
     */
    public static String getProjectDetailsState(int state, boolean isSubLevel) {
        if (isSubLevel) {
            //下级项目
            switch (state) {
                case 1:
                    return "拒绝承接";
                case 2:
                    return "未审核";
                case 3:
                    return "待分配";
                case 4:
                    return "进行中";
                case 5:
                    return "完结";
                default:
                    return "";
            }
        } else {
            //顶级
            switch (state) {
                case 1:
                    return "拒绝承接";
                case 2:
                    return "待承接";
                case 3:
                    return "进行中";
                case 4:
                    return "完结";
                default:
                    return "";
            }
        }
    }

    /**
     * Progress codes 1 to 5 map to labels; other values give "".
     */
    public static String getTaskProgressState(int state) {
        switch (state) {
            case 1:
                return "待接收";
            case 2:
                return "已接收";
            case 3:
                return "拒绝接收";
            case 4:
                return "终止";
            case 5:
                return "完结";
            default:
                return "";
        }
    }
}
