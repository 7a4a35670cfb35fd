/*
 * Builds a design-time Swing panel where a date prompt's selectable values are typed into a list
 * editor, then turns those entries into a new DateDefinition. createPromptPanel lays out the value
 * counts, a pair of min/max date prompts held in their own PromptValues, the special-value
 * checkboxes and a list editor whose kind follows dateType. promptValueChanged passes each min or
 * max change on to the list editor as a bound; a cleared bound becomes the extreme Date.
 * getPromptDefinition collects the bounds, special values, default values from the list and value
 * counts into a fresh definition. It rejects null defaults and validates the result, keeping its
 * listeners detached while it runs.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Panel for a date prompt with a user-entered list of values. It displays the
 * following fields: the value count fields, the minimum and maximum value
 * prompt fields, the special values checkboxes and a list editor for the
 * values.
 */
class DateMultipleValuesPanel extends com.ralnoro.prompts.visuals.swing.designtime.BaseMultipleValuesPanel
{

  /**
   * Date granularity from the constructor; it selects the list editor kind and is applied to the
   * helper prompts and to built definitions.
   */
  private com.ralnoro.util.DateTypes dateType;

  /**
   * Holds the min/max values; this panel listens to it so that bound changes reach the list
   * editor.
   */
  private PromptValues promptValuesMinMax;

  /**
   * Shows promptValuesMinMax and feeds verifyContentsValid.
   */
  private PromptPropertiesPanel promptPropertiesPanelMinMax;

  /**
   * Definition built by the latest getPromptDefinition call.
   */
  private DateDefinition datePrompt;

  /**
   * Its prompt name MIN_VALUE is how promptValueChanged recognizes a change to the minimum.
   */
  private DateDefinition promptMinValue;

  /**
   * Its prompt name MAX_VALUE is how promptValueChanged recognizes a change to the maximum.
   */
  private DateDefinition promptMaxValue;

  private static final long serialVersionUID = 3257563988660598326L;

  public DateMultipleValuesPanel(
          DateDefinitionInterface prompt,
          String selectionType,
          DateTypes dateType,
          PropertiesCommunicator communicator)
  {
    // dateType is stored only after the base constructor returns, and createPromptPanel runs last
    // because it needs dateType.
    super(prompt, selectionType, communicator);
    this.dateType = dateType;
    createPromptPanel();
  }

  /*-
   * This method will create the panel with the associated panels
   */
  protected void createPromptPanel()
  {
    AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
    setLayout(layout);

    TransparentGroup promptGroupMinMax = new TransparentGroup();

    HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();

    promptMinValue = new DateDefinition("");
    promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
    // promptValueChanged tells min from max by this name alone; renaming it stops min changes from
    // reaching the list editor.
    promptMinValue.setPromptName(PromptGroupUtility.MIN_VALUE);
    promptMinValue.setDateType(dateType);
    PromptUtility.setMinRelativeOptions(promptMinValue);

    horizontalGroupMinMax.addPromptDefinition(promptMinValue);

    promptMaxValue = new DateDefinition("");
    promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
    promptMaxValue.setPromptName(PromptGroupUtility.MAX_VALUE);
    promptMaxValue.setDateType(dateType);

    PromptUtility.setMaxRelativeOptions(promptMaxValue);
    horizontalGroupMinMax.addPromptDefinition(promptMaxValue);

    promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);
    promptValuesMinMax = new PromptValues(promptGroupMinMax, null);

    PromptUtility.configurePromptValuesForDates(
            promptValuesMinMax,
            prompt,
            promptMinValue,
            promptMaxValue,
            communicator,
            dateType,
            this.getLocale());

    // From here on, min/max changes go to promptValueChanged, which forwards them to the list
    // editor.
    promptValuesMinMax.addPromptValueChangeListener(this);
    promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, this.getLocale());

    PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

    // Maps dateType to an editor kind, for example WEEK gives a "Week" editor; any type not
    // listed, including a plain date, falls back to "Date".
    if (dateType == DateTypes.TIME)
    {
      createListEditor("Time");
    }
    else if (dateType == DateTypes.TIMESTAMP)
    {
      createListEditor("Timestamp");
    }
    else if (dateType == DateTypes.WEEK)
    {
      createListEditor("Week");
    }
    else if (dateType == DateTypes.MONTH)
    {
      createListEditor("Month");
    }
    else if (dateType == DateTypes.QUARTER)
    {
      createListEditor("Quarter");
    }
    else if (dateType == DateTypes.YEAR)
    {
      createListEditor("Year");
    }
    else
    {
      createListEditor("Date");
    }

    // Bounds already held in the min/max values are copied into the new editor; a value that is
    // absent or null leaves that bound unset.
    if (listEditor != null)
    {
      try
      {
        if (PromptGroupUtility.isPromptValueAvailableAndNotNull(
                promptValuesMinMax,
                promptMinValue))
        {
          Date minValue = (Date) promptValuesMinMax.getPromptValue(promptMinValue);
          listEditor.setMinDateValue(minValue);
        }
        if (PromptGroupUtility.isPromptValueAvailableAndNotNull(
                promptValuesMinMax,
                promptMaxValue))
        {
          Date maxValue = (Date) promptValuesMinMax.getPromptValue(promptMaxValue);
          listEditor.setMaxDateValue(maxValue);
        }
      }
      catch (PromptValueNotFoundException pvnf)
      {
        LoggerRepository
                .getLogger(this.getClass().getName(), getLoggerFactory())
                .error(pvnf.getMessage());
      }
    }

    this.add(promptPropertiesPanelValueCount);
    this.add(promptPropertiesPanelMinMax);
    this.add(createSpecialValuesFields());
    this.add(listEditor);

    this.communicator.addPropertyChangeListener(this);

    // promptValuesValueCount is used without a null check here and in getPromptDefinition, so the
    // base class must always create it.
    promptValuesValueCount.addPromptValueChangeListener(this);

    // The list editor takes the current checkbox state before the listeners that follow later
    // changes are added.
    setSpecialValuesOnListEditor();
    addSpecialValuesListeners();
  }

  /**
   * Creates a prompt definition based on the user's entries.
   *
   * @param suppressErrors
   *          Boolean indication of whether errors should be shown.
   */
  public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
  {
    // The panel starts out valid; any error that is reported below sets it to invalid.
    this.setContentsValid(true);
    // Listeners are detached while the definition is built and re-added on both return paths.
    promptValuesMinMax.removePromptValueChangeListener(this);
    promptValuesValueCount.removePromptValueChangeListener(this);
    datePrompt = (DateDefinition) PromptUtility.newConfiguredPrompt(
            communicator,
            "DateDefinition");

    datePrompt.setDateType(dateType);
    // The maximum count is unlimited for every selection type on this panel; ordered selection is
    // added only for "Multiple ordered values".
    datePrompt.setMaximumValueCount(Integer.MAX_VALUE);
    if (selectionType.equals("Multiple ordered values"))
    {
      datePrompt.setSelectionOrdered(true);
    }
    try
    {
      PromptGroupUtility.setMinValueDateFromPromptValue(
              promptValuesMinMax,
              promptMinValue,
              datePrompt);
      PromptGroupUtility.setMaxValueDateFromPromptValue(
              promptValuesMinMax,
              promptMaxValue,
              datePrompt);

      // Special values come from the three checkboxes; the none checkbox drives the
      // other-supported flag.
      SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
      supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
      supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
      supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());

      datePrompt.setSupportedSpecialValues(supportedSpecialValues);

      // The list editor's entries become the definition's default values.
      PromptGroupUtility.setDefaultValueForMultiValuedPrompt(datePrompt, listEditor);

      // Make sure default values are not null

      if (datePrompt.isDefaultValueSet())
      {
        Object defaultValue = datePrompt.getDefaultValue();
        // errors starts as the shared immutable empty list and is replaced by whatever addError
        // returns.
        Collection errors = Collections.EMPTY_LIST;

        Object invalidValue = defaultValue;
        // A null default and a list holding a null are both errors. For a list only the first null
        // is reported, so [d1, null, null] gives one error, with invalidValue null.
        if (defaultValue == null)
        {
          errors = PromptUtil.addError(errors, 1L, RB.getStringResource(
                  "nullNotAllowed.txt",
                  this.locale));
        }
        else if (defaultValue instanceof List)
        {
          List list = (List) defaultValue;
          for (int i = 0; i < list.size(); i++)
          {
            if (list.get(i) == null)
            {
              errors = PromptUtil.addError(errors, 1L, RB.getStringResource(
                      "nullNotAllowed.txt",
                      this.locale));
              invalidValue = list.get(i);
              break;
            }
          }
        }

        // After a null-default error, execution still goes on to the value counts and
        // validateDefinition. If validation also fails, the error handler is called a second time.
        if (errors.size() > 0 && !suppressErrors)
        {
          // The message combines invalidValue, which is null in both error cases above, with the
          // formatted errors.
          String errorMessage = PromptUtil.formatErrorMessages(errors);
          String errorString = Message.format(
                  RB.getStringResource("invalidMultipleValue.fmt.txt", this.locale),
                  invalidValue,
                  errorMessage);
          firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
          if (getGenericErrorHandler() != null)
          {
            getGenericErrorHandler().handleError(
                    this,
                    new Message(Strings.padSingleQuotesForMessage(errorString)),
                    null);
          }
          this.setContentsValid(false);
        }
      }

      // Value counts are copied last, so an exception thrown earlier in the try block skips them.
      PromptGroupUtility.setMinValueCountFromPromptValue(
              promptValuesValueCount,
              promptMinValueCount,
              datePrompt);
      PromptGroupUtility.setMaxValueCountFromPromptValue(
              promptValuesValueCount,
              promptMaxValueCount,
              datePrompt);
    }
    catch (IllegalArgumentException exception)
    {
      // An IllegalArgumentException ends the build early. The partly filled definition is returned
      // without validateDefinition, after the error is reported (unless suppressed) and the
      // listeners are re-added.
      if (!suppressErrors)
      {
        LoggerRepository
                .getLogger(this.getClass().getName(), getLoggerFactory())
                .error(exception.getMessage());
        firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
        if (getGenericErrorHandler() != null)
        {
          getGenericErrorHandler().handleError(
                  this,
                  new Message(Strings.padSingleQuotesForMessage(exception.getMessage())),
                  null);
        }
        this.setContentsValid(false);
      }
      promptValuesMinMax.addPromptValueChangeListener(this);
      promptValuesValueCount.addPromptValueChangeListener(this);
      return datePrompt;
    }
    catch (PromptValueNotFoundException pvnf)
    {
      // A missing min/max or count value is logged, and the build goes on to validation with what
      // was set before the failure.
      LoggerRepository
              .getLogger(this.getClass().getName(), getLoggerFactory())
              .error(pvnf.getMessage());
    }

    // validateDefinition checks the finished definition; its errors are joined into one message
    // for the handler.
    Collection errors = datePrompt.validateDefinition(getLocale());
    if (errors.size() > 0 && !suppressErrors)
    {
      String errorMessage = PromptUtil.formatErrorMessages(errors);
      firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
      if (getGenericErrorHandler() != null)
      {
        getGenericErrorHandler().handleError(
                this,
                new Message(Strings.padSingleQuotesForMessage(errorMessage)),
                null);
      }
      this.setContentsValid(false);
    }
    promptValuesMinMax.addPromptValueChangeListener(this);
    promptValuesValueCount.addPromptValueChangeListener(this);

    return datePrompt;
  }

  /**
   * Errors are reported to the user; the same as getPromptDefinition(false).
   */
  public PromptDefinitionInterface getPromptDefinition()
  {
    return this.getPromptDefinition(false);
  }

  /**
   * Marks the panel valid only when its property panels hold valid contents.
   */
  protected void verifyContentsValid()
  {
    // The null check is on promptValuesValueCount while promptPropertiesPanelValueCount is read,
    // so the two must exist together.
    boolean isValid = false;
    if (promptValuesValueCount != null)
    {
      isValid = promptPropertiesPanelMinMax.isContentsValid()
              && promptPropertiesPanelValueCount.isContentsValid();
    }
    else
    {
      isValid = promptPropertiesPanelMinMax.isContentsValid();
    }
    this.setContentsValid(isValid);
  }

  /**
   * Events come from both PromptValues this panel listens to. Only events from prompts named
   * MIN_VALUE or MAX_VALUE update the list editor; every event rechecks validity and then goes to
   * the base class.
   */
  public void promptValueChanged(PromptValueChangeEventInterface event)
  {
    PromptDefinitionInterface promptDefinition = event.getPromptDefinition();
    if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE))
    {
      try
      {
        if (PromptGroupUtility.isPromptValueAvailableAndNotNull(
                promptValuesMinMax,
                promptMinValue))
        {
          Date minValue = (Date) promptValuesMinMax.getPromptValue(promptMinValue);
          listEditor.setMinDateValue(minValue);
        }
        else
        {
          // A cleared minimum becomes new Date(Long.MIN_VALUE), the earliest Date, so the editor
          // keeps no lower bound.
          listEditor.setMinDateValue(new Date(Long.MIN_VALUE));
        }
      }
      catch (PromptValueNotFoundException pvnf)
      {
        LoggerRepository
                .getLogger(this.getClass().getName(), getLoggerFactory())
                .error(pvnf.getMessage());
      }
    }
    else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_VALUE))
    {
      try
      {
        if (PromptGroupUtility.isPromptValueAvailableAndNotNull(
                promptValuesMinMax,
                promptMaxValue))
        {
          Date maxValue = (Date) promptValuesMinMax.getPromptValue(promptMaxValue);
          listEditor.setMaxDateValue(maxValue);
        }
        else
        {
          // A cleared maximum becomes new Date(Long.MAX_VALUE), the latest Date, so the editor
          // keeps no upper bound.
          listEditor.setMaxDateValue(new Date(Long.MAX_VALUE));
        }
      }
      catch (PromptValueNotFoundException pvnf)
      {
        LoggerRepository
                .getLogger(this.getClass().getName(), getLoggerFactory())
                .error(pvnf.getMessage());
      }
    }
    // Validity is rechecked before the base class handles the event.
    verifyContentsValid();

    super.promptValueChanged(event);
  }

}
