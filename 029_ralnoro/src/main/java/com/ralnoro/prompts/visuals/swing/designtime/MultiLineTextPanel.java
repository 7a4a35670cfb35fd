/*
 * Swing panel that edits the settings of a multi-line text prompt and turns them back into a new
 * TextDefinition. The constructor builds three separate PromptValues sets, each shown in its own
 * PromptPropertiesPanel: maximum line count; minimum and maximum length; and displayed lines with
 * the default text. It fills each set from the given prompt when that prompt is not null.
 * getPromptDefinition reads all three sets into a fresh multi-line TextDefinition, reports setter
 * or validation errors through the errorPanel event and the generic error handler, and records
 * validity. promptValueChanged keeps the panel's validity in step with the third properties panel.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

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
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

/**
 * Panel for creating, editing, and deleting the properties of a Multi-Line Text
 * Prompt.
 */

class MultiLineTextPanel extends BasePromptTypePanel implements
		PromptValueChangeListener {
	private IntegerDefinition promptMinLength;

	private IntegerDefinition promptMaxLength;

	private IntegerDefinition promptMaxLines;

	private IntegerDefinition promptDisplayedLines;

	private PromptPropertiesPanel promptPropertiesPanel;

	/**
	 * Holds the minimum and maximum length; this panel listens to it from construction on.
	 */
	private PromptValues promptValuesMinMaxLength;

	private PromptValues promptValuesMaxLines;

	private PromptPropertiesPanel promptPropertiesPanelMinMaxLength;

	private PromptPropertiesPanel promptPropertiesPanelMaxLineCount;

	/**
	 * Holds displayed lines and the default text. Unlike the other two sets, it gets this panel as
	 * a listener only at the end of getPromptDefinition, which takes the listener off and puts it
	 * back around each build.
	 */
	private PromptValues promptValues;

	private TextDefinition promptText;

	/**
	 * Prompt built by the most recent getPromptDefinition call; each call replaces it.
	 */
	private TextDefinition textPrompt;

	private static final long serialVersionUID = 3257563988660598326L;

	public MultiLineTextPanel(TextDefinitionInterface prompt,
			PropertiesCommunicator communicator) {
		super(communicator);
		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 0, 5 ,true ,false ,true);
		setLayout(layout);
		// Max Line Count Prompt
		TransparentGroup promptGroupMaxLines = new TransparentGroup();
		promptMaxLines = new IntegerDefinition("");
		promptMaxLines.setPromptLabel(RB.getStringResource("maxLines.txt"),
				getLocale());
		promptGroupMaxLines.addPromptDefinition(promptMaxLines);
		promptValuesMaxLines = new PromptValues(promptGroupMaxLines, null);
		if (prompt != null) {
			try {
				int maxLinesLength = prompt.getMaximumLines();
				// A zero or negative count is treated as unset, so the field stays empty.
				if (maxLinesLength > 0) {
					promptValuesMaxLines.setPromptValue(promptMaxLines,
							new Integer(maxLinesLength));
				}
			} catch (InvalidPromptValueException ipve) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(
						ipve.getMessage(), ipve);
			}
		}
		promptValuesMaxLines.addPromptValueChangeListener(this);
		promptPropertiesPanelMaxLineCount = new PromptPropertiesPanel(
				promptValuesMaxLines, getLocale());
		PromptUtility
				.configurePropertiesPanel(promptPropertiesPanelMaxLineCount);

		// Min Max Length Prompts

		TransparentGroupInterface promptGroupMinMaxLength = PromptGroupUtility
				.newGroupForMinMaxLength(getLocale(), getLoggerFactory());

		// Both casts assume the group from PromptGroupUtility holds IntegerDefinition prompts
		// under these keys; otherwise construction fails here.
		promptMinLength = (IntegerDefinition) promptGroupMinMaxLength
				.getPromptDefinition(PromptGroupUtility.MIN_LENGTH, true);

		promptMaxLength = (IntegerDefinition) promptGroupMinMaxLength
				.getPromptDefinition(PromptGroupUtility.MAX_LENGTH, true);

		promptValuesMinMaxLength = new PromptValues(promptGroupMinMaxLength,
				null);
		if (prompt != null) {
			try {
				int minValue = prompt.getMinimumLength();
				if (minValue > 0) {
					promptValuesMinMaxLength.setPromptValue(promptMinLength,
							new Integer(minValue));
				}
				int maxValue = prompt.getMaximumLength();
				// Only -1 counts as unset here, so a maximum of 0 is shown. A minimum of 0, like
				// any non-positive minimum, stays empty.
				if (maxValue != -1) {
					promptValuesMinMaxLength.setPromptValue(promptMaxLength,
							new Integer(maxValue));
				}
			} catch (InvalidPromptValueException ipve) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(
						ipve.getMessage(), ipve);
			}
		}
		promptValuesMinMaxLength.addPromptValueChangeListener(this);
		promptPropertiesPanelMinMaxLength = new PromptPropertiesPanel(
				promptValuesMinMaxLength, getLocale());
		PromptUtility
				.configurePropertiesPanel(promptPropertiesPanelMinMaxLength);

		// Remaining Prompts
		TransparentGroup promptGroup = new TransparentGroup();
		promptDisplayedLines = new IntegerDefinition("");
		promptDisplayedLines.setPromptLabel(RB
				.getStringResource("displayedLines.txt"), getLocale());
		promptGroup.addPromptDefinition(promptDisplayedLines);
		promptText = new TextDefinition("");
		promptText.setAllowMultipleLines(true);
		SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
		// The default value field cannot take the missing special value.
		supportedSpecialValues.setMissingValuesSupported(false);
		promptText.setSupportedSpecialValues(supportedSpecialValues);
		promptText.setPromptLabel(RB.getStringResource("defaultValue.txt"),
				getLocale());
		promptGroup.addPromptDefinition(promptText);
		promptValues = new PromptValues(promptGroup, null);
		if (prompt != null) {
			try {
				int displayedLinesLength = prompt.getDisplayedLines();
				if (displayedLinesLength > 0) {
					promptValues.setPromptValue(promptDisplayedLines,
							new Integer(displayedLinesLength));
				}
				boolean defaultValueSet = prompt.isDefaultValueSet();
				if (defaultValueSet) {
					promptValues.setPromptValue(promptText, prompt
							.getDefaultValue());
				}
			} catch (InvalidPromptValueException ipve) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(
						ipve.getMessage(), ipve);
			}
		}else{
		    // With no source prompt, PromptUtility sets up the default text field from the
		    // communicator instead of filling it.
		    PromptUtility.configureTextDefaultValueNoValueProvider(promptValues, promptText, communicator);
		}
		promptPropertiesPanel = new PromptPropertiesPanel(promptValues,
				getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanel);
		// Panels are added in this order: max line count first, then the length bounds, then
		// displayed lines and default text.
		add(promptPropertiesPanelMaxLineCount);
		add(promptPropertiesPanelMinMaxLength);
		add(promptPropertiesPanel);
	}

	public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
		// Starts valid on each build so an earlier failure does not stick; only the error paths
		// below set it back to false.
		setContentsValid(true);
		// The listener is taken off while the prompt is built and put back once it is built.
		promptValues.removePromptValueChangeListener(this);
		// Each call makes a new prompt. A value is copied only when it is available and not null,
		// so an empty field leaves that setting as the new prompt has it. For example, a cleared
		// max length field skips setMaximumLength.
		textPrompt = (TextDefinition) PromptUtility.newConfiguredPrompt(communicator,
				"TextDefinition");
		textPrompt.setAllowMultipleLines(true);
        try {
            if (promptValuesMinMaxLength.isPromptValueAvailable(promptMinLength)) {
                Integer minLength = (Integer) promptValuesMinMaxLength.getPromptValue(promptMinLength);
                if (minLength != null) {
                    textPrompt.setMinimumLength(minLength);
                }
            }
            if (promptValuesMinMaxLength.isPromptValueAvailable(promptMaxLength)) {
                Integer maxLength = (Integer) promptValuesMinMaxLength.getPromptValue(promptMaxLength);
                if (maxLength != null) {
                    textPrompt.setMaximumLength(maxLength);
                }
            }
            if (promptValuesMaxLines.isPromptValueAvailable(promptMaxLines)) {
                Integer maxLines = (Integer) promptValuesMaxLines.getPromptValue(promptMaxLines);
                if (maxLines != null) {
                    textPrompt.setMaximumLines(maxLines);
                }
            }
            if (promptValues.isPromptValueAvailable(promptDisplayedLines)) {
                Integer displayedLines = (Integer) promptValues.getPromptValue(promptDisplayedLines);
                if (displayedLines != null) {
                    textPrompt.setDisplayedLines(displayedLines);
                }
            }
            if (promptValues.isPromptValueAvailable(promptText)) {
                Object defaultValue = promptValues.getPromptValue(promptText);
                if (defaultValue != null) {
                    textPrompt.setDefaultValue(defaultValue);
                }
            }
		} catch (IllegalArgumentException exception) {
			if (!suppressErrors) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(
						exception.getMessage());
				firePropertyChange("errorPanel", null,
						"PromptTypeAndValuesPanel");
				if (getGenericErrorHandler() != null) {
				    getGenericErrorHandler().handleError(this,
                            new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
				}
				setContentsValid(false);
			}
			promptValues.addPromptValueChangeListener(this);
			return textPrompt;
		} catch (PromptValueNotFoundException pvnf) {
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(
					pvnf.getMessage());
		}
		// All validation errors are joined into one message. When suppressErrors is true, the
		// prompt is returned and validity stays as set at the start.
		Collection errors = textPrompt.validateDefinition(getLocale());
		if (errors.size() > 0 && !suppressErrors) {
			String errorMessage = PromptUtil
					.formatErrorMessages(errors);
			firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
			if (getGenericErrorHandler() != null) {
			    getGenericErrorHandler().handleError(this,
                        new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
			}
			setContentsValid(false);
		}
		promptValues.addPromptValueChangeListener(this);
		return textPrompt;
	}

	/**
	 * Always reports errors; a caller that wants no error display passes true to the other
	 * overload.
	 */
	public PromptDefinitionInterface getPromptDefinition() {
		return getPromptDefinition(false);
	}

	/**
	 * Validity follows only the third properties panel, whichever value set fired the event.
	 */
	public void promptValueChanged(PromptValueChangeEventInterface event) {
		boolean isValid = this.promptPropertiesPanel.isContentsValid();
		setContentsValid(isValid);
	}

}
