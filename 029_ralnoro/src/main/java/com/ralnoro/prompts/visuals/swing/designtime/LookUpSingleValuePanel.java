/*
 * Edits the default value and the special-value options (all, none, missing) of a selectable
 * prompt at design time. Construction runs createPromptPanel, which adds the special-value check
 * boxes built by the base class and then a nested PromptPropertiesPanel. That nested panel edits a
 * separate helper definition of the prompt's kind: text, integer, double or date. The helper
 * starts from the prompt's own default value or, if none is set, from the DefaultValue in the
 * communicator's saved properties. getPromptDefinition later copies the helper's value back into
 * the prompt and records the outcome in contentsValid, which announces each change as a property
 * change.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableSelectableDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.iq.DataItemValueProvider;
import com.ralnoro.prompts.valueprovider.dynamic.workspace.PromptColumnValueProvider;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Only a single default value is edited: every path that fills the editor stops after the first
 * accepted value, so a saved list gives at most one element.
 */
class LookUpSingleValuePanel extends BaseSpecialValuesPanel implements ItemListener, SupportedSpecialValuesInterface {

    /**
     * Starts true and becomes false only when getPromptDefinition reports an error without
     * suppression; listeners learn of each flip through the contentsValid property change.
     */
    private boolean contentsValid = true;
    
    protected JPanel customPanel;
    protected JPanel holderPanel;
    private ComboBox defaultValueCombo;
    protected DataProvider dataProvider;
    protected PromptValues promptValuesValueCount; 
    protected IntegerDefinition promptMinValueCount;
    protected IntegerDefinition promptMaxValueCount;
    protected DefaultValuesListEditor listEditor;
    /**
     * Set in createPromptPropertiesPanel during construction; getPromptDefinition reads the edited
     * default from it, so that method depends on the constructor having built the panel.
     */
    private PromptValues promptValuesDefaultValue;
    /**
     * The helper definition, not the prompt being edited; values are stored in and read from
     * promptValuesDefaultValue under this object.
     */
    private MutableSelectableDefinitionInterface promptObject;
    private PromptPropertiesPanel promptPropertiesPanelDefaultValue;

    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * The constructor for the panel.
     * 
     * @param prompt
     *            prompt definition object whose properties are to be edited
*/
    public LookUpSingleValuePanel(MutableSelectableDefinitionInterface prompt, PropertiesCommunicator communicator) {
        // Both constructors build the whole UI right after the base class is set up, so the
        // default value editor exists before any caller can use the panel.
        super(prompt, communicator, 0);
        createPromptPanel();
    }

    /**
     * A constructor for the panel.
     * 
     * @param prompt
     *            prompt definition object whose properties are to be edited
     */
    public LookUpSingleValuePanel(MutableSelectableDefinitionInterface prompt, PropertiesCommunicator communicator,
            SupportedSpecialValues initialSupportedValues) {

        super(prompt, communicator, 0, initialSupportedValues);
        createPromptPanel();
    }

    /**
     * Laying out the panels and components.
     */
    private void createPromptPanel() {

        AutoSizingGridLayout layout = new AutoSizingGridLayout(-1,1,0,5,true,false, true);
        this.setLayout(layout); 
       
         // panel for "Default Value" of prompt that uses a PromptPropertiesPanel
        holderPanel = new JPanel();

        AutoSizingGridLayout holderPanelLayout = new AutoSizingGridLayout(-1, 1, 10, 5, true, false, true);
        holderPanel.setLayout(holderPanelLayout);
               
        // add special values panel
        this.add(createSpecialValuesFields());
        
        // Only prompts that can store special values are kept in step with the check boxes; for
        // other prompts the boxes are shown but nothing here writes them into the prompt.
        if (this.prompt instanceof MutableSupportedSpecialValuesInterface) {

            // copy the "all" and "none" check box states to the prompt's supported special values
            SupportedSpecialValues supportedSpecialValues = ((MutableSupportedSpecialValuesInterface) prompt)
                    .getSupportedSpecialValues();
            // The prompt's all and other flags are overwritten from the freshly built check boxes;
            // its missing-values flag is not touched here.
            supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
            supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
            ((MutableSupportedSpecialValuesInterface) prompt).setSupportedSpecialValues(supportedSpecialValues);
            // Selection is only ever added in this block, never removed, and only when at least
            // one box is already selected; a prompt that supports missing values but has no box
            // selected therefore keeps the missing box clear.
            if (allCheckBox.isSelected() || noneCheckBox.isSelected() || missingCheckBox.isSelected()) {
                if (supportedSpecialValues.isAllSupported()) {
                    allCheckBox.setSelected(true);
                }
                if (supportedSpecialValues.isOtherSupported()) {
                    noneCheckBox.setSelected(true);
                }
                if (supportedSpecialValues.isMissingValuesSupported()) {
                    missingCheckBox.setSelected(true);
                }
            }
        } // end of "prompt instanceof MutableSupportedSpecialValuesInterface"
    
        // create the panel for "Default Value" of prompt      
        createDefaultValuePanel();        
        // customPanel comes from createDefaultValuePanel just above, so that call has to stay
        // before this add.
        holderPanel.add(customPanel);

        // Add the "Default value" panel to the parent panel
        this.add(holderPanel);
        
        
    } // end of method createPromptPanel

    /**
     * This method generates the "Default Value" panel, a Properties Panel for a TextDefinition, an IntegerDefinition,
     * a DoubleDefinition or a DateDefinition matching the type of the prompt.
     *   
     */
    private void createDefaultValuePanel() {

       // panel for "Default Value" of prompt
        if (prompt instanceof TextDefinitionInterface) {
            // The prompt's kind is tested in the order text, integer, double, date and the first
            // match wins; each helper is a new definition with an empty name, so editing it never
            // changes the prompt directly.
            TextDefinition promptText = new TextDefinition("");
            customPanel = createPromptPropertiesPanel(promptText);
        } else if (prompt instanceof IntegerDefinitionInterface) {
            IntegerDefinition promptInteger = new IntegerDefinition("");
            customPanel = createPromptPropertiesPanel(promptInteger);
        } else if (prompt instanceof DoubleDefinitionInterface) {
            DoubleDefinition promptDouble = new DoubleDefinition("");
            customPanel = createPromptPropertiesPanel(promptDouble);
        } else if (prompt instanceof DateDefinitionInterface) {
            DateDefinition promptDate = new DateDefinition("");
            ((DateDefinition) promptDate).setDateType(((DateDefinitionInterface) prompt).getDateType());
            // The date helper copies the prompt's date type so the default value editor works with
            // the same kind of date as the prompt.
            customPanel = createPromptPropertiesPanel(promptDate);
        }

    }

    /** Creating the PromptPropertiesPanel for the selcted promptObject
     * 
       * @param promptObject The prompt object for which the PromptPropertiesPanel to be generated
    */
   private JPanel createPromptPropertiesPanel(MutableSelectableDefinitionInterface promptObject) {
        // Kept in a field because getPromptDefinition later looks up the edited default under this
        // same helper object.
        this.promptObject = promptObject;

        // "Default Value" of prompt panel
        TransparentGroup promptGroup = new TransparentGroup();
        // The helper gets its own special values with missing values turned off, so the default
        // value editor does not offer a missing value; this applies only if the helper supports
        // special values.
        SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
        supportedSpecialValues.setMissingValuesSupported(false);

        if (promptObject instanceof MutableSupportedSpecialValuesInterface) {
            ((MutableSupportedSpecialValuesInterface) promptObject).setSupportedSpecialValues(supportedSpecialValues);
        }

        // The label is the localized default value text, which the nested properties panel shows
        // beside its field.
        promptObject.setPromptLabel(RB.getStringResource("defaultValue.txt"), locale);
        promptGroup.addPromptDefinition(promptObject);

        // A group holding only the helper backs these values, so the nested panel edits exactly
        // one value.
        promptValuesDefaultValue = new PromptValues(promptGroup, null);
        // The prompt's own default takes priority, and saved properties are read only when it has
        // none; a rejected default is logged and the editor starts empty.
        if (prompt != null && prompt.isDefaultValueSet()) {
            try {
                promptValuesDefaultValue.setPromptValue(promptObject, prompt.getDefaultValue());
            } catch (InvalidPromptValueException ipve) {
                LoggerRepository.getLogger(getClass().getName(), 
                        getLoggerFactory()).error(ipve.getMessage(), ipve);
            }
        }else  {
            // if there is no default prompt to set, we need to see if there is a saved default value
            Map savedProperties = communicator.getPromptProperties();
            List defsValues = new ArrayList();
            
            // An empty map means nothing was saved, and the editor starts without a value.
            if (!savedProperties.isEmpty()) {
                ValueProviderInterface valueProvider = (ValueProviderInterface) savedProperties.get("ValueProvider");
                // Saved defaults are used only with these two value providers; any other provider,
                // or none, leaves the editor empty.
                if (valueProvider instanceof DataItemValueProvider || valueProvider instanceof PromptColumnValueProvider) {
                    Object defaultSaved = savedProperties.get("DefaultValue");
                    // Text prompts take the saved value as it is, with no conversion.
                    if (prompt instanceof TextDefinitionInterface) {
                        // only a single default value is used; from a list, the first accepted value is taken
                        if (defaultSaved instanceof List) {
                            // List elements are tried in order and nulls are skipped; a rejected
                            // element is logged and the next is tried, and the break stops at the
                            // first accepted one. For a saved list [null, a, b] where a is
                            // rejected, b becomes the default.
                            Iterator iter = ((List) defaultSaved).iterator();
                            while (iter.hasNext()) {
                                Object o = iter.next();
                                if (o != null) {
                                    try {
                                        promptValuesDefaultValue.setPromptValue(promptObject, o);
                                        break;
                                    } catch (InvalidPromptValueException ipve) {
                                        LoggerRepository.getLogger(getClass().getName(), 
                                                getLoggerFactory()).error(ipve.getMessage());
                                    }
                                }
                            }
                        }
                        else if (defaultSaved != null && defaultSaved instanceof String) { 
                            // A single saved value is used for a text prompt only if it is a
                            // String; a value of any other type is ignored.
                            try {
                                promptValuesDefaultValue.setPromptValue(promptObject, defaultSaved);
                            } catch (InvalidPromptValueException ipve) {
                                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory())
                                        .error(ipve.getMessage());
                            }
                        }
                    } else {  // IntegerDefinition, DoubleDefinition or DateDefinition
                        // The data type follows the prompt's kind so saved values can be converted
                        // to it; if none of the three kinds match, dataType stays null and no
                        // saved default is applied.
                        DataTypeInterface dataType = null;

                        if (prompt instanceof IntegerDefinitionInterface) {
                            dataType = new IntegerType();
                        } else if (prompt instanceof DoubleDefinitionInterface) {
                            dataType = new DoubleType();
                        } else if (prompt instanceof DateDefinitionInterface) {
                            dataType = new DateType();
                       }
                        
                        if (dataType != null) {
                            // only a single default value is used; from a list, the first accepted value is taken
                            if (defaultSaved instanceof List) {
                                Iterator iter = ((List) defaultSaved).iterator();
                                while (iter.hasNext()) {
                                    Object o = iter.next();
                                    if (o != null) {
                                        // Conversion failures and rejected values are both logged
                                        // and the loop moves on, so one bad entry does not block
                                        // later ones.
                                        try {
                                            // convert the saved value to the prompt's data type, in case it was saved as a string
                                            Object coercedValue = dataType.coerceValue(o, locale);
                                            promptValuesDefaultValue.setPromptValue(promptObject, coercedValue);
                                            break;
                                        } catch (IllegalArgumentException e) {
                                            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory())
                                                    .error(e.getMessage());
                                        } catch (InvalidPromptValueException ipve) {
                                            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory())
                                                    .error(ipve.getMessage());
                                        }
                                    }
                                }
                            }
                            else if (defaultSaved != null) {
                                // A single saved value of any non-null type goes through the same
                                // conversion; on failure it is logged and the editor stays empty.
                                try {
                                    // convert the saved value to the prompt's data type, in case it was saved as a string
                                    Object coercedValue = dataType.coerceValue(defaultSaved, locale);
                                    promptValuesDefaultValue.setPromptValue(promptObject, coercedValue);
                                } catch (IllegalArgumentException e) {
                                    LoggerRepository.getLogger(getClass().getName(),getLoggerFactory()).
                                     error(e.getMessage());
                                } catch (InvalidPromptValueException ipve) {
                                    LoggerRepository.getLogger(getClass().getName(),getLoggerFactory()).
                                    error(ipve.getMessage());            }
                           }
                        } // if datatype != null
                      
                    }
                }
            }
        }
        // The nested panel wraps promptValuesDefaultValue, so what the user enters lands there
        // rather than in the prompt; the caller stores the returned panel as customPanel.
        PromptPropertiesPanel promptPropertiesPanelDefaultValue = new PromptPropertiesPanel(promptValuesDefaultValue,
                locale);
        PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValue);
        return promptPropertiesPanelDefaultValue;
    } //createPromptPropertiesPanel
      
    public SupportedSpecialValues getSupportedSpecialValues() {

        // A new object is built on every call from the current check box states; for prompts that
        // cannot store special values it is returned as constructed.
        SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();

        if (prompt instanceof MutableSupportedSpecialValuesInterface) {
            supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
            supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
            supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
        }

        return supportedSpecialValues;
    }

    public void itemStateChanged(ItemEvent e) {
    }
    
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
        // for those prompts with default value
       try {
            // The prompt's default is replaced only when the editor holds a value; with no value
            // the prompt keeps whatever default it had.
            if (promptValuesDefaultValue.isPromptValueAvailable(promptObject)) {
                Object defaultValue = promptValuesDefaultValue.getPromptValue(promptObject);
                ((MutablePromptDefinitionInterface) prompt).setDefaultValue(defaultValue);
            }
            // Reached only when nothing above threw, so a successful read clears an earlier
            // invalid state.
            setContentsValid(true);
        } catch (IllegalArgumentException exception) {
            
            // With suppressErrors true the error is neither logged nor shown and contentsValid
            // keeps its previous value; otherwise the message appears in an error dialog and the
            // panel is marked invalid.
            if (!suppressErrors) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage());
                JOptionPane.showOptionDialog(this,  // parent
                    exception.getMessage(),  // message
                    ERROR_MESSAGE_DIALOG_TITLE,  // title
                    JOptionPane.DEFAULT_OPTION, //option type
                    JOptionPane.ERROR_MESSAGE, // message type
                    null, // icon
                    ERROR_MESSAGE_DIALOG_OPTIONS, // options
                    ERROR_MESSAGE_DIALOG_OPTIONS[0] // default choice
                );
                setContentsValid(false);
            }
            // The prompt is returned even after an error, possibly without the new default.
            return prompt;            
                             
        }  catch (PromptValueNotFoundException pvnf) {
            // A value that cannot be found is only logged; contentsValid is left unchanged.
            LoggerRepository.getLogger(getClass().getName(), 
                    getLoggerFactory()).error(pvnf.getMessage());
        }        
        
        return prompt;
    }
    
    public PromptDefinitionInterface getPromptDefinition() {
        // The no-argument form always reports errors to the user.
        return getPromptDefinition(false);
    }
    /**
     * Returns true if the screen contents are currently valid. Valid contents means that the panel can respond to a
     * Apply-Props event with no exceptions.
     * 
     * @return boolean is the screen valid
     */
    public boolean isContentsValid() {
        return contentsValid;
    }

    /**
     * Set the contents valid property
     * 
     * @param newValue
     *            is contents valid new value
     */
    public void setContentsValid(boolean newValue) {
        // Events fire only on a real change; after the assignment, !contentsValid is the previous
        // value, so going from true to false fires old true, new false.
        if (newValue != contentsValid) {
            contentsValid = newValue;
            firePropertyChange("contentsValid", !contentsValid, contentsValid);
        }
    }


}
