package com.ralnoro.scheduler.schmgr;

import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.FilterRule;
import com.ralnoro.scheduler.api.oma.FilterSelector;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.FlowColumnSelectorModel;
import com.ralnoro.scheduler.model.JobColumnSelectorModel;
import com.ralnoro.workspace.WorkspaceFile;

import java.util.ArrayList;
import java.util.List;

/**
 * This class initializes a properties file (via WorkspaceFile()) to store and retrieve
 * user-configurable options such as defining the default directory for writing flow definitions.
 */
public class UserOptions extends WorkspaceFile
{
   static Class userOptionsClass;
   /**
    * Static fields are set up in the order they are written, so m_bundle must stay above ALLRULE
    * and NONERULE, which read from it. On first load userOptionsClass is null, so loadClass fills
    * it in before the bundle is built.
    */
   private static final PluginResourceBundle m_bundle = new PluginResourceBundle(UserOptions.userOptionsClass == null ? (UserOptions.userOptionsClass = loadClass("com.ralnoro.scheduler.schmgr.UserOptions")) : UserOptions.userOptionsClass);
   private final static String LogfilePrefixed = "UserSetting_LogfilePrefixed";
   private final static String ImportActive = "UserSetting_ImportActivated";
   private final static String ShowWarnings = "UserSetting_ShowWarnings";
   private final static String ShowFlowWarnings = "UserSetting_ShowFlowWarnings";
   private final static String OutputDir = "UserSetting_FlowOutputDirectory";
   private final static String CheckFilename = "UserSetting_CheckFilenameForInvalidCharacters";
   private final static String InvalidFilenameOnlyWarn = "UserSetting_CheckFilenameOnlyWarnOnInvalid";
   private final static String TimezoneOrientation = "AppServerResourceTimezoneForInputTime";
   private final static String Tzclient = "client";
   private final static String Tzserver = "server";   
   private final static String AppServerResource = "UserSetting_AppServerResource";
   private final static String PortableTimeEvent = "UserSetting_PortableTimeEvent";   
   private final static String MaxHistoryFlows = "UserSetting_OSScheduler_MaxHistory";
   private final static String MaxHistoryForFlow = "UserSetting_OSScheduler_MaxHistoryForFlow";
   private final static String MaxPredecessorsPerJob = "UserSetting_MaxPredecessorsPerJob";
   private final static String DefaultStandardOutfile = "UserSetting_DefaultStandardOutfile";
   private final static String DefaultStandardErrfile = "UserSetting_DefaultStandardErrfile";
   private final static String LastBatchServer = "UserSetting_LastBatchServer";
   private final static String LastDeploymentDirectory = "UserSetting_LastDeploymentDirectory";
   private final static String LastSourceDirectory = "UserSetting_LastSourceDirectory";
   private final static String LastFlowFolderLocation = "UserSetting_LastFlowFolderLocation";
   private final static String LastFolderLocation = "UserSetting_LastFolderLocation";
   private final static String DefaultFlowFilterRule = "UserSetting_DefaultFlowFilter";
   private final static String DefaultJobFilterRule = "UserSetting_DefaultJobFilter";
   /**
    * The reserved "all" and "none" names are bundle texts, not fixed keys. Default-filter values
    * stored in app.schmgr are compared against whatever the bundle returns now, so changing this
    * text changes how values already in the file are read.
    */
   private final static String ALLRULE = m_bundle.getString("UserOptions.Filter.All.txt");
   private final static String NONERULE = m_bundle.getString("UserOptions.Filter.None.txt");
   private static final String m_anyFlowName = ALLRULE; 
   private static final String m_noFlowsName = NONERULE;  
   private static final String m_anyJobName = ALLRULE; 
   private static final String m_noJobsName = NONERULE;  

	/** Constructor and initialization.
	 * <br>
	 * Opens the user options file for the configured product and version.
	 */
	public UserOptions()
	{
		String product = m_bundle.getString("AboutScheduler.ConfigDir.txt");
		String version = m_bundle.getString("AboutScheduler.Version.txt");
		String myfile = "app.schmgr"; 
		String filePath = getFilePath(product, version, myfile);
		// The file is only opened here. Setters change values in memory, and only the filter
		// methods call saveExisting.
		openExisting(filePath);
	}

	/**
	 * This returns the path to look for the app.schmgr file.
	 * <p>
	 * It will be located under the APPDATA directory for Windows and under the
	 * home directory/.SASAppData otherwise. Under that base directory will be,
	 * in order, the subdirectory of the product name, product version, and the file 
	 * name as passed in.
	 * 
	 * @param product the product name
	 * @param version the product version
	 * @param myfile the file name to locate
	 * @return the full file path to the app.schmgr file
	 */
	private static String getFilePath(String product, String version, String myfile)
	{
        final String pathsep = System.getProperty("file.separator");
		final String OS = java.lang.System.getProperty("os.name").toLowerCase();
		String appData = null;
		if (OS.indexOf("windows") > -1)
		{
			// System.getenv returns null when APPDATA is unset. StringBuffer.append then adds the
			// text "null".
			appData = new StringBuffer().append(System.getenv("APPDATA")).append(pathsep).append("SAS").toString(); 
		}
		else 
		{
   	   	    appData = new StringBuffer().append(System.getProperty("user.home")).append(pathsep).append(".SASAppData").toString(); 
		}
		// The result is base, product, version and file joined by the separator, such as
		// <home>/.SASAppData/<product>/<version>/app.schmgr on non-Windows systems.
		return new StringBuffer(appData).append(pathsep).append(product).append(pathsep).append(version).append(pathsep).append(myfile).toString(); 
	}
	/**
	 * Return if logfiles are prefixed with flowname.
	 * <p>
	 *
	 * @return true if the flowname is used as logfile prefix, true if not found
	 */
	public boolean isLogfilePrefixedWithFlowname()
	{
		String ImportActivated = getPropertyString(LogfilePrefixed, "True");
		// The comparison ignores case, so "TRUE" or "true" count as true. Any other text,
		// including "yes", reads as false.
		return (ImportActivated.compareToIgnoreCase("True") == 0);
	}
	
    /**
    * Set if logfiles are prefixed with flowname when generated.
    *
    * @param value If true, then the flowname is the prefix for the logfile.
    */
	public void setLogfilePrefixedWithFlowname(boolean value)
	{
		if (value == true)
			setPropertyString(LogfilePrefixed, "True");
		else
			setPropertyString(LogfilePrefixed, "False");
	}
		
	/**
	 * Return if Import is activated.
	 * <p>
	 *
	 * @return In order for import to be active, this must be activated.
	 */
	public boolean isImportActivated()
	{
		// Unlike most flags here, import defaults to off when the entry is absent.
		String ImportActivated = getPropertyString(ImportActive, "False");
		return (ImportActivated.compareToIgnoreCase("True") == 0);
	}
	
	/**
	 * Set if Import is activated for this workspace. 
	 * <p>
	 * 
	 * @param value set to true to activate import
	 */
	public void setImportActivated(boolean value)
	{
		if (value == true)
			setPropertyString(ImportActive, "True");
		else
			setPropertyString(ImportActive, "False");
	}

	/**
	 * Return if user wants popup warnings in general.
	 * <p>
	 * 
	 * @return If true, then the user wants to see warning popups.
	 */
	public boolean showWarnings()
	{
		String ImportActivated = getPropertyString(ShowWarnings, "True");
		return (ImportActivated.compareToIgnoreCase("True") == 0);
	}
	
	/**
	 * Set if warnings are to be shown.
	 * <p>
	 * 
	 * @param value set to true to activate warnings
	 */
	public void setShowWarnings(boolean value)
	{
		if (value == true)
			setPropertyString(ShowWarnings, "True");
		else
			setPropertyString(ShowWarnings, "False");
	}

	/**
	 * Return if user wants popup warnings that come from flows.
	 * <p>
	 * 
	 * @return If true, then the user wants to see warning popups that come from flows.
	 */
	public boolean showFlowWarnings()
	{
		String ImportActivated = getPropertyString(ShowFlowWarnings, "True");
		return (ImportActivated.compareToIgnoreCase("True") == 0);
	}
	
	/**
	 * Set if warnings are to be shown that come from flows.
	 * <p>
	 * 
	 * @param value set to true to activate warnings
	 */
	public void setShowFlowWarnings(boolean value)
	{
		if (value == true)
			setPropertyString(ShowFlowWarnings, "True");
		else
			setPropertyString(ShowFlowWarnings, "False");
	}

   /**
    * Return the maximum number of predecessors for any particular job.  Defaults to 50.
    *
    * @return the number of predecessors for any one job
    */
   public int getMaximumPredecessorsPerJob()
   {
      // An absent entry gives 50. Stored values are not range-checked here.
      return getPropertyInt(MaxPredecessorsPerJob, 50);
   }

   /**
    * Set the maximum number of predecessors for any one job.
    *
    * @param num the number of predecessors permitted for any one job.
    */
   public void setMaximumPredecessorsPerJob(int num)
   {
      setPropertyInt(MaxPredecessorsPerJob, num);
   }

	/**
	 * Return the default directory for writing flow definitions.
	 * <p>
	 * 
	 * @return a String containing the path or "" if not defined
	 */
	public String getFlowDefinitionDirectory()
	{
		String outdir = getPropertyString(OutputDir, "");
		return outdir;
	}

	/**
	 * Set the default directory to use for flow definitions.
	 * <p>
	 * 
	 * This just modifies the setting and does not write a file. 
	 * 
	 * @param outdir the path to write the directory
	 */
	public void setFlowDefinitionDirectory(String outdir)
	{
		// A null directory is stored as "", so the getter never returns null.
		setPropertyString(OutputDir, (outdir != null ? outdir : ""));
	}

	/**
	 * Return if filename check for valid characters is active or not.
	 * <p>
	 * 
	 * @return either true or false for the flag, or true if not found
	 */
	public boolean sourceFilenameCheckCharacters()
	{
		String flag = getPropertyString(CheckFilename, "True");
		return (flag.compareToIgnoreCase("True") == 0);
	}
	
	/**
	 * Set if filename checking for valid characters is active.
	 * <p>
	 * 
	 * This just modifies the setting and does not write a file. 
	 * 
	 * @param value true to activate the check by default
	 */
	public void setSourceFilenameCheckCharacters(boolean value)
	{
		if (value == true)
			setPropertyString(CheckFilename, "True");
		else
			setPropertyString(CheckFilename, "False");
	}

	/**
	 * Return if filename check for valid characters is to warn or stop when importing.
	 * <p>
	 * 
	 * @return if true, only warn (allowing the import to finish), or false to stop
	 */
	public boolean sourceFilenameCheckWarning()
	{
		String flag = getPropertyString(InvalidFilenameOnlyWarn, "True");
		return (flag.compareToIgnoreCase("True") == 0);
	}

	/**
	 * Set how the check for valid filenames should be done.
	 * <p>
	 * 
	 * This just modifies the setting and does not write a file. 
	 * 
	 * @param value true to only warn about invalid filenames, or false to completely stop the import
	 */
	public void setSourceFilenameCheckWarning(boolean value)
	{
		if (value == true)
			setPropertyString(InvalidFilenameOnlyWarn, "True");
		else
			setPropertyString(InvalidFilenameOnlyWarn, "False");
	}
	
	/**
	 * Set if the client or appserver timezone is used to interpret local times in triggers
	 * <p>
	 *
	 * This just modifies the setting and does not write a file.
	 *
	 * @param client true for client or false for server
	 */
	public void setTimezoneOrientationToClient(boolean client)
	{
		if (client)
			setPropertyString(TimezoneOrientation, Tzclient);
		else
			setPropertyString(TimezoneOrientation, Tzserver);
	}	

	/**
	 * Return whether timezones are oriented to the client 
	 * <p>
	 *
	 * @return the flag, or true if not found
	 */
	public boolean isTimezoneOrientationToClient()
	{
		String value = getPropertyString(TimezoneOrientation, Tzclient);
		// Only "client" (ignoring case) counts as client. Any other stored text means server.
		return (value.compareToIgnoreCase(Tzclient) == 0);
	}
	
	/**
	 * Return the current orientation of timezones in the session
	 * <p>
	 *
	 * @return "client" or "server", or "client" if not found
	 */
	public String getTimezoneOrientation()
	{
		String value = getPropertyString(TimezoneOrientation, Tzclient);
		// An unrecognised stored value is normalised to "server" rather than returned as it is.
		if (value.compareToIgnoreCase(Tzclient) == 0)
			return Tzclient;
		else 
			return Tzserver;
	}

	/**
	 * Return the flag indicating if this schedmgr session is run in appserver mode or
	 * standalone mode. 
	 * <p>
	 *
	 * @return the flag
	 */
	public boolean isAppServerResource()
	{
		// Falls back to the MetaUtilities setting if not stored in app.schmgr
		boolean flag = getPropertyBoolean(AppServerResource, MetaUtilities.isAppServerResource());
		return flag;
	}
	
	/**
	 * Set if this schemgr workspace is run in application mode
	 * 
	 * @param flag the appserver flag to use
	 */
	public void setAppServerResource(boolean flag)
	{
		// Both the file setting and the MetaUtilities runtime flag are updated, so the getter
		// agrees with MetaUtilities afterwards.
		setPropertyBoolean(AppServerResource, flag);
		MetaUtilities.setAppServerResource(flag);
	}

	/**
	 * Return the flag indicating whether portable time events are permitted.  
	 * <p>
	 *
	 * @return the flag
	 */
	public boolean usePortableTimeEvent()
	{
		// Falls back to the MetaUtilities setting if not stored in app.schmgr
		boolean flag = getPropertyBoolean(PortableTimeEvent, MetaUtilities.usePortableTimeEvent());
		return flag;
	}
	
	/**
	 * Set if this schemgr workspace can use portable time events. 
	 *  
	 * @param flag the portable time event to use
	 */
	public void setPortableTimeEvent(boolean flag)
	{
		// As with the app server flag, the file and MetaUtilities are kept in step.
		setPropertyBoolean(PortableTimeEvent, flag);
		MetaUtilities.setPortableTimeEvent(flag);
	}

	/**
	 * Retrieve stored flow history maximum for all flows.
	 * <br>
	 * 
	 * @return the integer count
	 */
	public int getMaxFlowHistory()
	{
		// An absent entry gives 9999 for all flows together. The per-flow limit is stored
		// separately.
		return getPropertyInt(MaxHistoryFlows, 9999);
	}

	/**
	 * Set stored flow history maximum for all flows.
	 *
	 * @param num
	 */
	public void setMaxFlowHistory(int num)
	{
		setPropertyInt(MaxHistoryFlows, num);
	}

	/**
	 * Retrieve stored flow history maximum for any one flow.  This is separate from all flows.
	 *
	 * @return the integer count for any one flow
	 */
	public int getMaxHistoryForFlow()
	{
		return getPropertyInt(MaxHistoryForFlow, 25);
	}

	/**
	 * Saves the flow history maximum for any one flow.
	 * <br>
	 * 
	 * @param num
	 */
	public void setMaxHistoryForFlow(int num)
	{
		setPropertyInt(MaxHistoryForFlow, num);
	}

	/**
	 * Return the default location to use for stdout.
	 * <p>
	 * 
	 * @return null if not found, otherwise the stored value
	 */
	public String getDefaultStandardOutfile()
	{
		String filename = getPropertyString(DefaultStandardOutfile,"");
		// A missing entry and an empty one both return null, because the default passed in is "".
		if (filename != null && filename.length() > 0)
			return filename;
		else
			return null;
	}
	
	/**
	 * This saves the default location for stdout
	 * <p>
	 * 
	 * @param filename
	 */
	public void setDefaultStandardOutfile(String filename)
	{
		setPropertyString(DefaultStandardOutfile, filename);
	}
	
	/**
	 * Return the default location to use for stderr.
	 * <p>
	 * 
	 * @return null if not found, otherwise the stored value
	 */
	public String getDefaultStandardErrfile()
	{
		String filename = getPropertyString(DefaultStandardErrfile,"");
		if (filename != null && filename.length() > 0)
			return filename;
		else
			return null;
	}
	
	/**
	 * This saves the default location for stderr.
	 * <p>
	 * 
	 * @param filename
	 */
	public void setDefaultStandardErrfile(String filename)
	{
		setPropertyString(DefaultStandardErrfile, filename);
	}
	
	/**
	 * Return the last batch server used in OS mode.
	 * <p>
	 * 
	 * @return null if not found, or the server name
	 */
	public String getLastBatchServer()
	{
		String batchserver = getPropertyString(LastBatchServer,"");
		if (batchserver != null && batchserver.length() > 0)
			return batchserver;
		else
			return null;
	}
	
	/**
	 * This saves the last batch server used in OS mode.
	 * <p>
	 * 
	 * @param batchserver
	 */
	public void setLastBatchServer(String batchserver)
	{
		setPropertyString(LastBatchServer, batchserver);
	}
	
	/**
	 * Return the last directory used for deploying.
	 * <p>
	 * 
	 * @return null if not found, or the directory
	 */
	public String getLastDeploymentDirectory()
	{
		String directory = getPropertyString(LastDeploymentDirectory,"");
		if (directory != null && directory.length() > 0)
			return directory;
		else
			return null;
	}
	
	/**
	 * This saves the last directory used for deploying.
	 * <p>
	 * 
	 * @param directory
	 */
	public void setLastDeploymentDirectory(String directory)
	{
		setPropertyString(LastDeploymentDirectory, directory);
	}
	
	/**
	 * Return the last directory used for source files.
	 * <p>
	 * 
	 * @return null if not found, or the directory
	 */
	public String getLastSourceDirectory()
	{
		String directory = getPropertyString(LastSourceDirectory,"");
		if (directory != null && directory.length() > 0)
			return directory;
		else
			return null;
	}
	
	/**
	 * This saves the last directory used for source files.
	 * <p>
	 * 
	 * @param directory
	 */
	public void setLastSourceDirectory(String directory)
	{
		setPropertyString(LastSourceDirectory, directory);
	}
		
	/**
	 * Return the last folder used for a flow.
	 * <p>
	 * 
	 * @return null if empty, or the folder location
	 */
	public String getLastFlowFolderLocation()
	{
		// An absent entry gives "/Shared Data". A stored empty string still returns null.
		String folder = getPropertyString(LastFlowFolderLocation,"/Shared Data");
		if (folder != null && folder.length() > 0)
			return folder;
		else
			return null;
	}
	
	/**
	 * This saves the last folder used for a flow.
	 * <p>
	 * 
	 * @param folder
	 */
	public void setLastFlowFolderLocation(String folder)
	{
		setPropertyString(LastFlowFolderLocation, folder);
	}
		
	/**
	 * Return the last folder location used.
	 * <p>
	 * 
	 * @return null if not found, or the folder location
	 */
	public String getLastFolderLocation()
	{
		String folder = getPropertyString(LastFolderLocation,"");
		if (folder != null && folder.length() > 0)
			return folder;
		else
			return null;
	}
	
	/**
	 * This saves the last folder location used.
	 * <p>
	 * 
	 * @param folder
	 */
	public void setLastFolderLocation(String folder)
	{
		setPropertyString(LastFolderLocation, folder);
	}
		
	/**
	 * Get the default filter for flows.
	 * 
	 * @return a FilterSelector object that either has the any rule or no rule set with the constructor.
	 */
	public FilterSelector getDefaultFlowsRule()
	{
		// For flows the default is "none". Any stored value other than NONERULE (ignoring case)
		// selects the "all" rule.
		String value = getPropertyString(DefaultFlowFilterRule, NONERULE);
		if (value.compareToIgnoreCase(NONERULE)==0)
			return getNoFlowsRule();
		else
			return getAllFlowsRule();
	}

	/**
	 * Determine what is the user preference for a filter.
	 * 
	 * @return if showing all flows as default, return true, false if none
	 */
	public boolean isDefaultFlowsAll()
	{
		// An absent value defaults to NONERULE, so this returns false unless "all" was stored.
		String value = getPropertyString(DefaultFlowFilterRule, NONERULE);
		if (value.compareToIgnoreCase(ALLRULE)==0)
			return true;
		else
			return false;
	}

	/**
	 * Set what should be the default filter on startup.
	 * 
	 * @param all
	 * <br>
	 * If true, filter on all flows by default
	 * <br>
	 * If false, filter on no flows by default
	 */
	public void setDefaultFlowsRule(boolean all)
	{
		if (all)
			setPropertyString(DefaultFlowFilterRule, ALLRULE);
		else
			setPropertyString(DefaultFlowFilterRule, NONERULE);
	}

	/**
	 * Get the default filter for Jobs.
	 * 
	 * @return a FilterSelector object that either has the any rule or no rule set with the constructor.
	 */
	public FilterSelector getDefaultJobsRule()
	{
		// For jobs the default is "all", the opposite of flows. Any stored value other than
		// ALLRULE (ignoring case) selects the "none" rule.
		String value = getPropertyString(DefaultJobFilterRule, ALLRULE);
		if (value.compareToIgnoreCase(ALLRULE)==0)
			return getAllJobsRule();
		else
			return getNoJobsRule();	
	}

	/**
	 * Determine what is the user preference for a filter.
	 * 
	 * @return if showing all jobs as default, return true, false if none
	 */
	public boolean isDefaultJobsAll()
	{
		String value = getPropertyString(DefaultJobFilterRule, ALLRULE);
		if (value.compareToIgnoreCase(ALLRULE)==0)
			return true;
		else
			return false;
	}

	/**
	 * Set what should be the default filter on startup.
	 * 
	 * @param all
	 * <br>
	 * If true, filter on all jobs by default.
	 * <br>
	 * If false, filter on no jobs by default.
	 */
	public void setDefaultJobsRule(boolean all)
	{
		if (all)
			setPropertyString(DefaultJobFilterRule, ALLRULE);
		else
			setPropertyString(DefaultJobFilterRule, NONERULE);
	}
	
	public static final String FlowFilters = "FILTER_FLOW";
	public static final String JobFilters = "FILTER_JOB";

	/**
	 * Get all the defined filters for Flows.
	 * <p>
	 * 
	 * The returned list will always start with the default "all" and "none" filters.
	 * 
	 * @return a List of FilterSelector's
	 */
	public List getFlowFilters()
	{
		return getFilters(FlowFilters);
	}

	/**
	 * Get one filter for a flow.
	 * <p>
	 * 
	 * @return the FilterSelector that matches the name.
	 */
	public FilterSelector getFlowFilter(String filterName)
	{
		// Reserved names are matched case-sensitively here. The default-rule getters use
		// compareToIgnoreCase.
		if (filterName.compareTo(m_anyFlowName) == 0)
			return getAllFlowsRule(); 
		if (filterName.compareTo(m_noFlowsName) == 0)
			return getNoFlowsRule();
			
		return getFilter(FlowFilters, filterName);
	}

	public List getJobFilters()
	{
		return getFilters(JobFilters);
	}

	public FilterSelector getJobFilter(String filterName)
	{
		if (filterName.compareTo(m_anyJobName) == 0)
			return getAllJobsRule(); 
		if (filterName.compareTo(m_noJobsName) == 0)
			return getNoJobsRule();
			
		return getFilter(JobFilters, filterName);
	}

	/* Retrieve one of the filters. */
	private FilterSelector getFilter(String propName, String filterName)
	{
		// A missing entry gives an empty definition, so an unknown name still returns a selector
		// with that name.
		String content = getPropertyString(buildKey(propName, filterName), "");
		FilterSelector filter = new FilterSelector(filterName);
		filter.initFromDefinition(content, true);
		return filter;
	}
	
	/* Parse the format of "FILTER" "=" "NAME:NAME:NAME:NAME:NAME:NAME"
	   which is indexed by the key "FILTER_NAME" "=" "SASCOLUMN\"rule":SASCOLUMN\"rule"..." 
	   into:
			FilterSelector filter = new FilterSelector("one");
			filter.initFromDefinition("SASCOLUMN\"rule":SASCOLUMN"\"rule"...", true);
	   The "all" and "none" rules are always placed first.
		*/
	private List getFilters(String propName)
	{
		ArrayList filters = new ArrayList(2);
		
		// The built-in "all" and "none" selectors are always placed first, ahead of any stored
		// filters, using the job-column selectors for JobFilters and the flow-column ones otherwise.
		FilterSelector filterAll = propName.equals(JobFilters) ? getAllJobsRule() : getAllFlowsRule();
		filters.add(filterAll);

		FilterSelector filterNone = propName.equals(JobFilters) ? getNoJobsRule() : getNoFlowsRule();
		filters.add(filterNone);

		String filterNames = getPropertyString(propName, "");
		
		// The list is split on ':' into names. For "a:b::c" the names are "a", "b", "" and "c";
		// the empty one is skipped. An empty or missing property yields one empty name and adds
		// nothing.
		for (int start = 0; start != -1; )
		{
			int index = filterNames.indexOf(':', start);
			String name = "";
			if (index == -1)
			{
				name = filterNames.substring(start);
				start = -1;
			}				
			else
			{
				name = filterNames.substring(start, index);
				start = index+1;
			}  
			
			if (name.length() > 0)
			{
				// A listed name with no stored entry gets an empty definition rather than being
				// left out.
				String content = getPropertyString(buildKey(propName, name), "");
				FilterSelector filter = new FilterSelector(name);
				filter.initFromDefinition(content, true);
				filters.add(filter);
			}
		}
		
		return filters;
	}
	
	
	private String buildKey(String prefix, String name)
	{
		// For example, buildKey("FILTER_FLOW", "mine") gives "FILTER_FLOW_mine".
		return new StringBuffer().append(prefix).append("_").append(name).toString();
	}

	private String parsePropName(String prefix, String key)
	{
		// This reverses buildKey by dropping the prefix and its '_'. For example,
		// "FILTER_FLOW_mine" with prefix "FILTER_FLOW" gives "mine".
		return key.substring(prefix.length()+1);
	}

	/**
	 * Update a specific filter record in the workspace file.
	 * <p>
	 * 
	 * @param filter the filter to store.
	 * @param propName the "FILTER" where the filter should be set.
	 * @return flag if successful, if trying to store a reserved "all" or "none" name, return false.
	 */
	public boolean updateFilter(FilterSelector filter, String propName)
	{
		// return if invalid FILTER name specified.
		if (propName.compareTo(FlowFilters) != 0 && propName.compareTo(JobFilters) !=0)
			return false;
			
		String newcontent = filter.generateDefinition();
		String filterName = filter.toString();
		String filterKey = buildKey(propName, filterName);
		String oldcontent = getPropertyString(filterKey, "");
		
		// Nothing is written or saved when the stored definition already matches. As a result, a
		// reserved "all" or "none" filter whose definition is unchanged returns true; it returns
		// false only when there is something to store.
		if (oldcontent.compareTo(newcontent) != 0)
		{
			// Do not store the reserved "all" or "none" filters.
			if (filterName.compareTo(ALLRULE) == 0 || filterName.compareTo(NONERULE) == 0)
				return false;
				
			setPropertyString(filterKey, newcontent);
			// Filter changes are saved to disk at once, unlike the plain setters, which only
			// change the in-memory setting.
			saveExisting();
		}	
		
		return true;
	}

	/**
	 * Add a filter that does not already exist in the Workspace file for this user.
	 * <p>
	 * 
	 * @param filter the filter to store.
	 * @param propName the "FILTER" where the filter should be set.
	 * @return flag if successful, if trying to store a reserved "all" or "none" name, return false.
	 */
	public boolean writeFilter(FilterSelector filter, String propName)
	{
		// return if invalid "FILTER" name.
		if (propName.compareTo(FlowFilters) != 0 && propName.compareTo(JobFilters) != 0)
			return false;

		// the reserved "all" or "none" filters should not be stored.
		if (filter.toString().compareTo(ALLRULE) == 0 || filter.toString().compareTo(NONERULE) == 0)
			return false;
				
		String content = filter.generateDefinition();
		String filterName = filter.toString();
		String filterKey = buildKey(propName, filterName);

		// The named entry is written before the list is extended. The list gains the name only if
		// it is not already listed there.
		setPropertyString(filterKey, content);
		
		// append to the main list of filters.
		String mainProp = getPropertyString(propName, "");
		if (mainProp.length() > 0)
		{
			// The name is matched as a whole entry. A name that is only part of a longer listed
			// name is still appended.
			if ((":" + mainProp + ":").indexOf(":" + filterName + ":") == -1)
			{
				mainProp = new StringBuffer(mainProp).append(":").append(filterName).toString();		 
				setPropertyString(propName, mainProp);
			}
		}
		else
			setPropertyString(propName, filterName);
		
		saveExisting();

		return true;
	}

	/**
	 * Remove an existing filter that exists in the Workspace file for this user.
	 * <p>
	 * 
	 * @param filter an existing filter to remove.
	 * @param propName the "FILTER" where the filter should be set.
	 * @return flag if successful, if no existing filter name found to remove, then return true.
	 * Passing in a filter that is set to <i>null</i> will just return true.
	 */
	public boolean removeFilter(FilterSelector filter, String propName)
	{
		// return if invalid "FILTER" name.
		if (propName.compareTo(FlowFilters) != 0 && propName.compareTo(JobFilters) != 0)
			return false;
			
		if (filter == null)
			return true;
						
		// remove the named entry.
		String filterKey = buildKey(propName, filter.toString());
		// The entry is removed before the list is changed. If the name is not in the list, only
		// the entry goes and the list is left as it is. The file is saved in both cases.
		removeProperty(filterKey);
		
		// alter the main list.
		String filterName = parsePropName(propName, filterKey);
		String mainProp = getPropertyString(propName, ""); 
		// The name is matched as a whole entry within the colon list. For "a:b:c", removing "b" gives
		// start 2 and end 3, and the result is "a:" + ":c" = "a::c". getFilters skips the empty
		// name between the colons.
		int start = (":" + mainProp + ":").indexOf(":" + filterName + ":");
		if (start != -1)
		{
			int end = mainProp.indexOf(':', start);
			// This is the last entry. For "a:b:c", removing "c" gives start 4, and substring(0, 3)
			// drops the colon in front too, leaving "a:b". If the only entry is removed, start is
			// 0 and the result is "".
			if (end == -1)
			{
				// we need to remove to end.
				mainProp = mainProp.substring(0, start > 0 ? start-1 : start /*include the colon too*/);
			}
			else
			{
				// we need to remove the filter and the colon.
				String temp = new StringBuffer(mainProp.substring(0,start)).append(mainProp.substring(end)).toString();
				mainProp = temp;
			}
			
			// Removing the first entry leaves a leading colon. For "a:b:c", removing "a" gives ""
			// + ":b:c", and this strips it to "b:c".
			if (mainProp.length() > 0 && mainProp.charAt(0) == ':')
				mainProp = mainProp.substring(1);
		
			setPropertyString(propName, mainProp);
		}
		saveExisting();

		return true;
	}

	/**
	 * Get the default filter that lists no flows.
	 * <p>
	 * 
	 * @return the "none" filter for flows
	 */
	public static FilterSelector getNoFlowsRule()
	{
		// The "none" and "all" selectors differ only in their name and the second FilterRule
		// argument, 0 here and 1 in the "all" rule. Both use column key 0.
		FilterRule noFlows = new FilterRule(FlowColumnSelectorModel.getColumnNameForKey(0), 0, "");
		return new FilterSelector(m_noFlowsName, noFlows);
	}

	/**
	 * Get the default filter that lists all flows.
	 * <p>
	 * 
	 * @return the "all" filter for flows
	 */
	public static FilterSelector getAllFlowsRule()
	{
		FilterRule anyFlow = new FilterRule(FlowColumnSelectorModel.getColumnNameForKey(0), 1, "");
		return new FilterSelector(m_anyFlowName, anyFlow);
	}

	/**
	 * Get the default filter that lists no jobs.
	 * <p>
	 * 
	 * @return the "none" filter for jobs
	 */
	public static FilterSelector getNoJobsRule()
	{
		// This is built the same way as the flow rules but uses the job column model.
		FilterRule noJobs = new FilterRule(JobColumnSelectorModel.getColumnNameForKey(0), 0, "");
		return new FilterSelector(m_noJobsName, noJobs);
	}

	/**
	 * Get the default filter that lists all jobs.
	 * <p>
	 * 
	 * @return the "all" filter for jobs
	 */
	public static FilterSelector getAllJobsRule()
	{
		FilterRule anyJob = new FilterRule(JobColumnSelectorModel.getColumnNameForKey(0), 1, "");
		return new FilterSelector(m_anyJobName, anyJob);
	}
	
	static Class loadClass(final String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			// Class.forName throws a checked exception, which a static field initializer cannot
			// throw. Wrapping it as an Error, with the cause kept, lets the loadClass call at the
			// top of the class compile.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
