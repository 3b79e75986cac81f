/*
 * Default CallBackService that passes login, pay, logout and quit results to the game's
 * IPritaTixCallback. It skips the call when that callback is null.
 */
package com.pritatix.sdk.callback.impl;

import com.pritatix.sdk.callback.CallBackService;
import com.pritatix.sdk.callback.IPritaTixCallback;

/**
 * leiting提供给研发的默认回调接的实现
 */
public class AndroidService implements CallBackService {

    @Override
    public void loginCallBack(String resultData, IPritaTixCallback mPritaTixCallback) {
        if (mPritaTixCallback != null) {
            mPritaTixCallback.loginCallBack(resultData);
        }
    }

    @Override
    public void payCallBack(String resultData, IPritaTixCallback mPritaTixCallback) {
        if (mPritaTixCallback != null) {
            mPritaTixCallback.payCallBack(resultData);
        }
    }

    /**
     * Register results are dropped, and nothing reaches the game's callback.
     */
    @Override
    public void registerCallBack(String resultData, IPritaTixCallback mPritaTixCallback) {

    }

    /**
     * Logout results go to the callback's loginOutCallBack method, whose name differs from this
     * method's.
     */
    @Override
    public void logoutCallBack(String resultData, IPritaTixCallback mPritaTixCallback) {
        if (mPritaTixCallback != null) {
            mPritaTixCallback.loginOutCallBack(resultData);
        }
    }

    /**
     * Cancel results are dropped as well.
     */
    @Override
    public void cancelCallBack(String resultData, IPritaTixCallback mPritaTixCallback) {

    }

    @Override
    public void quitCallBack(String resultData, IPritaTixCallback mPritaTixCallback) {
        if (mPritaTixCallback != null) {
            mPritaTixCallback.quitCallBack(resultData);
        }
    }

}
