/*
 * Swing action that opens a dialog for assigning a schedule server to one or more flows, and then,
 * if the dialog's return value is 1, asks each flow to reevaluate its errors. Both constructors
 * store the target elements and set the same name, icon, tooltip and mnemonic from the plugin
 * bundle. actionPerformed builds the dialog from the stored array, shows it, and routes failures:
 * runtime and metadata exceptions go to an error message box on the main frame, and remote
 * exceptions go to the workspace handler.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.model.SchMgrFlowInfo;
import com.ralnoro.scheduler.schmgr.visuals.SetSchedulerServerDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * An action that brings up a dialog to set a Schedule Server.
 */
public class SetSchedulerAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;
    /**
     * Bundle keyed by this class and shared by all instances; it supplies every user-visible
     * string this action shows.
     */
    private static final PluginResourceBundle m_bundle =
        new PluginResourceBundle(SetSchedulerAction.class);

    // Which flows is this action active on.
    private ElementInterface [] m_elementList;

    /**
     * creates this action bound to a single flow
     * @param info a flow
     */
    public SetSchedulerAction(SchMgrFlowInfo info) 
    {
        // Wrapping the single flow in a one-element array lets actionPerformed treat the single
        // and multi-flow cases with the same dialog call and loop.
        m_elementList = new ElementInterface[1];
        m_elementList[0] = info;

        putValue(Action.NAME,  
            m_bundle.getString("SetSchedulerAction.Name.txt"));
        
        putValue(Action.SMALL_ICON, 
            IconUtil.getIcon(IconUtil.ACTION_SetScheduler));
        
        putValue(Action.SHORT_DESCRIPTION, 
            m_bundle.getString("SetSchedulerAction.ShortDescription.txt"));
        
        String mnem = 
            m_bundle.getString("SetSchedulerAction.Name.Mnem.txt");
        
        // Only the first character of the bundle string becomes the mnemonic; a null string leaves
        // the action without one.
        if (mnem != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(mnem.charAt(0)));
        }
    }
    
    /**
     * creates this action bound to a list of flows
     * @param flowlist
     */
    public SetSchedulerAction(ElementInterface [] flowlist) 
    {
        // The caller's array is kept by reference, and every element must be a SchMgrFlowInfo
        // because actionPerformed casts each one.
        m_elementList = flowlist;

        putValue(Action.NAME,  
            m_bundle.getString("SetSchedulerAction.Name.txt"));
        
        putValue(Action.SMALL_ICON, 
            IconUtil.getIcon(IconUtil.ACTION_SetScheduler));
        
        putValue(Action.SHORT_DESCRIPTION, 
            m_bundle.getString("SetSchedulerAction.ShortDescription.txt"));
        
        String mnem = 
            m_bundle.getString("SetSchedulerAction.Name.Mnem.txt");
        
        if (mnem != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(mnem.charAt(0)));
        }
    }
    
    /**
     * brings up dialog to set the scheduler 
     * @param ae
     */
    public void actionPerformed(ActionEvent ae) 
    {
        try
        {
            SetSchedulerServerDialog dlg = 
                new SetSchedulerServerDialog(m_elementList);

            dlg.makeVisible();
                
            // 1 means the dialog was confirmed
            if(dlg.getReturnValue() == 1)
            {
                // Schedule was a success, reset validation flags for the
                // flows.
                for (int i = 0; i < m_elementList.length; i++) 
                {
                    // A non-flow element throws ClassCastException here, which is a
                    // RuntimeException, so it ends up in the error message box below.
                    SchMgrFlowInfo info = (SchMgrFlowInfo) m_elementList[i];
                    info.reevaluateErrors();
                }
            }
        }
        catch (RuntimeException e)
        {
            // A runtime failure from building or showing the dialog is reported using the
            // exception's localized message under the "cannot schedule" title.
            MessageUtil.displayMessage(
                ScheduleManager.getMainFrame(),
                e.getLocalizedMessage(),
                m_bundle.getString("SetSchedulerAction.CannotSchedule.Title.txt"),
                JOptionPane.ERROR_MESSAGE,
                -1);
        }
        catch (RemoteException e)
        {
            // Remote failures are passed to the workspace-wide handler instead of a local message
            // box.
            Workspace.handleRemoteException(e);
        }
        catch (MdException e)
        {
            // Metadata failures are reported the same way as runtime failures.
            MessageUtil.displayMessage(
                ScheduleManager.getMainFrame(),
                e.getLocalizedMessage(),
                m_bundle.getString("SetSchedulerAction.CannotSchedule.Title.txt"),
                JOptionPane.ERROR_MESSAGE,
                -1);
        }
    }
}
