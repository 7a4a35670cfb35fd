/*
 * Shared data-source column prompt definition. Each method declared here, other than init and
 * getDefinitionElementName, forwards to an inner DataSourceColumnDefinition. getInternalDefinition
 * calls init before the cast, so the inner object is created lazily on the first getter or setter
 * call and then reused. Values set here are held on that inner object, and the getters read them
 * back from it. The constructor that takes a location and factory hands both to the inherited
 * setSharedPromptLocation, which can throw BackingStoreException.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinition;
import com.ralnoro.prompts.definitions.MutableDataSourceColumnDefinitionInterface;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

public class SharedDataSourceColumnDefinition extends SharedPromptDefinition
        implements
        MutableDataSourceColumnDefinitionInterface
{

    /**
     * Leaves the inner definition null; the first accessor call fills it through init.
     */
    public SharedDataSourceColumnDefinition( )
    {

    }

    public SharedDataSourceColumnDefinition( String sharedPromptLocation,
            SharedPromptFactory factory ) throws BackingStoreException
    {
        setSharedPromptLocation( sharedPromptLocation, factory );
    }

    /**
     * Every pass-through below starts here, so once init has run none of them sees a null field.
     * The cast assumes the field holds a MutableDataSourceColumnDefinitionInterface.
     */
    private MutableDataSourceColumnDefinitionInterface getInternalDefinition( )
    {
        init( );
        return (MutableDataSourceColumnDefinitionInterface) internalPromptDefinition;
    }

    /**
     * Creates the default inner definition only while the field is still null, so an inner object
     * that is already set is kept.
     */
    @Override
    protected void init( )
    {
        if ( null == internalPromptDefinition )
        {
            internalPromptDefinition = new DataSourceColumnDefinition( );
        }
    }

    /**
     * Fixed element name for this definition type; the NON-NLS marker keeps string-externalization
     * tooling from flagging the literal.
     */
    @Override
    public String getDefinitionElementName( )
    {
        return "SharedDataSourceColumnDefinition"; //$NON-NLS-1$;
    }

    @Override
    public void setDataSource( DataSourceInterface dataSource )
    {
        getInternalDefinition( ).setDataSource( dataSource );
    }

    /**
     * The raw List is passed on as given; this class makes no copy of it.
     */
    @Override
    public void setDataSources( List dataSources )
    {
        getInternalDefinition( ).setDataSources( dataSources );
    }

    @Override
    public void setAllowedDataSourceTypes( long allowedDataSourceTypes )
    {
        getInternalDefinition( ).setAllowedDataSourceTypes( allowedDataSourceTypes );
    }

    @Override
    public void setAllowedColumnTypes( long allowedColumnTypes )
    {
        getInternalDefinition( ).setAllowedColumnTypes( allowedColumnTypes );
    }

    @Override
    public DataSourceInterface getDataSource( )
    {
        return getInternalDefinition( ).getDataSource( );
    }

    @Override
    public List getDataSources( )
    {
        return getInternalDefinition( ).getDataSources( );
    }

    @Override
    public long getAllowedDataSourceTypes( )
    {
        return getInternalDefinition( ).getAllowedDataSourceTypes( );
    }

    @Override
    public long getAllowedColumnTypes( )
    {
        return getInternalDefinition( ).getAllowedColumnTypes( );
    }

    @Override
    public int getSelectionType( )
    {
        return getInternalDefinition( ).getSelectionType( );
    }

    @Override
    public void setAllowMultipleDataSources( boolean allowMultipleDataSources )
    {
        getInternalDefinition( ).setAllowMultipleDataSources( allowMultipleDataSources );
    }

    @Override
    public boolean isAllowMultipleDataSources( )
    {
        return getInternalDefinition( ).isAllowMultipleDataSources( );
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
    public boolean isSelectionOrdered( )
    {
        return getInternalDefinition( ).isSelectionOrdered( );
    }

    /**
     * Whether a single value is valid is decided entirely by the inner definition.
     */
    @Override
    public boolean validIndividualValue( Object value )
    {
        return getInternalDefinition( ).validIndividualValue( value );
    }

    /**
     * Passes both the value and the locale to the inner definition and returns its collection as
     * is.
     */
    @Override
    public Collection getIndivdualPromptValueValidationErrors( Object value, Locale locale )
    {
        return getInternalDefinition( ).getIndivdualPromptValueValidationErrors( value, locale );
    }

    /**
     * Minimum and maximum value counts are set independently; this class makes no cross-check
     * between them.
     */
    @Override
    public void setMaximumValueCount( int maximumValueCount )
    {
        getInternalDefinition( ).setMaximumValueCount( maximumValueCount );
    }

    @Override
    public void setMinimumValueCount( int minimumValueCount )
    {
        getInternalDefinition( ).setMinimumValueCount( minimumValueCount );
    }

    @Override
    public void setSelectionOrdered( boolean selectionOrdered )
    {
        getInternalDefinition( ).setSelectionOrdered( selectionOrdered );

    }

    /**
     * The three macro-variable list settings (format, quote and delimiter) are stored on and read
     * from the inner definition, like the other properties.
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
        getInternalDefinition( ).setMacroVariableListFormat( listFormat );

    }

    @Override
    public void setMacroVariableQuote( String quote )
    {
        getInternalDefinition( ).setMacroVariableQuote( quote );
    }

    @Override
    public void setMacroVariableListDelimiter( String delimiter )
    {
        getInternalDefinition( ).setMacroVariableListDelimiter( delimiter );
    }

}
