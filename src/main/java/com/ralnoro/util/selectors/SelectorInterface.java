package com.ralnoro.util.selectors;

/**
 * Selects one value of a collection (an array, a vector, a dictionary, a
 * table, ...) by a key: the index, the key of a dictionary, the name of a
 * column. The selected value follows changes of the key and of the
 * collection; listeners are told of "collection", "key" and "value"
 * property changes.
 */
public interface SelectorInterface
{
    /**
     * @return the collection the value is selected from
     */
    public Object getCollection();

    /**
     * @param collection the collection the value is selected from
     */
    public void setCollection(Object collection);

    /**
     * @return the key of the selected value
     */
    public Object getKey();

    /**
     * @param key the key of the selected value
     */
    public void setKey(Object key);

    /**
     * @return the value of the collection at the current key
     */
    public Object getValue();

    /**
     * @param key a key
     * @return the value of the collection at the key
     */
    public Object getValue(Object key);

    /**
     * @param value a value of the collection
     * @return the key of the value
     */
    public Object getKey(Object value);
}
