package com.ralnoro.console.plugins.services.user;

import com.ralnoro.console.plugins.services.InitializationException;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserServiceInitObject;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This provides the GUI for setting a metadata-based set of SimpleUserIdentity
 * members for a given user context.  It supports editing a list of users.
 */
final class UsersPropertyTab extends WAPropertyTab {
	/** The serialVersionUID for this class */
	private static final long serialVersionUID = 3257572806144505393L;

	/** The image icon for the user identity */
	private static final Icon ICON_USER = null;

	/** Initialization configuration information */
	private transient UserServiceInitObject _serviceConfig;

	/** The original user information */
	private final Set _origUsers = new HashSet(10);

	/** The widget for holding the SimpleUserIdentity users */
	final JList _usersJList = new JList();

	/** The action for removing the selected SimpleUserIdentities from the list */
	AbstractAction _deleteAction;

	/** The action for editing the selected SimpleUserIdentity in the list */
	AbstractAction _editAction;

	/** The action for adding a new SimpleUserIdentity to the list */
	private AbstractAction _newAction;

	/**
	 * The default constructor.
	 */
	UsersPropertyTab() {
		// Order matters: initialize sets the list tooltip and help keys before layoutWidgets
		// builds the panels and actions that reference the list.
		initialize();
		layoutWidgets();
	}

	/**
	 * Another variant of the UsersPropertyTab constructor.
	 * @param serviceConfig The initialization configuration information.
	 * @throws IllegalArgumentException If serviceConfig is null.
	 */
	UsersPropertyTab(UserServiceInitObject serviceConfig)
		throws IllegalArgumentException{
		// The no-argument constructor builds the widgets first, so the tab exists even if
		// setServiceConfig then throws on a null config.
		this();
		setServiceConfig(serviceConfig);
	}

	/**
	 * This sets whether the contents of the user widgets can be edited.
	 * 
	 * @param isEditable the flag indicating whether the contents of the user
	 * widgets can be edited.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);

		// The selection count is read before the list is enabled or disabled so the action states
		// reflect what the user had selected.
		int numSelections = _usersJList.getSelectedIndices().length;
		
		_usersJList.setEnabled(isEditable);
		
		// The actions are null until getActionButtonPanel has run, and WAPropertyTab may call this
		// earlier, so each is checked before use.
		if (_deleteAction != null)
			_deleteAction.setEnabled(isEditable && (numSelections > 0));
		if (_editAction != null)
			_editAction.setEnabled(isEditable && (numSelections == 1));
		if (_newAction != null)
			_newAction.setEnabled(isEditable);
	}

	/**
	 * Initializes the help and tooltip settings of this tab. It is called
	 * by the object's constructor. It should not be called by the developer.
	 */
	protected void initialize() {
		// Define a context-sensitive help product name and help topic
		setHelpProduct(HelpKeys.get("p.user.help")); //$NON-NLS-1$
		setHelpTopic(HelpKeys.get("t.users.help")); //$NON-NLS-1$

		// Set the tooltips
		_usersJList.setToolTipText(
			RB.getStringResource("UsersPropertyTab.userListTooltip.txt")); //$NON-NLS-1$
	}

	/**
	 * This does the actual layout of all the display widgets.
	 */
	protected void layoutWidgets() {
		GridBagConstraints gbc = new GridBagConstraints();

		// Put the widgets in a grid bag layout
		JPanel jPanel = new JPanel(new GridBagLayout());

		JPanel idPnl = getIdPanel();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 5, 5);
		jPanel.add(idPnl, gbc);
		// The resizer is created for its effect on jPanel; no reference to it is kept.
		new ComponentResizer(jPanel);

		// Set the general state of the dialog
		setLayout(new BorderLayout(5, 5));
		add(jPanel, BorderLayout.CENTER);
	}

	/**
	 * This is where a derived class would move data to/from the cached
	 * information to the GUI. This method is called automatically by the
	 * internal logic of WAPropertyTabs, and should not be called directly by
	 * the developer.
	 * 
	 * @param bFromGUIToCache a flag indicating whether the data should be moved
	 *        from the GUI to the cached information (true) or from the cached
	 *        information to the GUI (false).
	 * @return Always true.
	 */
	public boolean doDataExchange(boolean bFromGUIToCache) {
		boolean retVal = true;
		if (bFromGUIToCache) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return retVal;
	}
	
	/**
	 * This is where a derived class would move data from the cached information
	 * to the GUI. This method is called automatically by the internal logic of
	 * doDataExchange, and should not be called directly by the developer.
	 */
	public void moveDataToView() {
		if (_serviceConfig != null) {
			// Clearing first keeps hasDataChanged comparing against only the latest load, not an
			// accumulation of earlier loads.
			_origUsers.clear();

			DefaultListModel listModel = new DefaultListModel();
			List users = _serviceConfig.getUserList();
			// This sorts the list returned by the config in place, so the config's own order
			// changes too, not just the displayed order.
			Collections.sort(users, new SimpleUserIdentityPrincipalComparator());
			Iterator iter = users.iterator();
			Object o = null;
			SimpleUserIdentity user = null;
			Object objClone = null;
			while (iter.hasNext()) {
				o = iter.next();
				// Entries that are not SimpleUserIdentity are skipped, so they are neither shown
				// nor counted as original users.
				if (o instanceof SimpleUserIdentity) {
					user = (SimpleUserIdentity) o;
					// Store the cloned original data for data change purposes
					objClone = user.clone();
					_origUsers.add(objClone);
					// Add the user to the user JList widget model
					listModel.addElement(o);
				}
			} //end of userList iteration

			_usersJList.setModel(listModel);
			// The first row is selected only when editing is allowed, which in turn drives the
			// selection listener to enable Edit and Remove.
			if (isEditable() && listModel.size() > 0) {
				_usersJList.setSelectedIndex(0);
			} else {
				_usersJList.clearSelection();
			}
			_usersJList.setCellRenderer(
				new UserContextCellRenderer(
					ICON_USER,
					RB.getStringResource(
					"UsersPropertyTab.tooltip.txt"))); //$NON-NLS-1$
		}
	}
	
	/**
	 * This tab stores nothing; the user actions update the data directly.
	 */
	public void moveDataToStore() {
	}
	
	/**
	 * Validates any data before it is stored.
	 * 
	 * @return Always true.
	 */
	public boolean validateData() {
		boolean retVal = true;
		return retVal;
	}

	/**
	 * This gets the currently selected user.
	 * 
	 * @return The currently selected SimpleUserIdentity or null if there is no
	 * single selected SimpleUserIdentity.
	 */
	SimpleUserIdentity getSelectedUser() {
		SimpleUserIdentity user = null;

		if (_usersJList != null) {
			Object selUser;
			Object[] selValues = _usersJList.getSelectedValues();
			// Only a single selection yields a user; zero or several selected values return null.
			if (selValues.length == 1) {
				selUser = selValues[0];
				if (selUser instanceof SimpleUserIdentity)
					user = (SimpleUserIdentity) selUser;
			}
		}

		return user;
	}

	/**
	 * This gets the currently selected users.
	 * 
	 * @return The currently selected SimpleUserIdentities. If none are selected,
	 * then this will return an empty array, not null.
	 */
	SimpleUserIdentity[] getSelectedUsers() {
		// If the list were null this would return null; since the list field is final and always
		// set, the result is always an array.
		SimpleUserIdentity[] users = null;

		if (_usersJList != null) {
			Object[] selValues = _usersJList.getSelectedValues();

			int numUsers = (selValues == null) ? 0 : selValues.length;
			users = new SimpleUserIdentity[numUsers];

			Object selUser;
			for (int i = 0; i < numUsers; i++) {
				selUser = selValues[i];
				// A selected value that is not a SimpleUserIdentity leaves a null slot in the
				// array, so callers must tolerate null entries.
				if (selUser instanceof SimpleUserIdentity)
					users[i] = (SimpleUserIdentity) selUser;
			}
		}

		return users;
	}
	
	/**
	 * This adds the UI controls related to an identity specification of the
	 * service user identity configuration.
	 * 
	 * @return The panel that contains the UI controls related to an identity
	 * specification of the service user identity configuration
	 */
	private JPanel getIdPanel() {
		JPanel jPanel = new JPanel(new GridBagLayout());

		if (_usersJList != null) {
			GridBagConstraints gbc = new GridBagConstraints();

			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = new Insets(5, 5, 0, 5);
			jPanel.add(
				Util.createLabelForComponent(
					_usersJList,
					RB.getStringResource(
						"UsersPropertyTab.labelUsers.txt")), //$NON-NLS-1$
				gbc);

			// RELATIVE places the scroll pane next-to-last in its row so the button panel, added
			// with REMAINDER, sits to its right.
			gbc.gridwidth = GridBagConstraints.RELATIVE;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.insets = new Insets(5, 5, 5, 0);
			JScrollPane jScrollPane =
				new JScrollPane(
					_usersJList,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jPanel.add(jScrollPane, gbc);

			JPanel actionButtonPnl = getActionButtonPanel();

			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets(5, 5, 5, 5);
			jPanel.add(actionButtonPnl, gbc);
		}

		return jPanel;
	}
	
	/**
	 * This creates the JPanel that holds the user action buttons.
	 * 
	 * @return The JPanel that holds the user action buttons
	 */
	private JPanel getActionButtonPanel() {
		JPanel jPanel = new JPanel(new BorderLayout());
		JButton button;
		
		try {
			JPanel buttonPanel = new JPanel(new GridLayout(3, 1, 5, 5));	
			_newAction = new AddUserAction(this);
			button = new JButton(_newAction);
			buttonPanel.add(button);
			
			_editAction = new EditUserAction(this);
			button = new JButton(_editAction);
			buttonPanel.add(button);
			// Edit and Remove start disabled because nothing is selected yet; the listener below
			// enables them as the selection changes.
			_editAction.setEnabled(false);

			_deleteAction = new RemoveUserAction(this);
			button = new JButton(_deleteAction);
			buttonPanel.add(button);
			_deleteAction.setEnabled(false);
			
			_usersJList.addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						// Adjusting events are ignored so the buttons update once per completed
						// selection change, not on every drag step.
						if (!e.getValueIsAdjusting() && _usersJList != null) {							
							ListModel listModel = _usersJList.getModel();
							
							boolean enableEdit = false;
							boolean enableRemove = false;
							boolean isEditable = isEditable();
							if (isEditable && listModel != null) {
								Object[] selValues = _usersJList.getSelectedValues();
								int numSelRows = (selValues == null) ? 0 : selValues.length;
								enableEdit = (numSelRows == 1);
								enableRemove = (numSelRows > 0);
							}
							
							_editAction.setEnabled(isEditable && enableEdit);
							_deleteAction.setEnabled(isEditable && enableRemove);
						}
					}
				}
			);
			jPanel.add(buttonPanel);
		} catch (InitializationException e) {
			// If an action fails to build, the message is shown and an empty panel is returned,
			// leaving later actions null; setEditable checks for that.
			MessageUtil.displayMessage(e.getLocalizedMessage(),
					0);
		}

		return jPanel;
	}

	/**
	 * This gets a reference to the UserServiceInitObject.
	 * 
	 * @return A reference to the UserServiceInitObject. 
	 */
	UserServiceInitObject getUserServiceInitObject() {
		return _serviceConfig;
	}

	/**
	 * The data model that fully describes the configurable properties of the
	 * service.
	 *
	 * @param serviceConfig The UserServiceInitObject describing the
	 * configurable properties of the service.
	 *
	 * @throws IllegalArgumentException If serviceConfig is null.
	 */
	void setServiceConfig (UserServiceInitObject serviceConfig)
		throws IllegalArgumentException{
		if (serviceConfig == null) {
			throw new IllegalArgumentException(
				RB.getStringResource("UsersPropertyTab.invalidDataModel.ex.txt")); //$NON-NLS-1$
		}

		_serviceConfig = serviceConfig;
	}

	/**
	 * This indicates whether the information in the list has changed since
	 * it was loaded.
	 * 
	 * @return true, if the information in the list has changed; and false,
	 * otherwise.
	 */
	public boolean hasDataChanged() {
		boolean hasDataChanged = super.hasDataChanged();
		if (!hasDataChanged) {
			// A size difference marks a change, but equal sizes still need the element check
			// below, since one user may have been swapped for another.
			int numOrigUsers = _origUsers.size();
			ListModel userListModel = _usersJList.getModel();
			int numUsers = userListModel.getSize();
			hasDataChanged = (numOrigUsers != numUsers);

 			Iterator iterOrig = _origUsers.iterator();
 			Object user = null;
			Object objOrig = null;
			boolean foundMatch = false;
			int numMatches = 0;
			while (iterOrig.hasNext()) {
				foundMatch = false;
				objOrig = iterOrig.next();
				for (int i = 0; i < numUsers; i++) {
					user = userListModel.getElementAt(i);
					// Matching relies on SimpleUserIdentity.equals, so an edited identity that no
					// longer equals its clone counts as changed.
					if (objOrig.equals(user)) {
						numMatches++;
						foundMatch = true;
						break;
					}
				}
				if (!foundMatch)
					hasDataChanged = true;
			}
		}
		return hasDataChanged;
	}

	/**
	 * This is specialized list cell renderer for the UserIdentity context
	 * objects.
	 */
	private static class UserContextCellRenderer extends DefaultListCellRenderer {
		/** The serialVersionUID for this class. */
		private static final long serialVersionUID = 3257004345697710649L;

		final private transient Icon _icon;
		final private String _tooltip;

		/**
		 * This creates a new icon-based UserContext cell renderer that will be
		 * placed in a JList.
		 * 
		 * @param icon The icon to use for all user context objects.
		 * @param tooltip The tooltip to use for all user context objects.
		 */
		UserContextCellRenderer(Icon icon, String tooltip) {
			_icon = icon;
			_tooltip = tooltip;
		}

		/**
		 * This gets the display component (a JLabel) for the UserIdentity
		 * context value and sets it up according to the context.
		 * 
		 * @param jList The JList containing the context.
		 * @param valueToDisplay The context value to display.
		 * @param cellIndex The cell index for the list component.
		 * @param isSelected True, to indicate the context is currently selected.
		 * @param hasFocus True, to indicate the cell currently has focus.
		 * 
		 * @return The list component to use for the context.
		 */
		public Component getListCellRendererComponent(
			JList jList,
			Object valueToDisplay,
			int cellIndex,
			boolean isSelected,
			boolean hasFocus) {
			// Identities whose principal is null or not a String render as an empty label rather
			// than throwing.
			String value = ""; //$NON-NLS-1$
			if (valueToDisplay instanceof SimpleUserIdentity) {
				SimpleUserIdentity userIdentity = (SimpleUserIdentity) valueToDisplay;
				Object principal = userIdentity.getPrincipal();
				if (principal instanceof String)
					value = (String) principal;
			}
			Component component =
				super.getListCellRendererComponent(
					jList,
					value,
					cellIndex,
					isSelected,
					hasFocus);
			if (component instanceof JLabel) {
				JLabel jLabel = (JLabel) component;
				if (_icon != null)
					jLabel.setIcon(_icon);
				if (_tooltip != null)
					jLabel.setToolTipText(_tooltip);
			}

			return component;
		}
	}

	/**
	 * This is simple class for comparing two SimpleUserIdentity objects based
	 * on their principal names.  If the principal name of either comparison
	 * target is null, then its value is set to the empty string.
	 */
	private static class SimpleUserIdentityPrincipalComparator implements Comparator {
		private Comparator _collator;
		
		private SimpleUserIdentityPrincipalComparator() {
			_collator = SASCollatorFactory.createCollator();
		}

		public final int compare(Object simpleUserIdentity1, Object simpleUserIdentity2) {
			Object principal1 = ((SimpleUserIdentity)simpleUserIdentity1).getPrincipal();
			Object principal2 = ((SimpleUserIdentity)simpleUserIdentity2).getPrincipal();

			// A null principal sorts as the empty string, so such users come first; a non-String
			// principal throws ClassCastException here, as does any list element that is not a
			// SimpleUserIdentity.
			return _collator.compare(
				(principal1 == null) ? "" : (String) principal1, //$NON-NLS-1$
				(principal2 == null) ? "" : (String) principal2); //$NON-NLS-1$
		}
	}
}
