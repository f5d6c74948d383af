package org.torlador.android.sahar.bean.user;

/**
 * What a registration left to finish keeps: the account and the user.
 */
public class RegisterBean {
    private String userName;
    private String password;
    private long uid;
    private String mobilephone;

    public RegisterBean(String userName, String password, long uid, String mobilephone) {
        this.userName = userName;
        this.password = password;
        this.uid = uid;
        this.mobilephone = mobilephone;
    }
}
