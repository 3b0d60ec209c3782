/*
 * Static facade over one CacheUtils instance: every method forwards its arguments to the matching
 * CacheUtils method with the application context added in front, and returns that method's result
 * unchanged. Callers therefore never pass a Context, which keeps Activity contexts out of the
 * cache layer. Both fields are set once when the class initializes, so all calls share one
 * CacheUtils object and one context.
 */
package com.minobex.apps.coalchem.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.minobex.apps.coalchem.AppContext;

import java.io.IOException;
import java.io.Serializable;

/**
 * <h1>缓存管理器Or帮助类</h1>
 * <h5>对CacheUtils工具类的二次封装，方便使用</h5>
 * <h5>注意，当需使用到Context时候使用AppContext，不要使用Activity的Context</h5>
 */
public class CacheManager {
    /**
     * Read once at class initialization and never refreshed, so AppContext.getInstance() must
     * already return the application object by the first use of CacheManager.
     */
    final static Context appContext = AppContext.getInstance();
    /**
     * One shared instance serves every static method, so any state CacheUtils keeps is shared by
     * all callers.
     */
    final static CacheUtils cacheUtils = new CacheUtils();

    public static boolean isReadDataCache(String cachefile) {
        return cacheUtils.isReadDataCache(appContext, cachefile);
    }

    public static boolean isReadBitampCache(String cachefile) {
        return cacheUtils.isReadBitmapCache(appContext, cachefile);
    }

    public static boolean isCacheDataFailure(String cachefile) {
        return cacheUtils.isCacheDataFailure(appContext, cachefile);
    }

    public static void autoClearAppCache() {
        cacheUtils.autoClearAppCache(appContext);
    }

    public static void clearAppCache() {
        cacheUtils.clearAppCache(appContext);
    }

    /**
     * 直接向磁盘中存储<key,value>值
     *
     * @param key   缓存名
     * @param value 缓存内容
     */
    public static void setDiskCache(String key, String value) throws IOException {
        // An IOException from CacheUtils passes straight through to the caller; setDiskCache and
        // getDiskCache use the same key to store and fetch a string.
        cacheUtils.setDiskCache(appContext, key, value);
    }

    /**
     * 从磁盘中获取str类型的<key,value>值
     *
     * @param key 缓存名
     * @return 返回缓存内容value
     */
    public static String getDiskCache(String key) throws IOException {
        return cacheUtils.getDiskCache(appContext, key);
    }

    /**
     * <h1>保存对象</h1>
     * 保存一个对象在文件中
     *
     * @param ser      Serializable对象
     * @param fileName 保存的文件名
     */
    public static boolean saveObject(Serializable ser, String fileName) {
        return cacheUtils.saveObject(appContext, ser, fileName);
    }

    /**
     * <h1>读取对象</h1>
     * 读取文件中保存的对象
     *
     * @param fileName 保存的文件名
     */
    public static Serializable readObject(String fileName) {
        return cacheUtils.readObject(appContext, fileName);
    }

    /**
     * <h1>保存图片</h1>
     * 保存图片数据到本地
     *
     * @param bitmap   图片数据
     * @param fileName 保存的文件名
     */
    public static boolean saveBitmap(byte[] bitmap, String fileName) {
        return cacheUtils.saveBitmap(appContext, bitmap, fileName);
    }


    /**
     * <h1>读取本地图片</h1>
     * 读取保存好的本地图片
     *
     * @param fileName 保存的文件名
     */
    public static Bitmap readBitmap(String fileName) {
        return cacheUtils.readBitmap(appContext, fileName);
    }
}
