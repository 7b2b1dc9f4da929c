/*
 * Checks the SDK's model beans. fromJson fills each field that ends in an underscore from the JSON
 * key without it, nested objects and arrays included. PlayerInfo renames the game keys to its own
 * names and adds this app's package.
 */
package com.huawei.gameservice.sdk.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.gameservice.sdk.util.AppUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void jsonBeansFillFieldsFromKeysWithoutUnderscore() throws Exception {
	NoticeData notice = new NoticeData();
	notice.fromJson(new JSONObject("{\"rtnCode\":3,\"gameInterval\":30,\"noticeMap\":{\"noticeTitle\":\"公告\"},"
		+ "\"loginImageInfo\":{\"url\":\"http://img/1.png\"}}"));
	assertEquals(3, notice.getRtnCode_());
	assertEquals(30, notice.getGameInterval_());
	// controlTime is absent from the JSON, so the 2 comes from the bean itself.
	assertEquals(2, notice.getControlTime_());
	assertEquals("公告", notice.getNoticeMap_().get("noticeTitle"));
	assertEquals("http://img/1.png", notice.getLoginImageInfo_().getUrl_());

	UserMsg msg = new UserMsg();
	msg.fromJson(new JSONObject("{\"msgInfo\":{\"content\":\"hi\"},\"red\":[1,2]}"));
	assertEquals("hi", msg.getMsgInfo_().getContent_());
	assertEquals(Arrays.asList(1, 2), msg.getRed_());
    }

    @Test
    public void playerInfoTakesGameKeysAndThisPackage() {
	// Device info is set up before PlayerInfo is initialised.
	AppUtil.initDeviceInfo(RuntimeEnvironment.getApplication());
	PlayerInfo player = new PlayerInfo();
	// Initialised with a null map, PlayerInfo leaves packageName out.
	player.init(null);
	assertNull(player.jsonToMap().get("packageName"));

	HashMap<String, String> game = new HashMap<String, String>();
	game.put("gameArea", "s1");
	game.put("gameRole", "hero");
	game.put("gameRank", "10");
	game.put("gameSociaty", "guild");
	player.init(game);
	// The key mapping is gameArea to zone, gameRole to roleName, gameRank to roleLevel and
	// gameSociaty to sociatyName; accountId, subAccountId and loginTime come out as empty strings.
	Map<String, String> expected = new HashMap<String, String>();
	expected.put("zone", "s1");
	expected.put("roleName", "hero");
	expected.put("roleLevel", "10");
	expected.put("sociatyName", "guild");
	expected.put("packageName", "com.pelrirel.tmk");
	expected.put("accountId", "");
	expected.put("subAccountId", "");
	expected.put("loginTime", "");
	assertEquals(expected, player.jsonToMap());
    }
}
