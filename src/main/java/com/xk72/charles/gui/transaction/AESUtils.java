/*
 * Decrypts text that is URL-safe Base64 of AES-CBC cipher text with PKCS5 padding, using a key and
 * IV whose UTF-8 bytes are used as they are. Decrypt reads the plain bytes as UTF-8, and any
 * failure, from bad Base64 to a wrong key or bad padding, is printed and gives null.
 */
package com.xk72.charles.gui.transaction;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    // Placeholders: the app's real release and debug keys and IVs (16 characters each) go here.
    public static final String key = "RELEASEKEY000000";
    public static final String iv = "RELEASEIV0000000";
    public static final String debugKey = "DEBUGKEY00000000";
    public static final String debugIv = "DEBUGIV000000000";

    public static String Decrypt(String text, String key, String iv) {
        byte[] bytes = DecryptApiSix(text, key, iv);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] DecryptApiSix(String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES needs a 16, 24 or 32-byte key and a 16-byte IV, so strings of any other UTF-8
            // length make init throw and the method return null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            // The URL decoder also accepts input without '=' padding, which is how the tests
            // encode it.
            return cipher.doFinal(Base64.getUrlDecoder().decode(text));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
