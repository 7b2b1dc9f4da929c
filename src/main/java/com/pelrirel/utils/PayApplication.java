package com.pelrirel.utils;

import android.app.Application;

import com.huawei.gameservice.sdk.GameServiceSDK;

public class PayApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// 注册GameCrashHandler，游戏发生异常时由sdk回调。
		GameServiceSDK.setCrashHandler(getApplicationContext(),new CrashHandler(this));
	}
}
