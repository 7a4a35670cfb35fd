package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A panel that allows a user to edit the properties of a multiple-valued TextDefinition prompt.
 */

class TextMultipleValuesPanel extends BaseMultipleValuesPanel
  implements PromptValueChangeListener
{

  private PromptValues                promptValuesMinMaxLength; // For minLength and maxLength
  private PromptValues                promptValuesHint;
  private PromptPropertiesPanel       promptPropertiesPanelMinMaxLength;
  private PromptPropertiesPanel       promptPropertiesPanelHint;



  private TextDefinition              textPrompt;
  private TextDefinition              promptHint;
  private IntegerDefinition           promptMinLength;
  private IntegerDefinition           promptMaxLength;


  /**
   * A combo showing the text type; only standard single line is offered on this panel.
   *
   */
  private ComboBox                    textTypeCombo;  

  private JPanel textTypePanel;

  private static final long serialVersionUID = 3257563988660598326L;
  /**
   * A constructor for a new prompt panel. Use this constructor if you are not editing an existing prompt.
   *
   * @param selectionType can be "Multiple unordered values" or "Multiple ordered values".
   * @param communicator object that provides the panel with source of properties specific to the prompt.
   * 
   */
  public TextMultipleValuesPanel(String selectionType,
                             PropertiesCommunicator communicator)
  {
    this(null, selectionType, communicator);
  }

  /**
   * A constructor for a prompt panel. Use this constructor if you are editing an existing prompt.
   *
   * @param prompt the existing prompt they are editing (if any).
   * @param selectionType can be "Multiple unordered values" or "Multiple ordered values".
   * @param communicator object that provides the panel with source of properties specific to the prompt.
   */

  public TextMultipleValuesPanel(TextDefinitionInterface prompt,
                             String selectionType,
                             PropertiesCommunicator communicator)
  {
    super(prompt, selectionType, communicator);
    
    // use precreated panel components
    createPromptPanel();
  }

  protected void createPromptPanel()
  {
    final AutoSizingGridLayout layout = 
      new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
    // One column of rows, each child on its own line in the order they are added below.
    setLayout(layout);                
    
    // Min & Max Length
    TransparentGroupInterface promptGroupMinMaxLength = PromptGroupUtility.newGroupForMinMaxLength(getLocale(), getLoggerFactory());
    // The casts assume the min/max length group holds IntegerDefinition members under these names;
    // anything else fails with a ClassCastException.
    promptMinLength =(IntegerDefinition) promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MIN_LENGTH, true);
    promptMaxLength = (IntegerDefinition) promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MAX_LENGTH, true);
    
    promptValuesMinMaxLength = new com.ralnoro.prompts.PromptValues(promptGroupMinMaxLength, null);
    // Seeds the length fields from the edited prompt (or the communicator) before the listener is
    // attached, so the initial values do not trigger promptValueChanged.
    PromptUtility.configurePromptValuesForMinMaxLength(promptValuesMinMaxLength, prompt, promptMinLength, promptMaxLength, communicator);
    promptValuesMinMaxLength.addPromptValueChangeListener(this);
    promptPropertiesPanelMinMaxLength = new PromptPropertiesPanel(promptValuesMinMaxLength, locale);
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMaxLength);
            
    // This creates the UI list editor.  It will be assigned in BasePromptTypesAndValues
    createListEditor("Text");         

    // configure the hint field
    TransparentGroup promptGroupHint = new TransparentGroup();
    promptHint = new TextDefinition("");
    promptHint.setPromptLabel(RB.getStringResource("hint.txt"),  locale);
    promptGroupHint.addPromptDefinition(promptHint);
    promptValuesHint = new com.ralnoro.prompts.PromptValues(promptGroupHint, null);
    PromptUtility.configurePromptValuesForHint(promptValuesHint, prompt, promptHint, communicator, locale);
    promptPropertiesPanelHint = new PromptPropertiesPanel(promptValuesHint, locale);
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelHint);
    
    // Copies any starting min/max length into the list editor so entries are checked against the
    // same bounds shown in the fields; unset or null values leave the editor's own limits in
    // place.
    if ( listEditor != null ) {
      try {
        if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMaxLength, promptMinLength))
        {
            Integer minLength = (Integer)promptValuesMinMaxLength.getPromptValue(promptMinLength);
            listEditor.setMinLength( minLength );
        }
        if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMaxLength, promptMaxLength))
        {
            Integer maxLength = (Integer)promptValuesMinMaxLength.getPromptValue(promptMaxLength);
            listEditor.setMaxLength( maxLength );
        }
      } catch (PromptValueNotFoundException pvnf) {
        LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
      }
    }
    
    // Text type panel
    textTypePanel = new JPanel();
    AutoSizingGridLayout textTypeLayout = 
      new AutoSizingGridLayout(2, 1, 10, 5, true, false, true);
    textTypePanel.setLayout(textTypeLayout);
    JLabel textTypeLabel = new JLabel(RB.getStringResource("textType.txt"));
    textTypeCombo = new ComboBox();
    
    // We want to support just 1 type: standard single line.  But the user
    // must still see the label and the combo A11Y needs this.
    DefaultComboBoxModel textTypeModel = new DefaultComboBoxModel();
    textTypeModel.addElement(RB.getStringResource("standardSingleLine.txt"));
    textTypeCombo.setModel(textTypeModel);
    textTypeCombo.setEnabled(false); // we don't actually allow the user to change this on this panel
    textTypeLabel.setLabelFor(textTypeCombo);
    textTypePanel.add(textTypeLabel);
    textTypePanel.add(textTypeCombo);

    // The type row appears only when the current map selector is disabled.
    if (!communicator.isCurrentMapSelectorEnabled()) {
        add(textTypePanel);
    }
    
    // The add order sets the top-to-bottom order on screen.
    add(promptPropertiesPanelValueCount); 
    add(promptPropertiesPanelMinMaxLength);    
    add(createSpecialValuesFields());    
    add(listEditor);   
    add(promptPropertiesPanelHint);
                
    // Add property change listener to the communicator
    communicator.addPropertyChangeListener(this);                    
    promptValuesValueCount.addPromptValueChangeListener(this);
    
    // Applies the special value check boxes' state to the list editor before their listeners are
    // attached, so this first sync fires no change events.
    setSpecialValuesOnListEditor();
    // check box listeners
    addSpecialValuesListeners();
  }
    
  /**
   * Builds a new TextDefinition from the panel's fields. With suppressErrors set, validation
   * problems are neither reported nor mark the panel invalid, though the prompt is still returned.
   */
  public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
  {

    setContentsValid(true);
    
    // this is necessary to prevent error message display during prompt creation
    promptValuesMinMaxLength.removePromptValueChangeListener(this);
    // Listeners are re-added only on the error paths below; on success removeAllListeners runs
    // instead.
    promptValuesValueCount.removePromptValueChangeListener(this);
    
    // create a new prompt to fill out
    textPrompt = (TextDefinition) PromptUtility.newConfiguredPrompt(
        communicator, 
        "TextDefinition");

    // RULE: For now we do not support list boxes. In other words, selection type must be
    // multiple.
    
    textPrompt.setMaximumValueCount(Integer.MAX_VALUE);
            
    // if type = multiple ordered, set that property
    if (selectionType.equals("Multiple ordered values")) {
      textPrompt.setSelectionOrdered(true);
    }
    
    try
    {
    	PromptGroupUtility.setMinLengthFromPromptValue(promptValuesMinMaxLength, promptMinLength, textPrompt);
    	PromptGroupUtility.setMaxLengthFromPromptValue(promptValuesMinMaxLength, promptMaxLength, textPrompt);
      

        // Each check box maps to one special value: missing, all, and none (stored as "other").
        SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
        supportedSpecialValues.setMissingValuesSupported(this.missingCheckBox.isSelected());            
        supportedSpecialValues.setAllSupported( this.allCheckBox.isSelected() );
        supportedSpecialValues.setOtherSupported( this.noneCheckBox.isSelected() );
        textPrompt.setSupportedSpecialValues( supportedSpecialValues );
        
        // If the prompt has a default set then put it in the TextBox version of the list editor.  This will then
        // be used for all default processing like copy to prompt, apply and back to the concept.  The problem is that
        // when multiple prompt values come from the concept only the first value is in the default.  The others must be
        // plugged into the list.  For the default value of a multi-selectable the default must be an instance of a
        // List.
        PromptGroupUtility.setDefaultValueForMultiValuedPrompt(textPrompt, listEditor );
        
        // Do validation on the default value of the prompt.                
        if (textPrompt.isDefaultValueSet()) {
            Object o = textPrompt.getDefaultValue();
            // Default value check: a null default, or the first null inside a List default, adds
            // one error and becomes the value named in the message. For example, a default of [a,
            // null, b] reports the null at index 1 and stops there.
            Collection errors = Collections.EMPTY_LIST;
            Object invalidValue = o;
            if (o == null) {
                errors = PromptUtil.addError(errors, 1L, RB.getStringResource("nullNotAllowed.txt", this.locale));
            }
            else {                
                if (o instanceof List) {                    
                    List l = (List) o;
                    for(int i = 0; i < l.size(); i++) {                        
                        if (l.get(i) == null) {                            
                            errors = PromptUtil.addError(errors, 1L, RB.getStringResource("nullNotAllowed.txt", this.locale));
                            invalidValue = l.get(i);
                            break;
                        }
                    }
                }
            }
            if (errors.size() > 0) {                
                if (!suppressErrors) {
                    String errorMessage = PromptUtil.formatErrorMessages(errors);
                    String errorString = Message.format(RB.getStringResource("invalidMultipleValue.fmt.txt", this.locale), invalidValue, errorMessage);
                    this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
                    if(this.getGenericErrorHandler() != null){
                    	this.getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorString)), null);  
                    }
                    // Processing goes on after this error, so the count and hint are still set on
                    // the returned prompt.
                    this.setContentsValid(false);

                    // add listeners back
                    listEditor.getModel().addTableModelListener(this);
                    promptValuesValueCount.addPromptValueChangeListener(this);
                }
            }
        }        
        
      PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount, promptMinValueCount, textPrompt );
      PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount, promptMaxValueCount, textPrompt );
    
      // Set the prompt hint
      if ( promptValuesHint.isPromptValueAvailable( promptHint ) ) {
        String promptHintString = (String)promptValuesHint.getPromptValue(promptHint);
        textPrompt.setHint( promptHintString, locale );
      }      
    }catch (PromptValueNotFoundException pvnf) {
      LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
    } catch (IllegalArgumentException exception) {
   	 if (!suppressErrors) {
        LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage());
        this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
        if(this.getGenericErrorHandler() != null){
         	this.getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);  
         }
        this.setContentsValid(false);

        // add listeners back
        listEditor.getModel().addTableModelListener(this);
        promptValuesValueCount.addPromptValueChangeListener(this);
   	 	}			
   	 return textPrompt;
    }
    
    // validate the created prompt
    Collection errors = textPrompt.validateDefinition(locale);
    // Errors from validateDefinition are ignored when suppressErrors is set, and contentsValid is
    // left true.
    if (errors.size() > 0 && !suppressErrors) 
    {
       String errorMessage = PromptUtil.formatErrorMessages(errors);
       this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
       if(this.getGenericErrorHandler() != null){
       	this.getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);  
       }
       this.setContentsValid(false);

       // add listeners back
       promptValuesMinMaxLength.addPromptValueChangeListener(this);
       promptValuesValueCount.addPromptValueChangeListener(this);
       
      
    }           
    // Listeners are dropped only for a valid result, so an invalid panel keeps reacting to edits.
    if (isContentsValid()) {
      removeAllListeners();
    }
    return textPrompt;
  }
  public PromptDefinitionInterface getPromptDefinition()
  {
	  return getPromptDefinition(false);
  }  

  /**
   * Check different panels to see if their contents are valid. This method overrides the
   * method in the superclass.
   */
  protected void verifyContentsValid()
  {
    // The value count panel counts only when its values exist; otherwise validity depends on the
    // length panel alone.
    boolean isValid = false;
    if (promptValuesValueCount != null) {
      isValid = promptPropertiesPanelMinMaxLength.isContentsValid() && promptPropertiesPanelValueCount.isContentsValid();
    } else {
        isValid = promptPropertiesPanelMinMaxLength.isContentsValid();
    }
    setContentsValid(isValid);
  }
  
  /**
   * Listens for changes to prompt values and updates the panels accordingly
   * @param event provides information about the prompt that changes.
   */
  public void promptValueChanged(PromptValueChangeEventInterface event)
  {
    PromptDefinitionInterface promptDefinition = event.getPromptDefinition();

    // Clearing a bound resets the list editor to its open limit: 0 for minimum, Integer.MAX_VALUE
    // for maximum.
    if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_LENGTH)) 
    {
      try {
        if(PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMaxLength, promptMinLength))
        {
          Integer minLength = (Integer)promptValuesMinMaxLength.getPromptValue(promptMinLength);
          listEditor.setMinLength( minLength );
        }
        else
        {
            listEditor.setMinLength( 0 );
        }
      } catch (PromptValueNotFoundException pvnf) {
        LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
      }
    }
    else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_LENGTH)) 
    {
      try {
        if(PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMaxLength, promptMaxLength))
        {
          Integer maxLength = (Integer)promptValuesMinMaxLength.getPromptValue(promptMaxLength);
          listEditor.setMaxLength( maxLength );              
        }
        else
        {
            listEditor.setMaxLength( Integer.MAX_VALUE );
        }
      } catch (PromptValueNotFoundException pvnf) {
        LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
      }
    }
 
    verifyContentsValid();
    
    // Runs after validity is recomputed so the superclass sees the current state.
    super.promptValueChanged(event);
  }
  
}
