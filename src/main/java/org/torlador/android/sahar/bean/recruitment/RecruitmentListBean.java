/*
 * Holds one recruitment released or drafted by the company, read through getters only. The salary
 * bounds are boxed Doubles, so a missing bound reads null, and unboxing it into a double throws
 * NullPointerException. number and applyEmpCount are primitive ints that read 0 when unset.
 */
package org.torlador.android.sahar.bean.recruitment;

/**
 * A recruitment released or drafted by the company.
 */
public class RecruitmentListBean {
    private long id;
    private String title;
    private String apply_type;
    private Double info_amtmin;
    private Double info_amtmax;
    private String company_name;
    private String city_name;
    private String county_name;
    private int number;
    private int applyEmpCount;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getApply_type() {
        return apply_type;
    }

    public Double getInfo_amtmin() {
        return info_amtmin;
    }

    public Double getInfo_amtmax() {
        return info_amtmax;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public int getNumber() {
        return number;
    }

    public int getApplyEmpCount() {
        return applyEmpCount;
    }
}
