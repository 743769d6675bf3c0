/*
 * Dialog showing the current user's portrait, name and mobile number, plus the QR code image when
 * the user has one. All of these are read from the app's current user when the dialog is created.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.elos.persist.fsc.FscUserVO;

public class QrDialog extends Dialog {

	private Context context;
	
	public QrDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// The context must be an ActionBarActivity, because the cast here fails for any other
		// context.
		this.setOwnerActivity((ActionBarActivity)context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.qr_dialog);
		
		// A transparent window background keeps the default dialog frame colour from showing
		// around the layout.
		this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		
		ImageView portrait = (ImageView) this.findViewById(R.id.qr_portrait);
		
		FscUserVO maUser = FscApp.instance.getMaUser();
		ImgHandler imgHandler = new ImgHandler(this.context);
		imgHandler.displayMyPortrait(portrait);
		
		TextView name = (TextView) this.findViewById(R.id.qr_name);
		name.setText(maUser.getName());
		
		TextView mobile = (TextView) this.findViewById(R.id.qr_mobile);
		mobile.setText("手机 : "+maUser.getMobile());
		
		ImageView qrImg = (ImageView) this.findViewById(R.id.qr_img);
		// The QR image loads only when the user has a code. Otherwise the view keeps whatever the
		// layout gives it.
		if (maUser.getQrCode()!=null) {
			imgHandler.displayImage(maUser.getQrCode(), qrImg);
		}
	}
}
