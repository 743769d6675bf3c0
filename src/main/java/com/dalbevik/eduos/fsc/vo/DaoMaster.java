/*
 * Ties the SQLite database to the greenDAO DAO classes. createAllTables and dropAllTables run each
 * DAO's table statement, and the OpenHelper classes call them when Android creates or upgrades the
 * database. The constructor registers the DAO classes so that newSession can hand their
 * configuration to each DaoSession. The same DAO classes appear in the same order in all three
 * lists, so an entity added to one list must be added to the other two. Raising SCHEMA_VERSION
 * makes a DevOpenHelper wipe and rebuild every table on the next open.
 */
package com.dalbevik.eduos.fsc.vo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This number is passed to SQLiteOpenHelper as the database version. When a stored database
     * reports a lower number, Android calls onUpgrade: a file at 36 opened by this code gets
     * onUpgrade(db, 36, 37). Changing a table layout without raising this number leaves existing
     * databases with their old tables.
     */
    public static final int SCHEMA_VERSION = 37;


    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
    	FscADVODao.createTable(db, ifNotExists);
    	FscSessionVODao.createTable(db, ifNotExists);
    	FscChatUserSessionVODao.createTable(db, ifNotExists);
    	FscChatUserRecorderVODao.createTable(db, ifNotExists);
    	FscChatGroupSessionVODao.createTable(db, ifNotExists);
    	FscChatGroupUserVODao.createTable(db, ifNotExists);
    	FscChatGroupRecorderVODao.createTable(db, ifNotExists);
    	FscPublicUserVODao.createTable(db, ifNotExists);
    	FscPublicMenuVODao.createTable(db, ifNotExists);
    	FscPublicSessionVODao.createTable(db, ifNotExists);
    	FscPublicRecorderVODao.createTable(db, ifNotExists);
    	FscChatClassSessionVODao.createTable(db, ifNotExists);
    	FscChatClassRecorderVODao.createTable(db, ifNotExists);
    	FscChatTrgSessionVODao.createTable(db, ifNotExists);
    	FscChatTrgUserVODao.createTable(db, ifNotExists);
    	FscChatTrgRecorderVODao.createTable(db, ifNotExists);
    	FscTeachPlanNodeVODao.createTable(db, ifNotExists);
    	FscTeachPlanNodeDetailVODao.createTable(db, ifNotExists);
    	FscTeachPlanNodeContentVODao.createTable(db, ifNotExists);
    	FscDiskFileVODao.createTable(db, ifNotExists);
    	FscScoreVODao.createTable(db, ifNotExists);
    	FscScoreStuVODao.createTable(db, ifNotExists);
    	FscKnowlVODao.createTable(db, ifNotExists);
    	FscLinkmanVODao.createTable(db, ifNotExists);
    	FscTeacherVODao.createTable(db, ifNotExists);
    	FscClassUserVODao.createTable(db, ifNotExists);
    	FscClassStudentVODao.createTable(db, ifNotExists);
    	FscUpdateTagVODao.createTable(db, ifNotExists);
    	FscSubjectVODao.createTable(db, ifNotExists);
    	FscExamVODao.createTable(db, ifNotExists);
    	FscExamQuesVODao.createTable(db, ifNotExists);
    	FscWorkVODao.createTable(db, ifNotExists);
    	FscWorkQuesVODao.createTable(db, ifNotExists);
    	FscErrorRecorderVODao.createTable(db, ifNotExists);
    	FscSettingVODao.createTable(db, ifNotExists);
    	FscNoticeVODao.createTable(db, ifNotExists);
    	FscActivityVODao.createTable(db, ifNotExists);
    	FscVoteVODao.createTable(db, ifNotExists);
    	FscSnsMsgVODao.createTable(db, ifNotExists);
    	FscSnsPraiseVODao.createTable(db, ifNotExists);
    	FscSnsCommentVODao.createTable(db, ifNotExists);
    	FscQuesVODao.createTable(db, ifNotExists);
    	FscAnswerVODao.createTable(db, ifNotExists);
    	FscFuncStatVODao.createTable(db, ifNotExists);
    	FscLogSessionVODao.createTable(db, ifNotExists);
    	FscLogPageVODao.createTable(db, ifNotExists);
    	FscLogLinkVODao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
    	FscADVODao.dropTable(db, ifExists);
    	FscSessionVODao.dropTable(db, ifExists);
    	FscChatUserSessionVODao.dropTable(db, ifExists);
    	FscChatUserRecorderVODao.dropTable(db, ifExists);
    	FscChatGroupSessionVODao.dropTable(db, ifExists);
    	FscChatGroupUserVODao.dropTable(db, ifExists);
    	FscChatGroupRecorderVODao.dropTable(db, ifExists);
    	FscPublicUserVODao.dropTable(db, ifExists);
    	FscPublicMenuVODao.dropTable(db, ifExists);
    	FscPublicSessionVODao.dropTable(db, ifExists);
    	FscPublicRecorderVODao.dropTable(db, ifExists);
    	FscChatClassSessionVODao.dropTable(db, ifExists);
    	FscChatClassRecorderVODao.dropTable(db, ifExists);
    	FscChatTrgSessionVODao.dropTable(db, ifExists);
    	FscChatTrgUserVODao.dropTable(db, ifExists);
    	FscChatTrgRecorderVODao.dropTable(db, ifExists);
    	FscTeachPlanNodeVODao.dropTable(db, ifExists);
    	FscTeachPlanNodeDetailVODao.dropTable(db, ifExists);
    	FscTeachPlanNodeContentVODao.dropTable(db, ifExists);
    	FscDiskFileVODao.dropTable(db, ifExists);
    	FscScoreVODao.dropTable(db, ifExists);
    	FscScoreStuVODao.dropTable(db, ifExists);
    	FscKnowlVODao.dropTable(db, ifExists);
    	FscLinkmanVODao.dropTable(db, ifExists);
    	FscTeacherVODao.dropTable(db, ifExists);
    	FscClassUserVODao.dropTable(db, ifExists);
    	FscClassStudentVODao.dropTable(db, ifExists);
    	FscUpdateTagVODao.dropTable(db, ifExists);
    	FscSubjectVODao.dropTable(db, ifExists);
    	FscExamVODao.dropTable(db, ifExists);
    	FscExamQuesVODao.dropTable(db, ifExists);
    	FscWorkVODao.dropTable(db, ifExists);
    	FscWorkQuesVODao.dropTable(db, ifExists);
    	FscErrorRecorderVODao.dropTable(db, ifExists);
    	FscSettingVODao.dropTable(db, ifExists);
    	FscNoticeVODao.dropTable(db, ifExists);
    	FscActivityVODao.dropTable(db, ifExists);
    	FscVoteVODao.dropTable(db, ifExists);
    	FscSnsMsgVODao.dropTable(db, ifExists);
    	FscSnsPraiseVODao.dropTable(db, ifExists);
    	FscSnsCommentVODao.dropTable(db, ifExists);
    	FscQuesVODao.dropTable(db, ifExists);
    	FscAnswerVODao.dropTable(db, ifExists);
    	FscFuncStatVODao.dropTable(db, ifExists);
    	FscLogSessionVODao.dropTable(db, ifExists);
    	FscLogPageVODao.dropTable(db, ifExists);
    	FscLogLinkVODao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it supplies only onCreate, and SQLiteOpenHelper also requires onUpgrade.
     * Each concrete helper therefore decides how older databases are migrated.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Fixes the helper's version to SCHEMA_VERSION, so callers choose only the file name
            // and the cursor factory.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a database that has no version yet, so plain create
            // statements are used. A leftover table with a matching name would make creation fail.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true because the old schema may lack tables that the current
            // list names, then rebuilds through onCreate. All stored rows are discarded for any
            // version jump, for example 30 to 37. A stored version higher than SCHEMA_VERSION
            // never reaches here, because SQLiteOpenHelper routes that case to onDowngrade.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // The superclass keeps db and the daoConfigMap that newSession hands to each DaoSession.
        // Each registerDaoClass adds one entry, so a DAO left out here gets no configuration in
        // later sessions even if its table exists.
        super(db, SCHEMA_VERSION);
        registerDaoClass(FscADVODao.class);
        registerDaoClass(FscSessionVODao.class);
        registerDaoClass(FscChatUserSessionVODao.class);
        registerDaoClass(FscChatUserRecorderVODao.class);
        registerDaoClass(FscChatGroupSessionVODao.class);
        registerDaoClass(FscChatGroupUserVODao.class);
        registerDaoClass(FscChatGroupRecorderVODao.class);
        registerDaoClass(FscPublicUserVODao.class);
        registerDaoClass(FscPublicMenuVODao.class);
        registerDaoClass(FscPublicSessionVODao.class);
        registerDaoClass(FscPublicRecorderVODao.class);
        registerDaoClass(FscChatClassSessionVODao.class);
        registerDaoClass(FscChatClassRecorderVODao.class);
        registerDaoClass(FscChatTrgSessionVODao.class);
        registerDaoClass(FscChatTrgUserVODao.class);
        registerDaoClass(FscChatTrgRecorderVODao.class);
        registerDaoClass(FscTeachPlanNodeVODao.class);
        registerDaoClass(FscTeachPlanNodeDetailVODao.class);
        registerDaoClass(FscTeachPlanNodeContentVODao.class);
        registerDaoClass(FscDiskFileVODao.class);
        registerDaoClass(FscScoreVODao.class);
        registerDaoClass(FscScoreStuVODao.class);
        registerDaoClass(FscKnowlVODao.class);
        registerDaoClass(FscLinkmanVODao.class);
        registerDaoClass(FscTeacherVODao.class);
        registerDaoClass(FscClassUserVODao.class);
        registerDaoClass(FscClassStudentVODao.class);
        registerDaoClass(FscUpdateTagVODao.class);
        registerDaoClass(FscSubjectVODao.class);
        registerDaoClass(FscExamVODao.class);
        registerDaoClass(FscExamQuesVODao.class);
        registerDaoClass(FscWorkVODao.class);
        registerDaoClass(FscWorkQuesVODao.class);
        registerDaoClass(FscErrorRecorderVODao.class);
        registerDaoClass(FscSettingVODao.class);
        registerDaoClass(FscNoticeVODao.class);
        registerDaoClass(FscActivityVODao.class);
        registerDaoClass(FscVoteVODao.class);
        registerDaoClass(FscSnsMsgVODao.class);
        registerDaoClass(FscSnsPraiseVODao.class);
        registerDaoClass(FscSnsCommentVODao.class);
        registerDaoClass(FscQuesVODao.class);
        registerDaoClass(FscAnswerVODao.class);
        registerDaoClass(FscFuncStatVODao.class);
        registerDaoClass(FscLogSessionVODao.class);
        registerDaoClass(FscLogPageVODao.class);
        registerDaoClass(FscLogLinkVODao.class);
    }
    
    /**
     * Uses Session identity scope, in which greenDAO keeps one object per row key for the life of
     * the session, so repeated loads return the same instance. Each call builds a fresh session
     * over the same database and configurations.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the scope, for example IdentityScopeType.None to skip the per-session
     * entity cache.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
