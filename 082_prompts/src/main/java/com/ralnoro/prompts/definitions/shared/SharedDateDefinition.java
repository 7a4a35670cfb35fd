/*
 * Shared date prompt definition that answers its getters from an inner DateDefinition, which init
 * creates while the field is null and getInternalDefinition returns as a
 * DateDefinitionV2Interface. The getters read minimum, maximum, date type, relativity, value
 * counts, selection settings, value provider, special values, macro-variable settings, page size
 * and retriever configuration from that inner object. setMaximumValueCount and
 * setSupportedSpecialValues write to it after casting it to MutableDateDefinitionInterface. The
 * constructor that takes a location and factory passes both to the inherited
 * setSharedPromptLocation, which can throw BackingStoreException.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.DateDefinition;
import com.ralnoro.prompts.definitions.DateDefinitionV2Interface;
import com.ralnoro.prompts.definitions.MutableDateDefinitionInterface;
import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValues;

import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

public class SharedDateDefinition extends SharedPromptDefinition
        implements MutableDateDefinitionInterface, DateDefinitionV2Interface
{

    public SharedDateDefinition( String sharedPromptLocation, SharedPromptFactory factory )
            throws BackingStoreException
    {
        setSharedPromptLocation( sharedPromptLocation, factory );
    }

    /**
     * Leaves the inner definition null until the first call to getInternalDefinition.
     */
    public SharedDateDefinition( )
    {

    }

    @Override
    public String getDefinitionElementName( )
    {
        return "SharedDateDefinition"; //$NON-NLS-1$;
    }

    /**
     * Calling init before the cast lets a no-arg instance work without any setup. The reference is
     * typed as DateDefinitionV2Interface, so setters that write to it cast it to
     * MutableDateDefinitionInterface.
     */
    private DateDefinitionV2Interface getInternalDefinition( )
    {
        init( );
        return (DateDefinitionV2Interface) internalPromptDefinition;
    }

    @Override
    protected void init( )
    {
        if ( null == internalPromptDefinition )
        {
            internalPromptDefinition = new DateDefinition( );
        }
    }

    public void setMaximum( Date maximum )
    {
    }

    public void setMinimum( Date minimum )
    {
    }

    public void setDateType( DateTypes dateType )
    {
    }

    public Date getMaximum( )
    {
        return getInternalDefinition( ).getMaximum( );
    }

    public Date getMinimum( )
    {
        return getInternalDefinition( ).getMinimum( );
    }

    public DateTypes getDateType( )
    {
        return getInternalDefinition( ).getDateType( );
    }

    /**
     * The relativity is returned as the inner definition's String, with no parsing here.
     */
    public String getDateRelativity( )
    {
        return getInternalDefinition( ).getDateRelativity( );
    }

    @Override
    public int getMaximumValueCount( )
    {
        return getInternalDefinition( ).getMaximumValueCount( );
    }

    @Override
    public int getMinimumValueCount( )
    {
        return getInternalDefinition( ).getMinimumValueCount( );
    }

    @Override
    public int getSelectionType( )
    {
        return getInternalDefinition( ).getSelectionType( );
    }

    @Override
    public boolean isSelectionOrdered( )
    {
        return getInternalDefinition( ).isSelectionOrdered( );
    }

    /**
     * The one-argument form validates with Locale.getDefault(), the JVM's current default, through
     * the inner two-argument validator; call the two-argument form to choose a locale.
     */
    @Override
    public boolean validIndividualValue( Object yourValue )
    {
        return getInternalDefinition( ).validIndividualValue( yourValue, Locale.getDefault( ) );
    }

    /**
     * Returns whatever collection of ValidationEntry objects the inner definition produces for
     * this value and locale.
     */
    @Override
    public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors( Object yourValue, Locale yourLocale )
    {
        return getInternalDefinition().getIndivdualPromptValueValidationErrors( yourValue, yourLocale );
    }

    @Override
    public ValueProviderInterface getValueProvider( )
    {
        return getInternalDefinition( ).getValueProvider( );
    }

    @Override
    public boolean isAllowUserValues( )
    {
        return getInternalDefinition( ).isAllowUserValues( );
    }

    @Override
    public SupportedSpecialValues getSupportedSpecialValues( )
    {
        return getInternalDefinition( ).getSupportedSpecialValues( );
    }

    /**
     * A count set here is what getMaximumValueCount later reads back from the inner definition.
     */
    @Override
    public void setMaximumValueCount( int maximumValueCount )
    {
        ( (MutableDateDefinitionInterface) getInternalDefinition( ) )
                .setMaximumValueCount( maximumValueCount );
    }

    @Override
    public void setMinimumValueCount( int minimumValueCount )
    {
    }

    @Override
    public void setSelectionOrdered( boolean selectionOrdered )
    {
    }

    @Override
    public void setValueProvider( ValueProviderInterface valueProvider )
    {
    }

    @Override
    public void setAllowUserValues( boolean allowValues )
    {
    }

    /**
     * Stores the special-value support on the inner definition, where getSupportedSpecialValues
     * reads it.
     */
    @Override
    public void setSupportedSpecialValues( SupportedSpecialValues specialValuesSupported )
    {
        ( (MutableDateDefinitionInterface) getInternalDefinition( ) ).setSupportedSpecialValues( specialValuesSupported );
    }

    /**
     * Macro-variable format, quote and delimiter are each read from the inner definition.
     */
    @Override
    public int getMacroVariableListFormat( )
    {
        return getInternalDefinition( ).getMacroVariableListFormat( );
    }

    @Override
    public String getMacroVariableQuote( )
    {
        return getInternalDefinition( ).getMacroVariableQuote( );
    }

    @Override
    public String getMacroVariableListDelimiter( )
    {
        return getInternalDefinition( ).getMacroVariableListDelimiter( );
    }

    @Override
    public void setMacroVariableListFormat( int listFormat )
    {
    }

    @Override
    public void setMacroVariableQuote( String quote )
    {
    }

    @Override
    public void setMacroVariableListDelimiter( String delimiter )
    {
    }

    @Override
    public int getPageSize( )
    {
        return getInternalDefinition( ).getPageSize( );
    }

    @Override
    public void setPageSize( int pageSize )
    {
    }

    /**
     * Returns the inner definition's retriever configuration object itself; no copy is made here.
     */
    @Override
    public ValueRetrieverConfiguration getValueRetrieverConfiguration( )
    {
        return getInternalDefinition( ).getValueRetrieverConfiguration( );
    }

    /**
     * The locale given here reaches the inner validator unchanged, just as
     * getIndivdualPromptValueValidationErrors forwards its own locale.
     */
    @Override
    public boolean validIndividualValue( Object yourValue, Locale aLocale )
    {
        return getInternalDefinition( ).validIndividualValue( yourValue, aLocale );
    }

}
