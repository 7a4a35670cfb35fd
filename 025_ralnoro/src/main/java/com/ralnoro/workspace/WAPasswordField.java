package com.ralnoro.workspace;

import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPasswordField;
import javax.swing.text.Document;

/**
 * Selects the whole entry whenever the field gains focus, by registering itself as its own focus
 * listener in every constructor.
 */
public class WAPasswordField extends JPasswordField
							 implements FocusListener {
    private static final long serialVersionUID = 1L;
		/** creates an empty password edit field */
	//--------------------------------------------------------------------------
	public WAPasswordField() {
		super();
		addFocusListener(this);
	}

	/** Constructs a new JPasswordField, initialized with the specified document, text and columns.*/
	//--------------------------------------------------------------------------
	public WAPasswordField(Document doc, String txt, int columns) {
		super(doc, txt, columns);
		addFocusListener(this);
	}

	/** Constructs a new empty JPasswordField with the specified number of columns*/
	//--------------------------------------------------------------------------
	public WAPasswordField(int columns) {
		super(columns);
		addFocusListener(this);
	}

	/** for constructing with text only */
	//--------------------------------------------------------------------------
	public WAPasswordField(String sText) {
		super(sText);
		addFocusListener(this);
	}

	/** for constructing with text and number of columns */
	//--------------------------------------------------------------------------
	public WAPasswordField(String sText, int nCols) {
		super(sText,nCols);
		addFocusListener(this);
	}

	//--------------------------------------------------------------------------
	public void focusLost(FocusEvent e) {
	}

	/** select text on focus */
	//--------------------------------------------------------------------------
	public void focusGained(FocusEvent e) {
		// Collapses any existing selection to a single caret before selecting everything, so that
		// on each focus gain the whole text ends up selected.
		setCaretPosition(getSelectionEnd());
		selectAll();
	}

	/** set the background and editibilty of the edit field */
	//--------------------------------------------------------------------------
	public void setEditable(boolean bEdit) {
		// Only the read-only case changes the background; making the field editable again leaves
		// the control colour in place.
		if (!bEdit) {
			setBackground(SystemColor.control);
		}
		super.setEditable(bEdit);
	}
}
