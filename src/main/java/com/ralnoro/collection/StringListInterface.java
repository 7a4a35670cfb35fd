package com.ralnoro.collection;

/**
 * An ordered list of strings that can be changed.
 * @see StringCollection
 */
public interface StringListInterface extends StaticStringListInterface, CollectionInterface
{
    /**
     * Adds a string at the end.
     * @param item the string, may be null
     */
    public void add(String item);

    /**
     * Inserts a string.
     * @param item the string, may be null
     * @param index the index it goes to
     */
    public void add(String item, int index);

    /**
     * Replaces the string at an index.
     * @param index the index
     * @param item the new string
     */
    public void setString(int index, String item);

    /**
     * Removes the string at an index.
     * @param index the index
     * @return the string removed
     */
    public String removeStringAt(int index);

    /**
     * Redeclared public so a StringListInterface reference can be cloned directly.
     */
    public Object clone() throws CloneNotSupportedException;
}
