package com.ralnoro.entities;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The descriptive part shared by attribute descriptors and attribute types: a name and, per
 * locale, a label, a description and icons, plus customizers per user interface context.
 * The maps are keyed by Locale; the null key holds the entry used for any other locale.
 */
public interface BaseAttributeDescriptorInterface
{
    String getName();

    void setName(String name);

    /**
     * @return the label for the locale, else the default label, else the name
     */
    String getLabel(Locale locale);

    void setLabel(Locale locale, String label);

    /**
     * Keyed like the other locale maps: the null key holds the label used for locales that have
     * none of their own.
     */
    Map getLabels();

    /**
     * @return the description for the locale, else the default description, else the label
     */
    String getDescription(Locale locale);

    /**
     * A descriptor with only a name set reports that name as its label and as its description,
     * through the fallbacks above.
     */
    void setDescription(Locale locale, String description);

    Map getDescriptions();

    /**
     * @param type the kind of user interface
     * @return the class name of the customizer for it, or null
     */
    String getCustomizer(String type);

    void setCustomizer(String type, String customizerName);

    Map getAttributeCustomizers();

    List getAttributeCustomizerContexts();

    String getConfigurationXML();

    void setConfigurationXML(String configurationXML);

    String getSmallIconURL(Locale locale);

    void setSmallIconURL(Locale locale, String smallIconURL);

    Map getSmallIconURLs();

    String getLargeIconURL(Locale locale);

    void setLargeIconURL(Locale locale, String largeIconURL);

    Map getLargeIconURLs();
}
