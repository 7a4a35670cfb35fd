/*
 * Builds the design-time Swing panel where a numeric (double) list prompt is configured:
 * decimal-place bounds, minimum and maximum value, value count, page size, data source, custom
 * values and whether users may type their own values. The constructor calls createPromptPanel,
 * which builds each sub-panel on its own PromptValues store and registers this panel as a listener
 * on those stores, the custom panel and the communicator. getPromptDefinition detaches those
 * listeners, copies the entered values into a newly configured DoubleDefinition, validates it,
 * reports errors unless told to suppress them, then reattaches the listeners. promptValueChanged
 * warns about decimal places above 15 and recomputes validity on every change.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.MutableDoubleDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.groups.TransparentGroupInterface;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.MutableSupportedSpecialValuesInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

import javax.swing.JPanel;

class NumericDynamicListPanel extends BaseDynamicListPanel {

	/**
	 * Store for the minimum/maximum value pair; getPromptDefinition detaches this panel's listener
	 * from it while building and reattaches it afterwards.
	 */
	private PromptValues promptValuesMinMax;
	private PromptValues promptValuesDecimalPlaces;
	private PromptPropertiesPanel promptPropertiesPanelMinMax;
	private PromptPropertiesPanel promptPropertiesPanelDecimalPlaces;
	/**
	 * Replaced with a new instance on each getPromptDefinition call, so it only ever holds the
	 * last definition returned.
	 */
	private DoubleDefinition doublePrompt;
	/**
	 * Created with an empty name in createPromptPanel and used only as keys into
	 * promptValuesMinMax.
	 */
	private DoubleDefinition promptMaxValue;
	private DoubleDefinition promptMinValue;
	/**
	 * Fetched from the decimal-places group, whose prompts carry the MIN_DECIMAL_PLACES and
	 * MAX_DECIMAL_PLACES names that promptValueChanged matches on.
	 */
	private IntegerDefinition promptMinDecimalPlaces;
	private IntegerDefinition promptMaxDecimalPlaces;
	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * With a null prompt, intializePrompt supplies a new DoubleDefinition instead of returning an
	 * existing one.
	 */
	public NumericDynamicListPanel(String selectionType, PropertiesCommunicator communicator) {
		this(null, selectionType, communicator);
	}

	public NumericDynamicListPanel(DoubleDefinitionInterface prompt, String selectionType,
			PropertiesCommunicator communicator) {
		// createPromptPanel reads the inherited prompt, selectionType and communicator fields, so
		// it has to run after the base constructor.
		super(prompt, selectionType, communicator);
		createPromptPanel();
	}

	@Override
	protected void createPromptPanel() {
		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5, true, false, true);
		setLayout(layout);

		TransparentGroupInterface promptGroupDecimalPlaces = PromptGroupUtility.newGroupForMinMaxDecimalPlaces(
				getLocale(), getLoggerFactory());
		promptMinDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces.getPromptDefinition(
				PromptGroupUtility.MIN_DECIMAL_PLACES, true);
		promptMaxDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces.getPromptDefinition(
				PromptGroupUtility.MAX_DECIMAL_PLACES, true);
		// The decimal-places store is created before it is configured against the prompt, so both
		// bounds are keyed by the definitions fetched just above.
		promptValuesDecimalPlaces = new PromptValues(promptGroupDecimalPlaces, null);
		PromptUtility.configurePromptValuesForMinMaxDecimalPlaces(promptValuesDecimalPlaces, prompt,
				promptMinDecimalPlaces, promptMaxDecimalPlaces, communicator);
		// Listening here is what lets promptValueChanged warn when either decimal-place value goes
		// above 15.
		promptValuesDecimalPlaces.addPromptValueChangeListener(this);
		promptPropertiesPanelDecimalPlaces = new PromptPropertiesPanel(promptValuesDecimalPlaces, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelDecimalPlaces);

		// Min/Max value
		TransparentGroup promptGroupMinMax = new TransparentGroup();
		HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();
		// These definitions have empty names, so promptValueChanged never matches them by name;
		// their changes only trigger the validity check.
		promptMinValue = new DoubleDefinition("");
		promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
		horizontalGroupMinMax.addPromptDefinition(promptMinValue);
		promptMaxValue = new DoubleDefinition("");
		promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
		horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
		promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);
		promptValuesMinMax = new PromptValues(promptGroupMinMax, null);
		// The minimum and maximum definitions must be added to the group before this store is
		// built, because the store is created from that group.
		PromptUtility.configurePromptValuesForDoubleMinMaxValue(promptValuesMinMax, prompt, promptMinValue,
				promptMaxValue, communicator);
		promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

		// Datasource
		JPanel outerDatasourcePanel = createDatasourcePanel();

		// Custom
		createCustomPanel();
		// Property changes from the custom panel and the communicator are routed to this panel as
		// well.
		customPanel.addPropertyChangeListener(this);

		communicator.addPropertyChangeListener(this);

		// The value-count store may be null, so the listener is attached only when it exists.
		if (promptValuesValueCount != null) {
			promptValuesValueCount.addPromptValueChangeListener(this);
		}

		// Components are added in the order they appear, top to bottom, under the layout set
		// above.
		add(promptPropertiesPanelDecimalPlaces);

		// Only want Value Count panel for multiple values
		if (selectionType != "Single value") {
			add(promptPropertiesPanelValueCount);
		}

		add(promptPropertiesPanelMinMax);

		add(createMaximumDisplayValues());
		add(outerDatasourcePanel);

		// The custom panel is placed inside the holder panel, and the holder panel is added rather
		// than the custom panel itself.
		createHolderPanel().add(customPanel);
		add(holderPanel);
		add(createAllowCustomValuesCheckBox());
	}

	@Override
	protected PromptDefinitionInterface intializePrompt() {
		// Three cases: no prompt gives a new definition with user values off, an unlimited maximum
		// count for multiple selection and ordering for "Multiple ordered values". A mutable
		// prompt is returned as its mutable type, and any other prompt is returned as the
		// read-only double interface. In the last two cases the same object is returned; only its
		// static type differs.
		if (prompt == null) {
			MutableDoubleDefinitionInterface doubleDefinitionPrompt = new DoubleDefinition();
			((DoubleDefinition) doubleDefinitionPrompt).setAllowUserValues(false);
			if (selectionType != "Single value") {
				((DoubleDefinition) doubleDefinitionPrompt).setMaximumValueCount(Integer.MAX_VALUE);
			}
			if (selectionType.equals("Multiple ordered values")) {
				((DoubleDefinition) doubleDefinitionPrompt).setSelectionOrdered(true);
			}
			return doubleDefinitionPrompt;
		} else if (prompt instanceof MutableDoubleDefinitionInterface) {
			return (MutableDoubleDefinitionInterface) prompt;
		} else {
			return (DoubleDefinitionInterface) prompt;
		}
	}

    @Override
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
        // Starts as valid; each error path below that reports a problem sets this back to false.
        setContentsValid(true);

        // Stop listening while the definition is built; listeners are added
        // back once it is built
        promptValuesMinMax.removePromptValueChangeListener(this);
        promptValuesDecimalPlaces.removePromptValueChangeListener(this);
        if (promptValuesValueCount != null) {
            promptValuesValueCount.removePromptValueChangeListener(this);
        }

        // Get the custom value provider
        ValueProviderDefinitionInterface selectablePrompt = null;
        // The error-suppressing variant is used when the custom panel offers it, so suppressErrors
        // also reaches the custom panel.
        if (customPanel instanceof GetPromptDefinitionWithErrorSuppressionOptionInterface) {
            selectablePrompt = (ValueProviderDefinitionInterface) ((GetPromptDefinitionWithErrorSuppressionOptionInterface) customPanel)
                    .getPromptDefinition(suppressErrors);
        } else {
            selectablePrompt = (ValueProviderDefinitionInterface) ((GetPromptDefinitionInterface) customPanel)
                    .getPromptDefinition();
        }

        ValueProviderInterface valueProvider = null;
        // Every call starts from a freshly configured definition, and each setting below is
        // applied on top of it.
        doublePrompt = (DoubleDefinition) PromptUtility.newConfiguredPrompt(communicator, "DoubleDefinition");
        if (customPanel != null) {
            valueProvider = selectablePrompt.getValueProvider();
            // Update page size from display panel
            try {
                // The page size is copied only when the display value is present and not null;
                // otherwise the new prompt keeps its configured page size.
                if (promptValuesMaxDisplay != null && promptValuesMaxDisplay.isPromptValueAvailable(promptMaxDisplay)) {
                    Integer pageSize = (Integer) promptValuesMaxDisplay.getPromptValue(promptMaxDisplay);
                    if (pageSize != null) {
                        doublePrompt.setPageSize(pageSize);
                    }
                }
            } catch (PromptValueNotFoundException pvnf) {
                // A missing display value is only logged, and building continues without a page
                // size.
                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
            }

        }

        if (selectionType != "Single value") {
            doublePrompt.setMaximumValueCount(Integer.MAX_VALUE);
        }
        if (selectionType.equals("Multiple ordered values")) {
            doublePrompt.setSelectionOrdered(true);
        }
        // A null provider leaves whatever provider newPromptConfigured gave the prompt untouched.
        if (valueProvider != null) {
            doublePrompt.setValueProvider(valueProvider);
        }

        try {
            // Each bound is copied only when it is available and not null, so an empty field
            // leaves the configured default. For example, minimum decimal places 2 with the
            // maximum empty calls only setMinimumDecimalPlaces(2). An IllegalArgumentException
            // from any step in this block skips the remaining steps and validateDefinition.
            if (promptValuesDecimalPlaces.isPromptValueAvailable(promptMinDecimalPlaces)) {
                Integer minDecimalPlaces = (Integer) promptValuesDecimalPlaces.getPromptValue(promptMinDecimalPlaces);
                if (minDecimalPlaces != null) {
                    doublePrompt.setMinimumDecimalPlaces(minDecimalPlaces.intValue());
                }
            }

            if (promptValuesDecimalPlaces.isPromptValueAvailable(promptMaxDecimalPlaces)) {
                Integer maxDecimalPlaces = (Integer) promptValuesDecimalPlaces.getPromptValue(promptMaxDecimalPlaces);
                if (maxDecimalPlaces != null) {
                    doublePrompt.setMaximumDecimalPlaces(maxDecimalPlaces.intValue());
                }
            }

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

            // Set the min and max value counts - only valid for multiple and ordered values
            if (selectionType != "Single value") {
                if (promptValuesValueCount.isPromptValueAvailable(promptMinValueCount)) {
                    Integer minValueCount = (Integer) promptValuesValueCount.getPromptValue(promptMinValueCount);
                    if (minValueCount != null) {
                        doublePrompt.setMinimumValueCount(minValueCount.intValue());
                    }
                }
                if (promptValuesValueCount.isPromptValueAvailable(promptMaxValueCount)) {
                    Integer maxValueCount = (Integer) promptValuesValueCount.getPromptValue(promptMaxValueCount);
                    if (maxValueCount != null) {
                        doublePrompt.setMaximumValueCount(maxValueCount.intValue());
                    }
                }
            }

            // Special values are copied only when the custom prompt exposes them through the
            // mutable interface.
            if (selectablePrompt instanceof MutableSupportedSpecialValuesInterface) {
                SupportedSpecialValues supportedSpecialValues = ((MutableSupportedSpecialValuesInterface) selectablePrompt)
                        .getSupportedSpecialValues();
                doublePrompt.setSupportedSpecialValues(supportedSpecialValues);
            }

            // The returned prompt gets a default exactly when the custom prompt has one, so no
            // default carries over from the configured base.
            if (((PromptDefinitionInterface) selectablePrompt).isDefaultValueSet()) {
                doublePrompt.setDefaultValue(((PromptDefinitionInterface) selectablePrompt).getDefaultValue());
            } else {
                doublePrompt.clearDefaultValue();
            }

            // Set the allow other checkbox
            doublePrompt.setAllowUserValues(allowCustomValuesCheckBox.isSelected());

        } catch (IllegalArgumentException exception) {
            // When errors are suppressed nothing is reported and the contents stay marked valid.
            if (!suppressErrors) {
                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage());
                // The old value is null, so this property change fires for any listener watching
                // errorPanel.
                firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
                if (getGenericErrorHandler() != null) {
                    getGenericErrorHandler().handleError(this, new Message(
                            Strings.padSingleQuotesForMessage(exception.getMessage())), null);
                }
                setContentsValid(false);
            }
            // This path returns early, so it repeats the tail of the method: listeners go back on
            // and the data provider is closed here too.
            promptValuesMinMax.addPromptValueChangeListener(this);
            promptValuesDecimalPlaces.addPromptValueChangeListener(this);
            if (promptValuesValueCount != null) {
                promptValuesValueCount.addPromptValueChangeListener(this);
            }
            try {
                // Only a provider that is not user defined is closed; a user-defined one stays
                // open.
                if (!isUserDefinedDataProvider()) {
                    ((DataProvider) dataProvider).close();
                }
            } catch (ServerConnectionException sce) {
                LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(sce.getMessage());
            }
            // Returns the prompt as far as it was configured before the exception, without
            // validateDefinition.
            return doublePrompt;
        } catch (PromptValueNotFoundException pvnf) {
            // A missing value is only logged; control falls through to validation with whatever
            // was set so far.
            LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
        }

        // Validation runs even when suppressErrors is true; only the reporting is skipped then.
        Collection errors = doublePrompt.validateDefinition(getLocale());
        // All validation errors are joined into one message and reported through the generic error
        // handler.
        if (errors.size() > 0 && !suppressErrors) {
            String errorMessage = PromptUtil.formatErrorMessages(errors);
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(this,
                        new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
            }
            setContentsValid(false);
        }
        // The listeners removed at the start are reattached only after the definition is built and
        // checked.
        if (promptValuesValueCount != null) {
            promptValuesValueCount.addPromptValueChangeListener(this);
        }
        promptValuesMinMax.addPromptValueChangeListener(this);
        promptValuesDecimalPlaces.addPromptValueChangeListener(this);

        try {
            if (!isUserDefinedDataProvider()) {
                ((DataProvider) dataProvider).close();
            }
        } catch (ServerConnectionException sce) {
            LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(sce.getMessage());
        }
        // The prompt is returned even when it is invalid; problems are recorded through
        // setContentsValid, not by returning null.
        return doublePrompt;
    }

	@Override
	public PromptDefinitionInterface getPromptDefinition() {
		// The no-argument form never suppresses errors, so problems are always logged and
		// reported.
		return getPromptDefinition(false);
	}
	
	@Override
	protected void verifyContentsValid() {
		// Validity is taken from the min/max panel, ANDed with the value-count panel when that
		// store exists; the decimal-places panel is not consulted. For example, a valid min/max
		// panel with an invalid value-count panel gives false.
		boolean isValid = false;
		if (promptValuesValueCount != null) {
			isValid = promptPropertiesPanelMinMax.isContentsValid() 
					&& promptPropertiesPanelValueCount.isContentsValid();
		} else {
			isValid = promptPropertiesPanelMinMax.isContentsValid();
		}
		setContentsValid(isValid);
	}

	@Override
	public void promptValueChanged(PromptValueChangeEventInterface event) {
		PromptDefinitionInterface promptDefinition = event.getPromptDefinition();
		// Events are dispatched by prompt name; only the two decimal-place prompts get the over-15
		// check.
		if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_DECIMAL_PLACES)) {
			try {
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(
						promptValuesDecimalPlaces, promptMinDecimalPlaces)) {
					Integer minDecimalPlaces = (Integer) promptValuesDecimalPlaces
							.getPromptValue(promptMinDecimalPlaces);
					// 15 is accepted and 16 triggers the warning; the warning neither changes the
					// value nor marks the contents invalid.
					if (minDecimalPlaces.intValue() > 15 && getGenericErrorHandler() != null) {
						getGenericErrorHandler().handleError(this,
								new Message(RB.getStringResource("minDecimalPlacesOver15.txt")),
								null);
					}
				}
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(
						pvnf.getMessage());
			}
		} else if (promptDefinition.getPromptName().equals(
				PromptGroupUtility.MAX_DECIMAL_PLACES)) {
			try {
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(
						promptValuesDecimalPlaces, promptMaxDecimalPlaces)) {
					Integer maxDecimalPlaces = (Integer) promptValuesDecimalPlaces
							.getPromptValue(promptMaxDecimalPlaces);
					if (maxDecimalPlaces.intValue() > 15 && getGenericErrorHandler() != null) {
						getGenericErrorHandler().handleError(this,
								new Message(RB.getStringResource("maxDecimalPlacesOver15.txt")),
								null);
					}
				}
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(
						pvnf.getMessage());
			}
		}

		// Runs for every event, whatever its name, before the event is passed to the base class.
		verifyContentsValid();
		super.promptValueChanged(event);
	}
}
