package com.ralnoro.workflow.util;

import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 
 * This class provides serialization and deserialization methods for
 * maps of process mediation objects keyed by string ids.
 *
 */
public class SerializationUtil {
	
	/**
	 * Read a serialized Java map of ProcessMediationObjects from the specified input stream.
	 */
	public static Map readPMOMap( ObjectInputStream inStrm )
		throws IOException, ClassNotFoundException {
		// LinkedHashMap keeps the pairs in the order they were read, so a round trip keeps the
		// writer's iteration order.
		Map map = new LinkedHashMap();
		// The count written first by writePMOMap fixes how many key/object pairs follow; a stream
		// written any other way is misread.
		int nElements = inStrm.readInt();
		for ( int i = 0; i < nElements; i++ ) {
			// Each key is read before its object, matching the write order; a non-String key fails
			// with ClassCastException.
			String key = (String)inStrm.readObject();
			ProcessMediationObject pmo = (ProcessMediationObject)inStrm.readObject();
			map.put(key, pmo);
		}
		return map;
	}

	/**
	 * Write a serialized Java map of ProcessMediationObjects to the specified output stream.
	 */
	public static void writePMOMap( ObjectOutputStream outStrm, Map map )
		throws IOException {
		// The size goes first so the reader knows when to stop; there is no end marker, so zero
		// writes just the count.
		outStrm.writeInt(map.size());
		Iterator it = map.keySet().iterator();
		while ( it.hasNext() ) {
			String key = (String)it.next();
			// A key that maps to null writes a null object, which the reader stores back under the
			// same key.
			ProcessMediationObject pmo = (ProcessMediationObject)map.get(key);
			outStrm.writeObject(key);
			outStrm.writeObject(pmo);
		}
	}

	public static void main( String[] args ) {
	}
}
