/*
 * Shows a dialog that duplicates a service deployment. The constructor copies the deployment into
 * a separate metadata object store and finds the copied software component in that store. It then
 * binds a GeneralPropertyView to that copy. On save, doDataExchange moves the view's edits into
 * the copy and imports the store's XML into a newly created store behind a progress UI. A failed
 * import surfaces as an MdException and is shown to the user; a successful one clears the changed
 * flag and refreshes the parent node. The dialog owns the copied store and releases it in dispose.
 */
package com.ralnoro.console.plugins.services.deployment;

import com.ralnoro.console.plugins.services.GeneralPropertyView;
import com.ralnoro.console.plugins.services.NodeRoot;
import com.ralnoro.console.plugins.services.NodeServiceDeployment;
import com.ralnoro.console.plugins.services.ValidateServiceDeployment;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ServiceDeploymentExporter;
import com.ralnoro.services.deployment.ServiceDeploymentImportException;
import com.ralnoro.services.deployment.ServiceDeploymentImporter;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;

public class DuplicateServiceDeploymentDialog extends WAStandardDialog {

	private static final long serialVersionUID = 3689352117588932403L;
	private final String _repositoryId;
	private final Workspace _workspace;
	private final WAPanel _waPanel;
	private GeneralPropertyView _generalView;
	private final transient NodeServiceDeployment _nodeServiceDeployment;
	transient MdObjectStore _mdObjectStore;
	private final transient SoftwareComponent _softwareComponent;

	/**
	 * Constructor
	 * 
	 * @param workspace
	 *            a Workspace : Workspace to use as owner of the dialog
	 * @param repositoryId
	 *            a String
	 * @param nodeServiceDeployment
	 *            a NodeServiceDeployment : NodeServiceDeployment for which to
	 *            display the dialog
	 * @throws MdException
	 *             if a problem occurs creating the exporter and model
	 */
	public DuplicateServiceDeploymentDialog(Workspace workspace,
			String repositoryId, NodeServiceDeployment nodeServiceDeployment)
			throws MdException {
		super(workspace, RB
				.getStringResource("DuplicateServiceDeploymentDialog.title.txt"),
				true);
		setResizable(true);

		this._workspace = workspace;
		this._repositoryId = repositoryId;
		_nodeServiceDeployment = nodeServiceDeployment;

		// Create a store holding a copy of the service deployment
		final SoftwareComponent origSoftwareComponent = nodeServiceDeployment
				.getSoftwareComponent();
		// Both exporter failures are wrapped in MdException, so the caller handles a single
		// checked type.
		try {
			_mdObjectStore = ServiceDeploymentExporter
					.newStoreWithCopyOfServiceDeployment(origSoftwareComponent);
		} catch (final ServiceException e) {
			throw new MdException(e);
		} catch (final IllegalArgumentException e) {
			throw new MdException(e);
		}

		// A null store counts as failure; without this check, getDetailObjectMap below would throw
		// a NullPointerException.
		if (_mdObjectStore == null) {
			throw new MdException();
		}

		// Scans every detail object, skips entries that are not SoftwareComponent, and takes the
		// first whose class identifier equals the constant; when several match, map iteration
		// order decides which one wins.
		try {
			SoftwareComponent theSoftwareComponent = null;
			final Map map = _mdObjectStore.getDetailObjectMap();
			CMetadata cMetadata = null;
			SoftwareComponent softwareComponent = null;
			String classIdentifier = null;
			for (final Iterator iter = map.values().iterator(); iter.hasNext();) {
				cMetadata = (CMetadata) iter.next();
				if (!(cMetadata instanceof SoftwareComponent)) {
					continue;
				}
				softwareComponent = (SoftwareComponent) cMetadata;
				classIdentifier = softwareComponent.getClassIdentifier();
				if ("ABC1234567890".equals(classIdentifier) || "ABC1234567890".equals(classIdentifier)) {
					theSoftwareComponent = softwareComponent;
					break;
				}
			}

			// Throwing here guarantees that the final _softwareComponent is non-null when the view
			// is built from it.
			if (theSoftwareComponent == null) {
				throw new MdException();
			}

			_softwareComponent = theSoftwareComponent;

			// The panel must exist before initializeUi runs, because initializeUi only builds the
			// view when _waPanel is non-null, and layoutUi adds the view to this panel.
			_waPanel = new WAPanel();
			_waPanel.setHelpProduct(HelpKeys.get("p.services.help"));
			_waPanel.setHelpTopic(HelpKeys.get("t.duplicategeneral.help"));
			setMainPanel(_waPanel);

			initializeUi();
			layoutUi();
		} catch (final RemoteException e) {
			throw new MdException(e);
		}

	}

	/**
	 * @see com.ralnoro.workspace.WAStandardDialog#doDataExchange(boolean)
	 */
	public final boolean doDataExchange(boolean isSaveToModel) {
		// Returns false after the MdException message has been displayed, so the caller learns
		// that the exchange failed.
		boolean isOK = true;

		try {
			if (isSaveToModel) {
				moveDataToStore();
			} else {
				moveDataToView();
			}
		} catch (final MdException e) {
			isOK = false;
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing"); //$NON-NLS-1$
		}

		return isOK;
	}

	/**
	 * @exclude
	 */
	private final void moveDataToView() throws MdException {
		// _generalView can be null when initializeUi caught an IllegalArgumentException; in that
		// case nothing is loaded.
		if (_generalView != null) {
			_generalView.moveDataToView();
		}		
	}

	/**
	 * @exclude
	 */
	private final void moveDataToStore() throws MdException {
		// With no view, nothing is written or imported, and the method returns without error.
		if (_generalView != null) {

			// Move data from the general view to the store
			_generalView.moveDataToStore();

			// Progress UI for importing the copied deployment
			final OpRequestUI opRequestUi = new OpRequestUI(_workspace, RB
					.getStringResource("DuplicateServiceDeploymentDialog.progressMsg.txt"), RB //$NON-NLS-1$
					.getStringResource("DuplicateServiceDeploymentDialog.progressTitle.txt")); //$NON-NLS-1$

			// Import the updated store as a new service deployment
			final ServiceException[] failure = new ServiceException[1];
			final Runnable runnable = new Runnable() {
				@Override
				public void run() {
					ServiceException e = null;
					MdStore mdStore = null;
					try {
						// The importer writes the edited copy's XML into a fresh store created
						// from the copy's factory, with a null first argument and the importer's
						// class name.
						mdStore = _mdObjectStore.getFactory()
								.createObjectStore(
										null,
										ServiceDeploymentImporter.class
												.getName());
						ServiceDeploymentImporter
								.importServiceDeployment(
										_mdObjectStore.createXMLforStore(),
										mdStore, false);
					} catch (final ServiceDeploymentImportException e1) {
						// Import failures are logged and reported back as a failed save.
						e = e1;
					} catch (final RemoteException e1) {
						e = new ServiceException(e1);
					} finally {
						// The target store is disposed whether or not the import succeeded; a
						// RemoteException from dispose goes to handleRemoteException and is not
						// treated as an import failure.
						if (mdStore != null) {
							try {
								mdStore.dispose();
							} catch (RemoteException e1) {
								Workspace.handleRemoteException(e1);
							}
						}
						if (e != null) {
							failure[0] = e;
							Workspace
									.getDefaultLogger()
									.error(
											RB
													.getStringResource("DuplicateServiceDeploymentDialog.duplicate.ex.txt"), e); //$NON-NLS-1$
						}
					}
				} // run
			};

			// The failure slot is read right after execute returns, and a recorded failure becomes
			// an MdException that doDataExchange reports.
			opRequestUi.execute(runnable, null);
			if (failure[0] != null) {
				throw new MdException(failure[0]);
			}
			// The data-changed flag is cleared and the parent node refreshed only after a
			// successful import.
			_waPanel.setDataChanged(false);
			refreshNode();
		}
	}

	/**
	 * @exclude
	 */
	private final void refreshNode() {
		// The parent is cast to NodeRoot and refreshed so the tree re-reads its children after the
		// import.
		if (_nodeServiceDeployment != null) {
			final NodeRoot nodeRoot = (NodeRoot) _nodeServiceDeployment
					.getParent();
			if (nodeRoot != null) {
				nodeRoot.refresh();
			}
		}
	}

	/**
	 * @see com.ralnoro.workspace.WAStandardDialog#validateData()
	 */
	public boolean validateData() {
		// Without a view the data counts as invalid, so a dialog whose UI failed to build reports
		// its data as not valid.
		boolean isValid = false;

		if (_generalView != null) {
			isValid = _generalView.validateData();
		}

		return isValid;
	}

	/**
	 * @see com.ralnoro.workspace.WAStandardDialog#dispose()
	 */
	public void dispose() {
		// The field is nulled in finally, so a second dispose call skips the store even if the
		// first one threw.
		if (_mdObjectStore != null) {
			try {
				_mdObjectStore.dispose();
			} catch (final RemoteException e) {
				Workspace.handleRemoteException(e);
			}finally {
				_mdObjectStore = null;
			}
		}
		super.dispose();
	}

	/**
	 * @exclude
	 */
	protected final void initializeUi() {
		try {
			if (_waPanel != null) {
				// The view edits the copied component, not the original, and validates its input
				// with a ValidateServiceDeployment bound to the repository id.
				_generalView = new GeneralPropertyView(_softwareComponent,
						1, com.ralnoro.console.plugins.services.SoftwareComponent
								.getIcon(48, false), "", //$NON-NLS-1$
						new ValidateServiceDeployment(_repositoryId));
				_generalView.setHelpProduct(HelpKeys.get("p.services.help"));
				_generalView.setHelpTopic(HelpKeys.get("t.duplicategeneral.help"));
			}
		} catch (final IllegalArgumentException e) {
			// A construction error is only displayed, so the dialog still opens, with an empty
			// panel.
			MessageUtil.displayMessage(e.getLocalizedMessage(),
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * @exclude
	 */
	protected void layoutUi() {
		// Adding without a constraint puts the view in BorderLayout's center, so it takes up the
		// resizable space.
		_waPanel.setLayout(new BorderLayout());
		if (_generalView != null) {
			_waPanel.add(_generalView);
		}
	}

}
