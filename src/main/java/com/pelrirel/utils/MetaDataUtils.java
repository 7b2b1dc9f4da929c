/*
 * Reads one string value from the app's manifest meta-data. It returns an empty string when the
 * package lookup fails. When the key is absent or not a string, Bundle.getString returns null
 * instead.
 */
package com.pelrirel.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

public final class MetaDataUtils {
	//获取meta_data中的数据。
	public static String getMetaData(Context context, String dataName) {
		String metaData = "";
		try {
			ApplicationInfo ai = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			metaData = ai.metaData.getString(dataName);
			return metaData;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return metaData;
	}
}
