/*
 * Reads text files from the app's assets and turns a JSON array of goods into a list of maps keyed
 * by field name.
 */
package com.pelrirel.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResourceUtils {
	
	// 通过读取assets资源文件夹下的文件来获取相应的信息。
	public static String readAssetFile(Context context, String fileName) {
		StringBuilder stringBuilder = new StringBuilder();
		AssetManager assetManager = context.getAssets();
		// try-with-resources closes the reader on every path. On a read error, the text read so
		// far is returned.
		try (BufferedReader bf = new BufferedReader(new InputStreamReader(
				assetManager.open(fileName)))) {
			String line;
			while ((line = bf.readLine()) != null) {
				// Line breaks are dropped, so the lines "a" and "b" are read back as "ab".
				stringBuilder.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}

	// json格式化商品信息
	public static List<Map<String, Object>> parseGoodList(String goodListJson) {
		List<Map<String, Object>> goodList = new ArrayList<Map<String, Object>>();
		try {
			// A malformed element or a missing key stops parsing at that element, and the goods
			// added before it are still returned. An invalid array string gives an empty list.
			JSONArray jsonArray = new JSONArray(goodListJson);
			int size = jsonArray.length();
			for (int i = 0; i < size; i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				Map<String, Object> good = new HashMap<String, Object>();
				// org.json's getInt and getBoolean also accept numeric strings and "true"/"false"
				// strings.
				good.put("point", jsonObject.getInt("point"));
				good.put("price", jsonObject.getInt("price"));
				good.put("good_id", jsonObject.getString("good_id"));
				good.put("good_name", jsonObject.getString("good_name"));
				good.put("good_detail", jsonObject.getString("good_detail"));
				good.put("tool_alias", jsonObject.getString("tool_alias"));
				good.put("pay_ui", jsonObject.getBoolean("pay_ui"));
				goodList.add(good);
			}
		} catch (JSONException je) {
			je.printStackTrace();
		}
		return goodList;
	}

}
