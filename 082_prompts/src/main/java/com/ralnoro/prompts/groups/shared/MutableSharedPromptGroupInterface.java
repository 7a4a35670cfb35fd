package com.ralnoro.prompts.groups.shared;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.prompts.SharedPromptFactory;

import java.util.Locale;
import java.util.prefs.BackingStoreException;

/**
 * Adds setters for the location and the localized label and description to the read-only shared
 * group interface.
 */
@SASScope
public interface MutableSharedPromptGroupInterface extends SharedPromptGroupInterface {
    /**
     * Setter for {@link SharedPromptGroupInterface#getSharedPromptGroupLocation()}.
     * 
     * @param sharedPromptGroupLocation the shared prompt group location.
     */
    public void setSharedPromptGroupLocation(String sharedPromptGroupLocation);

    /**
     * Sets the shared prompt location for the prompt group, obtaining the shared prompt through the given factory.
     * 
     * @param sharedPromptGroupLocation the shared prompt group location.
     * @param factory the factory to use for getting the prompt group.
     * @throws BackingStoreException if there is a backing store error.
     */
    public void setSharedPromptLocation(String sharedPromptGroupLocation, SharedPromptFactory factory)throws BackingStoreException  ;

    /**
     * Sets the label of the prompt group in the specified locale.
     * 
     * @param promptGroupLabel a prompt group label in the specified locale.
     * @param locale a locale in which the prompt group label is written.
     */
    @Override
    public void setPromptGroupLabel(String promptGroupLabel, Locale locale);

    /**
     * Sets the description of the prompt group in the specified locale.
     * 
     * @param description a prompt group description in the specified locale.
     * @param locale a locale in which the prompt group description is written.
     */
    @Override
    public void setPromptGroupDescription(String description, Locale locale);
}
