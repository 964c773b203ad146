/*
 * Decrypts AES-encrypted parts of captured URLs and JSON bodies, choosing a method from the shape
 * of the text. handler looks for a URL with a tok= parameter, a JSON value after a "tok" key, or a
 * "result" field, and replaces only the encrypted part with its plain text. Any other URL, and any
 * other text, goes to handlerApiSix. handlerApiSix decrypts the query string or the whole text,
 * and falls back to DecryptApiSix plus gunzip when the plain text doesn't look like JSON. A null
 * return means no pattern produced a result.
 */
package com.xk72.charles.gui.transaction.actions;

import com.xk72.charles.gui.transaction.AESUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

public class BodyDataUtils {

    public static String handler(String data, String key, String iv) {
        // A URL with tok= has only the text after tok= decrypted; a URL without it gets the
        // query-string handling in handlerApiSix.
        if (data.startsWith("http")) {
            if (data.contains("tok=")) {
                StringBuilder sb = new StringBuilder();
                // Only the piece between the first and second tok= is kept. A tok= at the very end
                // leaves a single part, so the method falls through and returns null.
                String[] parts = data.split("tok=");
                if (parts.length > 1) {
                    sb.append(parts[0]).append("tok=");
                    parts[1] = AESUtils.Decrypt(parts[1], key, iv);
                    sb.append(parts[1]);
                    return sb.toString();
                }
            } else {
                return handlerApiSix(data, key, iv);
            }
        } else if (data.contains("\"tok\"")) {
            StringBuilder sb = new StringBuilder();
            // Example: {"tok":"abc"} splits into {, tok, :, abc, }. The loop puts quotes back only
            // after indexes 0 and 1, so the output is {"tok":<decrypted>} with the value's own
            // quotes gone.
            String[] parts = data.split("\"");
            if (parts.length > 3) {
                parts[3] = AESUtils.Decrypt(parts[3], key, iv);
                for (int i = 0; i < parts.length - 1; i++) {
                    sb.append(parts[i]);
                    if (i < 2) {
                        sb.append("\"");
                    }
                }
                sb.append(parts[parts.length - 1]);
                return sb.toString();
            }
        }else if (data.contains("\"result\"")) {
            StringBuilder sb = new StringBuilder();
            // The delimiter needs exactly one space after the colon, so "result":"x" leaves one
            // part and returns null. The value runs to the next quote and is written back
            // unquoted, so decrypted JSON appears as a nested value.
            String[] parts = data.split("\"result\": \"");
            if (parts.length > 1) {
                String result = parts[1].substring(0, parts[1].indexOf("\""));
                String secondHalf = parts[1].substring(parts[1].indexOf("\""));
                String decryptResult = AESUtils.Decrypt(result, key, iv);
                sb.append(parts[0]).append("\"result\": ").append(decryptResult).append(secondHalf.substring(1));
                return sb.toString();
            }
        }else {
            return handlerApiSix(data, key, iv);
        }
        return null;
    }

    public static String handlerApiSix(String data, String key, String iv) {
        if (data.startsWith("http")) {
            StringBuilder sb = new StringBuilder();
            // Spaces are stripped from the whole URL first, then only the segment between the
            // first and second question mark is decrypted.
            String[] parts = data.replace(" ", "").split("\\?");
            if (parts.length > 1) {
                sb.append(parts[0]).append("?");
                parts[1] = AESUtils.Decrypt(parts[1], key, iv);
                sb.append(parts[1]);
                return sb.toString();
            }
        } else {
            // Text decryption is tried first. Output containing {" is taken as JSON; otherwise the
            // same input is decrypted again to raw bytes and treated as gzip data.
            String result = AESUtils.Decrypt(data.replace(" ", ""), key, iv);
            if (result.contains("{\"")) {
                return result;
            } else {
                byte[] bytes = AESUtils.DecryptApiSix(data.replace(" ", ""), key, iv);
                return decompressForGzip(bytes);
            }
        }
        return null;
    }


    /**
     * Reads in 256-byte chunks and decodes the bytes as UTF-8. Null or empty input, or any read or
     * gzip format error, gives null.
     */
    public static String decompressForGzip(byte[] gzipBytes) {
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        GZIPInputStream gzip = null;
        try {
            if (null == gzipBytes || gzipBytes.length <= 0) {
                return null;
            }
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(gzipBytes);
            gzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n = 0;
            while ((n = gzip.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the others
            // close.
            try {
                if (null != gzip) {
                    gzip.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                if (null != in) {
                    in.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                if (null != out) {
                    out.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }


}
