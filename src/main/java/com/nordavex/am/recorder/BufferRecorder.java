/*
 * Keeps page-visit records in memory and rebuilds a back stack from the order of resumes. Each
 * resume adds a PageModel to pageCache and chains it to the page before it through prePage. A
 * LinkModel is recorded only for forward moves. Each pause stamps exit time and duration on the
 * current page. saveData is empty here, so records stay in the caches.
 */
package com.nordavex.am.recorder;

import com.nordavex.am.model.LinkModel;
import com.nordavex.am.model.PageModel;

import java.util.Date;
import java.util.UUID;

public class BufferRecorder extends Recorder {

    public BufferRecorder(){
        super();
    }

    @Override
    public void startSession(){
        sessionModel.setSessionId(UUID.randomUUID().toString());
        sessionModel.setStartDate(new Date());
    }

    @Override
    public void endSession(){
        sessionModel.setEndDate(new Date());
    }

    @Override
    public void onResumePage(){
        Date now = new Date();
        // Pages are told apart by the identity hash of the wrapped Context or Fragment, not by
        // class, so two instances of one screen count as different pages.
        int objHashCode = System.identityHashCode(context.getAdapter());
        PageModel pageModel = new PageModel();
        pageModel.setSessionId(sessionModel.getSessionId());
        pageModel.setObjHashCode(objHashCode);
        pageModel.setPageCode(getPageCode());
        pageModel.setEnterDate(now);
        pageModel.setExitDate(now);
        pageModel.setResumeTime(now.getTime());
        pageCache.add(pageModel);
        // 跟踪页面流向
        if(curPage != null){
            // 先判断是否是同一个页面
            if(curPage.getObjHashCode() != objHashCode){
                // A different object came up. When the current page has no predecessor this is a
                // forward move: after A then B, B.prePage is A and a link from A to B is recorded.
                PageModel prePage = curPage.getPrePage();
                if(prePage == null){
                    pageModel.setPrePage(curPage);
                    LinkModel linkModel = new LinkModel();
                    linkModel.setSessionId(sessionModel.getSessionId());
                    linkModel.setFrom(curPage.getPageCode());
                    linkModel.setTo(pageModel.getPageCode());
                    linkCache.add(linkModel);
                    super.logPage("push", curPage, pageModel);
                }else{
                    // Resuming the object held in curPage's prePage counts as going back: with A
                    // then B, resuming A again gives the new A record the old A's predecessor and
                    // records no link, and the old A record loses its prePage.
                    if(objHashCode != prePage.getObjHashCode()){
                        LinkModel linkModel = new LinkModel();
                        linkModel.setSessionId(sessionModel.getSessionId());
                        linkModel.setFrom(curPage.getPageCode());
                        linkModel.setTo(pageModel.getPageCode());
                        linkCache.add(linkModel);
                        pageModel.setPrePage(curPage);
                        super.logPage("push", curPage, pageModel);
                    }else{
                        pageModel.setPrePage(prePage.getPrePage());
                        prePage.setPrePage(null);
                        super.logPage( "pop", curPage, pageModel);
                    }
                }
            }else{
                // The same object resumed again inherits its predecessor, so the stack stays as it
                // was.
                pageModel.setPrePage(curPage.getPrePage());
            }
        }
        curPage = pageModel;
        // 更新会话时间
        sessionModel.setEndDate(now);
        saveData();
    }

    @Override
    public void onParsePage(){
        Date now = new Date();
        if(curPage != null){
            curPage.setExitDate(now);
            // Duration runs from the latest resume: a resume at 1000 ms and a pause at 4500 ms
            // give 3500 ms.
            long totalTime = now.getTime() - curPage.getResumeTime();
            curPage.setTotalTime(totalTime);
        }
        sessionModel.setEndDate(new Date());
        saveData();
    }

    @Override
    public void saveData(){
    }

}
