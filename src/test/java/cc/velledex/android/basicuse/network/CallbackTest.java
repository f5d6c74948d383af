package cc.velledex.android.basicuse.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.torlador.android.sahar.AppTest;
import org.torlador.android.sahar.common.user.UserCache;
import org.torlador.android.sahar.network.api.ILoginAndSignLogic;
import org.torlador.android.sahar.network.bean.AppBean;
import org.torlador.android.sahar.ui.loginAndSign.activity.LoginActivity;

import cc.velledex.android.basicuse.common.LogicHelper;

/**
 * How the library's callbacks turn the backend's answers into what the screens show: a failed
 * envelope gives its message and code, a lost token sends the user to log in, and a call that
 * gets no answer gives the network messages.
 */
public class CallbackTest extends AppTest {

    /**
     * Written by recorder()'s callback; JUnit builds a new test instance for each method, so these
     * start empty in every test.
     */
    private String error;
    private int code;
    private boolean after;

    private AppCallback<AppBean<String>> recorder() {
        return new AppCallback<AppBean<String>>(true) {
            @Override
            public void onSuccess(AppBean<String> body) {
                error = "";
            }

            @Override
            public void onError(String message, int deviation) {
                error = message;
                code = deviation;
            }

            @Override
            public void onAfter(retrofit2.Call<AppBean<String>> call) {
                // This is the flag that waitFor polls before the assertions read error and code.
                after = true;
            }
        };
    }

    @Test
    public void aFailedEnvelopeGivesTheServersMessageAndCode() {
        LogicHelper.getLogic(ILoginAndSignLogic.class).sendSmsVerificationCode("") .enqueue(recorder());
        waitFor("the answer", () -> after);
        assertEquals(500, code);
        // When the check fails, assertTrue prints the actual message.
        assertTrue(error, error.contains("phoneNumber"));
    }

    @Test
    public void aLostTokenSendsTheUserToLogIn() {
        UserCache.setToken("no-such-token");
        LogicHelper.getLogic(ILoginAndSignLogic.class).updatePasswordByOld("abc12345", "abc123456").enqueue(recorder());
        waitFor("the answer", () -> after);
        assertEquals(401, code);
        assertEquals("登录信息已失效，请重新登录!", error);
        assertEquals("登录信息已失效，请重新登录!", toast());
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserCache.getToken().isEmpty());
    }

    @Test
    public void aCallWithNoAnswerGivesTheNetworkMessages() {
        // With the server stopped the call fails outright, and MsgCallback shows its failure
        // toast.
        server().stop();
        LogicHelper.getLogic(ILoginAndSignLogic.class).getNewVersion().enqueue(new MsgCallback<AppBean<org.torlador.android.sahar.bean.loginAndSign.VersionEntity>>(true) {
            @Override
            public void onSuccess(AppBean<org.torlador.android.sahar.bean.loginAndSign.VersionEntity> body) {
            }
        });
        waitFor("the failure", () -> "请求失败".equals(toast()));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, the second call gets code -1 and the no-network message in
        // onError.
        shadowOf(cm).setActiveNetworkInfo(null);
        LogicHelper.getLogic(ILoginAndSignLogic.class).sendSmsVerificationCode("13800000000").enqueue(recorder());
        waitFor("the failure", () -> after);
        assertEquals(-1, code);
        assertEquals("当前网络不可用，请检查网络", error);
    }
}
