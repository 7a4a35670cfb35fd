package com.ralnoro.metadata;

/**
 * The Job interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.JobImpl.
 */
@Deprecated
public interface Job extends AbstractJob {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * JFJobs is list-only: no single-object getter or setter is declared.
     */
    public AssociationList getJFJobs() throws MdException;

    public AssociationList getJFJobs(boolean fGoToServer) throws MdException;

    public void setJFJobs(AssociationList list);

    public void setJFJobs(AssociationList list, int state);
}
