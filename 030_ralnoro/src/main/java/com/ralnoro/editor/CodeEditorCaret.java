/*
 * A caret for CodeEditorPane. On focus gain it shows itself only when the component is enabled and
 * the pane is not dead. Before scrolling its rectangle into view, it grows the rectangle so that a
 * partly cut-off bottom line scrolls in whole.
 */
package com.ralnoro.editor;

import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;

public class CodeEditorCaret extends DefaultCaret
{
	public CodeEditorCaret()
	{
		super();
	}

	public void focusGained(FocusEvent e)
	{
		boolean paneOkay = true;

		Object obj = getComponent();
		if (obj instanceof CodeEditorPane)
		{
			CodeEditorPane editorPane = (CodeEditorPane) obj;
			if (editorPane.isDead())
				paneOkay = false;
		}

	  // A component that is not a CodeEditorPane always counts as okay, so only whether it is
	  // enabled decides.
	  if (getComponent().isEnabled() == true && paneOkay == true)
	  {
	  	setVisible(true);
	  	setSelectionVisible(true);
	  }
	}

	protected void adjustVisibility(Rectangle nloc)
	{
		JTextComponent comp = getComponent();
		if (comp instanceof CodeEditorPane)
		{
	  	CodeEditorView editorView = ((CodeEditorPane)comp).getView();

			int yCoord = editorView.getClientYCoord();
			int clientHeight = editorView.getClientHeight();

			// Extend the rectangle to a whole line so a partly hidden bottom line scrolls fully into view
			int overhang = (nloc.y + nloc.height) - (yCoord + clientHeight);
			if (overhang > 0)
			{
				if (editorView.getFullyVisibleLineCount() > 0)
				{
					int lineHeight = editorView.getDeviceLineHeight();
					// For example, with a line height of 16 and an overhang of 5, the height grows
					// by 11 to reach the line's bottom. An overhang of 32 leaves 0 and adds
					// nothing.
					overhang = overhang % lineHeight;

					if (overhang > 0)
						nloc.height += (lineHeight - overhang);
				}
			}
		}
		super.adjustVisibility(nloc);
	}
}
