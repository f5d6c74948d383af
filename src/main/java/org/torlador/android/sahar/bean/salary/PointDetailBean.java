/*
 * Holds one points record: a type label, a time string and an integer amount, each with a getter
 * and setter.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * 积分记录实体类
 *
 */
public class PointDetailBean {
    private String ExpendTypeTip;
    private String ExpendTime;
    private int IntegralNum;

    public String getExpendTypeTip() {
        return ExpendTypeTip;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no this. prefix.
     */
    public void setExpendTypeTip(String expendTypeTip) {
        ExpendTypeTip = expendTypeTip;
    }

    public String getExpendTime() {
        return ExpendTime;
    }

    public void setExpendTime(String expendTime) {
        ExpendTime = expendTime;
    }

    public int getIntegralNum() {
        return IntegralNum;
    }

    public void setIntegralNum(int integralNum) {
        IntegralNum = integralNum;
    }
}
