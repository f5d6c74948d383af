/*
 * Groups skills under one top-level name: the outer bean holds one_name and a list of Skill
 * entries, each with a code, a name and a selection flag.
 */
package org.torlador.android.sahar.bean.user;

import java.util.ArrayList;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.bean.user
 */

public class SkillBean {
  private String one_name;
  private ArrayList<Skill> skills;
  public static class Skill {
    private boolean isSelect;
    private String skill_code;
    private String skill_name;

    /**
     * The selection flag is the only field with a setter, so a list can be toggled while codes and
     * names stay as first filled.
     */
    public boolean isSelect() {
      return isSelect;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    public String getSkill_code() {
      return skill_code;
    }

    public String getSkill_name() {
      return skill_name;
    }
  }

  public String getOne_name() {
    return one_name;
  }

  /**
   * Returns the stored list itself, so flag changes made through it are seen by every holder of
   * this bean; null if never filled.
   */
  public ArrayList<Skill> getSkills() {
    return skills;
  }
}
