package com.ralnoro.collection;

import com.ralnoro.util.StringComparator;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.StringListInterfaceToStringTransform;
import com.ralnoro.util.transforms.StringToStringListInterfaceTransform;
import com.ralnoro.util.transforms.TransformException;

import java.util.Enumeration;

/**
 * An ordered collection of strings. It can be made from an array, from
 * another list, or by parsing a delimited string (items may be quoted), and
 * gives its strings back as an array.
 */
public class StringCollection extends OrderedCollection implements StringListInterface, StringCollectionInterface
{
    static final long serialVersionUID = 1L;

    /**
     * Creates an empty collection.
     */
    public StringCollection()
    {
        super();
    }

    /**
     * @param items the strings, in order; null gives an empty collection
     */
    public StringCollection(String[] items)
    {
        super();
        if (items != null)
            for (int i = 0; i < items.length; i++)
                super.add(items[i]);
    }

    /**
     * @param items the strings, in order; null gives an empty collection
     */
    public StringCollection(StaticStringListInterface items)
    {
        // The strings are copied through an array of their own, so later changes to the source
        // list do not reach this collection.
        this(items == null ? null : items.getStringItems());
    }

    /**
     * Parses a list string delimited by the default list delimiter.
     * @param items the list string
     * @exception IllegalArgumentException if the string is not a well formed list
     */
    public StringCollection(String items)
    {
        this(items, Util.getListDelimiterChar());
    }

    /**
     * Parses a list string.
     * @param items the list string
     * @param delimiter the character between the items
     * @exception IllegalArgumentException if the string is not a well formed list
     */
    public StringCollection(String items, char delimiter)
    {
        super();
        if (items != null)
        {
            try
            {
                // The transform adds the parsed items to this collection directly.
                StringToStringListInterfaceTransform.transform(this, items, delimiter);
            }
            catch (TransformException te)
            {
                // Only the message is kept: a malformed list surfaces as IllegalArgumentException,
                // as the constructor documents.
                throw new IllegalArgumentException(te.getMessage());
            }
        }
    }

    public void add(String item)
    {
        super.add(item);
    }

    public void add(String item, int index)
    {
        super.add(item, index);
    }

    /**
     * Compares as string lists; picks this form where a StringCollection would match both the
     * string list and the ordered collection forms.
     */
    public boolean equals(StringCollection list)
    {
        return equals((StaticStringListInterface) list);
    }

    public synchronized boolean equals(StaticStringListInterface list)
    {
        if (list == null)
            return false;
        if (list == this)
            return true;
        int count = count();
        // Lists of different length are never equal, and this is settled before any string is
        // read.
        if (count != list.count())
            return false;
        for (int i = 0; i < count; i++)
        {
            String s = getString(i);
            String t = list.getString(i);
            // Null-safe: two nulls at the same index count as equal, and a null never equals a
            // string.
            if (s == null ? t != null : !s.equals(t))
                return false;
        }
        return true;
    }

    public int getIndex(String item, int startIndex)
    {
        // The cast selects the inherited Object form; without it this call would resolve to this
        // method again and recurse forever.
        return super.getIndex((Object) item, startIndex);
    }

    public int getLastIndex(String item, int startIndex)
    {
        // Cast for the same reason as in getIndex: it selects the inherited form instead of
        // calling itself.
        return super.getLastIndex((Object) item, startIndex);
    }

    public String getString(int index)
    {
        return (String) get(index);
    }

    public void setString(int index, String item)
    {
        set(index, item);
    }

    public String removeStringAt(int index)
    {
        return (String) removeAt(index);
    }

    public synchronized String[] getStringItems()
    {
        // Synchronized, so the count and the reads see one state of the collection. Each cast
        // assumes only strings were stored.
        int count = count();
        String[] items = new String[count];
        for (int i = 0; i < count; i++)
            items[i] = (String) get(i);
        return items;
    }

    public synchronized StaticStringListInterface getStringItems(int start, int last)
    {
        // The result is a new collection holding the strings of the range, not a view; the range
        // rules are those of getItems(start, last).
        StringCollection items = new StringCollection();
        for (Enumeration e = getItems(start, last); e.hasMoreElements(); )
            items.add((String) e.nextElement());
        return items;
    }

    /**
     * @return the strings, in order, in an array of their own
     */
    public String[] toStringArray()
    {
        return getStringItems();
    }

    /**
     * Sorts the strings by the rules of the default locale.
     * @param ascending true for ascending order, false for descending
     */
    public void sort(boolean ascending)
    {
        sort(new StringComparator(ascending));
    }

    public String toString()
    {
        // Uses the shared default transform, so the delimiter and quoting are those of that
        // instance.
        return (String) StringListInterfaceToStringTransform.defaultInstance.transform(this);
    }
}
