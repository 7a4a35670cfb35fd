package com.ralnoro.svcs.prefs.client;

import java.util.List;
import java.util.Map;

/**
 * A Preference Service allows clients to store and retrieve named string values
 * into system and/or user preference nodes.
 * 
 * A preference node contains a map of name/value attributes.
 */
public interface PreferenceService {

	/**
	 * Returns the system preference node.
	 * 
	 * @return The system preference node.
	 */
	public PreferenceNode getSystemPreferenceNode() ;
	
	
	/**
	 * Returns the preference node of the current user.
	 * 
	 * @return The user preference node.
	 */
	public PreferenceNode getUserPreferenceNode() ;

	
	/**
	 * Returns the user preference node of the given user.
	 * 
	 * @param userId - The user id.
	 * @return the user preference node.
	 */
	public PreferenceNode getUserPreferenceNodeByUserId(String userId) ;
	

	/**
	 * Returns the specified preference node.
	 * 
	 * @return the specified preference node.
	 * @param parentNode - the parent node.
	 * @param nodeName - The node name.
	 */
	public PreferenceNode getPreferenceNode(PreferenceNode parentNode, String nodeName) ;

	
	/**
	 * Returns the child nodes of the provided node.
	 * 
	 * @return child nodes of the provided node.
	 * @param node - the node for which children must be returned.
	 */
	public List<PreferenceNode> getPreferenceNodeChildren(PreferenceNode node) ;


	/**
	 * Sets one preference item for the provided node.
	 * 
	 * @param node - The node to store the preference item into.
	 * @param key - The attribute key.
	 * @param value - The attribute value.
	 * 
	 */
	public void setPreference(PreferenceNode node, String key, String value);

	
	/**
	 * Sets several preferences for the provided node.
	 * 
	 * @param node - The node to which store the preferences. 
	 * @param preferences - The preferences to store.
	 * 
	 */
	public void setPreferences(PreferenceNode node, Map<String, String> preferences);


	/**
	 * Removes a named preference item from the provided node.
	 * 
	 * @param node - The node.
	 * @param key - The attribute key.
	 */
	public void removePreference(PreferenceNode node, String key);

	
	/**
	 * Removes one or several named preferences from the provided node.
	 * 
	 * @param node - The node.
	 * @param keys - List of attribute keys to remove.
	 */
	public void removePreferences(PreferenceNode node, List<String> keys);


	/**
	 * Removes all preferences from the provided
	 * node.
	 * 
	 * @param node - The node.
	 */
	public void removeAllPreferences(PreferenceNode node);


	/**
	 * Determines if the named preference exists on the node
	 * 
	 * @param node - The node.
	 * 
	 * @param key - The attribute key.
	 * 
	 * @return true if the preference exists; false otherwise.
	 */
	public boolean preferenceExists(PreferenceNode node, String key);


	/**
	 * Gets the string value of a preference, using the default
	 * when the key is not found
	 * 
	 * @param node - The node.
	 * @param key - The attribute key.
	 * @param defaultvalue - The default value to use in case of no value found.
	 * @return the preference value found, or the default, when not found.
	 */
	public String getPreference(PreferenceNode node, String key, String defaultvalue);


	/**
	 * Returns a map of all the preferences for this node.
	 * 
	 * @param node - The node.
	 * @return a map of all the preferences for the provided node.
	 */
	public Map<String, String> getPreferences(PreferenceNode node);


	/**
	 * Returns a map of the named preferences for this node.
	 * 
	 * @param node - The node.
	 * @param keys - The attribute keys to look up.
	 * @return a map of the named preferences for the provided node.
	 */
	public Map<String, String> getPreferencesByKey(PreferenceNode node, List<String> keys);

}
