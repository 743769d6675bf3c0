/*
 * Supplies the public-account side of the generic chat handler. It builds outgoing records
 * addressed to the session's msId from the inherited fscUserVO and fscSessionVO, which must be set
 * first. It maps stored public records onto the common FscChatRecorderVO, including fromType and
 * timestamp, and hands posting, single reads and page reads to Scheduler commands. Avatar
 * rendering differs from the person-to-person handlers: it chooses the icon from the message's
 * fromType alone and never touches the portrait or name maps.
 */
package com.dalbevik.eduos.fsc.activity.chat;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatPublicSettingActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatPublicRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicRecorderGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscPublicRecorderPostCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PublicChatHandler extends AChatHandler<FscPublicRecorderVO> {

    @Override
    public FscPublicRecorderVO buildChatRecorder(String msg, Integer voiceLength, Integer type) {
        // Delegates to the two-argument builder so voice records share its fields, then adds only
        // the voice length.
        FscPublicRecorderVO recorderVO = buildChatRecorder(msg, type);
        recorderVO.setVoiceLength(voiceLength);
        return recorderVO;
    }

    @Override
    public FscPublicRecorderVO buildChatRecorder(String msg, Integer type) {
        Long fromUserId = fscUserVO.getId();
        // The session's msId is used twice, as the recipient here and as the publicId below.
        Long toUserId = fscSessionVO.getMsId();
        FscPublicRecorderVO recorderVO = new FscPublicRecorderVO();
        recorderVO.setUuid(UUID.randomUUID().toString());
        recorderVO.setSessionId(fscSessionVO.getSessionId());
        recorderVO.setPublicId(fscSessionVO.getMsId());
        recorderVO.setFromUserId(fromUserId);
        recorderVO.setToUserId(toUserId);
        recorderVO.setType(type);
        recorderVO.setMessage(msg);
        recorderVO.setCreatedDate(new Date());
        // Every record built here starts with status 2, the same value the other builders set.
        recorderVO.setStatus(2);
        return recorderVO;
    }

    @Override
    public FscChatRecorderVO buildChatRecorder(FscPublicRecorderVO recorderVO) {
        // Maps fromUserId onto createdBy and also copies fromType and timestamp; fromType is the
        // value doShowHeadImg branches on. aiId is not copied.
        FscChatRecorderVO chatRecorderVO = new FscChatRecorderVO();
        chatRecorderVO.setId(recorderVO.getId());
        chatRecorderVO.setUuid(recorderVO.getUuid());
        chatRecorderVO.setCreatedBy(recorderVO.getFromUserId());
        chatRecorderVO.setType(recorderVO.getType());
        chatRecorderVO.setMessage(recorderVO.getMessage());
        chatRecorderVO.setVoiceLength(recorderVO.getVoiceLength());
        chatRecorderVO.setFromType(recorderVO.getFromType());
        chatRecorderVO.setCreatedDate(recorderVO.getCreatedDate());
        chatRecorderVO.setTimestamp(recorderVO.getTimestamp());
        chatRecorderVO.setStatus(recorderVO.getStatus());
        return chatRecorderVO;
    }

    @Override
    public String getRecorderPostCode() {
        return "CHAT_PUBLIC_RECORDER_POST_CODE";
    }

    @Override
    public int getMenu() {
        return R.menu.chat_menu_public;
    }

    @Override
    public Intent doMenuBtn(MenuItem item) {
        // Stays null for any item other than the public info button; the sessionId extra holds
        // fscSessionVO.getId(), not getSessionId().
        Intent intent = null;
        if (item.getItemId() == R.id.public_chat_info_button) {
            intent = new Intent(super.getChatActivity(), ChatPublicSettingActivity.class);
            intent.putExtra("sessionId", fscSessionVO.getId());
        }
        return intent;
    }

    @Override
    public void doRecorderPost(FscChatRecorderVO messageVO, boolean doDispatch) {
        // The cast needs a FscPublicRecorderVO at runtime; any other subtype raises
        // ClassCastException.
        Scheduler.nowSchedule(new FscPublicRecorderPostCmd((FscPublicRecorderVO) messageVO, doDispatch));
    }

    @Override
    public FscChatRecorderVO doRecorderPatch(long id) {
        // Returned as is rather than mapped through buildChatRecorder, since the public record
        // type is itself a FscChatRecorderVO.
        FscPublicRecorderVO publicRecorderVO =
                (FscPublicRecorderVO) Scheduler.syncSchedule(
                        new LcFscPublicRecorderGetCmd(id));
        return publicRecorderVO;
    }

    @Override
    public List<FscChatRecorderVO> doRecorderList(Long sessionId, Long lastId) {
        // Unchecked cast; element types are not verified here and a mismatch would only surface
        // when an item is read.
        List<FscChatRecorderVO> recorderList =
                (List<FscChatRecorderVO>) Scheduler.syncSchedule(new LcFscChatPublicRecorderListCmd(sessionId, lastId));
        return recorderList;
    }

    @Override
    public void doShowHeadImg(ChatViewAdapter.ViewHolder viewHolder, ImgHandler imgHandler, FscChatRecorderVO messageVO,
                              String publicCode, Map<Long, String> portraitCacheMap, ImgHandler imageLoader, Map<Long, String> nameCacheMap, Map<Long, String> nameRemarkCacheMap) {
        // fromType is unboxed by intValue(), so every record shown here needs a non-null fromType
        // or a NullPointerException follows.
        Integer fromType = messageVO.getFromType();
        // fromType 2 shows the icon that BbiUtils chooses for publicCode; any other value shows
        // the current user's portrait through imgHandler.
        if (fromType.intValue() == 2) {
            viewHolder.headIcon.setImageResource(BbiUtils.getSysPublicRes(publicCode));
        } else {
            imgHandler.displayMyPortrait(viewHolder.headIcon);
        }
        // The name label is hidden only on incoming rows; on other rows its visibility is left as
        // the view holder had it.
        if (viewHolder.isComingMsg) {
            // 公众号昵称不显示
            viewHolder.name.setVisibility(View.GONE);
        }
    }
}
