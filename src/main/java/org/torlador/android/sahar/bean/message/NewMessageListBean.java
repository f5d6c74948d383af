package org.torlador.android.sahar.bean.message;

/**
 * An entry of messageListInfo.
 */
public class NewMessageListBean {
}
