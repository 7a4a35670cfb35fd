/*
 * Declares the same name and identifier lookups and name listing as for action types, plus create
 * and update taking an ObjectType.
 */
package com.ralnoro.svcs.identifiers.client;

import java.util.List;

public interface ObjectTypeIdentifierServiceInterface {
	public String getTypeName(long typeIdentifier);

	public long getTypeIdentifier(String typeName);

	public List<String> getTypeNames();

	public void create(ObjectType objectType);

	public void update(ObjectType objectType);

}
