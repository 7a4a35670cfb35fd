package com.ralnoro.collection.hlist;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A hierarchical list: an ordered list of items (strings, numbers, arrays
 * and nested lists), each with an optional name, as exchanged with a
 * server. Items are read by index (from 0) or by name; names are matched
 * without regard to case unless the list has the HONORCASE attribute.
 * <p>
 * Stream layout of a list: the list attributes (int), the item count
 * (int), then each item (see HListItem). A root list written with a
 * version and encoding (write(stream, version, encoding)) is preceded by
 * the version (int); read(stream, encoding) reads it back.
 */
public class HList implements HListInterface, Cloneable
{
    static final long serialVersionUID = 1L;

    /**
     * Shared id counter, only changed through the synchronized nextId, so no two lists get the
     * same id in one JVM while the int does not wrap.
     */
    private static int lastId = 0;

    /**
     * Transient, so the id is not kept across serialization; readObject and clone each draw a new
     * one.
     */
    private transient int id;
    /**
     * Holds HListItem objects only. clone gives the copy a Vector of its own, so two lists never
     * share it.
     */
    private Vector items = new Vector();
    /**
     * Bit flags of HListAttributes. HONORCASE makes name matching case-sensitive.
     */
    private int attributes;

    /**
     * Creates an empty list.
     */
    public HList()
    {
        id = nextId();
    }

    /**
     * Reads a list written with write(DataOutputStream) (the version 1 layout).
     * @param stream the stream
     * @exception IOException if the stream cannot be read or holds an unknown item
     */
    public HList(DataInputStream stream) throws IOException
    {
        this();
        // Version 1 layout: no version int and no StreamEnv. Fields are read in the order
        // write(DataOutputStream) writes them.
        attributes = stream.readInt();
        // The count comes from the stream; a negative count reads no items.
        int n = stream.readInt();
        for (int i = 0; i < n; i++)
            items.addElement(HListItem.newFromStream(stream));
    }

    /**
     * Reads a list (without the version) written with write(DataOutputStream, StreamEnv).
     * @param stream the stream
     * @param env the version and encoding of the stream, and its shared strings
     * @exception IOException if the stream cannot be read or holds an unknown item
     */
    public HList(DataInputStream stream, StreamEnv env) throws IOException
    {
        this();
        readBody(stream, env);
    }

    private static synchronized int nextId()
    {
        return ++lastId;
    }

    /**
     * @param string a string
     * @return the one shared instance of an equal string
     */
    public static String intern(String string)
    {
        // Null passes through unchanged.
        return string == null ? null : string.intern();
    }

    /**
     * @param list a list
     * @return the values of its items as strings (null for a null value), in order
     */
    public static String[] toStringArray(HListInterface list)
    {
        String[] strings = new String[list.count()];
        for (int i = 0; i < strings.length; i++)
            strings[i] = list.getString(i);
        return strings;
    }

    public int getId()
    {
        return id;
    }

    public synchronized int count()
    {
        return items.size();
    }

    /**
     * @return an enumeration of the items (HListItem objects)
     */
    public synchronized Enumeration getItems()
    {
        // Enumerates a copy of the Vector, so items added or removed during the enumeration do not
        // affect it. The items themselves are shared.
        return ((Vector) items.clone()).elements();
    }

    /**
     * @return the values of the items (strings, Doubles, arrays, lists), in order
     */
    public synchronized Object[] toArray()
    {
        Object[] values = new Object[items.size()];
        for (int i = 0; i < values.length; i++)
            values[i] = getItem(i).toObject();
        return values;
    }

    public synchronized HListItem getItem(int index)
    {
        return (HListItem) items.elementAt(index);
    }

    /**
     * @return the first item with the name, or null if there is none
     */
    public synchronized HListItem getItem(String name)
    {
        return getAt(name, 1, 0);
    }

    /**
     * @return the first item with the name, or null if there is none
     */
    public HListItem getAt(String name)
    {
        return getAt(name, 1, 0);
    }

    /**
     * @param name the name
     * @param occurrence which item of that name (1 for the first)
     * @param startIndex the index the search starts at
     * @return the item, or null if there is none
     */
    public synchronized HListItem getAt(String name, int occurrence, int startIndex)
    {
        int index = find(name, occurrence, startIndex);
        return index < 0 ? null : getItem(index);
    }

    /**
     * @param name the name
     * @param occurrence which item of that name (1 for the first)
     * @param startIndex the index the search starts at
     * @return true if the list has such an item
     */
    public boolean itemExists(String name, int occurrence, int startIndex)
    {
        return find(name, occurrence, startIndex) >= 0;
    }

    private boolean sameName(String itemName, String name)
    {
        // A null name matches only an item without a name, and the reverse.
        if (itemName == null || name == null)
            return itemName == name;
        // Case counts only when the HONORCASE bit is set; by default "Name" and "NAME" match.
        if ((attributes & HListAttributes.HONORCASE.getValue()) != 0)
            return itemName.equals(name);
        return itemName.equalsIgnoreCase(name);
    }

    /**
     * @param name the name
     * @param occurrence which item of that name (1 for the first)
     * @param startIndex the index the search starts at
     * @return the index of the item, or -1 if there is none
     */
    public synchronized int find(String name, int occurrence, int startIndex)
    {
        int found = 0;
        // A negative start is treated as 0, and a start at or past the end finds nothing.
        for (int i = Math.max(startIndex, 0); i < items.size(); i++)
        {
            // found counts only matching names, so occurrence 2 gives the second match at or after
            // startIndex. An occurrence of 0 or less gives the first match.
            if (sameName(getItem(i).getName(), name) && ++found >= occurrence)
                return i;
        }
        return -1;
    }

    /**
     * The by-name getters throw here when no item has the name, instead of returning null.
     */
    private int indexOf(String name)
    {
        int index = find(name, 1, 0);
        if (index < 0)
            throw new NoSuchElementException(name);
        return index;
    }

    public synchronized String getName(int index)
    {
        return getItem(index).getName();
    }

    public synchronized void setName(String name, int index)
    {
        getItem(index).setName(name);
    }

    /**
     * @return the value of the item as a string (the text of a string item,
     * the number of a numeric item), or null for a null value
     */
    public synchronized String getString(int index)
    {
        HListItem item = getItem(index);
        if (item instanceof StringItem)
            return ((StringItem) item).getValue();
        // Other items go through toObject; a numeric item gives its Double text, e.g. "3.0" for 3.
        Object value = item.toObject();
        return value == null ? null : value.toString();
    }

    /**
     * @exception NoSuchElementException if no item has the name
     */
    public synchronized String getString(String name)
    {
        return getString(indexOf(name));
    }

    /**
     * @return the value of a numeric item, or the number a string item holds
     * @exception ClassCastException if the item is neither
     */
    public synchronized double getDouble(int index)
    {
        HListItem item = getItem(index);
        if (item instanceof DoubleItem)
            return ((DoubleItem) item).getValue();
        if (item instanceof StringItem)
            return Double.parseDouble(((StringItem) item).getValue().trim());
        throw new ClassCastException(item.getClass().getName());
    }

    /**
     * @exception NoSuchElementException if no item has the name
     */
    public synchronized double getDouble(String name)
    {
        return getDouble(indexOf(name));
    }

    /**
     * @return the list held by the item, or null if it holds none
     */
    public synchronized HListInterface getList(int index)
    {
        HListItem item = getItem(index);
        // Null instead of an exception when the item holds no list.
        return (item instanceof ListItem) ? ((ListItem) item).getValue() : null;
    }

    /**
     * @return the list held by the first item with the name, or null if it
     * holds none or no item has the name
     */
    public synchronized HListInterface getList(String name)
    {
        int index = find(name, 1, 0);
        return index < 0 ? null : getList(index);
    }

    public synchronized void add(HListItem item)
    {
        items.addElement(item);
    }

    /**
     * Inserts an item.
     * @param item the item
     * @param index the index it goes to; -1 (or count()) for the end
     */
    public synchronized void add(HListItem item, int index)
    {
        // Any negative index, or one at or past the end, appends; with 3 items, index 3 and -1
        // both add at the end.
        if (index < 0 || index >= items.size())
            items.addElement(item);
        else
            items.insertElementAt(item, index);
    }

    public void addItem(HListItem item)
    {
        add(item);
    }

    public synchronized void addItems(Enumeration newItems)
    {
        while (newItems.hasMoreElements())
            add((HListItem) newItems.nextElement());
    }

    public void addItem(String value, int index, String name)
    {
        add(new StringItem(value, name), index);
    }

    public void addItem(HListInterface value, int index, String name)
    {
        add(new ListItem(value, name), index);
    }

    /**
     * Inserts a numeric item.
     * @param value the number
     * @param index the index it goes to; -1 for the end
     * @param name the name, or null
     */
    public void addItem(double value, int index, String name)
    {
        add(new DoubleItem(value, name), index);
    }

    private void replace(int index, HListItem item)
    {
        HListItem old = getItem(index);
        // The new item takes over the name and item attributes of the one it replaces, so setItem
        // by index changes only the value.
        item.setName(old.getName());
        item.attributes = old.attributes;
        items.setElementAt(item, index);
    }

    public synchronized void setItem(int index, String value)
    {
        replace(index, new StringItem(value));
    }

    public synchronized void setItem(int index, HListInterface value)
    {
        replace(index, new ListItem(value));
    }

    /**
     * Replaces the value of a numeric item.
     */
    public synchronized void setItem(int index, double value)
    {
        replace(index, new DoubleItem(value));
    }

    /**
     * Sets the value of the first item with the name, or adds a named item at the end.
     */
    public synchronized void setItem(String name, String value)
    {
        // Only the first item with the name is changed, and later ones keep their values. With no
        // such item, a new named item goes at the end.
        int index = find(name, 1, 0);
        if (index < 0)
            add(new StringItem(value, name));
        else
            setItem(index, value);
    }

    public synchronized void setItem(String name, double value)
    {
        int index = find(name, 1, 0);
        if (index < 0)
            add(new DoubleItem(value, name));
        else
            setItem(index, value);
    }

    public synchronized void setItem(String name, HListInterface value)
    {
        int index = find(name, 1, 0);
        if (index < 0)
            add(new ListItem(value, name));
        else
            setItem(index, value);
    }

    /**
     * Removes the first item with the name; nothing is done if there is none.
     */
    public synchronized void removeAt(String name)
    {
        int index = find(name, 1, 0);
        if (index >= 0)
            items.removeElementAt(index);
    }

    /**
     * Removes the item at an index.
     * @return the item removed
     */
    public synchronized HListItem removeAt(int index)
    {
        // Read before removal so the removed item can be returned. An index out of range throws
        // before anything changes.
        HListItem item = getItem(index);
        items.removeElementAt(index);
        return item;
    }

    public synchronized void removeAll()
    {
        items.removeAllElements();
    }

    /**
     * Sets or clears an attribute of the list (HONORCASE makes names match with case).
     */
    public synchronized void setAttribute(HListAttributes attr, boolean state)
    {
        if (state)
            attributes |= attr.getValue();
        else
            attributes &= ~attr.getValue();
    }

    /**
     * @return true if the list has the attribute
     */
    public synchronized boolean hasAttribute(HListAttributes attr)
    {
        return (attributes & attr.getValue()) != 0;
    }

    /**
     * Reads the contents of a root list written with write(stream, version,
     * encoding), replacing the items of this list.
     * @param stream the stream
     * @param encoding the encoding of the strings, or null for UTF8
     * @exception IOException if the stream cannot be read or holds an unknown item
     */
    public void read(DataInputStream stream, String encoding) throws IOException
    {
        // The version comes before the body and picks the StreamEnv the body is read with.
        int version = stream.readInt();
        StreamEnv env = StreamEnv.getInstance(version, encoding);
        try
        {
            readBody(stream, env);
        }
        finally
        {
            // Returned in finally, so every getInstance is matched by a returnInstance even when
            // reading fails.
            StreamEnv.returnInstance(env);
        }
    }

    private synchronized void readBody(DataInputStream stream, StreamEnv env) throws IOException
    {
        // The old items are dropped first; if reading fails midway, the list holds only the items
        // read so far.
        items.removeAllElements();
        attributes = stream.readInt();
        int n = stream.readInt();
        for (int i = 0; i < n; i++)
            items.addElement(HListItem.newFromStream(stream, env));
    }

    /**
     * Writes the list in the version 1 layout, read back by HList(DataInputStream).
     */
    public synchronized void write(DataOutputStream stream) throws IOException
    {
        // Attributes, count, then items: both readers expect exactly this order.
        stream.writeInt(attributes);
        stream.writeInt(items.size());
        for (int i = 0; i < items.size(); i++)
            getItem(i).write(stream);
    }

    /**
     * Writes the list (without the version), read back by HList(DataInputStream, StreamEnv).
     */
    public synchronized void write(DataOutputStream stream, StreamEnv env) throws IOException
    {
        stream.writeInt(attributes);
        stream.writeInt(items.size());
        for (int i = 0; i < items.size(); i++)
            getItem(i).write(stream, env);
    }

    /**
     * Writes the list as a root list: the version, then the list; read back by read(stream, encoding).
     * @param stream the stream
     * @param version the stream version (1 to 3)
     * @param encoding the encoding of the strings, or null for UTF8
     * @exception IOException if the stream cannot be written or the version is unknown
     */
    public void write(DataOutputStream stream, int version, String encoding) throws IOException
    {
        StreamEnv env = StreamEnv.getInstance(version, encoding);
        try
        {
            // The version is written outside the body so read(stream, encoding) can read it before
            // choosing the env.
            stream.writeInt(version);
            write(stream, env);
        }
        finally
        {
            StreamEnv.returnInstance(env);
        }
    }

    public synchronized boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof HList))
            return false;
        HList list = (HList) other;
        if (list.count() != items.size())
            return false;
        for (int i = 0; i < items.size(); i++)
        {
            HListItem a = getItem(i);
            HListItem b = list.getItem(i);
            // Names are compared with case here, whatever HONORCASE says. The list attributes take
            // no part in equality.
            if (!a.equals(b) || (a.getName() == null ? b.getName() != null : !a.getName().equals(b.getName())))
                return false;
        }
        return true;
    }

    public synchronized int hashCode()
    {
        // Only the size is hashed. Equal lists always have equal sizes, so the hashCode contract
        // holds, but lists of one size collide.
        return items.size();
    }

    /**
     * @return a copy of the list, holding copies of the items (a nested list is shared)
     */
    public synchronized Object clone() throws CloneNotSupportedException
    {
        // super.clone copies attributes. The id and the Vector are then replaced, so the clone
        // shares neither.
        HList clone = (HList) super.clone();
        clone.id = nextId();
        clone.items = new Vector(items.size());
        for (int i = 0; i < items.size(); i++)
            clone.items.addElement(getItem(i).clone());
        return clone;
    }

    private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
        // Ids are not serialized, so a deserialized list draws a fresh one.
        id = nextId();
    }

    public synchronized String toString()
    {
        StringBuffer sb = new StringBuffer("(");
        for (int i = 0; i < items.size(); i++)
        {
            if (i > 0)
                sb.append(' ');
            sb.append(getItem(i));
        }
        // The id is appended, so two equal lists still print differently.
        return sb.append(")[").append(id).append(']').toString();
    }
}
