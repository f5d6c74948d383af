/*
 * Holds three constant string keys for passing extras; two use their own constant name as value,
 * one a lowercase key.
 */
package org.torlador.android.sahar.common;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.common
 * 备注：Extras数据
 */

public class Extras {
    public static final String EXTRA_INFO_GROUP             = "info_group"; // "信息组"
    public static final String EXTRA_GO_HOME                = "EXTRA_GO_HOME";
    public static final String EXTRA_GO_MESSAGE_DETAILS     = "EXTRA_GO_MESSAGE_DETAILS";

}
