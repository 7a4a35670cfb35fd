/*
 * Shared Boolean prompt definition that adds no accessors of its own; it supplies the element name
 * and, through init, a BooleanDefinition as the inner definition when none is set yet. The
 * constructor that takes a location and factory hands both to the inherited
 * setSharedPromptLocation, which can throw BackingStoreException.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.BooleanDefinition;
import com.ralnoro.prompts.definitions.BooleanDefinitionInterface;

import java.util.prefs.BackingStoreException;

public class SharedBooleanDefinition extends SharedPromptDefinition
        implements BooleanDefinitionInterface
{
    public SharedBooleanDefinition( )
    {

    }

    public SharedBooleanDefinition( String sharedPromptLocation,
            SharedPromptFactory factory ) throws BackingStoreException
    {
        setSharedPromptLocation( sharedPromptLocation, factory );
    }

    @Override
    protected void init( )
    {
        if ( null == internalPromptDefinition )
        {
            internalPromptDefinition = new BooleanDefinition( );
        }
    }

    @Override
    public String getDefinitionElementName( )
    {
        return "SharedBooleanDefinition"; //$NON-NLS-1$;
    }

}
