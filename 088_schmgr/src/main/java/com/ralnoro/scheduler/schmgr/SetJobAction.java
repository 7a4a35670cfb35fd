package com.ralnoro.scheduler.schmgr;

import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.model.SchMgrJobInfo;
import com.ralnoro.scheduler.schmgr.visuals.SetJobDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * An action that brings up a dialog to set a job
 */
public class SetJobAction extends AbstractAction 
{
    private static final long serialVersionUID = 1L;
    private static final PluginResourceBundle m_bundle =
        new PluginResourceBundle(SetJobAction.class);

    // Which jobs is this action active on.
    private ElementInterface [] m_elementList;

    /**
     * creates this action for the given job
     * @param job
     */
    public SetJobAction(SchMgrJobInfo job) 
    {
        // The single job is wrapped in a one-element array so actionPerformed can treat one job
        // and a job list the same way.
        m_elementList = new ElementInterface[1];
        m_elementList[0] = job;
        
        putValue(Action.NAME,  
            m_bundle.getString("SetJobAction.Name.txt"));
        
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_SetJob));
        putValue(Action.SHORT_DESCRIPTION, 
            m_bundle.getString("SetJobAction.ShortDescription.txt"));
        
        // Only the first character of the mnemonic text is used; a null lookup leaves the action
        // without a mnemonic.
        String mnem = m_bundle.getString("SetJobAction.Name.Mnem.txt");
        if (mnem != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(mnem.charAt(0)));
        }
    }
    
    /**
     * creates this action for the given job list
     * @param joblist a list of jobs
     */
    public SetJobAction(ElementInterface [] joblist) 
    {
        // The caller's array is kept as given, not copied, so later changes to it are seen when
        // the action fires; every element must be a SchMgrJobInfo or the cast in actionPerformed
        // throws ClassCastException.
        m_elementList = joblist;
        
        putValue(Action.NAME,  
            m_bundle.getString("SetJobAction.Name.txt"));
        
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_SetJob));
        putValue(Action.SHORT_DESCRIPTION, 
            m_bundle.getString("SetJobAction.ShortDescription.txt"));
        
        String mnem = m_bundle.getString("SetJobAction.Name.Mnem.txt");
        if (mnem != null)
        {
            putValue(Action.MNEMONIC_KEY, new Integer(mnem.charAt(0)));
        }
    }
    
    /**
     * bring up a dialog to set one or more jobs
     * 
     * @param ae the action event that was fired
     */
    public void actionPerformed(ActionEvent ae) 
    {
        try
        {
            SetJobDialog dlg = new SetJobDialog(m_elementList);
            
            dlg.makeVisible();

            // 1 means the dialog was confirmed
            if (dlg.getReturnValue() == 1)
            {
                // set was a success, reset validation flags of the jobs
                for (int i = 0; i < m_elementList.length; i++) 
                {
                    SchMgrJobInfo info = (SchMgrJobInfo) m_elementList[i];
                    info.reevaluateErrors();
                }
            }
        }
        catch (RuntimeException e)
        {
            MessageUtil.displayMessage(
                ScheduleManager.getMainFrame(),
                e.getLocalizedMessage(),
                m_bundle.getString("SetJobAction.CannotSchedule.Title.txt"),
                JOptionPane.ERROR_MESSAGE,
                -1);
        }
        catch (RemoteException e)
        {
            // Remote failures go to the workspace handler rather than this action's error dialog.
            Workspace.handleRemoteException(e);
        }
        catch (MdException e)
        {
            MessageUtil.displayMessage(
                ScheduleManager.getMainFrame(),
                e.getLocalizedMessage(),
                m_bundle.getString("SetJobAction.CannotSchedule.Title.txt"),
                JOptionPane.ERROR_MESSAGE,
                -1);
        }
    }
}
