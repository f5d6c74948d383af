/*
 * Describes a sign-in month: a day count, whether today is done, the current date as a string, and
 * a list of per-day SignBean entries. The boolean accessors are named isCheckInToday and
 * setCheckInToday while the field is IsCheckInToday, so bean-style tools see the property as
 * checkInToday.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.Date;
import java.util.List;

/**
 * 签到页面获取搜集历史回调实体类
 *
 */
public class SignListBean {
    public int DayNum;//已签到天

    public boolean isCheckInToday() {
        return IsCheckInToday;
    }

    public void setCheckInToday(boolean checkInToday) {
        IsCheckInToday = checkInToday;
    }

    public boolean IsCheckInToday;//今天是否已签到
    public String CurrentDate;//当前日期
    /**
     * Null until set; the entries are SignBean objects from the inner class below.
     */
    public List<SignBean> CurentMonthList;//已签到天

    public int getDayNum() {
        return DayNum;
    }

    public void setDayNum(int dayNum) {
        DayNum = dayNum;
    }

    public String getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(String currentDate) {
        CurrentDate = currentDate;
    }

    public List<SignBean> getCurentMonthList() {
        return CurentMonthList;
    }

    public void setCurentMonthList(List<SignBean> curentMonthList) {
        CurentMonthList = curentMonthList;
    }

    /**
     * SignBean is a non-static inner class, so creating one in Java needs an enclosing
     * SignListBean instance.
     */
    public class SignBean {
        public int Day;

        public int getDay() {
            return Day;
        }

        public void setDay(int day) {
            Day = day;
        }

        public Date getDday() {
            return Dday;
        }

        public void setDday(Date dday) {
            Dday = dday;
        }

        public boolean isCheckIn() {
            return IsCheckIn;
        }

        public void setCheckIn(boolean checkIn) {
            IsCheckIn = checkIn;
        }

        /**
         * Day and Dday are held apart as an int and a Date, and nothing keeps them in agreement.
         */
        public Date Dday;
        public boolean IsCheckIn;//是否签到
    }
}
