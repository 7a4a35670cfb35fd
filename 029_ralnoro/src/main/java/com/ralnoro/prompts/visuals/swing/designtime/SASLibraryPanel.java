package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.PromptValueNotFoundException;
import com.ralnoro.prompts.PromptValues;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinition;
import com.ralnoro.prompts.definitions.SASLibraryDefinitionInterface;
import com.ralnoro.prompts.groups.TransparentGroup;
import com.ralnoro.prompts.valueprovider.dynamic.DataProvider;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Panel allowing the user to define a basic SAS library prompt.
 */
class SASLibraryPanel extends
   BasePromptTypesAndValuesPanel
   implements GetPromptDefinitionWithErrorSuppressionOptionInterface
{
    /**
     * Boolean used to determine if the developer provided a user defined data provider.
     */
    private boolean userDefinedDataProvider = false;

    /**
     * Values object encapsulating default value.
     */
    private PromptValues promptValuesDefaultValue;

    /**
     * Panel through which the user enters the default value prompt for
     * this SASLibraryPanel.
     */
    private PromptPropertiesPanel promptPropertiesPanelDefaultValue;

    /**
     * Prompt through which the user enters the default value.
     */
    private SASLibraryDefinition promptDefaultValue;

    /**
     * Prompt sent in with the constructor, used to initialize the default value.
     */
    private SASLibraryDefinitionInterface prompt;

    /**
     * Data provider used by the default value panel. It is the developer's
     * data provider if one was provided, otherwise a DataProvider object.
     */
    private PromptDataProviderInterface dataProvider;

    /**
     * Prompt to be returned when the method requires a prompt.
     */
    private SASLibraryDefinition libraryPrompt;

    /**
     * Creates a SASLibraryPanel.
     * @param prompt Prompt to be either built upon or tested for changes.
     * @param communicator Allows this panel and another panel in a tabbed pane to communicate events.
     */
    public SASLibraryPanel( SASLibraryDefinitionInterface prompt, PropertiesCommunicator communicator )
    {
        // A null selection type is passed on; it has no effect on this panel.
        this(prompt, null, communicator);
    }

    /**
     * Creates a SASLibraryPanel without an existing prompt.
     * 
     * @param selectionType Type of selection; not used by this panel.
     * @param communicator Allows this panel and another panel in a tabbed pane
     * to communicate events.
     */
    public SASLibraryPanel(String selectionType, PropertiesCommunicator communicator)
    {
        this(null, selectionType, communicator);
    }

    /**
     * Creates a SASLibraryPanel.
     * 
     * @param prompt Prompt to be either built upon or tested for changes; may
     * be null
     * @param selectionType Type of selection in use, may be null; not used by
     * this panel.
     * @param communicator Allows this panel and another panel in a tabbed pane
     * to communicate events.
     */
    SASLibraryPanel( SASLibraryDefinitionInterface prompt,
                            String selectionType,
                            PropertiesCommunicator communicator )
    {
        super( communicator );
        this.prompt = prompt;
        initializePanel();
    }

    /**
     * Initializes GUI components and defaults for this panel.
     */
    private void initializePanel() {
        AutoSizingGridLayout layout = new AutoSizingGridLayout( -1,
                                                                1,
                                                                0,
                                                                5,
                                                                true,
                                                                false,
                                                                true );

        setLayout(layout);

        // We need a dummy group-level prompt because a constructor requires it.
        // Cannot be null in this case.

        TransparentGroup promptGroup = new TransparentGroup();

        // This editing prompt is separate from the incoming prompt. It only holds the default
        // value, and getPromptDefinition later copies that value into a new prompt.
        promptDefaultValue = new SASLibraryDefinition();

        promptGroup.addPromptDefinition(promptDefaultValue);

        // A data provider from the communicator takes precedence. Only when it is null is a
        // DataProvider built from the communicator's user context.
        PromptDataProviderInterface userDataProvider = communicator.getDataProvider();

        if ( userDataProvider != null )
        {
            // use the developer's data provider
            dataProvider = userDataProvider;
            userDefinedDataProvider = true;
        }
        else
        {
            dataProvider = new DataProvider( communicator.getUserContext() );
        }

        promptValuesDefaultValue = new PromptValues(promptGroup, null);

        if ( prompt != null )
        {
            try
            {
                // The incoming default is copied only when isDefaultValueSet is true, so an
                // existing prompt without a default leaves the editor empty.
                boolean defaultValueSet = prompt.isDefaultValueSet();

                if ( defaultValueSet )
                    promptValuesDefaultValue.setPromptValue( promptDefaultValue,
                                                             prompt.getDefaultValue() );
            }
            catch ( InvalidPromptValueException ipve )
            {
                LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(ipve.getMessage(), ipve);
            }
        }

        promptPropertiesPanelDefaultValue = new PromptPropertiesPanel( promptValuesDefaultValue, dataProvider, getLocale() );

        PromptUtility.configurePropertiesPanel(promptPropertiesPanelDefaultValue);

        Border emptyBorder = BorderFactory.createEmptyBorder( 5, 10, 10, 10 );

        Border titledBorder = BorderFactory.createTitledBorder(RB.getStringResource("defaultValueBorder.txt"));

        promptPropertiesPanelDefaultValue.setBorder(BorderFactory.createCompoundBorder(titledBorder,
                                                                                       emptyBorder));

        add(promptPropertiesPanelDefaultValue);
    }

    /**
     * Get the PromptDefinition contained within the SASLibraryPanel.
     * @return Definition Returns a definition of the SAS Library steel prompt.
     */
    public PromptDefinitionInterface getPromptDefinition()
    {
        return getPromptDefinition(false);
    }

    /**
     * Get the PromptDefinition contained within the SASLibraryPanel.
     * @param suppressErrors When true, the developer is <b>not</b> notified
     * in case of validation errors.
     * @return Definition Returns a definition of the SAS Library steel prompt.
     */
    public PromptDefinitionInterface getPromptDefinition(boolean suppressErrors)
    {
    	// The flag is reset before each build, so a single clean validation clears an earlier
    	// error state.
    	setContentsValid(true);

    	libraryPrompt = (SASLibraryDefinition) PromptUtility.newConfiguredPrompt(communicator, "SASLibraryDefinition");

        //
        // Try to get the default value from the promptValuesDefaultValue object.
        // Don't check if the value has changed.  If there is any value, set it.
        // If there is an error in validating the value, fire a collection
        // containing the error message(s).
        //
        try
        {
            Object defaultValue = null;
            if (promptValuesDefaultValue.isPromptValueAvailable(promptDefaultValue)) {
                defaultValue = promptValuesDefaultValue.getPromptValue(promptDefaultValue);
                libraryPrompt.setDefaultValue(defaultValue);
            }
        }
        catch ( IllegalArgumentException exception )
        {
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(exception.getMessage())), null);
            }
            setContentsValid(false);
            return libraryPrompt;
        }
        catch (PromptValueNotFoundException pvnf) {
        	LoggerRepository.getLogger(getClass().getName(), getLoggerFactory()).error(pvnf.getMessage(), pvnf);
        }

        //
        // If the definition is invalid according to validateDefinition, fire a collection
        // containing all invalid error messages in the prompt definition.
        //
        Collection errors = libraryPrompt.validateDefinition( getLocale() );

        // With suppressErrors true, validation errors are dropped silently and the contents stay
        // marked valid.
        if ( errors.size() > 0 && (!suppressErrors))
        {
            String errorMessage = PromptUtil.formatErrorMessages( errors );
            firePropertyChange("errorPanel", null, "PromptTypeAndValuesPanel");
            if (getGenericErrorHandler() != null) {
                getGenericErrorHandler().handleError(this, new Message(Strings.padSingleQuotesForMessage(errorMessage)), null);
            }
            setContentsValid(false);
        }
        return libraryPrompt;
    }
}
