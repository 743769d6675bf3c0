/*
 * Supplies the group-session side of the generic chat handler. It builds outgoing group records
 * from the inherited fscUserVO and fscSessionVO, which must be set before any builder or menu
 * call. It maps stored group records onto the common FscChatRecorderVO and hands posting, single
 * reads and page reads to Scheduler commands. Reads go through Scheduler.syncSchedule and return
 * the command's result to the caller, while posts go through Scheduler.nowSchedule and return
 * nothing. Avatar and name rendering keeps per-sender values in maps owned by the caller, so one
 * sender's lookup is reused across rows.
 */
package com.dalbevik.eduos.fsc.activity.chat;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatGroupSettingActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupRecorderGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatGroupRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatGroupRecorderPostCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GroupChatHandler extends AChatHandler<FscChatGroupRecorderVO> {

    @Override
    public FscChatGroupRecorderVO buildChatRecorder(String msg, Integer voiceLength, Integer type) {
        // Reuses the two-argument builder so voice records get the same session, UUID, sender,
        // date and status, and only the voice length is added on top.
        FscChatGroupRecorderVO recorderVO = buildChatRecorder(msg, type);
        recorderVO.setVoiceLength(voiceLength);
        return recorderVO;
    }

    @Override
    public FscChatGroupRecorderVO buildChatRecorder(String msg, Integer type) {
        Long fromUserId = fscUserVO.getId();
        FscChatGroupRecorderVO recorderVO = new FscChatGroupRecorderVO();
        recorderVO.setSessionId(fscSessionVO.getSessionId());
        // Each built record gets its own random UUID while its id is still unset, so it can be
        // told apart before an id is assigned.
        recorderVO.setUuid(UUID.randomUUID().toString());
        recorderVO.setCreatedBy(fromUserId);
        recorderVO.setType(type);
        recorderVO.setMessage(msg);
        recorderVO.setCreatedDate(new Date());
        recorderVO.setStatus(2);
        return recorderVO;
    }

    @Override
    public FscChatRecorderVO buildChatRecorder(FscChatGroupRecorderVO recorderVO) {
        // Copies id, UUID, aiId, creator, type, voice length, message, date and status; the
        // session id is not carried over, so the result has no session link.
        FscChatRecorderVO chatRecorderVO = new FscChatRecorderVO();
        chatRecorderVO.setId(recorderVO.getId());
        chatRecorderVO.setUuid(recorderVO.getUuid());
        chatRecorderVO.setAiId(recorderVO.getAiId());
        chatRecorderVO.setCreatedBy(recorderVO.getCreatedBy());
        chatRecorderVO.setType(recorderVO.getType());
        chatRecorderVO.setVoiceLength(recorderVO.getVoiceLength());
        chatRecorderVO.setMessage(recorderVO.getMessage());
        chatRecorderVO.setCreatedDate(recorderVO.getCreatedDate());
        chatRecorderVO.setStatus(recorderVO.getStatus());
        return chatRecorderVO;
    }

    @Override
    public String getRecorderPostCode() {
        return "CHAT_GROUP_RECORDER_POST_CODE";
    }

    @Override
    public int getMenu() {
        return R.menu.chat_menu_group;
    }

    @Override
    public Intent doMenuBtn(MenuItem item) {
        // Stays null for any item other than the group info button, so callers receive null for
        // menu items this handler does not handle.
        Intent intent = null;
        if (item.getItemId() == R.id.group_chat_info_button) {
            intent = new Intent(super.getChatActivity(), ChatGroupSettingActivity.class);
            // The sessionId extra carries fscSessionVO.getId(), not the getSessionId() value that
            // the builders write into records.
            intent.putExtra("sessionId", fscSessionVO.getId());
        }
        return intent;
    }

    @Override
    public void doRecorderPost(FscChatRecorderVO messageVO, boolean doDispatch) {
        // The cast needs messageVO to be a FscChatGroupRecorderVO at runtime, such as one made by
        // buildChatRecorder(msg, type); any other subtype raises ClassCastException.
        Scheduler.nowSchedule(new FscChatGroupRecorderPostCmd((FscChatGroupRecorderVO) messageVO, doDispatch));
    }

    @Override
    public FscChatRecorderVO doRecorderPatch(long id) {
        // Reads one group record by id and returns it as is, not mapped through buildChatRecorder,
        // which compiles because the group type is itself a FscChatRecorderVO.
        FscChatGroupRecorderVO groupRecorderVO =
                (FscChatGroupRecorderVO) Scheduler.syncSchedule(
                        new LcFscChatGroupRecorderGetCmd(id));
        return groupRecorderVO;
    }

    @Override
    public List<FscChatRecorderVO> doRecorderList(Long sessionId, Long lastId) {
        // The cast is unchecked, so element types are not verified here and a mismatch would only
        // surface when an item is read.
        List<FscChatRecorderVO> recorderList =
                (List<FscChatRecorderVO>) Scheduler.syncSchedule(new LcFscChatGroupRecorderListCmd(sessionId, lastId));
        return recorderList;
    }


    @Override
    public void doShowHeadImg(ChatViewAdapter.ViewHolder viewHolder, ImgHandler imgHandler, FscChatRecorderVO messageVO,
                              String publicCode, Map<Long, String> portraitCacheMap, ImgHandler imageLoader, Map<Long, String> nameCacheMap, Map<Long, String> nameRemarkCacheMap) {
        Long createdBy = messageVO.getCreatedBy();
        // The linkman lookup runs on every call, before the cache check, because the click
        // listener below needs it even when the cached portrait is used.
        FscLinkmanVO linkmanVO = (FscLinkmanVO) Scheduler.syncSchedule(new LcLinkmanGetCmd(createdBy));
        // Only incoming rows get a clickable avatar, and the listener captures linkmanVO, which is
        // null when no linkman matches the sender.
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
            // nameCacheMap is filled only on incoming rows, so a sender first cached from a row
            // that is not incoming has no entry and the name is set to null.
            if (viewHolder.isComingMsg) {
                viewHolder.name.setText(nameCacheMap.get(createdBy));
            }
        } else {
            // 加入系统缓存
            String portrait = null;
            String name = null;
            // The current user's portrait comes from fscUserVO, and other senders take both
            // portrait and name from the linkman. Example: sender 42 with no linkman gets portrait
            // null and name null, and later rows for 42 hit the cache with that null.
            if (fscUserVO.getId().equals(createdBy)) {
                portrait = fscUserVO.getPortrait();
            } else if (linkmanVO != null) {
                portrait = linkmanVO.getPortrait();
                name = linkmanVO.getName();
            }
            // A null portrait is still stored, so containsKey is true afterwards and later calls
            // use the cached value instead of the fresh linkman result.
            portraitCacheMap.put(createdBy, portrait);
            imageLoader.displayImageUniversal(portrait, viewHolder.headIcon);
            if (viewHolder.isComingMsg) {
                nameCacheMap.put(createdBy, name);
                viewHolder.name.setText(name);
            }
        }
    }

}
