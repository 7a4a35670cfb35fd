/*
 * Shared decimal range prompt definition built on SharedBaseDefinitionRange, with an inner
 * DoubleRangeDefinition that init creates while the field is null. Each range and decimal-place
 * accessor goes through getInternalDefinition, which calls init and casts to
 * MutableDoubleRangeDefinitionInterface, so setters and getters share that one inner object. The
 * class also implements MacroVariableDecimalValueOptionInterface.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DoubleRangeDefinition;
import com.ralnoro.prompts.definitions.MutableDoubleRangeDefinitionInterface;
import com.ralnoro.util.macrovar.MacroVariableDecimalValueOptionInterface;

import java.util.prefs.BackingStoreException;

public class SharedDoubleRangeDefinition extends SharedBaseDefinitionRange
        implements
        MutableDoubleRangeDefinitionInterface,
        MacroVariableDecimalValueOptionInterface
{

    public SharedDoubleRangeDefinition( )
    {

    }

    public SharedDoubleRangeDefinition( String sharedPromptLocation,
            SharedPromptFactory factory ) throws BackingStoreException
    {
        setSharedPromptLocation( sharedPromptLocation, factory );
    }

    @Override
    public String getDefinitionElementName( )
    {
        return "SharedDoubleRangeDefinition"; //$NON-NLS-1$;
    }

    /**
     * Running init here makes a no-arg instance usable on its first call instead of casting a null
     * field.
     */
    private MutableDoubleRangeDefinitionInterface getInternalDefinition( )
    {
        init( );
        return (MutableDoubleRangeDefinitionInterface) internalPromptDefinition;
    }

    @Override
    protected void init( )
    {
        if ( null == internalPromptDefinition )
        {
            internalPromptDefinition = new DoubleRangeDefinition( );
        }
    }

    /**
     * Bounds are stored on the inner definition as given; this class does not check that the
     * minimum is at most the maximum.
     */
    public void setMinimum( double minimum )
    {
        getInternalDefinition( ).setMinimum( minimum );
    }

    public void setMaximum( double maximum )
    {
        getInternalDefinition( ).setMaximum( maximum );
    }

    public double getMinimum( )
    {
        return getInternalDefinition( ).getMinimum( );
    }

    public double getMaximum( )
    {
        return getInternalDefinition( ).getMaximum( );
    }

    /**
     * Decimal-place counts go to the inner definition without any check here, so a negative count
     * reaches it unchanged.
     */
    public void setMinimumDecimalPlaces( int minDecimalPlaces )
    {
        getInternalDefinition( ).setMinimumDecimalPlaces( minDecimalPlaces );
    }

    public void setMaximumDecimalPlaces( int maxDecimalPlaces )
    {
        getInternalDefinition( ).setMaximumDecimalPlaces( maxDecimalPlaces );
    }

    public int getMinimumDecimalPlaces( )
    {
        return getInternalDefinition( ).getMinimumDecimalPlaces( );

    }

    public int getMaximumDecimalPlaces( )
    {
        return getInternalDefinition( ).getMaximumDecimalPlaces( );
    }

}
