package com.ralnoro.services.information;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stores the definition for a smart object.  Contains a type name, the
 * name of the interface used to access the objects of this <code>SmartDef</code>,
 * and the action classes used to fetch data for this smart object type.
 */
public final class SmartDef implements Cloneable, ConsumedResourceInterface,
Serializable {
	private static final long serialVersionUID = -4022734706140815350L;

	// "SmartObject".
	final static String ELEMENT_NAME = "SmartObject";
	// "uid".
	final static String ATTRIBUTE_UID = "uid";
	// "smartType".
	final static String ATTRIBUTE_SMARTTYPE = "smartType";
	// "interface".
	final static String ATTRIBUTE_INTERFACE = "interface";
	// "Filter".
	final static String ELEMENT_FILTER_NAME = "Filter";
	// "class".
	final static String ATTRIBUTE_FILTER_CLASS = "class";

	private final static String TOKEN_DELIMITER = "::";
	/**
	 * Initial capacity for each new action list and the empty actions map.
	 */
	private final static int COLLECTION_INIT = 8;
	private final static int HASHCODE_PRIME = 31;

	private String _id = GUID.newGUID();
	private String _smartType;
	private String _interfaceClass;
	private Map _actions;
	private String _filterClass;

	// Cached class used to obtain the logger.
	static Class smartDefClass;

	/**
	 * Creates a smart definition.
	 * @param smartType the type name for this smart object.
	 * @param interfaceClass the interface class used to access the objects of this
	 * <code>SmartDef</code>
	 */
	public SmartDef(String smartType, String interfaceClass) {
		this(null, smartType, interfaceClass, null, null);
	}

	/**
	 * Creates a smart definition.
	 * @param uid the unique id for this definition.
	 * @param smartType the type name for this smart object.
	 * @param interfaceClass the interface class used to access the objects of this
	 * <code>SmartDef</code>
	 * @param filterClass the name of the filter class to use when reading the
	 * IOM configuration document.
	 * @param actions a map of action information.
	 */
	public SmartDef(final String uid,
			final String smartType,
			final String interfaceClass,
			final String filterClass,
			final Map actions) {
		// A null or empty uid keeps the GUID made when the field was set up, so every definition
		// has an ID.
		if (uid != null && uid.length() > 0) {
			_id = uid;
		}
		_smartType = smartType;
		_interfaceClass = interfaceClass;
		_filterClass = filterClass;
		// The caller's map is copied into a new HashMap, but the lists inside it stay shared with
		// the caller.
		_actions = actions == null ?
				new HashMap(COLLECTION_INIT) : new HashMap(actions);
	}

	/**
	 * Gets the unique identification for this definition.
	 * @return A <code>String</code> containing the ID.
	 */
	public String getID() {
		return _id;
	}

	/**
	 * Gets the type name for this smart object.
	 * @return A <code>String</code> containing the type name.
	 */
	public String getSmartType() {
		return _smartType;
	}

	/**
	 * Sets the type name for this smart object.
	 * @param smartType A <code>String</code> containing the type name.
	 */
	public void setSmartType(String smartType) {
		_smartType = smartType;
	}

	/**
	 * Gets the interface class name for this smart object.
	 * @return A <code>String</code> containing the interface class name.
	 */
	public String getInterfaceClass() {
		return _interfaceClass;
	}

	/**
	 * Sets the interface class for this smart object.
	 * @param interfaceClass A <code>String</code> containing the interface class name.
	 */
	public void setInterfaceClass(String interfaceClass) {
		_interfaceClass = interfaceClass;
	}

	/**
	 * Returns the filter class for this smart definition.
	 * @return A <code>String</code> containing the filter class.
	 */
	public String getFilterClass() {
		return _filterClass;
	}

	/**
	 * Sets the filter class for this smart definition.
	 * @param filterClass A <code>String</code> containing the filter class.
	 */
	public void setFilterClass(String filterClass) {
		_filterClass = filterClass;
	}

	/**
	 * Returns a map of protocols to action
	 * definitions (<code>ActionDef</code>).
	 * Note: the map is from protocol to a list of 
	 * <code>ActionDef</code> objects allowing more than one action definition per protocol.
	 * @return A <code>Map</code> containing actions keyed by protocol.
	 */
	public Map getActions() {
		return _actions;
	}

	/**
	 * Returns the smart action with the specified
	 * <code>uid</code>, if one exists in this
	 * <code>SmartDef</code> object.
	 * @return The <code>ActionDef</code> object with the specified ID;
	 * otherwise,
	 * <code>null</code>.
	 */
	public ActionDef getActionUsingID(final String uid) {
		ActionDef actionDef = null;
		if (uid != null) {
			ActionDef thisActionDef = null;
			final Iterator iter = _actions.values().iterator();
			while (iter.hasNext()) {
				final Iterator iterActions = ((List)iter.next()).iterator();
				while (iterActions.hasNext()) {
					thisActionDef = (ActionDef)iterActions.next();
					if (uid.equals(thisActionDef.getResourceID())) {
						actionDef = thisActionDef;
						break;
					}
				}
				if (actionDef != null) {
					break;
				}
			}
		}
		return actionDef;
	}

	/**
	 * Adds an action to a map, keyed by protocol.
	 * An existing action with the same ID is updated with the new action;
	 * an existing action with the same filter and action class causes the
	 * new action to be skipped.
	 * @param smartActionDef An <code>ActionDef</code> describing the new action.
	 * @return <code>true</code> if the new action was added or an existing
	 * action matched it; otherwise,
	 * <code>false</code>.
	 */
	public boolean addAction(ActionDef smartActionDef) {
		boolean wasAdded = false;
		final String protocol = smartActionDef.getProtocol();
		final FactoryAction newFactoryAction = smartActionDef.getAction();
		final String newFactoryFilter = newFactoryAction.getFilter();
		List actionDefList = (List)_actions.get(protocol);
		// The first action for a protocol creates its list; protocol keys are the lowercase values
		// set by ActionDef.setProtocol.
		if (actionDefList == null) {
			actionDefList = new ArrayList(COLLECTION_INIT);
			_actions.put(protocol, actionDefList);
			actionDefList.add(smartActionDef);
			wasAdded = true;
		} else {
			final String id = smartActionDef.getResourceID();
			ActionDef nextActionDef = null;
			FactoryAction nextFactoryAction = null;
			// Iterates over a copy of the list, so the list stays free to change while it is
			// scanned.
			final Iterator iter = new ArrayList(actionDefList).iterator();
			while (iter.hasNext()) {
				nextActionDef = (ActionDef)iter.next();
				nextFactoryAction = nextActionDef.getAction();
				// A matching resource ID updates the existing entry in place with the new action
				// and type, without adding a second entry; id comes from the new action's factory
				// action and must not be null here.
				if (id.equals(nextActionDef.getResourceID())) {
					nextActionDef.setAction(newFactoryAction);
					nextActionDef.setType(smartActionDef.getType());
					wasAdded = true;
					break;
				} else if (Strings.equal(newFactoryFilter,
						nextFactoryAction.getFilter(), false, false) &&
						newFactoryAction.getAction().equals(
								nextFactoryAction.getAction())) {
					wasAdded = true;
					break;
				}
			}
			if (!wasAdded) {
				// Only when nothing matched is the action appended; the ArrayList add always
				// returns true.
				wasAdded = actionDefList.add(smartActionDef);
			}
		}
		return wasAdded;
	}

	/**
	 * Adds an action to a map, keyed by protocol.
	 * @param protocol the name of the protocol (<code>String</code>).
	 * @param reposType the name of the repository type (<code>String</code>).
	 * @param action a <code>FactoryAction</code> which defines the
	 * factory class name and optional filter class to use with the
	 * protocol and repository type.
	 * @return
	 * <code>true</code> if the new action was added to the service;
	 * otherwise,
	 * <code>false</code>.
	 * @see #addAction(ActionDef)
	 */
	public boolean addAction(String protocol, String reposType, FactoryAction action) {
		return addAction(new ActionDef(protocol, reposType, action));
	}

	/**
	 * Returns a new action definition.
	 * @return an <code>ActionDef</code>
	 */
	public static ActionDef newAction() {
		// An ActionDef is an inner class and needs an enclosing SmartDef, so a throwaway one is
		// built just to own it.
		return (new SmartDef("", "")).new ActionDef("omi", "", new FactoryAction());
	}

	/**
	 * Returns a set of action definitions (<code>ActionDef</code>)
	 * for the specified protocol.
	 * @param protocol A <code>String</code> containing the protocol.  The protocol
	 * is not case sensitive.
	 * @return a <code>Set</code> containing all of the action definitions
	 * for the protocol.
	 */
	public Set getActionsForProtocol(String protocol) {
		final Set actionDefs = new HashSet(_actions.size());
		// Lowercasing matches the keys stored by addAction, so a lookup like "OMI" finds the "omi"
		// list; a null protocol throws NullPointerException.
		final String theProtocol = protocol.toLowerCase();
		final List actionDefList = (List)_actions.get(theProtocol);
		if (actionDefList != null) {
			ActionDef actionDef = null;
			final Iterator iter = actionDefList.iterator();
			while (iter.hasNext()) {
				actionDef = (ActionDef)iter.next();
				// The protocol check is repeated because the list can hold an action whose
				// protocol was changed after it was stored.
				if (theProtocol.equals(actionDef.getProtocol())) {
					actionDefs.add(actionDef);
				}
			}
		}
		return actionDefs;
	}
	
	ActionDef getAction(final String protocol, final ActionDef smartAction) {
		ActionDef theSmartAction = null;
		if (protocol != null && smartAction != null) {
			ActionDef nextActionDef = null;
			final Iterator iter = getActionsForProtocol(protocol).iterator();
			while (iter.hasNext()) {
				nextActionDef = (ActionDef)iter.next();
				// Matching uses ActionDef.equals (protocol, type, action name, filter), not the
				// resource ID.
				if (smartAction.equals(nextActionDef)) {
					theSmartAction = nextActionDef;
					break;
				}
			}
		}
		return theSmartAction;
	}

	/**
	 * Removes an action definition (<code>ActionDef</code>) from this
	 * service, or returns <code>null</code>.
	 * @param actionDef the <code>ActionDef</code> to remove.
	 * @return the <code>ActionDef</code> that was removed, or
	 * <code>null</code> if there was no action that matched the specified 
	 * <code>ActionDef</code>.
	 * @throws IllegalArgumentException If the specified action definition is
	 * <code>null</code>.
	 * @see ActionDef#equals(Object)
	 */
	public ActionDef removeActionDef(ActionDef actionDef) {
		ActionDef removedActionDef = null;
		if (actionDef == null) {
			throw new IllegalArgumentException();
		}
		final String protocolKey = actionDef.getProtocol(); 
		final Object o = _actions.get(protocolKey);
		try {
			final List list = (List)o;
			if (list != null) {
				final Iterator iter = list.iterator();
				ActionDef smartDefAction = null;
				while (iter.hasNext()) {
					// Remove all of the actions that are equal to the passed-in action.
					smartDefAction = (ActionDef)iter.next();
					// The loop keeps going after a match so every equal action goes; the last one
					// removed is returned.
					if (actionDef.equals(smartDefAction)) {
						removedActionDef = smartDefAction;
						iter.remove();
					}
				}
			}
		} catch (ClassCastException e) {
			// The protocol maps to a single action rather than a list.
			removedActionDef = (ActionDef)_actions.remove(protocolKey);
		}
		return removedActionDef;
	}

	/**
	 * Returns the smart definition's String representation.
	 * @return the smart type.
	 */
	public String toString() {
		return _smartType;
	}

	/**
	 * Returns <code>true</code> if the specified action
	 * (destination) is unique; otherwise,
	 * <code>false</code>.  (An action is not considered to be unique
	 * if it exists in more than one protocol.)
	 * @param smartDefAction An <code>ActionDef</code> that
	 * contains the ID, as well as the protocol and resource
	 * type to which this action applies.
	 * @param newSmartDefAction A new action to test for uniqueness.
	 * @return <code>true</code> if the action is unique to this smart definition;
	 * otherwise,
	 * <code>false</code>.
	 */
	public boolean isUniqueAction(final ActionDef smartDefAction, final ActionDef newSmartDefAction) {
		boolean isUnique = true;
		final String id = smartDefAction.getResourceID();
		// If this action is used again (for any protocol), then it's not unique.
		ActionDef aSmartDefAction = null;
		final Iterator iter = getActions().values().iterator();
		while (iter.hasNext()) {
			final Iterator iter2 = ((List)iter.next()).iterator();
			while (iter2.hasNext()) {
				aSmartDefAction = (ActionDef)iter2.next();
				// Another action counts as a duplicate only if it is equal in content and has a
				// different resource ID, compared ignoring case.
				if (newSmartDefAction.equals(aSmartDefAction) &&
						!Strings.equal(id, aSmartDefAction.getResourceID(), false, false)) {
					isUnique = false;
					break;
				}
			}
			if (!isUnique) {
				break;
			}
		}
		return isUnique;
	}
	
	/**
	 * Returns <code>true</code> if the specified action
	 * (destination) is unique; otherwise,
	 * <code>false</code>.
	 * @param smartDefAction An <code>ActionDef</code>
	 * that describes the action to test.
	 * @return <code>true</code> if the action is unique to this smart definition;
	 * otherwise,
	 * <code>false</code>.
	 */
	public boolean isUniqueAction(ActionDef smartDefAction) {
		boolean isUnique = true;
		final String id = smartDefAction.getResourceID();
		final FactoryAction factoryAction = smartDefAction.getAction();
		final String filter = factoryAction.getFilter();
		final boolean hasFilter = filter != null && filter.length() > 0;
		boolean nextActionHasFilter = false;
		ActionDef nextSmartDefAction = null;
		FactoryAction nextFactoryAction = null;
		String nextFilter = null;
		final Iterator iter = getActions().values().iterator();
		while (iter.hasNext()) {
			final Iterator iterActionDef = ((List)iter.next()).iterator();
			while (iterActionDef.hasNext()) {
				nextSmartDefAction = (ActionDef)iterActionDef.next();
				// The action itself, found by resource ID, is skipped so it is not compared
				// against itself.
				if (Strings.equal(id, nextSmartDefAction.getResourceID(), false, false)) {
					continue;
				}
				if (smartDefAction.equals(nextSmartDefAction)) {
					isUnique = false;
					break;
				}
				nextFactoryAction = nextSmartDefAction.getAction();
				nextFilter = nextFactoryAction.getFilter();
				nextActionHasFilter = nextFilter != null && nextFilter.length() > 0;
				// Two filtered actions clash only on the same filter; two unfiltered actions
				// always clash. A filtered and an unfiltered action never clash.
				if (hasFilter) {
					if (nextActionHasFilter) {
						if (filter.equals(nextFilter)) {
							isUnique = false;
						}
					}
				} else if (!nextActionHasFilter) {
					isUnique = false;
				}
			}
			if (!isUnique) {
				break;
			}
		}
		return isUnique;
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 * @param o the reference object with which to compare.
	 * @return <code>true</code> if this object is the same as the obj
	 * argument; otherwise,
	 * <code>false</code>.
	 */
	public boolean equals(Object o) {
		boolean isEqual = false;
		if (o instanceof SmartDef) {
			final SmartDef sd = (SmartDef)o;
			String filterClassThis = _filterClass == null ? "" : _filterClass;
			String filterClassOther = sd.getFilterClass();
			if (filterClassOther == null) {
				filterClassOther = "";
			}
			// Null smart type or interface class on this object throws NullPointerException; a
			// null filter class counts as equal to an empty one.
			if (_smartType.equals(sd.getSmartType()) &&
					_interfaceClass.equals(sd.getInterfaceClass()) &&
					filterClassThis.equals(filterClassOther)) {
				final Map sdActions = sd.getActions();
				if (_actions.equals(sdActions)) {
					isEqual = true;
				}
			}
		}
		return isEqual;
	}

	/**
	 * Returns a hash code for this object.
	 * @return an
	 * <code>int</code> that is used as a key when
	 * storing objects.
	 */
	public int hashCode() {
		// A non-zero seed with the prime 31 mixes the four fields, so that null fields still
		// change the result through their position.
		int hashCode = 5;	// Use a non-zero number.
		hashCode = HASHCODE_PRIME * hashCode +
			(_filterClass == null ? 0 : _filterClass.hashCode());
		hashCode = HASHCODE_PRIME * hashCode +
			(_interfaceClass == null ? 0 : _interfaceClass.hashCode());
		hashCode = HASHCODE_PRIME * hashCode +
			(_smartType == null ? 0 : _smartType.hashCode());
		hashCode = HASHCODE_PRIME * hashCode +
			(_actions == null ? 0 : _actions.hashCode());
		return hashCode;
	}

	/**
	 * Returns a new action definition.
	 * @return an <code>ActionDef</code>
	 */
	public ActionDef newActionDef() {
		return new ActionDef("omi", "type", new FactoryAction());
	}

	/**
	 * Creates a "Filter" element.
	 * @param document A <code>Document</code> which is used to create the element.
	 * @param filterClass A <code>String</code> containing the filter class.
	 * @return A filter element.
	 * @throws IllegalArgumentException If the element cannot be created because of invalid parameters.
	 */
	static Element createElementFilter(final Document document, final String filterClass)
	throws IllegalArgumentException {
		if (document == null) {
			throw new IllegalArgumentException();
		}
		final Element smartActionElement = document.createElement(ELEMENT_FILTER_NAME);
		smartActionElement.setAttribute(ATTRIBUTE_FILTER_CLASS, filterClass);
		return smartActionElement;
	}

	/**
	 * Returns a copy of this object, which is shallow with respect to the
	 * actions in the actions collection.
	 * @return An <code>Object</code> that represents the resource being cloned.
	 */
	public Object clone() {
		SmartDef clone;
		try {
			clone = (SmartDef)super.clone();
			final String id = _id;
			final String smartType = _smartType;
			final String interfaceClass = _interfaceClass;
			final String filterClass = _filterClass;
			final Map actions = _actions;
			// The super.clone result is dropped and replaced by a new instance; the constructor
			// copies the map but the action lists are still shared.
			clone = new SmartDef(id, smartType, interfaceClass, filterClass, actions);
		} catch (CloneNotSupportedException cnse) {
			// Since the class is Cloneable, this exception can't happen.
			final String id = _id;
			final String smartType = _smartType;
			final String interfaceClass = _interfaceClass;
			final String filterClass = _filterClass;
			final Map actions = _actions;
			clone = new SmartDef(id, smartType, interfaceClass, filterClass, actions);
		}
		return clone;
	}

	/**
	 * Indicates whether the specified smart definition equals or conflicts with
	 * this smart definition.
	 * @param other A <code>SmartDef</code> to test for equality.
	 * @return <code>true</code> if there is a conflict, or <code>false</code>
	 * if the specified service is addable.
	 * The logic is negated so it's easier to call.
	 */
	boolean hasConflict(final SmartDef other) {
		boolean isEqual = false;
		if (this == other) {
			isEqual = true;
		} else if (other != null) {
			final String otherSmartType = other.getSmartType();
			final String otherInterfaceClass = other.getInterfaceClass();
			final String otherFilterClass = other.getFilterClass();
			final String thisSmartType = getSmartType();
			final String thisInterfaceClass = getInterfaceClass();
			final String thisFilterClass = getFilterClass();
			// An empty or null field on either side counts as a wildcard, so two definitions only
			// differ on a field that both have set to unequal values, compared ignoring case.
			isEqual =
				(otherSmartType == null || "".equals(otherSmartType) || 
						thisSmartType == null ||
						Strings.equal(otherSmartType, thisSmartType, false, false)) &&
				(otherInterfaceClass == null || "".equals(otherInterfaceClass) ||
						thisInterfaceClass == null ||
						Strings.equal(otherInterfaceClass, thisInterfaceClass, false, false)) &&
				(otherFilterClass == null || "".equals(otherFilterClass) || 
						thisFilterClass == null ||
						Strings.equal(otherFilterClass, thisFilterClass, false, false));
			if (isEqual) {
				// Put the other actions into a map for searching by filter.
				final Map filter2ActionMap = new HashMap(5);
				String otherFilter = null;
				ActionDef otherActionDef = null;
				FactoryAction otherFactoryAction = null;
				final Iterator iter = other.getActions().values().iterator();
				while (iter.hasNext()) {
					final Iterator iterAction = ((List)iter.next()).iterator();
					while (iterAction.hasNext()) {
						otherActionDef = (ActionDef)iterAction.next();
						otherFactoryAction = otherActionDef.getAction();
						otherFilter = otherFactoryAction.getFilter();
						// Only actions with a non-empty filter take part; for a repeated filter
						// the first action found is kept.
						if (otherFilter != null && otherFilter.length() > 0) {
							// This action has a filter, which we can use to make the comparison.
							final FactoryAction factoryAction = (FactoryAction)filter2ActionMap.get(otherFilter);
							if (factoryAction == null) {
								filter2ActionMap.put(otherFilter, otherFactoryAction);
							}
						}
					}
				}
				// When the other definition has no filtered actions, the fields alone decide and
				// the actions are not compared.
				if (filter2ActionMap.size() > 0) {
					// There is at least one other action with a filter.  Compare it here.
					ActionDef thisActionDef;
					String thisFilter = null;
					FactoryAction thisFactoryAction = null;
					final Iterator iter1 = _actions.values().iterator();
					while (isEqual && iter1.hasNext()) {
						final Iterator iterAction = ((List)iter1.next()).iterator();
						while (iterAction.hasNext()) {
							thisActionDef = (ActionDef)iterAction.next();
							thisFactoryAction = thisActionDef.getAction();
							thisFilter = thisFactoryAction.getFilter();
							if (thisFilter != null && thisFilter.length() > 0) {
								// This action has a filter.  Look for its match in the filter map.
								otherFactoryAction = (FactoryAction)filter2ActionMap.get(thisFilter);
								if (otherFactoryAction != null) {
									// A shared filter must map to equal factory actions; the first
									// mismatch ends both loops through the isEqual guard.
									isEqual = thisFactoryAction.equals(otherFactoryAction);
									if (!isEqual) {
										break;
									}
								}
							}
						}
					}
				}
			}
		}
		// Returns the negation of isEqual, so a null other reports a conflict and the same
		// instance reports none.
		return !isEqual;
	}

	/**
	 * Merges this smart definition with a new smart definition.
	 * Replaces the following values in the current smart definition with the
	 * non-null value provided in the passed-in smart definition:  smart type,
	 * interface class and filter class.  Merges the actions in the current smart definition with
	 * the actions provided in the passed-in smart definition.
	 * If a passed-in action conflicts with a current action
	 * and the merge policy allows it, the current action is replaced; otherwise an
	 * exception is thrown.
	 * @param newSmartDef A <code>SmartDef</code> to merge into this object.
	 * @param serviceConfig an <code>InformationServiceInitObject</code>.
	 * @param mergePolicy A <code>MergePolicy</code>.
	 * @param resourceIdMap A <code>Map</code> of source <code>ConsumedResourceInterface</code>
	 * IDs to target IDs.  This method adds to
	 * the map when resources are replaced or added.
	 * @throws ServiceConfigurationException If a configuration exception occurs during a merge.
	 */
	void merge(
			final SmartDef newSmartDef,
			final InformationServiceInitObject serviceConfig,
			final MergePolicy mergePolicy,
			final Map resourceIdMap) throws ServiceConfigurationException {
		if (newSmartDef != null) {
			String value = newSmartDef.getSmartType();
			if (value != null) {
				setSmartType(value);
			}
			value = newSmartDef.getInterfaceClass();
			if (value != null) {
				setInterfaceClass(value);
			}
			value = newSmartDef.getFilterClass();
			if (value != null) {
				setFilterClass(value);
			}
			mergeActions(newSmartDef, serviceConfig, mergePolicy, resourceIdMap);
		}
	}

	/**
	 * Replaces the values in this smart definition with the values in the passed-in
	 * smart definition, and replaces its actions.
	 * If a passed-in action conflicts with a current action
	 * and the merge policy allows it, the current action is replaced; otherwise an
	 * exception is thrown.
	 * @param newSmartDef A <code>SmartDef</code> to merge into this object.
	 * @param serviceConfig an <code>InformationServiceInitObject</code>.
	 * @param mergePolicy A <code>MergePolicy</code>.
	 * @param resourceIdMap A <code>Map</code> of source <code>ConsumedResourceInterface</code>
	 * IDs to target IDs.  This method adds to
	 * the map when resources are replaced or added.
	 * @throws ServiceConfigurationException If a configuration exception occurs during a merge.
	 */
	void replace(
			final SmartDef newSmartDef,
			InformationServiceInitObject serviceConfig,
			MergePolicy mergePolicy,
			Map resourceIdMap) throws ServiceConfigurationException {
		if (newSmartDef != null) {
			setSmartType(newSmartDef.getSmartType());
			setInterfaceClass(newSmartDef.getInterfaceClass());
			setFilterClass(newSmartDef.getFilterClass());
			replaceActions(newSmartDef, serviceConfig, mergePolicy, resourceIdMap);
		}
	}

	/**
	 * Merges the actions of the passed-in smart definition into this smart definition.
	 * @param newSmartDef A <code>SmartDef</code> to merge into this object.
	 * @param serviceConfig An <code>InformationServiceInitObject</code>
	 * used to add new actions.
	 * @param mergePolicy A <code>MergePolicy</code>.
	 * @param resourceIdMap A <code>Map</code> of source <code>ConsumedResourceInterface</code>
	 * IDs to target IDs.  This method adds to
	 * the map when resources are replaced or added.
	 * @throws ServiceConfigurationException If a configuration exception occurs during a merge.
	 */
	private void mergeActions(final SmartDef newSmartDef,
			final InformationServiceInitObject serviceConfig,
			final MergePolicy mergePolicy,
			final Map resourceIdMap) throws ServiceConfigurationException {
		String thisResourceID = null;
		Map.Entry mapEntry = null;
		String protocol = null;
		ActionDef newSmartActionDef = null;
		ActionDef thisSmartActionDef;
		final Iterator iter = newSmartDef.getActions().entrySet().iterator();
		while (iter.hasNext()) {
			mapEntry = (Map.Entry)iter.next();
			protocol = (String)mapEntry.getKey();
			// The actions are stored in a list for this protocol.
			final Iterator iterActions = ((List)mapEntry.getValue()).iterator();
			while (iterActions.hasNext()) {
				newSmartActionDef = (ActionDef)iterActions.next();
				// A match is looked up first by resource ID and then by content within the
				// protocol; only an ID match counts as the same resource.
				thisSmartActionDef = getActionUsingID(newSmartActionDef.getResourceID());
				// The "same" resource could match on ID or on contents.
				boolean isSame = thisSmartActionDef != null;	// ID is the same if smartDef is non-null.
				if (!isSame) {
					thisSmartActionDef = getAction(protocol, newSmartActionDef);
				}
				if (thisSmartActionDef == null) {
					// Add the action.  No need to check for conflict (or replace when "same")
					// because there are no such actions.
					serviceConfig.addSmartDefAction(this, newSmartActionDef);
					thisResourceID = newSmartActionDef.getResourceID();
				} else {
					thisResourceID = thisSmartActionDef.getResourceID();
					if (isSame) {
						// We have two resources with the same ID; merge into the current
						// resource.
						thisSmartActionDef.merge(newSmartActionDef);
					} else {
						// We have a resource conflict.  Notify the merge policy.
						if (!thisSmartActionDef.hasConflict(newSmartActionDef)) {
							// Merges are always OK if there isn't a conflict.
							thisSmartActionDef.merge(newSmartActionDef);
						} else {
							// We have a conflict.
							if (mergePolicy.isOKToReplace()) {
								// The passed-in resource has replaced the current resource.
								thisSmartActionDef.replace(newSmartActionDef);
							} else {
								// We can't do anything with the conflict.  Throw an exception
								// that the caller needs to handle.
								throw new ServiceConfigurationException(
										Message.format(RB.getResources(),
										"InformationServiceInitObject.conflictFactoryAction.ex.fmt.txt",
										thisSmartActionDef.getAction(),
										newSmartActionDef.getAction()));
							}
						}
					}
				}
				// Records where each incoming action ID ended up: its own ID when it was added, or
				// the ID of the existing action it was merged into.
				resourceIdMap.put(newSmartActionDef.getResourceID(), thisResourceID);
			}
		}
	}

	/**
	 * Replaces the actions of the configured smart definition with the
	 * actions of the passed-in smart definition.
	 * @param newSmartDef A <code>SmartDef</code> whose actions replace the current ones.
	 * @param serviceConfig An <code>InformationServiceInitObject</code>
	 * that holds the configured smart definition.
	 * @param mergePolicy A <code>MergePolicy</code>.
	 * @param resourceIdMap A <code>Map</code> of source <code>ConsumedResourceInterface</code>
	 * IDs to target IDs.  This method adds to
	 * the map when resources are replaced or added.
	 * @throws ServiceConfigurationException If a configuration exception occurs during a merge.
	 */
	private void replaceActions(final SmartDef newSmartDef,
			final InformationServiceInitObject serviceConfig,
			final MergePolicy mergePolicy,
			final Map resourceIdMap) throws ServiceConfigurationException {
		// Actions go into the configured definition found by ID, not into this object; a missing
		// definition causes a NullPointerException below.
		final SmartDef thisSmartDef = serviceConfig.getSmartDefUsingID(newSmartDef.getResourceID());
		// The logger class is resolved once and cached in the static smartDefClass; the assignment
		// inside the conditional sets the cache only on first use.
		final Logger logger = Logger.getLogger(smartDefClass == null ?
				(smartDefClass = classForName("com.ralnoro.services.information.SmartDef")) : smartDefClass);
		final boolean isDebugEnabled = logger.isDebugEnabled();
		Map.Entry mapEntry = null;
		String protocol = null;
		ActionDef newSmartActionDef = null;
		ActionDef thisSmartActionDef;
		final Iterator iter = newSmartDef.getActions().entrySet().iterator();
		while (iter.hasNext()) {
			mapEntry = (Map.Entry)iter.next();
			protocol = (String)mapEntry.getKey();
			// The actions are stored in a list for this protocol.
			// Iterate over the list so that actions for this protocol are replaced entirely.
			final Iterator iterActions = ((List)mapEntry.getValue()).iterator();
			while (iterActions.hasNext()) {
				newSmartActionDef = (ActionDef)iterActions.next();
				// Look for the action based on its ID first, and then on its content.
				thisSmartActionDef = thisSmartDef.getActionUsingID(newSmartActionDef.getResourceID());
				final boolean isSame = thisSmartActionDef != null;	// No conflict if smartDef is non-null, even if content is different.
				if (!isSame) {
					thisSmartActionDef = thisSmartDef.getAction(protocol, newSmartActionDef);
				}
				if (thisSmartActionDef == null) {
					// The action doesn't exist, so add it.
					if (!thisSmartDef.hasActionConflict(newSmartActionDef)) {
						serviceConfig.addSmartDefAction(thisSmartDef, newSmartActionDef);
					} else if (isDebugEnabled) {
						logger.debug(Message.format(RB.getResources(), "SmartDef.actionConflict.fmt.txt",
								newSmartActionDef.getAction().getAction(), thisSmartDef.getSmartType()));
					}
				} else {
					// The action exists.
					if (isSame) {
						// The action exists as the identical resource.
						// Actions for the same protocol override.
						thisSmartActionDef.replace(newSmartActionDef);
					} else {
						// The actions are really different, but there is overlap in deployment
						// specifications.  Notify the merge policy.
						if (!thisSmartActionDef.hasConflict(newSmartActionDef)) {
							// Merges are always OK if there isn't a conflict.
							thisSmartActionDef.merge(newSmartActionDef);
						} else {
							// We have a conflict.
							if (mergePolicy.isOKToReplace()) {
								// The passed-in resource has replaced the current resource.
								thisSmartActionDef.replace(newSmartActionDef);
							} else {
								// We can't do anything with the conflict.  Throw an exception
								// that the caller needs to handle.
								throw new ServiceConfigurationException(
										Message.format(RB.getResources(),
										"InformationServiceInitObject.conflictFactoryAction.ex.fmt.txt",
										thisSmartActionDef.getAction(),
										newSmartActionDef.getAction()));
							}
						}
					}
				}
				// The map entry is written even when a conflicting action was skipped; it then
				// maps the action to its own ID.
				resourceIdMap.put(newSmartActionDef.getResourceID(),
						thisSmartActionDef == null ?
								newSmartActionDef.getResourceID() : thisSmartActionDef.getResourceID());
			}
		}
	}

	/**
	 * Indicates whether the specified action conflicts with an action of this smart definition.
	 * <p>Package Level Access.
	 * @param actionDef An <code>ActionDef</code> that is to be added to the smart object.
	 * @return
	 * <code>true</code> if the new action has a conflict with an existing action;
	 * otherwise, <code>false</code>.
	 * @see #isUniqueAction(ActionDef)
	 * @see #addAction(ActionDef)
	 */
	boolean hasActionConflict(ActionDef actionDef) {
		boolean hasConflict = false;
		if (actionDef != null) {
			ActionDef nextActionDef = null;
			final Iterator iter = _actions.values().iterator();
			while (!hasConflict && iter.hasNext()) {
				final Iterator iterActions = ((List)iter.next()).iterator();
				while (iterActions.hasNext()) {
					nextActionDef = (ActionDef)iterActions.next();
					// ActionDef.hasConflict reads both sides from its argument, so the result
					// depends only on actionDef.
					hasConflict = nextActionDef.hasConflict(actionDef);
					if (hasConflict) {
						break;
					}
				}
			}
		}
		return hasConflict;
	}

	/**
	 * Returns all of the action definitions with the specified filter
	 * class <code>String</code>.  Only
	 * {@link SmartDef.ActionDef ActionDef} objects are
	 * in the list.
	 * @param actionFilter The filter of the action to select,
	 * or
	 * <code>null</code> if actions with no filter are to be selected.
	 * @return A <code>List</code> of the matching action definitions.
	 */
	public List getActionsForFilter(String actionFilter) {
		final List actionDefs = new ArrayList(_actions.size());
		final boolean hasFilter = actionFilter != null && actionFilter.length() > 0;
		ActionDef nextActionDef = null;
		FactoryAction nextFactoryAction = null;
		String nextActionFilter = null;
		boolean nextActionHasFilter = false;
		Iterator iter = _actions.values().iterator();
		while (iter.hasNext()) {
			final Iterator iterAction = ((List)iter.next()).iterator();
			while (iterAction.hasNext()) {
				nextActionDef = (ActionDef)iterAction.next();
				nextFactoryAction = nextActionDef.getAction();
				nextActionFilter = nextFactoryAction.getFilter();
				nextActionHasFilter = nextActionFilter != null && nextActionFilter.length() > 0;
				if (hasFilter) {
					// A non-empty filter selects matching filters ignoring case; a null or empty
					// filter selects only actions without a filter.
					if (nextActionHasFilter && Strings.equal(actionFilter, nextActionFilter, false, false)) {
						actionDefs.add(nextActionDef);
					}
				} else {
					if (!nextActionHasFilter) {
						actionDefs.add(nextActionDef);
					}
				}
			}
		}
		return actionDefs;
	}

	/**
	 * Returns the id of this <code>ConsumedResourceInterface</code>.
	 * @return A <code>String</code> containing the ID.
	 */
	public String getResourceID() {
		return _id;
	}

	/**
	 * Returns the smart type of this <code>ConsumedResourceInterface</code>.
	 * @return the resource value.
	 */
	public String getResourceValue() {
		return _smartType;
	}

	/**
	 * Returns the localized resource type, as defined by the resource
	 * <code>SmartDef.resourceType.txt</code>.
	 * @return the resource type as a <code>String</code> value.
	 */
	public String getLocalizedResourceType() {
		return RB.getStringResource("SmartDef.resourceType.txt");
	}

	/**
	 * Returns the localized resource type and the resource
	 * value.
	 * @return A <code>String</code> containing the resource
	 * type and value, which is ready for display.
	 * @see #getLocalizedResourceType()
	 * @see #getResourceValue()
	 */
	public String getLocalizedResourceTypeAndValue() {
		return Message.format(RB.getResources(), "ResourceTypeValue.smartDef.fmt.txt",
				getLocalizedResourceType(), getResourceValue());
	}

	/**
	 * Returns the resource type, which can be used for casting.
	 * @return the <code>String</code> form of the resource
	 * code, "<code>SmartDef</code>".
	 * @see #getResourceTypeCode()
	 */
	public String getResourceType() {
		return "SmartDef";
	}

	/**
	 * Returns the resource type code.
	 * @return the resource type as an
	 * <code>int</code> value.
	 */
	public int getResourceTypeCode() {
		return 7;
	}

	/**
	 * @return <code>false</code>; the smart definition is not required.
	 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#isRequired()
	 */
	public boolean isRequired() {
		return false;
	}

	/**
	 * Stores the definition of an action for a smart object.
	 * <p>
	 * A destination consists of a scheme (e.g.,
	 * <em>omi</em>), an object type (e.g.,
	 * <em>connection</em>), an action class, and
	 * optional filter class name.
	 */
	public final class ActionDef implements Cloneable, ConsumedResourceInterface {
		private String _actionDefId;
		private String _protocol;
		private String _reposType;
		private FactoryAction _action;
		
		/**
		 * Creates an action definition.
		 * @param id the identification of this action.
		 * @param protocol the name of the protocol (<code>String</code>).
		 * @param reposType the name of the repository type (<code>String</code>).
		 * @param action a <code>FactoryAction</code> which defines the
		 * factory class name and optional filter class to use with the
		 * protocol and repository type.
		 */
		public ActionDef(final String id, final String protocol,
				final String reposType, final FactoryAction action) {
			this(protocol, reposType, action);
			// The three-argument constructor runs first and sets the protocol, so a null protocol
			// throws before the ID is stored.
			_actionDefId = id;
		}
		
		/**
		 * Creates an action definition with the specified protocol,
		 * repository type, and factory action.
		 * @param protocol the name of the protocol.
		 * @param reposType the name of the repository type.
		 * @param action the <code>FactoryAction</code> to use.
		 */
		public ActionDef(String protocol,
				String reposType, FactoryAction action) {
			setProtocol(protocol);
			_reposType = reposType;
			_action = action;
		}
		
		/**
		 * Gets the identifier for this
		 * <code>ActionDef</code> object.
		 * @return A <code>String</code> containing an identifier.
		 */
		public String getID() {
			return _actionDefId;
		}
		
		/**
		 * Gets the protocol to use with the action.
		 * @return the protocol in lower case.
		 */
		public String getProtocol() {
			return _protocol;
		}
		
		/**
		 * Sets the protocol definition for this action.
		 * @param protocol the name of the protocol.
		 * @throws IllegalArgumentException If the protocol is <code>null</code>.
		 */
		public void setProtocol(String protocol) {
			if (protocol == null) {
				throw new IllegalArgumentException(
						"A non-null Information Service repository protocol must be specified.");
			}
			// Protocols are always stored in lowercase; the maps keyed by protocol rely on this.
			_protocol = protocol.toLowerCase();
		}
		
		/**
		 * Gets the repository type definition for this action.
		 * @return A <code>String</code> containing the type name.
		 */
		public String getType() {
			return _reposType;
		}
		
		/**
		 * Sets a repository type definition for this action.
		 * @param type the new type name the action is associated with.
		 */
		public void setType(String type) {
			_reposType = type;
		}
		
		/**
		 * Gets the action definition, which describes
		 * the action to take for a protocol and type.
		 * @return The <code>FactoryAction</code> to use for the action.
		 */
		public FactoryAction getAction() {
			return _action;
		}
		
		/**
		 * Sets a full action definition for this action.
		 * @param action A <code>FactoryAction</code>
		 * that contains information about the action.
		 */
		public void setAction(FactoryAction action) {
			_action = action;
		}
		
		/**
		 * Indicates whether some other object is "equal to" this one.
		 * @param o the reference object with which to compare.
		 * @return
		 * <code>true</code> if this object is the same as the obj
		 * argument; otherwise,
		 * <code>false</code>.
		 */
		public boolean equals(Object o) {
			if (!(o instanceof ActionDef)) {
				return false;
			}
			ActionDef ad = (ActionDef) o;
			if (!_protocol.equals(ad.getProtocol()))
				return false;
			if (!_reposType.equals(ad.getType()))
				return false;
			// The comparison uses the action name and the filter, not the resource ID; a null type
			// or action on this side throws NullPointerException.
			if (!_action.getAction().equals(ad.getAction().getAction()))
				return false;
			final String filter = _action.getFilter();
			final String otherFilter = ad.getAction().getFilter();
			if (filter == null ? otherFilter != null : !filter.equals(otherFilter))
				return false;
			return true;
		}
		
		/**
		 * Returns a hash code for this object.
		 * @return an
		 * <code>int</code> that is used as a key when
		 * storing objects.
		 */
		public int hashCode() {
			int hashCode = 5;	// Use a non-zero number.
			// hashCode uses the same four values that equals compares, so equal actions hash the
			// same.
			final String action = _action.getAction();
			final String filter = _action.getFilter();
			hashCode = HASHCODE_PRIME * hashCode +
				(_protocol == null ? 0 : _protocol.hashCode());
			hashCode = HASHCODE_PRIME * hashCode +
				(_reposType == null ? 0 : _reposType.hashCode());
			hashCode = HASHCODE_PRIME * hashCode +
				(action == null ? 0 : action.hashCode());
			hashCode = HASHCODE_PRIME * hashCode +
				(filter == null ? 0 : filter.hashCode());
			return hashCode;
		}
		
		/**
		 * Returns a copy of this object with a copy of its factory action.
		 * @throws CloneNotSupportedException if the factory action cannot be cloned.
		 * @return A <code>SmartDef.ActionDef</code> copy of this object.
		 */
		public Object clone() throws CloneNotSupportedException {
			final FactoryAction factoryAction = _action == null ?
					null : (FactoryAction)_action.clone();
			ActionDef clone = null;
			try {
				clone = (ActionDef)super.clone();
				clone.setAction(factoryAction);
				clone.setProtocol(_protocol);
				clone.setType(_reposType);
			} catch (CloneNotSupportedException cnse) {
				// Since the class is Cloneable, this exception can't happen.
				clone = new ActionDef(_protocol, _reposType, factoryAction);
			}
			return clone;
		}
		
		/**
		 * Creates an XML element that represents this action object in the
		 * deployment document.  Set the resulting <code>Element</code>
		 * into a "SmartObject" element.
		 * @param document A <code>Document</code> which is used to create the element.
		 * @return A smart action element.
		 * @throws IllegalArgumentException If the element cannot be created because of invalid parameters.
		 */
		Element createElement(final Document document) throws IllegalArgumentException {
			if (document == null) {
				throw new IllegalArgumentException();
			}
			final Element smartActionElement = document.createElement("Action");
			smartActionElement.setAttribute("uid", getResourceID());
			smartActionElement.setAttribute("protocol", getProtocol());
			smartActionElement.setAttribute("type", getType());
			final FactoryAction factoryAction = getAction();
			smartActionElement.setAttribute("action", factoryAction.getAction());
			final String filter = factoryAction.getFilter();
			// A null filter leaves the attribute out, but an empty filter is still written.
			if (filter != null) {
				smartActionElement.setAttribute("filter", filter);
			}
			return smartActionElement;
		}

		/**
		 * Creates a value for the action parameter of the smart object creation function.
		 * @return A <code>String</code> of protocol, type, action class and optional
		 * filter, separated by "::".
		 */
		public String toSmartObjectCreationAction() {
			StringBuffer sb = new StringBuffer();
			sb.append(_protocol);
			sb.append(TOKEN_DELIMITER);
			sb.append(_reposType);
			sb.append(TOKEN_DELIMITER);
			sb.append(_action.getActionClassName());
			final String filter = _action.getFilter();
			// An empty filter is left out, so "omi::type::Cls" is produced with no trailing "::".
			if (filter != null && filter.length() > 0) {
				sb.append(TOKEN_DELIMITER);
				sb.append(filter);
			}
			return sb.toString();
		}

		/**
		 * Indicates whether the specified action definition equals or conflicts with
		 * this action definition.
		 * @param other An <code>ActionDef</code> to test for equality.
		 * @return <code>true</code> if there is a conflict, or <code>false</code>
		 * if the specified service is addable.
		 * The logic is negated so it's easier to call.
		 */
		public boolean hasConflict(final ActionDef other) {
			boolean isEqual = false;
			if (this == other) {
				isEqual = true;
			} else if (other != null) {
				final String otherType = other.getType();
				final String otherProtocol = other.getProtocol();
				final FactoryAction otherFactoryAction = other.getAction();
				// The "this" values are read from other as well, so each pair compared below is a
				// value with itself; this method never compares against its own fields.
				final String thisType = other.getType();
				final String thisProtocol = other.getProtocol();
				final FactoryAction thisFactoryAction = other.getAction();
				// isEqual starts false and only this check can first set it; when either type is
				// null, the later checks are skipped and a conflict is reported.
				if (otherType != null && thisType != null) {
					isEqual = Strings.equal(otherType, thisType, false, false);
				}
				if (isEqual && otherProtocol != null && thisProtocol != null) {
					isEqual = Strings.equal(otherProtocol, thisProtocol, false, false);
				}
				if (isEqual && otherFactoryAction != null && thisFactoryAction != null) {
					isEqual = thisFactoryAction.equals(otherFactoryAction);
				}
			}
			// Returns the negation: true means a conflict, false means the action can be added.
			return !isEqual;
		}

		/**
		 * Merges new action definition into this action definition.
		 * Replaces type, protocol, and the action definition with non-null values
		 * provided in the new action definition.
		 * <p>Package Level Access.
		 * @param newSmartActionDef A <code>SmartDef.ActionDef</code> containing the new values.
		 * @throws ServiceConfigurationException never thrown.
		 */
		void merge(ActionDef newSmartActionDef) throws ServiceConfigurationException {
			if (newSmartActionDef != null) {
				String value = newSmartActionDef.getType();
				if (value != null) {
					setType(value);
				}
				value = newSmartActionDef.getProtocol();
				if (value != null) {
					// setProtocol lowercases the value, so the merged protocol keeps the key form
					// even though this action stays under its old map key.
					setProtocol(value);
				}
				FactoryAction action = newSmartActionDef.getAction();
				if (action != null) {
					setAction(action);
				}
			}
		}
		
		/**
		 * Replaces action definition settings with values
		 * provided in the new action definition.
		 * <p>Package Level Access.
		 * @param newSmartActionDef A <code>SmartDef.ActionDef</code> containing the new values.
		 * @throws ServiceConfigurationException never thrown.
		 */
		void replace(ActionDef newSmartActionDef) throws ServiceConfigurationException {
			if (newSmartActionDef != null) {
				// Unlike merge, null values overwrite; a null protocol throws
				// IllegalArgumentException.
				setProtocol(newSmartActionDef.getProtocol());
				setType(newSmartActionDef.getType());
				setAction(newSmartActionDef.getAction());
			}
		}

		// Methods required by the ConsumedResourceInterface.
		
		/**
		 * Returns the id of this <code>ConsumedResourceInterface</code>.
		 * @return A <code>String</code> containing the ID.
		 */
		public String getResourceID() {
			// The resource ID comes from the factory action, not from _actionDefId.
			return _action.getResourceID();
		}

		/**
		 * Returns the smart object creation action of this <code>ConsumedResourceInterface</code>.
		 * @return the resource value.
		 */
		public String getResourceValue() {
			return toSmartObjectCreationAction();
		}

		/**
		 * Returns the localized resource type, as defined by the resource
		 * <code>ActionDef.resourceType.txt</code>.
		 * @return the resource type as a <code>String</code> value.
		 */
		public String getLocalizedResourceType() {
			return RB.getStringResource("ActionDef.resourceType.txt");
		}

		/**
		 * Returns the localized resource type and the resource
		 * value.
		 * @return A <code>String</code> containing the resource
		 * type and value, which is ready for display.
		 * @see #getLocalizedResourceType()
		 * @see #getResourceValue()
		 */
		public String getLocalizedResourceTypeAndValue() {
			return Message.format(RB.getResources(), "ResourceTypeValue.smartAction.fmt.txt",
					getLocalizedResourceType(), getResourceValue());
		}

		/**
		 * Returns the resource type, which can be used for casting.
		 * @return the <code>String</code> form of the resource
		 * code, "<code>SmartAction</code>".
		 * @see #getResourceTypeCode()
		 */
		public String getResourceType() {
			return "SmartAction";
		}

		/**
		 * Returns the resource type code.
		 * @return the resource type as an
		 * <code>int</code> value.
		 */
		public int getResourceTypeCode() {
			return 6;
		}

		/**
		 * @return <code>false</code>; the action is not required.
		 * @see com.ralnoro.services.deployment.ConsumedResourceInterface#isRequired()
		 */
		public boolean isRequired() {
			return false;
		}
	}

	static Class classForName(String className) {
        try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				// A missing class becomes a NoClassDefFoundError carrying the original
				// ClassNotFoundException as its cause, so no checked exception escapes
				// classForName.
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable t) {
			// Every Throwable, including the error built above, is rethrown as it is; callers of
			// classForName never see a checked exception in the signature.
			throw rethrow(t);
		}
	}

    /**
     * Lets a checked Throwable pass through as unchecked: the cast to T is erased, so the original
     * exception reaches the caller unchanged and the declared RuntimeException return is never
     * produced.
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable t) throws T {
        throw (T)(Throwable)t;
    }
}
