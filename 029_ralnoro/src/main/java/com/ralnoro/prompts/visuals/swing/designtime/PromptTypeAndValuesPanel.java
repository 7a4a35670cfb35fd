/*
 * Swing design-time panel for editing a prompt definition. Three combo boxes choose the prompt
 * type, how values are populated (typed in, static list or dynamic list) and how many values may
 * be chosen. A holder panel below them shows a type-specific editing panel. At construction the
 * combos are filled first. The holder is then seeded either from a supplied prompt (through a type
 * provider's custom panel or a chain of definition-kind checks) or from the default combo
 * selections. After that, actionPerformed compares each combo with the last remembered selection
 * string, pushes the outcome into the shared PropertiesCommunicator and rebuilds the embedded
 * panel, while propertyChange relays that panel's events to this panel's own listeners and
 * getState turns the remembered strings into a Config.Element for help lookup.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.DynamicPromptValueContext;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.ColorDefinition;
import com.ralnoro.prompts.definitions.ColorDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinition;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceDefinition;
import com.ralnoro.prompts.definitions.DataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DateRangeDefinition;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleRangeDefinition;
import com.ralnoro.prompts.definitions.InputFileDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerRangeDefinition;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.OutputFileDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionEnum;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinition;
import com.ralnoro.prompts.definitions.SASLibraryDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinition;
import com.ralnoro.prompts.definitions.StringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.definitions.remote.OLAPMemberNameDefinition;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.valueprovider.dynamic.iq.OLAPDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.RelationalDataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.Config;
import com.ralnoro.swing.visuals.ConfigStateInterface;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Allows the user to choose the prompt type (Text, Numeric, Date, Time, Timestamp, etc.), list type (user enters values, static list or dynamic list) and 
 * the selection mode (Single value, Multiple values, Multiple ordered values). <b>Important Note:</b> the selection mode may be disabled if the Prompt Type does not
 * support multiple values.
 * <p>
 * A <code>selectedItem</code> property change is fired when the prompt type changes and a <code>listType</code>
 * property change is fired when the list type changes.
 * <p>
 * The panel includes a second panel where the appropriate panel for the prompt type, list type and selection type will be slotted in.  
 */

@SuppressWarnings({"unchecked", "rawtypes"})

public class PromptTypeAndValuesPanel
    extends BasePromptTypePanel
    implements ActionListener, PropertyChangeListener, ConfigStateInterface 
{
    // Last validity value announced through a "contentsValid" event; setContentsValid compares
    // against it so it fires only on a real change, while isContentsValid ignores it and asks the
    // embedded panel instead.
    private boolean contentsValid = true;
    // Each item is a ValueItem whose value is a string identifier such as "Numeric" or "Date
    // Range"; every lookup in this class matches on that value, never on the displayed label.
    private ComboBox promptTypeCombo;
    // Row holding the prompt-type combo plus, for time and timestamp types, a hint label added
    // after it.
    private JPanel promptTypePanel;
    // Hint label currently shown beside the prompt-type combo; kept in a field so
    // createPanelFromSelections can remove the old label before adding a new one, leaving at most
    // one hint visible.
    private JLabel timeHint;
    private ComboBox listTypeCombo;
    private ComboBox selectionTypeCombo;
    // Type-specific panel currently inside panelHolderPanel; getPromptDefinition, isIntegersOnly
    // and getState all cast or inspect it, so it must be replaced whenever the combos change.
    private JPanel customPanel;
    // Container emptied and refilled with a fresh customPanel on every accepted combo change in
    // actionPerformed.
    private JPanel panelHolderPanel;
    
    
    // Prompt being edited, or null for a new one; it decides how the first panel is built and
    // gates the dependent-prompt check in actionPerformed.
    private PromptDefinitionInterface prompt;
    // Last accepted prompt-type identifier; selectionHasChanged compares it with the combo's
    // current value to tell which combo the user moved, so it must be kept in step whenever the
    // combo is set in code.
    private String promptTypeSelectedItem;
    // Last accepted selection-type string ("Single value", "Multiple values" or "Multiple ordered
    // values"), compared with the selection combo in selectionHasChanged.
    private String selectionTypeSelectedItem;
    // Last accepted list-type string, compared with the list combo in selectionHasChanged and used
    // by getState to pick the static, dynamic or user-entry branch.
    private String listTypeSelectedItem;
    private DefaultComboBoxModel listTypeModel;
    private DefaultComboBoxModel selectionModeModel;
    // Optional configuration set through setConfig; while null, getHelpID and getHelpProduct fall
    // back to helper or base-class values.
    private Config config;
    // Taken from the communicator while the combos are built; when non-null it decides which
    // prompt types are listed, whether a custom panel is used and whether multiple values are
    // allowed.
    private PromptTypesProviderInterface promptTypesProvider;
    // Model behind the prompt-type combo; it can gain an "Unknown Prompt Type" placeholder when
    // the edited prompt matches no known kind.
    private DefaultComboBoxModel promptTypeModel;
    
    private JLabel listTypeLabel;
    private JLabel selectionModeLabel;
    
    // allowUserValues setting captured when the user leaves a static or dynamic list, written back
    // into the communicator when the list combo moves to a list type again.
    private boolean currentAllowUserValuesForList;
    
    // Change codes returned by selectionHasChanged; actionPerformed treats any value above
    // NO_PROMPT_CHANGE as a change and compares against SELECTION_TYPE_CHANGED and
    // PROMPT_TYPE_CHANGED for the special cases.
    public static int NO_PROMPT_CHANGE = 0;
    public static int PROMPT_TYPE_CHANGED = 1;
    public static int LIST_TYPE_CHANGED = 2;
    public static int SELECTION_TYPE_CHANGED = 3;
    
    
    private static final long serialVersionUID = 3257563988660598326L;
    

    /**
     * Constructs this panel using the specified <code>communicator</code>.
     *
     * @param communicator The shared state of this panel object.
     */
    public PromptTypeAndValuesPanel(PropertiesCommunicator communicator)
    {
        // Passing a null prompt makes initializeCustomPanel build the first panel from the default
        // combo selections.
        this(communicator, null);
    }

   
    /**
     * Constructs this panel using the specified <code>communicator</code> for the given prompt.  
     *
     * @param communicator The shared state of this panel object.
     * @param prompt The prompt to display.
     */
    public PromptTypeAndValuesPanel(PropertiesCommunicator communicator, PromptDefinitionInterface prompt)
    {
        super(communicator);
        this.prompt = prompt;
        
        // Two children are added in order: the combo area first, then the holder for the
        // type-specific panel.
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        AutoSizingGridLayout layout = new AutoSizingGridLayout(2,1,10,5,true,false,true);
        setLayout(layout);
        // The combos must exist before initializeCustomPanel runs, because seeding reads and sets
        // their selections and the type provider is fetched while they are built.
        add(createCommonComponentsPromptTypePanel());

        // The holder keeps one child; actionPerformed swaps that child without disturbing the
        // combo area above it.
        this.panelHolderPanel = new JPanel();
        AutoSizingGridLayout panelHolderLayout = new AutoSizingGridLayout(1,1,10,5,true,false,true);
        panelHolderPanel.setLayout(panelHolderLayout);
        // Chooses the first panel either from the supplied prompt or from the combos' default
        // selections.
        this.customPanel = initializeCustomPanel();
        panelHolderPanel.add(customPanel);
        add(panelHolderPanel);
        
        // Events from the embedded panel and from the communicator both arrive at propertyChange,
        // which relays or acts on them.
        customPanel.addPropertyChangeListener(this);
        communicator.addPropertyChangeListener(this);
        // Action listeners are attached only after seeding, so the setSelectedItem calls made
        // while loading a prompt do not reach actionPerformed.
        promptTypeCombo.addActionListener(this);
        selectionTypeCombo.addActionListener(this);
        listTypeCombo.addActionListener(this);
    }
    
    // Rebuilds the panel from the current combo selections; createPanelFromSelections assigns the
    // customPanel field itself, which is what actionPerformed then uses, and null is returned when
    // no panel exists yet.
    private JPanel createCustomPanel() {
    	
    	if(this.customPanel != null) {
    		removePropertyChangeListener(this);
    		JPanel promptPanel = createPanelFromSelections();
    		return promptPanel;

    	}
    	return null;
    }
    
    
    // Three routes: no prompt uses the combos' defaults; a prompt whose type the provider supports
    // and offers a custom panel for uses that panel; everything else goes through
    // initializePanelForPrompt.
    private JPanel initializeCustomPanel() {
    	
    	JPanel promptPanel = null;
        
    	if(this.customPanel != null) {
    		removePropertyChangeListener(this);
    	}
    	
        // A new prompt starts from whatever the combos select first, usually the first prompt type
        // with "User enters values" and "Single value".
        if(prompt == null){
           promptPanel =  createPanelFromSelections();
        }
        else{
            // promptTypesProvider was fetched while building the combos, so it is already set here
            // when the communicator supplies one.
            if(promptTypesProvider != null){
                PromptTypeInfoInterface promptInfo = promptTypesProvider.getPromptType(prompt);
                // The type info must also appear in the provider's supported list; a prompt of an
                // unsupported type falls back to the built-in panels.
                if((promptInfo != null) && (promptTypesProvider.getSupportedTypes().contains(promptInfo)) ){
                    // A null custom panel means the type info leaves editing to the built-in
                    // panels, so the else branch below handles it.
                    BasePromptTypesAndValuesPanel customPanel = promptInfo.getCustomPanelForPromptType(prompt);
                    if(customPanel != null){
                        promptTypeSelectedItem = promptInfo.getIdentifier();
                         
                        // The combo is moved only when the identifier is present in the model;
                        // otherwise it keeps its previous selection while promptTypeSelectedItem
                        // still holds the identifier.
                        ValueItem promptSelectedItem = findValueItem(promptTypeSelectedItem);
                         if(promptSelectedItem != null) {
                         	promptTypeCombo.setSelectedItem(promptSelectedItem);
                         }
                         
                         promptPanel = customPanel;
                         
                         // Selectable prompts take their selection type from PromptUtility; all
                         // others are treated as single-valued, and in both cases the control is
                         // greyed out when the communicator disables the number of values.
                         if(prompt instanceof SelectableDefinitionInterface) {
                         	selectionTypeSelectedItem = PromptUtility.getSelectionTypeForPrompt((SelectableDefinitionInterface)prompt);
                         	selectionTypeCombo.setSelectedItem(findValueItemInModel(selectionTypeSelectedItem, selectionModeModel));
                         	communicator.setSelectionType((String)selectionTypeSelectedItem);
                         	if(!communicator.isNumberOfValuesEnabled()) {
                         		enableSelectionTypeControl(false);
                         	}
                         }
                         else {
                         
                         	selectionTypeCombo.setSelectedItem(findValueItemInModel("Single value", selectionModeModel));
                         	communicator.setSelectionType("Single value");
                         	if(!communicator.isNumberOfValuesEnabled()) {
                         		enableSelectionTypeControl(false);
                         	}
                         }
                         // Prompts with a value provider derive the list type from that provider,
                         // and the list combo stays enabled only when the prompt supports dynamic
                         // values.
                         if(prompt instanceof MutableValueProviderDefinitionInterface) {
                         	listTypeSelectedItem = getListType();
                         	listTypeCombo.setSelectedItem(findValueItemInModel(listTypeSelectedItem, listTypeModel));
                         	communicator.setListType(listTypeSelectedItem);
                         	boolean supportsDynamicValues = PromptUtility.promptSupportsDynamicValues(prompt);
         				 	listTypeCombo.setEnabled(supportsDynamicValues);					
         					listTypeLabel.setEnabled(supportsDynamicValues);
                         }
                         else {
                         	// Prompts without a value provider can only take typed-in values, so
                         	// the list control is fixed and disabled.
                         	listTypeCombo.setSelectedItem(findValueItemInModel("User enters values", listTypeModel));
                         	communicator.setListType("User enters values");
        					
        					listTypeCombo.setEnabled(false);					
        					listTypeLabel.setEnabled(false);
                        	
                         }
                    }
                    else{
                    	promptPanel = initializePanelForPrompt();
                    }
                }
                else{
                	promptPanel = initializePanelForPrompt();
                }
            }
            else{
            	promptPanel = initializePanelForPrompt();
            }
        }
        
        return promptPanel;
    }

    // Maps the prompt's PromptDefinitionEnum name to a combo identifier and a built-in panel;
    // definitions with a value provider share UserEntryPanel, all others get a dedicated panel
    // with list type forced to "User enters values" and, apart from Data Source Column, a single
    // value.
    private JPanel initializePanelForPrompt() {
    	
    	JPanel promptPanel = null;
    	// A null result means the prompt is not a recognised definition kind and goes to the
    	// unknown-type branch at the end.
    	PromptDefinitionEnum pdEnum = PromptDefinitionEnum.valueOf(prompt);
        if(pdEnum != null){
            if(prompt instanceof ValueProviderDefinitionInterface){
                
                // Matching is by the enum's name, and each "Shared" variant maps to the same combo
                // type as its plain form.
                if(    "DoubleDefinition".equals(pdEnum.toString())
                    || "IntegerDefinition".equals(pdEnum.toString())
                    || "SharedDoubleDefinition".equals(pdEnum.toString())
                    || "SharedIntegerDefinition".equals(pdEnum.toString())){
                     promptTypeSelectedItem = "Numeric";
                     promptTypeCombo.setSelectedItem(findValueItem("Numeric"));                  
                }
                else if(   "DateDefinition".equals(pdEnum.toString())
                        || "SharedDateDefinition".equals(pdEnum.toString())){
                    
                    // Date definitions split by date type: TIME becomes "Time" and TIMESTAMP
                    // becomes "Timestamp", each with a format hint label beside the combo, and
                    // anything else becomes "Date".
                    DateTypes dateType = ((DateDefinitionInterface)prompt).getDateType();
                    if(dateType.equals(DateTypes.TIME)){
                    	promptTypeSelectedItem = "Time";
                    	promptTypeCombo.setSelectedItem(findValueItem("Time"));               
                        timeHint = new JLabel(BaseDatePanel.TIME_HINT);
                        promptTypePanel.add(timeHint);
                    }
                    else if(dateType.equals(DateTypes.TIMESTAMP)){
                    	promptTypeSelectedItem = "Timestamp";
                    	promptTypeCombo.setSelectedItem(findValueItem("Timestamp"));               
                        timeHint = new JLabel(BaseDatePanel.TIMESTAMP_HINT);
                        promptTypePanel.add(timeHint);
                    }
                    else{
                    	promptTypeSelectedItem = "Date";
                    	promptTypeCombo.setSelectedItem(findValueItem("Date"));               
                    }
                }
                else if(   "TextDefinition".equals(pdEnum.toString())
                        || "SharedTextDefinition".equals(pdEnum.toString())){
                	promptTypeSelectedItem = "Text";
                	promptTypeCombo.setSelectedItem(findValueItem("Text"));                           
                }
                else if(   "OLAPMemberNameDefinition".equals(pdEnum.toString())
                        || "SharedOLAPMemberNameDefinition".equals(pdEnum.toString())){
                	promptTypeSelectedItem = "OLAP member";
                	promptTypeCombo.setSelectedItem(findValueItem("OLAP member"));                
                }
                
                // The list type is written to the field, the communicator and the combo together,
                // so selectionHasChanged sees no difference until the user acts.
                String listType = getListType();
                listTypeSelectedItem = listType;
                communicator.setListType(listTypeSelectedItem);
                listTypeCombo.setSelectedItem(findValueItemInModel(listType, listTypeModel));
                
                // Every definition reaching this branch is assumed to be selectable;
                // getSelectionType maps the integer mode to one of the combo's strings.
                int selectionMode = ((SelectableDefinitionInterface)prompt).getSelectionType();
                String selectionType = getSelectionType(selectionMode);
                selectionTypeSelectedItem = selectionType;
                communicator.setSelectionType(selectionTypeSelectedItem);
                selectionTypeCombo.setSelectedItem(findValueItemInModel(selectionType, selectionModeModel));
                
                // The user-entry panel is built from the prompt itself, with the list and
                // selection strings just derived, so it can show the prompt's existing values.
                promptPanel =  new UserEntryPanel(prompt, selectionType, listType, communicator);  
            }
            else{
            	// Definitions without a value provider have no list and default to one value; the
            	// Data Source Column branch below overrides the selection type.
            	listTypeSelectedItem = "User enters values";
                communicator.setListType(listTypeSelectedItem);
                selectionTypeSelectedItem = "Single value";
                communicator.setSelectionType(selectionTypeSelectedItem);

                if(   "ColorDefinition".equals(pdEnum.toString())
                   || "SharedColorDefinition".equals(pdEnum.toString())){
                   
               	    promptPanel = new ColorPanel((ColorDefinitionInterface)prompt, communicator);
               	    promptTypeSelectedItem = "Color";
               	    promptTypeCombo.setSelectedItem(findValueItem("Color"));

                }
                else if(  "DoubleRangeDefinition".equals(pdEnum.toString())
                        || "IntegerRangeDefinition".equals(pdEnum.toString())
                        || "SharedDoubleRangeDefinition".equals(pdEnum.toString())
                        || "SharedIntegerRangeDefinition".equals(pdEnum.toString())){
                    
                    promptPanel = new BaseNumericRangePanel(prompt, communicator);
                    promptTypeSelectedItem = "Numeric Range";
                    promptTypeCombo.setSelectedItem(findValueItem("Numeric Range"));


                }
                else if(   "DateRangeDefinition".equals(pdEnum.toString())
                        || "SharedDateRangeDefinition".equals(pdEnum.toString())){
                    
                    // Same time and timestamp split as for single dates, but both time kinds get a
                    // RelativeDateRangePanel, while plain dates use BaseDateRangePanel.
                    DateTypes dateType = ((DateRangeDefinitionInterface)prompt).getDateType();
                    if(dateType.equals(DateTypes.TIME)){
                    	promptTypeSelectedItem = "Time Range";
                    	promptTypeCombo.setSelectedItem(findValueItem("Time Range"));                
                        promptPanel = new RelativeDateRangePanel(prompt, dateType, communicator);
                        timeHint = new JLabel(BaseDatePanel.TIME_HINT);
                        promptTypePanel.add(timeHint);
                    }
                    else if(dateType.equals(DateTypes.TIMESTAMP)){
                    	promptTypeSelectedItem = "Timestamp Range";
                    	promptTypeCombo.setSelectedItem(findValueItem("Timestamp Range"));              
                        promptPanel = new RelativeDateRangePanel(prompt, dateType, communicator);
                        timeHint = new JLabel(BaseDatePanel.TIMESTAMP_HINT);
                        promptTypePanel.add(timeHint);
                    }
                    else{
                    	promptTypeSelectedItem = "Date Range";
                    	promptTypeCombo.setSelectedItem(findValueItem("Date Range"));              
                        promptPanel = new BaseDateRangePanel(prompt, communicator);
                    }
                }
                else if(   "DataSourceDefinition".equals(pdEnum.toString())
                        || "SharedDataSourceDefinition".equals(pdEnum.toString())){
                    promptTypeSelectedItem = "Data Source";
                    promptTypeCombo.setSelectedItem(findValueItem("Data Source"));
                    promptPanel = new DataSourcePanel((DataSourceDefinitionInterface)prompt, communicator);
                }
                else if(   "DataSourceColumnDefinition".equals(pdEnum.toString())
                        || "SharedDataSourceColumnDefinition".equals(pdEnum.toString())){
                	promptTypeSelectedItem = "Data Source Column";
                	promptTypeCombo.setSelectedItem(findValueItem("Data Source Column"));
                	
                	// Data Source Column is the only kind without a value provider whose selection
                	// type is read from the prompt.
                	int selectionMode = ((SelectableDefinitionInterface)prompt).getSelectionType();
                    String selectionType = getSelectionType(selectionMode);
                    selectionTypeSelectedItem = selectionType;
                    communicator.setSelectionType(selectionTypeSelectedItem);
                    selectionTypeCombo.setSelectedItem(findValueItemInModel(selectionType, selectionModeModel));
                    
                    promptPanel = new DataSourceColumnPanel((DataSourceColumnDefinitionInterface)prompt, communicator);
                }
                else if(   "InputFileDefinition".equals(pdEnum.toString())
                        || "OutputFileDefinition".equals(pdEnum.toString()) 
                        || "SharedInputFileDefinition".equals(pdEnum.toString())
                        || "SharedOutputFileDefinition".equals(pdEnum.toString())){
                	promptTypeSelectedItem = "File Name";
                	promptTypeCombo.setSelectedItem(findValueItem("File Name"));
                	promptPanel = new FileNamePanel(prompt, communicator);
                }
                else if(    "StringRangeDefinition".equals(pdEnum.toString())
                        || "SharedStringRangeDefinition".equals(pdEnum.toString())){
                	promptTypeSelectedItem = "Text Range";
                	promptTypeCombo.setSelectedItem(findValueItem("Text Range"));
                	promptPanel = new StringRangePanel((StringRangeDefinitionInterface)prompt, communicator);
                }
                else if(    "SASLibraryDefinition".equals(pdEnum.toString())
                        || "SharedSASLibraryDefinition".equals(pdEnum.toString())){
                    promptTypeSelectedItem = "SAS Library";
                    promptTypeCombo.setSelectedItem(findValueItem("SAS Library"));
                    promptPanel = new SASLibraryPanel((SASLibraryDefinitionInterface)prompt, communicator);
                }
                else{
                	// The placeholder item is added so the combo can show the unknown type;
                	// removeUnknownPromptType drops it once the user picks another type.
                	promptTypeModel.addElement(PromptUtility.newUnknownPromptValueItem());
                	promptTypeSelectedItem = "Unknown Prompt Type";
                	promptTypeCombo.setSelectedItem(findValueItem("Unknown Prompt Type"));
                	promptPanel = new UnknownPromptTypePanel((MutablePromptDefinitionInterface)prompt, communicator);
                }
            }
            
        }
        else{
        	// Reached when PromptDefinitionEnum does not recognise the prompt at all; handled the
        	// same way as an unrecognised enum name above.
        	promptTypeModel.addElement(PromptUtility.newUnknownPromptValueItem());
        	promptTypeSelectedItem = "Unknown Prompt Type";
        	promptTypeCombo.setSelectedItem(findValueItem("Unknown Prompt Type"));
        	promptPanel = new UnknownPromptTypePanel((MutablePromptDefinitionInterface)prompt, communicator);
        }
        
        // Enables or disables the list and selection controls for the chosen type, possibly
        // resetting their selections to the defaults.
        if(promptTypeSelectedItem != null){
        	validateListAndSelectionCombos(promptTypeSelectedItem);
        }
        return promptPanel;
    }
    
    /*
     * Builds the values panel from the current prompt type, selection type and list type combo selections.
     */
    private JPanel createPanelFromSelections(){
        
        // Reads all three combos, which must each hold a ValueItem selection, and caches their
        // values so selectionHasChanged compares against the state the new panel was built from.
        promptTypeSelectedItem = (String)((ValueItem)promptTypeCombo.getSelectedItem()).getValue();
        selectionTypeSelectedItem = (String)((ValueItem)selectionTypeCombo.getSelectedItem()).getValue();
        communicator.setSelectionType((String)selectionTypeSelectedItem);
        
        listTypeSelectedItem = (String)((ValueItem)listTypeCombo.getSelectedItem()).getValue();
        communicator.setListType(listTypeSelectedItem);
        // All three branches build a UserEntryPanel and differ only in the list-type string; any
        // list value other than the two list types is treated as "User enters values".
        if(listTypeSelectedItem.equals("User selects values from a static list")){
        	customPanel = new UserEntryPanel(promptTypeSelectedItem, (String)((ValueItem)selectionTypeCombo.getSelectedItem()).getValue(), "User selects values from a static list", communicator);
        }
         else if(listTypeSelectedItem.equals("User selects values from a dynamic list")){
        	customPanel = new UserEntryPanel(promptTypeSelectedItem, (String)((ValueItem)selectionTypeCombo.getSelectedItem()).getValue(), "User selects values from a dynamic list", communicator);
        }
        else{
          	customPanel = new UserEntryPanel(promptTypeSelectedItem, (String)((ValueItem)selectionTypeCombo.getSelectedItem()).getValue(), "User enters values", communicator);
        }
        
        
        // The old hint is removed first, so switching from "Time" to "Timestamp Range" swaps
        // TIME_HINT for TIMESTAMP_HINT rather than showing both.
        if(timeHint != null && promptTypePanel != null){                    
            promptTypePanel.remove(timeHint);
        }
        
        // Both "Time" and "Time Range" get TIME_HINT; every other type except the two timestamp
        // types ends with no hint.
        if(promptTypeSelectedItem.equals("Time") || promptTypeSelectedItem.equals("Time Range")){
        timeHint = new JLabel(BaseDatePanel.TIME_HINT);
        promptTypePanel.add(timeHint);
        }
        else if(promptTypeSelectedItem.equals("Timestamp") || promptTypeSelectedItem.equals("Timestamp Range")){
            timeHint = new JLabel(BaseDatePanel.TIMESTAMP_HINT);
            promptTypePanel.add(timeHint);
        }
        
        return customPanel;
    }
    
    /**
     * Removes the unknown prompt type value item from the combo box model.
     */
    private void removeUnknownPromptType(){
        
        // Does nothing when the placeholder is absent, so calling it on every prompt-type change
        // is harmless.
        ValueItem unknownPromptValueItem = findValueItem("Unknown Prompt Type");
        if(unknownPromptValueItem != null){
            
        	promptTypeModel.removeElement(unknownPromptValueItem);
        }
        
    }
    
    /*
     * given the prompt type, this method finds the corresponding prompt type Value Item
     */
    private ValueItem findValueItem(String id){
        // Linear scan of promptTypeModel returning the first item whose value equals id; returns
        // null for a null id or an identifier not in the model, for example "Data Source" when no
        // user context was available.
        if(id != null){
            int listSize = promptTypeModel.getSize();
            for(int i=0; i<listSize; i++){
                ValueItem valueItem = (ValueItem)promptTypeModel.getElementAt(i);
                if(valueItem.getValue().equals(id)){
                    return valueItem;
                }
            }
        }
        return null;
    }
    
    // Same scan as findValueItem over any model, used for the list and selection combos; a null
    // result leaves setSelectedItem with nothing to match.
    private ValueItem findValueItemInModel(String id, DefaultComboBoxModel model){
        if(id != null){
            int listSize = model.getSize();
            for(int i=0; i<listSize; i++){
                ValueItem valueItem = (ValueItem)model.getElementAt(i);
                if(valueItem.getValue().equals(id)){
                    return valueItem;
                }
            }
        }
        return null;
    }
    
    
    
    // Mode 301 gives "Multiple values", 302 gives "Multiple ordered values", and any other
    // integer, including 0 or a negative, gives "Single value".
    private String getSelectionType(int selectionMode){
        
        if(selectionMode == 301){
        	return "Multiple values";
        }
        else if(selectionMode == 302){
        	return "Multiple ordered values";
        }
        else{
        	return "Single value";
        }
    }
    
    // Uses the same mapping as getSelectionType but moves the selection combo directly, without
    // detaching this panel's action listener as validateListAndSelectionCombos does.
    public void setSelectionMode(int selectionMode){
        
        if(selectionMode == 301){
        	selectionTypeCombo.setSelectedItem(findValueItemInModel("Multiple values", selectionModeModel));
        }
        else if(selectionMode == 302){
        	selectionTypeCombo.setSelectedItem(findValueItemInModel("Multiple ordered values", selectionModeModel));
        }
        else{
        	selectionTypeCombo.setSelectedItem(findValueItemInModel("Single value", selectionModeModel));
        }
        
    }
    
    // Derives the list type from the prompt's value provider: none gives "User enters values",
    // StaticValueProvider gives the static list, the three data-item and column providers give the
    // dynamic list, and any other provider counts as typed-in values.
    private String getListType(){
        if(prompt == null){
            return "User enters values";
        }
        else{
            // A non-null prompt is cast to ValueProviderDefinitionInterface, so callers only reach
            // here with prompts that carry a value provider.
            ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)prompt).getValueProvider();
            if(valueProvider == null){
                return "User enters values";
            }
            else if(valueProvider instanceof StaticValueProvider){
                return "User selects values from a static list";
            }
            else if(   (valueProvider instanceof RelationalDataItemValueProvider)
                    || (valueProvider instanceof OLAPDataItemValueProvider)
            		|| (valueProvider instanceof PromptColumnValueProvider)){
                return "User selects values from a dynamic list";
            }
            else{
                return "User enters values";
            }
        }
    }
    
    // Label and combo are switched together so the label's greyed-out state always matches the
    // control.
    public void enableListTypeControl(boolean enable){
    	listTypeCombo.setEnabled(enable);
    	listTypeLabel.setEnabled(enable);
    }
    
    public void enableSelectionTypeControl(boolean enable){
    	selectionTypeCombo.setEnabled(enable);
    	selectionModeLabel.setEnabled(enable);
    }
    
    /**
     * Lays out the components generic to the PromptTypeAndValuesPanel.
     * @return a JPanel containing the components generic to the PromptTypeAndValuesPanel.
     */
    private JPanel createCommonComponentsPromptTypePanel()
    {
    	// Builds the three combos and their labels; it also stores promptTypesProvider, which
    	// later seeding and validation depend on.
    	JPanel commonComponentsPanel = new JPanel();
        AutoSizingGridLayout layout = new AutoSizingGridLayout(2,1,10,5,true,false,true);
        
        commonComponentsPanel.setLayout(layout);
    	JPanel comboPanel = new JPanel();
        AutoSizingGridLayout comboLayout = new AutoSizingGridLayout(2,1,10,5,true,false,true);
        
    	comboPanel.setLayout(comboLayout);

        promptTypePanel =  new JPanel();
        AutoSizingGridLayout promptTypeLayout = new AutoSizingGridLayout(1,2,10,5,true,false,true);
                
        promptTypeLayout.setRemainderColumn(1);
        promptTypePanel.setLayout(promptTypeLayout);
        // Initialize the Prompt Type combo box.
        JLabel promptTypeLabel = new JLabel(RB.getStringResource("promptType.txt"));
        promptTypeCombo = new ComboBox();
        promptTypeModel = null;
        // Whether a provider exists decides how the prompt-type list is built here and how
        // multiple-value support is judged later.
        promptTypesProvider = communicator.getPromptTypesProvider();
        
        if(promptTypesProvider == null){
	        // Without a provider PromptUtility supplies the default list of types.
	        promptTypeModel = PromptUtility.newComboModel(communicator);
	        promptTypeCombo.setModel(promptTypeModel);	// Set the model on the combo.
	        promptTypeLabel.setLabelFor(promptTypeCombo);
        }
        else{
        	// With a provider there is one item per supported entry in the provider's order,
        	// skipping null entries; the new model is stored before the loop so findValueItem can
        	// check it for duplicates.
        	promptTypeModel = new DefaultComboBoxModel();
        	List supportedTypes = promptTypesProvider.getSupportedTypes();
        	
        	for(Iterator iter = supportedTypes.iterator(); iter.hasNext();){
        		PromptTypeInfoInterface promptTypeInfo = (PromptTypeInfoInterface)iter.next();
        		if(promptTypeInfo != null){
	        		String identifier = promptTypeInfo.getIdentifier();
	        		String customLabel = promptTypeInfo.getLabel(getLocale());
	        		if("Text".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(TEXT_PROMPT, "Text"));
	        		}
	        		else if("Numeric".equals(identifier) || "Integer".equals(identifier)){
	        	        if(findValueItem("Numeric") == null)
	        	        {
	        	        	promptTypeModel.addElement(new ValueItem(NUMERIC_PROMPT, "Numeric"));
	        	        }
	        		}
	        		else if("Numeric Range".equals(identifier) || "Integer Range".equals(identifier)){
	        	        if(findValueItem("Numeric Range") == null)
	        	        {
	        	        	promptTypeModel.addElement(new ValueItem(NUMERIC_RANGE_PROMPT, "Numeric Range"));
	        	        }
	        		}
	        		else if("Date".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(DATE_PROMPT, "Date"));
	        		}
	        		else if("Date Range".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(DATE_RANGE_PROMPT, "Date Range"));
	        		}
	        		else if("Time".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(TIME_PROMPT, "Time"));
	        		}
	        		else if("Time Range".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(TIME_RANGE_PROMPT, "Time Range"));
	        		}
	        		else if("Timestamp".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(TIMESTAMP_PROMPT, "Timestamp"));
	        		}
	        		else if("Timestamp Range".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(TIMESTAMP_RANGE_PROMPT, "Timestamp Range"));
	        		}
	        		else if("Color".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(COLOR_PROMPT, "Color"));
	        		}
	        		else if("Data Source".equals(identifier)){
	        	        // Types that need a server connection are listed only when a user context
	        	        // is available, so they can be absent from the model.
	        	        if (PromptUtility.isUserContextAvailable(communicator))
	        	        {
	        				promptTypeModel.addElement(new ValueItem(DATASOURCE_PROMPT, "Data Source"));
	        	        }
	        		}
	        		else if("Data Source Column".equals(identifier)){
		        	    if (PromptUtility.isUserContextAvailable(communicator))
		        	    {
		        			promptTypeModel.addElement(new ValueItem(DATASOURCE_COLUMN_PROMPT, "Data Source Column"));
		        	    }
	        		}
	        		else if("File Name".equals(identifier) ||
	        				"File Name".equals(identifier)){
	        	        if (PromptUtility.isUserContextAvailable(communicator))
	        	        {
	        		      if(findValueItem("File Name") == null)
	        		      {
	        			    promptTypeModel.addElement(new ValueItem(FILENAME_PROMPT, "File Name"));
	        		      }
	        	        }
	        		}
	        		else if("OLAP member".equals(identifier)){
	        			if (PromptUtility.isUserContextAvailable(communicator))
	        			{
	        				if(findValueItem("OLAP member") == null){
		        			    promptTypeModel.addElement(new ValueItem(OLAP_MEMBER_NAME_PROMPT, "OLAP member"));
		        		    }
	        			}
	        		}
	        		else if("SAS Library".equals(identifier)){
	        			if (PromptUtility.isUserContextAvailable(communicator))
	        			{
	        				if(findValueItem("SAS Library") == null){
		        			    promptTypeModel.addElement(new ValueItem(SAS_LIBRARY_PROMPT, "SAS Library"));
		        		    }
	        			}
	        		}
	        		else if("Text Range".equals(identifier)){
	        			promptTypeModel.addElement(new ValueItem(TEXT_RANGE_PROMPT, "Text Range"));
	        		}
	        		else{
	        			// An unrecognised identifier is listed under the provider's own label; if
	        			// the label or identifier is null, an item is chosen from the definition
	        			// class, which defaults to Text.
	        			if((identifier != null) && (customLabel != null)){
	        				promptTypeModel.addElement(new ValueItem(customLabel, identifier));
	        			}
	        			else{
	        				promptTypeModel.addElement(getDefaultValueItemForPromptInfoTypeClass(promptTypeInfo));
	        			}
	        		}
        		}
        	}
        }
        promptTypeCombo.setModel(promptTypeModel);	// Set the model on the combo.
        promptTypeLabel.setLabelFor(promptTypeCombo);
        comboPanel.add(promptTypeLabel);
        promptTypePanel.add(promptTypeCombo);
        comboPanel.add(promptTypePanel);
        
        JPanel outerValuesPanel = new JPanel();
        AutoSizingGridLayout outerValuesLayout = new AutoSizingGridLayout(1,2,10,5,true,false,true);
        outerValuesPanel.setLayout(outerValuesLayout);
        
        
        // List Type
        JPanel listTypePanel = new JPanel();
        AutoSizingGridLayout listTypeLayout = new AutoSizingGridLayout(2,1,10,5,true,false,true);
        listTypePanel.setLayout(listTypeLayout);
        
        listTypeLabel = new JLabel(RB.getStringResource("populatingPromptMethod.txt"));
        listTypeCombo = new ComboBox();
        listTypeModel = new DefaultComboBoxModel();
        
        // The dynamic-list choice is offered only with a user context, so findValueItemInModel can
        // return null for it otherwise.
        listTypeModel.addElement(new ValueItem(NO_LIST, "User enters values"));
        listTypeModel.addElement(new ValueItem(STATIC_LIST, "User selects values from a static list"));
        if (PromptUtility.isUserContextAvailable(communicator))
        {
            listTypeModel.addElement(new ValueItem(DYNAMIC_LIST, "User selects values from a dynamic list"));
        }
        listTypeCombo.setModel(listTypeModel);
        listTypeLabel.setLabelFor(listTypeCombo);
        listTypePanel.add(listTypeLabel);
        listTypePanel.add(listTypeCombo);
        
        // Selection Type
        JPanel selectionModePanel = new JPanel();
        AutoSizingGridLayout selectionModeLayout = new AutoSizingGridLayout(2,1,10,5,true,false,true);
        selectionModePanel.setLayout(selectionModeLayout);
        
        selectionModeLabel = new JLabel(RB.getStringResource("selectionMode.txt"));
        selectionTypeCombo = new ComboBox();
        selectionModeModel = new DefaultComboBoxModel();
        selectionModeModel.addElement(new ValueItem(SINGLE_VALUE, "Single value"));
        selectionModeModel.addElement(new ValueItem(MULTIPLE_VALUES, "Multiple values"));
        selectionModeModel.addElement(new ValueItem(MULTIPLE_ORDERED_VALUES, "Multiple ordered values"));
        selectionTypeCombo.setModel(selectionModeModel);
        // The selection combo starts enabled only when the initially selected prompt type supports
        // multiple values, and its label follows.
        selectionTypeCombo.setEnabled(promptTypeSupportsMultipleValues((String)((ValueItem)promptTypeCombo.getSelectedItem()).getValue()));
        selectionModeLabel.setEnabled(selectionTypeCombo.isEnabled());
        selectionModeLabel.setLabelFor(selectionTypeCombo);
        selectionModePanel.add(selectionModeLabel);
        selectionModePanel.add(selectionTypeCombo);
        
        
        outerValuesPanel.add(listTypePanel);
        outerValuesPanel.add(selectionModePanel);
        
        commonComponentsPanel.add(comboPanel);
        commonComponentsPanel.add(outerValuesPanel);

     return commonComponentsPanel;
    }
       

    /**
     * Handles the events from the various combo boxes.
     *
     * @param event The <code>ActionEvent</code> object.
     */
    public void actionPerformed(ActionEvent event){
        
        // All three listeners are detached so that combos set in code during handling do not call
        // this method again; they are reattached at the end whatever branch runs.
        promptTypeCombo.removeActionListener(this);
    	listTypeCombo.removeActionListener(this);
    	selectionTypeCombo.removeActionListener(this);
    	
        // Only the first difference is reported, checked in the order prompt type, selection type,
        // list type.
        int selectionChange = selectionHasChanged();
        
        if(selectionChange > NO_PROMPT_CHANGE){
            
        	// Check if prompt has dependent prompts.
        	if(!communicator.isCurrentMapSelectorEnabled() && (prompt != null) && PromptUtility.isPromptTypeValidForPromptValueOperand(prompt) && (selectionChange == SELECTION_TYPE_CHANGED)){
        	    
        		String currentSelType = (String)((ValueItem)selectionTypeCombo.getSelectedItem()).getValue();
        		// Moving to multiple values may break prompts that depend on this one; moving back
        		// to a single value instead clears any dependents recorded earlier.
        		if(!"Single value".equals(currentSelType)){
            		
        		  // The communicator's own data provider is preferred; otherwise a DataProvider is
        		  // built from the user context and closed after use, and with neither the
        		  // provider stays null.
        		  PromptDataProviderInterface userDataProvider = communicator.getDataProvider();
                  PromptDataProviderInterface dataProvider = null;
                  boolean userDefinedDataProvider = false;
                  UserContextInterface userContext = communicator.getUserContext();
                  if(userDataProvider != null){
				      dataProvider = userDataProvider;
                      userDefinedDataProvider = true;
				  }
				  else if(userContext != null){
					
				      dataProvider = new DataProvider(userContext);
				  }
            	  PromptGroupInterface rootPromptGroup = communicator.getRootPromptGroup();
            	  if(rootPromptGroup != null){
            		  // A value context over the root group lets PromptUtility find prompts that
            		  // depend on the original prompt.
            		  PromptValues promptValues = new PromptValues(rootPromptGroup, null);
		              DynamicPromptValueContext dynamicValueContext = new DynamicPromptValueContext(promptValues, rootPromptGroup, null, dataProvider);
		              PromptDefinitionInterface originalPrompt = communicator.getOriginalPrompt();
		              if(originalPrompt != null){
				            
		            	Map dependentPrompts = PromptUtility.getListOfDependentPrompts(originalPrompt, dynamicValueContext, communicator, getLocale());
		            	if((dependentPrompts != null) && (dependentPrompts.size() > 0)) {
		            	    
		            		
		                    // Dependent prompts found, confirm
		                    JFrame frame =  Util.getParentFrame(this);
		            	    // showOptionDialog returns the index of the chosen button, so the
		            	    // first of CONFIRM_MESSAGE_DIALOG_OPTIONS (index 0) counts as yes, and
		            	    // closing the dialog (-1) counts as no.
		            	    int option = JOptionPane.showOptionDialog(frame,
		            	             RB.getStringResource("multiValuedPromptChange.txt"),
		            	             RB.getStringResource("changeNumberOfValues.txt"),
		            	             JOptionPane.DEFAULT_OPTION,
		            	             JOptionPane.WARNING_MESSAGE, null,
		            	             CONFIRM_MESSAGE_DIALOG_OPTIONS,
		            	             CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);
		            	    if(option == JOptionPane.YES_OPTION){
		            	    	// Yes: record the dependent prompts and apply the selection change
		            	    	communicator.setDependentPrompts(dependentPrompts);
		            	    }
		            	    else{
		            	    	// No: cancel the selection change and go back to a single value
	            	    		selectionTypeCombo.removeActionListener(this);
	            	    		// Declining returns the combo and the remembered field to "Single
	            	    		// value", so the panel rebuilt below is single-valued and the next
	            	    		// comparison sees no pending change.
	            	    		selectionTypeCombo.setSelectedItem(findValueItemInModel("Single value", selectionModeModel));
	            	    		selectionTypeSelectedItem = "Single value";
	            	    		selectionTypeCombo.addActionListener(this);
		            	    }
		            	}
		              }
            	  }
                  // Only a DataProvider created in this method is closed; the communicator's
                  // provider is left open and a connection failure while closing is ignored.
                  try{
					if((dataProvider != null) && !userDefinedDataProvider){
					    
					  ((DataProvider)dataProvider).close();
					}
				  }
				  catch (ServerConnectionException sce){
					// Ignore this
				  }
        		}
        		else{
        			communicator.clearDependentPrompts();
        		}
              
        	}
        	// The old panel's definition is read before it is replaced, with errors suppressed
        	// because it may be half-filled, so its properties can carry over.
        	PromptDefinitionInterface promptFromPanel = getPromptDefinition(true);	// Supply error suppression in case Values panel is not set up correctly.

          	UserInfoCleanupInterface userInfoValidator = communicator.getUserInfoCleanup();
	        // On a prompt-type change the user info is cleaned for the new type, and a default
	        // value still set alongside remaining user info is cleared.
	        if((selectionChange == PROMPT_TYPE_CHANGED) && (userInfoValidator != null) && promptFromPanel instanceof MutablePromptDefinitionInterface){
	        	
	        	userInfoValidator.cleanupUserInfo((MutablePromptDefinitionInterface)promptFromPanel, 1);
	        	if(promptFromPanel != null){
		        	if((promptFromPanel.getUserInfo() != null) && promptFromPanel.isDefaultValueSet()){
			            promptFromPanel.clearDefaultValue();
		        	}
	        	}
	        }
	        // Copying the old definition into the communicator is what lets the new panel start
	        // from the user's earlier settings.
	        PromptUtility.copyPropertiesToCommunicator(communicator, promptFromPanel);
	        Object listType = ((ValueItem)listTypeCombo.getSelectedItem()).getValue();
	        // When the list combo itself moves to a static or dynamic list, the allowUserValues
	        // captured by selectionHasChanged is written back, overriding the value just copied.
	        if((event.getSource() == listTypeCombo) && (listType == "User selects values from a static list" || listType == "User selects values from a dynamic list")){
                // Restore the allowUserValues setting remembered from the previous list type
		        Map map = communicator.getPromptProperties();
                map.put("allowUserValues", currentAllowUserValuesForList?Boolean.TRUE:Boolean.FALSE);         
	        }
      
            // Remove Panel, create a new one based on the selection, add it back to its holder and refresh.	        
            panelHolderPanel.removeAll();
            createCustomPanel();
            customPanel.addPropertyChangeListener(this);
            panelHolderPanel.add(customPanel);
            customPanel.revalidate();
            setContentsValid(true);
        }
        promptTypeCombo.addActionListener(this);
        listTypeCombo.addActionListener(this);
        selectionTypeCombo.addActionListener(this);
    }
    
    /**
     * Returns the prompt definition to be displayed by the <code>PromptTypeAndValuesPanel</code>.
     * @return The prompt definition.
     */ 
    public PromptDefinitionInterface getPromptDefinition()
    {
      // Requires the current panel to implement GetPromptDefinitionInterface; a panel that does
      // not causes a ClassCastException.
      return ((GetPromptDefinitionInterface)customPanel).getPromptDefinition();
    }

    /**
     * Returns the prompt definition from the custom panel, passing <code>suppressErrors</code> on
     * when the custom panel supports error suppression.
     *
     * @return The prompt definition to be displayed by the <code>PromptTypeAndValuesPanel</code>.
     */ 
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
    {
      // Panels that support error suppression get the flag; all others ignore it and use their
      // plain getter.
      if(customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface){
        return ((GetPromptDefinitionWithErrorSuppressionOptionInterface)customPanel).getPromptDefinition(suppressErrors);
      }
      else{
        return ((GetPromptDefinitionInterface)customPanel).getPromptDefinition();
      }
    }
    
    /**
     * Checks the combo boxes to see if anything has changed. 
     * If there is a change, fire a property change event to notify listeners.
     * @return PROMPT_TYPE_CHANGED, LIST_TYPE_CHANGED, SELECTION_TYPE_CHANGED or no prompt change
     */
    
    private int selectionHasChanged(){
                
        // Reads the prompt-type combo's ValueItem; the remembered fields are refreshed only when
        // the panel is rebuilt in createPanelFromSelections.
        String currentPromptType = (String)((ValueItem)promptTypeCombo.getSelectedItem()).getValue();
        
        // A prompt-type change wins: the placeholder is dropped, listeners get "selectedItem" with
        // the old and new identifiers, and the other two controls are revalidated, so moving from
        // "Numeric" to "Color" returns PROMPT_TYPE_CHANGED and forces single typed-in values.
        if(!promptTypeSelectedItem.equals(currentPromptType))
        {
            removeUnknownPromptType();
            firePropertyChange("selectedItem", promptTypeSelectedItem, currentPromptType);
            validateListAndSelectionCombos(currentPromptType);
        	return PROMPT_TYPE_CHANGED;
        }
        if(!selectionTypeSelectedItem.equals(((ValueItem)selectionTypeCombo.getSelectedItem()).getValue()))
        {
        	// The selection control is re-enabled whenever the user changes the selection type.
        	enableSelectionTypeControl(true);
        	return SELECTION_TYPE_CHANGED;
        }
        if(!listTypeSelectedItem.equals(((ValueItem)listTypeCombo.getSelectedItem()).getValue()))
        {
        	// When leaving a static or dynamic list, the current allowUserValues is captured from
        	// the panel through the communicator; the map must hold a Boolean under that key.
        	if(listTypeSelectedItem.equals("User selects values from a static list") || listTypeSelectedItem.equals("User selects values from a dynamic list") ){
        		// Remember the allowUserValues setting of the list being left
        		PromptUtility.copyPropertiesToCommunicator(communicator, getPromptDefinition(true));
        		Map map = communicator.getPromptProperties();
        		currentAllowUserValuesForList = ((Boolean)map.get("allowUserValues")).booleanValue();
            }
        	// Listeners get a "listType" event with the old and new list-type strings.
        	firePropertyChange("listType", listTypeSelectedItem, ((ValueItem)listTypeCombo.getSelectedItem()).getValue());           	            		
            return LIST_TYPE_CHANGED;
        }
        
        return NO_PROMPT_CHANGE;
    }

    
    /*
     * Based on the prompt type selected, enable or disable the selction mode and list type combo boxes.
     * Select the List Type "User Enters Values" and Selection Type "Single Value" if the prompt type does not support
     * List Types other than "User Enters Value" or Selection Types other than "Single Value".
     */
    private void validateListAndSelectionCombos(String currentPromptType){
        
        // Types without dynamic values get "User enters values" and a disabled list control, with
        // the listener detached during the forced selection so it is not taken for a user change.
        boolean supportsDynamicValues = PromptUtility.promptTypeSupportsDynamicValues(currentPromptType);
        
        if(!supportsDynamicValues){
            listTypeCombo.removeActionListener(this);
            listTypeCombo.setSelectedItem(findValueItemInModel("User enters values", listTypeModel));
            listTypeCombo.setEnabled(false);
            listTypeLabel.setEnabled(false);
            listTypeCombo.addActionListener(this);
        }
        else{
          listTypeCombo.setEnabled(true);
          listTypeLabel.setEnabled(true);
        }
        
        // Without a provider PromptUtility decides multiple-value support; with one,
        // promptTypeSupportsMultipleValues does, and an unsupported type is forced to "Single
        // value" and disabled.
        if(promptTypesProvider == null){
	        boolean supportsMutipleValuesOptions = PromptUtility.promptSupportsMultipleValues(currentPromptType);
	        
	        if(!supportsMutipleValuesOptions){
	        	selectionTypeCombo.removeActionListener(this);
	        	selectionTypeCombo.setSelectedItem(findValueItemInModel("Single value", selectionModeModel));
	        	selectionTypeCombo.addActionListener(this);	
	        }
	        listTypeCombo.setEnabled(supportsDynamicValues);					
	        listTypeLabel.setEnabled(supportsDynamicValues);
	        enableSelectionTypeControl(supportsMutipleValuesOptions);
        }
        else if(!promptTypeSupportsMultipleValues(currentPromptType)){
        	selectionTypeCombo.removeActionListener(this);
        	selectionTypeCombo.setSelectedItem(findValueItemInModel("Single value", selectionModeModel));
        	selectionTypeCombo.addActionListener(this);	
        	enableSelectionTypeControl(false);
        }
        else{
        	enableSelectionTypeControl(true);
        }
    }
    
    
    // Without a provider every type counts as multi-valued; with one, fixed single-value types
    // return false, five types look up their factory info in the provider's list, and other
    // identifiers use the provider entry with the same identifier.
    private boolean promptTypeSupportsMultipleValues(String currentPromptType){
    	
    	if(promptTypesProvider != null){
    		List supportedTypes = promptTypesProvider.getSupportedTypes();
    		boolean supportsMultipleValues = true;
       		
    		int promptTypeInfoIndex = -1;
    		// For Text, Numeric, Date, Data Source Column and OLAP member, the factory info is
    		// found with indexOf, so equals decides the match; if the provider does not list that
    		// info the answer is false.
    		if("Text".equals(currentPromptType)){
    			promptTypeInfoIndex = supportedTypes.indexOf(PromptTypeInfoFactory.TEXT_PROMPT_TYPE_INFO);
    		}
    		else if("Text Range".equals(currentPromptType)){
    			return false;	
    		}
    		else if("Numeric".equals(currentPromptType)){
    			promptTypeInfoIndex = supportedTypes.indexOf(PromptTypeInfoFactory.DOUBLE_PROMPT_TYPE_INFO);
    		}
    		else if("Numeric Range".equals(currentPromptType)){
    			return false;
    		}
    		else if("Date".equals(currentPromptType)){
    			promptTypeInfoIndex = supportedTypes.indexOf(PromptTypeInfoFactory.DATE_PROMPT_TYPE_INFO);
    		}
    		else if("Date Range".equals(currentPromptType)){
    			return false;
    		}
    		else if("Time".equals(currentPromptType)){
    			return false;
    		}
    		else if("Time Range".equals(currentPromptType)){
    			return false;
    		}
    		else if("Timestamp".equals(currentPromptType)){
    			return false;
    		}
    		else if("Timestamp Range".equals(currentPromptType)){
    			return false;
    		}
    		else if("Color".equals(currentPromptType)){
    			return false;
    		}
    		else if("Data Source".equals(currentPromptType)){
    			return false;
    		}
    		else if("Data Source Column".equals(currentPromptType)){
    			promptTypeInfoIndex = supportedTypes.indexOf(PromptTypeInfoFactory.DATASOURCE_COLUMN_PROMPT_TYPE_INFO);
    		}
    		else if("File Name".equals(currentPromptType) ||
    				"File Name".equals(currentPromptType)){
    			return false;
    		}
    		else if("Text Range".equals(currentPromptType)){
    			return false;	
    		}
    		else if("OLAP member".equals(currentPromptType)){
    			promptTypeInfoIndex = supportedTypes.indexOf(PromptTypeInfoFactory.OLAP_MEMBER_NAME_PROMPT_INFO);
    		}
    		else{
    			// The first provider entry whose identifier equals the type decides; an identifier
    			// matching no entry is treated as supporting multiple values.
    			for(Iterator iter = supportedTypes.iterator(); iter.hasNext();){
    				PromptTypeInfoInterface promptTypeInfo = (PromptTypeInfoInterface)iter.next();
    				if(promptTypeInfo != null){
    					String id = promptTypeInfo.getIdentifier();
    					if((id != null) &&  id.equals(currentPromptType)){
    						supportsMultipleValues = promptTypeInfo.supportMultipleValues();
    						return supportsMultipleValues;
    					}
    				}
    			}
    			return true;
    		}
    		
    		if(promptTypeInfoIndex != -1){
    			supportsMultipleValues = ((PromptTypeInfoInterface)supportedTypes.get(promptTypeInfoIndex)).supportMultipleValues();
    		}
    		else{
    			supportsMultipleValues = false;
    		}
    		
    		return supportsMultipleValues;
    	}
    	return true;
    }


    /**
     * Called when the content is set.
     * @param evt the <code>PropertyChangeEvent</code> object.
     */
    public void propertyChange(PropertyChangeEvent evt){
        // The new value must be a Boolean; it updates this panel's flag and may fire its own
        // "contentsValid" event.
        if("contentsValid".equals(evt.getPropertyName())){
            setContentsValid(((Boolean)evt.getNewValue()).booleanValue());
        }
        else if("dataSourceValid".equals(evt.getPropertyName())){
            // These events are passed straight on under the same name with their old and new
            // values, so listeners of this panel see the embedded panel's changes.
            firePropertyChange("dataSourceValid", evt.getOldValue(), evt.getNewValue());
        }
        else if("dataSourceChanged".equals(evt.getPropertyName())){
            firePropertyChange("dataSourceChanged", evt.getOldValue(), evt.getNewValue());
        }
        else if("valueProviderUpdateNeeded".equals(evt.getPropertyName())){
        	firePropertyChange("valueProviderUpdateNeeded", evt.getOldValue(), evt.getNewValue());
        }
        else if("dataItemChanged".equals(evt.getPropertyName())){
        	firePropertyChange("dataItemChanged", evt.getOldValue(), evt.getNewValue());
        }
        else if("disableSelectionTypeControl".equals(evt.getPropertyName())){
            // A true value disables the selection combo and false enables it; the label is not
            // changed.
            selectionTypeCombo.removeActionListener(this);
            selectionTypeCombo.setEnabled(!(Boolean)evt.getNewValue());
            selectionTypeCombo.addActionListener(this);	
        }
        else if("errorPanel".equals(evt.getPropertyName())){
            firePropertyChange("errorPanel", evt.getOldValue(), evt.getNewValue());
        }
    }

    /**
     * Gets the Prompt Type Custom panel.
     * @return the Prompt Type Custom panel.
     */
    JPanel getCustomPanel(){
        return customPanel;
    }
    
    /**
     * @return Returns the contentsValid.
     */
    public boolean isContentsValid(){
        
        // Validity comes from the embedded panel when it implements PanelInterface; otherwise the
        // contents always count as valid.
        if(customPanel != null){
            if(customPanel instanceof PanelInterface){
                return ((PanelInterface)customPanel).isContentsValid();
            }
        }
        return true;
    }

    /**
     * @param newValue The contentsValid to set.
     */
    public void setContentsValid(boolean newValue){
        
        // The event's old value is the inverse of the new one, since it fires only when the flag
        // really flips.
        if(newValue != contentsValid){
            contentsValid = newValue;
            firePropertyChange("contentsValid", !contentsValid, contentsValid);
        }
    }
    
    /**
     * Returns the help ID that will be used to launch the help documentation for all widgets in the panel.
     * @return The help ID string.
     */
    public String getHelpID(){
        // Help comes from the current state element: none defers to the base class, a missing
        // helper key uses the communicator's default-key map (possibly null), and a set config may
        // override the helper key.
        Config.Element stateElement = getState();
        if(stateElement == null){
            return super.getHelpID();
        }
        
        String defaultHelpTopicId = PromptTypeAndValuesConfigHelper.getDefaultHelpKey(stateElement);
        
        if(defaultHelpTopicId == null){
            
      	  	Map defaultHelpKeys = communicator.getDefaultHelpKeys();
      	  	return (String)defaultHelpKeys.get(stateElement);
        }
        if(config != null){
        	return config.getHelpID(stateElement, defaultHelpTopicId);
        }
        return defaultHelpTopicId;
    }
    
    /**
     * Returns the help product that is associated with the panel.
     * @return the help product.
     */
    public String getHelpProduct(){
        // A config set through setConfig may replace the base-class help product for the current
        // state; otherwise the base value is used.
        Config.Element stateElement = getState();
        if(stateElement == null){
            return super.getHelpProduct();
        }
        if(config != null){
        	return config.getHelpProduct(stateElement, super.getHelpProduct());
        }
        else{
        	return super.getHelpProduct();
        }
    }
    
    /**
     * Returns a Config.Element object that represents the current state of the panel.
     * @return the Config.Element object representing the current state of the panel.
     */
    public Config.Element getState(){
        
        // Walks the remembered type, list and selection strings to a state constant; a known type
        // whose combination matches no inner test falls through to the map lookup at the end.
        if(promptTypeSelectedItem.equals(TEXT_PROMPT)){
            if(listTypeSelectedItem == "User selects values from a static list"){
                if(selectionTypeSelectedItem == "Single value"){
                    return PromptTypeAndValuesConfigHelper.TEXT_STATIC_SINGLE;
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                    return PromptTypeAndValuesConfigHelper.TEXT_STATIC_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                    return PromptTypeAndValuesConfigHelper.TEXT_STATIC_MULTIORDERED;
                }
            }
            else if(listTypeSelectedItem == "User selects values from a dynamic list"){
                if(selectionTypeSelectedItem == "Single value"){
                    return PromptTypeAndValuesConfigHelper.TEXT_DYNAMIC_SINGLE;
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                    return PromptTypeAndValuesConfigHelper.TEXT_DYNAMIC_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                    return PromptTypeAndValuesConfigHelper.TEXT_DYNAMIC_MULTIORDERED;
                }
            }
            else{
                if(selectionTypeSelectedItem == "Single value"){
                	// Typed-in single-value text also depends on the text-type combo, which
                	// requires customPanel to be a UserEntryPanel wrapping a TextTypePanel.
                	Object selectedTextType = ((TextTypePanel)((UserEntryPanel)customPanel).getPromptTypePanel() ).getTextTypeCombo().getSelectedItem();
                	
                	if( selectedTextType == TextTypePanel.MULTI_LINE ){
                		return PromptTypeAndValuesConfigHelper.TEXT_ENTER_SINGLE_MULTILINE;
                	}
                	else if( selectedTextType == TextTypePanel.MASKED_SINGLE_LINE ){
                		return PromptTypeAndValuesConfigHelper.TEXT_ENTER_SINGLE_MASKED;
                	}
                	else{
                		return PromptTypeAndValuesConfigHelper.TEXT_ENTER_SINGLE_SINGLELINE;
                	}
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                    return PromptTypeAndValuesConfigHelper.TEXT_ENTER_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                    return PromptTypeAndValuesConfigHelper.TEXT_ENTER_MULTIORDERED;
                }
            }          
        }
        else if(promptTypeSelectedItem.equals("Numeric")){
            // Numeric states split further by the integers-only check box, so static single
            // selection with the box ticked yields NUMERIC_STATIC_SINGLE_INTEGERONLY.
            if(listTypeSelectedItem == "User selects values from a static list"){
                if(selectionTypeSelectedItem == "Single value"){
                  if(isIntegersOnly()){
                	return PromptTypeAndValuesConfigHelper.NUMERIC_STATIC_SINGLE_INTEGERONLY;
                  }
                  return PromptTypeAndValuesConfigHelper.NUMERIC_STATIC_SINGLE;
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                  if(isIntegersOnly()){
                	return PromptTypeAndValuesConfigHelper.NUMERIC_STATIC_MULTI_INTEGERONLY;
                  }  
                  return PromptTypeAndValuesConfigHelper.NUMERIC_STATIC_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                  if(isIntegersOnly()){
                	return PromptTypeAndValuesConfigHelper.NUMERIC_STATIC_MULTIORDERED_INTEGERONLY;
                  }
                  return PromptTypeAndValuesConfigHelper.NUMERIC_STATIC_MULTIORDERED;
                }
            }
            else if(listTypeSelectedItem == "User selects values from a dynamic list"){
                if(selectionTypeSelectedItem == "Single value"){
                  if(isIntegersOnly()){
                    return PromptTypeAndValuesConfigHelper.NUMERIC_DYNAMIC_SINGLE_INTEGERONLY;
                  }
                  return PromptTypeAndValuesConfigHelper.NUMERIC_DYNAMIC_SINGLE;
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                  if(isIntegersOnly()){
                	return PromptTypeAndValuesConfigHelper.NUMERIC_DYNAMIC_MULTI_INTEGERONLY;
                  }
                  return PromptTypeAndValuesConfigHelper.NUMERIC_DYNAMIC_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                  if(isIntegersOnly()){
                	return PromptTypeAndValuesConfigHelper.NUMERIC_DYNAMIC_MULTIORDERED_INTEGERONLY;
                  }
                  return PromptTypeAndValuesConfigHelper.NUMERIC_DYNAMIC_MULTIORDERED;
                }
            }
            else{
                if(selectionTypeSelectedItem == "Single value"){
                  if(isIntegersOnly()){
                     return PromptTypeAndValuesConfigHelper.NUMERIC_ENTER_SINGLE_INTEGERONLY;
                  }
                  return PromptTypeAndValuesConfigHelper.NUMERIC_ENTER_SINGLE;
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                  if(isIntegersOnly()){
                     return PromptTypeAndValuesConfigHelper.NUMERIC_ENTER_MULTI_INTEGERONLY;
                  }
                  return PromptTypeAndValuesConfigHelper.NUMERIC_ENTER_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                  if(isIntegersOnly()){
                	return PromptTypeAndValuesConfigHelper.NUMERIC_ENTER_MULTI_INTEGERONLY;
                  }
                  return PromptTypeAndValuesConfigHelper.NUMERIC_ENTER_MULTIORDERED;
                }
            }          
        }
        else if(promptTypeSelectedItem.equals("Numeric Range")){
        	// Numeric ranges have one state per integers-only setting, whatever the list and
        	// selection strings hold.
        	if(isIntegersOnly()){
                return PromptTypeAndValuesConfigHelper.NUMERICRANGE_INTEGERONLY;
            }
            return PromptTypeAndValuesConfigHelper.NUMERICRANGE;
        }
        else if(promptTypeSelectedItem.equals("Date")){
            if(listTypeSelectedItem == "User selects values from a static list"){
                if(selectionTypeSelectedItem == "Single value"){
                    return PromptTypeAndValuesConfigHelper.DATE_STATIC_SINGLE;
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                    return PromptTypeAndValuesConfigHelper.DATE_STATIC_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                    return PromptTypeAndValuesConfigHelper.DATE_STATIC_MULTIORDERED;
                }
            }
            else if(listTypeSelectedItem == "User selects values from a dynamic list"){
                if(selectionTypeSelectedItem == "Single value"){
                    return PromptTypeAndValuesConfigHelper.DATE_DYNAMIC_SINGLE;
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                    return PromptTypeAndValuesConfigHelper.DATE_DYNAMIC_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                    return PromptTypeAndValuesConfigHelper.DATE_DYNAMIC_MULTIORDERED;
                }
            }
            else{
                if(selectionTypeSelectedItem == "Single value"){
                    return PromptTypeAndValuesConfigHelper.DATE_ENTER_SINGLE;
                }
                if(selectionTypeSelectedItem == "Multiple values"){
                    return PromptTypeAndValuesConfigHelper.DATE_ENTER_MULTI;
                }
                if(selectionTypeSelectedItem == "Multiple ordered values"){
                    return PromptTypeAndValuesConfigHelper.DATE_ENTER_MULTIORDERED;
                }
            }          
        }
        else if(promptTypeSelectedItem.equals("Data Source Column")){
            if(selectionTypeSelectedItem == "Single value"){
                return PromptTypeAndValuesConfigHelper.DATASOURCEITEM;
            }
            if(selectionTypeSelectedItem == "Multiple values"){
                return PromptTypeAndValuesConfigHelper.DATASOURCEITEM_MULTI;
            }
            if(selectionTypeSelectedItem == "Multiple ordered values"){
                return PromptTypeAndValuesConfigHelper.DATASOURCEITEM_MULTIORDERED;
            }
        }
        else if(promptTypeSelectedItem.equals("OLAP member")){
            // OLAP members have only two states: single, and anything else mapped to the multi
            // state.
            if(selectionTypeSelectedItem == "Single value"){
                return PromptTypeAndValuesConfigHelper.OLAP_MEMBER_STANDARD;
            }
            else{
                return PromptTypeAndValuesConfigHelper.OLAP_MEMBER_MULTI;
            }
        }
        else if(promptTypeSelectedItem.equals("Date Range")){
            return PromptTypeAndValuesConfigHelper.DATERANGE;           
        }
        else if(promptTypeSelectedItem.equals("Time")){
            return PromptTypeAndValuesConfigHelper.TIME;
        }
        else if(promptTypeSelectedItem.equals("Time Range")){
            return PromptTypeAndValuesConfigHelper.TIMERANGE;
        }
        else if(promptTypeSelectedItem.equals("Timestamp")){
            return PromptTypeAndValuesConfigHelper.TIMESTAMP;
        }
        else if(promptTypeSelectedItem.equals("Timestamp Range")){
            return PromptTypeAndValuesConfigHelper.TIMESTAMPRANGE;
        }
        else if(promptTypeSelectedItem.equals("Color")){
            return PromptTypeAndValuesConfigHelper.COLOR;
        }
        else if(promptTypeSelectedItem.equals("Data Source")){
            return PromptTypeAndValuesConfigHelper.DATASOURCE;
        }
        else if(promptTypeSelectedItem.equals("Text Range")){
            return PromptTypeAndValuesConfigHelper.TEXTRANGE;
        }
        else if(promptTypeSelectedItem.equals("File Name")){
            // "File Name" resolves to the input-file state.
            return PromptTypeAndValuesConfigHelper.INPUT_FILENAME;
        }
        else if(promptTypeSelectedItem.equals("File Name")){
            return PromptTypeAndValuesConfigHelper.OUTPUT_FILENAME;
        }
        else if(promptTypeSelectedItem.equals("SAS Library")){
            return PromptTypeAndValuesConfigHelper.DATA_LIBRARY;
        }
        else if(promptTypeSelectedItem.equals("Unknown Prompt Type")){
            return PromptTypeAndValuesConfigHelper.UNKNOWN_PROMPT;
        }
        // Types the helper has no constant for, such as a provider's custom types, are looked up
        // by identifier in the communicator's state map; an absent entry gives null.
        Map stateElements = communicator.getConfigStateElements();
        return (Config.Element)stateElements.get(promptTypeSelectedItem);
    }
    
    // Reads the integers-only check box either from a range panel directly or from the numeric
    // panel inside a UserEntryPanel; any other panel yields false.
    private boolean isIntegersOnly(){
      
      if(customPanel instanceof BaseNumericRangePanel){
		  BaseNumericRangePanel userEntrycustomPanel = (BaseNumericRangePanel)customPanel;
		  return userEntrycustomPanel.getIntegersOnlyCheckBox().isSelected();
      }
      else if(customPanel instanceof UserEntryPanel){
    	  UserEntryPanel userEntrycustomPanel = (UserEntryPanel)customPanel;
    	  Object numericPromptPanel =  userEntrycustomPanel.getPromptTypePanel();
          if(numericPromptPanel instanceof BaseNumericPromptPanel){

			  return ((BaseNumericPromptPanel)userEntrycustomPanel.getPromptTypePanel()).getIntegersOnlyCheckBox().isSelected();
          }
          else if(numericPromptPanel instanceof BaseNumericRangePanel){
			  return ((BaseNumericRangePanel)userEntrycustomPanel.getPromptTypePanel()).getIntegersOnlyCheckBox().isSelected();
          }
       }
      return false;
    }

    private ValueItem getDefaultValueItemForPromptInfoTypeClass(PromptTypeInfoInterface promptTypeInfo){
        
        // Matching uses == on the class, so a subclass of a listed definition type falls through
        // to the Text default.
        Class definitionType = promptTypeInfo.getPromptDefinitionType();
        if(definitionType == TextDefinition.class){
            return new ValueItem(TEXT_PROMPT, "Text");
        }
        if((definitionType == IntegerDefinition.class) || (definitionType == DoubleDefinition.class)){
          return new ValueItem(NUMERIC_PROMPT, "Numeric");
        }
	
		if((definitionType == IntegerRangeDefinition.class) || (definitionType == DoubleRangeDefinition.class)){
		  return new ValueItem(NUMERIC_RANGE_PROMPT, "Numeric Range");
		}
	
	
		if(definitionType == DateDefinition.class){
		  return new ValueItem(DATE_PROMPT, "Date");
		}
	
		if(definitionType == DateRangeDefinition.class){
		  return new ValueItem(DATE_RANGE_PROMPT, "Date Range");
		}
	
		if(definitionType == DataSourceDefinition.class){
		  return new ValueItem(DATASOURCE_PROMPT, "Data Source");
		}
	
		if(definitionType == DataSourceColumnDefinition.class){
		  return new ValueItem(DATASOURCE_COLUMN_PROMPT, "Data Source Column");
		}
	
		if(definitionType == InputFileDefinition.class || definitionType == OutputFileDefinition.class){
		  return new ValueItem(FILENAME_PROMPT, "File Name");
		}
	
		if(definitionType == ColorDefinition.class){
		  return new ValueItem(COLOR_PROMPT, "Color");
		}
	
		if(definitionType == StringRangeDefinition.class){
		  return new ValueItem(TEXT_RANGE_PROMPT, "Text Range");
		}
	
	
		if(definitionType == OLAPMemberNameDefinition.class){
		  return new ValueItem(OLAP_MEMBER_NAME_PROMPT, "OLAP member");
		}
	
		if(definitionType == SASLibraryDefinition.class){
		  return new ValueItem(SAS_LIBRARY_PROMPT, "SAS Library");
		}
        return new ValueItem(TEXT_PROMPT, "Text");	// Default to Text.
    }
    
	/**
	 * Sets the Config object that a client can use to specify Config.Element objects that 
	 * represent the possible states of this panel and to specify the help IDs that can be
	 * used to launch the help documentation for those elements that is configurable.
	 * @param config that sets the state elements and help IDs.
	 */
	public void setConfig(Config config){
		// Passing null removes the help overrides, so getHelpID and getHelpProduct go back to
		// helper and base-class values.
		this.config = config;
	}
	
	/**
	 * @return Returns the config.
	 */
	public Config getConfig(){
		return config;
	}
	
}
