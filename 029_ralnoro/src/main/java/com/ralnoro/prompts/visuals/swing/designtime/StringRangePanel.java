package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinition;
import com.ralnoro.prompts.definitions.StringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * A panel for specifying String prompts with ranges.
 */
class StringRangePanel extends BasePromptTypePanel implements PromptValueChangeListener {

  /**
   * Each properties area has its own PromptValues, so each can be listened to and validated
   * separately.
   */
  private PromptValues promptValuesMinMax, promptValuesMinMaxLength, promptValuesDefaultValue;
  private PromptPropertiesPanel promptPropertiesPanelMinMax;
  private PromptPropertiesPanel promptPropertiesPanelMinMaxLength;
  private PromptPropertiesPanel promptPropertiesPanelDefaultValue;
  private TextDefinition promptMaxValue, promptMinValue;
  private IntegerDefinition promptMaxLength, promptMinLength;
  private StringRangeDefinition promptDefaultValue;

  // The serialVersionUID for this class. Do NOT modify this value! Doing so will make
  // this class backwards incompatible with classes serialized in previous releases.
  private static final long serialVersionUID = 3257563988660598326L;

  /**
   * Create a panel for StringRangePanel using information from an existing prompt.
   * @param spropStringRange An existing prompt from which to initialize the panel.  If <code>null</code>, the panel is
   * initialized to default values.
   * @param communicator The properties communicator to use.
   */
  public StringRangePanel(final StringRangeDefinitionInterface spropStringRange, PropertiesCommunicator communicator) {
    super(communicator);
    // Grid of one column. Rows are added in the order set at the end of the constructor.
    AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
    setLayout(layout);

    // Set up the panel with minimum/maximum length.
    TransparentGroupInterface promptGroupMinMaxLength = PromptGroupUtility.newGroupForMinMaxLength(getLocale(), getLoggerFactory());
    this.promptMinLength = (IntegerDefinition) promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MIN_LENGTH, true);
    this.promptMaxLength = (IntegerDefinition) promptGroupMinMaxLength.getPromptDefinition(PromptGroupUtility.MAX_LENGTH, true);
    promptValuesMinMaxLength = new PromptValues(promptGroupMinMaxLength, null);
    PromptUtility.configurePromptValuesForMinMaxLength(promptValuesMinMaxLength, spropStringRange, promptMinLength, promptMaxLength, communicator);
    // Length edits trigger promptValueChanged, but validity there is taken from the min/max value
    // panel.
    promptValuesMinMaxLength.addPromptValueChangeListener(this);
    promptPropertiesPanelMinMaxLength = new PromptPropertiesPanel(promptValuesMinMaxLength, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMaxLength);

    // Set up the panel for minimum/maximum values.
    TransparentGroup promptGroupMinMax = new TransparentGroup();
    HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();
    promptMinValue = new TextDefinition("");
    promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
    horizontalGroupMinMax.addPromptDefinition(promptMinValue);
    promptMaxValue = new TextDefinition("");
    promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
    horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
    promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);
    promptValuesMinMax = new PromptValues(promptGroupMinMax, null);
    if (spropStringRange != null) {
      try {
        String minValue = spropStringRange.getMinimum();
        // A missing bound is left unset so the field shows empty rather than a null value.
        if (minValue != null)
          promptValuesMinMax.setPromptValue(promptMinValue, minValue);
        String maxValue = spropStringRange.getMaximum();
        if (maxValue != null)
          promptValuesMinMax.setPromptValue(promptMaxValue, maxValue);
      }
      catch (InvalidPromptValueException ipve) {
        // A rejected bound is logged, and the rest of the panel is still filled in.
        LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
      }
    }
    promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

    // Set up the panel for default range.
    TransparentGroup promptGroupDefaultValues = new TransparentGroup();
    promptDefaultValue = new StringRangeDefinition();
    promptDefaultValue.setMinLabel(RB.getStringResource("defaultLowerBound.txt"), getLocale());
    promptDefaultValue.setMaxLabel(RB.getStringResource("defaultUpperBound.txt"), getLocale());
    // Put lower bound and upper bound on the same row
    UserInfo userInfo = new UserInfo();
    // The layout hint puts the lower and upper default bounds side by side on one row.
    userInfo.put("_HORIZONTAL_LAYOUT", "True");
    promptDefaultValue.setUserInfo(userInfo);
    promptGroupDefaultValues.addPromptDefinition(promptDefaultValue);
    promptValuesDefaultValue = new PromptValues(promptGroupDefaultValues, null);
    if (spropStringRange != null) {
      // The default is copied only when the source prompt has one set, so an unset default stays
      // empty here.
      if (spropStringRange.isDefaultValueSet()) {
        try {
          promptValuesDefaultValue.setPromptValue((PromptDefinitionInterface) promptDefaultValue, (Object) spropStringRange.getDefaultValue());
        }
        catch (InvalidPromptValueException ipve) {
          LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
        }
      }
    }
    promptPropertiesPanelDefaultValue = new PromptPropertiesPanel(promptValuesDefaultValue, getLocale());
    PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValue);
    // Titled outside and empty inside, so the 10-pixel padding sits inside the "default range"
    // frame.
    Border emptyBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);
    Border titledBorder = BorderFactory.createTitledBorder(RB.getStringResource("defaultRange.txt"));
    promptPropertiesPanelDefaultValue.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));
    add(promptPropertiesPanelMinMaxLength);
    add(promptPropertiesPanelMinMax);
    add(promptPropertiesPanelDefaultValue);
  }

  /**
   * Create a StringRangeDefinition based on this panel's components.
   * @param suppressErrors <code>true</code> if the definition is not validated and validation errors are not
   * reported, otherwise <code>false</code>.
   * @return A StringRangeDefinition created from this panel's components.
   */
  @Override
  public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
    setContentsValid(true);
    // Listeners are removed during the build so reads do not fire promptValueChanged. They are
    // added back once the definition is built.
    promptValuesMinMax.removePromptValueChangeListener(this);
    promptValuesDefaultValue.removePromptValueChangeListener(this);
    StringRangeDefinition stringRangePrompt = (StringRangeDefinition) PromptUtility.newConfiguredPrompt(communicator, "StringRangeDefinition");
    try {
      if (promptValuesMinMaxLength.isPromptValueAvailable(promptMinLength)) {
        Integer minLength = (Integer) promptValuesMinMaxLength.getPromptValue(promptMinLength);
        // A length left blank is skipped, and the new definition keeps its own initial length.
        if (minLength != null)
          stringRangePrompt.setMinimumLength(minLength.intValue());
      }
      if (promptValuesMinMaxLength.isPromptValueAvailable(promptMaxLength)) {
        Integer maxLength = (Integer) promptValuesMinMaxLength.getPromptValue(promptMaxLength);
        if (maxLength != null)
          stringRangePrompt.setMaximumLength(maxLength.intValue());
      }
      if (promptValuesMinMax.isPromptValueAvailable(promptMinValue)) {
        String minValue = (String) promptValuesMinMax.getPromptValue(promptMinValue);
        // The bounds are set before the default so the definition can check the default range
        // against them.
        stringRangePrompt.setMinimum(minValue);
      }
      if (promptValuesMinMax.isPromptValueAvailable(promptMaxValue)) {
        String maxValue = (String) promptValuesMinMax.getPromptValue(promptMaxValue);
        stringRangePrompt.setMaximum(maxValue);
      }
      if (promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue))
        stringRangePrompt.setDefaultValue(promptValuesDefaultValue.getPromptValue(promptDefaultValue));

    }
    catch (IllegalArgumentException exception) {
      // Errors here are reported even when suppressErrors is true. Only the validation step below
      // honours that flag.
      LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage());
      firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
      if (getGenericErrorHandler() != null) {
        getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
      }
      setContentsValid(false);
      promptValuesMinMax.addPromptValueChangeListener(this);
      promptValuesDefaultValue.addPromptValueChangeListener(this);
      return stringRangePrompt;
    }
    catch (PromptValueNotFoundException pvnf) {
      // A missing value is logged and the build continues with the fields set so far.
      LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
    }
    // Validation runs only when errors are not suppressed.
    if (!suppressErrors) {
      // Validate the range prompt.
      Collection errors = stringRangePrompt.validateDefinition(getLocale());
      if (errors.size() > 0) {
        String errorMessage = PromptUtil.formatErrorMessages(errors);
        //This component is in a specialized PromptType/Values panel so that we can
        //associate things with a visual.  In this case, we associate the error with the panel.
        firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
        if (getGenericErrorHandler() != null) {
          getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
        }
        setContentsValid(false);
        // The incomplete definition is still returned. The caller must use isContentsValid to tell
        // success from failure.
      }
    }
    promptValuesMinMax.addPromptValueChangeListener(this);
    promptValuesDefaultValue.addPromptValueChangeListener(this);
    return stringRangePrompt;
  }

  /**
   * Create a StringRangeDefinition based on this panel's components.
   * @return A StringRangeDefinition created from this panel's components.
   */
  @Override
  public PromptDefinitionInterface getPromptDefinition() {
    return getPromptDefinition(false);
  }

  /**
   * Listen for changes to the min or max fields.
   */
  public void promptValueChanged(PromptValueChangeEventInterface event) {
    boolean isValid;

    // Test to see if the contents of the min/max properties panel are currently valid.
    isValid = this.promptPropertiesPanelMinMax.isContentsValid();
    // Update a private boolean flag keeping track of the validity of the contents.
    setContentsValid(isValid);
  }
}
