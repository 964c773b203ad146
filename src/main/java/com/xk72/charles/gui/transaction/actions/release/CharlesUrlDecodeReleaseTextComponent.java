/*
 * A release decode action that reads the text component when it fires. It decrypts only the
 * selection when something is selected, and the full text otherwise.
 */
package com.xk72.charles.gui.transaction.actions.release;

import javax.swing.text.JTextComponent;

public class CharlesUrlDecodeReleaseTextComponent extends CharlesUrlReleaseDecode {

    private final JTextComponent component;

    public CharlesUrlDecodeReleaseTextComponent(JTextComponent jTextComponent) {
        super(jTextComponent);
        this.component = jTextComponent;
    }

    protected String getBody() {
        String selectedText = component.getSelectedText();
        return selectedText == null ? component.getText() : selectedText;
    }
}
