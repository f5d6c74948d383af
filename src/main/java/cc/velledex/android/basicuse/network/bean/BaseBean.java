package cc.velledex.android.basicuse.network.bean;

/**
 * Base of every response envelope. BaseCallback calls set() first, so a subclass can fold its own
 * fields into code, message and success; then isSuccess decides between success and error.
 */
public class BaseBean {
    /** -1 until the server or set() gives a code. */
    private int code = -1;
    private String message;
    private boolean success;

    public void set() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
