package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.BaseDefinitionRange;
import com.ralnoro.prompts.definitions.MutableBaseDefinitionRangeInterface;
import com.ralnoro.util.LocalizableString;

import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
 * A shared prompt definition class that references a base definition range.
 */
@SASScope
public abstract class SharedBaseDefinitionRange extends SharedPromptDefinition implements MutableBaseDefinitionRangeInterface {
	
    /**
     * Serialized form identifier; changing it makes previously serialized instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 902576955125287055L;

    /**
     * Constructor for SharedBaseDefinitionRange to retrieve from a shared resource
     */
    public SharedBaseDefinitionRange()
    {
       super();
    }

    /**
     * Construct a SharedBaseDefinitionRange.
     *
     * @param sharedResourceLocation location in the repository of the shared definition to which this prompt is bound.
     * @param sharedPromptFactory     the shared prompt factory to retrieve shared prompts
     *
     * @throws java.util.prefs.BackingStoreException Exception retrieving a SharedPromptDefinition from the Repository
     */
    public SharedBaseDefinitionRange(String sharedResourceLocation, SharedPromptFactory sharedPromptFactory) throws BackingStoreException
    {
        super();
        // The bound location and factory are stored before any accessor runs, so later reads go to
        // the shared definition.
        this.setSharedPromptLocation(sharedResourceLocation, sharedPromptFactory);
    }
    

	/**
	 * Construct a SharedBaseDefinitionRange.
	 *
	 * @param name The name for this SharedRangeDefinition.  It must be unique within the repository.
	 */
	public SharedBaseDefinitionRange(String name) {
        // The name is passed through unchanged; uniqueness within the repository is not checked
        // here.
        super(name);	
	}


	
    /**
     * Get internalpromptDefinition as a MutableBaseDefinitionRangeInterface, automatically
     * initializing it as required.
     * @return MutableBaseDefinitionRangeInterface representation of internalPromptDefinition.
     */
    private MutableBaseDefinitionRangeInterface getInternalDefinition()
    {
        // Creates the internal definition on first use, so the cast below never sees null unless a
        // subclass init leaves it unset.
        init();
        return (MutableBaseDefinitionRangeInterface) internalPromptDefinition;
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getMaxLabels()
	 */
	public LocalizableString getMaxLabels() 
	{
		// Label collections exist only on the concrete BaseDefinitionRange, not on the interface,
		// so any other internal definition yields null.
		if (getInternalDefinition() instanceof BaseDefinitionRange) {
			return ((BaseDefinitionRange) getInternalDefinition()).getMaxLabels();
		}
		
		// Callers must expect null here when the internal definition is another range
		// implementation.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getMinLabels()
	 */
	public LocalizableString getMinLabels() {
		// Same type check as the maximum labels; an internal definition that is not a
		// BaseDefinitionRange has no label collection to return.
		if (getInternalDefinition() instanceof BaseDefinitionRange) {
			return ((BaseDefinitionRange) getInternalDefinition()).getMinLabels();
		}
		
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#setMaxLabel(java.lang.String, java.util.Locale)
	 */
	public void setMaxLabel(String maxLabelValue, Locale locale) {
		getInternalDefinition().setMaxLabel(maxLabelValue, locale);		
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#setMinLabel(java.lang.String, java.util.Locale)
	 */
	public void setMinLabel(String minLabelValue, Locale locale) {
		getInternalDefinition().setMinLabel(minLabelValue, locale);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.MutableBaseDefinitionRangeInterface#setRequired(boolean)
	 */
	public void setRequired(boolean inRequired) {
		getInternalDefinition().setRequired(inRequired);
	}

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getMaxLabel(java.util.Locale)
     */
    public String getMaxLabel(Locale locale)
    {
        return getInternalDefinition().getMaxLabel(locale);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.prompts.definitions.BaseDefinitionRange#getMinLabel(java.util.Locale)
     */
    public String getMinLabel(Locale locale)
    {
        return getInternalDefinition().getMinLabel(locale);
    }
	
}
