/*
 * Holds one warning entry: a creation time string and two string lists, each with a plain getter
 * and setter.
 */
package org.torlador.android.sahar.bean.salary;

import java.util.List;

/**
 * 人力项目管理-应收账款项目预警列表接口json实体类
 *
 */
public class ProjectWarningListBean {

    /**
     * create_time : 2022-04
     * sixStatus : 的月份 0 当前月份 -1 前一个月
     * earlyWaring : ["他就他","阿卡丽"]
     */

    private String create_time;
    /**
     * A list of strings. The note above mentions the values 0 and -1, but nothing here parses them
     * as numbers.
     */
    private List<String> sixStatus;
    /**
     * Either list is null until set, so callers should expect null as well as an empty list.
     */
    private List<String> earlyWaring;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<String> getSixStatus() {
        return sixStatus;
    }

    public void setSixStatus(List<String> sixStatus) {
        this.sixStatus = sixStatus;
    }

    public List<String> getEarlyWaring() {
        return earlyWaring;
    }

    public void setEarlyWaring(List<String> earlyWaring) {
        this.earlyWaring = earlyWaring;
    }
}
