/*
 * Shared color prompt definition that exposes the color value providers of an inner definition,
 * which init creates as a ColorDefinition on first use. Each getter goes through
 * getInternalDefinition, which calls init before casting. A getter answers from the inner
 * definition only when that definition implements MutableColorDefinitionV2Interface; otherwise it
 * returns null.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.ColorDefinition;
import com.ralnoro.prompts.definitions.ColorDefinitionV2Interface;
import com.ralnoro.prompts.definitions.MutableColorDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableColorDefinitionV2Interface;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;

import java.util.prefs.BackingStoreException;

public class SharedColorDefinition extends SharedPromptDefinition
        implements
        ColorDefinitionV2Interface
{

    public SharedColorDefinition( )
    {

    }

    public SharedColorDefinition( String sharedPromptLocation,
            SharedPromptFactory factory ) throws BackingStoreException
    {
        setSharedPromptLocation( sharedPromptLocation, factory );
    }

    /**
     * Calling init first means an instance made with the no-arg constructor gets a ColorDefinition
     * here instead of a null field; later calls keep the existing object.
     */
    private MutableColorDefinitionInterface getInternalDefinition( )
    {
        init( );
        return (MutableColorDefinitionInterface) internalPromptDefinition;
    }

    @Override
    protected void init( )
    {
        if ( null == internalPromptDefinition )
        {
            internalPromptDefinition = new ColorDefinition( );
        }
    }

    @Override
    public String getDefinitionElementName( )
    {
        return "SharedColorDefinition"; //$NON-NLS-1$;
    }

    // ColorDefinitionV2Interface

    public ValueProviderInterface getDefaultColorProvider( )
    {
        // The check and the cast below see the same inner object, since init does not replace a
        // definition that is already set.
        if ( getInternalDefinition( ) instanceof MutableColorDefinitionV2Interface )
        {
            return ( (MutableColorDefinitionV2Interface) getInternalDefinition( ) )
                    .getDefaultColorProvider( );
        }
        return null;
    }

    public ValueProviderInterface getColorProvider( )
    {
        if ( getInternalDefinition( ) instanceof MutableColorDefinitionV2Interface )
        {
            return ( (MutableColorDefinitionV2Interface) getInternalDefinition( ) )
                    .getColorProvider( );
        }
        return null;
    }
}
