/*
 * Supplies the one-to-one side of the generic chat handler. It builds outgoing records sent from
 * the current user to the session's msId, reading the inherited fscUserVO and fscSessionVO, which
 * must be set first. It maps stored records onto the common FscChatRecorderVO with the sender as
 * createdBy, and hands posting, single reads and page reads to Scheduler commands. Rendering
 * caches only portraits, in a caller-owned map keyed by sender id, and always hides the name label
 * on incoming rows.
 */
package com.dalbevik.eduos.fsc.activity.chat;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatUserSettingActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatUserRecorderGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatUserRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatUserRecorderPostCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UserChatHandler extends AChatHandler<FscChatUserRecorderVO> {

    @Override
    public FscChatUserRecorderVO buildChatRecorder(String msg, Integer voiceLength, Integer type) {
        // Delegates to the two-argument builder, then adds the voice length, so voice and text
        // records share every other field.
        FscChatUserRecorderVO recorderVO = buildChatRecorder(msg, type);
        recorderVO.setVoiceLength(voiceLength);
        return recorderVO;
    }

    @Override
    public FscChatUserRecorderVO buildChatRecorder(String msg, Integer type) {
        FscChatUserRecorderVO recorderVO = new FscChatUserRecorderVO();
        recorderVO.setUuid(UUID.randomUUID().toString());
        recorderVO.setSessionId(fscSessionVO.getSessionId());
        // The sender is the current user and the recipient is the session's msId; no createdBy is
        // set, because the mapping below takes the creator from fromUserId.
        recorderVO.setFromUserId(fscUserVO.getId());
        recorderVO.setToUserId(fscSessionVO.getMsId());
        recorderVO.setType(type);
        recorderVO.setMessage(msg);
        recorderVO.setCreatedDate(new Date());
        // Every record built here starts with status 2, like the other builders.
        recorderVO.setStatus(2);
        return recorderVO;
    }

    @Override
    public FscChatRecorderVO buildChatRecorder(FscChatUserRecorderVO recorderVO) {
        FscChatRecorderVO chatRecorderVO = new FscChatRecorderVO();
        chatRecorderVO.setId(recorderVO.getId());
        chatRecorderVO.setUuid(recorderVO.getUuid());
        chatRecorderVO.setAiId(recorderVO.getAiId());
        // fromUserId becomes createdBy, so doShowHeadImg reads the sender the same way for
        // one-to-one and group records.
        chatRecorderVO.setCreatedBy(recorderVO.getFromUserId());
        chatRecorderVO.setType(recorderVO.getType());
        chatRecorderVO.setVoiceLength(recorderVO.getVoiceLength());
        chatRecorderVO.setMessage(recorderVO.getMessage());
        chatRecorderVO.setCreatedDate(recorderVO.getCreatedDate());
        chatRecorderVO.setStatus(recorderVO.getStatus());
        return chatRecorderVO;
    }

    @Override
    public String getRecorderPostCode() {
        return "CHAT_USER_RECORDER_POST_CODE";
    }

    @Override
    public int getMenu() {
        return R.menu.chat_menu_user;
    }

    @Override
    public Intent doMenuBtn(MenuItem item) {
        // Stays null unless the item is the user info button; the sessionId extra holds
        // fscSessionVO.getId(), not getSessionId().
        Intent intent = null;
        if (item.getItemId() == R.id.user_chat_info_button) {
            intent = new Intent(super.getChatActivity(), ChatUserSettingActivity.class);
            intent.putExtra("sessionId", fscSessionVO.getId());
        }
        return intent;
    }

    @Override
    public void doRecorderPost(FscChatRecorderVO messageVO, boolean doDispatch) {
        // The cast needs a FscChatUserRecorderVO at runtime; any other subtype raises
        // ClassCastException.
        Scheduler.nowSchedule(new FscChatUserRecorderPostCmd((FscChatUserRecorderVO) messageVO, doDispatch));
    }

    @Override
    public FscChatRecorderVO doRecorderPatch(long id) {
        // Returned as is rather than mapped through buildChatRecorder, since the user record type
        // is itself a FscChatRecorderVO.
        FscChatUserRecorderVO userRecorderVO =
                (FscChatUserRecorderVO) Scheduler.syncSchedule(
                        new LcFscChatUserRecorderGetCmd(id));
        return userRecorderVO;
    }

    @Override
    public List<FscChatRecorderVO> doRecorderList(Long sessionId, Long lastId) {
        // Unchecked cast; element types are not verified here and a mismatch would only surface
        // when an item is read.
        List<FscChatRecorderVO> recorderList =
                (List<FscChatRecorderVO>) Scheduler.syncSchedule(new LcFscChatUserRecorderListCmd(sessionId, lastId));
        return recorderList;
    }

    @Override
    public void doShowHeadImg(ChatViewAdapter.ViewHolder viewHolder, ImgHandler imgHandler, FscChatRecorderVO messageVO,
                              String publicCode, Map<Long, String> portraitCacheMap, ImgHandler imageLoader, Map<Long, String> nameCacheMap, Map<Long, String> nameRemarkCacheMap) {
        Long createdBy = messageVO.getCreatedBy();
        // The linkman lookup runs on every call, before the cache check, because the click
        // listener needs it even when the cached portrait is used.
        FscLinkmanVO linkmanVO = (FscLinkmanVO) Scheduler.syncSchedule(new LcLinkmanGetCmd(createdBy));
        // Only incoming rows get a clickable avatar; the listener captures linkmanVO, which is
        // null when no linkman matches.
        if (viewHolder.isComingMsg) {
            viewHolder.headIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterDetailInformation(linkmanVO);
                }
            });
        }
        // 是否已有头像/昵称缓存
        if (portraitCacheMap.containsKey(createdBy)) {
            // 已有则直接使用缓存
            imageLoader.displayImageUniversal(portraitCacheMap.get(createdBy), viewHolder.headIcon);
        } else {
            // 加入系统缓存
            String portrait = null;
            // Own rows take the portrait from fscUserVO, others from the linkman, and null is
            // cached when neither applies. Example: an unknown sender 9 stores null, and later
            // rows for 9 reuse that null.
            if (fscUserVO.getId().equals(createdBy)) {
                portrait = fscUserVO.getPortrait();
            } else if (linkmanVO != null) {
                portrait = linkmanVO.getPortrait();
            }
            portraitCacheMap.put(createdBy, portrait);
            imageLoader.displayImageUniversal(portrait, viewHolder.headIcon);
        }
        // 单聊只显示头像即可
        if (viewHolder.isComingMsg) {
            // Runs after either cache branch, so every incoming row ends with the name hidden
            // whether or not the portrait was cached.
            viewHolder.name.setVisibility(View.GONE);
        }
    }

}
