/*
 * Keeps the running Application in a static field when it is created, so getInstance returns it
 * from anywhere afterwards, and null before onCreate runs.
 */
package com.minobex.apps.coalchem;

import android.app.Application;

/**
 * <h1>全局应用程序类</h1>
 * <h5>用于保存和调用全局应用配置及访问网络数据</h5>
 */
public class AppContext extends Application {

    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * <h1>获得应用程序实例</h1>
     */
    public static AppContext getInstance() {
        return instance;
    }
}
