package com.pritatix.sdk.callback.impl;

import com.pritatix.sdk.callback.CallBackService;
import com.pritatix.sdk.callback.IPritaTixCallback;

/**
 * leiting提供给研发的默认回调接的实现
 */
public class AndroidService implements CallBackService {

    @Override
    public void loginCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback) {
        if (mPritaTixCallback != null) {
            mPritaTixCallback.loginCallBack(resutlDate);
        }
    }

    @Override
    public void payCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback) {
        if (mPritaTixCallback != null) {
            mPritaTixCallback.payCallBack(resutlDate);
        }
    }

    @Override
    public void registerCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback) {

    }

    @Override
    public void logoutCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback) {
        if (mPritaTixCallback != null) {
            mPritaTixCallback.loginOutCallBack(resutlDate);
        }
    }

    @Override
    public void cancelCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback) {

    }

    @Override
    public void quitCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback) {
        if (mPritaTixCallback != null) {
            mPritaTixCallback.quitCallBack(resutlDate);
        }
    }

}
