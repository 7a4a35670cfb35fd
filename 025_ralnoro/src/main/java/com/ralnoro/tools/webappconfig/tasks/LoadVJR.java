package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.app.PickList;
import com.ralnoro.app.Plugin;
import com.ralnoro.app.Repository;
import com.ralnoro.app.VersionSpec;
import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.tools.ant.Task;

/**
 * Task used to load content from a versioned JAR repository.<br>
 * <br> Attributes: <br> <table>    <tr><th align=left>Attribute</th>
 * <th align=left>Description</th>    <th align=center>Required</th></tr> 
 *      <tr><td valign=top>{@code source}</td>    <td>Path list 
 *         of VJR directories.</td>    <td align=center>No</td></tr>    
 *         <tr><td valign=top>{@code destination}</td>    <td>A folder that 
 *         will contain callers' output after the task completes.</td>    
 *         <td align=center>Yes</td></tr>    
 *         <tr><td valign=top>{@code picklist}</td>    <td>An XML file that 
 *         itemizes which components will be loaded from the repository.</td>  
 *           <td align=center>Yes</td></tr>    
 *         <tr><td valign=top>{@code options}</td>    
 *         <td>The (optional) argument used to set the repository options.</td>
 *            <td>no</td></tr>    
 *         <tr><td valign=top>{@code reportFile}</td>    <td>A file that 
 *         receives a list of the loaded files.</td>    <td>no</td></tr></table>
 */

public class LoadVJR extends TaskImpl
{

	/**
	 * The name of the optional attribute that sets the repository options.
	 */
	private static final String _OPTIONS_ATTR = "options";
	/**
	 * The default value for the repository options.
	 */
	private static final String _DEFAULT_OPTIONS = "notaint";
	/**
	 * The system variable used to set the repository options.
	 */
	private static final String _OPTIONS_VARNAME = "sas.app.repository.options";
	/**
	 * The folder to look for a set of plugins to load from the repository.
	 */
	private static final String _PLUGINS_FOLDER = "plugins";
	private static final String _ECLIPSE_FOLDER = "eclipse";
	/**
	 * The system variable used to contain the repository path.
	 */
	private static final String _PATH_VARNAME = "sas.app.repository.path";

	/**
	 * The maximum length of time that the process should wait for a thread
	 * to complete.  <p> If this is zero, a default timeout is used.
	 */
	private long _subtaskTimeout = 0L; 

	/**
	 * The File to write the report to.
	 */
	private File _reportFile = null;

	/**
	 * The BufferedWriter for the report file.
	 */
	private BufferedWriter _writer = null;

	private static final String _LS = System.getProperty("line.separator");

	/**
	 * Order matters: the path and options system properties are set before the repository is
	 * fetched, since an already-set property is kept as is. The picklist is read after the
	 * repository is obtained, and the report writer is opened only once the plugins are known. So
	 * a failed lookup leaves no report file behind.
	 */
	protected boolean doWork() throws WebAppConfigException 
	{
		File destination = getDirectory();
		setPathVar();
      setOptions();
		Plugin[] plugins = 
			getPlugins(getRepository(), readPickList());
		openWriter();
		writeLine("<files>");
		for(int i = 0; i < plugins.length; i++)
		{
			// Each plugin's files are copied into the same destination folder. A later file with
			// the same name is copied over an earlier one, and each copy adds one report line.
			processPlugin(destination,plugins[i]);
		}
		writeLine("</files>");
		// The writer is closed only when every plugin succeeds. If processPlugin throws, this line
		// is skipped and the report stays open.
		CommonUtils.closeWriter(_writer);
		return true; 
	}

	private void openWriter() throws WebAppConfigException
	{
		if (null != _reportFile)
		{
			try 
			{
				// With no reportFile attribute, _writer stays null and writeLine does nothing, so
				// the task runs without a report.
				_writer = CommonUtils.getUTF8Writer(this,_reportFile.getCanonicalPath());
			} catch (IOException e) {
				throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this, _reportFile), e);
			}
		}
	}

	private void writeLine(String line) throws WebAppConfigException
	{
		if (null == _writer)
			return;
		try 
		{
			_writer.write(line);
			_writer.write(_LS);
		}
		catch(IOException e)
		{
			throw new WebAppConfigException(ErrorHandling.generateCannotWriteToFileErrorMessage(this, _reportFile), e);
		}
	}

   /**
    * @param  timeout  The maximum amount of time, in seconds,
    * that this task should attempt to access the versioned JAR repository.
    */
	public final void setTimeoutSeconds(long timeout)
	{
		// Seconds become milliseconds, so 45 gives 45000. A value of zero or less makes each
		// worker fall back to its 30-second default.
		_subtaskTimeout = timeout * 1000L;
	}

	/**
	 * @param  reportFile  The reportFile to set.
	 */
	public final void setReportFile(File reportFile)
	{
		_reportFile = reportFile;
	}

	/**
	 * Sets the repository "options" system property.
	 * @throws WebAppConfigException if the property
	 * cannot be set.
	 */
	private void setOptions() 
      throws WebAppConfigException
	{
		//
		//	Get the value of the repository options system property.
		//	If the system property's value is set, log it and return.
		//
      String currentValue = System.getProperty(_OPTIONS_VARNAME);
      	// A value already set on the system property takes precedence over both the "options"
      	// attribute and the default.
      	if (!CommonUtils.isEmpty(currentValue))
      	{
         Logger.log(3,
                    this,
                    _OPTIONS_VARNAME 
         			+ " = "
         			+ currentValue);
         
         return;
      	}
		//	Set the repository options to the default value,
		//	or use the value for the optional "options" attribute
		//	if it's been set.
		//
		String newValue = _DEFAULT_OPTIONS;
      	
		if (paramExists(_OPTIONS_ATTR))
		{
         newValue = getValue(_OPTIONS_ATTR);
		}
		
      Logger.log(3,
          this,
          "Setting " 
          + _OPTIONS_VARNAME 
          + " = "
          + newValue);
      
		// This is a JVM-wide system property. It stays set after the task ends, so later tasks in
		// the same JVM will take the early-return branch above.
		System.setProperty(_OPTIONS_VARNAME, newValue);
	}

	/**	
	 * Sets the repository path at runtime.
	 * <p>
	 * This code performs a search through the VJR directory to look
	 * for the folders that will be accessed during repository
	 * operations.  It's up to the user to provide the appropriate
	 * folders in the VJR, and this code doesn't verify the
	 * contents of the VJR.
	 * @throws WebAppConfigException if the repository
	 * path cannot be set.
	 */
	private void setPathVar() 
		throws WebAppConfigException
	{
		String currentValue = System.getProperty(_PATH_VARNAME);
		
		// An existing path property is kept, and the "source" attribute is then ignored entirely.
		if (!CommonUtils.isEmpty(currentValue))
		{
			Logger.log(	3,
						this,
						_PATH_VARNAME 
						+ " = "
						+ currentValue);
			return;
		}

		if (!paramExists("source"))
		{
			return;
		}
		
		String[] sources = CommonUtils.parsePath(getValue("source"));
		Set subfolders = new HashSet();
		
		for(int i = 0; i < sources.length; i++)
		{
			String sourceFileName = sources[i];           
			File vjrSource = new File(sourceFileName);
			// Each source entry must be an existing directory, or the task fails before any path
			// is built.
			CommonUtils.ensureDirectoryExists(this,vjrSource);
			subfolders.addAll(getAppropriateSubfolders(vjrSource));
		}

		// If no eclipse/plugins layout turns up under any source, the property is left unset.
		if (subfolders.isEmpty())
		{
			return;
		}
		
		// The first pass sizes the buffer exactly. For two paths of lengths 10 and 12 joined by
		// ":", the size is 23.
		int bufferLength = 0;
		int pathSeparatorLength = File.pathSeparator.length();
		for(Iterator iter = subfolders.iterator(); iter.hasNext();)
		{
			String path = (String)iter.next();
			bufferLength += path.length();
			if (iter.hasNext())
			{
				bufferLength += pathSeparatorLength;
			}
		}
		StringBuffer builder = new StringBuffer(bufferLength);
		// The entries come from a HashSet, so their order in the path is unspecified.
		for(Iterator iter = subfolders.iterator(); iter.hasNext();)
		{
			builder.append(iter.next());
			if (iter.hasNext())
			{
				builder.append(File.pathSeparator);
			}
		}

		System.setProperty(_PATH_VARNAME, builder.toString());
		Logger.log(	3,
					this,
					"Setting " 
					+ _PATH_VARNAME
					+ " = "
					+ builder.toString());
	}

	/**
	 * This returns the canonical paths of every directory named "eclipse" that directly contains a
	 * "plugins" folder, at any depth below vjrSource. Duplicate paths collapse in the set.
	 */
	private Set getAppropriateSubfolders(File vjrSource)
		throws WebAppConfigException
	{
		Set subfolders = new HashSet();
		getSubfolders(subfolders, vjrSource);

		Set appropriateSubFolders = new HashSet();
		for(Iterator iter = subfolders.iterator(); iter.hasNext();)
		{
			File file = (File)iter.next();
			if (file.getName().equals(_PLUGINS_FOLDER))
			{
				File parent = file.getParentFile();
				if (parent.getName().equals(_ECLIPSE_FOLDER))
				{
					try
					{
						appropriateSubFolders.add(parent.getCanonicalPath());
					}
					catch(IOException e)
					{
						throw new WebAppConfigException(ErrorHandling.generateCannotReadFileErrorMessage(this,parent), e);
					}
				}
			}
		}
		return appropriateSubFolders;
	}

	private void getSubfolders(Set subfolders, File dir)
	{
		File[] files = dir.listFiles();
		// listFiles returns null when dir cannot be listed, and that would throw here.
		for(int i = 0; i < files.length; i++)
		{
			File file = files[i];
			if (file.isDirectory())
			{
				subfolders.add(file);
				getSubfolders(subfolders, file);
			}
		}
	}
	
	private Plugin[] getPlugins(Repository repository, PickList picklist)
		throws WebAppConfigException
	{
		try
		{
			PluginFetcher fetcher = new PluginFetcher(this, repository, picklist, _subtaskTimeout);
			// Each fetch runs on its own thread and is polled every 100 ms until it yields content
			// or an error, or until the timeout passes. Any failure, including a timeout, is
			// rewrapped here with the "cannot find content" message.
			fetcher.waitForThreadCompletion();
			return (Plugin[])fetcher.getReturnValue();
		}
		catch(Throwable e)
		{
			throw new WebAppConfigException(ErrorHandling.generateCannotFindContentInVJRErrorMessage(this), e);
		}
	}

	private abstract static class WorkerThread implements Runnable
	{
		private static final long _DEFAULT_THREAD_TIMEOUT_MS = 1000L * 30L; // 30 seconds.
		
		private WebAppConfigException _error = null;
		private long _timeout;
		private Task _task;
		
		WorkerThread(Task task, long timeout)
		{
			if (timeout <= 0L)
			{
				_timeout = _DEFAULT_THREAD_TIMEOUT_MS;
			}
			else
			{
				_timeout = timeout;
			}
			_task = task;
		}

		final Task getTask()
		{
			return _task;
		}

		final void waitForThreadCompletion()
		{
			// The thread is not a daemon and is never interrupted. After a timeout it may keep
			// running and later set its fields.
			new Thread(this).start();
			long now = System.currentTimeMillis();
			// A null result counts as "not yet done". A fetch that legitimately returns null
			// therefore waits out the full timeout and then reports a timeout.
			while (System.currentTimeMillis() - now < _timeout && getContent() == null && _error == null)
			{
				try
				{
					Thread.sleep(100L);
				}
				catch(InterruptedException e)
				{
					// do nothing.
				}
			}
		}

		public final void run()
		{	
			try
			{
				acquireContent();
			}
			catch(WebAppConfigException e)
			{
				_error = e;
			}
		}

		final Object getReturnValue()
			throws WebAppConfigException
		{
			// The worker's own error takes precedence over a timeout.
			if (_error != null)
			{
				throw _error;
			}
			Object content = getContent();

			if (content == null)
			{
				throw processMissingContent();
			}
			return content;
		}

		protected abstract WebAppConfigException processMissingContent();
		protected abstract Object getContent();
		protected abstract void acquireContent() throws WebAppConfigException;
	}

	private static class PluginFetcher extends WorkerThread
	{
		private Plugin[] _plugins = null;
		private Repository _repository;
		private PickList _picklist;

		PluginFetcher(Task task, Repository repository, PickList picklist, long timeout)
		{
			super(task, timeout);
			_repository = repository;
			_picklist = picklist;
		}

		protected void acquireContent() throws WebAppConfigException
		{
			try
			{
				_plugins = _repository.find(_picklist);
			}
			catch(Throwable e)
			{
				throw new WebAppConfigException(ErrorHandling.generateCannotFindContentInVJRErrorMessage(getTask()), e);
			}
		}

		protected Object getContent()
		{
			return _plugins;
		}

		protected WebAppConfigException processMissingContent()
		{
			return new WebAppConfigException(ErrorHandling.generateTimeoutReadingRepositoryErrorMessage(getTask()), null);
		}
	}

	private File getDirectory()
		throws WebAppConfigException
	{
		File output = new File(getValue("destination"));
		CommonUtils.ensureDirectoryExists(this, output);
		return output;
	}

	private void processPlugin(File destination, Plugin plugin)
		throws WebAppConfigException
	{
		String pluginName = plugin.getName();
		VersionSpec pluginVersion = plugin.getVersion();
		Logger.log(	2,
					this,
					ErrorHandling.generateLoadingVersionedJarInfoMessage(this, pluginName, pluginVersion));
		processFileFromVJR(destination, plugin.getFile(), ErrorHandling.getVersionSpecDescription(pluginVersion));
	}

	private void processFileFromVJR(File destination, File content, String versionDescription)
		throws WebAppConfigException
	{
		if (content.isDirectory())
		{
			processFolder(content, destination, versionDescription);
		}
		else
		{
			Logger.log(3,
						this,
						ErrorHandling.generateLoadingVersionedJarFileInfoMessage(this, content));
			CommonUtils.copyToDir(this, content, destination, true);
			log(content, versionDescription);
		}
	}

	private void log(File content, String versionDescription)
		throws WebAppConfigException
	{
		final String[] pieces = new String[] {"  <file name=\"",						// 0
												content.getName(),						// 1
												"\" version=\"",		// 2
												versionDescription,						// 3
												"\"/>"									// 4
											};
		int length = 0;
		for(int i = 0; i < pieces.length; i++)
		{
			length += pieces[i].length();
		}
		StringBuffer buffer = new StringBuffer(length);
		for(int i = 0; i < pieces.length; i++)
		{
			buffer.append(pieces[i]);
		}
		writeLine(buffer.toString());
	}
	
	private void processFolder(File folder, File destination, String versionDescription)
		throws WebAppConfigException
	{
		// META-INF folders are skipped at every level of nesting, along with everything inside
		// them.
		if (folder.getName().equals("META-INF"))
		{
			return;
		}
		File[] contents = folder.listFiles();
		for(int i = 0; i < contents.length; i++)
		{
			processFileFromVJR(destination, contents[i], versionDescription);
		}
	}

	private Repository getRepository()
		throws WebAppConfigException
	{
		try
		{
			RepositoryFetcher fetcher = new RepositoryFetcher(this, _subtaskTimeout);
			fetcher.waitForThreadCompletion();
			return (Repository)fetcher.getReturnValue();
		}
		catch(Throwable e)
		{
			throw new WebAppConfigException(ErrorHandling.generateCannotAccessVJRErrorMessage(this), e);
		}
	}

	private static class RepositoryFetcher extends WorkerThread
	{
		private Repository _repository = null;

		RepositoryFetcher(Task task, long timeout)
		{
			super(task, timeout);
		}

		protected void acquireContent() throws WebAppConfigException
		{
			try
			{
				_repository = Repository.getDefaultRepository();
			}
			catch(Throwable e)
			{
				throw new WebAppConfigException(ErrorHandling.generateCannotAccessVJRErrorMessage(getTask()), e);
			}
		}

		protected Object getContent()
		{
			return _repository;
		}

		protected WebAppConfigException processMissingContent()
		{
			return new WebAppConfigException(ErrorHandling.generateTimeoutAccessingRepositoryErrorMessage(getTask()), null);
		}
	}

	private PickList readPickList() throws WebAppConfigException
	{
		String pickListFileName = getValue("picklist");		
		// The stream is opened on this thread but parsed on the worker thread. After a timeout,
		// the finally block may close it while the worker is still reading.
		InputStream s = openPicklist(pickListFileName);
		try
		{
			PicklistReader reader = new PicklistReader(this, s, pickListFileName, _subtaskTimeout);
			reader.waitForThreadCompletion();
			return (PickList)reader.getReturnValue();
		}
		catch(Throwable t)
		{
			// Only WebAppConfigException can reach this point, since getReturnValue and its worker
			// throw nothing else, so the cast holds.
			throw (WebAppConfigException)t;		
		}
		finally
		{
			CommonUtils.closeInputStream(s);
		}
	}

	private static class PicklistReader extends WorkerThread
	{
		private InputStream _stream;
		private String _filename;
		private PickList _picklist;

		PicklistReader(Task task, InputStream stream, String filename, long timeout)
		{
			super(task, timeout);
			_stream = stream;
			_filename = filename;
			_picklist = null;
		}

		protected void acquireContent() throws WebAppConfigException
		{
			try
			{
				_picklist = new PickList(_stream);
			}
			catch(Throwable e)
			{
				throw new WebAppConfigException(ErrorHandling.generateCannotReadFileErrorMessage(getTask(), _filename), e);
			}
		}

		protected Object getContent()
		{
			return _picklist;
		}

		protected WebAppConfigException processMissingContent()
		{
			return new WebAppConfigException(ErrorHandling.generateTimeoutReadingPicklistErrorMessage(getTask()), null);
		}
	}

	private InputStream openPicklist(String pickListFileName) throws WebAppConfigException
	{
		try
		{
			return new FileInputStream(pickListFileName);
		}
		catch(FileNotFoundException e)
		{
			throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(this, pickListFileName), e);
		}
	}

}
