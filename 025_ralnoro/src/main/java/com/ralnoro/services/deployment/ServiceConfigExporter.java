package com.ralnoro.services.deployment;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.File;
import java.rmi.RemoteException;
import java.util.HashMap;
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
 * Tool for exporting foundation service configurations to a local directory.
 * <p>
 * Main method called:
 *     {@link #exportServiceConfigurations(String[])}
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public final class ServiceConfigExporter {
    /**
     * Static methods only - do not construct.
     */
    private ServiceConfigExporter() {
    }

    /**
     * Main for starting script or command that exports the SAS
     * foundation service configurations.
     * <p>
     * Exits with <code>0</code> on success and <code>-1</code> if the export failed.
     * @param args command line parameters.
     */
    public static void main(String args[])
        throws RemoteException, MdException {
        // set up so no exception goes uncaught
        Thread.setDefaultUncaughtExceptionHandler(
            new UncaughtRuntimeExceptionHandler(true));

        ServiceException ex = null;
        try {
            exportServiceConfigurations(args);
        }
        catch (ServiceException se) {
            ex = se;
            Logger l = Logger.getLogger(ServiceConfigExporter.class);
            l.error("Unable to export foundation service configurations.", se);
        }

        // -1 is reported to the operating system as 255 on most platforms. Exceptions other than
        // ServiceException escape before this line, and the default handler installed above deals
        // with them.
        System.exit((ex == null) ? 0 : -1);
    }

    /**
     * Export the SAS foundation services' configurations of a service deployment.
     * <p>
     * Creates an {@link Options} from the metadata, configuration and
     * {@link CLIOptionsServiceDeployment service deployment} command line options and parses
     * <code>args</code> using <code>GnuParser</code>. If the arguments needed to connect to
     * the metadata server and to export are present, the service deployment is read from
     * metadata and its configurations are written to the given directory and property file.
     * Otherwise, usage is displayed using <code>HelpFormatter</code>.
     * <p>
     * Methods called:
     *     {@link AbstractMetadataSource#createMdStore(boolean, Map, Environment)},
     *     {@link CLIOptionsMeta#createOptionMetaServer()},
     *     {@link CLIOptionsMeta#createOptionPort()},
     *     {@link CLIOptionsMeta#createOptionRepository()},
     *     {@link CLIOptionsMeta#createOptionUser()},
     *     {@link CLIOptionsConfig#createOptionIsPrompting()},
     *     {@link CLIOptionsServiceDeployment#createOptionDirectory()},
     *     {@link CLIOptionsMeta#createOptionPassword()},
     *     {@link CLIOptionsMeta#createOptionSecPackageList()},
     *     {@link CLIOptionsMeta#createOptionSPN()},
     *     {@link CLIOptionsServiceDeployment#createOptionDeploymentName()},
     *     {@link MdStore#getFactory()},
     *     {@link ServiceDeployment#exportServiceConfigurations(File, File)},
     * @param args the command line paramters
     * @exception ServiceException if the services export or the parameters can't be evaluated
     */
    public static void exportServiceConfigurations(String args[])
        throws
            ServiceException,
            RemoteException,
            MdException {
        Logger l = Logger.getLogger(ServiceConfigExporter.class);

        // these require cleanup if metadata objects used to talk to server
        MdStore mdStore = null;

        CLIOptionsMeta metaCLIOpts = new CLIOptionsMeta();
        Option mdServer = metaCLIOpts.createOptionMetaServer();
        Option mdPortOpt = metaCLIOpts.createOptionPort();
        Option mdRepos = metaCLIOpts.createOptionRepository();
        // The name logFile does not match what this option does. Its value decides whether the
        // stdin password prompt text is shown.
        Option logFile = new CLIOptionsConfig().createOptionIsPrompting();

        CLIOptionsServiceDeployment ssCLIOpts = new CLIOptionsServiceDeployment();
        Option serviceConfigName = ssCLIOpts.createOptionDeploymentName();
        // Because these options are marked required, GnuParser throws ParseException when one is
        // missing, so usage is not printed for that case.
        serviceConfigName.setRequired(true);
        Option directory = ssCLIOpts.createOptionDirectory();
        directory.setRequired(true);
        Option propertyFile = ssCLIOpts.createOptionPropertyFile();
        propertyFile.setRequired(true);

        // metadata username may be provided on command line, in which case
        // user's password is required on the command line or from stdin
        Option mdUser = metaCLIOpts.createOptionUser();
        Option mdPword = metaCLIOpts.createOptionPassword();
        Option mdPwordFromStdin = metaCLIOpts.createOptionPasswordOnStdin();

        // security package used to communicate with the metadata server
        Option mdSecPackages = metaCLIOpts.createOptionSecPackageList();
        Option mdSPN = metaCLIOpts.createOptionSPN();

        String serviceConfigSummaryTitle = null;
        String dir = null;
        String propFile = null;
        ServiceException ef = null;
        try {
            Options options = new Options();
            // add required items
            options.addOption(mdServer);
            options.addOption(mdPortOpt);
            options.addOption(mdRepos);
            options.addOption(logFile);
            options.addOption(serviceConfigName);
            options.addOption(directory);
            options.addOption(propertyFile);

            // Create a group of options that determines what credentials will be used.
            // cx == credential
            OptionGroup cxOptionGroup = new OptionGroup();
            // either specify a security package list OR a user.
            // An OptionGroup can have only one of the options selected at a time
            cxOptionGroup.setRequired(true);
            cxOptionGroup.addOption(mdUser);
            cxOptionGroup.addOption(mdSecPackages);

            // add option group to options
            options.addOptionGroup(cxOptionGroup);
            options.addOption(mdPword);
            options.addOption(mdPwordFromStdin);
            // additional credential used if mdSecPackages is specified
            options.addOption(mdSPN);

            String mdPassword = null;
            String mdUserName = null;
            String mdPackageList = null;
            String mdSPNAsString = null;
            boolean hasRequiredDeploymentArgs = false;
            CommandLine cl = null;
            try {
                cl = new GnuParser().parse(options, args);
                // populate these objects with CommandLine values so they don't need to
                // be accessed again
                String mdServerAsString = cl.getOptionValue(metaCLIOpts.getNameOfOptionServer());
                String mdPortAsString = cl.getOptionValue(metaCLIOpts.getNameOfOptionPort());
                mdPackageList = cl.getOptionValue(metaCLIOpts.getNameOfOptionSecPackageList());
                mdSPNAsString = cl.getOptionValue(metaCLIOpts.getNameOfOptionSPN());
                mdUserName = cl.getOptionValue(metaCLIOpts.getNameOfOptionUser());
                // The stdin option is treated as a string argument; only a value that parses as
                // "true", ignoring case, enables reading the password from stdin.
                boolean isMDPassFromStdin = Boolean.parseBoolean(cl.getOptionValue(metaCLIOpts.getNameOfOptionPasswordOnStdin()));
                mdPassword = cl.getOptionValue(metaCLIOpts.getNameOfOptionPassword());
                dir = cl.getOptionValue(directory.getOpt());
                serviceConfigSummaryTitle = cl.getOptionValue(serviceConfigName.getOpt());
                propFile = cl.getOptionValue(propertyFile.getOpt());

                // compute minimum number of cl arguments that must be set to actually do anything
                hasRequiredDeploymentArgs = (
                    cl.hasOption(metaCLIOpts.getNameOfOptionServer()) &&
                    cl.hasOption(metaCLIOpts.getNameOfOptionPort()) &&
                    cl.hasOption(metaCLIOpts.getNameOfOptionRepository()) &&
                    (dir != null) &&
                    (serviceConfigSummaryTitle != null) &&
                    (((mdUserName != null) && (isMDPassFromStdin || (mdPassword != null))) || (mdPackageList != null))
                    );

                // try to do something only if it will be possible to do something
                if (hasRequiredDeploymentArgs) {
                    // set up everything needed to create the metadata store
                    Map<String, String> connect = new HashMap<String, String>(7);
                    String optionName = metaCLIOpts.getNameOfOptionServer();
                    connect.put(optionName, mdServerAsString);
                    optionName = metaCLIOpts.getNameOfOptionPort();
                    connect.put(optionName, mdPortAsString);
                    optionName = metaCLIOpts.getNameOfOptionRepository();
                    String repositoryName = cl.getOptionValue(optionName);
                    connect.put(optionName, repositoryName);

                    // determine credentials to use: a security package list if specified,
                    // otherwise the user with a password from the command line or stdin
                    if (mdPackageList != null) {
                        optionName = metaCLIOpts.getNameOfOptionSecPackageList();
                        connect.put(optionName, mdPackageList);
                        optionName = metaCLIOpts.getNameOfOptionSPN();
                        // The SPN is optional, so a null value may be stored under its key.
                        connect.put(optionName, mdSPNAsString);
                    }
                    else {
                        optionName = metaCLIOpts.getNameOfOptionUser();
                        connect.put(optionName, mdUserName);

                        if (isMDPassFromStdin) {
                            // For a password option named "p", this gives "-p", which is passed to
                            // the stdin reader and shown in the prompt text.
                            String passCLAsString = '-' + metaCLIOpts.getNameOfOptionPassword();
                            String message = null;
                            if (Boolean.parseBoolean(cl.getOptionValue(logFile.getOpt()))) {
                                message = Message.format(RB.getResources(),
                                    "CLIOptionsMeta.specifyMetaPass.fmt.txt",
                                    passCLAsString);
                            }
                            // The prompt message stays null unless prompting is enabled, so a
                            // non-interactive run reads the password silently.
                            mdPassword = CLIOptionsConfig.getOptionValueFromSystemIn(
                                passCLAsString,
                                message,
                                null);
                            // no password could be read from stdin
                            if (mdPassword == null) {
                                throw new IllegalArgumentException(
                                    Message.format(RB.getResources(),
                                    "CLIOptionsMeta.specifyMetaPass.ex.fmt.txt",
                                    metaCLIOpts.getNameOfOptionPassword()));
                            }
                        }
                    }
                    // finally add the password if there is anything to add
                    if (mdPassword != null) {
                        connect.put(metaCLIOpts.getNameOfOptionPassword(), mdPassword);
                    }

                    mdStore = AbstractMetadataSource.createMdStore(
                        false,
                        connect,
                        new Environment());

                    // finally, export the config
                    ServiceDeployment service =
                        new ServiceDeployment(repositoryName, serviceConfigSummaryTitle, mdStore);
                    service.exportServiceConfigurations(
                        new File(dir),
                        new File(propFile));
                }
                else {
                    throw new IllegalArgumentException();
                }
            }
            finally {
                // The local reference to the password is dropped whether the export succeeds or
                // fails. Copies already placed in the connect map are not cleared.
                mdPassword = null;

                // Usage is printed in this finally block when the arguments were incomplete, and
                // also when an exception escaped before the flag was set, such as a stdin password
                // that could not be read.
                if (!hasRequiredDeploymentArgs) {
                    String cmdSyntax = "> -";
                    StringBuilder appName = new StringBuilder();
                    appName.append(ServiceConfigExporter.class.getName());
                    appName.append(" -").append(mdServer.getOpt()).
                        append(" <").append(mdServer.getArgName()).
                        append("> -").append(mdPortOpt.getOpt()).
                        append(" <").append(mdPortOpt.getArgName()).
                        append("> -").append(mdRepos.getOpt()).
                        append(" <").append(mdRepos.getArgName()).
                        append("> -").append(serviceConfigName.getOpt()).
                        append(" <").append(serviceConfigName.getArgName()).
                        append("> -").append(directory.getOpt()).
                        append(" <").append(directory.getArgName()).
                        append("> -").append(propertyFile.getOpt()).
                        append(" <").append(propertyFile.getArgName()).
                        append("> [-").append(mdUser.getOpt()).append(" <").append(mdUser.getArgName()).append("> [[-")
                            .append(mdPword.getOpt()).append(" <").append(mdPword.getArgName()).append(">]")
                            .append(" | [-").append(mdPwordFromStdin.getOpt()).append(" <").append(mdPwordFromStdin.getArgName()).append(">]]")
                            .append(" | [-").append(mdSecPackages.getOpt()).append(" <").append(mdSecPackages.getArgName()).append("> [-")
                            .append(mdSPN.getOpt()).append(" <").append(mdSPN.getArgName()).append(">]]");
                    new HelpFormatter().printHelp(appName.toString(), options);
                }
            }
        }
        catch (ParseException e) {
            ef = new ServiceException(e);
        }
        // invalid arguments are reported as IllegalArgumentExceptions
        catch (IllegalArgumentException e) {
            ef = new ServiceException(e);
        }
        catch (ServiceException e) {
            ef = e;
        }
        finally {
            mdUser = null;
            mdPword = null;

            // if stores and factories were created, clean up after them
            if (mdStore != null) {
                // The factory is disposed even when the export fails. A RemoteException during
                // disposal is only logged, so the export's own outcome and error are still
                // reported.
                try {
                    mdStore.getFactory().dispose();
                }
                catch (RemoteException re) {
                    String textToLog = RB.getStringResource("ServiceConfigurationFactory.disposeFactory.ex.log");
                    // log if the factory couldn't be disposed
                    l.error(textToLog, re);
                }
            }

            // The error is logged here and, when called from main, logged again there.
            if (ef != null) {
                l.error(RB.getStringResource("ServiceConfigExporter.main.ex.txt"), ef);
                throw ef;
            }
        }

        if (l.isDebugEnabled()) {
            String strToLog = RB.getStringResource("ServiceConfigInstaller.returningFromMain.log");
            l.debug(strToLog);
        }
    }
}
