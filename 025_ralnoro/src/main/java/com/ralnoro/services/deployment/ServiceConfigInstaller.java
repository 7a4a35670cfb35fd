/*
 * A command-line tool that parses options, connects to a metadata repository, finds one service
 * component inside a named service deployment and group, merges a configuration file into that
 * component under a replace or add policy, and then writes the component's metadata back. main
 * only delegates to installConfig and turns its outcome into exit code 0 or -1. installConfig runs
 * the steps in a fixed order: declare options, parse, validate, build the connection map, create
 * the store, look up the component, install, then update. Two finally blocks print usage text when
 * validation did not pass and dispose the store's factory. Checked failures are funnelled into one
 * ServiceException, which is logged and rethrown.
 */
package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.File;
import java.rmi.RemoteException;
import java.util.HashMap;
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
 * Installs a service configuration to a service component model object
 * based on command line arguments and a policy for handling detected
 * conflicts.
 *
 * <h4>Command line arguments</h4>
 *
 * <dl>
 * <dt>-metaUser &lt;user&gt;</dt>
 * <dd>user name</dd>
 * <dt>-metaPass &lt;password&gt; [optional]</dt>
 * <dd>password</dd>
 * <dt>-passwordOnStdin [optional]</dt>
 * <dd>If set, password will be read from standard in</dd>
 * <dt>-metaServer &lt;host&gt;</dt>
 * <dd>metadata server</dd>
 * <dt>-metaPort &lt;port&gt;</dt>
 * <dd>metadata connection port</dd>
 * <dt>-metaRepository &lt;repository&gt;</dt>
 * <dd>metadata repository</dd>
 * <dt>-applicationNameOfConfig &lt;name&gt;</dt>
 * <dt>-isOverwriteConfig</dt>
 * <dd>If set overwrite values without warning; else fail if a value has
 * been previously specified.</dd>
 * <dt>-serviceDeploymentName &lt;name&gt;</dt>
 * <dd>service deployment object's name</dd>
 * <dt>-serviceGroupName &lt;name&gt;</dt>
 * <dd>service group's name</dd>
 * <dt>-serviceName &lt;name&gt;</dt>
 * <dd>service component model object's name</dd>
 * <dt>-serviceConfigFile &lt;name&gt;</dt>
 * <dd>Archive from which to update current values and attribute and
 * relationships of service component model.</dd>
 * </dl>
 *
 * For example:
 *
 * com.ralnoro.services.deployment.ServiceConfigInstaller &#092;<br/>
 * -metaUser exampleUser &#092;<br/>
 * -metaPass some-password &#092;<br/>
 * -metaServer foo-production &#092;<br/>
 * -metaPort 8561 &#092;<br/>
 * -metaRepository "Foundation Repository" &#092;<br/>
 * -applicationNameOfConfig SAS_Workspace_Server_for_Batch_and_Connect &#092;<br/>
 * -isOverwriteConfig &#092;<br/>
 * -serviceDeploymentName "Workspace Server for foo-production" &#092;<br/>
 * -serviceGroupName "Token-Based Access" &#092;<br/>
 * -serviceName "Deployment Schedule (token-based)" &#092;<br/>
 * -serviceConfigFile &#092;<br/>
 * SAS_Deployment_Schedule-DomainUserTest.xml
 *
 */
public final class ServiceConfigInstaller
{

   /**
    * Constructor prohibits instantiation
    */
   private ServiceConfigInstaller()
   {
      // static methods only - prohibit instantiation
   }

   /**
    * Merges what is defined in a configuration file with what is known
    * about a ServiceComponent and exits with 0 on success, -1 on failure.
    *
    * @param theArgs arguments that will be used to locate a single
    * service component and load a single service.
    *
    * @throws ServiceException if the configuration cannot be installed.
    */
   public static void main(String[] theArgs)
      throws ServiceException
   {
      

      // The handler is installed before any work starts. The catch below handles only
      // ServiceException, so a runtime exception escaping installConfig ends the main thread
      // through this default handler and never reaches System.exit.
      Thread.setDefaultUncaughtExceptionHandler(
         new UncaughtRuntimeExceptionHandler(true));

      // Stays null unless installConfig throws a ServiceException, and that null is the only thing
      // the exit code depends on.
      ServiceException ex = null;

      try
      {
         ServiceConfigInstaller.installConfig(theArgs);
      }
      catch (ServiceException e)
      {
         ex = e;
      }

      // Exits with 0 when no ServiceException was caught and with -1 otherwise. Exiting explicitly
      // also ends the process even if other non-daemon threads are still alive.
      System.exit( ( (ex ==null) ? 0 : -1) );
   }


   /**
    * Performs the whole install and reports every handled failure as a single ServiceException:
    * MdException, ParseException, RemoteException and IllegalArgumentException are wrapped, while
    * a ServiceException is rethrown unchanged. Each of these is logged at error level before it is
    * rethrown. Other runtime exceptions are not caught and pass through unlogged, although the
    * store is still disposed. On success it returns normally after the component's metadata has
    * been updated.
    */
   public static void installConfig(String[] theArgs)
      throws ServiceException
   {
	  Logger log = Logger.getLogger(ServiceConfigInstaller.class);
      // Computed once so that each debug message below is formatted only when debug output is
      // enabled.
      boolean isDebugLog = ( log != null && log.isDebugEnabled() );

      // Declared outside the try so that the outer finally can dispose the store's factory
      // whatever path is taken.
      MdStore mdStore = null;
      

      CLIOptionsMeta aCLIOptionsMeta = new CLIOptionsMeta();
      Option cliOptionMetaServer = aCLIOptionsMeta.createOptionMetaServer();
      Option cliOptionMetaPort = aCLIOptionsMeta.createOptionPort();
      Option cliOptionMetaRepository = aCLIOptionsMeta.createOptionRepository();

      CLIOptionsConfig aCLIOptionsConfig = new CLIOptionsConfig();
      Option cliOptionIsPrompting = aCLIOptionsConfig.createOptionIsPrompting();

      CLIOptionsServiceDeployment aCLIOptionsServiceDeployment = new CLIOptionsServiceDeployment();
      Option cliOptionDeploymentName = aCLIOptionsServiceDeployment.createOptionDeploymentName();
      // Options marked required make GnuParser.parse throw MissingOptionException, a
      // ParseException, when any of them is absent. Those cases therefore fail at parse time and
      // never reach the validity check.
      cliOptionDeploymentName.setRequired(true);

      Option cliOptionServiceName = aCLIOptionsServiceDeployment.createOptionServiceName();
      cliOptionServiceName.setRequired(true);

      Option cliOptionServiceGroupName = aCLIOptionsServiceDeployment.createOptionServiceGroupName();
      cliOptionServiceGroupName.setRequired(true);

      Option cliOptionServiceConfigFile = aCLIOptionsServiceDeployment.createOptionServiceConfigFile();
      cliOptionServiceConfigFile.setRequired(true);

      // The application and overwrite options are not marked required. The validity check later
      // still rejects a missing application name, but overwrite may be left out.
      Option cliOptionApplication = aCLIOptionsServiceDeployment.createOptionServiceApplication();

      Option cliOptionIsOverwriteConfig = aCLIOptionsServiceDeployment.createOptionIsOverwriteConfig();

      Option cliOptionMetaUser = aCLIOptionsMeta.createOptionUser();
      Option cliOptionPassword = aCLIOptionsMeta.createOptionPassword();

      Option cliOptionMetaPasswordOnStdin = aCLIOptionsMeta.createOptionPasswordOnStdin();
      Option cliOptionSecPackageList = aCLIOptionsMeta.createOptionSecPackageList();
      Option cliOptionSPN = aCLIOptionsMeta.createOptionSPN();

      String serviceDeploymentName = null;
      String serviceGroupName = null;
      String serviceName = null;
      String serviceConfigFile = null;

      // Holds the one exception the outer finally logs and rethrows. It stays null on success and
      // when an uncaught runtime exception escapes.
      ServiceException theServiceException = null;


      try
      {
         // Needed to process command line args.
         Options theCLIOptions = new Options();
         theCLIOptions.addOption(cliOptionMetaServer);
         theCLIOptions.addOption(cliOptionMetaPort);
         theCLIOptions.addOption(cliOptionMetaRepository);

         theCLIOptions.addOption(cliOptionIsPrompting);

         theCLIOptions.addOption(cliOptionApplication);
         theCLIOptions.addOption(cliOptionIsOverwriteConfig);
         theCLIOptions.addOption(cliOptionDeploymentName);
         theCLIOptions.addOption(cliOptionServiceGroupName);
         theCLIOptions.addOption(cliOptionServiceName);
         theCLIOptions.addOption(cliOptionServiceConfigFile);

         // A required group means exactly one of its options must appear. Supplying both the user
         // and the security package list makes the parser throw AlreadySelectedException, and
         // supplying neither throws MissingOptionException. Both are ParseExceptions.
         OptionGroup theGroup = new OptionGroup();
         theGroup.setRequired(true);
         theGroup.addOption(cliOptionMetaUser);
         theGroup.addOption(cliOptionSecPackageList);
         theCLIOptions.addOptionGroup(theGroup);

         // Password, stdin and SPN options are outside the group, so the parser accepts them with
         // either connection mode. Whether they make sense together is decided by the validity
         // check.
         theCLIOptions.addOption(cliOptionPassword);
         theCLIOptions.addOption(cliOptionMetaPasswordOnStdin);
         theCLIOptions.addOption(cliOptionSPN);

         String metaPasswd = null;
         // Stays false until the check below passes. The inner finally reads it, so a parse
         // failure or any exception thrown before the check also leads to the usage text being
         // printed.
         boolean isValidCmdLineArgs = false;

         CommandLine theCmdLine = null;
         try
         {

            if (isDebugLog)
            {
               log.debug(RB.getStringResource("ServiceConfigInstaller.parsingCmdLineArgs.log"));
            }

            CommandLineParser theCmdLineParser = new GnuParser();
            // Throws ParseException for unknown, missing or conflicting options. The outer catch
            // wraps it, and the inner finally prints usage on the way out.
            theCmdLine = theCmdLineParser.parse(theCLIOptions, theArgs);

            // Needed to create md handle.
            String theMdServer = theCmdLine.getOptionValue(aCLIOptionsMeta.getNameOfOptionServer());
            String theMdPort = theCmdLine.getOptionValue(aCLIOptionsMeta.getNameOfOptionPort());

            String theSecPkgList = theCmdLine.getOptionValue(aCLIOptionsMeta.getNameOfOptionSecPackageList());
            String theMetaSPN = theCmdLine.getOptionValue(aCLIOptionsMeta.getNameOfOptionSPN());

            String theMdUser = theCmdLine.getOptionValue(aCLIOptionsMeta.getNameOfOptionUser());
            String optMetaPasswordOnStdin = theCmdLine.getOptionValue(aCLIOptionsMeta.getNameOfOptionPasswordOnStdin());
            // The stdin option is read as a value rather than a flag. Only a value of true in any
            // case, such as "TRUE", enables it. A missing value gives null, which parseBoolean
            // treats as false.
            boolean isPasswordOnStdin = Boolean.parseBoolean(optMetaPasswordOnStdin);
            // This may still be replaced by a value read from standard input in the credential
            // branch below.
            metaPasswd = theCmdLine.getOptionValue(aCLIOptionsMeta.getNameOfOptionPassword());

            // Needed to query md repository
            serviceName = theCmdLine.getOptionValue(cliOptionServiceName.getOpt());
            serviceGroupName = theCmdLine.getOptionValue(cliOptionServiceGroupName.getOpt());
            serviceConfigFile = theCmdLine.getOptionValue(cliOptionServiceConfigFile.getOpt());
            serviceDeploymentName = theCmdLine.getOptionValue(cliOptionDeploymentName.getOpt());

            String appOfConfig = theCmdLine.getOptionValue(cliOptionApplication.getOpt());

            String optIsOverwriteConfig = theCmdLine.getOptionValue(cliOptionIsOverwriteConfig.getOpt());
            // Same rule as the stdin option: overwrite is chosen only when the option's value
            // parses as true. An absent option or a value such as "yes" selects the add policy.
            boolean isOverwriteConfig = Boolean.parseBoolean(optIsOverwriteConfig);

            if (isDebugLog)
            {
               log.debug(RB.getStringResource("ServiceConfigInstaller.validateCmdLineArgs.log"));
            }

            // Example: server, port, repository, application, file, deployment, group and service
            // all present, with a user and a stdin value of "true" but no password, is valid. The
            // same arguments with a stdin value of "false" and no password fail. A security
            // package list satisfies the last clause on its own, without any user or password.
            isValidCmdLineArgs = ( theCmdLine.hasOption(aCLIOptionsMeta.getNameOfOptionServer()) &&
                                   theCmdLine.hasOption(aCLIOptionsMeta.getNameOfOptionPort()) &&
                                   theCmdLine.hasOption(aCLIOptionsMeta.getNameOfOptionRepository()) &&
                                   ( appOfConfig != null ) &&
                                   ( serviceConfigFile != null ) &&
                                   ( serviceDeploymentName != null ) &&
                                   ( serviceGroupName != null ) &&
                                   ( serviceName != null ) &&
                                   ( ( (theMdUser != null) && (isPasswordOnStdin || (metaPasswd != null)) ) ||
                                     ( theSecPkgList != null ) ) );

            // When the check fails, no store is created, the usage text is printed, and an
            // IllegalArgumentException is thrown, so main exits with -1.
            if (isValidCmdLineArgs)
            {
               // Extract the repository information needed to create a connection.
               Map<String, String> mdOptions = new HashMap<String, String>(7);

               // The map has at most six entries: server, port and repository, then either the
               // security package list and SPN or the user, plus the password when one is known.
               String optName = aCLIOptionsMeta.getNameOfOptionServer();
               mdOptions.put(optName, theMdServer);

               optName = aCLIOptionsMeta.getNameOfOptionPort();
               mdOptions.put(optName, theMdPort);

               optName = aCLIOptionsMeta.getNameOfOptionRepository();
               String theMdRepoName = theCmdLine.getOptionValue(optName);
               mdOptions.put(optName, theMdRepoName);

               // When a security package list is given it takes precedence and no user is put in
               // the map. The SPN value may be null, and HashMap stores that null as the value.
               if (theSecPkgList != null)
               {
                  if (isDebugLog)
                  {
                     log.debug(RB.getStringResource("ServiceConfigInstaller.connectUsingSecPackage.log"));
                  }

                  optName = aCLIOptionsMeta.getNameOfOptionSecPackageList();
                  mdOptions.put(optName, theSecPkgList);

                  optName = aCLIOptionsMeta.getNameOfOptionSPN();
                  mdOptions.put(optName, theMetaSPN);
               }
               else  // credentials are provided
               {
                  if (isDebugLog)
                  {
                     log.debug(RB.getStringResource("ServiceConfigInstaller.connectUsingCredential.log"));
                  }

                  optName = aCLIOptionsMeta.getNameOfOptionUser();
                  mdOptions.put(optName, theMdUser);

                  // A password read from stdin replaces any value given with the password option
                  // on the command line.
                  if (isPasswordOnStdin)
                  {
                     // Builds the option name with a leading dash. This is passed to the stdin
                     // reader and inserted into the prompt text.
                     String optNameMetaPasswordA = new StringBuffer().append('-').append(aCLIOptionsMeta.getNameOfOptionPassword()).toString();

                     if (isDebugLog)
                     {
                        log.debug(RB.getStringResource("ServiceConfigInstaller.getCredentialFromStdIn.log"));
                     }

                     String thePromptForPassword = null;

                     // A prompt is built only when the prompting option's value parses as true.
                     // Otherwise a null prompt is passed and no prompt text is formatted.
                     boolean isPrompting = Boolean.parseBoolean(theCmdLine.getOptionValue(cliOptionIsPrompting.getOpt()));
                     if (isPrompting)
                     {
                        thePromptForPassword = com.ralnoro.text.Message.format(RB.getResources(),
                                                                           "CLIOptionsMeta.specifyMetaPass.fmt.txt",
                                                                           optNameMetaPasswordA);
                     }

                     metaPasswd = com.ralnoro.services.deployment.CLIOptionsConfig.getOptionValueFromSystemIn(optNameMetaPasswordA,
                                                                                                          thePromptForPassword,
                                                                                                          null);

                     if (isDebugLog)
                     {
                        log.debug(RB.getStringResource("ServiceConfigInstaller.gotCredentialFromStdIn.log"));
                     }

                     // No password on stdin aborts the run. The check has already passed, so the
                     // inner finally prints no usage, and the exception is wrapped by the outer
                     // catch so main exits with -1.
                     if (metaPasswd == null)
                     {
                        throw new IllegalArgumentException(com.ralnoro.text.Message.format(RB.getResources(),
                                                                                       "CLIOptionsMeta.specifyMetaPass.ex.fmt.txt",
                                                                                       optName));
                     }

                  }

               }


               // Runs for either connection mode, so a password given alongside a security package
               // list is also passed to the store.
               if (metaPasswd != null)
               {
                  optName = aCLIOptionsMeta.getNameOfOptionPassword();
                  mdOptions.put(optName, metaPasswd);
               }


               if (isDebugLog)
               {
                  log.debug(RB.getStringResource("ServiceConfigInstaller.createMdStore.log"));
               }

               // From this point mdStore is non-null, so the outer finally disposes its factory
               // even if a later step fails.
               mdStore = AbstractMetadataSource.createMdStore(false, mdOptions, new Environment());

               if (isDebugLog)
               {
                  log.debug(com.ralnoro.text.Message.format(RB.getResources(),
                                                        "ServiceConfigInstaller.queryServiceDeployment.fmt.log",
                                                        theMdRepoName,
                                                        serviceDeploymentName));
               }

               // The deployment is located by repository name and deployment name through the
               // store just created, so it depends on that connection.
               ServiceDeployment aServiceDeployment = new ServiceDeployment(theMdRepoName, serviceDeploymentName,
                                                                            mdStore);

               if (isDebugLog)
               {
                  log.debug(com.ralnoro.text.Message.format(RB.getResources(),
                                                        "ServiceConfigInstaller.queryServiceComponent.fmt.log",
                                                        serviceDeploymentName,
                                                        serviceGroupName,
                                                        serviceName));
               }

               // A null result means the group or service name matched nothing in this deployment.
               // That case is reported with all three names in the message.
               ServiceComponent theService = aServiceDeployment.getServiceComponent(serviceGroupName, serviceName);
               if (theService != null)
               {
                  MergePolicy mergePolicy = null;
                  // The overwrite value chooses the policy passed to the install. The debug keys
                  // name the two behaviours as overwriting conflicts and failing on a conflict.
                  if (isOverwriteConfig)
                  {
                     if (isDebugLog)
                     {
                        log.debug(RB.getStringResource("ServiceConfigInstaller.policyOverwriteConflicts.log"));
                     }
                     mergePolicy = new MergePolicyReplace();
                  }
                  else
                  {
                     if (isDebugLog)
                     {
                        log.debug(RB.getStringResource("ServiceConfigInstaller.policyFailIfConflict.log"));
                     }
                     mergePolicy = new MergePolicyAdd();
                  }

                  if (isDebugLog)
                  {
                     log.debug(com.ralnoro.text.Message.format(RB.getResources(),
                                                 "ServiceConfigInstaller.installingServiceConfig.fmt.log",
                                                 serviceConfigFile,
                                                 theService.getName()));
                  }

                  // The configuration is merged into the in-memory component first. If this
                  // throws, updateMetadataAll below is never called.
                  aServiceDeployment.installServiceConfigurationUsingPolicy(appOfConfig,
                                                                            new File(serviceConfigFile),
                                                                            theService,
                                                                            mergePolicy);

                  if (isDebugLog)
                  {
                     log.debug(RB.getStringResource("ServiceConfigInstaller.persistingServiceConfig.log"));
                  }
                  
                  // Reached only after the install returned normally, so a failed merge is never
                  // written back.
                  theService.updateMetadataAll();

                  // The success summary is built only when info logging is on. It includes the
                  // component's FQID, read after the update.
                  if (log.isInfoEnabled())
                  {
                     log.info(com.ralnoro.text.Message.format(RB.getResources(),
                                                          "ServiceDeployment.installedServiceConfig.fmt.txt",
                                                          appOfConfig,
                                                          serviceName,
                                                          theService.getFQID(),
                                                          serviceGroupName,
                                                          serviceDeploymentName,
                                                          serviceConfigFile));
                  }
               }
               else
               {
                  // Thrown as a ServiceException so that the outer catch passes it through
                  // unchanged instead of wrapping it a second time.
                  throw new ServiceException(new IllegalArgumentException(com.ralnoro.text.Message.format(RB.getResources(),
                                                                                                      "ServiceDeployment.getService.ex.fmt.txt",
                                                                                                      serviceDeploymentName,
                                                                                                      serviceGroupName,
                                                                                                      serviceName)));
               }
            }
            else
            {
               // Thrown with no message. The usage text printed by the inner finally is the only
               // explanation the user sees.
               throw new IllegalArgumentException();
            }
         }
         finally
         {
            // Drops the local reference to the password on every exit from the inner block,
            // whether normal or by exception.
            metaPasswd = null;
            
            // Prints usage for a failed check and also for any exception raised before the check
            // finished, parse errors included. Failures after a successful check print no usage.
            if (!isValidCmdLineArgs)
            {
               StringBuffer usage = new StringBuffer();
               // The separator puts a space and a dash before each following option name.
               String ls = " -";
               usage.append(ServiceConfigInstaller.class.getName());
               usage.append(" -").append(cliOptionMetaServer.getOpt()).append(" <").append(cliOptionMetaServer.getArgName()).append(">");
               usage.append(ls).append(cliOptionMetaPort.getOpt()).append(" <").append(cliOptionMetaPort.getArgName()).append(">");
               usage.append(ls).append(cliOptionMetaRepository.getOpt()).append(" <").append(cliOptionMetaRepository.getArgName()).append(">");

               usage.append(ls).append(cliOptionApplication.getOpt()).append(" [<").append(cliOptionApplication.getArgName()).append(">]");

               // Information on the service containing the service component that will
               // accept the configuration.
               usage.append(ls).append(cliOptionDeploymentName.getOpt()).append(" <").append(cliOptionDeploymentName.getArgName()).append(">");
               usage.append(ls).append(cliOptionServiceGroupName.getOpt()).append(" <").append(cliOptionServiceGroupName.getArgName()).append(">]");
               usage.append(ls).append(cliOptionServiceName.getOpt()).append(" <").append(cliOptionServiceName.getArgName()).append(">");

               usage.append(" [-").append(cliOptionMetaUser.getOpt()).append(" <").append(cliOptionMetaUser.getArgName()).append(">");
               usage.append(" [[-").append(cliOptionPassword.getOpt()).append(" <").append(cliOptionPassword.getArgName()).append(">]");
               usage.append(" | [-").append(cliOptionMetaPasswordOnStdin.getOpt()).append(" <").append(cliOptionMetaPasswordOnStdin.getArgName()).append(">]]");
               usage.append(" | [-").append(cliOptionSecPackageList.getOpt()).append(" <").append(cliOptionSecPackageList.getArgName()).append(">");
               usage.append(" [-").append(cliOptionSPN.getOpt()).append(" <").append(cliOptionSPN.getArgName()).append(">]]");
               // HelpFormatter prints the built string as the usage line, followed by a table of
               // all registered options, to standard output.
               new HelpFormatter().printHelp(usage.toString(), theCLIOptions);
            }
            

         }

      }
      catch (MdException e)
      {
         // Metadata, parse, remote and argument failures are all wrapped in a ServiceException, so
         // callers catch a single type.
         theServiceException = new ServiceException(e);
      }
      catch (ParseException e) 
      {
         theServiceException = new ServiceException(e);
      }
      catch (RemoteException e) 
      {
         theServiceException = new ServiceException(e);
      }
      catch (IllegalArgumentException e) 
      {
         theServiceException = new ServiceException(e);
      }
      catch (ServiceException e)
      {
         theServiceException = e;
      }
      finally
      {
         // These only clear local references and have no effect outside this method.
         cliOptionPassword = null;
         cliOptionMetaUser = null;

         // The factory is disposed only when a store was actually created. A RemoteException from
         // dispose is logged and not thrown, so it cannot replace the exception being reported.
         if (mdStore != null)
         {
        	try 
	        {
	          mdStore.getFactory().dispose();
	        } catch (RemoteException e) 
	        {
	          log.error(RB.getStringResource("ServiceConfigurationFactory.disposeFactory.ex.log"),  e);
	        }
	      }
         
         // Runs after disposal, so the store is released before the failure is logged and handed
         // to main.
         if (theServiceException != null)
         {
            log.error(RB.getStringResource("ServiceConfigInstaller.main.ex.txt"), theServiceException);
            throw theServiceException;
         }
      }

      // Reached only when no handled exception occurred, because the finally above rethrows in
      // every failure case.
      if (isDebugLog)
      {
         log.debug(RB.getStringResource("ServiceConfigInstaller.returningFromMain.log"));
      }
  
   }

}
