/*
 * Tests Decipher: a licence not made with the matching private key is refused whether plain or
 * MIME-wrapped, and construction without a public key file on the class path fails with a set
 * message.
 */
package com.alrato.common.reg.pub.coder;

import org.junit.Test;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class DecipherTest {
    @Test
    public void licenceNotMadeWithTheKeyIsRefusedWrappedOrNot() throws Exception {
        // 只有公钥：没有为它生成私钥
        RSAPublicKeySpec spec = new RSAPublicKeySpec(BigInteger.ONE.shiftLeft(1023).add(BigInteger.ONE), BigInteger.valueOf(65537));
        // The trailing newline checks that a key ending in a line break still decodes.
        String key = Base64.getEncoder().encodeToString(KeyFactory.getInstance("RSA").generatePublic(spec).getEncoded()) + "\n";
        byte[] twoBlocks = new byte[256];
        Arrays.fill(twoBlocks, (byte) 1);
        // The constructor gets nulls because decrypt receives the licence and the key directly.
        Decipher decipher = new Decipher(null, null);
        // The second licence is wrapped with CRLF line breaks, so both forms must decode and then
        // fail at the padding check.
        for (String licence : new String[] {Base64.getEncoder().encodeToString(twoBlocks), Base64.getMimeEncoder().encodeToString(twoBlocks) + "\r\n"}) {
            assertThrows(BadPaddingException.class, () -> decipher.decrypt(licence, key));
        }
    }

    @Test
    public void noPublicKeyFileOnClassPath() {
        assertEquals("Not Find Decipher file: PublicKey.bytes", assertThrows(RuntimeException.class, () -> new Decipher()).getMessage());
    }
}
