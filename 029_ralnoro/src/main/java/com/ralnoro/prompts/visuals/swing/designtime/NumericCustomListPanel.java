/*
 * Builds the design-time Swing panel for a numeric prompt whose choices come from a static list,
 * and turns its contents into a DoubleDefinition. The constructor lays out prompt groups for
 * decimal places, value count and minimum/maximum above a list editor. It registers this panel on
 * their PromptValues so that promptValueChanged can push bounds and decimal-place limits into the
 * editor as the user edits them. getPromptDefinition detaches those listeners and copies each
 * setting into a freshly configured DoubleDefinition backed by a StaticValueProvider. It then
 * reports threshold, duplicate-label and definition errors and reattaches the listeners.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.models.MutableThresholdInterface;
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
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.DataProviderUtil;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

/**
 * A panel to set up custom prompt lists with numeric values
 */

class NumericCustomListPanel extends BaseCustomListPanel implements PromptValueChangeListener {

    //Numeric+decimalPlaces
    private PromptValues          promptValuesMinMax;
    
    /**
     * Values of the min/max decimal places group; read to seed and update the list editor and to
     * set the decimal places of the built prompt.
     */
    private PromptValues          promptValuesDecimalPlaces;

    /**
     * Panel for the min/max value prompts; its validity, with the value-count panel's, decides the
     * panel's valid state.
     */
    private PromptPropertiesPanel promptPropertiesPanelMinMax;

    /**
     * Shown in the layout but not consulted by verifyContentsValid.
     */
    private PromptPropertiesPanel promptPropertiesPanelDecimalPlaces;

    /**
     * Replaced by a new configured definition on every getPromptDefinition call and returned from
     * it.
     */
    private DoubleDefinition  doublePrompt;

    /**
     * Named MAX_VALUE; promptValueChanged recognises its events by that name.
     */
    private DoubleDefinition  promptMaxValue;

    /**
     * Named MIN_VALUE; promptValueChanged recognises its events by that name.
     */
    private DoubleDefinition  promptMinValue;

    /**
     * Taken from the utility group under MIN_DECIMAL_PLACES; a cleared value resets the editor to
     * 0 places.
     */
    private IntegerDefinition promptMinDecimalPlaces;

    /**
     * Taken from the utility group under MAX_DECIMAL_PLACES; a cleared value resets the editor to
     * 15 places.
     */
    private IntegerDefinition promptMaxDecimalPlaces;

    // SerialVersionUID for serialization
    private static final long serialVersionUID = 3257563988660598326L;


    /**
     * Constructs a new custom list prompt panel with the specified selection type.
     *
     * @param selectionType
     * @param communicator
     */
    public NumericCustomListPanel(String selectionType, PropertiesCommunicator communicator) {
        // Delegates with no existing prompt definition.
        this(null, selectionType, communicator);
    }
    
    /**
     * Constructs a new custom list prompt panel with the specified selection type.
     *
     * @param selectionType
     * @param communicator
     */
    public NumericCustomListPanel(DoubleDefinitionInterface prompt,
            String selectionType, PropertiesCommunicator communicator) {
        // The base class is set up first because createPromptPanel reads the fields it supplies,
        // such as prompt, communicator and the value-count values.
        super(prompt, selectionType, communicator);
        createPromptPanel();
    }

    /**
     * Creates the prompt panel.
     *
     */
    @Override
    protected void createPromptPanel() {
        AutoSizingGridLayout layout = null;
        
        layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
        
        setLayout(layout);

        // create a group for min/max decimalplaces
        TransparentGroupInterface promptGroupDecimalPlaces = PromptGroupUtility
                .newGroupForMinMaxDecimalPlaces(getLocale(), getLoggerFactory());
        // The casts assume the utility group holds integer prompts under these two names; the
        // second argument of getPromptDefinition is passed as true for both.
        promptMinDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces
                .getPromptDefinition(PromptGroupUtility.MIN_DECIMAL_PLACES, true);
        promptMaxDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces
                .getPromptDefinition(PromptGroupUtility.MAX_DECIMAL_PLACES, true);

        promptValuesDecimalPlaces = new PromptValues(promptGroupDecimalPlaces, null);
        // Listeners are attached only after this call; the list editor is seeded from the
        // resulting values further down instead.
        PromptUtility.configurePromptValuesForMinMaxDecimalPlaces(promptValuesDecimalPlaces,
                prompt, promptMinDecimalPlaces, promptMaxDecimalPlaces,
                this.communicator);

        promptValuesDecimalPlaces.addPromptValueChangeListener(this);

        promptPropertiesPanelDecimalPlaces = new PromptPropertiesPanel(promptValuesDecimalPlaces,
                getLocale());

        PromptUtility.configurePropertiesPanel(promptPropertiesPanelDecimalPlaces);

        // create a group for min/max values
        TransparentGroup promptGroupMinMax = new TransparentGroup();
        // Unlike the decimal-places group, the min/max prompts are built here; both sit in one
        // horizontal group, and the names set on them are what promptValueChanged matches on.
        HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();

        promptMinValue = new DoubleDefinition(""); //$NON-NLS-1$
        promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
        promptMinValue.setPromptName(PromptGroupUtility.MIN_VALUE);
        horizontalGroupMinMax.addPromptDefinition(promptMinValue);

        promptMaxValue = new DoubleDefinition(""); //$NON-NLS-1$
        promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
        promptMaxValue.setPromptName(PromptGroupUtility.MAX_VALUE);
        horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
        promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);


        promptValuesMinMax = new PromptValues(promptGroupMinMax, null); // default promptValues

        // Receives the edited prompt and the communicator; this panel listens on the values only
        // after this call.
        PromptUtility.configurePromptValuesForDoubleMinMaxValue(promptValuesMinMax,
        		prompt, promptMinValue, promptMaxValue, this.communicator);

        promptValuesMinMax.addPromptValueChangeListener(this);
        
        promptPropertiesPanelMinMax = new PromptPropertiesPanel(
                promptValuesMinMax, getLocale());

        PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

        final JLabel listOfChoices = new JLabel(RB.getStringResource("listOfChoices.txt"));
        // Creates the listEditor field, which must exist before the bounds are seeded below and
        // before it is added to the layout.
        this.createListEditor("Numeric");

        // Add selection listeners
        communicator.addPropertyChangeListener(this);
        
        // Value-count values exist only for some selection types, hence the null checks here and
        // wherever they are used.
        if(promptValuesValueCount != null){
            promptValuesValueCount.addPromptValueChangeListener(this);
        }

        // Used only for the type test below, which decides whether the maximum-display-values
        // section is shown.
        StaticValueProvider testProvider = new StaticValueProvider();


        // Seeds the editor with bounds already held by the prompt groups; later edits arrive
        // through promptValueChanged instead.
        try {
            /*
             * Set the listEditor min and max values
             */
            if (listEditor != null) {
                // lower bound
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax,
                        promptMinValue)) {
                    Double minValue = (Double) promptValuesMinMax
                            .getPromptValue(promptMinValue);
                    listEditor.setMinDoubleValue(minValue);
                }

                // upper bound
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax,
                        promptMaxValue)) {
                    Double maxValue = (Double) promptValuesMinMax
                            .getPromptValue(promptMaxValue);
                    listEditor.setMaxDoubleValue(maxValue);
                }

                // min decimal places
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces,
                        promptMinDecimalPlaces)) {
                    Integer minValue = (Integer) promptValuesDecimalPlaces
                            .getPromptValue(promptMinDecimalPlaces);
                    listEditor.setMinDecimalPlaces(minValue);
                }

                // max decimal places
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces,
                        promptMaxDecimalPlaces)) {
                    Integer maxValue = (Integer) promptValuesDecimalPlaces
                            .getPromptValue(promptMaxDecimalPlaces);
                    listEditor.setMaxDecimalPlaces(maxValue);
                }
            }
        } catch (PromptValueNotFoundException pvnf) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(
                    pvnf.getMessage());
        }

        // Components stack in the order added: decimal places, value count, min/max, display size,
        // append option, special values, list label and editor, then the custom-values checkbox.
        add(promptPropertiesPanelDecimalPlaces);

        if (selectionType != "Single value") {
            add(promptPropertiesPanelValueCount);
        }
        
        add(promptPropertiesPanelMinMax);
        
        if (testProvider instanceof MutableThresholdInterface) {
            add(this.createMaximumDisplayValues());
          }
        
        add(createAppendCheckBox());
        add(createSpecialValuesFields());
        add(listOfChoices);
        add(listEditor);
        add(allowCustomValuesCheckBox);
        
        //add listeners to special values checkboxes
        addSpecialValuesListeners();
        
    }

    /**
     * Gets the prompt from the panel contents.
     *
     * @return the prompt definition
     */
    @Override
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
        // Remove all propertyChangeListeners so we don't get stuck in an
        // infinite loop when we add the listeners back
        // If we don't remove these listeners, we get into an infinite loop when
        // defining validation errors. The listeners will collect the same
        // validation errors indefinitely.
        setContentsValid(true);
        if(promptValuesValueCount != null) {
            promptValuesValueCount.removePromptValueChangeListener(this);
        }
        promptValuesMinMax.removePromptValueChangeListener(this);
        promptValuesDecimalPlaces.removePromptValueChangeListener(this);

        // A new definition is built on each call, so settings left unset below keep whatever the
        // configured prompt starts with.
        doublePrompt = (DoubleDefinition) 
            PromptUtility.newConfiguredPrompt(communicator,
                                              "DoubleDefinition");
        doublePrompt.setAllowUserValues(allowCustomValuesCheckBox.isSelected());

        if (selectionType != "Single value") {
            // Without limits the user may pick any number of values; the value-count prompts below
            // may narrow this.
            doublePrompt.setMaximumValueCount(Integer.MAX_VALUE);
        }

        // Set display order for selection lists
        if (selectionType.equals("Multiple ordered values")) {
            doublePrompt.setSelectionOrdered(true);
        }

        try {
            // Set decimal places
            if (promptValuesDecimalPlaces.isPromptValueAvailable(promptMinDecimalPlaces)) {
                // Each setting is copied only when its prompt value is available and not null, so
                // a cleared field leaves the definition's own value.
                Integer minDecimalPlaces = (Integer) promptValuesDecimalPlaces
                        .getPromptValue(promptMinDecimalPlaces);
                if (minDecimalPlaces != null) {
                    doublePrompt.setMinimumDecimalPlaces(minDecimalPlaces.intValue());
                }
            }
            if (promptValuesDecimalPlaces.isPromptValueAvailable(promptMaxDecimalPlaces)) {
                Integer maxDecimalPlaces = (Integer) promptValuesDecimalPlaces
                        .getPromptValue(promptMaxDecimalPlaces);
                if (maxDecimalPlaces != null) {
                    doublePrompt.setMaximumDecimalPlaces(maxDecimalPlaces.intValue());
                }
            }

            // Set minimum and maximum
            if (promptValuesMinMax.isPromptValueAvailable(promptMinValue)) {
                Double minValue = (Double) promptValuesMinMax.getPromptValue(promptMinValue);
                if (minValue != null) {
                    doublePrompt.setMinimum(minValue.doubleValue());
                }
            }
            if (promptValuesMinMax.isPromptValueAvailable(promptMaxValue)) {
                Double maxValue = (Double) promptValuesMinMax.getPromptValue(promptMaxValue);
                if (maxValue != null) {
                    doublePrompt.setMaximum(maxValue.doubleValue());
                }
            }

            // get value count
            if (selectionType != "Single value") {
                // The utility methods read the value-count prompts and apply the minimum and
                // maximum counts to the definition.
                PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount,
                        promptMinValueCount, doublePrompt);
                PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount,
                        promptMaxValueCount, doublePrompt);
            }

            // supported special values
            SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
            // The none checkbox maps to the other special value.
            supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
            supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
            supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
            doublePrompt.setSupportedSpecialValues(supportedSpecialValues);
            
            // Get information contained in the list editor
            DefaultTableModel tableModel = (DefaultTableModel) listEditor.getModel();
            // Element 0 holds the list values and element 1 the default selections taken from the
            // editor's table.
            List staticAndDefaultValueList = PromptUtility.createStaticValues(tableModel,
            		doublePrompt, getLocale());

            // Get the list of values
            List staticValues = (List) staticAndDefaultValueList.get(0);
            // Get the list of default values
            List defaultValue = (List) staticAndDefaultValueList.get(1);


              // The threshold is only checked when errors are not suppressed.
              if (!suppressErrors) {
                  int staticThreshold;
                  // With a data provider the limit comes from its threshold map under
                  // STATIC_LIST_THRESHOLD; without one the default threshold applies.
                  DataProvider provider = (DataProvider) this.communicator.getDataProvider();
                  if (provider != null) {
                      HashMap thresholdMap = (HashMap) provider.getThresholdMap();
                      staticThreshold = ((Integer) thresholdMap.get(DataProviderUtil.STATIC_LIST_THRESHOLD)).intValue();
                  } else {
                      staticThreshold = DataProviderUtil.DEFAULT_STATIC_THRESHOLD;
                  }
                  int staticValuesSize =  staticValues.size();
                  // Each ticked special value adds one entry to the count. Example: 48 values with
                  // missing and all ticked count as 50, which exceeds a threshold of 49 and
                  // reports 50 and 49 in the message.
                  if(missingCheckBox.isSelected())  {
                      staticValuesSize = staticValuesSize + 1;
                  }
                  if(allCheckBox.isSelected())  {
                      staticValuesSize = staticValuesSize + 1;
                  }
                  if(noneCheckBox.isSelected())  {
                      staticValuesSize = staticValuesSize + 1;
                  }
                  if (staticValuesSize > staticThreshold) {
                      // Signals errorPanel with the name of the type-and-values panel, then
                      // reports the message if an error handler is set.
                      firePropertyChange("errorPanel",null, "PromptTypeAndValuesPanel");
                      if(getGenericErrorHandler()!=null){
                          getGenericErrorHandler().handleError(this,
                            new Message(RB.getStringResource("tooManyValues.txt"),
                                String.valueOf(staticValuesSize), String.valueOf(staticThreshold)), null);
                      }
                      // Marks the panel invalid but keeps building, so a prompt is still returned.
                      setContentsValid(false);
                  }
              }

            // Duplicate labels are checked even when errors are suppressed.
            if (PromptUtility.hasDuplicateLabels(staticValues)) {
                String errorMessage = RB.getStringResource("nonUniqueLabels.txt");
                firePropertyChange("errorPanel",null, "PromptTypeAndValuesPanel");
                if(getGenericErrorHandler()!=null){
                    getGenericErrorHandler().handleError(this,
                        new Message(errorMessage), null);
                }

                setContentsValid(false);
            }

            // Create value provider
            StaticValueProvider staticProvider = new StaticValueProvider();
            // List values are typed as doubles, and whether the value is displayed follows the
            // append checkbox.
            staticProvider.setDataType(DoubleType.DEFAULT_INSTANCE);
            staticProvider.setValues(staticValues, getLocale());
            staticProvider.setValueDisplayed(appendCheckBox.isSelected());

            // Set pageSize if it's available
            if (promptValuesMaxDisplay != null
                    && promptValuesMaxDisplay.isPromptValueAvailable(promptMaxDisplay)) {
                // A null page size from the max-display prompt leaves the definition's page size
                // unchanged.
                Integer pageSize = (Integer) promptValuesMaxDisplay
                        .getPromptValue(promptMaxDisplay);
                if (pageSize != null) {
                    doublePrompt.setPageSize(pageSize.intValue());
                }
            }
            // Set value provider
            doublePrompt.setValueProvider(staticProvider);

            // Set default selection value
            if (defaultValue.size() > 0) {
                // if the selection is single, set just the first element
                // as scalar
                if (selectionType != "Single value") {
                    doublePrompt.setDefaultValue(defaultValue);
                } else {
                    doublePrompt.setDefaultValue(defaultValue.get(0));
                }
            }

        } catch (IllegalArgumentException exception) {
            // An invalid argument from any setter stops assembly. The partly built prompt is
            // returned after the listeners are restored, skipping definition validation and the
            // external validator.
            if (!suppressErrors) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory())
                        .error(
                                exception.getMessage());
                firePropertyChange("errorPanel",null, "PromptTypeAndValuesPanel");
                if(getGenericErrorHandler()!=null){
                    getGenericErrorHandler().handleError(
                            this,
                            new Message(Strings.padSingleQuotesForMessage(exception
                                    .getMessage())), null);
                }
                setContentsValid(false);
            }
            promptValuesMinMax.addPromptValueChangeListener(this);
            promptValuesDecimalPlaces.addPromptValueChangeListener(this);
            if (promptValuesValueCount != null)
                promptValuesValueCount.addPromptValueChangeListener(this);
            return doublePrompt;
        } catch (PromptValueNotFoundException pvnf) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(
                    pvnf.getMessage());
        }

        // Validate prompt definition and display any errors
        Collection errors = doublePrompt.validateDefinition(getLocale());
        // validateDefinition errors are joined into one message and reported only when errors are
        // not suppressed.
        if (errors.size() > 0 && !suppressErrors) {
            String errorMessage = PromptUtil.formatErrorMessages(errors);
            firePropertyChange("errorPanel",null, "PromptTypeAndValuesPanel");
            if(getGenericErrorHandler()!=null){
                getGenericErrorHandler().handleError(this,
                        new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
            }
            setContentsValid(false);
        }
        // Restore listeners
        if(promptValuesValueCount != null) {
            // Listeners are reattached only after all values have been read, matching their
            // removal at the start.
            promptValuesValueCount.addPromptValueChangeListener(this);
        }
        promptValuesMinMax.addPromptValueChangeListener(this);
        promptValuesDecimalPlaces.addPromptValueChangeListener(this);

        // External validation runs last, after the listeners are back, and is passed
        // suppressErrors.
        ValidatePromptInterface promptValidator = communicator.getPromptValidator();
        PromptUtility.validatePrompt(this, promptValidator, doublePrompt, suppressErrors, getLocale());

        return doublePrompt;
    }

    /**
     * Gets the prompt from the panel contents.
     * @return the prompt definition
     */
    @Override
    public PromptDefinitionInterface getPromptDefinition() {
        // This form reports errors.
        return this.getPromptDefinition(false);
    }

    /**
     * Determines if the contents of the panel are valid.
     *
     */
    @Override
    protected void verifyContentsValid() {
        // Only the min/max panel and, when value counts exist, the value-count panel decide
        // validity; the result overwrites any earlier invalid state.
        boolean isValid = false;
        if(promptValuesValueCount != null){
            isValid = promptPropertiesPanelMinMax.isContentsValid()
            && promptPropertiesPanelValueCount.isContentsValid();
        } else {
            isValid = promptPropertiesPanelMinMax.isContentsValid();
        }
        setContentsValid(isValid);
    }
    
    /**
     * Changes the listEditor min and max values.
     *
     * @param event the prompt change event
     */
    @Override
    public void promptValueChanged(PromptValueChangeEventInterface event) {
        // Events are told apart by prompt name, so only the four names below change the editor;
        // any other event still re-checks validity and reaches the base class.
        PromptDefinitionInterface promptDefinition = event.getPromptDefinition();

        if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE)) {
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax,
                        promptMinValue)) {
                    Double minValue = (Double) promptValuesMinMax
                            .getPromptValue(promptMinValue);
                    listEditor.setMinDoubleValue(minValue);
                } else {
                    // A cleared minimum resets the editor to -Double.MAX_VALUE, the most negative
                    // finite double, so no lower bound applies.
                    listEditor.setMinDoubleValue(-Double.MAX_VALUE);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(
                        pvnf.getMessage());
            }
        } else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_VALUE)) {
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax,
                        promptMaxValue)) {
                    Double maxValue = (Double) promptValuesMinMax
                            .getPromptValue(promptMaxValue);
                    listEditor.setMaxDoubleValue(maxValue);
                } else {
                    // A cleared maximum resets the editor to Double.MAX_VALUE, so no upper bound
                    // applies.
                    listEditor.setMaxDoubleValue(Double.MAX_VALUE);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(
                        pvnf.getMessage());
            }
        } else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_DECIMAL_PLACES)) {
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(
                        promptValuesDecimalPlaces, promptMinDecimalPlaces)) {
                    Integer minValue = (Integer) promptValuesDecimalPlaces
                            .getPromptValue(promptMinDecimalPlaces);
                    // Example: entering 20 reports an error and gives the editor 15; the prompt
                    // value itself stays 20, and getPromptDefinition copies that value.
                    if (minValue.intValue() > 15) {
                        if(getGenericErrorHandler()!=null){
                            getGenericErrorHandler().handleError(
                                    this,
                                    new Message(RB.getStringResource("minDecimalPlacesOver15.txt")), null);
                        }
                        listEditor.setMinDecimalPlaces(15);
                    } else
                        listEditor.setMinDecimalPlaces(minValue);
                } else {
                    // reset to the default min decimal places
                    listEditor.setMinDecimalPlaces(0);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(
                        pvnf.getMessage());
            }
        } else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_DECIMAL_PLACES)) {
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(
                        promptValuesDecimalPlaces, promptMaxDecimalPlaces)) {
                    Integer maxValue = (Integer) promptValuesDecimalPlaces
                            .getPromptValue(promptMaxDecimalPlaces);
                    // Above 15 places the editor is capped at 15 after the error is reported; the
                    // entered prompt value is left unchanged.
                    if(maxValue.intValue() > 15) {
                        if(getGenericErrorHandler()!=null){
                            getGenericErrorHandler().handleError(
                                    this,
                                    new Message(RB.getStringResource("maxDecimalPlacesOver15.txt")), null);
                        }
                        listEditor.setMaxDecimalPlaces(15);
                    } else
                        listEditor.setMaxDecimalPlaces(maxValue);
                } else {
                    // reset to the default max decimal places
                    listEditor.setMaxDecimalPlaces(15);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(
                        pvnf.getMessage());
            }
        }
        // Validity is re-checked after the editor is updated and before the base class handles the
        // event.
        this.verifyContentsValid();
        super.promptValueChanged(event);
    }
}
