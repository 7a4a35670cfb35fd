/*
 * Shared decimal prompt definition that answers its getters from an inner DoubleDefinition, which
 * init creates while the field is null and getInternalDefinition returns as a
 * DoubleDefinitionV2Interface. The getters read range, decimal places, value counts, selection
 * type and order, value provider, user-value flag, special values, macro-variable settings, page
 * size and retriever configuration from that inner object. setMaximumValueCount and
 * setSupportedSpecialValues cast it to MutableDoubleDefinitionInterface and write to it. The class
 * also implements MacroVariableDecimalValueOptionInterface. The constructor that takes a location
 * and factory forwards to the inherited setSharedPromptLocation, which can throw
 * BackingStoreException.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.DoubleDefinition;
import com.ralnoro.prompts.definitions.DoubleDefinitionV2Interface;
import com.ralnoro.prompts.definitions.MutableDoubleDefinitionInterface;
import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;

import java.util.Collection;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

public class SharedDoubleDefinition extends SharedPromptDefinition
        implements
        DoubleDefinitionV2Interface,
        MutableDoubleDefinitionInterface,
        MacroVariableDecimalValueOptionInterface
{

    public SharedDoubleDefinition( String sharedPromptLocation, SharedPromptFactory factory )
            throws BackingStoreException
    {
        setSharedPromptLocation( sharedPromptLocation, factory );
    }

    /**
     * No inner definition is made here; init supplies one on the first accessor call.
     */
    public SharedDoubleDefinition( )
    {

    }

    @Override
    public String getDefinitionElementName( )
    {
        return "SharedDoubleDefinition"; //$NON-NLS-1$;
    }

    /**
     * Every getter starts here, and the init call keeps the field from being null at the cast;
     * later calls reuse the same DoubleDefinition.
     */
    private DoubleDefinitionV2Interface getInternalDefinition( )
    {
        init( );
        return (DoubleDefinitionV2Interface) internalPromptDefinition;
    }

    @Override
    protected void init( )
    {
        if ( null == internalPromptDefinition )
        {
            internalPromptDefinition = new DoubleDefinition( );
        }
    }

    public void setMinimum( double minimum )
    {
    }

    public void setMaximum( double maximum )
    {
    }

    /**
     * Minimum and maximum come back from the inner definition as primitive doubles, so there is no
     * null case for an unset bound here.
     */
    public double getMinimum( )
    {
        return getInternalDefinition( ).getMinimum( );
    }

    public double getMaximum( )
    {
        return getInternalDefinition( ).getMaximum( );
    }

    public void setMinimumDecimalPlaces( int minimumDecimalPlaces )
    {
    }

    public void setMaximumDecimalPlaces( int maximumDecimalPlaces )
    {
    }

    /**
     * The minimum and maximum decimal-place counts are read as two separate ints; this class does
     * not compare them.
     */
    public int getMinimumDecimalPlaces( )
    {
        return getInternalDefinition( ).getMinimumDecimalPlaces( );
    }

    public int getMaximumDecimalPlaces( )
    {
        return getInternalDefinition( ).getMaximumDecimalPlaces( );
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
     * Validates with Locale.getDefault(), the JVM's current default locale, by calling the inner
     * two-argument validator; use the overload that takes a Locale to choose one.
     */
    @Override
    public boolean validIndividualValue( Object yourValue )
    {
        return getInternalDefinition( ).validIndividualValue( yourValue, Locale.getDefault( ) );
    }

    /**
     * Returns the inner definition's ValidationEntry collection for the value and locale without
     * filtering it.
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
     * The inner reference is typed as DoubleDefinitionV2Interface, so this write first casts it to
     * MutableDoubleDefinitionInterface; getMaximumValueCount then reads the stored count back.
     */
    @Override
    public void setMaximumValueCount( int maximumValueCount )
    {
        ( (MutableDoubleDefinitionInterface) getInternalDefinition( ) )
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
     * Same cast as for the maximum count; getSupportedSpecialValues reads the stored value back
     * from the inner definition.
     */
    @Override
    public void setSupportedSpecialValues( SupportedSpecialValues specialValuesSupported )
    {
        ( (MutableDoubleDefinitionInterface) getInternalDefinition( ) )
                .setSupportedSpecialValues( specialValuesSupported );
    }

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
     * Hands back the inner definition's retriever configuration object without copying it here.
     */
    @Override
    public ValueRetrieverConfiguration getValueRetrieverConfiguration( )
    {
        return getInternalDefinition( ).getValueRetrieverConfiguration( );
    }

    /**
     * The caller's locale reaches the inner validator unchanged.
     */
    @Override
    public boolean validIndividualValue( Object yourValue, Locale aLocale )
    {
        return getInternalDefinition( ).validIndividualValue( yourValue, aLocale );
    }

}
