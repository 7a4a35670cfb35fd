/*
 * Gives content objects kept under a DAO base folder the same file handling: it extends
 * JcrContentObjectDAO and, in each override, runs the parent step first and then JcrFileHelper.
 * The helper manages a jcr:content child of type nt:resource. That child is created empty, read
 * for the modified date and restamped on every write.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.svcs.common.client.dao.ContentObjectDAO;
import com.ralnoro.svcs.content.framework.client.ContentObject;

import java.util.Calendar;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.version.Version;

import org.apache.log4j.Logger;

public abstract class JcrContentObjectFileDAO<T extends ContentObject> extends JcrContentObjectDAO<T> implements
        ContentObjectDAO<T> {
    private static final Logger log = Logger.getLogger(JcrContentObjectFileDAO.class);

    public JcrContentObjectFileDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName) {
        super(contentClazz, objectType, objectTypeName, jcrTypeName);
    }

    public JcrContentObjectFileDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName, boolean versionOnCreate) {
        super(contentClazz, objectType, objectTypeName, jcrTypeName, versionOnCreate);
    }
    
    @Override
	protected void initNewNode(Node jcrNode, Calendar cal, long objectType) throws RepositoryException {
		super.initNewNode(jcrNode, cal, objectType);
		// The empty jcr:content child is added only after the parent has initialised the new node.
		JcrFileHelper.initNewNode(jcrNode, cal, objectType);
	}

    @Override
    protected void populateContentObjectFromJCRVersion(T contentObject, Node node, Version version)
            throws RepositoryException {
        super.populateContentObjectFromJCRVersion(contentObject, node, version);
        // Reads the file fields from the version's jcr:frozenNode, the stored copy, not from the
        // current node.
        JcrFileHelper.populateContentObjectFromJCRNode(contentObject, version.getNode("jcr:frozenNode"));
    }

    @Override
    protected void populateContentObjectFromJCRNode(T contentObject, Node node) throws RepositoryException {
        super.populateContentObjectFromJCRNode(contentObject, node);
        JcrFileHelper.populateContentObjectFromJCRNode(contentObject, node);
    }

    @Override
    protected void populateJCRNodeFromContentObject(Node pNode, T contentObject) throws RepositoryException {
        super.populateJCRNodeFromContentObject(pNode, contentObject);
        // Overwrites jcr:lastModified on jcr:content with the current time on each save of the
        // object.
        JcrFileHelper.populateJCRNodeFromContentObject(pNode, contentObject);
    }
}
