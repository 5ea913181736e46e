/*
 * Round-trips a password through AESUtils.encryptPwd and decryptPwd, then checks two null answers:
 * decrypt on that field, and decryptPwd on input that is not base64.
 */
package cn.com.nordalix.sydroid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void serverPasswordFieldTurnsBackIntoThePassword() {
        String field = AESUtils.encryptPwd("sip-secret");
        assertNotEquals("sip-secret", field);
        assertEquals("sip-secret", AESUtils.decryptPwd(field));
        // the QR key is another key: it does not read the password field
        assertNull(AESUtils.decrypt(field));
        assertNull(AESUtils.decryptPwd("not base64 at all"));
    }
}
