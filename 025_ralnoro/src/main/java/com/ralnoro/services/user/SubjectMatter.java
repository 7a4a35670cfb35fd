package com.ralnoro.services.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is a serializable form of a JAAS Subject. It holds the principals and the private
 * and public credentials of a subject so that they can be passed to other servers.
 */
public class SubjectMatter implements Serializable {
    /**
     * Changing the serialized field layout without updating this value breaks exchange with peers
     * holding the old form.
     */
    private static final long serialVersionUID = 433651546127725639L;

    /**
     * The SubjectMatter class uses parameters to configure principal lists. This parameter has a value that represents the size that is reserved for principal lists. 
     */
    private static final int PRINCIPAL_LIST_INIT = 16;

    /**
     * The SubjectMatter class uses parameters to configure credential lists. This parameter has a value that represents the size that is reserved for credential lists. 
     */
    private static final int CREDENTIAL_LIST_INIT = 8;

    /**
     * The SubjectMatter class uses parameters to configure empty credential lists. This parameter has a value that represents the size that is reserved for empty credential lists. 
     */
    private static final int EMPTY_LIST_INIT = 1;

    /**
     * Contains the list of principals for a SAS subject.
     */
    private List _principals = new ArrayList(PRINCIPAL_LIST_INIT);

    /**
     *  Contains the list of private credentials for a SAS subject.
     */
    private List _privateCredentials = new ArrayList(CREDENTIAL_LIST_INIT);

    /**
     * Contains the list of public credentials for a SAS subject.
     */
    private List _publicCredentials = new ArrayList(EMPTY_LIST_INIT);

    /**
     * Adds a serialized principal to the SubjectMatter property list. Any duplicate principals
     * that already exist in this list will not be filtered by this method.
     * @param principal The principal to include in the list.
     */
    public void addPrincipal(Object principal) {
        // No check is made here; callers must supply serializable elements or serialization of
        // this object fails.
        _principals.add(principal);
    }

    /**
     * Adds a serialized private credential to the SubjectMatter property list. Any duplicate credentials that already exist in the list will not be filtered by this method.
     * @param credential The private credential to include in the list.
     */
    public void addPrivateCredential(Object credential) {
        _privateCredentials.add(credential);
    }

    /**
     * Adds a serialized public credential to the SubjectMatter property list. Any duplicate credentials that already exist in the list will not be filtered by this method.
     * @param credential The public credential to include in the list.
     */
    public void addPublicCredential(Object credential) {
        _publicCredentials.add(credential);
    }

    /**
     * Gets all the principals in the principal list. This method returns direct access to the list, so no copying or cloning will occur to retrieve this list.
     *
     * @return The <code>List</code> instance of all principals in the list.
     */
    public List getPrincipals() {
        // Callers share the live list, so changes they make alter this object and what gets
        // serialized.
        return _principals;
    }

    /**
     * Gets all the private credentials in the credential list. This method returns direct access to the list, so no copying or cloning will occur to retrieve this list.
     *
     * @return The <code>List</code> instance of all credentials in the list.
     */
    public List getPrivateCredentials() {
        return _privateCredentials;
    }

    /**
     * Gets all the public credentials in the credential list. This method returns direct access to the list, so no copying or cloning will occur to retrieve this list.
     *
     * @return The <code>List</code> instance of all credentials in the list.
     */
    public List getPublicCredentials() {
        return _publicCredentials;
    }
}
