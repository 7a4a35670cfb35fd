/*
 * Swing action that opens the deployed-job dialog for a data step program. The dialog is seeded
 * with the batch server, deployment directory, source directory and folder last recorded in the
 * ScheduleManager plug-in. It refuses to run when the default repository has type PROJECT. On
 * confirmation it keeps the dialog's new choices and calls clearJobsAndFlows on the plug-in;
 * afterwards any non-null remembered values are written back and the user options saved. The frame
 * shows a wait cursor while the action runs.
 */
package com.ralnoro.scheduler.schmgr;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.scheduler.api.deployjob.DeployedJobDialog;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.IconUtil;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * Wrapper for calling the deployed job dialog for a data step program
 * 
 */
public class DataStepProgramDeployerAction extends AbstractAction
{
	private static final long serialVersionUID = 1L;
	private final static PluginResourceBundle m_bundle = new PluginResourceBundle(
			DataStepProgramDeployerAction.class);

	private String m_repository;

	private MdObjectStore m_store;

	private Frame m_frame;

	private ScheduleManager m_plugin;

	private UserContextInterface m_userContext;

	/**
	 * Last-used deployment values, read from the plug-in at construction and replaced by the
	 * dialog's choices after a confirmation; null means no value is remembered.
	 */
	private String m_batchserver, m_directory, m_sourceDir, m_location;

	public DataStepProgramDeployerAction(Frame frame, ScheduleManager plugin,
			UserContextInterface userContext, String repos)
	{
		m_frame = frame;
		m_plugin = plugin;
		m_userContext = userContext;
		m_repository = repos;
		m_store = plugin.getStore();

		m_batchserver = m_plugin.getLastBatchServer();
		m_directory = m_plugin.getLastDeploymentDirectory();
		m_sourceDir = m_plugin.getLastSourceDirectory();
		m_location = m_plugin.getLastFolderLocation();

		putValue(Action.NAME, m_bundle.getString("DataStepProgramDeployerAction.Name.txt")); //$NON-NLS-1$
		putValue(Action.SMALL_ICON, IconUtil.getIcon(IconUtil.ACTION_DeployJob));
		putValue(Action.SHORT_DESCRIPTION, m_bundle
				.getString("DataStepProgramDeployerAction.Description.txt")); //$NON-NLS-1$

		String s = m_bundle.getString("DataStepProgramDeployerAction.Name.Mnem.txt"); //$NON-NLS-1$
		// The first character of the mnemonic string is autoboxed to an Integer key code.
		putValue(Action.MNEMONIC_KEY, (int) s.charAt(0));
	}

	/**
	 * After this call actionPerformed must not run, because it dereferences m_frame immediately.
	 */
	public void dispose()
	{
		m_store = null;
		m_repository = null;
		m_frame = null;
	}

	public void actionPerformed(ActionEvent arg0)
	{
		m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		try
		{
			// Deployment is not allowed into a project repository.
			String reposId = ScheduleManager.getDefaultRepository().getFQID();
			String reposType = RepositoryUtil.getRepositoryType(ScheduleManager.getFactory(),
					reposId);

			if (reposType.equalsIgnoreCase("PROJECT"))
			{
				MessageUtil
						.displayMessage(
								m_frame,
								m_bundle.getString("DataStepProgramDeployerAction.IncorrectReposError.txt"), //$NON-NLS-1$
								m_bundle
										.getString("DataStepProgramDeployerAction.ErrorMsg.Title.txt"), //$NON-NLS-1$
								JOptionPane.ERROR_MESSAGE, -1);
				m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			launchDeployedJobDialog();
		}
		catch (MdException ex)
		{
			// A null localized message is replaced by empty text so the formatted message always
			// gets an argument.
			String message = ex.getLocalizedMessage();
			if(message == null)
			{
				message = ""; //$NON-NLS-1$
			}
			
			MessageUtil
					.displayMessage(
							m_frame,
							m_bundle
									.messageString("DataStepProgramDeployerAction.ErrorMsg.UnableToExecute.fmt", message), //$NON-NLS-1$
							m_bundle
									.getString("DataStepProgramDeployerAction.ErrorMsg.Title.txt"), //$NON-NLS-1$
							JOptionPane.WARNING_MESSAGE, -1);
		}
		catch (RemoteException ex)
		{
			String message = ex.getLocalizedMessage();
			if(message == null)
			{
				message = ""; //$NON-NLS-1$
			}
			
			MessageUtil
					.displayMessage(
							m_frame,
							m_bundle
									.messageString("DataStepProgramDeployerAction.ErrorMsg.UnableToExecute.fmt", message), //$NON-NLS-1$
							m_bundle
									.getString("DataStepProgramDeployerAction.ErrorMsg.Title.txt"), //$NON-NLS-1$
							JOptionPane.WARNING_MESSAGE, -1);
		}
		catch (RuntimeException ex)
		{
			ex.printStackTrace();
			String message = ex.getLocalizedMessage();
			// When the message is null or empty, the exception's toString is used instead, so at
			// least its class name reaches the user.
			if(message == null || message.length() == 0)
			{
				message = ex.toString();
			}
			MessageUtil.displayMessage(m_frame, m_bundle.messageString(
					"DataStepProgramDeployerAction.ErrorMsg.UnableToExecute.fmt", message),
					m_bundle.getString("DataStepProgramDeployerAction.ErrorMsg.Title.txt"),
					JOptionPane.WARNING_MESSAGE, -1);
		}
		
		// This block runs after success and after each caught failure, but not after the PROJECT
		// early return. Because the fields change only after a confirmed dialog, a cancelled
		// dialog writes back and saves the same values that were read at construction.
		if (m_batchserver != null || m_directory != null || m_sourceDir != null
				|| m_location != null)
		{
			if (m_batchserver != null)
				m_plugin.setLastBatchServer(m_batchserver);
			if (m_directory != null)
				m_plugin.setLastDeploymentDirectory(m_directory);
			if (m_sourceDir != null)
				m_plugin.setLastSourceDirectory(m_sourceDir);
			if (m_location != null)
				m_plugin.setLastFolderLocation(m_location);

			m_plugin.saveUserOptions();
		}

		m_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	private void launchDeployedJobDialog() throws RemoteException, MdException
	{
		try
		{
			DeployedJobDialog dialog = new DeployedJobDialog(m_frame, m_userContext, "", m_store, m_repository); //$NON-NLS-1$

			// Each remembered value that is null is skipped, leaving that dialog field at its own
			// default.
			if (m_batchserver != null)
				dialog.setDefaultBatchServer(m_batchserver);
			if (m_directory != null)
				dialog.setDefaultDirectory(m_directory);
			if (m_sourceDir != null)
				dialog.setDefaultSourcePath(m_sourceDir);
			if (m_location != null)
				dialog.setDefaultFolder(m_location);

			dialog.setHelpProduct("scheduler"); //$NON-NLS-1$
			dialog.setHelpTopic("window_deploy_ds_program"); //$NON-NLS-1$
			dialog.makeVisible();

			// A return value of 1 counts as confirmation: all four fields take the dialog's
			// values, even null ones, and clearJobsAndFlows is called on the plug-in.
			if (dialog.getReturnValue() == 1)
			{
				m_batchserver = dialog.getBatchServer();
				m_directory = dialog.getDirectoryName();
				m_sourceDir = dialog.getSourcePath();
				m_location = dialog.getFolder();
				m_plugin.clearJobsAndFlows();
			}
		}
		catch (SchedulerException se)
		{
			MessageUtil.displayMessage(m_frame, se.getMessage(), m_bundle
					.getString("DataStepProgramDeployerAction.ErrorMsg.Title.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE, -1);
		}

	}

}
