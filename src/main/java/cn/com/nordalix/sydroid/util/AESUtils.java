/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, carrying ciphertext as
 * single-line Base64. Encryption goes text to UTF-8 bytes to cipher to Base64, and decryption runs
 * the same steps backwards. encryptPwd and decryptPwd share SECRET_PASSWORD_KEY, decrypt uses
 * SECRET_KEY, and encrypt takes its key from the caller. Any failure is logged and turns into a
 * null return.
 */
package cn.com.nordalix.sydroid.util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @ClassName AESUtils
 * @Description AES 及 base64 加解密类
 */
public class AESUtils {

    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    private static final String KEY_ALGORITHM = "AES";
    /**
     * ECB takes no IV, so init needs only the key, and equal plaintexts under one key give equal
     * ciphertexts.
     */
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String SECRET_KEY = "PLACEHOLDER_KEY1";
    private static final String SECRET_PASSWORD_KEY = "PLACEHOLDER_PWD1";
    /**
     * Log tag used by handleException.
     */
    private static  String TAG = AESUtils.class.getName();

    /**
     * @MethodName encrypt
     * @Description 加密
     */
    public static String encrypt(String secretKey, String src) {
        try {
            // AES accepts only 16, 24 or 32 key bytes. Any other length makes init throw, which is
            // caught, so the method returns null.
            SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // PKCS5 pads up to the next 16-byte block. For example, 3 bytes become 16 (24 Base64
            // chars), while exactly 16 bytes gain a full block and become 32 (44 chars).
            byte[] encrypted = cipher.doFinal(src.getBytes(CHARSET_UTF8));
            return base64Encode(encrypted);
        } catch (Exception e) {
            handleException("encrypt", e);
        }
        // Reached only after a caught exception, including a null key or src.
        return null;
    }

    /**
     * @MethodName encryptPwd
     * @Description 加密
     */
    public static String encryptPwd(String pwd) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(SECRET_PASSWORD_KEY.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byte[] encrypted = cipher.doFinal(pwd.getBytes(CHARSET_UTF8));
            return base64Encode(encrypted);
        } catch (Exception e) {
            // Logs under the name "encrypt", the same as encrypt does.
            handleException("encrypt", e);
        }
        return null;
    }

    /**
     * @MethodName decrypt
     * @Description 解密
     */
    public static String decrypt(String cipherText) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which the catch turns into null.
            byte[] encrypted = base64Decode(cipherText);
            SecretKeySpec keySpec = new SecretKeySpec(SECRET_KEY.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // A wrong key usually fails the padding check, and input that is not a multiple of 16
            // bytes fails the block-size check. Both end in null.
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt", e);
        }
        return null;
    }

    /**
     * @MethodName decryptPwd
     * @Description 解密
     */
    public static String decryptPwd(String cipherText) {
        try {
            byte[] encrypted = base64Decode(cipherText);
            SecretKeySpec keySpec = new SecretKeySpec(SECRET_PASSWORD_KEY.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt", e);
        }
        return null;
    }

    /**
     * @MethodName base64Encode
     * @Description b64 encode
     */
    public static String base64Encode(byte[] bytes) {
        // NO_WRAP keeps the output on one line with no newline characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * @MethodName base64Decode
     * @Description b64 decode
     */
    public static byte[] base64Decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }

    /**
     * Prints the stack trace and writes one error line naming the failing operation.
     */
    private static void handleException(String method, Exception e) {
        e.printStackTrace();
        Log.e(TAG, method + "---->" + e);
    }
}
