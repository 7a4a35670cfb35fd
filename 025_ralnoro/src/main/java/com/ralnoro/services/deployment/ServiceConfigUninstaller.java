/*
 * Command-line entry point that removes one service component configuration from a named service
 * deployment held in a metadata repository, and can also remove resources that are no longer used.
 * main delegates to uninstallConfig and turns its outcome into the process exit status.
 * uninstallConfig builds the commons-cli option set, then parses and validates the arguments. It
 * then opens an MdStore from the connection options and looks up the service component by group
 * and service name. It either uninstalls the matching service config property or, for an Event
 * Broker profile, removes the component as a consumer of the named configuration. Once a store has
 * been created its factory is disposed on every path, and any failure is logged and rethrown as a
 * ServiceException.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceFactoryInterface;
import com.ralnoro.services.ServiceProfile;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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
 * This command line utility is used to uninstall a service component configuration 
 * from a service deployment. Unused resources may optionally be removed as well.
 * If the command line options are incomplete, the usage help is printed.
 */
public final class ServiceConfigUninstaller {

    /** Default constructor. */
    private ServiceConfigUninstaller() {
    }

    /**
     * Exit status is 0 when uninstallConfig returns normally and -1 when it throws a
     * ServiceException; the exception has already been logged inside uninstallConfig, so it is
     * only inspected here, not reported again.
     */
    public static void main(String[] args) {
        
        // ensure that an uncaught error in a thread other than the main thread 
        //  will cause the JVM to exit
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true));

        ServiceException ex = null;
        try {
            uninstallConfig(args);
        } catch (ServiceException e) {
            ex = e;
        }
        System.exit((ex == null) ? 0 : -1);
    }

    /**
     * Parses the arguments, connects to the metadata server and uninstalls the named
     * configuration. If the arguments are incomplete, the usage help is printed and a
     * ServiceException is thrown without connecting, so the caller's exit status is -1.
     */
    public static void uninstallConfig(String[] args) throws ServiceException {
        Logger logger = Logger.getLogger(ServiceConfigUninstaller.class);
        MdStore mdStore = null;
        // The Option objects are kept in locals rather than created inline so that the same
        // instances can be asked for their names after parsing and reused to build the usage line
        // in the inner finally block.
        CLIOptionsMeta cliOptionsMeta = new CLIOptionsMeta();
        Option cliOptionMetaServer = cliOptionsMeta.createOptionMetaServer();
        Option cliOptionMetaPort = cliOptionsMeta.createOptionPort();
        Option cliOptionMetaRepository = cliOptionsMeta.createOptionRepository();

        CLIOptionsConfig cliOptionsConfig = new CLIOptionsConfig();
        Option cliOptionIsPrompting = cliOptionsConfig.createOptionIsPrompting();

        CLIOptionsServiceDeployment cliDeployment = new CLIOptionsServiceDeployment();

        Option optionDeploymentName = cliDeployment.createOptionDeploymentName();
        // Marking these three required makes GnuParser throw a MissingOptionException, a
        // ParseException, when any of them is absent; that is caught by the outer catch and
        // wrapped, after the inner finally has printed the usage help.
        optionDeploymentName.setRequired(true);
        Option optionServiceName = cliDeployment.createOptionServiceName();
        optionServiceName.setRequired(true);
        Option optionServiceGroupName = cliDeployment.createOptionServiceGroupName();
        optionServiceGroupName.setRequired(true);

        Option optionApplication = cliDeployment.createOptionServiceApplication();
        Option optionIsRemoveUnusedResources = cliDeployment.createOptionIsRemoveUnusedResources();
         
        Option cliOptionMetaUser = cliOptionsMeta.createOptionUser();

        Option cliOptionMetaPassword = cliOptionsMeta.createOptionPassword();
        Option cliOptionMetaPasswordOnStdin = cliOptionsMeta.createOptionPasswordOnStdin();
        
        Option cliOptionSecPackageList = cliOptionsMeta.createOptionSecPackageList();
        Option cliOptionSPN = cliOptionsMeta.createOptionSPN();

        
        // Stays false when the remove-unused-resources option is absent; any value other than
        // "true" (case-insensitive) also gives false through Boolean.parseBoolean.
        boolean isRemoveUnusedResources = false;
        
        String serviceDeploymentName = null;
        String serviceGroupName = null;
        String serviceName = null;

        
        // Holds the failure that the outer finally rethrows, so the factory disposal and the error
        // logging run before the exception leaves this method.
        ServiceException ex = null;
        try {
            Options options = new Options();
            options.addOption(cliOptionMetaServer);
            options.addOption(cliOptionMetaPort);
            options.addOption(cliOptionMetaRepository);

            options.addOption(cliOptionIsPrompting);
            
            options.addOption(optionApplication);
            options.addOption(optionIsRemoveUnusedResources);
            options.addOption(optionDeploymentName);
            options.addOption(optionServiceGroupName);
            options.addOption(optionServiceName);
            
            // Required group: exactly one of the user option or the security package list option
            // must be given; commons-cli rejects both together with AlreadySelectedException and
            // neither with MissingOptionException, both ParseExceptions.
            OptionGroup optionGroupCx = new OptionGroup();
            optionGroupCx.setRequired(true);
            optionGroupCx.addOption(cliOptionMetaUser);
            optionGroupCx.addOption(cliOptionSecPackageList);
            options.addOptionGroup(optionGroupCx);
            
            options.addOption(cliOptionMetaPassword);
            options.addOption(cliOptionMetaPasswordOnStdin);
            options.addOption(cliOptionSPN);

            
            // Declared outside the inner try so that the inner finally can null it on every path
            // through parsing and connecting.
            String metaPass = null;
            
            // Starts false, so a ParseException or any other failure before the check below leaves
            // it false and the inner finally prints usage. Once it is set true, later failures
            // such as a missing service component do not print usage.
            boolean isValid = false;
            CommandLine cmdLine = null;
            try {
                CommandLineParser parser = new GnuParser();
                cmdLine = parser.parse(options, args);

                String metaHost = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionServer());
                String metaPort = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionPort());
                String secPackageList = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionSecPackageList());
                String metaSPN = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionSPN());
                String metaUser = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionUser());
                // An absent option gives a null value, which Boolean.parseBoolean turns into
                // false.
                boolean isPasswordOnStdin = Boolean.parseBoolean(cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionPasswordOnStdin()));
                metaPass = cmdLine.getOptionValue(cliOptionsMeta.getNameOfOptionPassword());

                serviceName = cmdLine.getOptionValue(optionServiceName.getOpt());
                serviceGroupName = cmdLine.getOptionValue(optionServiceGroupName.getOpt());
                serviceDeploymentName = cmdLine.getOptionValue(optionDeploymentName.getOpt());
                
                final String configName = cmdLine.getOptionValue(optionApplication.getOpt());
                final String isRemoveUnusedResourcesValue = cmdLine.getOptionValue(optionIsRemoveUnusedResources.getOpt());
                if (isRemoveUnusedResourcesValue != null) {
                    isRemoveUnusedResources = Boolean.parseBoolean(isRemoveUnusedResourcesValue);
                }

                
                // Valid only when server, port, repository, the application (config) name,
                // deployment, group and service names are all present and credentials exist.
                // Credentials are either a user together with a password or password-on-stdin, or
                // a security package list. Example: -user given with neither password option
                // yields false here even though the option group check passed.
                isValid = (cmdLine.hasOption(cliOptionsMeta.getNameOfOptionServer())
                        && cmdLine.hasOption(cliOptionsMeta.getNameOfOptionPort())
                        && cmdLine.hasOption(cliOptionsMeta.getNameOfOptionRepository())
                        && (configName != null)
                        && (serviceDeploymentName != null)
                        && (serviceGroupName != null)
                        && (serviceName != null)
                        && (((metaUser != null) && (isPasswordOnStdin || (metaPass != null)))
                            || (secPackageList != null)));
                
                if (isValid) {
                    // connect to the metadata server
                    Map metaOptions = new HashMap(7);
                    String optionName = cliOptionsMeta.getNameOfOptionServer();
                    metaOptions.put(optionName, metaHost);
                    optionName = cliOptionsMeta.getNameOfOptionPort();
                    metaOptions.put(optionName, metaPort);
                    optionName = cliOptionsMeta.getNameOfOptionRepository();
                    final String repositoryName = cmdLine.getOptionValue(optionName);
                    metaOptions.put(optionName, repositoryName);
                    
                    // On the security package path the SPN value is stored even when it is null
                    // because the option was not given.
                    if (secPackageList != null) {
                        optionName = cliOptionsMeta.getNameOfOptionSecPackageList();
                        metaOptions.put(optionName, secPackageList);
                        optionName = cliOptionsMeta.getNameOfOptionSPN();
                        metaOptions.put(optionName, metaSPN);
                    } else {
                        optionName = cliOptionsMeta.getNameOfOptionUser();
                        metaOptions.put(optionName, metaUser);
                        
                        // Reads the password from standard input under the option name prefixed
                        // with a dash. A prompt message is passed only when the prompting option's
                        // value parses as true, otherwise null. A null result aborts with an
                        // IllegalArgumentException that the outer catch wraps; since isValid is
                        // already true, no usage help is printed.
                        if (isPasswordOnStdin) {
                            final String dashOptionName = new StringBuffer().append('-').append(cliOptionsMeta.getNameOfOptionPassword()).toString();
                            metaPass = CLIOptionsConfig.getOptionValueFromSystemIn(dashOptionName,
                                    (Boolean.parseBoolean(cmdLine.getOptionValue(cliOptionIsPrompting.getOpt())))
                                    ? Message.format(RB.getResources(), "CLIOptionsMeta.specifyMetaPass.fmt.txt", dashOptionName)
                                    : null, null);
                            if (metaPass == null) {
                                throw new IllegalArgumentException(Message.format(RB.getResources(), "CLIOptionsMeta.specifyMetaPass.ex.fmt.txt", optionName));
                            }
                        }
                    }
                    // This check sits outside both branches, so a password given on the command
                    // line is forwarded on the security package path as well.
                    if (metaPass != null) {
                        metaOptions.put(cliOptionsMeta.getNameOfOptionPassword(), metaPass);
                    }
                    // Assigned to the outer mdStore so that the outer finally can dispose its
                    // factory even when a later step throws.
                    mdStore = AbstractMetadataSource.createMdStore(false, metaOptions, new Environment());
                    ServiceDeployment serviceDeployment = new ServiceDeployment(repositoryName, serviceDeploymentName, mdStore);
                    ServiceComponent serviceComponent = serviceDeployment.getServiceComponent(serviceGroupName, serviceName);
                    // A missing component is reported with the deployment, group and service names
                    // in the message; being a ServiceException, it passes through the outer catch
                    // unchanged.
                    if (serviceComponent == null) {
                        throw new ServiceException(new IllegalArgumentException(Message.format(RB.getResources(),
                                                                             "ServiceDeployment.getService.ex.fmt.txt",
                                                                             serviceDeploymentName, serviceGroupName, serviceName)));
                    }

                    // resolve the service profile
                    ServiceFactoryInterface serviceFactory = AbstractServiceDeployment.getServiceFactory(serviceComponent.getFactoryClassName());
                    // The profile's service interface class decides which of the two uninstall
                    // paths below is taken.
                    ServiceProfile serviceProfile = serviceFactory.getServiceProfile();
                    
                    // an Event Broker configuration is not uninstalled like an ordinary service configuration
                    if (!"com.ralnoro.services.events.broker.EventBrokerServiceInterface".equals(serviceProfile.getServiceInterfaceClass())) {


                        // get the service config property that matches the requested property name,
                        // falling back to the first one
                        List properties = ServiceDeployment.getServiceConfigProperties(serviceComponent);
                        Property property = null;
                        Property nextProperty = null;
                        // Linear search by name; configName is non-null here because isValid
                        // required it. The first property whose name equals configName wins, so
                        // later properties with the same name are ignored.
                        Iterator iter = properties.iterator();
                        while (iter.hasNext()) {
                            nextProperty = (Property) iter.next();
                            if (configName.equals(nextProperty.getName())) {
                                property = nextProperty;
                                break;
                            }
                        }
                        if (property == null) {
                            property = (Property) properties.get(0);
                        }
                        AbstractServiceComponentConfig serviceConfig = serviceProfile.createServiceConfigForProperty(property);
                        // isRemoveUnusedResources, false unless the option parsed as true, decides
                        // whether resources no longer used are removed along with the
                        // configuration.
                        serviceDeployment.uninstallServiceConfiguration(serviceComponent, serviceConfig, configName, isRemoveUnusedResources);
                    } else {
                        // for an Event Broker, the service component is removed as a consumer of the named configuration
                        AbstractServiceComponentConfig config = serviceProfile.createConfig(configName, null);
                        config.removeConsumer(serviceComponent);
                    }
                    // Called on both paths after the change and before the success message is
                    // logged.
                    serviceComponent.updateMetadataAll();
                    if (logger.isInfoEnabled()) {
                        logger.info(Message.format(RB.getResources(),
                                                   "ServiceDeployment.uninstalledServiceConfig.fmt.txt",
                                                   configName, serviceName, serviceComponent.getFQID(), serviceGroupName, serviceDeploymentName));
                    }
                } else {
                    // Reaching here means validation failed; the outer catch wraps this
                    // message-less exception in a ServiceException after the inner finally has
                    // printed usage, so main exits with -1.
                    throw new IllegalArgumentException();
                }
            } finally {
                // clear the password data to ensure that it doesn't persist in memory longer than necessary
                metaPass = null;
                // Usage help prints for a ParseException as well as for a failed validation,
                // because isValid is still false when the parser throws.
                if (!isValid) {
                    StringBuffer sb = new StringBuffer();
                    // Each use closes the previous argument placeholder with '>' and starts the
                    // next option with ' -'.
                    final String nextOption = "> -";   //$NON-NLS-1$  //$NON-NLS-2$

                    // The usage line starts with this class's fully qualified name as the command,
                    // followed by each option with its argument name in angle brackets; square
                    // brackets mark optional parts and '|' separates alternatives.
                    sb.append(ServiceConfigUninstaller.class.getName());

                    sb.append(" -"); //$NON-NLS-1$
                    sb.append(cliOptionMetaServer.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(cliOptionMetaServer.getArgName());
                    
                    sb.append(nextOption);
                    sb.append(cliOptionMetaPort.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(cliOptionMetaPort.getArgName());

                    sb.append(nextOption);
                    sb.append(cliOptionMetaRepository.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(cliOptionMetaRepository.getArgName());

                    sb.append(nextOption);
                    sb.append(optionServiceName.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(optionServiceName.getArgName());

                    sb.append(nextOption);
                    sb.append(optionApplication.getOpt());
                    sb.append(" [<"); //$NON-NLS-1$
                    sb.append(optionApplication.getArgName());
                    sb.append(">]");
                    
                    sb.append(" -");
                    sb.append(optionDeploymentName.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(optionDeploymentName.getArgName());
                    sb.append('>');

                    sb.append(optionServiceGroupName.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(optionServiceGroupName.getArgName());
                    sb.append('>');

                    sb.append(optionServiceName.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(optionServiceName.getArgName());
                    sb.append('>');

                    sb.append(" [-");
                    sb.append(cliOptionMetaUser.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(cliOptionMetaUser.getArgName());
                    sb.append("> [[-");
                    sb.append(cliOptionMetaPassword.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(cliOptionMetaPassword.getArgName());
                    sb.append(">] | [-");
                    sb.append(cliOptionMetaPasswordOnStdin.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(cliOptionMetaPasswordOnStdin.getArgName());
                    sb.append(">]]");

                    sb.append(" | [-");
                    sb.append(cliOptionSecPackageList.getOpt());
                    sb.append(" <");
                    sb.append(cliOptionSecPackageList.getArgName());
                    sb.append("> [-");
                    sb.append(cliOptionSPN.getOpt());
                    sb.append(" <"); //$NON-NLS-1$
                    sb.append(cliOptionSPN.getArgName());
                    sb.append(">]]");

                    HelpFormatter formatter = new HelpFormatter();
                    // Prints the built line as the command syntax, followed by the descriptions of
                    // all options registered above.
                    formatter.printHelp(sb.toString(), options);
                }
            }
        } catch (ParseException e) {
            // Each checked failure and the IllegalArgumentException are wrapped, so callers only
            // ever see ServiceException.
            ex = new ServiceException(e);
        } catch (MdException e) {
            ex = new ServiceException(e);
        } catch (RemoteException e) {
            ex = new ServiceException(e);
        } catch (IllegalArgumentException e) {
            ex = new ServiceException(e);
        } catch (ServiceException e) {
            ex = e;
        } finally {
            // clear password and user data to ensure that it doesn't persist 
            cliOptionMetaPassword = null;
            cliOptionMetaUser = null;

            // Release some memory and resources
            if (mdStore != null) {
                // A RemoteException from dispose is only logged, so it cannot replace the original
                // failure held in ex.
                try {
                    mdStore.getFactory().dispose();
                } catch (RemoteException ex2) {
                    logger.error(RB.getStringResource("ServiceConfigurationFactory.disposeFactory.ex.log"), ex2);
                }
            }
            
            // The failure is logged here, so main only maps it to the exit status.
            if (ex != null) {
                logger.error(RB.getStringResource("ServiceConfigUninstaller.main.ex.txt"), ex);
                throw ex;
            }
        }
        // Reached only on success, because every failure path rethrows from the finally block
        // above.
        if (logger.isDebugEnabled()) {
            logger.debug(RB.getStringResource("ServiceConfigInstaller.returningFromMain.log"));
        }
    }
}
