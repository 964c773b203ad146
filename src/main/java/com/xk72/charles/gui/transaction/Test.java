package com.xk72.charles.gui.transaction;

import com.xk72.charles.gui.transaction.actions.BodyDataUtils;
import com.xk72.charles.gui.transaction.actions.JsonFormatUtil;

public class Test {

  /**
   * Decodes one sample response in the order it was wrapped: AES decryption first, then gzip
   * decompression, then JSON pretty-printing. Each step works on the output of the one before, so
   * the order cannot change.
   */
  public static void main(String[] args) {
    //加密KEY和IV
    String key = AESUtils.debugKey;
    // The key and IV must be the pair the payload was encrypted with. Any other pair will not
    // yield the compressed stream the next step expects.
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

    js_res =  "XG1l3jscjvbQutMwrX79G9LuUztuw1iwgx9jW4dfqx9SI_HLNbVHSZMDi0VbVrspXj8MQmb2mxZV7DqgtSF3nLXyK-gfy4xK8P3FMLqv9Raw2iDEJ-E_nS5hoHyhRDyXujdi0iQJa2dCkuISt3nXhqBNnOcPrTyQS2LDs_xhBpqwqzLIcXwZ3JimZ-lNW1PKYyJPc64O4Do24cK4o-Mh3p7URcO7SdAOTlo-oo2rUX1DHv5o1qwH5alPhFMZea1eluuZiz7S8-_el-Q-xtLNTm2xe4pNAVwcLSsfVSlHlFuxDMYuyUvwtKg4g0kgdUmPzUFoh_OYFqyAP8aNxMt9QmwTSPMVxlNsksc3FSF7MIfB1Rowj_Yfx0fACUJwQbnCHhZUfh8hzI_aj3iaboRCXeBdSNaMlHNqyjejSm8qaSoyrSn456I6cPy3IPeJE8eRKHeCwTv1k0BTpg0UuXAdR9WEhbBEZNFoSsWSmedGFdIGeoWvLJ1LNgn6Er5ZtCd4iSvg7cWwi8zLtM8VeSL7_GWN6zvIXtXnHnTI5AvRZT6gL1AEbPwZ5_9vvFdYio3Jr5Yrr6f5GkdNU29zzZ63j3E_2wFkQkMn6T7FwPQW5HVR7KASMl4lDrntVRbQ2H-UC0GM4095C2OYOS7Xcg-N7sYLrOT0V-rxkrMN4k-huSWZ2N3mEMQd1bbV__7Ad1HA56GUZj8Ny7Qp1NWqvQZ84aYyzN1HaDT8EFVjyeAQI_0HqlPBsQCVRWd2R4MsYRuwkc8tWJ3lhKTn8W-LqpkjEyqNWbplXgGbvT9mRBM8XS7y7JTeurEAKDOEMkY9WcGpZR_PTw31waBAj9eRe6gB4AM8yVX9_lliq-PsTuo7GhtuFBPC7iwBJrl7X7I06CFXG83-c7YnBTXT_1M6nb9f-8wvWXlmhQzAvRDiRpKkYjwxi3XBuKxZjno80-NuUZIfXrjGUmADB0nCbNpKFAk2xvnFx9e008fLD1M0fbvzSq5XvERGlIrbh0bHeY5fJtCl7-6Kw3Fl1MSEHdEt-f7V1c2NDp4sMCT4PFYMez3454tRzNOXn5ru_J1NdJQmkfDgOfFBrnDm3etPOtCi3tKQNE5VM2ch2AuWYDh7hOOgVRi5OlwBJaRFy0j57KwljOdJe-L2neE8cXlZcUQKkQla0jHscDQmIG2M0BwY2yQ1EROdH_rJKrkzIPbE6nAdowq-h6SUYKgtqFRAg2rKpYqOr4ievODi-2nxrVZ4WRvt0MiuNQob3_RXWySi9MrJQyGzwyYFhdckjB7vGJY8d7wgU7seyeStcCl2NLanrRY5lRvJUOmMjiS0TEEikX5KsCF0E_x189_lNmy9TbS31uvH_s7yw5M6m1L1GFidMER4gPCoDFJ8-YYNHBd4kZ5VUH06X4PNPDpGxoU4SHsg8FEe8Z5NuARt3KIg-JflthP-XimTP8NTWU1qwaQrzsjn-8gX7ANcT8zoVwFi4uFKGiQpqeeA6bEb_iyqN-Ma_tJxaRyn1EXzCWb6QwOAgLqx0off0nCLOTKNzt02uA1-jmfgjCKTjd2OSWW0Kx9NsfDdWRluAGvtHVHaa4G6aUJ-QeYGgVUId0pk1vcE8QdPKjEJ6ebGpwfzuS2a38NkZILzx5acESy3TNDzv2EuKHlQVs-wbHTzInCCGailoZudqg_A4Q_5Y_KctKi8WorefXwO_aC6kR0t28iVIk_ikdEnSQWlIcjMpz_bvQn2rtwOqVd6RBsvk3tpJV0TYTFEcxE2MQQfO6JCwP34gQfgVpRZpY-r5pOTXZhXVjCZsyUYG-B7o3wrsd4s5f20anUcZ6uZOPykE8F2v-Se3lQl9hojw8On4EA32Qfzt44KuX_Vc6PUOaq7Oj8chWhbo_2R3ckrZMAd86c-lDILalqt0vqRuCrC5uLwpfWNQpPvqKF_QZq_lDvaNxz8mY1s0e2aTeFRVstRMB8jbfL9jPWDsyPM9Hp1bKAecjOaPuXq6P6aepol2qwFPvbeKU6ZHydSiN5CmgGPwe0BdfQ3M6BoHM9c8wIDJCcWKC8GKNQlCRzZnRIW8zFucqWzSzZ3apI8HaKorIDHgN4drpP0i4mw9xzx-U2dglN59IdtWSAFasl-finxipGMGDrVoDbk12eZsviYubtQlp4ypjjP9pNDlLw_4gNuzgQMc0KBT8XKPe-fmY3oXudkWs6kmq3U1B_9WkJWqtvu3aSwTIRaU6FgVRO3ryP_dKIoSeiY4zJGnZtefdsxq9N3n6Fyt4cHHHaqqglCgYCQPlsoGL3W06iFMtTMvosvz000QLlFTB27oI_AHR5clO-PM8LtA4ghhKJy0cRIr3OXMsIRzekoMOKQ2p_1ZXfjyuGnpRwRWasVHKJ3goeebPAi9wHeN8gnatwInkS707oYjZFFC1cpMtOWrw5d9BVByKiBXSP2XinTqtQoYPqMoyZPD38BCuR_-mERrKnmzzRCDxu_ni1bgDyGLcRKUEG2l_QAFzOqBsLZz8mDWZLuK6Y4O67BlO2Pq27hhyx5WFZLbZc23wzVYEg8K5UhbRs09rt-xWV9wB6tCiVMnRZ2wUyuK71kY3ivWqqIyu-1b2wjtYKU9iiUahm6EnKBWwxRP75t6A7deM2HfLVA2S6Kh80JVyw41Uk1-RAXD9BYVTTab7vymh0wBSWGj3pBXWfMYI546reji7m1HAb2PAkLczzWTOkndbs7zvaXAcdosqsWezbZ6-wG9FYFt3-bxW8YbEcytsTQGKO9htmdGJtKjf_zhFVjdKtr1fe7oyC7EPdBkHLjhqNLbadmRS4OgYy_ftZL1T2XYuzL4w0DIjamlDyuQhwMn2-JZaMo2cIqw9cP2dMYS0mrmPIMnECi1xIy-rxMBZnyggFJlVuHCbL-zLZUxcPfynrvpliJHsTtpa9I4tLpurUOS58WGVvuWmUvoFrekjmmS_A2hbkotznt12O8oi1XO2X938NjBRg-otDIx1wm2A_vzKhD_vSGQ0HpbOELNxMh8IoUEa_8MbxKCwg5NTtyVaMAsijYe6pAHE2J2r2ptDJ-vwG5VjhUYUcb22DFO0W_QffVHvOmVwNUfA537C4hOQ0dpyh-LDAFUP1TePe1fD7pa_xxjtZ70usAyYpvSuN6sz2IZFZ3W0NM9338khobi7DJrDPvl7Cd-Hx-BtQjh2P8kxqqrvG3OLzpQjLZZacUtHdV5ptgs1W5I6DZEKYWGC8XCwRHzzjQaqW9HV5IlcCe6znP8yAJT3R74JwfWd9vS05ji1TfgpwSB310UsnJlEK5P3WG98CvDJTxfD43ibDlNyMKly7QE6d0uDl12PqrBIODVPH12Ssmkuiluf3IOTbe33I6f38kAvP2DYSE3EtRJ4cA28uXsTNFvUpgohS28iVAS2OBYsEZ7GFwIQ7nOE-Wjn3rF29o5_9nRvp0DjWnqzjVxjYKD1O140LaiYv3QFjqFqr8Bit6mbkr2uFksPpHet3KrWr-GCGLHijXYETquHNfvMZYYtAHHjTrZksgp5lSomWocmYdgHPDmiHMnP5Gpyr5L8MD4xi7gUW0CPcZY8KAqqY5txidcxKFHPBDKRABJT2BJAavsaerDgpri3828rkGJoW2lIRYiwXgufR4yXj5fOHaktE9I4YBi9c-3UupNm1UyWh_fSnbUSN_q19DtzwJktMQoJOet6BFeDngJYvLbKq5ZJJ445_xuhthr61QLOKh22ACHBlYc4VKVT11lHJNRPa7YSDK2IhoGYErW7c3ahtcP7kcGIM-v40dWPGbfcDHcD3VSvj2My2zdW7IlI3KUcxy9xKubiH-8pNYulcI2ZqC78I2pkd89dkx7g1q6WLyPEdcQ6aZDOj-wqsIeejQIglbMGFVWrpxExsjce0ouQvmvrRdAymOAMV8wpxx92mmAgwAFvax9gVagHRQdnz8aJev0WX8gi-fiR4HSsG-pNYNP7tSxRDuv2mSsIlLob9mbL_pl0hjxhRpyR3q8evA4mO0aLkn7zWAfmxi6rP90PjTmZAF2zlDo9B-WbxFcMpn11z5APtnr3seYwxbzeqlPjzW4ba6jIvWYHznzT2PaTrvDKOQUOt-QPHcXj24Hhx4k5cOkoFR04j0j5P_rKInYsaylwkcmFQWR1pxDr2ZuYfzlt7CnIJjwaemg3a7NEj5KfIaIL61GkqwKVVMr-cGycFNnAyUc70u6b6Xx94YjO3VnF6r";

    //AES解密 -> gzip解压 -> JSON格式化
    String data = AESUtils.DecryptApiSix(js_res,key,iv);

    // The decrypted text is still compressed. It has to be decompressed before it reaches the JSON
    // formatter.
    data = BodyDataUtils.decompressForGzip(data);

    // Only the output layout changes here. The input must already be complete JSON text.
    String result = JsonFormatUtil.formatJson(data);

    System.out.println(result);
  }

}
