/*
 * Declares the deprecated JFJob contract, an AbstractJob with one association to Job objects. It
 * is offered as a list, as a single Job, through a boolean overload, and through list and
 * single-object setters.
 */
package com.ralnoro.metadata;

/**
 * The JFJob interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.JFJobImpl.
 */
@Deprecated
public interface JFJob extends AbstractJob {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public AssociationList getAssociatedJobs() throws MdException;

    public Job getAssociatedJob() throws MdException;

    public AssociationList getAssociatedJobs(boolean fGoToServer) throws MdException;

    public void setAssociatedJobs(AssociationList list);

    public void setAssociatedJobs(AssociationList list, int state);

    public void setAssociatedJob(Job inObject);
}
