/*
 * Lets the user pick which service component a named service points to, from those reachable from
 * one deployed component. moveDataToView walks the deployed component's trees and their ancestor
 * trees to collect software components. It then walks their software trees and subtrees for
 * members that Service.isService accepts, fills the list, and selects the component the named
 * service holds now. The list's selection listener marks the tab changed when the index differs
 * from the one first selected, and shows the id and description. moveDataToStore writes the
 * selection back, notifies registered listeners with old and new values, and in view type 1 also
 * calls updateMetadataAll.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectNamedComponentPropertyTab extends WAPropertyTab {

	private static final long serialVersionUID = 3978705107946714161L;

	public static final String PROPERTYCHANGE_PROPERTYNAME = "NamedService.NamedComponent"; //$NON-NLS-1$

	/**
	 * Listeners told by moveDataToStore; as a HashSet it keeps a listener added twice only once,
	 * and the order of notification is not fixed.
	 */
	private final Set _propertyChangeListeners = new HashSet(1);

	/**
	 * Index selected by the last populate; -1 means none. The selection listener compares the
	 * current index with it to decide whether the data changed, and it is only reassigned when the
	 * service already has a component.
	 */
	int _origSelIndex = -1;

	/**
	 * Component the service held at the last moveDataToView; sent as the old value of the property
	 * change event.
	 */
	private transient DeployedComponent _origNamedComponent;

	/**
	 * 0 adds the wizard prompt to the layout; 1 makes moveDataToStore also call updateMetadataAll
	 * on the service.
	 */
	private int _viewType;

	private WATextArea _promptTextArea;

	private static final int TEXTAREA_DESC_COLS = 40;

	private static final int TEXTAREA_DESC_ROWS = 5;

	/**
	 * Same width as the description area, so the prompt wraps at the same column count.
	 */
	private static final int NUM_COLUMNS = TEXTAREA_DESC_COLS;

	JList _namedComponentsJList;

	/**
	 * Built at field initialization so it exists before initialize attaches it to the JList.
	 */
	NamedComponentListModel _namedComponentsListModel = new NamedComponentListModel();

	private WATextArea _idTextArea;

	private WATextArea _descTextArea;

	private transient DeployedComponent _deployedComponent;

	private transient com.ralnoro.metadata.remote.NamedService _namedService;

	/**
	 * Uses the default localized tab label; otherwise the same as the four-argument constructor.
	 */
	public SelectNamedComponentPropertyTab(com.ralnoro.metadata.remote.NamedService namedService,
			DeployedComponent deployedComponent, int viewType) throws IllegalArgumentException {
		this(namedService, deployedComponent, viewType, RB
				.getStringResource("SelectNamedComponentPropertyTab.defaultTabLabel.txt")); //$NON-NLS-1$
	}

	public SelectNamedComponentPropertyTab(com.ralnoro.metadata.remote.NamedService namedService,
			DeployedComponent deployedComponent, int viewType, String tabLabel) throws IllegalArgumentException {
		super();
		setName(tabLabel);
		// Both setters throw IllegalArgumentException on null before any widget is built, so a
		// failed construction creates no widgets.
		setNamedService(namedService);
		setDeployedComponent(deployedComponent);
		_viewType = viewType;
		// Must run before layoutWidgets, which adds the widgets created here.
		initialize();
		layoutWidgets();
		setHelpProduct(HelpKeys.get("p.services.help")); //$NON-NLS-1$
		setHelpTopic(HelpKeys.get("t.spec_named_component.help")); //$NON-NLS-1$
	}

	/**
	 * Rejects null with a localized message; getAllNamedComponents depends on this value being
	 * present.
	 */
	private final void setDeployedComponent(DeployedComponent deployedComponent) throws IllegalArgumentException {
		if (deployedComponent != null) {
			_deployedComponent = deployedComponent;
		} else {
			String msg = RB
					.getStringResource("SelectNamedComponentPropertyTab.nonNullDeployedComponentRequired.ex.txt"); //$NON-NLS-1$
			throw new IllegalArgumentException(msg);
		}
	}

	private final void setNamedService(com.ralnoro.metadata.remote.NamedService namedService)
			throws IllegalArgumentException {
		if (namedService != null) {
			_namedService = namedService;
		} else {
			String msg = RB.getStringResource("SelectNamedComponentPropertyTab.nonNullServiceNameRequired.ex.txt"); //$NON-NLS-1$
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * true copies the view into the service, false reloads the view; it always returns true and
	 * lets exceptions from either direction propagate.
	 */
	public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException, RemoteException {
		if (isExchangeFromViewToModel) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return true;
	}

	public final void moveDataToStore() throws MdException, RemoteException {
		try {
			// The flag is set by the list's selection listener, so an unchanged selection writes
			// nothing and fires no event.
			if (hasDataChanged()) {
				int selIndex = _namedComponentsJList.getSelectedIndex();
				DeployedComponent namedComponent = null;
				// An index of -1 leaves namedComponent null, which is passed on and so clears the
				// service's component.
				if (selIndex > -1) {
					namedComponent = _namedComponentsListModel.getDeployedComponent(selIndex);
				}
				_namedService.setNamedComponent(namedComponent);

				if (_propertyChangeListeners.size() > 0) {
					Object o = null;
					PropertyChangeListener listener = null;
					// The old value is the component captured at the last populate, not at the
					// last store.
					PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(this,
							SelectNamedComponentPropertyTab.PROPERTYCHANGE_PROPERTYNAME, _origNamedComponent,
							namedComponent);
					Iterator iterListeners = _propertyChangeListeners.iterator();
					while (iterListeners.hasNext()) {
						o = iterListeners.next();
						if (o instanceof PropertyChangeListener) {
							listener = (PropertyChangeListener) o;
							listener.propertyChange(propertyChangeEvent);
						}
					}
				}
			}
		} catch (IllegalArgumentException e) {
			// Any IllegalArgumentException from the setter or a listener is rethrown as
			// MdException.
			throw new MdException(e);
		}
		// Runs outside the hasDataChanged check, so view type 1 pushes the service's metadata even
		// when nothing was selected anew.
		if (_viewType == 1) {
			if (_namedService != null) {
				_namedService.updateMetadataAll();
			}
		}
	}

	public final void moveDataToView() throws MdException, RemoteException {
		if (_namedService != null) {
			populateList();
		}
	}

	/**
	 * Returns false only when no named service is set. Clearing the model first keeps repeated
	 * reloads from stacking entries.
	 */
	private final boolean populateList() throws MdException, RemoteException {
		boolean rv = false;
		if (_namedService != null) {
			// A HashSet, so list order follows hash iteration rather than tree order, and a
			// component reached twice appears once.
			Set allNamedComponents = getAllNamedComponents();
			Object o = null;
			DeployedComponent dc = null;
			_namedComponentsListModel.removeAllElements();
			Iterator iter = allNamedComponents.iterator();
			while (iter.hasNext()) {
				o = iter.next();
				if (o instanceof DeployedComponent) {
					dc = (DeployedComponent) o;
					_namedComponentsListModel.addElement(dc);
				}
			}

			// Selection happens after the list is filled because it is matched against model
			// indexes.
			DeployedComponent associatedNamedComponent = _namedService.getNamedComponent();
			selectAssociatedNamedComponent(associatedNamedComponent);
			rv = true;
		}
		return rv;
	}

	public final void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		if (propertyChangeListener != null) {
			_propertyChangeListeners.add(propertyChangeListener);
		}
	}

	public final void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		if (propertyChangeListener != null) {
			_propertyChangeListeners.remove(propertyChangeListener);
		}
	}

	/**
	 * Matches by FQID string, not reference, so a separate object with the same id still selects
	 * the entry. It records the original component and index that later comparisons and events
	 * use.
	 */
	private final void selectAssociatedNamedComponent(DeployedComponent namedComponent) throws MdException {
		try {
			int selIdx = -1;
			_origNamedComponent = namedComponent;
			if (namedComponent != null) {
				boolean itemFound = false;
				int numNamedComponents = _namedComponentsListModel.size();
				DeployedComponent dc = null;
				String id = namedComponent.getFQID();
				NamedComponentListModel namedComponentListModel = _namedComponentsListModel;
				// If nothing matches, the loop exits with selIdx equal to the size: for 3 entries
				// it ends at 3, which is reset to -1 below.
				for (selIdx = 0; selIdx < numNamedComponents; selIdx++) {
					dc = namedComponentListModel.getDeployedComponent(selIdx);
					if (id.equals(dc.getFQID())) {
						itemFound = true;
						break;
					}
				}
				if (!itemFound) {
					selIdx = -1;
				}
				// Set before setSelectedIndex so the selection listener it triggers sees the same
				// index and reports no change.
				_origSelIndex = selIdx;
			}
			_namedComponentsJList.setSelectedIndex(selIdx);
			// Read back from the JList, so the scroll uses the index the list really holds.
			final int selIndex = _namedComponentsJList.getSelectedIndex();
			final JList jList = _namedComponentsJList;
			// Scrolling is queued on the event thread to run after current event handling; the
			// locals are final so the anonymous Runnable can capture them.
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					if (selIndex > -1) {
						Rectangle bounds = jList.getCellBounds(selIndex, selIndex);
						jList.scrollRectToVisible(bounds);
					}
				}
			});
		} catch (RemoteException e) {
			// A RemoteException from getFQID reaches the caller as MdException.
			throw new MdException(e);
		}
	}

	/**
	 * Two passes: first the software components reachable from the deployed component, then
	 * service components found under their trees. Yields an empty set if no deployed component is
	 * set.
	 */
	private final Set getAllNamedComponents() {
		Set namedComponents = new HashSet(5);
		if (_deployedComponent != null) {
			Set softwareComponents = new HashSet(5);
			getServiceDeployments(softwareComponents, _deployedComponent);

			Object o = null;
			com.ralnoro.metadata.remote.SoftwareComponent sc = null;
			Iterator iter = softwareComponents.iterator();
			while (iter.hasNext()) {
				o = iter.next();
				if (o instanceof com.ralnoro.metadata.remote.SoftwareComponent) {
					sc = (com.ralnoro.metadata.remote.SoftwareComponent) o;
					getNamedComponents(namedComponents, sc);
				}
			}
		}
		return namedComponents;
	}

	/**
	 * Recursive and fills the given set, which it also returns. A deployed component recurses into
	 * each of its trees; a tree recurses into its parent first, then adds its own software
	 * components; a software component adds itself.
	 */
	private final Set getServiceDeployments(Set serviceDeployments, Root root) {
		if (root != null) {
			try {
				if (root instanceof DeployedComponent) {
					DeployedComponent dc = (DeployedComponent) root;
					Object o = null;
					Iterator iter = dc.getTrees().iterator();
					while (iter.hasNext()) {
						o = iter.next();
						if (o instanceof com.ralnoro.metadata.remote.Tree) {
							com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree) o;
							getServiceDeployments(serviceDeployments, tree);
						}
					}
				} else if (root instanceof com.ralnoro.metadata.remote.Tree) {
					com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree) root;
					com.ralnoro.metadata.remote.Tree parentTree = tree.getParentTree();
					// Walks up the ancestor chain; the top tree's null parent ends it at the null
					// check. For tree B with parent A, A's software components are added before
					// B's.
					getServiceDeployments(serviceDeployments, parentTree);

					Object softwareComponentObj = null;
					com.ralnoro.metadata.remote.SoftwareComponent sc = null;
					Iterator softwareComponentIter = tree.getSoftwareComponents().iterator();
					while (softwareComponentIter.hasNext()) {
						softwareComponentObj = softwareComponentIter.next();
						if (softwareComponentObj instanceof com.ralnoro.metadata.remote.SoftwareComponent) {
							sc = (com.ralnoro.metadata.remote.SoftwareComponent) softwareComponentObj;
							serviceDeployments.add(sc);
						}
					}
				} else if (root instanceof com.ralnoro.metadata.remote.SoftwareComponent) {
					serviceDeployments.add(root);
				}
			} catch (MdException e) {
				// Errors are shown in a dialog and end only this call's branch; items collected so
				// far and sibling branches are kept.
				MessageUtil.displayMessage(e.getLocalizedMessage(), javax.swing.JOptionPane.ERROR_MESSAGE);
			} catch (RemoteException e) {
				MessageUtil.displayRemoteExceptionMessage(e);
			}
		}
		return serviceDeployments;
	}

	/**
	 * Depth-first: a software component descends into each software tree. A tree adds its members
	 * that pass isService, then recurses into each subtree. Results accumulate in the given set,
	 * which is returned.
	 */
	private final Set getNamedComponents(Set namedComponents, Root root) {
		if (root != null) {
			try {
				Object o = null;
				if (root instanceof com.ralnoro.metadata.remote.SoftwareComponent) {
					com.ralnoro.metadata.remote.SoftwareComponent sc = (com.ralnoro.metadata.remote.SoftwareComponent) root;
					Iterator iter = sc.getSoftwareTrees().iterator();
					while (iter.hasNext()) {
						o = iter.next();
						if (o instanceof com.ralnoro.metadata.remote.Tree) {
							com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree) o;
							getNamedComponents(namedComponents, tree);
						}
					}
				} else if (root instanceof com.ralnoro.metadata.remote.Tree) {
					com.ralnoro.metadata.remote.Tree tree = (com.ralnoro.metadata.remote.Tree) root;
					DeployedComponent deployedComponent = null;
					Iterator iter = tree.getMembers().iterator();
					while (iter.hasNext()) {
						o = iter.next();
						if (o instanceof DeployedComponent) {
							deployedComponent = (DeployedComponent) o;
							// An MdException here skips the rest of this tree's members and its
							// subtrees; it is caught and shown below.
							if (Service.isService(deployedComponent)) {
								namedComponents.add(deployedComponent);
							}
						}
					}
					o = null;
					Iterator subTreeIter = tree.getSubTrees().iterator();
					while (subTreeIter.hasNext()) {
						o = subTreeIter.next();
						if (o instanceof com.ralnoro.metadata.remote.Tree) {
							com.ralnoro.metadata.remote.Tree subTree = (com.ralnoro.metadata.remote.Tree) o;
							getNamedComponents(namedComponents, subTree);
						}
					}
				}
			} catch (MdException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), javax.swing.JOptionPane.ERROR_MESSAGE);
			} catch (RemoteException e) {
				MessageUtil.displayRemoteExceptionMessage(e);
			}
		}
		return namedComponents;
	}

	/**
	 * Always valid: having no selection is allowed and clears the service's component on store.
	 */
	public boolean validateData() {
		boolean isValid = true; // assume all is well
		return isValid;
	}

	/**
	 * Wizard navigation needs no action on this tab.
	 */
	public void onNext() {
	}

	public void onBack() {
	}

	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
	}

	protected void initialize() {
		try {
			// Only the wizard view shows prompt text; other views get an empty prompt that is also
			// left out of the layout.
			if (_viewType == 0) {
				String prompt = RB.getStringResource("SelectNamedComponentPropertyTab.wizardPrompt.txt"); //$NON-NLS-1$
				_promptTextArea = new WATextArea(prompt, 1, NUM_COLUMNS);
			} else {
				_promptTextArea = new WATextArea("", 1, NUM_COLUMNS); //$NON-NLS-1$
			}
			_promptTextArea.setBehavior(1);
			_promptTextArea.setLineWrap(true);
			_promptTextArea.setWrapStyleWord(true);

			_namedComponentsJList = new JList();
			_namedComponentsJList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			_namedComponentsJList.setModel(_namedComponentsListModel);
			_namedComponentsJList.addListSelectionListener(new ListSelectionListener() {
				public final void valueChanged(javax.swing.event.ListSelectionEvent event) {
					// Ignores intermediate events while a selection is still being made, so only
					// the final index counts.
					if (!event.getValueIsAdjusting()) {
						int selIndex = _namedComponentsJList.getSelectedIndex();
						// If the original index is 2, clicking 0 marks changed; clicking back to 2
						// clears the flag again.
						boolean hasChanged = (_origSelIndex != selIndex);
						setDataChanged(hasChanged);
						DeployedComponent dc = null;
						if (selIndex > -1) {
							dc = _namedComponentsListModel.getDeployedComponent(selIndex);
						}
						try {
							// Only refreshes the id and description text areas; the service itself
							// is changed later in moveDataToStore. Failures are logged, not shown.
							setNamedComponent(dc);
						} catch (MdException e) {
							Workspace
									.getDefaultLogger()
									.error(
											RB
													.getStringResource("SelectNamedComponentPropertyTab.setNamedComponent.ex.txt"), //$NON-NLS-1$
											e);
						}
					}
				}
			});

			_idTextArea = new WATextArea();
			_idTextArea.setBehavior(1);
			_idTextArea.setLineWrap(true);
			_idTextArea.setWrapStyleWord(true);
			_idTextArea.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());

			_descTextArea = new WATextArea(TEXTAREA_DESC_ROWS, TEXTAREA_DESC_COLS);
			_descTextArea.setBehavior(1);
			_descTextArea.setLineWrap(true);
			_descTextArea.setWrapStyleWord(true);
			_descTextArea.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
			// Pins the minimum and preferred size to the viewport for 5 rows by 40 columns, so the
			// grid bag layout keeps that size.
			Dimension dimensionDesc = _descTextArea.getPreferredScrollableViewportSize();
			_descTextArea.setMinimumSize(dimensionDesc);
			_descTextArea.setPreferredSize(dimensionDesc);
		} catch (IllegalArgumentException e) {
			// A failure here is shown in a dialog, and any widget not yet created stays null.
			MessageUtil.displayMessage(e.getLocalizedMessage(), javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Stacks the parts vertically, one per row, because gridwidth is REMAINDER. The list panel's
	 * weighty of 3 against 0 for the rest gives it all extra height.
	 */
	protected void layoutWidgets() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1d;
		gbc.weighty = 0d;
		gbc.insets = new Insets(5, 5, 0, 5);
		if (_viewType == 0) {
			add(_promptTextArea, gbc);
		}
		WAPanel namingServicesPanel = getNamedComponentPanel();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 3d;
		add(namingServicesPanel, gbc);

		WAPanel descriptionPanel = getDescriptionPanel();
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		add(descriptionPanel, gbc);
	}

	private final WAPanel getNamedComponentPanel() {
		WAPanel waPanel = new WAPanel();
		waPanel.setLayout(new GridBagLayout());
		String borderTitle = RB
				.getStringResource("SelectNamedComponentPropertyTab.borderTitleNamedComponents.txt"); //$NON-NLS-1$
		waPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(borderTitle));

		GridBagConstraints gbcLblNames = new GridBagConstraints();
		gbcLblNames.insets = new Insets(5, 5, 5, 5);
		gbcLblNames.anchor = GridBagConstraints.WEST;
		gbcLblNames.gridwidth = GridBagConstraints.RELATIVE;
		gbcLblNames.fill = GridBagConstraints.BOTH;
		gbcLblNames.weightx = 1d;
		gbcLblNames.weighty = 1d;
		// The horizontal scroll bar is never shown, so names wider than the list are not
		// scrollable sideways.
		JScrollPane jScrollPane = new JScrollPane(_namedComponentsJList, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		waPanel.add(jScrollPane, gbcLblNames);

		return waPanel;
	}

	/**
	 * Two label and field rows: each label takes RELATIVE width and the field after it takes the
	 * REMAINDER. The null checks skip fields that initialize did not create.
	 */
	private WAPanel getDescriptionPanel() {
		WAPanel waPanel = new WAPanel();
		waPanel.setLayout(new GridBagLayout());
		JLabel idLbl = null;
		JLabel descLbl = null;
		String borderTitle = RB
				.getStringResource("SelectNamedComponentPropertyTab.borderTitleDescription.txt"); //$NON-NLS-1$
		waPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(borderTitle));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 0, 0);
		idLbl = new JLabel(RB.getStringResource("SelectNamedComponentPropertyTab.id.txt")); //$NON-NLS-1$
		waPanel.add(idLbl, gbc);

		gbc.weightx = 1d;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 0, 5);
		if (_idTextArea != null) {
			waPanel.add(_idTextArea, gbc);
		}
		gbc.weightx = 0;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(5, 5, 0, 0);
		descLbl = new JLabel(RB.getStringResource("SelectNamedComponentPropertyTab.description.txt")); //$NON-NLS-1$
		waPanel.add(descLbl, gbc);

		gbc.weightx = 1d;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5, 5, 5, 5);
		if (_descTextArea != null) {
			waPanel.add(_descTextArea, gbc);
		}
		return waPanel;
	}

	final void setNamedComponent(DeployedComponent deployedComponent) throws MdException {
		try {
			// A null component shows empty id and description.
			String id = "", description = ""; //$NON-NLS-1$ //$NON-NLS-2$
			if (deployedComponent != null) {
				id = deployedComponent.getFQID();
				description = deployedComponent.getDesc();
			}
			_idTextArea.setText(id);
			_descTextArea.setText(description);
		} catch (RemoteException e) {
			throw new MdException(e);
		}
	}

	/**
	 * Instances of this class are used as list model instances for
	 * _namedComponentsJList.
	 */
	private static class NamedComponentListModel extends DefaultListModel {

		private static final long serialVersionUID = 4050201920990163254L;

		/**
		 * Anything that is not a DeployedComponent is silently dropped, so the model holds only
		 * components.
		 */
		public final void addElement(Object deployedComponent) {
			if (deployedComponent instanceof DeployedComponent) {
				super.addElement(deployedComponent);
			}
		}

		/**
		 * The JList displays what this returns, so rows show component names while get and
		 * getDeployedComponent still return the components. On RemoteException it returns null
		 * after the workspace handler runs.
		 */
		public final Object getElementAt(int index) {
			DeployedComponent deployedComponent = getDeployedComponent(index);
			String name = null;
			try {
				name = (deployedComponent != null) ? deployedComponent.getName() : ""; //$NON-NLS-1$
			} catch (RemoteException e) {
				Workspace.handleRemoteException(e);
			}
			return name;
		}

		/**
		 * Returns null when the index is at or beyond the size, or when the element is not a
		 * DeployedComponent.
		 */
		public final DeployedComponent getDeployedComponent(int index) {
			DeployedComponent deployedComponent = null;
			int numItems = getSize();
			if (numItems > index) {
				Object o = get(index);
				if (o instanceof DeployedComponent) {
					deployedComponent = (DeployedComponent) o;
				}
			}
			return deployedComponent;
		}
	}
}
