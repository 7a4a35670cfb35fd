/*
 * Builds the design-time Swing panel that edits a numeric (double) prompt definition from four
 * stacked sections: decimal places, minimum and maximum, special-value check boxes, and a default
 * value. Each section other than the check boxes has its own PromptValues shown in its own
 * PromptPropertiesPanel. Check-box changes (itemStateChanged) and decimal-place edits
 * (promptValueChanged) push limits into the default-value field so it accepts only what the other
 * sections allow. getPromptDefinition reads all sections into a fresh DoubleDefinition, validates
 * it, reports any errors through an "errorPanel" property change and the generic error handler,
 * and keeps contentsValid up to date.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;

import javax.swing.JPanel;

class NumericSingleValuePanel extends BaseSpecialValuesPanel implements PromptValueChangeListener, ItemListener {
  /**
   * Starts true; every change goes through setContentsValid so a "contentsValid" property change
   * is fired.
   */
  private boolean contentsValid = true;
  /**
   * Each of these three PromptValues holds the edited values of one section and is paired with the
   * PromptPropertiesPanel declared just below it.
   */
  private PromptValues promptValuesMinMax;
  private PromptValues promptValuesDecimalPlaces;
  private PromptValues promptValuesDefaultValue;
  private PromptPropertiesPanel promptPropertiesPanelMinMax;
  private PromptPropertiesPanel promptPropertiesPanelDecimalPlaces;
  private PromptPropertiesPanel promptPropertiesPanelDefaultValue;
  /**
   * Replaced by a newly built definition on every getPromptDefinition call; it is never reused
   * between calls.
   */
  private DoubleDefinition doublePrompt;
  private DoubleDefinition promptMaxValue;
  private DoubleDefinition promptMinValue;
  private IntegerDefinition promptMinDecimalPlaces;
  private IntegerDefinition promptMaxDecimalPlaces;
  private DoubleDefinition promptDefaultValue;
  private static final long serialVersionUID = 3257563988660598326L;

  public NumericSingleValuePanel(PropertiesCommunicator communicator) {
    // A null prompt selects the new-prompt branch of the main constructor.
    this(null, communicator);
  }
  
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public NumericSingleValuePanel(DoubleDefinitionInterface prompt, PropertiesCommunicator communicator) {
    super(prompt, communicator, 0);
    AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
    setLayout(layout);
    
    // Decimal places group
    TransparentGroupInterface promptGroupDecimalPlaces = PromptGroupUtility.newGroupForMinMaxDecimalPlaces(getLocale(), getLoggerFactory());
    // The definitions are looked up by their constant names in the group returned by
    // PromptGroupUtility, and both casts assume IntegerDefinition instances.
    promptMinDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces.getPromptDefinition(PromptGroupUtility.MIN_DECIMAL_PLACES, true);
    promptMaxDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces.getPromptDefinition(PromptGroupUtility.MAX_DECIMAL_PLACES, true);
    promptValuesDecimalPlaces = new PromptValues(promptGroupDecimalPlaces, null);
    // Fills the decimal-place fields from prompt, which may be null here.
    PromptUtility.configurePromptValuesForMinMaxDecimalPlaces(promptValuesDecimalPlaces, prompt, promptMinDecimalPlaces, promptMaxDecimalPlaces, communicator);
    // Only this PromptValues gets a listener in the constructor; the min/max and default-value
    // PromptValues are first listened to when getPromptDefinition re-adds its listeners.
    promptValuesDecimalPlaces.addPromptValueChangeListener(this);
    promptPropertiesPanelDecimalPlaces = new PromptPropertiesPanel(promptValuesDecimalPlaces, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelDecimalPlaces);

    // Min and max
    TransparentGroup promptGroupMinMax = new TransparentGroup();
    HorizontalGroup horizGroupMinMax = new HorizontalGroup();
    promptMinValue = new DoubleDefinition("");
    promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale()); // localize
    horizGroupMinMax.addPromptDefinition(promptMinValue);
    promptMaxValue = new DoubleDefinition("");
    promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale()); // localize
    horizGroupMinMax.addPromptDefinition(promptMaxValue);              
    promptGroupMinMax.addPromptSubgroup(horizGroupMinMax);

    promptValuesMinMax = new PromptValues(promptGroupMinMax, null);
    // Fills the min/max fields from the existing prompt, if there is one.
    PromptUtility.configurePromptValuesForDoubleMinMaxValue(promptValuesMinMax, prompt, promptMinValue, promptMaxValue, communicator);
    promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);
    
    // Runs before the default-value section because the new-prompt branch below reads allCheckBox,
    // noneCheckBox and missingCheckBox.
    JPanel specialValuesPanel = createSpecialValuesFields();
    
    // Default value
    TransparentGroup promptDefaultGroup = new TransparentGroup();
    promptDefaultValue = new DoubleDefinition("");	
    promptDefaultValue.setPromptLabel(RB.getStringResource("defaultValue.txt"), getLocale()); // localize

    promptDefaultGroup.addPromptDefinition(promptDefaultValue);
    promptValuesDefaultValue = new PromptValues(promptDefaultGroup, null);
    // An existing prompt supplies both its special values and its default value.
    if (prompt != null ) {
      try {
        SupportedSpecialValues supportedSpecialValues = prompt.getSupportedSpecialValues();
        promptDefaultValue.setSupportedSpecialValues(PromptUtility.refineSpecialValues(supportedSpecialValues));
        // Carry over the prompt's default value only if one is set and it is not "other".
        boolean defaultValueSet = prompt.isDefaultValueSet();
        if (defaultValueSet) {
          Object defaultValue = prompt.getDefaultValue();
          // This is a reference comparison with the SpecialValues.OTHER constant, so only that
          // exact object is skipped.
          if (defaultValue != SpecialValues.OTHER ) {
            promptValuesDefaultValue.setPromptValue(promptDefaultValue, (Object)prompt.getDefaultValue());
          }
        } 
      } catch (InvalidPromptValueException ipve ) {
        // If the default is rejected, it is only logged and the panel is still built with an empty
        // default field.
        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage());
      }
    } else { // New prompt.
      // A new prompt takes its special values from the check-box states, and the none box maps to
      // "other" support.
      SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
      supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
      supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
      supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
      if (promptDefaultValue instanceof SupportedSpecialValuesInterface) {
        ((MutableSupportedSpecialValuesInterface)promptDefaultValue).setSupportedSpecialValues(supportedSpecialValues);  
      }
      // The no-value provider is configured only on this new-prompt path.
      PromptUtility.configureDoubleDefaultValueNoValueProvider(promptValuesDefaultValue, promptDefaultValue, communicator, getLocale());
    }
    promptPropertiesPanelDefaultValue = new PromptPropertiesPanel(promptValuesDefaultValue, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValue);

    // Add sub-panels, then listen for changes on the special value check boxes.
    add(promptPropertiesPanelDecimalPlaces);
    add(promptPropertiesPanelMinMax);
    add(specialValuesPanel);
    add(promptPropertiesPanelDefaultValue);
    
    // Listeners are attached last, so itemStateChanged never runs before
    // promptPropertiesPanelDefaultValue exists.
    allCheckBox.addItemListener(this);
    noneCheckBox.addItemListener(this);
    missingCheckBox.addItemListener(this);
  }
  
  /**
   * Updates the special values supported by the default value field, clears
   * a default value that is no longer allowed, and refreshes the field.
   * @param e  The event causing the refresh
   */
  public void itemStateChanged(ItemEvent e) {
    
    // A new set is built on every toggle from the all and missing boxes only; the none box is not
    // read here, unlike the constructor's new-prompt branch.
    SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
    supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
    supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
    if (promptDefaultValue instanceof SupportedSpecialValuesInterface) {
      ((MutableSupportedSpecialValuesInterface)promptDefaultValue).setSupportedSpecialValues(supportedSpecialValues);  
    }
    // If the field holds no value, the check below is skipped and only the refresh runs.
    if (promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue)) {
      try {
        Object obj = promptValuesDefaultValue.getPromptValue(promptDefaultValue);
        // A value already in the field is cleared when isValueAllowedIfSpecial rejects it against
        // the newly chosen set.
        if (!PromptUtil.isValueAllowedIfSpecial(supportedSpecialValues, obj)) {
          promptValuesDefaultValue.clearPromptValue(promptDefaultValue);
        }
      } catch (PromptValueNotFoundException pvnf) {
        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
      }
    }
    // The refresh makes the field show both the new special-value choices and any cleared value.
    promptPropertiesPanelDefaultValue.refresh(promptDefaultValue);
  }
  
  
  
  /**
   * Builds a new DoubleDefinition from the current fields each call. Listeners are removed while
   * values are copied so the copying does not fire promptValueChanged. They are re-added once the
   * definition is built. With suppressErrors, contentsValid stays true.
   */
  public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
    // Every error branch sets this to false, but only when suppressErrors is false, so a
    // suppressed call always leaves the panel valid.
    setContentsValid(true); // innocent until proven guilty
    // Each return path below re-adds all three listeners; a new exit path must do the same.
    promptValuesMinMax.removePromptValueChangeListener(this);
    promptValuesDefaultValue.removePromptValueChangeListener(this);  
    promptValuesDecimalPlaces.removePromptValueChangeListener(this);
    doublePrompt = (DoubleDefinition)PromptUtility.newConfiguredPrompt(communicator, "DoubleDefinition");
    try {
      // Values are copied in this order, and the first IllegalArgumentException stops the rest,
      // leaving later properties unset on the returned definition.
      PromptGroupUtility.setMinDecimalPlacesFromPromptValue(promptValuesDecimalPlaces, promptMinDecimalPlaces, doublePrompt);
      PromptGroupUtility.setMaxDecimalPlacesFromPromptValue(promptValuesDecimalPlaces, promptMaxDecimalPlaces, doublePrompt);
      PromptGroupUtility.setMinValueDoubleFromPromptValue(promptValuesMinMax, promptMinValue, doublePrompt);
      PromptGroupUtility.setMaxValueDoubleFromPromptValue(promptValuesMinMax, promptMaxValue, doublePrompt);
      // The none box plays no part in the special values of the built definition.
      SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
      supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
      supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
      doublePrompt.setSupportedSpecialValues(supportedSpecialValues);
      PromptGroupUtility.setDefaultValueFromPromptValue(promptValuesDefaultValue, promptDefaultValue, doublePrompt);
      
    } catch (IllegalArgumentException exception ) {
      if (!suppressErrors) {
        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage());
        // Because the old value is null, this property change fires on every call and is not
        // dropped as an unchanged value.
        firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");               
        if ( getGenericErrorHandler() != null )
          getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
        setContentsValid(false); 
      }
      promptValuesMinMax.addPromptValueChangeListener(this); // Listen again so corrections are tracked.
      promptValuesDecimalPlaces.addPromptValueChangeListener(this);
      promptValuesDefaultValue.addPromptValueChangeListener(this);
      // The definition is returned partly filled and is not passed to validateDefinition.
      return doublePrompt;
    } catch (PromptValueNotFoundException pvnf) {
      // A missing value is only logged; control falls through to validation and contentsValid
      // stays true.
      LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
    }
    
    // An empty collection means the assembled definition passed validation.
    Collection errors = (Collection)doublePrompt.validateDefinition(getLocale());
    // With suppressErrors, validation errors are neither reported nor reflected in contentsValid.
    if (errors.size() > 0 && !suppressErrors) {
      String errorMessage = PromptUtil.formatErrorMessages(errors); 
      firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
      if ( getGenericErrorHandler() != null )
        getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
      setContentsValid(false);
    }   
    promptValuesMinMax.addPromptValueChangeListener(this); // Listen again so corrections are tracked.
    promptValuesDefaultValue.addPromptValueChangeListener(this);  
    promptValuesDecimalPlaces.addPromptValueChangeListener(this);
    return doublePrompt;
  }
  
  public PromptDefinitionInterface getPromptDefinition() {
    // The no-argument form always reports errors.
    return getPromptDefinition(false);
  }
  
  public boolean isContentsValid() {
    return contentsValid;
  }
  
  /**
   * Sets whether or not the contents of this panel are in a valid state for
   * finishing.
   * 
   * @param newValue true if the contents are valid, false otherwise
   */
  public void setContentsValid(boolean newValue) {
    // The property change fires only on a real change; after the assignment, !contentsValid is the
    // previous value, for example false to true sends old false and new true.
    if (newValue != contentsValid) {
      contentsValid = newValue;
      firePropertyChange("contentsValid", !contentsValid, contentsValid);
    }
  }

  public void promptValueChanged(PromptValueChangeEventInterface event) {
    // The change is handled according to the name of the prompt that changed; other names skip
    // both branches.
    PromptDefinitionInterface promptDefinition = event.getPromptDefinition();
    if(promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_DECIMAL_PLACES)) {
      try {
        // This is checked first so a cleared field does not reach the Integer unboxing below.
        if ( PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces, promptMinDecimalPlaces) ) {    
          Integer minDecimalPlaces = (Integer)promptValuesDecimalPlaces.getPromptValue(promptMinDecimalPlaces);
          // For example, entering 20 shows the over-15 message when a handler is set and gives the
          // default-value field a minimum of 15, while the decimal-places field itself keeps 20.
          if ( minDecimalPlaces.intValue() > 15 ) {
            if ( getGenericErrorHandler() != null )
              getGenericErrorHandler().handleError(
                  this, 
                  new Message(RB.getStringResource("minDecimalPlacesOver15.txt")), 
                  null);
            promptDefaultValue.setMinimumDecimalPlaces(15);
          } else {
            promptDefaultValue.setMinimumDecimalPlaces(minDecimalPlaces);
          }
          promptPropertiesPanelDefaultValue.refresh(promptDefaultValue); // Update min decimal places in default value field
        }
      } catch (PromptValueNotFoundException pvnf) {
        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
      }
    } else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_DECIMAL_PLACES)) {
      try {
        if ( PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces, promptMaxDecimalPlaces) ) {    
          Integer maxDecimalPlaces = (Integer)promptValuesDecimalPlaces.getPromptValue(promptMaxDecimalPlaces);
          // The maximum is capped at 15 in the same way as the minimum above.
          if ( maxDecimalPlaces.intValue() > 15 ) {
            if ( getGenericErrorHandler() != null )
              getGenericErrorHandler().handleError(
                  this, 
                  new Message(RB.getStringResource("maxDecimalPlacesOver15.txt")), 
                  null);
            promptDefaultValue.setMaximumDecimalPlaces(15);
          } else {
            promptDefaultValue.setMaximumDecimalPlaces(maxDecimalPlaces);
          }
        }
      } catch (PromptValueNotFoundException pvnf) {
        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
      }
    }
    // This runs after every event, including ones for other prompt names, so it can overwrite a
    // false set by getPromptDefinition with the min/max panel's own validity.
    boolean isValid = promptPropertiesPanelMinMax.isContentsValid();  // validity follows the min/max fields
    setContentsValid(isValid);
  }

}
