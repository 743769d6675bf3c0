/*
 * Buffers page visits and page-to-page links, then flushes them into local greenDAO tables for the
 * signed-in user, all keyed by the current session id. getPageCode lets an embedded Cordova
 * activity report its own page code, with the recorder context's code as the fallback. saveData
 * writes each finished page and each buffered link as a new row, removing it from the inherited
 * caches as it goes. It then folds the flushed page time into a single session row per session id,
 * so repeated calls add to that row instead of writing a new one.
 */
package com.dalbevik.eduos.fsc.utils;

import android.util.Log;

import com.dalbevik.eduos.fsc.activity.FscCordovaActivity;
import com.dalbevik.eduos.fsc.application.FscApp;
import com.dalbevik.eduos.fsc.vo.DaoSession;
import com.dalbevik.eduos.fsc.vo.FscLogLinkVO;
import com.dalbevik.eduos.fsc.vo.FscLogLinkVODao;
import com.dalbevik.eduos.fsc.vo.FscLogPageVO;
import com.dalbevik.eduos.fsc.vo.FscLogPageVODao;
import com.dalbevik.eduos.fsc.vo.FscLogSessionVO;
import com.dalbevik.eduos.fsc.vo.FscLogSessionVODao;
import com.dalbevik.elos.persist.fsc.FscUserVO;
import com.nordavex.am.model.LinkModel;
import com.nordavex.am.model.PageModel;
import com.nordavex.am.recorder.BufferRecorder;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Iterator;

/**
 * 将缓存数据存入数据库
 *
 */
public class FscDBRecorder extends BufferRecorder {
    /**
     * Picks where the current page code comes from: an FscCordovaActivity adapter answers through
     * its own getPageCode, and any other adapter falls back to the recorder context's code.
     */
    @Override
    public String getPageCode() {
        String code;
        if (context.getAdapter() instanceof FscCordovaActivity) {
            FscCordovaActivity act = (FscCordovaActivity) context.getAdapter();
            code = act.getPageCode();
        } else {
            code = context.getCode();
        }
        return code;
    }

    @Override
    public void saveData() {
        // With no signed-in user nothing is written and both caches keep their contents, so a
        // later call can still flush them.
        FscUserVO user = FscApp.instance.getMaUser();
        if (null == user) return;
        DaoSession daoSession = FscApp.instance.getMaDaoSession();
        String appVersion = FscApp.instance.phoneInfo.getAppVersion();
        // Every page, link and session row written by this call shares this session id, which is
        // also the key used to find the session row below.
        String uuid = sessionModel.getSessionId();
        Long userId = user.getId();
        // Sums the time of only the pages flushed in this call; it is added to the stored session
        // total further down.
        long totalTime = 0;
        FscLogPageVODao pageDao = daoSession.getFscLogPageVODao();
        Iterator<PageModel> pageIter = pageCache.iterator();
        while (pageIter.hasNext()) {
            PageModel pageModel = pageIter.next();
            // The page still being viewed is skipped and kept in the cache, so it is written only
            // once it is no longer curPage; its time is not counted yet.
            if (curPage.equals(pageModel))
                continue;
            totalTime += pageModel.getTotalTime();
            FscLogPageVO pageVO = new FscLogPageVO();
            pageVO.setUuid(uuid);
            pageVO.setUserId(userId);
            pageVO.setAppVersion(appVersion);
            pageVO.setPageCode(pageModel.getPageCode());
            pageVO.setEnterDate(pageModel.getEnterDate());
            pageVO.setExitDate(pageModel.getExitDate());
            pageVO.setTotalTime(pageModel.getTotalTime());
            pageDao.insert(pageVO);
            Log.e("totalTime", pageVO.getPageCode() + "停留" + pageVO.getTotalTime());
            // Removing through the iterator drops each written page from the cache while looping,
            // so the next call does not insert it a second time.
            pageIter.remove();
        }
        FscLogLinkVODao linkDao = daoSession.getFscLogLinkVODao();
        Iterator<LinkModel> linkIter = linkCache.iterator();
        // Unlike pages, every buffered link is written and cleared with no exception.
        while (linkIter.hasNext()) {
            LinkModel linkModel = linkIter.next();
            FscLogLinkVO linkVO = new FscLogLinkVO();
            linkVO.setUuid(uuid);
            linkVO.setUserId(userId);
            linkVO.setAppVersion(appVersion);
            linkVO.setFromCode(linkModel.getFrom());
            linkVO.setToCode(linkModel.getTo());
            linkDao.insert(linkVO);
            linkIter.remove();
        }
        FscLogSessionVODao sessionDao = daoSession.getFscLogSessionVODao();
        QueryBuilder<FscLogSessionVO> builder = sessionDao.queryBuilder();
        // Looks for an existing session row with this id, expecting at most one.
        FscLogSessionVO sessionVO = builder.where(FscLogSessionVODao.Properties.Uuid.eq(uuid)).unique();
        // On a repeat flush the new page time is added to the stored total, e.g. a stored 120 plus
        // flushed pages of 30 and 45 gives 195, and the end date is moved forward.
        if (null != sessionVO) {
            totalTime += sessionVO.getTotalTime();
            sessionVO.setEndDate(sessionModel.getEndDate());
            sessionVO.setTotalTime(totalTime);
            sessionDao.update(sessionVO);
        } else {
            // First flush for this session id: a new row is created with the start date, and its
            // total holds only the pages flushed in this call.
            sessionVO = new FscLogSessionVO();
            sessionVO.setUuid(uuid);
            sessionVO.setUserId(userId);
            sessionVO.setAppVersion(appVersion);
            sessionVO.setStartDate(sessionModel.getStartDate());
            sessionVO.setEndDate(sessionModel.getEndDate());
            sessionVO.setTotalTime(totalTime);
            sessionDao.insert(sessionVO);
        }
    }
}
