package com.ralnoro.scheduler.api.servers.ip;

import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.rmi.RemoteException;

/**
 * Job rules of the in-process scheduling server: which job names it accepts, the job definition
 * IPAdvJobPropertiesPanel writes, and the command line the server runs for a job (the step's
 * CmdLine property, which IPScheduler prefers to the one made from the job's metadata).
 */
public class IPJob
{
    /** The characters a job name may not contain. */
    private static final String INVALID_CHARS = "][:;)(#$/{}\\";

    /** @return true when the name is not empty and holds none of the characters the server refuses */
    public static boolean isValidName(String name)
    {
        // Null, empty and whitespace-only names are refused. Otherwise, spaces within a name are
        // kept and allowed.
        if (name == null || name.trim().length() == 0)
            return false;
        // Every character is checked, so "load:1" is refused at the ':'.
        for (int i = 0; i < name.length(); i++)
            if (INVALID_CHARS.indexOf(name.charAt(i)) >= 0)
                return false;
        return true;
    }

    /**
     * Shows the job's advanced properties (its command line, starting from sascmd) above owner and
     * returns the job definition. Without an owner frame, or without a display, no dialog is shown
     * and the definition is made from sascmd as it is. A cancelled dialog returns null.
     */
    public static String showAdvanceProperties(Frame owner, String title, boolean editable,
            JFJob job, Root sasmetaObj, String sascmd)
    {
        IPAdvJobPropertiesPanel panel;
        try
        {
            // The step object is read when given; without it the panel reads the job itself.
            panel = new IPAdvJobPropertiesPanel(sasmetaObj != null ? sasmetaObj : job);
        }
        catch (RemoteException e)
        {
            // If the panel cannot read the metadata, the caller gets null, as for a cancelled
            // dialog.
            return null;
        }
        panel.setCommandLine(sascmd);
        panel.setEditable(editable);
        if (owner != null && !GraphicsEnvironment.isHeadless())
        {
            StandardDialog dlg = new StandardDialog(owner, title, true);
            dlg.setMainPanel(panel);
            dlg.makeVisible();
            // Any return value other than OK counts as cancelled, so no definition is returned.
            if (dlg.getReturnValue() != StandardDialog.OK)
                return null;
        }
        return panel.getJobDefinition();
    }

    /**
     * Sets the command line the server runs for the step sasmetaObj; an empty or null command
     * line removes it, so the one made from the job's metadata is used again.
     *
     * @return false when the property could not be written
     */
    public static boolean updateCmdLine(Root sasmetaObj, String cmdLine)
    {
        try
        {
            if (cmdLine == null || cmdLine.length() == 0)
                return DeployedJob.removeCmdLineProperty(sasmetaObj);
            return DeployedJob.setCmdLineProperty(sasmetaObj, cmdLine);
        }
        catch (MdException e)
        {
            // Metadata and remote failures both come back as false; no exception reaches the
            // caller.
            return false;
        }
        catch (RemoteException e)
        {
            return false;
        }
    }
}
