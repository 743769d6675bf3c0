/*
 * Loads images into ImageViews along two routes. The displayImage and getImage methods resolve a
 * local cache path and a remote URL, look in the shared MemoryCache, then the local file, and
 * finally download the file over HTTP into that path. The asynchronous forms do this on a
 * five-thread pool and post the result back to the main thread through a Handler.
 * displayImageUniversal and displayImageCircle instead hand the path to Universal Image Loader
 * with fixed options. A synchronized weak map remembers the last url requested for each ImageView,
 * so a finished load that has been superseded is dropped.
 */
package com.dalbevik.eduos.fsc.handle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.persist.fsc.FscUserVO;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImgHandler {
	
	private MemoryCache bitmapCache; 
    /**
     * Maps each view to the url it most recently asked for; weak keys let discarded views drop
     * out, and synchronization is needed because pool threads read it through isViewReused.
     */
    private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    /**
     * Shown when there is no name or path, or when a load gives no bitmap.
     */
    int defaultImg = R.drawable.stub;
    private ExecutorService executorService;
    private Context context; 
    private Handler handler;
    
    /**
     * Leaves cache, pool and handler unset; of the display methods, only the byte-array one and
     * the Universal Image Loader ones do not use them.
     */
    public ImgHandler() {
    	
    }

    public ImgHandler(Context context) {
    	this.context = context;
    	this.bitmapCache = MemoryCache.getInstance();
        // Each instance creates its own pool of five threads; the Handler on the main looper lets
        // pool threads hand bitmaps to the UI thread.
        executorService=Executors.newFixedThreadPool(5);
        handler = new Handler(context.getMainLooper());
    }
    
    public ImgHandler(Context context,int defaultImg) {
    	this.defaultImg= defaultImg;
        this.context = context;
    	this.bitmapCache = MemoryCache.getInstance();
        executorService=Executors.newFixedThreadPool(5);
        handler = new Handler(context.getMainLooper() );
    }
    
    public void displayImage(String url, ImageView imageView) {
        // Recorded first so an older load still in flight for this view sees a different url and
        // is discarded.
        imageViews.put(imageView,url);
        Bitmap bitmap = bitmapCache.get(url);
         
        if(bitmap!=null)   
            imageView.setImageBitmap(bitmap);
        else
        {
            queuePhoto(url, imageView);
        }
    }
    
    public void displayImage(String filePath,String imgName, ImageView imageView) {
    	if(imgName !=null && !"".equals(imgName)){
    		
    		String domain = Constants.RES_URL; 
    		if(imgName.contains("http://")){
    			
    			int domainIndex = imgName.indexOf("/", imgName.indexOf("/", imgName.indexOf("/")+1)+1)+1;
    			domain = imgName.substring(0, domainIndex);
    			imgName = imgName.substring(domainIndex);
    		}
    		
    		String localUrl = filePath+"/"+imgName;
        	String remoteUrl = domain+imgName;
        	
        	// Rejects names whose resolved path leaves filePath, such as one containing ../
        	// segments, and shows the default image instead.
        	if (!isInsideFolder(filePath, localUrl)) {
        		imageView.setImageResource(defaultImg);
        		return;
        	}
        	
    		imageViews.put(imageView, localUrl);
 	        Bitmap bitmap = bitmapCache.get(localUrl);
 	         
 	        if(bitmap!=null)   
 	            imageView.setImageBitmap(bitmap);
 	        else
 	        {
 	            queuePhoto(localUrl, remoteUrl, imageView); 
 	        }
    	}else{
    		imageView.setImageResource(defaultImg);
    	}
    }
    
    public void displayImage(byte[] file, ImageView imageView) {
	 	if(file !=null){
	 		// Decodes the bytes on the calling thread, with no scaling and no caching.
	 		Bitmap bm = BitmapFactory.decodeByteArray(file, 0, file.length);
    		imageView.setImageBitmap(bm);
		}else {
			imageView.setImageResource(defaultImg);
		}
	 	
    }
    
    public void displayLocalImage(String localPath,ImageView imageView){
    	imageViews.put(imageView, localPath);
        Bitmap bitmap = bitmapCache.get(localPath);
         
        if(bitmap!=null)   
            imageView.setImageBitmap(bitmap);
        else
        {
        	// On a cache miss the file is decoded on the calling thread and the result is not put
        	// in the cache; decodeFile gives null if the file is missing.
        	File file = new File(localPath);
            imageView.setImageBitmap(decodeFile(file));
        }
    }
    
    public void displayMyPortrait(ImageView imageView){
    	FscUserVO mUser = FscApp.instance.getMaUser();
    	displayImageUniversal(mUser.getPortrait(), imageView);
    }
    
    public void displayImageUniversal(String filePath, ImageView imageView) {
	 	if(filePath!=null && !"".equals(filePath)){
			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				 	.displayer(new SimpleBitmapDisplayer());
			displayImage(filePath, imageView, builder);
    	}else{
    		imageView.setImageResource(defaultImg);
    	}
    }
    
    public void displayImageCircle(String filePath, ImageView imageView) {
	 	if(filePath !=null && !"".equals(filePath)){
	 		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
					.displayer(new CircleBitmapDisplayer(Color.WHITE, 0));
	 		displayImage(filePath, imageView, builder);
		}else{
    		imageView.setImageResource(defaultImg);
    	}
    }

	private void displayImage(String filePath, ImageView imageView, DisplayImageOptions.Builder builder) {
		if(filePath.length()>5 && filePath.substring(0, 5).equals("group")){
			filePath = Constants.RES_URL+filePath;
		}else if(filePath.length()>4 && filePath.substring(0, 4).equals("/mnt") 
				|| filePath.length()>8 && filePath.substring(0, 8).equals("/storage")){
			filePath = ("file://"+filePath);
		}
		// Universal Image Loader caches here in memory and on disk on its own, apart from
		// MemoryCache; RGB_565 uses two bytes per pixel.
		DisplayImageOptions options = builder
				 	.showImageOnLoading(R.drawable.img_loading)
				 	.showImageForEmptyUri(defaultImg) 
				 	.showImageOnFail(defaultImg) 
				 	.cacheInMemory(true)
				 	.cacheOnDisk(true)
				 	.considerExifParams(true)
				 	.bitmapConfig(Bitmap.Config.RGB_565)
				 	.build();
		ImageLoader.getInstance().displayImage(filePath, imageView, options);
	}
    
    private void queuePhoto(String url,ImageView imageView) {
        ImgWrapper p = new ImgWrapper(url, imageView);
        executorService.submit(new BitmapLoadRunner(p));
    }
    
    private void queuePhoto(String localUrl, String remoteUrl, ImageView imageView) {
        ImgWrapper p = new ImgWrapper(localUrl, remoteUrl, imageView);
        executorService.submit(new BitmapLoadRunner(p));
    }
     
    // Shows the loaded bitmap on the UI thread
    class BitmapDisplayRunner implements Runnable
    { 
        Bitmap bitmap;
        ImgWrapper wrapper;
        public BitmapDisplayRunner(Bitmap b, ImgWrapper wrapper){bitmap=b;this.wrapper=wrapper;}
        public void run() {
            // Checked again on the UI thread because the view may have been given another url
            // while the bitmap was loading.
            if(isViewReused(wrapper))
                return;
            if(bitmap!=null)
                wrapper.imageView.setImageBitmap(bitmap);
            else
                wrapper.imageView.setImageResource(defaultImg);
        } 
    }
     
    // True when the ImageView now shows another url
    boolean isViewReused(ImgWrapper wrapper)
    {
    	// tag is null when the view was never registered or its entry has been dropped, which also
    	// counts as reused.
    	String tag = imageViews.get(wrapper.imageView);
        if(tag == null || !tag.equals(wrapper.localUrl))
            return true;
        return false;
    }
     
    class BitmapLoadRunner implements Runnable {
    	
        public ImgWrapper wrapper;
 
        BitmapLoadRunner(ImgWrapper p) {
        	wrapper = p;
        }
 
        @Override
        public void run() {
        	
        	try{
        	
        		// Skips the work if the view was reused before the task started; the local file is
        		// preferred, and the network is tried only when it is missing or fails to decode.
        		if (isViewReused(wrapper))
        			return;
        		Bitmap bmp = getBitmap(wrapper.localUrl);
        		if (bmp == null) {
        			bmp = getBitmapByHttp(wrapper.remoteUrl, wrapper.localUrl);
        		}
        		bitmapCache.put(wrapper.localUrl, bmp);
        		BitmapDisplayRunner bd = new BitmapDisplayRunner(bmp, wrapper);
        		handler.post(bd);
        	
        	}catch(Throwable th){
        		// Any error, out-of-memory included, is only printed, and nothing is posted to the
        		// view.
        		th.printStackTrace();
        	}
        	
        }
    }
    
    private Bitmap decodeFile(File f) {

        try {
        
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream stream1 = new FileInputStream(f);
            BitmapFactory.decodeStream(stream1, null, o);
            stream1.close();
            int width_tmp = o.outWidth;
            int height_tmp = o.outHeight;
            // For a 1280x960 image the first pass gives 640x480 and scale 2; the next halving
            // would give 320x240, and 240 is under 300, so the loop stops with scale 2.
            int scale = 1;
            // Halve the sample size while both sides stay at least 300
            while(true) {
            	if (width_tmp / 2 < 300 || height_tmp / 2 < 300) {
            		break;
            	} else {
            		width_tmp /= 2;
            		height_tmp /= 2;
            		scale *= 2;
            	}
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            FileInputStream stream2 = new FileInputStream(f);
            Bitmap bmp  = BitmapFactory.decodeStream(stream2, null, o2);
            stream2.close();
            return bmp;
            
        } catch (FileNotFoundException e) {
        	
        } catch (IOException e) {
        	e.printStackTrace();
		}
        // A missing file or a read error ends here with null.
        return null;
    }
    
    // Reads the bitmap from the local file, null if it does not exist
	private Bitmap getBitmap(String url) {

		File file = new File(url);
		if (!file.exists()) {
			return null;
		} else {
			return decodeFile(file);
		}
	}
	
	/**
	* 根据提供的文件url，获取网络上面的图片内容
	* @param remoteUrl
	* @param localUrl
	* @return
	*/
	 private Bitmap getBitmapByHttp(String remoteUrl, String localUrl) {
		 // Parent folders are created first so the download can be written to localUrl, where
		 // later calls find it as the local copy.
		 File file = new File(localUrl);
		
		 File pFile = file.getParentFile();
		 
		 if(pFile!=null){
			 pFile.mkdirs();
		 }
		 Bitmap bitmap = null;
		 try {
	     URL imageUrl = new URL(remoteUrl);
	
	     HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
	     
	     // Thirty seconds each for connecting and for reading.
	     conn.setConnectTimeout(30000);
	     conn.setReadTimeout(30000);
	     conn.setInstanceFollowRedirects(true);
	     
	     InputStream is = conn.getInputStream();
	     OutputStream os = new FileOutputStream(file);
	     Utils.CopyStream(is, os);
	     os.close();
	     conn.disconnect();
	     
	     bitmap = decodeFile(file);
	     
		 } catch (Throwable e) {
		     // Any failure, including an error status that makes getInputStream throw, leaves
		     // bitmap null and only logs a warning.
		     Log.w("Image", remoteUrl + " not find ");
		 }
		 return bitmap;
	}

	/**
	* 获取头像
	* @param filePath
	* @param imgName
	* @return Bitmap 返回类型
	 */
	public Bitmap getImage(String filePath, String imgName) {
		// Resolves paths like the three-argument displayImage but runs on the caller's thread,
		// download included, and does not store the result in the cache; returns null for an empty
		// name, a path outside filePath or a failed load.
		Bitmap bitmap = null;
		
		if (imgName != null && !"".equals(imgName)) {
			String domain = Constants.RES_URL;

			if (imgName.contains("http://")) {

				int domainIndex = imgName.indexOf("/", imgName.indexOf("/", imgName.indexOf("/") + 1) + 1) + 1;
				domain = imgName.substring(0, domainIndex);
				imgName = imgName.substring(domainIndex);
			}
			
			String localUrl = filePath + "/" + imgName;
			String remoteUrl = domain + imgName;

			if (!isInsideFolder(filePath, localUrl)) {
				return null;
			}

			bitmap = bitmapCache.get(localUrl);
			
			if (bitmap == null) {
				bitmap = getBitmap(localUrl);
				if (bitmap == null) {
					bitmap = getBitmapByHttp(remoteUrl, localUrl);
				}
			}
		}

		return bitmap;
	}
	
	private static boolean isInsideFolder(String folder, String path) {
		try {
			// Both paths are made canonical so that . and .. segments and symbolic links are
			// resolved before comparing; adding the separator to the base stops /data/imgs2/x from
			// matching the base /data/imgs.
			String base = new File(folder + "/").getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			return target.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Carries one request from the UI thread to a pool thread; localUrl is both the cache key and
	 * the value isViewReused compares.
	 */
	private class ImgWrapper {
    	
    	public String localUrl;
    	public String remoteUrl;
        public ImageView imageView;
        
        public ImgWrapper(String localUrl, ImageView imageView){
            this.localUrl = localUrl;
            this.imageView = imageView;
        }
        
        public ImgWrapper(String localUrl, String remoteUrl, ImageView imageView){
            this.localUrl = localUrl;
            this.remoteUrl = remoteUrl;
            this.imageView = imageView;
        }
    }

}
