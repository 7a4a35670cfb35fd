package com.ralnoro.console.plugins.services.user;

import com.ralnoro.console.plugins.services.InitializationException;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.services.user.ProfileDomain;
import com.ralnoro.services.user.UserServiceInitObject;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The class <code>ProfilesPropertyTab</code> deals with the display and
 * editing of the application level profiles held in the User Service
 * component's configuration. This class is contained in 
 * <code>ServiceConfigurationView</code>
 * @see ServiceConfigurationView
 */

final class ProfilesPropertyTab extends WAPropertyTab
{

	private static final long serialVersionUID = 3256727277391132465L;

	/** Handle to the user service configuration. */
	private transient UserServiceInitObject _serviceConfig;

	/** Displays the names of the applications with registered profiles. */
	final JList _profilesJList = new JList();

	/** Copies of the original profiles, used to detect changes. */
	private final Set _origProfiles = new HashSet(10);
	
	/**
	 * Package-private so the profile actions can enable or disable these by selection; either may
	 * stay null if the action panel failed to build, so every use outside it null-checks.
	 */
	AbstractAction _deleteAction, _editAction;
	
	private AbstractAction _newAction;

/////////////////////////////////////////////////////////////////////////////
// Implement ProfilesPropertyTab interface.
/////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor for <code>ProfilesPropertyTab</code> object.
	 */
	ProfilesPropertyTab() 
	{
		super();

		// initialize runs before layoutWidgets so the list tooltip and help keys exist before the
		// list is placed in its scroll pane.
		this.initialize();
		this.layoutWidgets();
	}

	/**
	 * Constructor for <code>ProfilesPropertyTab</code> object with a service
	 * configuration.
	 * 
	 * @param serviceConfig The user service configuration.
	 * @throws IllegalArgumentException
	 */
	ProfilesPropertyTab(final UserServiceInitObject serviceConfig) throws IllegalArgumentException
	{
		this();
		// Chaining to the no-argument constructor builds the widgets first; a null configuration
		// then throws IllegalArgumentException from a fully laid-out panel.
		this.setServiceConfig(serviceConfig);
	}

	/**
	 * @see com.ralnoro.workspace.WAPropertyTab#setEditable(boolean)
	 */
	public void setEditable(final boolean isEditable)
	{
		super.setEditable(isEditable);

		// The selection count is read before the list is enabled or disabled so the action states
		// follow the selection that existed when editing was toggled.
		final int numSelections = _profilesJList.getSelectedIndices().length;
		_profilesJList.setEnabled(isEditable);
		if (_deleteAction != null)
			_deleteAction.setEnabled(isEditable && numSelections > 0);
		if (_editAction != null)
			_editAction.setEnabled(isEditable && numSelections == 1);
		if (_newAction != null)
			_newAction.setEnabled(isEditable);
	}

////////////////////////////////////////////////////////////////////////////
// Implement initialize interface.
/////////////////////////////////////////////////////////////////////////////

	/**
	 * Establish default state and behavior. 
	 * This method must be invoked prior to use. 
	 */
	protected void initialize()
	{
		this.setHelpProduct(HelpKeys.get("p.user.help"));
		this.setHelpTopic(HelpKeys.get("t.profiles.help"));
		
		_profilesJList.setToolTipText(
				RB.getStringResource("ProfilesPropertyTab.profileListTooltip.txt"));
	}

	/**
	 * Arrange for the components on the panel.
	 */
	protected void layoutWidgets()
	{
		try
		{
            GridBagConstraints gbc = new GridBagConstraints();

			JPanel jPanel = 
				new JPanel(
						new GridBagLayout());
			final JPanel idPnl = this.getIdPanel();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.insets = new Insets(5, 5, 5, 5);
			jPanel.add(idPnl, gbc);
			
			new ComponentResizer(jPanel);

			this.setLayout(new BorderLayout(5, 5));
			this.add(jPanel, BorderLayout.CENTER);
		} 
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Update this panel. Copy the appropriate data from the data model to the
	 * associated widgets.
	 * 
	 * @param isExchangeFromViewToModel
	 *            If <code>true</code> update the model and retrieve from the
	 *            view; else update the view and retrieve from the model.
	 * @return <code>true</code>, if the data has entirely transferred;
	 *         otherwise, <code>false</code>.
	 */
	public boolean doDataExchange(final boolean isExchangeFromViewToModel)
	{
		if (isExchangeFromViewToModel)
			this.moveDataToStore();
		else
			this.moveDataToView();

		return true;
	}

	/**
	 * Copy necessary data from the data model to the associated widgets.
	 */
	public void moveDataToView()
	{
		// With no configuration set, the list and the original snapshot keep whatever they held
		// before.
		if (_serviceConfig != null)
		{
			// The snapshot is rebuilt on every refresh, so hasDataChanged compares against the
			// most recent reload, not the first load.
			_origProfiles.clear();
			
			Map profiles = _serviceConfig.getProfiles();
			Set applicationNamesSet = profiles.keySet();
			List applicationNames = new ArrayList(applicationNamesSet);
			// Sorting assumes the keys are mutually comparable; a mix of String and other key
			// types would throw ClassCastException here before the instanceof filter below.
			Collections.sort(applicationNames);
	
			DefaultListModel listModel = new DefaultListModel();
									
			Iterator iter = applicationNames.iterator();
			
			Object o = null;
			Object objClone = null;
			String applicationName = null;
			Object objProfile = null;
			ProfileDomain profileDomain = null;
			
			while (iter.hasNext())
			{
				o = iter.next();
				if (o instanceof String)
				{
					applicationName = (String)o;					
					objProfile = profiles.get(applicationName);
					if (objProfile instanceof ProfileDomain)
					{
						profileDomain = (ProfileDomain)objProfile;				
						// A clone is stored so later edits made through the configuration's own
						// ProfileDomain objects show up as a difference in hasDataChanged.
						objClone = profileDomain.clone();
						_origProfiles.add(objClone);
						// Only String keys that map to a ProfileDomain are listed, so the list
						// size equals the snapshot size unless two clones are equal and collapse
						// in the set.
						listModel.addElement(o);
					}					
				}
			}
			
			_profilesJList.setModel(listModel);
			
			// Selecting the first row fires the selection listener, which enables edit and remove
			// when the tab is editable; an empty list leaves both disabled.
			if (listModel.size() > 0)
				_profilesJList.setSelectedIndex(0);
		}
	}

	/**
	 * Update the data model with the contents of this panel's widgets.
	 */
	public void moveDataToStore()
	{
		// Nothing to do: the profile actions change the configuration directly.
	}

	/**
	 * Cause the validation of all widget data contained on this panel.
	 * Validation is the process to establish if the data is syntactically and
	 * semantically correct.
	 * 
	 * @return <code>true</code>, if the data is valid; otherwise
	 *         <code>false</code>.
	 */
	public boolean validateData()
	{
		return true;
	}

	/**
	 * @see com.ralnoro.workspace.WAPropertyTab#hasDataChanged()
	 */
	public boolean hasDataChanged()
	{
		boolean hasDataChanged = super.hasDataChanged();

		if (!hasDataChanged)
		{
			// A different count means a profile was added or removed, which settles the answer
			// without comparing contents.
			final int numOrigPrifles = _origProfiles.size();
			final ListModel profileListModel = _profilesJList.getModel();
			final int numProfiles = profileListModel.getSize();
						
			hasDataChanged = numOrigPrifles != numProfiles;
			if (!hasDataChanged)
			{
				final Iterator iterOrig = _origProfiles.iterator();
				Object applicationName = null;
				Object origProfile = null;
				Object profile = null;
				
				boolean foundMatch = false;
				int numMatches = 0;

				// Check that every original profile still matches one of the
				// profiles listed in the profilesJList.
				while (iterOrig.hasNext())
				{
					foundMatch = false;
					origProfile = iterOrig.next();
					if(origProfile instanceof ProfileDomain)
					{
						// Each original is checked against every listed profile, so the cost is
						// the product of both counts; numMatches is counted but not used in the
						// result.
						for (int i=0; i<numProfiles; i++)
						{
							// Try and match up an orig profile with a current profile
							applicationName = profileListModel.getElementAt(i);
							// The current profile is fetched from the configuration on each pass,
							// so an edit made in place is compared against the clone taken at load
							// time.
							profile = _serviceConfig.getProfileForApplication(
									(String) applicationName);
							// Equality relies on ProfileDomain.equals; one original with no equal
							// current profile is enough to report a change.
							if (profile != null 
								&& origProfile.equals(profile))
							{
								numMatches++;
								foundMatch = true;
							}
						}
						if (!foundMatch)
							hasDataChanged = true;						
					}
				}	
			}
		}

		return hasDataChanged;
	}

/////////////////////////////////////////////////////////////////////////////
// Private operations
/////////////////////////////////////////////////////////////////////////////

	/**
	 * Arrange for the id panel.
	 * 
	 * @return The id panel.
	 */
	private JPanel getIdPanel()
	{
		JPanel jPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		final String labelWithMnemonic = RB
		.getStringResource("ProfilesPropertyTab.labelApplications.txt");
		// The resource text carries its mnemonic marker; the label shows the text without it, and
		// the marker position drives the underlined character.
		final String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		JLabel jLabel = new JLabel(label);
		final int mnemonicIndex = Util
		.getDisplayedMnemonicIndex(labelWithMnemonic);
		int mnemonic = 0;
		if (mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			jLabel.setDisplayedMnemonic(mnemonic);
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			// The label is tied to the list only when a mnemonic exists, so the shortcut moves
			// focus to the list.
			jLabel.setLabelFor(_profilesJList);
		}
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 0 + 5);
		jPanel.add(jLabel, gbc);

		// RELATIVE puts the scroll pane second-to-last in its row, leaving the button column to
		// its right.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(5, 5, 0 + 5, 0);
		JScrollPane jScrollPane = new JScrollPane(_profilesJList,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jPanel.add(jScrollPane, gbc);
				
		JPanel actionButtonPnl = this.getActionButtonPanel();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(5, 5, 0 + 5, 0 + 5);
		jPanel.add(actionButtonPnl, gbc);		

		return jPanel;
	}
	
	/**
	 * Arrange for the profile action button panel.
	 * @return the profile action button panel.
	 */
	private JPanel getActionButtonPanel()
	{
		JPanel jPanel = new JPanel(new BorderLayout());

		try
		{
			// Three rows for add, edit and remove; a fourth button would need the row count
			// raised.
			JPanel buttonPanel = new JPanel(new GridLayout(3, 1, 5, 5));
			
			_newAction = new AddProfileAction(this);
			final JButton addButton = new JButton(_newAction);
			buttonPanel.add(addButton);
			Util.configureMnemonicForButton(
					addButton,
					RB.getStringResource("AddProfileAction.label.txt"));
			
			_editAction = new EditProfileAction(this);
			final JButton editButton = new JButton(_editAction);
			buttonPanel.add(editButton);
			// Edit and remove start disabled until a selection exists; add follows only the
			// editable state.
			_editAction.setEnabled(false);
			Util.configureMnemonicForButton(
					editButton,
					RB.getStringResource("EditProfileAction.edit.txt"));
			
			_deleteAction = new RemoveProfileAction(this);
			final JButton removeButton = new JButton(_deleteAction);
			buttonPanel.add(removeButton);
			_deleteAction.setEnabled(false);
			Util.configureMnemonicForButton(
					removeButton,
					RB.getStringResource("RemoveProfileAction.label.txt"));
			jPanel.add(buttonPanel);				
			
			_profilesJList.addListSelectionListener(new ListSelectionListener()
			{
				public void valueChanged (
					final ListSelectionEvent event)
				{
					// Adjusting events during a drag are skipped so the actions update once the
					// selection settles.
					if (!event.getValueIsAdjusting())
					{
						final ListModel listModel =
							_profilesJList.getModel();
						boolean enableEdit = false,
								enableRemove = false,
							    isEditable = isEditable();
						
						if (isEditable && listModel != null)
						{
							final Object[] selValues =
								_profilesJList.getSelectedValues();
							final int numSelRows =
								selValues != null ? selValues.length : 0;
							enableEdit = numSelRows == 1;
							enableRemove = numSelRows > 0;
						}
					
						_editAction.setEnabled(isEditable && enableEdit);
						_deleteAction.setEnabled(isEditable && enableRemove);
					}
				}
			});
		} catch (InitializationException e)
		{
			// An InitializationException leaves later actions unset, which is why setEditable
			// null-checks them.
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
		}
		return jPanel;
	}
	
	/**
	 * Get the single selected profile.
	 *
	 * @return The single selected profile or <code>null</code>. 
	 */
	ProfileDomain getSelectedProfile()
	{
		ProfileDomain profileDomain = null;		
		Object[] selValues = _profilesJList.getSelectedValues();
	
		// Zero or several selections give null, so callers must treat null as "not exactly one".
		if (selValues.length == 1)
		{
			Object selItem = selValues[0];
			// The profile comes from the live configuration, not the snapshot, so edits apply to
			// the stored object.
			Map profiles = _serviceConfig.getProfiles();
			Object objProfile = profiles.get(selItem);
			if (objProfile instanceof ProfileDomain)
				profileDomain = (ProfileDomain)objProfile;
		}
		return profileDomain;
	}

	/**
	 * Get the selected profiles.
	 *
	 * @return The selected profiles, keyed by application name.
	 */
	Map getSelectedProfiles()
	{
		Map profiles = null;

		final Object[] selValues = _profilesJList.getSelectedValues();
		final int numSels =
			selValues != null ? selValues.length : 0;
		
		// Always returns a map, empty when nothing is selected; keys are the selected application
		// names.
		profiles = new HashMap(numSels);
		
		final Map profileMap = _serviceConfig.getProfiles();	
										
		Object objProfile = null;
													
		for (int i = 0; i < numSels; i++)
		{
			Object selItem = selValues[i];			
			// A selected name no longer in the configuration is skipped rather than returned with
			// a null value.
			objProfile = profileMap.get(selItem);
			if (objProfile instanceof ProfileDomain)
				profiles.put(selItem, objProfile);									
		}
		if(profiles == null)
			profiles = new HashMap(0);
		
		return profiles;
	}

	/**
	 * Get the user service configuration object.
	 * 
	 * @return The user service configuration object.
	 */
	UserServiceInitObject getUserServiceInitObject()
	{
		return _serviceConfig;
	}

/////////////////////////////////////////////////////////////////////////////
// Public operations
/////////////////////////////////////////////////////////////////////////////

	/**
	 * Set the user service configuration object.
	 * 
	 * @param serviceConfig
	 *            The user service configuration object.
	 * @throws IllegalArgumentException
	 *             If this panel's data model does not meet this panel's data
	 *             model requirements.
	 */
	public void setServiceConfig(final UserServiceInitObject serviceConfig)
			throws IllegalArgumentException
	{
		// A null configuration is rejected here; other methods read _serviceConfig without checks
		// after this has run.
		if (serviceConfig == null)
		{
			throw new IllegalArgumentException(
					RB.getStringResource("ProfilesPropertyTab.invalidDataModel.ex.txt"));
		}
		_serviceConfig = serviceConfig;
	}
}
