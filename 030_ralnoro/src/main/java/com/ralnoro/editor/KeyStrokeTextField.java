/*
 * A text field that ignores typing and deletion once setText has run. Its ReadOnlyTextDocument
 * drops inserts and removals while protected, and setText lifts protection only around the
 * superclass call.
 */
package com.ralnoro.editor;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A read only text field for keyboard shortcuts
 *
 */

class KeyStrokeTextField extends JTextField {

	public KeyStrokeTextField() {
	}

	@Override
	protected Document createDefaultModel() {
		return new ReadOnlyTextDocument();
	}

	@Override
	public void setText(String t) {

		// The finally block restores protection even if super.setText throws; it also switches
		// protection on after the first call, because a new document starts unprotected.
		try {

			((ReadOnlyTextDocument) this.getDocument()).setProtectionMode(false);
			super.setText(t);

		} finally {

			((ReadOnlyTextDocument) this.getDocument()).setProtectionMode(true);

		}

	}

	static class ReadOnlyTextDocument extends PlainDocument {

		private boolean mProtected = false;

		/**
		 * create the document, unprotected
		 */
		public ReadOnlyTextDocument() {
		}

		/**
		 * set the protection mode
		 * 
		 * @param on or off, true / false
		 */
		public void setProtectionMode(boolean on) {
			mProtected = on;
		}

		@Override
		public void remove(int offset, int length) throws BadLocationException {

			// The edit is dropped silently rather than throwing, so callers get no error and the
			// content stays as it was.
			if (mProtected)
				return;
			else
				super.remove(offset, length);
		}

		@Override
		public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {

			if (mProtected)
				return;
			else
				super.insertString(offset, text, attributes);
		}
	}
}
