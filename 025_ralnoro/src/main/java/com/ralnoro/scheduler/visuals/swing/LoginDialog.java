/*
 * Wraps a LoginPanel as the main panel of a StandardDialog and exposes its user name, password and
 * checkbox state. While the panel exists, each getter reads the live value from it and caches it
 * in a field. dispose() takes a final snapshot and then drops the panel, so later getter calls
 * return the cached values. The password is returned encoded, or as plain text if encoding fails.
 */
package com.ralnoro.scheduler.visuals.swing;

import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.awt.Frame;
import java.awt.event.ActionListener;

public class LoginDialog extends StandardDialog implements ActionListener
{

	private static final long serialVersionUID = 1L;

	private LoginPanel m_panel;

	private String m_username;
	private String m_password;
	private boolean m_selected;

	public LoginDialog(Frame owner, String title)
	{
		super(owner, title, true);
		setHelpButtonVisible(false);
		m_panel = new LoginPanel();
		super.setMainPanel(m_panel);
	}

	public LoginDialog(Frame owner, String title, String checkboxLabel)
	{
		super(owner, title, true);
		setHelpButtonVisible(false);
		m_panel = new LoginPanel(checkboxLabel);
		super.setMainPanel(m_panel);
	}

	/**
	 * Free mem up and save any settings if needed
	 */
	public void dispose()
	{
		if (m_panel != null)
		{
			// Snapshot all three values before the panel is released, because once m_panel is null
			// the getters can only return these fields.
			m_username = m_panel.getUserName();
			try
			{
				// Encoding uses a fixed key; on SasPasswordEncodingException the raw panel
				// password is stored instead, so the caller cannot tell which form it received.
				m_password = SasPasswordString.encode("sas001", m_panel.getPassword());
			}
			catch (SasPasswordEncodingException t)
			{
				m_password = m_panel.getPassword();
			}
			
			m_selected = m_panel.checkboxSelected();
		}
		
		super.dispose();
		
		// Cleared after super.dispose(), so getters switch to cached values from here on.
		m_panel = null;
	}

	/** 
	 * @return Returns the username.
	 */
	public String getUserName()
	{
		if (m_panel != null)
		{
			m_username = m_panel.getUserName();
		}

		return m_username;
	}

	/** 
	 * @return Returns the password.
	 */
	public String getPassword()
	{
		if (m_panel != null)
		{
			try
			{
				m_password = SasPasswordString.encode("sas001", m_panel.getPassword());
			}
			catch (SasPasswordEncodingException t)
			{
				m_password = m_panel.getPassword();
			}
		}

		return m_password;
	}

	/**
	 * @return Returns if the checkbox is true or false.
	 */
	public boolean checkboxSelected()
	{
		if (m_panel != null)
		{
			m_selected = m_panel.checkboxSelected();
		}

		return m_selected;
	}

	public void setUserName(String userName)
	{
		this.m_username = userName;
		// m_panel is dereferenced without a check, so call this only before dispose().
		m_panel.setUserName(userName);
	}

	public void setPassword(String password)
	{
		this.m_password = password;
		m_panel.setPassword(password);
	}
}
