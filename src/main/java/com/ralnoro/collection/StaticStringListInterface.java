package com.ralnoro.collection;

/**
 * A read-only ordered list of strings, read by index from 0 to
 * count() - 1.
 * @see StringListInterface
 * @see StaticStringList
 */
public interface StaticStringListInterface extends StaticCollectionInterface
{
    /**
     * @param list another list
     * @return true if it holds equal strings in the same order
     */
    public boolean equals(StaticStringListInterface list);

    /**
     * @param item the string looked for
     * @param startIndex the index the search starts at
     * @return the index of the first equal string at or after startIndex, or -1
     */
    public int getIndex(String item, int startIndex);

    /**
     * @param item the string looked for
     * @param startIndex the index the search starts at, going backwards
     * @return the index of the last equal string at or before startIndex, or -1
     */
    public int getLastIndex(String item, int startIndex);

    /**
     * @param index the index
     * @return the string at the index
     */
    public String getString(int index);

    /**
     * @return the strings, in order, in an array of their own
     */
    public String[] getStringItems();

    /**
     * @param start the index of the first string
     * @param last one past the index of the last string (-1 for the end)
     * @return a list of the strings in the range
     */
    public StaticStringListInterface getStringItems(int start, int last);
}
