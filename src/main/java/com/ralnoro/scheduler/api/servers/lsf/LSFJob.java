package com.ralnoro.scheduler.api.servers.lsf;

import com.platform.LSFJobFlow.api.JFException;
import com.platform.LSFJobFlow.api.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.FlowInfo;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Job rules of the batch scheduler (LSFScheduler): job names, the queue entry that stands for the
 * server's default queue, resource requirement text, and a job's scheduling details, which are
 * the scheduler's job definition (command line, queue, resource requirement, ...) kept with the
 * job's step.
 */
public class LSFJob
{
    /** The first entry of the queue list: send the job to the server's default queue. */
    public static final String UseDefaultQueue = "(default queue)";

    /** The characters a job name may not contain. */
    private static final String INVALID_CHARS = " ][:;)(#$/{}\\";

    /**
     * Null and empty names are invalid. Unlike OSJob, a space anywhere makes a name invalid.
     */
    public static boolean isValidName(String name)
    {
        if (name == null || name.length() == 0)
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
     * A resource name as the scheduler's resource requirements can hold it: each character a
     * name may not contain becomes the substitution character, as the application server names
     * in a job's requirement do.
     */
    public static String genResourceSyntax(String resource)
    {
        // Null passes through. Any other text keeps its length, since each character is replaced
        // one for one: "app srv" becomes "app", SUBCHAR, "srv".
        if (resource == null)
            return null;
        StringBuffer sb = new StringBuffer(resource.length());
        for (int i = 0; i < resource.length(); i++)
        {
            char c = resource.charAt(i);
            sb.append(INVALID_CHARS.indexOf(c) >= 0 ? MetaUtilities.SUBCHAR : c);
        }
        return sb.toString();
    }

    /**
     * Puts cmdLine as the command line into the scheduling details of the job's step, keeping the
     * rest of them.
     *
     * @return whether the details were written
     */
    public static boolean updateCmdLine(Root sasmetaObj, String cmdLine)
    {
        // Only a transformation step holds scheduling details. Any other object is left unchanged
        // and false is returned.
        if (!(sasmetaObj instanceof TransformationStep))
            return false;
        TransformationStep step = (TransformationStep) sasmetaObj;
        try
        {
            // Reading the stored details first keeps the queue, the resource requirement and the
            // other settings; only JobCmdLine changes.
            JFJob jfJob = readDetails(step);
            jfJob.setAttribute("JobCmdLine", cmdLine);
            return DeployedJob.setSchedulingDetails(step, jfJob.generateDefinition());
        }
        catch (MdException e)
        {
            // Metadata failures are reported as false, never thrown.
            return false;
        }
        catch (RemoteException e)
        {
            return false;
        }
    }

    /** The job held in the step's scheduling details; a new one named after the step if none. */
    private static JFJob readDetails(TransformationStep step) throws MdException, RemoteException
    {
        // Named after the step so that a job with missing or unreadable details still has a name.
        JFJob jfJob = new JFJob(step.getName());
        String details = DeployedJob.getSchedulingDetails(step);
        if (details != null && details.length() > 0)
        {
            try
            {
                jfJob.initFromDefinition(details);
            }
            catch (JFException e)
            {
                // Details not written by this scheduler: start from the step's name.
            }
        }
        return jfJob;
    }

    /**
     * Shows the job's scheduler settings (command line, queue, resource requirement) above owner
     * and returns the job definition for its scheduling details; a cancelled dialog returns null.
     * Without an owner frame or a display the definition is made from the step's details and
     * sascmd without a dialog.
     */
    public static String showAdvanceProperties(Frame owner, LSFScheduler scheduler, String title,
            boolean editable, FlowInfo flow, com.ralnoro.metadata.remote.JFJob job, Root sasmetaObj,
            ServerComponent batchServer, String sascmd)
    {
        JFJob jfJob;
        try
        {
            // Other objects start from an empty job named after job, or with an empty name when
            // job is null.
            jfJob = sasmetaObj instanceof TransformationStep
                ? readDetails((TransformationStep) sasmetaObj) : new JFJob(job != null ? job.getName() : "");
        }
        catch (MdException e)
        {
            return null;
        }
        catch (RemoteException e)
        {
            return null;
        }
        // sascmd only fills a missing command line; one already in the details is kept.
        if (sascmd != null && jfJob.getAttribute("JobCmdLine") == null)
            jfJob.setAttribute("JobCmdLine", sascmd);
        // Without a dialog the definition is returned as read, plus sascmd. Null then comes only
        // from a metadata failure.
        if (owner != null && !GraphicsEnvironment.isHeadless())
        {
            JTextField cmd = new JTextField(value(jfJob, "JobCmdLine"), 40);
            JComboBox queue = new JComboBox();
            List queues = scheduler != null ? scheduler.getQueues() : null;
            // A missing or empty queue list leaves only the default entry.
            if (queues == null || queues.isEmpty())
                queue.addItem(UseDefaultQueue);
            else
                for (int i = 0; i < queues.size(); i++)
                    queue.addItem(queues.get(i));
            String q = jfJob.getAttribute("QueueSelect");
            // An empty stored queue selects the default entry. A stored queue not in the list
            // leaves the first entry selected, since a non-editable JComboBox ignores unknown
            // items.
            queue.setSelectedItem(q != null && q.length() > 0 ? q : UseDefaultQueue);
            JTextField res = new JTextField(value(jfJob, "ResReqStr"), 40);
            // Read-only fields still show the values, and OK writes the same values back.
            cmd.setEditable(editable);
            queue.setEnabled(editable);
            res.setEditable(editable);
            JPanel panel = new JPanel(new GridLayout(0, 2, 4, 4));
            panel.add(new JLabel("Command line:"));
            panel.add(cmd);
            panel.add(new JLabel("Queue:"));
            panel.add(queue);
            panel.add(new JLabel("Resource requirement:"));
            panel.add(res);
            // Any answer but OK, closing the dialog included, returns null and writes nothing.
            if (JOptionPane.showConfirmDialog(owner, panel, title, JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
                return null;
            jfJob.setAttribute("JobCmdLine", cmd.getText());
            Object selected = queue.getSelectedItem();
            // The default entry is stored as an empty QueueSelect, which maps back to the default
            // entry when the dialog next opens.
            jfJob.setAttribute("QueueSelect", UseDefaultQueue.equals(selected) ? "" : String.valueOf(selected));
            jfJob.setAttribute("ResReqStr", res.getText());
        }
        return jfJob.generateDefinition();
    }

    private static String value(JFJob job, String attribute)
    {
        String v = job.getAttribute(attribute);
        // A missing attribute shows as empty text.
        return v != null ? v : "";
    }
}
