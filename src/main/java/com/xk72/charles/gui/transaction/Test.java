/*
 * Runs a fixed decode pipeline on a sample response body and prints the result. It takes the AES
 * key and IV from AESUtils and decrypts an encoded string with DecryptApiSix. It then gunzips the
 * bytes into text through BodyDataUtils, pretty-prints that text as JSON and writes it to standard
 * output. Each step consumes the previous step's output, so the order decrypt, decompress, format
 * must hold.
 */
package com.xk72.charles.gui.transaction;

import com.xk72.charles.gui.transaction.actions.BodyDataUtils;
import com.xk72.charles.gui.transaction.actions.JsonFormatUtil;

public class Test {

  public static void main(String[] args) {
    //加密KEY和IV
    String key = AESUtils.debugKey;
    String iv = AESUtils.debugIv;

    String js_res = "{\n" +
            "        \"vote_id\":\"230627095634010100000101\",\n" +
            "        \"name\":\"哈哈哈哈哈\",\n" +
            "        \"start_user_id\":\"8krIe7QewRgPad\",\n" +
            "        \"options\":[\n" +
            "            {\n" +
            "                \"name\":\"1111\",\n" +
            "                \"option_id\":\"2306270956340101000002\",\n" +
            "                \"proportion\":100,\n" +
            "                \"vote_count\":2,\n" +
            "                \"is_vote\":true\n" +
            "            },\n" +
            "            {\n" +
            "                \"name\":\"2222\",\n" +
            "                \"option_id\":\"2306270956340101000003\",\n" +
            "                \"proportion\":0,\n" +
            "                \"vote_count\":0,\n" +
            "                \"is_vote\":false\n" +
            "            }\n" +
            "        ]\n" +
            "    }";

    // This assignment replaces the JSON literal above, so only this encoded value reaches the
    // decrypt step.
    js_res =  "g17tlAL7w7zKFuGmkRyP3OTjjN-tN0GHeJKS9ARos3v4-83jTQsLvW-zlggla4b87ymMSP53Ao9I3j3HXEZejHpa1G4Lb8iwrObWgUYt_jNYTdk87HtsnmLRnvDrX7OVdgDGRSgREgSrMZTSPokePtkaltXEO_OgvJOrl8URF7wAQWJ51kjz5X4PaU7XNHnlxn9Sygg2RctSZmhn9HRd5oideKM0pPgzcBTbFlwHE2QbfFk6FT-XEwDeesXsCXK7WXqibS_8BV7VzmzosFLs6Q";

    //AES解密 -> gzip解压 -> JSON格式化
    byte[] decrypted = AESUtils.DecryptApiSix(js_res,key,iv);

    // The decrypted bytes go straight to gzip decompression, so the encrypted payload must hold
    // gzip data.
    String data = BodyDataUtils.decompressForGzip(decrypted);

    // Formatting expects the decompressed text to be JSON.
    String result = JsonFormatUtil.formatJson(data);

    System.out.println(result);
  }

}
