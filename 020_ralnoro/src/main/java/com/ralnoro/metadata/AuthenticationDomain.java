/*
 * A deprecated PrimaryType holding two list associations, Connections and Logins. Each can be
 * read, optionally with a boolean, and can throw MdException.
 */
package com.ralnoro.metadata;

@Deprecated
public interface AuthenticationDomain
        extends PrimaryType {
    public static final String ASSOCIATION_CONNECTIONS_NAME = "Connections";
    public static final String ASSOCIATION_LOGINS_NAME = "Logins";

    void initializeRequiredObjects();

    void initializePredObjects();

    AssociationList getConnections()
            throws MdException;

    AssociationList getLogins()
            throws MdException;

    AssociationList getConnections(boolean flag)
            throws MdException;

    AssociationList getLogins(boolean flag)
            throws MdException;

    /**
     * Each list can be replaced with or without a state; there are no single-object setters.
     */
    void setConnections(AssociationList associationList);

    void setConnections(AssociationList associationList, int state);

    void setLogins(AssociationList associationList);

    void setLogins(AssociationList associationList, int state);
}
