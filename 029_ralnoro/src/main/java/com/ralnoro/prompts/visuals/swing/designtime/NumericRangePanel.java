/*
 * The panel lets a user set up a numeric range prompt through three prompt-value forms: decimal
 * places, minimum and maximum bounds, and a default range. The constructor fills each form from
 * the given prompt, or through PromptUtility helpers when the prompt is null or has no default.
 * getPromptDefinition reads the forms back into a new DoubleRangeDefinition, validates it and
 * reports errors. Changes to the decimal-places form are copied into the default-range definition,
 * capped at 15, so the default-range inputs follow the chosen precision.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleRangeDefinition;
import com.ralnoro.prompts.definitions.DoubleRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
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
 * This panel provides the UI that allows the user to 
 * configure a numeric range prompt.
 *
 */
class NumericRangePanel extends BasePromptTypePanel implements PromptValueChangeListener {
	/**
	 * Each PromptValues set holds the entered values for the form of the same suffix, and each is
	 * shown by the matching PromptPropertiesPanel below.
	 */
	private PromptValues promptValuesMinMax;
	private PromptValues promptValuesDecimalPlaces;
	private PromptValues promptValuesDefaultValue;
	private PromptPropertiesPanel promptPropertiesPanelMinMax;
	private PromptPropertiesPanel promptPropertiesPanelDecimalPlaces;
	private PromptPropertiesPanel promptPropertiesPanelDefaultValue;
	/**
	 * These definitions are the keys used to look up values in their PromptValues sets, so the
	 * same instances must be used when reading and writing.
	 */
	private DoubleDefinition promptMaxValue;
	private DoubleDefinition promptMinValue;
	private IntegerDefinition promptMinDecimalPlaces;
	private IntegerDefinition promptMaxDecimalPlaces;
	/**
	 * promptDefaultValue is changed in place by promptValueChanged to track the decimal-places
	 * settings.
	 */
	private DoubleRangeDefinition promptDefaultValue;
	/**
	 * Holds the most recent result of getPromptDefinition and is replaced on every call.
	 */
	private DoubleRangeDefinition doubleRangePrompt;

	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * Creates a panel for editing the configuration of a numeric range prompt.
	 *  
	 * @param prompt	a definition of a numeric range prompt, may be null.
	 * @param communicator	an interface used to provide information about the 
	 * 						environment in which the prompt is running.
	 */
	public NumericRangePanel(DoubleRangeDefinitionInterface prompt, PropertiesCommunicator communicator) {
		super(communicator);
		// The add calls at the end of the constructor set the order of the three sub-panels in
		// this layout.
		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
		setLayout(layout);

		// Decimal Places
		TransparentGroupInterface promptGroupDecimalPlaces = PromptGroupUtility.newGroupForMinMaxDecimalPlaces(getLocale(), getLoggerFactory());
		// The casts assume the group built by PromptGroupUtility holds IntegerDefinition prompts
		// under these two names.
		promptMinDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces.getPromptDefinition(PromptGroupUtility.MIN_DECIMAL_PLACES, true);
		promptMaxDecimalPlaces = (IntegerDefinition) promptGroupDecimalPlaces.getPromptDefinition(PromptGroupUtility.MAX_DECIMAL_PLACES, true);
		promptValuesDecimalPlaces = new PromptValues(promptGroupDecimalPlaces, null);
		// The existing prompt, which may be null, and the communicator are passed to PromptUtility
		// to set the initial decimal-places values.
		PromptUtility.configurePromptValuesForMinMaxDecimalPlaces(promptValuesDecimalPlaces, prompt, promptMinDecimalPlaces, promptMaxDecimalPlaces,
																  communicator);
		// The listener is registered after the values are seeded, so it sees only later edits. At
		// this point only the decimal-places set is watched; getPromptDefinition later attaches
		// the listener to all three sets.
		promptValuesDecimalPlaces.addPromptValueChangeListener(this);
		promptPropertiesPanelDecimalPlaces = new PromptPropertiesPanel(promptValuesDecimalPlaces, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelDecimalPlaces);

		//Add MinMax
		TransparentGroup promptGroupMinMax = new TransparentGroup();
		HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();
		promptMinValue = new DoubleDefinition("");
		promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
		horizontalGroupMinMax.addPromptDefinition(promptMinValue);
		promptMaxValue = new DoubleDefinition("");
		promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
		horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
		// The min and max prompts go into a horizontal subgroup so they appear side by side inside
		// the transparent group.
		promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);

		promptValuesMinMax = new PromptValues(promptGroupMinMax, null);
		// The initial min and max values are seeded from the prompt, or through the communicator,
		// before the panel that displays them is created.
		PromptUtility.configurePromptValuesForDoubleMinMaxValue(promptValuesMinMax, prompt, promptMinValue, promptMaxValue, communicator);
		promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);
		
		//Add Default values
		TransparentGroup promptGroupDefaultValues = new TransparentGroup();
		//Add <Default Range>
		promptDefaultValue = new DoubleRangeDefinition();
		promptDefaultValue.setMinLabel(RB.getStringResource("defaultLowerBound.txt"), getLocale());
		promptDefaultValue.setMaxLabel(RB.getStringResource("defaultUpperBound.txt"), getLocale());

		UserInfo userInfo = new UserInfo();
		// Lay out the range bounds horizontally.
		userInfo.put("_HORIZONTAL_LAYOUT", "True");
		promptDefaultValue.setUserInfo(userInfo);

		promptGroupDefaultValues.addPromptDefinition(promptDefaultValue);

		promptValuesDefaultValue = new PromptValues(promptGroupDefaultValues, null);
		// The stored default is copied only when a prompt exists and reports a default. Its
		// minimum decimal places are applied first, so the value is set on a definition that
		// already has the source prompt's precision.
		if (prompt != null && prompt.isDefaultValueSet()) {
			try {
				promptDefaultValue.setMinimumDecimalPlaces(prompt.getMinimumDecimalPlaces());
				promptValuesDefaultValue.setPromptValue((com.ralnoro.prompts.definitions.PromptDefinitionInterface) promptDefaultValue, (Object) prompt.getDefaultValue());
			} catch (InvalidPromptValueException ipve) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(ipve.getMessage());
			}
		} else {
			// With no prompt or no stored default, the default-range form is set up for the
			// no-value case instead.
			PromptUtility.configureDoubleRangeDefaultValueNoValueProvider(promptValuesDefaultValue, promptDefaultValue, communicator, getLocale());
		}
		promptPropertiesPanelDefaultValue = new PromptPropertiesPanel(promptValuesDefaultValue, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValue);
		// The title border sits outside and the empty border inside, which pads the contents by 10
		// pixels on each side.
		Border emptyBorder = BorderFactory.createEmptyBorder(10, 10, 10, 10);
		Border titledBorder = BorderFactory.createTitledBorder(RB.getStringResource("defaultRange.txt"));
		promptPropertiesPanelDefaultValue.setBorder(BorderFactory.createCompoundBorder(titledBorder, emptyBorder));

		add(promptPropertiesPanelDecimalPlaces);
		add(promptPropertiesPanelMinMax);
		add(promptPropertiesPanelDefaultValue);

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.designtime.BasePromptTypePanel#getPromptDefinition(boolean)
	 */
	@Override
	public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
		// The panel starts out valid. Only the error branches below set it to invalid.
		setContentsValid(true);
		// The listener is detached from all three sets here and reattached on both return paths.
		// Those re-adds also attach it to the min/max and default sets, which the constructor did
		// not watch.
		promptValuesMinMax.removePromptValueChangeListener(this);
		promptValuesDefaultValue.removePromptValueChangeListener(this);
		promptValuesDecimalPlaces.removePromptValueChangeListener(this);

		// A new prompt is built on each call, so settings the user left blank keep whatever
		// newConfiguredPrompt gave them.
		doubleRangePrompt = (DoubleRangeDefinition)PromptUtility.newConfiguredPrompt(communicator, DoubleRangeDefinition.class.getSimpleName());

		try {
			// Each setting is copied only when it is available and not null. If any setter throws
			// IllegalArgumentException, the settings after it are skipped. For example, if
			// setMaximum throws, no default value is copied.
			if (promptValuesDecimalPlaces.isPromptValueAvailable(promptMinDecimalPlaces)) {
				Integer minDecimalPlaces = (Integer) promptValuesDecimalPlaces.getPromptValue(promptMinDecimalPlaces);
				if (minDecimalPlaces != null){
					doubleRangePrompt.setMinimumDecimalPlaces(minDecimalPlaces);
				}
			}

			if (promptValuesDecimalPlaces.isPromptValueAvailable(promptMaxDecimalPlaces)){
				Integer maxDecimalPlaces = (Integer) promptValuesDecimalPlaces.getPromptValue(promptMaxDecimalPlaces);
				if (maxDecimalPlaces != null){
					doubleRangePrompt.setMaximumDecimalPlaces(maxDecimalPlaces);
				}				
			}

			if (promptValuesMinMax.isPromptValueAvailable(promptMinValue)){
				Double minValue = (Double) promptValuesMinMax.getPromptValue(promptMinValue);
				if (minValue != null){
					doubleRangePrompt.setMinimum(minValue);
				}								
			}

			if (promptValuesMinMax.isPromptValueAvailable(promptMaxValue)){
				Double maxValue = (Double) promptValuesMinMax.getPromptValue(promptMaxValue);
				if (maxValue != null){
					doubleRangePrompt.setMaximum(maxValue);
				}								
			}
			if (promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue)) {
				doubleRangePrompt.setDefaultValue(promptValuesDefaultValue.getPromptValue(promptDefaultValue));
			}
			
		} catch (IllegalArgumentException exception){
			// When errors are not suppressed, the failure is logged, the error panel is announced,
			// the handler is told and the panel is marked invalid. In either case the partly built
			// prompt is returned without running validateDefinition.
			if (!suppressErrors) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage());
				firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
				if (getGenericErrorHandler() != null) {
					getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
				}
				setContentsValid(false);
			}
			promptValuesMinMax.addPromptValueChangeListener(this);
			promptValuesDefaultValue.addPromptValueChangeListener(this);
			promptValuesDecimalPlaces.addPromptValueChangeListener(this);
			return doubleRangePrompt;
		} catch (PromptValueNotFoundException pvnf) {
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
		}
		
		// Check for errors
		Collection errors = doubleRangePrompt.validateDefinition(getLocale());
		if (errors.size() > 0 && !suppressErrors) {
			String errorMessage = PromptUtil.formatErrorMessages(errors);
			firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
			if (getGenericErrorHandler() != null) {
				getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
			}
			setContentsValid(false);
		}
		// The listener is reattached after validation so the error reporting above cannot trigger
		// promptValueChanged.
		promptValuesMinMax.addPromptValueChangeListener(this);
		promptValuesDefaultValue.addPromptValueChangeListener(this);
		promptValuesDecimalPlaces.addPromptValueChangeListener(this);
		return doubleRangePrompt;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.visuals.swing.designtime.BasePromptTypePanel#getPromptDefinition()
	 */
	@Override
	public PromptDefinitionInterface getPromptDefinition() {
		// The no-argument form always reports errors.
		return getPromptDefinition(false);
	}

	/**
	 * Decimal-place edits are copied into promptDefaultValue and the default-range panel is
	 * refreshed. Every change, whatever prompt it comes from, then resets the panel's validity.
	 */
	public void promptValueChanged(PromptValueChangeEventInterface event) {
		PromptDefinitionInterface promptDefinition = event.getPromptDefinition();
		if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_DECIMAL_PLACES)) {
			try {
				// Cap the default range's minimum decimal places at 15.
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces, promptMinDecimalPlaces)) {
					Integer minValue = (Integer)promptValuesDecimalPlaces.getPromptValue(promptMinDecimalPlaces);
					// For example, 20 shows the over-15 message and stores 15, while 3 is stored
					// as 3. An unavailable or null value resets the minimum to 0.
					if (minValue.intValue() > 15) {
						if (getGenericErrorHandler() != null) {
							getGenericErrorHandler().handleError(this, new Message(RB.getStringResource("minDecimalPlacesOver15.txt")), null);
						}
						promptDefaultValue.setMinimumDecimalPlaces(15);
					} else {
						promptDefaultValue.setMinimumDecimalPlaces(minValue);
					}
				} else {
					promptDefaultValue.setMinimumDecimalPlaces(0);
				}

				// The refresh is needed for the default-range inputs to show the new precision.
				promptPropertiesPanelDefaultValue.refresh(promptDefaultValue);

			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		} else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_DECIMAL_PLACES)) {
			try {
				// Cap the default range's maximum decimal places at 15.
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesDecimalPlaces, promptMaxDecimalPlaces)) {
					Integer maxValue = (Integer)promptValuesDecimalPlaces.getPromptValue(promptMaxDecimalPlaces);
					// For example, 18 shows the over-15 message and stores 15, while 6 is stored
					// as 6.
					if (maxValue.intValue() > 15) {
						if (getGenericErrorHandler() != null) {
							getGenericErrorHandler().handleError(this, new Message(RB.getStringResource("maxDecimalPlacesOver15.txt")), null);
						}
						promptDefaultValue.setMaximumDecimalPlaces(15);
					} else {
						promptDefaultValue.setMaximumDecimalPlaces(maxValue);
					}
				} else {
					// An empty maximum falls back to the cap of 15, not to 0 as the minimum does.
					promptDefaultValue.setMaximumDecimalPlaces(15);
				}

				promptPropertiesPanelDefaultValue.refresh(promptDefaultValue);

			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		}
		// Validity comes only from the min/max panel. It replaces any state left by
		// getPromptDefinition, including an invalid state that call set.
		boolean isValid = promptPropertiesPanelMinMax.isContentsValid();
		setContentsValid(isValid);
	}

}
