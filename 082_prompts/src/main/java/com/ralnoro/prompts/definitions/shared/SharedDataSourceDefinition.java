/*
 * Shared data-source prompt definition that forwards the allowed data-source types, the type check
 * and the required flag to an inner DataSourceDefinition. getInternalDefinition calls init first,
 * which creates that inner object only while the field is null, so every forwarded call reaches
 * the same instance.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DataSourceDefinition;
import com.ralnoro.prompts.definitions.MutableDataSourceDefinitionInterface;

import java.util.prefs.BackingStoreException;

public class SharedDataSourceDefinition extends SharedPromptDefinition
        implements
        MutableDataSourceDefinitionInterface
{
    public SharedDataSourceDefinition( )
    {

    }

    public SharedDataSourceDefinition( String sharedPromptLocation,
            SharedPromptFactory factory ) throws BackingStoreException
    {
        setSharedPromptLocation( sharedPromptLocation, factory );
    }

    private MutableDataSourceDefinitionInterface getInternalDefinition( )
    {
        init( );
        return (MutableDataSourceDefinitionInterface) internalPromptDefinition;
    }

    @Override
    protected void init( )
    {
        if ( null == internalPromptDefinition )
        {
            internalPromptDefinition = new DataSourceDefinition( );
        }
    }

    @Override
    public String getDefinitionElementName( )
    {
        return "SharedDataSourceDefinition"; //$NON-NLS-1$;
    }

    @Override
    public void setAllowedDataSourceTypes( long allowedDataSourceTypes )
    {
        getInternalDefinition( ).setAllowedDataSourceTypes( allowedDataSourceTypes );
    }

    /**
     * The inner definition decides whether a given type is allowed, using the allowed-types value
     * set through setAllowedDataSourceTypes.
     */
    @Override
    public boolean isDataSourceTypeAllowed( long dataSourceType )
    {
        return getInternalDefinition( ).isDataSourceTypeAllowed( dataSourceType );
    }

    @Override
    public long getAllowedDataSourceTypes( )
    {
        return getInternalDefinition( ).getAllowedDataSourceTypes( );

    }

    /**
     * The required flag is written to the inner definition; this class keeps no copy of it.
     */
    public void setRequired( boolean required )
    {
        getInternalDefinition( ).setRequired( required );
    }

}
