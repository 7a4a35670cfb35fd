/*
 * Command-line tool that finds publish packages and either lists them or deletes those whose
 * expiration date falls in a date window the user chooses. execute reads the arguments in two
 * passes. The first pass takes the metadata credentials and the properties file so
 * deployTheServices can start the discovery service; the second takes the selection, prompting,
 * logging and date options. Packages come from a named channel, from a DAV url, or as channel-less
 * packages of the user's first repository, and each source filters them through evaluatePackage.
 * The instance fields hold the parsed options used by all methods, and error paths end through
 * exitWithError or exit, which destroy the services before ending the process.
 */
package com.ralnoro.services.publish.tools;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.MetadataSourceFactory;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelFilter;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.publish.metadata.PackageFilter;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.text.Message;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

@SASScope("ALL")
@BinaryCompatibilityOnly
public class PackageCleanup {
	/**
	 * Default date format pattern.
	 */
	private static final String DEFAULT_DATE_FORMAT = "yyyyy.MM.dd 'at' hh:mm a";
	
	/**
	 * Set by deployTheServices and searched by initUser and findChannel; destroyServices nulls it,
	 * so a second call does nothing.
	 */
	private DiscoveryServiceInterface _discoveryService;
	/**
	 * Set by -deletenodate; when true, evaluatePackage selects packages with no expiration date
	 * (-1), otherwise it never selects them.
	 */
	private boolean _isDeleteNoDate = false;
	
	/**
	 * Channel chosen with -channel; when set it takes precedence over -url as the package source.
	 */
	private String _channelName;
	/**
	 * Upper bound from -d: a selected package must expire strictly before it.
	 */
	private Date _userSpecifiedDeleteDate;
	/**
	 * Lower bound from -a: a selected package must expire strictly after it.
	 */
	private Date _userSpecifiedAfterDeleteDate;
	/**
	 * Display forms of the two bounds, rendered with the fixed pattern ddMMMyyyy:hh:mm:ss a and
	 * used only in the messages of printCommonInfo.
	 */
	private String _userSpecifiedDeleteDateAsStr;
	private String _userSpecifiedAfterDeleteDateAsStr;
	/**
	 * False only after -noprompt; when -noprompt and -prompteach both appear, the later one on the
	 * command line wins.
	 */
	private boolean _prompt = true;
	/**
	 * Set by -list; makes execute list instead of delete, and also lifts the rule that -d or -a
	 * must be given.
	 */
	private boolean _listOption = false;
	/**
	 * Parser for the -d and -a values; set by -date.format, or defaulted to DEFAULT_DATE_FORMAT
	 * once argument parsing is done.
	 */
	private SimpleDateFormat _df;
	//delivery transport type for channel (3 = DAV)
	private int _persistentStore = -1;
	
	/**
	 * With either type, delete asks once before examining packages and once after printing the
	 * selection; PROMPT_EACH also asks for every matching package.
	 */
	private static final int PROMPT_ALL = 1;
	private static final int PROMPT_EACH = 2;
	/**
	 * Consulted only while _prompt is true.
	 */
	private int _promptType = PROMPT_ALL;
	
	//package name
	private String _packageName;
	
	//info service url
	private String _url;
	/**
	 * Credentials handed to the DAV repository connect call in getPackagesFromDAV.
	 */
	private String _davUsername;
	private String _davPassword;
	private String _domain;
	/**
	 * Together with _domain, these are required: execute exits with code 1 if any of the three is
	 * missing. They fill omr_user and omr_password when the properties file lacks them, and
	 * initUser creates the user context from them.
	 */
	private String _metauser;
	private String _metapass;
	/**
	 * Loaded by getProperties before deployment and passed to MetadataSourceFactory.
	 */
	private  java.util.Properties _properties;
	/**
	 * Set by -prop or -propertiesfile; null means ./jps.properties in the working directory.
	 */
	private String _propertiesFilename;
	
	/**
	 * This class's logger; -debug and -logfile change its configuration together with
	 * _serviceLogger.
	 */
	private Logger _logger;
	/**
	 * Logger named com.ralnoro.services, so the debug level and the log file also cover output
	 * from the deployed services.
	 */
	private Logger _serviceLogger;
	
	//Constructor
	public PackageCleanup()
	{
		// Both loggers are created here, so they exist before any argument is parsed and the null
		// checks in execute always take the logger branch.
		_logger = LogManager.getLogger(getClass());
		_serviceLogger = LogManager.getLogger("com.ralnoro.services");
	}

    /**
     * Execute package cleanup
     */
    private void execute(String[] args) {
	// Raw date strings are kept until _df is known, because -date.format may come after -d or -a
	// on the command line.
	String textDate = null;
	String afterTextDate = null;

	// parse user, domain, properties file and help arguments first, before
	// the services are deployed
	for (int i = 0; i < args.length; i++) {
	    if (args[i].equalsIgnoreCase("-metauser")) {
		// A flag that needs a value but is last in args ends the process through
		// exitWithNoValueError, so the i++ below never reads past the array.
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_metauser = args[i];
	    } else if (args[i].equalsIgnoreCase("-metapass")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_metapass = args[i];
	    } else if (args[i].equalsIgnoreCase("-domain")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_domain = args[i];
	    } else if ((args[i].equalsIgnoreCase("-prop")) || 
			(args[i].equalsIgnoreCase("-propertiesfile"))) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_propertiesFilename = args[i];
	    } else if (args[i].equalsIgnoreCase("-help")) {
		// -help prints usage and exits with code 0 as soon as the first pass reaches it, whatever
		// else is on the command line.
		writeHelp();
		exit();
	    }
	}

	// Checked before deployment because deployTheServices and initUser both need these values.
	if ((_metauser == null) || (_metapass == null) || (_domain == null)) {
	    System.out.println(Message.format(RB.getResources(), "PackageCleanup.noUser.fmt.txt", "-metauser",
		    "-metapass", "-domain"));
	    exitWithError();
	}

	// Properties must be loaded first: deployTheServices reads _properties and falls back to the
	// command-line credentials only for missing keys. Any failure, such as a missing file, is
	// logged and ends the process with code 1.
	try {
	    _properties = getProperties();
	    deployTheServices();
	} catch (Exception e) {
	    if (_logger != null) {
		_logger.fatal(e);
		_logger.fatal(RB.getStringResource("PackageCleanup.deployError.txt"));
	    } else {
		System.err.println(e);
		System.err.println(RB.getStringResource("PackageCleanup.deployError.txt"));
	    }
	    exitWithError();
	}

	// Second pass, run after deployment: handles selection, prompting, logging and date options.
	// Flags already read by the first pass skip their value, and any unknown flag logs an error,
	// prints help and ends the process with code 1.
	for (int i = 0; i < args.length; i++) {
	    if (args[i].equalsIgnoreCase("-channel") || args[i].equalsIgnoreCase("-ch")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_channelName = args[i];
	    } else if (args[i].equalsIgnoreCase("-package") || args[i].equalsIgnoreCase("-pkg")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_packageName = args[i];
	    } else if (args[i].equalsIgnoreCase("-deletionDate") || args[i].equalsIgnoreCase("-d")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		textDate = args[i];
	    } else if (args[i].equalsIgnoreCase("-afterDate") || args[i].equalsIgnoreCase("-a")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		afterTextDate = args[i];
	    } else if (args[i].equalsIgnoreCase("-deletenodate")) {
		_isDeleteNoDate = true;
	    } else if (args[i].equalsIgnoreCase("-noprompt")) {
		_prompt = false;
		_promptType = PROMPT_ALL;
	    } else if (args[i].equalsIgnoreCase("-prompteach")) {
		_prompt = true;
		_promptType = PROMPT_EACH;
	    } else if (args[i].equalsIgnoreCase("-debug")) {
		// Raises both the service logger and this class's logger to DEBUG in the running Log4j
		// configuration; updateLoggers applies the change to existing loggers.
		LoggerContext lc = (LoggerContext)LogManager.getContext(false);
		Configuration config = lc.getConfiguration();

		LoggerConfig loggerConfig = config.getLoggerConfig(_serviceLogger.getName());
		loggerConfig.setLevel(Level.DEBUG);

		loggerConfig = config.getLoggerConfig(_logger.getName());
		loggerConfig.setLevel(Level.DEBUG);

		lc.updateLoggers();
	    } else if (args[i].equalsIgnoreCase("-logfile") || args[i].equalsIgnoreCase("-log")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		String logFileName = args[i];

		LoggerContext lc = (LoggerContext)LogManager.getContext(false);
		Configuration config = lc.getConfiguration();
		// Builds a file appender whose lines carry timestamp, thread, level, logger name and
		// message, and attaches it to both loggers next to the appenders they already have.
		PatternLayout layout = PatternLayout.newBuilder()
			.withConfiguration(config)
			.withPattern("%d [%t] %-5p %c - %m%n")
			.build();

		FileAppender fp1 = FileAppender.newBuilder()
			.setName("com.ralnoro.services")
			.withFileName(logFileName)
			.setLayout(layout)
			.setConfiguration(config)
			.build();

		// The appender is started before it is registered, so it can write as soon as
		// updateLoggers runs.
		fp1.start();
		config.addAppender(fp1);
		lc.getLogger(_logger.getName()).addAppender(config.getAppender(fp1.getName()));
		lc.getLogger(_serviceLogger.getName()).addAppender(config.getAppender(fp1.getName()));
		lc.updateLoggers();

	    } else if (args[i].equalsIgnoreCase("-list")) {
		_listOption = true;
	    } else if (args[i].equalsIgnoreCase("-url")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_url = args[i];
	    } else if (args[i].equalsIgnoreCase("-username")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_davUsername = args[i];
	    } else if (args[i].equalsIgnoreCase("-password")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		_davPassword = args[i];
	    } else if (args[i].equalsIgnoreCase("-domain")) {
		// -domain, -prop/-propertiesfile, -metauser and -metapass were read in the first pass;
		// here only their value is skipped.
		i++;
	    } else if ((args[i].equalsIgnoreCase("-prop")) ||
			(args[i].equalsIgnoreCase("-propertiesfile"))) {
		i++;
	    } else if (args[i].equalsIgnoreCase("-date.format")) {
		if (i + 1 == args.length)
		    exitWithNoValueError(args[i]);
		i++;
		// The pattern is compiled by SimpleDateFormat; a pattern it rejects is logged as fatal and
		// ends the process with code 1.
		String format = args[i];
		if (format == null) {
		    _logger.info(RB.getStringResource("PackageCleanup.dateFormat.txt"));
		    format = DEFAULT_DATE_FORMAT;
		}
		try {
		    _df = new SimpleDateFormat(format);
		} catch (Exception e) {
		    _logger.fatal(Message.format(RB.getResources(), "PackageCleanup.invDateFormat.fmt.txt",
			    format, e));
		    exitWithError();
		}
	    } else if (args[i].equalsIgnoreCase("-metauser")) {
		i++;
	    } else if (args[i].equalsIgnoreCase("-metapass")) {
		i++;
	    } else {
		_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.invalidArg.fmt.txt", args[i]));
		writeHelp();
		exitWithError();
	    }
	}

	// With both a channel and a url only a warning is logged; the channel wins later, because
	// getPackagesFromChannel is chosen first and _persistentStore is then taken from the channel.
	if ((_channelName != null) && (_url != null)) {
	    if (_logger != null) {
		_logger.warn(Message.format(RB.getResources(), "PackageCleanup.chUrlErr.fmt.txt", "channel", "url",
			"url"));
	    } else {
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.chUrlErr.fmt.txt", "channel",
			"url", "url"));
	    }
	} else if (_url != null) {
	    // A url alone marks the store as DAV (3), which makes packages show their entity URL and
	    // selects the DAV branch of delete.
	    _persistentStore = 3;
	}

	// Deleting needs at least one of -d or -a; listing may run with neither, and then
	// evaluatePackage selects every package that has an expiration date.
	if ((null == textDate) && (null == afterTextDate) && (!_listOption)) {
	    _logger.fatal(Message.format(RB.getResources(), "PackageCleanup.noDate.fmt.txt", "-d"));
	    exitWithError();
	}

	// The default is applied only after the loop, so -date.format can appear anywhere in args.
	if (_df == null) {
	    try {
		_df = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
	    } catch (Exception e) {
		_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.invDateFormat.fmt.txt",
			DEFAULT_DATE_FORMAT, e));
		exitWithError();
	    }
	}


	if (null != textDate) {
	    try {
		// Parsing uses the selectable _df, while the display copy always uses ddMMMyyyy:hh:mm:ss
		// a; a string _df cannot parse ends the process with code 1.
		_userSpecifiedDeleteDate = _df.parse(textDate);
		SimpleDateFormat s = new SimpleDateFormat("ddMMMyyyy:hh:mm:ss a");
		_userSpecifiedDeleteDateAsStr = s.format(_userSpecifiedDeleteDate);
	    } catch (Exception e) {
		_logger.fatal(Message.format(RB.getResources(), 
				"PackageCleanup.parseError.fmt.txt", textDate, e));
		exitWithError();
	    }
	}


	if (null != afterTextDate) {
	    try {
		_userSpecifiedAfterDeleteDate = _df.parse(afterTextDate);
		SimpleDateFormat s = new SimpleDateFormat("ddMMMyyyy:hh:mm:ss a");
		_userSpecifiedAfterDeleteDateAsStr = s.format(_userSpecifiedAfterDeleteDate);
	    } catch (Exception e) {
		_logger.fatal(Message.format(RB.getResources(), 
			"PackageCleanup.parseError.fmt.txt", afterTextDate, e));
		exitWithError();
	    }
	}

	// Source choice follows the same precedence as the check above: channel, then DAV url, then
	// packages bound to no channel.
	List<PackageInterface> pkgs = null;

	if (null != _channelName) {
	    pkgs = getPackagesFromChannel();
	} else if (null != _url) {
	    pkgs = getPackagesFromDAV();
	} else {
	    pkgs = getOrphanPackages();
	}

	// Every source has already applied evaluatePackage, so listPackages and delete receive only
	// packages matching the date window.
	if (_listOption) {
	    listPackages(pkgs);
	} else {
	    delete(pkgs);
	}

	// Reached only on normal completion; early and error exits destroy the services themselves
	// through exit or exitWithError.
	destroyServices();
    }
	
	/**
	 * Instantiate the services necessary for package deletion.
	 */
	private void deployTheServices() throws ServiceException, InitializationException, RemoteException {
	    // Values already in the properties file take priority over -metauser and -metapass; the
	    // command-line values only fill missing keys.
	    if (_properties.containsKey("omr_user") == false) {
		_properties.setProperty("omr_user", _metauser);
	    }
	    if (_properties.containsKey("omr_password") == false) {
		_properties.setProperty("omr_password", _metapass);
	    }
	    // The metadata source built from the properties is handed to ServiceLoader, which deploys
	    // services into the default discovery instance that initUser and findChannel later search.
	    MetadataSourceInterface metadataSource = MetadataSourceFactory.newMetadataSource(_properties);
	    _discoveryService = DiscoveryService.defaultInstance();
	    ServiceLoader.deployServices(metadataSource, _discoveryService);
	}
	
	/**
	 * Clean up by destroying the previously deployed services.
	 */
	private void destroyServices() {
		// _discoveryService is cleared whether or not destroy throws, so repeated calls from the
		// exit paths do nothing further.
		if ( _discoveryService != null ) {
			try {
				_discoveryService.destroy();
				_discoveryService = null;
			} catch ( Exception e ) {
				_discoveryService = null;
			}
		}
	}
	
	
	/**
	 * Delete the packages of the list that meet the filtering criteria, prompting the
	 * user as configured.
	 */
	
	private void delete(List<PackageInterface> pkgList)
	{
		// Holds the display name of the current package for error messages; it is reset on each
		// pass so a failure before it is set uses the message without a name.
		String name = null;
		// Collects the packages to delete; it can hold at most every input package, hence the
		// initial size.
		List<PackageInterface> newList = new ArrayList<PackageInterface>(pkgList.size());
		
		_logger.info(RB.getStringResource("PackageCleanup.deleteMsg.txt"));
		printCommonInfo();
		
		// The primary confirmation comes before any package is examined; answering no exits with
		// code 0.
		if (_prompt) 
		{
			/*****Beginning of primary prompt *****/
			boolean answer = promptUser(
				Message.format(RB.getResources(), 
				"PackageCleanup.proceed.fmt.txt",
				RB.getStringResource("PackageCleanup.yesno.txt")));
 
			if (!answer)
			{
				_logger.warn(RB.getStringResource("PackageCleanup.cancel.txt"));
				exit();
			}
		}
		
		Iterator<PackageInterface> itor = pkgList.iterator();

		//If the package list is empty, exit
		if (!itor.hasNext())
		{
			// An empty input list ends the process with code 1 here, while an empty selection
			// after prompting exits with code 0 further down.
			_logger.info(RB.getStringResource("PackageCleanup.noMatches.txt"));
			exitWithError();
		}
		
		if (_prompt && (_promptType==PROMPT_EACH)) {
			_logger.info(" ");
		}
		while (itor.hasNext()) {
			//clear the name reference from last pass
			name = null;
			PackageInterface pkg = itor.next();
			try {
				// The name is computed up front only when prompting for each package, because
				// printPkgInfo needs it then; DAV stores (3) show the entity URL, others the name
				// plus .spk.
				if (_prompt && (_promptType==PROMPT_EACH)) {
					name = _persistentStore == 3 ? pkg.getEntityURL() : pkg.getName() + ".spk";
				}
				// Each package is checked against the date window again, even though the sources
				// already filtered on it.
				boolean meetsFilteringCriteria = evaluatePackage(pkg);
				if (meetsFilteringCriteria) {
					if (_prompt && (_promptType==PROMPT_EACH)) {

						_logger.info(" ");
						printPkgInfo(pkg,name);
						boolean answer = promptUser(
								Message.format(RB.getResources(), 
								"PackageCleanup.deleteThisPkg.fmt.txt",
								RB.getStringResource("PackageCleanup.yesno.txt")));

						if (answer)
						{
							newList.add(pkg);
						}
					} else {
						newList.add(pkg);
					}
				}
			} catch (RemoteException e) {
				// A RemoteException is fatal and ends the run with code 1, while a
				// ServiceException only logs a warning and moves on to the next package.
				if (name == null)
				{
					_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.pkgError.fmt.txt", e));
				} else {
					_logger.fatal(Message.format(RB.getResources(),	"PackageCleanup.pkgErrorWithName.fmt.txt",
												 name, e));
				}
				exitWithError();
			} catch (ServiceException e) {
				if (name == null)
				{
					_logger.warn(Message.format(RB.getResources(), "PackageCleanup.pkgErrorCont.fmt.txt", e));
				} else {
					_logger.warn(Message.format(RB.getResources(), "PackageCleanup.pkgErrorContWithName.fmt.txt",
							          name, e));
				}
			}
		}

		//Re-check if package array(list) is empty (in the case that the user said no to each package)
		if (newList.size() == 0) {
			// When every package was declined or failed, nothing is deleted and the process exits
			// with code 0.
			_logger.info(RB.getStringResource("PackageCleanup.noMatches.txt"));
			exit();
		}
		
		// The whole selection is printed before the secondary prompt, so the user sees exactly
		// what will be removed.
		itor = newList.iterator();
		_logger.info(" ");
		_logger.info(" ");
		_logger.info(RB.getStringResource("PackageCleanup.deleted.txt"));
		_logger.info(" ");
		while (itor.hasNext()) {
			try {
				//clear the name reference from last pass
				name = null;
				PackageInterface pkg = (PackageInterface)itor.next();
				name = _persistentStore == 3 ? pkg.getEntityURL() : pkg.getName() + ".spk";
				printPkgInfo(pkg,name);
			} catch (RemoteException e) {
				if (name == null)
				{
					_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.pkgError.fmt.txt", e));
				} else {
					_logger.fatal(Message.format(RB.getResources(),	"PackageCleanup.pkgErrorWithName.fmt.txt",
												 name, e));
				}
				exitWithError();
			} catch (ServiceException e) {
				if (name == null)
				{
					_logger.warn(Message.format(RB.getResources(), "PackageCleanup.pkgErrorCont.fmt.txt", e));
				} else {
					_logger.warn(Message.format(RB.getResources(),	"PackageCleanup.pkgErrorContWithName.fmt.txt",
												 name, e));
				}
			}
		}
		
		// The secondary confirmation covers the whole printed selection; answering no exits with
		// code 0 before anything is deleted.
		if (_prompt){
			try {
				/*****Beginning of secondary prompt *****/
				_logger.info(" ");


				boolean answer = promptUser(
					Message.format(RB.getResources(),
					"PackageCleanup.proceedWithDel.fmt.txt",
					RB.getStringResource("PackageCleanup.yesno.txt")));

				if (!answer)
				{
					_logger.info(RB.getStringResource("PackageCleanup.cancel.txt"));
					exit();
				}
				
			} catch (Exception e) {
				_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.badChar.fmt.txt", e));
				exit();
			}
		}

		itor = newList.iterator();	
		// DAV packages are reported by entity URL; other stores report the name plus .spk and the
		// entity key. A failed delete is logged as an error and the loop continues with the next
		// package.
		if (_persistentStore == 3)
		{
			// Assigned before delete is called, so the error message can name the failing package.
			String url = null;
			while (itor.hasNext()) {
				PackageInterface pkg = itor.next();
				try {
					url = pkg.getEntityURL();
					_logger.info(Message.format(RB.getResources(), 
					"PackageCleanup.pkg.fmt.txt", url));
					pkg.delete();
					pkg = null;
				} catch (ServiceException e) {
					_logger.error(Message.format(RB.getResources(), "PackageCleanup.pkgDelError.fmt.txt",
							  url, e));
				} catch (RemoteException e) {
					_logger.error(Message.format(RB.getResources(), "PackageCleanup.pkgDelError.fmt.txt",
							  url, e));
				}
			}
		} else {
			// other (not DAV)
			name = null;
			while (itor.hasNext()) {
				PackageInterface pkg = itor.next();
				try {
					// The entity key is logged next to the file name for each package before
					// delete is called.
					String key = pkg.getEntityKey();
					name = pkg.getName() + ".spk";
					_logger.info(Message.format(RB.getResources(), "PackageCleanup.pkg.fmt.txt", name));
					_logger.info(Message.format(RB.getResources(), "PackageCleanup.metadata.fmt.txt", key));
					pkg.delete();
				} catch (ServiceException e) {
					_logger.error(Message.format(RB.getResources(),
					              "PackageCleanup.pkgDelError.fmt.txt", name, e));
				} catch (RemoteException e) {
					_logger.error(Message.format(RB.getResources(),
					              "PackageCleanup.pkgDelError.fmt.txt", name, e));
				}
			}
		}
		_logger.info(RB.getStringResource("PackageCleanup.complete.txt"));
		
		if (newList != null) {
			newList.clear();
			newList = null;
		}
	}

	/**
	 * Initializes the UserContext using the username and password provided.
	 * @return UserContextInterface
	 */
	private UserContextInterface initUser()
	{
		// Stays null only if an unexpected exception occurs, and in that case the process has
		// already ended.
		UserContextInterface uc = null;
		try
		{
			//Get UserService object
			Class[] desiredUserCapabilities = {UserServiceInterface.class};
			// The user service is found through the discovery service by capability, so
			// deployTheServices must have run first.
			UserServiceInterface userService =
						(UserServiceInterface)_discoveryService.findService(
						new ServiceTemplate(desiredUserCapabilities, null));
			//Create UserContext
			uc = userService.newUser(_metauser,_metapass,_domain);
		}
		catch(UserInitializationException e)
		{
			// A UserInitializationException still carries a user context through getUser(), which
			// is returned; the condition is only logged at debug level.
			_logger.debug(Message.format(RB.getResources(), "PackageCleanup.userInitWarn.fmt.txt",
									     _metauser, e));
			uc = e.getUser();
		}
		catch(Exception e)
		{
			// Any other failure ends the process with code 1.
			_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.userInitError.fmt.txt",
									      _metauser, e));
			exitWithError();
		}
		return uc;		
	}
	
	/**
	 *  Log the name, description, creation date and expiration date of a package.
	 * 	@param pkg The package
	 *  @param name The package name
	 */
	private void printPkgInfo(PackageInterface pkg, String name) 
	throws RemoteException, ServiceException
	{
		// Dates here use a 24-hour pattern, unlike the 12-hour ddMMMyyyy:hh:mm:ss a used for the
		// user's bounds in printCommonInfo.
		SimpleDateFormat s = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss");
		String desc = null;
		String formattedCreationDate = null;
		String formattedExpirationDate = null;

		// A missing name, description or date is shown with the same not-specified text, so the
		// output line always has all four fields.
		if (name == null)
		{
			name = RB.getStringResource("PackageCleanup.notSpec.txt");
		}

		desc = pkg.getDescription();
		if (desc == null) {
			desc = RB.getStringResource("PackageCleanup.notSpec.txt");
		}
		formattedCreationDate = RB.getStringResource("PackageCleanup.notSpec.txt");
		formattedExpirationDate = RB.getStringResource("PackageCleanup.notSpec.txt");

		// Dates are epoch milliseconds with -1 meaning none; a value of 0 prints as
		// 01Jan1970:00:00:00 under UTC and an English locale.
		long l = pkg.getCreationDate();
		if (l != -1)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(pkg.getCreationDate()));
			formattedCreationDate = s.format(calendar.getTime());
		}

		l = pkg.getExpirationDate();
		if (l != -1)
		{
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(pkg.getExpirationDate()));
			formattedExpirationDate = s.format(calendar.getTime());
		}

		_logger.info(
				Message.format(RB.getResources(),
				"PackageCleanup.pkgInfo.fmt.txt", name, desc, 
				formattedCreationDate,
				formattedExpirationDate));		
	}
		
	/**
	 * Find the channel as defined by the name specified by the user.
	 * @param uc 
	 * @return ChannelInterface
	 */
	private ChannelInterface findChannel(UserContextInterface uc)
	{
		ChannelInterface channel = null;
		try
		{
							
			//Get InformationService
			Class[] desiredInfoCapabilities = {InformationServiceInterface.class};
			// The information service must have been deployed; if discovery returns null the
			// process ends with code 1.
			InformationServiceInterface infoService =
						(InformationServiceInterface)_discoveryService.findService(
						new ServiceTemplate(desiredInfoCapabilities, null));
			if (infoService == null)
			{
				_logger.fatal(RB.getStringResource("PackageCleanup.infoinit.txt"));
				exitWithError();
			}

			//Search for the channel by name
			FilterInterface filter = new ChannelFilter();

			// Only the first channel returned by the name search is used; no match ends the
			// process with code 1.
			filter.setName(_channelName);
			Iterator it = infoService.search(uc, filter).iterator();

			if (it.hasNext()) 
			{
				channel = (ChannelInterface)it.next();
			}
			//If channel is null, kick out
			if (null == channel)
			{
				_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.noChannel.fmt.txt",
									  _channelName));
				exitWithError();
			}
			
			// The channel's delivery transport replaces _persistentStore, so a channel with
			// transport 3 is named and deleted like a DAV url.
			_persistentStore = channel.getDeliveryTransport();
		}
		catch(Exception e)
		{
			// Any failure in the lookup or the search is logged with the channel name and ends the
			// process with code 1.
			_logger.fatal(e);
			_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.channelError.fmt.txt",
							  _channelName));
			exitWithError();
		}
		return channel;
	}
	
	/**
	 * Ask the user a yes/no question
	 * @return boolean 
	 */
	private boolean promptUser(String prompt)
	{
		BufferedReader in = null;
		String response;
		boolean answer = true;
		
		try
		{
			_logger.info(prompt);
		
			//Read the user's input
			in = new BufferedReader(new InputStreamReader(System.in));
			boolean done = false;
			// Loops until a line starts with y/Y or n/N; anything else, including an empty line,
			// reprints the hint and the generic proceed question.
			while (!done)
			{
				// At end of input readLine returns null, so the length call throws and the catch
				// below ends the process with code 1.
				response = in.readLine();
		 
				//If user not entered "yes" or "no", continue until valid input
				if (response.length() > 0)
				{
					// Only the first character counts: "nope" gives false, "Yes" gives true, and
					// "x" asks again.
					if ((response.charAt(0) == 'n') ||  (response.charAt(0) == 'N'))
					{
						answer = false;
						done = true;
					} else if ((response.charAt(0) == 'y') ||  (response.charAt(0) == 'Y'))
					{
						answer = true;
						done = true;
					} else
					{
						System.out.println(Message.format(RB.getResources(), "PackageCleanup.invalidChar.fmt.txt", "y","n"));
						System.out.println(Message.format(RB.getResources(), "PackageCleanup.proceed.fmt.txt", RB.getStringResource("PackageCleanup.yesno.txt")));
					}
				}
				else 
				{
				System.out.println(Message.format(RB.getResources(), "PackageCleanup.invalidChar.fmt.txt", "y","n"));
				System.out.println(Message.format(RB.getResources(), "PackageCleanup.proceed.fmt.txt", RB.getStringResource("PackageCleanup.yesno.txt")));
				}

			}
		}catch (Exception e){
			System.out.println(Message.format(RB.getResources(), "PackageCleanup.badChar.fmt.txt", e));
			_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.badChar.fmt.txt", e));
			exitWithError();
		}

		return answer;
	}
	
	/**
	 * Print out the help to the console for package cleanup.
	 */
	private void writeHelp()
	{
		// Help goes to standard output rather than the logger, so it shows whatever the log
		// configuration is.
		System.out.println(RB.getStringResource("PackageCleanup.help1.txt"));
		System.out.println(RB.getStringResource("PackageCleanup.help1More.txt"));
		System.out.println(RB.getStringResource("PackageCleanup.help2.txt"));
		// The command line shown uses this class's fully qualified name.
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpCmd.fmt.txt",
				"java", PackageCleanup.class.getName()));
		System.out.println(RB.getStringResource("PackageCleanup.help4.txt"));
		System.out.println(RB.getStringResource("PackageCleanup.help5.txt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpChannel.fmt.txt",
		"-channel", "-ch"));
		System.out.println(RB.getStringResource("PackageCleanup.help7.txt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpDelDate.fmt.txt",
		"-deletionDate", "-d"));
		System.out.println(RB.getStringResource("PackageCleanup.help9.txt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.help10.fmt.txt",
		"java.text.SimpleDateFormat"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpList.fmt.txt",
		"-list"));

		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpMetauser.fmt.txt",
				"-metauser"));
		System.out.println(RB.getStringResource("PackageCleanup.helpmetauser.txt"));

		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpMetapass.fmt.txt",
				"-metapass"));
		System.out.println(RB.getStringResource("PackageCleanup.helpmetapass.txt"));

		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpDomain.fmt.txt",
				"-domain"));
		System.out.println(RB.getStringResource("PackageCleanup.helpdomain.txt"));

		System.out.println(Message.format(RB.getResources(), "PackageCleanup.pkgHelp.fmt.txt",
		"-package", "-pkg"));
		System.out.println(RB.getStringResource("PackageCleanup.pkgHelp.txt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpUrl.fmt.txt", "-url"));
		System.out.println(RB.getStringResource("PackageCleanup.helpUrl2.txt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpUsername.fmt.txt", 
					"-username"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpUsername2.fmt.txt", 
					"url"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpPassword.fmt.txt", 
					"-password"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpPassword2.fmt.txt", 
					"url"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpPropFile.fmt.txt",
																"-propertiesfile", "-prop"));
		System.out.println(RB.getStringResource("PackageCleanup.help12.txt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpLogFile.fmt.txt",
				 											"-logfile", "-log"));
		System.out.println(RB.getStringResource("PackageCleanup.help14.txt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpNoPrompt.fmt.txt", "-noprompt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpDelNoDate.fmt.txt", "-deletenodate"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.prompt.fmt.txt", "-prompteach"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.debug.fmt.txt", "-debug"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.helpAfterDelDate.fmt.txt",
		"-afterDate", "-a"));
		System.out.println(RB.getStringResource("PackageCleanup.helpAfterDelDateDesc.txt"));
		System.out.println(RB.getStringResource("PackageCleanup.help9.txt"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.help10.fmt.txt",
		"java.text.SimpleDateFormat"));
		System.out.println(Message.format(RB.getResources(), "PackageCleanup.help.fmt.txt", "-help"));
	}
	
	/**
	 * Exit with exit code 1 and error message.
	 * @param arg String
	 */
	private void exitWithNoValueError(String arg)
	{
		// Logs which flag lacked a value, then ends the process with code 1.
		_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.noValue.fmt.txt", arg));
		exitWithError();
	}
	
	/**
	 * Exit with exit code 1.
	 * Cleans up before exiting.
	 */
	private void exitWithError()
	{		
		// Services are destroyed before System.exit, so every error path releases the discovery
		// service first.
		destroyServices();
		System.exit(1); 
	}
	
	/**
	 * Exit with exit code 0.
	 * Cleans up before exiting.
	 */
	private void exit() 
	{
		// Same cleanup as exitWithError but with exit code 0; used for help, cancellation and some
		// empty results.
		destroyServices();
		System.exit(0);
	}
	
	/**
	 * List the packages that meet the filtering crieria.
	 * @param pkgList List
	 */
	private void listPackages(List<PackageInterface> pkgList)
	{
		_logger.info(RB.getStringResource("PackageCleanup.listGeneralMsg.txt"));
		_logger.info(RB.getStringResource("PackageCleanup.listMsg.txt"));
		printCommonInfo();										

		// An empty selection exits with code 0 after logging, through exit so the services are
		// still destroyed.
		if (0 == pkgList.size()) {
			_logger.info(RB.getStringResource("PackageCleanup.noMatchesList.txt"));
			exit();
		}
		
		Iterator<PackageInterface> itor = pkgList.iterator();

		_logger.info(" ");
		while (itor.hasNext()) {
				String pkgname = null;
				try {
					PackageInterface pkg = itor.next();
					// Listing does not check the dates again; it prints every package it is given.
					pkgname = _persistentStore == 3 ? pkg.getEntityURL():pkg.getName()+".spk";
					printPkgInfo(pkg,pkgname);
				} catch (RemoteException e) {
					// As in delete, a RemoteException ends the run while a ServiceException only
					// warns and continues.
					if (pkgname == null)
					{
						_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.pkgError.fmt.txt", e));	
					} else {
						_logger.fatal(Message.format(RB.getResources(), "PackageCleanup.pkgErrorWithName.fmt.txt",
													 pkgname, e));	
					}
					exitWithError();
				} catch (ServiceException e) {
					if (pkgname == null)
					{
						_logger.warn(Message.format(RB.getResources(), "PackageCleanup.pkgErrorCont.fmt.txt", e));
					} else {
						_logger.warn(Message.format(RB.getResources(), "PackageCleanup.pkgErrorContWithName.fmt.txt",
								  pkgname, e));
					}					
				}				
		}
	}
	
	/**
	 * Print out all the filtering information used to select the packages.
	 */
	private void printCommonInfo()
	{
		// The source is described with the same precedence execute uses: channel, then url, then
		// packages with no channel.
		if (_channelName != null) 
		{
			_logger.info(Message.format(RB.getResources(), "PackageCleanup.definedToChannel.fmt.txt",
									  _channelName));
		} else if (_url != null)
		{
			_logger.info(Message.format(RB.getResources(), "PackageCleanup.urlPkgs.fmt.txt", _url));
		} else {
			_logger.info(RB.getStringResource("PackageCleanup.notChannel.txt"));
		}

		// One of eight messages describes the date window: the four cases of which bounds are set,
		// each split by whether packages with no expiration date are included.
		if ((null == _userSpecifiedDeleteDate) && (null == _userSpecifiedAfterDeleteDate))
		{
			if (_isDeleteNoDate)
			{
				_logger.info(RB.getStringResource("PackageCleanup.anyDates.txt"));
			} else {
				_logger.info(RB.getStringResource("PackageCleanup.anyExpDate.txt"));
			}
		} else if ((null != _userSpecifiedDeleteDate) && (null != _userSpecifiedAfterDeleteDate))
		{
			if (_isDeleteNoDate)
			{
				_logger.info(Message.format(RB.getResources(), "PackageCleanup.allDates.fmt.txt", 
					 _userSpecifiedAfterDeleteDateAsStr, _userSpecifiedDeleteDateAsStr));
			} else {
				_logger.info(Message.format(RB.getResources(), 
				   "PackageCleanup.beforeAndAfterExpDate.fmt.txt", _userSpecifiedAfterDeleteDateAsStr,
					 _userSpecifiedDeleteDateAsStr));
			}
		} else if (null != _userSpecifiedDeleteDate) {
			if (_isDeleteNoDate)
			{
				_logger.info(Message.format(RB.getResources(), 
				   "PackageCleanup.bothDates.fmt.txt", _userSpecifiedDeleteDateAsStr));
			} else {
				_logger.info(Message.format(RB.getResources(), "PackageCleanup.beforeExpDate.fmt.txt",
									   _userSpecifiedDeleteDateAsStr));
			}
		} else if (null != _userSpecifiedAfterDeleteDate) {
			if (_isDeleteNoDate)
			{
				_logger.info(Message.format(RB.getResources(), 
				   "PackageCleanup.afterBothDates.fmt.txt", _userSpecifiedAfterDeleteDateAsStr));
			} else {
				_logger.info(Message.format(RB.getResources(), "PackageCleanup.afterExpDate.fmt.txt",
									   _userSpecifiedAfterDeleteDateAsStr));
			}
		}
		if (null != _packageName) {
			_logger.info(Message.format(RB.getResources(), "PackageCleanup.infoPkgName.fmt.txt",
				   _packageName));
		}
		return;
	}
	
	/**
	 * Retrieve the packages of the user's first repository that are not bound
	 * to any channel and meet the filtering criteria.
	 * @return List 
	 */
	private List<PackageInterface> getOrphanPackages()
	{
		List<PackageInterface> pkgList = new ArrayList<PackageInterface>();
		// initUser must succeed first; the search then runs against the user's first repository
		// only.
		UserContextInterface uc = initUser();
		
		try
		{
			//If filtered by package name, could be an empty list
			RepositoryInterface repos = (RepositoryInterface)(uc.getRepositories().get(0));
			PackageFilter filter = new PackageFilter();
			
			if (_packageName != null) 
			{
				// A trailing .spk is removed because display names elsewhere add .spk to
				// getName(); for example, -pkg report.spk and -pkg report both filter on report.
				if (_packageName.endsWith(".spk"))
				{
					String tmpStr = _packageName;
					filter.setName(tmpStr.substring(0, tmpStr.length() - 4));
				} else {
					filter.setName(_packageName);
				}
			}
			
			Iterator itor = repos.search(filter).iterator();
			while (itor.hasNext())
			{
				PackageInterface pkg = null;
				try {
					// *** get a package ****//
					pkg = (PackageInterface)itor.next();
					//get channel from package
					ChannelInterface ch = pkg.getChannel();
					// A package counts as an orphan when it has no channel or its channel has no
					// repository entity; only those are checked against the dates.
					if ((ch == null)||(ch.getRepositoryEntity() == null)) //channel is null
					{
						if (evaluatePackage(pkg))
						{
							pkgList.add(pkg);
						}
					}
				} catch (RemoteException e){
        			// A RemoteException on one package ends the whole run; a ServiceException is
        			// logged and the loop continues.
        			_logger.fatal(RB.getStringResource("PackageCleanup.pkgListError.txt"), e);
        			exitWithError();
				} catch (ServiceException e) {
					String pkgname = _persistentStore == 3 ? pkg.getEntityURL():pkg.getName()+".spk";

					if (pkgname == null) {
						_logger.warn(Message.format(RB.getResources(), "PackageCleanup.pkgErrorCont.fmt.txt", e));
					} else {
						_logger.warn(Message.format(RB.getResources(), "PackageCleanup.pkgErrorContWithName.fmt.txt",
								  pkgname, e));
					}
				} 
			}
		} catch (RemoteException e){
			_logger.fatal(RB.getStringResource("PackageCleanup.pkgListError.txt"), e);
			exitWithError();
		} catch (ServiceException e){
			_logger.fatal(RB.getStringResource("PackageCleanup.pkgListError.txt"), e);
			exitWithError();
		}
		return pkgList;
	}
		
	/**
	 * Get the list of packages associated to the user defined channel name.
	 * This list can then be filtered to remove packages as defined by other
	 * filters (ie filtering by package name).
	 * @return List
	 */
	private List<PackageInterface> getPackagesFromChannel()
	{
		UserContextInterface uc = initUser();
		ChannelInterface channel = null;
		List<PackageInterface> pkgList = new ArrayList<PackageInterface>();
		Iterator<PackageInterface> itor = null;
		
		// findChannel also sets _persistentStore, which must happen before the naming below reads
		// it.
		channel = findChannel(uc);
		try{
			// If packageList fails the process ends, so itor is non-null in the loop below.
			itor = channel.packageList().iterator();
		} catch (ServiceException e){
			_logger.fatal(RB.getStringResource("PackageCleanup.pkgListError.txt"), e);
			exitWithError();
		} catch (RemoteException e){
			_logger.fatal(RB.getStringResource("PackageCleanup.pkgListError.txt"), e);
			exitWithError();
		}
		
		while (itor.hasNext())
		{
			// *** get a package **** //
			PackageInterface pkg = null;
			String pkgname;
			try
			{
				// A ClassCastException while taking the next element skips that element instead of
				// failing the run.
				pkg = itor.next();
				pkgname = null;
			} catch (ClassCastException e) { continue; }
			
			try
			{
				// The match rule depends on the store: DAV (3) packages match -pkg by bare name or
				// by entity URL, others only by name plus .spk. For a non-DAV package named
				// report, -pkg report.spk matches but -pkg report does not.
				pkgname = _persistentStore == 3 ? pkg.getEntityURL() : pkg.getName() + ".spk";
			
				//if package name is null, then skip over this comparison.				
				if (_packageName != null) {
					if (_persistentStore == 3) {
						String name = pkg.getName();
						if ((_packageName.equals(name)) || (_packageName.equals(pkgname)))
						{
							if (evaluatePackage(pkg))
							{
								pkgList.add(pkg);
							}
						}
					} else {
						if (_packageName.equals(pkgname)) {
							if (evaluatePackage(pkg))
							{
								pkgList.add(pkg);
							}
						}				
					}
				} else {
					if (evaluatePackage(pkg))
					{
						pkgList.add(pkg);
					}
				}
			} catch (RemoteException e){
        		_logger.fatal(RB.getStringResource("PackageCleanup.pkgListError.txt"), e);
        		exitWithError();
			} catch (ServiceException e) {
				if (null == pkgname) {
					_logger.warn(Message.format(RB.getResources(),
						           "PackageCleanup.pkgErrorCont.fmt.txt", e));
				} else {
					_logger.warn(Message.format(RB.getResources(),
						           "PackageCleanup.pkgErrorContWithName.fmt.txt", pkgname, e));
				}
			}	
		}
		return pkgList;
	}
		
	/**
	 * Retrieve a list of packages that are stored in the DAV location given by the url.
	 * @return List 
	 */
	private List<PackageInterface> getPackagesFromDAV()
	{
		UserContextInterface uc = initUser();
		List<PackageInterface> pkgList = new ArrayList<PackageInterface>();
		RepositoryInterface repos = null;
		String relpath = null;
		URL url = null;
		
		try
		{
			 //If filtered by package name, could be an empty list
			 repos = new DAVRepository();
			 url = new URL(_url);
			 relpath = url.getPath();
			 boolean b = repos.connect(url.getHost(), url.getPort(), _davUsername, _davPassword,
			                           relpath);
			 if (!b)
			 {
        		_logger.fatal(RB.getStringResource("PackageCleanup.connectFailure.txt"));
        		exitWithError();				 	
			 }
			 // The repository is bound to the user context and added to it before it is searched.
			 repos.setUserContext(uc);
			 uc.addRepository(repos);
			 
			 FilterInterface filter = new PackageFilter();
			 // search one level below the base
			 filter.setDAVScope(1);
			 filter.setDAVBase("");
			 Iterator itor = repos.search(filter).iterator();

			 while (itor.hasNext())
			 {
			 	Object o =  itor.next();
			 	// Search results that are not packages are skipped.
			 	if (!(o instanceof PackageInterface)) {
			 		continue;
			 	} 
			 	
				// *** get a package **** //
				String pkgname;
				PackageInterface pkg = (PackageInterface)o;
				
				// DAV packages are always named by entity URL here, and -pkg matches either that
				// URL or the bare name.
				pkgname = pkg.getEntityURL();
				
				if (null != _packageName) {
				
					String name  = pkg.getName();
					if ((_packageName.equals(name)) || (_packageName.equals(pkgname)))
					{
						if (evaluatePackage(pkg))
						{
							pkgList.add(pkg);
						}
					}
				} else {
					if (evaluatePackage(pkg))
					{
						pkgList.add(pkg);
					}				
				}
			} //while				
		} catch (MalformedURLException e) {
			// A malformed -url gets its own message; any other failure, including from
			// evaluatePackage, is reported as a DAV listing error. Both end the process with code
			// 1.
			_logger.fatal(RB.getStringResource("PackageCleanup.urlError.txt"), e);
			exitWithError();			
		} catch (Exception e) {
			_logger.fatal(RB.getStringResource("PackageCleanup.davPkgListError.txt"), e);
			exitWithError();
		}
		return pkgList;
	}

	/**
	 * Load the properties file (./jps.properties unless specified) used to
	 * deploy the services.
	 */
	private Properties getProperties() throws IOException
	{
		FileInputStream fis = null;
		Properties properties = null;
		String name = null;
		try {
		    // A missing file makes FileInputStream throw; execute catches the exception and
		    // reports it as a deployment error.
		    name = 	_propertiesFilename == null ? "./jps.properties" : _propertiesFilename;
		    fis = new FileInputStream(name);
		    properties = new Properties();
		    // Files ending in .xml are read with Properties.loadFromXML; all others use the
		    // key=value format of Properties.load.
		    if (name.endsWith(".xml")) {
		        properties.loadFromXML(fis);
		    } else {
		        properties.load(fis);
		    }
		} finally {
		    // The stream is closed in finally even when loading fails; close errors are ignored so
		    // they cannot hide the load exception.
		    if (fis != null) {
		        try {
		            fis.close();
		        } catch(Exception e) {}
		        fis = null;
		    }
		}
		return properties;
	}
	
	/**
	 * Test for a package expiration date and whether or not it needs to be removed.
	 * @param pkg The package
	 * @return true if the date passed meets the filtering criteria
	 */
	private boolean evaluatePackage(PackageInterface pkg) throws RemoteException, ServiceException
	{
		// The date window works like this: no expiration date (-1) matches only with
		// -deletenodate; otherwise no bounds match everything, -d alone needs expiry strictly
		// before it, -d with -a needs it strictly between them, and -a alone needs it strictly
		// after.
		boolean meetsCriteria = false;
		long pkgExpDateL = pkg.getExpirationDate();
		
		//check pkg expiration date
		if (-1==pkgExpDateL)
		{
			if (_isDeleteNoDate)
			{
				meetsCriteria = true;
			}
		} else if ((null == _userSpecifiedDeleteDate) && (null == _userSpecifiedAfterDeleteDate))
		{
			meetsCriteria = true;			
		} else if (null != _userSpecifiedDeleteDate) {
			Date thePkgExpDate = new Date(pkgExpDateL);
			if (null == _userSpecifiedAfterDeleteDate)
			{
				if (thePkgExpDate.before(_userSpecifiedDeleteDate))
				{
					meetsCriteria = true;
				}
			} else {
				// Both comparisons are strict, so a package expiring exactly on either bound is
				// not selected, and when -a is later than -d no package can match.
				if ((thePkgExpDate.before(_userSpecifiedDeleteDate))&&(thePkgExpDate.after(_userSpecifiedAfterDeleteDate))) {
					meetsCriteria = true;			
				}
			}
		} else {
			// Reached only when -a is set and -d is not.
			Date thePkgExpDate = new Date(pkgExpDateL);
			if (thePkgExpDate.after(_userSpecifiedAfterDeleteDate))
			{
				meetsCriteria = true;
			}
		}
		return meetsCriteria;
	}

	/**
	 * @param args
	 */
	public static void main(String[] args) {
		// execute returns only after listing or deleting has finished and the services are
		// destroyed; the explicit exit(0) then ends the process.
		PackageCleanup pc = new PackageCleanup();
		pc.execute(args);		
	        System.exit(0);
	}
}
