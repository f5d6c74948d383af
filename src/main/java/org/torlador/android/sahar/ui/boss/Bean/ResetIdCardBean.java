/*
 * A read-only result with getters only, holding identity fields as strings together with a token
 * returned beside them.
 */
package org.torlador.android.sahar.ui.boss.Bean;

/**
 * The identity data after an id card update, with the new token.
 */
public class ResetIdCardBean {
    private String realName;
    private String sex;
    private String birth;
    private String nation;
    private String idcard;
    private String token;

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getNation() {
        return nation;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getToken() {
        return token;
    }
}
