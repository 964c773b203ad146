/*
 * Tests the decoding paths end to end by encrypting with the same AES-CBC scheme AESUtils
 * decrypts. BodyDataUtils.handler gets cipher text as a URL tok value, a JSON tok or result
 * string, or a whole gzipped body, and must return the text with the plain value in place. The
 * debug and release actions must open a titled window with the decoded text, and input that does
 * not decrypt must reach the host's error report and open no window.
 */
package com.xk72.charles.gui.transaction.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.xk72.charles.gui.transaction.AESUtils;
import com.xk72.charles.gui.transaction.actions.debug.CharlesUrlDecodeText;
import com.xk72.charles.gui.transaction.actions.debug.CharlesUrlDecodeTextComponent;
import com.xk72.charles.gui.transaction.actions.release.CharlesUrlReleaseDecodeText;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DecodeTest {

  private static final String KEY = AESUtils.key;
  private static final String IV = AESUtils.iv;

  static String encrypt(byte[] plain, String key, String iv) throws Exception {
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
        new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
    // URL-safe Base64 without '=' padding, so the text can sit in a query string as it is.
    return Base64.getUrlEncoder().withoutPadding().encodeToString(cipher.doFinal(plain));
  }

  static String encrypt(String plain, String key, String iv) throws Exception {
    return encrypt(plain.getBytes(StandardCharsets.UTF_8), key, iv);
  }

  /**
   * Finds a visible frame by title and reads its text, taking the content pane to be a scroll pane
   * over a JTextArea; null means no such window is showing.
   */
  private static String openWindowText(String title) {
    for (Frame frame : Frame.getFrames()) {
      if (frame.isVisible() && title.equals(frame.getTitle())) {
        JScrollPane pane = (JScrollPane) ((JFrame) frame).getContentPane();
        return ((JTextArea) pane.getViewport().getView()).getText();
      }
    }
    return null;
  }

  /**
   * Disposing every frame after each test leaves none visible, so a window from one test cannot
   * satisfy openWindowText in the next.
   */
  @AfterEach
  void closeWindows() {
    for (Frame frame : Frame.getFrames()) {
      frame.dispose();
    }
  }

  @Test
  void handlerDecryptsTheTokValueOfAUrl() throws Exception {
    // Only the tok value is replaced by its plain text; the rest of the URL stays as it was.
    assertEquals("http://h/p?tok=uid=42",
        BodyDataUtils.handler("http://h/p?tok=" + encrypt("uid=42", KEY, IV), KEY, IV));
  }

  @Test
  void handlerDecryptsTheTokOrResultValueOrTheGzippedBody() throws Exception {
    String json = "{\"a\":1}";
    // The quoted cipher string is replaced by the plain text without quotes, so it nests as an
    // object, and the other members and their spacing stay.
    assertEquals("{\"tok\":{\"a\":1}}",
        BodyDataUtils.handler("{\"tok\":\"" + encrypt(json, KEY, IV) + "\"}", KEY, IV));
    assertEquals("{\"code\": 0, \"result\": {\"a\":1}}",
        BodyDataUtils.handler("{\"code\": 0, \"result\": \"" + encrypt(json, KEY, IV) + "\"}", KEY, IV));

    ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
    GZIPOutputStream gzip = new GZIPOutputStream(gzipped);
    String text = "{\"name\":\"caf\u00e9\"}";
    gzip.write(text.getBytes(StandardCharsets.UTF_8));
    gzip.close();
    // The whole body decrypts to gzip bytes, which must be inflated and read as UTF-8; the
    // accented letter checks the charset.
    assertEquals(text, BodyDataUtils.handler(encrypt(gzipped.toByteArray(), KEY, IV), KEY, IV));
  }

  @Test
  void debugActionShowsTheDecodedSelection() throws Exception {
    String json = "{\"uid\":42,\"tags\":[\"x\"]}";
    String cipherText = encrypt(json, AESUtils.debugKey, AESUtils.debugIv);
    JTextArea area = new JTextArea("other line\n" + cipherText);
    // Offset 11 is just past "other line" and its newline, so only the cipher text is selected.
    area.select(11, area.getText().length());

    new CharlesUrlDecodeTextComponent(area).actionPerformed(null);

    // Decrypted with the debug key pair; the expected text is formatJson's layout plus a trailing
    // newline.
    assertEquals("{\n    \"uid\":42,\n    \"tags\":[\n        \"x\"\n    ]\n}\n",
        openWindowText("Truely Debug Decode Result"));
  }

  @Test
  void releaseActionShowsTheDecodedText() throws Exception {
    new CharlesUrlReleaseDecodeText("http://h/p?" + encrypt("a=1", KEY, IV), null).actionPerformed(null);

    // The release path shows the plain URL with no JSON layout, plus a trailing newline.
    assertEquals("http://h/p?a=1\n", openWindowText("Truely Release Decode Result"));
  }

  @Test
  void textThatIsNotCipherTextGivesTheHostError() {
    PrintStream err = System.err;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    System.setErr(new PrintStream(captured, true));
    try {
      new CharlesUrlDecodeText("not cipher text", null).actionPerformed(null);
    } finally {
      System.setErr(err);
    }
    // The stub CharlesContext prints errors on standard error, which is why that stream is
    // captured.
    assertTrue(captured.toString().contains("Failed to url decode. Probably not valid"));
    assertNull(openWindowText("Truely Debug Decode Result"));
  }
}
