/*
 * Builds a design-time Swing panel for configuring a date prompt whose values come from a dynamic
 * list, then turns the panel's entries into a new DateDefinition. The constructor lets the base
 * class set up shared state, then lays out these rows: value counts (any selection type except
 * single value), a pair of min/max date prompts held in their own PromptValues, the maximum
 * display count, the datasource panel, a custom panel and an allow-custom-values checkbox.
 * getPromptDefinition copies into a fresh definition the min/max values, the value counts, the
 * page size and the custom panel's provider, special values and default. It reports errors through
 * the generic error handler unless errors are suppressed. While the definition is built, this
 * panel is detached as a listener from its PromptValues and is reattached before each return.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableDateDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.Date;

import javax.swing.JPanel;

/**
 * Panel for a date prompt with a dynamic list of values. It displays the
 * following fields: the value count fields (multiple selection only), the
 * minimum and maximum value prompt fields, the maximum number of displayed
 * values, the datasource selection, an embedded panel based upon the type of
 * datasource selected and a checkbox for allowing custom values.
 */
class DateDynamicListPanel extends BaseDynamicListPanel
{

  /**
   * Values of the two min/max helper prompts, read by getPromptDefinition to fill the minimum and
   * maximum of the built definition.
   */
  private PromptValues promptValuesMinMax;

  /**
   * Shows promptValuesMinMax; verifyContentsValid reads its validity.
   */
  private PromptPropertiesPanel promptPropertiesPanelMinMax;

  /**
   * Definition built by the latest getPromptDefinition call; every call replaces it.
   */
  private DateDefinition datePrompt;

  /**
   * Helper prompt whose value becomes the built definition's maximum.
   */
  private DateDefinition promptMaxValue;

  /**
   * Helper prompt whose value becomes the built definition's minimum.
   */
  private DateDefinition promptMinValue;

  /**
   * Date granularity from the constructor, applied to both helper prompts and to every built
   * definition.
   */
  private DateTypes dateType;

  private static final long serialVersionUID = 3257563988660598326L;

  public DateDynamicListPanel(
          DateDefinitionInterface prompt,
          String selectionType,
          DateTypes dateType,
          PropertiesCommunicator communicator)
  {
    // dateType is assigned only after the base constructor returns, so anything the base
    // constructor runs sees it unset; createPromptPanel is called afterwards so the helper prompts
    // receive the stored type.
    super(prompt, selectionType, communicator);
    this.dateType = dateType;
    createPromptPanel();
  }

  /*-
   * This method will create the panel with the associated panels
   */
  @Override
  protected void createPromptPanel()
  {
    // The sub-panels are added at the end of this method in a fixed order, which is the order they
    // appear in this layout.
    AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
    setLayout(layout);

    TransparentGroup promptGroupMinMax = new TransparentGroup();

    HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();

    // The helper prompt has an empty name; its label comes from the resource bundle, and only the
    // relative options allowed for a minimum are applied.
    promptMinValue = new DateDefinition("");
    promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
    promptMinValue.setDateType(dateType);
    PromptUtility.setMinRelativeOptions(promptMinValue);
    horizontalGroupMinMax.addPromptDefinition(promptMinValue);

    promptMaxValue = new DateDefinition("");
    promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
    promptMaxValue.setDateType(dateType);
    PromptUtility.setMaxRelativeOptions(promptMaxValue);
    horizontalGroupMinMax.addPromptDefinition(promptMaxValue);

    promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);
    // The helper prompts live in their own group and PromptValues, so their values are read apart
    // from the values of the prompt being designed.
    promptValuesMinMax = new PromptValues(promptGroupMinMax, null);

    // This must run before the properties panel below is built on promptValuesMinMax; it receives
    // the edited prompt, both helper prompts, the communicator, the date type and the locale.
    PromptUtility.configurePromptValuesForDates(
            promptValuesMinMax,
            prompt,
            promptMinValue,
            promptMaxValue,
            communicator,
            dateType,
            this.getLocale());

    promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, this.getLocale());

    PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

    // The listener registration just below needs customPanel, which is set by createCustomPanel.
    JPanel outerDatasourcePanel = createDatasourcePanel();
    createCustomPanel();
    customPanel.addPropertyChangeListener(this);
    communicator.addPropertyChangeListener(this);
    // promptValuesValueCount may be null, so the listener is added only when it exists.
    if (promptValuesValueCount != null)
    {
      promptValuesValueCount.addPromptValueChangeListener(this);
    }

    // Value-count fields appear for every selection type except "Single value".
    if (!"Single value".equals(selectionType))
    {
      this.add(promptPropertiesPanelValueCount);
    }

    this.add(promptPropertiesPanelMinMax);
    this.add(createMaximumDisplayValues());
    this.add(outerDatasourcePanel);
    // customPanel is placed into the panel returned by createHolderPanel, and holderPanel is the
    // component added as a row.
    createHolderPanel().add(customPanel);
    this.add(holderPanel);
    this.add(createAllowCustomValuesCheckBox());

  }

  /**
   * Intializes the Prompt Definition.
   */
  @Override
  protected PromptDefinitionInterface intializePrompt()
  {
    // With no prompt given, a new DateDefinition is built with custom values off and dateType set.
    // For example, "Multiple ordered values" passes both checks below, giving an unlimited maximum
    // count plus ordered selection. An existing prompt is returned unchanged.
    if (prompt == null)
    {
      MutableDateDefinitionInterface dateDefinitionPrompt = new DateDefinition();

      ((DateDefinition) dateDefinitionPrompt).setAllowUserValues(false);
      ((DateDefinition) dateDefinitionPrompt).setDateType(dateType);

      if (!"Single value".equals(selectionType))
      {
        ((DateDefinition) dateDefinitionPrompt).setMaximumValueCount(Integer.MAX_VALUE);
      }

      if (selectionType.equals("Multiple ordered values"))
      {
        ((DateDefinition) dateDefinitionPrompt).setSelectionOrdered(true);
      }
      return dateDefinitionPrompt;
    }
    // Both branches return the same object; only the static type differs.
    if (prompt instanceof MutableDateDefinitionInterface)
    {
      return (MutableDateDefinitionInterface) prompt;
    }
    else
    {
      return (DateDefinitionInterface) prompt;
    }
  }

  /**
   * Creates a prompt definition based on the user's entries.
   *
   * @param suppressErrors
   *          Boolean indication of whether errors should be shown.
   */
  @Override
  public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
  {
    // The panel starts out valid; any error that is reported below sets it to invalid.
    this.setContentsValid(true);
    // Both listeners are removed while the definition is built and are re-added on each return
    // path, so this panel gets no value-change events from them in between.
    promptValuesMinMax.removePromptValueChangeListener(this);
    if (promptValuesValueCount != null)
      promptValuesValueCount.removePromptValueChangeListener(this);

    // Every call builds a fresh DateDefinition configured from the communicator.
    datePrompt = (DateDefinition) PromptUtility.newConfiguredPrompt(
            communicator,
            "DateDefinition");

    datePrompt.setDateType(dateType);

    ValueProviderDefinitionInterface selectablePrompt = null;

    // The custom panel supplies the value provider, special values and default value;
    // suppressErrors reaches it only when the panel implements the suppression-option interface.
    if (customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface)
    {
      selectablePrompt = (ValueProviderDefinitionInterface) ((GetPromptDefinitionWithErrorSuppressionOptionInterface) customPanel)
              .getPromptDefinition(suppressErrors);
    }
    else
    {
      selectablePrompt = (ValueProviderDefinitionInterface) ((GetPromptDefinitionInterface) customPanel)
              .getPromptDefinition();
    }

    ValueProviderInterface valueProvider = null;
    if (!"Single value".equals(selectionType))
    {
      datePrompt.setMaximumValueCount(Integer.MAX_VALUE);
    }

    if (selectionType.equals("Multiple ordered values"))
    {
      datePrompt.setSelectionOrdered(true);
    }

    // selectablePrompt is dereferenced here without a null check, so the custom panel must return
    // a definition.
    valueProvider = selectablePrompt.getValueProvider();
    try
    {
      // The page size is copied only when the max-display prompt exists, holds an available value
      // and that value is not null; otherwise the definition's configured page size stays.
      if (promptValuesMaxDisplay != null
              && promptValuesMaxDisplay.isPromptValueAvailable(promptMaxDisplay))
      {
        Integer pageSize = (Integer) promptValuesMaxDisplay.getPromptValue(promptMaxDisplay);
        if (pageSize != null)
        {
          datePrompt.setPageSize(pageSize);
        }
      }
    }
    catch (PromptValueNotFoundException pvnf)
    {
      // A missing max-display value is only logged, and building continues.
      LoggerRepository
              .getLogger(this.getClass().getName(), getLoggerFactory())
              .error(pvnf.getMessage());
    }
    // When the custom panel has no provider, the value provider of the new definition is not
    // touched here.
    if (valueProvider != null)
    {
      datePrompt.setValueProvider(valueProvider);
    }

    try
    {
      // Min and max are set whenever a value is available, with no null check, unlike the page
      // size above.
      if (promptValuesMinMax.isPromptValueAvailable(promptMinValue))
      {
        Date minValue = (Date) promptValuesMinMax.getPromptValue(promptMinValue);
        datePrompt.setMinimum(minValue);
      }
      if (promptValuesMinMax.isPromptValueAvailable(promptMaxValue))
      {
        Date maxValue = (Date) promptValuesMinMax.getPromptValue(promptMaxValue);
        datePrompt.setMaximum(maxValue);
      }
      // Value counts are copied only for multi-value selections, the same condition that shows the
      // value-count panel.
      if (!"Single value".equals(selectionType))
      {
        PromptGroupUtility.setMinValueCountFromPromptValue(
                promptValuesValueCount,
                promptMinValueCount,
                datePrompt);
        PromptGroupUtility.setMaxValueCountFromPromptValue(
                promptValuesValueCount,
                promptMaxValueCount,
                datePrompt);
      }

      // Special values are copied only when the custom panel's definition carries them.
      if (selectablePrompt instanceof MutableSupportedSpecialValuesInterface)
      {
        SupportedSpecialValues supportedSpecialValues = ((MutableSupportedSpecialValuesInterface) selectablePrompt)
                .getSupportedSpecialValues();
        datePrompt.setSupportedSpecialValues(supportedSpecialValues);
      }
      // Clearing keeps the new definition without a default when the custom panel set none.
      if (((PromptDefinitionInterface) selectablePrompt).isDefaultValueSet())
      {
        datePrompt.setDefaultValue(((PromptDefinitionInterface) selectablePrompt).getDefaultValue());
      }
      else
      {
        datePrompt.clearDefaultValue();
      }
      datePrompt.setAllowUserValues(allowCustomValuesCheckBox.isSelected());
    }
    catch (IllegalArgumentException exception)
    {
      // An IllegalArgumentException from any setter above ends the build early. The partly filled
      // definition is returned without validateDefinition, after the error is reported (unless
      // suppressed), the listeners are re-added and the provider is closed.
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
        // Only reported errors mark the panel invalid; with suppressErrors the contents remain
        // valid.
        this.setContentsValid(false);
      }
      promptValuesMinMax.addPromptValueChangeListener(this);
      if (promptValuesValueCount != null)
      {
        promptValuesValueCount.addPromptValueChangeListener(this);
      }
      try
      {
        // Unless the data provider is user-defined, it is closed on both return paths; a
        // connection failure while closing is only logged.
        if (!this.isUserDefinedDataProvider())
          ((DataProvider) dataProvider).close();
      }
      catch (ServerConnectionException sce)
      {
        LoggerRepository
                .getLogger(this.getClass().getName(), getLoggerFactory())
                .error(sce.getMessage());
      }
      return datePrompt;
    }
    catch (PromptValueNotFoundException pvnf)
    {
      // A missing min/max value is logged, and the build still goes on to validation with whatever
      // was set before the failure.
      LoggerRepository
              .getLogger(this.getClass().getName(), getLoggerFactory())
              .error(pvnf.getMessage());
    }

    // formatErrorMessages joins the whole error collection into one message string for the
    // handler.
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
    // Both listeners are attached again before the normal return.
    if (promptValuesValueCount != null)
    {
      promptValuesValueCount.addPromptValueChangeListener(this);
    }
    promptValuesMinMax.addPromptValueChangeListener(this);
    try
    {
      if (!this.isUserDefinedDataProvider())
        ((DataProvider) dataProvider).close();
    }
    catch (ServerConnectionException sce)
    {
      LoggerRepository
              .getLogger(this.getClass().getName(), getLoggerFactory())
              .error(sce.getMessage());
    }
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

}
