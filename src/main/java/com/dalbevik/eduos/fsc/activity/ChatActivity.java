/*
 * Shows one chat conversation and lets the user send text, voice, image, disk-file and location
 * messages in it. init loads the session named by the intent's sessionId and picks an AChatHandler
 * by session type (1 user, 2 group, 3 public account, 4 class, 5 trg). initView, initData and
 * initHandler all read the sessionVO, chatHandler, publicUserVO and chatInputBar that init fills.
 * History pages and live messages go through the handler into chatRecorderList, which
 * ChatViewAdapter renders, with time-separator rows inserted between messages. Named messages
 * registered in initHandler apply incoming posts, patches, deletes, recalls, clears and
 * group-status changes to that same list.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.chat.AChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.ChatInputBar;
import com.dalbevik.eduos.fsc.activity.chat.ClassChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.GroupChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.PublicChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.TrgChatHandler;
import com.dalbevik.eduos.fsc.activity.chat.UserChatHandler;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicMenuGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscPublicRecorderPostCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscSessionPatchCmd;
import com.dalbevik.eduos.fsc.core.MsgDispater;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.DateUtils;
import com.dalbevik.eduos.fsc.utils.EmojiUnicode2CnHelper;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.utils.ImageUtils;
import com.dalbevik.eduos.fsc.utils.ListViewUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.view.ChatInputLayout;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.eduos.fsc.vo.FscMapVO;
import com.dalbevik.eduos.fsc.vo.FscPublicMenuVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.elos.fsc.mina.code.ReqCode;
import com.nordavex.exception.BusinessException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives proximity-sensor callbacks (both ignored) and handles clicks on the send and plus
 * buttons.
 */
public class ChatActivity extends BaseCloseActivity implements OnClickListener, SensorEventListener {
	private ListView mListView;
	private ChatViewAdapter mAdapter;
	/**
	 * Rows in display order, shared with mAdapter: real messages plus type-4 time-separator rows
	 * that have no id. Older pages are inserted at index 0 and new messages are appended, so index
	 * 0 is normally a separator.
	 */
	private List<FscChatRecorderVO> chatRecorderList = new ArrayList<FscChatRecorderVO>();
	/**
	 * Uuids already appended by the recorder-post handler, so a message delivered twice is shown
	 * once; only that handler reads or writes it.
	 */
	private Set<String> hasLoadRecorder = new HashSet<String>();
	private EditText mEditText;
	private RelativeLayout rootLayout;
	private ChatInputLayout chatInputLayout;
	private Button sendButton;
	private GridView toolView;
	private ImageButton plusButton;
	private RelativeLayout faceView;
	/**
	 * Registered in onResume and unregistered in onPause; its events are received but ignored.
	 */
	private Sensor mProximiny = null;
	private FscSessionVO sessionVO = null;
	private ChatInputBar chatInputBar;
	// 操作信息
	private AChatHandler chatHandler;
	// 图片路径
	private String imgPath = FileUtils.getDataPath(super.getFscUserVO().getUuid(), "img");
	private String voicePath = FileUtils.getDataPath(super.getFscUserVO().getUuid(), "voice");
	// 公众号对象
	private FscPublicUserVO publicUserVO;
	/**
	 * Runs hideTask, a ten-second fallback for a public-account menu reply; the loading handler
	 * cancels it when the reply arrives.
	 */
	private Timer hideLoading = new Timer();
	private LinearLayout chatLoading;
	private TimerTask hideTask;
	/**
	 * Last measured gap between the root view height and the visible window frame; the layout
	 * listener compares against it to act only when the gap changes.
	 */
	private int keyboardHeight = 0;
	/**
	 * First nonzero gap seen, taken as the baseline with no keyboard open; a larger gap later
	 * means the keyboard is up.
	 */
	private int defaultInputHeight = 0;
	private TextView mTextView;
	/**
	 * Messages from others that arrived while the list was not at the bottom; shown in mTextView
	 * and reset when the user reaches the bottom.
	 */
	private int newMsgNum = 0;
	// 群聊会话对象
	private FscChatGroupSessionVO groupSessionVO;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initView();
		initVoiceRecord();
		initData();
	}

	@Override
	protected void init() {
		// A missing extra gives 0L, which is still passed to the lookup.
		Long sessionId = getIntent().getLongExtra("sessionId", 0L);
		sessionVO = Scheduler.syncSchedule(new LcFscSessionGetCmd(sessionId));
		// Public-account sessions need publicUserVO before initView (input-bar choice) and
		// initData (the adapter's code argument) run.
		if (sessionVO.getType().equals(3)) {
			publicUserVO = BbiUtils.getFscPublicUser(sessionVO.getMsId());
		}
		// Marks the session read as soon as it is opened.
		Scheduler.schedule(new FscSessionPatchCmd(sessionVO.getId(), ReqCode.SESSION_PATCH_READ));
		Integer type = sessionVO.getType();
		// Type is compared as unboxed int; each handler is then given the user, session and this
		// activity before any send or load goes through it.
		if (type == 1) {
			chatHandler = new UserChatHandler();
		} else if (type == 2) {
			chatHandler = new GroupChatHandler();
		} else if (type == 4) {
			chatHandler = new ClassChatHandler();
		} else if (type == 5) {
			chatHandler = new TrgChatHandler();
		} else if (type == 3) {
			chatHandler = new PublicChatHandler();
		}
		chatHandler.setFscUserVO(super.getFscUserVO());
		chatHandler.setFscSessionVO(sessionVO);
		chatHandler.setChatActivity(this);
		chatInputBar = new ChatInputBar(this, sessionVO.getMsId());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// The menu layout comes from the handler; the right-hand setting icon hands the menu's
		// first item to the handler and opens the Intent it returns.
		inflater.inflate(chatHandler.getMenu(), menu);
		setRightImg(R.drawable.setting, new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = chatHandler.doMenuBtn(menu.getItem(0));
				ChatActivity.this.startAnimActivity(intent);
			}
		});
		return true;
	}

	public void initView() {
		rootLayout = (RelativeLayout) this.findViewById(R.id.chat_main);
		mListView = (ListView) this.findViewById(R.id.message_list);
		mTextView = (TextView) this.findViewById(R.id.message_new_tip);
		chatLoading = (LinearLayout) this.findViewById(R.id.chat_loading);
		chatInputLayout = (ChatInputLayout) this.findViewById(R.id.chat_input);
		switchButton = (ImageButton) this.findViewById(R.id.switch_btn);
		mEditText = (EditText) this.findViewById(R.id.et_sendmessage);
		voiceButton = (Button) this.findViewById(R.id.voice_button);
		sendButton = (Button) this.findViewById(R.id.send_button);
		plusButton = (ImageButton) this.findViewById(R.id.plus_button);
		faceView = (RelativeLayout) this.findViewById(R.id.ll_facechoose);
		toolView = (GridView) this.findViewById(R.id.ll_toolchoose);
		// Detects the keyboard from the visible frame. Example: root height 1920, frame 72..1920
		// gives 72, stored as the baseline; when the keyboard opens, frame 72..1100 gives
		// 1920-1028=892, which is larger, so the list jumps to its last row.
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				rootLayout.getWindowVisibleDisplayFrame(r);
				int screenHeight = rootLayout.getRootView().getHeight();
				int tmpKeyboardHeight = screenHeight - (r.bottom - r.top);
				if (keyboardHeight != tmpKeyboardHeight) {
					keyboardHeight = tmpKeyboardHeight;
					if (defaultInputHeight == 0) {
						defaultInputHeight = keyboardHeight;
					} else if (keyboardHeight > defaultInputHeight) {
						mListView.setSelection(chatRecorderList.size() - 1);
					}
				}
			}
		});

		Integer type = sessionVO.getType();

		// Public account: the custom menu counts as disabled when no menus are stored locally; if
		// both flags end up off, no show method is called and the bar stays as constructed.
		if (3 == type) {
			int inputMenu = publicUserVO.getInputMenu();
			int inputMsg = publicUserVO.getInputMsg();
			List<FscPublicMenuVO> menuList = Scheduler
					.syncSchedule(new LcFscPublicMenuGetCmd(publicUserVO.getId(), 0L));
			if (menuList.isEmpty()) {
				inputMenu = 0;
			}
			// inputMenu 为 1 表示公众号允许显示自定义菜单
			// inputMsg 为 1 表示公众号允许显示系统输入框
			if (inputMenu == 1 && inputMsg == 1) {
				chatInputBar.showBoth();
			} else if (inputMenu == 1) {
				chatInputBar.showInputMenu();
			} else if (inputMsg == 1) {
				chatInputBar.showInputMsg();
			}
		} else if (2 == type) {
			// Group chat: a nonzero school with group status 0 hides input for everyone; otherwise
			// the group's own status decides.
			if (userVO.getSchoolId() != 0L && userVO.getGroupStatus() != null && userVO.getGroupStatus().intValue() == 0) {
				chatInputBar.hideBoth();
				showToast("学校关闭了群聊功能");
			} else {
				groupSessionVO = (FscChatGroupSessionVO) Scheduler
						.syncSchedule(new LcFscChatGroupSessionGetCmd(sessionVO.getMsId()));
				// A group closed by its leader (status 0) hides input for everyone but the leader;
				// if the group record is missing, text input is shown.
				if (groupSessionVO != null && !groupSessionVO.getLeaderId().equals(userVO.getId()) && groupSessionVO.getGroupStatus().intValue() == 0) {
					chatInputBar.hideBoth();
				} else {
					chatInputBar.showInputMsg();
				}
			}
		} else {
			chatInputBar.showInputMsg();
		}
		// Touching the list hides the keyboard; returning false lets the list still scroll and
		// handle clicks.
		mListView.setOnTouchListener(new OnTouchListener(){
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mEditText.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
				return false;
			}
		});
		
		// 设置ListView的滑动监听事件
		mListView.setOnScrollListener(new OnScrollListener() {
			// 滑动状态改变时调用此方法
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				switch (scrollState) {
				// 表示列表已经停止滑动
				case OnScrollListener.SCROLL_STATE_IDLE:
					// Loads an older page when scrolling stops at the top. Index 1 is used as the
					// oldest real message because index 0 is the separator that getData puts
					// first, so fewer than two rows loads nothing.
					if (mListView.getFirstVisiblePosition() == 0) {
						if (chatRecorderList.size() >= 2) {
							FscChatRecorderVO firstRecorderVO = chatRecorderList.get(1);
							List<FscChatRecorderVO> recorderList = getData(firstRecorderVO);
							if (recorderList.size() > 0) {
								// Keeps the previous top row in view: if 20 rows are prepended,
								// that row is now at index 20 and becomes the selection.
								int position = recorderList.size();
								chatRecorderList.addAll(0, recorderList);
								mAdapter.notifyDataSetChanged();
								mListView.setSelection(position);
							}
						}
					} else if (mListView.getLastVisiblePosition() == chatRecorderList.size() - 1) {
						// 表示滚动到最后
						if (mTextView.getVisibility() == View.VISIBLE) {
							mTextView.setVisibility(View.GONE);
						}
						if (newMsgNum != 0) {
							newMsgNum = 0;
						}
					}
					break;
				// 表示正在快速滑动
				case OnScrollListener.SCROLL_STATE_FLING:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		sendButton.setOnClickListener(this);
		plusButton.setOnClickListener(this);

		// The list order becomes the grid position, and the click handler looks up the title by
		// that position.
		List<ToolModel> toolModel = getToolModel();
		ChatInputToolListAdapter chatInputToolListAdapter = new ChatInputToolListAdapter(this, toolModel);
		toolView.setAdapter(chatInputToolListAdapter);
		// toolView is made non-focusable so the text field keeps focus.
		ListViewUtils.setGridViewBasedOnChildren(toolView, 10);
		toolView.setFocusable(false);
		toolView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String title = toolModel.get(position).title;
				// Titles act as keys here and in the adapter's icon choice. Any title other than
				// photo or file opens the map, and request codes 1, 2 and 3 must match the cases
				// in onActivityResult.
				if (title.equals("照片")) {
					Intent intent = new Intent(ChatActivity.this, PickImageActivity.class);
					intent.putExtra("maxSelect", 15);
					intent.putExtra("requestCode", 1);
					startActivityForResult(intent, 1);
				} else if (title.equals("文件")) {
					Intent intent = new Intent(ChatActivity.this, SendDiskFileActivity.class);
					intent.putExtra("isSendDiskFile", true);
					startActivityForResult(intent, 2);
				} else {
					Intent intent = new Intent(ChatActivity.this, BaiduMapActivity.class);
					startActivityForResult(intent, 3);
				}
			}
		});
		// 监听输入键盘的回车事件
		mEditText.setOnKeyListener(onKeyListener);
		// Non-empty text shows the send button in place of the plus button, and clearing the text
		// restores it.
		mEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Do nothing
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					sendButton.setVisibility(View.VISIBLE);
					plusButton.setVisibility(View.GONE);
				} else {
					sendButton.setVisibility(View.GONE);
					plusButton.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Do nothing
			}
		});
		// Tapping the unread tip jumps to the newest row and resets the counter.
		mTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				mListView.setSelection(chatRecorderList.size() - 1);
				mTextView.setVisibility(View.GONE);
				newMsgNum = 0;
			}
		});
	}

	/**
	 * Photo, location and file tools, in that order; the same title strings are matched in
	 * onItemClick and getView.
	 */
	private List<ToolModel> getToolModel() {
		List<ToolModel> list = new ArrayList<ToolModel>();
		ToolModel toolModel = new ToolModel();
		toolModel.title = "照片";
		list.add(toolModel);
		ToolModel toolModel1 = new ToolModel();
		toolModel1.title = "位置";
		list.add(toolModel1);
		ToolModel toolModel2 = new ToolModel();
		toolModel2.title = "文件";
		list.add(toolModel2);
		return list;
	}

	/**
	 * Grid adapter for the tool panel; each icon is sized to 60dp square, converted to pixels once
	 * in the constructor.
	 */
	private class ChatInputToolListAdapter extends BaseAdapter {
		private Context mContext;
		private List<ToolModel> list;
		private LayoutParams layoutParams;

		public ChatInputToolListAdapter(Context context, List<ToolModel> list) {
			mContext = context;
			this.list = list;
			int wh = Util.DensityUtil.dip2px(context, 60);
			layoutParams = new LayoutParams(wh, wh);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ToolModel model = list.get(position);
			ItemViewCache cache;
			// Inflates and caches child views only for a fresh row; recycled rows reuse the
			// ItemViewCache stored in the tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.chat_input_tool_item, null);
				cache = new ItemViewCache();
				cache.image = (ImageView) convertView.findViewById(R.id.chat_input_tool_image);
				cache.title = (TextView) convertView.findViewById(R.id.chat_input_tool_title);
				cache.image.setLayoutParams(layoutParams);
				convertView.setTag(cache);
			} else {
				cache = (ItemViewCache) convertView.getTag();
			}
			cache.title.setText(model.title);
			if (model.title.equals("照片")) {
				cache.image.setImageResource(R.drawable.send_image);
			} else if (model.title.equals("位置")) {
				cache.image.setImageResource(R.drawable.send_site);
			} else if (model.title.equals("文件")) {
				cache.image.setImageResource(R.drawable.send_file);
			}
			return convertView;
		}

		private class ItemViewCache {
			public ImageView image;
			public TextView title;
		}
	}

	private class ToolModel {
		private String title;
	}

	/**
	 * Enter sends the current text; returning true consumes the key so the field does not handle
	 * it.
	 */
	private OnKeyListener onKeyListener = new OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// 如果输入的是回车键
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				sendTextMessage();
				return true;
			}
			return false;
		}
	};

	/**
	 * Acts on a public-account menu item by its item type. Type 1 opens an article page. Type 2
	 * sends the item text and shows a loading view until the reply arrives or ten seconds pass.
	 * Type 3 opens a page only when the message carries the html: marker, with the marker removed,
	 * e.g. "html:news/list" becomes "news/list".
	 */
	private void menuClick(FscPublicMenuVO selectMenuVO) {
		if (selectMenuVO.getItemType() == 1) {
			// 菜单为发送文章
			Utils.openWebPaper(this, selectMenuVO.getItemName(), selectMenuVO.getItemMsg(), null);
		} else if (selectMenuVO.getItemType() == 2) {
			// 菜单为发送文本
			chatLoading.setVisibility(View.VISIBLE);
			// The fallback dispatches CHAT_PUBLIC_MSG_GET itself, so the loading handler hides the
			// spinner even if no reply comes.
			hideTask = new TimerTask() {
				@Override
				public void run() {
					MsgDispater.dispatchMsg("CHAT_PUBLIC_MSG_GET");
				}
			};
			hideLoading.schedule(hideTask, 10 * 1000);
			sendPublicMenuMsg(selectMenuVO.getItemMsg());
		} else if (selectMenuVO.getItemType() == 3) {
			// 菜单为链接
			String itemMsg = selectMenuVO.getItemMsg();
			if (itemMsg.contains("html:")) {
				String page = itemMsg.replace("html:", "");
				Utils.openCordorva(this, page, page);
			}
		}
	}

	private ImageButton switchButton;
	private Button voiceButton;

	/**
	 * Looks up the proximity sensor and gives chatInputLayout the view it uses for voice-recording
	 * hints.
	 */
	private void initVoiceRecord() {
		_sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		mProximiny = _sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		chatInputLayout.injectVoiceTipView((LinearLayout) findViewById(R.id.voice_rcd_hint_content));
	}

	/**
	 * Loads the newest page (no paging key), attaches the adapter and scrolls to the last row when
	 * there is one.
	 */
	private void initData() {
		setTitle(sessionVO.getMsName());
		chatRecorderList.addAll(getData(null));
		// Non-public sessions pass an empty code.
		mAdapter = new ChatViewAdapter(this, sessionVO, publicUserVO != null ? publicUserVO.getCode() : "", chatRecorderList, chatHandler);
		mListView.setAdapter(mAdapter);
		if (!chatRecorderList.isEmpty()) {
			mListView.setSelection(chatRecorderList.size() - 1);
		}
	}

	/**
	 * Fetches a page older than firstRecorderVO, or the newest page when it is null, and
	 * interleaves separator rows.
	 */
	private List<FscChatRecorderVO> getData(FscChatRecorderVO firstRecorderVO) {
		Long lastId = null;
		if (firstRecorderVO != null) {
			// Paging key: public accounts page by the oldest shown timestamp; other sessions pass
			// that row's aiId minus one.
			if (sessionVO.getType() == 3) {
				lastId = firstRecorderVO.getTimestamp();
			} else {
				lastId = firstRecorderVO.getAiId() - 1L;
			}
		}
		List<FscChatRecorderVO> result = new ArrayList<FscChatRecorderVO>();
		List<FscChatRecorderVO> recorderList;
		// Public-account history is keyed by msId, other sessions by sessionId.
		if (sessionVO.getType() == 3) {
			recorderList = chatHandler.doRecorderList(sessionVO.getMsId(), lastId);
		} else {
			recorderList = chatHandler.doRecorderList(sessionVO.getSessionId(), lastId);
		}
		for (FscChatRecorderVO recorderVO : recorderList) {
			FscChatRecorderVO chatRecorderVO = chatHandler.buildChatRecorder(recorderVO);
			result.add(chatRecorderVO);
		}
		List<FscChatRecorderVO> targetList = new ArrayList<FscChatRecorderVO>();
		long startTime = 0;
		int length = result.size();
		// A separator goes before the first row and before any row more than five whole minutes
		// after the last separator, not the last message. Example: 10:00, 10:03, 10:06 gives
		// separators at 10:00 and 10:06; a gap of 5 min 59 s divides to 5, which is not above 5.
		for (int i = 0; i < length; i++) {
			FscChatRecorderVO recorderVO = result.get(i);
			if (i == 0) {
				targetList.add(createTimeMsg(recorderVO));
				startTime = recorderVO.getCreatedDate().getTime();
			} else {
				long thisTime = recorderVO.getCreatedDate().getTime();
				if ((thisTime - startTime) / (60 * 1000) > 5) {
					startTime = recorderVO.getCreatedDate().getTime();
					targetList.add(createTimeMsg(recorderVO));
				}
			}
			targetList.add(recorderVO);
		}
		return targetList;
	}

	/**
	 * Builds a type-4 row whose text is the formatted time of recorderVO. It has no id, which lets
	 * the delete handler tell separators from messages.
	 */
	private FscChatRecorderVO createTimeMsg(FscChatRecorderVO recorderVO) {
		FscChatRecorderVO timeRecorder = new FscChatRecorderVO();
		timeRecorder.setType(4);
		timeRecorder.setMessage(DateUtils.getTimeRecorderMsg(recorderVO.getCreatedDate()));
		timeRecorder.setCreatedBy(recorderVO.getCreatedBy());
		return timeRecorder;
	}

	@Override
	protected void initHandler() {
		// Every conversation's patches come under this one code. Each built row replaces every
		// list row with the same uuid, and rows whose uuid is not listed stay as they are.
		BaseHandler recorderPatchHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				List<FscChatRecorderVO> chatRecorderVOList = new ArrayList<FscChatRecorderVO>();
				// Every conversation's patches come under this code; only this session's are built
				// by this conversation's handler.
				if (!(msg.obj instanceof List)) {
					FscChatRecorderVO recorderVO = (FscChatRecorderVO) msg.obj;
					if (sessionVO.getSessionId().equals(recorderVO.getSessionId())) {
						chatRecorderVOList.add(chatHandler.buildChatRecorder(recorderVO));
					}
				} else {
					@SuppressWarnings("unchecked")
					List<FscChatRecorderVO> recorderVOList = (List<FscChatRecorderVO>) msg.obj;
					for (FscChatRecorderVO o : recorderVOList) {
						if (sessionVO.getSessionId().equals(o.getSessionId())) {
							chatRecorderVOList.add(chatHandler.buildChatRecorder(o));
						}
					}
				}
				for (FscChatRecorderVO recorderVO : chatRecorderVOList) {
					// 比较这个uuid 在列表中修改
					for (int i = 0; i < chatRecorderList.size(); i++) {
						FscChatRecorderVO fscChatRecorderVO = chatRecorderList.get(i);
						if (recorderVO.getUuid().equals(fscChatRecorderVO.getUuid())) {
							chatRecorderList.set(i, recorderVO);
						}
					}

				}
				mAdapter.notifyDataSetChanged();
			}
		};
		super.addHandler("CHAT_RECORDER_PATCH_CODE", recorderPatchHandler);

		// Appends new messages for this session, skipping uuids already shown. After any non-empty
		// batch, even one with no rows for this session, the session is marked read again.
		BaseHandler recorderPostHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				@SuppressWarnings("unchecked")
				List<FscChatRecorderVO> recorderVOList = (List<FscChatRecorderVO>) msg.obj;
				if (recorderVOList == null || recorderVOList.isEmpty()) {
					return;
				}
				for (FscChatRecorderVO recorderVO : recorderVOList) {
					// 检查这个回来的消息是否这个会话下的
					if (!recorderVO.getSessionId().equals(sessionVO.getSessionId())) {
						continue;
					} else {
						if (!hasLoadRecorder.contains(recorderVO.getUuid())) {
							addChatRecorder(recorderVO);
							hasLoadRecorder.add(recorderVO.getUuid());
						}
					}
				}
				Scheduler.schedule(new FscSessionPatchCmd(sessionVO.getId(), ReqCode.SESSION_PATCH_READ));
			}
		};
		// The message code for new messages comes from the handler, so each session type can
		// listen on its own code.
		super.addHandler(chatHandler.getRecorderPostCode(), recorderPostHandler);

		// Menu clicks and menu replies are only listened for in public-account sessions.
		if (sessionVO.getType() == 3) {
			// 公众号的自定义菜单handler
			BaseHandler subMenuClickHandler = new BaseHandler() {
				@Override
				public void handleMessage(Message msg) {
					FscPublicMenuVO menuVO = (FscPublicMenuVO) msg.obj;
					menuClick(menuVO);
				}
			};
			super.addHandler("CHAT_PUBLIC_SUB_MENU_CLICK", subMenuClickHandler);

			// 等待公众号返回消息的handler
			BaseHandler loadingHandler = new BaseHandler() {
				@Override
				public void handleMessage(Message msg) {
					FscPublicRecorderVO recorderVO = (FscPublicRecorderVO) msg.obj;
					if (recorderVO != null) {
						addChatRecorder(recorderVO);
					}
					chatLoading.setVisibility(View.GONE);
					hideTask.cancel();
				}
			};
			super.addHandler("CHAT_PUBLIC_MSG_GET", loadingHandler);
		}

		// Empties the list, separators included.
		BaseHandler chatRecirderClear = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				chatRecorderList.clear();
				mAdapter.notifyDataSetChanged();
			}
		};
		super.addHandler("CHAT_RECORDER_CLEAR", chatRecirderClear);

		// Deletes the message with the given id, starting at 1 because index 0 is a separator. If
		// the row before it is a separator and the row after it is also a separator, or the
		// message is last, that separator is removed too. Example: in [sep, A, sep, B], deleting B
		// removes the sep at index 2 and B.
		BaseHandler chatRecorderDelete = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				FscChatRecorderVO chatRecorderVO = (FscChatRecorderVO) msg.obj;
				int i = 1;
				int size = chatRecorderList.size();
				for (; i < size; i++) {
					FscChatRecorderVO fscChatRecorderVO = chatRecorderList.get(i);
					if (fscChatRecorderVO.getId() != null && fscChatRecorderVO.getId().equals(chatRecorderVO.getId())) {
						if (chatRecorderList.get(i - 1).getId() == null) {
							if (i < size - 1 && chatRecorderList.get(i + 1).getId() == null) {
								// remove(Object) takes out the first element equal to the
								// argument.
								chatRecorderList.remove(chatRecorderList.get(i - 1));
							} else if (i == size - 1) {
								chatRecorderList.remove(chatRecorderList.get(i - 1));
							}
						}
						chatRecorderList.remove(fscChatRecorderVO);
						break;
					}
				}
				mAdapter.notifyDataSetChanged();
			}
		};
		super.addHandler("CHAT_RECORDER_DELETE", chatRecorderDelete);

		// For a recall, the handler returns the updated record; only its message and type are
		// copied into the existing row, so position and uuid stay the same.
		BaseHandler chatRecorderRecall = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				Long id = (Long) msg.obj;
				int i = 0;
				int size = chatRecorderList.size();
				for (; i < size; i++) {
					FscChatRecorderVO fscChatRecorderVO = chatRecorderList.get(i);
					if (fscChatRecorderVO.getId() != null && fscChatRecorderVO.getId().equals(id)) {
						FscChatRecorderVO patchRecorderVO = chatHandler.doRecorderPatch(id);
						FscChatRecorderVO recorderVO = chatRecorderList.get(i);
						recorderVO.setMessage(patchRecorderVO.getMessage());
						recorderVO.setType(patchRecorderVO.getType());
						chatRecorderList.set(i, recorderVO);
						break;
					}
				}
				mAdapter.notifyDataSetChanged();
			}
		};
		super.addHandler("CHAT_RECORDER_RECALL", chatRecorderRecall);

		// Does nothing when this chat has no group record. A status change for the matching group
		// shows or hides input, with a toast, for members other than the leader; the stored record
		// is then replaced either way.
		BaseHandler groupStatusPatchHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				@SuppressWarnings("unchecked")
				List<FscChatGroupSessionVO> groupSessionVOList = (List<FscChatGroupSessionVO>) msg.obj;
				for (FscChatGroupSessionVO chatGroupSessionVO : groupSessionVOList) {
					if (groupSessionVO == null) {
						break;
					}
					if (chatGroupSessionVO.getId().equals(groupSessionVO.getId())) {
						if (!chatGroupSessionVO.getGroupStatus().equals(groupSessionVO.getGroupStatus()) && !chatGroupSessionVO.getLeaderId().equals(userVO.getId())) {
							if (chatGroupSessionVO.getGroupStatus() == 0) {
								chatInputBar.hideBoth();
								shutdownInputMethod(mEditText);
								Toast.makeText(ChatActivity.this,"群主关闭了聊天功能",Toast.LENGTH_SHORT).show();
							} else {
								chatInputBar.showInputMsg();
								Toast.makeText(ChatActivity.this, "群主打开了聊天功能", Toast.LENGTH_SHORT).show();
							}
						}
						groupSessionVO = chatGroupSessionVO;
						break;
					}
				}
			}
		};

		super.addHandler("GROUP_STATUS_PATCH", groupStatusPatchHandler);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The sensor is registered only while the activity is in the foreground; the session's
		// aiId, as an int, goes with the notification-cancel message.
		_sensorManager.registerListener(this, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
		MsgDispater.dispatchMsg("OS_NOTIFY_CANCEL", sessionVO.getAiId().intValue());
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops any voice message that is playing when the screen leaves the foreground.
		mAdapter.stopAudio();
		_sensorManager.unregisterListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_button:
			sendTextMessage();
			break;
		case R.id.plus_button:
			// The plus button hides the face panel and toggles the tool panel. Closing the panel
			// brings the keyboard back; opening it hides the keyboard and, if voice mode is
			// showing, switches back to the text field.
			if (faceView.getVisibility() == View.VISIBLE) {
				faceView.setVisibility(View.GONE);
			}
			if (toolView.getVisibility() == View.VISIBLE) {
				toolView.setVisibility(View.GONE);
				turnOnInputMethod(v);
			} else {
				shutdownInputMethod(toolView);
				toolView.setVisibility(View.VISIBLE);
				if (voiceButton.getVisibility() == View.VISIBLE) {
					switchButton.setImageDrawable(getResources().getDrawable(R.drawable.chat_input_voice_xml));
					mEditText.setVisibility(View.VISIBLE);
					voiceButton.setVisibility(View.GONE);
				}
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Photos come back either as a list of paths or as one Uri; the list wins when both are
		// present.
		case 1:
			if (data != null) {
				List<String> pathList = data.getStringArrayListExtra("path");
				Uri uri = (Uri) data.getParcelableExtra("Uri");
				if (pathList != null && pathList.size() > 0) {
					sendImage(pathList);
				} else if (uri != null) {
					String path = uri.getPath();
					List<String> picList = new ArrayList<>();
					picList.add(path);
					sendImage(picList);
				}
			}
			break;
		// The chosen disk file is rebuilt from the result extras, and missing numbers default to
		// 0.
		case 2:
			if (data != null) {
				FscDiskFileVO diskFileVO = new FscDiskFileVO();
				diskFileVO.setId(data.getLongExtra("diskId", 0L));
				diskFileVO.setParentId(data.getLongExtra("parentId", 0L));
				diskFileVO.setFileId(data.getLongExtra("fileId", 0L));
				diskFileVO.setFileName(data.getStringExtra("fileName"));
				diskFileVO.setFilePath(data.getStringExtra("filePath"));
				diskFileVO.setFileSize(data.getLongExtra("fileSize", 0L));
				diskFileVO.setFileType(data.getStringExtra("fileType"));
				sendDiskFile(diskFileVO);
			}
			break;
		// A location is sent only when a non-empty address came back; otherwise a location-failed
		// toast is shown.
		case 3:
			if (data != null) {
				String locationAddress = data.getStringExtra("address");
				if (locationAddress != null && !locationAddress.equals("")) {
					FscMapVO mapVO = new FscMapVO();
					mapVO.setLatitude(data.getDoubleExtra("latitude", 0D));
					mapVO.setLongitude(data.getDoubleExtra("longitude", 0D));
					mapVO.setLocationAddress(data.getStringExtra("address"));
					sendMap(mapVO);
				} else {
					String st = "位置获取失败";
					Toast.makeText(this, st, Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Each image is compressed, and the string compressImage returns becomes the body of a type-3
	 * message. An exception stops the remaining images from being sent.
	 */
	private void sendImage(List<String> pathList) {
		if (pathList == null || pathList.size() == 0) {
			return;
		}
		try {
			for (String path : pathList) {
				String fileMd5 = ImageUtils.compressImage(path);
				FscChatRecorderVO messageVO = buildChatRecorder(fileMd5, 3, true);
				chatHandler.doRecorderPost(messageVO, true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Sends the file's metadata as a JSON string in a type-9 message; a JSON error leaves those
	 * keys out.
	 */
	private void sendDiskFile(FscDiskFileVO diskFileVO) {
		JSONObject data = new JSONObject();
		try {
			data.put("fileId", diskFileVO.getFileId());
			data.put("fileName", diskFileVO.getFileName());
			data.put("fileType", diskFileVO.getFileType());
			data.put("fileSize", diskFileVO.getFileSize());
			data.put("filePath", diskFileVO.getFilePath());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		FscChatRecorderVO messageVO = buildChatRecorder(data.toString(), 9, true);
		chatHandler.doRecorderPost(messageVO, true);
	}

	/**
	 * Sends the coordinates and address as a JSON string in a type-10 message.
	 */
	private void sendMap(FscMapVO mapVO) {
		JSONObject data = new JSONObject();
		try {
			data.put("latitude", mapVO.getLatitude());
			data.put("longitude", mapVO.getLongitude());
			data.put("locationAddress", mapVO.getLocationAddress());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		FscChatRecorderVO messageVO = buildChatRecorder(data.toString(), 10, true);
		chatHandler.doRecorderPost(messageVO, true);
	}

	/**
	 * Emoji are converted before sending, but the emptiness check uses the raw text; the message
	 * is type 1.
	 */
	private void sendTextMessage() {
		String contString = mEditText.getText().toString();
		String cnString = EmojiUnicode2CnHelper.getInstace().replace2cn(contString);
		if (contString.length() > 0) {
			FscChatRecorderVO messageVO = buildChatRecorder(cnString, 1, true);
			chatHandler.doRecorderPost(messageVO, true);
		}
	}

	/**
	 * Renames the recorded file to its MD5 plus the original extension, e.g. "rec.amr" with digest
	 * "abc" becomes "abc.amr", and sends that name as a type-2 message. It throws if the target
	 * name exists or the rename fails.
	 */
	public void sendVoice(String voiceName) {

		String filePath = BbiUtils.getVoicePath() + "/" + voiceName;
		if (filePath != null && filePath.length() > 0) {
			String fileMd5 = FileUtils.getFileMd5(filePath);
			if (filePath.contains(".")) {
				String prefix = filePath.substring(filePath.lastIndexOf("."));
				fileMd5 = fileMd5 + prefix;
			}
			File oldFile = new File(filePath);
			File newFile = new File(BbiUtils.getVoicePath() + "/" + fileMd5);
			if (newFile.exists()) {
				throw new BusinessException("语音文件已存在");
			} else {
				boolean success = oldFile.renameTo(newFile);
				if (!success) {
					String st = "语音文件转换失败";
					Toast.makeText(this, st, Toast.LENGTH_SHORT).show();
					throw new BusinessException("语音文件转换失败");
				} else {
					// 删除老的录音文件
					oldFile.delete();
					FscChatRecorderVO messageVO = buildChatRecorder(fileMd5, 2, true);
					chatHandler.doRecorderPost(messageVO, true);
				}
			}
		}
	}

	public void sendPublicMenuMsg(String msg) {
		// 菜单文本带公众号代码发出；回复经 CHAT_PUBLIC_MSG_GET 显示并关闭等待
		FscPublicRecorderVO recorderVO = (FscPublicRecorderVO) buildChatRecorder(msg, 1, false);
		Scheduler.nowSchedule(new FscPublicRecorderPostCmd(publicUserVO.getCode(), recorderVO));
	}

	/**
	 * Builds an outgoing row through the handler. A voice message gets its length in whole seconds
	 * from the input layout's start and end times (3.9 s becomes 3). fromType is 1, and toType is
	 * 6 for a dean, 7 otherwise.
	 */
	public FscChatRecorderVO buildChatRecorder(String msg, Integer type, boolean fromChat) {
		FscChatRecorderVO recorderVO;
		if (type == 2) {
			int time = (int) ((chatInputLayout.getEndVoiceT() - chatInputLayout.getStartVoiceT()) / 1000);
			recorderVO = chatHandler.buildChatRecorder(msg, time, type);
		} else {
			recorderVO = chatHandler.buildChatRecorder(msg, type);
		}
		recorderVO.setFromType(1);
		if (userVO.isDean()) {
			recorderVO.setToType(6);
		} else {
			recorderVO.setToType(7);
		}
		// Rows that come from the chat screen clear the input and appear at once, before the
		// handler posts them.
		if (fromChat) {
			mEditText.setText("");
			addChatRecorder(recorderVO);
		}
		return recorderVO;
	}

	/**
	 * Appends one message, adding a separator first when the list is empty or more than five whole
	 * minutes have passed since the last row.
	 */
	public void addChatRecorder(FscChatRecorderVO obj) {

		FscChatRecorderVO recorderVO = chatHandler.buildChatRecorder(obj);
		// addCount is the number of rows added plus one, so size minus addCount is the index of
		// the last row before the append. Example: 10 rows plus separator and message gives 12,
		// and 12-3=9.
		int addCount = 2;
		if (chatRecorderList.isEmpty()) {
			chatRecorderList.add(createTimeMsg(recorderVO));
		} else {
			FscChatRecorderVO maChatRecorderVO = chatRecorderList.get(chatRecorderList.size() - 1);
			long startTime = maChatRecorderVO.getCreatedDate().getTime();
			long thisTime = recorderVO.getCreatedDate().getTime();
			if ((thisTime - startTime) / (60 * 1000) > 5) {
				chatRecorderList.add(createTimeMsg(recorderVO));
				addCount++;
			}
		}
		chatRecorderList.add(recorderVO);
		mAdapter.notifyDataSetChanged();
		// If the user was not viewing the old last row, their own message still scrolls down,
		// while others' messages raise the unread counter, shown as "new" from 100 on. If they
		// were at the bottom, the list follows.
		if (mListView.getLastVisiblePosition() != chatRecorderList.size() - addCount) {
			if (recorderVO.getCreatedBy().equals(userVO.getId())) {
				mListView.setSelection(chatRecorderList.size() - 1);
			} else {
				newMsgNum++;
				if (newMsgNum < 100) {
					mTextView.setText("" + newMsgNum);
				} else {
					mTextView.setText("new");
				}
				if (mTextView.getVisibility() == View.GONE) {
					mTextView.setVisibility(View.VISIBLE);
				}
			}
		} else {
			mListView.setSelection(chatRecorderList.size() - 1);
		}
	}

	SensorManager _sensorManager = null;

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {

	}

	/**
	 * Hides the keyboard using v's window token, only while the input method is active.
	 */
	public void shutdownInputMethod(View v) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager.isActive()) {
			inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}

	/**
	 * Always shows the keyboard for mEditText, whatever view is passed.
	 */
	public void turnOnInputMethod(View v) {
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager.isActive()) {
			inputMethodManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/**
	 * Returns the session record's own id, not the getSessionId value that the handlers compare
	 * incoming messages against.
	 */
	public Long getSessionId() {
		return sessionVO.getId();
	}

}
