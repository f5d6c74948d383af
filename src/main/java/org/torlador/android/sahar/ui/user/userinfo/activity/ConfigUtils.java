/*
 * Empty class with no fields or methods.
 */
package org.torlador.android.sahar.ui.user.userinfo.activity;

public class ConfigUtils {
}
