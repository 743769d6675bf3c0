/*
 * Android background service that registers message handlers in the shared MsgRegister and, on
 * creation, schedules a fetch of server information. SD_GET marks SD as done and connects the
 * ServerConnector one second later if it is not yet connected. FSC_SESSION_UPDATE_CODE turns a
 * session list into OS_NOTIFY dispatches. OS_NOTIFY builds and posts a system notification, and
 * OS_NOTIFY_CANCEL removes one by id. Notification ids come from each session's aiId, which ties
 * posting and cancelling together.
 */
package com.dalbevik.eduos.fsc.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.dalbevik.eduos.fsc.ServerConnector;
import com.dalbevik.eduos.fsc.activity.BaseActivity;
import com.dalbevik.eduos.fsc.activity.ChatActivity;
import com.dalbevik.eduos.fsc.activity.MainActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscServerGetCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.core.MsgRegister;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.NotificationWrapper;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CoreService extends Service {

	/**
	 * Shared connector singleton; the delayed SD_GET task checks it and connects it.
	 */
	ServerConnector instance = ServerConnector.getInstance();

	private NotificationManager notificationManager;

	private MsgRegister msgRegister = MsgRegister.getRegister();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		//处理各种消息事件
		initHandler();

		//获取服务器信息
		Scheduler.nowSchedule(new FscServerGetCmd());

	}

	private void initHandler() {
		//处理sd获取成功事件
		BaseHandler sdHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				FscApp.instance.setSdDone(true);
				// A new Timer is created for each SD_GET message; its task runs once, one second
				// later, and skips connect when already connected.
				Timer connTimer = new Timer();
				TimerTask connTask = new TimerTask() {
					@Override
					public void run() {
						if (!instance.isConnected()) {
							instance.connect();
						}
					}
				};
				connTimer.schedule(connTask, 1*1000);
			}
		};
		msgRegister.registerMsg("SD_GET", sdHandler);


		/**
		 * 接收到会话列表
		 */
		BaseHandler sessionListHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				int fscContacterCode = msg.what;
				// what equal to 1 means success; any other code goes to BaseHandler.failed.
				if (fscContacterCode == 1) {
					List<FscSessionVO> sessionList = (List<FscSessionVO>) msg.obj;
					sendNotification(sessionList);
				} else {
					super.failed(msg);
				}
			}
		};
		msgRegister.registerMsg("FSC_SESSION_UPDATE_CODE", sessionListHandler);

		/**
		 * 发送通知
		 */
		BaseHandler notifyHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				NotificationWrapper wrapper = (NotificationWrapper) msg.obj;

				BaseActivity currentActivity = FscApp.instance.getCurrentActivity();
				NotificationCompat.Builder builder = new NotificationCompat.Builder(CoreService.this);

				Intent intent;
				// With no current activity, the notification opens MainActivity instead of the
				// wrapper's target class.
				if (currentActivity == null) {
					intent = new Intent(CoreService.this, MainActivity.class);
				} else {
					intent = new Intent(CoreService.this, wrapper.getActClass());
				}
				Map<String, Object> params = wrapper.getParams();
				if (!params.isEmpty()) {
					for (Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator(); iterator.hasNext(); ) {
						Map.Entry<String, Object> next = iterator.next();
						String key = next.getKey();
						Object value = next.getValue();

						// Only Long values become Intent extras; values of other types are
						// skipped.
						if (Long.class.isAssignableFrom(value.getClass())) {
							intent.putExtra(key, (Long) value);
						}
					}
				}

				// Using the nid as the request code with FLAG_UPDATE_CURRENT keeps one
				// PendingIntent per notification id and replaces its extras when the notification
				// is posted again.
				PendingIntent contentIndent = PendingIntent.getActivity(CoreService.this, wrapper.getNid(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

				//设置属性
				builder.setContentIntent(contentIndent).setSmallIcon(BbiUtils.getSysPublicRes("SYS_FSC"))
						.setWhen(System.currentTimeMillis()).setAutoCancel(true).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
						.setContentTitle(wrapper.getTitle()).setTicker(wrapper.getText()).setContentText(wrapper.getText());

				Notification notification = builder.build();
				// Posting with the same nid replaces any notification already shown for that
				// session.
				notificationManager.notify(wrapper.getNid(), notification);
			}
		};
		msgRegister.registerMsg("OS_NOTIFY", notifyHandler);

		// 会话已读：取消以其 aiId 发出的通知
		msgRegister.registerMsg("OS_NOTIFY_CANCEL", new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				// msg.obj must be an Integer id that matches the aiId-based nid used when posting.
				notificationManager.cancel((Integer) msg.obj);
			}
		});
	}

	/**
	 * 消息通知
	 */
	private void sendNotification(List<FscSessionVO> sessionVOList) {

		boolean inChatActivity = false;
		Long sessionId = 0L;

		BaseActivity currentActivity = FscApp.instance.getCurrentActivity();
		if (currentActivity != null && currentActivity instanceof ChatActivity) {
			inChatActivity = true;
			ChatActivity userActivity = (ChatActivity) currentActivity;
			sessionId = userActivity.getSessionId();
		}


		// Example: a session with 3 unread messages, not muted and with non-zero data status,
		// yields the title msName and the text "[3条]" followed by its last message.
		for (FscSessionVO maSessionVO : sessionVOList) {
			if (maSessionVO.getUnreadCount() == 0) {
				continue;
			}
			if (maSessionVO.getDoNotDisturb() != null && maSessionVO.getDoNotDisturb() == 1) {
				continue;//免打扰
			}
			if (maSessionVO.getDataStatus() == 0) {
				continue;//已删除
			}

			// Skips only the session open in a foreground ChatActivity; the same chat in the
			// background still notifies.
			if (inChatActivity && maSessionVO.getId().equals(sessionId) && !Utils.isBackground(currentActivity)) {
				continue;//在此聊天窗口不发通知
			}

			// aiId is narrowed to int to serve as the notification id.
			NotificationWrapper notificationWrapper = NotificationWrapper.builder().setNid(maSessionVO.getAiId().intValue()).setTitle(maSessionVO.getMsName()).setText("[" + maSessionVO.getUnreadCount() + "条]" + maSessionVO.getLastMsg()).setActClass(ChatActivity.class).addParam("sessionId", maSessionVO.getId());

			MsgDispater.dispatchMsg("OS_NOTIFY", notificationWrapper);
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		return super.onStartCommand(intent, flags, startId);
	}

}
