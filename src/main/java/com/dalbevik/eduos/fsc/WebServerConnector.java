/*
 * Keeps an HTTP login to the web server and shares its session cookie with the WebView cookie
 * store. login starts the cycle only once; doLogin first checks the stored cookie against
 * /open/session.json and, unless that reports isLogin, logs out and posts the saved username,
 * password, device id and token to /login.json. Cookies from a successful login are copied into
 * CookieManager, and the JSESSIONID one is kept in FscApp. Whatever the outcome, doLogin
 * reschedules itself, every five minutes after success or after 2 seconds and then every 10
 * seconds after failure.
 */
package com.dalbevik.eduos.fsc;

import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class WebServerConnector {
	private static WebServerConnector   instance   = null;
	private TimerTask connectTask;
	private Timer connectTimer;
	/**
	 * Stops repeated login calls from starting another cycle; only a logout whose request returns
	 * 200 clears it.
	 */
	private boolean active = false;
	public static WebServerConnector getInstance() {
		if (instance == null) {
			instance = new WebServerConnector();
		}
		return instance;
	}
	
	public void login(){
		if(!active){
			active = true;
			doLogin();
		}
	}
	/**
	 * Runs on the caller's thread for the first call and on the timer thread for every later run.
	 */
	private void doLogin(){
		boolean loginSuccess = false;
		try{
			HttpClient httpClient = new DefaultHttpClient();
	        Cookie cookie = FscApp.instance.getAppCookie();
	        if(cookie != null){
	        	HttpGet httpGet = new HttpGet(Constants.WEB_SERVER
						+ "/open/session.json");
	        	httpGet.setHeader("Cookie", cookie.getName()
						+ "=" + cookie.getValue());
				HttpResponse httpResponse = httpClient.execute(httpGet);
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					String strResult = EntityUtils.toString(httpResponse.getEntity());
					JSONObject jsonObject = new JSONObject(strResult);
					JSONObject dataObject = (JSONObject) jsonObject.get("data");
					Object isLogin = dataObject.get("isLogin");
					// isLogin must be the string "true"; any other value, a non-200 status or a
					// missing cookie falls through to a fresh login.
					if(isLogin.equals("true")){
						loginSuccess = true;
						// Returning here still runs the finally block, which sets the five-minute
						// schedule.
						return;
					}
				}
	        }
	        FscApp.instance.setAppCookie(null);
	        // Ends the old server session before logging in again; logout also stops the timer and
	        // clears WebView cookies, and the finally block restarts the timer.
	        logout();
			HttpPost httpPost = new HttpPost(Constants.WEB_SERVER
					+ "/login.json");
			HttpContext httpContext = new BasicHttpContext();
			CookieStore cookieStore = new BasicCookieStore();
			// A fresh cookie store bound to this context collects the cookies set by the login
			// response.
			httpContext.setAttribute("http.cookie-store", cookieStore);
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			SharedPreferences prefs=FscApp.instance.getSharedPreferences();
			// Missing preferences are posted as null values rather than skipped.
			String username = prefs.getString("username", null);
			String password = prefs.getString("password", null);
			params.add(new BasicNameValuePair("username", username));
			params.add(new BasicNameValuePair("password", password));
			params.add(new BasicNameValuePair("deviceId", FscApp.instance.phoneInfo.getDeviceId()));
			String token = prefs.getString("token", null);
			params.add(new BasicNameValuePair("token", token));
			UrlEncodedFormEntity urlEntity = new UrlEncodedFormEntity(params);
			httpPost.setEntity(urlEntity);
			HttpResponse httpResponse = httpClient.execute(httpPost,
					httpContext);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity());
				JSONObject jsonObject = new JSONObject(strResult);
				Object objStatus = jsonObject.get("stat");
				if (objStatus.equals("OK")) {
					// 保存登录SessionId到APP中，检测到未登录时，自动登录
					CookieSyncManager.createInstance(FscApp.instance);
					CookieManager cookieManager = CookieManager.getInstance();
					// 写入cookie
					List<Cookie> list = cookieStore.getCookies();
					if(!list.isEmpty()){
						// Walks the cookies from last to first, writing each to CookieManager for
						// WEB_SERVER with its domain and syncing; with cookies a then JSESSIONID,
						// JSESSIONID is handled first and stored as the app cookie, matched in any
						// letter case.
						for(int i = list.size();i > 0;i--){
							Cookie checkCookie = (Cookie) list.get(i - 1);
							String cookieName = checkCookie.getName();
							cookie = checkCookie;
							String cookieValue = checkCookie.getValue();
							String domain = checkCookie.getDomain();
							String cookieInfo = cookieName
									+ "=" + cookieValue
									+ "; domain=" + domain;
							cookieManager.setCookie(
									Constants.WEB_SERVER,
									cookieInfo);//cookies是在HttpClient中获得的cookie
							CookieSyncManager.getInstance().sync();
							if(cookieName.equalsIgnoreCase("jsessionid")){
								FscApp.instance.setAppCookie(cookie);
							}
				        }
					}
					// A response with stat OK counts as success even when it set no cookies.
					loginSuccess = true;
					return;
				}
			}
		} catch(Exception e){
			e.printStackTrace();
		}finally {
			//无论什么情况，都开启定时检测一次
			if(loginSuccess){
				stopAutoConnect();
				startAutoConnect(300000, 300000);
			}else{
				stopAutoConnect();
				startAutoConnect(2000, 10000);
			}
		}
	}
	
	/**
	 * Only a 200 response clears cookies, resets active and stops the timer; an IOException is
	 * printed and leaves all three unchanged.
	 */
	public void logout(){
		HttpClient httpClient;
		try {
			httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(Constants.WEB_SERVER
					+ "/logout.json?_method=delete");
			HttpResponse httpResponse = httpClient.execute(httpPost);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				// Below API 21 cookies are cleared through CookieSyncManager; from 21 on,
				// removeAllCookies and flush on CookieManager do the same.
				if(Build.VERSION.SDK_INT < 21){
					CookieSyncManager cookieSyncMngr= CookieSyncManager.createInstance(FscApp.instance);
					cookieSyncMngr.startSync();
					CookieManager cookieManager= CookieManager.getInstance();
					//移除所有的cookies
					cookieManager.removeAllCookie();
					// Removes the session cookies, ie cookies set with no expiration date
					cookieManager.removeSessionCookie();
					// now stop the sync
					cookieSyncMngr.stopSync();
					cookieSyncMngr.sync();
				}else{
					CookieManager.getInstance().removeAllCookies(null);
					CookieManager.getInstance().flush();
				}
				active = false;
				stopAutoConnect();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void stopAutoConnect() {
		if (connectTask != null) {
			connectTask.cancel();
			connectTask = null;
		}
		
		if (connectTimer != null) {
			connectTimer.cancel();
			connectTimer = null;
		}
	}
	
	/**
	 * Both values are milliseconds; doLogin runs on the new timer's thread and, through its
	 * finally block, replaces this timer on every run.
	 */
	public void startAutoConnect(long delay,long period) {
		connectTimer = new Timer();
		connectTask = new TimerTask() {
			public void run() {
				doLogin();
			}
		};
		connectTimer.schedule(connectTask, delay,period);
	}
		
	
}
