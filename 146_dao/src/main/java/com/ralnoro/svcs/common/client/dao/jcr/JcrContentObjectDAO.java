package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.svcs.common.client.dao.ContentObjectDAO;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrCallback;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.apache.jackrabbit.util.SpecialNameChars;
import org.apache.log4j.Logger;

/**
 * DAO for content objects kept as direct children of one configured base folder, unique by name
 * within it.
 */
public abstract class JcrContentObjectDAO<T extends ContentObject> extends BaseContentJCRDAO<T> implements
        ContentObjectDAO<T> {

    private static final Logger log = Logger.getLogger(JcrContentObjectDAO.class);

    private String basePath;
    private boolean versionOnCreate = false;

    public JcrContentObjectDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName) {
        super(contentClazz, objectType, objectTypeName, jcrTypeName);
    }

    /**
     * Construct a DAO that has the option of having versioning enabled at
     * create time. This is necessary when the content node is expected to be
     * under version control before the DAO has a chance to reference the
     * content object withe v0.0.
     * @param contentClazz
     * @param objectType
     * @param objectTypeName
     * @param jcrTypeName
     * @param versionOnCreate
     *            - true will place the newly created content node under version
     *            control.
     */
    public JcrContentObjectDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName,
            boolean versionOnCreate) {
        super(contentClazz, objectType, objectTypeName, jcrTypeName);
        this.versionOnCreate = versionOnCreate;
    }

    public void setBasePath(String basePath) {
        // Stored without a leading slash because getBaseFolder resolves it relative to the root
        // node.
        this.basePath = basePath.startsWith("/") ? basePath.substring(1) : basePath;
    }

    /**
     * Gets the base path for this dao.
     * @return The base path
     */
    protected String getBasePath() {
        return basePath;
    }

    protected Node getBaseFolder(Session session) throws RepositoryException {
        return session.getRootNode().getNode(basePath);
    }

    public T create(final T object) throws ObjectExistsException {
        T ret = getTemplate().<T> execute(new JcrCallback<T>() {

            public T doInJcr(Session session) throws IOException, RepositoryException {
                Node parentNode = getBaseFolder(session);
                // A name already taken in the base folder returns null here, which create turns
                // into ObjectExistsException after the callback.
                if (parentNode.hasNode(SpecialNameChars.encode(object.getName())))
                    return null;

                T ret = createNewObject((T) object, parentNode);

                // Saved first so the new node can be found by UUID when versioning is enabled
                // below.
                session.save();

                if (versionOnCreate) {
                    Node node = session.getNodeByUUID(ret.getId());
                    enableVersioning(node, false);
                }

                return ret;
            }
        });

        if (ret == null)
            throw new ObjectExistsException("Content object already exists: " + object.getName(), object.getName());

        return ret;
    }

    @Override
    public List<T> findAll() {
        return getTemplate().<List<T>> execute(new JcrCallback<List<T>>() {
            public List<T> doInJcr(Session session) throws IOException, RepositoryException {

                Node parentNode = getBaseFolder(session);

                List<T> ret = new ArrayList<T>();

                NodeIterator kids = parentNode.getNodes();
                while (kids.hasNext()) {
                    Node kid = kids.nextNode();
                    // Children of other object types in the same folder are skipped; a child
                    // lacking sas:objectType makes getProperty throw.
                    if (kid.getProperty("sas:objectType").getLong() == getObjectType()) {
                        T obj = getNewContentObject();
                        populateContentObjectFromJCRNode(obj, kid);
                        ret.add(obj);
                    }
                }

                return ret;
            }
        });
    }
}
