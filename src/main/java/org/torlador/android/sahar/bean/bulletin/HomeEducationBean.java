/*
 * Carries one training payload as plain data: a long id plus two independent lists of nested
 * records, one of per-category progress entries (Index02) and one of content items (Index03).
 * Nothing is computed or checked here. Every setter stores its argument as given, and every getter
 * hands back the stored value or reference, so a caller who edits a list after get or set also
 * changes this bean. Fields left unset keep Java defaults: 0 for numbers, and null for strings,
 * BigDecimal values and lists.
 */
package org.torlador.android.sahar.bean.bulletin;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首页滚动在线培训
 */

public class HomeEducationBean {

    private long three_educate_id;

    private List<Index02> index02;

    private List<Index03> index03;

    public long getThree_educate_id() {
        return three_educate_id;
    }

    public void setThree_educate_id(long three_educate_id) {
        this.three_educate_id = three_educate_id;
    }

    public List<Index02> getIndex02() {
        return index02;
    }

    public void setIndex02(List<Index02> index02) {
        this.index02 = index02;
    }

    public List<Index03> getIndex03() {
        return index03;
    }

    public void setIndex03(List<Index03> index03) {
        this.index03 = index03;
    }

    /**
     * One category entry. Its fields are public and also have accessors, so code may write them
     * directly and skip the setters; both routes change the same storage.
     */
    public static class Index02 {
        public long category_id;
        public String type_name;
        public int state;
        public String state_tip;
        /**
         * current_val and all_val are BigDecimal, so they hold exact decimal values and stay null
         * when absent, unlike the int fields, which read 0 when absent; check for null before
         * doing arithmetic with them.
         */
        public BigDecimal current_val;
        public BigDecimal all_val;
        public int is_complete;//是否培训完成

        /**
         * The accessors for task_flag sit above its declaration; the order of members in the
         * source has no effect on behaviour.
         */
        public int getTask_flag() {
            return task_flag;
        }

        public void setTask_flag(int task_flag) {
            this.task_flag = task_flag;
        }

        public int task_flag;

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

    }

    /**
     * One content entry, built the same way as Index02: public fields with matching accessors and
     * no checks.
     */
    public static class Index03 {
        public long content_id;
        public String title;
        public String front_pic;
        public String source;
        public String content;
        public int source_type;
        public long slave_id;

        /**
         * v_duration is an int, so it reads 0 when never set, and that cannot be told apart from a
         * real zero.
         */
        public int getV_duration() {
            return v_duration;
        }

        public void setV_duration(int v_duration) {
            this.v_duration = v_duration;
        }

        public int v_duration;

        /**
         * learn_state is a String rather than a number, so it is null when unset and any
         * comparison must be done on its text.
         */
        public String getLearn_state() {
            return learn_state;
        }

        public void setLearn_state(String learn_state) {
            this.learn_state = learn_state;
        }

        public String learn_state;

        public long getContent_id() {
            return content_id;
        }

        public void setContent_id(long content_id) {
            this.content_id = content_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFront_pic() {
            return front_pic;
        }

        public void setFront_pic(String front_pic) {
            this.front_pic = front_pic;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getSource_type() {
            return source_type;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public long getSlave_id() {
            return slave_id;
        }

        public void setSlave_id(long slave_id) {
            this.slave_id = slave_id;
        }
    }
}
