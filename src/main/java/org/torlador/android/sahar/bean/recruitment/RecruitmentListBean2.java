/*
 * Read-only list row for a post: id, names, education, salary, logo, location and experience as
 * strings, plus a tag list. Each field is read only through a getter and stays null unless
 * assigned from outside.
 */
package org.torlador.android.sahar.bean.recruitment;

import java.util.ArrayList;

public class RecruitmentListBean2 {
    
    private String post_id;
    private String post_name;
    private String education;
    private String salary_tip;
    private String company_name;
    private String company_logo;
    private String project_name;
    private String city_county;
    private String work_years;
    private ArrayList<String> post_tag;
    
    public String getPost_id() {
        return post_id;
    }
    public String getPost_name() {
        return post_name;
    }
    public String getEducation() {
        return education;
    }
    public String getSalary_tip() {
        return salary_tip;
    }
    public String getCompany_name() {
        return company_name;
    }
    public String getCompany_logo() {
        return company_logo;
    }
    public String getProject_name() {
        return project_name;
    }
    public String getCity_county() {
        return city_county;
    }
    public String getWork_years() {
        return work_years;
    }
    /**
     * Returns the stored ArrayList itself, not a copy, so a caller's changes alter this row.
     */
    public ArrayList<String> getPost_tag() {
        return post_tag;
    }
    
}
