package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Collections;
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
import org.w3c.dom.Document;

/**
 * Imports a service deployment from disk into the currently open database.
 */
public final class ServiceDeploymentImporter extends Thread {
    /**
     * Holds the importer that run() delegates to; dispose() sets it to null, after which run() is
     * refused by the _isDestroyed check instead of failing on a null reference.
     */
    private AbstractImporter _importer;
    
    /** Serializes the uniqueness check and the import request.
     */
    private final static Object SYNC_OBJECT = new Object();

    /**
     * Becomes true in dispose() and never goes back to false, so a disposed instance cannot be run
     * again.
     */
    private boolean _isDestroyed;

    /**
     * Constructs a new instance for the specified metadata repository ID (often called a repository ID).
     * @param metadataRepositoryID ID of the metadata repository to use.
     * @param serviceDeploymentImportFile the file to import
     * @param monitor monitor for the import operation.
     * @param mdFactory MdFactory used to import content
     */
    public ServiceDeploymentImporter(String metadataRepositoryID, 
            ServiceDeploymentImportFile serviceDeploymentImportFile,
            OperationMonitorInterface monitor, MdFactory mdFactory)
            throws IllegalArgumentException {
    	// The thread name comes from the resource bundle, so it follows the localized text rather
    	// than a fixed string.
    	super(RB.getStringResource("ServiceDeploymentImporter.threadName.txt"));
        _importer =
        	new SoftwareComponentRemoteImporter(metadataRepositoryID,
        			serviceDeploymentImportFile, monitor, mdFactory);
    }

    @Override
    public void run() {
        // Checked before the import starts so that a disposed instance fails with a clear
        // IllegalStateException.
        if (_isDestroyed) {
            throw new IllegalStateException(
                RB.getStringResource(
                    "ServiceDeploymentImporter.isDestroyed.ex.txt"));   
        }

    _importer.importServiceDeployment();
    }

    /**
     * Requests the OMI server to import the service deployments in the file.
     * @param serviceDeploymentImportFile the file to import.
     * @param metadataRepositoryID the ID of the repository.
     * @param objectStore <code>MdStore</code> to be used for importing the service deployment.
     * @throws ServiceDeploymentImportException the deployment could not be imported.
     * @throws IllegalArgumentException <code>metadataRepositoryID</code> or objectStore
     * are null.
     */
    public static void importServiceDeploymentFromFile(
        ServiceDeploymentImportFile serviceDeploymentImportFile,
        String metadataRepositoryID, MdStore objectStore) 
        throws ServiceDeploymentImportException {
        Document doc = null;
        Exception exception = null;
        try {
            String serviceDeploymentName =
                serviceDeploymentImportFile.getServiceDeploymentName();

            // The duplicate-name check and the import request run under one lock, so two importers
            // in this JVM cannot both pass the check for the same name and then both import it.
            // The lock does not cover other processes.
            synchronized(SYNC_OBJECT) {
            	verifyDeploymentIsImportable(metadataRepositoryID, serviceDeploymentName, objectStore);
            	// A null response is not an error here; it is caught after the try block and
            	// reported with the same message as a failure.
            	doc = objectStore.getFactory().getOMIUtil().DoRequest(
            			AbstractImporter.getMetadataToImport(
            					serviceDeploymentImportFile,
            					metadataRepositoryID));
            }
        } catch (MdException mde) {
            exception = mde;
        } catch (RemoteException re) {
        	exception = re;
        } finally {
            // Both MdException and RemoteException end up as the same
            // ServiceDeploymentImportException, with the cause kept, so callers handle a single
            // exception type.
            if (exception != null) {
                throw new ServiceDeploymentImportException(
                    exception, 
                    RB.getStringResource(
                        "ServiceDeploymentImporter.unableToImport.ex.txt"));    
            }
        }

        // Verify a response document was returned
        if (doc == null) {
            throw new ServiceDeploymentImportException(RB.getStringResource(
                "ServiceDeploymentImporter.unableToImport.ex.txt"));
        }
    }
    
    /**
     * Imports a service deployment.
     * @param serviceDeploymentXML XML metadata of the service deployment.
     * @param mdObjectStore <code>MdStore</code> to be used for importing the service deployment.
     * @param withinMetadata true if the XML has one and only one <i>Metadata</i> node.
     * @throws ServiceDeploymentImportException the deployment could not be imported.
     * @throws IllegalArgumentException <code>mdObjectStore</code> is null.
     */
    public static void importServiceDeployment(String serviceDeploymentXML,
    		MdStore mdObjectStore, boolean withinMetadata) 
    throws ServiceDeploymentImportException {
        // This is checked up front because the store is dereferenced at once, and an unchecked
        // null would show up as a NullPointerException.
        if (mdObjectStore == null) {
            throw new IllegalArgumentException();   
        }

        Exception exception = null;
        try {

        	// Callers that pass a bare fragment get it wrapped in one Metadata element. Passing
        	// withinMetadata as true with a fragment that has no wrapper, or has several, leaves
        	// the XML unwrapped or wrongly wrapped.
        	mdObjectStore.getFactory().getOMIUtil().populateStoreFromString(mdObjectStore, 
        			withinMetadata ? serviceDeploymentXML 
        					: new StringBuffer().append("<Metadata>").append(serviceDeploymentXML).append("</Metadata>").toString(), 
        					1, true);
        	// Called only after populating succeeds, so a parse failure never reaches the update
        	// of the store.
        	mdObjectStore.updatedMetadataAll();    
        } catch (MdException mde) {
            exception = mde;
        } catch (RemoteException re) {
        	exception = re;
        } finally {
            if (exception != null) {
                throw new ServiceDeploymentImportException(
                    exception, 
                    RB.getStringResource(
                        "ServiceDeploymentImporter.unableToImport.ex.txt"));    
            }
        }
    }
    
    /**
     * Verifies that a service deployment can be imported.
     * @param metadataRepositoryID ID of the metadata repository to use.
     * @param serviceDeploymentName Name of service deployment to import.
     * @param objectStore <code>MdStore</code> to be used to import the Service Deployment.
     * @throws ServiceDeploymentImportException the service deployment cannot be imported.
     * @throws IllegalArgumentException <code>metadataRepositoryID</code> is null.
     * <code>objectStore</code> is null.
     * @throws NameNotUniqueImportException a service deployment with the same
     * name already exists in the database.
     */
    public static void verifyDeploymentIsImportable(
        String metadataRepositoryID, String serviceDeploymentName, 
        MdStore objectStore) throws ServiceDeploymentImportException { 
        if (metadataRepositoryID == null) {
            throw new IllegalArgumentException(
                RB.getStringResource(
                    "ServiceDeploymentImporter." +
                    "mustSpecifyRepositoryId.ex.txt"));     
        }

        if (objectStore == null) {
            throw new IllegalArgumentException(
                RB.getStringResource(
                    "IllegalArgument.specifyObjectStore.ex.txt"));   
        }

        // The name is validated before it is normalized, and normalized before the lookup, so the
        // duplicate check compares the same form of the name that the import will use.
        serviceDeploymentName =
            ServiceDeployments.validateServiceDeploymentName(serviceDeploymentName);

        serviceDeploymentName = XMLUtil.normalize(serviceDeploymentName); 
        
        // Wrapped in a one-element set so that single and batch checks share the same code.
        Set serviceDeploymentsToImport = new HashSet(1);
        serviceDeploymentsToImport.add(serviceDeploymentName);
        
        verifyServiceDeploymentsAreImportable(
               metadataRepositoryID, serviceDeploymentsToImport, objectStore);    
        
    }
    
    /**
     * Verifies that a set of service deployments can be imported.
     * @param metadataRepositoryID ID of the metadata repository to use.
     * @param serviceDeploymentsToImport Set of names of the service deployments to import.
     * @param objectStore <code>MdStore</code> to be used to import the Service Deployment.
     * @throws ServiceDeploymentImportException the service deployment cannot be imported.
     * @throws NameNotUniqueImportException a service deployment with the same
     * name already exists in the database.
     */
    public static void verifyServiceDeploymentsAreImportable(String metadataRepositoryID,
    		Set serviceDeploymentsToImport, MdStore objectStore) throws ServiceDeploymentImportException {
    	try {
            // Check that there isn't already equivalent service deployment(s) in the 
            // target database
            Set currentlyInstalledServiceDeployments =
                getInstalledServiceDeployments(metadataRepositoryID, serviceDeploymentsToImport, objectStore);

            // Any name that already exists rejects the whole request, and every duplicate is
            // listed in the exception instead of stopping at the first.
            if (currentlyInstalledServiceDeployments != null) {
            	int numDuplicateDeployments = currentlyInstalledServiceDeployments.size();
                if (numDuplicateDeployments > 0) {
                	String[] duplicateDeploymentNames = new String[numDuplicateDeployments];
                	
                	Iterator iter = currentlyInstalledServiceDeployments.iterator();
                	int index = 0;
                	while(iter.hasNext()) {
                		// The names come from getInstalledServiceDeployments, which adds only
                		// SoftwareComponent names, so this cast normally succeeds; a
                		// ClassCastException is still mapped below.
                		duplicateDeploymentNames[index++] = (String) iter.next();
                	}
                	
                	throw new NameNotUniqueImportException(duplicateDeploymentNames);
                }
            }
    	} catch (ClassCastException cce) {
    		throw new ServiceDeploymentImportException(cce);
    	} catch (ServiceException se) {
    		throw new ServiceDeploymentImportException(se);
    	}
    }
    
    /**
     * Returns the names of the installed service deployment.
     * @param metadataRepositoryID ID of the metadata repository to use.
     * @param serviceDeploymentsToRetrieve Set of names of the service deployments to import.
     * @param mdStore <code>MdStore</code> to be used to import the Service Deployment.
     * @return the names of the installed service deployment.
     * @throws ServiceException an error has occurred.
     * @throws IllegalArgumentException <code>mdStore</code> is null.
     */
     private static Set getInstalledServiceDeployments(String metadataRepositoryID,
    		 Set serviceDeploymentsToRetrieve, MdStore mdStore)
            throws ServiceException {
        if (mdStore == null) {
            throw new IllegalArgumentException();   
        }

        // Stays null when the lookup returns no list, and is then replaced by the empty set, so
        // callers never get null back.
        Set foundDeployNames = null;
        
        Exception exception = null;
        try {
        	List softwareComponents = ServiceDeployments.getServiceDeployments(mdStore, metadataRepositoryID, serviceDeploymentsToRetrieve);
        	
            if (softwareComponents != null) {
            	foundDeployNames = new HashSet(softwareComponents.size());
            	
            	Iterator iter = softwareComponents.iterator();
            	Object object = null;
            	String name = null;
            	while(iter.hasNext()) {
            		object = iter.next();
            		// Elements that are not SoftwareComponent are skipped instead of failing the
            		// lookup.
            		if (object instanceof SoftwareComponent) {
            			name = ((SoftwareComponent)object).getName();
            			foundDeployNames.add(name);
            		}
            	}
            }
        } catch(RemoteException e) {
        	exception = e;
        } catch(NullPointerException npe) {
        	exception = npe;
        } catch(UnsupportedOperationException uoe) {
        	exception = uoe;
        } catch(ClassCastException cce) {
        	exception = cce;
        } finally {
            if (exception != null) {
                throw new ServiceException(exception,
                		RB.getStringResource("ServiceDeploymentImporter.getInstalledDeployments.ex.txt"));
            }
        }

        if (foundDeployNames == null) {
        	// This set is immutable. Callers must not add to the result.
        	foundDeployNames = Collections.EMPTY_SET;
        }
        
        return foundDeployNames;
    }

	/**
	 * Safe to call more than once: later calls find _importer already null and do nothing.
	 */
	public void dispose() {
        _isDestroyed = true;
        if (_importer != null) {
            _importer.destroy();
            _importer = null;
        }
    }
    
    /**
     * Main method for class if called from command-line.
     * @param args String[] of arguments
     */
    public static void main(String[] args) {
        // Installed before any work starts so that uncaught runtime exceptions on any thread go to
        // the shared handler.
        Thread.setDefaultUncaughtExceptionHandler(
			new UncaughtRuntimeExceptionHandler(true));

        ServiceException serviceException = null;

        try {
        	importDeployment(args);
        } catch(ServiceException e) {
        	serviceException = e;
        }

        // The exit status is 0 on success and -1 on any ServiceException, so scripts can test the
        // result.
        System.exit(serviceException == null ? 0 : -1);
    }

    public static void importDeployment(String[] args) throws ServiceException {
    	Logger logger = Logger.getLogger(ServiceDeploymentImporter.class);

    	MdStore mdObjectStore = null;

    	// Construct an Options object
        CLIOptionsMeta cliOptionsMeta = new CLIOptionsMeta();
        Option optionServerName = cliOptionsMeta.createOptionMetaServer();
        Option optionPort = cliOptionsMeta.createOptionPort();    	
    	Option optionRepository = cliOptionsMeta.createOptionRepository();
    	Option optionIsPrompting = new CLIOptionsConfig().createOptionIsPrompting();
    	CLIOptionsServiceDeployment cliDeployment = new CLIOptionsServiceDeployment();
    	Option optionDeploymentName = cliDeployment.createOptionDeploymentName();
    	Option optionSourceCodeFile = cliDeployment.createOptionDeploymentFile();
    	// The deployment file is required at the parser level as well as in the isValid check
    	// below.
    	optionSourceCodeFile.setRequired(true);
    	Option optionMetaUser = cliOptionsMeta.createOptionUser();
        Option optionMetaPass = cliOptionsMeta.createOptionPassword();
        Option optionMetaPassOnStdin = cliOptionsMeta.createOptionPasswordOnStdin();
        Option optionSecPackageList = cliOptionsMeta.createOptionSecPackageList();
        Option optionSPN = cliOptionsMeta.createOptionSPN();

    	ServiceException error = null;

    	String sourceCodeFileName = null;
    	String deploymentName = null;
    	
    	try {
        	Options options = new Options();

        	options.addOption(optionServerName);
        	options.addOption(optionPort);
        	options.addOption(optionRepository);
        	options.addOption(optionIsPrompting);
        	options.addOption(optionSourceCodeFile);
        	options.addOption(optionDeploymentName);
        	   
        	// Either a user or a security package list identifies the connection
        	OptionGroup optionGroupCx = new OptionGroup();
            // Exactly one of user or security package list must be given; the parser rejects
            // neither and both.
            optionGroupCx.setRequired(true);
            optionGroupCx.addOption(optionMetaUser);
            optionGroupCx.addOption(optionSecPackageList);
            options.addOptionGroup(optionGroupCx);
            
        	options.addOption(optionMetaPass);
        	options.addOption(optionMetaPassOnStdin);
        	options.addOption(optionSPN);

        	String srvName = null;
            String srvPort = null;
            String secList = null;
            String spnName = null;
        	String srvUsrName = null;
            boolean passOnStdIn = false;
            
            // Parse the program arguments
            String metadataRepositoryID = null;
            String password = null;
            boolean isValid = false;
            CommandLine commandLine = null;
            try {
                commandLine = (new GnuParser()).parse(options, args);
            
                // Set the appropriate variables based on supplied options
                srvName = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionServer());
                srvPort = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionPort());
                metadataRepositoryID = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionRepository());
                secList = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionSecPackageList());
                spnName = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionSPN());
                srvUsrName = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionUser());
            	// The stdin option is read as a value and passed to Boolean.parseBoolean, so only
            	// the text "true" turns it on. A missing value gives false.
            	passOnStdIn = Boolean.parseBoolean(commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionPasswordOnStdin()));
            	password = commandLine.getOptionValue(cliOptionsMeta.getNameOfOptionPassword());
                
            	sourceCodeFileName = commandLine.getOptionValue(optionSourceCodeFile.getOpt());
            	
            	deploymentName = commandLine.getOptionValue(optionDeploymentName.getOpt());
            	
            	// Conditions the parser does not enforce are checked here, such as a user also
            	// needing a password or the stdin option. If this fails, nothing is imported and
            	// the finally block prints the usage text.
            	isValid = commandLine.hasOption(cliOptionsMeta.getNameOfOptionServer())
            			&&  commandLine.hasOption(cliOptionsMeta.getNameOfOptionPort())
            			&&  commandLine.hasOption(cliOptionsMeta.getNameOfOptionRepository())
            			&&  sourceCodeFileName != null
            			&&
            			(
            					(srvUsrName != null && (passOnStdIn || password != null))
            					||
            					(secList != null)
            			); 
                 if (isValid) {
                	// At most 7 entries are stored: server, port, repository and password, plus
                	// either the security list and SPN or the user.
                	Map metaOptionsMap = new HashMap(7);

                	String metaOptionName = cliOptionsMeta.getNameOfOptionServer();
                	metaOptionsMap.put(metaOptionName, srvName);
                	
                	metaOptionName = cliOptionsMeta.getNameOfOptionPort();
                	metaOptionsMap.put(metaOptionName, srvPort);
                	
                	metaOptionName = cliOptionsMeta.getNameOfOptionRepository();
                	metaOptionsMap.put(metaOptionName, metadataRepositoryID);                	
                	
                    // When a security package list is given it takes precedence, and user and
                    // password handling is skipped.
                    if (secList != null) {
                    	metaOptionName = cliOptionsMeta.getNameOfOptionSecPackageList();
                    	metaOptionsMap.put(metaOptionName, secList);
                    	
                    	metaOptionName = cliOptionsMeta.getNameOfOptionSPN();
                    	metaOptionsMap.put(metaOptionName, spnName);
                    } else {
                    	metaOptionName = cliOptionsMeta.getNameOfOptionUser();
                    	metaOptionsMap.put(metaOptionName, srvUsrName);
                        if (passOnStdIn) {
                        	String optionNameForPromptID = 
                        		new StringBuffer().append('-').append(cliOptionsMeta.getNameOfOptionPassword()).toString();

                            // The prompt text is shown only when prompting is turned on; otherwise
                            // the password is read from stdin without a prompt.
                            password = CLIOptionsConfig.getOptionValueFromSystemIn(optionNameForPromptID,
                            		Boolean.parseBoolean(commandLine.getOptionValue(optionIsPrompting.getOpt()))
                            		? Message.format(RB.getResources(), "CLIOptionsMeta.specifyMetaPass.fmt.txt",
                                	optionNameForPromptID)
                            		: null, null);

                        	// Reaching end of input without a password is an error and not an
                        	// empty password.
                        	if (password == null) {
                                throw new IllegalArgumentException(Message.format(RB.getResources(), 
                                		"CLIOptionsMeta.specifyMetaPass.ex.fmt.txt", metaOptionName));
                            }
                        }
                    }

                    if (password != null) {
                    	metaOptionsMap.put(cliOptionsMeta.getNameOfOptionPassword(), password);
                    }
                    
                    // Create ObjectStore with specified metadata
                    mdObjectStore = AbstractMetadataSource.createMdStore(
                    		false, metaOptionsMap, new Environment());

                    ServiceDeploymentImportFile serviceDeploymentImportFile = new ServiceDeploymentImportFile(new File(sourceCodeFileName));
                    
                    // A name given on the command line overrides the name taken from the import
                    // file.
                    if (deploymentName != null) {
                    	serviceDeploymentImportFile.setServiceDeploymentName(deploymentName);
                    }
                    
                    importServiceDeployment(mdObjectStore, serviceDeploymentImportFile, metadataRepositoryID);

                 }
            }
	        finally {             		        	
                // Erase the values that may remain in memory.
                password = null;
                
                // Runs in the finally block, so the usage text is printed even when parsing
                // throws. It is skipped only when the arguments passed validation.
                if (!isValid) {
                	StringBuffer text = new StringBuffer();
                	
                	// Each segment closes the previous argument name and starts the next option.
                	// For example, the server option "s" with argument "host" adds " -s <host> -".
                	String nextOption = "> -";
                	
                	String argName = null;
                	
                	text.append(ServiceDeploymentImporter.class.getName());
                	
                	Option option = optionServerName;

                	text.append(" -").append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append(nextOption);
                    
                    option = optionPort;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append(nextOption);
                    
                    option = optionRepository;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append(nextOption);
                    
                    option = optionSourceCodeFile;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append(nextOption);
                    
                    option = optionDeploymentName;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append("> [-");

                    option = optionMetaUser;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append("> [[-");
                    
                    option = optionMetaPass;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append(">] | [-");

                    option = optionMetaPassOnStdin;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append(">]] | [-");

                	option = optionSecPackageList;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append("> [-");

                	option = optionSPN;
                    text.append(option.getOpt());
                    argName = option.getArgName();
                    text.append(" <").append(argName).append(">]");
                    
                    text.append("]");

                    // Display the usage information
                    HelpFormatter formatter = new HelpFormatter();

                    formatter.printHelp(text.toString(), options);
                }
	        }
	        if (!isValid) {
	        	throw new IllegalArgumentException();
	        }
        } catch (ParseException pe) {
        	error = new ServiceException(pe); 
		} catch (IllegalArgumentException iae) {
			error = new ServiceException(iae); 
		}  catch (ServiceException se) {
			error = se; 
		} finally {
			// Clearing these locals has no effect outside this method.
			optionMetaPass = null;
			optionMetaUser = null;
			
            // Release any native resources reference by ObjectStore
            if (mdObjectStore != null) {
                try {
                	mdObjectStore.getFactory().dispose();
                } catch (RemoteException re) {
                	logger.error(RB.getStringResource(
                		"ServiceConfigurationFactory.disposeFactory.ex.log"), re);
                }
            }
        	
        	if (error != null) {
        		logger.error(RB.getStringResource("ServiceDeploymentImporter.main.ex.txt"), error);
        		// The error is rethrown after cleanup, so callers such as main still see the
        		// failure and set the exit code.
        		throw error;
        	}
        }
        
        if (logger.isDebugEnabled()) {
        	logger.debug(RB.getStringResource("ServiceConfigInstaller.returningFromMain.log"));
        }
    }
    
    /**
     * Imports a service deployment.
     * @param mdObjectStore <code>MdStore</code> to be used for importing the service deployment.
     * @param serviceDeploymentImportFile the file to import.
     * @param metadataRepositoryID name of the repository to import the service deployment into.
     * @throws ServiceDeploymentImportException the deployment could not be imported.
     * @throws IllegalArgumentException <code>metadataRepositoryID</code> or objectStore
     * are null.
     */
    public static void importServiceDeployment(MdStore mdObjectStore, 
    		ServiceDeploymentImportFile serviceDeploymentImportFile, String metadataRepositoryID)
    throws ServiceException {
		try {
			// The repository given on the command line is resolved to a repository ID first, and
			// that resolved ID is what the import uses.
			String repositoryID = AbstractServiceDeployment.getRepositoryID(
					mdObjectStore.getFactory(), metadataRepositoryID);
			importServiceDeploymentFromFile(serviceDeploymentImportFile, repositoryID, mdObjectStore);
			// This logger is obtained for ServiceDeploymentDeleter, so its level settings control
			// whether this message is written.
			Logger logger = Logger.getLogger(ServiceDeploymentDeleter.class);
			
			if (logger.isInfoEnabled()) {
				logger.info(Message.format(RB.getResources(), 
						"ServiceDeploymentImporter.import.fmt.txt", 
						serviceDeploymentImportFile.getServiceDeploymentName(), 
						serviceDeploymentImportFile.getFile().getAbsolutePath(), 
						metadataRepositoryID, repositoryID));
			}
		} catch (RemoteException re) {	
			throw new ServiceException(re);
		}
    
    }
}
