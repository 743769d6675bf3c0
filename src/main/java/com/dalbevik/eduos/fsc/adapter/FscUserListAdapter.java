/*
 * Binds search results to rows that each show a circular portrait, a name and a category header.
 * getView reuses each row's cached views through ViewHolder. It then picks the portrait source
 * from the item's sType and mType, in some cases by running a synchronous Scheduler command or a
 * BbiUtils lookup. Contact portraits are kept in portraitCacheMap across calls. A header shows
 * only where an item's mType differs from the previous item's, so the list is expected to arrive
 * grouped by mType.
 */
package com.dalbevik.eduos.fsc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.model.SearchVO;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscPublicSessionVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FscUserListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<SearchVO> list;
    private ImgHandler imgHandler;

    /**
     * Maps a contact msId to its portrait once LcLinkmanGetCmd has found the contact. An entry may
     * hold a null portrait, and because containsKey is checked, that contact is not looked up
     * again. When the lookup returns null, nothing is stored, so the command runs again on the
     * next bind of that row.
     */
    private Map<Long,String> portraitCacheMap = new HashMap();

    public FscUserListAdapter(Context mContext, List<SearchVO> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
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
        ViewHolder viewHolder;
        SearchVO searchVO = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Runs only for a new row; recycled rows carry their ViewHolder in the tag, so the
            // findViewById lookups happen once per row view.
            convertView = inflater.inflate(R.layout.search_result_item, null);
            viewHolder.tvHead = (ImageView) convertView
                    .findViewById(R.id.head_img_image);
            viewHolder.tvTitle = (TextView) convertView
                    .findViewById(R.id.name_textView);

            viewHolder.searchVo_head_txt=(TextView)convertView.findViewById(R.id.searchVo_head_txt);
            viewHolder.searchVo_head=(LinearLayout)convertView.findViewById(R.id.searchVo_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new handler, given the stub_circle drawable, is created on every bind and serves all
        // portrait calls below.
        imgHandler = new ImgHandler(mContext, R.drawable.stub_circle);

        // sType 1 items show their own portrait under the "other" header; sType 0 items choose a
        // portrait source by mType below.
        if (searchVO.getsType() == 1) {
            imgHandler.displayImageCircle(searchVO.getPortrait(), viewHolder.tvHead);
            viewHolder.searchVo_head_txt.setText("其他");
        }
        if(searchVO.getsType()==0){
            //1：联系人  , 2：群聊  , 3：公共会话 , 4：班级会话, 5：教研会话
            Long msId = searchVO.getMsId();
            Integer type = searchVO.getmType();
            if(1 == type){
                viewHolder.searchVo_head_txt.setText("联系人");
                if(portraitCacheMap.containsKey(msId)){
                    imgHandler.displayImageCircle(portraitCacheMap.get(msId), viewHolder.tvHead);
                }else{
                    FscLinkmanVO vo = (FscLinkmanVO) Scheduler.syncSchedule(new LcLinkmanGetCmd(msId));
                    String portrait = null;
                    if(vo != null){
                        portrait = vo.getPortrait();
                        portraitCacheMap.put(msId, portrait);
                    }
                    imgHandler.displayImageCircle(portrait, viewHolder.tvHead);
                }

            }
            else if(2 == type){
                viewHolder.searchVo_head_txt.setText("群聊");
                // Looks up the group session synchronously. Its portrait is used unless the
                // session is missing or the portrait is the empty string; in those cases the
                // search item's own portrait is shown. A null portrait on a found session is still
                // passed on, since only the empty string triggers the fallback.
                FscChatGroupSessionVO vo = (FscChatGroupSessionVO) Scheduler.syncSchedule(new LcFscChatGroupSessionGetCmd(msId));
                if(vo != null && !"".equals(vo.getPortrait())){
                    imgHandler.displayImageCircle(vo.getPortrait(), viewHolder.tvHead);
                }else{
                    imgHandler.displayImageCircle(searchVO.getPortrait(), viewHolder.tvHead);
                }
            }
            else if(3 == type){
                viewHolder.searchVo_head_txt.setText("公共");
                FscPublicSessionVO vo = BbiUtils.getFscPublicSession(searchVO.getSessionId());
                Integer img = vo != null ? BbiUtils.getSysPublicRes(vo.getPublicCode()) : null;
                if(img != null){
                    imgHandler.displayImageCircle("drawable://" + img, viewHolder.tvHead);
                }else{
                    imgHandler.displayImageCircle(null, viewHolder.tvHead);
                }
            }
            else if(4 == type){
                viewHolder.searchVo_head_txt.setText("班级");
                imgHandler.displayImageCircle("drawable://" + R.drawable.search_class,viewHolder.tvHead);

            }
            else if(5 == type){
                viewHolder.searchVo_head_txt.setText("教研");
                // Shows the drawable mapped from the session's subject id; when no session is
                // found, null is passed instead.
                FscChatTrgSessionVO vo = BbiUtils.getFscTrgSession(searchVO.getSessionId());
                if(vo != null){
                    Integer img = BbiUtils.getSubjectImg(vo.getSubjectId());
                    imgHandler.displayImageCircle("drawable://" + img,viewHolder.tvHead);
                }else{
                    imgHandler.displayImageCircle(null, viewHolder.tvHead);
                }
            }

        }

        viewHolder.tvTitle.setText(searchVO.getName());

        /*同类条目只在第一项显示分组标题*/
        if(position>0){
            // Example: mTypes 1, 1, 2 give a visible header at position 0, a hidden one at 1 and a
            // visible one at 2. Every branch sets visibility, since a recycled row may carry
            // either state.
            SearchVO tempVo=list.get(position-1);//上一个
            if(tempVo.getmType()==searchVO.getmType()){
                viewHolder.searchVo_head.setVisibility(View.GONE);
            }else{
                viewHolder.searchVo_head.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.searchVo_head.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public class ViewHolder {
        ImageView tvHead;
        TextView tvTitle;
        LinearLayout searchVo_head;
        TextView searchVo_head_txt;
    }
}
