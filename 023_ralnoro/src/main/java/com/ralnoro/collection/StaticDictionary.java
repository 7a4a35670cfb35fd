/*
 * Adds key-based lookups to the collection wrapper, each forwarded to the dictionary returned by
 * getSource(). Events raised by that dictionary are re-fired with this wrapper as their source.
 * The inherited handling runs instead when there are no listeners, the event comes from elsewhere,
 * or cloning fails.
 */
package com.ralnoro.collection;

import java.util.Enumeration;

public class StaticDictionary extends StaticCollection implements StaticDictionaryInterface {
	static final long serialVersionUID = -4349161224265264096L;

	public StaticDictionary(StaticDictionaryInterface dictionary) {
		super(dictionary);
	}

	private StaticDictionaryInterface dictionary() {
		return (StaticDictionaryInterface)getSource();
	}

	public boolean containsKey(Object key) {
		return dictionary().containsKey(key);
	}

	public Object get(Object key) {
		return dictionary().get(key);
	}

	public Object getKey(Object value) {
		return dictionary().getKey(value);
	}

	public Enumeration getKeys(Object value) {
		return dictionary().getKeys(value);
	}

	public Enumeration getKeys() {
		return dictionary().getKeys();
	}

	public void contentsChanged(ContentsChangedEvent event) {
		/* If it was sent from our containing dictionary, then arrange to pass it along BUT with us as the source */
		if (((event.getSource() == getSource()) && anyContentsChangedListeners())) {
			try {
				// Cloning with this as the new source lets listeners of the wrapper treat it as
				// the origin of the change.
				ContentsChangedEvent clone = (ContentsChangedEvent) event.clone(this);
				fireContentsChanged(clone);
			} catch (CloneNotSupportedException ex) {
				super.contentsChanged(event);
			}
		} else
			super.contentsChanged(event);
	}

}
