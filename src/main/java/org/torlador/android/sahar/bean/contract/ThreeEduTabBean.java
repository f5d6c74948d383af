/*
 * Holds a long id, a name and an int sorting value as public fields with matching getters and
 * setters.
 */
package org.torlador.android.sahar.bean.contract;

public class ThreeEduTabBean {
    public long second_category_id;
    public String category_name;
    /**
     * sorting is only stored; this class does not order anything by it and does not implement
     * Comparable.
     */
    public int sorting;

    public long getSecond_category_id() {
        return second_category_id;
    }

    public void setSecond_category_id(long second_category_id) {
        this.second_category_id = second_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getSorting() {
        return sorting;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }
}
