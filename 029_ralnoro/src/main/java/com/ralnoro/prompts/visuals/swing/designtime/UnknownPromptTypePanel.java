package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SelectableDefinitionInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Used for prompt types that don't have a corresponding panel.
 */
class UnknownPromptTypePanel extends BasePromptTypesAndValuesPanel implements DocumentListener
{

  private JTextField defaultValue;
  private MutablePromptDefinitionInterface prompt;
  
  private static final long serialVersionUID = 3257563988660598326L;

  /**
   * A constructor.
   *
   * @param prompt the prompt definition you're editing, if any
   * @param communicator object that provides the panel with source of properties specific to the prompt.
   */ 
  UnknownPromptTypePanel(MutablePromptDefinitionInterface prompt, PropertiesCommunicator communicator)
  {
      super(communicator);
      this.prompt = prompt;
      
    // this layout is 1 vertical panel to fill out the form.
    // We have 1 column.
    AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
    setLayout(layout);
    
    // Prompt values or value.
    JLabel defaultValueLabel = new JLabel(RB.getStringResource("defaultValue.txt"));

    if(prompt instanceof SelectableDefinitionInterface) {
      int selectionType = ((SelectableDefinitionInterface)prompt).getSelectionType();
        // Any selection type other than 300 takes the plural default value label.
        if (selectionType != 300) {
          defaultValueLabel.setText(RB.getStringResource("defaultValuesColon.txt"));
        }
    }
    
    // Prompt for default
    defaultValue = new JTextField();
    defaultValueLabel.setLabelFor(defaultValue);
    // An existing default is shown as text using the data type's string form for the panel locale.
    boolean defaultValueSet = prompt.isDefaultValueSet();
    if(defaultValueSet) {
        defaultValue.setText(prompt.getPromptDataType().getValueAsString(prompt.getDefaultValue(), 
                getLocale()));
    }
    
    // Add fields to panel
    add(defaultValueLabel);
    add(defaultValue);
  }
  
  
  /**
   * Returns the prompt definition based on the values the user has chosen.
   * @return the prompt definition based on the values the user has chosen.
   */
  public PromptDefinitionInterface getPromptDefinition()
  {
    // Create an instance of the same type of prompt. Please note that the new version of the 
    // prompt will not have the listeners that the original had. So for example, if the prompt
    // in construction was used in a ComboBox field, the listeners must now be addeded to the new
    // version by the caller that registers the prompt.
    prompt = (MutablePromptDefinitionInterface) PromptUtility.newConfiguredPrompt(communicator, 
        prompt.getDefinitionElementName());
    
    try{
        // Attempt to update the default value if there is one, otherwise just clear the existing default value if any
        String value = defaultValue.getText();
        // Blank or whitespace-only text clears the default rather than setting an empty value.
        if (value != null && value.trim().length() > 0) {
            // Set the default value
            prompt.setDefaultValue(value);
        }
        else {
            // The user has removed the default value in the text field so ensure the property is cleared
            prompt.clearDefaultValue();
        }
    } catch (java.lang.IllegalArgumentException exception) {
      this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
      if(this.getGenericErrorHandler() != null){
       	this.getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);  
       }
      this.setContentsValid(false);

      // Validation error. Need to monitor this field.
      defaultValue.getDocument().addDocumentListener(this);
    }
    
    // validate the created prompt
    Collection errors = prompt.validateDefinition(this.getLocale());
    if (errors.size() > 0){
      String errorMessage = PromptUtil.formatErrorMessages(errors);
      this.firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
      if(this.getGenericErrorHandler() != null){
       	this.getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);  
       }
      this.setContentsValid(false);

      // validation error. Need to monitor this field
      defaultValue.getDocument().addDocumentListener(this);
    }
    return prompt;
  }
  
  
  /**
   * Updates the contentsValid property when changes are made to the text field
   * @param e event describing change
   */
  public void insertUpdate(DocumentEvent e)
  {
    // Any edit clears the invalid flag; the text is checked again only on the next
    // getPromptDefinition.
    if (!isContentsValid()) {
      setContentsValid(true);
    }
  }
  
  /**
   * Updates the contentsValid property when changes are made to the text field
   * @param e event describing change
   */
  public void removeUpdate(DocumentEvent e)
  {
    if (! isContentsValid()) {
      setContentsValid(true);
    }
  }  
  
  /**
   * Updates the contentsValid property when changes are made to the text field
   * @param e event describing change
   */
  public void changedUpdate(DocumentEvent e)
  {
    if (! isContentsValid()) {      
      setContentsValid(true);
    }
  }    
  
}
