/*
 * A singleton that serves downsampled bitmaps, keyed by file path, from an LruCache sized in
 * kilobytes. loadNativeImage returns a cached bitmap at once. On a miss it returns null, decodes
 * on a two-thread pool, caches a successful result and posts the callback to the main thread.
 * Decoding reads the bounds first and gets inSampleSize from the target size in computeScale.
 */
package com.dalbevik.eduos.fsc.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地图片缩略图加载器（相册选图用）：按目标尺寸缩小解码，结果放入内存缓存，
 * 在后台线程解码，完成后在主线程回调 NativeImageCallBack。
 */
public class NativeImageLoader {

	private static final NativeImageLoader instance = new NativeImageLoader();

	private final LruCache<String, Bitmap> memoryCache;
	private final ExecutorService threadPool = Executors.newFixedThreadPool(2);
	private final Handler handler = new Handler(Looper.getMainLooper());

	private NativeImageLoader() {
		// 取可用内存的 1/8 作为缓存大小（KB）
		int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
		// A 64 MB heap limit gives 65536 KB / 8 = 8192 KB of cache.
		memoryCache = new LruCache<String, Bitmap>(cacheSize) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// Must return kilobytes to match the units of the cache size.
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
	}

	public static NativeImageLoader getInstance() {
		return instance;
	}

	/**
	 * 加载本地图片缩略图。已缓存时直接返回，否则返回 null 并在加载完成后回调。
	 *
	 * @param path     图片路径
	 * @param point    目标宽高，null 或非正值时按原图解码
	 * @param callBack 加载完成回调
	 */
	public Bitmap loadNativeImage(final String path, final Point point, final NativeImageCallBack callBack) {
		Bitmap bitmap = memoryCache.get(path);
		if (bitmap != null) {
			// A hit returns synchronously, and the callback is not invoked.
			return bitmap;
		}
		threadPool.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap thumb = decodeThumbBitmap(path,
						point == null ? 0 : point.x, point == null ? 0 : point.y);
				// Failed decodes are not cached, so a later request tries again; two misses on the
				// same path each decode it.
				if (thumb != null) {
					memoryCache.put(path, thumb);
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Runs on the main thread for failures too, with a null bitmap.
						callBack.onImageLoader(thumb, path);
					}
				});
			}
		});
		return null;
	}

	private Bitmap decodeThumbBitmap(String path, int viewWidth, int viewHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = computeScale(options, viewWidth, viewHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 宽高都大于目标时按较小的缩放比例取整缩小
	 */
	private int computeScale(BitmapFactory.Options options, int viewWidth, int viewHeight) {
		int inSampleSize = 1;
		if (viewWidth <= 0 || viewHeight <= 0) {
			return inSampleSize;
		}
		int bitmapWidth = options.outWidth;
		int bitmapHeight = options.outHeight;
		if (bitmapWidth > viewWidth || bitmapHeight > viewHeight) {
			int widthScale = Math.round((float) bitmapWidth / (float) viewWidth);
			int heightScale = Math.round((float) bitmapHeight / (float) viewHeight);
			// 2000x1500 into 200x200 gives a width scale of 10 and a height scale of round(7.5) =
			// 8, and the smaller one, 8, is used.
			inSampleSize = Math.max(1, Math.min(widthScale, heightScale));
		}
		return inSampleSize;
	}

	/**
	 * 本地图片加载完成回调，bitmap 为 null 表示解码失败
	 */
	public interface NativeImageCallBack {
		void onImageLoader(Bitmap bitmap, String path);
	}
}
