/*
 * Read-only detail record for one post that repeats every field of RecruitmentListBean2 and adds
 * contact data, coordinates, headcount, work type, duties text and a send_state value. There are
 * no setters, so values stay null or 0 unless assigned from outside by reflection.
 */
package org.torlador.android.sahar.bean.recruitment;

import java.util.ArrayList;

public class RecruitmentDetailBean {

    /**
     * post_id is a String here, unlike the long ids used in other beans.
     */
    private String post_id;
    private String post_name;
    private String education;
    private String project_name;
    private String company_name;
    private String salary_tip;//提供薪酬
    private String city_county;
    private String company_logo;//公司LOGO
    /**
     * The coordinates are doubles that default to 0.0, so an unset pair reads as 0.0, 0.0 rather
     * than as absent.
     */
    private double longitude;//经度
    private double latitude;//纬度
    private String work_years;//工作经验
    private String address;//详细地址
    private int recruit_num;//招聘人数
    private String email;//邮箱
    private String telephone;//电话
    private String worktype_no;//职业类别
    private String worktype_name;//职位类别名称
    /**
     * getPost_tag returns this ArrayList itself, so a caller's edits change the bean; it is null
     * when never assigned.
     */
    private ArrayList<String> post_tag;
    private String memo;//工作职责
    /**
     * A plain int whose values this class does not define; when unset it reads 0.
     */
    private int send_state;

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
    
    public String getTelephone() {
        return telephone;
    }
    
    public String getEmail() {
        return email;
    }
    
    public String getAddress() {
        return address;
    }

    public int getRecruit_num() {
        return recruit_num;
    }
    
    public String getWorktype_no() {
        return worktype_no;
    }

    public String getWorktype_name() {
        return worktype_name;
    }

    public String getMemo() {
        return memo;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getSend_state() {
        return send_state;
    }

    public ArrayList<String> getPost_tag() {
        return post_tag;
    }
}
