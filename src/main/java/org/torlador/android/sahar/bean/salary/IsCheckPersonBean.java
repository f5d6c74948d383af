/*
 * Reports whether authentication is done as a nullable Boolean and the authentication mode as a
 * String, with the fields public besides the accessors.
 */
package org.torlador.android.sahar.bean.salary;

public class IsCheckPersonBean {
    public Boolean is_auth;
    public String auth_mode;

    public Boolean getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(Boolean is_auth) {
        this.is_auth = is_auth;
    }

    public String getAuth_mode() {
        return auth_mode;
    }

    public void setAuth_mode(String auth_mode) {
        this.auth_mode = auth_mode;
    }
}
