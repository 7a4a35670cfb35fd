/*
 * Builds the design-time panel for defining a numeric prompt that accepts several values. The
 * panel holds prompt groups for minimum and maximum decimal places, for minimum and maximum
 * values, and for value count, plus special-value checkboxes and a list editor for default values.
 * createPromptPanel builds these groups, registers this panel as their listener, and seeds the
 * list editor's limits from their current values. promptValueChanged keeps those limits in step as
 * the user edits them. getPromptDefinition detaches the listeners, assembles a DoubleDefinition
 * from every field, checks it, and reports errors through the error handler and an "errorPanel"
 * property change before reattaching the listeners.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * This class provides a panel for selecting a numeric type prompt which accepts multiple values.
 */
class NumericMultipleValuesPanel extends BaseMultipleValuesPanel {

    /**
     * Values of the min/max value group; this panel listens to it so that edits update the list
     * editor's numeric bounds.
     */
    private PromptValues promptValuesMinMax;

    /**
     * Values of the decimal-places group; the list editor's decimal limits are taken from here,
     * and so is the built definition.
     */
    private PromptValues promptValuesDecimalPlaces;

    /**
     * Renders promptValuesMinMax; verifyContentsValid relies on its validity.
     */
    private PromptPropertiesPanel promptPropertiesPanelMinMax;

    private PromptPropertiesPanel promptPropertiesPanelDecimalPlaces;

    /**
     * Rebuilt on each getPromptDefinition call and also returned; it holds the most recent result.
     */
    private DoubleDefinition doublePrompt;

    /**
     * Used as a lookup key into promptValuesMinMax; its prompt name lets promptValueChanged
     * recognise events for it.
     */
    private DoubleDefinition promptMaxValue;

    private DoubleDefinition promptMinValue;

    /**
     * Taken from the decimal-places group, not created here; it is the key for reading that
     * group's minimum.
     */
    private IntegerDefinition promptMinDecimalPlaces;

    private IntegerDefinition promptMaxDecimalPlaces;

    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * Constructor for NumericMultipleValuesPanel.
     */
    public NumericMultipleValuesPanel(String selectionType, PropertiesCommunicator communicator) {
        // Delegates with a null prompt; the configure helpers in createPromptPanel receive that
        // null as the prompt to prefill from.
        this(null, selectionType, communicator);
    }

    /**
     * Constructor for NumericMultipleValuesPanel.
     */
    public NumericMultipleValuesPanel(PromptDefinitionInterface prompt, String selectionType,
            PropertiesCommunicator communicator) {
        // call the superclass constructor to create the basic controls on this panel
        super(prompt, selectionType, communicator);

        // now create the numeric multiple values panel from the basic prompt group
        createPromptPanel();
    }

    /**
     * Order matters: both prompt groups must exist before the list editor is created, because the
     * editor's constraints are read from them, and the listeners and special values are wired only
     * after every component is added.
     */
    protected void createPromptPanel() {
        AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
        setLayout(layout);

        // create prompt for minimum decimal places and maximum decimal places
        // and create prompt properties panel
        TransparentGroupInterface promptGroupDecimalPlaces = PromptGroupUtility.newGroupForMinMaxDecimalPlaces(
                getLocale(), getLoggerFactory());
        // Casts to IntegerDefinition, so the group must supply integer definitions under these
        // names or a ClassCastException results.
        promptMinDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces.getPromptDefinition(PromptGroupUtility.MIN_DECIMAL_PLACES,
                true);
        promptMaxDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces.getPromptDefinition(PromptGroupUtility.MAX_DECIMAL_PLACES,
                true);
        promptValuesDecimalPlaces = new PromptValues(promptGroupDecimalPlaces, null);
        PromptUtility.configurePromptValuesForMinMaxDecimalPlaces(promptValuesDecimalPlaces, prompt,
                promptMinDecimalPlaces, promptMaxDecimalPlaces, communicator);
        // From here on, decimal-place edits reach promptValueChanged, which clamps them and pushes
        // them to the list editor.
        promptValuesDecimalPlaces.addPromptValueChangeListener(this);
        promptPropertiesPanelDecimalPlaces = new PromptPropertiesPanel(promptValuesDecimalPlaces, getLocale());
        PromptUtility.configurePropertiesPanel(promptPropertiesPanelDecimalPlaces);

        // create prompt for minimum value and maximum value
        // and create prompt properties panel
        TransparentGroup promptGroupMinMax = new TransparentGroup();
        HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();
        // The empty name passed in is replaced at once by setPromptName; promptValueChanged
        // dispatches on these names, so they must match the PromptGroupUtility constants.
        promptMinValue = new DoubleDefinition("");
        promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
        promptMinValue.setPromptName(PromptGroupUtility.MIN_VALUE);
        horizontalGroupMinMax.addPromptDefinition(promptMinValue);
        promptMaxValue = new DoubleDefinition("");
        promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
        promptMaxValue.setPromptName(PromptGroupUtility.MAX_VALUE);
        horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
        // The horizontal subgroup places the minimum and maximum fields side by side inside the
        // transparent group.
        promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);
        promptValuesMinMax = new PromptValues(promptGroupMinMax, null);
        PromptUtility.configurePromptValuesForDoubleMinMaxValue(promptValuesMinMax, prompt, promptMinValue,
                promptMaxValue, communicator);
        promptValuesMinMax.addPromptValueChangeListener(this);
        promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
        PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

        // create the list editor and add all of the generated components to this panel
        createListEditor("Numeric");
        if (listEditor != null) {
            try {
                // use min & max values as constraints on list editor data
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMinValue)) {
                    Double minValue = (Double) promptValuesMinMax.getPromptValue(promptMinValue);
                    listEditor.setMinDoubleValue(minValue);
                }
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMaxValue)) {
                    Double maxValue = (Double) promptValuesMinMax.getPromptValue(promptMaxValue);
                    listEditor.setMaxDoubleValue(maxValue);
                }
                // use min & max decimal place values as constraints on list editor data
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces,
                        promptMinDecimalPlaces)) {
                    Integer minValue = (Integer) promptValuesDecimalPlaces.getPromptValue(promptMinDecimalPlaces);
                    listEditor.setMinDecimalPlaces(minValue);
                }
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces,
                        promptMaxDecimalPlaces)) {
                    Integer maxValue = (Integer) promptValuesDecimalPlaces.getPromptValue(promptMaxDecimalPlaces);
                    listEditor.setMaxDecimalPlaces(maxValue);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
            }
        }

        // add created components
        add(promptPropertiesPanelDecimalPlaces);
        // The value-count panel comes from the base class.
        add(promptPropertiesPanelValueCount);
        add(promptPropertiesPanelMinMax);
        add(createSpecialValuesFields());
        add(listEditor);
        // Registering for value-count changes means count edits also reach promptValueChanged;
        // they match none of its names and go straight to verifyContentsValid and the superclass.
        communicator.addPropertyChangeListener(this);
        promptValuesValueCount.addPromptValueChangeListener(this);
        setSpecialValuesOnListEditor();
        addSpecialValuesListeners();
    }

    /**
     * Method getPromptDefinition.
     *
     * @param suppressErrors
     *            boolean
     * @return PromptDefinitionInterface
     */
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
        Collection errors;
        Object invalidValue;

        // Starts valid; each reported error path below sets it back to false.
        setContentsValid(true);
        // Listeners are detached while the definition is assembled and reattached before both
        // return statements, so events raised during the build do not run promptValueChanged.
        promptValuesMinMax.removePromptValueChangeListener(this);
        promptValuesValueCount.removePromptValueChangeListener(this);
        promptValuesDecimalPlaces.removePromptValueChangeListener(this);

        // now create the prompt definition to return and populate
        // it from the data in the prompt group members
        doublePrompt = (DoubleDefinition) PromptUtility.newConfiguredPrompt(communicator, "DoubleDefinition");
        // set multiple values on the generated prompt
        doublePrompt.setMaximumValueCount(Integer.MAX_VALUE);
        // An exact string match; any other selection type leaves the ordering setting as
        // newPromptConfigured made it.
        if (selectionType.equals("Multiple ordered values")) {
            doublePrompt.setSelectionOrdered(true);
        }
        try {
            PromptGroupUtility.setMinDecimalPlacesFromPromptValue(promptValuesDecimalPlaces, promptMinDecimalPlaces,
                    doublePrompt);
            PromptGroupUtility.setMaxDecimalPlacesFromPromptValue(promptValuesDecimalPlaces, promptMaxDecimalPlaces,
                    doublePrompt);
            PromptGroupUtility.setMinValueDoubleFromPromptValue(promptValuesMinMax, promptMinValue, doublePrompt);
            PromptGroupUtility.setMaxValueDoubleFromPromptValue(promptValuesMinMax, promptMaxValue, doublePrompt);
            // Copies the checkbox states: the missing box sets missing-values support, the all box
            // sets all support, and the none box sets the other flag.
            SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
            supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
            supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
            supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
            doublePrompt.setSupportedSpecialValues(supportedSpecialValues);
            PromptGroupUtility.setDefaultValueForMultiValuedPrompt(doublePrompt, listEditor);
            // Rejects a null default or a list holding a null; only the first null element is
            // reported. Example: [1.5, null, 2.0] stops at index 1 and yields one error.
            if (doublePrompt.isDefaultValueSet()) {
                Object o = doublePrompt.getDefaultValue();
                // Collections.EMPTY_LIST is immutable, so errors is reassigned from each addError
                // return value instead of being added to in place.
                errors = Collections.EMPTY_LIST;
                invalidValue = o;
                if (o == null) {
                    errors = PromptUtil.addError(errors, 1L,
                            RB.getStringResource("nullNotAllowed.txt", locale));
                } else if (o instanceof List) {
                    List l = (List) o;
                    for (int i = 0; i < l.size(); i++) {
                        if (l.get(i) == null) {
                            errors = PromptUtil.addError(errors, 1L,
                                    RB.getStringResource("nullNotAllowed.txt", locale));
                            invalidValue = l.get(i);
                            break;
                        }
                    }
                }
                // With suppressErrors true, a null default is found but neither reported nor
                // marked invalid.
                if (errors.size() > 0 && !suppressErrors) {
                    String errorMessage = PromptUtil.formatErrorMessages(errors);
                    String errorString = Message.format(RB.getStringResource("invalidMultipleValue.fmt.txt", locale),
                            invalidValue, errorMessage);
                    // propagate the fact that there were errors
                    firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
                    if (getGenericErrorHandler() != null) {
                        getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(
                                errorString)), null);
                    }
                    setContentsValid(false);
                    // Edits made later in the list editor's table reach this panel as table model
                    // events, so the user's correction can be rechecked.
                    listEditor.getModel().addTableModelListener(this);
                }
            }
            PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount, promptMinValueCount,
                    doublePrompt);
            PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount, promptMaxValueCount,
                    doublePrompt);
        } catch (IllegalArgumentException exception) {
            if (!suppressErrors) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage());
                // propagate the fact that there were errors
                firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
                if (getGenericErrorHandler() != null) {
                    getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())),
                            null);
                }
                setContentsValid(false);
                listEditor.getModel().addTableModelListener(this);
            }
            // Listeners must be restored on this early return as well, or later edits would stop
            // reaching promptValueChanged.
            promptValuesValueCount.addPromptValueChangeListener(this);
            promptValuesMinMax.addPromptValueChangeListener(this);
            promptValuesDecimalPlaces.addPromptValueChangeListener(this);
            return doublePrompt;
        } catch (PromptValueNotFoundException pvnf) {
            LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
        }
        // now do a final validation
        errors = doublePrompt.validateDefinition(getLocale());
        if (errors.size() > 0 && !suppressErrors) {
            String errorMessage = PromptUtil.formatErrorMessages(errors);
            // propagate the fact that there were errors
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)),
                        null);
            }
            setContentsValid(false);
        }
        promptValuesValueCount.addPromptValueChangeListener(this);
        promptValuesMinMax.addPromptValueChangeListener(this);
        promptValuesDecimalPlaces.addPromptValueChangeListener(this);
        return doublePrompt;
    }

    /**
     * Method getPromptDefinition.
     *
     * @return PromptDefinition
     */
    public PromptDefinitionInterface getPromptDefinition() {
        return getPromptDefinition(false);
    }

    /**
     * Validity comes from the min/max panel, combined with the value-count panel only when the
     * value-count group exists.
     */
    protected void verifyContentsValid() {
        boolean isValid = false;

        // the value count prompt values may be null, so check before using the value count panel
        if (promptValuesValueCount != null) {
            isValid = promptPropertiesPanelMinMax.isContentsValid()
                    && promptPropertiesPanelValueCount.isContentsValid();
        } else {
            isValid = promptPropertiesPanelMinMax.isContentsValid();
        }

        setContentsValid(isValid);
    }

    /**
     * Method promptValueChanged.
     *
     * @param event
     *            PromptValueChangeEventInterface
     * @see com.ralnoro.prompts.PromptValueChangeListenerInterface#promptValueChanged(PromptValueChangeEventInterface)
     */
    public void promptValueChanged(PromptValueChangeEventInterface event) {
        // Dispatches on prompt name; events from any other prompt skip the branches and only run
        // the revalidation and superclass steps at the end.
        PromptDefinitionInterface promptDefinition = event.getPromptDefinition();
        if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE)) {
            // if a minimum value was specified by the user
            // retrieve the current prompt value for promptMinValue
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMinValue)) {
                    Double minValue = (Double) promptValuesMinMax.getPromptValue(promptMinValue);
                    listEditor.setMinDoubleValue(minValue);
                } else {
                    // A cleared minimum becomes -Double.MAX_VALUE, the most negative finite
                    // double, which gives no lower bound; Double.MIN_VALUE would not do, since it
                    // is the smallest positive value.
                    listEditor.setMinDoubleValue(-Double.MAX_VALUE);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
            }
        } else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_VALUE)) {
            // if a maximum was specified by the user
            // retrieve the current prompt value for promptMaxValue
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMaxValue)) {
                    Double maxValue = (Double) promptValuesMinMax.getPromptValue(promptMaxValue);
                    listEditor.setMaxDoubleValue(maxValue);
                } else {
                    // A cleared maximum becomes Double.MAX_VALUE, the largest finite double.
                    listEditor.setMaxDoubleValue(Double.MAX_VALUE);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
            }
        } else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_DECIMAL_PLACES)) {
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces,
                        promptMinDecimalPlaces)) {
                    Integer minValue = (Integer) promptValuesDecimalPlaces.getPromptValue(promptMinDecimalPlaces);
                    // Values above 15 are reported and clamped for the list editor only; for
                    // example, 20 yields the error message and a limit of 15, while the stored
                    // prompt value stays 20 and is what getPromptDefinition reads.
                    if (minValue.intValue() > 15) {
                        if (getGenericErrorHandler() != null) {
                            getGenericErrorHandler().handleError(this,
                                    new Message(RB.getStringResource("minDecimalPlacesOver15.txt")), null);
                        }
                        // set min decimal places to 15, the largest acceptable value for this field.
                        listEditor.setMinDecimalPlaces(15);
                    } else {
                        listEditor.setMinDecimalPlaces(minValue);
                    }
                } else {
                    // A cleared minimum resets to 0 decimal places, while a cleared maximum resets
                    // to 15.
                    listEditor.setMinDecimalPlaces(0);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
            }

        } else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_DECIMAL_PLACES)) {
            try {
                if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces,
                        promptMaxDecimalPlaces)) {
                    Integer maxValue = (Integer) promptValuesDecimalPlaces.getPromptValue(promptMaxDecimalPlaces);
                    // The same 15-place ceiling applies to the maximum, with its own error
                    // message.
                    if (maxValue.intValue() > 15) {
                        if (getGenericErrorHandler() != null) {
                            getGenericErrorHandler().handleError(this,
                                    new Message(RB.getStringResource("maxDecimalPlacesOver15.txt")), null);
                        }
                        // set max decimal places to 15, the largest acceptable value for this field.
                        listEditor.setMaxDecimalPlaces(15);
                    } else {
                        listEditor.setMaxDecimalPlaces(maxValue);
                    }
                } else {
                    listEditor.setMaxDecimalPlaces(15);
                }
            } catch (PromptValueNotFoundException pvnf) {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
            }
        }

        // Every event, matched or not, ends by recomputing validity and then passing the event to
        // the base class.
        verifyContentsValid();
        super.promptValueChanged(event);
    }
}
