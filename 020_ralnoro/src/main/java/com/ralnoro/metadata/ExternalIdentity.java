/*
 * Declares the metadata contract for an external identity: Context, Identifier and ImportType
 * string attributes, plus an OwningObject association. Each attribute has value, state and
 * max-length getters and setters with an optional state. The owning object is reachable both as a
 * list and as a single Root, and only the list getter has a loadNow overload.
 */
package com.ralnoro.metadata;

/**
Represents an object that is imported into the scope of metadata management from an external repository.
 */
@Deprecated
public interface ExternalIdentity extends SecondaryType {
	static final String ATTRIBUTE_CONTEXT_NAME = "Context";
	static final String ATTRIBUTE_IDENTIFIER_NAME = "Identifier";
	static final String ATTRIBUTE_IMPORTTYPE_NAME = "ImportType";
	static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	String getContext();
	int getContextState();
	int getContextMaxLength();
	String getIdentifier();
	int getIdentifierState();
	int getIdentifierMaxLength();
	String getImportType();
	int getImportTypeState();
	int getImportTypeMaxLength();
	AssociationList getOwningObjects() throws MdException;
	Root getOwningObject() throws MdException;
	AssociationList getOwningObjects(boolean loadNow) throws MdException;
	void setContext(String context);
	void setContext(String context, int state);
	void setContextState(int state);
	void setIdentifier(String identifier);
	void setIdentifier(String identifier, int state);
	void setIdentifierState(int state);
	void setImportType(String type);
	void setImportType(String type, int state);
	void setImportTypeState(int state);
	void setOwningObjects(AssociationList objects);
	void setOwningObjects(AssociationList objects, int state);
	/**
	 * The single-Root setter has no state overload, unlike the list setters above it.
	 */
	void setOwningObject(Root owningObject);
}
