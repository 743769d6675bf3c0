/*
 * A ListView with a pull-to-refresh header and a status footer. The header also shows the current
 * user's portrait and name, plus a new-message banner. Touch input drives a four-state machine
 * (done, pull, release, loading). onScroll decides whether a pull may start, onTouchEvent measures
 * the drag and picks the state, and onHeaderViewStateChanged applies the header padding, text,
 * arrow and spinner for that state. Entering loading calls the OnRefreshListener, and the owner
 * must call onRefreshCompleted to return to done. During construction a handler is registered on
 * the current activity, and its messages show or hide the banner.
 */
package com.dalbevik.eduos.fsc.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.BaseActivity;
import com.dalbevik.eduos.fsc.activity.FSnsMyMsgActivity;
import com.dalbevik.eduos.fsc.activity.FSnsNewMsgActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Util;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.Map;

public class PullDownRefreshView extends ListView implements AbsListView.OnScrollListener{
	
	/**
	 * Length in milliseconds of each arrow flip.
	 */
	private final int ROTATE_ANIM_DURATION = 180;
	/**
	 * Header states. While in STATE_LOADING, onTouchEvent skips all drag handling until
	 * onRefreshCompleted resets the state.
	 */
	private final byte STATE_DONE = 0;
	private final byte STATE_PULL_TO_FRESH = 1;
	private final byte STATE_RELEASE_TO_FRESH = 2;
	private final byte STATE_LOADING = 3;

    private Animation mRotateUpAnim; 
    private Animation mRotateDownAnim;
	
	private View header;
	private TextView refreshText;
	private ImageView refreshImage;
	private ProgressBar refreshPro;
	private RelativeLayout newMsgLayour;
	private ImageView newMsgPortrait;
	private TextView newMsgTip;
	/**
	 * Drag threshold in pixels (50 dip). A release at or beyond it starts a refresh, and it is
	 * also how much of the header stays revealed while loading.
	 */
	private int pullDistance;
	/**
	 * Current drag distance, which is finger travel divided by 3. It is reset to 0 on every
	 * release.
	 */
	private float distanceY;
	private float startY;
	/**
	 * Measured height of the collapsible header part. A top padding of minus this value moves that
	 * part above the list top.
	 */
	private int headerMesuredHeight;
	private byte state;

	/**
	 * Recomputed on each scroll callback. It is true only while the list is at its top.
	 */
	private boolean canPull;
	/**
	 * Set by noMoreData and read through isNoMoreData.
	 */
	private boolean isNoMoreData = false;
	
	private OnRefreshListener onRefreshListener;
	
	public PullDownRefreshView(Context context) {
		super(context);
		init(context);
	}

	public PullDownRefreshView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PullDownRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	private View footer;
	
	private View footerPlace;
	
	private ProgressBar progressBar;
	
	private TextView actionText;

	@SuppressWarnings("deprecation")
	@SuppressLint("InflateParams")
	private void init(Context context) {
		
		// The current user from the app singleton. Its name fills the header.
		FscUserVO fscUserVO = FscApp.instance.getMaUser();
		
		pullDistance = Util.DensityUtil.dip2px(context, 50);
		

		// The arrow turns to -180 degrees when the drag passes the threshold and turns back when
		// the drag retreats. fillAfter keeps the final angle after each animation ends.
		this.mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        this.mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
        this.mRotateUpAnim.setFillAfter(true);
        this.mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        this.mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
        this.mRotateDownAnim.setFillAfter(true);
		
		
        header = inflate(context, R.layout.find_sns_header, null);
        footer = inflate(context, R.layout.find_sns_footer, null);
        
        // The footer spacer starts hidden. openComment and closeComment toggle it.
        this.footerPlace = footer.findViewById(R.id.f_sns_footer_place);
        this.footerPlace.setVisibility(View.GONE);
        
        this.progressBar = (ProgressBar)footer.findViewById(R.id.f_sns_footer_p);
        this.actionText = (TextView)footer.findViewById(R.id.f_sns_footer_action);
        
        final View view = header.findViewById(R.id.f_sns_hide);
        
        //用户头像
        ImageView myPortrait = (ImageView) header.findViewById(R.id.f_sns_portrait);
        ImgHandler imgHandler = new ImgHandler(context);
        imgHandler.displayMyPortrait(myPortrait);
        
        myPortrait.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//我的个人信息动态页面
				Intent intent = new Intent(PullDownRefreshView.this.getContext(), FSnsMyMsgActivity.class);
				PullDownRefreshView.this.getContext().startActivity(intent);
			}
		});
	 
        //用户名
        TextView mobile = (TextView)header.findViewById(R.id.f_sns_name);
        mobile.setText(fscUserVO.getName());
        
        //下拉刷新控件
        refreshText = (TextView)header.findViewById(R.id.f_sns_hide_text);
        
        refreshImage = (ImageView)header.findViewById(R.id.f_sns_refresh_arrow);
        
        refreshPro = (ProgressBar)header.findViewById(R.id.f_sns_refresh_pro);
        
        
		// The header is not laid out yet, so it is measured by hand to get the height used to hide
		// it.
		mesureView(view);
		
		headerMesuredHeight = view.getMeasuredHeight();
		//注册listView事件		
		this.addHeaderView(header);
		this.addFooterView(footer);
		this.setOnScrollListener(this);
		
		
		// Starting in STATE_DONE applies the negative padding, so the header begins collapsed.
		state = STATE_DONE;
		onHeaderViewStateChanged();	
		
		//发现新消息
		this.newMsgLayour = (RelativeLayout) header.findViewById(R.id.f_sns_newmsg_layout);
		this.newMsgLayour.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//发现新消息
				Intent intent = new Intent(PullDownRefreshView.this.getContext(), FSnsNewMsgActivity.class);
				PullDownRefreshView.this.getContext().startActivity(intent);
			}
		});
		
		this.newMsgPortrait = (ImageView) header.findViewById(R.id.f_sns_newmsg_portrait);
		this.newMsgTip = (TextView) header.findViewById(R.id.f_sns_newmsg_tip);
		
		
		//注册新消息提示handler
		this.initHandler();
	}
	
	/**
	 * 初始化新消息推送的handler
	 */
	private void initHandler() {
		// The handler is registered under "FSC_SNS_MSG_ALERT" on the activity that is current
		// while this view is being built.
		ImgHandler imgHandler = new ImgHandler(this.getContext());
		BaseActivity baseActivity = FscApp.instance.getCurrentActivity();
		
		BaseHandler snsMsgAlertHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				// A null payload hides the banner. Otherwise the payload is read as a map with
				// userId and count, and the linkman looked up by userId supplies the portrait.
				if (msg.obj==null) {
					PullDownRefreshView.this.newMsgLayour.setVisibility(View.GONE);
				} else {
					@SuppressWarnings("unchecked")
					Map<String, Long> map = (Map<String, Long>)msg.obj;
					Long userId = map.get("userId");
					Long count = map.get("count");
					FscLinkmanVO fscLinkmanVO = BbiUtils.getFscLinkman(userId);
					imgHandler.displayImageUniversal(fscLinkmanVO.getPortrait(), PullDownRefreshView.this.newMsgPortrait);
					PullDownRefreshView.this.newMsgTip.setText(count+"条新消息");
					PullDownRefreshView.this.newMsgLayour.setVisibility(View.VISIBLE);
				}
			}
		};
		baseActivity.addHandler("FSC_SNS_MSG_ALERT", snsMsgAlertHandler);
	}
	

	@SuppressLint("NewApi") @TargetApi(11) @Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		// Pulling is allowed only when the header sits at y 0 and the first child's top is at or
		// above 0. With no child at all, the list also counts as being at its top.
		canPull = false;
		if(header.getY() == 0) {
			final View v = this.getChildAt(0);
			final int top = v != null ? v.getTop() : 0;
			if (top <= 0) {
				this.canPull = true;
			}
		} 
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}
	

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The gesture start is recorded here as well, because a child can consume
				// ACTION_DOWN before onTouchEvent sees it, and MOVE handling measures from this
				// point.
				startY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				break;
				
			case MotionEvent.ACTION_UP:
				break;
		}
		// Returns the default ListView decision, so this override never changes which touches are
		// intercepted.
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// During loading, drags are ignored so a second refresh cannot begin, while normal
		// scrolling still works.
		if (state == STATE_LOADING) {
			return super.onTouchEvent(ev);
		}
		
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				
				startY = ev.getY();
				break;
				
			case MotionEvent.ACTION_UP:
				// A release at or past the threshold starts loading, and otherwise the header
				// collapses. canPull and distanceY are reset on either path, so the next gesture
				// starts fresh.
				if (distanceY >= pullDistance) {
					state = STATE_LOADING;
					onHeaderViewStateChanged();
					canPull = false;
					distanceY = 0;
				} else {
					state = STATE_DONE;
					onHeaderViewStateChanged();
					canPull = false;
					distanceY = 0;
				}
				break;

			case MotionEvent.ACTION_MOVE:
				if (canPull) {
					// Dividing by 3 makes the header move slower than the finger. With
					// pullDistance at 100 px, a 330 px drag gives 110 and switches to release.
					distanceY = (ev.getY() - startY)/3;
					if (distanceY > pullDistance) {
						// The arrow animates only when the state actually flips, not on every move
						// event.
						if (state==STATE_PULL_TO_FRESH) {
							refreshImage.clearAnimation();
							refreshImage.startAnimation(mRotateUpAnim);
						}
						state = STATE_RELEASE_TO_FRESH;
						onHeaderViewStateChanged();
					} else if(distanceY > 0) {
						if (state==STATE_RELEASE_TO_FRESH) {
							refreshImage.clearAnimation();
							refreshImage.startAnimation(mRotateDownAnim);
						}
						state = STATE_PULL_TO_FRESH;
						onHeaderViewStateChanged();
					} 
				}
			  break;
		}
		return super.onTouchEvent(ev);
		
	}
	
	private void onHeaderViewStateChanged() {
		int padding = 0;
		switch (state) {
			case STATE_PULL_TO_FRESH:
				// The padding reveals the header in step with the drag. With a header height of
				// 120 and distanceY of 40, the top padding is -80. It is capped at 0 so the header
				// never gains extra space above itself.
				padding = -headerMesuredHeight+(int)distanceY;
				if (padding>0) padding = 0;
				header.setPadding(0, padding, 0, 0);
				refreshText.setText("下拉可以刷新");
				invalidate();
				setEnabled(false);
				break;
				
			case STATE_RELEASE_TO_FRESH:
				padding = -headerMesuredHeight+(int)distanceY;
				if (padding>0) padding = 0;
				header.setPadding(0, padding, 0, 0);
				refreshText.setText("松开即可刷新");
				setEnabled(false);
				break;
				
			case STATE_DONE:
				// The header is fully hidden, the arrow is reset and shown, and the spinner is
				// hidden.
				header.setPadding(0, -headerMesuredHeight, 0, 0);
				refreshImage.clearAnimation();
				refreshImage.setVisibility(View.VISIBLE);
				refreshPro.setVisibility(View.GONE);
				invalidate();
	
				setEnabled(true);
				break;
	
			case STATE_LOADING:
				// While loading, the header stays open by pullDistance pixels.
				padding = -headerMesuredHeight+pullDistance;
				header.setPadding(0, padding, 0, 0);
				refreshText.setText("数据正在加载");
				refreshImage.clearAnimation();
				//隐藏箭头图片，显示出进度圈
				refreshImage.setVisibility(View.GONE);
				refreshPro.setVisibility(View.VISIBLE);
				setEnabled(true);
				invalidate();
				// The refresh callback runs synchronously inside the state change, on the thread
				// that delivered the release event.
				if (onRefreshListener != null) {
					onRefreshListener.onRefresh();
				}
				
				break;
			default:
				break;
		}
	}
	
    /**
     * Measures a view before layout. The width spec comes from getChildMeasureSpec with a zero
     * parent size. A positive layout height is used exactly, and any other height is measured
     * unspecified, so wrap_content views report their natural height.
     */
    private void mesureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }
	
	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}
	
	
	/**
	 * The owner calls this when its refresh finishes. It collapses the header, and the return to
	 * STATE_DONE lets onTouchEvent handle drags again.
	 */
	public void onRefreshCompleted() {
		state = STATE_DONE;
		onHeaderViewStateChanged();
	}

	public interface OnRefreshListener {
		void onRefresh();
	} 
	
	public void openComment() {
		this.footerPlace.setVisibility(View.VISIBLE);
	}
	
	public void closeComment() {
		this.footerPlace.setVisibility(View.GONE);
	}
	
	/**
	 * A null message falls back to a default end-of-list text. The footer spinner is hidden as
	 * well.
	 */
	public void noMoreData(String msg) {
		if (msg ==null) {
			msg = "亲，已经到底了哦！";
		}
		this.progressBar.setVisibility(View.GONE);
		this.actionText.setText(msg);
		this.isNoMoreData = true;
	}
	
	public boolean isNoMoreData() {
		return this.isNoMoreData;
	}
}
