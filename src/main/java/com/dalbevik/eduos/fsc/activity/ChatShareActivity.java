/*
 * Shows a share panel for the link passed in the launching intent's "url", "title" and "cover" (or
 * "shareCover") extras. onCreate picks a share image, registers the QQ, QZone, WeChat and WeChat
 * Moments handlers with that link, and fills two one-row grids. The first grid holds share
 * destinations: in-app chat, the teaching circle, four social platforms and the system chooser.
 * The second holds link actions: copy, refresh, open in browser and report. Each grid's click
 * listener maps a cell position to a switch case, so the icon and title arrays must keep the same
 * order as those cases. onActivityResult hands platform authorization results back to the share
 * SDK, and a tap on the background or the cancel button closes the panel.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享窗口
 */
public class ChatShareActivity extends Activity implements View.OnClickListener {
	/**
	 * Number of cells that fit across one screen width; setValue and setValueOperation use it to
	 * size each column.
	 */
	private int NUM = 4;//每行显示的个数  
	private GridView gridview; 
	private GridView gridviewOperation;
	private TextView btn_cancel;
	/**
	 * Width of one grid cell in pixels, set to screen width / NUM. For example, a 1080 px wide
	 * screen gives 1080 / 4 = 270.
	 */
	private int LINEWIDTH;                        
	private HorizontalScrollView horizontalScrollView;
	private DisplayMetrics dm;   
	private FrameLayout layout;
	private Context mContext;
	/**
	 * Cover image name: taken from the "cover" extra, or from "shareCover" when "cover" is absent,
	 * and null when both are missing.
	 */
	private String imgPath;
	private ImgHandler imageLoader;
	
	//分享获取连接
	private String url;
	private String title;

	/**
	 * One shared service instance: each branch first stores its content with setShareMedia and
	 * then calls postShare, which sends whatever content was stored last.
	 */
	private UMSocialService umSocialService = UMServiceFactory
			.getUMSocialService("com.umeng.share");
	
	/**
	 * Paired by index with titleStrings1. The index is also the case number in the first grid's
	 * click listener. ShareAppAdapter takes its count from this array, so the title array must be
	 * at least as long.
	 */
	private int[] imageArray1 = 
			new int[] {
				BbiUtils.getSysPublicRes("SYS_FSC"),
				 R.drawable.find_jxtd,
				 R.drawable.share_weixin,
				 R.drawable.share_friends_circle,
				 R.drawable.share_qq,
				 R.drawable.share_qq_qzone,
				 R.drawable.share_weibo,
				 R.drawable.share_more
			};
	private String[] titleStrings1 = new String[] {
			"好友", "教学圈","微信好友","微信朋友圈","腾讯QQ","QQ空间","新浪微博","更多"};  
	
	/**
	 * Paired by index with titleStrings2 and with the cases of the operation grid's listener;
	 * ShareOperationAdapter takes its count from this array.
	 */
	private int[] imageArray2 = 
		new int[] {
			R.drawable.share_copy_url,
			R.drawable.share_refresh,
			R.drawable.share_open_browser,
			R.drawable.share_warnning
		};
	
	private String[] titleStrings2 = new String[] {
		"复制链接","刷新","浏览器","举报"};  

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		Intent intent = getIntent();
		url = intent.getStringExtra("url");	
		title = intent.getStringExtra("title");	
		// "cover" wins whenever it is present; "shareCover" is only a fallback.
		if(intent.getStringExtra("cover") != null){
			imgPath = intent.getStringExtra("cover");	
		}else{
			imgPath = intent.getStringExtra("shareCover");	
		}
		
		imageLoader = new ImgHandler(this);
		// Looks up the cover in the current user's image folder. This calls getUuid on
		// getMaUser(), so a user must already be set before this screen opens.
		Bitmap bmp = imageLoader.getImage(FileUtils.getDataPath(FscApp.instance.getMaUser().getUuid(), "img"),imgPath);
		UMImage umImage  ;
		// Fallback chain when no cached bitmap is found: first the drawable named by
		// Constants.APP_LOG, looked up by name, then R.drawable.we. getIdentifier returns 0 when
		// no drawable has that name.
		if(bmp == null){
			int resId = this.getResources().getIdentifier(Constants.APP_LOG,
					"drawable",getPackageName());
			if(resId != 0){
				umImage = new UMImage(this,resId);
			}else
			{
				umImage = new UMImage(this,R.drawable.we);
			}
		}
		else
			umImage = new UMImage(this,bmp);//分享的图标
		String appId = Constants.QQ_APPID;
		String appKey = Constants.QQ_APPSECRET;
		//添加QQ支持, 并且设置QQ分享内容的target url
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, appId, appKey);
		// Each handler is added to the SDK and then given the target URL, so shares through that
		// platform link back to the page being shared.
		qqSsoHandler.addToSocialSDK();
		qqSsoHandler.setTargetUrl(url);
		
		// 添加QQ空间支持, 并且设置QQ分享内容的target url
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this, appId,appKey);
		qZoneSsoHandler.addToSocialSDK();
		qZoneSsoHandler.setTargetUrl(url);

		String wxAppID = Constants.WX_APPID;
		String wxSecret = Constants.WX_APPSECRET;

		// 添加微信好友支持
		UMWXHandler wxHandler = new UMWXHandler(this,wxAppID,wxSecret);
		wxHandler.addToSocialSDK();
		wxHandler.setTargetUrl(url);
		
		// 添加微信朋友圈支持, 并且设置分享内容的target url
		UMWXHandler wxCircleHandler = new UMWXHandler(this,wxAppID,wxSecret);
		// A second WeChat handler, switched to Moments mode before it is registered, so friend
		// shares and Moments shares are handled separately.
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
		wxCircleHandler.setTargetUrl(url);

		// 删除人人网和豆瓣
		umSocialService.getConfig().removePlatform(SHARE_MEDIA.RENREN,
				SHARE_MEDIA.DOUBAN);
        // The window width is set to the full screen width with wrap-content height, which makes
        // the panel span the screen and take only the height its content needs.
        int width = getResources().getDisplayMetrics().widthPixels;
	    width = (int) (width * 1);			
		setContentView(R.layout.chat_share_layout);
		Window currentWindow = getWindow();
		currentWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置布局宽度
		
		btn_cancel = (TextView) findViewById(R.id.share_cancel);
		// Alpha runs from 0 to 255, so 220 is about 86% opaque; the panel background below uses
		// 210.
		btn_cancel.getBackground().setAlpha(220);
		layout = (FrameLayout) findViewById(R.id.chat_share_layout);
		layout.getBackground().setAlpha(210);
		btn_cancel.setOnClickListener(this);
		
		//------------APP分享-------------
		gridview = (GridView) findViewById(R.id.share_icon_this);   
		gridview.setSelector(new ColorDrawable(0));  
		horizontalScrollView = (HorizontalScrollView)findViewById(R.id.share_horizontalScrollView);
		horizontalScrollView.setHorizontalScrollBarEnabled(false);  
		// Must run before LINEWIDTH is computed, because it fills dm; dm is null until this first
		// call.
		getScreenDen();  
        LINEWIDTH = dm.widthPixels/ NUM;                                          
		// Depends on LINEWIDTH and dm, so it has to come after the two lines above.
		setValue();  
	
		// Final copy of the chosen image so the anonymous listener below can capture it.
		final UMImage image = umImage;
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int p,
					long id) { // 点击后
				switch (p) {
				// Sends url, title and imgPath as one JSON string in the "msg" extra, with type
				// 11, to the chat session list.
				case 0:// 好友
					Intent session = new Intent(mContext,ChatSessionListActivity.class);
					JSONObject data = new JSONObject();
					try {
						data.put("url", url);
						data.put("title", title);
						data.put("imgPath", imgPath);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					session.putExtra("msg", data.toString());
					session.putExtra("type", 11);
					startActivity(session);
					break;
				case 1://教学圈
					Intent intent = new Intent(mContext,FSnsWebViewPostActivity.class);
					intent.putExtra("url", url);
					intent.putExtra("title", title);
					intent.putExtra("imgPath", imgPath);
					startActivity(intent);
					break;
				// The WeChat friend, Moments, QQ, QZone and Weibo cases all follow the same order:
				// build the platform content, store it with setShareMedia, then postShare. None of
				// these cases closes the panel.
				case 2:// 微信好友
					
					// 关闭统一分享面板
					umSocialService.getConfig().closeToast();
					
					WeiXinShareContent wxShareContent = new WeiXinShareContent();
					wxShareContent.setShareContent(title);
					wxShareContent.setTargetUrl(url);//分享url
					wxShareContent.setShareImage(image);
					umSocialService.setShareMedia(wxShareContent);
					
					// 分享微信好友
					umSocialService.postShare(mContext,
							SHARE_MEDIA.WEIXIN,new SocializeListeners.SnsPostListener(){

								@Override
								public void onStart() {}

								@Override
								public void onComplete(SHARE_MEDIA platform,
										int eCode, SocializeEntity entity) {
									// Only code -101 (no authorization) shows a toast; any other
									// non-200 result fails silently, and 200 shows nothing.
									if(eCode != 200){
										if(eCode == -101){
											Toast.makeText(mContext, 
													"分享失败 ["+eCode+"] 没有授权",Toast.LENGTH_SHORT).show();
										}
									}
								}});
					break;
				case 3:// 微信朋友圈
					
					// 关闭统一分享面板
					umSocialService.getConfig().closeToast();
					
					CircleShareContent circleShareContent = new CircleShareContent();
					circleShareContent.setTitle(title);
					circleShareContent.setShareContent(title);
					circleShareContent.setTargetUrl(url);//分享url
					circleShareContent.setShareImage(image);
					umSocialService.setShareMedia(circleShareContent);
					// 分享微信朋友圈
					umSocialService.postShare(mContext,
							SHARE_MEDIA.WEIXIN_CIRCLE,new SocializeListeners.SnsPostListener(){

								@Override
								public void onStart() {}

								@Override
								public void onComplete(SHARE_MEDIA platform,
										int eCode, SocializeEntity entity) {
									if(eCode != 200){
										if(eCode == -101){
											Toast.makeText(mContext, 
													"分享失败 ["+eCode+"] 没有授权",Toast.LENGTH_SHORT).show();
										}
									}
								}});
					
					break;
				case 4:// 腾讯QQ
					QQShareContent qqShareContent = new QQShareContent();
					qqShareContent.setTitle(title);
					// The QQ message body is the share_source string resource rather than the
					// title; the title only fills the heading.
					qqShareContent.setShareContent(getResources().getString(R.string.share_source));
					qqShareContent.setTargetUrl(url);//分享url
					qqShareContent.setShareImage(image);
					umSocialService.setShareMedia(qqShareContent);
					
					// 分享QQ好友
					umSocialService.postShare(mContext,
							SHARE_MEDIA.QQ,new SocializeListeners.SnsPostListener(){

								@Override
								public void onStart() {}

								@Override
								public void onComplete(SHARE_MEDIA platform,
										int eCode, SocializeEntity entity) {
									if(eCode != 200){
										if(eCode == -101){
											Toast.makeText(mContext, 
													"分享失败 ["+eCode+"] 没有授权",Toast.LENGTH_SHORT).show();
										}
									}
								}});
					break;
				case 5://QQ空间
					// The QZone content carries the title, the share_source text and the image;
					// its link comes from the QZone handler's target URL set in onCreate.
					QZoneShareContent qZoneShareContent = new QZoneShareContent();
					qZoneShareContent.setTitle(title);
					qZoneShareContent.setShareContent(getResources().getString(R.string.share_source));
					qZoneShareContent.setShareImage(image);
					umSocialService.setShareMedia(qZoneShareContent);
					
					// 分享Q空间
					umSocialService.postShare(mContext,
							SHARE_MEDIA.QZONE,new SocializeListeners.SnsPostListener(){

								@Override
								public void onStart() {}

								@Override
								public void onComplete(SHARE_MEDIA platform,
										int eCode, SocializeEntity entity) {
									if(eCode != 200){
										if(eCode == -101){
											Toast.makeText(mContext, 
													"分享失败 ["+eCode+"] 没有授权",Toast.LENGTH_SHORT).show();
										}
									}
								}});
					break;
				case 6://新浪微博
					// The Sina callback URL is set on the shared config just before this share is
					// posted.
					umSocialService.getConfig().setSinaCallbackUrl("http://sns.whalecloud.com/sina2/callback");	
					SinaShareContent sinaShareContent = new SinaShareContent();
					// Weibo receives a single text that holds both the title and the link: the
					// title in 【】, a colon, the URL, then a fixed source tag. A title "A" and URL
					// "u" give "【A】: u" followed by the tag.
					sinaShareContent.setShareContent("【"+title+"】: "+url+"分享自@示例应用");
					sinaShareContent.setShareImage(image);
					umSocialService.setShareMedia(sinaShareContent);
					// 分享新浪微博
					umSocialService.postShare(mContext,
							SHARE_MEDIA.SINA,new SocializeListeners.SnsPostListener(){

								@Override
								public void onStart() {}

								@Override
								public void onComplete(SHARE_MEDIA platform,
										int eCode, SocializeEntity entity) {
									if(eCode != 200){
										if(eCode == -101){
											Toast.makeText(mContext, 
													"分享失败 ["+eCode+"] 没有授权",Toast.LENGTH_SHORT).show();
										}
									}
								}});
					break;
				case 7://更多
					// Builds a system chooser for plain-text ACTION_SEND. It asks which activities
					// can handle such an intent and creates one package-targeted intent per
					// activity that carries "title: url".
					Intent share = new Intent(android.content.Intent.ACTION_SEND);  
			        share.setType("text/plain");  
			        // 获取可以处理该Intent的Activity集合  
			        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share,0);  
			        if (!resInfo.isEmpty()) {  
			            List<Intent> targetedShareIntents = new ArrayList<Intent>();  
			            for (ResolveInfo info : resInfo) {  
			                Intent targeted = new Intent(Intent.ACTION_SEND);  
			                targeted.setType("text/plain");  
			  
			                ActivityInfo activityInfo = info.activityInfo;  
			                // skip sina weibo, wechat and qq, which have their own entries  
			                if (activityInfo.packageName.contains("sina.weibo") || activityInfo.packageName.contains("tencent.mm") || activityInfo.packageName.contains("tencent.mobileqq")) {  
			                    continue;  
			                }  
			  
			                targeted.putExtra(android.content.Intent.EXTRA_TEXT, title+": "+url);  
			                targeted.setPackage(activityInfo.packageName);  
			                targetedShareIntents.add(targeted);  
			            }  
			  
			            // When every resolved app was filtered out, nothing is started and the
			            // panel stays open.
			            if (targetedShareIntents.isEmpty()) {
			                return;
			            }
			            // The first targeted intent becomes the chooser's base. It is removed from
			            // the list so it is not listed again among the extra choices.
			            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove((0)), "Select app to share");  
			            if (chooserIntent == null) {  
			                return;  
			            }  
			              
			            // the remaining intents are shown as extra choices in the chooser  
			            chooserIntent.putExtra(android.content.Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));  
			              
			            try {  
			                startActivity(chooserIntent);  
			            } catch (ActivityNotFoundException ex) {  
			                // Toast shown if no activity can take the chooser intent.
			                Toast.makeText(ChatShareActivity.this, "Can't find share component to share", Toast.LENGTH_SHORT).show();  
			            }  
			        }  
					break;
				default:
					break;
				}                                      
			} 
		});
		
		//--------------分享操作-------------
		gridviewOperation = (GridView) findViewById(R.id.share_operation_icon_this);   
		gridviewOperation.setSelector(new ColorDrawable(0));  
		horizontalScrollView = (HorizontalScrollView)findViewById(R.id.share_operation_horizontalScrollView);
		horizontalScrollView.setHorizontalScrollBarEnabled(false);  
		getScreenDen();  
        LINEWIDTH = dm.widthPixels/ NUM;                                          
		setValueOperation();  
		// Every operation case falls through to finish(), so the panel always closes after one
		// operation, unlike the share grid.
		gridviewOperation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int p,
					long id) { // 点击后
				switch (p) {
				case 0:
					ClipboardManager clip = (ClipboardManager) 
							getSystemService(Context.CLIPBOARD_SERVICE); 
					// Copies the link as plain text through the android.text clipboard API.
					clip.setText(url);
					Toast.makeText(ChatShareActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
					
					break;
				case 1:
					// Only posts the "SHARE_FRASH_WEB" key through MsgDispater; this activity does
					// nothing else for a refresh except close.
					MsgDispater.dispatchMsg("SHARE_FRASH_WEB");
					break;
				case 2:
					//创建URI  
		            Uri uri_url = Uri.parse(url);  
		            //创建一个Intent  
		            Intent intent = new Intent();  
		            // A VIEW intent with the link as its data, so the system opens the URL in a
		            // browser or another app that handles it.
		            intent.setAction("android.intent.action.VIEW");  
		            //设置Intent的data属性。  
		            intent.setData(uri_url);  
		            //跳转  
					startActivity(intent);
					break;
				case 3:
					Toast.makeText(ChatShareActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}   
				finish();
			} 
		});
	}
	
	/**
	 * Looks up the SSO handler registered for this request code and passes the result to it, so an
	 * authorization started during a share can finish. Request codes with no handler are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		UMSsoHandler ssoHandler = umSocialService.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, intent);
		}

	}
	
	/**
	 * Fills a new DisplayMetrics from the default display. It runs twice in onCreate and each call
	 * replaces dm.
	 */
	private void getScreenDen() {  
        dm = new DisplayMetrics();       
        getWindowManager().getDefaultDisplay().getMetrics(dm);       
    }  
	
	/**
	 * Supplies the share grid's cells from imageArray1 and titleStrings1. getItem returns null and
	 * getItemId returns 0, so click handling relies only on the position.
	 */
	public class ShareAppAdapter extends BaseAdapter {
		private Context context;
		public ShareAppAdapter(Context context) {
			super();
			this.context = context;
		}

		@Override
		public int getCount() {
			return imageArray1.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public class ViewHolder {
			public ImageView img;
			public TextView text;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Standard view recycling: a new cell is inflated once and its child views are cached
			// in the tag; recycled cells reuse that holder.
			if (convertView == null) {
				convertView = getView(context,R.layout.chat_share_item);
				holder = new ViewHolder();
				
				holder.img = (ImageView) convertView.findViewById(R.id.chat_item_share_img);
				
				holder.text = (TextView) convertView.findViewById(R.id.chat_item_share_text);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The icon is set as the background, not the image source, so it is stretched to the
			// ImageView's bounds.
			holder.img.setBackgroundResource(imageArray1[position]);
			holder.text.setText(titleStrings1[position]);

			return convertView;
		}
		
		/**
		 * Inflates with no parent, so the item layout's root layout params are dropped and the
		 * GridView supplies its own.
		 */
		private View getView(Context context, int resId) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View dlgView = inflater.inflate(resId, null);
			return dlgView;
		}
	}
	
	/**
	 * Makes the grid one row wide: width = count × LINEWIDTH, with one column per item at a fixed
	 * width. For 8 items on a 1080 px screen that is 8 × 270 = 2160 px, so about four cells show
	 * and the HorizontalScrollView scrolls to the rest.
	 */
	private void setValue() { 
		ShareAppAdapter adapter = new ShareAppAdapter(this);
		gridview.setAdapter(adapter);  
		
		int size = adapter.getCount() * LINEWIDTH;
		LinearLayout.LayoutParams linParams = 
				new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT); 
		    gridview.setLayoutParams(linParams);
		// Same value as LINEWIDTH; NO_STRETCH keeps the columns from widening to fill spare space.
		gridview.setColumnWidth(dm.widthPixels / NUM);  
		gridview.setStretchMode(GridView.NO_STRETCH);  
		int count = adapter.getCount();
		gridview.setNumColumns(count);

	} 
	
	/**
	 * Same cell logic as ShareAppAdapter, but it reads imageArray2 and titleStrings2 for the
	 * operation grid.
	 */
	public class ShareOperationAdapter extends BaseAdapter {
		private Context context;
		public ShareOperationAdapter(Context context) {
			super();
			this.context = context;
		}

		@Override
		public int getCount() {
			return imageArray2.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public class ViewHolder {
			public ImageView img;
			public TextView text;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = getView(context,R.layout.chat_share_item);
				holder = new ViewHolder();
				
				holder.img = (ImageView) convertView.findViewById(R.id.chat_item_share_img);
				
				holder.text = (TextView) convertView.findViewById(R.id.chat_item_share_text);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.img.setBackgroundResource(imageArray2[position]);
			holder.text.setText(titleStrings2[position]);

			return convertView;
		}
		
		private View getView(Context context, int resId) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View dlgView = inflater.inflate(resId, null);
			return dlgView;
		}
	}
	
	/**
	 * Same one-row sizing for the operation grid. With 4 items on a 1080 px screen it is 4 × 270 =
	 * 1080 px, exactly the screen width, so no scrolling is needed.
	 */
	private void setValueOperation() { 
		ShareOperationAdapter adapter = new ShareOperationAdapter(this);
		gridviewOperation.setAdapter(adapter);  
		
		int size = adapter.getCount() * LINEWIDTH;
		LinearLayout.LayoutParams linParams = 
				new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT); 
		    gridviewOperation.setLayoutParams(linParams);
		gridviewOperation.setColumnWidth(dm.widthPixels / NUM);  
		gridviewOperation.setStretchMode(GridView.NO_STRETCH);  
		int count = adapter.getCount();
		gridviewOperation.setNumColumns(count);

	} 

	/**
	 * Any touch that reaches the activity rather than a child view closes the panel. Returning
	 * true consumes the event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();//点击任何地方.窗口消失
		return true;
	}
	
	/**
	 * Only the cancel button is registered with this listener, and every id goes to the default
	 * branch, which closes the panel.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			finish();
		}
	}
	
}
