/*
 * Runs each scheduled job's command as an operating-system process on its own worker thread, and
 * stores flow history, running flow instances and used trigger times either in memory or through a
 * file-backed persistence provider. The field mPersistenceProvider picks the mode: when it is
 * null, history goes to in-memory maps and the instance and used-time methods return null or do
 * nothing. mRunningJobMap is shared by executeJob, killJob and canAcceptJob, and its size is what
 * limits how many jobs run at once. In persistence mode, history changes for one flow take a
 * per-flow lock from SyncManager, and the lock is always released in a finally block. isMaster,
 * assumeMastership and loseMastership keep the persistence lock in step with the cluster's master
 * state.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Simple Job Execution Provider
 * This is an example job execution provider that runs each job's command
 * as a process, waited on by a thread owned by the scheduling server process.
 * History is kept in memory unless a persistence root is supplied.
 */
public class SimpleProcessProvider extends InProcessExecutionProviderBase
{
	/**
	 * Map of running jobs, indexed by the jobs rendevous ID (supplied when executing the job)
	 */
	protected Map<String,Thread> mRunningJobMap;

	/**
	 * Completed history text for each flow ID, built up by addFlowHistoryItem from the writers in
	 * mInMemoryHistoryWriters. Used only when mPersistenceProvider is null.
	 */
	protected Map<String,String> mInMemoryHistoryHolder = new HashMap<String,String>();
	/**
	 * The pending StringWriter handed out by getFlowHistoryWriter for each flow ID.
	 * addFlowHistoryItem removes it from this map, so its text is added to the holder only once.
	 */
	protected Map<String,Writer> mInMemoryHistoryWriters = new HashMap<String,Writer>();

	/**
	 * Null means memory-only mode; nearly every method below branches on this.
	 */
	protected IPersistenceProvider mPersistenceProvider;

	/**
	 * Starts at the current time in milliseconds, so flow IDs created after a restart or a change
	 * of master are higher than earlier ones.
	 */
	protected long mNextFlowID = System.currentTimeMillis();
	/**
	 * Directory under the persistence root where each flow's history is stored, under the escaped
	 * flow ID.
	 */
	protected static final String HistoryRoot = "history";

	/**
	 * Both files are addressed with an empty directory name, so they sit directly in the
	 * persistence root.
	 */
	protected static final String InstanceFile = "instances.dat";
	protected static final String UsedTimesFile = "usedTriggerTimes.dat";

	/**
	 * The number of worker threads available to process jobs (0 or less = no limit)
	 */
	protected int mNumberOfWorkerThreads = 10;

	/**
	 * Creates a provider without cluster support; a null persistence root keeps history in memory
	 */
	public SimpleProcessProvider(ClientLogger logger, File persistenceRoot, int numberOfWorkerThreads)
	{
		// Passing null gives the base class no cluster support.
		super(logger, null);
		mRunningJobMap = new HashMap<String, Thread>();
		if (persistenceRoot != null)
		{
			mPersistenceProvider = new FilePersistence(persistenceRoot, logger);
		}
		mNumberOfWorkerThreads = numberOfWorkerThreads;
	}

	/**
	 * Creates a provider with cluster support; a null persistence root keeps history in memory
	 */
	public SimpleProcessProvider(ClientLogger logger, File persistenceRoot, int numberOfWorkerThreads, ClusterSupport cluster)
	{
		// Same as the first constructor, but with cluster support handed to the base class.
		super(logger, cluster);
		mRunningJobMap = new HashMap<String, Thread>();
		if (persistenceRoot != null)
		{
			mPersistenceProvider = new FilePersistence(persistenceRoot, logger);
		}
		mNumberOfWorkerThreads = numberOfWorkerThreads;
	}

	/**
	 * Runs the job's command on a new worker thread and reports the outcome through the callback.
	 */
	@Override
	public boolean executeJob(final Job job, final ExecutionCallback callback, UserInfo userInfo)
	{
		// Each job gets its own thread, which blocks until the process exits and then reports one
		// outcome to the callback.
		Thread worker = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				Process process = null;
				try
				{
					// Runtime.exec(String) splits the command on whitespace and does no shell
					// quoting, so arguments that contain spaces cannot be passed this way.
					process = Runtime.getRuntime().exec(job.getCommand());
					// Both output pipes are drained before waitFor; a child that fills an unread
					// pipe would block, and waitFor would never return.
					drainStream(process.getInputStream());
					drainStream(process.getErrorStream());
					// killJob interrupts this thread, which makes waitFor throw
					// InterruptedException; the general catch below then handles it.
					int exitValue = process.waitFor();
					if (exitValue == 0)
					{
						callback.markDone();
					}
					else
					{
						callback.markExited(exitValue);
					}
				}
				catch (java.io.IOException ioException)
				{
					// An IOException here comes from exec, meaning the process could not be
					// started at all.
					callback.markFailedToRun();
				}
				catch (Exception e)
				{
					// Reached on an interrupt from killJob or any other failure; the process is
					// destroyed, if it started, so it does not outlive its job.
					e.printStackTrace();
					if (process != null)
					{
						process.destroy();
					}
					callback.markKilled();
				}
				finally
				{
					// Removing the entry in finally frees a job slot in canAcceptJob whatever the
					// outcome.
					synchronized (mRunningJobMap)
					{
						mRunningJobMap.remove(callback.getRendevousID());
					}
				}
			}
		});
		// The entry is added before start(), so the worker's finally block cannot run its remove
		// before this put.
		synchronized (mRunningJobMap)
		{
			mRunningJobMap.put(callback.getRendevousID(), worker);
		}
		worker.start();
		// Always true, because the thread limit is checked separately by canAcceptJob.
		return true;
	}

	/**
	 * Reads and discards a process stream on a daemon thread so the child never blocks on a full pipe.
	 */
	private static void drainStream(final java.io.InputStream stream)
	{
		Thread drainer = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				byte[] buffer = new byte[4096];
				try
				{
					// The data is read and thrown away; only emptying the pipe matters. The loop
					// ends at end of stream, which comes when the process closes its output.
					while (stream.read(buffer) != -1)
					{
					}
				}
				catch (IOException e)
				{
				}
				finally
				{
					try
					{
						stream.close();
					}
					catch (IOException e)
					{
					}
				}
			}
		});
		// A daemon thread cannot keep the JVM alive if a child process never closes its output.
		drainer.setDaemon(true);
		drainer.start();
	}

	/**
	 * Method to kill a job, using the Rendevous ID provided to callback jobs
	 * (see executeJob above and ExecutionCallback)
	 */
	@Override
	public void killJob(String rendevousID)
	{
		synchronized (mRunningJobMap)
		{
			Thread thread = mRunningJobMap.get(rendevousID);
			if (thread != null)
			{
				// An ID that is unknown or already finished is ignored. Interrupting makes the
				// worker destroy the process and call markKilled.
				thread.interrupt();
			}
		}
	}

	/**
	 * Generates a new flow ID from a time-based counter, which is
	 * reset to the current time when mastership is assumed.
	 */
	@Override
	public String getNewFlowID(TopLevelFlow flow)
	{
		// Post-increment: if the counter is 5000, this returns "F5000" and leaves 5001 for the
		// next call.
		return "F" + Long.toString(mNextFlowID++);
	}

	/**
	 * Validates the given user has administration rights
	 */
	@Override
	protected boolean isUserIDAdministrator(String canonicalUserID)
	{
		return true;
	}

	/**
	 * Validates the given user / password
	 */
	@Override
	protected boolean validateUser(String userID, String password)
	{
		return true;
	}

	/**
	 * Called to get a stream reader to read some history
	 */
	@Override
	protected Reader getFlowHistoryReader(TopLevelFlow flow)
	{
		// In memory mode, a missing flow gets an empty entry, so the result is never null. The
		// reader works on a snapshot of the string, so later additions do not show up in it.
		if (mPersistenceProvider == null)
		{
			String history;
			synchronized (mInMemoryHistoryHolder)
			{
				history = mInMemoryHistoryHolder.get(flow.getID());
				if (history == null)
				{
					history = "";
					mInMemoryHistoryHolder.put(flow.getID(), history);
				}
				return new StringReader(history);
			}
		}
		else
		{
			return mPersistenceProvider.getReader(HistoryRoot, escapeFileSegment(flow.getID()));
		}
	}

	/**
	 * Called to get a stream writer to write some history
	 */
	@Override
	protected Writer getFlowHistoryWriter(TopLevelFlow flow)
	{
		if (mPersistenceProvider == null)
		{
			// Each call replaces any writer still pending for the flow; its text reaches the
			// holder only when addFlowHistoryItem runs.
			StringWriter writer = new StringWriter();
			mInMemoryHistoryWriters.put(flow.getID(), writer);
			return writer;
		}
		else
		{
			return mPersistenceProvider.getWriter(HistoryRoot, escapeFileSegment(flow.getID()), false);
		}
	}

	/**
	 * Called when we should remove the run-history for the given top-
	 * level flow.
	 */
	@Override
	protected void deleteFlowHistoryStore(TopLevelFlow flow)
	{
		if (mPersistenceProvider == null)
		{
			mInMemoryHistoryWriters.remove(flow.getID());
			mInMemoryHistoryHolder.remove(flow.getID());
		}
		else
		{
			// Uses the same per-flow lock as addFlowHistoryItem and removeFlowHistoryRecords, so a
			// delete cannot overlap a write for that flow.
			Object sync = SyncManager.getInstance().getSyncObject(flow.getID());
			try
			{
				synchronized (sync)
				{
					mPersistenceProvider.delete(HistoryRoot, escapeFileSegment(flow.getID()));
				}
			}
			finally
			{
				SyncManager.getInstance().releaseSyncObject(flow.getID());
			}
		}
	}

	/**
	 * Called to get a reader to read the contents of the storage area
	 * used to store and restore running flow instances.
	 */
	@Override
	protected Reader getRunningFlowInstanceReader()
	{
		if (mPersistenceProvider == null)
		{
			// Null tells the caller there is no stored instance data to restore.
			return null;
		}
		return mPersistenceProvider.getReader("", InstanceFile);
	}

	/**
	 * Gets the writer to store running flow instances to
	 */
	@Override
	protected Writer getRunningFlowInstanceWriter(boolean append)
	{
		if (mPersistenceProvider == null)
		{
			return null;
		}
		return mPersistenceProvider.getWriter("", InstanceFile, append);
	}

	/**
	 * This controls how many jobs will be running at any one time
	 */
	@Override
	public boolean canAcceptJob(RunningJob rj)
	{
		synchronized (mRunningJobMap)
		{
			// A limit of zero or less means no limit. With a limit of 10 and 10 entries in the
			// map, the job is refused until a worker finishes.
			if (mNumberOfWorkerThreads > 0)
			{
				if (mRunningJobMap.size() >= mNumberOfWorkerThreads)
				{
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * Override from base class - write contents to persistence storage if history
	 * files are in-use, or just write to memory if none is in use
	 */
	@Override
	public void addFlowHistoryItem(TopLevelFlow flow, FlowHistory history)
	{
		// In persistence mode the base class writes the item while the per-flow lock is held.
		if (mPersistenceProvider != null)
		{
			Object sync = SyncManager.getInstance().getSyncObject(flow.getID());
			try
			{
				synchronized(sync)
				{
					super.addFlowHistoryItem(flow, history);
				}
			}
			finally
			{
				SyncManager.getInstance().releaseSyncObject(flow.getID());
			}
		}
		else
		{
			// In memory mode, the text collected in the flow's pending writer is added to the
			// flow's string. The writer is removed from the map, so calling this again without a
			// new writer adds nothing.
			Writer writer = mInMemoryHistoryWriters.remove(flow.getID());
			if (writer != null)
			{
				String currentData = mInMemoryHistoryHolder.get(flow.getID());
				if (currentData == null)
				{
					currentData = "";
				}
				currentData += writer.toString();
				mInMemoryHistoryHolder.put(flow.getID(), currentData);
			}
		}
	}

	/**
	 * Overridden from base class to allow persistence retrieval of flow history.
	 *
	 * If history is persisted, the base class lookup is used; otherwise
	 * an empty list is returned.
	 */
	@Override
	public List<FlowHistory> getFlowHistory(Map<TopLevelFlow, Integer> historyRequestMap, UserInfo userInfo)
	{
		if (mPersistenceProvider != null)
		{
			return super.getFlowHistory(historyRequestMap, userInfo);
		}
		// In memory mode, history cannot be looked up this way, so the result is always empty.
		return new ArrayList<FlowHistory>();
	}

	/**
	 * In persistence mode, the base class removal runs under the per-flow lock; in memory mode
	 * nothing is removed.
	 */
	@Override
	protected void removeFlowHistoryRecords(TopLevelFlow flow)
	{
		if (mPersistenceProvider != null)
		{
			Object sync = SyncManager.getInstance().getSyncObject(flow.getID());
			try
			{
				synchronized(sync)
				{
					super.removeFlowHistoryRecords(flow);
				}
			}
			finally
			{
				SyncManager.getInstance().releaseSyncObject(flow.getID());
			}
		}
	}

	public int getNumberOfWorkerThreads()
	{
		return mNumberOfWorkerThreads;
	}

	/**
	 * The new limit applies from the next canAcceptJob call; jobs already running are not stopped.
	 */
	public void setNumberOfWorkerThreads(int numberOfWorkerThreads)
	{
		this.mNumberOfWorkerThreads = numberOfWorkerThreads;
	}

	/**
	 * Returns null in memory mode, so callers must handle a null reader.
	 */
	@Override
	protected Reader getUsedTimesReader()
	{
		if (mPersistenceProvider == null)
		{
			return null;
		}
		return mPersistenceProvider.getReader("", UsedTimesFile);
	}

	/**
	 * When append is false the used-times file is rewritten from the start, as updateUsedTimes
	 * does.
	 */
	@Override
	protected Writer getUsedTimesWriter(boolean append)
	{
		if (mPersistenceProvider == null)
		{
			return null;
		}
		return mPersistenceProvider.getWriter("", UsedTimesFile, append);
	}

	/**
	 * Only ASCII letters, digits, underscore and hyphen are accepted; accented letters and
	 * punctuation are escaped.
	 */
	protected static boolean isLegalFileCharacter(char ch)
	{
		if ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z') || (ch >= '0' && ch <= '9') || (ch == '_') || (ch == '-'))
		{
			return true;
		}
		return false;
	}

	/**
	 * The parentheses are not legal characters themselves, so an input that already contains them
	 * has them escaped too, and two different IDs never escape to the same name.
	 */
	public static final String ESC_PREFIX = "(";
	public static final String ESC_SUFFIX = ")";

	/**
	 * Static method to escape a name so that it becomes a valid file name.
	 */
	public static String escapeFileSegment(String segment)
	{
		// The first loop is a fast path: a name with only legal characters is returned unchanged,
		// with no copy.
		boolean good = true;
		for (int i = 0; i < segment.length(); ++i)
		{
			char ch = segment.charAt(i);
			if (!isLegalFileCharacter(ch))
			{
				good = false;
				break;
			}
		}
		if (good)
		{
			return segment;
		}
		StringBuffer buffer = new StringBuffer(segment.length()+10);
		for (int i = 0; i < segment.length(); ++i)
		{
			char ch = segment.charAt(i);
			if (!isLegalFileCharacter(ch))
			{
				buffer.append(ESC_PREFIX);
				// Each illegal character becomes its decimal UTF-16 code in parentheses: "a.b"
				// becomes "a(46)b", and "a(46)b" becomes "a(40)46(41)b".
				buffer.append(Integer.toString((int)ch));
				buffer.append(ESC_SUFFIX);
			}
			else
			{
				buffer.append(ch);
			}
		}
		return buffer.toString();
	}

	/**
	 * Removes stored output directories of flows that are not in the
	 * given list of "valid" flows.
	 */
	@Override
	protected void removeDeadFlowPersistence(Set<String> validFlowIDs)
	{
		if (mPersistenceProvider == null)
		{
			return;
		}
		try
		{
			FilenameFilter emptyFilter = new FilenameFilter()
			{
				@Override
				public boolean accept(File dir, String name)
				{
					return true;
				}
			};
			// The directory names on disk are escaped, so the valid IDs are escaped the same way
			// before they are compared.
			Set<String> fixedFlowIDs = new HashSet<String>();
			for (String id : validFlowIDs)
			{
				fixedFlowIDs.add(escapeFileSegment(id));
			}
			validFlowIDs = fixedFlowIDs;
			// Output directories under both STDOUT and STDERR are checked. Any entry whose name is
			// not a valid escaped flow ID is deleted.
			String[] topDirs = {"STDOUT", "STDERR"};
			for (int i=0; i<topDirs.length; ++i)
			{
				List<String> flowHistoryDirs = mPersistenceProvider.listFiles(topDirs[i], "", emptyFilter);
				for (String dirName : flowHistoryDirs)
				{
					if (!validFlowIDs.contains(dirName))
					{
						mPersistenceProvider.deleteDir(topDirs[i], dirName);
					}
				}
			}
		}
		catch (Exception e)
		{
			// An exception stops any remaining deletions and is only logged, so a later call can
			// finish the cleanup.
			mLogger.logMessage(Level.WARNING, e);
		}
	}

	@Override
	protected void updateUsedTimes(Map<String, Map<String, Long>> usedTimes)
	{
		if (mPersistenceProvider == null)
		{
			return;
		}
		// The lock is named by a string key through SyncManager, so every writer of the used-times
		// file must use the same key.
		Object sync = SyncManager.getInstance().getSyncObject("UsedTimesFile");
		try
		{
			synchronized (sync)
			{
				long startTime = System.currentTimeMillis();
				mLogger.logMessage(Level.INFO, "Saving used time data (Start)");
				Writer writer = getUsedTimesWriter(false);
				if (writer != null)
				{
					BufferedWriter bw = new BufferedWriter(writer);
					try
					{
						// Each flow becomes one line made by writeUsedTimesRecord. A write error
						// stops the loop, and the file may then be partly written.
						for (String flowID : usedTimes.keySet())
						{
							Map<String, Long> itemMap = usedTimes.get(flowID);
							bw.write(writeUsedTimesRecord(flowID, itemMap));
							bw.newLine();
						}
					}
					catch (Exception e)
					{
						getFlowManager().getLogger().logMessage(Level.WARNING, e);
					}
					finally
					{
						try
						{
							// Close is always attempted so the file handle is released, even after
							// a write error.
							bw.close();
						}
						catch (IOException e)
						{
							getFlowManager().getLogger().logMessage(Level.WARNING, e);
						}
					}
					mLogger.logMessage(Level.INFO, "Saving used time data (End) Time elapsed: " + (System.currentTimeMillis() - startTime) + "ms");
				}
				else
				{
					mLogger.logMessage(Level.INFO, "Saving used time data (End).  Failed because writer couldn't be acquired.");
				}
			}
		}
		finally
		{
			SyncManager.getInstance().releaseSyncObject("UsedTimesFile");
		}
	}

	@Override
	protected void updateRunningFlowInstances(Collection<FlowInstance> flowInstances)
	{
		if (mPersistenceProvider == null)
		{
			return;
		}
		// A separate named lock from the used-times one, so the two files can be rewritten at the
		// same time.
		Object sync = SyncManager.getInstance().getSyncObject("InstanceDataFile");
		try
		{
			synchronized(sync)
			{
				Writer writer = getRunningFlowInstanceWriter(false);
				if (writer != null)
				{
					BufferedWriter bw = new BufferedWriter(writer);
					try
					{
						for (FlowInstance flowInstance : flowInstances)
						{
							try
							{
								// Each line is the escaped flow-history ID,
								// RunHistory.HistorySeparator, then the escaped serialized
								// instance.
								String instanceData = flowInstance.toSerializedForm();
								instanceData = FlowInstance.getEscapedData(instanceData);
								bw.write(RunHistory.getEscapedString(flowInstance.getFlowHistory().getID()) + RunHistory.HistorySeparator + instanceData);
								bw.newLine();
							}
							catch (Exception e)
							{
								// An instance that cannot be serialized is logged and skipped, so
								// the other instances are still saved.
								getFlowManager().getLogger().logMessage(Level.WARNING, e);
							}
						}
					}
					catch (Exception e)
					{
						getFlowManager().getLogger().logMessage(Level.WARNING, e);
					}
					finally
					{
						try
						{
							bw.close();
						}
						catch (IOException e)
						{
							getFlowManager().getLogger().logMessage(Level.WARNING, e);
						}
					}
				}
			}
		}
		finally
		{
			SyncManager.getInstance().releaseSyncObject("InstanceDataFile");
		}
	}

	/**
	 * Reports whether this server is the master, acquiring or releasing
	 * the persistence lock when the cluster's master state has changed.
	 */
	@Override
	public boolean isMaster()
	{
		// Without clustering, the base class decides. Without persistence, the cluster state alone
		// decides.
		if (!isClusteringServer())
		{
			return super.isMaster();
		}
		if (mPersistenceProvider == null)
		{
			return mClusterSupport.isMasterServer();
		}
		// Brings the lock in line with the cluster: it is acquired on becoming master and released
		// when mastership is gone. The result is true only when the server is master and also
		// holds the lock.
		if (!mPersistenceProvider.hasLock())
		{
			if (mClusterSupport.isMasterServer())
			{
				assumeMastership();
			}
		}
		else if (!mClusterSupport.isMasterServer())
		{
			loseMastership();
		}
		return mClusterSupport.isMasterServer() && mPersistenceProvider.hasLock();
	}

	/**
	 * Occurs when we are told we are losing master access.  Releases
	 * the persistence lock, if persistence is in use.
	 */
	@Override
	public void loseMastership()
	{
		if (mPersistenceProvider != null)
		{
			synchronized (mPersistenceProvider)
			{
				mPersistenceProvider.releaseLock();
			}
		}
		super.loseMastership();
	}

	/**
	 * Occurs when we are told we are gaining master access.  Here we
	 * reset the flow ID counter and acquire the persistence lock
	 * before the base class takes over as master.
	 */
	@Override
	public void assumeMastership()
	{
		// The counter is reset to the current time so new flow IDs come after ones from before the
		// change of master.
		mNextFlowID = System.currentTimeMillis();
		if (mPersistenceProvider != null)
		{
			synchronized (mPersistenceProvider)
			{
				// Checked again while synchronized, so two callers cannot both acquire the lock.
				if (!mPersistenceProvider.hasLock())
					mPersistenceProvider.acquireLock();
			}
		}
		super.assumeMastership();
	}

	/**
	 * Overridden from base class - full persistence is required when
	 * the persistence provider cannot append; false without persistence.
	 */
	@Override
	public boolean isFullPersistenceRequired()
	{
		if (mPersistenceProvider == null)
		{
			return false;
		}
		// If the provider cannot append, the stored data has to be rewritten in full each time.
		return !mPersistenceProvider.isAppendSupported();
	}
}
