/*
 * Keeps decoded Bitmaps in memory under string keys in one shared instance. The byte budget is the
 * smaller of one third of the heap and 5 MB. put adds each bitmap's row-bytes-times-height size to
 * a running total. When that total passes the budget, put evicts the least recently used entries
 * until the total drops back under it. Reads through getBitmap mark an entry as recently used.
 */
package com.selrenex.box.tools;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * Bitmap强引用内存缓存，基于按访问顺序排列的LinkedHashMap
 * 超出内存上限时从最久未使用的元素开始逐步释放，不会全部释放
 * 调用setMaxMemorySize设置内存容量
 */

public class BitmapMemoryCache
{
	private final static String TAG = "BitmapMemoryCache";
	// accessOrder为true，元素按访问顺序排列，迭代时最久未使用的元素在前
	private Map<String, Bitmap> mCache = Collections
			.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));
	// 缓存上限，5MB
	private static final long MEMORYSIZE = 1024 * 1024 * 5;
	// 当前分配的大小
	private long mCurrentAlloctedSize = 0;
	private long mMaxMemorySize = 0L;
	// 动态内存图片缓存
	private static BitmapMemoryCache mBitmapMemoryCache;

	public static BitmapMemoryCache getInstence()
	{
		if (mBitmapMemoryCache == null)
		{
			mBitmapMemoryCache = new BitmapMemoryCache();
		}
		return mBitmapMemoryCache;
	}

	private BitmapMemoryCache()
	{
		// 获取到当前应用程序堆内存1/3设置过大可能内存抖动或溢出
		setMaxMemorySize(Runtime.getRuntime().maxMemory() / 3);
	}

	/**
	 * 设置内存最大可用空间，不超过MEMORYSIZE
	 */
	public synchronized void setMaxMemorySize(long maxMemorySize)
	{
		// Caps the budget: with a 256 MB heap the constructor passes about 85 MB, which is
		// replaced by 5 MB.
		if (MEMORYSIZE < maxMemorySize)
		{
			mMaxMemorySize = MEMORYSIZE;
		} else
		{
			mMaxMemorySize = maxMemorySize;
		}
		Log.i(TAG, "maxMemorySize will use up to"
				+ mMaxMemorySize / 1024 / 1024 + "MB");
	}

	public synchronized Bitmap getBitmap(String url)
	{
		try
		{
			if (mCache != null && mCache.size() > 0
					&& mCache.containsKey(url))
				return mCache.get(url);
		} catch (NullPointerException e)
		{
			return null;
		} catch (IndexOutOfBoundsException e)
		{
			Log.e(TAG, "getBitmap->IndexOutOfBoundsException");
			e.printStackTrace();
		}
		return null;
	}

	public synchronized void put(String url, Bitmap bitmap)
	{
		try
		{
			if (mCache.containsKey(url))
				mCurrentAlloctedSize -= getSizeInBytes(mCache.get(url));
			mCurrentAlloctedSize += getSizeInBytes(bitmap);
			// Eviction runs before the new entry is stored, so the bitmap just added counts toward
			// the total but cannot be removed in this pass.
			checkSize();
			mCache.put(url, bitmap);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void checkSize()
	{
		Log.i(TAG, "CurrentAlloctedSize = " + mCurrentAlloctedSize + "length ="
				+ mCache.size());
		// 当前缓存大小大于规定大小
		if (mCurrentAlloctedSize > mMaxMemorySize)
		{
			Iterator<Map.Entry<String, Bitmap>> iter = mCache.entrySet()
					.iterator();
			while (iter.hasNext())
			{
				Map.Entry<String, Bitmap> entry = iter.next();
				mCurrentAlloctedSize -= getSizeInBytes(entry.getValue());
				iter.remove();
				// Stops as soon as the total is strictly below the budget, so only as many of the
				// oldest entries as needed are freed; a total exactly equal to the budget keeps
				// evicting.
				if (mCurrentAlloctedSize < mMaxMemorySize)
				{
					break;
				}
			}
			Log.i(TAG, "Clean cache new size is " + mCurrentAlloctedSize);
		}
	}

	public synchronized void clear()
	{
		mCache.clear();
		mCurrentAlloctedSize = 0;
	}

	private long getSizeInBytes(Bitmap bitmap)
	{
		if (bitmap == null)
			return 0;
		// Bytes held by the pixel rows: a 100x100 ARGB_8888 bitmap has 400 row bytes, giving
		// 40000.
		return bitmap.getRowBytes() * bitmap.getHeight();
	}
}
