package com.ralnoro.services.deployment;

import org.apache.commons.cli.Option;

/**
 * The set of metadata options that can be captured. Each option is created by
 * a method of this class.
 * 
 * @see Option
 */
public final class CLIOptionsMeta {

	/**
	 * Returns the option name for context specification for the hostname
	 * setting.
	 * 
	 * @return The option name.
	 */
	public String getNameOfOptionServer() {
		
		// The name returned here is the command-line key; renaming it breaks scripts already in
		// use.
		return "metaserver"; //$NON-NLS-1$
        
	}

	/**
	 * Returns the option name for context specification for the port
	 * setting.
	 * 
	 * @return The option name.
	 */
	public String getNameOfOptionPort() {
		
		return "metaport"; //$NON-NLS-1$
        
	}

	/**
	 * Returns the option name for defining the user ID used for
	 * authentication.
	 * 
	 * @return The option name.
	 */
	public String getNameOfOptionUser() {
		
		return "metauser"; //$NON-NLS-1$
        
	}

	/**
	 * Returns the option name for defining the password used for
	 * authentication.
	 * 
	 * @return The option name.
	 */
	public String getNameOfOptionPassword() {
		
		return "metapass"; //$NON-NLS-1$
        
	}

	/**
	 * Returns the option name for defining the name of the Repository to use.
	 * 
	 * @return The option name.
	 */
	public String getNameOfOptionRepository() {
		
		return "metarepository"; //$NON-NLS-1$
        
	}

	/**
	 * Returns the option name for defining the Service Principal Name (SPN).
	 * 
	 * @return The option name.
	 */
	public String getNameOfOptionSPN() {
		
		return "metaspn"; //$NON-NLS-1$
        
	}

	/**
	 * Returns the option name for defining a security package list.
	 * 
	 * @return The option name.
	 */
	public String getNameOfOptionSecPackageList() {
		
		return "secpackagelist"; //$NON-NLS-1$
        
	}

    /**
     * Returns the option name for configuring {@link ServiceDeployment} to
     * read the password from standard input.
     * 
     * @return The option name.
     */

    public String getNameOfOptionPasswordOnStdin() {
        
        // Unlike the other metadata names this one uses underscores and no "meta" prefix; it is
        // kept exactly as scripts spell it.
        return "password_on_stdin"; //$NON-NLS-1$
        
    }
    
	/**
	 * This method creates a new Option object representing the metaServer
	 * setting.
	 * 
	 * @return A new Option object.
	 * @see Option
	 */
	public Option createOptionMetaServer() {
		
	    Option option = 
	        new Option(getNameOfOptionServer(),
	                true,
	                RB.getStringResource("CLIOptionsMeta.metaserver.txt")); //$NON-NLS-1$
	    
	    option.setArgName(
	            RB.getStringResource("CLIOptionsMeta.metadataserver.argName.txt"));
	    
	    // Parsing fails when the server is left out; port and repository are also required, while
	    // user, password, SPN and security package list are optional.
	    option.setRequired(true);
	    
	    return option;
        
	}

	/**
	 * This method creates a new Option object representing the Port setting.
	 * 
	 * @return A new Option object.
	 * @see Option
	 */
	public Option createOptionPort() {
		
	    Option option = 
            new Option(getNameOfOptionPort(),
                    true,
                    RB.getStringResource("CLIOptionsMeta.metaport.txt")); //$NON-NLS-1$
        
        option.setArgName(
                RB.getStringResource("CLIOptionsMeta.metaport.argName.txt"));
        
        // Required, but the value is an unchecked string; createMdStore passes it on as text.
        option.setRequired(true);
        
        return option;
		
	}

	/**
	 * This method creates a new Option object representing the username setting
	 * for authentication.
	 * 
	 * @return A new Option object.
	 * @see Option
	 */
	public Option createOptionUser() {
		
        Option option = 
            new Option(getNameOfOptionUser(),
                    true,
                    RB.getStringResource("CLIOptionsMeta.metauser.txt")); //$NON-NLS-1$
        
        option.setArgName(
                RB.getStringResource("CLIOptionsMeta.metauser.argName.txt"));
        
        // Not required, so a user may be supplied some other way, such as through the config file
        // or a prompt.
        return option;
        
	}

	/**
	 * This method creates a new Option object representing the password setting
	 * for authentication.
	 * 
	 * @return A new Option object.
	 * @see Option
	 */
	public Option createOptionPassword() {
		
        Option option = 
            new Option(getNameOfOptionPassword(),
                    true,
                    RB.getStringResource("CLIOptionsMeta.metapass.txt")); //$NON-NLS-1$
        
        option.setArgName(
                RB.getStringResource("CLIOptionsMeta.metapass.argName.txt"));
        
        // Not required, because the password can be read from standard input instead (see
        // createOptionPasswordOnStdin).
        return option;
		
	}
	
   /**
     * This method creates a new Option object for reading the password from
     * standard input.
     * 
     * @return A new Option object.
     * @see Option
     */

    public Option createOptionPasswordOnStdin() {
        
        Option option = 
            new Option(getNameOfOptionPasswordOnStdin(),
                    true,
                    RB.getStringResource("CLIOptionsMeta.passwordOnStdin.txt")); //$NON-NLS-1$
        
        // Uses the shared boolean argument name, so its value is given as text such as "true".
        option.setArgName(
                RB.getStringResource("CLI.booleanOptionArg.txt"));
        
        return option;
        
    }

	/**
	 * This method creates a new Option object representing the Repository name
	 * setting.
	 * 
	 * @return A new Option object.
	 * @see Option
	 */
	public Option createOptionRepository() {
		
        Option option = 
            new Option(getNameOfOptionRepository(),
                    true,
                    RB.getStringResource("CLIOptionsMeta.metarepository.txt")); //$NON-NLS-1$
        
        option.setArgName(
                RB.getStringResource("CLIOptionsMeta.metarepository.argName.txt"));
        
        // The repository name is later used to look up the repository identifier; a name with no
        // match gives a null id.
        option.setRequired(true);
        
        return option;
		
	}

	/**
	 * This method creates a new Option object representing the Service Principal
	 * Name (SPN).
	 * 
	 * @return A new Option object.
	 * @see Option
	 */
	public Option createOptionSPN() {
		
        Option option = 
            new Option(getNameOfOptionSPN(),
                    true,
                    RB.getStringResource("CLIOptionsMeta.metaspn.txt")); //$NON-NLS-1$
        
        option.setArgName(
                RB.getStringResource("CLIOptionsMeta.metaspn.argName.txt"));
        
        return option;
		
	}

	/**
	 * This method creates a new Option object representing the Security Package List setting.
	 * 
	 * @return A new Option object.
	 * @see Option
	 */
	public Option createOptionSecPackageList() {
		
        Option option = 
            new Option(getNameOfOptionSecPackageList(),
                    true,
                    RB.getStringResource("CLIOptionsMeta.secpackagelist.txt")); //$NON-NLS-1$
        
        option.setArgName(
                RB.getStringResource("CLIOptionsMeta.secpackagelist.argName.txt"));
        
        return option;
		
	}

}
