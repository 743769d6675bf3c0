/*
 * Supplies the Trg-session side of the generic chat handler, following the same steps as the group
 * handler with its own record type and commands. It builds outgoing records from the inherited
 * fscUserVO and fscSessionVO, which must be set first. It maps stored records onto the common
 * FscChatRecorderVO and hands posting, single reads and page reads to Scheduler commands. Avatar
 * and name rendering resolves senders as members of the current session and caches portrait and
 * name in caller-owned maps keyed by sender id.
 */
package com.dalbevik.eduos.fsc.activity.chat;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatTrgSettingActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgRecorderGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatTrgUserGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatTrgRecorderPostCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TrgChatHandler extends AChatHandler<FscChatTrgRecorderVO> {

    @Override
    public FscChatTrgRecorderVO buildChatRecorder(String msg, Integer voiceLength, Integer type) {
        // Delegates to the two-argument builder so voice records get the same session, UUID,
        // sender, date and status, with only the voice length added.
        FscChatTrgRecorderVO recorderVO = buildChatRecorder(msg, type);
        recorderVO.setVoiceLength(voiceLength);
        return recorderVO;
    }

    @Override
    public FscChatTrgRecorderVO buildChatRecorder(String msg, Integer type) {
        Long fromUserId = fscUserVO.getId();
        FscChatTrgRecorderVO recorderVO = new FscChatTrgRecorderVO();
        recorderVO.setSessionId(fscSessionVO.getSessionId());
        // A fresh random UUID gives each built record its own key while its id is still unset.
        recorderVO.setUuid(UUID.randomUUID().toString());
        recorderVO.setCreatedBy(fromUserId);
        recorderVO.setType(type);
        recorderVO.setMessage(msg);
        recorderVO.setCreatedDate(new Date());
        recorderVO.setStatus(2);
        return recorderVO;
    }

    @Override
    public FscChatRecorderVO buildChatRecorder(FscChatTrgRecorderVO recorderVO) {
        // Copies id, UUID, aiId, creator, type, voice length, message, date and status; the
        // session id is not carried over.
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
        return "CHAT_TRG_RECORDER_POST_CODE";
    }

    @Override
    public int getMenu() {
        return R.menu.chat_menu_trg;
    }

    @Override
    public Intent doMenuBtn(MenuItem item) {
        // Stays null unless the item is the Trg info button; the sessionId extra carries
        // fscSessionVO.getId(), not getSessionId().
        Intent intent = null;
        if (item.getItemId() == R.id.trg_chat_info_button) {
            intent = new Intent(super.getChatActivity(), ChatTrgSettingActivity.class);
            intent.putExtra("sessionId", fscSessionVO.getId());
        }
        return intent;
    }

    @Override
    public void doRecorderPost(FscChatRecorderVO messageVO, boolean doDispatch) {
        // The cast needs a FscChatTrgRecorderVO at runtime; any other subtype raises
        // ClassCastException.
        Scheduler.nowSchedule(new FscChatTrgRecorderPostCmd((FscChatTrgRecorderVO) messageVO, doDispatch));
    }

    @Override
    public FscChatRecorderVO doRecorderPatch(long id) {
        // Returned as is rather than mapped through buildChatRecorder, since the Trg record type
        // is itself a FscChatRecorderVO.
        FscChatTrgRecorderVO trgRecorderVO =
                (FscChatTrgRecorderVO) Scheduler.syncSchedule(
                        new LcFscChatTrgRecorderGetCmd(id));
        return trgRecorderVO;
    }

    @Override
    public List<FscChatRecorderVO> doRecorderList(Long sessionId, Long lastId) {
        // Unchecked cast; element types are not verified here and a mismatch would only surface
        // when an item is read.
        List<FscChatRecorderVO> recorderList =
                (List<FscChatRecorderVO>) Scheduler.syncSchedule(new LcFscChatTrgRecorderListCmd(sessionId, lastId));
        return recorderList;
    }

    @Override
    public void doShowHeadImg(ChatViewAdapter.ViewHolder viewHolder, ImgHandler imgHandler, FscChatRecorderVO messageVO,
                              String publicCode, Map<Long, String> portraitCacheMap, ImgHandler imageLoader, Map<Long, String> nameCacheMap, Map<Long, String> nameRemarkCacheMap) {
        Long createdBy = messageVO.getCreatedBy();
        // The member lookup is keyed by session id and sender together, so one sender can resolve
        // to different members in different sessions. It runs on every call because the click
        // listener needs it.
        FscChatTrgUserVO fscChatTrgUserVO = (FscChatTrgUserVO) Scheduler.syncSchedule(new LcFscChatTrgUserGetCmd(fscSessionVO.getSessionId(), createdBy));
        // Only incoming rows get a clickable avatar; the captured member may be null when the
        // lookup finds nothing.
        if (viewHolder.isComingMsg) {
            viewHolder.headIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterDetailInformation(fscChatTrgUserVO);
                }
            });
        }
        // 是否已有头像/昵称缓存
        if (portraitCacheMap.containsKey(createdBy) && nameCacheMap.containsKey(createdBy)) {
            // 已有则直接使用缓存
            imageLoader.displayImageUniversal(portraitCacheMap.get(createdBy), viewHolder.headIcon);
            // This branch needs both maps to hold the sender. Rows that are not incoming store
            // only a portrait, so the current user's own rows miss here on every call and take the
            // else branch again.
            if (viewHolder.isComingMsg) {
                viewHolder.name.setText(nameCacheMap.get(createdBy));
            }
        } else {
            // 加入系统缓存
            String portrait = null;
            String name = null;
            // The current user's portrait comes from fscUserVO, and other senders take portrait
            // and name from the session member. Example: sender 7 with no member record caches
            // null for both, and later incoming rows for 7 show null without another lookup.
            if (fscUserVO.getId().equals(createdBy)) {
                portrait = fscUserVO.getPortrait();
            } else if (fscChatTrgUserVO != null) {
                portrait = fscChatTrgUserVO.getPortrait();
                name = fscChatTrgUserVO.getName();
            }
            // A null portrait is still stored, so the cache wins over later lookups for the same
            // sender.
            portraitCacheMap.put(createdBy, portrait);
            imageLoader.displayImageUniversal(portrait, viewHolder.headIcon);
            if (viewHolder.isComingMsg) {
                // The name is cached only on incoming rows, which is what lets the two-map check
                // above succeed for other senders.
                nameCacheMap.put(createdBy, name);
                viewHolder.name.setText(name);
            }
        }
    }

}
