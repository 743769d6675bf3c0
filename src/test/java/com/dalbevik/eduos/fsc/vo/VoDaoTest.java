/*
 * Opens the per-user database with ProdOpenHelper and DaoMaster before each test and closes it
 * afterwards. One test walks every DAO on DaoSession by reflection, writes a deterministic sample
 * into each property, rereads the row by primary key and compares every column. The other tests
 * pin down the query shapes and raw SQL statements that commands depend on: recorder paging
 * through the superclass type, selecting pending rows, raw deletes and updates, replacement on
 * refetch, and a schema upgrade that keeps existing rows and creates missing tables.
 */
package com.dalbevik.eduos.fsc.vo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;

/**
 * The per-user database opened as FscApp.initMaDataBase does: ProdOpenHelper, DaoMaster, newSession.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoDaoTest {

    /**
     * The helper owns the database; closing it in close() also ends db and every DAO in session.
     */
    private ProdOpenHelper helper;
    private SQLiteDatabase db;
    private DaoSession session;

    @Before
    public void open() {
        // A fixed database name with a null cursor factory; every test and the reopen in the
        // upgrade test use this same file.
        helper = new ProdOpenHelper(RuntimeEnvironment.getApplication(), "user-uuid", null);
        db = helper.getWritableDatabase();
        session = new DaoMaster(db).newSession();
    }

    @After
    public void close() {
        helper.close();
    }

    /**
     * The value depends only on type and ordinal, so the expected value can be rebuilt after
     * reading: a Long at ordinal 0 gives 1000, a String at ordinal 2 gives "v2", a Boolean at
     * ordinal 3 gives false. Any other type fails the test and names that type.
     */
    private static Object sample(Class<?> type, int n) {
        if (type == Long.class) return 1000L + n;
        if (type == Integer.class) return 10 + n;
        if (type == String.class) return "v" + n;
        if (type == Date.class) return new Date(1500000000000L + n);
        if (type == Boolean.class) return n % 2 == 0;
        if (type == Double.class) return n + 0.5;
        if (type == byte[].class) return new byte[] {(byte) n, 7};
        throw new AssertionError(type);
    }

    /**
     * Builds a bean accessor name from the property name, e.g. "msName" becomes getMsName or
     * setMsName; setters are looked up with p.type as the parameter type, so the entity must
     * declare exactly that type.
     */
    private static Method accessor(Class<?> c, String prefix, Property p) throws Exception {
        String name = prefix + Character.toUpperCase(p.name.charAt(0)) + p.name.substring(1);
        return prefix.equals("get") ? c.getMethod(name) : c.getMethod(name, p.type);
    }

    @Test
    public void everyEntityRoundTripsThroughItsDao() throws Exception {
        int daos = 0;
        for (Method m : DaoSession.class.getDeclaredMethods()) {
            // DAO getters such as getFscWorkVODao; substring(3, length - 3) strips "get" and
            // "Dao", which leaves the entity class name in this package.
            if (!m.getName().endsWith("Dao")) continue;
            AbstractDao<Object, Object> dao = (AbstractDao<Object, Object>) m.invoke(session);
            Class<?> type = Class.forName(getClass().getPackage().getName() + "."
                    + m.getName().substring(3, m.getName().length() - 3));
            // Requires a public no-argument constructor on every entity.
            Object entity = type.newInstance();
            for (Property p : dao.getProperties()) {
                // The primary key is set too, so the row can be found by that known value.
                accessor(type, "set", p).invoke(entity, sample(p.type, p.ordinal));
            }
            dao.insert(entity);
            // Clearing the identity scope makes the query read from the database instead of
            // returning the cached instance it just inserted.
            session.clear();
            Object read = dao.queryBuilder().where(dao.getPkProperty().eq(accessor(type, "get", dao.getPkProperty()).invoke(entity))).unique();
            for (Property p : dao.getProperties()) {
                Object want = sample(p.type, p.ordinal), got = accessor(type, "get", p).invoke(read);
                // Byte arrays are compared by content; assertEquals on arrays would compare
                // references.
                if (want instanceof byte[]) assertArrayEquals((byte[]) want, (byte[]) got);
                else assertEquals(dao.getTablename() + "." + p.columnName, want, got);
            }
            daos++;
        }
        // Adding or removing an entity changes this count.
        assertEquals(47, daos);
    }

    /**
     * Every row gets createdBy 7; the returned VO carries the AiId that the insert assigns.
     */
    private FscChatGroupRecorderVO recorder(long sessionId, String message, int status) {
        FscChatGroupRecorderVO vo = new FscChatGroupRecorderVO();
        vo.setSessionId(sessionId);
        vo.setMessage(message);
        vo.setCreatedBy(7L);
        vo.setStatus(status);
        session.getFscChatGroupRecorderVODao().insert(vo);
        return vo;
    }

    @Test
    public void recorderPagesAreReadThroughTheSuperclass() {
        // In a fresh table these rows get AiId 1 to 20; the row for session 6 gets 21 and the
        // pending row gets 22.
        for (int i = 1; i <= 20; i++) recorder(5L, "m" + i, 1);
        recorder(6L, "other", 1);
        FscChatRecorderVO sending = recorder(5L, "pending", 2);
        FscChatGroupRecorderVODao dao = session.getFscChatGroupRecorderVODao();

        // LcFscChatGroupRecorderListCmd: one session, AiId <= lastId, newest 18.
        List<FscChatRecorderVO> page = new ArrayList<FscChatRecorderVO>(dao.queryBuilder()
                .where(FscChatGroupRecorderVODao.Properties.SessionId.eq(5L))
                .where(FscChatGroupRecorderVODao.Properties.AiId.le(20L))
                .orderDesc(FscChatGroupRecorderVODao.Properties.AiId).limit(18).listLazy());
        // Session 5 with AiId at most 20, newest first, limit 18, gives AiId 20 down to 3, so the
        // page runs from m20 to m3.
        assertEquals(18, page.size());
        assertEquals("m20", page.get(0).getMessage());
        assertEquals(Long.valueOf(3), page.get(17).getAiId());
        // createdBy is read through the superclass getter.
        assertEquals(Long.valueOf(7), page.get(17).getCreatedBy());

        // Resend picks the rows still sending.
        List<FscChatGroupRecorderVO> pending = dao.queryBuilder()
                .where(FscChatGroupRecorderVODao.Properties.Status.eq(2)).list();
        // Only the row with status 2 matches, which excludes all rows with status 1.
        assertEquals(1, pending.size());
        assertEquals(sending.getAiId(), pending.get(0).getAiId());

        // LcFscChatGroupSessionDeleteCmd's raw SQL names the default table and column.
        db.execSQL("delete from FSC_CHAT_GROUP_RECORDER_VO where SESSION_ID=" + 5L);
        // The delete removes all 21 rows of session 5, pending row included, leaving only the
        // session-6 row.
        assertEquals(1, dao.queryBuilder().count());
    }

    @Test
    public void unreadPraiseIsClearedByTheRawUpdate() {
        FscSnsPraiseVODao dao = session.getFscSnsPraiseVODao();
        for (long id = 1; id <= 2; id++) {
            FscSnsPraiseVO vo = new FscSnsPraiseVO();
            vo.setId(id);
            vo.setDataStatus(1);
            vo.setUnRead(true);
            dao.insertOrReplace(vo);
        }
        assertEquals(2, dao.queryBuilder().where(FscSnsPraiseVODao.Properties.UnRead.eq(true)).list().size());
        // LcFscSnsPraisePatchCmd "SNS_UNREAD"
        db.execSQL("UPDATE FSC_SNS_PRAISE_VO SET UN_READ = 0 ");
        // Raw SQL bypasses the identity scope; without clearing it, cached entities would still
        // report unRead true.
        session.clear();
        assertEquals(0, dao.queryBuilder().where(FscSnsPraiseVODao.Properties.UnRead.eq(true)).list().size());
        // The update touched only UN_READ, so both rows keep dataStatus 1.
        assertEquals(2, dao.queryBuilder().where(FscSnsPraiseVODao.Properties.DataStatus.eq(1)).list().size());
    }

    @Test
    public void refetchedWorkReplacesTheEarlierCopy() {
        FscWorkVODao dao = session.getFscWorkVODao();
        // Neither insert sets an id; the test passes only if the second insertOrReplace replaces
        // the first, since unique() fails when more than one row matches.
        for (int score : new int[] {60, 90}) {
            FscWorkVO vo = new FscWorkVO();
            vo.setNodeId(3L);
            vo.setStudentId(4L);
            vo.setStudentScore(score);
            dao.insertOrReplace(vo);
        }
        // LcFscWorkGetCmd: unique() on node and student.
        FscWorkVO work = dao.queryBuilder().where(FscWorkVODao.Properties.NodeId.eq(3L))
                .where(FscWorkVODao.Properties.StudentId.eq(4L)).unique();
        assertEquals(Integer.valueOf(90), work.getStudentScore());
    }

    @Test
    public void upgradeKeepsRowsAndAddsMissingTables() {
        FscLinkmanVO linkman = new FscLinkmanVO();
        linkman.setId(9L);
        linkman.setName("Li");
        session.getFscLinkmanVODao().insertOrReplace(linkman);
        // An older install: one version back, without the log tables.
        FscLogLinkVODao.dropTable(db, false);
        db.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        // Closing with the lowered version makes the next open run the helper's upgrade path.
        helper.close();

        // Reassigns helper, db and session to the reopened database.
        open();
        assertEquals(DaoMaster.SCHEMA_VERSION, db.getVersion());
        assertEquals("Li", session.getFscLinkmanVODao().load(9L).getName());
        // null means the log-link table exists again and is empty; a query on a missing table
        // would fail.
        assertNull(session.getFscLogLinkVODao().queryBuilder().unique());
    }
}
