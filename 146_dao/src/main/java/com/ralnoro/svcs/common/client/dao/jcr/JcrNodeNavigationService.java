/*
 * Resolves content nodes in a JCR repository into navigation nodes, looking them up either by path
 * or by object identity. Both public lookups first fetch the requested object type and return null
 * if it is unknown. They then run a callback through the JCR template. The callback checks that
 * the sas namespace is registered, finds the node with an inherited helper and passes it to
 * getNavigationNodeFromJcrNode. That converter copies the node's audit properties, checks the
 * stored type against the requested one, picks a container or plain node by type and records the
 * parent identity.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import com.ralnoro.framework.annotation.services.Content;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrCallback;
import com.ralnoro.svcs.content.commons.springextensions.jcr.JcrTemplate;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.spi.NodeNavigationService;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.io.IOException;

import javax.jcr.NamespaceException;
import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.jcr.Session;

import org.apache.jackrabbit.util.SpecialNameChars;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Content(objectTypes = "ContentDocument")
public class JcrNodeNavigationService extends BaseJCRDAO implements
        NodeNavigationService {

	private ObjectTypeService objectTypeService;
	private JcrTemplate template;

	@Autowired
	public void setObjectTypeService(ObjectTypeService objectTypeService) {
		this.objectTypeService = objectTypeService;
	}

	protected ObjectTypeService getObjectTypeService() {
		return this.objectTypeService;
	}

	/**
	 * The template is kept in this class's own field and returned by the overridden getTemplate,
	 * so both lookups below execute through this injected instance.
	 */
	@Override
	@Autowired
	public void setTemplate(JcrTemplate template) {
		this.template = template;
	}

	@Override
	protected JcrTemplate getTemplate() {
		return this.template;
	}

	/**
	 * JCR's getNamespaceURI throws NamespaceException when the prefix is not registered. That
	 * exception is turned into false, so a repository without the sas namespace makes both lookups
	 * return null instead of failing on the property reads. Any other RepositoryException still
	 * propagates.
	 */
	protected boolean isServerConfigured(Session session)
			throws RepositoryException {
		try {
			session.getNamespaceURI("sas");
			return true;
		} catch (NamespaceException e1) {
			return false;
		}
	}

	/**
	 * The created, lastModified, createdBy, modifiedBy and objectType properties are read
	 * unconditionally, so a node lacking any of them fails with a RepositoryException. Only the
	 * description is optional.
	 */
	protected NavigationNode getNavigationNodeFromJcrNode(Node node,
			String path, ObjectType type, Session session)
			throws RepositoryException {
		ContentNode contentObject = new ContentNode();
		contentObject.setCreationDate(node.getProperty("sas:created").getDate()
				.getTime());
		contentObject.setModifiedDate(node.getProperty("sas:lastModified")
				.getDate().getTime());
		contentObject.setCreatedBy(node.getProperty("sas:createdBy").getString());
		contentObject.setModifiedBy(node.getProperty("sas:modifiedBy")
				.getString());
		if (node.hasProperty("sas:description")) {
			contentObject.setDescription(node.getProperty("sas:description")
					.getString());
		}
		contentObject.setInternalVersion(-1L);
		// The stored type must equal the requested one. For example, a node stored with type 5 but
		// fetched with type 7 raises an unchecked exception instead of returning a mislabelled
		// object.
		if (node.getProperty("sas:objectType").getLong() != type.getId()) {
			throw new RuntimeException("Fetched object doesn't match configured object type for object: "
					+ node.getPath());
		}
		contentObject.setObjectType(type.getId());
		contentObject.setObjectTypeName(type.getName());
		// Name and path go through SpecialNameChars.decode. The navigation path set below keeps
		// whatever string the caller supplied.
		contentObject.setName(SpecialNameChars.decode(node.getName()));
		contentObject.setId(node.getUUID());
		contentObject.setPath(SpecialNameChars.decode(node.getPath()));

		NavigationNode navigationNode = null;
		// The container flag of the requested type alone decides the node class. No child nodes
		// are inspected.
		if (type.isContainer()) {
			navigationNode = new ContainerNode();
		} else {
			navigationNode = new NavigationNode();
		}
		navigationNode.setContentObject(contentObject);
		navigationNode.setNavigationPath(path);

		Node parentNode = node.getParent();
		if (null != parentNode) {
			String parentPath = parentNode.getPath();
			if ("/".equals(parentPath)) {
				// Children of the repository root point to the root folder identity
				navigationNode.setParentId(new ObjectIdentity(29L,
						"ROOT_FOLDER_ID"));
			} else {
				// For deeper parents, the identity pairs the parent's UUID with its own
				// sas:objectType, so every non-root parent must carry that property.
				String parentId = parentNode.getUUID();
				long parentObjectType = parentNode.getProperty(
						"sas:objectType").getLong();

				navigationNode.setParentId(new ObjectIdentity(parentObjectType,
						parentId));

			}
		}
		return navigationNode;
	}

	@Override
	public NavigationNode getObjectByPath(final String path, final long objectType) {
		// The root path is rejected before any type lookup or repository access.
		if ("/".equals(path)) {
			return null;
		}
		final ObjectType type = this.objectTypeService.getTypeById(objectType);
		if (null == type) {
			return null;
		}
		return getTemplate().execute(new JcrCallback<NavigationNode>() {
			@Override
			public NavigationNode doInJcr(Session session) throws IOException,
					RepositoryException {
				if (!isServerConfigured(session)) {
					return null;
				}
				Node node = getNodeByPath(path, session);
				if (null == node) {
					return null;
				}
				return getNavigationNodeFromJcrNode(node, path, type, session);
			}
		});
	}

	@Override
	public NavigationNode getObjectById(final ObjectIdentity objectIdentity) {
		final ObjectType type = this.objectTypeService
				.getTypeById(objectIdentity.getObjectType());
		if (null == type) {
			return null;
		}
		return getTemplate().execute(new JcrCallback<NavigationNode>() {
			@Override
			public NavigationNode doInJcr(Session session) throws IOException,
					RepositoryException {
				if (!isServerConfigured(session)) {
					return null;
				}
				Node node = getNodeByObjectIdentity(objectIdentity, session);
				if (null == node) {
					return null;
				}
				// A lookup by identity has no caller path, so the node's raw JCR path becomes the
				// navigation path. Unlike the content object's path, it is not decoded.
				return getNavigationNodeFromJcrNode(node, node.getPath(), type,
						session);
			}
		});
	}

}
