package com.ralnoro.collection;

/**
Implementations will allow more extensive interaction with a dictionary by allowing addition and removal.
@see com.ralnoro.collection.StaticDictionaryInterface
@see com.ralnoro.collection.Dictionary
*/
public interface DictionaryInterface
	extends StaticDictionaryInterface, CollectionInterface {
		
/**
Remove the specified item, if it exists.
@param item The item to remove.
@return true if the item was removed.
*/
	public boolean remove(Object item);

/**
Remove the element, if any, with the specified key. This will be ignored if
an element with such a key does not exist.
@param key The key.
*/
	public void removeAt(Object key);

/**
Set an association between a key and an item. If a mapping already exists,
it will be replaced by this association.
@param key The key.
@param item The item.
*/
	public void set(Object key, Object item);

	/**
	Clone the dictionary.
	@return The shallow clone of this dictionary.
	@throws CloneNotSupportedException Element does not support the clone method.
	*/
	public Object clone() throws CloneNotSupportedException;
}
