package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.ColorDefinition;
import com.ralnoro.prompts.definitions.ColorDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.beans.PropertyChangeListener;
import java.util.Collection;

/**
 * The panel for defining the default value of a color prompt.
 *
 */
class ColorPanel extends BasePromptTypesAndValuesPanel 
    implements GetPromptDefinitionInterface,
               PanelInterface,
               PropertyChangeListener,
               PromptValueChangeListener,
               GetPromptDefinitionWithErrorSuppressionOptionInterface{

  private PromptValues promptValues;
  private PromptPropertiesPanel promptPropertiesPanel; 
  private ColorDefinition colorPrompt;
  private ColorDefinition promptDefaultValue;
	private static final long serialVersionUID = 3257563988660598326L;


  /**
   * Constructor
   * @param aColorDefinitionInterface will not be changed, ColorDefinitionInterface
   */
  public ColorPanel(ColorDefinitionInterface aColorDefinitionInterface, 
                    PropertiesCommunicator aPropertiesCommunicator)  {
    super(aPropertiesCommunicator);
    AutoSizingGridLayout lLayout = new AutoSizingGridLayout(1, 1, 5, 5, 
                                                            true,
                                                            false, true);
    TransparentGroup lPromptGroup;
    this.setLayout(lLayout);

    //create a temporary group to validate
    lPromptGroup = new TransparentGroup();
    // A holder prompt in a temporary group lets the standard properties panel edit and validate
    // the default without touching the passed definition.
    promptDefaultValue = new ColorDefinition("");
    promptDefaultValue.setPromptLabel(RB.getStringResource("defaultValue.txt"),
                                      getLocale());
    lPromptGroup.addPromptDefinition(promptDefaultValue);
    promptValues = new PromptValues(lPromptGroup, null);
    
    try {
      if(aColorDefinitionInterface != null) {
        // Copies only a default that is actually set; an invalid default is logged and the field
        // is left empty.
        if(aColorDefinitionInterface.isDefaultValueSet()){
          promptValues.setPromptValue((PromptDefinitionInterface) promptDefaultValue, 
                                      (Object) aColorDefinitionInterface.getDefaultValue());
        }
      }
    }
    catch(InvalidPromptValueException invalidPromptValueException) {
      LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(invalidPromptValueException.
                                                                                      getMessage(), 
                                                                                      invalidPromptValueException);
    }
    promptPropertiesPanel = new PromptPropertiesPanel(promptValues, this.getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanel);
    this.add(promptPropertiesPanel);

  }

	public PromptDefinitionInterface getPromptDefinition() {
		return getPromptDefinition(false);
	}
	
	/**
   * Get the prompt definition
   * @return ColorDefinition defined by the UI
   */
  public PromptDefinitionInterface getPromptDefinition(boolean suppressAllErrorDialogs) {
    //set the contents valid to true
	  setContentsValid(true);
    // Each call builds a new prompt and replaces colorPrompt, which promptValueChanged then
    // updates.
    colorPrompt = (ColorDefinition) PromptUtility.newConfiguredPrompt(communicator, "ColorDefinition");
    try {
      PromptGroupUtility.setDefaultValueFromPromptValue(promptValues, promptDefaultValue, colorPrompt);
    }
    catch(PromptValueNotFoundException promptValueNotFoundException) {
      LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(promptValueNotFoundException.
                                                                                      getMessage(), 
                                                                                      promptValueNotFoundException);
    }
    // setting the default value can throw java.lang.IllegalArgumentException,
    // so log and report it and mark the contents as invalid.
    catch(IllegalArgumentException illegalArgumentException) {
      LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(illegalArgumentException
                                                                                      .getMessage(),
                                                                                      illegalArgumentException);
      // The value passed as new names the panel that shows the error to error listeners.
      firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
      if (getGenericErrorHandler() != null)
        getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(illegalArgumentException
        .getMessage())), null);

      // set the contentsValid flag to FALSE when a problem has been detected,
      // so autoapply will not attempt to apply it
      setContentsValid(false);

      // set the listener on the updated promptValue object in order to relate the promptPropertiesPanel field and
      // corresponding exception
      promptValues.addPromptValueChangeListener(this);

      // Returns early so definition validation is skipped; the returned prompt may lack the
      // default.
      return colorPrompt;
    }

    Collection errors = colorPrompt.validateDefinition(getLocale());
    // With suppression set, errors leave the contents valid and no dialog is shown.
    if(errors.size() > 0 && !suppressAllErrorDialogs) {
      String errorMessage = PromptUtil.formatErrorMessages(errors);

      // show the error message on this panel
      // using the error handling mechanism
      // for reporting errors to the UI
      firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
      if (getGenericErrorHandler() != null)
        getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);

      // set the contentsValid flag to FALSE when a problem has been detected,
      // so autoapply will not attempt to apply it
      setContentsValid(false);

      // set the listener on the updated promptValue object in order to relate the promptPropertiesPanel field and
      // corresponding exception
      promptValues.addPromptValueChangeListener(this);

    }
    return colorPrompt;
  }

  //implementation of PromptValueChangeListener
  public void promptValueChanged(PromptValueChangeEventInterface promptValueChangeEvent) {
    PromptDefinitionInterface lPromptDefinition = promptValueChangeEvent.getPromptDefinition();
    try {
      // Matches the holder prompt by its label text, which was set from the same resource.
      if(lPromptDefinition.getPromptLabel(getLocale()).equals(RB.getStringResource("defaultValue.txt")) &&
          promptValues.isPromptValueAvailable(promptDefaultValue)) {
        Object lDefaultValue = promptValues.getPromptValue(promptDefaultValue);
        colorPrompt.setDefaultValue(lDefaultValue);
      }
    } catch (PromptValueNotFoundException e) {
      LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(e.getMessage(), e);
    }
    // Validity comes from the properties panel, not from revalidating the definition.
    boolean lContentValid = promptPropertiesPanel.isContentsValid();
    setContentsValid(lContentValid);
  }
}
