package com.dalbevik.eduos.fsc.activity;

import static org.junit.Assert.assertNotNull;

import com.dalbevik.eduos.fsc.application.FscApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appAndLauncherStart() {
        assertNotNull(FscApp.instance);
        LeadInActivity a = Robolectric.buildActivity(LeadInActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
    }
}
