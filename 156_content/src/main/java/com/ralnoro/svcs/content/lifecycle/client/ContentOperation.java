package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Defines a set of common operations on top of a content entity model. Although
 * it does not provide a complete storage mechanism, this class saves the entire
 * model state. Thus, once fetched from a content service, the model can be
 * modified, the operations performed, and the model returned to the content
 * service to update the application state.
 * <p>
 * {@link Locale} information provided here is utilized throughout the
 * <i>lifecycle</i> framework to translate resources and localizable
 * properties.
 * 
 */
public class ContentOperation<T extends OperationNode> implements Serializable {

	private static final long serialVersionUID = 1L;

	private Locale locale = null;

	/**
	 * Stores {@link Object}s on the operation to be utilized as needed by
	 * implementers, so they can later be retrieved without re-instantiation.
	 */
	private Map<Object, Object> cache;

	/**
	 * Each implementation of {@link ContentOperation} is defined by its child
	 * {@link OperationNode}s.
	 */
	// map is new instance of LinkedHashMap
	protected Map<String, T> operationNodeMap;

	/**
	 * optional selection model used to specify the root node
	 * used in this ContentOperation
	 */
	protected SelectionModel<T> selectionModel;

	/** "empty" constructor */
	public ContentOperation() {
		super();
	}

	/**
	 * Sets the current {@link Locale}.
	 * @param locale the locale for this operation
	 */
	public final void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * Retrieves the current {@link Locale}.
	 * @return locale used in this operation
	 */
	public final Locale getLocale() {
		return locale;
	}

	/**
	 * Retrieves a {@link OperationNode} for the given <code>id</code>, if it
	 * already exists.
	 * <p>
	 * <b>Note:</b> An <code>id</code> identifies all operation nodes. For
	 * example, in a model interacting with content, the <code>id</code> may in
	 * fact be a URI that identifies the representative portion of the model.
	 * <p>
	 * <b>Note:</b> The returned operation node represents the current state of
	 * the model and, as such, should be updated to take advantage of the
	 * models' <i>operating</i> properties.
	 * @param id The id of the node
	 * @return the {@code OperationNode}
	 */
	public T getOperationNode(String id) {
		// Returns null both before setOperationNodes is called and when the id is unknown.
		return operationNodeMap == null ? null : (T) operationNodeMap.get(id);
	}

	/**
	 * Get the {@link List} of {@link OperationNode}s. If operation nodes are
	 * specified hierarchically, then implementations of this method should
	 * recursively return all OperationNodes.
	 * @return list of OperationNodes within content operation
	 */
	public List<T> getOperationNodes() {
		// Returns a new list in insertion order, so adding to or removing from it does not change
		// the operation's nodes.
		return operationNodeMap == null ? Collections.<T> emptyList() : new ArrayList<T>(operationNodeMap.values());
	}

	public void setOperationNodes(List<T> operationNodes) {
		// Replaces any earlier nodes entirely. A null list throws NullPointerException here. A
		// later node with the same id overwrites the earlier one but keeps the earlier one's
		// position.
		operationNodeMap = new LinkedHashMap<String, T>();
		// nodes are setup in a flat (non-hierarchical) way
		for (T node : operationNodes) {
			operationNodeMap.put(node.getId(), node);
		}
	}

	/**
	 * Sets the {@code SelectionModel} for this Content Operation
	 * 
	 * @param selectionModel
	 *            The {@code SelectionModel} to use with this operation; may be
	 *            <code>null</code>, generally with the intention to clear a
	 *            previous set value
	 */
	public void setSelectionModel(SelectionModel<T> selectionModel) {
		this.selectionModel = selectionModel;
	}

	/**
	 * Gets the current {@code SelectionModel} for this Content Operation
	 * 
	 * @return The selection model, or <code>null</code> if not set
	 */
	public SelectionModel<T> getSelectionModel() {
		return selectionModel;
	}

	/**
	 * Caches an {@link Object} on the operation model, for later usage.
	 * @param key the key to associate with the object
	 * @param value the object to cache
	 */
	public void addObjectToCache(Object key, Object value) {
		if (cache == null) {
			// Created on first use, so an operation that never caches anything carries no map.
			cache = new HashMap<Object, Object>();
		}
		cache.put(key, value);
	}

	/**
	 * Retrieves a cached {@link Object} from the operation model.
	 * @param key the key associated with the desired object
	 * @return the cached object, or null if not in cache
	 */
	public Object getObjectFromCache(Object key) {
		// A null result cannot tell an absent key from a key stored with a null value.
		return cache == null ? null : cache.get(key);
	}

	/**
	 * Removes a cached {@link Object} from the operation model.
	 * @param key the key associated with the object to be removed
	 */
	public void removeObjectFromCache(Object key) {
		if (cache != null) {
			cache.remove(key);
		}
	}
}
