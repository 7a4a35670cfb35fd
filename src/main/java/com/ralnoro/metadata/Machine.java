package com.ralnoro.metadata;

/**
 * The Machine interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.MachineImpl.
 */
@Deprecated
public interface Machine extends PrimaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    /**
     * DeployedComponents is list-only. The getter has an fGoToServer overload and the setter has a
     * state overload.
     */
    public AssociationList getDeployedComponents() throws MdException;

    public AssociationList getDeployedComponents(boolean fGoToServer) throws MdException;

    public void setDeployedComponents(AssociationList list);

    public void setDeployedComponents(AssociationList list, int state);
}
