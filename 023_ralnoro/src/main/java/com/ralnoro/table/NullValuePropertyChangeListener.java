/*
 * Pushes an observed object into a PropertyEditor once that object first reports a change. The
 * static helpers register a new listener on a property bag or on an object and return that target
 * for chaining; propertyChange sets the editor value on the first event whose source is the
 * target, then ignores every later event.
 */
package com.ralnoro.table;

import com.ralnoro.beans.Util;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagChangedEvent;
import com.ralnoro.collection.PropertyBagChangedListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

class NullValuePropertyChangeListener implements PropertyChangeListener, PropertyBagChangedListener {
	private Object _object;

	private PropertyEditor _propertyEditor;

	private boolean _objectIsSet;

	public NullValuePropertyChangeListener(Object object, PropertyEditor propertyEditor) {
		_object = object;
		_propertyEditor = propertyEditor;
	}

	public void propertyChange(PropertyChangeEvent event) {
		// The object has already received a PropertyChange of value being set
		// to object.
		// Not NULL.
		if (_objectIsSet) {
			return;
		}

		// Events from other sources are ignored and leave the flag unset.
		if(event.getSource() == _object) {
			_objectIsSet = true;
			_propertyEditor.setValue(_object);
		}
	}

	/**
	 * Bag events go through the same one-shot check, with the bag itself as _object.
	 */
	public void propertyBagChanged(PropertyBagChangedEvent event) {
		propertyChange(event);
	}
	
	public static final Object listenToPropertyBag(PropertyBag pBag,PropertyEditor pEditor) {
		pBag.addPropertyBagChangedListener(new NullValuePropertyChangeListener(pBag,pEditor));
		return pBag;
	}
	public static final Object listenToObject(Object object,PropertyEditor pEditor) {
		Util.addPropertyChangeListener(object,new NullValuePropertyChangeListener(object,pEditor));
		return object;
	}

}
