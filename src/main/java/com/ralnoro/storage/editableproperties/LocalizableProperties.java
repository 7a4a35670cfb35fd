package com.ralnoro.storage.editableproperties;

/**
 * Implemented by objects whose names, descriptions and other text can be
 * translated. Localization gathers the translatable values as a PropertyList;
 * the translated values come back as a PropertyMap.
 */
public interface LocalizableProperties
{
    /**
     * Gathers the localizable properties of this object.
     *
     * @return the localizable properties
     * @throws UnexpectedLocalizationException if the properties could not be read
     */
    public PropertyList getLocalizableProperties()
            throws UnexpectedLocalizationException;

    /**
     * Stores the localized values back into this object.
     *
     * @param map the localized values, keyed by property name
     * @throws UnexpectedLocalizationException if the properties could not be stored
     */
    public void setLocalizableProperties(PropertyMap map)
            throws UnexpectedLocalizationException;
}
