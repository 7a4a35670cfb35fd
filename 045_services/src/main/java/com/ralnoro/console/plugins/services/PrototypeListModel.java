package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prototype;

import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;

/**
 * Model used to populate a JList with PrototypeAdapter objects.
 */

public class PrototypeListModel extends DefaultListModel {

	private static final long serialVersionUID = 3257008769580939060L;

	/**
	 * Each list element is wrapped in a new PrototypeAdapter and appended after any existing
	 * entries; the model is not cleared first. A null list adds nothing, and a non-Prototype
	 * element fails the cast.
	 */
	public final void setModel(List prototypes) throws MdException {
		if (prototypes != null) {
			Iterator iter = prototypes.iterator();
			Prototype prototype = null;
			while (iter.hasNext()) {
				prototype = (Prototype) iter.next();
				addElement(new PrototypeAdapter(prototype));
			}
		}
	}
	

    /**
	 * Overrides <code>DefaultListModel.addElement</code> to ensure that only
	 * occurrences of <code>PrototypeAdapter</code> objects are added to the
	 * model.
	 * 
	 * @param object
	 *            Object expected to be a <code>PrototypeAdapter</code>object.
	 */
	public final void addElement(Object object) {
		// Anything that is not a PrototypeAdapter, including null, is dropped without error, so
		// getPrototype can rely on what the model holds.
		if (object instanceof PrototypeAdapter) {
			super.addElement(object);
		}
	}

	/**
	 * Overrides <code>DefaultListModel.getElementAt</code> and returns the
	 * name of the prototype at the specified position.
	 * 
	 * @param index
	 *            Index for the list element sought.
	 * @return Name of the prototype, or an empty string if there is none.
	 */
	public final Object getElementAt(int index) {
		// The JList is given the prototype's name rather than the adapter, and an out-of-range
		// index yields an empty string instead of an exception.
		String name = "";
		PrototypeAdapter prototypeAdapter = getPrototype(index);
		if (prototypeAdapter != null) {
			name = prototypeAdapter.getName();
		}
		return name;
	}

	/**
	 * Returns the PrototypeAdapter object sought at index
	 * position.
	 * 
	 * @param index
	 *            valid position within the model.
	 * 
	 * @return <code>PrototypeAdapter</code> sought.
	 */
	public final PrototypeAdapter getPrototype(int index) {
		PrototypeAdapter prototypeAdapter = null;
		// Out-of-range indexes, negative ones included, return null instead of throwing as
		// DefaultListModel.get would.
		if (size() > index && index >= 0) {
			Object o = get(index);
			if (o instanceof PrototypeAdapter) {
				prototypeAdapter = (PrototypeAdapter) o;
			}
		}
		return prototypeAdapter;
	}


}
