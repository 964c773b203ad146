/*
 * Checks that setting the caret selects from the line's first brace to its end, or the whole line
 * without one, for both line-end styles.
 */
package com.xk72.charles.gui.transaction.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JScrollPane;
import org.junit.jupiter.api.Test;

class JsonTextAreaTest {

  @Test
  void caretOnALineSelectsFromItsFirstBraceOrTheWholeLine() {
    JsonTextArea area = new JsonTextArea();
    new JScrollPane(area);
    area.setText("GET {\"k\":{\"v\":1}}\r\nplain line\r\n");

    area.setCaretPosition(1);
    assertEquals("{\"k\":{\"v\":1}}", area.getSelectedText());

    // The first line has 17 characters plus \r\n, so offset 22 lies inside "plain line", which
    // starts at 19.
    area.setCaretPosition(22);
    assertEquals("plain line", area.getSelectedText());

    area.setText("first\n{\"a\":1}\n");
    area.setCaretPosition(7);
    assertEquals("{\"a\":1}", area.getSelectedText());
  }
}
