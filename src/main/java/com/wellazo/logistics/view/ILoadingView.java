/*
 * Callbacks a screen implements so code can report a load's start, end and outcome, and show
 * loading, messages and dialogs.
 */
package com.wellazo.logistics.view;

/**
 * 加载状态与提示的界面接口
 */
public interface ILoadingView {
    void onInitiate();

    void onFinish();

    void onSuccess();

    void onError();

    void showLoading(int msgId);

    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showMessage(int msgId);

    void showErrorDialog(String msg);

    void showOkDialog(String msg);
}
