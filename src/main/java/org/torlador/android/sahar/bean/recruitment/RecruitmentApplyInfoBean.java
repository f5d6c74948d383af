/*
 * Holds one application in four parts: top-level status and work-type fields, the applicant
 * (LabourerinfoBean), their bad records (LabourerBlackInfoBean), and their resume as a list of
 * jobs (LabourerResumeInfoBean). Every class here has getters only, so this API reads the data but
 * does not build it. The nested objects and the list default to null, so callers check each level
 * before reading its fields.
 */
package org.torlador.android.sahar.bean.recruitment;

import java.util.Date;
import java.util.List;

/**
 * An application to a recruitment with the applicant's data, bad records and resume.
 */
public class RecruitmentApplyInfoBean {
    /**
     * recruitment_status is an int and real_state is a String. They are separate fields, and no
     * method here relates them.
     */
    private int recruitment_status;
    private String real_state;
    private String worktype_name;
    /**
     * Kept apart from worktype_name; neither getter merges the two.
     */
    private String worktype_name_history;
    private LabourerinfoBean labourerinfo;
    private LabourerBlackInfoBean labourer_black_info;
    private List<LabourerResumeInfoBean> labourer_resume_info;

    public int getRecruitment_status() {
        return recruitment_status;
    }

    public String getReal_state() {
        return real_state;
    }

    public String getWorktype_name() {
        return worktype_name;
    }

    public String getWorktype_name_history() {
        return worktype_name_history;
    }

    public LabourerinfoBean getLabourerinfo() {
        return labourerinfo;
    }

    public LabourerBlackInfoBean getLabourer_black_info() {
        return labourer_black_info;
    }

    public List<LabourerResumeInfoBean> getLabourer_resume_info() {
        return labourer_resume_info;
    }

    /**
     * The applicant.
     */
    public static class LabourerinfoBean {
        private String user_photo;
        private String real_name;
        private String gender;
        /**
         * A mutable java.util.Date returned by reference. Any age has to be computed by the caller
         * from this value.
         */
        private Date birthday;
        private String mobilephone;

        public String getUser_photo() {
            return user_photo;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getGender() {
            return gender;
        }

        public Date getBirthday() {
            return birthday;
        }

        public String getMobilephone() {
            return mobilephone;
        }
    }

    /**
     * The applicant's bad records.
     */
    public static class LabourerBlackInfoBean {
        private String bad_grade_name;
        /**
         * A primitive int, so a missing count reads 0, the same as having no bad records;
         * bad_grade_name can still be null.
         */
        private int badGradeCount;

        public String getBad_grade_name() {
            return bad_grade_name;
        }

        public int getBadGradeCount() {
            return badGradeCount;
        }
    }

    /**
     * A job in the applicant's resume; endtime null means up to now.
     */
    public static class LabourerResumeInfoBean {
        private String company_name;
        private String worktype_name;
        private Date starttime;
        /**
         * To compute the length of a job, use the current time in place of a null endtime before
         * subtracting. Calling getTime() on null throws NullPointerException.
         */
        private Date endtime;

        public String getCompany_name() {
            return company_name;
        }

        public String getWorktype_name() {
            return worktype_name;
        }

        public Date getStarttime() {
            return starttime;
        }

        public Date getEndtime() {
            return endtime;
        }
    }
}
