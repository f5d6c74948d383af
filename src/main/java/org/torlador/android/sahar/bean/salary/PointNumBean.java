/*
 * Wraps a single integer points count with one getter and one setter.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * 积分页面接口json实体类
 *
 */
public class PointNumBean {
    private int MyIntegralNum;

    public int getMyIntegralNum() {
        return MyIntegralNum;
    }

    public void setMyIntegralNum(int myIntegralNum) {
        MyIntegralNum = myIntegralNum;
    }
}
