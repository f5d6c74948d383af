/*
 * A read-only order record with getters only. The order-level fields sit beside two lists: the
 * work type names and one entry per style with its own pieces and price.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

/**
 * Details of a task order with its styles and work types.
 */
public class SecondTaskDetailBean {
    private long orderCode;
    private String employeeName;
    private String phoneNumber;
    private String createTime;
    private String finishTime;
    private String requirement;
    private long stylesNum;
    private String piece;
    private double price;
    /**
     * Either list may be null when the response omits it, so check it before iterating.
     */
    private List<String> workTypeNames;
    private List<TaskOrderStyleVOSBean> taskOrderStyleVOS;

    public long getOrderCode() {
        return orderCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getRequirement() {
        return requirement;
    }

    public long getStylesNum() {
        return stylesNum;
    }

    public String getPiece() {
        return piece;
    }

    public double getPrice() {
        return price;
    }

    public List<String> getWorkTypeNames() {
        return workTypeNames;
    }

    public List<TaskOrderStyleVOSBean> getTaskOrderStyleVOS() {
        return taskOrderStyleVOS;
    }

    /**
     * A style of the order: model, pieces and unit price.
     */
    public static class TaskOrderStyleVOSBean {
        private String modelName;
        /**
         * Pieces are kept as a string, so parse them before doing any arithmetic; price is a
         * double.
         */
        private String piece;
        private double price;

        public String getModelName() {
            return modelName;
        }

        public String getPiece() {
            return piece;
        }

        public double getPrice() {
            return price;
        }
    }
}
