package com.ralnoro.services.logging;

import org.apache.commons.cli.Option;

/**
 * The command line options of the Logging Service utilities: the directory name and the
 * file name to look for in the file outputs of a Logging Service configuration, and the
 * names that replace them. Each option is created by a method of this class and takes one
 * argument.
 *
 * @see Option
 * @see LoggingConfigUtil
 */
public final class CLIOptionsLoggingService {

    /**
     * Returns the option name for the directory name to be replaced.
     *
     * @return The option name.
     */
    public String getNameOfOptionDirectoryNameString() {
        // These names are what the parsed command line is queried with; the create methods use the
        // same getters so the two stay in step.
        return "oldDirectoryName"; //$NON-NLS-1$
    }

    /**
     * Returns the option name for the directory name that replaces the old one.
     *
     * @return The option name.
     */
    public String getNameOfOptionDirectoryNameNewString() {
        return "newDirectoryName"; //$NON-NLS-1$
    }

    /**
     * Returns the option name for the file name to be replaced.
     *
     * @return The option name.
     */
    public String getNameOfOptionOldFileName() {
        return "oldFileName"; //$NON-NLS-1$
    }

    /**
     * Returns the option name for the file name that replaces the old one.
     *
     * @return The option name.
     */
    public String getNameOfOptionNewFileName() {
        return "newFileName"; //$NON-NLS-1$
    }

    /**
     * Each call builds a new Option; the texts come from the resource bundle.
     */
    public Option createOptionDirectoryNameString() {
        // true: the option takes one argument.
        Option option = new Option(getNameOfOptionDirectoryNameString(), true,
                RB.getStringResource("CLI.option.oldDirectoryName.txt")); //$NON-NLS-1$
        // The argument name is what the usage help shows after the option.
        option.setArgName(RB.getStringResource("CLI.option.oldDirectoryName.argName.txt")); //$NON-NLS-1$
        return option;
    }

    public Option createOptionDirectoryNameNewString() {
        Option option = new Option(getNameOfOptionDirectoryNameNewString(), true,
                RB.getStringResource("CLI.option.newDirectoryName.txt")); //$NON-NLS-1$
        option.setArgName(RB.getStringResource("CLI.option.newDirectoryName.argName.txt")); //$NON-NLS-1$
        return option;
    }

    public Option createOptionOldFileName() {
        Option option = new Option(getNameOfOptionOldFileName(), true,
                RB.getStringResource("CLI.option.oldFileName.txt")); //$NON-NLS-1$
        option.setArgName(RB.getStringResource("CLI.option.oldFileName.argName.txt")); //$NON-NLS-1$
        return option;
    }

    public Option createOptionNewFileName() {
        Option option = new Option(getNameOfOptionNewFileName(), true,
                RB.getStringResource("CLI.option.newFileName.txt")); //$NON-NLS-1$
        option.setArgName(RB.getStringResource("CLI.option.newFileName.argName.txt")); //$NON-NLS-1$
        return option;
    }
}
