package org.torlador.android.sahar.ui.contract;

/**
 * An EventBus event telling other screens what happened, by a message code such as "5".
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
