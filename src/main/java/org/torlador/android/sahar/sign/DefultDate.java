package org.torlador.android.sahar.sign;

/**
 * Reply of a contract check; also posted on the EventBus to refresh the list.
 */
public class DefultDate {
}
