/*
 * Adds file handling to JcrContentNodeDAO: each override first runs the parent step, then calls
 * JcrFileHelper for the node's jcr:content child. New nodes get an empty nt:resource child. Reads
 * take the modified date from that child's jcr:lastModified, and writes stamp it with the current
 * time.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.svcs.common.client.dao.ContentNodeDAO;
import com.ralnoro.svcs.content.framework.client.ContentNode;

import java.util.Calendar;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.version.Version;

import org.apache.log4j.Logger;

public abstract class JcrContentFileDAO<T extends ContentNode> extends JcrContentNodeDAO<T> implements
        ContentNodeDAO<T> {
    private static final Logger log = Logger.getLogger(JcrContentFileDAO.class);

    public JcrContentFileDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName) {
        super(contentClazz, objectType, objectTypeName, jcrTypeName);
    }
    
    public JcrContentFileDAO(Class<T> contentClazz, long objectType, String objectTypeName, String jcrTypeName, boolean versionOnCreate) {
        super(contentClazz, objectType, objectTypeName, jcrTypeName, versionOnCreate);
    }

    @Override
	protected void initNewNode(Node jcrNode, Calendar cal, long objectType) throws RepositoryException {
		super.initNewNode(jcrNode, cal, objectType);
		// Called after the parent's initialisation, so the jcr:content child is added to an
		// already initialised node.
		JcrFileHelper.initNewNode(jcrNode, cal, objectType);
	}

	@Override
    protected void populateContentObjectFromJCRVersion(T contentNode, Node node, Version version)
            throws RepositoryException {
        super.populateContentObjectFromJCRVersion(contentNode, node, version);
        // A version's stored copy sits under its jcr:frozenNode child, so file data comes from
        // there rather than from the live node passed in.
        JcrFileHelper.populateContentObjectFromJCRNode(contentNode, version.getNode("jcr:frozenNode"));
    }

    @Override
    protected void populateContentObjectFromJCRNode(T contentNode, Node node) throws RepositoryException {
        super.populateContentObjectFromJCRNode(contentNode, node);
        JcrFileHelper.populateContentObjectFromJCRNode(contentNode, node);
    }

    @Override
    protected void populateJCRNodeFromContentObject(Node pNode, T contentNode) throws RepositoryException {
        super.populateJCRNodeFromContentObject(pNode, contentNode);
        // Each write refreshes jcr:lastModified on jcr:content to the current time, whatever the
        // object carries.
        JcrFileHelper.populateJCRNodeFromContentObject(pNode, contentNode);
    }

}
