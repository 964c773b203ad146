/*
 * A debug decode action over a string fixed at construction. The single-argument constructor
 * passes a null component to the parent.
 */
package com.xk72.charles.gui.transaction.actions.debug;

import java.awt.Component;

public class CharlesUrlDecodeText extends CharlesUrlDecode {

    private final String text;

    public CharlesUrlDecodeText(String body) {
        super(null);
        this.text = body;
    }


    public CharlesUrlDecodeText(String body, Component component) {
        super(component);
        this.text = body;
    }

    protected String getBody() {
        return text;
    }
}
