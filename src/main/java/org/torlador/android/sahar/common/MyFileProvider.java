/*
 * An empty FileProvider subclass whose behaviour all comes from FileProvider.
 */
package org.torlador.android.sahar.common;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
