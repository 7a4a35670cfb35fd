package com.ralnoro.commands.olap;

/**
 * The level entry of the drill state of a Swing OLAP table: goes to the level
 * ("uniqueLevelName") of the drill path, as {@link DrillToLevelCommand} does for a web viewer.
 */
public class DrillDownLevelCommand extends DrillToLevelCommand {

    /**
     * All behaviour comes from DrillToLevelCommand. This class only gives the command a separate
     * name.
     */
    public DrillDownLevelCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public DrillDownLevelCommand(String name, boolean swing) {
        super(name, swing);
    }
}
