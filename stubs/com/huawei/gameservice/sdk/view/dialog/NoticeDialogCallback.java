// Stand-in for the game-service SDK's notice dialog callback: told when OK is pressed.
package com.huawei.gameservice.sdk.view.dialog;

public interface NoticeDialogCallback {
    void onOk();
}
