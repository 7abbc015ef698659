package com.app.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void loadsResources() {
        assertEquals("Translator", RuntimeEnvironment.getApplication().getString(com.mg.chat.R.string.app_name));
    }
}
