package com.daldazo.performancecore.Helper;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of decoded resource bitmaps, keyed by the resource id as a string. It uses an
 * eighth of the VM's maximum memory, counted in KB, and drops the least recently used entries
 * when full.
 */
public class BitmapMemoryCache {

    private final LruCache<String, Bitmap> m_cache;

    public BitmapMemoryCache() {
        final int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        m_cache = new LruCache<String, Bitmap>(maxMemoryKb / 8) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * Keeps the first bitmap stored under a key; later adds for the same key are ignored.
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemCache(key) == null) {
            m_cache.put(key, bitmap);
        }
    }

    /**
     * Returns null on a miss.
     */
    public Bitmap getBitmapFromMemCache(String key) {
        return m_cache.get(key);
    }
}
