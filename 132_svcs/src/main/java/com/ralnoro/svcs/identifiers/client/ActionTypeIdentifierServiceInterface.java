/*
 * Declares two-way lookups between a type name and its long identifier, a name listing, and
 * ActionType creation.
 */
package com.ralnoro.svcs.identifiers.client;

import java.util.List;

public interface ActionTypeIdentifierServiceInterface {
	public String getTypeName(long typeIdentifier);

	public long getTypeIdentifier(String typeName);

	public List<String> getTypeNames();

	public void create(ActionType actionType);

}
