/*
 * Pairs a list of PointDetailBean records with an overall integer total.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.List;

/**
 * 积分页面接口json实体类
 *
 */
public class PointListBean {
    public List<PointDetailBean> RecordList;
    /**
     * The total is set separately and is not summed from RecordList here.
     */
    public int AllIntegralNum;

    /**
     * Returns the stored list itself, not a copy; it is null until set.
     */
    public List<PointDetailBean> getRecordList() {
        return RecordList;
    }

    public void setRecordList(List<PointDetailBean> recordList) {
        RecordList = recordList;
    }

    public int getAllIntegralNum() {
        return AllIntegralNum;
    }

    public void setAllIntegralNum(int allIntegralNum) {
        AllIntegralNum = allIntegralNum;
    }
}
