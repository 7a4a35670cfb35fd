/*
 * Builds a design-time Swing panel for an integer prompt whose allowed values are typed into a
 * list editor. The panel also holds min/max bounds, value-count limits and special-value check
 * boxes. The min/max pair lives in its own PromptValues model, and promptValueChanged pushes each
 * edit into the list editor as a bound, falling back to Integer.MIN_VALUE or MAX_VALUE when a
 * field is cleared. getPromptDefinition builds a fresh IntegerDefinition from the bounds, the
 * special values, the list contents as the default value, and the value counts. It rejects null
 * defaults, reports errors unless they are suppressed, and reattaches the listeners it detached on
 * both return paths.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.IntegerDefinition;
import com.ralnoro.prompts.definitions.IntegerDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.HorizontalGroup;
import com.ralnoro.prompts.groups.TransparentGroup;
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
 * This is the panel for creating an integer prompt of static values.  It 
 * includes the ability to set a min/max value for the prompt.
 */
class IntegerMultipleValuesPanel extends BaseMultipleValuesPanel  {

	// Private vars
	private PromptValues promptValuesMinMax;
	/**
	 * View over promptValuesMinMax, checked by verifyContentsValid.
	 */
	private PromptPropertiesPanel promptPropertiesPanelMinMax;

	/**
	 * Replaced by a new definition on every getPromptDefinition call and returned to the caller.
	 */
	private IntegerDefinition integerPrompt;
	
	/**
	 * These helper definitions are given the names MIN_VALUE and MAX_VALUE in createPromptPanel,
	 * so promptValueChanged can tell which field changed.
	 */
	private IntegerDefinition promptMinValue;
	private IntegerDefinition promptMaxValue;
 
	private static final long serialVersionUID = 3257563988660598326L;
    
    /**
     * Creates a new instance of this panel
     */
    public IntegerMultipleValuesPanel(String selectionType, PropertiesCommunicator communicator)
    {
        this(null, selectionType, communicator);
    }

    /**
     * Creates a new instance of this panel from an existing prompt
     */
    public IntegerMultipleValuesPanel(IntegerDefinitionInterface prompt, String selectionType, PropertiesCommunicator communicator)
    {
    	super(prompt, selectionType, communicator);
        createPromptPanel();
    }

    /**
     * Populate the GUI components
     */
    @Override
	protected void createPromptPanel() {
    	
		// Use uniform width columns
    	AutoSizingGridLayout layout = new AutoSizingGridLayout(-1, 1, 5, 5, true, false, true);
    	this.setLayout(layout);		
		
		/********************/
		/* Min/Max group */
		/********************/	

		TransparentGroup promptGroupMinMax = new TransparentGroup();      
		HorizontalGroup horizontalGroupMinMax = new HorizontalGroup();

        promptMinValue = new IntegerDefinition("");
        promptMinValue.setPromptLabel(RB.getStringResource("minValue.txt"),getLocale());
        // promptValueChanged matches on this name; without it, edits to this field would not reach
        // the list editor.
        promptMinValue.setPromptName(PromptGroupUtility.MIN_VALUE);
        horizontalGroupMinMax.addPromptDefinition(promptMinValue);
        
        promptMaxValue = new IntegerDefinition("");
        promptMaxValue.setPromptLabel(RB.getStringResource("maxValue.txt"),getLocale());
        promptMaxValue.setPromptName(PromptGroupUtility.MAX_VALUE);
        horizontalGroupMinMax.addPromptDefinition(promptMaxValue);
		
		promptGroupMinMax.addPromptSubgroup(horizontalGroupMinMax);	
        promptValuesMinMax =  new PromptValues(promptGroupMinMax, null);

		PromptUtility.configurePromptValuesForIntegerMinMaxValue(promptValuesMinMax, prompt, promptMinValue, promptMaxValue, communicator, getLocale());
		// Listening starts here, before the list editor exists, so bound edits can flow into the
		// editor once it is created.
		promptValuesMinMax.addPromptValueChangeListener(this);

		promptPropertiesPanelMinMax = new PromptPropertiesPanel(promptValuesMinMax, getLocale());
		PromptUtility.configurePropertiesPanel(promptPropertiesPanelMinMax);
		
		// The editor's min and max are seeded only from non-null starting values; otherwise they
		// stay at the editor's own defaults.
		createListEditor("Integer");
		if (listEditor != null) {
			try {
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMinValue)) {
					Integer minValue = (Integer) promptValuesMinMax.getPromptValue(promptMinValue);					
					listEditor.setMinValue(minValue);
				}
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMaxValue)) {
					Integer maxValue = (Integer) promptValuesMinMax.getPromptValue(promptMaxValue);					
					listEditor.setMaxValue(maxValue);
				}
			} catch(PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		}
	    
	    // The value-count section is shown whatever the selection type.
	    add(promptPropertiesPanelValueCount);
	    add(promptPropertiesPanelMinMax);
	    add(createSpecialValuesFields());
	    add(listEditor);
	    
	    communicator.addPropertyChangeListener(this);
	    promptValuesValueCount.addPromptValueChangeListener(this);
	    // Special-value state is applied to the list editor before its change listeners are
	    // attached.
	    setSpecialValuesOnListEditor();
	    addSpecialValuesListeners();
    }
        	    
    /**
     * Get the prompt that is represented by this panel
     * 
     * @return the prompt definition represented by this panel
     */
    @Override
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors) {
    	setContentsValid(true);
    	
    	//Turn off listener so that small exceptions with the parameter min/max value don't pop up prematurely
    	promptValuesMinMax.removePromptValueChangeListener(this);	
    	promptValuesValueCount.removePromptValueChangeListener(this);

    	integerPrompt = (IntegerDefinition) PromptUtility.newConfiguredPrompt(communicator, "IntegerDefinition");
    		
		// The maximum value count starts at Integer.MAX_VALUE; the value-count model may lower it
		// at the end of the try.
		integerPrompt.setMaximumValueCount(Integer.MAX_VALUE);

		if (selectionType.equals("Multiple ordered values")) {
			integerPrompt.setSelectionOrdered(true);
		}
		
		try {
			// Copies the min/max fields onto the new prompt; this can throw
			// IllegalArgumentException, which is handled below.
			PromptGroupUtility.setMinValueIntegerFromPromptValue(promptValuesMinMax, promptMinValue, integerPrompt);
			PromptGroupUtility.setMaxValueIntegerFromPromptValue(promptValuesMinMax, promptMaxValue, integerPrompt);

			// Special values
			SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
			supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
			supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
			supportedSpecialValues.setOtherSupported(noneCheckBox.isSelected());
			integerPrompt.setSupportedSpecialValues(supportedSpecialValues);

    		//Set value, and set validate on it
    		PromptGroupUtility.setDefaultValueForMultiValuedPrompt(integerPrompt, listEditor);  
    		// The list editor's contents become the default value; a null default, or any null
    		// element in a list default, is reported as nullNotAllowed.
    		if (integerPrompt.isDefaultValueSet() ) {
    			// validate default value
    			Object o = integerPrompt.getDefaultValue();
    			// PromptUtil.addError's result is assigned back each time, so the collection it
    			// returns is the one checked below.
    			Collection errors = Collections.EMPTY_LIST;
    			Object invalidValue = o;
    			if (o==null){
    				errors = PromptUtil.addError(errors, 1L, (RB.getStringResource("nullNotAllowed.txt", locale)));
    			}
    			
    			else if (o instanceof List ) {
    				List l = (List)o;
    				for (int i=0 ; i< l.size(); i ++){
    					if (l.get(i)==null){
    						errors = PromptUtil.addError(errors, 1L, (RB.getStringResource("nullNotAllowed.txt", locale)));
    						// For example, [3, null, 7] stops at index 1 with one error and a null
    						// invalidValue.
    						invalidValue = l.get(i);
    						break;
    					}
    				}	
    			}
    			if (errors.size() > 0 && !suppressErrors) {
    				String errorMessage = PromptUtil.formatErrorMessages(errors);
    				// The message names the offending value and wraps the formatted error text.
    				errorMessage = Message.format(RB.getStringResource("invalidMultipleValue.fmt.txt", locale), invalidValue, errorMessage);

    				firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
			 	    if (getGenericErrorHandler() != null) {
						getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
			 	    }
    				// Reporting does not stop the method; value counts are still applied and the
    				// definition is still validated.
    				setContentsValid(false);
    			} 
    		}

			// Value counts are applied last, after the default value is in place.
			PromptGroupUtility.setMinValueCountFromPromptValue(promptValuesValueCount, promptMinValueCount, integerPrompt);
			PromptGroupUtility.setMaxValueCountFromPromptValue(promptValuesValueCount, promptMaxValueCount, integerPrompt);

		} catch(IllegalArgumentException exception) {	
			// With suppressErrors the failure is swallowed and the partly built prompt is returned
			// while the panel stays valid.
			if(!suppressErrors) {				
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(exception.getMessage());	

				firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
		    	if (getGenericErrorHandler() != null) {
		    		getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
		    	}
				setContentsValid(false);
			}
			// This early return skips the code after the try, so the listeners are re-attached
			// here too.
			promptValuesValueCount.addPromptValueChangeListener(this);
			promptValuesMinMax.addPromptValueChangeListener(this);
			return integerPrompt;
		} catch (PromptValueNotFoundException pvnf) {
			// Only logged; control falls through to validating whatever has been set so far.
			LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
		} 

    	// Errors are reported unless suppressed, and the prompt is returned either way.
    	Collection errors = integerPrompt.validateDefinition(getLocale());
    	 	
    	if(errors.size() > 0 && !suppressErrors) {
			String errorMessage = PromptUtil.formatErrorMessages(errors);
			
			firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
	    	if (getGenericErrorHandler() != null) {
	    		getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
	    	}
			setContentsValid(false);
    	}
		promptValuesValueCount.addPromptValueChangeListener(this);
		promptValuesMinMax.addPromptValueChangeListener(this);
    	
    	return integerPrompt;
    }

    /**
     * Get the prompt that is represented by this panel
     * 
     * @return the prompt definition represented by this panel
     */
    @Override
    public PromptDefinitionInterface getPromptDefinition() {
    	return getPromptDefinition(false);
    }
    
    @Override
    protected void verifyContentsValid() {
    	// Recheck the min/max prop pane, and the value count prop pane.
    	boolean isValid = false;
    	// Valid only when the min/max editor is valid and, if a value-count model exists, its
    	// editor is valid too.
    	if (promptValuesValueCount != null) {
        	isValid = promptPropertiesPanelMinMax.isContentsValid() && promptPropertiesPanelValueCount.isContentsValid();
    	} else {
    		isValid = promptPropertiesPanelMinMax.isContentsValid();
    	}
		setContentsValid(isValid);
    }

    @Override
	public void promptValueChanged(PromptValueChangeEventInterface event) {
        
    	PromptDefinitionInterface promptDefinition = event.getPromptDefinition();

		// Only the two named bound fields affect the list editor; any other change goes straight
		// to the validity check and the base handling.
		if (promptDefinition.getPromptName().equals(PromptGroupUtility.MIN_VALUE)) {
			try {
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMinValue)) {
					Integer minValue = (Integer) promptValuesMinMax.getPromptValue(promptMinValue);					
					listEditor.setMinValue(minValue);
				} else {
					// A cleared minimum resets the editor to Integer.MIN_VALUE; for example,
					// clearing a minimum of 5 lets the editor accept negative values again.
					listEditor.setMinValue(Integer.MIN_VALUE);
				}
			} catch(PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		} else if (promptDefinition.getPromptName().equals(PromptGroupUtility.MAX_VALUE)) {
			try {
				if (PromptGroupUtility.isPromptValueAvailableAndNotNull(promptValuesMinMax, promptMaxValue)) {
					Integer maxValue = (Integer) promptValuesMinMax.getPromptValue(promptMaxValue);					
					listEditor.setMaxValue(maxValue);
				} else {
					// A cleared maximum likewise resets the editor to Integer.MAX_VALUE.
					listEditor.setMaxValue(Integer.MAX_VALUE);
				}
			} catch(PromptValueNotFoundException pvnf) {
				LoggerRepository.getLogger(this.getClass().getName(), getLoggerFactory()).error(pvnf.getMessage());
			}
		}
		
		// The validity recheck runs before the base class handles the event.
		verifyContentsValid();
		super.promptValueChanged(event);
    }
	
}
