package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringRangeType;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableStringRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.StringRangeDefinition;

import java.util.prefs.BackingStoreException;

public class SharedStringRangeDefinition
    extends SharedBaseDefinitionRange implements
    MutableStringRangeDefinitionInterface {

	public SharedStringRangeDefinition() {
        super();
    }
	
	public SharedStringRangeDefinition(String promptName) {
		super(promptName);
	}

	public SharedStringRangeDefinition(String sharedPromptLocation, SharedPromptFactory spf) throws BackingStoreException {
		setSharedPromptLocation(sharedPromptLocation, spf);
	}
    /**
     * Returns the <code>StringRangeDefinitionInterface</code> contained in this wrapper.  The returned object is live,
     * i.e., changes to it are reflected in the wrapped object.  The cached instance of the internal definition is
     * returned; if there is no internal definition, the constructor of the class of the internal
     * prompt is called and the resulting instance is returned.
     * 
     * @return The internal <code>StringRangeDefinitionInterface</code>
     */
    private MutableStringRangeDefinitionInterface getInternalDefinition() {
        // Hides the private base method of the same name, returning the narrower string range
        // type.
        init();
        return((MutableStringRangeDefinitionInterface)internalPromptDefinition); 
    }

    protected void init() {
        if (null==internalPromptDefinition) {
            // Creates an empty string range definition only when neither a download nor a stream
            // read supplied one. A fetched definition of another type would fail the cast in
            // getInternalDefinition.
            internalPromptDefinition = new StringRangeDefinition();
        } 
    }
    
    public DataTypeInterface getPromptDataType() {
        // Always returns the fixed string range type instead of delegating, so the result holds
        // even before any internal definition exists.
        return StringRangeType.DEFAULT_INSTANCE;
    }

    public void setMinimum(String newMin) {
        getInternalDefinition().setMinimum(newMin);
    }
    
    public void setMaximum(String newMax) {
        getInternalDefinition().setMaximum(newMax);
    }
    
    public String getMinimum() {
        return getInternalDefinition().getMinimum();
    }
    
    public String getMaximum() {
        return getInternalDefinition().getMaximum();
    }
    
    public int getMaximumLength() {
        return(getInternalDefinition().getMaximumLength());
    }
    
    public void setMaximumLength(int max) {
        getInternalDefinition().setMaximumLength(max);
    }
    
    public int getMinimumLength() {
        return(getInternalDefinition().getMinimumLength());
    }
    
    public void setMinimumLength(int min) {
        getInternalDefinition().setMinimumLength(min);
    }

    public String getDefinitionElementName() {
        // Ends with "StringRangeDefinition", which is the suffix consumeAttributes requires of the
        // fetched internal definition's element name.
        return "SharedStringRangeDefinition";
    }    
}
