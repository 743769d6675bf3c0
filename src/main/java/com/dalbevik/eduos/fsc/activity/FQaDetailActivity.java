/*
 * Shows one question with its answers. The title and content passed in the launching intent fill a
 * list header, and the answers fill the list below through an adapter that shares the activity's
 * sourceDataList. onCreate schedules FscQaAnswerListCmd and shows a progress dialog. The handlers
 * registered in initHandler under "FSC_ANSWER_LIST" and "FSC_ANSWER_DEL" change that shared list,
 * refresh the adapter and dismiss whichever dialog the progress field holds. The "add answer" text
 * button and the add_answer menu item both open FQaAnswerPostActivity with the question id.
 */
package com.dalbevik.eduos.fsc.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.rs.FscQaAnswerDelCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscQaAnswerListCmd;
import com.dalbevik.eduos.fsc.handle.BaseHandler;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.DateUtils;
import com.dalbevik.eduos.fsc.view.AlertDialog;
import com.dalbevik.eduos.fsc.vo.FscAnswerVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.List;

public class FQaDetailActivity extends BaseCloseActivity {
	
	/**
	 * The adapter gets this list by reference, so the handlers' add and remove calls are what the
	 * list shows after notifyDataSetChanged.
	 */
	private List<FscAnswerVO> sourceDataList = new ArrayList<FscAnswerVO>();
	
	private FQaAnswerListAdapter adapter;
	
	private TextView quesTitle;
	
	private TextView quesContent;
	
	private ListView answerListView;
	
	private Long quesId;
	
	/**
	 * A new dialog is stored here for each load or delete, and the handlers dismiss whichever one
	 * is current.
	 */
	private ProgressDialog progress;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_qa_detail);
		
		Intent intent = getIntent();
		// Falls back to 0 when the intent has no quesId extra; that id goes to the list command
		// and to the answer screen.
		quesId = intent.getLongExtra("quesId", 0);
		String title = intent.getStringExtra("quesTitle");
		String content = intent.getStringExtra("quesContent");
		
		View header = LayoutInflater.from(this).inflate(R.layout.find_qa_detail_header, null);
		
		quesTitle = (TextView) header.findViewById(R.id.f_qa_detail_ques_title);
		quesContent = (TextView) header.findViewById(R.id.f_qa_detail_ques_content);
		
		answerListView = (ListView) findViewById(R.id.f_qa_detail_answer_list);
		// The header is added before setAdapter, which older Android versions require for
		// addHeaderView.
		answerListView.addHeaderView(header);
		adapter = new FQaAnswerListAdapter(this, sourceDataList);
		answerListView.setAdapter(adapter);
		
		quesTitle.setText(title);
		// Only an exact empty string hides the content; a null extra fails this test, so the view
		// stays visible with no text.
		if("".equals(content)){
			quesContent.setVisibility(View.GONE);
		}else{
			quesContent.setVisibility(View.VISIBLE);
			quesContent.setText(content);
		}
		
		progress = new ProgressDialog(this);
        progress.setMessage("加载中...");
        progress.setCanceledOnTouchOutside(false);
        progress.show();
        
        // The answers arrive later through the FSC_ANSWER_LIST handler, which dismisses this
        // dialog.
        Scheduler.schedule(new FscQaAnswerListCmd(quesId));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// This text button in the bar does the same as the add_answer menu item below.
		setRightTxt("添加回答", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                Intent intent = new Intent(FQaDetailActivity.this, FQaAnswerPostActivity.class);
    			intent.putExtra("quesId", quesId);
    			startActivity(intent);
			}
		});
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case R.id.add_answer:
	            Intent intent = new Intent(this, FQaAnswerPostActivity.class);
				intent.putExtra("quesId", quesId);
				startActivity(intent);
			break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
		
	}

	@Override
	protected void initHandler() {
		BaseHandler answerListHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				// A single answer is appended at the end; any other payload is cast to a list and
				// appended whole, so rows keep arrival order.
				if(msg.obj instanceof FscAnswerVO){
					sourceDataList.add((FscAnswerVO) msg.obj);
				}else{
					@SuppressWarnings("unchecked")
					List<FscAnswerVO> answerList = (List<FscAnswerVO>)msg.obj;
					sourceDataList.addAll(answerList);
				}
				
				adapter.notifyDataSetChanged();
				progress.dismiss();
			}
		};
		super.addHandler("FSC_ANSWER_LIST", answerListHandler);
		
		BaseHandler answerDelHandler = new BaseHandler() {
			@Override
			public void handleMessage(Message msg) {
				FscAnswerVO answerVO = (FscAnswerVO) msg.obj;
				// List.remove uses equals, so the answer in the message must compare equal to an
				// entry here, or nothing is removed and the list is only redrawn.
				sourceDataList.remove(answerVO);
				adapter.notifyDataSetChanged();
				progress.dismiss();
			}
		};
		super.addHandler("FSC_ANSWER_DEL", answerDelHandler);
	}

	public class FQaAnswerListAdapter extends BaseAdapter {
		private Context mContext;
		/**
		 * Read once when the adapter is built; every row's ownership test compares against this
		 * user's id.
		 */
		private FscUserVO fscUserVO = FscApp.instance.getMaUser();

		private List<FscAnswerVO> list;
		
		private ImgHandler imageLoader;

		public FQaAnswerListAdapter(Context context, List<FscAnswerVO> list) {
			this.mContext = context;
			this.list = list;
			imageLoader = new ImgHandler(context);
		}

		@Override
		public int getCount() {
			return this.list.size();
		}

		@Override
		public Object getItem(int position) {
			return this.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are positions in the answer list, not answer ids.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final FscAnswerVO model = this.list.get(position);
			ItemViewCache itemViewCache = null;
			// Rows are recycled: a new row stores its child views in an ItemViewCache tag, and a
			// reused row reads them back.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.find_qa_detail_answer_item, null);
				itemViewCache = new ItemViewCache();
				itemViewCache.portrait = (ImageView) convertView.findViewById(R.id.f_qa_detail_answer_item_portrait);
				itemViewCache.floor = (TextView) convertView.findViewById(R.id.f_qa_detail_answer_item_floor);
				itemViewCache.name = (TextView) convertView.findViewById(R.id.f_qa_detail_answer_item_name);
				itemViewCache.content = (TextView) convertView.findViewById(R.id.f_qa_detail_answer_item_content);
				itemViewCache.date = (TextView) convertView.findViewById(R.id.f_qa_detail_answer_item_date);
				itemViewCache.del = (TextView) convertView.findViewById(R.id.f_qa_detail_answer_item_del);
				convertView.setTag(itemViewCache);
			} else {
				itemViewCache = (ItemViewCache) convertView.getTag();
			}
			Long createdBy = model.getCreatedBy();
			// Own answers show the current user's portrait and a delete button
			if(createdBy.equals(fscUserVO.getId())){
				imageLoader.displayMyPortrait(itemViewCache.portrait);
				itemViewCache.name.setText(fscUserVO.getName());
				// Both branches set the delete button's visibility, so a recycled row that showed
				// an own answer does not keep the button for someone else's.
				itemViewCache.del.setVisibility(View.VISIBLE);
				itemViewCache.del.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertDialog dialog = new AlertDialog(FQaDetailActivity.this, R.style.NoTitleDialog, AlertDialog.TYPE_CONFIRM);
						dialog.setContentResId(R.string.confirm_del);
						dialog.setConfirmClick(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The field now holds this new dialog, which the FSC_ANSWER_DEL
								// handler dismisses once the answer has left the list.
								progress = new ProgressDialog(FQaDetailActivity.this);
								progress.setMessage("删除中...");
								progress.setCanceledOnTouchOutside(false);
								progress.show();
								
								Scheduler.schedule(new FscQaAnswerDelCmd(model));
							}
						});
						dialog.show();
					}
				});
			}else{
				// A null or empty portrait URL falls back to the stub drawable.
				if(model.getPortrait()!=null && !"".equals(model.getPortrait())){
					imageLoader.displayImageUniversal(model.getPortrait(), itemViewCache.portrait);
				}else{
					itemViewCache.portrait.setImageResource(R.drawable.stub);
				}	
				itemViewCache.name.setText(model.getName());
				itemViewCache.del.setVisibility(View.GONE);
			}
			
			// Floors count from 1 in list order, e.g. position 0 shows "1楼" and position 4 shows
			// "5楼"; these positions exclude the header.
			itemViewCache.floor.setText((position + 1) + "楼");
			itemViewCache.content.setText(model.getAnswer());
			// The time shown comes from the modified date, not the creation date.
			itemViewCache.date.setText(DateUtils.getTimeRecorderMsg(model.getModifiedDate()));

			return convertView;
		}

		private class ItemViewCache {
			public ImageView portrait;
			public TextView floor;
			public TextView name;
			public TextView content;
			public TextView date;
			public TextView del;
		}

	}
}
