/*
 * Builds a newest-first list of other users' likes and comments on posts and shows it in a
 * ListView; tapping a row opens the detail screen for that post. onCreate loads every like and
 * every comment through synchronous Scheduler commands. It drops the current user's own entries
 * and comments addressed to someone else, keeps only posts that pass a reply check, and merges the
 * rest into HistoryMsgVO rows. The adapter draws each row and fetches its post again, through a
 * per-adapter cache, to show the post's first image or its text. When no row qualifies, the footer
 * text is shown instead of the list.
 */
package com.dalbevik.eduos.fsc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsCommentListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsMsgGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSnsPraiseListCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.DateUtils;
import com.dalbevik.eduos.fsc.utils.FileUtils;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FSnsHistoryMsgActivity extends BaseCloseActivity {
	private String imgPath = FileUtils.getDataPath(super.getFscUserVO().getUuid(),"img") ;//图片存放路径
	@Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.find_sns_history_msg); 
        ListView listView = (ListView)findViewById(R.id.f_sns_history_msg_list) ;
        TextView footerText = (TextView)findViewById(R.id.f_sns_history_msg_footer_text) ;
        
        // Declared final so the click listener can index it; the adapter holds this same sorted
        // list, so a clicked position maps straight to its row.
        final List<HistoryMsgVO> historyMsgList = new ArrayList<HistoryMsgVO>() ;
        Long userId = super.getFscUserVO().getId() ;
        // Remembers the reply check per post id across both loops, so each post is fetched once;
        // for example, three likes on one post cause a single LcFscSnsMsgGetCmd.
        Map<Long,Boolean> isReplyMap = new HashMap<Long,Boolean>() ;
        List<FscSnsPraiseVO> praiseList = loadPraiseList() ;
        for (FscSnsPraiseVO snsPraiseVO : praiseList) {
			// Likes made by the current user are not listed.
			if (!snsPraiseVO.getUserId().equals(userId)) {
				Boolean isReply = isReplyMap.get(snsPraiseVO.getMsgId()) ;
				if(isReply == null){
					// Runs synchronously on the UI thread; the result is dereferenced at once, so
					// the command must return a post for every liked id.
					FscSnsMsgVO msgVO = (FscSnsMsgVO)Scheduler.syncSchedule(new LcFscSnsMsgGetCmd(snsPraiseVO.getMsgId())) ;
					isReply = msgVO.getIsReply() ;
					// A post whose reply flag is off still qualifies when its creator id equals
					// the id held in userVO.
					if(!isReply){
						if(msgVO.getCreatedBy().equals(userVO.getId())){
							isReply = true ;
						}
					}
					isReplyMap.put(msgVO.getId(), isReply) ;//将回复最新状态存入HashMap,避免同一情报多次查询更新状态
				}
				if(isReply){
					HistoryMsgVO historyMsgVO = new HistoryMsgVO() ;
					historyMsgVO.setUserId(snsPraiseVO.getUserId());
					historyMsgVO.setCreatedDate(snsPraiseVO.getCreatedDate());
					historyMsgVO.setMsgId(snsPraiseVO.getMsgId());
					// A like carries no text; msg stays null, which is how the adapter tells it
					// apart from a comment and draws the star.
					historyMsgVO.setDataStatus(1);
					historyMsgList.add(historyMsgVO) ;	
				}
			}
		}
        List<FscSnsCommentVO> commentList = loadCommentList() ;
        for (FscSnsCommentVO fscSnsCommentVO : commentList) {
        	// Comments written by the current user are skipped.
        	if(!fscSnsCommentVO.getFromUser().equals(userId)){
        		// Only comments whose toUser is 0 or the current user's id are kept.
        		if(fscSnsCommentVO.getToUser()==0L || fscSnsCommentVO.getToUser().equals(userId)){
        			Boolean isReply = isReplyMap.get(fscSnsCommentVO.getMsgId()) ;
					if(isReply == null){
						FscSnsMsgVO msgVO = (FscSnsMsgVO)Scheduler.syncSchedule(new LcFscSnsMsgGetCmd(fscSnsCommentVO.getMsgId())) ;
						isReply = msgVO.getIsReply() ;
						if(!isReply){
							if(msgVO.getCreatedBy().equals(userVO.getId())){
								isReply = true ;
							}
						}
						isReplyMap.put(msgVO.getId(), isReply) ;//将回复最新状态存入HashMap,避免同一情报多次查询更新状态
					}
					if (isReply) {
						if(fscSnsCommentVO.getToUser()==0L || fscSnsCommentVO.getToUser().equals(userId)){
							HistoryMsgVO historyMsgVO = new HistoryMsgVO() ;
		        			historyMsgVO.setUserId(fscSnsCommentVO.getFromUser());
		        			historyMsgVO.setCreatedDate(fscSnsCommentVO.getCreatedDate());
		        			historyMsgVO.setMsgId(fscSnsCommentVO.getMsgId());
		        			historyMsgVO.setMsg(fscSnsCommentVO.getComment());
		        			// The comment's own status is carried over; the adapter shows the text
		        			// only when it is 1 and shows the deleted marker otherwise.
		        			historyMsgVO.setDataStatus(fscSnsCommentVO.getDataStatus());
		        			historyMsgList.add(historyMsgVO) ;
						}
					}
        		}
        	}
		}
        if (!historyMsgList.isEmpty()) {
        	footerText.setVisibility(View.GONE);
        	// Compares rhs to lhs, giving descending order; for example, rows at 10:00 and 11:00
        	// end up as 11:00, then 10:00, with likes and comments mixed together.
        	Collections.sort(historyMsgList, new Comparator<HistoryMsgVO>(){
                public int compare(HistoryMsgVO lhs, HistoryMsgVO rhs) {
                	return rhs.getCreatedDate().compareTo(lhs.getCreatedDate()) ;
                }            
            }); //按时间倒序排列历史数据
			listView.setAdapter(new FSnsHistoryMsgListAdapter(this,historyMsgList));
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){  
	            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {  
	            	HistoryMsgVO historyMsgVO = historyMsgList.get(position) ;
	            	Intent intent = new Intent(FSnsHistoryMsgActivity.this, FSnsDetailMsgActivity.class);
	        		// The post id is passed as a Long extra under "msgId".
	        		intent.putExtra("msgId", historyMsgVO.getMsgId());
	        		FSnsHistoryMsgActivity.this.startActivity(intent);
	            }  
	        });
		}else{
			// Empty state: no like or comment passed the filters.
			footerText.setVisibility(View.VISIBLE) ;
		}
	}
	
	/**
	 * 点赞列表（历史消息为全部点赞）
	 */
	protected List<FscSnsPraiseVO> loadPraiseList() {
		// Returns the unfiltered result, which onCreate iterates directly, so the command must not
		// yield null.
		return (List<FscSnsPraiseVO>)Scheduler.syncSchedule(new LcFscSnsPraiseListCmd()) ;
	}

	/**
	 * 评论列表（历史消息为全部评论）
	 */
	protected List<FscSnsCommentVO> loadCommentList() {
		// Same contract as loadPraiseList; addressee and author filtering happens in onCreate.
		return (List<FscSnsCommentVO>)Scheduler.syncSchedule(new LcFscSnsCommentListCmd()) ;
	}

	private class FSnsHistoryMsgListAdapter extends BaseAdapter{
		private Context mContext ; 
		private List<HistoryMsgVO> list ;
		private ImgHandler imgHandler ;
		/**
		 * Lives as long as the adapter, so scrolling back over a row does not refetch its post,
		 * and a post changed later is not seen here.
		 */
		private Map<Long,FscSnsMsgVO> snsMsgMap = new HashMap<Long,FscSnsMsgVO>() ;//消息缓存Map
		
		public FSnsHistoryMsgListAdapter(Context context, List<HistoryMsgVO> list) {
			mContext = context ;
			this.list = list ;
			imgHandler = new ImgHandler(context);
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
			final HistoryMsgVO model = list.get(position) ;
			ItemViewCache cache;
            // View-holder reuse: a new view is inflated only when none is recycled, and its child
            // views are looked up once and stored in the tag.
            if (convertView == null) { 
				convertView = LayoutInflater.from(mContext).inflate(R.layout.find_sns_history_msg_item, null);
                cache = new ItemViewCache() ;
                cache.portrait = (ImageView) convertView.findViewById(R.id.f_sns_history_msg_item_portrait) ;
                cache.name = (TextView) convertView.findViewById(R.id.f_sns_history_msg_item_name) ;
                cache.reply = (TextView) convertView.findViewById(R.id.f_sns_history_msg_item_reply) ;
                cache.replyDel = (TextView) convertView.findViewById(R.id.f_sns_history_msg_item_reply_del) ;
                cache.replyStar = (ImageView) convertView.findViewById(R.id.f_sns_history_msg_item_reply_star) ;
                cache.time = (TextView) convertView.findViewById(R.id.f_sns_history_msg_item_time) ;
                cache.msgImg = (ImageView) convertView.findViewById(R.id.f_sns_history_msg_item_img) ;
                cache.msgText = (TextView) convertView.findViewById(R.id.f_sns_history_msg_item_text) ;
                convertView.setTag(cache);
            }else{
            	cache = (ItemViewCache)convertView.getTag();
            }
            //展示头像、name
            FscLinkmanVO fscLinkman = BbiUtils.getFscLinkman(model.getUserId()) ;
            imgHandler.displayImageUniversal(fscLinkman.getPortrait(),cache.portrait);
            cache.name.setText(fscLinkman.getName());
            //展示回复或点赞
            if (model.getMsg() == null) {//无评论内容，为点赞
            	cache.reply.setVisibility(View.GONE); 
            	cache.replyDel.setVisibility(View.GONE);
            	cache.replyStar.setVisibility(View.VISIBLE);
			} else {//回复
				
				// Any status other than 1 shows the deleted marker instead of the comment text.
				if(model.getDataStatus() == 1){//正常状态
					cache.reply.setText(model.getMsg()); 
					cache.reply.setVisibility(View.VISIBLE); 
					cache.replyDel.setVisibility(View.GONE);
				}else{//删除状态
					cache.reply.setVisibility(View.GONE); 
	            	cache.replyDel.setVisibility(View.VISIBLE);
				}
            	// Each branch sets all three reply views because a recycled row keeps the
            	// visibility left by its previous row.
            	cache.replyStar.setVisibility(View.GONE);
			}
            
            //展示时间
            cache.time.setText(DateUtils.getTimeRecorderMsg(model.getCreatedDate())) ;
            
            //展示消息缩略图
            Long msgId = model.getMsgId() ;
            // Cache lookup by post id; on a miss the post is fetched synchronously and stored.
            FscSnsMsgVO fscSnsMsgVO =  snsMsgMap.get(msgId) ;
            if (fscSnsMsgVO == null) {
            	fscSnsMsgVO = (FscSnsMsgVO)Scheduler.syncSchedule(new LcFscSnsMsgGetCmd(msgId)) ;
            	snsMsgMap.put(msgId, fscSnsMsgVO) ;
			}
            // Type 2 is the image post that FSnsImgPostActivity creates; resPath is
            // comma-separated and only its first entry is shown, so "a.jpg,b.jpg" yields "a.jpg",
            // and a path without commas is used whole.
            if (fscSnsMsgVO.getMsgType()==2) {//消息类型为图片
            	String imgName = "" ;
				String resPath = fscSnsMsgVO.getResPath() ;
				String[] snsImgName = resPath.split(",") ;
				imgName = snsImgName[0] ;
				imgHandler.displayImageUniversal(imgName,cache.msgImg);	
				cache.msgImg.setVisibility(View.VISIBLE); 
				cache.msgText.setVisibility(View.GONE);
			}else{//默认为文字
				cache.msgText.setText(fscSnsMsgVO.getMsg()); 
				cache.msgText.setVisibility(View.VISIBLE); 
				cache.msgImg.setVisibility(View.GONE);
			}
			return convertView;
			
		}
		
		private final class ItemViewCache {
			 public ImageView portrait;
			 public TextView name;
        	 public TextView reply;
        	 public TextView replyDel;
        	 public ImageView replyStar;
        	 public TextView time;
        	 public ImageView msgImg;
        	 public TextView msgText;
        }
		
	}
	
	 /**
	  * One row of the list, built either from a like (msg null) or from a comment.
	  */
	 private class HistoryMsgVO {
		private Long userId ;	//（给自己回复的）用户ID		
		private Date createdDate ; //回复或点赞时间
		private Long msgId ; 
		private String msg ;
		/**
		 * Every row built in onCreate sets this explicitly: likes get 1, comments get their own
		 * status.
		 */
		private int dataStatus = 0 ;
		
		public Long getUserId() {
			return userId;
		}
		public void setUserId(Long userId) {
			this.userId = userId;
		}
		public Date getCreatedDate() {
			return createdDate;
		}
		public void setCreatedDate(Date createdDate) {
			this.createdDate = createdDate;
		}
		public Long getMsgId() {
			return msgId;
		}
		public void setMsgId(Long msgId) {
			this.msgId = msgId;
		}
		public String getMsg() {
			return msg;
		}
		public void setMsg(String msg) {
			this.msg = msg;
		}
		public int getDataStatus() {
			return dataStatus;
		}
		public void setDataStatus(int dataStatus) {
			this.dataStatus = dataStatus;
		}
		
	}
}
