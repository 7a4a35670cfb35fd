/*
 * Swing action that creates a new flow through NewFlowDialog, refusing when the default repository
 * is a project repository. It remembers the folder of the last created flow and saves it to the
 * plugin's user options, so the dialog starts in that folder the next time. A newly added flow
 * also clears the plugin's cached jobs and flows.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.schmgr.visuals.NewFlowDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

public class NewFlowAction extends AbstractAction {

    private final static PluginResourceBundle m_bundle = new PluginResourceBundle(NewFlowAction.class);

    private static final long serialVersionUID = 1L;

    private Frame m_frame = null;

    private UserContextInterface m_userContext;

    private ScheduleManager m_plugin;

    private String m_location;

    /**
     * The node argument is accepted but not stored.
     */
    public NewFlowAction(Frame frame, ScheduleManager plugin, RootNode node, UserContextInterface userCon) {
        this.m_frame = frame;
        this.m_plugin = plugin;
        this.m_userContext = userCon;

        putValue(Action.NAME, m_bundle.getString("NewFlowAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_NewFlow));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("NewFlowAction.ShortDescription.txt"));
        String s = m_bundle.getString("NewFlowAction.Name.Mnem.txt");
        // The mnemonic is set only when the bundle returns a string; an empty string would still
        // throw at charAt.
        if (s != null)
            putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));

        // The starting folder comes from the plugin and is replaced after each flow is created.
        m_location = m_plugin.getLastFlowFolderLocation();

    }

    public void dispose() {
        m_frame = null;
    }

    public void actionPerformed(ActionEvent ae) {
        try {
            String reposId = ScheduleManager.getDefaultRepository().getFQID();
            String reposType = RepositoryUtil.getRepositoryType(ScheduleManager.getFactory(), reposId);
            // The repository type is compared case-insensitively, and a project repository stops
            // here with an error dialog.
            if (reposType.equalsIgnoreCase("PROJECT")) {
                MessageUtil.displayMessage(m_frame, m_bundle.getString("NewFlowAction.IncorrectReposError.txt"), 
                        m_bundle.getString("NewFlowAction.IncorrectReposError.Title.txt"),
                        JOptionPane.ERROR_MESSAGE);
                return;
            }
            NewFlowDialog dlg = new NewFlowDialog(m_plugin, ScheduleManager.getMainFrame(), m_userContext);
            // With no remembered location the dialog opens with its own default folder.
            if (m_location != null) dlg.setDefaultFolder(m_location);
            dlg.makeVisible();
            if (dlg.getReturnValue() == 1) {
                // A new flow was added
                FlowInfo flow = dlg.getNewFlow();
                if (flow != null) {
                    // clear cached jobs and flows
                    m_plugin.clearJobsAndFlows();
                    // The new flow's folder becomes the default for the next use of this action.
                    m_location = flow.getLocation();
                }
            }
            // The location is saved even when the dialog was cancelled, as long as one is known.
            if (m_location != null) {
                m_plugin.setLastFlowFolderLocation(m_location);
                m_plugin.saveUserOptions();
            }
        } catch (RemoteException ex) {
            // Remote and metadata failures from any step are shown in an error dialog titled from
            // the bundle.
            MessageUtil.displayMessage(m_frame, ex.getLocalizedMessage(), 
            		m_bundle.getString("NewFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
        } catch (MdException e) {
            MessageUtil.displayMessage(m_frame, e.getLocalizedMessage(), m_bundle
                    .getString("NewFlowAction.Title.txt"), JOptionPane.ERROR_MESSAGE, -1);
        }
    }
}
