package com.ralnoro.scheduler.api.servers.os;

import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.rmi.RemoteException;

/**
 * Job rules of the operating-system scheduler: which job names it accepts, and the job
 * definition (name, command line, run-as user, resource) that OSAdvJobPropertiesPanel writes
 * for a job of a deployed flow.
 */
public class OSJob
{
    /** The characters a job name may not contain. */
    private static final String INVALID_CHARS = "][:;)(#$/{}\\";

    /**
     * @return true when the name is not empty and holds none of the characters of
     *         {@link #getInValidChars()}
     */
    public static boolean isValidName(String name)
    {
        // Unlike LSFJob, spaces are allowed inside a name. Only a name that is empty after
        // trimming, such as "   ", is rejected.
        if (name == null || name.trim().length() == 0)
            return false;
        for (int i = 0; i < name.length(); i++)
            if (INVALID_CHARS.indexOf(name.charAt(i)) >= 0)
                return false;
        return true;
    }

    public static String getInValidChars()
    {
        return INVALID_CHARS;
    }

    /**
     * Shows the job's advanced properties (its command line, starting from sascmd) above owner and
     * returns the job definition to add to the flow's definition file. Without an owner frame, or
     * without a display, no dialog is shown and the definition is made from sascmd as it is. A
     * cancelled dialog returns null.
     *
     * @param job the deployed job; the definition is made for the metadata object sasmetaObj
     */
    public static String showAdvanceProperties(Frame owner, String title, boolean editable,
            JFJob job, Root sasmetaObj, String sascmd)
    {
        OSAdvJobPropertiesPanel panel;
        try
        {
            // The metadata object is preferred; the deployed job is used only when sasmetaObj is
            // null.
            panel = new OSAdvJobPropertiesPanel(sasmetaObj != null ? sasmetaObj : job);
        }
        catch (RemoteException e)
        {
            // A failure reading metadata returns null, as a cancelled dialog does.
            return null;
        }
        // Set before the dialog so that the dialog opens with sascmd and the path without a dialog
        // builds its definition from it.
        panel.setCommandLine(sascmd);
        panel.setEditable(editable);
        if (owner != null && !GraphicsEnvironment.isHeadless())
        {
            StandardDialog dlg = new StandardDialog(owner, title, true);
            dlg.setMainPanel(panel);
            dlg.makeVisible();
            // Any result but OK returns null.
            if (dlg.getReturnValue() != StandardDialog.OK)
                return null;
        }
        return panel.getJobDefinition();
    }
}
