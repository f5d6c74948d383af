/*
 * Holds the user's own resume, read through getters only; every field is text, including birthday,
 * working years and the region codes.
 */
package org.torlador.android.sahar.bean.user;

/**
 * The user's own resume (getSelfResumeInfo): the identity shown read-only and the fields that
 * saveSelfResumeInfo writes back (skills as a comma-separated list, region as code and name per
 * level).
 */
public class SelfResumeInfo {
    /**
     * Portrait reference kept as a string.
     */
    private String head_portrait;
    private String telephone;
    private String gender;
    /**
     * Birthday as text, not a Date, so any age or range check must parse it first.
     */
    private String birthday;
    private String real_name;
    /**
     * ID card number kept as text.
     */
    private String id_card_no;
    /**
     * One string for all skills; splitting it is left to the caller.
     */
    private String my_skills;
    private String skills_certificate;
    private String skill_level;
    private String educational_level;
    /**
     * Working years as text; parse before any numeric comparison.
     */
    private String working_years;
    private String political_face;
    /**
     * Province, city and county each hold a code and a name in separate fields, which this class
     * does not keep in step.
     */
    private String province_code;
    private String province_name;
    private String city_code;
    private String city_name;
    private String county_code;
    private String county_name;

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getMy_skills() {
        return my_skills;
    }

    public String getSkills_certificate() {
        return skills_certificate;
    }

    public String getSkill_level() {
        return skill_level;
    }

    public String getEducational_level() {
        return educational_level;
    }

    public String getWorking_years() {
        return working_years;
    }

    public String getPolitical_face() {
        return political_face;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCounty_code() {
        return county_code;
    }

    public String getCounty_name() {
        return county_name;
    }
}
