package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.File;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Logger;

/**
 * Provides a default implementation that exports a service deployment from a
 * metadata repository into a file that is accessible to the machine that is
 * running class instances.
 * 
 * <p>
 * The export operation is asynchronous. The thread of control that executes
 * {@link ServiceDeploymentExporter#start()} returns to the calling thread of
 * control immediately without waiting for the result.
 * </p>
 * 
 * <p>
 * The export operation is not synchronized. That is, multiple threads of
 * control may use concurrently the methods on an instance.
 * </p>
 * 
 * <p>
 * Optional implementations of {@link Observer} may be instantiated to receive
 * notification of export completion. If no {@link Observer} instances register
 * with an instance, then a calling thread must poll periodically with a number
 * of timed calls to {@link ServiceDeploymentExporter#join()} until either the
 * thread of control finishes or until calls to
 * {@link ServiceDeploymentExporter#isAlive()} return <code>false</code>.
 * </p>
 * 
 */
public final class ServiceDeploymentExporter extends Thread {

	/**
	 * Export logic is delegated to this exporter. The constructors always install a
	 * SoftwareComponentRemoteExporter here.
	 */
	private AbstractExporter _exporter;

	/**
	 * Holds the outcome of the last run(). It stays null on success, and run() clears it before
	 * each export so a stale failure is not reported.
	 */
	private ServiceException _serviceException;

	// Marks itself changed on every notification so that observers are called.
	private Observable _observable = new Observable() {
		// java.util.Observable only notifies observers when its changed flag is set. Setting it
		// here means every completion notice reaches observers, even with no other state change.
		public void notifyObservers(Object arg) {
			setChanged();
			super.notifyObservers(arg);
		}
	};

	/**
	 * Constructs an instance with a default value for overwriting the export
	 * destination file if it exists and the default name for the thread of
	 * control.
	 * 
	 * @param serviceDeployment
	 *            service deployment that is the subject of this export
	 *            operation.
	 * 
	 * @param exportDestinationFile
	 *            full file name for storing the export of
	 *            <code>serviceDeployment</code>.
	 * 
	 * @throws IllegalArgumentException
	 *             if either <code>serviceDeployment</code> or
	 *             <code>exportDestinationFile</code> is <code>null</code>.
	 */
	public ServiceDeploymentExporter(
		SoftwareComponent serviceDeployment,
		File exportDestinationFile) throws IllegalArgumentException {

		// Overwriting is on by default. An existing destination file is replaced unless the
		// three-argument constructor is used with false.
		this(serviceDeployment, exportDestinationFile, true);
	}

	/**
	 * Constructs an instance with a default name for the thread of control.
	 * 
	 * @param serviceDeployment
	 *            service deployment that is the subject of this export
	 *            operation.
	 * 
	 * @param exportDestinationFile
	 *            full file name for storing the export of
	 *            <code>serviceDeployment</code>.
	 * 
	 * @param isOKToOverwriteFile
	 *            specify <code>true</code> to overwrite the export destination
	 *            file if it already exists.
	 * 
	 * @throws IllegalArgumentException
	 *             if either <code>serviceDeployment</code> or
	 *             <code>exportDestinationFile</code> is <code>null</code>.
	 */
	public ServiceDeploymentExporter(
		SoftwareComponent serviceDeployment,
		File exportDestinationFile,
		boolean isOKToOverwriteFile) throws IllegalArgumentException {

		// The thread name comes from the resource bundle, so it is localized and the same for
		// every instance.
		super(
			RB.getStringResource(
				"ServiceDeploymentExporter.threadName.txt"));

		_exporter =
			new SoftwareComponentRemoteExporter(serviceDeployment,
				exportDestinationFile, isOKToOverwriteFile);
	}

	/**
	 * Toggle formatting the bytes that are written to the destination file to
	 * have indentation.
	 * 
	 * @param isBeautifyingXML
	 *            specify <code>true</code> to add indentation for a more
	 *            pleasant display for a human reading the contents of the
	 *            destination file.
	 */
	public void setIsBeautifyingXML(boolean isBeautifyingXML) {

		// This takes effect only if called before start() or run(), because the exporter reads the
		// flag during export().
		_exporter.setIsBeautifyingXML(isBeautifyingXML);
	}

	/**
	 * Initiates a thread of control that exports an object store that contains
	 * a service deployment and all of its associated objects from a metadata
	 * repository into a file that is accessible to the machine that is running
	 * the thread of control.
	 * 
	 * @see com.ralnoro.services.deployment.AbstractExporter#export()
	 */
	public void run() {

		// Observers are notified in finally, so they hear about both success and failure. The
		// argument is null on success and the ServiceException on failure. Only ServiceException
		// is captured; any other exception still reaches observers with a null argument before it
		// propagates.
		try {
			_serviceException = null;
			_exporter.export();
		} catch (ServiceException exception) {

			_serviceException = exception;
		} finally {

			_observable.notifyObservers(_serviceException);
		}
	}

	/**
	 * Returns an object store that contains a copy of the service deployment
	 * component and all of its associated objects.
	 * 
	 * @param softwareComponent
	 *            service deployment whose associated objects will be gathered
	 *            into the object store that is returned.
	 * 
	 * @return a object store that contains a copy of the service deployment
	 *         component and all of its associated objects.
	 * 
	 * @throws IllegalArgumentException
	 *             if <code>softwareComponent</code> is <code>null</code>.
	 * 
	 * @throws ServiceException
	 *             if any unexpected errors occur other than those instances
	 *             listed in the preceding.
	 */
	public static MdObjectStore newStoreWithCopyOfServiceDeployment(
		SoftwareComponent softwareComponent)
		throws IllegalArgumentException, ServiceException {

		// The null check runs here, before the remote exporter is touched, so callers get an
		// IllegalArgumentException rather than a remote failure.
		if (softwareComponent == null) {

			throw new IllegalArgumentException(
				RB.getStringResource(
					"AbstractExporter.specifySoftwareComponent.ex.txt"));
		}

		return SoftwareComponentRemoteExporter.newObjectStore(softwareComponent);
	}

	/**
	 * Sets the file that will store the metadata for the service deployment
	 * associated with this export operation.
	 * 
	 * @param exportDestinationFile
	 *            file that will store the metadata for the service deployment
	 *            associated with this export operation.
	 * 
	 * @throws IllegalArgumentException
	 *             if <code>exportDestinationFile</code> is <code>null</code>.
	 */
	public void setExportDestinationFile(File exportDestinationFile)
		throws IllegalArgumentException {

		// The destination can be changed after construction. It only affects an export that has
		// not started yet.
		_exporter.setExportDestinationFile(exportDestinationFile);
	}

	/**
	 * Returns the exception that occurred while executing an asynchronous
	 * export operation.
	 * 
	 * @return exception that occurred while executing an asynchronous export
	 *         operation.
	 */
	public ServiceException getServiceException() {

		// This is only meaningful after the thread has finished. While run() is in progress it may
		// still be null.
		return _serviceException;
	}

	/**
	 * Registers an <code>Observer</code> to be notified when an asynchronous
	 * export operation is complete.
	 * 
	 * @param observer
	 *            <code>Observer</code> that will be notified when an
	 *            asynchronous export operation is complete.
	 */
	public void addObserver(Observer observer) {

		_observable.addObserver(observer);
	}

	/**
	 * De-registers an <code>Observer</code> so that it will not be notified
	 * when an asynchronous export operation is complete.
	 * 
	 * @param observer
	 *            <code>Observer</code> that will not be notified when an
	 *            asynchronous export operation is complete.
	 */
	public void deleteObserver(Observer observer) {

		_observable.deleteObserver(observer);
	}

	/**
	 * Entry point for exporting a service deployment to a file. Exits with
	 * status <code>0</code> on success and <code>-1</code> on failure.
	 * 
	 * @param args
	 *            array of arguments provided as input to this program.
	 */
	public static void main(String[] args) {

        // Uncaught runtime exceptions on any thread are routed to this handler, so they are not
        // silently lost in command-line use.
        Thread.setDefaultUncaughtExceptionHandler(
        	new UncaughtRuntimeExceptionHandler(true));

		ServiceException exception = null;

		try {

			exportDeployment(args);

		} catch (ServiceException e) {

			exception = e;
		}

		// The exit status is 0 when no ServiceException escaped and -1 otherwise. Usage errors
		// also exit with -1 because exportDeployment throws for them.
		System.exit(exception == null ? 0 : -1);
	}
	
	/**
	 * Exports a service deployment to a file as described by the command line
	 * arguments. A usage summary is printed when the arguments are not valid.
	 * 
	 * @param args
	 *            array of arguments provided as input to this program.
	 * 
	 * @throws ServiceException
	 *             if any unexpected error occurs.
	 */
	public static void exportDeployment(final String[] args)
		throws ServiceException {

		Logger logger =
			Logger.getLogger(ServiceDeploymentExporter.class);

		MdStore mdStore = null;

		CLIOptionsMeta cliOptionsMeta = new CLIOptionsMeta();

		Option cliOptionMetaServer = cliOptionsMeta.createOptionMetaServer();
		Option cliOptionMetaPort = cliOptionsMeta.createOptionPort();
		Option cliOptionMetaRepository = cliOptionsMeta.createOptionRepository();
		Option cliOptionIsPrompting =
			new CLIOptionsConfig().createOptionIsPrompting();
		
		CLIOptionsServiceDeployment cliOptionsServiceDeployment =
			new CLIOptionsServiceDeployment();
		Option optionDeploymentName = cliOptionsServiceDeployment.createOptionDeploymentName();
		// The deployment name and file are marked required so that GnuParser itself rejects a
		// command line without them, with a ParseException.
		optionDeploymentName.setRequired(true);
		Option optionDeploymentFile = cliOptionsServiceDeployment.createOptionDeploymentFile();
		optionDeploymentFile.setRequired(true);
		Option optionIsOverwriteFile = cliOptionsServiceDeployment.createOptionIsOverwriteFile();
		
		Option cliOptionMetaUser = cliOptionsMeta.createOptionUser();
		Option cliOptionMetaPassword = cliOptionsMeta.createOptionPassword();
		Option cliOptionMetaPasswordOnStdin = cliOptionsMeta.createOptionPasswordOnStdin();
		Option cliOptionSecPackageList = cliOptionsMeta.createOptionSecPackageList();
		Option cliOptionSPN = cliOptionsMeta.createOptionSPN();
		String serviceDeploymentFile = null;
		String serviceDeploymentName = null;

		ServiceException exception = null;

		try {
			Options options = new Options();
			options.addOption(cliOptionMetaServer);
			options.addOption(cliOptionMetaPort);
			options.addOption(cliOptionMetaRepository);
			options.addOption(cliOptionIsPrompting);
			options.addOption(optionDeploymentFile);
			options.addOption(optionIsOverwriteFile);
			options.addOption(optionDeploymentName);
			// Exactly one of user or security package list must be given. Supplying both, or
			// neither, fails parsing.
			OptionGroup optionGroupCx = new OptionGroup();
			optionGroupCx.setRequired(true);
			optionGroupCx.addOption(cliOptionMetaUser);
			optionGroupCx.addOption(cliOptionSecPackageList);
			options.addOptionGroup(optionGroupCx);
			options.addOption(cliOptionMetaPassword);
			options.addOption(cliOptionMetaPasswordOnStdin);
			options.addOption(cliOptionSPN);

			boolean isValid = false;
			CommandLine commandLine = null;
			String metaPass = null;

			try {
				CommandLineParser parser = new GnuParser();

				commandLine = parser.parse(options, args);

				String metaHost = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionServer());
				String metaPort = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionPort());
				String secPackageList = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionSecPackageList());
				String metaSPN = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionSPN());
				String metaUser = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionUser());
				boolean isPasswordOnStdin = 
					Boolean.parseBoolean(commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionPasswordOnStdin()));
				metaPass = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionPassword());
				serviceDeploymentFile =
					commandLine.getOptionValue(optionDeploymentFile.getOpt());
				serviceDeploymentName =
					commandLine.getOptionValue(optionDeploymentName.getOpt());

				// This validity test repeats what the parser enforces and also requires server,
				// port and repository. A user must come with either a password or the stdin flag,
				// unless a security package list is used instead.
				isValid =
					commandLine.hasOption(cliOptionsMeta.getNameOfOptionServer())
						&& commandLine.hasOption(cliOptionsMeta.getNameOfOptionPort())
						&& commandLine.hasOption(cliOptionsMeta.getNameOfOptionRepository())
						&& serviceDeploymentName != null
						&& serviceDeploymentFile != null
						&& ((metaUser != null
							&& (isPasswordOnStdin || metaPass != null))
							|| secPackageList != null);

				if (!isValid) {
					throw new IllegalArgumentException();
				}

				if (isValid) {
					Map metaOptions = new HashMap(7);
					
					String optionName =
						cliOptionsMeta.getNameOfOptionServer();
					metaOptions.put(optionName, metaHost);
					optionName =
						cliOptionsMeta.getNameOfOptionPort();
					metaOptions.put(optionName, metaPort);
					optionName =
						cliOptionsMeta.getNameOfOptionRepository();
					String repositoryName =
						commandLine.getOptionValue(optionName);
					metaOptions.put(optionName, repositoryName);
					
					// When a security package list is given, the user and password branch is
					// skipped. SPN is stored even if absent, so its value may be null.
					if (secPackageList != null) {
						optionName =
							cliOptionsMeta.getNameOfOptionSecPackageList();
						metaOptions.put(optionName, secPackageList);
						optionName =
							cliOptionsMeta.getNameOfOptionSPN();
						metaOptions.put(optionName, metaSPN);
					}
					else {
						optionName =
							cliOptionsMeta.getNameOfOptionUser();
						metaOptions.put(optionName, metaUser);
						
						// When the stdin flag is set, the password is read from standard input and
						// replaces any password given on the command line. A prompt is printed
						// only when the prompting option is true.
						if (isPasswordOnStdin) {
							
							String dashOptionName =
								'-'
									+ cliOptionsMeta.getNameOfOptionPassword();
							metaPass = 
								CLIOptionsConfig.getOptionValueFromSystemIn(
									dashOptionName,
									Boolean.parseBoolean(
										commandLine.getOptionValue(
											cliOptionIsPrompting.getOpt()))
												? Message.format(
													RB.getResources(),
													"CLIOptionsMeta.specifyMetaPass.fmt.txt",
													dashOptionName)
												: null, // promptNLS
									null); // invoker
							
							// An empty stdin read is treated as a usage error. It becomes a
							// ServiceException in the outer catch.
							if (metaPass == null) {
								throw new IllegalArgumentException(
									Message.format(RB.getResources(),
										"CLIOptionsMeta.specifyMetaPass.ex.fmt.txt",
										optionName));
							}
						}
					}
					
					if (metaPass != null) {
						metaOptions.put(
							cliOptionsMeta.getNameOfOptionPassword(), metaPass);
					}

					mdStore =
						AbstractMetadataSource.createMdStore(false, metaOptions,
							new Environment());

					// An unknown repository name gives a null ID, which is reported as an illegal
					// argument rather than passed on.
					String metadataRepositoryID =
						AbstractServiceDeployment.getRepositoryID(
							mdStore.getFactory(), repositoryName);

					if (metadataRepositoryID == null) {
						throw new IllegalArgumentException(
							com.ralnoro.text.Message.format(
								RB.getResources(),
								"IllegalArgument.repositoryName.ex.fmt.txt",
								repositoryName));
					}

					SoftwareComponent softwareComponent =
						ServiceDeployments.getServiceDeployment(
							mdStore, metadataRepositoryID,
							serviceDeploymentName);

					if (softwareComponent == null) {
						throw new IllegalArgumentException(
							com.ralnoro.text.Message.format(
								RB.getResources(),
								"ServiceDeployment.setSoftwareComponent.ex.fmt.txt",
								serviceDeploymentName, repositoryName));
					}

					String isOverwriteFileOption = optionIsOverwriteFile.getOpt();

					// Overwrite happens only when the option is present and its value parses as
					// true. Any other value, such as "yes", means no overwrite.
					exportServiceDeployment(
						softwareComponent,
						serviceDeploymentFile,
						commandLine.hasOption(isOverwriteFileOption)
							&& Boolean.parseBoolean(commandLine.getOptionValue(
								isOverwriteFileOption)));
				}
			} finally {
				// Zero out sensitive variables as soon as possible
				metaPass = null;

				// Usage is printed whenever validation did not pass, including after a parse
				// failure. The thrown exception still propagates after printing.
				if (!isValid) {
					StringBuffer sb = new StringBuffer();

					String nextOption = "> -";

					sb.append(ServiceDeploymentExporter.class.getName());
					sb.append(" -");
					sb.append(cliOptionMetaServer.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaServer.getArgName());
					sb.append(nextOption);
					sb.append(cliOptionMetaPort.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaPort.getArgName());
					sb.append(nextOption);
					sb.append(cliOptionMetaRepository.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaRepository.getArgName());
					sb.append(nextOption);
					sb.append(optionDeploymentFile.getOpt());
					sb.append(" <");
					sb.append(optionDeploymentFile.getArgName());
					sb.append(nextOption);
					sb.append(optionDeploymentName.getOpt());
					sb.append(" <");
					sb.append(optionDeploymentName.getArgName());
					sb.append("> [-");
					sb.append(cliOptionMetaUser.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaUser.getArgName());
					sb.append("> [[-");
					sb.append(cliOptionMetaPassword.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaPassword.getArgName());
					sb.append(">] | [-");
					sb.append(cliOptionMetaPasswordOnStdin.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaPasswordOnStdin.getArgName());
					sb.append(">]] | [-");
					sb.append(cliOptionSecPackageList.getOpt());
					sb.append(" <");
					sb.append(cliOptionSecPackageList.getArgName());
					sb.append("> [-");
					sb.append(cliOptionSPN.getOpt());
					sb.append(" <");
					sb.append(cliOptionSPN.getArgName());
					sb.append(">]]");
				
					new HelpFormatter().printHelp(sb.toString(), options);
				}
			}
		} catch (RemoteException exp) {
			// Every failure is wrapped into one ServiceException so the outer finally can log it
			// once and rethrow it.
			exception = new ServiceException(exp);
		} catch (ParseException exp) {
			exception = new ServiceException(exp);
		} catch (IllegalArgumentException exp) {
			exception = new ServiceException(exp);
		} catch (ServiceException exp) {
			exception = exp;
		} finally {

			// The metadata factory is disposed on every path once a store exists. A dispose
			// failure is only logged, so it cannot mask the original exception.
			if (mdStore != null) {

				try {
					mdStore.getFactory().dispose();
				} catch (RemoteException e) {

					logger.error(
						RB.getStringResource(
							"ServiceConfigurationFactory.disposeFactory.ex.log"), e);
				}
			}
			
			if (exception != null) {
				logger.error(
					RB.getStringResource(
						"ServiceDeploymentExporter.main.ex.txt"),
					exception);
			    throw exception;
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(
				RB.getStringResource(
					"ServiceConfigInstaller.returningFromMain.log"));
		}

	}
	
	/**
	 * Export a service deployment to a file.
	 * 
	 * @param softwareComponent
	 *            proposed instance to be exported.
	 * @param fileName
	 *            file to write.
	 * @param isOverwriteFile
	 *            when <code>true</code>, overwrite <code>fileName</code> when
	 *            it exists.
	 * 
	 * @throws ServiceException if any unexpected errors occur.
	 */
	public static void exportServiceDeployment(
		SoftwareComponent softwareComponent,
		String fileName,
		boolean isOverwriteFile) throws ServiceException {
		
		String serviceDeploymentName = null;
		
		try {

			// The name is read before exporting because getName is a remote call that can throw
			// RemoteException.
			serviceDeploymentName = softwareComponent.getName();
				
			ServiceDeploymentExporter exporter =
				new ServiceDeploymentExporter(softwareComponent,
					new File(fileName), isOverwriteFile);
			// run() is called directly rather than start(), so the export happens synchronously on
			// the caller's thread and the result can be checked immediately.
			exporter.run();

			if (exporter.getServiceException() != null) {
				throw exporter.getServiceException();
			}

			Logger logger =
				Logger.getLogger(ServiceDeploymentExporter.class);

			if (logger.isInfoEnabled()) {

				String message =
					Message.format(
						RB.getResources(),
						"ServiceDeploymentExporter.export.fmt.txt",
						serviceDeploymentName, fileName);

				logger.info(message);
			}

		} catch (RemoteException exp) {
			
			throw new ServiceException(exp);
		}		
	}
}
