/*
 * Schedules one or more flows as a Swing action. For each element, it wraps the element's
 * DeployedFlow in a FlowSubmitter and runs an interactive submit, showing an error dialog when the
 * submit returns false. Afterwards it resets the SchMgrFlowInfo from the flow's current info and
 * refreshes the icons of its tree node. Errors are caught per flow, shown and logged, and the loop
 * moves on to the next flow.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

public class ScheduleFlowAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(ScheduleFlowAction.class);

    /**
     * Every element must be a SchMgrFlowInfo. A different type fails the cast in actionPerformed
     * with a ClassCastException, which the final RuntimeException handler reports. The array
     * passed to the second constructor is held as given.
     */
    private ElementInterface m_elementList[];
    
    public ScheduleFlowAction(SchMgrFlowInfo flow)
    {
        m_elementList = new ElementInterface[1];
        m_elementList[0] = flow;

        putValue(Action.NAME, m_bundle.getString("ScheduleFlowAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_ScheduleFlow));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("ScheduleFlowAction.ShortDescription.txt"));
        String s = m_bundle.getString("ScheduleFlowAction.Name.Mnem.txt");
        if(s != null)
        {
            // The mnemonic is the code of the first character of the resource string.
            putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
        }
    }

    public ScheduleFlowAction(ElementInterface[] flowList)
    {
        m_elementList = flowList;

        putValue(Action.NAME, m_bundle.getString("ScheduleFlowAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_ScheduleFlow));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("ScheduleFlowAction.ShortDescription.txt"));
        String s = m_bundle.getString("ScheduleFlowAction.Name.Mnem.txt");
        if(s != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
        }
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Each flow is handled on its own, so a failure on one is reported and the rest are still
        // attempted.
        final int flows = m_elementList.length;
        for(int index=0; index<flows; index++)
        {
            try
            {
                SchMgrFlowInfo info = (SchMgrFlowInfo)m_elementList[index];
                DeployedFlow flow = info.getDeployedFlow();
                final FlowSubmitter submitter = new FlowSubmitter(flow);
                // A false result shows the cannot-schedule message, but the icon refresh below
                // still runs.
                if(! submitter.interactiveSubmit())
                {
                    MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                               m_bundle.messageString("ScheduleFlowAction.CannotSchedule.Msg.fmt", flow.getName()),
                                               m_bundle.getString("ScheduleFlowAction.CannotSchedule.Title.txt"),
                                               JOptionPane.ERROR_MESSAGE, -1);
                }

                //  refresh icons
                try
                {
                    // The info is reset from the flow so the node's icons reflect the new state.
                    // Errors here are only logged at debug level.
                    info.reset(flow, flow.getInfo());
                    FlowNode fnode = (FlowNode) (info.getNode());
                    if(fnode != null)
                        fnode.refreshIcons();
                }
                catch (Exception ex)
                {
                    //  does not matter ...
                    Workspace.getDefaultLogger().debug(ex.getMessage());
                }

            }
            catch(SchedulerException ex)
            {
                // The format resource is filled with the exception message.
                String message = MetaUtilities.messageString(m_bundle.getString("ScheduleFlowAction.CannotSchedule.Msg.fmt"), ex.getMessage());
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           message,
                                           m_bundle.getString("ScheduleFlowAction.CannotSchedule.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE, -1);
                Workspace.getDefaultLogger().debug(ex.getMessage());
            }
            catch(RemoteException ex)
            {
                String message = MetaUtilities.messageString(m_bundle.getString("ScheduleFlowAction.CannotSchedule.Msg.fmt"), ex.getMessage());
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           message,
                                           m_bundle.getString("ScheduleFlowAction.CannotSchedule.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE, -1);
                // Besides the dialog, the remote exception is passed to the workspace's handler.
                Workspace.handleRemoteException(ex);
            }
            catch(NullPointerException ex)
            {
                // This handler must precede the RuntimeException one, because Java rejects a catch
                // for a subclass placed after its superclass. It uses the fixed message instead of
                // the format.
                ex.printStackTrace();
                String message = m_bundle.getString("ScheduleFlowAction.CannotSchedule.Msg.txt");
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           message,
                                           m_bundle.getString("ScheduleFlowAction.CannotSchedule.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE, -1);
                Workspace.getDefaultLogger().debug(ex.toString());
            }
            catch(RuntimeException ex)
            {
                String message = MetaUtilities.messageString(m_bundle.getString("ScheduleFlowAction.CannotSchedule.Msg.fmt"), ex.toString());
                MessageUtil.displayMessage(ScheduleManager.getMainFrame(),
                                           message,
                                           m_bundle.getString("ScheduleFlowAction.CannotSchedule.Title.txt"),
                                           JOptionPane.ERROR_MESSAGE, -1);
                Workspace.getDefaultLogger().debug(ex.toString());
            }
        }
    }
}
