/*
 * Holds ten private values, each exposed through a plain getter and setter with no validation or
 * derived logic.
 */
package org.torlador.android.sahar.bean.contract;

import java.math.BigDecimal;

public class MyEduTabBean {
    /**
     * category_id and three_educate_id are longs that default to 0 until set.
     */
    private long category_id;
    private String type_name;
    /**
     * state, is_complete and task_flag are plain ints with no range check. Any value, including a
     * negative one, is stored as given, and 0 is the unset default.
     */
    private int state;
    private String state_tip;
    /**
     * current_val and all_val are separate BigDecimal values that start null. Nothing here relates
     * them, so current_val may exceed all_val, or one may be set without the other.
     */
    private BigDecimal current_val;
    private BigDecimal all_val;
    private int is_complete;
    private String responsible_person;
    private int task_flag;
    private long three_educate_id;

    public long getThree_educate_id() {
        return three_educate_id;
    }

    public void setThree_educate_id(long three_educate_id) {
        this.three_educate_id = three_educate_id;
    }

    public int getTask_flag() {
        return task_flag;
    }

    public void setTask_flag(int task_flag) {
        this.task_flag = task_flag;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getState_tip() {
        return state_tip;
    }

    public void setState_tip(String state_tip) {
        this.state_tip = state_tip;
    }

    public BigDecimal getCurrent_val() {
        return current_val;
    }

    public void setCurrent_val(BigDecimal current_val) {
        this.current_val = current_val;
    }

    public BigDecimal getAll_val() {
        return all_val;
    }

    public void setAll_val(BigDecimal all_val) {
        this.all_val = all_val;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public String getResponsible_person() {
        return responsible_person;
    }

    public void setResponsible_person(String responsible_person) {
        this.responsible_person = responsible_person;
    }
}
