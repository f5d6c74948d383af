/*
 * Holds a task's attachment URLs in five fixed slots: three letters and two other files. The
 * letter slots are read-only here. Both other-file slots can also be replaced through setters,
 * which store the given string as is.
 */
package org.torlador.android.sahar.bean.project;

/**
 * Attachments of a task: letters (picture URLs) and other files, one URL each.
 */
public class TaskEnclosureBean {
    private String letter1;
    private String letter2;
    private String letter3;
    private String other_file1;
    private String other_file2;

    public String getLetter1() {
        return letter1;
    }

    public String getLetter2() {
        return letter2;
    }

    public String getLetter3() {
        return letter3;
    }

    public String getOther_file1() {
        return other_file1;
    }

    public void setOther_file1(String other_file1) {
        this.other_file1 = other_file1;
    }

    public String getOther_file2() {
        return other_file2;
    }

    public void setOther_file2(String other_file2) {
        this.other_file2 = other_file2;
    }
}
