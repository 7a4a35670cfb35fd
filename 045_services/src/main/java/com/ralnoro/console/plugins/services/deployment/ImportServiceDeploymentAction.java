package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.console.plugins.services.InitializationException;
import com.ralnoro.console.plugins.services.NodeRoot;
import com.ralnoro.console.plugins.services.NodeServiceDeployment;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.Workspace;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

/**
 * This class represents an action that presents the dialog for importing
 * service deployments.
 */
public class ImportServiceDeploymentAction extends AbstractAction implements
		Runnable {

	/**
	 * Automatically generated.
	 */
	private static final long serialVersionUID = 3257564014396387633L;
	private transient AbstractNode _node;
	private static String ACTION_NAME = null;
	private static int ACTION_MNEMONIC = 0;
	private String _repositoryId;

	static {
		// The resource text may carry a mnemonic marker; the name is stored without it and the
		// mnemonic stays 0 when there is none.
		String actionName = RB
				.getStringResource("ImportServiceDeploymentAction.actionName.txt"); //$NON-NLS-1$
		ACTION_NAME = Util.getLabelWithoutMnemonic(actionName);
		int idx = Util.getDisplayedMnemonicIndex(actionName);
		if (idx > -1) {
			ACTION_MNEMONIC = Util.getDisplayedMnemonic(actionName);
		}
	}

	/**
	 * Constructor.
	 */
	private ImportServiceDeploymentAction() {
		super(
				ACTION_NAME,
				ACTION_MNEMONIC,
				RB.getStringResource("ImportServiceDeploymentAction.actionTooltip.txt")); //$NON-NLS-1$
		putValue(
				SMALL_ICON,
				Resources.getImageIcon(RB.getStringResource("Import.image"), 16)); //$NON-NLS-1$
	}

	/**
	 * Sets up the shared action values, then rejects a null repository id.
	 */
	private ImportServiceDeploymentAction(String repositoryId)
			throws IllegalArgumentException {
		this();
		setRepositoryId(repositoryId);
	}

	/**
	 * Creates an <code>ImportServiceDeploymentAction</code>.
	 * 
	 * @param repositoryId
	 *            The ID of the repository associated with this action.
	 * @param node
	 *            The <code>NodeServiceDeployment</code> associated with this action.
	 * 
	 * @throws IllegalArgumentException
	 *             If <code>repositoryId</code> is <code>null</code>.
	 */
	public ImportServiceDeploymentAction(String repositoryId,
			NodeServiceDeployment node) throws IllegalArgumentException {
		this(repositoryId);
		setNode(node);
	}

	/**
	 * Creates an <code>ImportServiceDeploymentAction</code>.
	 * 
	 * @param repositoryId
	 *            The ID of the repository associated with this action.
	 * @param node
	 *            The <code>NodeRoot</code> associated with this action.
	 * 
	 * @throws IllegalArgumentException
	 *             If <code>repositoryId</code> is <code>null</code>.
	 */
	public ImportServiceDeploymentAction(String repositoryId, NodeRoot node)
			throws IllegalArgumentException {
		this(repositoryId);
		setNode(node);
	}

	/**
	 * Sets the node associated with this action.
	 * 
	 * @param node
	 *            The <code>NodeServiceDeployment</code> or
	 *            <code>NodeRoot</code> associated with this action.
	 * 
	 * @throws IllegalArgumentException
	 *             If <code>node</code> is neither a
	 *             <code>NodeServiceDeployment</code> nor a
	 *             <code>NodeRoot</code>.
	 */
	private void setNode(AbstractNode node) throws IllegalArgumentException {
		// A null node fails both instanceof tests, so null is rejected here as well.
		if ((!(node instanceof NodeServiceDeployment)) && (!(node instanceof NodeRoot)))
			throw new IllegalArgumentException(
					Message.format(
							RB.getResources(),
							"ImportServiceDeploymentAction.invalidNodeSpecified.ex.fmt.txt", //$NON-NLS-1$
							node));

		_node = node;
	}

	/**
	 * Presents the import dialog.
	 */
	public void run() {
		if (_node != null) {
			final Workspace workspace = Workspace.getWorkspace();
			NodeRoot parentFolderNode = null;
			// For a deployment node the dialog gets its parent folder, but only when that parent
			// is a NodeRoot; otherwise the dialog gets null.
			if (_node instanceof NodeServiceDeployment) {
				NodeServiceDeployment unifiedArchiveNode = (NodeServiceDeployment) _node;
				TreeNode parentNode = unifiedArchiveNode.getParent();
				if (parentNode instanceof NodeRoot)
					parentFolderNode = (NodeRoot) parentNode;
			}
			else if (_node instanceof NodeRoot)
				parentFolderNode = (NodeRoot) _node;

			// Holds the first failure so it is reported only after the object store has been
			// disposed.
			Exception ex = null;
			MdObjectStore objectStore = null;
			try {
				// A fresh object store is created for each run and disposed in finally, even when
				// the dialog cannot be built.
				objectStore = workspace.getMdObjectFactory()
						.createObjectStore(
								null,
								ImportServiceDeploymentAction.class
										.getName());
				final ImportServiceDeploymentDialog dialog = new ImportServiceDeploymentDialog(
						workspace, _repositoryId, objectStore,
						parentFolderNode);
				// Disposal in finally follows show(), so this assumes show() returns only after
				// the dialog is finished with the store.
				dialog.show();
			} catch (IllegalArgumentException e) {
				ex = e;
			} catch (InitializationException e) {
				ex = e;
			} catch (RemoteException e) {
				ex = e;
			} finally {
				try {
					if (objectStore != null)
						objectStore.dispose();
				} catch (RemoteException e) {
					// A failure to dispose goes to the workspace handler and does not stop the
					// error dialog below.
					Workspace.handleRemoteException(e);
				}

				// The user sees only a generic message; the caught exception is not shown or
				// logged.
				if (ex != null) {
					JOptionPane
							.showMessageDialog(
									workspace,
									RB.getStringResource("ImportServiceDeploymentAction.unableToPresentDialogMsg.txt"), //$NON-NLS-1$
									RB.getStringResource("ImportServiceDeploymentAction.unableToPresentDialogTitle.txt"), //$NON-NLS-1$
									JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}

	/**
	 * Handles <code>ActionEvent</code>s by running this <code>Action</code>'s
	 * operation.
	 * 
	 * @param event
	 *            The <code>ActionEvent</code>.
	 */
	public void actionPerformed(ActionEvent event) {
		run();
	}

	/**
	 * Sets the ID of the repository associated with this action.
	 * 
	 * @param rid
	 *            The repository ID.
	 * 
	 * @throws IllegalArgumentException
	 *             If <code>rid</code> is <code>null</code>.
	 */
	private final void setRepositoryId(String rid)
			throws IllegalArgumentException {
		// Rejects null only; an empty id is accepted.
		if (rid == null)
			throw new IllegalArgumentException(
					RB.getStringResource("ImportServiceDeploymentAction.nonNullRepositoryRequired.ex.txt")); //$NON-NLS-1$

		_repositoryId = rid;
	}
}
