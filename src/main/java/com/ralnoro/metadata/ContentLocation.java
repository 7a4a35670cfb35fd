/*
 * Declares a content location as a DeployedDataPackage with no attributes of its own and five
 * associations: content types, file refs, reports, TS associated namespaces and units of time.
 * Each association has a list getter, an fGoToServer variant and list setters with and without a
 * state. Only content types and TS associated namespaces also have a singular getter and setter.
 */
package com.ralnoro.metadata;

/**
 * The ContentLocation interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.ContentLocationImpl.
 */
@Deprecated
public interface ContentLocation extends DeployedDataPackage {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getAssociatedContentTypes() throws MdException;

    /**
     * Returns one ContentType rather than a list, the singular form of getAssociatedContentTypes.
     */
    public ContentType getAssociatedContentType() throws MdException;

    /**
     * File refs, reports and units of time have no singular form, only the list getters and
     * setters.
     */
    public AssociationList getFileRefs() throws MdException;

    public AssociationList getReports() throws MdException;

    public AssociationList getTSAssociatedNamespaces() throws MdException;

    public TSNamespace getTSAssociatedNamespace() throws MdException;

    public AssociationList getUnitofTimes() throws MdException;

    public AssociationList getAssociatedContentTypes(boolean fGoToServer) throws MdException;

    public AssociationList getFileRefs(boolean fGoToServer) throws MdException;

    public AssociationList getReports(boolean fGoToServer) throws MdException;

    public AssociationList getTSAssociatedNamespaces(boolean fGoToServer) throws MdException;

    public AssociationList getUnitofTimes(boolean fGoToServer) throws MdException;

    public void setAssociatedContentTypes(AssociationList list);

    public void setAssociatedContentTypes(AssociationList list, int state);

    /**
     * Singular setters take no state argument, unlike the list setters.
     */
    public void setAssociatedContentType(ContentType inObject);

    public void setFileRefs(AssociationList list);

    public void setFileRefs(AssociationList list, int state);

    public void setReports(AssociationList list);

    public void setReports(AssociationList list, int state);

    public void setTSAssociatedNamespaces(AssociationList list);

    public void setTSAssociatedNamespaces(AssociationList list, int state);

    public void setTSAssociatedNamespace(TSNamespace inObject);

    public void setUnitofTimes(AssociationList list);

    public void setUnitofTimes(AssociationList list, int state);
}
