package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.visuals.PrototypeNotFoundException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Abstract base class for wizard views that present a list of prototypes
 * from the metadata repository.
 */
public abstract class AbstractPrototypeView
	extends WsDescriptionWizardTab
	implements PrototypeViewInterface {

	private static final long serialVersionUID = 3977303222098540855L;

	private static final int NUM_VISIBLE_ROWS = 10;

	private static final int LIST_WIDTH = 200;

	private static final int LIST_HEIGHT = 200;
	
	private static final int PANEL_WIDTH = 300;
	
	private static final int PANEL_HEIGHT = 300;

	private JList _prototypesJList;

	private JScrollPane _listJScrollPane;

	private WATextArea _descTextArea;

	private JScrollPane _descJScrollPane;

	private final PrototypeListModel _prototypeListModel =
		new PrototypeListModel();

	private String _repositoryId;

	private String _metadataId;
	
	private Prototype _prototype;

	/**
	 * Constructs the instance.
	 * 
	 * @param repositoryId
	 *            the repository id to use.
	 * @param root
	 *            the metadata object used to determine the metadata id to use.
	 * @param title
	 *            the title of the view.
	 * @param prompt
	 *            the prompt to display.
	 */
	public AbstractPrototypeView(String repositoryId, Root root,
		String title, String prompt)
		throws IllegalArgumentException {

		// Initialization order matters: both ids are validated before initialize() builds the
		// widgets and layoutWidgets() arranges them, so a bad repository id or root fails fast
		// with IllegalArgumentException and no widgets are created.
		super(prompt);
		setRepositoryId(repositoryId);
		setMetadataId(root);
		initialize();
		layoutWidgets();
	}

	/**
	 * Returns the metadata id being used.
	 * 
	 * @return the metadata id being used.
	 */
	public final String getMetadataId() {
		return _metadataId;
	}

	/**
	 * Returns the repository id being used.
	 * 
	 * @return the repository id being used.
	 */
	protected final String getRepositoryId() {
		return _repositoryId;
	}

	/**
	 * Sets the repository id to use.
	 * 
	 * @param repositoryId
	 *            the repository id to use.
	 * 
	 * @throws IllegalArgumentException
	 *             if the <code>repositoryId</code> is <code>null</code> or
	 *             contains no non-whitespace characters.
	 */
	private final void setRepositoryId(String repositoryId)
		throws IllegalArgumentException {

		// Whitespace-only ids are rejected along with null, so "   " fails the same way as an
		// empty string.
		if (repositoryId == null || repositoryId.trim().length() == 0) {

			throw new IllegalArgumentException(
				RB.getStringResource("Common.invalidRepositoryId.ex.txt"));

		} else {

			_repositoryId = repositoryId;
		}
	}

	/**
	 * Sets the metadata object used to determine the metadata id to use be
	 * used.
	 * 
	 * @param root
	 *            the metadata object used to determine the metadata id to use
	 *            be used.
	 * 
	 * @throws IllegalArgumentException
	 *             if the <code>root</code> is <code>null</code>.
	 */
	private final void setMetadataId(Root root)
		throws IllegalArgumentException {

		String msg = null;

		if (root != null) {
			try {
				// A RemoteException while reading the fully-qualified id is rethrown as
				// IllegalArgumentException, so callers see a single exception type for every bad
				// root.
				String fqid = root.getFQID();

				// the metadata id is the leading part of the fully-qualified id
				if (fqid.length() > 9) {
					_metadataId =
						fqid.substring(0, 8);
				} else {
					msg =
						RB
							.getStringResource("AbstractPrototypeView.unableToDetermineMetadataId.ex.txt");
				}
			} catch (RemoteException e) {
				throw new IllegalArgumentException(e);
			}

		} else {
			msg =
				RB
					.getStringResource("AbstractPrototypeView.nonNullMetadataObjectRequired.ex.txt");
		}

		// Both failure paths (null root, id too short) only set msg, so exactly one
		// IllegalArgumentException is thrown here with the chosen message.
		if (msg != null) {
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * Only the model-to-view direction does any work; the view-to-model direction always returns
	 * true without touching anything.
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) {
		boolean isOK = true;

		// Transferring from the view to the model doesn't really mean anything
		// in the context of this view. All we want to do is build the
		// list model based on the prototypes that exist in the metadata
		// repository, then select the first item.

		if (!isExchangeFromViewToModel) {
			// Description and list are cleared first so that a reload never shows entries or text
			// from a previous pass, even when loading fails below.
			_descTextArea.setText("");
			_prototypeListModel.removeAllElements();

			Exception ex = null;

			try {
				List prototypes = getPrototypes();

				// A null or empty prototype list is not an error: it shows an informational
				// message and still returns true.
				if (prototypes != null && prototypes.size() > 0) {
					Iterator iter = prototypes.iterator();

					while (iter.hasNext()) {
						_prototypeListModel
							.addElement(new PrototypeAdapter((Prototype) iter
								.next()));
					}
				} else {
					MessageUtil.displayMessage(RB
							.getStringResource("AbstractPrototypeView.noNewPrototypesToDeploy.txt"),
							JOptionPane.INFORMATION_MESSAGE);
				}

				if (_prototypeListModel.getSize() > 0) {
					// Selecting row 0 fires the selection listener, which sets _prototype and
					// fills the description area.
					_prototypesJList.setSelectedIndex(0);
				}

			} catch (MdException e) {
				ex = e;
			} catch (PrototypeNotFoundException e) {
				ex = e;
			} catch (ServiceException e) {
				ex = e;
			} catch (ClassCastException e) {
				ex = e;
			} finally {
				// The finally block reports any caught failure once, as a warning, and turns the
				// result to false; entries added before a ClassCastException stay in the list.
				if (ex != null) {
					isOK = false;

					String msg = ex.getLocalizedMessage();

					MessageUtil.displayMessage(msg,
						JOptionPane.WARNING_MESSAGE);
				}
			}
		}

		return isOK;
	}

	/**
	 * Copies the specified property.
	 * 
	 * @param mdStore
	 *            the repository that the copy should belong to.
	 * @param origProperty
	 *            the property to copy.
	 * @return the copied property.
	 */
	protected final Property getCopyOfProperty(MdObjectStore mdStore,
		Property origProperty) {

		// Returns a new Property in mdStore with a copied PropertyType and, when present, a copied
		// TextStore; returns null on any caught failure.
		Property propertyCopy = null;
		PropertyType owningTypeCopy = null;

		Exception ex = null;

		try {
			// The original's attributes are all read before any new object is created, so a read
			// failure leaves nothing to clean up.
			String repositoryId = origProperty.getRepositoryID();
			Text origText = origProperty.getStoredConfiguration();
			PropertyType origPropertyType = origProperty.getOwningType();

			propertyCopy =
				(Property) Workspace.getMdFactory()
					.createComplexMetadataObject(mdStore, null, "",
						"Property", repositoryId,
						null);

			MdStoreUtil.copyObjectAttributes(origProperty, propertyCopy);

			owningTypeCopy =
				(PropertyType) Workspace.getMdFactory()
					.createComplexMetadataObject(mdStore, null, "",
						"PropertyType",
						repositoryId, null);

			MdStoreUtil.copyObjectAttributes(origPropertyType, owningTypeCopy);

			propertyCopy.setOwningType(owningTypeCopy);

			// Only a TextStore configuration is copied; other Text kinds leave the copy without a
			// stored configuration.
			if (origText instanceof TextStore) {
				TextStore origTextStore = (TextStore) origText;

				if (origTextStore != null) {
					TextStore textStoreCopy =
						(TextStore) Workspace.getMdFactory()
							.createComplexMetadataObject(
								mdStore,
								null,
								"",
								"TextStore",
								repositoryId, null);

					textStoreCopy.setName(origTextStore.getName());
					textStoreCopy.setDesc(origTextStore.getDesc());
					textStoreCopy.setTextRole(origTextStore.getTextRole());
					textStoreCopy.setStoredText(origTextStore.getStoredText());

					propertyCopy.setStoredConfiguration(textStoreCopy);
				}
			}

		} catch (UnsupportedOperationException e) {
			ex = e;
		} catch (MdException e) {
			ex = e;
		} catch (RemoteException e) {
			ex = e;
		} catch (ClassCastException e) {
			ex = e;
		} finally {
			// On failure a partly built copy is deleted and null is returned; only the Property is
			// deleted here, not the PropertyType or TextStore.
			if (ex != null && propertyCopy != null) {
				try {
					propertyCopy.delete();
					propertyCopy = null;
				} catch (RemoteException e) {
					// A failed delete is passed to the workspace handler, and the method still
					// returns null.
					Workspace.handleRemoteException(e);
					propertyCopy = null;
				} finally {
					propertyCopy = null;
				}
			}
		}

		return propertyCopy;
	}

	/**
	 * Returns a list of Prototypes that this view operates on.
	 * 
	 * @return a list of Prototypes that this view operates on.
	 */
	protected abstract List getPrototypes()
		throws PrototypeNotFoundException,
		ServiceException;

	/**
	 * Sets whether or not the components in this view can receive input.
	 * 
	 * @param isEditable
	 *            <code>true</code> if input is possible, <code>false</code>
	 *            otherwise.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		_descTextArea.setEditable(isEditable);
	}

	/**
	 * Validates the configuration parameters to ensure they make logical sense.
	 * 
	 * @return <code>true</code> if the configuration parameters appear valid,
	 *         <code>false</code> otherwise.
	 */
	public boolean validateData() {
		// Validation needs exactly one selected row; with no list, or zero selected rows, a
		// warning is shown and focus is sent back to the list.
		boolean isValid = false;

		//
		// Prevent the user from proceeding if he/she hasn't selected a single
		// item from the list.
		//

		if (_prototypesJList != null) {
			int[] selIndices = _prototypesJList.getSelectedIndices();

			if (selIndices != null && selIndices.length == 1) {
				isValid = true;
			}
		}

		if (!isValid) {
			MessageUtil.displayMessage(RB.getStringResource("AbstractPrototypeView.inputValidationWarningMustSelectPrototype.txt"),
					JOptionPane.WARNING_MESSAGE);

			new ComponentFocusRequester(
				(_prototypesJList));
		} else {
			try {
				// processPrototype runs only after validation passes, and receives the prototype
				// last set by the selection listener; an MdException turns the result back to
				// false.
				processPrototype(_prototype);
			} catch (MdException e) {
				isValid = false;

				String msg = e.getLocalizedMessage();
				MessageUtil.displayMessage(msg, JOptionPane.WARNING_MESSAGE);
			}
		}

		return isValid;
	}

	/**
	 * Processes prototype selection changed events.
	 */
	public void onListSelectionChanged() {
		String description = "";

		// With an empty model the description is cleared and _prototype keeps its previous value.
		if (_prototypesJList.getModel().getSize() > 0) {
			int selIndex = _prototypesJList.getSelectedIndex();

			PrototypeAdapter prototypeAdapter =
				_prototypeListModel.getPrototype(selIndex);

			if (prototypeAdapter != null) {
				_prototype = prototypeAdapter.getPrototype();

				description = prototypeAdapter.getDesc();
			} else {
				// When nothing is selected the adapter is null, so _prototype is cleared and the
				// description area is left empty.
				_prototype = null;
			}
		}

		_descTextArea.setText(description);
	}

	/**
	 * Processes "Next" actions.
	 */
	public void onNext() {
		WAWizardDialog wizardDialog = (WAWizardDialog) this
			.getTopLevelAncestor();

		if (wizardDialog != null) {
			// The selected prototype is stored in the wizard under this key; onBack removes the
			// same key, so the two must match.
			wizardDialog.replaceWizardData("com.ralnoro.metadata.remote.Prototype:Prototype",
					_prototype);

		}
	}

	/**
	 * Processes "Back" actions.
	 */
	public void onBack() {
		// Emptying the list on Back makes the next model-to-view exchange rebuild it from the
		// repository.
		_prototypeListModel.removeAllElements();

		WAWizardDialog wizardDialog = (WAWizardDialog) this
			.getTopLevelAncestor();

		if (wizardDialog != null) {
			wizardDialog.removeWizardData("com.ralnoro.metadata.remote.Prototype:Prototype");

		}
	}

	/**
	 * Prepares the widgets to appear on the view.
	 */
	protected void initialize() {

		// List of Application Prototypes.

		_prototypesJList = new JList(_prototypeListModel);

		Dimension dimensionList =
			new Dimension(LIST_WIDTH, LIST_HEIGHT);

		_prototypesJList.setPreferredSize(dimensionList);

		_prototypesJList
			.setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);

		_prototypesJList
			.addListSelectionListener(
			new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent event) {

				// Events are ignored while the selection is still adjusting, so each change is
				// processed once.
				if (!event.getValueIsAdjusting()) {

					onListSelectionChanged();
				}
			}
		});

		// Make sure the list is wide and tall enough to
		// display a few prototypes from the list.

		_prototypesJList.setVisibleRowCount(NUM_VISIBLE_ROWS);

		_listJScrollPane =
			new JScrollPane(_prototypesJList,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		_listJScrollPane.setBorder(BorderFactory
				.createLoweredBevelBorder());

		//
		//Description of Prototype
		//

		_descTextArea = new WATextArea(""); //$NON-NLS-1$
		_descTextArea.setLineWrap(true);
		_descTextArea.setWrapStyleWord(true);
		_descTextArea.setBehavior(2);
		_descTextArea.setRows(2);

		_descJScrollPane =
			new JScrollPane(_descTextArea,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		_descJScrollPane.setBorder(BorderFactory
				.createLoweredBevelBorder());
	}

	/**
	 * Arranges the widgets on the view.
	 */
	protected void layoutWidgets() {
		
		// Start with the list of prototypes.

		JPanel jPanel = new JPanel(new GridBagLayout());
		jPanel.setPreferredSize(new Dimension(PANEL_WIDTH, PANEL_HEIGHT));
		
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weighty = 1.0;
		// This fill replaces the HORIZONTAL set just above, so the list grows both ways and, with
		// weighty 1.0, takes the extra height.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 5, 0, 5);

		jPanel.add(_listJScrollPane, gbc);

		// The Description area.

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(5, 5, 5, 5);

		jPanel.add(_descJScrollPane, gbc);

		setLayout(new BorderLayout());

		add(jPanel, BorderLayout.CENTER);
	}

	/**
	 * Processes the selected Prototype
	 */
	public abstract void processPrototype(Prototype prototype)
		throws MdException;
}
