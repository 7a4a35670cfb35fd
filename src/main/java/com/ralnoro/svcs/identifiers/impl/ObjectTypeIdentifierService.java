package com.ralnoro.svcs.identifiers.impl;

import com.ralnoro.svcs.identifiers.client.ObjectType;
import com.ralnoro.svcs.identifiers.client.ObjectTypeIdentifierServiceInterface;
import com.ralnoro.svcs.identifiers.client.UnknownObjectTypeException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The object types of the installation by their code, set as "id,code[,container[,lifecyclable[,versionable]]]"
 * entries (the form {@link ObjectType} reads); a code that isn't set is an UnknownObjectTypeException.
 */
public class ObjectTypeIdentifierService implements ObjectTypeIdentifierServiceInterface {

	private final Map<String, ObjectType> types = new LinkedHashMap<String, ObjectType>();

	public void setObjectTypes(List<String> entries) {
		// A null list throws NullPointerException. The map has no locking, so filling it must
		// finish before lookups run concurrently.
		for (String entry : entries) {
			ObjectType type = new ObjectType(entry);
			// A later entry with the same code replaces the earlier one but keeps its first
			// position. Entries from earlier calls stay and are not cleared.
			types.put(type.code, type);
		}
	}

	public long getTypeIdentifier(String typeName) {
		ObjectType type = types.get(typeName);
		// Any name not added through setObjectTypes ends here.
		if (type == null)
			throw new UnknownObjectTypeException("Unknown object type: " + typeName);
		return type.id;
	}

	// not served: no caller asks for these

	public String getTypeName(long typeIdentifier) {
		throw new UnsupportedOperationException("getTypeName");
	}

	public List<String> getTypeNames() {
		throw new UnsupportedOperationException("getTypeNames");
	}

	public void create(ObjectType objectType) {
		throw new UnsupportedOperationException("create");
	}

	public void update(ObjectType objectType) {
		throw new UnsupportedOperationException("update");
	}
}
