/*
 * A ListView for one contact's posts. Its header holds the contact's portrait and name, and its
 * footer holds a load-more progress bar, status text and a hidden comment placeholder. Both are
 * inflated at construction but attached only when initLinkmanVO runs, which also binds the header
 * to the given contact and makes the portrait open that contact's detail screen. Callers toggle
 * the placeholder with openComment and closeComment, and call noMoreData when paging ends, then
 * read the flag through isNoMoreData.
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
import com.dalbevik.eduos.fsc.activity.DetailFriendActivity;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;

public class SnsLinkmanMsgView extends ListView {

    private View header;
    private View footer;

    private View footerPlace;
    private ImgHandler imageLoader;

    private ProgressBar progressBar;
    private TextView actionText;
    
    /**
     * Set by noMoreData and never cleared anywhere in this class.
     */
    private boolean isNoMoreData = false;
    
    public SnsLinkmanMsgView(Context context) {
        super(context);
        init(context);
    }
    
    public SnsLinkmanMsgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    public SnsLinkmanMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("InflateParams")
	private void init(Context context)
    {
     	imageLoader = new ImgHandler(context);
     	
    	header = inflate(context, R.layout.find_sns_linkman_msg_header, null);
        footer = inflate(context, R.layout.find_sns_linkman_msg_footer, null);
        
        footerPlace = (View) footer.findViewById(R.id.f_sns_linkman_msg_footer_place);
        // Kept hidden until openComment, so the footer shows only the progress bar and status text
        // until then.
        footerPlace.setVisibility(View.GONE);
        
        progressBar = (ProgressBar) footer.findViewById(R.id.f_sns_linkman_msg_footer_p);
        actionText = (TextView) footer.findViewById(R.id.f_sns_linkman_msg_footer_action);
        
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
    	// A null message falls back to a built-in default text.
    	if(msg == null)
    	{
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
    
    public void initLinkmanVO(final FscLinkmanVO linkmanVO)
    {
    	ImageView portrait = (ImageView) header.findViewById(R.id.f_sns_linkman_msg_portrait);
     	imageLoader.displayImageUniversal(linkmanVO.getPortrait(), portrait);
     	
     	portrait.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{        				
				Intent intent = new Intent(getContext(), DetailFriendActivity.class);
				intent.putExtra("id", linkmanVO.getId());
				getContext().startActivity(intent);
			}
		});
     	
    	TextView snsName = (TextView) header.findViewById(R.id.f_sns_linkman_msg_name);
    	snsName.setText(linkmanVO.getName());
    	
    	// Header and footer are attached here and not in init, so the list shows neither until
    	// this is called; each call adds them again.
    	addHeaderView(header);
    	addFooterView(footer);
    }
}
