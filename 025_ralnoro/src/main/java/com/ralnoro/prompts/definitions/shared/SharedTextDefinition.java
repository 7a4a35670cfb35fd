/*
 * Implements the mutable text-definition interface by forwarding every property read and write to
 * an inner definition held in the inherited internalPromptDefinition field. Each forwarding method
 * goes through getInternalDefinition, which first calls init and then casts the inner object. If
 * no inner object has been set, init creates a plain TextDefinition, so a wrapper built with the
 * no-argument constructor can be used at once. The other constructor also hands a shared location
 * and factory to the inherited setSharedPromptLocation, which can fail with BackingStoreException.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.definitions.MutableTextDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.SupportedSpecialValues;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
 * Wraps the internal TextDefinition object to provide the same methods as TextDefinition plus
 * the ability to set and retrieve a SharedPromptDefinition.
 */
public class SharedTextDefinition extends SharedPromptDefinition 
		implements MutableTextDefinitionInterface { 
	
	/**
	 * Creates a definition with the promptLocation pointing to the specified location.  The location follows the standard used by SharedPromptDefinition.
	 * @param sharedPromptLocation
	 * @param factory
	 * @throws BackingStoreException
	 */
	public SharedTextDefinition (String sharedPromptLocation, SharedPromptFactory factory) 
																			throws BackingStoreException { 
	    // The location and factory are passed on unchanged, and any BackingStoreException raised
	    // here escapes the constructor, so no half-built wrapper is returned.
	    setSharedPromptLocation(sharedPromptLocation, factory);
	} 
	
	/**
	 * Creates a definition needing a promptLocation to be set.
	 */
	public SharedTextDefinition () {
	}

	public String getDefinitionElementName() { 
	    // Returns a fixed name of its own instead of asking the inner definition, so the wrapper
	    // and a bare TextDefinition report different element names.
	    return "SharedTextDefinition"; 
	} 

	/**
	 * Returns the internal prompt definition cast into a mutable TextDefinitionInterface.
	 */
	private MutableTextDefinitionInterface getInternalDefinition() { 
	    // init must run before the cast so that the first access on a new wrapper gets a
	    // TextDefinition rather than null, which would otherwise make every delegating method
	    // fail.
	    this.init(); 
	    // The cast throws ClassCastException if the inherited field holds an object that does not
	    // implement MutableTextDefinitionInterface.
	    return (MutableTextDefinitionInterface) internalPromptDefinition; 
	} 

	/* (non-Javadoc)
	 * @see com.ralnoro.prompts.definitions.shared.SharedPromptDefinition#init()
	 */
	protected void init() { 
	    // An inner definition is created only when the field is null, so one that is already set
	    // is kept and repeated calls do nothing.
	    if (null == internalPromptDefinition) { 
	        internalPromptDefinition = new TextDefinition(); 
	    } 
	} 

    // The following methods delegate to the internal text definition

    public String getHint(Locale locale) { 
        // The locale is passed through as given, so any fallback to another language for a missing
        // hint comes from the inner definition.
        return getInternalDefinition().getHint(locale); 
    } 

    public void setHint(String hint, Locale locale) { 
        // Because the setters also go through getInternalDefinition, calling one first still
        // creates the inner TextDefinition before storing the hint.
        getInternalDefinition().setHint(hint,locale); 
    } 

    public boolean isMasked() { 
        return getInternalDefinition().isMasked(); 
    } 

    public void setMasked(boolean masked) { 
        getInternalDefinition().setMasked(masked); 
    } 

    public boolean isAllowMultipleLines() { 
        return getInternalDefinition().isAllowMultipleLines(); 
    } 

    public void setAllowMultipleLines(boolean allowMultipleLines) { 
        getInternalDefinition().setAllowMultipleLines(allowMultipleLines); 
    } 

    public int getDisplayedLines() { 
        return getInternalDefinition().getDisplayedLines(); 
    } 

    public void setDisplayedLines(int displayedLines) { 
        getInternalDefinition().setDisplayedLines(displayedLines); 
    } 

    public int getMaximumLines() { 
        return getInternalDefinition().getMaximumLines(); 
    } 

    public void setMaximumLines(int maximumLines) { 
        getInternalDefinition().setMaximumLines(maximumLines); 
    } 

    public int getMaximumLength() { 
        return getInternalDefinition().getMaximumLength(); 
    } 

    public void setMaximumLength(int maximumLength) { 
        getInternalDefinition().setMaximumLength(maximumLength); 
    }     

    public int getMinimumLength() { 
        return getInternalDefinition().getMinimumLength(); 
    } 

    public void setMinimumLength(int minimumLength) { 
        getInternalDefinition().setMinimumLength(minimumLength); 
    } 

    public List getValueTransforms() { 
        return getInternalDefinition().getValueTransforms(); 
    } 

    public void setValueTransforms(List valueTransforms) { 
        // The list reference is handed to the inner definition as it is; this wrapper makes no
        // copy of it.
        getInternalDefinition().setValueTransforms(valueTransforms); 
    } 

    public int getMaximumValueCount() { 
        return getInternalDefinition().getMaximumValueCount(); 
    } 

    public int getMinimumValueCount() { 
        return getInternalDefinition().getMinimumValueCount(); 
    } 

    public int getSelectionType() { 
        return getInternalDefinition().getSelectionType(); 
    } 

    public boolean isSelectionOrdered() { 
        return getInternalDefinition().isSelectionOrdered(); 
    } 

    /**
     * Validation is done entirely by the inner definition; this wrapper adds no rules of its own.
     */
    public boolean validIndividualValue(Object value) { 
        return getInternalDefinition().validIndividualValue(value); 
    } 

    public Collection getIndivdualPromptValueValidationErrors(Object value, Locale locale) { 
        return getInternalDefinition().getIndivdualPromptValueValidationErrors(value, locale); 
    } 

    public ValueProviderInterface getValueProvider() { 
        return getInternalDefinition().getValueProvider(); 
    } 

    public boolean isAllowUserValues(){ 
        return getInternalDefinition().isAllowUserValues(); 
    } 

    public SupportedSpecialValues  getSupportedSpecialValues() { 
        return getInternalDefinition().getSupportedSpecialValues(); 
    } 

    public void setMaximumValueCount(int maximumValueCount) { 
        getInternalDefinition().setMaximumValueCount(maximumValueCount); 
    } 

    public void setMinimumValueCount(int minimumValueCount) { 
        getInternalDefinition().setMinimumValueCount(minimumValueCount); 
    } 

    public void setSelectionOrdered(boolean selectionOrdered) { 
        getInternalDefinition().setSelectionOrdered(selectionOrdered); 
    } 

    public void setValueProvider(ValueProviderInterface valueProvider) { 
        getInternalDefinition().setValueProvider(valueProvider); 
    } 

    public void setAllowUserValues(boolean allowValues){ 
        getInternalDefinition().setAllowUserValues(allowValues); 
    } 

    public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported) { 
        getInternalDefinition().setSupportedSpecialValues(specialValuesSupported); 
    } 

	public int getMacroVariableListFormat() {
		return getInternalDefinition().getMacroVariableListFormat();
	}

	public String getMacroVariableQuote() {
		return getInternalDefinition().getMacroVariableQuote();
	}

	public String getMacroVariableListDelimiter() {
		return getInternalDefinition().getMacroVariableListDelimiter();
	}

	public void setMacroVariableListFormat(int listFormat) {
		// The integer format code is passed through without a range check, so any checking is the
		// inner definition's job.
		getInternalDefinition().setMacroVariableListFormat(listFormat);
	}

	public void setMacroVariableQuote(String quote) {
		getInternalDefinition().setMacroVariableQuote(quote);
	}

	public void setMacroVariableListDelimiter(String delimiter) {
		getInternalDefinition().setMacroVariableListDelimiter(delimiter);
	}

	/**
	 * This replaces the whole localized set at once, while setHint changes a single locale entry.
	 */
	public void setHints(LocalizableString hints) {
		getInternalDefinition().setHints(hints);
	}

	public LocalizableString getHints() {
		return getInternalDefinition().getHints();
	}

	/**
	 * The encoding string is stored as given, with no check here for null or an unknown name.
	 */
	public void setMaskedTextEncoding(String encoding) {
		getInternalDefinition().setMaskedTextEncoding(encoding);
	}

	public String getMaskedTextEncoding() {
		return getInternalDefinition().getMaskedTextEncoding();
	}

    public int getPageSize() { 
        return getInternalDefinition().getPageSize(); 
    } 

    public void setPageSize(int pageSize) { 
        // The page size is passed through as it is, so zero or negative values get no special
        // treatment in this wrapper.
        getInternalDefinition().setPageSize(pageSize); 
    } 
	
}
