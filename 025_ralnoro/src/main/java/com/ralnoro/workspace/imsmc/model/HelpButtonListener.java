/*
 * Opens the help context for a fixed help id whenever an action event fires.
 */
package com.ralnoro.workspace.imsmc.model;

import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpButtonListener implements ActionListener
{
	private SASJavaHelp m_javahelp;
	private String m_helpid;

	public HelpButtonListener( String helpid, SASJavaHelp javahelp )
	{
		this.m_javahelp = javahelp;
		this.m_helpid = helpid;
	}

	public void actionPerformed( ActionEvent e )
	{
		// The product is read from the help object at each event; only the id is stored here.
		m_javahelp.showContext( m_javahelp.getDocProduct(), m_helpid );
	}
}
