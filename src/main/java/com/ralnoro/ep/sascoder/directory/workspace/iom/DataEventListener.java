package com.ralnoro.ep.sascoder.directory.workspace.iom;

import org.apache.log4j.Logger;

import com.ralnoro.iom.SASEvents._IDataServiceMemEventsImplBase;

/**
 * Receives the data service's member events of a workspace (a data set created, deleted,
 * replaced or renamed) and records the last one, so a caller can tell that the libraries changed.
 */
public class DataEventListener extends _IDataServiceMemEventsImplBase
{
	private static final Logger _logger = Logger.getLogger(DataEventListener.class.getName());

	/**
	 * volatile means a caller reading from another thread sees the latest value written.
	 */
	private volatile long m_ChangeCount;
	private volatile String m_LastChange;

	public DataEventListener()
	{
		super();
	}

	/** How many member events arrived. */
	public long getChangeCount()
	{
		return m_ChangeCount;
	}

	/** The last event, as "Event library.member", or null. */
	public String getLastChange()
	{
		return m_LastChange;
	}

	public void MemberCreate(String libraryName, String memberName)
	{
		changed("MemberCreate", libraryName, memberName);
	}

	public void MemberDelete(String libraryName, String memberName)
	{
		changed("MemberDelete", libraryName, memberName);
	}

	public void MemberReplace(String libraryName, String memberName)
	{
		changed("MemberReplace", libraryName, memberName);
	}

	public void MemberRename(String libraryName, String memberName)
	{
		changed("MemberRename", libraryName, memberName);
	}

	private void changed(String event, String libraryName, String memberName)
	{
		// The last change is written before the count is raised. A reader who reads the count
		// first and sees it raised also sees that change or a later one. Example: "MemberCreate
		// WORK.A".
		m_LastChange = event + " " + libraryName + "." + memberName;
		m_ChangeCount++;
		_logger.debug(m_LastChange);
	}
}
