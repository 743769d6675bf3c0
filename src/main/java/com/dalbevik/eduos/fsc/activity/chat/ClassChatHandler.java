/*
 * Class-group implementation of the chat handler. Each new recorder is stamped with the session's
 * sessionId, a random UUID, the current user as creator, the current time and status 2. Recorders
 * are posted through FscChatClassRecorderPostCmd and read back by id or by session with local
 * commands run via Scheduler.syncSchedule. Each row's avatar and name come from the class-user
 * record, with a teacher's subject or a parent's child name as a remark, and are memoised per
 * creator id in maps the caller owns.
 */
package com.dalbevik.eduos.fsc.activity.chat;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.activity.ChatClassSettingActivity;
import com.dalbevik.eduos.fsc.adapter.ChatViewAdapter;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatClassRecorderGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscChatClassRecorderListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscClassUserGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTeacherGetCmd;
import com.dalbevik.eduos.fsc.cmd.rs.FscChatClassRecorderPostCmd;
import com.dalbevik.eduos.fsc.handle.ImgHandler;
import com.dalbevik.eduos.fsc.utils.BbiUtils;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscTeacherVO;
import com.dalbevik.elos.fsc.mina.code.Constants;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 班级对话控制器
 * 
 */
public class ClassChatHandler extends AChatHandler<FscChatClassRecorderVO> {

	@Override
	public FscChatClassRecorderVO buildChatRecorder(String msg, Integer voiceLength, Integer type) {
		// Builds the common fields through the two-argument overload, so voice messages get the
		// same session, UUID and status, then adds the length.
		FscChatClassRecorderVO fscChatClassRecorderVO = buildChatRecorder(msg, type);
		fscChatClassRecorderVO.setVoiceLength(voiceLength);
		return fscChatClassRecorderVO;
	}
	
	@Override
	public FscChatClassRecorderVO buildChatRecorder(String msg, Integer type) {
		// Needs fscUserVO and fscSessionVO set beforehand. Each call makes a new UUID, so two
		// identical messages still get distinct recorders.
		Long fromUserId = fscUserVO.getId();
		FscChatClassRecorderVO chatRecorderVO = new FscChatClassRecorderVO();
		chatRecorderVO.setSessionId(fscSessionVO.getSessionId());
		chatRecorderVO.setUuid(UUID.randomUUID().toString());
		chatRecorderVO.setCreatedBy(fromUserId);
		chatRecorderVO.setType(type);
		chatRecorderVO.setMessage(msg);
		chatRecorderVO.setCreatedDate(new Date());
		chatRecorderVO.setStatus(2);
		return chatRecorderVO;
	}
	
	@Override
	public FscChatRecorderVO buildChatRecorder(FscChatClassRecorderVO fscChatClassRecorderVO) {
		// Copies the record fields one by one onto a new base object, so a field added to the
		// class recorder must also be copied here to survive the conversion.
		FscChatRecorderVO chatRecorderVO = new FscChatRecorderVO();
		chatRecorderVO.setId(fscChatClassRecorderVO.getId());
		chatRecorderVO.setUuid(fscChatClassRecorderVO.getUuid());
		chatRecorderVO.setAiId(fscChatClassRecorderVO.getAiId());
		chatRecorderVO.setCreatedBy(fscChatClassRecorderVO.getCreatedBy());
		chatRecorderVO.setType(fscChatClassRecorderVO.getType());
		chatRecorderVO.setVoiceLength(fscChatClassRecorderVO.getVoiceLength());
		chatRecorderVO.setMessage(fscChatClassRecorderVO.getMessage());
		chatRecorderVO.setCreatedDate(fscChatClassRecorderVO.getCreatedDate());
		chatRecorderVO.setStatus(fscChatClassRecorderVO.getStatus());
		return chatRecorderVO;
	}

	@Override
	public String getRecorderPostCode() {
		return "CHAT_CLASS_RECORDER_POST_CODE";
	}

	@Override
	public int getMenu() {
		return R.menu.chat_menu_class;
	}

	@Override
	public Intent doMenuBtn(MenuItem item) {
		Intent intent = null;
		// Only the class-info item yields an Intent; any other item returns null.
		if (item.getItemId() == R.id.class_chat_info_button) {
			intent = new Intent(super.getChatActivity(), ChatClassSettingActivity.class);
			// Passes the session's getId(), not the getSessionId() used when building recorders,
			// and passes msId as the class id.
			intent.putExtra("sessionId", fscSessionVO.getId());
			intent.putExtra("classId", fscSessionVO.getMsId());
		}
		return intent;
	}
	
	@Override
	public void doRecorderPost(FscChatRecorderVO messageVO, boolean loadList) {
		// Because of the cast, only class recorders may be passed here; any other subtype fails
		// with ClassCastException.
		Scheduler.nowSchedule(new FscChatClassRecorderPostCmd((FscChatClassRecorderVO) messageVO, loadList));
	}

	@Override
	public FscChatRecorderVO doRecorderPatch(long id) {
		LcFscChatClassRecorderGetCmd c = new LcFscChatClassRecorderGetCmd(id);
		FscChatClassRecorderVO getVo = (FscChatClassRecorderVO) Scheduler.syncSchedule(c);
		return getVo;
	}

	@Override
	public List<FscChatRecorderVO> doRecorderList(Long sessionId, Long id) {
		LcFscChatClassRecorderListCmd fscChatClassRecorderListCmd = new LcFscChatClassRecorderListCmd(sessionId, id);
		List<FscChatRecorderVO> fscChatClassRecorderList = (List<FscChatRecorderVO>) Scheduler
				.syncSchedule(fscChatClassRecorderListCmd);
		return fscChatClassRecorderList;
	}

	@Override
	public void doShowHeadImg(ChatViewAdapter.ViewHolder viewHolder, ImgHandler imgHandler, FscChatRecorderVO messageVO,
			String imageLoaderMode, Map<Long, String> portraitCacheMap, ImgHandler imageLoader, Map<Long, String> nameCacheMap,
			Map<Long, String> nameRemarkCacheMap) {
		// The class user is fetched on every call, whether or not the portrait is cached, because
		// the head-icon click listener needs it.
		final Long createdBy = messageVO.getCreatedBy();
		LcFscClassUserGetCmd lcFscClassUserGetCmd = new LcFscClassUserGetCmd(createdBy);
		final FscClassUserVO fscClassUserVO = (FscClassUserVO) Scheduler.syncSchedule(lcFscClassUserGetCmd);
		if (viewHolder.isComingMsg) {
			// Only incoming messages get a clickable avatar; a null class user makes the click
			// show the moved-class toast.
			viewHolder.headIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					enterDetailInformation(fscClassUserVO);
				}
			});
		}
		// Presence in portraitCacheMap alone marks a creator as resolved; the name maps are filled
		// only when that first resolution was for an incoming message.
		if (portraitCacheMap.containsKey(createdBy)) {
			// 如果有头像的缓存,直接获取缓存数据
			imageLoader.displayImageUniversal(portraitCacheMap.get(createdBy), viewHolder.headIcon);
			if (viewHolder.isComingMsg) {
				viewHolder.name.setText(nameCacheMap.get(createdBy));
				viewHolder.nameRemark.setVisibility(View.VISIBLE);
				viewHolder.nameRemark.setText(nameRemarkCacheMap.get(createdBy));
			}
		} else {
			String portrait = null;
			String name = null;
			String nameRemark = null;
			// The user's own messages take the portrait from fscUserVO and leave name and remark
			// null; a creator with no class-user record leaves all three null.
			if (fscUserVO.getId().equals(createdBy)) {
				portrait = fscUserVO.getPortrait();
			} else if (fscClassUserVO != null) {
				portrait = fscClassUserVO.getPortrait();
				// A teacher gets their name, plus a remark of the subject name followed by 老师
				// (teacher) if the teacher record is found. Anyone else is treated as a parent,
				// with the student's name followed by 家长 (parent).
				if (fscClassUserVO.getUserType().equals(Constants.USER_TYPE_TEACHER)) {
					LcFscTeacherGetCmd lcFscTeacherGetCmd = new LcFscTeacherGetCmd(createdBy);
					FscTeacherVO fscTeacherVO = (FscTeacherVO) Scheduler.syncSchedule(lcFscTeacherGetCmd);
					name = fscClassUserVO.getName();
					if (fscTeacherVO != null) {
						nameRemark = " " + BbiUtils.getSubjectName(fscTeacherVO.getSubjectId()) + "老师 ";
					}
				} else {
					name = fscClassUserVO.getName();
					nameRemark = " " + fscClassUserVO.getStudentName() + "家长 ";
				}
			}
			// Results are cached even when null, so the teacher lookup and field resolution are
			// not repeated for this creator while these maps live.
			portraitCacheMap.put(createdBy, portrait);
			imageLoader.displayImageUniversal(portrait, viewHolder.headIcon);
			if (viewHolder.isComingMsg) {
				nameCacheMap.put(createdBy, name);
				viewHolder.name.setText(name);
				nameRemarkCacheMap.put(createdBy, nameRemark);
				viewHolder.nameRemark.setVisibility(View.VISIBLE);
				viewHolder.nameRemark.setText(nameRemark);
			}
		}
	}

}
