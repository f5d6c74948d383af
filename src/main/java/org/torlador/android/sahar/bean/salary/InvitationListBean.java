/*
 * Carries one row of an invitation list: the invitee's name, an authentication tip, an invitation
 * tip and the invitation time, all kept as display-ready Strings with no parsing.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * 邀请码列表
 */

public class InvitationListBean {
    /**
     * RealName :
     * AuthenticeTip : 已实名
     * InvitedTip : 已邀请
     * InvitedTime : 2018/11/29
     */

    public String RealName;
    public String AuthenticeTip;
    public String InvitedTip;
    /**
     * InvitedTime stays a String in the sample's slash-separated form, so sorting rows by it
     * compares characters, not dates.
     */
    public String InvitedTime;

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getAuthenticeTip() {
        return AuthenticeTip;
    }

    public void setAuthenticeTip(String authenticeTip) {
        AuthenticeTip = authenticeTip;
    }

    public String getInvitedTip() {
        return InvitedTip;
    }

    public void setInvitedTip(String invitedTip) {
        InvitedTip = invitedTip;
    }

    public String getInvitedTime() {
        return InvitedTime;
    }

    public void setInvitedTime(String invitedTime) {
        InvitedTime = invitedTime;
    }
}
