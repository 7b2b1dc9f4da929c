// Stand-in for the game-service SDK's dialog callback: which button was pressed.
package com.huawei.gameservice.sdk.view.dialog;

public interface DialogCallback {
    void onOk();

    void onCancel();
}
