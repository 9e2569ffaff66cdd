/*
 * Tests the two licence strategies: CustomCurDayCanUseStrategy accepts a licence for its
 * configured id and system 1 up to the expiry day, while CurDayCanUserStrategy compares the
 * licence id with this machine's id from SystemInfo.
 */
package com.alrato.common.reg.pub.strategy;

import com.alibaba.fastjson.JSONObject;
import com.alrato.common.reg.pub.utils.SystemInfo;
import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StrategyTest {
    /**
     * 与genCiphertext一样，用fastjson把解密后的授权解析为Ciphertext
     */
    private static Ciphertext licence(int daysFromToday, String sysId, int sys) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, daysFromToday);
        // Month is kept as 1 to 12, so one is added to the zero-based Calendar month.
        return JSONObject.parseObject("{\"year\":" + cal.get(Calendar.YEAR) + ",\"month\":" + (cal.get(Calendar.MONTH) + 1)
                + ",\"day\":" + cal.get(Calendar.DATE) + ",\"sysId\":\"" + sysId + "\",\"sys\":" + sys + "}", Ciphertext.class);
    }

    @Test
    public void customIdAcceptsEmenuLicenceToItsLastDay() {
        // A licence expiring today still passes, so the expiry day itself counts as usable.
        assertTrue(new CustomCurDayCanUseStrategy("ID-1").innerVal(licence(0, "ID-1", 1)));
    }

    @Test
    public void refusesPastDayOtherIdAndOtherSystem() {
        CustomCurDayCanUseStrategy strategy = new CustomCurDayCanUseStrategy("ID-1");
        // Yesterday's expiry, another id, and system types 0 and 7 are each refused.
        assertFalse(strategy.innerVal(licence(-1, "ID-1", 1)));
        assertFalse(strategy.innerVal(licence(0, "ID-2", 1)));
        assertFalse(strategy.innerVal(licence(0, "ID-1", 0)));
        assertFalse(strategy.innerVal(licence(0, "ID-1", 7)));
    }

    @Test
    public void machineStrategyChecksThisMachinesId() {
        CurDayCanUserStrategy strategy = new CurDayCanUserStrategy("ID-1");
        String mac = new SystemInfo().getSysInfo();
        assertTrue(strategy.innerVal(licence(0, mac, 1)));
        // The id given to the constructor is not what this strategy compares.
        assertFalse(strategy.innerVal(licence(0, "ID-1", 1)));
    }

    @Test
    public void validatRefusesWithoutPublicKeyFile() {
        // With no public key file on the class path, validat returns false instead of throwing.
        assertFalse(new CustomCurDayCanUseStrategy("ID-1").validat("AQEB"));
    }
}
