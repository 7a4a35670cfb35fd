/*
 * Declares a content type as a PrimaryType with a double major and minor version and a String MIME
 * type, plus associations to device descriptors, content items and type definitions. The version
 * attributes expose value and state but no maximum length, which only the MIME type has. Their
 * setters accept a double or a String, each with or without a state.
 */
package com.ralnoro.metadata;

/**
 * The ContentType interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.ContentTypeImpl.
 */
@Deprecated
public interface ContentType extends PrimaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public double getMajorVersion();

    public int getMajorVersionState();

    public double getMinorVersion();

    public int getMinorVersionState();

    public String getMimeType();

    public int getMimeTypeState();

    public int getMimeTypeMaxLength();

    public void setMajorVersion(double inMajorVersion);

    public void setMajorVersion(double inMajorVersion, int state);

    /**
     * String overload of the major version setter; how the text becomes a double is left to the
     * implementation.
     */
    public void setMajorVersion(String inMajorVersion);

    public void setMajorVersion(String inMajorVersion, int state);

    public void setMajorVersionState(int state);

    public void setMinorVersion(double inMinorVersion);

    public void setMinorVersion(double inMinorVersion, int state);

    public void setMinorVersion(String inMinorVersion);

    public void setMinorVersion(String inMinorVersion, int state);

    public void setMinorVersionState(int state);

    public void setMimeType(String inMimeType);

    public void setMimeType(String inMimeType, int state);

    public void setMimeTypeState(int state);

    /**
     * All three associations here are list-only, each with an fGoToServer variant and setters
     * taking an optional state.
     */
    public AssociationList getDeviceDescriptors() throws MdException;

    public AssociationList getContentItems() throws MdException;

    public AssociationList getTypeDefinitions() throws MdException;

    public AssociationList getDeviceDescriptors(boolean fGoToServer) throws MdException;

    public AssociationList getContentItems(boolean fGoToServer) throws MdException;

    public AssociationList getTypeDefinitions(boolean fGoToServer) throws MdException;

    public void setDeviceDescriptors(AssociationList list);

    public void setDeviceDescriptors(AssociationList list, int state);

    public void setContentItems(AssociationList list);

    public void setContentItems(AssociationList list, int state);

    public void setTypeDefinitions(AssociationList list);

    public void setTypeDefinitions(AssociationList list, int state);
}
