package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableSASLibraryDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinition;

import java.util.prefs.BackingStoreException;

public class SharedSASLibraryDefinition extends SharedPromptDefinition 
	implements MutableSASLibraryDefinitionInterface {

    public SharedSASLibraryDefinition() {
        super();
    }

	public SharedSASLibraryDefinition(String sharedPromptLocation, SharedPromptFactory spf) throws BackingStoreException {
		// Uses the inherited no-arg constructor, so the behavior matches super(location, factory):
		// the fetch happens at construction.
		setSharedPromptLocation(sharedPromptLocation, spf);
	}
    /**
     * Returns the <code>SASLibraryDefinitionInterface</code> contained in this wrapper.  The returned object is live,
     * i.e., changes to it are reflected in the wrapped object.  The cached instance of the internal definition is
     * returned; if there is no internal definition, the constructor of the class of the internal
     * prompt is called and the resulting instance is returned.
     * 
     * @return The internal <code>SASLibraryDefinitionInterface</code>
     */
    private MutableSASLibraryDefinitionInterface getInternalDefinition() {
        // Hides the private base method of the same name, returning the narrower library type.
        init();
        return((MutableSASLibraryDefinitionInterface)internalPromptDefinition); 
    }

   protected void init() {
        if (null==internalPromptDefinition) {
            // Creates an empty library definition only when neither a download nor a stream read
            // supplied one. A fetched definition of another type would fail the cast in
            // getInternalDefinition.
            internalPromptDefinition = new SASLibraryDefinition();
        } 
    }
    
    public String getDefinitionElementName() {
        // Used as the XML element name and checked by suffix against the internal definition's
        // element name in consumeAttributes.
        return "SharedSASLibraryDefinition";
    }
    
    public void setRequired(boolean value) {
        getInternalDefinition().setRequired(value);
    }

}
