package com.ralnoro.services.logging;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.services.deployment.AbstractMetadataSource;
import com.ralnoro.services.deployment.AbstractServiceDeployment;
import com.ralnoro.services.deployment.CLIOptionsConfig;
import com.ralnoro.services.deployment.CLIOptionsMeta;
import com.ralnoro.services.deployment.CLIOptionsServiceDeployment;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.services.deployment.ServiceDeployments;
import com.ralnoro.services.deployment.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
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
 * Utility class for supporting the renaming of Foundation Services
 * log files. 
 * <p>
 * The file outputs of the Logging Service configuration stored in the 
 * service deployment metadata are rewritten to reference the new 
 * directory and file names.
 */
@SASScope 
@Deprecated
public final class LoggingConfigUtil
{
    // Private instance variables 
    
    /**
     * Metadata abstraction encapsulating a Logging Service deployment in metadata
     * @see ServiceDeployment
     * @see AbstractServiceDeployment
     */
    private ServiceDeployment _serviceDeployment;
    
    /** 
     * This variable holds a reference to the metadata object for the logging service component for a 
     * given ServiceDeployment, whose configuration properties are used to create 
     * LoggingServiceInitObject instances. 
     * @see LoggingServiceInitObject
     * @see com.ralnoro.services.ServiceConfigInitObject
     */
    private ServiceComponent _loggingServiceComponent;

    /**
     * Public constructor
     * <p>
     * @param softwareComponent a SoftwareComponent instance that defines 
     * the deployment configuration to operate against
     * @throws ServiceException if an error occurred during construction
     */
    public LoggingConfigUtil(SoftwareComponent softwareComponent) throws ServiceException
    {
        // This is checked before any metadata access, so a null fails fast with an unchecked
        // exception rather than a ServiceException.
        if (softwareComponent == null) { 
            throw new IllegalArgumentException("A SoftwareComponent must be specified.");
        }
        try { 
            _serviceDeployment = new ServiceDeployment(softwareComponent);
            // The component may be null when the deployment defines no Logging Service. Callers
            // check for that instead of relying on an exception here.
            _loggingServiceComponent = _serviceDeployment.getServiceComponent("com.ralnoro.services.logging.LoggingServiceInterface");
        } catch (RemoteException exc) {
            throw new ServiceException(exc);
        }
    }
    
    /**
     * Searches for and updates any file output entries in the first Logging Service 
     * configuration property that reference the given pathname or file name
     * @param oldDirectoryName The name of the old directory name
     * @param newDirectoryName The name of the new directory name
     * @param oldFileName The name of the old file name
     * @param newFileName The name of the new file name
     * @return boolean A boolean value that indicates results of modification
     * @throws ServiceException if the configuration could not be read or updated
     */
    public boolean updateFileOutputPaths(final String oldDirectoryName, final String newDirectoryName, 
                                         final String oldFileName, final String newFileName) throws ServiceException
    {
    	boolean wasRenamed = false;
    	
        // A deployment without a Logging Service component is not an error; the method simply
        // returns false.
        if (null != _loggingServiceComponent)
        { 
            try { 

                // Create ServiceProfile

                ServiceFactoryInterface serviceFactory = AbstractServiceDeployment.getServiceFactory(_loggingServiceComponent.getFactoryClassName());
                ServiceProfile serviceProfile = serviceFactory.getServiceProfile();
    
                // Get the first ServiceConfig property of the ServiceComponent
                
                String serviceComponentName = _loggingServiceComponent.getName();
                
                Logger logger = Logger.getLogger(LoggingConfigUtil.class);
                
                boolean debugLoggerIsEnabled = logger.isDebugEnabled();
                    
                List<Property> properties = ServiceDeployment.getServiceConfigProperties(_loggingServiceComponent);
                // An empty list would make the iterator's next() throw, so this case is reported
                // with the component name instead.
                if (properties.size() == 0) {
                    throw new ServiceException(Message.format(RB.getResources(),
                            "LoggingConfigUtil.IllegalArgument.specifyServiceConfigProperty.ex.fmt.txt", serviceComponentName));
                }
                
                Iterator<Property> iter = properties.iterator();
                // Only the first ServiceConfig property is read and rewritten. Any further
                // properties on the component are left unchanged.
                Property property = iter.next();
                
                // The cast requires the stored configuration to be a TextStore; any other type
                // raises a ClassCastException, which is wrapped below. A null value is reported
                // separately.
                TextStore textStore = (TextStore) property.getStoredConfiguration();
                if (textStore == null) {
                    throw new ServiceException(RB.getStringResource("LoggingConfigUtil.propertyLacksTextStore.ex.txt"));
                }
                
                // Create service configuration and reset underlying source.  
                
                LoggingServiceInitObject loggingServiceInitObject = 
                		(LoggingServiceInitObject) serviceProfile.createServiceConfigForProperty(property);
                // A null or empty result means no file output matched, so nothing is written back
                // and false is returned.
                String changedFilePaths = loggingServiceInitObject.replaceFileOutputStrings(oldDirectoryName, newDirectoryName, oldFileName, newFileName);
                
                // Write the file paths back out to metadata 
                
                if ((null != changedFilePaths) && (changedFilePaths.length() > 0)) {
                	// The whole configuration is re-serialized into the text store before
                	// updateMetadataAll persists it. Swapping these two steps would persist the
                	// old text.
                	textStore.setStoredText(loggingServiceInitObject.toXMLString());
                	
                	// Write back to metadata
                	textStore.updateMetadataAll();
                	    
                    // Output the changed file paths
                    
                	System.out.println();
                	// The markers on both sides let the changed paths be picked out of the
                	// surrounding console output.
                	System.out.println("new.logging.files===" + changedFilePaths + "===new.logging.files");
                	System.out.println();
                    
                    // Return true 
                    
                	wasRenamed = true;
                } else { 
                	// This warning is emitted only when debug is enabled, even though it is logged
                	// at warn level.
                	if (debugLoggerIsEnabled) {
                		logger.warn("No replacement occurred in updateFileOutputPaths().");
                	}
                }
            } catch (ServiceException exc) {
                // ServiceExceptions are rethrown as they are so they are not wrapped a second time
                // by the Throwable handler below. Every other failure, including runtime errors
                // and casts, becomes a ServiceException.
                throw exc;
            } catch (Throwable throwable) {   // NOPMD
                throw new ServiceException(throwable);
            }
        }

        return wasRenamed;
    }
    
    /**
     * Gets the ServiceComponent for the Logging Service defined in the software component 
     * @see com.ralnoro.metadata.remote.ServiceComponent
     * @return an instance of the ServiceComponent for the logging service in the software component
     */
    ServiceComponent getLoggingServiceComponent() { 
        return _loggingServiceComponent;
    }
    
    /**
     * Updates a given Logging Service configuration with new file outputs to reflect the 
     * latest file locations. Exits with status 0 on success and -1 on failure.
     * <p>
     * @param args the metadata connection, deployment name and directory and file name options; 
     * a usage message is printed when the options are incomplete 
     */
    public static void main(final String[] args)
    { 
        // This is installed first so that uncaught runtime exceptions on any thread go through the
        // shared handler.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true));
        
    	ServiceException exception = null;
    	
    	try { 
    		LoggingConfigUtil.updateFileOutputPaths(args);
    	} catch (ServiceException exc) { 
    		exception = exc;
    	}
        
    	// The exit status is 0 only when no ServiceException escaped. A runtime exception is not
    	// caught here and is left to the default handler. On most platforms -1 is reported as 255.
    	System.exit(exception == null? 0 : -1);
    }
    
    /**
     * Updates a given Logging Service configuration with new file outputs to reflect the 
     * latest file locations.
     * <p>
     * @param args the metadata connection, deployment name and directory and file name options; 
     * a usage message is printed when the options are incomplete 
     * @throws ServiceException if an error occurred to throw regarding this method
     */
    public static void updateFileOutputPaths(final String[] args) throws ServiceException 
    { 
        Logger logger = Logger.getLogger(LoggingConfigUtil.class);
        
        MdStore mdStore = null;     // NOPMD Assigned value may go to GC before it is used
            
        // The *Meta* methods return CLIOption instances that provide 
        // the specific options for the Metadata Server

        CLIOptionsMeta cliOptionsMeta = new CLIOptionsMeta();

        // The Metadata Server options
        
        Option cliOptionMetaServer = cliOptionsMeta.createOptionMetaServer();
        Option cliOptionMetaPort = 	 cliOptionsMeta.createOptionPort();
        Option cliOptionMetaRepository = cliOptionsMeta.createOptionRepository();
        
        // The prompting option used for issuing prompts to the command line
        
        Option cliOptionIsPrompting = new CLIOptionsConfig().createOptionIsPrompting();
        
        // The deployment to be updated
        
        Option optionDeploymentName = new CLIOptionsServiceDeployment().createOptionDeploymentName();
        
        CLIOptionsLoggingService cliOptionsLogging = new CLIOptionsLoggingService();
        
        Option optionDirectoryNameString = cliOptionsLogging.createOptionDirectoryNameString();
        // Marking these four options as required makes the parser throw ParseException when one is
        // missing. That path reaches the usage output through the finally block.
        optionDirectoryNameString.setRequired(true);
        
        Option optionDirectoryNameNewString = cliOptionsLogging.createOptionDirectoryNameNewString();
        optionDirectoryNameNewString.setRequired(true);
        
        Option optionFileNameString = cliOptionsLogging.createOptionOldFileName();
        optionFileNameString.setRequired(true);
        
        Option optionFileNameNewString = cliOptionsLogging.createOptionNewFileName();
        optionFileNameNewString.setRequired(true);
        
        Option cliOptionMetaUser = cliOptionsMeta.createOptionUser();
        Option cliOptionMetaPassword = cliOptionsMeta.createOptionPassword();
        Option cliOptionMetaPasswordOnStdin = cliOptionsMeta.createOptionPasswordOnStdin();
        Option cliOptionSecPackageList = cliOptionsMeta.createOptionSecPackageList();
        Option cliOptionMetaSPN = cliOptionsMeta.createOptionSPN();
        
        String serviceDeploymentName = null;
        String metaPass = null;
        
        ServiceException exception = null;
        
        try { 
            // Create specific metadata connection options  
            
            Options options = new Options();
            
            // Add options to Options instance         
            options.addOption(cliOptionMetaServer);
            options.addOption(cliOptionMetaPort);
            options.addOption(cliOptionMetaRepository);
            options.addOption(cliOptionIsPrompting);
            
            // The deployment whose Logging Service configuration is updated
            
            options.addOption(optionDeploymentName);
            // The reference and replacement for the directory name 
            options.addOption(optionDirectoryNameString);
            options.addOption(optionDirectoryNameNewString);
            
            // The reference and replacement for the file name
            options.addOption(optionFileNameString);
            options.addOption(optionFileNameNewString);
             
            // The group is required, so exactly one of user or security package list must be given
            // or parsing fails. The password options stay outside the group so they can accompany
            // the user.
            OptionGroup ogCx = new OptionGroup();
            ogCx.setRequired(true);
            
            ogCx.addOption(cliOptionMetaUser);
            ogCx.addOption(cliOptionSecPackageList);
            options.addOptionGroup(ogCx);
            
            options.addOption(cliOptionMetaPassword);
            options.addOption(cliOptionMetaPasswordOnStdin);
            options.addOption(cliOptionMetaSPN);
                        
            // isValid is used to determine whether to print out the usage 
            // and help message, which is printed only when the required 
            // options are incomplete.
            
            boolean isValid = false;
            
            CommandLine cmdLine = null;
            
            try { 
            	GnuParser parser = new GnuParser();
                cmdLine = parser.parse(options, args);
                
                // Retrieve values for logging service
                String oldDirectoryNameString = cmdLine.getOptionValue(cliOptionsLogging.getNameOfOptionDirectoryNameString());
                String newDirectoryNameString = cmdLine.getOptionValue(cliOptionsLogging.getNameOfOptionDirectoryNameNewString());
                String oldFileNameString = cmdLine.getOptionValue(cliOptionsLogging.getNameOfOptionOldFileName());
                String newFileNameString = cmdLine.getOptionValue(cliOptionsLogging.getNameOfOptionNewFileName());
                
                // Retrieve values for metadata connection options
                String metaHost = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionServer());
                String metaPort = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionPort());            
                String secPackageList = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionSecPackageList());
                String metaSPN = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionSPN());
                
                String metaUser = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionUser());
                // The stdin flag counts as true only when its value parses as "true", ignoring
                // case. A missing option or any other value leaves it false, so the password must
                // then come from the password option.
                boolean isPasswordOnStdin = Boolean.parseBoolean(cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionPasswordOnStdin()));
                metaPass = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionPassword());
                
                // The deployment name is looked up by its short option name, unlike the other
                // values, which use the getNameOf accessors.
                serviceDeploymentName = cmdLine.getOptionValue(optionDeploymentName.getOpt());
                
                // Valid when the server, port, repository, deployment, directory and 
                // file names are present together with credentials
                
                isValid = cmdLine.hasOption(cliOptionsMeta.getNameOfOptionServer()) && 
                		  cmdLine.hasOption(cliOptionsMeta.getNameOfOptionPort())   && 
                		  cmdLine.hasOption(cliOptionsMeta.getNameOfOptionRepository()) && 
                		  (null != serviceDeploymentName) &&  
                		  (null != oldDirectoryNameString) &&
                		  (null != newDirectoryNameString) &&
                		  (null != oldFileNameString) &&
                		  (null != newFileNameString) &&  
                		  ((null != metaUser)  &&                                
                		  				     // The metaPass value will still be null if 
                		  				     // isPasswordOnStdin is true 
                		  				     
                		   ((null != metaPass) || isPasswordOnStdin) || (null != secPackageList));
                		  				     
                if (isValid) { 
                    // Valid options set so try and update properties
                    
                    Map<String, String> metadataOptions = new HashMap<String, String>(10);
                    
                    // Add the Metadata server options
                    
                    String optionName = cliOptionsMeta.getNameOfOptionServer();
                    metadataOptions.put(optionName, metaHost);
                    
                    optionName = cliOptionsMeta.getNameOfOptionPort();
                    metadataOptions.put(optionName, metaPort);
                    
                    optionName = cliOptionsMeta.getNameOfOptionRepository();
                    String repositoryName = cmdLine.getOptionValue(optionName);
                    metadataOptions.put(optionName, repositoryName);
                    
                    // When a security package list is present, it takes precedence and the user
                    // name is not put into the options map. The SPN is put in even when it is
                    // null.
                    if (null != secPackageList) { 
                        optionName = cliOptionsMeta.getNameOfOptionSecPackageList();
                        metadataOptions.put(optionName, secPackageList);
                        
                        optionName = cliOptionsMeta.getNameOfOptionSPN();
                        metadataOptions.put(optionName, metaSPN);
                        
                    } else { 
                        // Add basic authentication values   
                        
                        optionName = cliOptionsMeta.getNameOfOptionUser();
                        metadataOptions.put(optionName, metaUser);
                    
                        if (isPasswordOnStdin) { 
                            optionName = cliOptionsMeta.getNameOfOptionPassword();
                            // The dash-prefixed name is used both as the stdin key and in the
                            // prompt text, for example "-" followed by the password option's name.
                            String dashOptionName = '-' + optionName;
                            String optionLabel = cmdLine.getOptionValue(cliOptionIsPrompting.getOpt()) == null?
                                    null : Message.format(RB.getResources(), "LoggingConfigUtil.specifyMetaPass.fmt.txt", 
                                                                              dashOptionName);
                            
                            // This reads the password from standard input. The prompt label is
                            // built only when the prompting option has a value, and a null label
                            // is passed otherwise. A null result means nothing was supplied, which
                            // is reported as an illegal argument and wrapped in a ServiceException
                            // below.
                            metaPass = CLIOptionsConfig.getOptionValueFromSystemIn(dashOptionName, optionLabel, null);
                            if (metaPass == null) { 
                                throw new IllegalArgumentException(Message.format(RB.getResources(), 
                                                                                  "LoggingConfigUtil.specifyMetaPass.ex.fmt.txt", optionName));
                            }
                        }
                    }
                    
                    // This covers both sources, a password given on the command line and one read
                    // from stdin. With a security package list and no password, no password entry
                    // is added.
                    if (null != metaPass) {
                        metadataOptions.put(cliOptionsMeta.getNameOfOptionPassword(), metaPass);
                    }
                    
                    // Create and access the metadata server and call updateFileOutputPaths()

                    // The false value indicates that existing MdStore or MdFactory should NOT be used 
                    // for this invocation. In other words, this utility creates and disposes its own. 
                    
                    mdStore = AbstractMetadataSource.createMdStore(false, metadataOptions, new Environment());

                    updateFileOutputPaths(mdStore, repositoryName, serviceDeploymentName, oldDirectoryNameString, newDirectoryNameString,
                    		              oldFileNameString, newFileNameString);

                }  // End try to update directories
                else {
                    throw new IllegalArgumentException();
                }
            }
            finally { 
            	
            	// The local password reference is cleared whether or not the update ran or
            	// succeeded.
            	metaPass = null;
                
                if (!isValid) { 
                    // Print out usage and help
            	
                    StringBuilder buffer = new StringBuilder();
                    
                    buffer.append(LoggingConfigUtil.class.getName());
                    buffer.append(" -");
                    buffer.append(cliOptionMetaServer.getOpt());
                    buffer.append(" <");
                    buffer.append(cliOptionMetaServer.getArgName());
                    buffer.append("> -");
                    buffer.append(cliOptionMetaPort.getOpt());
                    buffer.append(" <");
                    buffer.append(cliOptionMetaPort.getArgName());
                    buffer.append("> -");
                    buffer.append(cliOptionMetaRepository.getOpt());
                    buffer.append(" <");
                    buffer.append(cliOptionMetaRepository.getArgName());
                    buffer.append("> -");
                    buffer.append(optionDeploymentName.getOpt());
                    buffer.append(" <");
                    buffer.append(optionDeploymentName.getArgName());
                    buffer.append("> -");
                    buffer.append(optionDirectoryNameString.getOpt());
                    buffer.append(" <");
                    buffer.append(optionDirectoryNameString.getArgName());
                    buffer.append("> -");
                    buffer.append(optionDirectoryNameNewString.getOpt());
                    buffer.append(" <");
                    buffer.append(optionDirectoryNameNewString.getArgName());
                    buffer.append("> -");
                    buffer.append(optionFileNameString.getOpt());
                    buffer.append(" <");
                    buffer.append(optionFileNameString.getArgName());
                    buffer.append("> -");
                    buffer.append(optionFileNameNewString.getOpt());
                    buffer.append(" <");
                    buffer.append(optionFileNameNewString.getArgName());
                    buffer.append("> [-");
                    buffer.append(cliOptionMetaUser.getOpt());
                    buffer.append(" <");
                    buffer.append(cliOptionMetaUser.getArgName());
                    buffer.append("> [[-");
                    buffer.append(cliOptionMetaPassword.getOpt());
                    buffer.append(" <");
                    buffer.append(cliOptionMetaPassword.getArgName());
                    buffer.append(">] | [-");
                    buffer.append(cliOptionMetaPasswordOnStdin.getOpt());
                    buffer.append(" <");
                    buffer.append(cliOptionMetaPasswordOnStdin.getArgName());
                    buffer.append(">]] | [-");
                    buffer.append(cliOptionSecPackageList.getOpt());
                    buffer.append(" <");
                    buffer.append(cliOptionSecPackageList.getArgName());
                    buffer.append("> [-");
                    buffer.append(cliOptionMetaSPN.getOpt());
                    buffer.append(" <");
                    buffer.append(cliOptionMetaSPN.getArgName());
                    buffer.append(">]]");
                    
                    HelpFormatter formatter = new HelpFormatter();
                    formatter.printHelp(buffer.toString(), options); 
                }
            }
        }
        catch (IllegalArgumentException iaExc) { 
            // IllegalArgumentException covers bad repository or deployment names and a missing
            // stdin password, all raised further down this call path.
            exception = new ServiceException(iaExc);
        }
        catch (ParseException pseExc) { 
            exception = new ServiceException(pseExc);
        }
        catch (ServiceException seExc) {
            exception = seExc;
        }
        finally { 
            // mdStore is non-null only if the store was created, so a failure before creation
            // skips disposal. A disposal failure is logged and does not replace the original
            // exception.
            if (mdStore != null)
            { 
                // Dispose of MdFactory so that it can clean up resources 
                // cached for the lifetime of the MdFactory
                        
                try { 
                    mdStore.getFactory().dispose();
                } catch (RemoteException e) { 
                	// A failed disposal is only logged, not rethrown
                	logger.error(RB.getStringResource("LoggingConfigUtil.disposeFactory.ex.log"), e);
                }
            }

            // Illegal-argument, parse and service failures are collected here so they are logged
            // once and rethrown after the factory has been disposed.
            if (exception != null) { 
            	logger.error(RB.getStringResource("LoggingConfigUtil.main.ex.txt"), exception);
            	throw exception;
            }
        }
        
        if (logger.isDebugEnabled()) {
        	logger.debug(RB.getStringResource("LoggingConfigUtil.returningFromRenameMethod.log"));
        }
    }
    
    /**
     * The major public method used by main().
     * <br>Updates the Logging Service configuration of the given deployment.  
     * @see com.ralnoro.metadata.remote.MdFactory 
     * @param mdStore the MdStore instance enabling communication with a metadata server
     * @param repositoryName the name of the repository in which to save service configurations
     * @param serviceDeploymentName identifies the deployment to be updated 
     * @param oldDirectoryName The name of the old directory name
     * @param newDirectoryName The name of the new directory name
     * @param oldFileName The name of the old file name
     * @param newFileName The name of the new file name
     * @return a Set of unique Logging Service ServiceComponent instances of the deployment
     * @throws ServiceException if an error occurred to throw regarding this method 
     */
    public static Set<ServiceComponent> updateFileOutputPaths(final MdStore mdStore,
    		final String repositoryName, final String serviceDeploymentName, 
    		final String oldDirectoryName, final String newDirectoryName,
    		final String oldFileName, final String newFileName) throws ServiceException
    {
    	// At most one component is ever added, because each call handles a single deployment.
    	Set<ServiceComponent> serviceComponents = new HashSet<ServiceComponent>(1);
        
        Logger logger = Logger.getLogger(LoggingConfigUtil.class);
        
        try {
            // Informational message on the deployment and names being processed
            
            if (logger.isInfoEnabled()) {                
                // Each value is quoted so that leading or trailing spaces in the names show up in
                // the log.
                StringBuilder buffer = new StringBuilder();
                buffer.append("Updating Logging Service configurations in SAS Foundation Services deployment \"");
                buffer.append(serviceDeploymentName);
                buffer.append("\" ");
                buffer.append("to replace the following directory and file names in File Outputs:");
                buffer.append("Old directory name: \"" + oldDirectoryName + "\", ");
                buffer.append("New directory name: \"" + newDirectoryName + "\", ");
                buffer.append("Old file name: \"" + oldFileName + "\", ");
                buffer.append("New file name: \"" + newFileName + "\"");
                logger.info(buffer.toString());
            }
            
            MdFactory mdFactory = mdStore.getFactory();
            
            // The repository ID is resolved by name first, because the deployment lookup takes the
            // ID, not the name.
            String metadataRepositoryID = LoggingConfigUtil.getRepositoryID(mdFactory, repositoryName);
            if (metadataRepositoryID == null) { 
                throw new IllegalArgumentException(Message.format(RB.getResources(), "LoggingConfigUtil.IllegalArgument.repositoryName.ex.fmt.txt", repositoryName));
            }
            
            // Get the SoftwareComponent of the deployment 
            
            SoftwareComponent softwareComponent = 
            	ServiceDeployments.getServiceDeployment(mdStore, metadataRepositoryID, serviceDeploymentName);
            
            // A null result means no deployment of that name exists in the repository. This is
            // reported with both names rather than failing later in the constructor.
            if (softwareComponent == null) { 
                // The user specified a name that doesn't match a connected meta server deployment
                throw new IllegalArgumentException(Message.format(RB.getResources(), 
                        "LoggingConfigUtil.ServiceDeployment.setSoftwareComponent.ex.fmt.txt", serviceDeploymentName, repositoryName));
            }
            
            LoggingConfigUtil loggingConfigUtil = new LoggingConfigUtil(softwareComponent);
            
            // The boolean result is not used here. The returned set shows only whether the
            // deployment has a Logging Service component, not whether anything was renamed.
            loggingConfigUtil.updateFileOutputPaths(oldDirectoryName, newDirectoryName, oldFileName, newFileName);
            
            // Add the Logging Service component if the deployment has one
            ServiceComponent serviceComponent = loggingConfigUtil.getLoggingServiceComponent();
            if (null != serviceComponent) { 
            	serviceComponents.add(serviceComponent);
            }
            
        } catch (RemoteException exc) {
            throw new ServiceException(exc);
        }

        return serviceComponents;
    }

    /**
     * This method returns the repository ID of the repository designated by the repositoryName argument.
     *
     * @param mdFactory The MdFactory instance that this operation should be hosted on
     * @param repositoryName The name of the repository whose ID should be returned.
     *
     * @return The repository ID of the requested repository, or 
     * null if a repository by the provided name does not exist.
     *
     * @throws ServiceException if an error occurs while attempting to lookup the requested repository.
     */
    static final String getRepositoryID(final MdFactory mdFactory, final String repositoryName) throws ServiceException
    {
        String repositoryID = null;
            
        try {
            // This scans the repositories in order and keeps the first exact, case-sensitive name
            // match. repositoryName must be non-null, or the equals call throws.
            for (Iterator repositoryIterator = mdFactory.getOMIUtil().getRepositories().iterator();
            	 repositoryIterator.hasNext();) {
                CMetadata cMetadata = (CMetadata)repositoryIterator.next();
                if (repositoryName.equals(cMetadata.getName())) { 
                    repositoryID = cMetadata.getFQID();
                    break;
                }
            }
        }
        catch (MdException exc) { 
            throw new ServiceException(exc);
        }
        catch (RemoteException exc) { 
            throw new ServiceException(exc);
        }
            
        // Returns null when no repository has the given name; the caller turns that into an
        // illegal-argument error.
        return repositoryID;
    }
}
