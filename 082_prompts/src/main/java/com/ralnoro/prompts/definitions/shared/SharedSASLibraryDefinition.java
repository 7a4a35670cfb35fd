package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableSASLibraryDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinition;

import java.util.prefs.BackingStoreException;

/**
 * This class represents a shared SAS Library definition.
 */
public class SharedSASLibraryDefinition extends SharedPromptDefinition implements MutableSASLibraryDefinitionInterface
{	
	public SharedSASLibraryDefinition()
	{
		super();
	}
	/**
	 * This is the constructor for a shared SAS Library definition. The internal prompt 
	 * definition for the shared location param will be read from Metadata to create this shared SAS Library. 
	 * @param sharedPromptLocation the Metadata location of the shared prompt. It can be one 
	 * of the functions such as @Name(path), or complete URI of the format - 
	 * "CMS_URI::/CMS-URI/dqpath/resourcename.sasLibrary", or UUID::XXXX... where XXXX is a UUID. 

	 * @param factory The factory object used to read the Metadata.
	 * @throws BackingStoreException
	 */
    public SharedSASLibraryDefinition(String sharedPromptLocation, SharedPromptFactory factory) throws BackingStoreException 
    {
    	// The implicit super() runs first, so init() has not yet run. A null result from the
    	// factory is later replaced by an empty SASLibraryDefinition on first access.
    	setSharedPromptLocation(sharedPromptLocation, factory);
    }

    private MutableSASLibraryDefinitionInterface getInternalDefinition()
    {
        init();
        // Fails with ClassCastException if the shared location resolved to a definition that is
        // not a library definition.
        return (MutableSASLibraryDefinitionInterface)this.internalPromptDefinition;
    }

	@Override
	protected void init() 
	{
        // Lazily supplies an empty definition, so accessors work even when nothing was read from
        // Metadata or XML.
        if (null == internalPromptDefinition) {
            internalPromptDefinition=new SASLibraryDefinition();
        }
    }
	
    @Override
    public String getDefinitionElementName()
    {
        return "SharedSASLibraryDefinition";
    }
    
    /** 
     * Sets whether a value is required
     */
	public void setRequired(boolean required) 
    {
        getInternalDefinition().setRequired(required);
	}
}
