package com.dalbevik.eduos.fsc.vo;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import com.dalbevik.eduos.fsc.vo.FscADVO;
import com.dalbevik.eduos.fsc.vo.FscSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVO;
import com.dalbevik.eduos.fsc.vo.FscPublicMenuVO;
import com.dalbevik.eduos.fsc.vo.FscPublicSessionVO;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVO;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVO;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeContentVO;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVO;
import com.dalbevik.eduos.fsc.vo.FscScoreVO;
import com.dalbevik.eduos.fsc.vo.FscScoreStuVO;
import com.dalbevik.eduos.fsc.vo.FscKnowlVO;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVO;
import com.dalbevik.eduos.fsc.vo.FscTeacherVO;
import com.dalbevik.eduos.fsc.vo.FscClassUserVO;
import com.dalbevik.eduos.fsc.vo.FscClassStudentVO;
import com.dalbevik.eduos.fsc.vo.FscUpdateTagVO;
import com.dalbevik.eduos.fsc.vo.FscSubjectVO;
import com.dalbevik.eduos.fsc.vo.FscExamVO;
import com.dalbevik.eduos.fsc.vo.FscExamQuesVO;
import com.dalbevik.eduos.fsc.vo.FscWorkVO;
import com.dalbevik.eduos.fsc.vo.FscWorkQuesVO;
import com.dalbevik.eduos.fsc.vo.FscErrorRecorderVO;
import com.dalbevik.eduos.fsc.vo.FscSettingVO;
import com.dalbevik.eduos.fsc.vo.FscNoticeVO;
import com.dalbevik.eduos.fsc.vo.FscActivityVO;
import com.dalbevik.eduos.fsc.vo.FscVoteVO;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVO;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVO;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVO;
import com.dalbevik.eduos.fsc.vo.FscQuesVO;
import com.dalbevik.eduos.fsc.vo.FscAnswerVO;
import com.dalbevik.eduos.fsc.vo.FscFuncStatVO;
import com.dalbevik.eduos.fsc.vo.FscLogSessionVO;
import com.dalbevik.eduos.fsc.vo.FscLogPageVO;
import com.dalbevik.eduos.fsc.vo.FscLogLinkVO;

import com.dalbevik.eduos.fsc.vo.FscADVODao;
import com.dalbevik.eduos.fsc.vo.FscSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatUserSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatUserRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupUserVODao;
import com.dalbevik.eduos.fsc.vo.FscChatGroupRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicUserVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicMenuVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscPublicRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatClassSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatClassRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscChatTrgSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscChatTrgUserVODao;
import com.dalbevik.eduos.fsc.vo.FscChatTrgRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeVODao;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeDetailVODao;
import com.dalbevik.eduos.fsc.vo.FscTeachPlanNodeContentVODao;
import com.dalbevik.eduos.fsc.vo.FscDiskFileVODao;
import com.dalbevik.eduos.fsc.vo.FscScoreVODao;
import com.dalbevik.eduos.fsc.vo.FscScoreStuVODao;
import com.dalbevik.eduos.fsc.vo.FscKnowlVODao;
import com.dalbevik.eduos.fsc.vo.FscLinkmanVODao;
import com.dalbevik.eduos.fsc.vo.FscTeacherVODao;
import com.dalbevik.eduos.fsc.vo.FscClassUserVODao;
import com.dalbevik.eduos.fsc.vo.FscClassStudentVODao;
import com.dalbevik.eduos.fsc.vo.FscUpdateTagVODao;
import com.dalbevik.eduos.fsc.vo.FscSubjectVODao;
import com.dalbevik.eduos.fsc.vo.FscExamVODao;
import com.dalbevik.eduos.fsc.vo.FscExamQuesVODao;
import com.dalbevik.eduos.fsc.vo.FscWorkVODao;
import com.dalbevik.eduos.fsc.vo.FscWorkQuesVODao;
import com.dalbevik.eduos.fsc.vo.FscErrorRecorderVODao;
import com.dalbevik.eduos.fsc.vo.FscSettingVODao;
import com.dalbevik.eduos.fsc.vo.FscNoticeVODao;
import com.dalbevik.eduos.fsc.vo.FscActivityVODao;
import com.dalbevik.eduos.fsc.vo.FscVoteVODao;
import com.dalbevik.eduos.fsc.vo.FscSnsMsgVODao;
import com.dalbevik.eduos.fsc.vo.FscSnsPraiseVODao;
import com.dalbevik.eduos.fsc.vo.FscSnsCommentVODao;
import com.dalbevik.eduos.fsc.vo.FscQuesVODao;
import com.dalbevik.eduos.fsc.vo.FscAnswerVODao;
import com.dalbevik.eduos.fsc.vo.FscFuncStatVODao;
import com.dalbevik.eduos.fsc.vo.FscLogSessionVODao;
import com.dalbevik.eduos.fsc.vo.FscLogPageVODao;
import com.dalbevik.eduos.fsc.vo.FscLogLinkVODao;

// THIS CODE IS GENERATED BY greenDAO, DO NOT EDIT.

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fscADVODaoConfig;
    private final DaoConfig fscSessionVODaoConfig;
    private final DaoConfig fscChatUserSessionVODaoConfig;
    private final DaoConfig fscChatUserRecorderVODaoConfig;
    private final DaoConfig fscChatGroupSessionVODaoConfig;
    private final DaoConfig fscChatGroupUserVODaoConfig;
    private final DaoConfig fscChatGroupRecorderVODaoConfig;
    private final DaoConfig fscPublicUserVODaoConfig;
    private final DaoConfig fscPublicMenuVODaoConfig;
    private final DaoConfig fscPublicSessionVODaoConfig;
    private final DaoConfig fscPublicRecorderVODaoConfig;
    private final DaoConfig fscChatClassSessionVODaoConfig;
    private final DaoConfig fscChatClassRecorderVODaoConfig;
    private final DaoConfig fscChatTrgSessionVODaoConfig;
    private final DaoConfig fscChatTrgUserVODaoConfig;
    private final DaoConfig fscChatTrgRecorderVODaoConfig;
    private final DaoConfig fscTeachPlanNodeVODaoConfig;
    private final DaoConfig fscTeachPlanNodeDetailVODaoConfig;
    private final DaoConfig fscTeachPlanNodeContentVODaoConfig;
    private final DaoConfig fscDiskFileVODaoConfig;
    private final DaoConfig fscScoreVODaoConfig;
    private final DaoConfig fscScoreStuVODaoConfig;
    private final DaoConfig fscKnowlVODaoConfig;
    private final DaoConfig fscLinkmanVODaoConfig;
    private final DaoConfig fscTeacherVODaoConfig;
    private final DaoConfig fscClassUserVODaoConfig;
    private final DaoConfig fscClassStudentVODaoConfig;
    private final DaoConfig fscUpdateTagVODaoConfig;
    private final DaoConfig fscSubjectVODaoConfig;
    private final DaoConfig fscExamVODaoConfig;
    private final DaoConfig fscExamQuesVODaoConfig;
    private final DaoConfig fscWorkVODaoConfig;
    private final DaoConfig fscWorkQuesVODaoConfig;
    private final DaoConfig fscErrorRecorderVODaoConfig;
    private final DaoConfig fscSettingVODaoConfig;
    private final DaoConfig fscNoticeVODaoConfig;
    private final DaoConfig fscActivityVODaoConfig;
    private final DaoConfig fscVoteVODaoConfig;
    private final DaoConfig fscSnsMsgVODaoConfig;
    private final DaoConfig fscSnsPraiseVODaoConfig;
    private final DaoConfig fscSnsCommentVODaoConfig;
    private final DaoConfig fscQuesVODaoConfig;
    private final DaoConfig fscAnswerVODaoConfig;
    private final DaoConfig fscFuncStatVODaoConfig;
    private final DaoConfig fscLogSessionVODaoConfig;
    private final DaoConfig fscLogPageVODaoConfig;
    private final DaoConfig fscLogLinkVODaoConfig;

    private final FscADVODao fscADVODao;
    private final FscSessionVODao fscSessionVODao;
    private final FscChatUserSessionVODao fscChatUserSessionVODao;
    private final FscChatUserRecorderVODao fscChatUserRecorderVODao;
    private final FscChatGroupSessionVODao fscChatGroupSessionVODao;
    private final FscChatGroupUserVODao fscChatGroupUserVODao;
    private final FscChatGroupRecorderVODao fscChatGroupRecorderVODao;
    private final FscPublicUserVODao fscPublicUserVODao;
    private final FscPublicMenuVODao fscPublicMenuVODao;
    private final FscPublicSessionVODao fscPublicSessionVODao;
    private final FscPublicRecorderVODao fscPublicRecorderVODao;
    private final FscChatClassSessionVODao fscChatClassSessionVODao;
    private final FscChatClassRecorderVODao fscChatClassRecorderVODao;
    private final FscChatTrgSessionVODao fscChatTrgSessionVODao;
    private final FscChatTrgUserVODao fscChatTrgUserVODao;
    private final FscChatTrgRecorderVODao fscChatTrgRecorderVODao;
    private final FscTeachPlanNodeVODao fscTeachPlanNodeVODao;
    private final FscTeachPlanNodeDetailVODao fscTeachPlanNodeDetailVODao;
    private final FscTeachPlanNodeContentVODao fscTeachPlanNodeContentVODao;
    private final FscDiskFileVODao fscDiskFileVODao;
    private final FscScoreVODao fscScoreVODao;
    private final FscScoreStuVODao fscScoreStuVODao;
    private final FscKnowlVODao fscKnowlVODao;
    private final FscLinkmanVODao fscLinkmanVODao;
    private final FscTeacherVODao fscTeacherVODao;
    private final FscClassUserVODao fscClassUserVODao;
    private final FscClassStudentVODao fscClassStudentVODao;
    private final FscUpdateTagVODao fscUpdateTagVODao;
    private final FscSubjectVODao fscSubjectVODao;
    private final FscExamVODao fscExamVODao;
    private final FscExamQuesVODao fscExamQuesVODao;
    private final FscWorkVODao fscWorkVODao;
    private final FscWorkQuesVODao fscWorkQuesVODao;
    private final FscErrorRecorderVODao fscErrorRecorderVODao;
    private final FscSettingVODao fscSettingVODao;
    private final FscNoticeVODao fscNoticeVODao;
    private final FscActivityVODao fscActivityVODao;
    private final FscVoteVODao fscVoteVODao;
    private final FscSnsMsgVODao fscSnsMsgVODao;
    private final FscSnsPraiseVODao fscSnsPraiseVODao;
    private final FscSnsCommentVODao fscSnsCommentVODao;
    private final FscQuesVODao fscQuesVODao;
    private final FscAnswerVODao fscAnswerVODao;
    private final FscFuncStatVODao fscFuncStatVODao;
    private final FscLogSessionVODao fscLogSessionVODao;
    private final FscLogPageVODao fscLogPageVODao;
    private final FscLogLinkVODao fscLogLinkVODao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        fscADVODaoConfig = daoConfigMap.get(FscADVODao.class).clone();
        fscADVODaoConfig.initIdentityScope(type);

        fscSessionVODaoConfig = daoConfigMap.get(FscSessionVODao.class).clone();
        fscSessionVODaoConfig.initIdentityScope(type);

        fscChatUserSessionVODaoConfig = daoConfigMap.get(FscChatUserSessionVODao.class).clone();
        fscChatUserSessionVODaoConfig.initIdentityScope(type);

        fscChatUserRecorderVODaoConfig = daoConfigMap.get(FscChatUserRecorderVODao.class).clone();
        fscChatUserRecorderVODaoConfig.initIdentityScope(type);

        fscChatGroupSessionVODaoConfig = daoConfigMap.get(FscChatGroupSessionVODao.class).clone();
        fscChatGroupSessionVODaoConfig.initIdentityScope(type);

        fscChatGroupUserVODaoConfig = daoConfigMap.get(FscChatGroupUserVODao.class).clone();
        fscChatGroupUserVODaoConfig.initIdentityScope(type);

        fscChatGroupRecorderVODaoConfig = daoConfigMap.get(FscChatGroupRecorderVODao.class).clone();
        fscChatGroupRecorderVODaoConfig.initIdentityScope(type);

        fscPublicUserVODaoConfig = daoConfigMap.get(FscPublicUserVODao.class).clone();
        fscPublicUserVODaoConfig.initIdentityScope(type);

        fscPublicMenuVODaoConfig = daoConfigMap.get(FscPublicMenuVODao.class).clone();
        fscPublicMenuVODaoConfig.initIdentityScope(type);

        fscPublicSessionVODaoConfig = daoConfigMap.get(FscPublicSessionVODao.class).clone();
        fscPublicSessionVODaoConfig.initIdentityScope(type);

        fscPublicRecorderVODaoConfig = daoConfigMap.get(FscPublicRecorderVODao.class).clone();
        fscPublicRecorderVODaoConfig.initIdentityScope(type);

        fscChatClassSessionVODaoConfig = daoConfigMap.get(FscChatClassSessionVODao.class).clone();
        fscChatClassSessionVODaoConfig.initIdentityScope(type);

        fscChatClassRecorderVODaoConfig = daoConfigMap.get(FscChatClassRecorderVODao.class).clone();
        fscChatClassRecorderVODaoConfig.initIdentityScope(type);

        fscChatTrgSessionVODaoConfig = daoConfigMap.get(FscChatTrgSessionVODao.class).clone();
        fscChatTrgSessionVODaoConfig.initIdentityScope(type);

        fscChatTrgUserVODaoConfig = daoConfigMap.get(FscChatTrgUserVODao.class).clone();
        fscChatTrgUserVODaoConfig.initIdentityScope(type);

        fscChatTrgRecorderVODaoConfig = daoConfigMap.get(FscChatTrgRecorderVODao.class).clone();
        fscChatTrgRecorderVODaoConfig.initIdentityScope(type);

        fscTeachPlanNodeVODaoConfig = daoConfigMap.get(FscTeachPlanNodeVODao.class).clone();
        fscTeachPlanNodeVODaoConfig.initIdentityScope(type);

        fscTeachPlanNodeDetailVODaoConfig = daoConfigMap.get(FscTeachPlanNodeDetailVODao.class).clone();
        fscTeachPlanNodeDetailVODaoConfig.initIdentityScope(type);

        fscTeachPlanNodeContentVODaoConfig = daoConfigMap.get(FscTeachPlanNodeContentVODao.class).clone();
        fscTeachPlanNodeContentVODaoConfig.initIdentityScope(type);

        fscDiskFileVODaoConfig = daoConfigMap.get(FscDiskFileVODao.class).clone();
        fscDiskFileVODaoConfig.initIdentityScope(type);

        fscScoreVODaoConfig = daoConfigMap.get(FscScoreVODao.class).clone();
        fscScoreVODaoConfig.initIdentityScope(type);

        fscScoreStuVODaoConfig = daoConfigMap.get(FscScoreStuVODao.class).clone();
        fscScoreStuVODaoConfig.initIdentityScope(type);

        fscKnowlVODaoConfig = daoConfigMap.get(FscKnowlVODao.class).clone();
        fscKnowlVODaoConfig.initIdentityScope(type);

        fscLinkmanVODaoConfig = daoConfigMap.get(FscLinkmanVODao.class).clone();
        fscLinkmanVODaoConfig.initIdentityScope(type);

        fscTeacherVODaoConfig = daoConfigMap.get(FscTeacherVODao.class).clone();
        fscTeacherVODaoConfig.initIdentityScope(type);

        fscClassUserVODaoConfig = daoConfigMap.get(FscClassUserVODao.class).clone();
        fscClassUserVODaoConfig.initIdentityScope(type);

        fscClassStudentVODaoConfig = daoConfigMap.get(FscClassStudentVODao.class).clone();
        fscClassStudentVODaoConfig.initIdentityScope(type);

        fscUpdateTagVODaoConfig = daoConfigMap.get(FscUpdateTagVODao.class).clone();
        fscUpdateTagVODaoConfig.initIdentityScope(type);

        fscSubjectVODaoConfig = daoConfigMap.get(FscSubjectVODao.class).clone();
        fscSubjectVODaoConfig.initIdentityScope(type);

        fscExamVODaoConfig = daoConfigMap.get(FscExamVODao.class).clone();
        fscExamVODaoConfig.initIdentityScope(type);

        fscExamQuesVODaoConfig = daoConfigMap.get(FscExamQuesVODao.class).clone();
        fscExamQuesVODaoConfig.initIdentityScope(type);

        fscWorkVODaoConfig = daoConfigMap.get(FscWorkVODao.class).clone();
        fscWorkVODaoConfig.initIdentityScope(type);

        fscWorkQuesVODaoConfig = daoConfigMap.get(FscWorkQuesVODao.class).clone();
        fscWorkQuesVODaoConfig.initIdentityScope(type);

        fscErrorRecorderVODaoConfig = daoConfigMap.get(FscErrorRecorderVODao.class).clone();
        fscErrorRecorderVODaoConfig.initIdentityScope(type);

        fscSettingVODaoConfig = daoConfigMap.get(FscSettingVODao.class).clone();
        fscSettingVODaoConfig.initIdentityScope(type);

        fscNoticeVODaoConfig = daoConfigMap.get(FscNoticeVODao.class).clone();
        fscNoticeVODaoConfig.initIdentityScope(type);

        fscActivityVODaoConfig = daoConfigMap.get(FscActivityVODao.class).clone();
        fscActivityVODaoConfig.initIdentityScope(type);

        fscVoteVODaoConfig = daoConfigMap.get(FscVoteVODao.class).clone();
        fscVoteVODaoConfig.initIdentityScope(type);

        fscSnsMsgVODaoConfig = daoConfigMap.get(FscSnsMsgVODao.class).clone();
        fscSnsMsgVODaoConfig.initIdentityScope(type);

        fscSnsPraiseVODaoConfig = daoConfigMap.get(FscSnsPraiseVODao.class).clone();
        fscSnsPraiseVODaoConfig.initIdentityScope(type);

        fscSnsCommentVODaoConfig = daoConfigMap.get(FscSnsCommentVODao.class).clone();
        fscSnsCommentVODaoConfig.initIdentityScope(type);

        fscQuesVODaoConfig = daoConfigMap.get(FscQuesVODao.class).clone();
        fscQuesVODaoConfig.initIdentityScope(type);

        fscAnswerVODaoConfig = daoConfigMap.get(FscAnswerVODao.class).clone();
        fscAnswerVODaoConfig.initIdentityScope(type);

        fscFuncStatVODaoConfig = daoConfigMap.get(FscFuncStatVODao.class).clone();
        fscFuncStatVODaoConfig.initIdentityScope(type);

        fscLogSessionVODaoConfig = daoConfigMap.get(FscLogSessionVODao.class).clone();
        fscLogSessionVODaoConfig.initIdentityScope(type);

        fscLogPageVODaoConfig = daoConfigMap.get(FscLogPageVODao.class).clone();
        fscLogPageVODaoConfig.initIdentityScope(type);

        fscLogLinkVODaoConfig = daoConfigMap.get(FscLogLinkVODao.class).clone();
        fscLogLinkVODaoConfig.initIdentityScope(type);

        fscADVODao = new FscADVODao(fscADVODaoConfig, this);
        fscSessionVODao = new FscSessionVODao(fscSessionVODaoConfig, this);
        fscChatUserSessionVODao = new FscChatUserSessionVODao(fscChatUserSessionVODaoConfig, this);
        fscChatUserRecorderVODao = new FscChatUserRecorderVODao(fscChatUserRecorderVODaoConfig, this);
        fscChatGroupSessionVODao = new FscChatGroupSessionVODao(fscChatGroupSessionVODaoConfig, this);
        fscChatGroupUserVODao = new FscChatGroupUserVODao(fscChatGroupUserVODaoConfig, this);
        fscChatGroupRecorderVODao = new FscChatGroupRecorderVODao(fscChatGroupRecorderVODaoConfig, this);
        fscPublicUserVODao = new FscPublicUserVODao(fscPublicUserVODaoConfig, this);
        fscPublicMenuVODao = new FscPublicMenuVODao(fscPublicMenuVODaoConfig, this);
        fscPublicSessionVODao = new FscPublicSessionVODao(fscPublicSessionVODaoConfig, this);
        fscPublicRecorderVODao = new FscPublicRecorderVODao(fscPublicRecorderVODaoConfig, this);
        fscChatClassSessionVODao = new FscChatClassSessionVODao(fscChatClassSessionVODaoConfig, this);
        fscChatClassRecorderVODao = new FscChatClassRecorderVODao(fscChatClassRecorderVODaoConfig, this);
        fscChatTrgSessionVODao = new FscChatTrgSessionVODao(fscChatTrgSessionVODaoConfig, this);
        fscChatTrgUserVODao = new FscChatTrgUserVODao(fscChatTrgUserVODaoConfig, this);
        fscChatTrgRecorderVODao = new FscChatTrgRecorderVODao(fscChatTrgRecorderVODaoConfig, this);
        fscTeachPlanNodeVODao = new FscTeachPlanNodeVODao(fscTeachPlanNodeVODaoConfig, this);
        fscTeachPlanNodeDetailVODao = new FscTeachPlanNodeDetailVODao(fscTeachPlanNodeDetailVODaoConfig, this);
        fscTeachPlanNodeContentVODao = new FscTeachPlanNodeContentVODao(fscTeachPlanNodeContentVODaoConfig, this);
        fscDiskFileVODao = new FscDiskFileVODao(fscDiskFileVODaoConfig, this);
        fscScoreVODao = new FscScoreVODao(fscScoreVODaoConfig, this);
        fscScoreStuVODao = new FscScoreStuVODao(fscScoreStuVODaoConfig, this);
        fscKnowlVODao = new FscKnowlVODao(fscKnowlVODaoConfig, this);
        fscLinkmanVODao = new FscLinkmanVODao(fscLinkmanVODaoConfig, this);
        fscTeacherVODao = new FscTeacherVODao(fscTeacherVODaoConfig, this);
        fscClassUserVODao = new FscClassUserVODao(fscClassUserVODaoConfig, this);
        fscClassStudentVODao = new FscClassStudentVODao(fscClassStudentVODaoConfig, this);
        fscUpdateTagVODao = new FscUpdateTagVODao(fscUpdateTagVODaoConfig, this);
        fscSubjectVODao = new FscSubjectVODao(fscSubjectVODaoConfig, this);
        fscExamVODao = new FscExamVODao(fscExamVODaoConfig, this);
        fscExamQuesVODao = new FscExamQuesVODao(fscExamQuesVODaoConfig, this);
        fscWorkVODao = new FscWorkVODao(fscWorkVODaoConfig, this);
        fscWorkQuesVODao = new FscWorkQuesVODao(fscWorkQuesVODaoConfig, this);
        fscErrorRecorderVODao = new FscErrorRecorderVODao(fscErrorRecorderVODaoConfig, this);
        fscSettingVODao = new FscSettingVODao(fscSettingVODaoConfig, this);
        fscNoticeVODao = new FscNoticeVODao(fscNoticeVODaoConfig, this);
        fscActivityVODao = new FscActivityVODao(fscActivityVODaoConfig, this);
        fscVoteVODao = new FscVoteVODao(fscVoteVODaoConfig, this);
        fscSnsMsgVODao = new FscSnsMsgVODao(fscSnsMsgVODaoConfig, this);
        fscSnsPraiseVODao = new FscSnsPraiseVODao(fscSnsPraiseVODaoConfig, this);
        fscSnsCommentVODao = new FscSnsCommentVODao(fscSnsCommentVODaoConfig, this);
        fscQuesVODao = new FscQuesVODao(fscQuesVODaoConfig, this);
        fscAnswerVODao = new FscAnswerVODao(fscAnswerVODaoConfig, this);
        fscFuncStatVODao = new FscFuncStatVODao(fscFuncStatVODaoConfig, this);
        fscLogSessionVODao = new FscLogSessionVODao(fscLogSessionVODaoConfig, this);
        fscLogPageVODao = new FscLogPageVODao(fscLogPageVODaoConfig, this);
        fscLogLinkVODao = new FscLogLinkVODao(fscLogLinkVODaoConfig, this);

        registerDao(FscADVO.class, fscADVODao);
        registerDao(FscSessionVO.class, fscSessionVODao);
        registerDao(FscChatUserSessionVO.class, fscChatUserSessionVODao);
        registerDao(FscChatUserRecorderVO.class, fscChatUserRecorderVODao);
        registerDao(FscChatGroupSessionVO.class, fscChatGroupSessionVODao);
        registerDao(FscChatGroupUserVO.class, fscChatGroupUserVODao);
        registerDao(FscChatGroupRecorderVO.class, fscChatGroupRecorderVODao);
        registerDao(FscPublicUserVO.class, fscPublicUserVODao);
        registerDao(FscPublicMenuVO.class, fscPublicMenuVODao);
        registerDao(FscPublicSessionVO.class, fscPublicSessionVODao);
        registerDao(FscPublicRecorderVO.class, fscPublicRecorderVODao);
        registerDao(FscChatClassSessionVO.class, fscChatClassSessionVODao);
        registerDao(FscChatClassRecorderVO.class, fscChatClassRecorderVODao);
        registerDao(FscChatTrgSessionVO.class, fscChatTrgSessionVODao);
        registerDao(FscChatTrgUserVO.class, fscChatTrgUserVODao);
        registerDao(FscChatTrgRecorderVO.class, fscChatTrgRecorderVODao);
        registerDao(FscTeachPlanNodeVO.class, fscTeachPlanNodeVODao);
        registerDao(FscTeachPlanNodeDetailVO.class, fscTeachPlanNodeDetailVODao);
        registerDao(FscTeachPlanNodeContentVO.class, fscTeachPlanNodeContentVODao);
        registerDao(FscDiskFileVO.class, fscDiskFileVODao);
        registerDao(FscScoreVO.class, fscScoreVODao);
        registerDao(FscScoreStuVO.class, fscScoreStuVODao);
        registerDao(FscKnowlVO.class, fscKnowlVODao);
        registerDao(FscLinkmanVO.class, fscLinkmanVODao);
        registerDao(FscTeacherVO.class, fscTeacherVODao);
        registerDao(FscClassUserVO.class, fscClassUserVODao);
        registerDao(FscClassStudentVO.class, fscClassStudentVODao);
        registerDao(FscUpdateTagVO.class, fscUpdateTagVODao);
        registerDao(FscSubjectVO.class, fscSubjectVODao);
        registerDao(FscExamVO.class, fscExamVODao);
        registerDao(FscExamQuesVO.class, fscExamQuesVODao);
        registerDao(FscWorkVO.class, fscWorkVODao);
        registerDao(FscWorkQuesVO.class, fscWorkQuesVODao);
        registerDao(FscErrorRecorderVO.class, fscErrorRecorderVODao);
        registerDao(FscSettingVO.class, fscSettingVODao);
        registerDao(FscNoticeVO.class, fscNoticeVODao);
        registerDao(FscActivityVO.class, fscActivityVODao);
        registerDao(FscVoteVO.class, fscVoteVODao);
        registerDao(FscSnsMsgVO.class, fscSnsMsgVODao);
        registerDao(FscSnsPraiseVO.class, fscSnsPraiseVODao);
        registerDao(FscSnsCommentVO.class, fscSnsCommentVODao);
        registerDao(FscQuesVO.class, fscQuesVODao);
        registerDao(FscAnswerVO.class, fscAnswerVODao);
        registerDao(FscFuncStatVO.class, fscFuncStatVODao);
        registerDao(FscLogSessionVO.class, fscLogSessionVODao);
        registerDao(FscLogPageVO.class, fscLogPageVODao);
        registerDao(FscLogLinkVO.class, fscLogLinkVODao);
    }
    
    public void clear() {
        fscADVODaoConfig.getIdentityScope().clear();
        fscSessionVODaoConfig.getIdentityScope().clear();
        fscChatUserSessionVODaoConfig.getIdentityScope().clear();
        fscChatUserRecorderVODaoConfig.getIdentityScope().clear();
        fscChatGroupSessionVODaoConfig.getIdentityScope().clear();
        fscChatGroupUserVODaoConfig.getIdentityScope().clear();
        fscChatGroupRecorderVODaoConfig.getIdentityScope().clear();
        fscPublicUserVODaoConfig.getIdentityScope().clear();
        fscPublicMenuVODaoConfig.getIdentityScope().clear();
        fscPublicSessionVODaoConfig.getIdentityScope().clear();
        fscPublicRecorderVODaoConfig.getIdentityScope().clear();
        fscChatClassSessionVODaoConfig.getIdentityScope().clear();
        fscChatClassRecorderVODaoConfig.getIdentityScope().clear();
        fscChatTrgSessionVODaoConfig.getIdentityScope().clear();
        fscChatTrgUserVODaoConfig.getIdentityScope().clear();
        fscChatTrgRecorderVODaoConfig.getIdentityScope().clear();
        fscTeachPlanNodeVODaoConfig.getIdentityScope().clear();
        fscTeachPlanNodeDetailVODaoConfig.getIdentityScope().clear();
        fscTeachPlanNodeContentVODaoConfig.getIdentityScope().clear();
        fscDiskFileVODaoConfig.getIdentityScope().clear();
        fscScoreVODaoConfig.getIdentityScope().clear();
        fscScoreStuVODaoConfig.getIdentityScope().clear();
        fscKnowlVODaoConfig.getIdentityScope().clear();
        fscLinkmanVODaoConfig.getIdentityScope().clear();
        fscTeacherVODaoConfig.getIdentityScope().clear();
        fscClassUserVODaoConfig.getIdentityScope().clear();
        fscClassStudentVODaoConfig.getIdentityScope().clear();
        fscUpdateTagVODaoConfig.getIdentityScope().clear();
        fscSubjectVODaoConfig.getIdentityScope().clear();
        fscExamVODaoConfig.getIdentityScope().clear();
        fscExamQuesVODaoConfig.getIdentityScope().clear();
        fscWorkVODaoConfig.getIdentityScope().clear();
        fscWorkQuesVODaoConfig.getIdentityScope().clear();
        fscErrorRecorderVODaoConfig.getIdentityScope().clear();
        fscSettingVODaoConfig.getIdentityScope().clear();
        fscNoticeVODaoConfig.getIdentityScope().clear();
        fscActivityVODaoConfig.getIdentityScope().clear();
        fscVoteVODaoConfig.getIdentityScope().clear();
        fscSnsMsgVODaoConfig.getIdentityScope().clear();
        fscSnsPraiseVODaoConfig.getIdentityScope().clear();
        fscSnsCommentVODaoConfig.getIdentityScope().clear();
        fscQuesVODaoConfig.getIdentityScope().clear();
        fscAnswerVODaoConfig.getIdentityScope().clear();
        fscFuncStatVODaoConfig.getIdentityScope().clear();
        fscLogSessionVODaoConfig.getIdentityScope().clear();
        fscLogPageVODaoConfig.getIdentityScope().clear();
        fscLogLinkVODaoConfig.getIdentityScope().clear();
    }

    public FscADVODao getFscADVODao() {
        return fscADVODao;
    }

    public FscSessionVODao getFscSessionVODao() {
        return fscSessionVODao;
    }

    public FscChatUserSessionVODao getFscChatUserSessionVODao() {
        return fscChatUserSessionVODao;
    }

    public FscChatUserRecorderVODao getFscChatUserRecorderVODao() {
        return fscChatUserRecorderVODao;
    }

    public FscChatGroupSessionVODao getFscChatGroupSessionVODao() {
        return fscChatGroupSessionVODao;
    }

    public FscChatGroupUserVODao getFscChatGroupUserVODao() {
        return fscChatGroupUserVODao;
    }

    public FscChatGroupRecorderVODao getFscChatGroupRecorderVODao() {
        return fscChatGroupRecorderVODao;
    }

    public FscPublicUserVODao getFscPublicUserVODao() {
        return fscPublicUserVODao;
    }

    public FscPublicMenuVODao getFscPublicMenuVODao() {
        return fscPublicMenuVODao;
    }

    public FscPublicSessionVODao getFscPublicSessionVODao() {
        return fscPublicSessionVODao;
    }

    public FscPublicRecorderVODao getFscPublicRecorderVODao() {
        return fscPublicRecorderVODao;
    }

    public FscChatClassSessionVODao getFscChatClassSessionVODao() {
        return fscChatClassSessionVODao;
    }

    public FscChatClassRecorderVODao getFscChatClassRecorderVODao() {
        return fscChatClassRecorderVODao;
    }

    public FscChatTrgSessionVODao getFscChatTrgSessionVODao() {
        return fscChatTrgSessionVODao;
    }

    public FscChatTrgUserVODao getFscChatTrgUserVODao() {
        return fscChatTrgUserVODao;
    }

    public FscChatTrgRecorderVODao getFscChatTrgRecorderVODao() {
        return fscChatTrgRecorderVODao;
    }

    public FscTeachPlanNodeVODao getFscTeachPlanNodeVODao() {
        return fscTeachPlanNodeVODao;
    }

    public FscTeachPlanNodeDetailVODao getFscTeachPlanNodeDetailVODao() {
        return fscTeachPlanNodeDetailVODao;
    }

    public FscTeachPlanNodeContentVODao getFscTeachPlanNodeContentVODao() {
        return fscTeachPlanNodeContentVODao;
    }

    public FscDiskFileVODao getFscDiskFileVODao() {
        return fscDiskFileVODao;
    }

    public FscScoreVODao getFscScoreVODao() {
        return fscScoreVODao;
    }

    public FscScoreStuVODao getFscScoreStuVODao() {
        return fscScoreStuVODao;
    }

    public FscKnowlVODao getFscKnowlVODao() {
        return fscKnowlVODao;
    }

    public FscLinkmanVODao getFscLinkmanVODao() {
        return fscLinkmanVODao;
    }

    public FscTeacherVODao getFscTeacherVODao() {
        return fscTeacherVODao;
    }

    public FscClassUserVODao getFscClassUserVODao() {
        return fscClassUserVODao;
    }

    public FscClassStudentVODao getFscClassStudentVODao() {
        return fscClassStudentVODao;
    }

    public FscUpdateTagVODao getFscUpdateTagVODao() {
        return fscUpdateTagVODao;
    }

    public FscSubjectVODao getFscSubjectVODao() {
        return fscSubjectVODao;
    }

    public FscExamVODao getFscExamVODao() {
        return fscExamVODao;
    }

    public FscExamQuesVODao getFscExamQuesVODao() {
        return fscExamQuesVODao;
    }

    public FscWorkVODao getFscWorkVODao() {
        return fscWorkVODao;
    }

    public FscWorkQuesVODao getFscWorkQuesVODao() {
        return fscWorkQuesVODao;
    }

    public FscErrorRecorderVODao getFscErrorRecorderVODao() {
        return fscErrorRecorderVODao;
    }

    public FscSettingVODao getFscSettingVODao() {
        return fscSettingVODao;
    }

    public FscNoticeVODao getFscNoticeVODao() {
        return fscNoticeVODao;
    }

    public FscActivityVODao getFscActivityVODao() {
        return fscActivityVODao;
    }

    public FscVoteVODao getFscVoteVODao() {
        return fscVoteVODao;
    }

    public FscSnsMsgVODao getFscSnsMsgVODao() {
        return fscSnsMsgVODao;
    }

    public FscSnsPraiseVODao getFscSnsPraiseVODao() {
        return fscSnsPraiseVODao;
    }

    public FscSnsCommentVODao getFscSnsCommentVODao() {
        return fscSnsCommentVODao;
    }

    public FscQuesVODao getFscQuesVODao() {
        return fscQuesVODao;
    }

    public FscAnswerVODao getFscAnswerVODao() {
        return fscAnswerVODao;
    }

    public FscFuncStatVODao getFscFuncStatVODao() {
        return fscFuncStatVODao;
    }

    public FscLogSessionVODao getFscLogSessionVODao() {
        return fscLogSessionVODao;
    }

    public FscLogPageVODao getFscLogPageVODao() {
        return fscLogPageVODao;
    }

    public FscLogLinkVODao getFscLogLinkVODao() {
        return fscLogLinkVODao;
    }

}
