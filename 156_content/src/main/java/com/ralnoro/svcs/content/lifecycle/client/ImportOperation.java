package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.transport.client.TransportMapping;

import java.io.Serializable;
import java.util.List;

/**
 * Defines a set of common operations available for importing content
 * hierarchies from one location to another, possibly across tiers.
 * <p>
 * The operation model contains zero or more {@linkplain ImportNode}s
 * specifying those objects that exist within the import file.
 * 
 * @see ImportNode
 * @see TransportMapping
 */
public class ImportOperation extends TargetTransportOperation<ImportNode> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Whether or not this operation should do text replacement with the object descriptions in
	 * the current locale
	 */
	private boolean localize;
	private boolean localizeForAllLocales;
	private boolean newObjectsOnly;
	
	private boolean preservePaths; // when localizing
	
	private boolean includeAcls;
	
	private TransportMapping mapping;

	public ImportOperation() {
		// All flags start false except includeAcls, which starts true, so ACLs are imported unless
		// turned off.
		this.localize = false;
		this.localizeForAllLocales = false;
		this.newObjectsOnly = false;
		this.preservePaths = false;
		this.includeAcls = true;
		this.mapping = null;
	}

	/**
	 * Sets whether or not the operation should do text replacement with the
	 * object descriptions in the current locale.
	 * @param localize The value to be set.
	 */
	public void setLocalize(boolean localize) {
		this.localize = localize;
	}

	/**
	 * Gets whether or not the operation should do text replacement with the
	 * object descriptions.
	 * @return the localize the boolean value
	 */
	public boolean isLocalize() {
		return localize;
	}
	
	/**
	 * Sets whether localization is done for all locales; enabling it also
	 * enables {@link #setLocalize(boolean) localize}.
	 * @param localize The value to be set.
	 */
	public void setLocalizeForAllLocales(boolean localize) {
		// Enabling all-locale localization also turns on localize. Disabling it leaves localize as
		// it was, so callers must clear both to stop localizing.
		if(localize) {
			setLocalize(true);
		}
		
		// Set after localize, so both flags are true by the time this one reads true.
		this.localizeForAllLocales = localize;
	}
	
	public boolean isLocalizeForAllLocales() {
		return localizeForAllLocales;
	}
	
	/**
	 * Gets whether or not only new objects should be imported.
	 * @return Whether or not only new objects should be imported
	 */
	public boolean isNewObjectsOnly() {
		return newObjectsOnly;
	}
	
	/**
	 * Sets whether or not only new objects should be imported.
	 * @param newObjectsOnly the value to set for the <code>ImportOperation</code> 
	 * objects
	 */
	public void setNewObjectsOnly(boolean newObjectsOnly) {
		this.newObjectsOnly = newObjectsOnly;
	}

	/**
	 * Property used to indicate whether ACLs should be imported from an archive
	 * @return a boolean indicating whether ACLs should be imported from an archive
	 */
	public boolean isIncludeAcls() {
		return includeAcls;
	}
	
	/**
	 * Sets a property indicating whether ACLs should be imported from an archive
	 * @param includeAcls the boolean <code>includeAcls</code> value to set
	 */
	public void setIncludeAcls(boolean includeAcls) {
		this.includeAcls = includeAcls;
	}
	
	/**
	 * @return Whether paths should be preserved during a content localization
	 * operation.
	 */
	public boolean isPreservingPaths() {
		// Only meaningful when localizing; the value is kept even when localize is false.
		return preservePaths;
	}
	
	/**
	 * Sets a property indicating whether paths should be preserved during a content
	 * localization operation.
	 * @param preservePaths the operation to be set
	 */
	public void setPreservingPaths(boolean preservePaths) {
		this.preservePaths = preservePaths;
	}
	
	/**
	 * Retrieves an {@linkplain ImportNode} for the given <code>id</code>, if it
	 * already exists.
	 * @param id Gets the <code>ImportNode</code> with this identifier
	 * 
	 * @return the {@code ImportNode}
	 */
	public ImportNode getImportNode(String id) {
		// Returns null when no nodes have been set or the id is unknown.
		return getOperationNode(id);
	}

	/**
	 * Get the {@link List} of {@link ImportNode}s. If operation nodes are
	 * specified hierarchically, then implementations of this method should
	 * recursively return all {@code ImportNode}s.
	 * @return the list of import nodes in this operation
	 */
	public List<ImportNode> getImportNodes() {
		// Returns a new flat list in insertion order; changing it does not change the operation's
		// nodes.
		return getOperationNodes();
	}
	
	/**
	 * Sets the {@code TransportMapping} for this Transport Operation
	 * @param mapping The <code>TransportMapping</code> to use with this operation; 
	 *                               may be <code>null</code>
	 */
	public void setTransportMapping(TransportMapping mapping) {
		this.mapping = mapping;
	}

	/**
	 * Gets the current {@code TransportMapping} for this Transport Operation
	 * 
	 * @return the transport mapping previously set for this operation, or 
	 *         <code>null</code> if not set
	 */
	public TransportMapping getTransportMapping() {
		// Null by default; callers must check for null before using the mapping.
		return mapping;
	}
	
}
