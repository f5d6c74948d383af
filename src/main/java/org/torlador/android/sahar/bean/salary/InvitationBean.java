/*
 * Carries an invitation summary: how many were invited, the user's own code, and whether the user
 * was invited, with fields public as well as behind accessors.
 */
package org.torlador.android.sahar.bean.salary;

/**
 * 邀请码
 */

public class InvitationBean {

    /**
     * invitedNum : int 
     * myInvitationCode : string 
     * IsInvited : Bool 
     */

    public int InvitedNum;
    public String MyInvitationCode;
    public Boolean IsInvited;

    public int getInvitedNum() {
        return InvitedNum;
    }

    public void setInvitedNum(int invitedNum) {
        InvitedNum = invitedNum;
    }

    public String getMyInvitationCode() {
        return MyInvitationCode;
    }

    public void setMyInvitationCode(String myInvitationCode) {
        MyInvitationCode = myInvitationCode;
    }

    /**
     * The IsInvited accessors are named getInvited and setInvited, and they carry a boxed Boolean
     * that is null when unset.
     */
    public Boolean getInvited() {
        return IsInvited;
    }

    public void setInvited(Boolean invited) {
        IsInvited = invited;
    }
}
