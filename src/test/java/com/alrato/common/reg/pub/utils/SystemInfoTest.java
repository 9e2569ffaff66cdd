/*
 * Checks that getMac returns upper-case hex pairs joined by hyphens and that getSysInfo returns
 * the same string.
 */
package com.alrato.common.reg.pub.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SystemInfoTest {
    @Test
    public void sysInfoIsThisMachinesMac() {
        String mac = new SystemInfo().getMac();
        assertTrue(mac, mac.matches("[0-9A-F]{2}(-[0-9A-F]{2})+"));
        assertEquals(mac, new SystemInfo().getSysInfo());
    }
}
