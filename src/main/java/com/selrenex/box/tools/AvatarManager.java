/*
 * Loads, rounds and caches avatar bitmaps for two sources: the signed-in user, read from the
 * application's avatar path, and contacts, read from files in CACHE_PATH. A contact load first
 * checks BitmapMemoryCache. On a miss it shows a default image and submits a ReadBitmap task to a
 * one-thread executor, so reads run in submission order. A missing file triggers an XMPP request,
 * and the Avatar waits in mDownloadMap until downloadAvatarSuccess resubmits it. mCheckMap records
 * which path each ImageView currently wants, so a late read never paints a view that has since
 * been given another contact.
 */
package com.selrenex.box.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.widget.ImageView;

import com.selrenex.box.R;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.xmpp.XmppConstant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AvatarManager {
	private static final boolean DBUG = true;
	private static final String TAG = "AvatarManager";
	/**
	 * Directory holding contact avatars, each named userName + "_avatar.jpeg"; the constructor
	 * creates it if it is absent.
	 */
	private static final String CACHE_PATH="/data/data/com.selrenex.box/cache/avatar/";
	private HybroadApplication mAppliation;
	private ImageView mImageView;
	private Bitmap mBitmap;
	private Context mContext;
	/**
	 * Set once the own-avatar request is sent, so repeated loadAvatar calls while the file is
	 * still absent do not send it again; only delete() clears it.
	 */
	private boolean mDownloadAvatarFlag=false;
	//位图缓存
	private BitmapMemoryCache mBitmapMemoryCache;
	// 线程池
	private ExecutorService mExecutorService;
	//需要下载的图片的集合
	private Map<String,Avatar> mDownloadMap=Collections.synchronizedMap(new HashMap<String, AvatarManager.Avatar>());
	//需要检测集合
	private Map<ImageView,String> mCheckMap=Collections.synchronizedMap(new HashMap<ImageView, String>());
	public AvatarManager(Context context,HybroadApplication appliation) {
		mAppliation=appliation;
		mContext=context;
		mBitmapMemoryCache=BitmapMemoryCache.getInstence();
		//初始化下载线程池
		mExecutorService = Executors.newFixedThreadPool(1);
		File file=new File(CACHE_PATH);
		if (!file.exists()) {
			//创建路径
			file.mkdirs();
		}
	}

	/**
	 * Crops the centred square of the input and masks it to a circle. Example: a 200x100 bitmap
	 * gives clip = (200-100)/2 = 50, source rect x 50..150 and y 0..100, a 100x100 output and
	 * roundPx 50, so the rounded rect becomes a full circle. The input is recycled, so callers
	 * must not use it afterwards.
	 */
	private Bitmap toRoundBitmap(Bitmap bitmap){
		int width = bitmap.getWidth();
	    int height = bitmap.getHeight();
	    float roundPx;
	    float left,top,right,bottom,dst_left,dst_top,dst_right,dst_bottom;
	    if (width <= height) {
	        // Integer division happens before widening to float, so an odd width such as 101 gives
	        // a radius of 50.
	        roundPx = width / 2;
	        top = 0;
	        bottom = width;
	        left = 0;
	        right = width;
	        height = width;
	        dst_left = 0;
	        dst_top = 0;
	        dst_right = width;
	        dst_bottom = width;
	    } else {
	        roundPx = height / 2;
	        float clip = (width - height) / 2;
	        left = clip;
	        right = width - clip;
	        top = 0;
	        bottom = height;
	        width = height;
	        dst_left = 0;
	        dst_top = 0;
	        dst_right = height;
	        dst_bottom = height;
	    }
	     
	    Bitmap output = Bitmap.createBitmap(width,
	            height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);
	 
	    final int color = 0xff424242;
	    final Paint paint = new Paint();
	    final Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom);
	    final Rect dst = new Rect((int)dst_left, (int)dst_top, (int)dst_right, (int)dst_bottom);
	    final RectF rectF = new RectF(dst);
	 
	    paint.setAntiAlias(true);
	 
	    // Clears the new bitmap to fully transparent so everything outside the circle stays
	    // see-through.
	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setColor(color);
	    // The opaque circle must be drawn first, because the SRC_IN mode below keeps bitmap pixels
	    // only where this circle already has coverage.
	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
	 
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, src, dst, paint);
	    if(output!=bitmap)
	    	bitmap.recycle();
	    return output;
	}

	/**
	 * 头像读取
	 */
	public void loadAvatar() {
		if (DBUG) Log.i(TAG, "loadAvatar");
		// Does nothing until setAvatarView has supplied a view.
		if (mImageView!=null) {
			File file=new File(mAppliation.getAvatarPath());
			if(file.exists()){
				mBitmap=BitmapFactory.decodeFile(file.getAbsolutePath());
				// A file that exists but cannot be decoded falls back to the bundled default
				// avatar, so the view always gets an image on this branch.
				if (mBitmap==null) {
					if (DBUG) Log.i(TAG, "loadAvatar->file read fail");
					mBitmap = BitmapFactory.decodeResource(mContext.getResources(),
							R.drawable.icon_more_defult_avatar);
				}
				mBitmap=toRoundBitmap(mBitmap);
				// Queues the assignment on the view's UI thread; mBitmap is a field, so a later
				// loadAvatar call can replace it before this runnable runs.
				mImageView.post(new Runnable() {
					
					@Override
					public void run() {
						mImageView.setImageBitmap(mBitmap);						
					}
				});
				
			}else{
				if (DBUG) Log.i(TAG, "loadAvatar->file is not exists");
				//获取用户
				if (!mDownloadAvatarFlag) {
					mAppliation.getXmppInteractiveManager().sendMessageXpp(XmppConstant.Authentication_GetAvatar, mAppliation.getAvatarPath());
					mDownloadAvatarFlag=true;
				}
			}
		}
	}
	/**
	 * 头像设置
	 * @param imageView
	 */
	public void setAvatarView(ImageView imageView) {
		mImageView=imageView;
		loadAvatar();
	}
	/**
	 * 头像保存
	 * @param mBitmap
	 */
	public void saveAvatar(Bitmap mBitmap) {
		// The parameter shadows the mBitmap field, so the field is left unchanged. The server is
		// told about the change only after the PNG has been written; if the stream cannot be
		// opened, the method returns without notifying it.
		File f=new File(mAppliation.getAvatarPath());
		if(!f.exists())
			try {
				f.createNewFile();
			} catch (IOException e) {
			}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
		mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mAppliation.getXmppInteractiveManager()
		.sendMessageXpp(XmppConstant.Authentication_ModifyAvatar, mAppliation.getAvatarPath());
	}

	public void delete() {
		File file=new File(mAppliation.getAvatarPath());
		if (file.exists()) {
			file.delete();
		}
		// Resetting the flag lets the next loadAvatar call request the avatar from the server
		// again.
		mDownloadAvatarFlag=false;
	}
	//加载联系人的头像
	public void loadRosterAvatar(ImageView imageView, String userName) {
		loadRosterAvatar(imageView, userName, false);
	}
	public void loadRosterAvatar(ImageView imageView, String userName,boolean isCircular) {
		// A null name or view is ignored without changing the view.
		if (userName==null||imageView==null) {
			return;
		}
		// Example: userName "bob" gives CACHE_PATH + "bob_avatar.jpeg". Circular versions are
		// cached under that key plus ".circular", so round and square copies of the same file are
		// stored separately.
		String path=CACHE_PATH+userName+"_avatar.jpeg";
		Bitmap bitmap=null;
		if (isCircular)
			bitmap=mBitmapMemoryCache.getBitmap(path+".circular");
		else
			bitmap=mBitmapMemoryCache.getBitmap(path);

		if (bitmap!=null) {
			imageView.setImageBitmap(bitmap);
		}else{
			imageView.setImageResource(R.drawable.ic_default_head);
			//线程池启动图片读取线程
			Avatar avatar=new Avatar(imageView, path,userName,isCircular);
			// Registered before the task is submitted so isInvalid can compare against it. A later
			// call for the same view overwrites the entry, which marks this request as stale.
			mCheckMap.put(imageView, path);
			ReadBitmap readBitmap=new ReadBitmap(avatar);
			mExecutorService.submit(readBitmap);
		}
	}
	class Avatar {
		ImageView aImageView;
		String aPath;
		String aUserName;
		boolean aCircular;
		public Avatar(ImageView imageView,String path,String userName,boolean circular) {
			aImageView=imageView;
			aPath=path;
			aUserName=userName;
			aCircular=circular;
		}
		/**
		 * Returns true when the view has been reassigned to another path or its entry has already
		 * been cleared.
		 */
		public boolean isInvalid() {
			String path= mCheckMap.get(this.aImageView);
			if (path==null||!path.equals(aPath)) {
				return true;
			}
			return false;
 		}
	}
	private class ReadBitmap implements Runnable{
		private Avatar rAvatar;
		public ReadBitmap(Avatar avatar) {
			rAvatar=avatar;
		}
		@Override
		public void run() {
			// Runs on the executor thread. A file that exists but fails to decode leaves the view
			// on its default image and its mCheckMap entry in place.
			File file=new File(rAvatar.aPath);
			if (file.exists()) {
				Bitmap bitmap=BitmapFactory.decodeFile(file.getAbsolutePath());
				if (bitmap!=null) {
					if (rAvatar.aCircular) {
						bitmap=toRoundBitmap(bitmap);
						//添加到缓存
						mBitmapMemoryCache.put(rAvatar.aPath+".circular", bitmap);
					}else{
						mBitmapMemoryCache.put(rAvatar.aPath, bitmap);						
					}
					// The bitmap is cached even when stale, so the next request for the same path
					// hits the cache.
					if (!rAvatar.isInvalid()) {
						final Bitmap bBitmap=bitmap;
						rAvatar.aImageView.post(new Runnable() {

							@Override
							public void run() {
								rAvatar.aImageView.setImageBitmap(bBitmap);
								
							}
						});
					}
					// Locks the synchronized map's own monitor so the check and the remove happen
					// as one step. The entry is removed only if it still names this path, so a
					// newer request's entry for the same view survives.
					synchronized (mCheckMap) {
						if (rAvatar.aPath.equals(mCheckMap.get(rAvatar.aImageView)))
							mCheckMap.remove(rAvatar.aImageView);
					}
				}
			}else{
				//获取用户
				mDownloadMap.put(rAvatar.aPath, rAvatar);
				// The task is parked under its path so downloadAvatarSuccess can find it, and the
				// request passes CACHE_PATH as the target directory.
				mAppliation.getXmppInteractiveManager()
				.sendMessageXpp(XmppConstant.Authentication_GetRosterAvatar, rAvatar.aUserName,CACHE_PATH);
			}
		}	
	}
	/**
	 * 下载头像成功后回调
	 * @param path
	 */
	public void downloadAvatarSuccess(final String path) {
		// The path must equal the full key used when parking the task, that is CACHE_PATH +
		// userName + "_avatar.jpeg", or the call does nothing. The entry stays in mDownloadMap, so
		// a repeated call resubmits the read.
		if (path==null) {
			return;
		}
		final Avatar avatar=mDownloadMap.get(path);
		if (avatar==null) {
			return;
		}
		//刷新头像
		ReadBitmap readBitmap=new ReadBitmap(avatar);
		mExecutorService.submit(readBitmap);
	}


}
