/*
 * Checks SystemEnum lookups by name and by key, that key 2 has no entry and gives null, and that
 * VersionEnum's set holds "1.0".
 */
package com.alrato.common.reg.pub.enums;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class EnumsTest {
    @Test
    public void lookUps() {
        assertSame(SystemEnum.Emenu, SystemEnum.valueOfName("餐饮"));
        assertSame(SystemEnum.Digit, SystemEnum.valueOfKey(0));
        assertNull(SystemEnum.valueOfKey(2));
        assertTrue(VersionEnum.getVSet().contains("1.0"));
    }
}
