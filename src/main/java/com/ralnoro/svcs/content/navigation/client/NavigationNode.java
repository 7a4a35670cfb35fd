package com.ralnoro.svcs.content.navigation.client;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;

import java.io.Serializable;

/**
 * A node in the generic navigation hierarchy: the content component it shows, the navigation
 * path it is reached by, and the identity of its parent node. The node's own id and object type
 * are those of its content component unless set on the node.
 */
public class NavigationNode implements Identifiable, Serializable
{
    private static final long serialVersionUID = 1L;

    private String navigationPath;

    private ContentComponent contentObject;

    private ObjectIdentity parentId;

    private String id;

    /**
     * Boxed so that null means not set, letting getObjectType fall back to the content component.
     */
    private Long objectType;

    public NavigationNode()
    {
    }

    public NavigationNode(String navPath, ContentComponent contentObjectComponent, ObjectIdentity parentNodeId)
    {
        this.navigationPath = navPath;
        this.contentObject = contentObjectComponent;
        this.parentId = parentNodeId;
    }

    public String getNavigationPath()
    {
        return navigationPath;
    }

    public void setNavigationPath(String navigationPath)
    {
        this.navigationPath = navigationPath;
    }

    public ContentComponent getContentObject()
    {
        return contentObject;
    }

    public void setContentObject(ContentComponent contentObject)
    {
        this.contentObject = contentObject;
    }

    /** The identity of the parent node; null for a node at the top. */
    public ObjectIdentity getParentId()
    {
        return parentId;
    }

    public void setParentId(ObjectIdentity parentId)
    {
        this.parentId = parentId;
    }

    /** The id set on the node, or else its content component's. */
    public String getId()
    {
        // An id set on the node wins even when the component has its own. With neither, the result
        // is null.
        return (id == null && contentObject != null) ? contentObject.getId() : id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    /** The object type set on the node, or else its content component's (0 without either). */
    public long getObjectType()
    {
        if (objectType != null)
            return objectType.longValue();
        // Returns the component's type, which is -1 when that type is unknown. The 0 only comes
        // when there is no component.
        return (contentObject != null) ? contentObject.getObjectType() : 0L;
    }

    public void setObjectType(long objectType)
    {
        this.objectType = Long.valueOf(objectType);
    }

    public String toString()
    {
        // Returns the navigation path alone, possibly null, so a node prints as its path.
        return navigationPath;
    }
}
