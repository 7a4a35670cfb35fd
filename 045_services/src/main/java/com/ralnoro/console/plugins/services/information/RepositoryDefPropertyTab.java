package com.ralnoro.console.plugins.services.information;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;

/**
 * This class provides the RepositoryDefPropertyTab.  A RepositoryDefPropertyTab represents a panel that allows
 * the administrator to create and modify a metadata repository definition.
 */
abstract class RepositoryDefPropertyTab extends WAPropertyTab {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 3257566209158689840L;
	
    // Constants used for the size of the description text field.
    // Dimensions are:      width x height per characters/lines
    private static final int SCROLLPANE_WIDTH = 200;
    private static final int SCROLLPANE_HEIGHT = 40;
    private static final int TEXTAREA_COLS = 40;

    // Swing interface components.
    final WATextField _nameTextField = new WATextField();
    final WATextArea _descriptionTextArea = new WATextArea();
    private AbstractAction _advancedOptionsAction;
    private final JCheckBox _autoConnectCheckBox = new JCheckBox();

    int _viewType = 2;
    
    private transient RepositoryFactories _repositoryFactories;

    // Displays information about the base repository to the connection.
    private AbstractRepositoryDefPanel _baseRepositoryPanel;

    // RepositoryDef selected by the user.
    RepositoryDef _repositoryDef;
    
    // The data change listener.
    private transient DataChangeListener _dataChangeListener;

    /**
     * Constructs a RepositoryDefPropertyTab.
     */
    public RepositoryDefPropertyTab(int viewType,
    								RepositoryFactories repositoryFactories, 
    								RepositoryDef repositoryDef) {

    	super();
    	// The view type is checked before anything else, so a value outside 0 to 2 fails before
    	// the null checks and before any widget is configured.
    	setViewType(viewType);
    	if (repositoryDef == null) throw new IllegalArgumentException();
    	if (repositoryFactories == null) throw new IllegalArgumentException();

    	setHelpProduct(HelpKeys.get("p.newservice.help"));	
    	setHelpTopic(HelpKeys.get("t.repository.help"));	
    	
    	_repositoryFactories = repositoryFactories;
    	_repositoryDef = repositoryDef;
    	
    	// initialize() must run before layoutWidgets(), because the layout adds
    	// _baseRepositoryPanel and the advanced button's action, which initialize() creates.
    	initialize();
    	layoutWidgets();
    }
    
    /**
     * Returns the help topic.
     * 
     * This method returns the repository panel's internal help topic, if
     * it is defined, else the return value from the base class method.
     * 
     * @return The help topic.
     */
    public String getHelpTopic()
    {
    	// Before initialize() has created the repository panel, the base class topic is used.
    	String helpTopic = _baseRepositoryPanel == null 
    											? null
    											: _baseRepositoryPanel.getHelpTopic();
    	if (helpTopic == null)
    		helpTopic = super.getHelpTopic();
    	return helpTopic;
    }

    /**
     * Sets the view type.
     * 
     * @param viewType
     *            The view type, one of 0, 1 or 2.
     */
    private void setViewType(int viewType) {
    	boolean isValid = false;
    	// Only 0, 1 and 2 are accepted; any other value leaves _viewType unchanged and throws.
    	switch (viewType) {
		    case 0:
		    case 1:
		    case 2:
		    	_viewType = viewType;
		    	isValid = true;
		    	break;

		    default:
		    	break;
    	}
    	
     	if (!isValid) 
     		throw new IllegalArgumentException(Message.format(
	    					RB.getResources(), 
	    					"RepositoryPanel.invalidViewType.ex.fmt.txt", 
	    					new Integer(viewType)));

     }
    
    /**
     * Populates the store.
     */
    public void populateStore() {
    	// This tab keeps no separate store, so populating only records that it has been done.
    	if (!isStorePopulated()) {
    		setStorePopulated(true);
    	}
    }

    /**
     * Moves the data between the view and the store.
     * If the flag is true, data is moved from the view to the store.  If the
     * flag is false, data is moved from the store into the view.
     * 
     * @return true.
     */
    public boolean doDataExchange(boolean isExchangeFromViewToModel) throws MdException, RemoteException {
    	if (isExchangeFromViewToModel)
		    moveDataToStore();
		else
		    moveDataToView();

		return true;
    }

    /**
     * Moves the data from the view to the store (the repository definition).
     * 
     * @throws MdException
     *             If there is a problem updating the store.
     */
    public void moveDataToStore() throws MdException {
    	if (_repositoryDef != null) {
    		// View type 0 writes the fields straight into the definition; view type 2 writes
    		// nothing.
    		if (_viewType == 0) {
    			_repositoryDef.setDescription(_descriptionTextArea.getText().trim());
    			_repositoryDef.setName(_nameTextField.getText().trim());
    			_repositoryDef.setAuto(_autoConnectCheckBox.isSelected());
    			if (_baseRepositoryPanel != null) 
    				_baseRepositoryPanel.moveDataToStore();
    		} else if (_viewType == 1) {
    			String oldName = _repositoryDef.getName();
    			String newName = _nameTextField.getText().trim();
    			_repositoryDef.setDescription(_descriptionTextArea.getText().trim());
    			_repositoryDef.setName(newName);
    			_repositoryDef.setAuto(_autoConnectCheckBox.isSelected());
    			// On a rename, the definition is registered again under its new name and the old
    			// name is passed to the replacement; an unchanged name skips this step.
    			if (!Strings.equal(oldName,newName,false,false) )
    				_repositoryFactories.getInitObject().replaceReposDef(oldName, _repositoryDef);
    			if (_baseRepositoryPanel != null) 
    				_baseRepositoryPanel.moveDataToStore();
    		}
    	}
    }

    /**
     * Moves the data from the store into the view.
     */
    public void moveDataToView() {
    	// This dereferences _repositoryDef without a null check, so setRepositoryDef(null)
    	// followed by this call throws.
    	_nameTextField.setText(_repositoryDef.getName());
    	_descriptionTextArea.setText(_repositoryDef.getDescription());
    	_autoConnectCheckBox.setSelected(_repositoryDef.getAuto());
    
    	if (_baseRepositoryPanel != null)
    		_baseRepositoryPanel.moveDataToView();

    	// The listener is attached only after the fields are filled, so loading data into the view
    	// does not itself mark the tab as changed.
    	addChangeListener();
    }

    /**
     * Adds the data change listener.
     */
    private void addChangeListener() {
        // The null check makes repeated loads attach the listener only once, so one edit never
        // fires it twice.
        if (_dataChangeListener == null) {
            _dataChangeListener = new DataChangeListener(_repositoryDef);
            _nameTextField.getDocument().addDocumentListener(_dataChangeListener);
            _descriptionTextArea.getDocument().addDocumentListener(_dataChangeListener);
            _autoConnectCheckBox.addItemListener(_dataChangeListener);
        }
    }

    /**
     * Returns the name of the repository definition.
     * 
     * @return name The name.
     */
    String getRepositoryDefName() {
    	String name = "";
    	// View type 2 always reports an empty name, whatever the field shows.
    	if (_viewType == 1
    		|| _viewType == 0)
    			name = _nameTextField.getText().trim();
    	if (name == null)
    		name = "";
    	return name;
    }

    /**
     * Sets the name of the repository definition.
     * 
     * @param name
     *            the repository definition name.
     */
    void setRepositoryDefName(String name) {
    	_nameTextField.setText(name == null ? "" : name);
    }

    /**
     * Returns the description of the repository definition.
     * 
     * @return the description.
     */
    String getDescription() {
    	return _descriptionTextArea.getText().trim();
    }

    /**
     * Sets the description of the repository definition.
     * 
     * @param description
     *            the description.
     */
    void setDescription(String description) {
    	_descriptionTextArea.setText(description == null ? "" : description.trim());
    }

    /**
     * True if the repository definition should be automatically connected.
     * 
     * @return the auto-connect flag.
     */
    boolean isAutoConnect() {
    	return _autoConnectCheckBox.isSelected();
    }

    /**
     * Sets the automatic connection flag.
     * 
     * @param isAutoConnect
     *            True to automatically connect.
     */
    void setAutoConnect(boolean isAutoConnect) {
    	_autoConnectCheckBox.setSelected(isAutoConnect);
    }

    /**
     * Validates the data the user has entered into the window.
     * 
     * @returns true if the data is valid, false if it is not.
     */
    public boolean validateData() {
    	boolean isValid = true;
    	String msg = null;
    	Component component = null;

    	// Verify that a repository definition name was entered
    	// if it is unique.
    	String name = _nameTextField.getText().trim();
    	// A name counts as unique when no definition has it, or when the one that has it carries
    	// this definition's resource ID, so renaming a definition to its own name passes.
    	if (name != null && name.trim().length() != 0) {
    		if (_repositoryFactories != null) {
    			RepositoryDef repositoryDef = _repositoryFactories.getInitObject().getReposDef(name);
    			if (repositoryDef != null) {
    				if (!Strings.equal(repositoryDef.getResourceID(), 
    								   _repositoryDef.getResourceID(),
    								   false,
    								   false)) {
	    					msg = RB.getStringResource("RepositoryDef.specifyUniqueName.ex.txt");
	    					component = _nameTextField;
    				}
    			}
    		}
    	} else {
    		msg = RB.getStringResource("RepositoryPanel.mustSpecifyRepositoryDefName.ex.txt");
    		component = _nameTextField;
    	}

    	// If valid so far, ask the repository panel to validate what it
    	// has.
    	if (msg == null) {
    		// The repository panel is asked only when the name passes, so at most one message is
    		// shown per validation.
    		if (_baseRepositoryPanel != null)
    			isValid = _baseRepositoryPanel.validateData();
    	}
    		
    	// Did anything fail?
    	if (msg != null) {
    		isValid = false;
    		MessageUtil.displayMessage(msg, 0);
    		if (component != null) {
    			// Focus goes to the offending field so the user can correct it straight away.
    			new ComponentFocusRequester(component);
    		}
    	}
    	
		return isValid;
    }

    /**
     * Enables/disables all the widgets on the panel. Enable mode is determined by the value of the "viewtype".
     * 
     * @param isEditable
     *            If true, field is enabled.
     */
    public void setEditable(boolean isEditable) {

    	super.setEditable(isEditable);

    	// Both the caller's flag and a view type of 0 or 1 are needed; view type 2 stays read-only
    	// even when editing is allowed.
    	boolean isViewEditable = isEditable && 
    							 	(_viewType == 1 
    							  || _viewType == 0);

    	// Behavior 0 allows input, 1 is read-only.
    	int textFieldBehavior = ((isEditable && isViewEditable) 
						    			? 0 
						    			: 1);
        _descriptionTextArea.setBehavior(textFieldBehavior);
        _autoConnectCheckBox.setEnabled(isViewEditable);
        _nameTextField.setBehavior(textFieldBehavior);

        if (_baseRepositoryPanel != null)    	
        	_baseRepositoryPanel.setEditable(isEditable);
    }

    /**
     * Initializes the Swing interface components.
     */
    protected void initialize() {

    	_descriptionTextArea.setToolTipText(RB
    						.getStringResource("RepositoryPanel.descriptionTooltip.txt"));

    	_descriptionTextArea.setRows(4);
    	_descriptionTextArea.setColumns(TEXTAREA_COLS);
    	_descriptionTextArea.setLineWrap(true);
    	_descriptionTextArea.setWrapStyleWord(true);
    	_descriptionTextArea.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    	if (_viewType == 0 
    			|| _viewType == 1) {
    		_descriptionTextArea.setBehavior(0);
    	} else if (_viewType == 2) {
    		_descriptionTextArea.setBehavior(1);
    	}

    	_autoConnectCheckBox.setToolTipText(RB.getStringResource("RepositoryPanel.autoConnectTooltip.txt"));

    	String labelWithMnemonic = RB.getStringResource("RepositoryPanel.labelAdvanced.txt");
    	// A label without a mnemonic marker yields index -1, and mnemonic 0 then means none.
    	int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
    	int mnemonic = 0;
    	if (mnemonicIndex > -1) {
    		mnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
    	}
    	_advancedOptionsAction = 
    					new AdvancedOptionAction(
    								Util.getLabelWithoutMnemonic(labelWithMnemonic),
    								mnemonic,
    								RB.getStringResource("RepositoryPanel.advancedTooltip.txt"));
    	
    	_nameTextField.setToolTipText(RB.getStringResource("RepositoryPanel.nameTooltip.txt"));
    	if (_viewType == 1 
    		|| _viewType == 0) {
    		_nameTextField.setBehavior(0);
    	} else if (_viewType == 2) {
    		_nameTextField.setBehavior(1);
    	}

    	// This is called from the superclass constructor path, so subclass fields are not yet
    	// initialized when getRepositoryPanel runs.
    	_baseRepositoryPanel = getRepositoryPanel(_viewType, _repositoryDef);
    }

    /**
     * Layout the widgets in a grid bag.  The following layout is used:
     *
     *     +-----------------------+
     *     |    Name/Description   | 
     *     +-----------------------+
     *     |   Repository Specific | 
     *     |         Panel         | 
     *     +-----------------------+
     *     |       Advanced.       |
     *     +-----------------------+
     */
    protected void layoutWidgets() {
    	setLayout(new GridBagLayout());

    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.anchor = GridBagConstraints.FIRST_LINE_START;
    	gbc.gridwidth = GridBagConstraints.REMAINDER;
    	gbc.insets = new Insets(5, 5, 5, 5);
    	gbc.weightx = 1.0;
    	gbc.weighty = 0.0;
    	gbc.fill = GridBagConstraints.BOTH;

    	// Add the name/description panel.
    	gbc.gridx = 0;
    	gbc.gridy = 0;
    	add(createNameDescPanel(), gbc);

    	// Add the repository specific panel.
    	gbc.gridy++;
    	// The row weights stay at 0 until the last filler panel, which takes all the extra
    	// vertical space and keeps the real rows at the top.
    	gbc.weighty = 0.0;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	add(_baseRepositoryPanel, gbc);

    	// Create the advanced options panel.
    	gbc.gridy++;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.weighty = 0.0;
    	add(createAdvancedOptionsPanel(), gbc);

    	// Expand the panel to fill the remaining space.
    	gbc.fill = GridBagConstraints.BOTH;
    	gbc.weightx = 1.0;
    	gbc.weighty = 1.0;
    	gbc.gridy++;
    	add(new JPanel(), gbc);
    }

    /**
     * Creates the panel that contains the advanced options button on it.
     * 
     * @return the advanced options panel.
     */
    private WAPanel createAdvancedOptionsPanel() {
    	WAPanel panel = new WAPanel();
    	panel.setLayout(new GridBagLayout());
    
    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.anchor = GridBagConstraints.FIRST_LINE_START;
    	// RELATIVE makes the empty panel fill everything up to the last column, which pushes the
    	// button to the right edge.
    	gbc.gridwidth = GridBagConstraints.RELATIVE;
    	gbc.insets = new Insets(5, 5, 5, 0);
    	gbc.weightx = 1.0;
    	gbc.weighty = 0.0;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    
    	// Add an empty panel.
    	panel.add(new JPanel(), gbc);
    
    	// Add the button.
    	gbc.anchor = GridBagConstraints.LAST_LINE_END;
    	gbc.fill = GridBagConstraints.NONE;
    	gbc.insets = new Insets(5, 5, 5, 5);
        gbc.weightx = 0.0;
    
    	panel.add(new JButton(_advancedOptionsAction), gbc);
    
    	return panel;
    }

    /**
     * Creates a panel that contains labels and components that relate to repository
     * definition names and descriptions.
     * 
     * @return the name/desc panel.
     */
    private WAPanel createNameDescPanel() {
	    WAPanel panel = new WAPanel();
	    panel.setLayout(new GridBagLayout());
	
	    Insets insetsLabel = new Insets(5,5,0,0);
	    Insets insetsTf = new Insets(5,5,0,5);
	
	    GridBagConstraints gbc = new GridBagConstraints();
	    JLabel jLabel = new JLabel();
	    // Add the label "Name".
	    Util.configureMnemonicForLabel(jLabel, RB.getStringResource("RepositoryPanel.labelName.txt"));
	    jLabel.setLabelFor(_nameTextField);
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.anchor = GridBagConstraints.FIRST_LINE_START;
	    gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = insetsLabel;
	    panel.add(jLabel, gbc);
	
	    // Add the name text field.
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.gridx++;
	    gbc.weightx = 1.0;
	    gbc.insets = insetsTf;
	    panel.add(_nameTextField, gbc);
	
	    // Add the label "Description". 
	    jLabel = new JLabel();
	    Util.configureMnemonicForLabel(jLabel, RB.getStringResource("RepositoryPanel.labelDescription.txt"));
	    jLabel.setLabelFor(_descriptionTextArea);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weightx = 0.0;
	    gbc.gridx = 0;
	    gbc.gridy++;
	    gbc.insets = insetsLabel;
	    panel.add(jLabel, gbc);
	
	    // Add the description text area.
	    JScrollPane jScrollPane = new JScrollPane(_descriptionTextArea, 
	    										  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
	    										  JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	    // Setting a minimum size as well keeps GridBagLayout from collapsing the scroll pane when
	    // space is short.
	    Dimension dimension = new Dimension(SCROLLPANE_WIDTH, SCROLLPANE_HEIGHT);
	    jScrollPane.setPreferredSize(dimension);
	    jScrollPane.setMinimumSize(dimension);
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.gridx++;
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    panel.add(jScrollPane, gbc);
	
	    // Add the label "Auto connect". 
	    jLabel = new JLabel();
	    Util.configureMnemonicForLabel(jLabel, RB.getStringResource("RepositoryPanel.labelAutoConnect.txt"));
	    jLabel.setLabelFor(_autoConnectCheckBox);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.weightx = 0.0;
	    // gridwidth was never set in this panel, so this restates the default of 1.
	    gbc.gridwidth = 1;
	    gbc.gridx = 0;
	    gbc.gridy++;
	    gbc.insets = insetsLabel;
	    panel.add(jLabel, gbc);
	
	    // Add the auto connect checkbox.
	    gbc.gridx++;
	    gbc.insets = new Insets(5, 0, 5, 0);
	    gbc.weightx = 1.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    panel.add(_autoConnectCheckBox, gbc);
	
	    return panel;
    }

    /**
     * Returns the repository definition currently associated with the tab.
     * 
     * @return the repository definition.
     */
    RepositoryDef getRepositoryDef() {
	    return _repositoryDef;
    }

    /**
     * Sets the repository definition for the tab.
     * 
     * @param repositoryDef
     *            the definition.
     */
    void setRepositoryDef(RepositoryDef repositoryDef) {
	    _repositoryDef = repositoryDef;
    }

    /**
     * The repository definition has changed.
     */
    void repositoryDefChanged() {
    	String description = "";
    	String name = "";
    	boolean isAutoConnect = false;

	    // A null definition clears the fields and turns auto-connect off.
	    if (_repositoryDef != null) {
	    	description = _repositoryDef.getDescription();
	    	name = _repositoryDef.getName();
	    	isAutoConnect = _repositoryDef.getAuto();
	    }

	    setDescription(description);
	    setRepositoryDefName(name);
	    setAutoConnect(isAutoConnect);
    }

    /**
     * Returns the repository panel for the current repository type.
     * 
     * @param viewType
     *            the type of view window.
	 * @param repositoryDef
	 *            the repository definition.
     * @return the repository panel.
     */
    protected abstract AbstractRepositoryDefPanel getRepositoryPanel(int viewType, RepositoryDef repositoryDef);

    // Listener for data changes.
    private class DataChangeListener implements DocumentListener, ItemListener {
    	
    	// The original repository definition.
	    private RepositoryDef _origRepositoryDef;

	    private DataChangeListener(RepositoryDef repositoryDef) {
	    	
	        if (repositoryDef != null) {
	            // The listener keeps its own copy of the definition as it was when attached,
	            // because the live definition changes during editing, for example the auto flag in
	            // itemStateChanged.
	            _origRepositoryDef = new RepositoryDef(repositoryDef.getHost(), repositoryDef.getPort(), 
	                repositoryDef.getDomain(), repositoryDef.getBase(), 
	                repositoryDef.getProtocol(), repositoryDef.getName());
	            _origRepositoryDef.setProxy(repositoryDef.getProxy());
	            _origRepositoryDef.setDescription(repositoryDef.getDescription());
	            _origRepositoryDef.setAuto(repositoryDef.getAuto());
                _origRepositoryDef.setIsSecure(repositoryDef.getIsSecure());
	        }
	    }

	    public final void changedUpdate(DocumentEvent documentEvent) {
	    	checkForChanges();
	    }

	    public final void removeUpdate(DocumentEvent documentEvent) {
	    	checkForChanges();
	    }

	    public final void insertUpdate(DocumentEvent documentEvent) {
	    	checkForChanges();
	    }

	    public final void contentsChanged(ListDataEvent listDataEvent) {
	    	checkForChanges();
	    }

	    public final void intervalAdded(ListDataEvent listDataEvent) {
	    	checkForChanges();
	    }

	    public final void intervalRemoved(ListDataEvent listDataEvent) {
	    	checkForChanges();
	    }

	    public final void itemStateChanged(ItemEvent itemEvent) {
	    	// The live definition's auto flag is updated at once, ahead of moveDataToStore.
	    	if(_repositoryDef!=null && itemEvent.getSource()==_autoConnectCheckBox)
	    	{
	    		_repositoryDef.setAuto(itemEvent.getStateChange()==ItemEvent.SELECTED);
	    	}
	    	checkForChanges();
	    }

	    private final void checkForChanges() {
	    	try {
	    		// View type 1 compares against the original; view type 0 is always changed.
	    		if (_viewType == 1) {
	                // Check for changes.
	                boolean isChanged = _origRepositoryDef.getAuto() != _autoConnectCheckBox.isSelected() ||
	                	!Strings.equal(_origRepositoryDef.getName(), _nameTextField.getText().trim(), false, false) ||
	                    !Strings.equal(_origRepositoryDef.getDescription(), _descriptionTextArea.getText().trim(), false, false);
	
	                // Connection fields are compared against the live definition, which the
	                // repository panel updates directly; they do not come from this tab's widgets.
	                if (_baseRepositoryPanel != null) {
	                	RepositoryDef newdef = getRepositoryDef();
	                    isChanged = isChanged ||
	                    		!Strings.equal(_origRepositoryDef.getHost(), newdef.getHost(), false, false) ||
	                    		!Strings.equal(_origRepositoryDef.getPort(), newdef.getPort(), false, false) ||
	                    		!Strings.equal(_origRepositoryDef.getProxy(), newdef.getProxy(), false, false) ||
	                    		!Strings.equal(_origRepositoryDef.getBase(), newdef.getBase(), false, false);
	                }
	                setDataChanged(isChanged);
	            } else 
	            if (_viewType == 0) {
	            	// A new definition in view type 0 is always treated as changed, whatever was
	            	// typed.
	            	setDataChanged(true);
	            }
            
	    	} catch (ClassCastException e) {
	    		MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
	    	}
	    }
    }

    /**
     * Listens for events on the advanced option button.
     */
    private class AdvancedOptionAction extends AbstractAction {
        /**
		 * The serial version UID for this class.
		 */
		private static final long serialVersionUID = 3545240228098226484L;

		/**
	     * Constructor.
	     * 
	     * @param name
	     * 				The name.
	     * @param mnemonic
	     * 				The mnemonic.
	     * @param shortDescription
	     * 				The description.
	     */
	    private AdvancedOptionAction(String name, int mnemonic, String shortDescription) {
	        super(name, mnemonic, shortDescription);
	    }
	    
	    public final void actionPerformed(ActionEvent actionEvent) {
	        if (_repositoryDef == null) {
	            MessageUtil.displayMessage(RB.getStringResource("RepositoryPanel.selectReposDef.txt"), 2);
	        } else {
	            try {
	                // The dialog edits a copy, so cancelling leaves the live definition untouched.
	                RepositoryDef mydef = new RepositoryDef(_repositoryDef.getHost(), _repositoryDef.getPort(), 
	                                              _repositoryDef.getDomain(), _repositoryDef.getBase(), 
	                                              _repositoryDef.getProtocol(), _repositoryDef.getName());
	                mydef.setAuto(_repositoryDef.getAuto());
	                mydef.setDescription(_repositoryDef.getDescription());
	                Map mymap = _repositoryDef.getAdvancedOptions();
	                // The map is shared by reference, not copied, so the panel could change the
	                // live options even when the dialog is cancelled.
	                mydef.setAdvancedOptions(mymap);
	
	                AdvancedOptionsPanel advancedOptionsPanel = new AdvancedOptionsPanel(_viewType, mydef);
	
	                String title = RB.getStringResource("RepositoryPanel.advancedoptiontitle.txt");
	                boolean isModal = true;
	                // When the top-level window is not a Dialog, the dialog opens with no parent.
	                Container container = (Container) getTopLevelAncestor();
	                Dialog parentDialog = null;
	                if (container instanceof Dialog)
	                    parentDialog = (Dialog) container;
	                WAStandardDialog dlg = new WAStandardDialog(parentDialog, title, true, advancedOptionsPanel);
	                // View type 2 is read-only, so only a single button is shown and nothing is
	                // written back.
	                if (_viewType == 2)
	                    dlg.setCancelButtonVisible(false);
	                dlg.setResizable(true);
	                dlg.doLayout();
	                dlg.addComponentListener(new ComponentResizer(dlg));
	                dlg.show();
	
	                if (_viewType != 2) {
	                    //action on cancel button not performed
	                    if (dlg.getReturnValue() != 2) {
	                        advancedOptionsPanel.moveDataToStore();
	                        mymap = mydef.getAdvancedOptions();
	                        _repositoryDef.setAdvancedOptions(mymap);
	                    }
	                }
	            } catch (IllegalArgumentException e) {
	                String cause = e.getLocalizedMessage();
	                if (cause == null)
	                    cause = "";
	                MessageUtil.displayMessage(Message.format(RB.getResources(), "RepositoryPropertyTab.newRepository.ex.fmt.txt", cause), 0);
	            }
	        }
	    }
    }
}
