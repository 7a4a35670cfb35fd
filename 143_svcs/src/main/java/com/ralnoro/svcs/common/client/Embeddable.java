package com.ralnoro.svcs.common.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

/**
 * This interface declares methods that allow a class to implement an
 * embeddability facility.  Embedded objects are those that are stored
 * as parts of other objects.  With the Common Service, the ability to
 * manage the content (add, delete, etc.) of an embedded object are
 * delegated to the container object.
 *
 * The visibility of embedded objects is governed by the visibility of the
 * outermost container.  If a curator has rights to see an object, she can
 * see its embedded objects.
 */
public interface Embeddable {

    /**
     * Set the parent id of this object.  The parent id specifies the
     * container object that is the parent of this object.
     */
    public void setParentId(ObjectIdentity id);

    /**
     * Get the parent id of this object.  The parent id specifies the
     * container object that is the parent of this object.
     *
     * <b>NOTE:</b>This method does not dynamically resolve the parent id
     * for its first method implementation, thereby enforcing the idea
     * that a container object is responsible for setting the parent id
     * of the objects it embeds.
     * @details
     * <b>NOTE:</b>This method does not dynamically resolve the parent id
     * for its first method implementation, thereby enforcing the idea
     * that a container object is responsible for setting the parent id
     * of the objects it embeds.
     */
    public ObjectIdentity getParentId();

}
