package com.normerex.demo.sdkexample;

import static com.normerex.demo.sdkexample.SdkTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkExampleTest {

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.startServer();
        SdkTestSupport.grantPermissions();
    }

    @Test
    public void initialisation() throws Exception {
        SdkExampleActivity activity = Robolectric.setupActivity(SdkExampleActivity.class);
        assertEquals("初始化成功", activity.status.getText().toString());
        assertNotNull(SDKService.user);
        assertEquals("1001", SDKService.gameId);
        assertEquals(1, Constants.IsLand);
    }
}
