/*
 * Carries a new task entry for a company: the totals pieceCount and priceCount, a style count, a
 * requirement text, the employee id list and a list of task orders. Each task order gives a model
 * name, a piece count and a price.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.math.BigDecimal;
import java.util.List;

public class NewAddtypebean {
    /**
     * The totals are set separately and are not computed from taskOrdersList, so the caller must
     * keep them in step with the orders.
     */
    private BigDecimal pieceCount;
    private BigDecimal priceCount;
    private long companyId;
    /**
     * Boxed Integer, so it stays null until set, while companyId is a primitive long that reads 0.
     */
    private Integer stylesNum;

    private String requirement;//要求
    private List<Integer> employeIdList;//员工id集合
    private List<TaskOrdersListBean> taskOrdersList;//任务单列表

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public List<Integer> getEmployeIdList() {
        return employeIdList;
    }

    public void setEmployeIdList(List<Integer> employeIdList) {
        this.employeIdList = employeIdList;
    }

    public BigDecimal getPieceCount() {
        return pieceCount;
    }

    public void setPieceCount(BigDecimal pieceCount) {
        this.pieceCount = pieceCount;
    }

    public BigDecimal getPriceCount() {
        return priceCount;
    }

    public void setPriceCount(BigDecimal priceCount) {
        this.priceCount = priceCount;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public Integer getStylesNum() {
        return stylesNum;
    }

    public void setStylesNum(Integer stylesNum) {
        this.stylesNum = stylesNum;
    }

    public List<TaskOrdersListBean> getTaskOrdersList() {
        return taskOrdersList;
    }

    public void setTaskOrdersList(List<TaskOrdersListBean> taskOrdersList) {
        this.taskOrdersList = taskOrdersList;
    }

    /**
     * Static nested class, so orders can be created without an outer instance; piece and price are
     * BigDecimal, so decimal amounts are held exactly.
     */
    public static class TaskOrdersListBean {
        private String modelName;
        private BigDecimal piece;
        private BigDecimal price;

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public BigDecimal getPiece() {
            return piece;
        }

        public void setPiece(BigDecimal piece) {
            this.piece = piece;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }
}
