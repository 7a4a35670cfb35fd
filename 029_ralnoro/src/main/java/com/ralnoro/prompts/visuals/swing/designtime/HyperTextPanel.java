/*
 * Edits a hyperlink prompt through two text prompts, link label and link location, shown in a
 * PromptPropertiesPanel backed by a PromptValues. The constructor copies an existing prompt's
 * label, and its default value if one is set, into those values. getPromptDefinition reads them
 * back into a freshly configured HyperlinkDefinition, validates it and reports problems through
 * the generic error handler. Validity follows the properties panel on each prompt value change.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueChangeEvent;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.HyperlinkDefinition;
import com.ralnoro.prompts.definitions.HyperlinkDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

/**
 * <p>A panel used by the prompt properties dialog to edit the values of a hyper text prompt.
 */
class HyperTextPanel extends BasePromptTypesAndValuesPanel
    implements GetPromptDefinitionWithErrorSuppressionOptionInterface
{
    /**
     * Holds the current values of promptLinkLabel and promptDefaultValue; the properties panel
     * edits it and getPromptDefinition reads it.
     */
    private PromptValues promptValues;

    private PromptValues promptValuesMinMaxLength;

    /**
     * Its value becomes the hyperlink prompt's label.
     */
    private TextDefinition promptLinkLabel;

    /**
     * Its value becomes the hyperlink prompt's default value, which is the link location.
     */
    private TextDefinition promptDefaultValue;

    private PromptPropertiesPanel promptPropertiesPanel;

    private static final long serialVersionUID = 3257563988660598326L;

    /**
     * <p>Constructor
     * 
     */
    public HyperTextPanel( HyperlinkDefinitionInterface prompt, PropertiesCommunicator communicator )
    {
        super( communicator );

        AutoSizingGridLayout layout = new AutoSizingGridLayout( -11, 1, 0, 5, true,
                false, true );
        setLayout( layout );
        
        // Grouping both text definitions lets a single PromptValues and a single properties panel
        // cover them.
        TransparentGroup promptGroup = new TransparentGroup( );
        promptLinkLabel = new TextDefinition( "" );
        promptLinkLabel.setPromptLabel( RB.getStringResource("linkLabel.txt"), getLocale() );
        promptGroup.addPromptDefinition( promptLinkLabel );
        
        promptDefaultValue = new TextDefinition( "" );
        promptDefaultValue.setPromptLabel( RB.getStringResource("linkLocation.txt"), getLocale() );
        promptGroup.addPromptDefinition( promptDefaultValue );

        promptValues = new PromptValues( promptGroup, null );
        // With a null prompt, both fields start empty.
        if ( null != prompt )
        {
            try
            {
                promptValues.setPromptValue( promptLinkLabel, prompt.getPromptLabel(getLocale()) );
                // The default value is copied only when set, so an unset default stays unavailable
                // and getPromptDefinition does not set one.
                boolean defaultValueSet = prompt.isDefaultValueSet();
                if(defaultValueSet)
                {
                    promptValues.setPromptValue( promptDefaultValue, prompt.getDefaultValue() );
                }
            }
            catch ( InvalidPromptValueException ipve )
            {
                // A rejected value is only logged; the panel is still built with whatever values
                // were set before the failure.
                LoggerRepository.getLogger( this.getClass().getName(), 
                 getLoggerFactory()).error( ipve.getMessage(), ipve );
            }
        }

        promptPropertiesPanel = new PromptPropertiesPanel( promptValues, getLocale() );
        PromptUtility.configurePropertiesPanel(promptPropertiesPanel);
        add( promptPropertiesPanel );
    }

    /**
     * This method is called to get a HyperlinkDefinition from a panel.
     * 
     * @return The HyperlinkDefinition from the panel.
     */
    public PromptDefinitionInterface getPromptDefinition( )
    {
       // Delegates with errors not suppressed, so validation problems are reported.
       return getPromptDefinition(false);
    }
    
    /**
     * This method is called to get a HyperlinkDefinition from a panel.
     * 
     * @param suppressErrors
     *            The flag for whether to suppress errors.
     * @return The HyperlinkDefinition from the panel.
     */
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
    {
        // Resets validity before building, so a previous failure does not stick.
        setContentsValid(true);
        HyperlinkDefinition hyperLinkPrompt = (HyperlinkDefinition) PromptUtility.newConfiguredPrompt( 
                this.communicator, "HyperlinkDefinition" );

        try
        {
            // Only values that are available are copied, leaving the rest of the new prompt's
            // configuration in place.
            if ( promptValues.isPromptValueAvailable( promptDefaultValue ) )
            {
                Object defaultValue = promptValues.getPromptValue( promptDefaultValue );
                hyperLinkPrompt.setDefaultValue( defaultValue );
            }
            if ( promptValues.isPromptValueAvailable( promptLinkLabel ) )
            {
                String promptLabelString = ( String ) promptValues.getPromptValue( promptLinkLabel );
                hyperLinkPrompt.setPromptLabel( promptLabelString, getLocale() );
            }
        }
        catch ( IllegalArgumentException exception )
        {
            // A setter rejecting a value logs the failure, fires "errorPanel", reports the
            // message, marks the panel invalid and returns the partly filled prompt without
            // validating it.
            LoggerRepository.getLogger( this.getClass().getName(), getLoggerFactory())
                    .error( exception.getMessage(), exception );
            firePropertyChange( "errorPanel", null, "PromptTypeAndValuesPanel" );
            if ( null != getGenericErrorHandler() )
            {
                getGenericErrorHandler().handleError( this, 
                        new Message( Strings.padSingleQuotesForMessage(exception.getMessage() )), null );
            }
            setContentsValid(false);
            return hyperLinkPrompt;
        }
        catch ( PromptValueNotFoundException pvnf )
        {
            // A missing value is only logged, and the code falls through to validation.
            LoggerRepository.getLogger( this.getClass().getName(), getLoggerFactory()).error( pvnf.getMessage(), pvnf );
        }
        // Validation runs on the built prompt; with suppressErrors true the errors are ignored and
        // the panel stays valid.
        Collection errors = hyperLinkPrompt.validateDefinition(getLocale());
        if ( errors.size() > 0 && !suppressErrors)
        {
            String errorMessage = PromptUtil.formatErrorMessages( errors );
            firePropertyChange( "errorPanel", null, "PromptTypeAndValuesPanel" );
            if ( null != getGenericErrorHandler() )
            {
                getGenericErrorHandler().handleError( this, 
                        new Message( Strings.padSingleQuotesForMessage(errorMessage )), null );
            }
            setContentsValid(false);
        }
        return hyperLinkPrompt;
    }

    /**
     * Updates the contents validity from the properties panel.
     */
    public void promptValueChanged( PromptValueChangeEvent event )
    {
        // Mirrors the properties panel's validity after each edit.
        boolean isValid = promptPropertiesPanel.isContentsValid();
        setContentsValid(isValid);
    }

}
