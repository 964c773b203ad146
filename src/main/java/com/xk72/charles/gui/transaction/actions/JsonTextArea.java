/*
 * A text area that, whenever the caret moves, selects the caret's line from its first { to the
 * line end (or the whole line if there is none) and scrolls back to the left edge. append also
 * scrolls to the bottom. Both scroll steps cast the grandparent to JScrollPane and silently do
 * nothing if that fails.
 */
package com.xk72.charles.gui.transaction.actions;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class JsonTextArea extends JTextArea implements CaretListener{

	private static final long serialVersionUID = 1L;
	public JsonTextArea(){
		super();
		
		invokeAddCaretListener();
	}
	private void invokeAddCaretListener(){
		
		// Registers itself only when no caret listener exists yet, so the listener is never added
		// twice.
		if(super.getCaretListeners() == null || super.getCaretListeners().length==0){
			addCaretListener(this);
		}
	}
	
	@Override
	public void caretUpdate(CaretEvent e) {
	
		// Setting the selection moves the caret and would call this method again, so the listener
		// is detached until the end.
		this.removeCaretListener(this);
		try{
			int offset = e.getDot();
			int row = this.getLineOfOffset(offset);
			String line =getLine(row);
			
			int start = this.getLineStartOffset(row);
			int end = this.getLineStartOffset(row)+line.length();
			int tmpStart = line.indexOf("{");
			if(tmpStart >= 0){
				line = line.substring(tmpStart);
				start = start+tmpStart;
			}
			
			this.setSelectionStart(start);
			this.setSelectionEnd(end);
			
			// Any exception here, including a row that getLine can't index, is swallowed and the
			// selection is left as it was.
			final JScrollPane scrollPane = (JScrollPane)getParent().getParent();
			SwingUtilities.invokeLater(new Runnable(){
				public void run() {  
					scrollPane.getHorizontalScrollBar().setValue(0);
				}  
			});
		}catch(Exception e1){
			
		}
		
		this.addCaretListener(this);
	}
	public String getLine(int row){
		String text = super.getText();
		// "\r?\n" accepts both Unix and Windows line endings.
		String arr[] = text.split("\r?\n");
		return arr[row];
	}
	public void append(String str){
		super.append(str);
		try{
			final JScrollPane scrollPane = (JScrollPane)getParent().getParent();
			// invokeLater defers the scroll until pending events for the new text are handled; the
			// scroll bar clamps Integer.MAX_VALUE to its bottom.
			SwingUtilities.invokeLater(new Runnable(){
				public void run() {  
					scrollPane.getVerticalScrollBar().setValue(Integer.MAX_VALUE);
				}  
			});
		}catch(Exception e1){
			
		}
	}
	
}
