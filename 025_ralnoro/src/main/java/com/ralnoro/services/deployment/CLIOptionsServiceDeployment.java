package com.ralnoro.services.deployment;

import org.apache.commons.cli.Option;

/**
 * The set of ServiceDeployment options that can be captured. Each option is
 * created by a method of this class.
 *
 * @see Option
 */
public final class CLIOptionsServiceDeployment {

    /**
     * Returns the option name for the specifying the name of the service
     * application to deploy.
     *
     * @return The option name.
     */
    public String getNameOfOptionServiceApplication() {

	// This name and the others below are command-line keys that must stay unchanged, as existing
	// scripts and properties files use them.
	return "serviceApplication"; //$NON-NLS-1$

    }

    /**
     * Returns the option name for specify the name of the service group for the
     * service(s) being deployed.
     *
     * @return The option name.
     */
    public String getNameOfOptionServiceGroupName() {

	return "serviceGroupName"; //$NON-NLS-1$

    }

    /**
     * Returns the option name for specifying the name of the service(s) being
     * deployed.
     *
     * @return The option name.
     */
    public String getNameOfOptionServiceName() {
	
	return "serviceName"; //$NON-NLS-1$

    }

    /**
     * Returns the option name for specifying the fully qualified file name (FQFN)
     * of the <code>zip</code> file containing the service files.
     *
     * @return The option name.
     */
    public String getNameOfOptionServiceDeploymentFile() {

	return "serviceDeploymentFile"; //$NON-NLS-1$

    }

    /**
     * Separate from configFile: this key names a service configuration file, while configFile
     * names the deployment properties file loaded at startup.
     */
    public String getNameOfOptionServiceConfigFile() {
        
        return "serviceConfigFile";
    }

    
    /**
     * Returns the option name for the option where the deployment sequence
     * should overwrite an existing or candidate selected <code>Software
     * Component</code> object.
     *
     * @return The option name.
     */
    public String getNameOfOptionIsOverwriteFile() {

	// Although named for a file, the documentation ties this option to overwriting a Software
	// Component object.
	return "isOverwriteFile"; //$NON-NLS-1$

    }

    /**
     * Returns the option name for specifying whether the deployment sequence
     * should overwrite an existing or candidate selected <code>ServiceConfig</code>
     * object.
     *
     * @return The option name.
     */
    public String getNameOfOptionIsOverwriteConfig() {

        return "isOverwriteConfig"; //$NON-NLS-1$

    }
    
    
    /**
     * Returns the option name for specifying the name of the deployment file
     * (<code>zip</code>) containing the deployment.
     *
     * @return The option name.
     */
    public String getNameOfOptionServiceDeploymentName() {

	return "serviceDeploymentName"; //$NON-NLS-1$

    }

    /**
     * Returns the option name for specifying the name and directory of the
     * deployment properties file to load at startup.
     *
     * @return The option name.
     */
    public String getNameOfOptionConfigFile() {

	return "configFile"; //$NON-NLS-1$

    }

    public Option createOptionServiceName() {

	// Every option in this class takes an argument and none is marked required, so a missing value
	// has to be handled by whoever reads the options.
	Option option = new Option(getNameOfOptionServiceName(),
		true, RB.getStringResource("CLI.option.serviceName.txt")); //$NON-NLS-1$

	option.setArgName(RB
		.getStringResource("CLI.option.serviceName.argName.txt")); //$NON-NLS-1$

	return option;
    }

    /**
     * Create the option for whether the deployment sequence should
     * automatically remove unused or unreferenced components from the MDR.
     *
     * @return A new Option object.
     */
    public Option createOptionIsRemoveUnusedResources() {

        // A boolean-like option that still takes an argument, so its value is parsed text rather
        // than a bare flag.
        Option option = new Option(
	        getNameOfOptionIsRemoveUnusedResources(), true, RB
		        .getStringResource("CLI.option.isRemoveUnusedResources.txt")); //$NON-NLS-1$

	    option
		    .setArgName(RB
			    .getStringResource("CLI.option.isRemoveUnusedResources.argName.txt")); //$NON-NLS-1$

        return option;
    }

    /**
     * Returns the option name for specifying whether the deployment sequence
     * should automatically remove unused or unreferenced components from the
     * MDR.
     *
     * @return The option name.
     */
    public String getNameOfOptionIsRemoveUnusedResources() {

	return "isRemoveUnusedResources"; //$NON-NLS-1$

    }

    public Option createOptionServiceGroupName() {
	Option option =
		new Option(getNameOfOptionServiceGroupName(),
			true, RB
				.getStringResource("CLI.option.serviceGroupName.txt")); //$NON-NLS-1$

	option.setArgName(RB
		.getStringResource("CLI.option.serviceGroupName.argName.txt")); //$NON-NLS-1$

	return option;
    }

    public Option createOptionServiceApplication() {
	Option option =
		new Option(getNameOfOptionServiceApplication(),
			true, RB
				.getStringResource("CLI.option.serviceApplication.txt")); //$NON-NLS-1$

	option.setArgName(RB
		.getStringResource("CLI.option.serviceApplication.argName.txt")); //$NON-NLS-1$

	return option;
    }

    public Option createOptionServiceConfigFile() {
        Option option =
                new Option(getNameOfOptionServiceConfigFile(),
                        true, RB
                                .getStringResource("CLI.option.serviceConfigFile.txt")); //$NON-NLS-1$

            option.setArgName(RB
                    .getStringResource("CLI.option.serviceConfigFile.argName.txt")); //$NON-NLS-1$

        return option;
    }

    
    /**
     * This method creates a new Option object representing the name and
     * directory of the deployment <code>zip</code>file containing the
     * deployment.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionDeploymentFile() {

	// The value is a path to the zip file; createOptionDeploymentName by contrast takes only the
	// deployment name.
	Option option = new Option(getNameOfOptionServiceDeploymentFile(), true,
		RB.getStringResource("CLI.option.serviceDeploymentFile.txt")); //$NON-NLS-1$

	option
		.setArgName(RB
			.getStringResource("CLI.option.serviceDeploymentFile.argName.txt")); //$NON-NLS-1$

	return option;
    }

    /**
     * This method creates a new Option object representing the indicator for whether the
     * deployment sequence should overwrite an existing or candidate selected <code>ServiceConfig
     * </code> object.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionIsOverwriteConfig() {
        // Applies to ServiceConfig objects; createOptionIsOverwriteFile is the Software Component
        // counterpart.
        Option option =
            new Option(getNameOfOptionIsOverwriteConfig(), true, RB
                    .getStringResource("CLI.option.isOverwriteConfig.txt")); //$NON-NLS-1$

        option
                .setArgName(RB
                        .getStringResource("CLI.option.isOverwriteConfig.argName.txt")); //$NON-NLS-1$

        return option;
    }
    
    /**
     * This method creates a new Option object representing the indicator for whether the
     * deployment sequence should overwrite an existing or candidate selected <code>SoftwareComponent
     * </code> object.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionIsOverwriteFile() {
        Option option =
            new Option(getNameOfOptionIsOverwriteFile(), true, RB
                    .getStringResource("CLI.option.isOverwriteFile.txt")); //$NON-NLS-1$

        option
                .setArgName(RB
                        .getStringResource("CLI.option.isOverwriteFile.argName.txt")); //$NON-NLS-1$

        return option;
    }

    /**
     * This method creates a new Option object representing the name of the
     * deployment file (<code>zip</code>), containing the deployment.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionDeploymentName() {
        Option option = new Option(getNameOfOptionServiceDeploymentName(), true,
                RB.getStringResource("CLI.option.serviceDeploymentName.txt")); //$NON-NLS-1$

        option
                .setArgName(RB
                        .getStringResource("CLI.option.serviceDeploymentName.argName.txt")); //$NON-NLS-1$

        return option;
    }

    /**
     * This method creates a new Option object representing the name and
     * directory of the deployment properties file to load at startup.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionConfigFile() {
        // Names the deployment properties file loaded at startup; its values can stand in for
        // options not given on the command line.
        Option option =
                new Option(getNameOfOptionConfigFile(), true, RB
                        .getStringResource("CLI.option.configFile.txt")); //$NON-NLS-1$

            option.setArgName(RB
                    .getStringResource("CLI.option.configFile.argName.txt")); //$NON-NLS-1$

        return option;
    }

    /**
     * Returns the option name for specifying the directory the service
     * configurations are written to.
     *
     * @return The option name.
     */
    public String getNameOfOptionDirectory() {

	return "directory"; //$NON-NLS-1$

    }

    /**
     * Returns the option name for specifying the name of the property file
     * that lists the exported service configurations.
     *
     * @return The option name.
     */
    public String getNameOfOptionPropertyFile() {

	return "propertyFile"; //$NON-NLS-1$

    }

    /**
     * Returns the option name for specifying the current name of a service
     * configuration consumer.
     *
     * @return The option name.
     */
    public String getNameOfOptionConsumerName() {

	return "consumerName"; //$NON-NLS-1$

    }

    /**
     * Returns the option name for specifying the new name of a service
     * configuration consumer.
     *
     * @return The option name.
     */
    public String getNameOfOptionConsumerNameNew() {

	return "consumerNameNew"; //$NON-NLS-1$

    }

    /**
     * This method creates a new Option object representing the directory the
     * service configurations are written to.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionDirectory() {
        Option option = new Option(getNameOfOptionDirectory(), true,
                RB.getStringResource("CLI.option.directory.txt")); //$NON-NLS-1$

        option.setArgName(RB
                .getStringResource("CLI.option.directory.argName.txt")); //$NON-NLS-1$

        return option;
    }

    /**
     * This method creates a new Option object representing the name of the
     * property file that lists the exported service configurations.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionPropertyFile() {
        Option option = new Option(getNameOfOptionPropertyFile(), true,
                RB.getStringResource("CLI.option.propertyFile.txt")); //$NON-NLS-1$

        option.setArgName(RB
                .getStringResource("CLI.option.propertyFile.argName.txt")); //$NON-NLS-1$

        return option;
    }

    /**
     * This method creates a new Option object representing the current name
     * of a service configuration consumer.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionConsumerName() {
        Option option = new Option(getNameOfOptionConsumerName(), true,
                RB.getStringResource("CLI.option.consumerName.txt")); //$NON-NLS-1$

        option.setArgName(RB
                .getStringResource("CLI.option.consumerName.argName.txt")); //$NON-NLS-1$

        return option;
    }

    /**
     * This method creates a new Option object representing the new name of a
     * service configuration consumer.
     *
     * @return A new Option object.
     * @see Option
     */
    public Option createOptionConsumerNameNew() {
        Option option = new Option(getNameOfOptionConsumerNameNew(), true,
                RB.getStringResource("CLI.option.consumerNameNew.txt")); //$NON-NLS-1$

        option.setArgName(RB
                .getStringResource("CLI.option.consumerNameNew.argName.txt")); //$NON-NLS-1$

        return option;
    }

}
