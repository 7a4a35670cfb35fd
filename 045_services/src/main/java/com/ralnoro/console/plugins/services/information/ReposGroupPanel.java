package com.ralnoro.console.plugins.services.information;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Displays information about a {@link RepositoryGroup} object and enables an
 * administrator to add or modify a repository group.
 */
public class ReposGroupPanel extends WAPanel
{
	/** The serial version UID for this object. */
	private static final long serialVersionUID = 3256438105916518962L;

	/** The number of columns in the description text area. */
	private static final int TEXTAREA_COLS = 40;
	
	/** The number of rows in the description text area. */
	private static final int TEXTAREA_ROWS = 4;
	
	/** Panel view type: 0 for a new group, 1 for modify, 2 for query. */
	int _viewType = 2;
	
	/** The collection of repository factories. */
	private transient RepositoryFactories _repositoryFactories;
	
	/** The repository group object. */
	private RepositoryGroup _repositoryGroup;
	
	/**
	 * The collection of listeners that will be notified when the repository
	 * group is changed.
	 */
	private final List _repositoryGroupPropertyChangeListeners = new ArrayList(5);
	
	/** This panel's text fields. */
	private final WATextField _nameTextField = new WATextField();
	private final WATextArea _descriptionTextField = new WATextArea();
	
	/** Repository selection lists and List Model. */
	private DualListSelector _dualListSelector;
 	private final DefaultListModel _sourceListModel = new DefaultListModel();
 	private final DefaultListModel _targetListModel = new DefaultListModel();
 	
 	/** Monitors the documents and list models for any changes to the fields. */
 	private transient DataChangeListener _dataChangeListener;
	
	/**
	 * Constructs a <code>ReposGroupPanel</code>.
	 * 
	 * @param viewType		The view type
	 * 
	 * @throws IllegalArgumentException	If <code>viewType</code> is not a known
	 * 					view type value.
	 */
	private ReposGroupPanel(int viewType) throws IllegalArgumentException
	{
		super();
		// Set the view type. To get the defaults, call the initialize method.
			setViewType(viewType);
			// The view type must be set first, because initialize enables or locks the fields
			// according to it.
			initialize();
			layoutWidgets();
			setHelpProduct(HelpKeys.get("p.newservice.help"));
			setHelpTopic(HelpKeys.get("t.group.help"));
	}
	
	/**
	 * 	Constructs a <code>ReposGroupPanel</code> with a
	 * <code>RepositoryGroup</code> object.
	 * 
	 * @param viewType		The view type.
	 * @param repositoryFactories	The collection of repository factories.
	 * @param repositoryDefPropertyChangeListeners	The listeners to notify
	 * 		when a repository group is added.
	 * 
	 * @throws IllegalArgumentException	If <code>viewType</code> is not a known
	 * 					view type value.
	 */
	ReposGroupPanel(
			int viewType, RepositoryFactories repositoryFactories, 
			Collection repositoryDefPropertyChangeListeners) 
		throws IllegalArgumentException
	{
		// The factories and listeners are set after the no-argument path has built and laid out
		// the components, so initialize and layoutWidgets must not use them.
		this(viewType);
		_repositoryFactories = repositoryFactories;
		if (repositoryDefPropertyChangeListeners != null)
		{
			addRepositoryGroupPropertyChangeListeners(
					repositoryDefPropertyChangeListeners);
		}
	}
	
	/**
	 * 	Constructs a <code>ReposGroupPanel</code> with a
	 * <code>RepositoryGroup</code> object.
	 * 
	 * @param viewType		The view type.
	 * @param repositoryFactories	The collection of repository factories.
	 * @param repositoryGroup	The repository group to display.
	 * @param repositoryGroupPropertyChangeListeners	The listeners to notify
	 * 		when a repository group is added.
	 * 
	 * @throws IllegalArgumentException	If <code>viewType</code> is not a known
	 * 					view type value.
	 */
	ReposGroupPanel(
			int viewType, RepositoryFactories repositoryFactories, 
			RepositoryGroup repositoryGroup, 
			Collection repositoryGroupPropertyChangeListeners) 
		throws IllegalArgumentException
	{
		this(viewType, repositoryFactories, repositoryGroupPropertyChangeListeners);
		// The group is assigned last, after the widgets exist; nothing in the constructors reads
		// it.
		_repositoryGroup = repositoryGroup;
	}
	
	/**
	 * 	Returns the collection of repository group property change listeners for
	 * this object
	 */
	final List getRepositoryGroupPropertyChangeListeners()
	{
		return _repositoryGroupPropertyChangeListeners;
	}
	
	/**
	 * 	Adds a collection of property change listeners for repository groups to
	 * this object.
	 * 
	 * @param repositoryGroupPropertyChangeListeners	The listeners to add;
	 * 		elements that are not property change listeners are ignored.
	 */
	private final void addRepositoryGroupPropertyChangeListeners(
			Collection repositoryGroupPropertyChangeListeners)
	{
		if (repositoryGroupPropertyChangeListeners != null)
		{
			Iterator iter = repositoryGroupPropertyChangeListeners.iterator();
			Object listener = null;
			while (iter.hasNext())
			{
				listener = iter.next();
				// Entries that are not property change listeners are skipped without any error.
				if (listener instanceof PropertyChangeListener)
				{
					_repositoryGroupPropertyChangeListeners.add(listener);
				}
			}
		}
	}
	
	/**
	 * 	Sets the view type for this object.
	 * 
	 * @throws IllegalArgumentException	If <code>viewType</code> is not a
	 * 					view type that this object recognizes.
	 */
	private final void setViewType(int viewType)
	{
		boolean isValid = false;
		switch (viewType)
		{
			case 0:
			case 1:
			case 2:
				// The three cases fall through, so 0, 1 and 2 are the only accepted values; any
				// other value throws after the field keeps its default of 2.
				_viewType = viewType;
				isValid = true;
		}
		
		if (!isValid)
		{
			String msg = Message.format(RB.getResources(), "RepositoryPanel.invalidViewType.ex.fmt.txt", new Integer(viewType));
			throw new IllegalArgumentException(msg);
		}
	}
	
	/**
	 * 	If this object's stored values are not populated, populate them.
	 */
	public final void populateStore()
	{
		// Only sets the populated flag; no data is loaded here.
		if (!isStorePopulated())
		{
			setStorePopulated(true);
		}
	}
	
	/**
	 * 	Sets up the change listeners for the panel.
	 */
	private final void addChangeListener()
	{
		// Sets up a DocumentListener for each text field.
		if (_dataChangeListener == null)
		{
			// The listener takes its baseline from the group at this moment, so the group must
			// already be copied into the view; the null check means it is built only once per
			// panel.
			_dataChangeListener = new DataChangeListener(_repositoryGroup, 
					_targetListModel, _nameTextField, _descriptionTextField);
			if (_nameTextField != null)
			{
				_nameTextField.getDocument().addDocumentListener(_dataChangeListener);
			}
			if (_descriptionTextField != null)
			{
				_descriptionTextField.getDocument().addDocumentListener(_dataChangeListener);
			}
			// Sets up a ListDataListened on the target ListModel.
			_targetListModel.addListDataListener(_dataChangeListener);
		}		
	}
	
	/**
	 * 	Transfers data from the view to the model, when 
	 * <code>exchangeFromViewToModel</code> is <code>true</code>, and from the
	 * model to the view, when <code>exchangeFromViewToModel</code> is
	 * <code>false</code>.
	 * 
	 * @param exchangeFromViewToModel	If <code>true</code>, move data from
	 * 		the view to the model. If <code>false</code>, move data from
	 * 		the model to the view.
	 */
	public final boolean doDataExchange(boolean exchangeFromViewToModel)
	{
		// Always true; neither direction reports failure here.
		boolean isOK = true;
		if (exchangeFromViewToModel)
		{
			moveDataToStore();
		}
		else
		{
			moveDataToView();
		}
		return isOK;
	}
	
	/**
	 * 	Moves data from the view to the model when the user has instigated
	 * this action, typically by clicking on an Apply button or the like.
	 * Takes different actions depending upon the view type for this panel.
	 */
	public final void moveDataToStore()
	{
		// For the new group view, store a new repository group.
		// For the modify view, check each possible value and
		// update the model if the value has changed in the view.
		// The query view is disabled--data cannot be modified.
		if (_viewType == 0)
		{
			moveDataToStoreNew();
		}
		else if (_viewType == 1)
		{
			// If the RepositoryGroup exist, Edit properties
			moveDataToStoreEdit();					
		}
	}
	
	/**
	 * 	Moves data to an existing repository group object.
	 */
	private final void moveDataToStoreEdit()
	{
		if (_repositoryGroup != null)
		{
			String oldName = _repositoryGroup.getName();
			final String oldDescription = _repositoryGroup.getDescription();
			// The repository factory's InitObject has a reference to the
			// repository group so write directly to the existing object.
			final List oldMembers = _repositoryGroup.getGroupNames();
			String newName = _nameTextField.getText();
			final String newDescription = _descriptionTextField.getText();
			Enumeration enumeration = _targetListModel.elements();

			// The members are copied out of the list model first, so the group is updated from a
			// snapshot of the view.
			List memberList = new ArrayList(oldMembers.size());
			Object nextElement = null;
			// We must copy the members out of the list model individually.
			while (enumeration.hasMoreElements())
			{
				nextElement = enumeration.nextElement();
				memberList.add(nextElement);
			}
			
			// Remove the old members and add the new members to the group.
			Iterator iter = oldMembers.iterator();
			while (iter.hasNext())
			{
				_repositoryGroup.removeRepository((String)iter.next());
			}
			iter = memberList.iterator();
			while (iter.hasNext())
			{
				_repositoryGroup.addRepository((String)iter.next());
			}
			
			// Only set the value if it is truly different.
			if (!Strings.equal(oldDescription, newDescription, true, false))
			{
				_repositoryGroup.setDescription(newDescription);
			}
			// Unlike the change check, the name written here is not trimmed.
			if (!Strings.equal(oldName, newName, true, false))
			{
				_repositoryGroup.setName(newName);
			}
		}
	}
	
	/**
	 * 	Moves data from the view to a new repository group object.
	 */
	private final void moveDataToStoreNew()
	{
		// This case occurs when a new repository group is being created.
		if (_repositoryGroup != null)
		{
			// Add the <code>RepositoryGroup</code> object to the collection
			// of repository groups.
			_repositoryFactories.getInitObject().addRepositoryGroup(_repositoryGroup);
			// Fire a PropertyChangeEvent for the repository group.
			if (_repositoryGroupPropertyChangeListeners != null
					&&
					_repositoryGroupPropertyChangeListeners.size() > 0)
			{
				// This is a new repository group; there is no old value
				// for the event.
				Object old = null;
				Object newValue = _repositoryGroup;
				PropertyChangeEvent propertyChangeEventNewRepositoryDef = 
					new PropertyChangeEvent(this, "Repository",
							old, newValue);
				
				Iterator iter = _repositoryGroupPropertyChangeListeners.iterator();
				PropertyChangeListener listener = null;
				Object o = null;
				while (iter.hasNext())
				{
					o = iter.next();
					// Only PropertyChangeListener entries can be here, because the add method
					// filters them, so this check can never fail.
					if (o instanceof PropertyChangeListener)
					{
						listener = (PropertyChangeListener)o;
						listener.propertyChange(propertyChangeEventNewRepositoryDef);
					}
				}
			}
		}
	}
	
	/**
	 * 	Transfers data from the repository group object to the view when this
	 * action is instigated by the system or by code. 
	 */
	public final void moveDataToView()
	{
		populateStore();
		
		// Populate the source list,if necessary.
		if (_viewType == 1 || _viewType == 2)
		{
			// This action only occurs for Edit and Query repository group.
			repositoryGroupChanged();
		}
		else
		{
			loadListModel();
		}
		// After the data in the view has been identified, set up the
		// fields to monitor changes.
		addChangeListener();
	}
	
	/**
	 * 	Loads the source list model with repository definition names.
	 */
	private final void loadListModel()
	{
		// Populate the list with repository names from the InitObject.
		Collection reposDefs = 
				_repositoryFactories.getInitObject().reposDefs.values();
		// Extract the names from the repository definitions and sort them.
		List members = new ArrayList(reposDefs.size());
		Iterator it = reposDefs.iterator();
		try
		{
			while (it.hasNext())
			{
				// A value that is not a RepositoryDef stops the loop at that element; the names
				// collected so far are still sorted and shown after the error message.
				members.add(((RepositoryDef)it.next()).getName());
			}
		}
		catch (ClassCastException e)
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(), 
					JOptionPane.ERROR_MESSAGE);
		}
		// Names are ordered with the SAS collator rather than plain String order, so the list
		// follows locale sorting rules.
		Collections.sort(members, new StringComparator());
		
		it = members.iterator();
		try
		{
			while (it.hasNext())
			{
				_sourceListModel.addElement(it.next());
			}
		}
		catch (ClassCastException e)
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(), 
					JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * 	Returns the repository group name.
	 */
	private final String getRepositoryGroupName()
	{
		String name = "";
		// In the query view this always returns an empty string, so validateData rejects the name
		// in that view.
		if (_viewType == 0
				|| _viewType == 1)
		{
			if (_nameTextField != null)
			{
				name = _nameTextField.getText().trim();
			}
		}
		return name;
	}

	
	/**
	 * 	Sets the repository group name.
	 * 
	 * @param name	The repository group name.
	 */
	private final void setRepositoryGroupName(String name)
	{
		String value = name != null ? name : "";
		_nameTextField.setText(value);
	}
	
	/**
	 * 	Returns the description.
	 */
	private final String getDescription()
	{
		String description = 
				_descriptionTextField != null ? 
						_descriptionTextField.getText() : "";
		if (description == null)
		{
			description = "";
		}
		return description;
	}
	
	/**
	 * 	Sets the description.
	 * 
	 * @param description	The description for the repository group.
	 */
	private final void setDescription(String description)
	{
		String value = description != null ? description : "";
		_descriptionTextField.setText(value);
	}
	
	/**
	 * 	Returns the list of repository definitions for this repository group.
	 */
	final List getMembers()
	{
	    List members = new ArrayList(_targetListModel.size());
		
		Enumeration enu = _targetListModel.elements();
		while (enu.hasMoreElements())
		{
			members.add(enu.nextElement());
		}
		return members;
	}
	
	/**
	 * 	Sets the list of repository definitions for this repository group.
	 * 
	 * @param members	The list of repository definitions.
	 */
	final void setMembers(List members)
		throws IllegalArgumentException
	{
		if (members == null)
		{
			throw new IllegalArgumentException();
		}
		// First clear the source and target lists.
		_sourceListModel.clear();
		_targetListModel.clear();
		
		// The source list is refilled with every definition name before members move across, so
		// each member ends up in exactly one list. A member name with no matching definition is
		// still added to the target.
		loadListModel();
		
		Iterator it = members.iterator();
		Object member = null;
		while (it.hasNext())
		{
			member = it.next();
			// Remove each of the members from the source list model and put
			// them into the target list model.
			if (_sourceListModel.contains(member))
			{
				_sourceListModel.removeElement(member);
			}
			// Duplicate names in the input give duplicate target entries, because only the source
			// list is checked.
			_targetListModel.addElement(member);
		}
	}
	
	/**
	 * 	Returns this panel's repository group.
	 */
	public final RepositoryGroup getRepositoryGroup()
	{
		return _repositoryGroup;
	}
	
	/**
	 * 	Validate the contents of the text field(s). If all of the text fields
	 * indicate that they are valid, then this method returns <code>true</code>,
	 * and <code>false</code>, otherwise.
	 * 	If the data fails to qualify as valid, an error message is displayed
	 * and, for an invalid name, the name text field receives the focus.
	 * 
	 * @return	<code>true</code> if all of the text fields are valid, and
	 * <code>false</code>, otherwise.
	 */
	public final boolean validateData()
	{
		boolean isValid = true;
		String msg = null;
		Component component = null;
		String name = "";
		String description = "";
		description = getDescription();
		name = getRepositoryGroupName();
		if (name == null || name.trim().length() == 0)
		{
			msg = RB.getStringResource(
					"ReposGroupPanel.mustSpecifyRepositoryGroupName.ex.txt");
			component = _nameTextField;
		}
		else if (_repositoryFactories != null)
		{
			final RepositoryGroup repositoryGroup = 
				(RepositoryGroup)_repositoryFactories.getInitObject().repositoryGroups.get(name);
			// The name is looked up among the existing groups; finding this panel's own group
			// under that name is not a clash, so an edit may keep the group's current name.
			if (repositoryGroup != null && _repositoryGroup != repositoryGroup)
			{
				msg = Message.format(RB.getResources(),
						"ReposGroupPanel.mustSpecifyUniqueRepositoryGroupName.ex.fmt.txt",
						name);
				component = _nameTextField;
			}
		}
		Enumeration enu = _targetListModel.elements();
		// An empty member list overrides any name message, and because the component is left as it
		// was, the name field may still get focus for this message.
		if (!enu.hasMoreElements())
		{
			msg = RB.getStringResource(
					"ReposGroupPanel.mustSelectRepositories.txt");
		}

		if (msg != null)
		{
			isValid = false;
			MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
			if (component != null)
			{
				new ComponentFocusRequester(component);
			}
		}
		else
		{
			// Only the new-group view builds a group, and only after every check passes;
			// moveDataToStoreNew does nothing until this has run, since it needs a non-null group.
			if (_viewType == 0)
			{
				// The name used here was trimmed by getRepositoryGroupName.
				_repositoryGroup = new RepositoryGroup(name);
				_repositoryGroup.setDescription(description);
				Enumeration memberEnum = _targetListModel.elements();
				while (memberEnum.hasMoreElements())
				{
					_repositoryGroup.addRepository((String) memberEnum.nextElement());
				}
			}
		}
		return isValid;
	}
	
	/**
	 * 	Initializes this object's components and variables.
	 */
	protected final void initialize()
	{
		String tooltip = null;
		if (_descriptionTextField != null)
		{
			_descriptionTextField.setRows(TEXTAREA_ROWS);
			_descriptionTextField.setColumns(TEXTAREA_COLS);
			_descriptionTextField.setLineWrap(true);
			_descriptionTextField.setWrapStyleWord(true);
			tooltip = RB.getStringResource
					("RepositoryPanel.descriptionTooltip.txt");
			_descriptionTextField.setToolTipText(tooltip);
			if (_viewType == 1
					||
					_viewType == 0)
			{
				_descriptionTextField.setEnabled(true);
			}
			else if (_viewType == 2)
			{
				_descriptionTextField.setEnabled(false);
			}
		}
		
		if (_nameTextField != null)
		{
			tooltip = RB.getStringResource("ReposGroupPanel.nameTooltip.txt");
			_nameTextField.setToolTipText(tooltip);
			if (_viewType == 1
					||
					_viewType == 0)
			{
				_nameTextField.setEditable(true);
			}
			else if (_viewType == 2)
			{
				_nameTextField.setEditable(false);
				// A read-only field gets the panel's background so it does not look editable.
				_nameTextField.setBackground(getBackground());
			}
		}
		_dualListSelector = new DualListSelector();
		_dualListSelector.setSourceLabel
				(RB.getStringResource("ReposGroupPanel.source.label.txt"));
		_dualListSelector.setTargetLabel
				(RB.getStringResource("ReposGroupPanel.target.label.txt"));
		_dualListSelector.setToolTipText
				(RB.getStringResource("ReposGroupPanel.dualselector.tooltip.txt"));
		_dualListSelector.setModel(_sourceListModel);
		_dualListSelector.setTargetModel(_targetListModel);
	}
	
	/**
	 * 	Arranges this object's components using a grid bag layout.
	 */
	protected final void layoutWidgets()
	{
		String labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelName.txt"); 
		String label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		JLabel jLabel = new JLabel(label);
		int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		// Zero means no mnemonic; it is only replaced when the label text marks a mnemonic
		// character.
		int mnemonic = 0;  
	
		if (mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			jLabel.setDisplayedMnemonic(mnemonic);
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_nameTextField);
		}
		
		// The main panel has the label and text field for the name and
		// below this is the dual list selector.
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// RELATIVE places the label next to last in its row, so the field added with REMAINDER
		// finishes that row.
		gbc.gridwidth = GridBagConstraints.RELATIVE;  // not last
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(5,5,5,0);
		
		JPanel topPanel = new JPanel(new GridBagLayout());
		// The label keeps its preferred size, while the field added next takes the extra width.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		topPanel.add(jLabel, gbc);
		
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		topPanel.add(_nameTextField, gbc);
		
		labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelDescription.txt"); 
		label = Util.getLabelWithoutMnemonic(labelWithMnemonic);
		jLabel = new JLabel(label);
		mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
		mnemonic = 0;
		if (mnemonicIndex > -1)
		{
			mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
			jLabel.setDisplayedMnemonic(mnemonic);
			jLabel.setDisplayedMnemonicIndex(mnemonicIndex);
			jLabel.setLabelFor(_descriptionTextField);
		}
		
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		topPanel.add(jLabel, gbc);
		
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		JScrollPane jScrollPane = new JScrollPane(_descriptionTextField);
		topPanel.add(jScrollPane, gbc);
		
		// Continue the layout.
		add(topPanel, gbc);
		add(_dualListSelector, gbc);		
	}
	
	/**
	 * 	Copies the name, description and members of the repository group
	 * into the view.
	 * 	Be sure to call the {@link #populateStore} method before attempting
	 * to change or reference the repository group object.
	 */
	private final void repositoryGroupChanged()
	{
		String description = "";
		String name = "";
		List memberList = null;
		
		if (_repositoryGroup != null)
		{
			description = _repositoryGroup.getDescription();
			name = _repositoryGroup.getName();
			memberList = _repositoryGroup.getGroupNames();
		}
		// If the list of members for this group is null, assign
		// an empty list.
		if (memberList == null)
		{
			memberList = new ArrayList(0);
		}

		setDescription(description);
		setRepositoryGroupName(name);
		// Set the repository definitions for this repository group in the
		// repository group list boxes.
		setMembers(memberList);
	}
	
	/**
	 * 	This helper class implements the {@link DocumentListener} and
	 * {@link ListDataListener} interfaces to monitor the document associated
	 * with each of the text fields and the member list model.
	 * When any update is received, this instance checks for changes.
	 */
	private class DataChangeListener implements ListDataListener, 
		DocumentListener
	{
		private String _origName;
		private String _origDesc;
		private List _origMembers;
		private DefaultListModel _memberListModel;
		private WATextField _reposGroupNameTf;
		private WATextArea _reposGroupDescTf;
		
		/**
		 * 	Constructs a <code>DataChangeListener</code>. This class should not
		 * be instantiated with a no-argument constructor, but with a constructor
		 * that passes in a repository group object and the elements of
		 * this panel's view.
		 */
		private DataChangeListener()
		{
			_origMembers = new ArrayList(5);
			// Always throws, so this listener can only be built through the constructor that takes
			// a group and the view components.
			throw new IllegalArgumentException();
		}
		
		/**
		 * 	Constructs a <code>DataChangeListener</code> object with a 
		 * <code>RepositoryGroup</code> and the components of this panel's
		 * view.
		 * 
		 * @param repositoryGroup	The reposotory group object.
		 * @param memberListModel	This panel's model of repository definition
		 * names for this group.
		 * @param reposGroupNameTf	The text field for the repository group name.
		 * @param reposGroupDescTf	The text field for the repository group
		 * description.
		 */
		private DataChangeListener(RepositoryGroup repositoryGroup,
				DefaultListModel memberListModel,
				WATextField reposGroupNameTf,
				WATextArea reposGroupDescTf)
		{
			// A group that is still null here leaves the original name and description null and
			// the original members empty, so any non-empty member list then counts as a change.
			_origMembers = new ArrayList(5);
			if (repositoryGroup != null)
			{
				_origName = repositoryGroup.getName();
				_origDesc = repositoryGroup.getDescription();
				// This keeps the group's own list rather than a copy, so the baseline can move if
				// the group's membership is edited later.
				_origMembers = repositoryGroup.getGroupNames();
			}
			_memberListModel = memberListModel;
			_reposGroupNameTf = reposGroupNameTf;
			_reposGroupDescTf = reposGroupDescTf;
		}
		
		/**
		 * DocumentListener method called by the documents associated with the
		 * text fields.
		 * 
		 * @param documentEvent	The document event that contains the text
		 * and text position.
		 */
		public final void changedUpdate(DocumentEvent documentEvent)
		{
			checkForChanges();
		}
		
		/**
		 * DocumentListener method called by the documents associated with the
		 * text fields.
		 * 
		 * @param documentEvent	The document event that contains the text
		 * and text position.
		 */
		public final void removeUpdate(DocumentEvent documentEvent)
		{
			checkForChanges();
		}
		
		/**
		 * DocumentListener method called by the documents associated with the
		 * text fields.
		 * 
		 * @param documentEvent	The document event that contains the text
		 * and text position.
		 */
		public final void insertUpdate(DocumentEvent documentEvent)
		{
			checkForChanges();
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
		 */
		public final void contentsChanged(ListDataEvent listDataEvent)
		{
			checkForChanges();
		}

		/* (non-Javadoc)
		 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
		 */
		public final void intervalAdded(ListDataEvent listDataEvent)
		{
			checkForChanges();
		}

		/* (non-Javadoc)
		 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
		 */
		public final void intervalRemoved(ListDataEvent listDataEvent)
		{
			checkForChanges();
		}
		
		/**
		 * 	This method compares the contents of the text fields and list box
		 * contents with the contents found in the repository group stored
		 * locally, and marks the panel's data as changed if they differ.
		 */
		private final void checkForChanges()
		{
			// Show the data changed flag if this is not the Query view.
			if (_viewType != 2)
			{
				String name = _reposGroupNameTf.getText().trim();
				String desc = _reposGroupDescTf.getText().trim();
				// The name and description are trimmed before comparing, so added or removed
				// leading and trailing spaces alone do not mark the panel as changed. A null
				// original compared with an empty field depends on how Strings.equal treats null.
				boolean isChanged = !(Strings.equal(_origName, name, false, false))
					||
					!(Strings.equal(_origDesc, desc, false, false))
					||
					membershipHasChanged();
				
				// Reports either way, so undoing an edit back to the original values clears the
				// changed flag again.
				ReposGroupPanel.this.setDataChanged(isChanged);			
			}
		}
		
		/**
		 * 	Compares the list items in the member list model with the
		 * original members of the repository group.
		 * If there is any change in the membership between the two collections
		 * of repository definitions, then return <code>true</code>, and
		 * <code>false</code>, otherwise.
		 */
		private final boolean membershipHasChanged()
		{
			boolean hasChanged = true;
			
			int numMembers = _origMembers.size();
			// Membership counts as changed whenever the sizes differ; only equal sizes go on to an
			// item-by-item check.
			hasChanged = (numMembers != _memberListModel.getSize());
			if (!hasChanged)
			{
				// Check the actual list items.
				Object[] members = _memberListModel.toArray();
				// With equal sizes, every current item must appear among the original names; order
				// is ignored, so a reordered list is not a change. Duplicates can hide a change:
				// originals [a, b] against current [a, a] report no change.
				for (int i = 0; i < numMembers; i++)
				{
					if (!_origMembers.contains(members[i]))
					{
						hasChanged = true;
						break;
					}
				}
			}
			return hasChanged;
		}
	}

	/**
	 * Sorts repository definition names using the SAS collator.
	 */
	private static final class StringComparator implements Comparator
	{
		/**
		 * Each comparator gets its own collator, created when the comparator is created.
		 */
		private Comparator _comparator = SASCollatorFactory.createCollator();
		
		public int compare(Object string1, Object string2)
		{
			return _comparator.compare(string1, string2);
		}
	}
}
