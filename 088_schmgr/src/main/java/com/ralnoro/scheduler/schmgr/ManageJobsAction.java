/*
 * Swing action that opens the job management dialog for one repository, using the root node's
 * plugin store, and shows a wait cursor while the dialog is built and shown. Its name, icon,
 * description and mnemonic come from the resource bundle.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.visuals.ManageJobDialog;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * ManageJobsAction is used to manage jobs through the wiz-dlg
 */
public class ManageJobsAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final PluginResourceBundle m_bundle = new PluginResourceBundle(ManageJobsAction.class);

    private String m_repository;
    private MdObjectStore m_store;
    private RootNode m_rootNode;
    private Frame m_frame;

    public ManageJobsAction(Frame frame, RootNode rootNode, String repos) {
        m_frame = frame;
        m_rootNode = rootNode;
        m_repository = repos;
        // The root node's plugin must be a ScheduleManager, or this cast throws when the action is
        // constructed.
        m_store = ((ScheduleManager)m_rootNode.getPlugin()).getStore();

        putValue(Action.NAME, m_bundle.getString("ManageJobsAction.Name.txt"));
        putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_ManageJob));
        putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("ManageJobsAction.Description.txt"));
        String s = m_bundle.getString("ManageJobsAction.Name.Mnem.txt");
        // The mnemonic is the first character of the bundle string, so an empty string makes
        // charAt throw.
        putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
    }

    /**
     * Clears the references held by this action; the root node is kept.
     */
    public void dispose() {
        m_store = null;
        m_repository = null;
        m_frame = null;
    }

    public void actionPerformed(ActionEvent event) {
        m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            ManageJobDialog dlg = new ManageJobDialog(m_frame, m_rootNode, m_store, m_repository);
            dlg.makeVisible();
        } catch (RuntimeException ex) {
            // A null exception message becomes an empty string before it is formatted into the
            // warning.
            String msg = ex.getLocalizedMessage();
            if (msg == null)
            	msg = "";
			MessageUtil.displayMessage(m_frame, m_bundle.messageString("ManageJobsAction.ErrorMsg.UnableToExecute.fmt", msg),
            		m_bundle.getString("ManageJobsAction.ErrorMsg.Title.txt"), JOptionPane.WARNING_MESSAGE, -1);
		}
        // Reached after normal return and after a caught RuntimeException, so the cursor is reset
        // in both cases.
        m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

}
