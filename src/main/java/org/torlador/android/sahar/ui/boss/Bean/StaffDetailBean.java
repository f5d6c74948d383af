/*
 * A read-only employee record with getters only, filled by deserialization. It pairs personal and
 * contact fields with a list of past and current jobs.
 */
package org.torlador.android.sahar.ui.boss.Bean;

import java.util.List;

/**
 * Details of an employee with his job history; sex 0, 1 or 2, jobStatus 0 means at work.
 */
public class StaffDetailBean {
    private String realName;
    /**
     * sex is an Integer and may be null, so assigning it to an int or comparing it with == unboxes
     * it and can throw a NullPointerException.
     */
    private Integer sex;
    private String idCard;
    private String birthday;
    private String nativePlace;
    private String phoneNumber;
    private String contactName;
    private String contactPhone;
    private String workCodeName;
    private int jobStatus;
    /**
     * The list may be null when the response omits it.
     */
    private List<ResumeDTOListBean> resumeDTOList;

    public String getRealName() {
        return realName;
    }

    public Integer getSex() {
        return sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getWorkCodeName() {
        return workCodeName;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public List<ResumeDTOListBean> getResumeDTOList() {
        return resumeDTOList;
    }

    /**
     * A job of the employee; entryTime begins with "yyyy-MM".
     */
    public static class ResumeDTOListBean {
        private String companyName;
        private String address;
        private String workDate;
        /**
         * Only the leading "yyyy-MM" part is promised, so take a substring of length 7 rather than
         * parsing a full date.
         */
        private String entryTime;
        private int jobStatus;

        public String getCompanyName() {
            return companyName;
        }

        public String getAddress() {
            return address;
        }

        public String getWorkDate() {
            return workDate;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public int getJobStatus() {
            return jobStatus;
        }
    }
}
