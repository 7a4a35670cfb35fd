package com.ralnoro.prompts;

import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Persistable pairing of two prompt definitions. It is treated as unordered, so (a, b) equals (b,
 * a), and definitions are compared by identity. equals is overridden without hashCode, so equal
 * combinations can still land apart in hash-based collections.
 */
public class PromptDefinitionCombination extends AbstractPersistence
{
    private PromptDefinitionInterface promptDef1;
    private PromptDefinitionInterface promptDef2;
    
    /**
     * Default Constructor for PromptDefinitionCOmbination.
     * It is required for creating a new object during deserialization.
     */
    public PromptDefinitionCombination() {
    }

    public PromptDefinitionCombination(PromptDefinitionInterface promptDef1,
                                       PromptDefinitionInterface promptDef2)
    {
        this.promptDef1 = promptDef1;
        this.promptDef2 = promptDef2;
    }

    public boolean isCombinedWith(PromptDefinitionInterface promptDef)
    {
        // Identity check; a null argument matches a pairing in which either side is unset.
        if( promptDef == promptDef1 || promptDef == promptDef2 )
            return true;
        else
            return false;
    }

    public PromptDefinitionInterface getOtherDefinition(PromptDefinitionInterface promptDef)
    {
        // When both sides are the same definition, it returns that definition again.
        if( promptDef == promptDef1 )
            return promptDef2;
        else if( promptDef == promptDef2 )
            return promptDef1;
        else
            throw new IllegalArgumentException("Specified prompt definition was not found");
    }

    public boolean equals(Object otherObject)
    {
        if( !(otherObject instanceof PromptDefinitionCombination) )
            return false;
        else
        {
            PromptDefinitionCombination otherCombination = (PromptDefinitionCombination)otherObject;
            // we want to return true for item a and item b being the same and
            // for matching non-direct items also
            // Note: we also must consider null values for prompt definitions
            if( ( promptDef1 == otherCombination.promptDef1 &&
                  promptDef2 == otherCombination.promptDef2 ) ||
                ( promptDef1 == otherCombination.promptDef2 &&
                  promptDef2 == otherCombination.promptDef1 ) )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    public String getDefinitionElementName()
    {
        return "PromptDefinitionCombination";
    }

    public void consumeRelatedObjects( RelatedObjectListsHolder roHolder )
    throws SAXException
    {
        super.consumeRelatedObjects( roHolder );
        
        List sourceDefinitionReferenceList = roHolder.consumeObjects("Source");
        if( sourceDefinitionReferenceList != null && sourceDefinitionReferenceList.size() > 0 )
        {   // if we are null, we will match them all
            PromptDefinitionReference sourceDefinitionRef = (PromptDefinitionReference)sourceDefinitionReferenceList.get(0);
            promptDef1 = sourceDefinitionRef.getPromptDefinition();
        }

        List targetDefinitionReferenceList = roHolder.consumeObjects("Target");
        if( targetDefinitionReferenceList != null && targetDefinitionReferenceList.size() > 0 )
        {   // if we are null, we will match them all
            PromptDefinitionReference targetDefinitionRef = (PromptDefinitionReference)targetDefinitionReferenceList.get(0);
            promptDef2 = targetDefinitionRef.getPromptDefinition();
        }
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
    throws BackingStoreException
    {
        super.writeDefinition( element, writingContext );
        
        // we should not persist values here because writing from here would simply
        // persist the value.  We want all values to be persisted based on their
        // reference.
        if( promptDef1 != null )
        {
            List referenceList = new ArrayList(1);
            // The reference is written without the definition's value, so the pairing stores only
            // pointers to definitions and the values are persisted where those definitions
            // themselves are written.
            PromptDefinitionReference ref = new PromptDefinitionReference( promptDef1, "DO_NOT_PERSIST_VALUE" );
            referenceList.add( ref );
            writeRelatedObjects( referenceList, element, writingContext, "Source" );
        }
        
        if( promptDef2 != null )
        {
            List referenceList = new ArrayList(1);
            PromptDefinitionReference ref = new PromptDefinitionReference( promptDef2, "DO_NOT_PERSIST_VALUE" );
            referenceList.add( ref );
            writeRelatedObjects( referenceList, element, writingContext, "Target" );
        }
    }
}
