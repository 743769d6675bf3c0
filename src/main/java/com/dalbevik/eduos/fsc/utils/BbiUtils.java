/*
 * Process-wide lookup and cache helpers for the logged-in user's session. Static maps turn
 * subject, class, course-node, work, activity and vote codes into labels or resource IDs.
 * Cache-through getters fetch linkman, public session, chat target session and public user records
 * through Scheduler.syncSchedule the first time an ID is asked for. Everything is held in plain
 * static HashMaps with no locking or expiry, so a value cached once is returned on every later
 * call. The per-user storage paths and the class map are also computed once, from the user given
 * by FscApp.instance.getMaUser().
 */
package com.dalbevik.eduos.fsc.utils;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.cmd.Scheduler;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscPublicUserGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscSubjectListCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcFscTrgSessionGetCmd;
import com.dalbevik.eduos.fsc.cmd.lc.LcLinkmanGetCmd;
import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscPublicSessionVO;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscSubjectVO;
import com.dalbevik.elos.fsc.mina.code.Constants;
import com.dalbevik.elos.persist.fsc.FscClassVO;
import com.dalbevik.elos.persist.fsc.FscUserVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BbiUtils {
    /**
     * Stays null until getSubjectMap first runs; it is then filled once and never reloaded.
     */
    private static Map<Long, String> subjectMap; //学科Map，ID-名称
    /**
     * Stays null until getClassName first runs, and is then built once from getUserClassList.
     */
    private static Map<Long, String> classMap; //班级Map，ID-名称
    private static String imgPath; //当前登录用户的Img根目录
    private static String voicePath; //当前登录用户的录音根目录
    private static String tmpPath; //当前登录用户的临时目录
    /**
     * Read when the class loads. The path getters re-read it from FscApp only if it was null then,
     * so a user who logs in after class loading is still picked up, but a later change of user is
     * not.
     */
    private static FscUserVO maUser = FscApp.instance.getMaUser();
    private static String thumbnailPath; //当前登录用户的缩略图根目录
    private static String videoPath; //当前登录用户的视频根目录

    /**
     * Linkman cache keyed by linkman ID, filled by both getFscLinkman overloads and by
     * setFscLinkman.
     */
    private static Map<Long, FscLinkmanVO> linkmanVOMap = new HashMap<Long, FscLinkmanVO>();
    /**
     * Inner maps are created on demand by addPublicGroupSession.
     */
    private static Map<Long, Map<Long, FscSessionVO>> publicGroupSessionMap = new HashMap<>(); //key:团体ID; value-(key-会话ID; value)
    private static Map<Long, FscPublicSessionVO> publicSessionMap = new HashMap<>();
    private static Map<Long, FscChatTrgSessionVO> trgSessionMap = new HashMap<>();
    private static Map<Long, FscPublicUserVO> publicUserMap = new HashMap<>();


    /**
     * Builds the map on the first call from the subject list command; if two entries share an ID,
     * the later one in list order wins. Later calls return the same mutable map.
     */
    public static Map<Long, String> getSubjectMap() {
        if (subjectMap == null) {
            subjectMap = new HashMap<>();

            List<FscSubjectVO> subjectVOList = Scheduler.syncSchedule(new LcFscSubjectListCmd());
            for (FscSubjectVO maSubjectVO : subjectVOList) {
                subjectMap.put(maSubjectVO.getId(), maSubjectVO.getName());
            }
        }
        return subjectMap;
    }

    /**
     * Returns an empty string rather than null for an unknown or null ID, so callers can show the
     * result directly.
     */
    public static String getSubjectName(Long subjectId) {
        String subjectName = getSubjectMap().get(subjectId);
        if (subjectName == null) {
            subjectName = "";
        }
        return subjectName;
    }

    /**
     * Builds the ID-to-label map once, joining grade name and class name with no separator, and
     * returns null for an ID not in it. Because the map is cached, a list stored later with
     * setUserClassList does not change the labels.
     */
    public static String getClassName(Long classId) {
        if (classMap == null) {
            classMap = new HashMap<>();

            List<FscClassVO> maClassVOList = getUserClassList();
            for (FscClassVO maClassVO : maClassVOList) {
                classMap.put(maClassVO.getId(), maClassVO.getGradeName() + maClassVO.getClassName());
            }
        }
        return classMap.get(classId);
    }

    /**
     * Keyed by subject name, not ID; getSubjectColor falls back to the subject_ls color for names
     * not listed.
     */
    private static Map<String, Integer> subjectColorMap = new HashMap<String, Integer>() {{
        put("数学", R.color.subject_sx);
        put("语文", R.color.subject_yw);
        put("英语", R.color.subject_yy);
        put("物理", R.color.subject_wl);
        put("化学", R.color.subject_hx);
        put("地理", R.color.subject_dl);
        put("生物", R.color.subject_sw);
        put("政治", R.color.subject_zz);
        put("历史", R.color.subject_ls);
    }};

    /**
     * Keyed by subject name; getSubjectImg falls back to the subject_history drawable for names
     * not listed.
     */
    private static Map<String, Integer> subjectImgMap = new HashMap<String, Integer>() {{
        put("数学", R.drawable.subject_math);
        put("语文", R.drawable.subject_chinese);
        put("英语", R.drawable.subject_english);
        put("物理", R.drawable.subject_physics);
        put("化学", R.drawable.subject_chemistry);
        put("地理", R.drawable.subject_geography);
        put("生物", R.drawable.subject_biology);
        put("政治", R.drawable.subject_politics);
        put("历史", R.drawable.subject_history);
    }};

    /**
     * Codes 1 to 3 give the lesson stage label; any other code makes getNodeStep return null.
     */
    private static Map<Integer, String> nodeStepMap = new HashMap<Integer, String>() {{
        put(1, "课前");
        put(2, "课中");
        put(3, "课后");
    }};
    private static Map<Integer, String> nodeTypeMap = new HashMap<Integer, String>() {{
        put(1, "课件");
        put(2, "题目作业");
        put(3, "试卷");
        put(4, "口头作业");
        put(5, "网盘文件");
    }};
    /**
     * Several codes share a label: 2 and 3 give the same text, as do 0 and 5. Code 4 and any
     * unlisted code give null.
     */
    private static Map<Integer, String> workStatusMap = new HashMap<Integer, String>() {{
        put(0, "未完成");
        put(1, "已批改");
        put(2, "批改中");
        put(3, "批改中");
        put(5, "未完成");
    }};

    /**
     * Keyed by public account code; setSysPublicRes can add or replace entries at run time.
     */
    private static Map<String, Integer> sysPublicResMap = new HashMap<String, Integer>() {{
        put("SYS_NOTICE", R.drawable.public_portrait_notice);
        put("SYS_TEACH", R.drawable.public_portrait_teach);
        put("SYS_ACT_VOTE", R.drawable.public_portrait_act_vote);
        put("SYS_RRT_HELPER", R.drawable.public_portrait_helper);
        put("OS_OFFICIAL", R.drawable.public_portrait_os_official);
    }};

    private static Map<Integer, Integer> actStatusMap = new HashMap<Integer, Integer>() {{
        put(1, R.drawable.act_status_apply);
        put(2, R.drawable.act_status_apply_end);
        put(3, R.drawable.act_status_start);
        put(4, R.drawable.act_status_end);
    }};

    /**
     * Status 2 reuses the activity end drawable.
     */
    private static Map<Integer, Integer> voteStatusMap = new HashMap<Integer, Integer>() {{
        put(1, R.drawable.vote_status_apply);
        put(2, R.drawable.act_status_end);
    }};

    /**
     * Values are paths relative to Constants.RES_URL and are joined to it in getWebImg.
     */
    private static Map<String, String> webImgMap = new HashMap<String, String>() {{
        put("WEB_IMG_TEACH", "fsc/img/teach.png");
        put("WEB_IMG_TIMETABLE", "fsc/img/timetable.png");
        put("WEB_IMG_NOTICE", "fsc/img/notice.png");
        put("WEB_IMG_VOTE", "fsc/img/vote.png");
        put("WEB_IMG_ACT", "fsc/img/act.png");
    }};

    /**
     * Goes through getSubjectName, which yields an empty string for unknown IDs. Such a name, like
     * any name missing from subjectImgMap, falls back to the subject_history drawable.
     */
    public static Integer getSubjectImg(Long subjectId) {
        String subjectName = getSubjectName(subjectId);
        Integer subjectImgId;
        if (subjectName != null) {
            subjectImgId = subjectImgMap.get(subjectName);
            if (subjectImgId == null) {
                subjectImgId = R.drawable.subject_history;
            }
        } else {
            subjectImgId = R.drawable.subject_history;
        }
        return subjectImgId;
    }

    /**
     * Unlike getSubjectImg, this takes the subject name and returns a color value resolved from
     * the app resources, not a resource ID.
     */
    public static Integer getSubjectColor(String subject) {
        Integer subjectColorId = subjectColorMap.get(subject);
        if (subjectColorId == null) {
            subjectColorId = R.color.subject_ls;
        }
        return FscApp.instance.getResources().getColor(subjectColorId);
    }

    public static String getNodeStep(Integer id) {
        return nodeStepMap.get(id);
    }

    public static String getNodeType(Integer id) {
        return nodeTypeMap.get(id);
    }

    public static String getWorkStatus(Integer id) {
        return workStatusMap.get(id);
    }

    public static Integer getSysPublicRes(String publicCode) {
        return sysPublicResMap.get(publicCode);
    }

    public static void setSysPublicRes(String key, Integer value) {
        sysPublicResMap.put(key, value);
    }

    public static Integer getActStatus(Integer id) {
        return actStatusMap.get(id);
    }

    public static Integer getVoteStatus(Integer id) {
        return voteStatusMap.get(id);
    }

    /**
     * Cache-through lookup: a miss runs LcLinkmanGetCmd. A null result is not cached, so the next
     * call for the same ID queries again.
     */
    public static FscLinkmanVO getFscLinkman(Long linkId) {
        FscLinkmanVO fscLinkmanVO = linkmanVOMap.get(linkId);
        if (fscLinkmanVO == null) {
            fscLinkmanVO = Scheduler.syncSchedule(new LcLinkmanGetCmd(linkId));
            if (fscLinkmanVO != null) {
                linkmanVOMap.put(linkId, fscLinkmanVO);
            }
        }

        return fscLinkmanVO;
    }

    /**
     * Refetches using the bind status whenever the cached entry is absent or its status differs
     * from bindStatus. A null result also drops any cached entry for the ID, so a later lookup
     * queries again.
     */
    public static FscLinkmanVO getFscLinkman(Long linkId, Integer bindStatus) {
        FscLinkmanVO fscLinkmanVO = linkmanVOMap.get(linkId);

        if (fscLinkmanVO == null || fscLinkmanVO.getStatus() != bindStatus) {
            fscLinkmanVO = Scheduler.syncSchedule(new LcLinkmanGetCmd(linkId, bindStatus));

            if (fscLinkmanVO != null) {
                linkmanVOMap.put(linkId, fscLinkmanVO);
            } else {
                linkmanVOMap.remove(linkId);
            }
        }

        return fscLinkmanVO;
    }

    /**
     * Overwrites any cached entry with the same ID; the argument must not be null, since its ID is
     * read.
     */
    public static void setFscLinkman(FscLinkmanVO fscLinkmanVO) {
        linkmanVOMap.put(fscLinkmanVO.getId(), fscLinkmanVO);
    }

    /**
     * 获取登录用户头像等存储的用户目录
     */
    public static String getImgPath() {
        // Resolved once per process from the user's UUID; later calls return the cached path even
        // if the logged-in user changes.
        if (imgPath == null) {
            if (maUser == null) {
                maUser = FscApp.instance.getMaUser();
            }
            imgPath = FileUtils.getDataPath(maUser.getUuid(), "img");
        }
        return imgPath;
    }

    public static String getVoicePath() {
        // Resolved once in the same way as getImgPath, for the voice subdirectory.
        if (voicePath == null) {
            if (maUser == null) {
                maUser = FscApp.instance.getMaUser();
            }
            voicePath = FileUtils.getDataPath(maUser.getUuid(), "voice");
        }
        return voicePath;
    }

    public static String getTmpPath() {
        // Resolved once in the same way as getImgPath, for the tmp subdirectory.
        if (tmpPath == null) {
            if (maUser == null) {
                maUser = FscApp.instance.getMaUser();
            }
            tmpPath = FileUtils.getDataPath(maUser.getUuid(), "tmp");
        }
        return tmpPath;
    }

    /**
     * 获取当前登录用户的关联班级
     */
    public static List<FscClassVO> getUserClassList() {
        // Parents are checked first, then teachers; either gets the list held on its role object.
        // A student gets a new list holding their one class, or an empty list if none is set. A
        // user in none of these roles gets null.
        FscUserVO fscUserVO = FscApp.instance.getMaUser();
        List<FscClassVO> maClassVOList = null;
        if (fscUserVO.isParents()) {
            maClassVOList = fscUserVO.getParentsVO().getClassList();
        } else if (fscUserVO.isTeacher()) {
            maClassVOList = fscUserVO.getTeacherVO().getClassList();
        } else if (fscUserVO.isStudent()) {
            maClassVOList = new ArrayList<>();
            FscClassVO FscClassVO = fscUserVO.getFscStudentVO().getFscClassVO();
            if (FscClassVO != null) {
                maClassVOList.add(FscClassVO);
            }
        }

        return maClassVOList;
    }

    /**
     * Only parent and teacher users store the list; for students and other users the call has no
     * effect. The cached classMap used by getClassName is not rebuilt.
     */
    public static void setUserClassList(List<FscClassVO> FscClassVOList) {
        FscUserVO fscUserVO = FscApp.instance.getMaUser();
        if (fscUserVO.isParents()) {
            fscUserVO.getParentsVO().setClassList(FscClassVOList);
        } else if (fscUserVO.isTeacher()) {
            fscUserVO.getTeacherVO().setClassList(FscClassVOList);
        }
    }

    /**
     * Creates the inner map for a group on its first session; a session whose ID is already
     * present replaces the earlier one.
     */
    public static void addPublicGroupSession(Long groupId, FscSessionVO fscSessionVO) {
        Map<Long, FscSessionVO> sessionVOMap = publicGroupSessionMap.get(groupId);
        if (sessionVOMap == null) {
            sessionVOMap = new HashMap<>();
            publicGroupSessionMap.put(groupId, sessionVOMap);
        }

        sessionVOMap.put(fscSessionVO.getId(), fscSessionVO);
    }

    /**
     * Returns a new list on each call, empty for an unknown group, so callers may change it
     * without touching the cache. The order follows the HashMap and is unspecified.
     */
    public static List<FscSessionVO> getPublicGroupUserList(Long groupId) {
        Map<Long, FscSessionVO> FscSessionVOMap = publicGroupSessionMap.get(groupId);
        if (FscSessionVOMap == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(FscSessionVOMap.values());
    }

    /**
     * Same cache-through rule as getFscLinkman: a miss queries LcFscPublicSessionGetCmd, and null
     * results are not stored.
     */
    public static FscPublicSessionVO getFscPublicSession(Long publicId) {
        FscPublicSessionVO fscPublicSessionVO = publicSessionMap.get(publicId);
        if (fscPublicSessionVO == null) {
            fscPublicSessionVO = Scheduler.syncSchedule(new LcFscPublicSessionGetCmd(publicId));

            if (fscPublicSessionVO != null) {
                publicSessionMap.put(publicId, fscPublicSessionVO);
            }
        }

        return fscPublicSessionVO;
    }

    /**
     * Keyed by user ID, with the same cache-through rule using LcFscTrgSessionGetCmd.
     */
    public static FscChatTrgSessionVO getFscTrgSession(Long userId) {
        FscChatTrgSessionVO fscChatTrgSessionVO = trgSessionMap.get(userId);
        if (fscChatTrgSessionVO == null) {
            fscChatTrgSessionVO = Scheduler.syncSchedule(new LcFscTrgSessionGetCmd(userId));

            if (fscChatTrgSessionVO != null) {
                trgSessionMap.put(userId, fscChatTrgSessionVO);
            }
        }

        return fscChatTrgSessionVO;
    }

    /**
     * Same cache-through rule, using LcFscPublicUserGetCmd.
     */
    public static FscPublicUserVO getFscPublicUser(Long publicUserId) {
        FscPublicUserVO fscPublicUserVO = publicUserMap.get(publicUserId);
        if (fscPublicUserVO == null) {
            fscPublicUserVO = Scheduler.syncSchedule(new LcFscPublicUserGetCmd(publicUserId));

            if (fscPublicUserVO != null) {
                publicUserMap.put(publicUserId, fscPublicUserVO);
            }
        }

        return fscPublicUserVO;
    }

    /**
     * Prefixes the relative path with Constants.RES_URL, which ConfigUtil.initConfig fills from
     * manifest meta-data, so this gives a full address only after that has run.
     */
    public static String getWebImg(String key) {
        return Constants.RES_URL + webImgMap.get(key);
    }
}
