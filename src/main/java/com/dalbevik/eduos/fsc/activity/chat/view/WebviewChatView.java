/*
 * Binds a chat row that shows a link card. The message text is a JSON object whose url, title and
 * imgPath fields fill the card's title and image and decide what a tap opens. A tap passes the
 * title, the rewritten url and the image path to Utils.openWebPaper, and a long press opens the
 * message dialog. setComponent looks up the card views once, and setContent fills them on each
 * bind.
 */
package com.dalbevik.eduos.fsc.activity.chat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.Utils;
import com.dalbevik.eduos.fsc.view.ChatLongOnclickDialog;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理圈子、文章的链接
 */
public class WebviewChatView extends AChatView {

    @Override
    public void setContent(final ChatViewAdapter.ViewHolder viewHolder, final FscChatRecorderVO messageVO) {
        final String message = messageVO.getMessage();
        // getString throws if the text is not JSON or any of the three keys is missing; the rest
        // of the card setup is then skipped, and only the avatar tag and unread bar below are
        // updated.
        try {
            JSONObject eventJson = new JSONObject(message);
            String tempUrl = eventJson.getString("url");
            final String title = eventJson.getString("title");
            final String imgPath = eventJson.getString("imgPath");
            viewHolder.webViewTitle.setText(title);
            // A new loader with img_default as its placeholder is created on every bind.
            imageLoader = new ImgHandler(context, R.drawable.img_default);
            imageLoader.displayImageUniversal(imgPath, viewHolder.webViewImage);
            // 将链接中的userId替换为当前用户
            if(tempUrl.contains("?userId=")) {
                // Everything from the last "?userId=" on is dropped and rebuilt with the current
                // user's id, so "page?userId=7&k=1" becomes "page?userId=" plus that id, and
                // "&k=1" is lost; only the "?userId=" form is matched.
                tempUrl = tempUrl.substring(0,tempUrl.lastIndexOf("?userId=")) + "?userId=" + FscApp.instance.getMaUser().getId();
            }
            // Copied into a final local so the anonymous click listener can capture it.
            final String urlStr = tempUrl;
            viewHolder.webView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.openWebPaper(context, title, urlStr, imgPath);
                }
            });
            final FscSessionVO sessionVO = super.getSessionVO();
            viewHolder.webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongOnclickDialog mChatLongOnclickDialog = new ChatLongOnclickDialog(context, R.style.NoTitleDialog, messageVO,sessionVO);
                    mChatLongOnclickDialog.show();
                    // Returning true consumes the long press, so the click does not also open the
                    // page on release.
                    return true;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewHolder.headIcon.setTag(user.getId());
        doUnreadBar(viewHolder, messageVO);
    }

    @Override
    public void setComponent(final ChatViewAdapter.ViewHolder viewHolder, View convertView) {
        // Name views exist only in the incoming-message layout.
        if(viewHolder.isComingMsg) {
            viewHolder.name = (TextView) convertView.findViewById(R.id.chat_name);
            viewHolder.nameRemark = (TextView) convertView.findViewById(R.id.chat_name_remark);
            viewHolder.name.setVisibility(View.VISIBLE);
        }
        viewHolder.webView = (RelativeLayout) convertView.findViewById(R.id.chat_web_view);
        viewHolder.webViewImage = (ImageView) convertView.findViewById(R.id.chat_web_view_image);
        viewHolder.webViewTitle = (TextView) convertView.findViewById(R.id.chat_web_view_title);
    }
}
