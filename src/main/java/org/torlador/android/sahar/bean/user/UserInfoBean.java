/*
 * Read-only profile of a user: photo, name, phone, work type, gender, age, working years, self
 * introduction, plus lists of album pictures and project experiences. Only getters exist, so
 * values come from whatever fills the private fields, never from setters in this class.
 */
package org.torlador.android.sahar.bean.user;

import java.util.ArrayList;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.bean.user
 * 备注：用户信息Bean
 */

public class UserInfoBean {
  private String profile_photo;
  private String real_name;
  private String telephone;
  private String worktype_name;
  private String gender;
  private int age;
  private int working_years;
  private String self_introduction;
  /**
   * Both list getters return these lists themselves, not copies; editing a returned list changes
   * this bean, and either may be null if never filled.
   */
  private ArrayList<WorkAlbums> work_albums;
  private ArrayList<ProjectExp> project_exp;

  public String getProfile_photo() {
    return profile_photo;
  }

  public String getReal_name() {
    return real_name;
  }

  public String getTelephone() {
    return telephone;
  }

  public String getWorktype_name() {
    return worktype_name;
  }

  public String getGender() {
    return gender;
  }

  public int getAge() {
    return age;
  }

  public int getWorking_years() {
    return working_years;
  }

  public String getSelf_introduction() {
    return self_introduction;
  }

  public ArrayList<WorkAlbums> getWork_albums() {
    return work_albums;
  }

  public ArrayList<ProjectExp> getProject_exp() {
    return project_exp;
  }

  /**
   * One project experience entry, identified by pex_id, with name, address, time range, company
   * and job description.
   */
  public static class ProjectExp {
    private long pex_id;
    private String project_name;
    private String address;
    /**
     * Start and end times are kept as strings, with no parsing or check that start comes before
     * end.
     */
    private String start_time;
    private String end_time;
    private String belong_company;
    private String job_desc;

    public long getPex_id() {
      return pex_id;
    }

    public String getProject_name() {
      return project_name;
    }

    public String getAddress() {
      return address;
    }

    public String getStart_time() {
      return start_time;
    }

    public String getEnd_time() {
      return end_time;
    }

    public String getBelong_company() {
      return belong_company;
    }

    public String getJob_desc() {
      return job_desc;
    }
  }
  /**
   * One album picture: its id and the picture URL string.
   */
  public static class WorkAlbums {
    private long album_id;
    private String pic_url;

    public String getPic_url() {
      return pic_url;
    }

    public long getAlbum_id() {
      return album_id;
    }
  }
}
