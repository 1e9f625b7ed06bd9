package com.pelsator.sankalpamroli;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.SchoolWebService;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against the school's web-service stand-in, as the app runs here. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTest {
    protected SchoolWebService service;

    @Before
    public void startService() throws Exception {
        service = SchoolWebService.start();
    }

    @After
    public void stopService() {
        service.stop();
    }

    /** Lets the phone's time pass, the main looper run and the network answer until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("waited in vain", condition.getAsBoolean());
    }
}
