package org.torlador.android.sahar.ui.boss.Bean;

/**
 * Whether the user authorised the service; isAuth 1 means yes.
 */
public class ServiceAuthBean {
    private int isAuth;

    public int getIsAuth() {
        return isAuth;
    }
}
