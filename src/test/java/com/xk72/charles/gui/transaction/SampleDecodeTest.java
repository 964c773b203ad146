/*
 * Runs the package's Test.main with standard output captured as UTF-8 and checks that it prints a
 * vote object in four-space layout, from its opening brace and vote_id member to the close of its
 * last array element.
 */
package com.xk72.charles.gui.transaction;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class SampleDecodeTest {

  @Test
  void mainPrintsTheSampleVotePrettyPrinted() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    System.setOut(new PrintStream(captured, true, "UTF-8"));
    try {
      com.xk72.charles.gui.transaction.Test.main(new String[0]);
    } finally {
      // Restored in finally so a failing main does not leave later tests writing into the buffer.
      System.setOut(out);
    }
    String printed = captured.toString("UTF-8");
    assertTrue(printed.startsWith("{\n    \"vote_id\":\"230627095634010100000101\",\n"), printed);
    assertTrue(printed.contains("\"vote_count\":0,\n            \"is_vote\":false\n        }\n    ]\n}"), printed);
  }
}
