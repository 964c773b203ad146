/*
 * A debug decode action that reads a text component when it fires. It uses the selected text if
 * there is any, and the whole text otherwise.
 */
package com.xk72.charles.gui.transaction.actions.debug;

import javax.swing.text.JTextComponent;

public class CharlesUrlDecodeTextComponent extends CharlesUrlDecode {

    private final JTextComponent component;

    public CharlesUrlDecodeTextComponent(JTextComponent jTextComponent) {
        super(jTextComponent);
        this.component = jTextComponent;
    }

    protected String getBody() {
        String selectedText = component.getSelectedText();
        return selectedText == null ? component.getText() : selectedText;
    }
}
