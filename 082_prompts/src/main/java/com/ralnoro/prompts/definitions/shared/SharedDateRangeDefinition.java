/*
 * Shared date range prompt definition built on SharedBaseDefinitionRange, whose minimum, maximum
 * and date type are set and read on an inner DateRangeDefinition. getInternalDefinition calls
 * init, which creates that inner object only while the field is null, and then casts it to
 * MutableDateRangeDefinitionInterface, so all six accessors use one instance.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.DateRangeDefinition;
import com.ralnoro.prompts.definitions.MutableDateRangeDefinitionInterface;
import com.ralnoro.util.DateTypes;

import java.util.Date;
import java.util.prefs.BackingStoreException;

public class SharedDateRangeDefinition extends SharedBaseDefinitionRange
        implements MutableDateRangeDefinitionInterface
{

    public SharedDateRangeDefinition( String sharedPromptLocation, SharedPromptFactory factory )
            throws BackingStoreException
    {
        setSharedPromptLocation( sharedPromptLocation, factory );
    }

    public SharedDateRangeDefinition( )
    {

    }

    @Override
    public String getDefinitionElementName( )
    {
        return "SharedDateRangeDefinition"; //$NON-NLS-1$;
    }

    private MutableDateRangeDefinitionInterface getInternalDefinition( )
    {
        init( );
        return (MutableDateRangeDefinitionInterface) internalPromptDefinition;
    }

    @Override
    protected void init( )
    {
        if ( null == internalPromptDefinition )
        {
            internalPromptDefinition = new DateRangeDefinition( );
        }
    }

    /**
     * Dates are handed over as given: this class does not check that the minimum precedes the
     * maximum, and a null date is passed on unchanged.
     */
    public void setMinimum( Date minimum )
    {
        getInternalDefinition( ).setMinimum( minimum );
    }

    public void setMaximum( Date maximum )
    {
        getInternalDefinition( ).setMaximum( maximum );
    }

    /**
     * The date type set here is what getDateType reads back from the inner definition.
     */
    public void setDateType( DateTypes dateType )
    {
        getInternalDefinition( ).setDateType( dateType );
    }

    public Date getMinimum( )
    {
        return getInternalDefinition( ).getMinimum( );
    }

    public Date getMaximum( )
    {
        return getInternalDefinition( ).getMaximum( );
    }

    public DateTypes getDateType( )
    {
        return getInternalDefinition( ).getDateType( );
    }

}
