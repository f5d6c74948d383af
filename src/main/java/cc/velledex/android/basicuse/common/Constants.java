/*
 * Empty holder class that declares no fields or methods.
 */
package cc.velledex.android.basicuse.common;

public class Constants {

}
