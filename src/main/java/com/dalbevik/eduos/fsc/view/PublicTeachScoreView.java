/*
 * Shows per-student score entries, parsed from a JSON string, as a ListView that sets its own
 * height from its row count. setDataJson passes the string to buildScoreVO, which flattens each
 * student that has at least one node into one header row followed by one row per node. The
 * resulting flat list decides the view height, feeds the inner adapter and is also read by the row
 * click listener. The adapter maps viewType 1 to the header layout and 2 to the item layout, and
 * reuses recycled rows through ViewHolder tags. A row click opens a progress dialog that is kept
 * in the progress field.
 */
package com.dalbevik.eduos.fsc.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicTeachScoreView extends ListView {

	public PublicTeachScoreView(Context context) {
	    super(context);
	}
	
	public PublicTeachScoreView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}

	
	/**
	 * Requires the view to already have layout params, because the computed height is written into
	 * the object getLayoutParams returns.
	 */
	public void setDataJson(String dataJson) {
		final List<PublicTeachScoreVO> scoreVOList = this.buildScoreVO(dataJson);
		
		// The height is summed in dip at 80 per header row and 61 per node row, so one student
		// with two nodes gives 80 + 61 + 61 = 202 dip.
		int dip = 0;
		for(PublicTeachScoreVO publicTeachScoreVO : scoreVOList) {
			if (publicTeachScoreVO.getViewType()==1) {
				dip+=80;
			} else {
				dip+=61;
			}
		}
		ViewGroup.LayoutParams params = this.getLayoutParams();
		// The dip total is converted to pixels for the current screen density before it is
		// assigned.
		params.height = Util.DensityUtil.dip2px(this.getContext(), dip);
		this.setLayoutParams(params);
	    
		PublicTeachScoreAdapter adapter = new PublicTeachScoreAdapter(this.getContext(), scoreVOList);
	    this.setAdapter(adapter);
	    
	    // The listener is registered only when there are rows. Position indexes scoreVOList
	    // directly because this list adds no header views.
	    if (!scoreVOList.isEmpty()) {
		    this.setOnItemClickListener(new OnItemClickListener() {
		      @Override
		      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    	  PublicTeachScoreVO teachScoreVO = scoreVOList.get(position);
		    	  //TODO 点击事件监听
		    	  Long studentId = teachScoreVO.getStudentId();
		    	  //调出对话框
				  progress = new ProgressDialog(PublicTeachScoreView.this.getContext());
				  // The new dialog replaces whatever dialog the progress field held before, and
				  // touching outside it does not close it.
				  progress.setMessage("加载中...");
				  progress.setCanceledOnTouchOutside(false);
				  progress.show();
		      }
		    }); 
	    } 
	}
	
	/**
	 * Holds the last progress dialog opened by a row click.
	 */
	private ProgressDialog progress;
	
	/**
	 * Expects {students:[{studentId, name, nodes:[...]}]}. A JSONException, such as a missing key
	 * or a wrong type, ends parsing early and returns the rows built up to that point, so bad
	 * input gives a partial or empty list instead of an exception.
	 */
	private List<PublicTeachScoreVO> buildScoreVO(String dataJson) {
		
		List<PublicTeachScoreVO> scoreVOList = new ArrayList<PublicTeachScoreVO>();
		try {
			JSONObject jsonObject = new JSONObject(dataJson);
			// The casts assume that "students" is an array and that each of its elements is an
			// object.
			JSONArray studentJsonArray = (JSONArray)jsonObject.get("students");
			for (int i=0;i<studentJsonArray.length();i++) {
				JSONObject studentJsonObject = (JSONObject) studentJsonArray.get(i);
				
				JSONArray nodeJsonArray = (JSONArray)studentJsonObject.get("nodes");
				// A student with no nodes gets no header row, so no empty groups appear.
				if (nodeJsonArray.length()==0) {
					continue;
				}
				
				// Header rows are viewType 1 and carry only the student's id and name.
				PublicTeachScoreVO headerVO = new PublicTeachScoreVO();
				headerVO.setViewType(1);
				headerVO.setStudentId(studentJsonObject.getLong("studentId"));
				headerVO.setName(studentJsonObject.getString("name"));
				scoreVOList.add(headerVO);
				for (int j=0;j<nodeJsonArray.length();j++) {
					JSONObject nodeJsonObject = (JSONObject) nodeJsonArray.get(j);
					PublicTeachScoreVO nodeVO = new PublicTeachScoreVO();
					// Node rows are viewType 2. They also copy the parent's studentId, so a click
					// on either kind of row yields a student.
					nodeVO.setViewType(2);
					nodeVO.setNodeId(nodeJsonObject.getLong("nodeId"));
					// imgText and score are optional and stay null when absent. A null score later
					// blanks the score text.
					if (nodeJsonObject.has("imgText")) {
						nodeVO.setImgText(nodeJsonObject.getString("imgText"));
					}
					nodeVO.setName(nodeJsonObject.getString("name"));
					nodeVO.setSubjectId(nodeJsonObject.getLong("subjectId"));
					nodeVO.setType(nodeJsonObject.getInt("type"));
					nodeVO.setResId(nodeJsonObject.getLong("resId"));
					nodeVO.setStartTime(nodeJsonObject.getString("startTime"));
					nodeVO.setTeacherName(nodeJsonObject.getString("teacherName"));
					nodeVO.setStudentId(studentJsonObject.getLong("studentId"));
					
					if (nodeJsonObject.has("score")) {
						nodeVO.setScore(nodeJsonObject.getInt("score"));
					}
					scoreVOList.add(nodeVO);
				}
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return scoreVOList;
	}

	/**
	 * Keeps the list reference it is given, so it shares the same row list with the click listener
	 * in setDataJson.
	 */
	private class PublicTeachScoreAdapter extends BaseAdapter {

		private Context mContext;	
		private List<PublicTeachScoreVO> list = null;

		public PublicTeachScoreAdapter(Context mContext, List<PublicTeachScoreVO> list) {
			this.mContext = mContext;
			this.list = list;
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
    		// The row position doubles as its id.
    		return position;
    	}
    	@Override
    	public int getViewTypeCount() {
    		// There are two view types, which keeps convertView recycling within rows of the same
    		// layout.
    		return 2;
    	}
    	@Override
    	public int getItemViewType(int position) {
    		// Header rows map to 0 and every other row maps to 1, staying inside
    		// 0..getViewTypeCount()-1. A recycled convertView therefore always has the holder
    		// fields its row kind needs.
    		return list.get(position).getViewType()==1 ? 0 : 1;
    	}
    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    			
    		final PublicTeachScoreVO publicTeachScoreVO = list.get(position);
    		ViewHolder viewHolder = null;
    		// A new row inflates the layout for its kind and caches its children in a ViewHolder
    		// set as the tag. Header holders leave subject, tip and score null, which is why case
    		// 1 sets only name.
    		if (convertView == null) {
    			viewHolder = new ViewHolder();
    			
    			if (publicTeachScoreVO.getViewType()==1) {
    				convertView = LayoutInflater.from(mContext).inflate(R.layout.chatting_item_msg_score_header, null);
    				viewHolder.portrait = (ImageView) convertView.findViewById(R.id.score_header_portrait);
    				viewHolder.name = (TextView) convertView.findViewById(R.id.score_header_name);
    				
    			} else {
    				convertView = LayoutInflater.from(mContext).inflate(R.layout.chatting_item_msg_score_item, null);
    				viewHolder.subject = (TextView) convertView.findViewById(R.id.score_item_subject);
    				viewHolder.name = (TextView) convertView.findViewById(R.id.score_item_name);
    				viewHolder.tip = (TextView) convertView.findViewById(R.id.score_item_tip);
    				viewHolder.score = (TextView) convertView.findViewById(R.id.score_item_score);
    			}
    			
    			convertView.setTag(viewHolder);
    		} else {
    			viewHolder = (ViewHolder) convertView.getTag();
    		}
    			
    			
    		// Binding is done on every call, recycled or not, so each field shown must be set or
    		// cleared here.
    		switch (publicTeachScoreVO.getViewType()) {
					    		case 1:
					    			viewHolder.name.setText(publicTeachScoreVO.getName());
					    			break;
					    			
					    		case 2:
					    			viewHolder.name.setText(publicTeachScoreVO.getName());
					    			
					    			// The subject and node-type labels come from BbiUtils lookups
					    			// by id. The subject name also selects the badge background
					    			// colour.
					    			final String subjectName = BbiUtils.getSubjectName(publicTeachScoreVO.getSubjectId());
					    			final String nodeType = BbiUtils.getNodeType(publicTeachScoreVO.getType());
					    			
					    			viewHolder.subject.setText(subjectName);
					    			viewHolder.subject.setBackgroundDrawable(new ColorDrawable(BbiUtils.getSubjectColor(subjectName)));
					    			// Combines the node-type label with the raw startTime string,
					    			// without reformatting the time.
					    			viewHolder.tip.setText("类型："+nodeType+"  " +"时间："+publicTeachScoreVO.getStartTime());
					    			
					    			// A score with its suffix is shown only when the node is type
					    			// 3 and a score exists. Otherwise the text is cleared so that
					    			// a recycled row does not keep an older score.
					    			if ((publicTeachScoreVO.getScore()!=null)&&(publicTeachScoreVO.getType()==3)) {
					    				viewHolder.score.setText(publicTeachScoreVO.getScore()+"分");
					    			} else {
					    				viewHolder.score.setText("");
					    			}
					    			break;
								default:
									break;
    		}
		 	return convertView;	
    	}
   }
	
	/**
	 * Cached child views of one row. Fields that are not in that row's layout stay null.
	 */
	public class ViewHolder {
		public TextView name;
		public TextView subject;
		public TextView tip;
		public TextView score;
		public ImageView portrait;
	}
	
	/**
	 * One flat row, where viewType 1 is a student header and 2 is a node entry. Fields that a kind
	 * does not set stay null.
	 */
	private class PublicTeachScoreVO {
		
		private int viewType;
		private String name;
		private String imgText;
		private Long studentId;
		private Long nodeId;
		private Long subjectId;
		private Integer type;
		private Long resId;
		private String startTime;

		/**
		 * Nullable, because the JSON may omit it. Null means no score is shown.
		 */
		private Integer score;
		private String teacherName;
		
		public int getViewType() {
			return viewType;
		}
		public void setViewType(int viewType) {
			this.viewType = viewType;
		}
		public Long getStudentId() {
			return studentId;
		}
		public void setStudentId(Long studentId) {
			this.studentId = studentId;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getImgText() {
			return imgText;
		}
		public void setImgText(String imgText) {
			this.imgText = imgText;
		}
		public Long getNodeId() {
			return nodeId;
		}
		public void setNodeId(Long nodeId) {
			this.nodeId = nodeId;
		}
		public Long getSubjectId() {
			return subjectId;
		}
		public void setSubjectId(Long subjectId) {
			this.subjectId = subjectId;
		}
		public Integer getType() {
			return type;
		}
		public void setType(Integer type) {
			this.type = type;
		}
		public Long getResId() {
			return resId;
		}
		public void setResId(Long resId) {
			this.resId = resId;
		}
		public String getStartTime() {
			return startTime;
		}
		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		public Integer getScore() {
			return score;
		}
		public void setScore(Integer score) {
			this.score = score;
		}
		public String getTeacherName() {
			return teacherName;
		}
		public void setTeacherName(String teacherName) {
			this.teacherName = teacherName;
		}
		
	}
}
