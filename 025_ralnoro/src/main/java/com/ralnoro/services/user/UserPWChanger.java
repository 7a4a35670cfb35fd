/*
 * Sets a new credential on user entries held in a deployed service's configuration, driven
 * entirely from the command line. main defines the options with Commons CLI, parses and re-checks
 * them, then builds a map of metadata connection settings and opens an MdStore from it. It locates
 * the service component by repository, deployment, group and service name, and takes the
 * component's first configuration property. It rewrites the credential of each user returned for
 * the given user name, then writes the configuration XML back through the property's text store.
 * Invalid input prints a usage synopsis, and every handled failure is wrapped in a
 * ServiceException, logged and rethrown after the store is disposed.
 */
package com.ralnoro.services.user;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.AbstractMetadataSource;
import com.ralnoro.services.deployment.CLIOptionsConfig;
import com.ralnoro.services.deployment.CLIOptionsMeta;
import com.ralnoro.services.deployment.CLIOptionsServiceDeployment;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.deployment.ServiceDeployment;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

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
 * Holds only the static entry point and keeps no instance state.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class UserPWChanger {

    /**
     * Handled failures (MdException, ParseException, RemoteException, IllegalArgumentException,
     * ServiceException) all surface as one ServiceException, thrown only after the metadata store
     * has been released.
     */
    @SuppressWarnings("rawtypes")
	public static void main(final String[] args) throws ServiceException {
		final Logger logger = Logger.getLogger(UserPWChanger.class);
		// Declared outside the try so the outer finally can dispose it; it stays null when
		// validation fails or store creation throws, and then disposal is skipped.
		MdStore mdStore = null;
		final CLIOptionsMeta cliOptionsMeta = new CLIOptionsMeta();
		final Option cliOptionMetaServer = cliOptionsMeta.createOptionMetaServer();
		final Option cliOptionMetaPort = cliOptionsMeta.createOptionPort();
		final Option cliOptionMetaRepository = cliOptionsMeta
				.createOptionRepository();
		final Option cliOptionIsPrompting = new CLIOptionsConfig()
				.createOptionIsPrompting();
		final CLIOptionsServiceDeployment cliDeployment = new CLIOptionsServiceDeployment();
		final Option optionDeploymentName = cliDeployment
				.createOptionDeploymentName();
		// Deployment, service group and service name are marked required, so the parser itself
		// throws a ParseException when any is absent; the application option is not marked and is
		// only checked later.
		optionDeploymentName.setRequired(true);
		final Option optionServiceName = cliDeployment.createOptionServiceName();
		optionServiceName.setRequired(true);
		final Option optionServiceGroupName = cliDeployment
				.createOptionServiceGroupName();
		optionServiceGroupName.setRequired(true);
		final Option optionApplication = cliDeployment
				.createOptionServiceApplication();
		// Not final because the outer finally clears these references.
		Option cliOptionMetaUser = cliOptionsMeta.createOptionUser();
		Option cliOptionPassword = cliOptionsMeta
				.createOptionPassword();
		final Option cliOptionMetaPasswordOnStdin = cliOptionsMeta
				.createOptionPasswordOnStdin();
		final Option cliOptionSecPackageList = cliOptionsMeta
				.createOptionSecPackageList();
		final Option cliOptionSPN = cliOptionsMeta.createOptionSPN();
		String serviceDeploymentName = null;
		String serviceGroupName = null;
		String serviceName = null;
		// Collects the failure so it can be thrown after cleanup rather than from inside the try.
		ServiceException svcException = null;
		try {
			final Options options = new Options();


			// The option name doubles as its argument name, so the usage text shows it as
			// "-userName <userName>".
			String userNameParameter = "userName";
			final Option optionUserName = new Option(userNameParameter,
					true, RB.getStringResource("UserPWChanger.userNameParameter.desc.txt"));
			optionUserName.setRequired(true);
			optionUserName.setArgName(userNameParameter);
			options.addOption(optionUserName);

			String newCredentialParameter = "newCredential";
			final Option optionNewCredential = new Option(
					newCredentialParameter, true, RB
							.getStringResource("UserPWChanger.newCredentialParameter.desc.txt"));
			optionNewCredential.setRequired(true);
			optionNewCredential.setArgName(newCredentialParameter);
			options.addOption(optionNewCredential);
			options.addOption(cliOptionMetaServer);
			options.addOption(cliOptionMetaPort);
			options.addOption(cliOptionMetaRepository);
			options.addOption(cliOptionIsPrompting);
			options.addOption(optionApplication);
			options.addOption(optionDeploymentName);
			options.addOption(optionServiceGroupName);
			options.addOption(optionServiceName);
			
			// A required OptionGroup makes the parser reject input that gives neither, or both, of
			// the metadata user and the security package list.
			final OptionGroup optionGroupCx = new OptionGroup();
			optionGroupCx.setRequired(true);
			optionGroupCx.addOption(cliOptionMetaUser);
			optionGroupCx.addOption(cliOptionSecPackageList);
			options.addOptionGroup(optionGroupCx);
			// Password and password-on-stdin sit outside the group, so the parser accepts them
			// with either choice; the validity check below ties them to the metadata user.
			options.addOption(cliOptionPassword);
			options.addOption(cliOptionMetaPasswordOnStdin);
			options.addOption(cliOptionSPN);

			CommandLine cmdLine;
			String metaPass = null;
			// Stays false if parsing throws, so the inner finally still prints usage for malformed
			// input.
			boolean isValid = false;
			cmdLine = null;
			try {
				final CommandLineParser parser = new GnuParser();
				cmdLine = parser.parse(options, args);

				final String userName = cmdLine
						.getOptionValue(userNameParameter);
				final String newCredential = cmdLine
						.getOptionValue(newCredentialParameter);

				final String metaHost = cmdLine.getOptionValue(cliOptionsMeta
						.getNameOfOptionServer());
				final String metaPort = cmdLine.getOptionValue(cliOptionsMeta
						.getNameOfOptionPort());
				final String secPackageList = cmdLine
						.getOptionValue(cliOptionsMeta
								.getNameOfOptionSecPackageList());
				final String metaSPN = cmdLine.getOptionValue(cliOptionsMeta
						.getNameOfOptionSPN());
				final String metaUser = cmdLine.getOptionValue(cliOptionsMeta
						.getNameOfOptionUser());
			
				// The option carries a value rather than acting as a flag; only "true", in any
				// case, yields true, and an absent option gives null and so false.
				final boolean isPasswordOnStdin = Boolean.parseBoolean(cmdLine
						.getOptionValue(cliOptionsMeta
								.getNameOfOptionPasswordOnStdin()));
				metaPass = cmdLine.getOptionValue(cliOptionsMeta
						.getNameOfOptionPassword());
				serviceName = cmdLine.getOptionValue(optionServiceName
						.getOpt());
				serviceGroupName = cmdLine.getOptionValue(optionServiceGroupName
						.getOpt());
				serviceDeploymentName = cmdLine.getOptionValue(optionDeploymentName
						.getOpt());
				final String applicationName = cmdLine.getOptionValue(optionApplication.getOpt());
				// This repeats the parser's checks and also requires the application name, which
				// the parser does not, plus a password source when a metadata user is given. A
				// false result skips all work, prints usage and throws.
				isValid = cmdLine.hasOption(cliOptionsMeta
						.getNameOfOptionServer())
						&& cmdLine.hasOption(cliOptionsMeta
								.getNameOfOptionPort())
						&& cmdLine.hasOption(cliOptionsMeta
								.getNameOfOptionRepository())
						&& cmdLine.hasOption(userNameParameter)
						&& cmdLine.hasOption(newCredentialParameter)
						&& applicationName != null
						&& serviceDeploymentName != null
						&& serviceGroupName != null
						&& serviceName != null
						&& ((metaUser != null) && (isPasswordOnStdin || (metaPass != null)) || (secPackageList != null));
				if (isValid) {
					// At most six entries are stored: server, port and repository, plus either
					// package list and SPN, or user and password.
					final Map<String, String> metaOptions = new HashMap<String, String>(7);
					String optionName = cliOptionsMeta.getNameOfOptionServer();
					metaOptions.put(optionName, metaHost);
					optionName = cliOptionsMeta.getNameOfOptionPort();
					metaOptions.put(optionName, metaPort);
					optionName = cliOptionsMeta.getNameOfOptionRepository();
					final String repositoryName = cmdLine
							.getOptionValue(optionName);
					metaOptions.put(optionName, repositoryName);
					// With a security package list, no user entry is added, but a password given
					// on the command line is still added by the check below; the SPN entry is
					// stored even when its value is null.
					if (secPackageList != null) {
						optionName = cliOptionsMeta.getNameOfOptionSecPackageList();
						metaOptions.put(optionName, secPackageList);
						optionName = cliOptionsMeta.getNameOfOptionSPN();
						metaOptions.put(optionName, metaSPN);
					} else {
						optionName = cliOptionsMeta.getNameOfOptionUser();
						metaOptions.put(optionName, metaUser);
						// Reading from standard input replaces any password given as an argument;
						// the formatted prompt is passed only when the prompting option's value
						// parses as true, otherwise null.
						if (isPasswordOnStdin) {
							final String dashOptionName = '-'
									+ cliOptionsMeta.getNameOfOptionPassword();
							metaPass = CLIOptionsConfig
									.getOptionValueFromSystemIn(
											dashOptionName,
											Boolean
													.parseBoolean(cmdLine
															.getOptionValue(cliOptionIsPrompting
																	.getOpt())) ? Message
													.format(
															RB.getResources(),
															"UserPWChanger.specifyMetaPass.fmt.txt",
															dashOptionName)
													: null, null);
							// A null result means no password was obtained, which ends the run
							// with an IllegalArgumentException naming the user option.
							if (metaPass == null) {
								throw new IllegalArgumentException(Message
										.format(
												RB.getResources(),
												"UserPWChanger.specifyMetaPass.ex.fmt.txt",
												optionName));
							}
						}
					}
					if (metaPass != null) {
						metaOptions.put(cliOptionsMeta
								.getNameOfOptionPassword(), metaPass);
					}
					mdStore = AbstractMetadataSource.createMdStore(
							false,
							metaOptions,
							new Environment());
					// The repository and deployment name select the deployment, and the group and
					// service name select the component inside it.
					final ServiceDeployment serviceDeployment = new ServiceDeployment(repositoryName,
							serviceDeploymentName, mdStore);
					final ServiceComponent serviceComponent = serviceDeployment
							.getServiceComponent(
							serviceGroupName, serviceName);
					final List properties = ServiceDeployment
							.getServiceConfigProperties(serviceComponent);
					// Only the first property is used; any further properties of the component are
					// ignored.
					if (properties.size() == 0) {
						throw new IllegalArgumentException(Message.format(RB
								.getResources(),
								"UserPWChanger.serviceComponentNotFound.fmt.txt",
								serviceComponent.getName()));
					}
					final Property property = (Property) properties.get(0);
					// The text store is where the rewritten configuration is saved, so without one
					// there is nothing to update.
					final TextStore textStore = (TextStore) property.getStoredConfiguration();
					if (textStore == null) {
						throw new IllegalArgumentException(
								RB.getStringResource("UserPWChanger.propertyLacksTextStore.ex.txt"));
					}
					// The profile turns the property into an in-memory configuration object; the
					// identity changes below live only in that object until it is serialised back
					// to XML.
					final UserServiceProfile userServiceProfile = new UserServiceProfile();
					final UserServiceInitObject userServiceConfig = (UserServiceInitObject) userServiceProfile
							.createServiceConfigForProperty(property);
					SimpleUserIdentity simpleUserIdentity = null;
					// Every identity returned for the name gets the same credential; if none is
					// returned, the loop does nothing and the unchanged configuration is still
					// written back.
					for (Iterator it = userServiceConfig.getUsers(
							userName).iterator(); it.hasNext();) {
						simpleUserIdentity = (SimpleUserIdentity) it.next();
						String credentialToUse = newCredential;
						
						// A credential recognised as encoded is decoded, so the plain form is
						// stored; if decoding throws, the argument is stored exactly as typed.
						if (SasPasswordString.isEncoded(credentialToUse)) {
						 try { 
							 credentialToUse = SasPasswordString.decode(credentialToUse);
						 }
						 catch (SasPasswordEncodingException spee) {
								credentialToUse = newCredential;

						 }
						}
						
						simpleUserIdentity.setCredential(credentialToUse);
					}
					// The text must be set before updateMetadataAll pushes it, or the old
					// configuration would be written back.
					textStore.setStoredText(userServiceConfig.toXMLString());
					textStore.updateMetadataAll();
					// The message is built only when info logging is enabled, so disabled logging
					// skips the formatting.
					if (logger.isInfoEnabled()) {
						logger.info(Message
								.format(
										RB.getResources(),
										"UserPWChanger.passwordModified.fmt.txt",
										new Object[] {userName, applicationName, serviceDeploymentName,
												serviceGroupName,
												serviceName}));
					}
				} else {
					// A bare exception is enough here: the inner finally prints usage because
					// isValid is false, and the outer catch wraps the exception.
					throw new IllegalArgumentException();
				}
			} finally {
				// Drops this method's own reference to the password before leaving the block, on
				// success and on failure.
				metaPass = null;
				// Usage is printed only for input rejected by parsing or validation; failures
				// after validation passed, such as a missing component, do not print it.
				if (!isValid) {
					// Builds a one-line synopsis showing the choice between a user with password
					// or stdin input and a security package list, with the SPN nested under the
					// package list.
					final StringBuffer sb = new StringBuffer();
					final String nextOption = "> -";
					sb.append(UserPWChanger.class.getName()).append(" -")
							.append(optionUserName.getOpt()).append(" <")
							.append(optionUserName.getArgName()).append(
									nextOption).append(
									optionNewCredential.getOpt()).append(" <")
							.append(optionNewCredential.getArgName()).append(
									nextOption)
							.append(cliOptionMetaServer.getOpt()).append(" <")
							.append(cliOptionMetaServer.getArgName()).append(
									nextOption).append(
									cliOptionMetaPort.getOpt()).append(" <")
							.append(cliOptionMetaPort.getArgName()).append(
									nextOption).append(
									cliOptionMetaRepository.getOpt()).append(" <")
							.append(cliOptionMetaRepository.getArgName()).append(">")
							.append(" -").append(optionApplication.getOpt()).append(" [<") 
							.append(optionApplication.getArgName()).append(">]")
							.append(" -").append(optionDeploymentName.getOpt()).append(" <")
							.append(optionDeploymentName.getArgName())
							.append(nextOption)
							.append(optionServiceGroupName.getOpt()).append(
									" <")
							.append(optionServiceGroupName.getArgName()).append(
									nextOption).append(optionServiceName.getOpt())
									.append(
									" <")
							.append(optionServiceName.getArgName()).append(
									"> [-").append(cliOptionMetaUser.getOpt())
							.append(" <")
							.append(cliOptionMetaUser.getArgName()).append(
									"> [[-")
							.append(cliOptionPassword.getOpt()).append(" <")
							.append(cliOptionPassword.getArgName()).append(
									">]" + " | " + "[-")
							.append(cliOptionMetaPasswordOnStdin.getOpt()).append(
									" <")
							.append(cliOptionMetaPasswordOnStdin.getArgName())
							.append(">]]" + " | " + "[-")
							.append(cliOptionSecPackageList.getOpt()).append(
									" <")
							.append(cliOptionSecPackageList.getArgName()).append(
									"> [-")
							.append(cliOptionSPN.getOpt()).append(" <")
							.append(cliOptionSPN.getArgName()).append(">]]");
					final HelpFormatter formatter = new HelpFormatter();
					// printHelp prints the synopsis as the syntax line, followed by the table of
					// every registered option.
					formatter.printHelp(sb.toString(), options);
				}
			}
		} catch (final MdException e) {
			// Each checked failure is wrapped so callers handle a single exception type.
			svcException = new ServiceException(e);
		} catch (final ParseException e) {
			svcException = new ServiceException(e);
		} catch (final RemoteException e) {
			svcException = new ServiceException(e);
		} catch (final IllegalArgumentException e) {
			svcException = new ServiceException(e);
		} catch( final ServiceException e) {
            // A ServiceException raised by the deployment code is kept as is, not wrapped again.
            svcException = e;
        } finally {
			cliOptionPassword = null;
			cliOptionMetaUser = null;
			// The factory is disposed before the store itself; a RemoteException here is only
			// logged, so it cannot replace the failure already collected.
			if (mdStore != null) {
				try {
					mdStore.getFactory().dispose();
					mdStore.dispose();
				} catch (final RemoteException e) {
					logger.error(RB
							.getStringResource("UserPWChanger.disposeFactory.ex.txt"),
							e);
				}
			}
	        // The exception is rethrown only after cleanup, so a successful run returns normally.
	        if( svcException != null ) {
	            logger.error( RB
	                    .getStringResource( "UserPWChanger.main.ex.txt" ), svcException );
	            throw svcException;
	        }
		}
	}
}
