package org.torlador.android.sahar.bean.basicdata;

/**
 * One entry of a server dictionary (getDict), shown by its name.
 */
public class DictBean {
    private String name;

    public String getName() {
        return name;
    }
}
