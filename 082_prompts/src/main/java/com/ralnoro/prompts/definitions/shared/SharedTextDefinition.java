/*
 * Exposes a text prompt definition through the shared-definition type by forwarding each text
 * property and validation call to an internal definition object. Each accessor goes through
 * getInternalDefinition, which runs init to create a TextDefinition when internalPromptDefinition
 * is null, so the held object is built lazily and then reused by later calls. Getters and setters
 * therefore read and write one internal object, and no call order is needed beyond construction.
 * The input-pattern and value-retriever methods reach the same object, cast to
 * TextDefinitionV2Interface.
 */
package com.ralnoro.prompts.definitions.shared;

import com.ralnoro.prompts.SharedPromptFactory;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.MutableTextDefinitionInterface;
import com.ralnoro.prompts.definitions.MutableTextDefinitionV2Interface;
import com.ralnoro.prompts.definitions.TextDefinition;
import com.ralnoro.prompts.definitions.TextDefinitionV2Interface;
import com.ralnoro.storage.retriever.ValueRetrieverConfiguration;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.SupportedSpecialValues;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
 * Shared definition for a text prompt, delegating to an internal text definition.
 */
public class SharedTextDefinition extends SharedPromptDefinition 
	implements MutableTextDefinitionInterface, TextDefinitionV2Interface{


    /**
     * Initialize the prompt shared definition.
     * 
     * @param sharedPromptLocation The key to the prompt definition stored in repository
     * @param factory The factory used to create the prompt definition.
     * @throws BackingStoreException if there is a problem setting up the underlying
     * storage implementation.
     */
    public SharedTextDefinition(String sharedPromptLocation, 
            SharedPromptFactory factory)
        throws BackingStoreException
    {
        // Binds this definition to its repository key through the factory; a BackingStoreException
        // from the storage setup propagates to the caller, so no object is returned.
        setSharedPromptLocation(sharedPromptLocation, factory);
    }

    /**
     * Default Constructor. 
     */
    public SharedTextDefinition(){
        // Leaves internalPromptDefinition to the parent; the first property call then creates a
        // default TextDefinition through init.
        super();
    }

    // ///////////////////////////// Methods
    // ///////////////////////////////////////////////////////////////////////
    @Override
    public String getDefinitionElementName()
    {
        // Returns a fixed element name for this kind of definition, independent of the prompt's
        // own name.
        return "SharedTextDefinition";
    }

    /**
     * Each delegating method funnels through here, so init runs before the cast. The held object
     * must implement MutableTextDefinitionV2Interface, otherwise the cast throws
     * ClassCastException on that property access.
     */
    private MutableTextDefinitionV2Interface getInternalDefinition()
    {
        init();
        return (MutableTextDefinitionV2Interface) internalPromptDefinition;
    }

    @Override
    protected void init()
    {
        // Creates the default only when nothing is held yet, so an internal definition that is
        // already set is kept and not replaced on later calls.
        if (null == internalPromptDefinition)
            internalPromptDefinition = new TextDefinition();
    }

    /**
     * Masking and the multi-line settings below are stored only on the internal definition; this
     * class keeps no copy of them.
     */
    public boolean isMasked()
    {
        return getInternalDefinition().isMasked();
    }

    public void setMasked(boolean masked)
    {
        getInternalDefinition().setMasked(masked);
    }

    public boolean isAllowMultipleLines()
    {
        return getInternalDefinition().isAllowMultipleLines();
    }

    public void setAllowMultipleLines(boolean allowMultipleLines)
    {
        getInternalDefinition().setAllowMultipleLines(allowMultipleLines);
    }

    public int getDisplayedLines()
    {
        return getInternalDefinition().getDisplayedLines();
    }

    public void setDisplayedLines(int displayedLines)
    {
        getInternalDefinition().setDisplayedLines(displayedLines);
    }

    public int getMaximumLines()
    {
        return getInternalDefinition().getMaximumLines();
    }

    public void setMaximumLines(int maximumLines)
    {
        getInternalDefinition().setMaximumLines(maximumLines);
    }

    /**
     * Length limits are passed through unchanged, with no range check here, so any bounds rule is
     * whatever the internal definition applies.
     */
    public int getMaximumLength()
    {
        return getInternalDefinition().getMaximumLength();
    }

    public void setMaximumLength(int maximumLength)
    {
        getInternalDefinition().setMaximumLength(maximumLength);
    }

    public int getMinimumLength()
    {
        return getInternalDefinition().getMinimumLength();
    }

    public void setMinimumLength(int minimumLength)
    {
        getInternalDefinition().setMinimumLength(minimumLength);
    }

    /**
     * The list goes in and out exactly as the internal definition handles it; this method adds no
     * copying or element type check on the raw List.
     */
    public List getValueTransforms()
    {
        return getInternalDefinition().getValueTransforms();
    }

    public void setValueTransforms(List valueTransforms)
    {
        getInternalDefinition().setValueTransforms(valueTransforms);
    }

    public int getMaximumValueCount()
    {
        return getInternalDefinition().getMaximumValueCount();
    }

    public int getMinimumValueCount()
    {
        return getInternalDefinition().getMinimumValueCount();
    }

    public int getSelectionType()
    {
        return getInternalDefinition().getSelectionType();
    }

    public boolean isSelectionOrdered()
    {
        return getInternalDefinition().isSelectionOrdered();
    }

    /**
     * Both validation overloads and the error-collecting method rely entirely on the internal
     * definition's rules, so changing validation means changing that definition, not this class.
     */
    public boolean validIndividualValue(Object value)
    {
        return getInternalDefinition().validIndividualValue(value);
    }

    public boolean validIndividualValue(Object value, Locale locale)
    {
        return getInternalDefinition().validIndividualValue(value, locale);
    }

    public Collection<ValidationEntry> getIndivdualPromptValueValidationErrors(Object value,
            Locale locale)
    {
        return getInternalDefinition().getIndivdualPromptValueValidationErrors(value, locale);
    }

    public ValueProviderInterface getValueProvider()
    {
        return getInternalDefinition().getValueProvider();
    }

    public boolean isAllowUserValues()
    {
        return getInternalDefinition().isAllowUserValues();
    }

    public SupportedSpecialValues getSupportedSpecialValues()
    {
        return getInternalDefinition().getSupportedSpecialValues();
    }

    public void setMaximumValueCount(int maximumValueCount)
    {
        getInternalDefinition().setMaximumValueCount(maximumValueCount);
    }

    public void setMinimumValueCount(int minimumValueCount)
    {
        getInternalDefinition().setMinimumValueCount(minimumValueCount);
    }

    public void setSelectionOrdered(boolean selectionOrdered)
    {
        getInternalDefinition().setSelectionOrdered(selectionOrdered);
    }

    public void setValueProvider(ValueProviderInterface valueProvider)
    {
        getInternalDefinition().setValueProvider(valueProvider);
    }

    public void setAllowUserValues(boolean allowValues)
    {
        getInternalDefinition().setAllowUserValues(allowValues);
    }

    public void setSupportedSpecialValues(SupportedSpecialValues specialValuesSupported)
    {
        getInternalDefinition().setSupportedSpecialValues(specialValuesSupported);
    }

    /**
     * Macro variable list format, quote and delimiter are kept together on the internal
     * definition; the format is a plain int whose meanings are defined there.
     */
    public int getMacroVariableListFormat()
    {
        return getInternalDefinition().getMacroVariableListFormat();
    }

    public String getMacroVariableQuote()
    {
        return getInternalDefinition().getMacroVariableQuote();
    }

    public String getMacroVariableListDelimiter()
    {
        return getInternalDefinition().getMacroVariableListDelimiter();
    }

    public void setMacroVariableListFormat(int listFormat)
    {
        getInternalDefinition().setMacroVariableListFormat(listFormat);
    }

    public void setMacroVariableQuote(String quote)
    {
        getInternalDefinition().setMacroVariableQuote(quote);
    }

    public void setMacroVariableListDelimiter(String delimiter)
    {
        getInternalDefinition().setMacroVariableListDelimiter(delimiter);
    }

    /**
     * The encoding for masked text is stored as a String and read back through the same internal
     * object.
     */
    public void setMaskedTextEncoding(String encoding)
    {
        getInternalDefinition().setMaskedTextEncoding(encoding);
    }

    public String getMaskedTextEncoding()
    {
        return getInternalDefinition().getMaskedTextEncoding();
    }

    /**
     * Page size is forwarded like the other integer settings, with no check on zero or negative
     * values here.
     */
    public int getPageSize()
    {
        return getInternalDefinition().getPageSize();
    }

    public void setPageSize(int pageSize)
    {
        getInternalDefinition().setPageSize(pageSize);
    }

	/**
	 * Suppresses deprecation warnings raised by this delegation; the result comes from the
	 * internal definition cast to TextDefinitionV2Interface, and the cast throws
	 * ClassCastException if the held object does not implement that interface.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public List<String> getInputPatternsAsText(Locale locale) {
		return ((TextDefinitionV2Interface) getInternalDefinition()).getInputPatternsAsText(locale);
	}

	/**
	 * Input patterns come back as the internal definition's list of LocalizableString values, with
	 * no filtering or copying added here.
	 */
	@Override
	public List<LocalizableString> getInputPatterns() {
		return ((TextDefinitionV2Interface) getInternalDefinition()).getInputPatterns();
	}

	@Override
	public int getNumberOfInputPatterns() {
		return ((TextDefinitionV2Interface)getInternalDefinition()).getNumberOfInputPatterns();
	}

	@Override
	public boolean isInputPatternValid(LocalizableString localizableString) {
		return ((TextDefinitionV2Interface)getInternalDefinition()).isInputPatternValid(localizableString);
	}

	/**
	 * Returns the internal definition's retriever configuration as is; no default is supplied here
	 * when it returns null.
	 */
	@Override
	public ValueRetrieverConfiguration getValueRetrieverConfiguration() {
		return ((TextDefinitionV2Interface) getInternalDefinition()).getValueRetrieverConfiguration();
	}


}
