/*
 * Builds and validates a Swing form for creating or editing a prompt group: its type, label,
 * description, location in the group tree, and hidden/required options. The panel is built in
 * createGroupPanel, then filled from an existing group in initializeFields. After that, changes to
 * the type combo go through actionPerformed, which rebuilds the description and options sub-panels
 * and refills the location list. onApply checks the entered values and reports problems through
 * the generic error handler and the "contentsValid" property. getPromptGroup then builds the
 * resulting group object from the fields.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.ModalChoiceGroup;
import com.ralnoro.prompts.groups.ModalChoiceGroupInterface;
import com.ralnoro.prompts.groups.ModalGroupInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.groups.shared.SharedPromptGroup;
import com.ralnoro.prompts.groups.shared.SharedPromptGroupInterface;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.Config;
import com.ralnoro.swing.visuals.ConfigStateInterface;
import com.ralnoro.swing.visuals.LimitedTextField;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.WideComboBox;
import com.ralnoro.swing.visuals.treetable.TreeTableRow;
import com.ralnoro.text.Message;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/*
 * Panel for creating or editing the general properties of a prompt group.
 */
class GeneralGroupPropertiesPanel  extends BasePanel
implements PromptGroupPanelsInterface,
ActionListener,
PanelInterface,
ValidatePromptNameInterface,
DocumentListener,
GetLocationForPromptInterface,
ConfigStateInterface
{

	/**
	 * Set in initializeValues from promptGroup being non-null. It separates editing from creating
	 * in the location setup, the type choices and the name check.
	 */
	private boolean isEditing;
	/**
	 * Decides whether an existing group is offered a second type in the combo. It also decides
	 * whether getPromptGroup takes the type from the combo or from the group's own element name.
	 */
	private boolean canChangeGroupType;
    /**
     * Read through isContentsValid. Changes should go through setContentsValid so that listeners
     * receive a "contentsValid" property change.
     */
    protected boolean contentsValid = true;
    protected DefaultComboBoxModel model;  // model for group type combo
    /**
     * Created lazily by initializeLocationCombo, which then reuses and clears it on each refill,
     * so the location combo keeps one model.
     */
    protected DefaultComboBoxModel locationModel;
	protected LimitedTextField labelTextField;
	private JTextField parameterTextField;
	private JTextArea descriptionTextArea;
	protected PromptGroupInterface promptGroup;   // prompt group being edited
    private PromptGroupInterface parentPromptGroup;
    private PromptGroupInterface rootPromptGroup;  // root of the prompt object tree
    protected ComboBox groupTypeCombo;
    private WideComboBox locationCombo;
	private JCheckBox hiddenCheckBox;  // "Hidden" check box
	private JCheckBox requiredCheckBox; // "Required" check box
	/**
	 * Type value the sub-panels were last built for. actionPerformed compares new selections
	 * against it so rebuilds happen only on a real change, and getState uses it to pick the help
	 * state.
	 */
	private String groupTypeSelectedItem;
    /**
     * Parameter name of an edited modal group as loaded. shouldValidateName uses it to detect a
     * rename, and onApply uses it to pick the validation mode.
     */
    private String originalParameterLabel;
	
	
	private JPanel optionsPanel;
	private JPanel descriptionPanel;
    private Config config;
    /**
     * Kind of parent supplied to the string constructor. It selects the type choices in
     * createGroupTypeComboBox, and the value "ModalGroup" fixes the type.
     */
    private String parentPromptGroupString;
    /**
     * When present, onApply scans column 0 of each row for sibling choice-group values to detect
     * duplicates.
     */
    protected DefaultTableModel tableModel; 
    private ValueItem modalChoiceGroupValueItem;

    
	private static final long serialVersionUID = 3257563988660598326L;
	protected static final String RB_KEY = "General Group Properties.";


    /**
     * Edits promptGroup with its type fixed, or creates a group when it is null. The focus request
     * is queued with invokeLater so it runs after construction returns and the label field has
     * been built.
     */
    public GeneralGroupPropertiesPanel(PromptGroupInterface promptGroup, PropertiesCommunicator communicator) {

    	super(communicator);
    	this.promptGroup = promptGroup;
    	canChangeGroupType = false;
    	initializeValues();
        
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                labelTextField.requestFocus();
            }
        });

    }
    
    /**
     * Same as the two-argument form, except the caller decides whether an existing group may
     * switch type.
     */
    public GeneralGroupPropertiesPanel(PromptGroupInterface promptGroup, PropertiesCommunicator communicator, boolean canChangeGroupType) {

        super(communicator);
        this.promptGroup = promptGroup;
        this.canChangeGroupType = canChangeGroupType;
        initializeValues();
        
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                labelTextField.requestFocus();
            }
        });

    }

    /**
     * Used for a new group under a parent of the named kind. promptGroup stays null here, so
     * isEditing is false. Only a "ModalGroup" parent fixes the type.
     */
    public GeneralGroupPropertiesPanel(String parentPromptGroupString, PropertiesCommunicator communicator) {

    	super(communicator);
    	this.parentPromptGroupString = parentPromptGroupString;
    
    	if("ModalGroup".equals(parentPromptGroupString)) {
   			canChangeGroupType = false;
    	}
    	else {
    		canChangeGroupType = true;
    	}
    	
    	initializeValues();
        
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                labelTextField.requestFocus();
            }
        });
        
        if(isEditing) {
        	if(promptGroup instanceof ModalChoiceGroupInterface || promptGroup instanceof ModalGroupInterface) {
        		groupTypeCombo.setEnabled(false);
        	}
        }

    }
    
    public GeneralGroupPropertiesPanel(boolean isModalChoiceGroup, PropertiesCommunicator communicator) {

    	super(communicator);
        
		initializeValues();
    
    }

    GeneralGroupPropertiesPanel(PropertiesCommunicator communicator) {
    	super(communicator);
    	initializeValues();
    	canChangeGroupType = false;
    }
    
    GeneralGroupPropertiesPanel(PropertiesCommunicator communicator, DefaultTableModel tableModel) {
    	super(communicator);
    	initializeValues();
    	canChangeGroupType = false;
    }

    /**
     * promptGroup must be assigned before this call because isEditing is derived from it. The root
     * group is fetched before createGroupPanel because the location setup reads it.
     */
    private void initializeValues() {

        contentsValid = true;
        
        this.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        
        isEditing = (promptGroup != null);
        rootPromptGroup = communicator.getRootPromptGroup();
        createGroupPanel();
        this.setPreferredSize(new Dimension(500, 400));
		
	}
    
	/**
	 * Lays out the rows and fills them from the edited group. The type is read again after
	 * initializeFields, since setGroupType may have changed the selection. The action listener is
	 * attached last so that these programmatic selections do not trigger actionPerformed.
	 */
	protected void createGroupPanel() {

        boolean enableLocationSelector = communicator.isLocationSelectorEnabled();
        
        // main panel layout
        AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(-1, 1, 5, 10, true, false, true);
        this.setLayout(mainLayout);
        
        // *************************************************************************
        // group type
        // *************************************************************************
        createGroupTypeComboBox();
        JLabel groupTypeLabel = new JLabel(RB.getStringResource("groupType.txt"));
        // DefaultComboBoxModel selects the first element added, so without an edited group this is
        // the first type offered. The cast needs a non-null selected ValueItem.
        groupTypeSelectedItem = (String)((ValueItem)groupTypeCombo.getSelectedItem()).getValue();
        groupTypeLabel.setLabelFor(groupTypeCombo);

        // *************************************************************************
        // user prompt text
        // *************************************************************************
        JLabel userLabel = new JLabel(RB.getStringResource("userLabel.txt"));
        labelTextField = new LimitedTextField();
        labelTextField.setMaxCharacters(60);
        userLabel.setLabelFor(labelTextField);
        
        // *************************************************************************
        // description
        // *************************************************************************
        descriptionPanel = new JPanel();
        // For an existing group, the description variant follows the group's class. For a new
        // group it follows the combo's current selection.
        if(promptGroup != null) {
        	if(promptGroup instanceof ModalGroupInterface) {
        		makeDescriptionPanel("ModalGroup");
        	}
        	else if(promptGroup instanceof ModalChoiceGroupInterface) {
        		makeDescriptionPanel("ModalChoiceGroup");
        	}
        	else {
            	makeDescriptionPanel("PromptGroup");
        	}
        }
        else {
        	if(getGroupType().equals("ModalGroup")) {
        		makeDescriptionPanel("ModalGroup");
        	}
        	else if(getGroupType().equals("ModalChoiceGroup")) {
        		makeDescriptionPanel("ModalChoiceGroup");
        	}
        	else {
        		makeDescriptionPanel("PromptGroup");
        	}
        }
        
        // *************************************************************************
        // location
        // *************************************************************************
        JLabel locationLabel = new JLabel(RB.getStringResource("location.txt"));
        locationCombo = new WideComboBox();
        locationCombo.setPopupStyle(5);
        locationLabel.setLabelFor(locationCombo);

        parentPromptGroup = null;
        Object parentObject = null;
        // Location is only worked out for an edited group that is not the root itself.
        if(isEditing && (rootPromptGroup != null) && (promptGroup != rootPromptGroup)) {

            // The parent is the element just before the last in the path. For example, a path
            // [root, A, group] of size 3 gives A at index 1. A path shorter than two leaves
            // parentObject null, so no parent is set and the location stays disabled.
            List ancestors = communicator.getPathToPrompt();
            int ancestorsSize = ancestors.size();
    
            if(ancestorsSize >= 2) {
                parentObject = ancestors.get(ancestorsSize - 2);
            }
            
            // The renderer and list are only set up when the selector is enabled and the parent
            // really is a group; otherwise parentPromptGroup stays null.
            if(enableLocationSelector && parentObject != null && (parentObject instanceof PromptGroupInterface)) {
                PromptObjectComboBoxRenderer renderer = new PromptObjectComboBoxRenderer(rootPromptGroup, promptGroup, locale);
                locationCombo.setRenderer(renderer);
                parentPromptGroup = (PromptGroupInterface)parentObject;
                initializeLocationCombo(null);
                locationLabel.setLabelFor(locationCombo);
            }
        
        }
        
        // *************************************************************************
        // options
        // *************************************************************************
        optionsPanel = new JPanel();
        // The Required box is shown only for modal groups, judged by the existing group's class
        // or, for a new group, by the selected type.
        if(promptGroup != null) {
        	if(promptGroup instanceof ModalGroupInterface) {
        		makeOptionsPanel(true);
        	}
        	else {
        		makeOptionsPanel(false);
        	}
        }
        else {
            if("ModalGroup".equals(getGroupType())) {
            	makeOptionsPanel(true);
            }
            else {
            	makeOptionsPanel(false);
            }
        }
        
        // *************************************************************************
        // add components
        // *************************************************************************
        this.add(groupTypeLabel);
        this.add(groupTypeCombo);
        this.add(userLabel);
        this.add(labelTextField);
        this.add(descriptionPanel);
        this.add(locationLabel);
        // Location widgets start disabled. They are enabled only when the selector is on, root and
        // parent are known, and no ancestor is a shared group.
        locationLabel.setEnabled(false);
        this.add(locationCombo);
        locationCombo.setEnabled(false);

		if(enableLocationSelector) {
	        if(rootPromptGroup != null && parentPromptGroup != null) {
	            if(!communicator.hasAncestorSharedGroup()) {
	                if(setLocationComboSelectedItem() || (locationCombo.isEnabled() == false)) {
	                    locationLabel.setEnabled(true);
	                    locationCombo.setEnabled(true);
	                }
	            }
	        }
		}

        this.add(optionsPanel);
       
        // *************************************************************************
        // initialize display
        // *************************************************************************
       initializeFields();

       // Re-read after initializeFields so that the first actionPerformed compares against the
       // type actually loaded.
       groupTypeSelectedItem = (String)((ValueItem)groupTypeCombo.getSelectedItem()).getValue();
    
       groupTypeCombo.addActionListener(this);

	}

	/**
	 * A null groupType prunes the list relative to the edited group. A type value prunes it for
	 * that type after a type change. With a shared ancestor, only the current parent is offered
	 * and the combo is disabled, so the group cannot be moved. A null group list leaves the combo
	 * empty.
	 */
	private void initializeLocationCombo(String groupType) {
	    if(locationModel == null) 
	    	{    		
	    		locationModel = new DefaultComboBoxModel();
	    	}
	        else 
	        {
             locationModel.removeAllElements();
             
            }
	         
	        locationCombo.setModel(locationModel);
	        
            if(!communicator.hasAncestorSharedGroup()) 
            {
            	List prunedList = null;
               List things = communicator.getGroupListModel();
               
	            if(null != things)
	            {
               if(groupType != null)
               {
               prunedList = PromptUtility.pruneListForGroupType(things, groupType);
               }
               else
               {
            	prunedList = PromptUtility.pruneList(things, promptGroup);
               }
               
               for(int i=0; i<prunedList.size(); i++) 
	                { 
	                    locationModel.addElement(prunedList.get(i));
	                }               
	            } 
            }
                else 
                {
                locationModel.addElement(new ValueItem(parentPromptGroup.getPromptGroupLabel(locale), parentPromptGroup));
                locationCombo.setEnabled(false);
                }
                
	}
	
	/**
	 * Uses the same pruning choice as initializeLocationCombo. The difference is that it builds
	 * the candidates from the root tree with createListModel, not from the communicator's list,
	 * and it returns them without touching the combo.
	 */
	List getPrunedList(String groupType)
	{
	List things = PromptUtility.createListModel(rootPromptGroup, promptGroup, locale);
    List prunedList = null;
    
    if(groupType != null) 
    {
    	prunedList = PromptUtility.pruneListForGroupType(things, groupType);   
    }   
    else 
    {
    	prunedList = PromptUtility.pruneList(things, promptGroup);
    }
    
    return prunedList;
	}   
	

    /**
     * Linear search for the item whose value equals parentPromptGroup; the first match is
     * selected. For example, a parent at index 2 of 4 selects index 2 and returns true. With no
     * match it returns false and leaves the selection unchanged. Requires parentPromptGroup to be
     * non-null.
     */
    private boolean setLocationComboSelectedItem() {
        
    	int modelSize = locationModel.getSize();
        boolean found = false;
        
        for(int i=0; i<modelSize; i++) 
        {
            Object currentObject = ((ValueItem)locationCombo.getItemAt(i)).getValue();
            
            if(parentPromptGroup.equals(currentObject)) {
                locationCombo.setSelectedIndex(i);
                found = true;
                break;
            }

        }
        
        return found;

    }

	/**
	 * An existing group is tested in the order modal choice, modal, transparent, then standard. An
	 * existing standard group gets [Standard, Transparent] when its type may change, or only
	 * [Standard] otherwise. A transparent group gets [Standard, Transparent] or [Transparent]. For
	 * a new group, parent "TransparentGroup" or "ModalChoiceGroup" offers Transparent and Modal,
	 * parent "ModalGroup" offers only modal choice, and other strings offer all three.
	 */
	protected void createGroupTypeComboBox() {

		groupTypeCombo = new ComboBox();
	    model = new DefaultComboBoxModel();
	    
	    modalChoiceGroupValueItem = PromptUtility.newModalChoiceGroupValueItem();
	    
	    if(promptGroup != null) {
	    	if(promptGroup instanceof ModalChoiceGroupInterface) {
	    		model.addElement(modalChoiceGroupValueItem);
	    	}
	    	else if(promptGroup instanceof ModalGroupInterface) {
	    		model.addElement(PromptUtility.newModalGroupValueItem());
	    	}
	    	else if(promptGroup instanceof TransparentGroupInterface) {
	    		if(canChangeGroupType) {
	    			model.addElement(PromptUtility.newStandardGroupValueItem());
	    		}
	    		model.addElement(PromptUtility.newTransparentGroupValueItem());
	    	}
	        else {
                    model.addElement(PromptUtility.newStandardGroupValueItem());
                    if(canChangeGroupType) {
                    	model.addElement(PromptUtility.newTransparentGroupValueItem());
                    }
	        }
	    }
	    else if(parentPromptGroupString != null) {
	    	if("TransparentGroup".equals(parentPromptGroupString)) {
	    		model.addElement(PromptUtility.newTransparentGroupValueItem());
	    		model.addElement(PromptUtility.newModalGroupValueItem());
	    	}
	    	else if("ModalGroup".equals(parentPromptGroupString)) {
	    		model.addElement(modalChoiceGroupValueItem);
	    	}
	    	  else if(isEditing) {
	    	    model.addElement(PromptUtility.newStandardGroupValueItem());
	            model.addElement(PromptUtility.newTransparentGroupValueItem());
	            model.addElement(PromptUtility.newModalGroupValueItem());
              }
	    	else if("ModalChoiceGroup".equals(parentPromptGroupString)){
                 model.addElement(PromptUtility.newTransparentGroupValueItem());
                 model.addElement(PromptUtility.newModalGroupValueItem());
	    	}
       else{	    
    	model.addElement(PromptUtility.newStandardGroupValueItem());
	    model.addElement(PromptUtility.newTransparentGroupValueItem());
	    model.addElement(PromptUtility.newModalGroupValueItem());
       }
     }
       
	    groupTypeCombo.setModel(model);
        // A shared group keeps its type, so the combo is disabled.
        if(promptGroup instanceof SharedPromptGroupInterface) {
        	groupTypeCombo.setEnabled(false);
        }

	}
	
	/**
	 * Rebuilds the description panel for a type. Any text already in the description area is moved
	 * into the new area. The parameter field is created fresh for both modal types, so its text is
	 * not carried across a type switch. Other types add no parameter row to the panel.
	 */
	private void makeDescriptionPanel(String groupType) {
		
		boolean preserveText = (descriptionTextArea != null);
		String previousDescription = null;
		if(preserveText) {
			previousDescription = descriptionTextArea.getText();
		}
		
		descriptionPanel.removeAll();

		AutoSizingGridLayout descriptionLayout = new AutoSizingGridLayout(-1, 1, 5, 10, true, false, true);
		descriptionPanel.setLayout(descriptionLayout);

        JLabel descriptionLabel = new JLabel(RB.getStringResource("description.txt"));
        descriptionTextArea = new JTextArea();
		descriptionTextArea.setRows(5);
		descriptionTextArea.setFont(UIManager.getFont("TextField.font"));
        JScrollPane scrollPane = new JScrollPane(descriptionTextArea);
        descriptionLabel.setLabelFor(scrollPane);
        
        if(preserveText) {
        	descriptionTextArea.setText(previousDescription);
        }
		
        // A modal group asks for a name, while a modal choice group asks for a value; both use
        // parameterTextField.
        if("ModalGroup".equals(groupType)) {
            JLabel parameterLabel = new JLabel(RB.getStringResource("name.txt"));
	        parameterTextField = new JTextField();
	        parameterLabel.setLabelFor(parameterTextField);
            descriptionPanel.add(parameterLabel);
            descriptionPanel.add(parameterTextField);
		}
    	else if("ModalChoiceGroup".equals(groupType)) {
	        JLabel parameterLabel = new JLabel(RB.getStringResource("value.txt"));
	        parameterTextField = new JTextField();
	        parameterLabel.setLabelFor(parameterTextField);
	        descriptionPanel.add(parameterLabel);
	        descriptionPanel.add(parameterTextField);
    	}
		
        descriptionPanel.add(descriptionLabel);
        descriptionPanel.add(scrollPane);
        
        revalidate();

	}
	
	/**
	 * Rebuilds the options box and keeps the Hidden check state. requiredCheckBox is assigned only
	 * when showRequired is true, as a new, unchecked box. Shared groups get the options disabled.
	 */
	private void makeOptionsPanel(boolean showRequired) {
		
		boolean preserveHidden = (hiddenCheckBox != null);
		boolean hiddenValue = false;
		if(preserveHidden) {
			hiddenValue = hiddenCheckBox.isSelected();
		}
		
		optionsPanel.removeAll();
		
        AutoSizingGridLayout optionsLayout = new AutoSizingGridLayout(1, -1, 5, 10, true, false, false);
        optionsPanel.setLayout(optionsLayout);
        optionsPanel.setBorder(BorderFactory.createTitledBorder(RB.getStringResource("options.txt")));

		hiddenCheckBox = new JCheckBox(RB.getStringResource("hidden.txt"));
		optionsPanel.add(hiddenCheckBox);
		if(preserveHidden) {
			hiddenCheckBox.setSelected(hiddenValue);
		}
		
        if(showRequired) {
			requiredCheckBox = new JCheckBox(RB.getStringResource("required.txt"));
			optionsPanel.add(requiredCheckBox);
        }
        
        if(promptGroup instanceof SharedPromptGroupInterface) {
            enableOptionsPanel(false);
        }

	}
	
    /**
     * Returns the value string of the selected ValueItem. Assumes the selection is non-null.
     */
    private String getGroupType() {
        return (String)((ValueItem)groupTypeCombo.getSelectedItem()).getValue();
    }

    private void setGroupType(ValueItem groupType) {
        groupTypeCombo.setSelectedItem(groupType);
    }
    
    /**
     * Builds the result rather than updating the group in place. Unless the group is a
     * SharedPromptGroup, a new instance is created by the factory from the type's element name and
     * replaces the promptGroup field, and the field values are then copied into it. The type is
     * the group's own element name when it exists and cannot change, otherwise the combo value. If
     * the factory throws, the error is logged and promptGroup keeps its previous value.
     */
    public PromptGroupInterface getPromptGroup() {
        PromptObjectFactory factory = PromptObjectFactory.getInstance();
        LoggerFactoryInterface logFactory = communicator.getLoggerFactory();
        String type = null;
        if ( !canChangeGroupType && null != promptGroup ){
        	type = promptGroup.getDefinitionElementName();
        }
        else
        	type = getGroupType();
        	
        if(!(promptGroup instanceof SharedPromptGroup)) {
            try {
                promptGroup = (PromptGroupInterface)factory.newObject(type);    
            }
            catch(ClassNotFoundException e) {
                LoggerRepository.getLogger(PromptGroupUtility.class.getName(), logFactory).error(e.getMessage(), e);
            }
            catch(InstantiationException e) {
                LoggerRepository.getLogger(PromptGroupUtility.class.getName(), logFactory).error(e.getMessage(), e);
            }
            catch(IllegalAccessException e) {
                LoggerRepository.getLogger(PromptGroupUtility.class.getName(), logFactory).error(e.getMessage(), e);
            }
        }
       
        ((ComponentLogFactoryInterface)promptGroup).setLoggerFactory(logFactory); 
        
        // Required maps to a minimum value count of 1, unchecked to -1. This branch needs
        // requiredCheckBox and parameterTextField, which are built whenever the panels were made
        // for ModalGroup.
        if(promptGroup.getDefinitionElementName().equals("ModalGroup")) {
            MutableSelectableDefinitionInterface promptDefinition = 
                    (MutableSelectableDefinitionInterface)((ModalGroupInterface)promptGroup).getChoiceDefinition();
            promptDefinition.setMinimumValueCount((requiredCheckBox.isSelected() == true) ? 1 : -1);
            promptDefinition.setPromptName(parameterTextField.getText());
        } 
        else if(promptGroup.getDefinitionElementName().equals("ModalChoiceGroup")) {
            ((ModalChoiceGroup)promptGroup).setValue(parameterTextField.getText()); 
        }

        // Label and description are stored for the panel's locale.
        promptGroup.setPromptGroupLabel(labelTextField.getText(), locale);
        promptGroup.setPromptGroupDescription(descriptionTextArea.getText(), locale);
        promptGroup.setPromptGroupHidden(hiddenCheckBox.isSelected());
        
        return promptGroup;
    }

	/**
	 * Copies the edited group into the fields; it does nothing for a new group. Required is only
	 * ever turned on, because the box starts unchecked. For shared groups the parameter field is
	 * made read-only.
	 */
	public void initializeFields() {
		if(promptGroup != null) {
		    setGroupType(findValueItem(PromptUtility.getGroupTypeID(promptGroup)));
            labelTextField.setText(promptGroup.getPromptGroupLabel(locale));
            descriptionTextArea.setText(promptGroup.getPromptGroupDescription(locale));
            hiddenCheckBox.setSelected(promptGroup.isPromptGroupHidden());
            if(promptGroup instanceof ModalChoiceGroupInterface) {
                parameterTextField.setText(((ModalChoiceGroupInterface)promptGroup).getValue());
                if(promptGroup instanceof SharedPromptGroup) {
                	parameterTextField.setEnabled(false);
                }
            }
            else if(promptGroup instanceof ModalGroupInterface) {
                SelectableDefinitionInterface promptDefinition = 
                        (SelectableDefinitionInterface)((ModalGroupInterface)promptGroup).getChoiceDefinition();
                if(promptDefinition.getMinimumValueCount() > 0) {
                    requiredCheckBox.setSelected(true);
                }
                parameterTextField.setText(promptDefinition.getPromptName());
                // Recorded so that shouldValidateName can tell whether the name was changed.
                originalParameterLabel = promptDefinition.getPromptName();

                if(promptGroup instanceof SharedPromptGroup) {
                    parameterTextField.setEnabled(false);
                }
            }
		}
	}

    /**
     * Sets the enabled state of both boxes; the Required box is skipped when it was never built.
     * Enabling does not undo the text and colour change applied below to shared groups.
     */
    private void enableOptionsPanel(boolean enabled) {
        hiddenCheckBox.setEnabled(enabled);
        if(requiredCheckBox != null) {
            requiredCheckBox.setEnabled(enabled);
        }
        
        if(!enabled && promptGroup instanceof SharedPromptGroupInterface) {
            if(requiredCheckBox != null) {
                requiredCheckBox.setText("<html>" + RB.getStringResource("required.txt") + "<html>");
                requiredCheckBox.setForeground(SystemColor.textText);
            }
            hiddenCheckBox.setText("<html>" + RB.getStringResource("hidden.txt") + "<html>");
            hiddenCheckBox.setForeground(SystemColor.textText);
            
        }
        
    }
	
	/**
	 * Design-time event handler for group type combo box.
	 */
	public void actionPerformed(ActionEvent e) {

        // Runs for each combo action, including reselecting the same item. Nothing happens unless
        // the value differs from groupTypeSelectedItem. For example, Standard to ModalGroup adds
        // the name field and the Required box, and the Hidden state survives because
        // makeOptionsPanel reads the old box before replacing it.
        String currentGroupType = (String)((ValueItem)groupTypeCombo.getSelectedItem()).getValue();
   
        if(!groupTypeSelectedItem.equals(currentGroupType)) {
		
            optionsPanel.removeAll();
    	
            if("ModalGroup".equals(currentGroupType)) {
                makeDescriptionPanel("ModalGroup");
                makeOptionsPanel(true);
            }
            else if("ModalChoiceGroup".equals(currentGroupType)) {
            	makeDescriptionPanel("ModalChoiceGroup");
            	makeOptionsPanel(false);
            }
            else {
            	makeDescriptionPanel("PromptGroup");
            	makeOptionsPanel(false);
            }
            
            // For an edited group with a known parent, the location list is pruned again for the
            // new type and the parent is selected again.
            if(isEditing && (rootPromptGroup != null && parentPromptGroup != null)) {
            	initializeLocationCombo(currentGroupType); // need to exclude certain groups based on the group type
                setLocationComboSelectedItem();
            }
		
            // Fired before the field is updated so listeners receive both the old and the new
            // type.
            firePropertyChange("groupType", groupTypeSelectedItem, currentGroupType);
            groupTypeSelectedItem = currentGroupType;
            
            updateUI();
        
    	}

	}
    
    /**
     * Returns the group chosen as the new parent. It returns null when the combo is missing,
     * nothing is selected, or the selection is not a ValueItem.
     */
    public Object getLocationForPrompt() {
        if(locationCombo != null) {
            Object selectedItem = locationCombo.getSelectedItem();
            if(selectedItem != null && (selectedItem instanceof ValueItem)) {
                Object o = ((ValueItem)selectedItem).getValue();
                return o;
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }

	/**
	 * Linear search of the type model by value id. Returns null for a null id or when no item
	 * matches.
	 */
	private ValueItem findValueItem(String id) {
        if(id != null) {
            int listSize = model.getSize();
            for(int i=0; i<listSize; i++) {
                ValueItem valueItem = (ValueItem)model.getElementAt(i);
                if(valueItem.getValue().equals(id)) {
                    return valueItem;
                }
            }
        }
        return null;
	}
	
    /**
     * Returns null for every input.
     */
    public Collection validatePromptName(int mode, PromptDefinitionInterface prompt, PromptGroupInterface promptGroup) {
        return null;
    }

    /**
     * Returns an empty list for any name.
     */
    public Collection validatePromptName(String promptName, boolean isEditing) {
        ArrayList errors = new ArrayList();
        return errors;
    }

	/**
	 * Returns false only when the label is null or blank, for example "   ". Every other path, the
	 * name-check branch included, returns true.
	 */
	boolean hasValidFields() {

        String labelValue = labelTextField.getText();

        if(labelValue == null || labelValue.trim().length() == 0) {
        	return false;
        }
        
        if(shouldValidateName()) {
    
            ValidatePromptNameInterface nameValidator = communicator.getNameValidator();
    	    	    
            MutablePromptDefinitionInterface prompt = new TextDefinition();
            prompt.setPromptName(parameterTextField.getText());

            return true;
        }
        else {
            return true;
        }
		
   	}	
    
    /**
     * Removing the listener first means it is registered at most once even if enabled twice, since
     * Swing documents accept duplicate listeners. Passing false just removes it.
     */
    public void enableListener(boolean enable) {
        labelTextField.getDocument().removeDocumentListener(this);
     
    	if(enable) {
            labelTextField.getDocument().addDocumentListener(this);
        }
    	
    }

    /**
     * Any edit to the label clears an invalid state left by an earlier onApply, so the dialog can
     * be applied again.
     */
    public void insertUpdate(DocumentEvent e) {
        if(!isContentsValid()) {
            setContentsValid(true);
        }
    }

    public void removeUpdate(DocumentEvent e) {
        if(!isContentsValid()) {
            setContentsValid(true);
        }
    }

    public void changedUpdate(DocumentEvent e) {
        if(!isContentsValid()) {
            setContentsValid(true);
        }
    }
    
    /**
     * Decides whether onApply runs the name validator. It returns false with no parameter field or
     * no validator, and true for any new group. When editing, it returns true only if the
     * parameter name differs from originalParameterLabel, with exactly one null side counting as a
     * change. For example, original "region" with text "region" gives false, and text "area" gives
     * true.
     */
    private boolean shouldValidateName() {
        if(parameterTextField == null) {
            return false;
        }
        
        if(groupTypeSelectedItem != "ModalGroup") {
            return false;    
        }

        ValidatePromptNameInterface nameValidator = communicator.getNameValidator();
        if(nameValidator != null) {
         
            if(!isEditing) {
                return true;    
            }
            String currentParameterLabel = parameterTextField.getText();
            if(originalParameterLabel == null && currentParameterLabel == null) {
                return false;  
            }
            else if(originalParameterLabel != null && currentParameterLabel != null) {
                if(originalParameterLabel.equals(currentParameterLabel)) {
                    return false;
                }
                else {
                    return true;
                }
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }
        
    }

    /**
     * Starts from valid, and each failed check reports through the generic error handler when one
     * is set. The checks run in order: blank label, then the name validator, then the modal choice
     * duplicate checks (only while continueValidating holds). The hidden-group check runs whatever
     * the earlier results.
     */
    public void onApply() {

        this.setContentsValid(true);

		boolean continueValidating = true;
		
		String labelValue = labelTextField.getText();
		
		if(labelValue == null || labelValue.trim().length() == 0) {
	    	continueValidating = false;

			String errMsg = Message.format(RB.getStringResource("noBlankPromptText.fmt.txt"),
										   RB.getStringResource("promptTextNoColon.txt"));
			if (this.getGenericErrorHandler() != null) {
				getGenericErrorHandler().handleError(this,
                                                     new Message(errMsg),
                                                     null);
			}

			labelTextField.requestFocus();
			
			this.setContentsValid(false);
		    
        }
		else {

            if(this.shouldValidateName()) {
   
                ValidatePromptNameInterface nameValidator = communicator.getNameValidator();
   	    	    
                // The validator receives the group's current choice definition and the group
                // itself.
                PromptDefinitionInterface promptForValidation = ((ModalGroupInterface)promptGroup).getChoiceDefinition();

                // 0 when adding a new name, 1 when editing an existing one
                int mode = (originalParameterLabel == null) ? 0 : 1;
                Collection errors =  nameValidator.validatePromptName(
                    mode,
                    promptForValidation,
                    promptGroup);

                // Any error stops the later duplicate checks. The "errorPanel" property change is
                // fired before the joined messages are shown and focus moves to the parameter
                // field.
                if(errors.size() > 0) {
                   
                    continueValidating = false;

                    firePropertyChange("errorPanel", null,"GeneralPromptPropertiesPanel");

                    String errorMessage = PromptUtil.formatErrorMessages(errors);
					if (this.getGenericErrorHandler() != null) {
						getGenericErrorHandler().handleError(this,
                                                             new Message(errorMessage),
                                                             null);
					}
					parameterTextField.requestFocus();
                    
                    this.setContentsValid(false);
                
                }
            }
        }
		
		Object comboValue = ((ValueItem)groupTypeCombo.getSelectedItem()).getValue();

        // If nobody is setting valid to false, then we can check the other things.
		//
		if(continueValidating && "ModalChoiceGroup" == comboValue){
		
			// Sibling values come from the first source that applies: the table rows, the known
			// parent modal group, or the modal group selected on the main panel.
			if(tableModel != null){
			
				int tableSize = tableModel.getRowCount();
		
		
				String currentValue = parameterTextField.getText();
			
				ArrayList valuesMap = new ArrayList();
		
				// Collects the value of each row whose column 0 holds a choice group and skips
				// other rows. For example, rows with values "a" and "b" and a field holding "b"
				// give the duplicate error.
				for (int i=0; i<tableSize;i++){
		
					Object choiceGroup = tableModel.getValueAt(i,0);
			
					if (choiceGroup instanceof ModalChoiceGroupInterface){
					
						ModalChoiceGroupInterface mcg = (ModalChoiceGroupInterface)choiceGroup;
					
						String value = ((ModalChoiceGroupInterface)choiceGroup).getValue();
						valuesMap.add(value);
				
			
					}
				
				}
		
				if (valuesMap.contains(currentValue)) {  // BE CAREFULL - need to make sure we are not comparing ourselves here...
   
				  	
					firePropertyChange("errorPanel", null,"GeneralPromptPropertiesPanel");

					String errorMessage = RB.getStringResource("duplicateModalChoiceValuesValidate.txt");

					if (this.getGenericErrorHandler() != null) {
						getGenericErrorHandler().handleError(this,
                                                             new Message(errorMessage),
                                                             null);
					  
						this.setContentsValid(false);
					}
				

				} // if
			}
			else if(promptGroup != null && parentPromptGroup != null &&
				parentPromptGroup instanceof ModalGroupInterface){

				String errorMessage = RB.getStringResource("duplicateModalChoiceValuesValidate.txt");

				// Any entries returned for the parent are reported with the same duplicate-value
				// message.
				Collection badValues = PromptUtil.validatePromptGroup(parentPromptGroup, locale);

				if(badValues.size() > 0){

						if (this.getGenericErrorHandler() != null) {
							getGenericErrorHandler().handleError(this,
                                                                 new Message(errorMessage),
                                                                 null);

							this.setContentsValid(false);
					  		} // if

				}// if



			
			}

			else{
			
				String errorMessage = RB.getStringResource("duplicateModalChoiceValuesValidate.txt");
				// The selected object counts as the parent either directly or as the user object
				// of a TreeTableRow.
				Object communicatorObject =  communicator.getSelectedObjectOnMainPanel();
				ModalGroupInterface modalParent = null;
				if(communicatorObject instanceof ModalGroupInterface){
					modalParent = (ModalGroupInterface) communicatorObject;
				}
				else if(communicatorObject instanceof TreeTableRow && ( ((TreeTableRow)communicatorObject).getUserObject() instanceof ModalGroupInterface)){
					modalParent = (ModalGroupInterface) ((TreeTableRow)communicatorObject).getUserObject();
					
				}

				if(modalParent != null){
					// A non-null result means a choice group with this value already exists under
					// that parent.
					Object valueOfAnItem = modalParent.getModalChoiceGroupForValue(parameterTextField.getText()); 
					if( valueOfAnItem != null ){
			

						if (this.getGenericErrorHandler() != null) {
							getGenericErrorHandler().handleError(this,
                                                                 new Message(errorMessage),
                                                                  null);
							this.setContentsValid(false);
					  		} // if
					} // if
				} // if    
			
			
			
			
			}		
		
		
		

		
		}

		
		// Now that we have done the actual validity checking on the group, let's see if
		// we will have invalid prompts when it gets hidden.
		if(promptGroup != null && promptGroup.isPromptGroupHidden()) {
			
			// This check inspects the group selected on the main panel, which may differ from
			// promptGroup.
			Object selectedObject = communicator.getSelectedObjectOnMainPanel();
			PromptGroupInterface selectedGroup = null;
			if(selectedObject instanceof PromptGroupInterface) {
				selectedGroup = (PromptGroupInterface)selectedObject;
			}
			else if(selectedObject instanceof TreeTableRow && 
                    ((TreeTableRow)selectedObject).getUserObject() instanceof PromptGroupInterface) {
				selectedGroup = (PromptGroupInterface)((TreeTableRow)selectedObject).getUserObject();
			}
			if(selectedGroup != null) {
				List promptsInGroup = selectedGroup.getPromptDefinitions(true);
				
				Iterator iter = promptsInGroup.iterator();
				while(iter.hasNext()) {
					Object nextItem = iter.next();
					if(nextItem instanceof PromptDefinitionInterface) {
						PromptDefinitionInterface nextPrompt = (PromptDefinitionInterface)nextItem;
						// Each required prompt without a default produces its own message. For
						// example, two such prompts give two errors.
						if(nextPrompt.isRequired()) {
							if(nextPrompt.isDefaultValueSet() == false) {
								// A required prompt without a default value cannot be in a hidden group.
								if (this.getGenericErrorHandler() != null) {
                                    getGenericErrorHandler().handleError(this,
                                                                         new Message(Message.format(RB.getStringResource("hiddenRequiredEmptyPrompt.fmt.txt"), nextPrompt.getPromptLabel(locale))),
                                                                         null);
                                    this.setContentsValid(false);
				
								}
							}
						}
					}
				}
				
			}
		}
       	
    }

	public void onCancel() {
	}

	public void onClose() {
	}

	/**
	 * @see com.ralnoro.swing.visuals.PanelInterface#getDialogTitle()
	 */
	public String getDialogTitle() {
		return "";
	}
	/**
	 * @see com.ralnoro.swing.visuals.PanelInterface#getTabTitle()
	 */
	public String getTabTitle() {
		return "";
	}

	/**
	 * @see com.ralnoro.swing.visuals.PanelInterface#getPanel()
	 */
	public JComponent getPanel() {
		return this;

	}

	/**
	 * @see com.ralnoro.swing.visuals.PanelInterface#isYesNo()
	 */
	public boolean isYesNo() {
		return false;
	}

   	public boolean isContentsValid() {
		return contentsValid;
	}
    
    /**
     * Fires only on a real change; the old value passed is the negation of the new one.
     */
    public void setContentsValid(boolean newValue) {
        if(newValue != contentsValid) {
	        contentsValid = newValue;
            firePropertyChange("contentsValid", !contentsValid, contentsValid);
		}
    }

	/**
	 * Returns the help ID from the config for this panel, or the default help key
	 * for the current state if there is no config.
	 * 
	 * @return String The help ID for the help topic to display.
	 */
    public String getHelpID() {
        // The default key follows the current state, and a config, when set, may override it for
        // that state.
        Config.Element stateElement = getState();
        String defaultHelpTopicId = GeneralGroupPropertiesConfigHelper.getDefaultHelpKey(stateElement);
		if (config == null) {
			return defaultHelpTopicId;
		}
		
        return config.getHelpID(stateElement, defaultHelpTopicId);
    }

	/**
	 * Returns a state to identify the panel so that 
	 * it can be configured through the Swing config file. 
     * 
     * @return Config.Element The Element to identify the current state.
	 */
    public Config.Element getState() {

		// Maps the type value to a config state. Anything not matched by these three tests falls
		// through to SELECTION_DEPENDENT.
		if(groupTypeSelectedItem == "PromptGroup") {
			return GeneralGroupPropertiesConfigHelper.STANDARD;
		}
		else if(groupTypeSelectedItem == "TransparentGroup") {
			return GeneralGroupPropertiesConfigHelper.TRANSPARENT;
		}
		else if(groupTypeSelectedItem == "ModalGroup") {
			return GeneralGroupPropertiesConfigHelper.SELECTION;
		}
		else {
			return GeneralGroupPropertiesConfigHelper.SELECTION_DEPENDENT;
		}
    }

	/**
	 * @return Config The Config object for this panel.
	 */
	public Config getConfig() {
		return config;
	}

	/**
	 * @param config The Config object for this panel.
	 */
	public void setConfig(Config config) {
		this.config = config;
	}
	
	/**
	 * Disables the type combo when an edited group is modal or modal choice, or when the type may
	 * not change. Otherwise it checks the selected value against ModalChoiceGroup. It never
	 * re-enables the combo.
	 */
	void checkForGroupTypeDisabling()
	{
	if(isEditing && (promptGroup instanceof ModalChoiceGroupInterface || promptGroup instanceof ModalGroupInterface)) {
		groupTypeCombo.setEnabled(false);
	}
	
	else if (!canChangeGroupType) {
		groupTypeCombo.setEnabled(false);
	}
	else {
		Object comboValue = ((ValueItem)groupTypeCombo.getSelectedItem()).getValue();
		if("ModalChoiceGroup" == comboValue)
			groupTypeCombo.setEnabled(false);
	}
	}

}
