package com.ralnoro.svcs.content.lifecycle.client;

import java.util.List;

/**
 * Defines a common set of operations on {@link OperationNode} implementations
 * that have child nodes.
 * 
 * @param <T> Defines a particular <code>OperationNode</code>. For example, in the case
 *            of <code>TransportOperation</code>, the parameterized type is
 *            <code>TransportNode</code>.
 * 
 */
public interface Container<T extends OperationNode> {
	
	/**
	 * Every container node here forwards these calls to a ContainerDelegate, which holds the child
	 * list.
	 */
	void setChildren(List<T> children);
	List<T> getChildren();
	void addChild(T child);
	void removeChild(T child);
	void addChild(T child, int index);
}
