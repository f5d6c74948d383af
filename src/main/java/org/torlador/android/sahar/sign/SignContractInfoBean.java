/*
 * Declares an empty class that has no fields and no methods.
 */
package org.torlador.android.sahar.sign;

public class SignContractInfoBean {
}
