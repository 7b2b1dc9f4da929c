// Stand-in for the analytics library's items: it logs purchases and uses of game items.
package com.tendcloud.tenddata;

import android.util.Log;

public final class f {
    public static void a(String item, int number, double price) {
	Log.i(i.TAG, "purchase item=" + item + " number=" + number + " price=" + price);
    }

    public static void a(String item, int number) {
	Log.i(i.TAG, "use item=" + item + " number=" + number);
    }
}
