/*
 * A text caret that selects all of a component's text when focus arrives other than through a
 * mouse press, and that can keep the selection highlighted after focus leaves. mousePressed
 * records whether the press is what brings focus, and focusGained reads and clears that flag.
 */
package com.ralnoro.workspace;

import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;
import javax.swing.plaf.UIResource;
import javax.swing.text.DefaultCaret;

public class WsBasicCaret extends DefaultCaret implements UIResource
{
	private static final long serialVersionUID = 1L;

	protected boolean m_bFocusViaMouse;
	protected boolean m_bAutoSelect = true;
	private boolean   m_bSelectionVisibleWhenUnfocused = false;

	public boolean isAutoSelect()
	{
		return m_bAutoSelect;
	}
	public void setAutoSelect(boolean bAutoSelect)
	{
		m_bAutoSelect = bAutoSelect;
	}
	public boolean isSelectionVisibleWhenUnfocused()
	{
		return m_bSelectionVisibleWhenUnfocused;
	}
	public void setSelectionVisibleWhenUnfocused(boolean bVisible)
	{
		m_bSelectionVisibleWhenUnfocused = bVisible;
		setSelectionVisible(bVisible);
	}
	/**
	 * The superclass is not called here, so this method itself makes the caret and selection
	 * visible, and it does so only for an enabled component.
	 */
	public void focusGained(FocusEvent e)
	{
		if (getComponent().isEnabled())
		{
			if (m_bAutoSelect)
			{
				if (!m_bFocusViaMouse)
				{
				    getComponent().selectAll();
				}
				else
				{
					m_bFocusViaMouse = false;
				}
			}
			setVisible(true);
			setSelectionVisible(true);
		}
	}
	public void focusLost(FocusEvent e)
	{
		super.focusLost(e);
		if (m_bSelectionVisibleWhenUnfocused)
		{
			setSelectionVisible(true);
		}
	}
	public void mousePressed(MouseEvent e)
	{
		// Taken before the superclass handles the press, which may request focus, so focusGained
		// sees true and skips selectAll for a click.
		m_bFocusViaMouse = !getComponent().hasFocus();
		super.mousePressed(e);
		// A right click with no selected text moves the caret to the click point and requests
		// focus.
		if (SwingUtilities.isRightMouseButton(e) && getComponent().getSelectedText() == null)
		{
			positionCaret(e);
			getComponent().requestFocusInWindow();
		}
	}
}
