/*
 * Extends MdObjectBaseUtil with methods that build XML strings from a metadata object for simple
 * updates, full object requests, refreshes, empty documents and association updates. The
 * association-update builders, doCreateUpdateXML and updateMetadataAll declare MdException.
 */
package com.ralnoro.metadata;

/*
 * XML built from the Java metadata objects
 */

public interface MdObjectBaseXML extends MdObjectBaseUtil  {
	public String getUpdateSimpleSubstring();
	public String createUpdateSimpleXML();
	public String createObjectXML(CMetadata associatedObject);
	public String createObjectXML(CMetadata associatedObject, boolean updateCall);
	public String createObjectRefreshXML(CMetadata objectMD, boolean refreshAssoc, boolean refreshAttr);
	public String createEmptyXML();
	public String closeUpdateMetadataXML(String oldXML, String newXML);
	public String createUpdateAssociationXML() throws MdException;
	/**
	 * Takes the XML built so far as a StringBuffer and also returns a String.
	 */
	public String createUpdateAssociationXML(CMetadata associatedObject, StringBuffer currentXML)
			throws MdException;
	public String doCreateUpdateXML(CMetadata associatedObject) throws MdException;
	public void updateMetadataAll() throws MdException;
}
