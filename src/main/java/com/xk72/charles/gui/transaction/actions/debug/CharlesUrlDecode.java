/*
 * A menu action that decrypts a body with the debug key and IV and shows the result in its own
 * window. Subclasses supply the text through getBody. actionPerformed passes that text to
 * BodyDataUtils.handler and opens a window only for a non-empty result. Any exception, such as a
 * null body or bad ciphertext, is reported through the application's error method. The release
 * package has a twin class that uses the main key and IV instead.
 */
package com.xk72.charles.gui.transaction.actions.debug;

import com.xk72.charles.CharlesContext;
import com.xk72.charles.gui.transaction.AESUtils;
import com.xk72.charles.gui.transaction.actions.BodyDataUtils;
import com.xk72.charles.gui.transaction.actions.JsonFormatUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public abstract class CharlesUrlDecode extends AbstractAction {

    private final Component source;

    protected CharlesUrlDecode(Component component) {
        super("Truely Debug Decode");
        this.source = component;
    }

    protected abstract String getBody();

    public void actionPerformed(ActionEvent event) {

        try {
            String key = AESUtils.debugKey;
            String iv = AESUtils.debugIv;
            String body = getBody();
            String result = BodyDataUtils.handler(body, key, iv);
            // A null or empty result means no pattern matched, so no window opens.
            if (result != null && result.length() > 0) {
                showResultWindow("Truely Debug Decode Result", result);
            }
        } catch (Exception exception) {
            CharlesContext.getInstance().error("Failed to url decode. Probably not valid");
        }
    }

    public void showResultWindow(String title, String content) {
        JFrame frame = new JFrame(title);
        // DISPOSE_ON_CLOSE closes only this result window and leaves the application running.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setPreferredSize(new Dimension(800, 500));
        JTextArea textArea = new JTextArea();
        // The decrypted text is passed through JsonFormatUtil.formatJson. Word wrap and an
        // always-visible vertical scroll bar keep long lines readable in the 800 by 500 window.
        textArea.setText(JsonFormatUtil.formatJson(content) + "\n");
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        JScrollPane jScrollPane = new JScrollPane(textArea);
        jScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane.setAutoscrolls(false);
        frame.setContentPane(jScrollPane);
        frame.pack();
        frame.setVisible(true);
    }
}
