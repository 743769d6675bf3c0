/*
 * Checks that AmAgent records a session at app start and page-to-page links as pages resume and
 * pause, skipping pages whose class is excluded. Page is a minimal AmContext identified by its
 * code, and the link list is read from the recorder's private cache by reflection.
 */
package com.nordavex.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import com.nordavex.am.model.LinkModel;
import com.nordavex.am.recorder.BufferRecorder;
import com.nordavex.am.recorder.Recorder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmAgentTest {

    /**
     * getAdapter returns the page itself, and getDeviceId is fixed.
     */
    static class Page implements AmContext {
        final String code;
        Page(String code) { this.code = code; }
        public String getCode() { return code; }
        public String getDeviceId() { return "dev"; }
        public Object getAdapter() { return this; }
    }

    /**
     * Excluded by its class through addExcludePage, with code "login".
     */
    static class Excluded extends Page { Excluded() { super("login"); } }

    /**
     * Reads the private linkCache field, so renaming that field breaks this helper.
     */
    static List<LinkModel> links(Recorder r) throws Exception {
        java.lang.reflect.Field f = Recorder.class.getDeclaredField("linkCache");
        f.setAccessible(true);
        return (List<LinkModel>) f.get(r);
    }

    @Test
    public void recordsStartAndPageVisits() throws Exception {
        Page main = new Page("main"), chat = new Page("chat");
        // The configuration is tied to the main page; a BufferRecorder is set and the Excluded
        // class is added to the exclude list.
        AmConfig.getConfig(main).setRecorder(new BufferRecorder()).addExcludePage(Excluded.class);
        AmAgent.startApp(main);
        assertNotNull(AmAgent.getSession(main).getSessionId());
        // Resuming the excluded page must not contribute a link.
        AmAgent.onResume(new Excluded());
        AmAgent.onResume(main);
        AmAgent.onPause(main);
        AmAgent.onResume(chat);
        AmAgent.onPause(chat);
        AmAgent.onResume(main);
        List<LinkModel> links = links(AmAgent.getRecorder(main));
        // After this sequence the cache holds exactly one link, from main to chat.
        assertEquals(1, links.size());
        assertEquals("main", links.get(0).getFrom());
        assertEquals("chat", links.get(0).getTo());
    }
}
