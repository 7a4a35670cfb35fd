/*
 * Acts as a non-editable combo box editor that shows a line sample as a label. The editor
 * component and the item it returns are both this label, and listener registration is ignored, so
 * it never reports edits.
 */
package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGLine;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;

public class LineComboBoxEditor extends LineLabel implements ComboBoxEditor {

	String automatic;
	SGLine aLine;

	public LineComboBoxEditor(){
		setHorizontalAlignment(LEFT);
		setHorizontalTextPosition(LEFT);
		setIconTextGap(12);
		setBorder(BorderFactory.createEmptyBorder(0, UIUtil.DLU*4, 0, 0));
		displayText(true);
	}
	public LineComboBoxEditor(String automatic, SGLine al){
		this();
		this.automatic = automatic;
		aLine = al;
	}
	public void selectAll(){
		// do nothing
	}

	public Component getEditorComponent(){
		return this;
	}
	public void addActionListener(ActionListener l){
		// do nothing
	}
	public void removeActionListener(ActionListener l){
		// do nothing
	}

	public Object getItem(){
		return this;
	}	public void setItem(Object anObject){
		if(anObject instanceof String){
			if(anObject.equals(automatic)){
				setText(automatic);
				line = aLine;
			} else {
				setLine((String)anObject, true);
			}
		}
	}

}
