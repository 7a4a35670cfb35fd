package com.ralnoro.workspace;

import com.ralnoro.editor.LogListHolder;

import java.util.EventObject;

/**
 * What an application server reports while running submitted code. The event ID tells what it
 * is: 1 new log lines, 2 new output lines, 3 to 5 a statement being run (given as the additional
 * information); the lines come as a LogListHolder.
 */
public class WsAppServerEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	private int m_iEventId;

	/**
	 * The lines and the additional information are transient. After serialization only the event
	 * ID survives, and both getters return null.
	 */
	private transient LogListHolder m_listText;

	private transient Object m_additionalInfo;

	/**
	 * @param source the application server
	 * @param iEventId what happened
	 * @param listText the log or output lines, or null
	 * @param additionalInfo more about the event (e.g. the statement run), or null
	 */
	public WsAppServerEvent(Object source, int iEventId, LogListHolder listText, Object additionalInfo)
	{
		super(source);
		m_iEventId = iEventId;
		m_listText = listText;
		m_additionalInfo = additionalInfo;
	}

	public int getEventId()
	{
		return m_iEventId;
	}

	/** @return the log or output lines, or null */
	public LogListHolder getListText()
	{
		return m_listText;
	}

	/** @return more about the event, or null */
	public Object getAdditionalInfo()
	{
		return m_additionalInfo;
	}
}
