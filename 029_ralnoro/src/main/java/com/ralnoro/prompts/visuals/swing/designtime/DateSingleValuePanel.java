/*
 * Builds the design-time editor for a single-value date prompt as three stacked sections: a
 * horizontal min/max pair, the inherited special-values checkboxes, and a default-value date
 * prompt. Each date section keeps its values in its own PromptValues and shows them through a
 * PromptPropertiesPanel. The constructor fills these sections from an existing prompt when one is
 * given. Toggling a checkbox re-derives which special values the default may hold.
 * getPromptDefinition reads every section back into a fresh DateDefinition and validates it; on
 * failure it reports the error, marks the panel invalid and listens for value changes so validity
 * can recover.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEventInterface;
import com.ralnoro.prompts.PromptValueChangeListener;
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

/**
 * Date Single Value Panel
 */
class DateSingleValuePanel extends BaseSpecialValuesPanel implements PromptValueChangeListener, ItemListener
{
    /**
     * Starts true and is changed only through setContentsValid, so listeners hear about real flips
     * only.
     */
    private boolean contentsValid = true;
    /**
     * Values typed into the min/max pair; getPromptDefinition reads them back from here.
     */
    private PromptValues promptValuesMinMax;
    /**
     * Values typed into the default-value prompt; setSpecialValuesOnDefaultValue may clear its
     * entry.
     */
    private PromptValues promptValuesDefaultValue;
    private PromptPropertiesPanel promptPropertiesPanelMinMax;
    private PromptPropertiesPanel promptPropertiesPanelDefaultValue;
    /**
     * Replaced by a newly configured instance on every getPromptDefinition call.
     */
    private DateDefinition datePrompt;
    /**
     * The editor's own input prompts, as opposed to the prompt being designed; their values are
     * copied into datePrompt.
     */
    private DateDefinition promptMaxValue;
    private DateDefinition promptMinValue;
    private DateDefinition promptDefaultValue;
    private DateTypes dateType;
   
    private static final long serialVersionUID = 3257563988660598326L;
   
    /**
     * Pass thru constructor using the DATE date type
     */
    public DateSingleValuePanel( DateDefinitionInterface prompt, PropertiesCommunicator  communicator )
    {
        // Pins the date type to DATE.
        this( prompt, DateTypes.DATE, communicator );
    }
   
   
    /**
     * Constructor
     */
    public DateSingleValuePanel( DateDefinitionInterface prompt, DateTypes dateType,  PropertiesCommunicator  communicator )
    {
        super( prompt, communicator, 0 );
        
        this.dateType = dateType;
        
        AutoSizingGridLayout layout = new AutoSizingGridLayout( -1, 1, 5, 5, true, false, true );
        
        // Use the AutoSizingGridLayout so the components stretch to the width
        setLayout( layout );
    
        // MinMax Prompts
        TransparentGroup promptGroupMinMax = new TransparentGroup();
        HorizontalGroup horizGroupMinMax = new HorizontalGroup();
        
        promptMinValue = new DateDefinition( "" );
        promptMinValue.setPromptLabel( RB.getStringResource( "minValue.txt" ), getLocale() );
        promptMinValue.setDateType(dateType);
        PromptUtility.setMinRelativeOptions(promptMinValue);
        horizGroupMinMax.addPromptDefinition( promptMinValue );
        
        promptMaxValue = new DateDefinition( "" );
        promptMaxValue.setPromptLabel( RB.getStringResource( "maxValue.txt" ), getLocale() );
        promptMaxValue.setDateType(dateType);
        PromptUtility.setMaxRelativeOptions(promptMaxValue);
        horizGroupMinMax.addPromptDefinition( promptMaxValue );
        
        
        promptGroupMinMax.addPromptSubgroup( horizGroupMinMax );
        promptValuesMinMax = new PromptValues( promptGroupMinMax, null );
        
        // Receives the original prompt, which may be null, along with both editor prompts, and
        // runs before the properties panel is built on promptValuesMinMax.
        PromptUtility.configurePromptValuesForDates(promptValuesMinMax, prompt, promptMinValue, promptMaxValue, communicator, dateType, this.getLocale());
        
        promptPropertiesPanelMinMax = new PromptPropertiesPanel( promptValuesMinMax, getLocale() );
        PromptUtility.configurePropertiesPanel( promptPropertiesPanelMinMax );
       
        // Special values
        JPanel specialValuesPanel = createSpecialValuesFields();
        
        
        // Default value prompt
        TransparentGroup promptDefaultGroup = new TransparentGroup();
        promptDefaultValue = new DateDefinition( "" );
        promptDefaultValue.setPromptLabel( RB.getStringResource( "defaultValue.txt" ), getLocale() );
        promptDefaultValue.setDateType(dateType);
        promptDefaultGroup.addPromptDefinition( promptDefaultValue );
        
        promptValuesDefaultValue = new PromptValues( promptDefaultGroup, null );

        // Only the special values supported by the original prompt can be set in the default value
        
        // Retrieve the supported special values and then set on the default value
        
        // Set the default value only AFTER setting the supported special values on the default value prompt
        
        
        if( prompt != null )
        {
            try
            {
                // With an existing prompt, the default value may only use that prompt's special
                // values after refineSpecialValues.
                SupportedSpecialValues supportedSpecialValues = prompt.getSupportedSpecialValues();
                
                promptDefaultValue.setSupportedSpecialValues( PromptUtility.refineSpecialValues(supportedSpecialValues) );
                
                // Set the prompt value for the default
                boolean defaultValueSet = prompt.isDefaultValueSet();
                if(defaultValueSet){
                    Object defaultValue = prompt.getDefaultValue();
                    
                    // Identity check: a default of SpecialValues.OTHER is never copied, so the
                    // default prompt stays empty.
                    if (defaultValue != SpecialValues.OTHER)
                        promptValuesDefaultValue.setPromptValue( (PromptDefinitionInterface)promptDefaultValue, prompt.getDefaultValue() );
                }
            }
            catch( InvalidPromptValueException  ipve )
            {
                // The failure is only logged; construction goes on and the panel shows whatever
                // was set before the exception.
                LoggerRepository.getLogger( this.getClass().getName(), getLoggerFactory() ).error( ipve.getMessage() );
            }
        }
        else
        {
                // With no prompt, the allowed set comes from the current All and Missing checkbox
                // states, as in setSpecialValuesOnDefaultValue.
                final SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
                supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
                supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
                if(promptDefaultValue instanceof SupportedSpecialValuesInterface)
                        ((MutableSupportedSpecialValuesInterface)promptDefaultValue).setSupportedSpecialValues(supportedSpecialValues);
            // Configure the Default Value prompt for date
            PromptUtility.configureDateDefaultValueNoValueProvider( promptValuesDefaultValue, promptDefaultValue, dateType, communicator, this.getLocale() );
            
        }

        
        // Built only after the default value and its allowed special values are in place.
        promptPropertiesPanelDefaultValue = new PromptPropertiesPanel( promptValuesDefaultValue, getLocale() );
        PromptUtility.configurePropertiesPanel( promptPropertiesPanelDefaultValue );
        
        
        // Add the min/max, special values and default value panels
        add( promptPropertiesPanelMinMax );
        add( specialValuesPanel );
        add( promptPropertiesPanelDefaultValue );
        // Listeners are attached last, so checkbox states set during construction do not trigger a
        // re-apply. None also triggers a re-apply, even though only All and Missing feed the set.
        allCheckBox.addItemListener(this);
    noneCheckBox.addItemListener(this);
    missingCheckBox.addItemListener(this);
    }
    
    /***
     * Re-applies the special values to the default value when special values
     * are checked or unchecked
     */
    @Override
    public void itemStateChanged(ItemEvent evt) {
       // Runs on both select and deselect.
       setSpecialValuesOnDefaultValue();   
    }
    
    /**
     * Rebuilds the allowed set from the All and Missing checkboxes and installs it on the default
     * prompt. If a default is stored and PromptUtil.isValueAllowedIfSpecial rejects it under the
     * new set, the value is cleared. For example, after All is unchecked, a stored special default
     * is tested against a set with all unsupported.
     */
    public void setSpecialValuesOnDefaultValue() {
    //  Only the special values checked in this panel can be set in the default value
        final SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
        supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
        supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
        if(promptDefaultValue instanceof SupportedSpecialValuesInterface)
            ((MutableSupportedSpecialValuesInterface)promptDefaultValue).setSupportedSpecialValues(supportedSpecialValues);
    
        if (promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue)) {
            try {
                Object obj = promptValuesDefaultValue.getPromptValue(promptDefaultValue);
                
                if(!PromptUtil.isValueAllowedIfSpecial(supportedSpecialValues, obj)) {
                    promptValuesDefaultValue.clearPromptValue(promptDefaultValue);
                }
            }
            catch(PromptValueNotFoundException pvnf) {
                    LoggerRepository.getLogger( this.getClass().getName(), getLoggerFactory() ).error( pvnf.getMessage());
            }
        }
        // Runs in every case so the panel reflects the new allowed set and any cleared value.
        promptPropertiesPanelDefaultValue.refresh(promptDefaultValue); 
    }
   
    @Override
    public PromptDefinitionInterface getPromptDefinition( boolean suppressErrors )
    {
        // Assume valid up front; only the error paths below set it false.
        setContentsValid( true );
        
        // Listeners come off while building and go back on only in the error paths. After a
        // failure, further edits reach promptValueChanged and can restore validity.
        promptValuesMinMax.removePromptValueChangeListener( this );
        promptValuesDefaultValue.removePromptValueChangeListener( this );
       
        // The communicator supplies a configured DateDefinition; the panel's date type then
        // overrides its own.
        datePrompt = (DateDefinition)PromptUtility.newConfiguredPrompt(communicator, "DateDefinition");
        datePrompt.setDateType(dateType);
        
        try
        {
            PromptGroupUtility.setMinValueDateFromPromptValue( promptValuesMinMax, promptMinValue, datePrompt );
            
            PromptGroupUtility.setMaxValueDateFromPromptValue( promptValuesMinMax, promptMaxValue, datePrompt );
            
            // Taken from the checkboxes rather than the default prompt's set, and applied before
            // the default value is copied in.
            SupportedSpecialValues supportedSpecialValues = new SupportedSpecialValues();
            supportedSpecialValues.setMissingValuesSupported(missingCheckBox.isSelected());
            supportedSpecialValues.setAllSupported(allCheckBox.isSelected());
            datePrompt.setSupportedSpecialValues( supportedSpecialValues );
            
            PromptGroupUtility.setDefaultValueFromPromptValue( promptValuesDefaultValue, promptDefaultValue, datePrompt );
        }
        
        catch( IllegalArgumentException exception )
        {
            // When errors are suppressed the prompt is returned without reporting
            if( !suppressErrors )
            {
                LoggerRepository.getLogger( this.getClass().getName(), getLoggerFactory() ).error( exception.getMessage() );
                
                // Tells property listeners which panel holds the error.
                firePropertyChange( "errorPanel", null, "PromptTypeAndValuesPanel" );
                
                if( getGenericErrorHandler() != null )
                    getGenericErrorHandler().handleError( this, new Message( Strings.padSingleQuotesForMessage( exception.getMessage() ) ), null );
                
                setContentsValid( false );
                
                promptValuesMinMax.addPromptValueChangeListener( this );
                promptValuesDefaultValue.addPromptValueChangeListener( this );
            }
            
            // Returns the partly configured prompt without running validateDefinition, whether or
            // not errors were suppressed.
            return( datePrompt );
        }
        catch(PromptValueNotFoundException pvnf){
            // Only logged; execution falls through to validation with whatever fields were already
            // copied.
            LoggerRepository.getLogger( this.getClass().getName(), getLoggerFactory() ).error( pvnf.getMessage());
        }
        
        // Validate the prompt and collect the errors found
        Collection errors = datePrompt.validateDefinition( this.getLocale() );
        
        // With suppressErrors the prompt is still validated and returned, but nothing is reported
        // and contentsValid stays true.
        if( errors.size() > 0 && !suppressErrors )
        {
            // Set error label & force user back to right panel as necessary
            String errorMessage = PromptUtil.formatErrorMessages( errors );
    
            firePropertyChange( "errorPanel", null, "PromptTypeAndValuesPanel" );
            
            if( getGenericErrorHandler() != null )
                getGenericErrorHandler().handleError( this, new Message( Strings.padSingleQuotesForMessage( errorMessage ) ), null );
            
            setContentsValid( false );
            
            promptValuesMinMax.addPromptValueChangeListener( this );
            promptValuesDefaultValue.addPromptValueChangeListener( this );
        }
           
        return( datePrompt );
    }
   
   
    @Override
    public PromptDefinitionInterface getPromptDefinition()
    {
        // Defaults to reporting errors.
        return( getPromptDefinition( false ) );
    }

   
    @Override
    public boolean isContentsValid() 
    {
        return( contentsValid );
    }

   
    @Override
    public void setContentsValid( boolean newValue )
    {
        // No event fires when the value is unchanged.
        if( newValue != contentsValid ) 
        {
            // set the new val then notify the listeners
            contentsValid = newValue;
    
            // The old value is the negation of the new one, because a change has just been
            // confirmed.
            firePropertyChange( "contentsValid", !contentsValid, contentsValid );
        }
    }
   
   
    public void promptValueChanged( PromptValueChangeEventInterface promptvaluechangeeventinterface )
    {
        // Valid only when both properties panels report valid; the checkboxes play no part.
        boolean isValid = promptPropertiesPanelMinMax.isContentsValid() && promptPropertiesPanelDefaultValue.isContentsValid();
        
        setContentsValid( isValid );
    }
}
