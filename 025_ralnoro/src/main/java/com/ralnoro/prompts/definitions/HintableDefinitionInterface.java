package com.ralnoro.prompts.definitions;

import com.ralnoro.util.LocalizableString;

import java.util.Locale;

/**
 * Interface that specifies that the object 
 * can have one or more hints included as part of their definition.
 */
public interface HintableDefinitionInterface {

    /**
     * Get a hint that is usable as tootipText.
     * 
     * @param locale The locale of the hint
     * 
     * @return a hint.
     */
    public String getHint(Locale locale);
    
    /**
     * Obtain the hints that should be used for this prompt definition.
     *
     * @return
     *            The localizable hint string values.
     */
    public LocalizableString getHints();
}
