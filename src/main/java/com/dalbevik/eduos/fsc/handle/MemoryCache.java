/*
 * Wraps one LruCache of bitmaps keyed by string, reached through getInstance; get and put drop
 * null keys and values before they reach LruCache, which rejects them.
 */
package com.dalbevik.eduos.fsc.handle;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 全局图片内存缓存（LRU），容量为可用内存的 1/8，按图片字节数计算
 */
public class MemoryCache {

	private static final MemoryCache instance = new MemoryCache();

	private final LruCache<String, Bitmap> cache;

	private MemoryCache() {
		// The limit and sizeOf are both in kilobytes: with 64 MB of max heap the limit is 65536 /
		// 8 = 8192 KB.
		int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		cache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Integer division rounds down, so a 100-row bitmap with 400 row bytes counts as
				// 39 KB, and one under 1 KB counts as 0.
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
	}

	public static MemoryCache getInstance() {
		return instance;
	}

	public Bitmap get(String key) {
		if (key == null) {
			return null;
		}
		return cache.get(key);
	}

	/**
	 * 路径或图片为空（如下载失败）时不缓存
	 */
	public void put(String key, Bitmap bitmap) {
		if (key != null && bitmap != null) {
			cache.put(key, bitmap);
		}
	}
}
