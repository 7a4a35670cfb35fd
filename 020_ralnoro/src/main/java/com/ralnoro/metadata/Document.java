/*
 * Declares the metadata contract for a document. It has URI and URIType string attributes, each
 * with value, state and max-length getters and setters with and without a state. It also has an
 * Objects association, read as a list with an optional loadNow flag.
 */
package com.ralnoro.metadata;

/**
A document that contains a tree structure of objects.
 */
@Deprecated
public interface Document extends Text {
	static final String ATTRIBUTE_URI_NAME = "URI";
	static final String ATTRIBUTE_URITYPE_NAME = "URIType";
	static final String ASSOCIATION_OBJECTS_NAME = "Objects";
	
	void initializeRequiredObjects();
	void initializePredObjects();
	String getURI();
	int getURIState();
	int getURIMaxLength();
	String getURIType();
	int getURITypeState();
	int getURITypeMaxLength();
	AssociationList getObjects() throws MdException;
	AssociationList getObjects(boolean loadNow) throws MdException;
	void setURI(String uri);
	void setURI(String uri, int state);
	void setURIState(int state);
	void setURIType(String type);
	void setURIType(String type, int state);
	void setURITypeState(int state);
	void setObjects(AssociationList objects);
	void setObjects(AssociationList objects, int state);
}
