/*
 * Static helpers shared by the file DAOs for a jcr:content child of type nt:resource: creating it
 * empty, copying its jcr:lastModified into the object's modified date, and stamping it with the
 * current time on write.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.svcs.content.framework.client.ContentObject;

import java.io.ByteArrayInputStream;
import java.util.Calendar;

import javax.jcr.Node;
import javax.jcr.RepositoryException;

import org.apache.log4j.Logger;

public class JcrFileHelper {
	private static final Logger log = Logger.getLogger(JcrFileHelper.class);
	
	protected static void initNewNode(Node jcrNode, Calendar cal, long objectType) throws RepositoryException {
        // Create the jcr:content child node
        Node cNode = jcrNode.addNode("jcr:content", "nt:resource");

        // The resource starts with zero bytes of data and an empty MIME type.
        ByteArrayInputStream bais = new ByteArrayInputStream(new byte[0]);
        cNode.setProperty("jcr:data", bais);
        cNode.setProperty("jcr:mimeType", "");
	}
	
    protected static void populateContentObjectFromJCRNode(ContentObject contentObject, Node jcrNode)
            throws RepositoryException {
        
        // getNode throws if jcr:content is absent, so the node must have been set up by
        // initNewNode.
        Node cNode = jcrNode.getNode("jcr:content");
        contentObject.setModifiedDate(cNode.getProperty("jcr:lastModified").getDate().getTime());
    }

    protected static void populateJCRNodeFromContentObject(Node jcrNode, ContentObject contentObject)
            throws RepositoryException {

        Node cNode = jcrNode.getNode("jcr:content");
        Calendar cal = Calendar.getInstance();
        cNode.setProperty("jcr:lastModified", cal);
    }

}
