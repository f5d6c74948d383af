/*
 * Read-only row of a complaint list, filled reflectively; it keeps the step both as an int code
 * and as ready display text.
 */
package org.torlador.android.sahar.bean.contract;

/**
 * A complaint (tou su) and its step.
 */
public class TouSuListBean {
    private long id;
    private String title;
    private String companyName;
    private String projectName;
    private String complainTime;
    /**
     * Nothing here derives stepStateF from stepState, so the two agree only if they were filled to
     * match.
     */
    private int stepState;
    private String stepStateF;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getComplainTime() {
        return complainTime;
    }

    public int getStepState() {
        return stepState;
    }

    public String getStepStateF() {
        return stepStateF;
    }
}
