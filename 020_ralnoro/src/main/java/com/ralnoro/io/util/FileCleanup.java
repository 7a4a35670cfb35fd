package com.ralnoro.io.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * This class represents SAS' method of tracking and deleting files on disk that
 * would otherwise be left behind after execution.
 * 
 * We provide a method of tracking temporary files and new insertions of files
 * that can be removed with deleteAllFilesNow().
 * 
 * Additionally, we provide a file retention mechanism (short, medium or long)
 * which schedules the file for deletion sometime after the retention period is up.
 * The file deletion is executed by a background daemon thread and occurs in
 * batches, ordered by termination date.
 * 
 * Until a file is cleaned up, other code or processes can still read or modify it.
 * 
 * You may override the default implementation by using
 * {@link #registerImplementation(FileCleanupInterface) registerImplementation}.
 * 
 * You can reconfigure SAS's default implementation by setting system properties.
 * The minutes of retention for a file at the SHORT, MEDIUM, and LONG intervals can
 * be adjusted with "sas.filecleanup.&lt;short/medium/long&gt;.retention.minutes"
 * with a positive long as its input. The "sas.filecleanup.temp.directory" property
 * sets the directory in which temporary files are created. The amount of time
 * between deletion passes over the registered files is
 * "sas.filecleanup.thread.sleep.minutes".
 */
public class FileCleanup
{


	/**
	 * The implementation currently in use; created lazily.
	 */
	private static FileCleanupInterface _instance = null;
	
	/**
	 * Returns the current implementation of the FileCleanup interface, creating
	 * the default implementation if none has been registered.
	 * 
	 * @see #registerImplementation(FileCleanupInterface)
	 *           
	 * @return the FileCleanup implementation
	 */
	public synchronized static FileCleanupInterface getInstance()
	{
		// The first caller creates the default implementation; the synchronized method keeps two
		// callers from both creating one.
		if (_instance == null)
			_instance = new FileCleanupImpl();
		
		return _instance;
	}

	/**
	 * Registers a new implementation of FileCleanup to be used by the entire application
	 * after this point.  The previous implementation, if any, deletes all of its files.
	 * 
	 * @see #getInstance()
	 * @throws NullPointerException if a null value is passed in.
	 */
	public synchronized static void registerImplementation(FileCleanupInterface newImpl)
	{
		if (newImpl == null)
			throw new NullPointerException();
		
		// The swap happens before the old instance is cleaned up, so new callers already reach the
		// new implementation while the old one deletes its files.
		FileCleanupInterface oldInstance = _instance;
		_instance = newImpl;
		
		if (oldInstance != null)
			oldInstance.deleteAllFilesNow();
	}
	
	/**
	 * Files are indexed twice: by termination date in a sorted map for the cleanup scan, and by
	 * file in a hash map so a re-registration can find and drop its old entry.
	 */
	private static class FileCleanupImpl implements FileCleanupInterface
	{
		private long _cleanupRetentionShort;
		private long _cleanupRetentionMedium;
		private long _cleanupRetentionLong;
		private long _cleanupThreadWakeupInterval;
		private File _tmpFileDirectory;
		
		/**
		 * Maps a termination Date to the List of Files due at that moment; the same monitor also
		 * guards _filesToCleanup.
		 */
		private SortedMap _cleanupMap;
		/**
		 * Maps each registered File to its termination Date; every file appears in at most one
		 * list of _cleanupMap.
		 */
		private Map _filesToCleanup;
		private StoppableThread _cleanupThread;
	
		/**
		 * Reads the configuration from system properties, falling back to
		 * hardcoded defaults.
		 * 
		 * If the temporary directory already exists, it is emptied and removed.
		 */
		private FileCleanupImpl()
		{
			final long msPerSec = 1000L;
			final long secPerMin = 60L;
			// 1000 ms per second times 60 seconds gives 60000 ms per minute; every retention below
			// is a minute count multiplied by this.
			final long msPerMin = msPerSec * secPerMin;
			final long minPerHour = 60L;
			final long defaultMinutesToRetainShort = 15;
			// Defaults are 15 minutes short, 120 minutes medium and 720 minutes long.
			final long defaultMinutesToRetainMedium = 2 * minPerHour;
			final long defaultMinutesToRetainLong = 12 * minPerHour;

			final String rootTmpDirProp = "sas.filecleanup.temp.directory";
			final String stPrperty = "sas.filecleanup.short.retention.minutes";
			final String mtPrperty = "sas.filecleanup.medium.retention.minutes";
			final String ltPrperty = "sas.filecleanup.long.retention.minutes";
			final String ttPrperty = "sas.filecleanup.thread.sleep.minutes";

			/*
			 * All configured minute values are clamped to at least one
			 * minute so a bad configuration cannot make them zero or negative.
			 */
			_cleanupRetentionShort = 
				msPerMin * Math.max(1, getPropertyAsLong(stPrperty, defaultMinutesToRetainShort));
	
			_cleanupRetentionMedium = 
				msPerMin * Math.max(1, getPropertyAsLong(mtPrperty, defaultMinutesToRetainMedium));
	
			_cleanupRetentionLong =
				msPerMin * Math.max(1, getPropertyAsLong(ltPrperty, defaultMinutesToRetainLong));
	
			// The cleanup thread wakes every five minutes by default, so a file may outlive its
			// retention by up to one wakeup interval.
			_cleanupThreadWakeupInterval = 
				msPerMin * Math.max(1, getPropertyAsLong(ttPrperty, 5));
	
			/*
			 * Without a configured directory, temporary files go into
			 * "sas.core.tmpfiles" below java.io.tmpdir.
			 */
	
			String tmpFilesDirName = getProperty(rootTmpDirProp, null);
	
			_tmpFileDirectory = (null == tmpFilesDirName)
									? new File(
										new File(System.getProperty("java.io.tmpdir")),
										"sas.core.tmpfiles")
									: new File(tmpFilesDirName);
	
			try
			{
				// Leftovers in the directory from an earlier run are deleted before any new
				// temporary file is made.
				if (_tmpFileDirectory.exists())
					prune(_tmpFileDirectory);
				// If an exception is thrown before these assignments, the maps and the thread stay
				// null and later calls fail with runtime errors that are caught and ignored.
				_cleanupMap = new TreeMap();
				_filesToCleanup = new HashMap();
				_cleanupThread = createCleanupThread();
			}
			catch (SecurityException se)
			{
				se.printStackTrace();
			}
			// Other runtime failures are ignored.
			catch (RuntimeException re)
			{}
	
		}
	
	
		/**
		 * @see com.ralnoro.io.util.FileCleanupInterface#registerFileForDeletion(File)
		 */
		public void registerFileForDeletion(File file)
		{
			registerFileForDeletion(file, 1);
		}
	
	
		/**
		 * @see com.ralnoro.io.util.FileCleanupInterface#registerFileForDeletion(File, int)
		 */
		public void registerFileForDeletion(File file, int expectedLongevity)
		{
	
			try
			{
	
				if (file == null)
					return;
	
				// Longevity 1 picks medium, zero or less picks short and two or more picks long,
				// so any int maps to one of the three.
				long interval = _cleanupRetentionMedium;
	
				if (expectedLongevity <= 0)
				{
					interval = _cleanupRetentionShort;
				}
				else if (expectedLongevity >= 2)
				{
					interval = _cleanupRetentionLong;
				}
	
				setUpFileForDeletion(file, interval);
	
			}
			catch (SecurityException se)
			{
				se.printStackTrace();
			}
			// Other runtime failures are ignored.
			catch (RuntimeException re)
			{}
	
		}
	
	
		/**
		 * @see com.ralnoro.io.util.FileCleanupInterface#newTemporaryFile()
		 */
		public File newTemporaryFile()
		{
			return newTemporaryFile(1);
		}
	
	
		/**
		 * @see com.ralnoro.io.util.FileCleanupInterface#newTemporaryFile(int)
		 */
		public File newTemporaryFile(int expectedLongevity)
		{
			return newTemporaryFile(expectedLongevity, "tmp", "file");
		}
	
	
		/**
		 * @see com.ralnoro.io.util.FileCleanupInterface#newTemporaryFile(int, String, String)
		 */
		public File newTemporaryFile(
			int expectedLongevity,
			String prefix,
			String suffix)
		{
	
			File temp = null;
	
			try
			{
	
				// Locking on the directory keeps mkdirs and createTempFile from running while
				// deleteAllFilesNow prunes the same directory.
				synchronized (_tmpFileDirectory)
				{
					if (!_tmpFileDirectory.exists())
						_tmpFileDirectory.mkdirs();
	
					// File.createTempFile requires a prefix of at least three characters.
					if (prefix == null || prefix.length() < 3)
						prefix = "tmp";
	
					// A null suffix gives createTempFile's own default suffix.
					temp =
						File.createTempFile(prefix, suffix, _tmpFileDirectory);
				}
	
			}
			catch (IOException ioe)
			{
				System.err.println(
					"Error creating new temporary file (prefix = "
						+ '"'
						+ prefix
						+ '"'
						+ " suffix="
						+ '"'
						+ suffix
						+ '"'
						+ " directory = "
						+ '"'
						+ _tmpFileDirectory
						+ '"'
						+ ")"
						+ " in com.ralnoro.io.util.FileCleanup");
				ioe.printStackTrace();
			}
	
			// When creation fails temp is still null, registration ignores it and the caller
			// receives null.
			registerFileForDeletion(temp, expectedLongevity);
			return temp;
		}
	
	
		/**
		 * @see com.ralnoro.io.util.FileCleanupInterface#deleteSoon(File)
		 */
		public void deleteSoon(File file)
		{
	
			try
			{
				if (file == null)
					return;
				
				// An interval of one millisecond makes the file eligible at the cleanup thread's
				// next wakeup.
				long interval = 1;
				setUpFileForDeletion(file, interval);
			}
			catch (SecurityException se)
			{
				se.printStackTrace();
			}
			// Other runtime failures are ignored.
			catch (RuntimeException re)
			{}
	
		}
		
		/**
		 * Configures a date mapped collection of files to be deleted in 
		 * the future, replacing any earlier registration of the file.
		 * 
		 * @param file File to be deleted
		 * @param interval delay in milliseconds before the file becomes eligible for deletion
		 */
		private void setUpFileForDeletion(File file, long interval)
		{
			synchronized (_cleanupMap)
			{
				// A file registered again keeps only its newest termination date, so it appears in
				// one list only.
				Date oldTermination = getTerminationDate(file);
	
				if (oldTermination != null)
				{
					List oldList = (List) _cleanupMap.get(oldTermination);
	
					if (oldList != null)
						oldList.remove(file);
	
					_filesToCleanup.remove(file);
				}
	
				// Files registered in the same millisecond share one Date key and therefore one
				// list.
				Date termination = 
					new Date(calculateTermination(new Date().getTime(), interval));
	
				List list = (List) _cleanupMap.get(termination);
	
				if (list == null)
				{
					list = new ArrayList();
					_cleanupMap.put(termination, list);
				}
	
				list.add(file);
				_filesToCleanup.put(file, termination);
			}			
		}
	
		/**
		 * @see com.ralnoro.io.util.FileCleanupInterface#deleteNow(File)
		 */
		public void deleteNow(File file)
		{
			try
			{
				if (file == null)
					return;
	
				// A file that cannot be deleted now but still exists is retried after the short
				// retention.
				if (!prune(file))
				{
					if (file.exists())
						registerFileForDeletion(file, 0);
				}
	
			}
			catch (SecurityException se)
			{
				se.printStackTrace();
			}
			// Other runtime failures are ignored.
			catch (RuntimeException re)
			{}
		}
	
	
		/**
		 * @see com.ralnoro.io.util.FileCleanupInterface#deleteAllFilesNow()
		 */
		public void deleteAllFilesNow()
		{
			try
			{
				synchronized (_tmpFileDirectory)
				{
	
					prune(_tmpFileDirectory);
				}
	
				// The registered files stay in both maps, so the cleanup thread later finds them
				// gone, and prune simply returns false for them.
				synchronized (_cleanupMap)
				{
					Iterator iter = _filesToCleanup.keySet().iterator();
					while (iter.hasNext())
					{
						File file = (File) iter.next();
	
						if (file.exists())
							prune(file);
					}
				}
	
			}
			catch (SecurityException se)
			{
				se.printStackTrace();
			}
			// Other runtime failures are ignored.
			catch (RuntimeException re)
			{}
		}
	
		/**
		 * Gets the system property tied to this string as a long.
		 * 
		 * @param propertyName The system property to access.
		 * @param defaultReturn a value to return when the property is missing
		 *   or cannot be read or parsed.
		 * @return the property value or defaultReturn.
		 */
		private static long getPropertyAsLong(
			String propertyName,
			long defaultReturn)
		{
	
			long rval = defaultReturn;
	
			try
			{
	
				String property = System.getProperty(propertyName);
	
				if (property != null)
					rval = Long.parseLong(property.trim());
	
			}
			catch (SecurityException se)
			{
				se.printStackTrace();
			}
			catch (NumberFormatException nfe)
			{
				nfe.printStackTrace();
			}
			catch (RuntimeException re)
			{}
	
			return rval;
	
		}
	
	
		/**
		 * Allows the String property to be accessed.
		 * 
		 * @param propertyName the property name to grab.
		 * @param defaultReturn value to return when the property is missing,
		 *   blank or cannot be read.
		 * @return the string property value or defaultReturn.
		 * 
		 * @see java.lang.System#getProperty(String)
		 */
		private static String getProperty(
			String propertyName,
			String defaultReturn)
		{
	
			String rval = null;
			try
			{
				rval = System.getProperty(propertyName);
			}
			catch (SecurityException se)
			{
				se.printStackTrace();
			}
			catch (RuntimeException re)
			{}
	
			if (rval == null || rval.trim().length() == 0)
				rval = defaultReturn;
	
			return rval;
	
		}
	
	
		/**
		 * Creates and starts the cleanup thread as a daemon.
		 * 
		 * @return the started StoppableThread.
		 * 
		 * @see java.lang.Thread
		 */
		private StoppableThread createCleanupThread()
		{
	
			StoppableThread rval =
				new StoppableThread("sas.filecleanup.default.implementation");
	
			rval.setDaemon(true);
			rval.start();
	
			return rval;
	
		}
	
	
		/**
		 * Gets the entry in the termination Map for clean up.
		 * 
		 * @param file that will potentially be terminated.
		 * @return the termination key date represented by this file.
		 * 
		 */
		private Date getTerminationDate(File file)
		{
	
			Date result = null;
			synchronized (_cleanupMap)
			{
				result = (Date) _filesToCleanup.get(file);
			}
			return result;
	
		}
	
	
		/**
		 * Encapsulates the relative delay from the start time.
		 * 
		 * @param currentTime the current time to establish a file cleanup execution
		 *   point.
		 * @param retention the retention period to apply to currentTime, which will
		 *   set its termination point.
		 * @return the date (in long form) of currentTime with the prescribed
		 *   retention in the future.
		 */
		private long calculateTermination(long currentTime, long retention)
		{
	
			// The sum is not checked for overflow; with retentions capped by minute counts it
			// stays far below Long.MAX_VALUE in practice.
			return currentTime + retention;
	
		}
	
		/**
		 * Deletes a file or a directory together with its contents.
		 * 
		 * @param file file or directory to delete.
		 * @return true if the file or directory itself was deleted.
		 */
	
		private boolean prune(File file)
		{
			if (file.isDirectory())
			{
				// list() returns null when the directory cannot be read; its children are then
				// skipped and the delete below fails.
				String[] contents = file.list();
	
				if (contents != null)
				{
					for (int k = 0; k < contents.length; k++)
					{
						prune(new File(file, contents[k]));
					}
				}
	
			}
	
			// A directory can only be deleted once it is empty, so children are pruned first; a
			// failed child makes this return false.
			return file.delete();
		}
	
	
		/**
		 * Deletes all registered files whose termination date has passed.
		 */
		private void executeCleanup()
		{
			// This size check runs outside the lock, so at worst a new registration waits for the
			// next wakeup.
			if (_cleanupMap.size() > 0)
			{
				List eligible_files = new ArrayList();
				Date now = new Date();
				synchronized (_cleanupMap)
				{
					// Keys are sorted, so the first date not yet reached ends the scan.
					Iterator iter = _cleanupMap.keySet().iterator();
					while (iter.hasNext())
					{
	
						Date then = (Date) iter.next();
	
						// A date equal to now is not yet due, so files become eligible strictly
						// after their termination time.
						if (!now.after(then))
							break;
	
						List files = (List) _cleanupMap.get(then);
						eligible_files.addAll(files);
						iter.remove();
	
					} //iter.hasNext()
	
					// Due files are removed from both maps under the lock, and the slow disk
					// deletes then run without it.
					_filesToCleanup.keySet().removeAll(eligible_files);
	
				}
	
				if (!eligible_files.isEmpty())
				{
					Iterator iter = eligible_files.iterator();
					while (iter.hasNext())
					{
						File f = (File) iter.next();
	
						boolean status = prune(f);
	
						// A file already gone counts as deleted, so it is not registered again.
						if (!status)
							status = !f.exists();
	
						// Files that could not be deleted are retried after the short retention.
						if (!status)
							registerFileForDeletion(f, 0);
	
					}
	
				}
	
			}
	
		}
	
	
		
	
		/**
		 * Background thread that periodically runs the cleanup until a stop
		 * is requested.
		 */
		private class StoppableThread extends Thread
		{
			/**
			 * Only read and written through the synchronized methods, so the sleeping thread sees
			 * a stop request.
			 */
			private boolean _stopRequested = false;
	
	
			/**
			 * Named subclass Thread
			 */
			StoppableThread(String name)
			{
				super(name);
			}
	
	
			/**
			 * Sleeps for the wakeup interval, then runs the cleanup.
			 */
			@Override
			public void run()
			{
				// Any exception, including an interrupt, ends only the current pass; the loop
				// stops only after requestStop.
				while (!stopRequested())
					try
					{
						Thread.sleep(_cleanupThreadWakeupInterval);
	
						if (!stopRequested())
							executeCleanup();
	
					}
					catch (Exception err)
					{
						// Interruptions and cleanup failures are ignored; the loop re-checks the stop flag.
					}
	
			}
	
	
			/**
			 * Requests the termination of this thread and interrupts its sleep.
			 */
			public synchronized void requestStop()
			{
				_stopRequested = true;
				interrupt();
			}
	
			private synchronized boolean stopRequested()
			{
				return _stopRequested;
			}
	
		}

	
	}
}
