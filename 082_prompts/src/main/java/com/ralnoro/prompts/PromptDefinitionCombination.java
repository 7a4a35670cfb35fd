/*
 * Records an unordered pair of prompt definitions, matched by object identity, and saves and
 * restores them through the persistence base class. writeDefinition writes each non-null
 * definition as a reference under the "Source" or "Target" role. consumeRelatedObjects reads those
 * roles back into the first and second slots. An instance built with the no-argument constructor
 * has both slots null until consumeRelatedObjects fills them.
 */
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
 * This class keeps track of two prompt definitions that have been combined.
 * 
 *
 */
public class PromptDefinitionCombination extends AbstractPersistence
{
  private PromptDefinitionInterface promptDef1;
  private PromptDefinitionInterface promptDef2;
  
  /**
   * Leaves both definitions null; this is the form used before consumeRelatedObjects restores
   * them.
   */
  public PromptDefinitionCombination()
  {  
  }
  
  public PromptDefinitionCombination(PromptDefinitionInterface promptDef1, PromptDefinitionInterface promptDef2)
  {
    this.promptDef1 = promptDef1;
    this.promptDef2 = promptDef2;
  }
  
  public boolean isCombinedWith(PromptDefinitionInterface promptDef)
  {
    // Compares references, not equals(), so a distinct but equal definition does not match; a null
    // argument matches whenever either slot is null.
    if ( (promptDef == promptDef1) || (promptDef == promptDef2) ) 
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  /**
   * Given one member, returns the other; if both slots hold the same object, that object itself is
   * returned. Any definition not in the pair throws.
   */
  public PromptDefinitionInterface getOtherDefinition(PromptDefinitionInterface promptDef)
  {
    if (promptDef == promptDef1)
    {
      return promptDef2;
    }
    else
    if (promptDef == promptDef2)
    {
      return promptDef1;
    }
    else
    {
      throw new IllegalArgumentException("Specified prompt definition was not found");
    }
  }
  
  public boolean equals(Object otherObject)
  {
    if (!(otherObject instanceof PromptDefinitionCombination))
    {
      return false;
    }
    
    PromptDefinitionCombination otherCombination = (PromptDefinitionCombination)otherObject;
    
    // The order of the pair does not matter: (A,B) equals (B,A). hashCode is order-independent
    // and identity-based to match.
    if ( ((promptDef1 == otherCombination.promptDef1) && (promptDef2 == otherCombination.promptDef2)) ||
         ((promptDef1 == otherCombination.promptDef2) && (promptDef2 == otherCombination.promptDef1)) ) 
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  public int hashCode()
  {
    // The sum of identity hashes is the same for (A,B) and (B,A), so it agrees with the order-free
    // equals; a null slot adds 0.
    return System.identityHashCode(promptDef1) + System.identityHashCode(promptDef2);
  }
  
  public String getDefinitionElementName() {
     return "PromptDefinitionCombination";
  }
  
  public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException 
  {
    super.consumeRelatedObjects(roHolder);
    
    // Recreate promptDef1 reference
    List sourceDefinitionReferenceList = (List)roHolder.consumeObjects("Source");
    // Only the first reference in the list is used; a missing or empty list leaves promptDef1 as
    // it was.
    if (sourceDefinitionReferenceList != null && sourceDefinitionReferenceList.size() > 0)
    {
      PromptDefinitionReference sourceDefinitionRef = (PromptDefinitionReference)sourceDefinitionReferenceList.get(0);
      this.promptDef1 = sourceDefinitionRef.getPromptDefinition();
    }
    
    // Recreate promptDef2 reference 
    List targetDefinitionReferenceList = (List)roHolder.consumeObjects("Target");
    if (targetDefinitionReferenceList != null && targetDefinitionReferenceList.size() > 0)
    {
      PromptDefinitionReference targetDefinitionRef = (PromptDefinitionReference)targetDefinitionReferenceList.get(0);
      this.promptDef2 = targetDefinitionRef.getPromptDefinition();
    }
  }
  
  protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException 
  {  
     super.writeDefinition(element, writingContext);

     // A null slot is skipped, so no "Source" list is written and the slot reads back unchanged.
     if(null != promptDef1)
     {
	List referenceList = new ArrayList(1);
        // Writes only a reference to the definition, marked "DO_NOT_PERSIST_VALUE", under the role
        // that consumeRelatedObjects maps back to promptDef1.
        PromptDefinitionReference ref = new PromptDefinitionReference(promptDef1, "DO_NOT_PERSIST_VALUE");
        referenceList.add(ref);
        writeRelatedObjects(referenceList, element, writingContext, "Source");
     }

     if(null != promptDef2)
     {
	List referenceList = new ArrayList(1);
        PromptDefinitionReference ref = new PromptDefinitionReference(promptDef2, "DO_NOT_PERSIST_VALUE");
        referenceList.add(ref);
        writeRelatedObjects(referenceList, element, writingContext, "Target");
     }
  }
  
}
