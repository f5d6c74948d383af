package org.torlador.android.sahar.ui.boss.Bean;

/**
 * The digital RMB configuration (getDigitalUrl).
 */
public class DigitalConfigBean {
}
