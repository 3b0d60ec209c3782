/*
 * Stores strings, serialized objects and raw image bytes as files in the app's private "cache"
 * directory, one file per name, and reads them back. Every method resolves its file again through
 * context.getDir, so a name written by one method can be checked or deleted by another. A later
 * write to a name replaces the earlier file. Expiry is judged only from a file's last-modified
 * time against a one-hour limit. Object and bitmap methods report failure as false or null, while
 * the string methods throw IOException.
 */
package com.minobex.apps.coalchem.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <h1>缓存工具类</h1>
 * <h5>对象、图片与字符串都以文件形式保存在应用私有的缓存目录中，文件名即缓存名</h5>
 */
public class CacheUtils {

    // 缓存目录名
    private static final String CACHE_DIR = "cache";
    // 缓存失效时间：1小时
    private static final long CACHE_TIME = 60 * 60 * 1000;

    /**
     * 判断缓存是否可读
     *
     * @param cachefile 缓存文件名
     */
    public boolean isReadDataCache(Context context, String cachefile) {
        // A file counts as readable only if it deserializes, so a file written by setDiskCache
        // gives false here even though it exists.
        return readObject(context, cachefile) != null;
    }

    /**
     * 判断图片缓存是否存在
     *
     * @param cachefile 缓存文件名
     */
    public boolean isReadBitmapCache(Context context, String cachefile) {
        // Only checks that the file exists, so a file that BitmapFactory cannot decode still gives
        // true.
        return new File(context.getDir(CACHE_DIR, Context.MODE_PRIVATE), cachefile).exists();
    }

    /**
     * 判断缓存是否失效（不存在或超过缓存时间）
     *
     * @param cachefile 缓存文件名
     */
    public boolean isCacheDataFailure(Context context, String cachefile) {
        File data = new File(context.getDir(CACHE_DIR, Context.MODE_PRIVATE), cachefile);
        // Example: a file modified 90 minutes ago is 5,400,000 ms old, which is over the 3,600,000
        // ms limit, so it counts as failed. A missing file fails at once.
        return !data.exists() || System.currentTimeMillis() - data.lastModified() > CACHE_TIME;
    }

    /**
     * 清除已失效的缓存
     */
    public void autoClearAppCache(Context context) {
        for (File file : context.getDir(CACHE_DIR, Context.MODE_PRIVATE).listFiles()) {
            // Files of every kind are judged by age alone, whichever method wrote them.
            if (isCacheDataFailure(context, file.getName())) {
                file.delete();
            }
        }
    }

    /**
     * 清除全部缓存
     */
    public void clearAppCache(Context context) {
        for (File file : context.getDir(CACHE_DIR, Context.MODE_PRIVATE).listFiles()) {
            file.delete();
        }
    }

    /**
     * 直接向磁盘中存储<key,value>值
     *
     * @param key   缓存名
     * @param value 缓存内容
     */
    public void setDiskCache(Context context, String key, String value) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(context.getDir(CACHE_DIR, Context.MODE_PRIVATE), key))) {
            // FileOutputStream without append truncates the file, so the new value replaces any
            // earlier one. A null value throws NullPointerException here.
            out.write(value.getBytes("UTF-8"));
        }
    }

    /**
     * 从磁盘中获取str类型的<key,value>值
     *
     * @param key 缓存名
     * @return 返回缓存内容value
     */
    public String getDiskCache(Context context, String key) throws IOException {
        File file = new File(context.getDir(CACHE_DIR, Context.MODE_PRIVATE), key);
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // The buffer is sized from the file's length, so an empty file gives an empty string.
            // A missing file has already thrown from FileInputStream before this line.
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return new String(data, "UTF-8");
        }
    }

    /**
     * 保存对象
     *
     * @param ser      Serializable对象
     * @param fileName 保存的文件名
     * @return 是否保存成功
     */
    public boolean saveObject(Context context, Serializable ser, String fileName) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getDir(CACHE_DIR, Context.MODE_PRIVATE), fileName)))) {
            out.writeObject(ser);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 读取对象
     *
     * @param fileName 保存的文件名
     * @return 保存的对象，不存在或无法读取时为null
     */
    public Serializable readObject(Context context, String fileName) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(context.getDir(CACHE_DIR, Context.MODE_PRIVATE), fileName)))) {
            return (Serializable) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // A missing file, a file without a serialized object, or an unknown class all end here
            // as null.
            return null;
        }
    }

    /**
     * 保存图片数据到本地
     *
     * @param bitmap   图片数据
     * @param fileName 保存的文件名
     * @return 是否保存成功
     */
    public boolean saveBitmap(Context context, byte[] bitmap, String fileName) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getDir(CACHE_DIR, Context.MODE_PRIVATE), fileName))) {
            out.write(bitmap);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 读取本地图片
     *
     * @param fileName 保存的文件名
     * @return 图片，不存在时为null
     */
    public Bitmap readBitmap(Context context, String fileName) {
        File file = new File(context.getDir(CACHE_DIR, Context.MODE_PRIVATE), fileName);
        // decodeFile itself returns null when the bytes are not a decodable image.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
