// Stand-in for the game-service SDK's JSON bean: each field whose name ends in "_" is filled from
// the JSON key without it; nested objects become beans or maps, arrays lists.
package com.huawei.gameservice.sdk.net.bean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBean {

    public void fromJson(JSONObject json) throws JSONException, IllegalAccessException,
	    InstantiationException, ClassNotFoundException {
	for (Class<?> type = getClass(); type != JsonBean.class; type = type.getSuperclass()) {
	    for (Field field : type.getDeclaredFields()) {
		String name = field.getName();
		String key = name.substring(0, name.length() - 1);
		if (!name.endsWith("_") || Modifier.isStatic(field.getModifiers()) || json.isNull(key)) {
		    continue;
		}
		field.setAccessible(true);
		Class<?> fieldType = field.getType();
		if (fieldType == int.class || fieldType == Integer.class) {
		    field.set(this, json.getInt(key));
		} else if (fieldType == long.class || fieldType == Long.class) {
		    field.set(this, json.getLong(key));
		} else if (fieldType == boolean.class || fieldType == Boolean.class) {
		    field.set(this, json.getBoolean(key));
		} else if (fieldType == String.class) {
		    field.set(this, json.getString(key));
		} else {
		    field.set(this, toValue(fieldType, json.get(key)));
		}
	    }
	}
    }

    private static Object toValue(Class<?> type, Object value) throws JSONException,
	    IllegalAccessException, InstantiationException, ClassNotFoundException {
	if (JsonBean.class.isAssignableFrom(type)) {
	    JsonBean bean = (JsonBean) type.newInstance();
	    bean.fromJson((JSONObject) value);
	    return bean;
	}
	if (value instanceof JSONObject) {
	    JSONObject object = (JSONObject) value;
	    Map<String, Object> map = new HashMap<String, Object>();
	    for (Iterator<String> keys = object.keys(); keys.hasNext();) {
		String key = keys.next();
		map.put(key, toValue(Object.class, object.get(key)));
	    }
	    return map;
	}
	if (value instanceof JSONArray) {
	    JSONArray array = (JSONArray) value;
	    List<Object> list = new ArrayList<Object>();
	    for (int i = 0; i < array.length(); i++) {
		list.add(toValue(Object.class, array.get(i)));
	    }
	    return list;
	}
	return value;
    }
}
