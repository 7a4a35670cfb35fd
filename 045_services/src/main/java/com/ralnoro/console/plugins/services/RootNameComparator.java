package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Comparator;

/**
 * Provides concrete implementation of <code>Comparator</code> used to sort a set of <code>Root</code>s
 * by names in alphapetical (phonebook) order.
 */
final class RootNameComparator implements Comparator {
	private java.util.Comparator _comparator;

	RootNameComparator() {
		// The collator orders names by locale rules rather than by raw char values.
		_comparator = SASCollatorFactory.createCollator();
	}
	/**
	 * @return the collator's comparison of the root names.
	 */
	public int compare( Object o1, Object o2 ) {
	    int rv = 0;
		try {
		    // Both arguments must be Root instances, or a ClassCastException is thrown. If a name
		    // cannot be read, the error is handled and 0 is returned, so the two roots compare as
		    // equal.
		    rv = _comparator.compare( ((Root)o1).getName(), ((Root)o2).getName() );
		} catch ( RemoteException exRemote ) {
		    Workspace.handleRemoteException( exRemote );
		}
		return rv;
	}

}
