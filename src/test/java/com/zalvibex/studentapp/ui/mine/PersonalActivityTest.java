package com.zalvibex.studentapp.ui.mine;

import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.mineView;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openMine;
import static com.zalvibex.studentapp.ui.mine.MineDriver.startLoggedIn;
import static com.zalvibex.studentapp.ui.mine.MineDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.tools.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A5: the profile opened from the Mine tab keeps a new nickname on the server and shows it; the
 * settings' logout clears the token and the Mine tab shows the logged-out state.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = startLoggedIn("13800005555");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aNewNicknameIsSavedAndShownAndLogoutClearsTheToken() {
        MainActivity main = openMine();
        PersonalActivity personal = openFromMine(R.id.navUserInfo, PersonalActivity.class);
        TextView name = personal.findViewById(R.id.txtName);
        assertTrue(runUntil(() -> "用户5555".contentEquals(name.getText()), 10000));
        assertEquals("138****5555", ((TextView) personal.findViewById(R.id.tvMobile)).getText().toString());

        tap(R.id.ll_nickname);
        ((EditText) find(R.id.edt_content)).setText("小明");
        tap(R.id.btnSave);
        assertTrue("saved", runUntil(() -> "小明".equals(user(backend).get("NickName").getAsString()), 10000));
        assertTrue("shown", runUntil(() -> "小明".contentEquals(name.getText()), 10000));

        SettingActivity setting = openFromMine(R.id.imgSetting, SettingActivity.class);
        tap(R.id.tv_exit_login);
        assertTrue("logged out", runUntil(LoginUtils::isNoLogin, 10000));
        assertEquals("", AppConfig.getInstance().getData("token", "x"));
        assertTrue(setting.isFinishing());
        assertTrue(runUntil(() -> "未登录".contentEquals(((TextView) mineView(main).findViewById(R.id.tvUserName)).getText()), 10000));
    }
}
