// Stand-in for the game-service SDK's file helper: writes a text file, making its folder.
package com.huawei.gameservice.sdk.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileUtil {
    public static boolean writeFile(String dir, String name, String text) {
	File folder = new File(dir);
	folder.mkdirs();
	try {
	    OutputStream out = new FileOutputStream(new File(folder, name));
	    try {
		out.write(StringBytes.getBytes(text));
	    } finally {
		out.close();
	    }
	    return true;
	} catch (IOException e) {
	    LogUtil.e("FileUtil", "writeFile " + name + " failed", e);
	    return false;
	}
    }
}
