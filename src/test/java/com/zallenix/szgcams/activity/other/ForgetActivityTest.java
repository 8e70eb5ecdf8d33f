/*
 * Drives the forgot-password screen under Robolectric against a stub server that is reset before
 * each test, typing into the account, telephone, code and new-password fields and pressing its
 * buttons. One test requests a code, reads it back from the server, submits it, and then polls
 * until user 1001's stored password changes. The other tests check that a wrong code leaves the
 * stored password as it was, and that a short telephone number is refused before any code exists.
 */
package com.zallenix.szgcams.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.zallenix.szgcams.R;
import com.zallenix.szgcams.TestServer;
import com.zallenix.szgcams.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {
    private StubServer server;
    private ForgetActivity activity;

    @Before
    public void setUp() throws Exception {
        // The server is reset before the activity is built, so each test starts with the same
        // seeded users and with no codes issued.
        server = TestServer.fresh();
        activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void codeThenSubmitChangesThePassword() throws Exception {
        type(R.id.et_forget_zhanghao, "1001");
        type(R.id.et_forget_tel, "13800000001");
        activity.findViewById(R.id.btn_forget_code).performClick();
        // The code is issued asynchronously, so the test waits until the server holds one for the
        // account before reading it.
        TestServer.until(() -> codeOf("1001") != null);

        type(R.id.et_forget_code, codeOf("1001"));
        type(R.id.et_forget_password, "newpass");
        TestServer.touch(activity.findViewById(R.id.but_forget_submit));
        TestServer.until(() -> server.find("users", "JobNumber", "1001").getString("Password").equals("bmV3cGFzcw=="));
    }

    @Test
    public void aWrongCodeLeavesThePasswordAndSaysSo() throws Exception {
        type(R.id.et_forget_zhanghao, "1001");
        type(R.id.et_forget_tel, "13800000001");
        // No code was requested in this test, so whatever is typed here cannot match an issued
        // code.
        type(R.id.et_forget_code, "000000x");
        type(R.id.et_forget_password, "newpass");
        TestServer.touch(activity.findViewById(R.id.but_forget_submit));
        TestServer.until(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The stored password must still hold its seeded value after the refused submit.
        assertEquals("MTIzNDU2", server.find("users", "JobNumber", "1001").getString("Password"));
    }

    @Test
    public void aShortTelephoneGetsNoCode() {
        type(R.id.et_forget_tel, "1380000");
        activity.findViewById(R.id.btn_forget_code).performClick();
        // No polling is needed here: the telephone check happens on the click itself, before any
        // request, so the toast is already shown.
        assertEquals("电话输入格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(codeOf("1001"));
    }

    /**
     * Returns null until the server has issued a code for this job number.
     */
    private String codeOf(String jobnumber) {
        return server.codeFor(jobnumber);
    }
}
