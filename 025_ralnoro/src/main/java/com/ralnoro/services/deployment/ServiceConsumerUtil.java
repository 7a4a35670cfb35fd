package com.ralnoro.services.deployment;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Logger;

/**
 * A utility for renaming service configuration consumers used by
 * SAS Foundation Services. The service configuration consumer is
 * the DeployedComponent that is used to retrieve service configuration.
 */
@SASScope
public final class ServiceConsumerUtil
{
		/**
	 * Service deployment on the specified SoftwareComponent.
	 */
	private ServiceDeployment _serviceDeployment;
						
	/**
	 * A new instance must specify the software component in which to look 
	 * for services.
	 * 
	 * @param softwareComponent the SoftwareComponent in which to find services. 
	 * @throws IllegalArgumentException if the specified SoftwareComponent is null.
	 * @throws ServiceException if unable to initialize the foundation services.
	 */	
	public ServiceConsumerUtil(final SoftwareComponent softwareComponent) throws ServiceException 
	{
		// Fail fast on a null component rather than passing it into ServiceDeployment, so the
		// caller gets an IllegalArgumentException instead of a later failure.
		if (softwareComponent == null) {
			throw new IllegalArgumentException("A SoftwareComponent must be specified.");
		}
		// RemoteException is wrapped so callers of this constructor only need to handle
		// ServiceException.
		try {
			_serviceDeployment = new ServiceDeployment(softwareComponent);
		} catch (RemoteException e) {
			throw new ServiceException(e);
		}
	}
	
	/**
	 * Modifies the DeployedComponent attached to other ServiceComponents
	 * so the old DeployedComponent is no longer attached and the new
	 * DeployedComponent is instead attached.
	 * 
	 * @param oldConsumerName name of the DeployedComponent to be replaced in
	 *     ServiceComponents where it is attached.
	 * @param newConsumerName name of the DeployedComponent to be attached
	 *     to ServiceComponents where oldConsumerName is currently attached.
	 * @return a set of ServiceComponents that were updated.
	 * @throws ServiceException if an error occurs.
	 */
	public Set<ServiceComponent> renameConsumer(final String oldConsumerName,
		final String newConsumerName) throws ServiceException 
	{	     
		// All lookup and update work is delegated; this instance only holds the deployment built
		// for one SoftwareComponent.
		return _serviceDeployment.renameConsumer(oldConsumerName, newConsumerName);										
	}
	
	/**
	 * Handles the command-line rename of service configuration consumers.
	 */
	public static void main(String[] args)
	{	
		// Installed first so that any runtime exception escaping renameConsumer still goes through
		// the shared handler.
		Thread.setDefaultUncaughtExceptionHandler( new UncaughtRuntimeExceptionHandler(true) );
		
		// Initialize
		ServiceException se = null;
		
		try {
			renameConsumer(args);			
		} catch (ServiceException e) {
			// Keeping the exception lets the exit status below reflect failure after it has been
			// logged.
			se = e;
			final Logger logger = Logger.getLogger(ServiceConsumerUtil.class);
			logger.error("Unable to rename foundation services consumer.", e);			
		}
	
		// Exit status is 0 on success and -1 on any ServiceException, so scripts can detect a
		// failed rename.
		System.exit(se == null ? 0 : -1);		
	}
	
	/**
	 * Performs the command-line rename of service configuration consumers.
	 * Usage information is displayed if the arguments are not valid.
	 * 
	 * @param args command-line arguments specified by the user.
	 * @throws ServiceException if unable to rename service configuration consumers.
	 */
	public static void renameConsumer(final String[] args) throws ServiceException
	{	
		// Get a Logger
		final Logger logger = Logger.getLogger(ServiceConsumerUtil.class);					
		// Declared outside the try so the outer finally can dispose of its factory even when
		// parsing or renaming fails.
		MdStore mdStore = null; // interface between client and middle tier
		
		final CLIOptionsMeta cliOptionsMeta = new CLIOptionsMeta();
		
		final Option cliOptionMetaServer = cliOptionsMeta.createOptionMetaServer();
		final Option cliOptionMetaPort = cliOptionsMeta.createOptionPort();
		final Option cliOptionMetaRepository = cliOptionsMeta.createOptionRepository();
		final Option cliOptionIsPrompting = 
			new CLIOptionsConfig().createOptionIsPrompting();
		
		// This command line version of the tool only renames one service configuration
		// consumer.
		final CLIOptionsServiceDeployment cliDeployment = 
			new CLIOptionsServiceDeployment();
		final Option optionDeploymentName = cliDeployment.createOptionDeploymentName();
		final Option optionConsumerName = cliDeployment.createOptionConsumerName();
		// Both the old and new consumer names are required, so the parser itself rejects a command
		// line that lacks either one.
		optionConsumerName.setRequired(true);
		final Option optionConsumerNameNew = cliDeployment.createOptionConsumerNameNew();
		optionConsumerNameNew.setRequired(true);
		
		final Option cliOptionMetaUser = cliOptionsMeta.createOptionUser();
		final Option cliOptionMetaPassword = cliOptionsMeta.createOptionPassword();
		final Option cliOptionMetaPasswordOnStdin = cliOptionsMeta.createOptionPasswordOnStdin();
		final Option cliOptionSecPackageList = cliOptionsMeta.createOptionSecPackageList();
		final Option cliOptionMetaSPN = cliOptionsMeta.createOptionSPN();

		// Initialize
		String serviceDeploymentName = null; 
		String metaPass = null;
		String oldConsumerName = null;
		String newConsumerName = null;
		boolean isValid;
		ServiceException se = null;
		
		 // The outer try turns parse and argument errors into a ServiceException, and its finally
		 // always releases the metadata connection.
		 try {
		 	final Options options = new Options();
			options.addOption(cliOptionMetaServer);
			options.addOption(cliOptionMetaPort);
			options.addOption(cliOptionMetaRepository);
			options.addOption(cliOptionIsPrompting);
			options.addOption(optionDeploymentName);
			options.addOption(optionConsumerName);
			options.addOption(optionConsumerNameNew);
			
			// Either the user name or the security package list is required.
			final OptionGroup optionGroupCx = new OptionGroup();
			// A required group makes the parser demand exactly one of user or security package
			// list, so they cannot be given together.
			optionGroupCx.setRequired(true); // need one or the other sets of options
			optionGroupCx.addOption(cliOptionMetaUser);
			optionGroupCx.addOption(cliOptionSecPackageList);
			options.addOptionGroup(optionGroupCx);

			options.addOption(cliOptionMetaPassword);
			options.addOption(cliOptionMetaPasswordOnStdin);
			options.addOption(cliOptionMetaSPN);
	
			// Set to false before parsing so the finally below prints usage if parse throws before
			// validation runs.
			isValid = false;			
			CommandLine cmdLine = null;
			try {
				// Initialize
				cmdLine = new GnuParser().parse(options, args);
				String optionValue;
				String optionName;
						
				// Initialize the name/value pairs to be used to connect to the 
				// metadata server.
				oldConsumerName = cmdLine.getOptionValue(cliDeployment.getNameOfOptionConsumerName());
				newConsumerName = cmdLine.getOptionValue(cliDeployment.getNameOfOptionConsumerNameNew());
				final String metaHost = 
					cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionServer());
				final String metaPort = 
					cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionPort());
				
				final String secPackageList = 
					cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionSecPackageList());
				final String metaSPN = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionSPN());				

				// These can be null if the security package list option is used.
				final String metaUser = 
					cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionUser());
				final boolean isPasswordOnStdin =
					Boolean.parseBoolean( cmdLine.getOptionValue(
						cliOptionsMeta.getNameOfOptionPasswordOnStdin()) );
				metaPass = 
					cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionPassword());
				
				// Get the service deployment name.
				serviceDeploymentName = cmdLine.getOptionValue(optionDeploymentName.getOpt());
				
				// The parser does not enforce server, port, repository or deployment name, so they
				// are checked here. A user also needs either a password or password-on-stdin; a
				// security package list needs neither.
				isValid = cmdLine.hasOption(cliOptionsMeta.getNameOfOptionServer()) && 
					cmdLine.hasOption(cliOptionsMeta.getNameOfOptionPort()) &&
					cmdLine.hasOption(cliOptionsMeta.getNameOfOptionRepository()) &&
					serviceDeploymentName != null &&
					oldConsumerName != null &&
					newConsumerName != null &&
					( (metaUser != null && (isPasswordOnStdin || metaPass != null)) ||
					  (secPackageList != null) );
				
				// Nothing is connected or changed unless the full set of arguments was validated.
				if (isValid) {
					
					// Initialize the name/value pairs to be used to connect to the 
					// metadata server.
					final Map<String,String> metaOptions = new HashMap<String,String>(10);
					optionName = cliOptionsMeta.getNameOfOptionServer();
					metaOptions.put(optionName, metaHost);
					optionName = cliOptionsMeta.getNameOfOptionPort();
					metaOptions.put(optionName, metaPort);
					optionName = cliOptionsMeta.getNameOfOptionRepository();
					optionValue = cmdLine.getOptionValue(optionName);
					metaOptions.put(optionName, optionValue);
					final String repositoryName = optionValue;
					
					// The user and password options are not mandatory if the user is
					// using the secPackageList and serverPrinicpalName options.
					if (secPackageList != null) {
						optionName = cliOptionsMeta.getNameOfOptionSecPackageList();
						metaOptions.put(optionName, secPackageList);
						optionName = cliOptionsMeta.getNameOfOptionSPN();
						metaOptions.put(optionName, metaSPN);
					} else {
						optionName = cliOptionsMeta.getNameOfOptionUser();
						metaOptions.put(optionName, metaUser);
						// With password-on-stdin, the password is read from standard input. A
						// prompt message is passed only when the prompting option is true;
						// otherwise null means no prompt.
						if (isPasswordOnStdin) {
							final String dashOptionName = '-' + cliOptionsMeta.getNameOfOptionPassword();
							metaPass = CLIOptionsConfig.getOptionValueFromSystemIn(
								dashOptionName, Boolean.parseBoolean(
									cmdLine.getOptionValue( cliOptionIsPrompting.getOpt() )) ?
									Message.format(RB.getResources(), 
										"CLIOptionsMeta.specifyMetaPass.fmt.txt", 
										dashOptionName) : null, 
								null); // default
							// An empty standard input yields null and is treated as a missing
							// password.
							if (metaPass == null) {
								throw new IllegalArgumentException(Message.format(RB.getResources(), 
										"CLIOptionsMeta.specifyMetaPass.ex.fmt.txt", 
										cliOptionsMeta.getNameOfOptionPassword()));
							}
						}
					}					
					// Only a non-null password is stored, so a connection by security package list
					// carries no password entry.
					if (metaPass != null) {
						metaOptions.put(cliOptionsMeta.getNameOfOptionPassword(), metaPass);
					}
					
					// Create an interface to the metadata server.
					mdStore = AbstractMetadataSource.createMdStore(
						false, // isAudited
						metaOptions,
						new Environment());
					
					// Finally, rename the consumer in the metadata server.
					final Map<String,String> consumerNameToNewConsumerNameMap = 
						new HashMap<String,String>(1);
					// The command line renames exactly one consumer, so the map holds a single
					// entry.
					consumerNameToNewConsumerNameMap.put(oldConsumerName, newConsumerName);
					renameConsumers(mdStore, repositoryName, serviceDeploymentName, 
						consumerNameToNewConsumerNameMap);
				} else {
					throw new IllegalArgumentException("The command-line arguments are not valid.");
				}
			} finally {
				// The password reference is dropped whether or not the rename succeeded.
				metaPass = null; // finished with security-sensitive information
				// Usage is printed for invalid arguments, including when parsing throws. The
				// synopsis mirrors the option group: a user with an optional password or
				// password-on-stdin, or a security package list with an optional SPN.
				if (!isValid) {
					final StringBuilder sb = new StringBuilder();
					sb.append(ServiceConsumerUtil.class.getName());
					sb.append(" -");
					sb.append(cliOptionMetaServer.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaServer.getArgName());
					sb.append("> -");
					sb.append(cliOptionMetaPort.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaPort.getArgName());
					sb.append("> -");
					sb.append(cliOptionMetaRepository.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaRepository.getArgName());
					sb.append("> -");
					sb.append(optionDeploymentName.getOpt());
					sb.append(" <");
					sb.append(optionDeploymentName.getArgName());
					sb.append("> -");
					sb.append(optionConsumerName.getOpt());
					sb.append(" <");
					sb.append(optionConsumerName.getArgName());
					sb.append("> -");
					sb.append(optionConsumerNameNew.getOpt());
					sb.append(" <");
					sb.append(optionConsumerNameNew.getArgName());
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
					sb.append(cliOptionMetaSPN.getOpt());
					sb.append(" <");
					sb.append(cliOptionMetaSPN.getArgName());
					sb.append(">]]");
					new HelpFormatter().printHelp(sb.toString(), options);
				}
			}
		} catch (IllegalArgumentException e) {
			// Argument and parse failures are wrapped so that every failure path below logs and
			// rethrows a single ServiceException type.
			se = new ServiceException(e);
		} catch (ParseException e) {
			se = new ServiceException(e);
		} catch (ServiceException e) {
			se = e;
		} finally {
			if (mdStore != null) {
				try {
					// The factory is disposed whether the rename succeeded or failed. A failure
					// here is only logged, so it never hides the original error.
					mdStore.getFactory().dispose();
				} catch (RemoteException e) {
					logger.error(RB.getStringResource(
						"ServiceConfigurationFactory.disposeFactory.ex.log"), e);
				}
			}
			
			if (se != null) {
				logger.error("Unable to rename the service configuration consumer " +
					"from \"" + oldConsumerName + "\" to \"" + newConsumerName + 
					"\" in SAS Foundation Services deployment \"" + 
					serviceDeploymentName + "\".", se);
				// Rethrown after logging so main can log again and set a nonzero exit status.
				throw se; 
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug(RB.getStringResource("ServiceConfigInstaller.returningFromMain.log"));
		}
	}

	/**
	 * Performs the rename of service configuration consumers.
	 * 
	 * @param mdStore the client interface between client and middle tier.
	 * @param repositoryName the name of the repository in which the specified
	 *   SoftwareComponent is located.
	 * @param serviceDeploymentName the name of the SoftwareComponent in which to look
	 *    for services.
	 * @param consumerNameToNewConsumerNameMap renamings for use by
	 * 		renameConsumers.
	 * @return the set of updated service configurations.
	 * @throws ServiceException if unable to rename service configuration consumers.
	 */
	public static Set<ServiceComponent> renameConsumers(MdStore mdStore, 
		String repositoryName, String serviceDeploymentName,
		final Map<String,String> consumerNameToNewConsumerNameMap) 
		throws ServiceException
	{	
		// Accumulates the components updated across all renames. It stays empty if no consumer
		// matched.
		Set<ServiceComponent> serviceComponents = new HashSet<ServiceComponent>(10);		
		// Get a Logger
		final Logger logger = Logger.getLogger(ServiceConsumerUtil.class);			
		
		try {
			
			// Output the renamed consumers 
			if (logger.isInfoEnabled()) 
			{
				// The platform separator puts each rename on its own line within a single log
				// entry.
				final String lineSeparator = System.getProperty("line.separator"); 	
				StringBuilder buffer = new StringBuilder();
				
				buffer.append("Updating service configurations in SAS Foundation Services deployment \"");
				buffer.append(serviceDeploymentName);
				buffer.append("\" to rename the following service configuration consumers.");
				for (Map.Entry<String, String> mapEntry : consumerNameToNewConsumerNameMap.entrySet()) {
					buffer.append(lineSeparator);
					buffer.append("\"");
					buffer.append(mapEntry.getKey());
					buffer.append("\" to \"");
					buffer.append(mapEntry.getValue());
					buffer.append("\"");
				}
				
				logger.info(buffer.toString());
			}
			
			// Locate the specified SoftwareComponent
			final MdFactory mdFactory = mdStore.getFactory();
			final String metadataRepositoryID = 
				AbstractServiceDeployment.getRepositoryID(mdFactory, repositoryName);
			// An unknown repository name is reported as an argument error before any deployment
			// lookup is made.
			if (metadataRepositoryID == null) {
				throw new IllegalArgumentException(Message.format(RB.getResources(), 
					"IllegalArgument.repositoryName.ex.fmt.txt", repositoryName));
			}
			final SoftwareComponent softwareComponent = 
				ServiceDeployments.getServiceDeployment(
					mdStore,  // interface between client and middle tier
					metadataRepositoryID, serviceDeploymentName);
			// A missing deployment is reported together with both the deployment and repository
			// names.
			if (softwareComponent == null) {
				throw new IllegalArgumentException(Message.format(RB.getResources(), 
					"ServiceDeployment.setSoftwareComponent.ex.fmt.txt", 
					serviceDeploymentName, repositoryName));
			}
			
			// Initialize all variables used by the following loop			 		
			final ServiceConsumerUtil serviceConsumerRenamer =
				new ServiceConsumerUtil(softwareComponent);
			Set<ServiceComponent> updatedServiceComponents = null;
			String consumerName = null, consumerNameNew = null;
			
			// Rename each consumer
			for (Map.Entry<String,String> entry : consumerNameToNewConsumerNameMap.entrySet()) {
				consumerName = entry.getKey();
				consumerNameNew = entry.getValue();				 
				// Each map entry is renamed independently. An exception midway leaves the earlier
				// renames applied.
				updatedServiceComponents =
					serviceConsumerRenamer.renameConsumer(
						consumerName, consumerNameNew);
				// An empty result means the old consumer was not attached anywhere. The entry is
				// skipped without error.
				if (updatedServiceComponents.size() > 0) {
					serviceComponents.addAll( updatedServiceComponents );
					if (logger.isInfoEnabled()) {
						 final Iterator<ServiceComponent> 
							iter = updatedServiceComponents.iterator();
						 ServiceComponent service;
						 while (iter.hasNext()) {
							service = iter.next();
							logger.info("The \"" + service.getName() + "\" service configuration consumer " +
								"\"" + consumerName + "\" has been renamed to \"" + consumerNameNew + 
								"\" in the SAS Foundation Services deployment \"" + serviceDeploymentName + 
								"\" in SAS Metadata Server repository \"" + repositoryName + 
								"\" " + "(" + metadataRepositoryID + ").");
						 }
					}
				}
			} // for		
		} catch (RemoteException e) {
			// Remote failures from the lookups are wrapped so the method exposes only
			// ServiceException.
			throw new ServiceException(e);
		}
		return serviceComponents;
	} // renameConsumers
}
