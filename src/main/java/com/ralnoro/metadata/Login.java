/*
 * Declares the deprecated Login contract, a PrimaryType with two String attributes, UserID and
 * Password. Each has value, state and max length getters, setters with and without state, and a
 * setXState. There are four associations: AssociatedIdentitys and Domains have single-object forms
 * typed Identity and AuthenticationDomain, while DataSources and Libraries are list-only. Only the
 * association getters declare MdException.
 */
package com.ralnoro.metadata;

/**
 * The Login interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.LoginImpl.
 */
@Deprecated
public interface Login extends PrimaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getUserID();

    public int getUserIDState();

    public int getUserIDMaxLength();

    public String getPassword();

    public int getPasswordState();

    public int getPasswordMaxLength();

    public void setUserID(String inUserID);

    public void setUserID(String inUserID, int state);

    public void setUserIDState(int state);

    public void setPassword(String inPassword);

    public void setPassword(String inPassword, int state);

    public void setPasswordState(int state);

    /**
     * ConnectionImpl holds a Domains list of the same shape. There, the single getter returns the
     * first entry or null, and the boolean overload with false never reads from the server and
     * yields an empty list when none is held.
     */
    public AssociationList getAssociatedIdentitys() throws MdException;

    public Identity getAssociatedIdentity() throws MdException;

    public AssociationList getDataSources() throws MdException;

    public AssociationList getDomains() throws MdException;

    public AuthenticationDomain getDomain() throws MdException;

    public AssociationList getLibraries() throws MdException;

    public AssociationList getAssociatedIdentitys(boolean fGoToServer) throws MdException;

    public AssociationList getDataSources(boolean fGoToServer) throws MdException;

    public AssociationList getDomains(boolean fGoToServer) throws MdException;

    public AssociationList getLibraries(boolean fGoToServer) throws MdException;

    /**
     * In ConnectionImpl the state overload of a list setter marks the owner changed for any state
     * other than 1, and the plain overload only for a nonzero state with bit 1 clear.
     */
    public void setAssociatedIdentitys(AssociationList list);

    public void setAssociatedIdentitys(AssociationList list, int state);

    public void setAssociatedIdentity(Identity inObject);

    public void setDataSources(AssociationList list);

    public void setDataSources(AssociationList list, int state);

    public void setDomains(AssociationList list);

    public void setDomains(AssociationList list, int state);

    public void setDomain(AuthenticationDomain inObject);

    public void setLibraries(AssociationList list);

    public void setLibraries(AssociationList list, int state);
}
