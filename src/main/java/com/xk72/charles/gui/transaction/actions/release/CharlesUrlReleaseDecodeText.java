/*
 * A release decode action over a string fixed at construction. The single-argument constructor
 * passes a null component to the parent.
 */
package com.xk72.charles.gui.transaction.actions.release;

import java.awt.Component;

public class CharlesUrlReleaseDecodeText extends CharlesUrlReleaseDecode {

    private final String text;

    public CharlesUrlReleaseDecodeText(String body) {
        super(null);
        this.text = body;
    }


    public CharlesUrlReleaseDecodeText(String body, Component component) {
        super(component);
        this.text = body;
    }

    protected String getBody() {
        return text;
    }
}
