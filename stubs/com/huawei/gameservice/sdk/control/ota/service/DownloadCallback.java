// Stand-in for the game-service SDK's download callback.
package com.huawei.gameservice.sdk.control.ota.service;

public interface DownloadCallback {
    void onSuccess(String filePath);

    // errorCode is one of ErrorMsg's download codes.
    void onFailure(int errorCode);
}
