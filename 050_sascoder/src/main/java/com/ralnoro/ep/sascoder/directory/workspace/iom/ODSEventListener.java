package com.ralnoro.ep.sascoder.directory.workspace.iom;

import com.ralnoro.ep.sascoder.utilities.ManualResetEvent;
import com.ralnoro.iom.SASEvents._IODSFileEvents_1_1ImplBase;

import org.apache.log4j.Logger;

/**
 * Listens for ODS file events and signals waiting threads when ODS output is complete.
 */
public class ODSEventListener
        extends _IODSFileEvents_1_1ImplBase
{
	private static final Logger _logger = Logger.getLogger(ODSEventListener.class.getName());
	/**
	 * Only set and cleared here; the waits do not check it, so callers must test it after waking.
	 */
	public boolean Cancelled;
	/**
	 * Manual reset: once set, every later wait returns at once until reset is called.
	 */
	private ManualResetEvent m_ODSSync = new ManualResetEvent(false);

	public ODSEventListener()
	{
		super();
	}

	public boolean waitForResults() throws java.lang.InterruptedException
	{
		return this.m_ODSSync.waitOne();
	}

	public boolean waitForResults(long msTimeout) throws java.lang.InterruptedException
	{
		// The return value comes from ManualResetEvent.waitOne and is passed on unchanged.
		return this.m_ODSSync.waitOne(msTimeout);
	}

	/**
	 * Call before each job; otherwise a completion signal left over from the last job releases
	 * waiters at once.
	 */
	public void reset()
	{
		this.Cancelled = false;
		this.m_ODSSync.reset();
	}

	public void cancel()
	{
		this.Cancelled = true;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.iom.SASEvents._IODSFileEvents_1_1ImplBase#ODSComplete()
	 */
	@Override
	public void ODSComplete()
	{
		_logger.debug("ODS output complete");
		// The only signal that releases waitForResults.
		this.m_ODSSync.set();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.iom.SASEvents._IODSFileEvents_1_1ImplBase#AnchorElement
	 * (java.lang.String, java.lang.String, int, java.lang.String, java.lang.String)
	 */
	@Override
	public void AnchorElement(String anchorName, String anchorType, int anchorIndex, String anchorValue,
			String anchorReference)
	{
		// Nothing to do
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.iom.SASEvents._IODSFileEvents_1_1ImplBase#DirectoryBegin
	 * (int, int, java.lang.String, java.lang.String)
	 */
	@Override
	public void DirectoryBegin(int level, int count, String dest, String path)
	{
		// Nothing to do
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.iom.SASEvents._IODSFileEvents_1_1ImplBase#DirectoryEnd(int)
	 */
	@Override
	public void DirectoryEnd(int level)
	{
		// Nothing to do
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.iom.SASEvents._IODSFileEvents_1_1ImplBase#FileClose
	 * (java.lang.String, java.lang.String, short, java.lang.String)
	 */
	@Override
	public void FileClose(String dest, String destSubType, short streamType, String path)
	{
		_logger.debug(String.format("ODS FileClose: dest [%s] destSubType [%s] path [%s]", dest, destSubType, path));
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.iom.SASEvents._IODSFileEvents_1_1ImplBase#FileOpen
	 * (java.lang.String, java.lang.String, short, java.lang.String)
	 */
	@Override
	public void FileOpen(String dest, String destSubType, short streamType, String path)
	{
		_logger.debug(String.format("ODS FileOpen: dest [%s] destSubType [%s] path [%s]", dest, destSubType, path));
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.iom.SASEvents._IODSFileEvents_1_1ImplBase#OutputElement
	 * (int, java.lang.String, java.lang.String, short, java.lang.String)
	 */
	@Override
	public void OutputElement(int index, String name, String type, short streamType, String path)
	{
		// Nothing to do
	}
}
