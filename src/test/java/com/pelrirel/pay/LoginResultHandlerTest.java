/*
 * Feeds LoginResultHandler three sign-in results and checks the toasts and the GameServiceSDK log.
 * A failure asks the user to log in again, an authenticated result adds neither a toast nor
 * another authentication, and a changed account ends in a success toast.
 */
package com.pelrirel.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.gameservice.sdk.model.Result;
import com.huawei.gameservice.sdk.model.UserResult;
import com.pelrirel.tmk.LaunchedGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginResultHandlerTest extends LaunchedGame {

    @Test
    public void failureAuthAndChangeBranches() {
	LoginResultHandler handler = new LoginResultHandler(activity);
	handler.onResult(new Result(1, "failed"));
	idle();
	assertEquals("登录失败,请重新登录", ShadowToast.getTextOfLatestToast());

	UserResult authenticated = new UserResult(0, "ok");
	authenticated.isAuth = 1;
	handler.onResult(authenticated);
	idle();
	// The count is still 1 from the failure toast, so the authenticated result showed none.
	assertEquals(1, ShadowToast.shownToastCount());
	// No login with authType 1 was made.
	assertFalse(logged("GameServiceSDK", "authenticate player"));

	// A changed account signs in again, which succeeds and authenticates the player.
	UserResult changed = new UserResult(0, "ok");
	changed.isChange = 1;
	handler.onResult(changed);
	idle();
	assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
	assertTrue(logged("GameServiceSDK", "authenticate player"));
    }
}
