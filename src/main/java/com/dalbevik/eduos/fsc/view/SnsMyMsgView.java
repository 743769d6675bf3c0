/*
 * A ListView for the current user's own posts. At construction it inflates and attaches a header
 * with the user's portrait and name, taken from FscApp's logged-in user, and a footer with a
 * progress bar, status text and a hidden comment placeholder. Tapping the portrait opens the
 * personal information screen. openComment and closeComment toggle the placeholder, and noMoreData
 * replaces the progress bar with a final message and sets a flag read through isNoMoreData.
 */
package com.dalbevik.eduos.fsc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.PersonalInformationActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.elos.persist.fsc.FscUserVO;

public class SnsMyMsgView extends ListView {

    private View header;
    private View footer;

    private View footerPlace;

    private ProgressBar progressBar;
    private TextView actionText;
    
    /**
     * Once noMoreData sets this, nothing in this class resets it to false.
     */
    private boolean isNoMoreData = false;
    
    public SnsMyMsgView(Context context) {
        super(context);
        init(context);
    }
    
    public SnsMyMsgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    public SnsMyMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("InflateParams")
	private void init(Context context) 
    {
    	// The user is read during construction, so FscApp must already hold a logged-in user when
    	// this view is created; the shown name is not refreshed later.
    	FscUserVO fscUserVO = FscApp.instance.getMaUser();
     	
    	header = inflate(context, R.layout.find_sns_my_msg_header, null);
        footer = inflate(context, R.layout.find_sns_my_msg_footer, null);
        
        footerPlace = (View) footer.findViewById(R.id.f_sns_my_msg_footer_place);
        footerPlace.setVisibility(View.GONE);
        
        progressBar = (ProgressBar) footer.findViewById(R.id.f_sns_my_msg_footer_p);
        actionText = (TextView) footer.findViewById(R.id.f_sns_my_msg_footer_action);
        
    	ImgHandler imageLoader = new ImgHandler(context);
    	
    	ImageView portrait = (ImageView) header.findViewById(R.id.f_sns_my_msg_portrait);
     	imageLoader.displayMyPortrait(portrait);
     	
     	portrait.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{        				
				Intent intent = new Intent(getContext(), PersonalInformationActivity.class);
				getContext().startActivity(intent);
			}
		});
     	
    	TextView snsName = (TextView) header.findViewById(R.id.f_sns_my_msg_name);
    	snsName.setText(fscUserVO.getName());
    	
    	// Unlike the contact view, header and footer are attached during construction, so they are
    	// present from the first layout.
    	addHeaderView(header);
    	addFooterView(footer);
        
        initHandler();
    }

    private void initHandler()
    {
    }
    
    public void openComment()
    {
    	footerPlace.setVisibility(View.VISIBLE);
    }
    
    public void closeComment()
    {
    	footerPlace.setVisibility(View.GONE);
    }
    
    public void noMoreData(String msg)
    {
    	if(msg == null)
    	{
    		// Used when the caller passes null.
    		msg = "亲，已经到底了哦！";
    	}
    	
    	progressBar.setVisibility(View.GONE);
    	actionText.setText(msg);
    	isNoMoreData = true;
    }
  
    public boolean isNoMoreData()
    {
    	return isNoMoreData;
    }
}
