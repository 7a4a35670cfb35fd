/*
 * Creates content nodes under a parent given by ObjectIdentity, and finds them by repository path.
 * Each operation runs in a JcrTemplate callback. Lookups return null when nothing is found, while
 * create turns a failed parent lookup into ObjectNotFoundException. With versionOnCreate set,
 * create puts the saved node under version control and rebuilds the returned object from it.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.svcs.common.client.dao.ContentNodeDAO;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrCallback;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;

import java.io.IOException;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.version.Version;

import org.apache.jackrabbit.util.SpecialNameChars;
import org.apache.log4j.Logger;

public abstract class JcrContentNodeDAO<T extends ContentNode> extends BaseContentJCRDAO<T> implements
        ContentNodeDAO<T> {

    private static final Logger log = Logger.getLogger(JcrContentNodeDAO.class);
    /**
     * Only the five-argument constructor can set this; the four-argument one leaves it false.
     */
    private boolean versionOnCreate = false;

    public JcrContentNodeDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName) {
        super(contentClazz, objectType, objectTypeName, jcrTypeName);
    }
    
    /**
     * Construct a DAO that has the option of having versioning enabled at
     * create time.  This is necessary when the content node is expected to be under version control
     * before the DAO has a chance to reference the content object withe v0.0.
     * @param contentClazz
     * @param objectType
     * @param objectTypeName
     * @param jcrTypeName
     * @param versionOnCreate - true will place the newly created content node under version control.
     */
    public JcrContentNodeDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName, boolean versionOnCreate) {
        super(contentClazz, objectType, objectTypeName, jcrTypeName);
        this.versionOnCreate = versionOnCreate;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ralnoro.svcs.common.client.dao.ContentNodeDAO#create(com.ralnoro.svcs.commons.ObjectIdentity, java.lang.Object)
     */
    public T create(final ObjectIdentity parent, final T object) throws ObjectNotFoundException,
            ObjectExistsException, ValidationException {


        // 79 is the object type of a folder
        if (79L != parent.getObjectType()) {
            // Checked before the template callback runs, so a wrong parent type never reaches the
            // repository.
            throw new ObjectNotFoundException("Parent folder not found: " + parent.getId(), parent.getId());
        }

        T created = getTemplate()
                .<T> execute(new JcrCallback<T>() {

                    public T doInJcr(Session session) throws IOException, RepositoryException {
                        // Null covers a malformed UUID, an unknown UUID, or a node whose
                        // sas:objectType differs from the identity's type; the check after execute
                        // turns it into ObjectNotFoundException.
                        Node parentNode = getNodeByObjectIdentity(parent, session);
                        if (parentNode == null) {
                            return null;
                        }

                        T newNode = createNewObject((T) object, parentNode);

                        // Saves the new node; when versionOnCreate is false this is the only save
                        // in create.
                        session.save();

                        if (versionOnCreate) {
                            // Reloads the node by the id that createNewObject put on the returned
                            // object.
                            Node node= session.getNodeByUUID(newNode.getId());
                            // With checkin false the node gains mix:versionable, stays checked
                            // out, records the current user id and time in sas:checkedOutBy and
                            // sas:checkedOutDate, then is saved; a node that is already
                            // versionable is left as is.
                            enableVersioning(node, false);
                            // A fresh object replaces the one createNewObject returned, so the
                            // caller sees the node as it is after versioning.
                            newNode = getNewContentObject();
                            populateContentObjectFromJCRNode(newNode, node);
                        }
                        

                        return newNode;
                    }
                });
        if (created == null) {
            throw new ObjectNotFoundException("Parent folder not found: " + parent.getId(), parent.getId());
        }
        return created;
    }

    /*
     * (non-Javadoc)
     * @see com.ralnoro.svcs.common.client.dao.ContentNodeDAO#findByPath(java.lang.String)
     */
    @SuppressWarnings("unchecked")
    public T findByPath(final String path) {

        return getTemplate().<T> execute(new JcrCallback<T>() {
            public T doInJcr(Session session) throws IOException, RepositoryException {

                // Null when the encoded path does not exist; "/" or "" yields the root node, and
                // "/a/b" is looked up as "a/b" under root.
                Node node = getNodeByPath(path, session);
                if (node == null)
                    return null;

                T ret = getNewContentObject();
                populateContentObjectFromJCRNode(ret, node);
                return ret;
            }
        });
    }
    
    public T findByPath(final String path, final String versionName) {
        
        return getTemplate().<T> execute(new JcrCallback<T>() {
            public T doInJcr(Session session) throws IOException, RepositoryException {

                Node node = getNodeByPath(path, session);
                if (node == null)
                    return null;

                return (getVersion(node, versionName));
            }
        });
    }
    
    @Override
    protected void populateContentObjectFromJCRVersion(T contentNode, Node node, Version version) throws RepositoryException {
        super.populateContentObjectFromJCRVersion(contentNode, node, version);
        
        // The path comes from the live node, not the version, and is decoded, so every version of
        // an object reports the object's current path.
        contentNode.setPath(SpecialNameChars.decode(node.getPath()));
    }
    
    @Override
    protected void populateContentObjectFromJCRNode(T contentNode, Node node) throws RepositoryException {
        super.populateContentObjectFromJCRNode(contentNode, node);
        // Decoding undoes the SpecialNameChars encoding used for path lookups, so callers see
        // plain names.
        contentNode.setPath(SpecialNameChars.decode(node.getPath()));
    }
}
