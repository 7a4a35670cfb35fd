/*
 * A design-time Swing panel for a single integer prompt. It lets a user set lower and upper
 * limits, choose which special values are supported through the inherited all, none and missing
 * check boxes, and pick a default value. The constructor stacks the limit panel, the
 * special-values check boxes and the default-value panel. When an existing prompt is edited, the
 * default field takes that prompt's special values and default; otherwise it takes the current
 * check box states. Toggling any check box calls itemStateChanged, which rebuilds the default
 * field's special values and clears a default they no longer allow. getPromptDefinition assembles
 * an IntegerDefinition through PromptGroupUtility, validates it, and reports errors as the range
 * panel does, with listeners detached while it runs.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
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

class IntegerSingleValuePanel extends BaseSpecialValuesPanel implements PromptValueChangeListener, ItemListener
{
    /**
     * Holds the values typed into the limit fields; this panel listens to it only after the first
     * getPromptDefinition call.
     */
    private PromptValues promptValuesMinMax;
    private PromptValues promptValuesDefaultValue;
    
	private PromptPropertiesPanel promptPropertiesPanelMinMax;
    private PromptPropertiesPanel promptPropertiesPanelDefaultValue;
	
    /**
     * Rebuilt on every getPromptDefinition call and holds the last definition returned.
     */
    private IntegerDefinition integerPrompt;
    private IntegerDefinition promptMaxValue;
    private IntegerDefinition promptMinValue;
    /**
     * Input prompt for the default; its supported special values are replaced each time a check
     * box changes.
     */
    private IntegerDefinition promptDefaultValue;
    
    private static final long serialVersionUID = 3257563988660598326L;

    
    public IntegerSingleValuePanel(PropertiesCommunicator communicator)
    {
    	// A null prompt sends the constructor down the new-prompt branch, where the default field
    	// is configured from the check box states.
    	this(null, communicator);
    }
    	
    public IntegerSingleValuePanel(IntegerDefinitionInterface prompt, PropertiesCommunicator communicator) {
		super(prompt, communicator, 0);

		AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
		setLayout(layout);
		
		TransparentGroup groupMinMax = new TransparentGroup();
		HorizontalGroup horizGroupMinMax = new HorizontalGroup();
		promptMinValue = new IntegerDefinition("");
		promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"), getLocale());
		horizGroupMinMax.addPromptDefinition(promptMinValue);
		promptMaxValue = new IntegerDefinition("");
		promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"), getLocale());
		horizGroupMinMax.addPromptDefinition(promptMaxValue);
		groupMinMax.addPromptSubgroup(horizGroupMinMax);

        promptValuesMinMax = new PromptValues(groupMinMax, null);	
        PromptUtility.configurePromptValuesForIntegerMinMaxValue(promptValuesMinMax,
				prompt,
				promptMinValue, 
				promptMaxValue, 
				communicator, 
				getLocale());
				
        promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
        PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);

		// The special-values panel is created before the default-value branch below reads
		// allCheckBox and missingCheckBox for a new prompt.
		JPanel specialValuesPanel = createSpecialValuesFields();

		TransparentGroup promptDefaultGroup = new TransparentGroup();
		promptDefaultValue = new IntegerDefinition("");
		promptDefaultValue.setPromptLabel(RB.getStringResource("defaultValue.txt"), getLocale());
		promptDefaultGroup.addPromptDefinition(promptDefaultValue);
	                
        promptValuesDefaultValue = new PromptValues(promptDefaultGroup, null);
        
		// Now configure the prompt values
		// If we are being asked to edit an existing prompt
        if (prompt != null)
        {
        	try {
        		SupportedSpecialValues supportedSpecialValues = prompt.getSupportedSpecialValues();

        		// The default field accepts the special values of the edited prompt after they
        		// pass through PromptUtility.refineSpecialValues.
        		promptDefaultValue.setSupportedSpecialValues(PromptUtility.refineSpecialValues(supportedSpecialValues));
            	boolean defaultValueSet = prompt.isDefaultValueSet();
            	
            	if(defaultValueSet) {
            		Object defaultValue = prompt.getDefaultValue();
            		
            		// This is a reference comparison, so a default equal to SpecialValues.OTHER
            		// leaves the default field empty.
            		if(defaultValue!=SpecialValues.OTHER) { 
						promptValuesDefaultValue.setPromptValue(promptDefaultValue, prompt.getDefaultValue());
            		}
            	}

			} catch (InvalidPromptValueException ipve) {
				// A rejected default is only logged, and construction continues with an empty
				// default.
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
			}

        }
        else
        {
        	// Only the all and missing check boxes are read; the none box has no effect on the
        	// special values here or in itemStateChanged.
        	SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
		    supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
		    supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
		    
		    if (promptDefaultValue instanceof SupportedSpecialValuesInterface)
		    {
		       ((MutableSupportedSpecialValuesInterface)promptDefaultValue).setSupportedSpecialValues(supportedSpecialValues);
		    }

			PromptUtility.configureIntegerDefaultValueNoValueProvider(promptValuesDefaultValue,
					promptDefaultValue,
					communicator, 
					getLocale());
        }

		promptPropertiesPanelDefaultValue = new PromptPropertiesPanel(promptValuesDefaultValue, getLocale());
        PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValue);

		add(promptPropertiesPanelMinMax);
		add(specialValuesPanel);
		add(promptPropertiesPanelDefaultValue);
		
		// The listeners are added last, so itemStateChanged can rely on
		// promptPropertiesPanelDefaultValue already existing.
		allCheckBox.addItemListener(this);
		noneCheckBox.addItemListener(this);
		missingCheckBox.addItemListener(this);
	}

	public void itemStateChanged(ItemEvent e)
    {
		// Built fresh from the check boxes on every toggle, so the default field always reflects
		// the current all and missing states.
		SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
		supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
		supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
        if (promptDefaultValue instanceof SupportedSpecialValuesInterface)
        {
           ((MutableSupportedSpecialValuesInterface)promptDefaultValue).setSupportedSpecialValues(supportedSpecialValues);
        }

        if(promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue))
        {
        	try {
        		Object obj = promptValuesDefaultValue.getPromptValue(promptDefaultValue);
        		// A default the new settings do not allow, as judged by
        		// PromptUtil.isValueAllowedIfSpecial, is cleared rather than kept.
        		if(!PromptUtil.isValueAllowedIfSpecial(supportedSpecialValues, obj))
        		{
        			promptValuesDefaultValue.clearPromptValue(promptDefaultValue);
        		}
			} catch (PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
        }
		// Redraws the default field so that the new special values and any cleared value become
		// visible.
		promptPropertiesPanelDefaultValue.refresh(promptDefaultValue);
	}
    
	/**
	 * When we extract the prompt definition, first set all the values from the various prompt groups, then 
	 * validate the prompt.  If the prompt validation fails then ask the generic error handler to display 
	 * the validation error messages.
	 * 
	 * @return Prompt definition
	 */
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
    {
    	setContentsValid(true);
        promptValuesMinMax.removePromptValueChangeListener(this);
        promptValuesDefaultValue.removePromptValueChangeListener(this);

		integerPrompt = (IntegerDefinition)PromptUtility.newConfiguredPrompt(communicator, IntegerDefinition.class.getSimpleName());
        
        try
        {
			// Each limit and the default are copied through PromptGroupUtility, which reads them
			// from the shown models by prompt identity.
			PromptGroupUtility.setMinValueIntegerFromPromptValue(promptValuesMinMax, promptMinValue, integerPrompt);
			PromptGroupUtility.setMaxValueIntegerFromPromptValue(promptValuesMinMax, promptMaxValue, integerPrompt);
			// The special values come from the check boxes, not from promptDefaultValue, and are
			// set before the default is copied onto the definition.
			SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
			supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
			supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
			integerPrompt.setSupportedSpecialValues(supportedSpecialValues);
			PromptGroupUtility.setDefaultValueFromPromptValue(promptValuesDefaultValue, promptDefaultValue, integerPrompt);
        }
        catch (IllegalArgumentException exception) {
        	// Any IllegalArgumentException skips validateDefinition, so the returned definition
        	// may be only partly filled.
        	if(!suppressErrors) {
        		// Unlike the range panel, this path also logs the exception.
        		LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(exception.getMessage(), exception);
               firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
               if(getGenericErrorHandler() != null)
               {
                 getGenericErrorHandler().handleError(
                     this, 
                     new Message(Strings.padSingleQuotesForMessage(exception.getMessage())),
                     null);
               }
               setContentsValid(false);
        	}
            // The listeners are attached again before this early return; the order does not matter
            // because both are always added.
            promptValuesDefaultValue.addPromptValueChangeListener(this);
            promptValuesMinMax.addPromptValueChangeListener(this);
            return integerPrompt;
        } catch (PromptValueNotFoundException pvnf) {
			// A missing value is logged with its stack trace, and the method continues to
			// validation.
			LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
		}
        
        Collection errors = integerPrompt.validateDefinition(getLocale());
        
        // If we have been made invalid
        if(errors.size() > 0 && !suppressErrors)
        {
           String errorMessage = PromptUtil.formatErrorMessages(errors);
           firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
           if(getGenericErrorHandler() != null)
           {
             getGenericErrorHandler().handleError(
                 this, 
                 new Message(Strings.padSingleQuotesForMessage(errorMessage)),
                 null);
           }
           setContentsValid(false);
        }
        promptValuesMinMax.addPromptValueChangeListener(this);
        promptValuesDefaultValue.addPromptValueChangeListener(this);
        return integerPrompt; // Return the prompt anyway
    }
    
    /**
     * Builds the definition with errors reported through the generic error handler.
     */
    public PromptDefinitionInterface getPromptDefinition()
    {
    	return getPromptDefinition(false);
    }

    public void promptValueChanged(PromptValueChangeEventInterface event)
    {
    	// Only the limit panel decides validity; edits to the default field leave the flag
    	// unaffected.
    	boolean isValid = promptPropertiesPanelMinMax.isContentsValid();

        setContentsValid(isValid);
    }
}
