package com.ralnoro.util;

import java.beans.PropertyEditorSupport;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base of the typesafe enumerations: each subclass has a fixed set of
 * constants, each with a name and an int value, linked in a list through
 * next from the subclass's first constant. The static helpers here search
 * such a list; the subclasses wrap them in typed get, getEnum and getIndex
 * methods.
 */
public abstract class Enum implements Serializable
{
    static final long serialVersionUID = 1L;

    private final String name;
    private final int value;

    /** The next constant of the list, or null for the last one. */
    protected Enum next;

    protected Enum(String name, int value)
    {
        this.name = name;
        this.value = value;
    }

    /**
     * @return the name of the constant
     */
    public String getName()
    {
        return name;
    }

    /**
     * @return the int value of the constant
     */
    public int getValue()
    {
        return value;
    }

    /**
     * @return the next constant of the list, or null
     */
    public abstract Enum getNextEnum();

    public String toString()
    {
        return name;
    }

    /**
     * @return the position of e in the list that starts with first, or -1
     */
    protected static int getIndex(Enum e, Enum first)
    {
        int index = 0;

        for (Enum i = first; i != null; i = i.getNextEnum())
        {
            // Matches by identity, not equals: a deserialized constant matches only once
            // readResolve has swapped it for the listed one.
            if (i == e)
            {
                return index;
            }

            index++;
        }

        return -1;
    }

    /**
     * @return the constant at position index of the list that starts with
     * first, or null
     */
    protected static Enum get(int index, Enum first)
    {
        // A negative index gives null at once. An index past the end runs off the list and also
        // gives null.
        if (index < 0)
        {
            return null;
        }

        Enum e = first;

        for (int i = 0; e != null && i < index; i++)
        {
            e = e.getNextEnum();
        }

        return e;
    }

    /**
     * @return the constant with the int value value in the list that starts
     * with first, or null
     */
    protected static Enum getEnum(int value, Enum first)
    {
        for (Enum e = first; e != null; e = e.getNextEnum())
        {
            // If two constants share a value, the first one in list order wins.
            if (e.value == value)
            {
                return e;
            }
        }

        return null;
    }

    /**
     * @return the constant with the name name (case ignored) in the list
     * that starts with first, or null
     */
    protected static Enum get(String name, Enum first)
    {
        // A null name matches nothing.
        if (name == null)
        {
            return null;
        }

        for (Enum e = first; e != null; e = e.getNextEnum())
        {
            // Case is ignored, and the first match in list order wins.
            if (e.name.equalsIgnoreCase(name))
            {
                return e;
            }
        }

        return null;
    }

    /**
     * A deserialized constant is replaced by the constant of the same value,
     * found through the subclass's static getEnum(int).
     */
    protected Object readResolve() throws ObjectStreamException
    {
        try
        {
            // Looked up by reflection on the runtime class, so each subclass needs a public static
            // getEnum(int). The two-argument helper here does not match.
            Method method = getClass().getMethod("getEnum", new Class[] { int.class });
            Object e = method.invoke(null, new Object[] { new Integer(value) });

            if (e != null)
            {
                return e;
            }
        }
        catch (Exception e)
        {
        }

        // Any failure, or a null result, keeps the deserialized object, which is then not
        // identical to the listed constant.
        return this;
    }

    /**
     * Property editor of an Enum subclass: shows the constants by their
     * localized names (resource key classKey() + name, the name itself when
     * there is no resource).
     */
    public static abstract class Editor extends PropertyEditorSupport
    {
        /**
         * @return the prefix of the resource keys of the names, such as "SortTypes."
         */
        public abstract String classKey();

        /**
         * @return the resource bundle holding the localized names, or null
         */
        public abstract ResourceBundle resources();

        /**
         * @return the first constant of the enumeration
         */
        public abstract Enum first();

        /**
         * @return the localized name of the constant
         */
        public String localizedName(Enum e)
        {
            ResourceBundle resources = resources();

            if (resources != null)
            {
                try
                {
                    // A missing key falls back to the plain name.
                    return resources.getString(classKey() + e.getName());
                }
                catch (MissingResourceException mre)
                {
                }
            }

            return e.getName();
        }

        public String[] getTags()
        {
            // The first pass only counts the constants, to size the array.
            int n = 0;

            for (Enum e = first(); e != null; e = e.getNextEnum())
            {
                n++;
            }

            String[] tags = new String[n];
            int i = 0;

            for (Enum e = first(); e != null; e = e.getNextEnum())
            {
                tags[i++] = localizedName(e);
            }

            return tags;
        }

        public String getAsText()
        {
            Object value = getValue();

            // Anything but an Enum, null included, has no text.
            return value instanceof Enum ? localizedName((Enum) value) : null;
        }

        public void setAsText(String text) throws IllegalArgumentException
        {
            for (Enum e = first(); e != null; e = e.getNextEnum())
            {
                // Accepts the localized name exactly, or the plain name with case ignored. A null
                // text matches nothing and is rejected below.
                if (localizedName(e).equals(text) || e.getName().equalsIgnoreCase(text))
                {
                    setValue(e);
                    return;
                }
            }

            throw new IllegalArgumentException(text);
        }

        public String getJavaInitializationString()
        {
            Object value = getValue();

            if (!(value instanceof Enum))
            {
                return "null";
            }

            // Nested class names carry '$' at runtime, so a.B$C becomes a.B.C. The string compiles
            // only if the class has a static field named like the constant.
            return value.getClass().getName().replace('$', '.') + "." + ((Enum) value).getName();
        }
    }
}
