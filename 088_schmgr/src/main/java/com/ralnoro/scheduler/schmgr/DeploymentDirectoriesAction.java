/*
 * A Swing action that opens a dialog holding a deployment-directories panel for the repository
 * string it was built with. The constructor fills in the label, icon, tooltip and an optional
 * mnemonic from the class's resource bundle. Each time the action fires it builds a new dialog.
 * dispose drops the frame and repository references.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.schmgr.visuals.DeploymentDirectoriesPanel;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.StandardDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class DeploymentDirectoriesAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	private static final PluginResourceBundle m_bundle = new PluginResourceBundle(DeploymentDirectoriesAction.class);
	private Frame m_frame;
	private String m_repos;

	/**
	 * ctor
	 */
	public DeploymentDirectoriesAction(Frame frame, String repos)
	{
		m_frame = frame;
		m_repos = repos;
		putValue(Action.NAME, m_bundle.getString("DeploymentDirectoriesAction.Name.txt"));
		putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_DeploymentDirectories));
		putValue(Action.SHORT_DESCRIPTION, m_bundle.getString("DeploymentDirectoriesAction.ShortDescription.txt"));
		String s = m_bundle.getString("DeploymentDirectoriesAction.Name.Mnem.txt");
		// The mnemonic is set only when the bundle returns a string, and only its first character
		// is used as the key code: "D" gives 68.
		if (s != null)
			putValue(Action.MNEMONIC_KEY, new Integer(s.charAt(0)));
	}

	/** Clean up references. */
	public void dispose()
	{
		// After this, firing the action would pass a null parent frame and a null repository to
		// the dialog and panel.
		m_repos = null;
		m_frame = null;
	}

	/**
	 * Shows the deployment directories panel.
	 * 
	 * @param ae
	 */
	@Override
	public void actionPerformed(ActionEvent ae)
	{
		// A fresh dialog and panel are built on every call, so no state carries over between
		// openings.
		StandardDialog dlg = new StandardDialog(m_frame, m_bundle.getString("DeploymentDirectoriesAction.Title.txt"), true);
		DeploymentDirectoriesPanel pnlDependencies = new DeploymentDirectoriesPanel(dlg, m_repos);
		dlg.setMainPanel(pnlDependencies);
		dlg.setHelpProduct("scheduler");
		dlg.setHelpTopic("window_deploymentdir");
		dlg.makeVisible();
	}
}
