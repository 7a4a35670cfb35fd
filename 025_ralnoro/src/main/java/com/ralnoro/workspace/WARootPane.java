package com.ralnoro.workspace;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JRootPane;

/**
 * A root pane overriden for the purpose of re-setting a default button
 * when focus is lost. When the current default button loses focus and
 * it is not the "real" default button, the real default button is
 * restored as the default.
 */
public class WARootPane extends JRootPane implements FocusListener
{
	private static final long serialVersionUID = 1L;

	protected JButton m_btnRealDefault;

	/**
	 * Installs a "real default button", which will be kept as the default
	 * @param btnDefault the default button
	 * @see javax.swing.JRootPane#setDefaultButton(javax.swing.JButton)
	 */
	public void setRealDefaultButton(JButton btnDefault)
	{
		m_btnRealDefault = btnDefault;
		this.setDefaultButton(btnDefault);
	}
	
	public JButton getRealDefaultButton()
	{
		return m_btnRealDefault;
	}

	/**
	 * Sets the default button for this root pane, while removing/adding
	 * required focus listeners.
	 * @param btnDefault the default button
	 * @see javax.swing.JRootPane#setDefaultButton(javax.swing.JButton)
	 */
	public void setDefaultButton(JButton btnDefault)
	{
		// Listeners are moved only when the button really changes, so setting the same button
		// twice does not add a second listener.
		if (btnDefault!=this.defaultButton)
		{
			if (this.defaultButton != null)
				this.defaultButton.removeFocusListener(this);

			if (btnDefault != null)
				btnDefault.addFocusListener(this);
		}
		super.setDefaultButton(btnDefault);
	}

	/**
	 * Does nothing.
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e)
	{
	}
	
	/**
	 * Restore the real default button when the current default button loses focus.
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e)
	{
		// When a temporary default button loses focus, the real default is restored; if the real
		// default is null this clears the default button.
		if((e.getSource() == defaultButton) && (defaultButton != m_btnRealDefault))
			setDefaultButton(m_btnRealDefault);
	
	}

}
