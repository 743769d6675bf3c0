/*
 * Shows a web page in a WebView and lets the user share it or submit answers from it. The page is
 * either loaded from an http(s) URL or, for any other text, rendered as inline HTML. When the
 * intent sets isNeedPopWindow, onCreate first fetches a teaching-plan node. That node then feeds
 * both the share pop-up window and the ANSWER_COMMIT handler, which posts answers to a works or
 * exams endpoint. The url and webTitle fields follow the user's navigation and are reused by the
 * handlers, the share button and the JavaScript callback.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTeachNodeListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.view.WebPopWindow;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebPaperActivity extends BaseCloseActivity {

	private WebView webView;
	private String webTitle;
	private String shareCover;
	private String url;
	/**
	 * Chooses the share path, and is the only case in which teachPlanNodeVO is filled in, which
	 * the answer-commit handler and pop-up window read.
	 */
	private boolean isNeedPopWindow;
	private FscTeachPlanNodeVO teachPlanNodeVO;
	/**
	 * Written on the background submit thread and read inside the runOnUiThread runnable that
	 * shows the toast.
	 */
	private String alertMsg;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_paper);
		webView = (WebView) findViewById(R.id.web_page_view);
		
		Intent intent = getIntent();
		webTitle = intent.getStringExtra("title");
		url = intent.getStringExtra("url");
		shareCover = intent.getStringExtra("shareCover");
		isNeedPopWindow = intent.getBooleanExtra("isNeedPopWindow", false);
		if(isNeedPopWindow){
			// Both IDs default to 0 when the extra is missing.
			Long nodeId = intent.getLongExtra("nodeId", 0l);
			Long studentId = intent.getLongExtra("studentId", 0l);
			// Runs the command synchronously on the calling thread and keeps only the first node
			// of the result.
			List<FscTeachPlanNodeVO> teachPlanNodeVOList = (List) Scheduler.syncSchedule(new LcFscTeachNodeListCmd(studentId, nodeId));
			teachPlanNodeVO = teachPlanNodeVOList.get(0);
		}
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// Page scripts reach this bridge as control.getCoverImg(cover).
		webView.addJavascriptInterface(new JsInteration(), "control");
		if(url.startsWith("http://")||url.startsWith("https://")){
			webView.loadUrl(url);
		}else{
			webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
		}
		
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				setTitle("加载中...");
				// Scales WebView progress (0–100) to the window progress range (0–10000), so 50
				// becomes 5000; the loading title stays until progress reaches 100.
				setProgress(newProgress * 100);
				if (newProgress  == 100) {
					setTitle(webTitle);
				}
			}
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// The page's own title replaces the intent title and is later sent with shares.
				webTitle = title;
				setTitle(title);
			}
		});
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}
	
	@Override
	protected void initHandler() {
		BaseHandler shareRefreshWeb = new BaseHandler(this){
			public void handleMessage(android.os.Message msg) {
				// Reloads the url field, which the share click last set to the page then on
				// screen.
				webView.loadUrl(url);
			};
		} ;
		super.addHandler("SHARE_FRASH_WEB", shareRefreshWeb);
		
		BaseHandler answerCommitHandler = new BaseHandler(this){
			public void handleMessage(android.os.Message msg) {
				// The message object is expected to carry the answers as a String.
				final String answers = (String) msg.obj;
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Integer type = teachPlanNodeVO.getType();
							Long planNodeId = teachPlanNodeVO.getId();
							Long resId = teachPlanNodeVO.getResId();
							Long studentId = teachPlanNodeVO.getStudentId();
							String postUrl;
							// Type 2 posts to the works path and any other type to exams; for
							// example, planNodeId 7 and resId 3 give WEB_SERVER +
							// "/open/works/7/3", with ".json" appended below.
							if(type==2){
								postUrl = Constants.WEB_SERVER+"/open/works/"+planNodeId+"/"+resId;
							}else{
								postUrl = Constants.WEB_SERVER+"/open/exams/"+planNodeId+"/"+resId;
							}
							DefaultHttpClient httpClient = new DefaultHttpClient();
							HttpPost httpPost = new HttpPost(postUrl+".json");
							// Sends the app's stored cookie as a bare name=value pair when one
							// exists.
							Cookie appCookie = FscApp.instance.getAppCookie();
							if (appCookie != null) {
								httpPost.setHeader("Cookie", appCookie.getName() + "=" + appCookie.getValue());
							}
							List<NameValuePair> params = new ArrayList<NameValuePair>();
							params.add(new BasicNameValuePair("studentId", studentId.toString()));
							params.add(new BasicNameValuePair("quesAnswers", answers));
							UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(params);
							httpPost.setEntity(formEntity);
							HttpResponse response = httpClient.execute(httpPost);
							if (response.getStatusLine().getStatusCode() == 200) {
								String str = EntityUtils.toString(response.getEntity());
								JSONObject result = new JSONObject(str);
								// Success is signalled by stat "OK". Otherwise "errors" holds a
								// JSON array as text, and the msg of its first entry becomes the
								// toast.
								if (result.get("stat").equals("OK")) {
									alertMsg = "提交成功";
								} else {
									JSONObject jsonObject = new JSONArray(result.getString("errors")).getJSONObject(0);
									alertMsg = jsonObject.getString("msg");
								}
							} else {
								alertMsg = "提交失败";
							}
							// The WebView and toasts must be touched on the main thread. The
							// reload shows the page after submission.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									webView.loadUrl(url);
									Toast.makeText(WebPaperActivity.this, alertMsg, Toast.LENGTH_SHORT).show();
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
							alertMsg = "提交失败";
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(WebPaperActivity.this, alertMsg, Toast.LENGTH_SHORT).show();
								}
							});
						}
					}
				}).start();
			};
		};
		super.addHandler("ANSWER_COMMIT", answerCommitHandler);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		setRightImg(R.drawable.share_chat_info,new View.OnClickListener() {
			public void onClick(View v) {
				// Saves the current page so that the refresh handler and getCoverImg use where the
				// user is now, not the original URL.
				url = webView.getUrl();
				if(isNeedPopWindow){
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("url", webView.getUrl());
					params.put("title", webTitle);
					params.put("shareCover", shareCover==null?"":shareCover);
					params.put("type", teachPlanNodeVO.getType());
					params.put("nodeStatus", teachPlanNodeVO.getNodeStatus());
					WebPopWindow webPopWindow = new WebPopWindow(WebPaperActivity.this, params);	
					webPopWindow.showPopupWindow(v);
				}else if(url.contains("/app/notices#/")||url.contains("/app/activities#/")||url.contains("/app/votes#/")){
					webView.loadUrl("javascript:getCoverImg()");
				}else{
					Intent intent = new Intent(WebPaperActivity.this, ChatShareActivity.class);
					intent.putExtra("url", url);
					intent.putExtra("title", webTitle);
					intent.putExtra("shareCover", shareCover==null?"":shareCover);
					startActivity(intent);
				}
			}
		});
		return super.onCreateOptionsMenu(menu);
	}
	
	public class JsInteration{
		@JavascriptInterface
		public void getCoverImg(String cover){
			if(!isNeedPopWindow){
				Intent intent = new Intent(WebPaperActivity.this, ChatShareActivity.class);
				intent.putExtra("url", url);
				intent.putExtra("title", webTitle);
				// An empty cover string is passed on as null.
				intent.putExtra("cover", "".equals(cover)?null:cover);
				intent.putExtra("shareCover", shareCover==null?"":shareCover);
				startActivity(intent);
			}
		}
	}
}
