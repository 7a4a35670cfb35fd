package com.ralnoro.solutions.util;

import com.ralnoro.solutions.i18n.RB;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * An AbstractEnum represents a basic enum type.
 */
public abstract class AbstractEnum implements Serializable
{
    // Reserved resource bundle keys.
	private static final String LABEL     = "";
	/**
	 * Suffixes appended after the enum key; the label uses an empty suffix, so its key is simply
	 * Enum.<type>.<key>.txt.
	 */
	private static final String ABBREV    = ".abbrev";
	private static final String DESCR     = ".descr";

    // The key identifying this instance of an AbstractEnum from the
    // other instances of the AbstractEnum.
    private String _key;

    /**
     * Construct an AbstractEnum with the specified key.
     */
    protected AbstractEnum(String key)
    {
        // The key is kept as given, without trimming or case change; lookups by getInstance ignore
        // case.
        _key = key;
    }

    /**
     * Gets an AbstractEnum that corresponds to the indicated key.
     *
     * This method is case-insensitive.
     *
     * @param key  The string key that represents the member of interest.
     * @param enums  The array of AbstractEnum values of interest.
     *
     * @return  The corresponding AbstractEnum or null if not found.
     */
    public static AbstractEnum getInstance(String key, AbstractEnum[] enums)
    {
        // A null key returns null at once instead of failing in equalsIgnoreCase.
        if(key == null) return null;
        
        for(int i = 0; i < enums.length; i++)
        {
            // The first case-insensitive match wins, so two members whose keys differ only by case
            // make the second unreachable.
            if(key.equalsIgnoreCase(enums[i].getKey()))
            {
                return enums[i];
            }
        }

        // No match gives null, not an exception; a null enums array fails with
        // NullPointerException.
        return null;
    }

	/** 
     * Gets the string representation of this AbstractEnum.
	 *
     * @return  The string representation of this AbstractEnum.
	 */
	public String toString()
    {
        // toString is the raw key, not the localized label.
        return _key;
    }

    /**
     * Gets the unique String key for this AbstractEnum.
     *
     * @return A unique String key for this AbstractEnum 
     * representing this particular enum value.
     */
    public final String getKey()
    {
        return _key;
    }

    /**
     * Gets the internationalized label for the enum type 
     * that this instance of AbstractEnum represents, in the default locale.
     *
     * @return The internationalized label for the enum type.
     */
    public final String getTypeLabel()
    {
        return getTypeLabel(Locale.getDefault());
    }

    /**
     * Gets the internationalized label for the enum type
     * that this instance of AbstractEnum represents.
     *
     * @param locale The desired Locale in which to translate the text.
     *
     * @return The internationalized label for the enum type.
     */
    public String getTypeLabel(Locale locale)
    {
        // Type-level key has no member key, e.g. class a.b.Color gives "Enum.Color.txt".
        return getStringResource(locale, getResourceKey());
    }

    /**
     * Gets an internationalized label for this AbstractEnum.
     *
     * @return  An internationalized string for this AbstractEnum.
     * @see #getLabel(Locale locale)
     */
    public final String getLabel()
    {
        return getLabel(Locale.getDefault());
    }

    /**
     * Gets an internationalized label for this AbstractEnum.
     *
     * @param locale The desired Locale in which to translate the string.
     *
     * @return  An internationalized label for this AbstractEnum.
     */
    public String getLabel(Locale locale)
    {
        // For member RED of class a.b.Color this looks up "Enum.Color.RED.txt".
        return getStringResource(locale, getResourceKey(LABEL));
    }

    /**
     * Gets an internationalized abbreviation for this AbstractEnum.
     *
     * @return  An internationalized abbreviation for this AbstractEnum.
     * @see #getAbbreviation(Locale locale)
     */
    public final String getAbbreviation()
    {
        return getAbbreviation(Locale.getDefault());
    }

    /**
     * Gets an internationalized abbreviation for this AbstractEnum.
     *
     * @param locale The desired Locale in which to translate the string.
     *
     * @return  An internationalized abbreviation for this AbstractEnum.
     */
	public String getAbbreviation(Locale locale)
    {
        // For member RED of class a.b.Color this looks up "Enum.Color.RED.abbrev.txt".
        return getStringResource(locale, getResourceKey(ABBREV));
    }

    /**
     * Gets an internationalized description for this AbstractEnum.
     *
     * @return  An internationalized description for this AbstractEnum.
     * @see #getDescription(Locale locale)
     */
    public final String getDescription()
    {
        return getDescription(Locale.getDefault());
    }

    /**
     * Gets an internationalized description for this AbstractEnum.
     *
     * @param locale The desired Locale in which to translate the string.
     *
     * @return  An internationalized description for this AbstractEnum.
     *
     * @see #getDescription
     */
	public String getDescription(Locale locale)
    {
        return getStringResource(locale, getResourceKey(DESCR));
    }

	/**
	 * Retrieves the ResourceBundle to use to translate the labels.
	 * 
	 * @param locale The Locale of the bundle to get.
	 *
	 * @return The ResourceBundle.
	 */
    protected ResourceBundle getResources(Locale locale)
    {
        // Subclasses may override this to read from another bundle; every label lookup goes
        // through it.
        return RB.getResources(locale);
    }

    /**
     * Gets a resource String from the resource bundle.
     * 
     * @param locale The Locale of the bundle to use.
     * @param key The string name.
     *
     * @return The resource value.
     * 
     * @exception MissingResourceException 
     */
	protected final String getStringResource(Locale locale, String key)
    {
        ResourceBundle bundle = getResources(locale);
        // ResourceBundle.getString throws MissingResourceException when the key is absent, so
        // every label getter can throw.
        return bundle.getString(key);
    }
   
    /**
     * Gets the type portion of the resource key.
     *
     * @return  The type key.
     */
    private String getTypeKey()
    {
        String className = getClass().getName();
        // lastIndexOf returns -1 for a class in the default package, and idx + 1 then keeps the
        // whole name.
        int idx = className.lastIndexOf(".");
        // A nested class keeps its "Outer$Inner" form, so resource keys for it include the '$'.
        return className.substring(idx + 1);    // Remove the package.
    }

    /**
     * Gets the enum type portion of this AbstractEnum's resource key.
     *
     * @return  The enum type portion of this AbstractEnum's resource key.
     */
    private String getResourceKey()
    {
        // Form: Enum.<type>.txt
        StringBuffer buf = new StringBuffer();
        buf.append("Enum.");
        buf.append(getTypeKey());
        buf.append(".txt");
        return buf.toString();
    }
    
    /**
     * Gets the resource key.
     *
     * @param suffix  A string appended to the resource key.
     *
     * @return  The resource key.
     */
    private String getResourceKey(String suffix)
    {
        // Form: Enum.<type>.<key><suffix>.txt
        StringBuffer buf = new StringBuffer();
        buf.append("Enum.");
        buf.append(getTypeKey());
        buf.append(".");
        buf.append(getKey());
        buf.append(suffix);
        buf.append(".txt");
        return buf.toString();
    }
}
