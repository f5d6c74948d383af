/*
 * Holds two integer counts, each with a getter and setter.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * 签到页面获取搜集历史回调实体类
 *
 */
public class SignHistroyBean {
    public int IntegralNum;//积分数

    public int getDayNum() {
        return DayNum;
    }

    public void setDayNum(int dayNum) {
        DayNum = dayNum;
    }

    /**
     * Declared after the methods that use it; field order in Java does not affect those accessors.
     */
    public int DayNum;//天数

    public int getIntegralNum() {
        return IntegralNum;
    }

    public void setIntegralNum(int integralNum) {
        IntegralNum = integralNum;
    }
}
