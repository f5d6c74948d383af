package org.torlador.android.sahar.bean.jobopportunity;

/**
 * Request body of addEmployeeCertifica.
 */
public class AddEmployeeCertificaRequestBean {
}
