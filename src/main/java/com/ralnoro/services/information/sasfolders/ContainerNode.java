package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of an object that holds other objects. Its children are fetched through the model the
 * first time they are asked for, and kept in the order the model inserts them.
 */
public class ContainerNode extends AbstractPublicObjectNode implements ContainerNodeInterface {

	/** The raw browse value naming the folder type of a tree. */
	private static final String TREE_TYPE = "TreeType";

	/**
	 * Insertion order is kept. getChildren returns a view over this list, so later inserts and
	 * removals show through it.
	 */
	protected List<PublicObjectNodeInterface> _children = new ArrayList<PublicObjectNodeInterface>();

	/**
	 * Nothing in this class sets this to true. Until setPopulated(true) is called, every read of
	 * the children asks the model to populate again.
	 */
	protected boolean _populated = false;

	/**
	 * Constructs a container node from the browse object of its public object.
	 */
	public ContainerNode(BrowseMetadataInterface browseObject) {
		super(browseObject);
	}

	/**
	 * Constructs a container node with the specified unique id, name and public type descriptor.
	 */
	public ContainerNode(String id, String name, TypeDescriptorInterface type) {
		super(id, name, type);
	}

	public boolean isPopulated() {
		return _populated;
	}

	public void setPopulated(boolean populated) {
		_populated = populated;
	}

	/**
	 * Has the model add this container's children unless they were loaded already.
	 */
	protected void populateChildren() throws ServiceException, RemoteException {
		// Without a model, the node shows only the children added directly.
		if (_model != null && !isPopulated()) {
			_model.populateContainer(this);
		}
	}

	/**
	 * @return the child nodes, loaded first if needed; a read-only view of this node's list.
	 */
	public List<PublicObjectNodeInterface> getChildren() throws ServiceException, RemoteException {
		populateChildren();
		// Callers cannot change the children through the view; it throws
		// UnsupportedOperationException on any change.
		return Collections.unmodifiableList(_children);
	}

	/**
	 * @return the child nodes whose public type is the given one, ignoring case.
	 */
	public List getChildren(String type) throws ServiceException, RemoteException {
		List<PublicObjectNodeInterface> typed = new ArrayList<PublicObjectNodeInterface>();
		for (PublicObjectNodeInterface child : getChildren()) {
			TypeDescriptorInterface childType = child.getTypeDescriptor();
			// Children without a type descriptor or type name never match, and a null type matches
			// no child.
			if (childType != null && childType.getTypeName() != null && childType.getTypeName().equalsIgnoreCase(type)) {
				typed.add(child);
			}
		}
		return typed;
	}

	public PublicObjectNodeInterface getChildAt(int index) throws ServiceException, RemoteException {
		populateChildren();
		// The index is checked only after loading. An index out of range throws
		// IndexOutOfBoundsException.
		return _children.get(index);
	}

	public int getChildCount() throws ServiceException, RemoteException {
		populateChildren();
		return _children.size();
	}

	/**
	 * Places the node at the given index of the children (at the end if the index is past it)
	 * and makes this node its container.
	 */
	public void insertChild(PublicObjectInterface child, int index) throws ServiceException, RemoteException {
		// The child must be a PublicObjectNodeInterface, or a ClassCastException is thrown before
		// the list changes.
		PublicObjectNodeInterface node = (PublicObjectNodeInterface) child;
		// With 3 children, an index of -1 or 7 appends at 3. Duplicates are not checked, so a node
		// inserted twice appears twice.
		if (index < 0 || index > _children.size()) {
			index = _children.size();
		}
		_children.add(index, node);
		node.setContainer(this);
	}

	/**
	 * Adds the node after the current children, without loading them.
	 */
	public void addChild(PublicObjectInterface child) throws ServiceException, RemoteException {
		insertChild(child, _children.size());
	}

	/**
	 * Takes the node out of the children; it no longer has a container.
	 */
	public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
		// Only the first equal entry is removed, and the container is cleared only if the node was
		// found.
		if (_children.remove(child)) {
			((PublicObjectNodeInterface) child).setContainer(null);
		}
	}

	/**
	 * Nodes only show the server's objects; new objects are made on the server, not in the model.
	 */
	public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException {
		throw new ServiceException(RB.getStringResource("ContainerNode.NewChild.txt"));
	}

	/**
	 * @return the tree type of the browsed object (for instance "System"), or null
	 */
	public String getFolderType() throws ServiceException, RemoteException {
		if (_browseObject == null)
			return null;
		// Whatever is stored under the key is returned as its toString form.
		Object type = _browseObject.getRawData().get(TREE_TYPE);
		return type == null ? null : type.toString();
	}
}
