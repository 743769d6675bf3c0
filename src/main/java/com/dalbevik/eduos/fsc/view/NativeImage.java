/*
 * Receives bitmaps through the loader callback and sets each one on the ImageView it holds, doing
 * nothing when either the bitmap or the view is null.
 */
package com.dalbevik.eduos.fsc.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class NativeImage implements NativeImageLoader.NativeImageCallBack{
	
	private ImageView image;
	
	public NativeImage (ImageView image) {
		this.image = image;
	}

	@Override
	public void onImageLoader(Bitmap bitmap, String path) {
		if(bitmap!=null && image!=null) {
			this.image.setImageBitmap(bitmap);
		}
	}

	public ImageView getImage() {
		return image;
	}

	public void setImage(ImageView image) {
		this.image = image;
	}

}
