/*
 * Drives the cache through CacheManager's static methods under Robolectric, which gives the app a
 * private directory. Each test starts from an emptied cache, writes files by name, and checks
 * reads, expiry and clearing. The age helper backdates a file so expiry can be tested without
 * waiting an hour.
 */
package com.minobex.apps.coalchem.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Jobs 2 to 6: the cache as the app reaches it, through CacheManager.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Before
    public void startEmpty() {
        // Runs before each test, so files left by an earlier test cannot make a read succeed or a
        // clear look effective.
        CacheManager.clearAppCache();
    }

    /** Makes a cache file look as if it was written a long time ago. */
    private static void age(String name) {
        // Time 0 is the epoch, far past the one-hour limit. setLastModified returns false if it
        // fails, and assertTrue turns that into a test failure.
        assertTrue(new File(CacheManager.appContext.getDir("cache", Context.MODE_PRIVATE), name).setLastModified(0));
    }

    @Test
    public void savesAndReadsObjects() throws IOException {
        assertTrue(CacheManager.saveObject("煤质", "name"));
        assertTrue(CacheManager.saveObject(new ArrayList<Integer>(Arrays.asList(1, 2)), "list"));
        assertEquals("煤质", CacheManager.readObject("name"));
        assertEquals(Arrays.asList(1, 2), CacheManager.readObject("list"));
        assertTrue(CacheManager.isReadDataCache("list"));

        assertFalse(CacheManager.isReadDataCache("never"));
        assertNull(CacheManager.readObject("never"));
        // A file that holds no serialized object cannot be read as one.
        CacheManager.setDiskCache("text", "plain");
        assertNull(CacheManager.readObject("text"));
        assertFalse(CacheManager.isReadDataCache("text"));
    }

    @Test
    public void cacheFailsWhenMissingOrOld() {
        CacheManager.saveObject("a", "fresh");
        CacheManager.saveObject("b", "old");
        age("old");
        assertFalse(CacheManager.isCacheDataFailure("fresh"));
        assertTrue(CacheManager.isCacheDataFailure("old"));
        assertTrue(CacheManager.isCacheDataFailure("never"));
    }

    @Test
    public void diskStringsKeepTheLastValue() throws IOException {
        CacheManager.setDiskCache("city", "太原");
        // The second write to the same name must replace the first, not append to it.
        CacheManager.setDiskCache("city", "大同");
        CacheManager.setDiskCache("other", "");
        assertEquals("大同", CacheManager.getDiskCache("city"));
        assertEquals("", CacheManager.getDiskCache("other"));
        // Reading a name that was never written is expected to throw IOException, unlike
        // readObject, which gives null.
        assertThrows(IOException.class, () -> CacheManager.getDiskCache("never"));
    }

    @Test
    public void savesAndDecodesBitmaps() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Builds a real 3×2 PNG so readBitmap has bytes it can decode. The size checks show the
        // image survived the round trip.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertTrue(CacheManager.saveBitmap(png.toByteArray(), "logo"));
        assertTrue(CacheManager.isReadBitampCache("logo"));
        Bitmap logo = CacheManager.readBitmap("logo");
        assertEquals(3, logo.getWidth());
        assertEquals(2, logo.getHeight());

        assertFalse(CacheManager.isReadBitampCache("never"));
        assertNull(CacheManager.readBitmap("never"));
    }

    @Test
    public void clearsAllOrOnlyExpired() throws IOException {
        CacheManager.saveObject("a", "fresh");
        CacheManager.saveObject("b", "old");
        CacheManager.setDiskCache("oldText", "c");
        age("old");
        age("oldText");
        // Only "old" and "oldText" are past the limit, so "fresh" must survive while both
        // backdated files, of different kinds, are gone.
        CacheManager.autoClearAppCache();
        assertTrue(CacheManager.isReadDataCache("fresh"));
        assertFalse(CacheManager.isReadDataCache("old"));
        assertThrows(IOException.class, () -> CacheManager.getDiskCache("oldText"));

        CacheManager.saveBitmap(new byte[]{1}, "image");
        CacheManager.setDiskCache("text", "d");
        // clearAppCache must remove every file regardless of age or kind, including the fresh
        // object, the bitmap and the text.
        CacheManager.clearAppCache();
        assertFalse(CacheManager.isReadDataCache("fresh"));
        assertFalse(CacheManager.isReadBitampCache("image"));
        assertThrows(IOException.class, () -> CacheManager.getDiskCache("text"));
    }
}
