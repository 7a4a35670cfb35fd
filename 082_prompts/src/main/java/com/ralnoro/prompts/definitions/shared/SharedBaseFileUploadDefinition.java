/*
 * Abstract base for shared file-upload prompt definitions that reads and writes the upload base
 * path on the inner definition held in the inherited internalPromptDefinition field. An instance
 * is built either empty or from a shared location and factory through the superclass constructor,
 * which can throw BackingStoreException.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableFileUploadInterface;

import java.util.prefs.BackingStoreException;

public abstract class SharedBaseFileUploadDefinition extends SharedBaseFileDefintion
        implements
        MutableFileUploadInterface
{

    public SharedBaseFileUploadDefinition( )
    {
    }

    public SharedBaseFileUploadDefinition( String sharedPromptLocation, SharedPromptFactory factory )
            throws BackingStoreException
    {
        super( sharedPromptLocation, factory );
    }

    /**
     * Casts the inherited field without calling init, so it relies on the field already holding a
     * MutableFileUploadInterface; any other type throws ClassCastException here.
     */
    private MutableFileUploadInterface getInternalDefinition( )
    {
        return (MutableFileUploadInterface) internalPromptDefinition;
    }

    // MutableFileUploadInterface methods

    public void setBasePathToUpload( String basePathToUpload )
    {
        getInternalDefinition( ).setBasePathToUpload( basePathToUpload );
    }

    public String getBasePathToUpload( )
    {
        return getInternalDefinition( ).getBasePathToUpload( );
    }

}
