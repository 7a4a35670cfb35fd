package com.ralnoro.collection;

import com.ralnoro.util.Enumerator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
Contains the runtime state of an enumeration for the Dictionary class.
@see Dictionary#getItems()
*/
class DictionaryEnumeration
	extends BaseEnumerator {
/**
@serial the object's serial version UID
*/
	static final long serialVersionUID = 6182483954121195283L;
	
	Dictionary dictionary;
	Enumeration htEnum;

	public DictionaryEnumeration(Dictionary dictionary) {
		super(dictionary);
		
		this.dictionary = dictionary;
		// Enumerates the table's values, which are still in mapped form until nextElement.
		this.htEnum = dictionary.table.elements();
	}

	public boolean hasMoreElements() {
		// Returns false once finish has cleared the dictionary.
		return dictionary != null && htEnum.hasMoreElements();
	}

	public Object nextElement() {
		try {
			return Dictionary.unmap(htEnum.nextElement());
		}
		catch (NullPointerException npe) {
			throw new NoSuchElementException();
		}
	}

/**
Finish the enumeration and disable it.
@return The destroyed Enumeration instance.
*/
	public Enumerator finish() {
		dictionary = null;
		htEnum = null; // just in case
		
		return super.finish();
	}

	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException {
		
		stream.defaultReadObject();

		// Reattaches the base collection from the deserialized dictionary field when it did not
		// come back.
		if (getCollection() == null)
			setCollection(dictionary);
	}

}
