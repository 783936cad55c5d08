/*
 * Plain JUnit tests of Common's static helpers: the four server addresses switch host with
 * DDZ_CODE_MODE, and each flag getter returns its field's value, or its default when the field is
 * unset.
 */
package com.jalnedex;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class CommonTest {

    @After
    public void reset() {
        // Restores the statics to 1, -1 and -1 so one test's values do not leak into another.
        Common.DDZ_CODE_MODE = 1;
        Common.AD_FLAG = -1;
        Common.MODULE_FLAG = -1;
    }

    @Test
    public void addressesFollowCodeMode() {
        // Mode 0 picks the test host and 1 the game host; only the host differs between the two
        // sets.
        Common.DDZ_CODE_MODE = 0;
        assertEquals("http://test.gamestudio.example/app/get_tp_user_info", Common.getLoginAddr());
        assertEquals("http://test.gamestudio.example/app/get_notice", Common.getNoticeAddr());
        assertEquals("http://test.gamestudio.example/app/event", Common.getExceptionAddr());
        assertEquals("http://test.gamestudio.example/app/tp_pay_cb", Common.getCallBackUrl());
        Common.DDZ_CODE_MODE = 1;
        assertEquals("http://game.gamestudio.example/app/get_tp_user_info", Common.getLoginAddr());
        assertEquals("http://game.gamestudio.example/app/get_notice", Common.getNoticeAddr());
        assertEquals("http://game.gamestudio.example/app/event", Common.getExceptionAddr());
        assertEquals("http://game.gamestudio.example/app/tp_pay_cb", Common.getCallBackUrl());
    }

    @Test
    public void flagsFallBackToDefaultUnlessPositive() {
        // Both -1 and 0 count as unset, so the getters return DEFAULT_AD_FLAG and
        // DEFAULT_MODULE_FLAG.
        for (int unset : new int[] {-1, 0}) {
            Common.AD_FLAG = unset;
            Common.MODULE_FLAG = unset;
            assertEquals(Common.DEFAULT_AD_FLAG, Common.getAdFlag());
            assertEquals(Common.DEFAULT_MODULE_FLAG, Common.getModuleFlag());
        }
        Common.AD_FLAG = 2;
        Common.MODULE_FLAG = 3;
        assertEquals(2, Common.getAdFlag());
        assertEquals(3, Common.getModuleFlag());
    }
}
