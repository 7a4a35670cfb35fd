/*
 * Keeps an append-only queue of pending property changes as PropertyEvent records, each with an
 * id, an optional source and a value. Callers store changes, then query them by id, where the
 * newest record for an id wins, or by source, where records with a null source match every source,
 * and finally remove them by source.
 */
package com.ralnoro.graphics.util;

import java.util.Vector;

public class PropertyList {

	protected Vector list = new Vector();
  
	public PropertyList() {}

	/**
	 * With a null source every entry, null entries included, is counted; otherwise only entries
	 * whose source is that object or null.
	 */
	public int getNumberPending( Object source) {

		int count      = 0;
		int n          = 0;
		PropertyEvent  pe = null;

		if( list == null )
			return 0;

		if( source == null )
			return list.size();

		n = list.size();
		for( int i=0; i<n; i++ ) {
			pe = (PropertyEvent) list.elementAt(i);

			if( pe == null )
				continue;

			if( pe.source == source || pe.source == null )
				count++;
		}

		return count;
	} 

	public int getIndex(int id) {

		int            n  = 0;
		PropertyEvent  pe = null;

		if( list == null )
			return -1;

		n = list.size();

		// search backwards to get most specific property
		//  change.
		// IMPORTANT: if more than one exist, this will
		//  only return the most recent.
		//
		for( int i=(n-1); i >= 0; i-- ){
			pe = (PropertyEvent) list.elementAt(i);

			if( pe == null )
				continue;

			// For ids stored in the order 3, 5, 3, getIndex(3) returns 2, the later record.
			if( pe.id == id )
				return i;
		}

		return -1;
	}

	public Object getValueById(int id) {
		int            idx = getIndex(id);
		PropertyEvent  pe   = null;

		if( idx < 0 )
			return null;

		pe = (PropertyEvent) list.elementAt(idx);

		if( pe != null )
			return pe.value;

		return null;
	}

	public boolean isPending(int id) {
		return ( getIndex(id) >= 0 ? true : false );
	}

	public boolean store(int id, Object value) {
		PropertyEvent  pe = null;
    
		if( list == null )
			return false;

		// A PropertyEvent value is unwrapped so its source and value are kept under the new id;
		// any other value gets a null source, so it later matches every source.
		if( value instanceof PropertyEvent )
			pe = new PropertyEvent( id, ((PropertyEvent)value).source,
									((PropertyEvent)value).value);
		else
			pe = new PropertyEvent( id, value );

		if( pe == null )
			return false;

		list.addElement(pe);

		return true;
	}

	public Vector getChangesBySource( Object source) {
		Vector         v  = null;
		int            n  = 0;
		PropertyEvent  pe = null;

		// A null source returns the backing Vector itself rather than a filtered copy.
		if( source == null )
			return list;

		v = new Vector();

		if( v == null )
			return null;

		n = getNumberPending(null);

		for( int i=0; i<n; i++ ) {

			pe = (PropertyEvent) list.elementAt(i);

			if( pe == null )
				continue;

			if( (pe.source == source) || (pe.source == null) )
				v.addElement(pe);
		}

		return v;
	}

	public void removeChangesBySource(Object source) {
		int            n  = 0;
		PropertyEvent  pe = null;

		if( source == null ) {
			if( list != null )
				list.removeAllElements();

			return;
		}

		n = getNumberPending(null);

		// Walks backwards so removing an element does not shift the entries not yet visited.
		for( int i=(n-1); i >= 0; i-- ){
			pe = (PropertyEvent) list.elementAt(i);
			if( pe == null )
				continue;

			if( pe.source == source || pe.source == null )
				list.removeElementAt(i);
		} 
	} 

	public int[] getPending( Object source) {
		int[]          out     = null;
		int            i       = 0;
		int            n       = 0;
		int            nFound  = 0;
		PropertyEvent  pe      = null;  

		// n can exceed the ids found, since with a null source null entries are counted but
		// skipped; three entries, one of them null, give {id, id, -1}.
		if( (list != null) && ((n=getNumberPending(source)) > 0) ){
			out = new int[n];

			if( out == null )
				return null;

			for( i=0; i<list.size(); i++ ){
				pe = (PropertyEvent) list.elementAt(i);

				if( pe == null )
					continue;

				if( pe.source == source || pe.source == null ||
					source == null )
					out[nFound++] = pe.id;
			}

			// fill out array
			for( i=nFound; i<n; i++ )
				out[i] = -1;

			return out;
		}

		return null;
	} 
}
