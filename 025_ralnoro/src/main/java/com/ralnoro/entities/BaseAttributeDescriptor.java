package com.ralnoro.entities;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An implementation of the BaseAttributeDescriptorInterface interface.  This objects
 * contains the descriptive strings for a Base Entity Attribute.
 * <p>
 * This default implementation is stateful.
 * <p>
 */
public class BaseAttributeDescriptor implements Serializable, BaseAttributeDescriptorInterface
{

	/**
	 * This should match the version number used in the serialized forms
	 */
	final static long serialVersionUID = 4233132649438731517L;

    private String name;
    private String configurationXML;

    //---- the locale information (mappings with the locale -> label string)
    private Map labelMappings;
    /**
     * Each map is keyed by Locale, with a null key holding the default entry; all are created on
     * first write.
     */
    private Map descriptionMappings;
    private Map customizerMappings;
    private Map smallIconURLMappings;
    private Map largeIconURLMappings;

    /**
     * Creates a new <code>BaseAttributeDescriptor</code> instance with a name set to null
     */
    public BaseAttributeDescriptor()
    {
        this(null);
    }

    /**
     * Creates a new <code>BaseAttributeDescriptor</code> instance.
     * @param name the name of the BaseAttributeDescriptor
     */
    public BaseAttributeDescriptor(String name)
    {
        if (name != null)
        {
            setName(name);
        }
    }

    /**
     * {@inheritDoc}
     */
     public String getName()
     {
         return name;
     }

    /**
     * {@inheritDoc}
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel(Locale locale)
    {
        // Lookup order is exact locale, then the null-key default, then the name; there is no
        // fallback from a country locale to its language.
        if(labelMappings != null)
        {
            // first, look for the entry for the passed-in locale
            if (labelMappings.containsKey(locale))
            {
                return (String) labelMappings.get(locale);
            }
            // next, look for a default entry
            else if (labelMappings.containsKey(null))
            {
                return (String) labelMappings.get(null);
            }
        // finally, punt to getName
            else
            {
                return getName();
            }
        }
        else
        {
            // use the name
            return getName();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setLabel(Locale locale, String label)
    {
        getLabels().put(locale, label);
    }

    /**
     * {@inheritDoc}
     */
    public Map getLabels()
    {
        if (labelMappings == null)
        {
        labelMappings = EntityUtil.newMap();
        }
        return labelMappings;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription(Locale locale)
    {
        // Descriptions fall back to the label, and so on to the name, never returning null while
        // the name is set.
        if(descriptionMappings != null)
        {
            // first, look for the entry for the passed-in locale
            if (descriptionMappings.containsKey(locale))
            {
                return (String) descriptionMappings.get(locale);
            }
            // next, look for a default entry
            else if (descriptionMappings.containsKey(null))
            {
                return (String) descriptionMappings.get(null);
            }
        // finally, punt to getLabel
            else
            {
                return getLabel(locale);
            }
        }
        else
        {
            // use the label
            return getLabel(locale);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setDescription(Locale locale, String description)
    {
        getDescriptions().put(locale, description);
    }

    /**
     * {@inheritDoc}
     */
    public Map getDescriptions()
    {
        if (descriptionMappings == null)
        {
            descriptionMappings = EntityUtil.newMap();
        }
        return descriptionMappings;
    }

    /**
     * {@inheritDoc}
     */
    public String getCustomizer(String type)
    {
        if(customizerMappings != null)
            return (String)customizerMappings.get(type);

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public void setCustomizer(String type, String customizerName)
    {
        getAttributeCustomizers().put(type, customizerName);
    }

    /**
     * {@inheritDoc}
     */
    public Map getAttributeCustomizers()
    {
        if (customizerMappings == null)
        {
            customizerMappings = EntityUtil.newMap();
        }
        return customizerMappings;
    }

    /**
     * {@inheritDoc}
     */
    public List getAttributeCustomizerContexts()
    {
        java.util.ArrayList customizerContexts = new java.util.ArrayList();

        if(customizerMappings != null)
        {
            java.util.Iterator iter = customizerMappings.keySet().iterator();
            String contextType = null;

            while(iter.hasNext())
            {
                contextType = (String)iter.next();
                customizerContexts.add(contextType);
            }
            return customizerContexts;
        }

        return customizerContexts;
    }

    /**
     * {@inheritDoc}
     */
    public String getConfigurationXML()
    {
        return configurationXML;
    }

    /**
     * {@inheritDoc}
     */
    public void setConfigurationXML(String configurationXML)
    {
        this.configurationXML = configurationXML;
    }

    public String getSmallIconURL(Locale locale)
    {
        // Unlike labels, icons have no name fallback: with neither the locale nor a default entry
        // this returns null.
        if (smallIconURLMappings != null)
        {
            // first, look for the entry for the passed-in locale
            if(smallIconURLMappings.containsKey(locale))
            {
                return (String)smallIconURLMappings.get(locale);
            }
            // finally, punt and look in the default locale
            return (String)smallIconURLMappings.get(null);
        }
        else
        {
            return null;
        }
    }

    public void setSmallIconURL(Locale locale, String smallIconURL)
    {
        getSmallIconURLs().put(locale, smallIconURL);
    }

    public Map getSmallIconURLs() {
        if (smallIconURLMappings == null)
        {
            smallIconURLMappings = EntityUtil.newMap();
        }
        return smallIconURLMappings;
    }

    public String getLargeIconURL(Locale locale)
    {
        if (largeIconURLMappings != null)
        {
            // first, look for the entry for the passed-in locale
            if(largeIconURLMappings.containsKey(locale))
            {
                return (String)largeIconURLMappings.get(locale);
            }
            // finally, punt and look in the default locale
            return (String)largeIconURLMappings.get(null);
        }
        else
        {
            return null;
        }
    }

    public void setLargeIconURL(Locale locale, String largeIconURL)
    {
        getLargeIconURLs().put(locale, largeIconURL);
    }

    public Map getLargeIconURLs() {
        if (largeIconURLMappings == null)
        {
            largeIconURLMappings = EntityUtil.newMap();
        }
        return largeIconURLMappings;
    }

}
