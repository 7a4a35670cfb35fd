package com.ralnoro.framework.commons;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * An AbstractEnum represents a basic enum type: a fixed set of instances, each identified by
 * a String key, with labels, abbreviations and descriptions read from a resource bundle.
 * <p>
 * Resource keys are <code>Enum.&lt;type&gt;.&lt;key&gt;.txt</code> for the label,
 * <code>Enum.&lt;type&gt;.&lt;key&gt;.abbrev.txt</code> for the abbreviation and
 * <code>Enum.&lt;type&gt;.&lt;key&gt;.descr.txt</code> for the description, where
 * <i>type</i> is the simple class name; <code>Enum.&lt;type&gt;.txt</code> is the type label.
 */
public abstract class AbstractEnum implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The bundle used when a subclass does not name one. */
    public static final String DEFAULT_BUNDLE = "com.ralnoro.framework.commons.i18n.AppResources";

    /**
     * An empty suffix, so a label key has no part between the member key and ".txt".
     */
    private static final String LABEL = "";
    private static final String ABBREV = ".abbrev";
    private static final String DESCR = ".descr";

    /**
     * Final; equals is not overridden here, so members compare by identity unless a subclass says
     * otherwise.
     */
    private final String _key;
    /**
     * Not final: setBundle changes which bundle every later lookup of this member reads.
     */
    private String _bundle = DEFAULT_BUNDLE;

    /**
     * Constructs an AbstractEnum with the specified key.
     *
     * @param key The key identifying this instance among the others of its type.
     */
    protected AbstractEnum(String key) {
        _key = key;
    }

    /**
     * Gets the AbstractEnum of the array whose key matches, ignoring case.
     *
     * @param key The key of the member of interest.
     * @param enums The members to search.
     * @return The first matching member, or null if the key is null or not found.
     */
    public static AbstractEnum getInstance(String key, AbstractEnum[] enums) {
        // A null key or array gives null rather than an exception, and null elements in the array
        // are skipped.
        if (key == null || enums == null) {
            return null;
        }
        for (int i = 0; i < enums.length; i++) {
            // Matching ignores case, so when two members differ only in case the earlier one in
            // the array wins.
            if (enums[i] != null && key.equalsIgnoreCase(enums[i].getKey())) {
                return enums[i];
            }
        }
        return null;
    }

    /**
     * Gets the unique String key of this AbstractEnum.
     *
     * @return The key.
     */
    public final String getKey() {
        return _key;
    }

    /**
     * Sets the base name of the resource bundle the labels are read from.
     *
     * @param bundle A resource bundle base name.
     */
    protected final void setBundle(String bundle) {
        _bundle = bundle;
    }

    /**
     * Gets the base name of the resource bundle the labels are read from.
     *
     * @return The bundle base name.
     */
    public final String getBundle() {
        return _bundle;
    }

    /**
     * Gets the label of the enum type in the default locale.
     *
     * @return The type label.
     */
    public final String getTypeLabel() {
        // The final no-locale getters delegate to the overridable locale versions, so overriding
        // one of those changes both.
        return getTypeLabel(Locale.getDefault());
    }

    /**
     * Gets the label of the enum type.
     *
     * @param locale The locale.
     * @return The type label, read from <code>Enum.&lt;type&gt;.txt</code>.
     */
    public String getTypeLabel(Locale locale) {
        return getStringResource(locale, "Enum." + getTypeKey() + ".txt");
    }

    /**
     * Gets the label of this member in the default locale.
     *
     * @return The label.
     */
    public final String getLabel() {
        return getLabel(Locale.getDefault());
    }

    /**
     * Gets the label of this member.
     *
     * @param locale The locale.
     * @return The label.
     */
    public String getLabel(Locale locale) {
        return getStringResource(locale, getMemberKey(LABEL));
    }

    /**
     * Gets the abbreviation of this member in the default locale.
     *
     * @return The abbreviation.
     */
    public final String getAbbreviation() {
        return getAbbreviation(Locale.getDefault());
    }

    /**
     * Gets the abbreviation of this member.
     *
     * @param locale The locale.
     * @return The abbreviation.
     */
    public String getAbbreviation(Locale locale) {
        return getStringResource(locale, getMemberKey(ABBREV));
    }

    /**
     * Gets the description of this member in the default locale.
     *
     * @return The description.
     */
    public final String getDescription() {
        return getDescription(Locale.getDefault());
    }

    /**
     * Gets the description of this member.
     *
     * @param locale The locale.
     * @return The description.
     */
    public String getDescription(Locale locale) {
        return getStringResource(locale, getMemberKey(DESCR));
    }

    /**
     * Gets the resource bundle the labels are read from.
     *
     * @param locale The locale of the bundle.
     * @return The bundle.
     */
    protected ResourceBundle getResources(Locale locale) {
        // A null locale falls back to the JVM default; ResourceBundle.getBundle throws
        // MissingResourceException when no bundle of that name exists.
        return ResourceBundle.getBundle(_bundle, (locale == null) ? Locale.getDefault() : locale);
    }

    /**
     * Gets a string of the resource bundle.
     *
     * @param locale The locale of the bundle.
     * @param key The resource key.
     * @return The resource value.
     * @throws java.util.MissingResourceException if the bundle or key is missing
     */
    protected final String getStringResource(Locale locale, String key) {
        // getString also throws ClassCastException when the value under the key is not a String.
        return getResources(locale).getString(key);
    }

    /**
     * The key itself.
     */
    public String toString() {
        // Returns the key, not the localised label.
        return _key;
    }

    /**
     * getName keeps '$' for nested classes, so a member created as an anonymous subclass of Color
     * gets "Color$1" as its type key, and its labels are looked up under that.
     */
    private String getTypeKey() {
        String className = getClass().getName();
        // In the default package lastIndexOf gives -1, so the whole name is used.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    private String getMemberKey(String suffix) {
        // Example: class a.b.Color, key "RED": label "Enum.Color.RED.txt", abbreviation
        // "Enum.Color.RED.abbrev.txt", description "Enum.Color.RED.descr.txt".
        StringBuffer buf = new StringBuffer("Enum.");
        buf.append(getTypeKey()).append('.').append(getKey()).append(suffix).append(".txt");
        return buf.toString();
    }
}
