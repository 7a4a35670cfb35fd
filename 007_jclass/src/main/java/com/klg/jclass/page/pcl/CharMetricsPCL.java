/*
 * Holds a typeface's character data: charSetEntries maps Short indexes to CharSetEntryPCL, and
 * chars lists CharacterPCL records. Lookup by entry index is a hash lookup, while lookups by code
 * or by character index scan linearly.
 */
package com.klg.jclass.page.pcl;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CharMetricsPCL {
    Vector chars = new Vector();
    Hashtable charSetEntries;

    public CharMetricsPCL() {
	charSetEntries = new Hashtable();
    }

    public CharSetEntryPCL findEntryByIndex(short index) {
	// The key must be a Short, so entries stored under any other key type are not found here.
	return (CharSetEntryPCL)charSetEntries.get(new Short(index));
    }

    public CharSetEntryPCL findEntryByCode(short code) {
	CharSetEntryPCL entry;
	Enumeration e = charSetEntries.elements();
	while (e.hasMoreElements()) {
	    entry = (CharSetEntryPCL)e.nextElement();
	    if (entry.code == code) {
		return entry;
	    }
	}

	// Unknown codes fall back to the space entry
	if (code == 0x0020)	return null;
	else			return findEntryByIndex((short)0x0020);
    }

    public CharacterPCL findCharByIndex(short index) {
	CharacterPCL character;
	Enumeration e = chars.elements();
	while (e.hasMoreElements()) {
	    character = (CharacterPCL)e.nextElement();
	    if (character.index == index)
		return character;
	}
	// Null when no character in chars has this index.
	return null;
    }
}
