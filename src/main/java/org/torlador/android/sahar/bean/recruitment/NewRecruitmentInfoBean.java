package org.torlador.android.sahar.bean.recruitment;

/**
 * Details of a recruitment (recruitmentInfo): the list row's fields plus the advertising company,
 * its content and the contact phone.
 */
public class NewRecruitmentInfoBean {
    private int id;
    private String cid;
    private String title;
    private String amt_text;
    private String company_name;
    private String address;
    private String content;
    private String phone;

    public int getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getAmt_text() {
        return amt_text;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }
}
