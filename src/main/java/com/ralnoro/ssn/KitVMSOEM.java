package com.ralnoro.ssn;

import java.io.File;

/**
 * Runs the installer of the base software interactively on VMS and waits for it to end
 * (KitAction.executeProcess; on OpenVMS: the setup image runs from a DCL command procedure that records its return code). getStatus gives the installer's return code, or
 * KitAction.ACTION_ERROR when it could not be run.
 */
public class KitVMSOEM
{
    private int status;

    /**
     * @param setup the path of the installer
     * @param args its arguments (may be null or empty)
     */
    public KitVMSOEM(String setup, String args)
    {
        // Arguments are trimmed and joined with one space. Null or blank arguments give the setup
        // path alone, with no trailing space.
        String command = setup + (args != null && args.trim().length() > 0 ? " " + args.trim() : "");
        String temp = Globals.g_tempLocation != null ? Globals.g_tempLocation : System.getProperty("java.io.tmpdir");
        Logging.log.info("Execute Command: " + command);
        try
        {
            // The command procedure and log have fixed names in the temporary location, so every
            // run writes the same two files.
            status = KitAction.executeProcess(command, temp + File.separator + "setupscript",
                                              temp + File.separator + ".setuplog");
        }
        catch (Exception e)
        {
            Logging.log.warning("Could not run " + setup + ": " + e.getMessage());
            // Any failure to start or wait is reported as ACTION_ERROR rather than thrown.
            status = KitAction.ACTION_ERROR;
        }
        Logging.log.info("Return Code: " + status);
    }

    /** The installer's return code (KitAction.ACTION_SUCCESS when it worked). */
    public int getStatus()
    {
        return status;
    }
}
