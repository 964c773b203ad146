/*
 * Feeds formatJson spaces, a newline, nesting and a string holding braces, commas, brackets and
 * escaped quotes; expects four spaces per level, the string unchanged and no trailing newline.
 */
package com.xk72.charles.gui.transaction.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JsonFormatUtilTest {

  @Test
  void indentsEachLevelAndLeavesStringLiteralsAlone() {
    String json = "{ \"a\" : [1, {\"b\":null}],\n \"s\":\"x {y}, \\\"z, [w\\\" ]\"}";
    assertEquals("{\n"
        + "    \"a\":[\n"
        + "        1,\n"
        + "        {\n"
        + "            \"b\":null\n"
        + "        }\n"
        + "    ],\n"
        + "    \"s\":\"x {y}, \\\"z, [w\\\" ]\"\n"
        + "}", JsonFormatUtil.formatJson(json));
  }
}
