package org.torlador.android.sahar.bean.user;

/**
 * A user as the login returns it; app_reg_step tells how far registration went.
 */
public class UserBean {
    private long uid;
    private String mobilephone;
    private int app_reg_step;

    public long getUid() {
        return uid;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public int getApp_reg_step() {
        return app_reg_step;
    }
}
