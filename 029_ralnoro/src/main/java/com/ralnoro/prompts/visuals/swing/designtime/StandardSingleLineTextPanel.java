package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.InvalidPromptValueException;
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

/**
 * A panel for specifying a standard prompt with a single line of text.
 */
class StandardSingleLineTextPanel extends BaseSpecialValuesPanel implements PromptValueChangeListener, ItemListener {

  /**
   * Starts true so the first setContentsValid(false) after a failed build fires a change event.
   */
  private boolean contentsValid = true;
  private PromptValues promptValuesDefaultValue, promptValuesHint, promptValuesMinMaxLength;
  private IntegerDefinition promptMaxLength, promptMinLength;
  private TextDefinition promptDefaultValue, textPrompt, promptHint;
  private PromptPropertiesPanel promptPropertiesPanelMinMaxLength;
  private PromptPropertiesPanel promptPropertiesPanelDefaultValue;
  private PromptPropertiesPanel promptPropertiesPanelHint;

  // The serialVersionUID for this class. Do NOT modify this value! Doing so will make
  // this class backwards incompatible with classes serialized in previous releases.
  private static final long serialVersionUID = 3257563988660598326L;

  /**
   * Create a panel for StandardSingleLineTextPanel using information from an existing prompt.
   * @param prompt An existing prompt from which to initialize the panel.  If <code>null</code>, the panel is
   * initialized to default values.
   * @param communicator The properties communicator to use.
   */
  public StandardSingleLineTextPanel(final TextDefinitionInterface prompt, final PropertiesCommunicator communicator) {
    // The trailing 0 is passed through to the base special-values panel unchanged.
    super(prompt, communicator, 0);
    // One column.
    AutoSizingGridLayout layout = new AutoSizingGridLayout(-11, 1, 0, 5, true, false, true);
    setLayout(layout);
    // Set up the panel with minimum/maximum length.
    TransparentGroupInterface promptGroupMinMaxLength = PromptGroupUtility.newGroupForMinMaxLength(getLocale(), getLoggerFactory());
    // The length prompts are looked up by key in the group so their values can be read back from
    // promptValuesMinMaxLength when the definition is built.
    this.promptMinLength = (IntegerDefinition) promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MIN_LENGTH, true);
    this.promptMaxLength = (IntegerDefinition) promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MAX_LENGTH, true);
    promptValuesMinMaxLength = new PromptValues(promptGroupMinMaxLength, null);
    PromptUtility.configurePromptValuesForMinMaxLength(promptValuesMinMaxLength, prompt, promptMinLength, promptMaxLength, communicator);
    // Edits to the length fields rerun promptValueChanged, which takes its validity from the
    // default-value panel and not from the length panel.
    promptValuesMinMaxLength.addPromptValueChangeListener(this);
    promptPropertiesPanelMinMaxLength = new PromptPropertiesPanel(promptValuesMinMaxLength, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMaxLength);

    // Set up the panel with special values.
    JPanel specialValuesPanel = createSpecialValuesFields();

    // Set up the panel for default value.
    TransparentGroup promptGroup = new TransparentGroup();
    // The default value is held in its own one-prompt group so it can be edited and validated
    // apart from the other properties.
    promptDefaultValue = new TextDefinition("");
    promptDefaultValue.setPromptLabel(RB.getStringResource("defaultValue.txt"), getLocale());
    promptGroup.addPromptDefinition(promptDefaultValue);
    promptValuesDefaultValue = new PromptValues(promptGroup, null);
    if (prompt != null) {
      try {
        // set supported special values for default value
        SupportedSpecialValues supportedSpecialValues = prompt.getSupportedSpecialValues();
        // The existing prompt's special values are narrowed by refineSpecialValues before the
        // default-value field uses them. The checkboxes are not read on this path.
        promptDefaultValue.setSupportedSpecialValues(PromptUtility.refineSpecialValues(supportedSpecialValues));
        boolean defaultValueSet = prompt.isDefaultValueSet();
        if (defaultValueSet) {
          Object defaultValue = prompt.getDefaultValue();
          // OTHER is compared by reference, so only that shared constant is skipped. The field is
          // then left empty even though the prompt had a default.
          if (defaultValue != SpecialValues.OTHER)
            // We cannot create a provider based on OTHER.
            promptValuesDefaultValue.setPromptValue((PromptDefinitionInterface) promptDefaultValue, (Object) prompt.getDefaultValue());
        }
      }
      catch (InvalidPromptValueException ipve) {
        // A default the new field rejects is logged and dropped, and the panel still opens.
        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage());
      }
    } else {
      // set supported special values for default value
      SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
      // With no existing prompt, the default-value field starts with whatever the checkboxes show,
      // so the special values it accepts match those the new prompt will declare.
      supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
      supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
      supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
      // This test checks one interface but the cast is to another, so the assignment happens only
      // if promptDefaultValue is both.
      if (promptDefaultValue instanceof SupportedSpecialValuesInterface)
        ((MutableSupportedSpecialValuesInterface)promptDefaultValue).setSupportedSpecialValues(supportedSpecialValues);

      PromptUtility.configureTextDefaultValueNoValueProvider(promptValuesDefaultValue, promptDefaultValue, communicator);
    }
    promptPropertiesPanelDefaultValue = new PromptPropertiesPanel(promptValuesDefaultValue, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValue);

    // Set up the panel for hint.
    TransparentGroup promptGroupHint = new TransparentGroup();
    this.promptHint = new TextDefinition("");
    promptHint.setPromptLabel(RB.getStringResource("hint.txt"), getLocale());
    promptGroupHint.addPromptDefinition(promptHint);
    promptValuesHint = new PromptValues(promptGroupHint, null);
    PromptUtility.configurePromptValuesForHint(promptValuesHint, prompt, promptHint, communicator, getLocale());
    promptPropertiesPanelHint = new PromptPropertiesPanel(promptValuesHint, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelHint);
    // The add order sets the top-to-bottom row order in the one-column layout.
    add(promptPropertiesPanelMinMaxLength);
    add(specialValuesPanel);
    add(promptPropertiesPanelDefaultValue);
    add(promptPropertiesPanelHint);

    // The listeners are attached last, after all fields exist, so that itemStateChanged can never
    // see a half-built panel.
    allCheckBox.addItemListener(this);
    noneCheckBox.addItemListener(this);
    missingCheckBox.addItemListener(this);
  }

  /**
   * Each checkbox toggle rebuilds the allowed special values from all three boxes and pushes them
   * onto the default-value field.
   */
  @Override
  public void itemStateChanged(ItemEvent e) {
    // set supported special values for default value
    SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
    supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
    supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
    supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
    // set supported special values for default value prompt
    if (promptDefaultValue instanceof SupportedSpecialValuesInterface)
      ((MutableSupportedSpecialValuesInterface)promptDefaultValue).setSupportedSpecialValues(supportedSpecialValues);
    // Test for invalid values
    if (promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue)) {
      try {
        Object obj = promptValuesDefaultValue.getPromptValue(promptDefaultValue);
        // A default that is a special value no longer allowed is cleared, so the default always
        // stays within the allowed special values.
        if (!PromptUtil.isValueAllowedIfSpecial(supportedSpecialValues, obj)) {
          promptValuesDefaultValue.clearPromptValue(promptDefaultValue);
        }
      }
      catch (PromptValueNotFoundException pvnf) {
        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
      }
    }
    // The field is refreshed so a cleared value or changed choices show at once.
    promptPropertiesPanelDefaultValue.refresh(promptDefaultValue);

  }

  /**
   * Create a TextDefinition based on this panel's components.
   * @param suppressErrors If <code>true</code>, errors within the current panel are not reported.
   * @return A TextDefinition created from this panel's components.
   */
  @Override
  public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
    // Validity is reset first, so that only a failure found in this call leaves the panel marked
    // invalid.
    setContentsValid(true);
    // The listener is removed while the definition is built so that reads during the build do not
    // fire promptValueChanged. It is put back once the definition is built.
    promptValuesDefaultValue.removePromptValueChangeListener(this);
    // A new definition is made on every call, so earlier results are never changed by later edits.
    textPrompt = (TextDefinition) PromptUtility.newConfiguredPrompt(communicator, "TextDefinition");
    try {
      PromptGroupUtility.setMinLengthFromPromptValue(promptValuesMinMaxLength, promptMinLength, textPrompt);
      PromptGroupUtility.setMaxLengthFromPromptValue(promptValuesMinMaxLength, promptMaxLength, textPrompt);
      if (promptValuesHint.isPromptValueAvailable(promptHint)) {
        String promptHintString = (String) promptValuesHint.getPromptValue(promptHint);
        textPrompt.setHint(promptHintString, getLocale());
      }
      // set supported special values for text prompt
      SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
      // The special values are set before the default value, so the default is checked against the
      // current checkbox choices.
      supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
      supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
      supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
      textPrompt.setSupportedSpecialValues(supportedSpecialValues);
      PromptGroupUtility.setDefaultValueFromPromptValue(promptValuesDefaultValue, promptDefaultValue, textPrompt);
    }
    catch (IllegalArgumentException exception) {
      if (!suppressErrors) {
        LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage());
        promptValuesDefaultValue.removePromptValueChangeListener(this);
        // This tells the enclosing dialog to move the error to the type-and-values panel.
        firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
        if (getGenericErrorHandler() != null) {
          getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
        }
        setContentsValid(false);
      }
      promptValuesDefaultValue.addPromptValueChangeListener(this);
      // The partly built prompt is still returned. The caller must check isContentsValid. When
      // errors are suppressed, nothing is reported and the panel stays valid.
      return textPrompt;
    }
    catch (PromptValueNotFoundException pvnf) {
      // A missing value is only logged, and the build goes on with whatever was set.
      LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
    }
    // Validate the prompt.
    Collection errors = textPrompt.validateDefinition(getLocale());
    // Validation always runs, but its errors are reported only when suppressErrors is false.
    if (errors.size() > 0 && !suppressErrors) {
      String errorMessage = PromptUtil.formatErrorMessages(errors);
      //This component is in a specialized PromptType/Values panel so that we can
      //associate things with a visual.  In this case, we associate the error with the panel.
      firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
      if (getGenericErrorHandler() != null) {
        getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
      }
      setContentsValid(false);
    }
    promptValuesDefaultValue.addPromptValueChangeListener(this);
    return textPrompt;
  }

  /**
   * Create a TextDefinition based on this panel's components.
   * @return A TextDefinition created from this panel's components.
   */
  @Override
  public PromptDefinitionInterface getPromptDefinition() {
    return getPromptDefinition(false);
  }

  /**
   * Answer <code>true</code> if the current contents are valid, <code>false</code> if they are not.
   * @return <code>true</code> if the current contents are valid, <code>false</code> if they are not.
   */
  @Override
  public boolean isContentsValid() {
    // Return the value of the private boolean attribute contentsValid.
    return this.contentsValid;
  }

  /**
   * Set the value of contentsValid.  Fires a "contentsValid" property change event if the value is different.
   * @param newValue A boolean indicating whether the contents are valid.
   */
  @Override
  public void setContentsValid(boolean newValue) {
    // If the new value isn't the same as the current one, go ahead and change it.
    if (newValue != this.contentsValid) {
      // Set the private attribute to the new value.
      this.contentsValid = newValue;
      // Fire a "contentsValid" property change event.
      firePropertyChange("contentsValid", !this.contentsValid, this.contentsValid);
    }
  }

  /**
   * Listen for changes to the min and max length fields.
   */
  public void promptValueChanged(PromptValueChangeEventInterface event) {
    // The panel's validity follows the default-value panel only. The length panel's own validity
    // is not consulted here.
    boolean isValid;

    // Test to see if the contents of the properties panel are currently valid.
    isValid = this.promptPropertiesPanelDefaultValue.isContentsValid();
    // Update a private boolean flag keeping track of the validity of the contents.
    setContentsValid(isValid);
  }
}
