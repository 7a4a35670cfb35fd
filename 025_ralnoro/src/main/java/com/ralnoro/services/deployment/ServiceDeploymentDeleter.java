package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Logger;

/**
    Deletes a service deployment, represented by a {@link SoftwareComponent software component},
    from a SAS metadata repository.

    @see DeploymentGroupDeleter
*/
public final
class ServiceDeploymentDeleter extends RootDeleter
{
    private static final String DELETE_TEMPLATE_SOFTWARECOMPONENT = "<SoftwareComponent><Properties/><SoftwareTrees/></SoftwareComponent>";


    /**
        Instantiates the ServiceDeploymentDeleter object with a software component representing a service deployment.
        @param  mdserviceDeployment  the service deployment to delete.
    */
    public ServiceDeploymentDeleter(SoftwareComponent mdserviceDeployment)
    {
        super(mdserviceDeployment);
    }

    /**
        Adds the deletion templates for the software component and its properties to the deletion templates map.
        Each entry in the map associates a deletion template as a string (the value) to the name
        of the particular item under which the deletion template is to be used (the key).

        @param  deletionTemplateMap  map with items to which to associate deletion templates.
    */
    protected void addDeletionTemplates(Map deletionTemplateMap) throws ServiceException
    {
        super.addDeletionTemplates(deletionTemplateMap);
        deletionTemplateMap.put("SoftwareComponent", DELETE_TEMPLATE_SOFTWARECOMPONENT);
        deletionTemplateMap.put("Property", RootDeleter.getDeleteTemplateProperty());
    }

    /**
        Deletes each software tree of the service deployment as a deployment group and then
        deletes the remaining metadata objects.

        @param  deletedObjects  the list of deleted objects.

        @throws ServiceException If the deletion fails.
    */
    protected void deleteMetadataObjects(final List deletedObjects) throws ServiceException
    {
        Exception ex = null;

        String traceName = null;

        try
        {
            final SoftwareComponent mdserviceDefinition = (SoftwareComponent)getRoot();

            traceName = mdserviceDefinition.getName();

            final List mdTrees = mdserviceDefinition.getSoftwareTrees();
            final int numTrees = mdTrees.size();
            // The array is sized to the list so toArray fills it in place; with no trees the loop
            // below does nothing and only the component itself is deleted.
            Tree[] mdSoftwareTrees = new Tree[numTrees];
            mdSoftwareTrees = (Tree[])mdTrees.toArray(mdSoftwareTrees);

            Tree mdTree = null;

            for(int i = 0; i < numTrees; i++)
            {
                mdTree = mdSoftwareTrees[i];

                // Null entries in the tree list are skipped rather than failing the whole
                // deletion.
                if(mdTree != null)
                {
                    // Each software tree is deleted as a deployment group before the component, so
                    // the trees are gone by the time the component's own objects are deleted by
                    // the superclass.
                    new DeploymentGroupDeleter(mdTree, false).delete();
                }
            }

            // Runs only after every tree deletion returned; an exception from any tree leaves the
            // component in place.
            super.deleteMetadataObjects(deletedObjects);
        }
        catch(MdException exc)
        {
            ex = exc;
        }
        catch(RemoteException exc)
        {
            ex = exc;
        }
        catch(ClassCastException exc)
        {
            ex = exc;
        }
        finally
        {
            // Rethrowing from finally turns any of the caught exceptions into one ServiceException
            // carrying the deployment name; traceName stays null if the failure came before the
            // name was read.
            if( null != ex )
            {
                final String traceMsg = Message.format( RB.getResources(), "ServiceDeploymentDeleter.delete.ex.fmt.txt", traceName );
                // The class is looked up lazily by name and cached in a static field, so only the
                // first caller pays for Class.forName.
                Logger.getLogger( serviceDeploymentDeleterClass != null ? serviceDeploymentDeleterClass : ( serviceDeploymentDeleterClass = classForName("com.ralnoro.services.deployment.ServiceDeploymentDeleter") ) ).error( traceMsg, ex );
                throw new ServiceException( ex, traceMsg );
            }
        }
    }

    /**
        Command-line entry point. Deletes a service deployment as described by the
        command-line arguments and exits with 0 on success or -1 on failure.

        @param args  The command-line arguments for processing.

        @see #deleteDeployment(String[])
    */
    public static void main( final String[] args )
    {
        // Installed first so that an uncaught runtime exception on any thread goes to this handler
        // rather than the default one.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true));

        ServiceException ex = null;

        try
        {
            deleteDeployment(args);
        }
        catch(ServiceException exc)
        {
            ex = exc;
        }

        // Only a ServiceException maps to -1; any other exception escapes main without reaching
        // this exit.
        System.exit(ex == null ? 0 : -1);
    }

    /**
        Processes the command-line arguments, connects to the Metadata Server and deletes a
        service deployment. The metadata server, port, repository and deployment name are
        required, together with either a user (and a password, given directly or read from stdin)
        or a security package list (optionally with a service principal name).
        A usage help is printed if the arguments are not valid.

        @param args  The command-line arguments for processing.

        @throws ServiceException If anything goes awry.
    */
    public static void deleteDeployment(final String[] args) throws ServiceException
    {
        final Logger logger = Logger.getLogger(serviceDeploymentDeleterClass != null ? serviceDeploymentDeleterClass : (serviceDeploymentDeleterClass = classForName("com.ralnoro.services.deployment.ServiceDeploymentDeleter")));

        MdStore store = null;
        Map metaOptions;

        final CLIOptionsMeta cliOptionsMeta = new CLIOptionsMeta();
        final Option cliOptionMetaServer = cliOptionsMeta.createOptionMetaServer();
        final Option cliOptionMetaPort = cliOptionsMeta.createOptionPort();
        final Option cliOptionMetaRepository = cliOptionsMeta.createOptionRepository();
        final Option cliOptionIsPrompting = new CLIOptionsConfig().createOptionIsPrompting();
        final CLIOptionsServiceDeployment cliOptionsServiceDeployment = new CLIOptionsServiceDeployment();
        final Option cliOptionDeploymentName = cliOptionsServiceDeployment.createOptionDeploymentName();
        final Option cliOptionMetaUser = cliOptionsMeta.createOptionUser();
        final Option cliOptionMetaPassword = cliOptionsMeta.createOptionPassword();
        final Option cliOptionMetaPasswordOnStdin = cliOptionsMeta.createOptionPasswordOnStdin();
        final Option cliOptionMetaSecPackageList = cliOptionsMeta.createOptionSecPackageList();
        final Option cliOptionMetaSPN = cliOptionsMeta.createOptionSPN();

        String cliNameOfMetaServerOption;
        String cliNameOfMetaPortOption;
        String cliNameOfMetaRepositoryOption;
        String cliNameOfMetaUserOption;
        String cliNameOfMetaPasswordOption;
        String cliNameOfMetaPasswordOnStdinOption;
        String cliNameOfMetaSPNOption;
        String cliNameOfMetaSecPackageListOption;
        String cliMetaServer;
        String cliMetaPort;
        String cliMetaRepository;
        String cliMetaUser;
        String cliMetaPassword;
        boolean cliMetaPasswordOnStdin;
        String cliMetaSecPackageList;
        String cliMetaSPN;
        String cliDeploymentName = null;
        StringBuffer traceCLI;
        ServiceException ex = null;

        try
        {
            cliNameOfMetaServerOption = cliOptionsMeta.getNameOfOptionServer();
            cliNameOfMetaPortOption = cliOptionsMeta.getNameOfOptionPort();
            cliNameOfMetaRepositoryOption = cliOptionsMeta.getNameOfOptionRepository();
            cliNameOfMetaUserOption = cliOptionsMeta.getNameOfOptionUser();
            cliNameOfMetaPasswordOption = cliOptionsMeta.getNameOfOptionPassword();
            cliNameOfMetaPasswordOnStdinOption = cliOptionsMeta.getNameOfOptionPasswordOnStdin();
            cliNameOfMetaSecPackageListOption = cliOptionsMeta.getNameOfOptionSecPackageList();
            cliNameOfMetaSPNOption = cliOptionsMeta.getNameOfOptionSPN();

            String cliMetaPasswordOnStdinStr = null;

            // Create an Options object.
            final Options options = new Options();

            // Add the connection and deployment options to it.
            options.addOption(cliOptionMetaServer);
            options.addOption(cliOptionMetaPort);
            options.addOption(cliOptionMetaRepository);
            options.addOption(cliOptionIsPrompting);

            options.addOption(cliOptionDeploymentName);

            // Cannot set both of the following as they are mutually exclusive.
            {
                OptionGroup optionGroupCx = new OptionGroup();

                // Exactly one of user or security package list must be given; the parser rejects
                // both or neither with a ParseException, which ends in the help text and exit code
                // -1.
                optionGroupCx.setRequired(true);
                optionGroupCx.addOption(cliOptionMetaUser);
                optionGroupCx.addOption(cliOptionMetaSecPackageList);
                options.addOptionGroup(optionGroupCx);

                optionGroupCx = null;
            }

            options.addOption(cliOptionMetaPassword);
            options.addOption(cliOptionMetaPasswordOnStdin);
            options.addOption(cliOptionMetaSPN);

            boolean cliValidArgs = false;
            CommandLine cli = null;

            try
            {
                // Parse the command line arguments.

                cli = (new GnuParser()).parse(options, args);

                cliMetaServer = cli.getOptionValue(cliNameOfMetaServerOption);
                cliMetaPort = cli.getOptionValue(cliNameOfMetaPortOption);
                cliMetaSecPackageList = cli.getOptionValue(cliNameOfMetaSecPackageListOption);
                cliMetaSPN = cli.getOptionValue(cliNameOfMetaSPNOption);
                cliMetaUser = cli.getOptionValue(cliNameOfMetaUserOption);
                cliMetaPasswordOnStdinStr = cli.getOptionValue(cliNameOfMetaPasswordOnStdinOption);
                // The stdin flag is read as a string value, so only a value that parses as "true"
                // (case-insensitive) turns on reading the password from stdin.
                cliMetaPasswordOnStdin = Boolean.parseBoolean(cliMetaPasswordOnStdinStr);
                cliMetaPassword = cli.getOptionValue(cliNameOfMetaPasswordOption);
                cliDeploymentName = cli.getOptionValue(cliOptionDeploymentName.getOpt());
                cliMetaRepository = cli.getOptionValue(cliNameOfMetaRepositoryOption);

                // Check that server, port, repository, deployment name and credentials were specified.
                cliValidArgs =
                    cli.hasOption(cliNameOfMetaServerOption)
                    &&
                    cli.hasOption(cliNameOfMetaPortOption)
                    &&
                    cli.hasOption(cliNameOfMetaRepositoryOption)
                    &&
                    null != cliDeploymentName
                    &&
                    ( null != cliMetaUser && ( cliMetaPasswordOnStdin || null != cliMetaPassword )
                    ||
                    null != cliMetaSecPackageList );

                if( cliValidArgs )
                {
                    // Holds at most six entries: server, port, repository, and either package list
                    // with SPN or user with password.
                    metaOptions = new HashMap(7);
                    metaOptions.put(cliNameOfMetaServerOption, cliMetaServer);
                    metaOptions.put(cliNameOfMetaPortOption, cliMetaPort);
                    metaOptions.put(cliNameOfMetaRepositoryOption, cliMetaRepository);

                    // When a package list is present, any user or password given is ignored for
                    // the connection credentials, except a command-line password, which is still
                    // added below.
                    if( null != cliMetaSecPackageList )
                    {
                        metaOptions.put(cliNameOfMetaSecPackageListOption, cliMetaSecPackageList);
                        metaOptions.put(cliNameOfMetaSPNOption, cliMetaSPN);
                    }
                    else
                    {
                        metaOptions.put(cliNameOfMetaUserOption, cliMetaUser);

                        if( cliMetaPasswordOnStdin )
                        {
                            final StringBuffer cliMetaPasswordBuf = new StringBuffer();

                            cliMetaPasswordBuf.append('-').append(cliNameOfMetaPasswordOption);

                            // A prompt text is passed only when the prompting option has a value;
                            // otherwise the password is read from stdin with no prompt.
                            cliMetaPassword = CLIOptionsConfig.getOptionValueFromSystemIn(cliMetaPasswordBuf.toString(), null == cli.getOptionValue(cliOptionIsPrompting.getOpt()) ? null : Message.format( RB.getResources(), "CLIOptionsMeta.specifyMetaPass.fmt.txt", cliMetaPasswordBuf.toString() ), null);

                            if( null == cliMetaPassword )
                            {
                                // An empty stdin read is treated as invalid arguments, which
                                // becomes a ServiceException.
                                throw new IllegalArgumentException(Message.format(RB.getResources(), "CLIOptionsMeta.specifyMetaPass.ex.fmt.txt", cliNameOfMetaUserOption));
                            }
                        }
                    }

                    if( null != cliMetaPassword )
                    {
                        metaOptions.put(cliNameOfMetaPasswordOption, cliMetaPassword);
                    }

                    store = AbstractMetadataSource.createMdStore( false, metaOptions, new Environment());

                    deleteServiceDeployment(store, cliMetaRepository, cliDeploymentName);
                }
                else
                {
                    throw new IllegalArgumentException();
                }
            }
            finally
            {
                // Clears the local password reference on every path, whether or not the connection
                // succeeded.
                cliMetaPassword = null;

                // Help is printed only for missing required arguments or a parse failure; a
                // failure after validation, such as a missing password on stdin, does not print
                // it.
                if( !cliValidArgs )
                {
                    traceCLI = new StringBuffer();
                    // The usage line is built from the option objects themselves, so renamed
                    // options or argument names show up here without edits.
                    traceCLI.append((null != serviceDeploymentDeleterClass ? serviceDeploymentDeleterClass : (serviceDeploymentDeleterClass = classForName("com.ralnoro.services.deployment.ServiceDeploymentDeleter"))).getName()).append(" -").append(cliOptionMetaServer.getOpt()).append(" <").append(cliOptionMetaServer.getArgName()).append(">").append(" -").append(cliOptionMetaPort.getOpt()).append(" <").append(cliOptionMetaPort.getArgName()).append(">").append(" -").append(cliOptionMetaRepository.getOpt()).append(" <").append(cliOptionMetaRepository.getArgName()).append(">").append(" -").append(cliOptionDeploymentName.getOpt()).append(" <").append(cliOptionDeploymentName.getArgName()).append(">").append(" [-").append(cliOptionMetaUser.getOpt()).append(" <").append(cliOptionMetaUser.getArgName()).append(">").append(" [[-").append(cliOptionMetaPassword.getOpt()).append(" <").append(cliOptionMetaPassword.getArgName()).append(">]").append(" | [-").append(cliOptionMetaPasswordOnStdin.getOpt()).append(" <").append(cliOptionMetaPasswordOnStdin.getArgName()).append(">]]").append(" | [-").append(cliOptionMetaSecPackageList.getOpt()).append(" <").append(cliOptionMetaSecPackageList.getArgName()).append(">").append(" [-").append(cliOptionMetaSPN.getOpt()).append(" <").append(cliOptionMetaSPN.getArgName()).append(">]]");

                    // automatically generate the help statement
                    final HelpFormatter formatter = new HelpFormatter();
                    formatter.printHelp(traceCLI.toString(), options);
                }
            }
        }
        catch(IllegalArgumentException exc)
        {
            ex = new ServiceException( exc);
        }
        catch(ParseException exc)
        {
            ex = new ServiceException( exc);
        }
        catch(ServiceException exc)
        {
            ex = exc;
        }
        finally
        {
            // The factory is disposed whenever a store was created, including after a failed
            // deletion; a failure to dispose is only logged so it cannot hide the original
            // exception.
            if( null != store )
            {
                try
                {
                    store.getFactory().dispose();
                }
                catch(RemoteException re)
                {
                    logger.error(RB.getStringResource("ServiceConfigurationFactory.disposeFactory.ex.log"), re);
                }
            }

            if( null != ex )
            {
                logger.error(RB.getStringResource("ServiceDeploymentDeleter.main.ex.txt"), ex);
                // Every failure is logged once here and then rethrown to the caller, so main only
                // maps it to the exit code.
                throw ex;
            }
        }

        if( logger.isDebugEnabled() )
        {
            logger.debug(RB.getStringResource("ServiceConfigInstaller.returningFromMain.log"));
        }
    }

    /**
        Deletes a service deployment by: <br>
        <ul>
         <li>calling {@link AbstractServiceDeployment#getRepositoryID(MdFactory,String)} to obtain the metadata ID of the repository represented by <i>repositoryName</i></li>
         <li>obtaining the service deployment with {@link com.ralnoro.services.deployment.ServiceDeployments#getServiceDeployment(MdStore,String,String) ServiceDeployments.getServiceDeployment(MdStore,String,String)}</li>
         <li>instantiating a ServiceDeploymentDeleter with the {@link SoftwareComponent} representing the service deployment</li>
         <li>calling its delete method</li>
        </ul>

        @param  store the metadata store whose factory is used.
        @param  repositoryName The name of the repository in which to find the service deployment to delete.
        @param  serviceDeploymentName The name of the service deployment to delete in the metadata repository.

        @throws ServiceException If anything goes awry.
    */
    public static void deleteServiceDeployment(final MdStore store, final String repositoryName, final String serviceDeploymentName) throws ServiceException
    {
        try
        {
            final MdFactory factory = store.getFactory();

            final String repositoryID = AbstractServiceDeployment.getRepositoryID(factory, repositoryName);

            // An unknown repository name yields a null ID and is reported as an illegal argument
            // instead of going on to search with no repository.
            if( null == repositoryID  )
            {
                // This IllegalArgumentException is not caught in this method and reaches callers
                // unchecked; deleteDeployment converts it to a ServiceException.
                throw new IllegalArgumentException(Message.format(RB.getResources(), "IllegalArgument.repositoryName.ex.fmt.txt", repositoryName));
            }

            final SoftwareComponent mdServiceDeployment = ServiceDeployments.getServiceDeployment( store, repositoryID, serviceDeploymentName );

            // No deployment by that name in the repository is likewise an illegal argument, and
            // nothing is deleted.
            if( null == mdServiceDeployment )
            {
                throw new IllegalArgumentException(Message.format(RB.getResources(), "ServiceDeployment.setSoftwareComponent.ex.fmt.txt", serviceDeploymentName, repositoryName));
            }

            final ServiceDeploymentDeleter serviceDeployment = new ServiceDeploymentDeleter( mdServiceDeployment);

            serviceDeployment.delete();

            final Logger logger = Logger.getLogger( serviceDeploymentDeleterClass != null ? serviceDeploymentDeleterClass : (serviceDeploymentDeleterClass = classForName("com.ralnoro.services.deployment.ServiceDeploymentDeleter")));

            if( logger.isInfoEnabled() )
            {
                final String msg = Message.format( RB.getResources(), "ServiceDeploymentDeleter.delete.fmt.txt", serviceDeploymentName, repositoryName, repositoryID );

                logger.info(msg);
            }
        }
        catch(RemoteException exc)
        {
            // Remote failures while looking up the repository or deployment are wrapped; a
            // ServiceException from delete passes through unchanged.
            throw new ServiceException( exc);
        }
    }

    /**
     * A missing class is raised as NoClassDefFoundError with the lookup failure kept as its cause.
     */
    static Class classForName(String className) { try { return Class.forName(className);} catch(ClassNotFoundException cnfe) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe); } }
    static Class serviceDeploymentDeleterClass;
}
