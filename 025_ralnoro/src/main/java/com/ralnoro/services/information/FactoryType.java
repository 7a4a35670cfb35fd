package com.ralnoro.services.information;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.util.Iterator;
import java.util.Map;

public final class FactoryType implements Cloneable, ConsumedResourceInterface {
	// Both protocol and type must not be null
	private java.lang.String _protocol;

	private java.lang.String _type;

	// A unique identifier for this FactoryType
	private java.lang.String _id = GUID.newGUID();

	// Map maintains an association between the resource ID and the FactoryAction
	private java.util.Map _factoryActions = new java.util.HashMap(5);

	/**
	 * Creates a new instance of FactoryType 
	 * @param protocol the protocol to associate with the factory type.
	 * @param type the type entry for the factory type.
	 */
	public FactoryType(final java.lang.String protocol, final java.lang.String type) {
		/* invoke the set methods rather than setting the field directly */
		setProtocol(protocol);
		setType(type);
	}

	/**
	 * Returns the protocol for this FactoryType object. Protocol strings are
	 * lower case strings that represent the filter protocols supported by a
	 * content server to find content.
	 * @return a String representing the protocol. The method will return
	 *         <code>null</code> if the protocol has not yet been set.
	 * @see #setProtocol 
	 */
	public java.lang.String getProtocol() {
		return _protocol;
	}

	/**
	 * Sets the protocol for this FactoryType object. Note the protocol must not
	 * be <code>null</code>, if it is an IllegalArgumentException will be
	 * thrown.
	 * @see #getProtocol
	 * @param protocol the String representing the protocol. 
	 */
	public void setProtocol(final java.lang.String protocol) {
		if (protocol == null)
			throw new IllegalArgumentException();
		_protocol = protocol;
	}

	/**
	 * Returns the type of this FactoryType object. The type associated with
	 * this object is server specific language that is supported by the content
	 * server. Types should be specified lower case.
	 * @return "the type value if the type has been set, otherwise null.
	 * @see #setType(String) 
	 */
	public java.lang.String getType() {
		return _type;
	}

	/**
	 * Sets the type of this FactoryType object. Types should be specified
	 * lower case.
	 * @param type a String containing the non null type value.
	 */
	public void setType(final java.lang.String type) {
		if (type == null)
			throw new IllegalArgumentException();

		_type = type;
	}

	/**
	 * Takes a partial FactoryAction object and returns the associated
	 * FactoryAction object contained within object.
	 * 
	 * @param factoryAction -
	 *            a partial FactoryAction object for which to retrieve the
	 *            FactoryAction object contained in the object. The partial
	 *            FactoryAction object should have only the resource value field
	 *            set.
	 * @return a FactoryAction object that contains the form specified by the
	 *         partial FactoryAction object.
	 */
	public FactoryAction getFactoryAction(FactoryAction factoryAction) {
		// A null resource value on the probe is tolerated only if no stored action exists; a null
		// argument itself throws NullPointerException here.
		java.lang.String resourceName = factoryAction.getResourceValue();

		FactoryAction nextFactoryAction = null;
		FactoryAction theFactoryAction = null;
		java.util.Iterator iter = _factoryActions.values().iterator();
		while (iter.hasNext()) {
			nextFactoryAction = ((FactoryAction) iter.next());
			// Linear scan by resource value rather than map lookup, because the map is keyed by
			// resource ID; the first match in hash order wins if several actions share a value.
			if (resourceName.equals(nextFactoryAction.getResourceValue())) {
				theFactoryAction = nextFactoryAction;
				break;
			}
		}
		return theFactoryAction;
	}

	/**
	 * Takes the UniqueID of a factoryAction object and returns the associated
	 * FactoryAction object contained within this object.
	 * 
	 * @param id -
	 *            a String containing the id value for the FactoryAction object.
	 * @return a FactoryAction object that contains the id specified.
	 */
	 public FactoryAction getFactoryActionUsingID(java.lang.String id) {
		return (FactoryAction) _factoryActions.get(id);
	}

	/**
	 * Returns a map of the FactoryActions and the associated ID values
	 * contained in this object. If there are no actions in this object, an
	 * empty Map object is returned.
	 * 
	 * @return a Map object that supports the java.util.Map interface.
	 */
	public java.util.Map getFactoryActions() {
		return _factoryActions;
	}

	/**
	 * Returns a Set of FactoryAction objects associated with this FactoryType
	 * object.
	 * 
	 * @return: a set of FactoryAction objects associated with this FactoryType
	 *          object. If there are no actions in this object, an empty Set
	 *          object is returned. Note - updates to the set do not propagate
	 *          changes to the factory.
	 */
	public java.util.Set getFactoryActionSet() {
		return new java.util.HashSet(_factoryActions.values());
	}

	/**
	 * Allows the adding of FactoryAction objects to this FactoryType object.
	 * Again, name/value pairs may overwrite existing entries. Note there is no
	 * checking done on the contents of the FactoryAction object to ensure that
	 * it can be processed as-is by all consumers!
	 * 
	 * @param factoryAction - a FactoryAction object.
	 */
	public boolean addFactoryAction(final FactoryAction factoryAction) {
		_factoryActions.put(factoryAction.getResourceID(), factoryAction);
		return true;
	}

	/**
	 * Removes the FactoryAction from this FactoryType.
	 */
	boolean removeFactoryAction(FactoryAction factoryAction) {
		_factoryActions.remove(factoryAction.getResourceID());
		return true;
	}

	boolean hasConflict(final FactoryType otherFactoryType) {
		// All we are testing here is if the object has Factory Actions in it.
		// If it does, for each one of them, we'll ask if
		// this same Factory Action has a difference in concept from any other
		// Factory Action within.

		boolean isEqual = false;

		/* test for reference equality */
		if (this == otherFactoryType) {
			isEqual = true;
		}
		/* test if the other is null */
		else if (otherFactoryType != null) {
			java.lang.String protoThat, mimeThat, protoThis, mimeThis;

			protoThat = otherFactoryType.getProtocol();
			mimeThat = otherFactoryType.getType();
			protoThis = this.getProtocol();
			mimeThis = this.getType();

			// Looser than equals: a null or empty protocol or type on the other side, or a null
			// one here, counts as a match, and matching ignores case. So "ldap"/"" versus
			// "LDAP"/"text" passes this step.
			isEqual = (protoThat == null || "".equals(protoThat)
					|| protoThis == null || Strings.equal(protoThat, protoThis, false,
							false))
					&& (mimeThat == null || "".equals(mimeThat)
							|| mimeThis == null || Strings.equal(mimeThat,
							mimeThis, false, false));

			// Protocol and type line up, so the actions decide: only actions whose filters
			// coincide are compared, and one conflicting pair is enough to report a conflict.
			if (isEqual) {
				/*
				 * whittle down the FactoryAction entries until one is not
				 * equal, or all are done and there's no conflict.
				 */

				FactoryAction factActOne = null, factActTwo = null;
				java.lang.String filter = null;
				java.util.Map filter2FactActionOne = new java.util.HashMap(
						_factoryActions.size());
				java.util.Map filter2FactActionTwo = new java.util.HashMap(
						otherFactoryType._factoryActions.size());

				// this object index by filter; a null filter is keyed as "".
				java.util.Iterator iter = _factoryActions.values().iterator();
				while (iter.hasNext()) {
					factActOne = (FactoryAction) iter.next();
					filter = factActOne.getFilter();
					// Filters are unique keys here; two actions with the same filter leave only
					// the last one iterated, so a conflict in the dropped one goes unseen.
					filter2FactActionOne.put(filter == null ? "" : filter, factActOne);
				}

				// the other object index by filter; a null filter is keyed as "".
				java.util.Iterator iter2 = otherFactoryType._factoryActions
						.values().iterator();
				while (iter2.hasNext()) {
					factActTwo = (FactoryAction) iter2.next();
					filter = factActTwo.getFilter();
					filter2FactActionTwo.put(filter == null ? "" : filter, factActTwo);
				}

				// now we have a set of key/value pairs where the Objects with
				// the same key values can now be compared.
				java.util.Map.Entry thisEntry = null;
				iter2 = filter2FactActionTwo.entrySet().iterator();
				while (iter2.hasNext()) {
					thisEntry = (java.util.Map.Entry) iter2.next();
					factActTwo = (FactoryAction) thisEntry.getValue();
					filter = (java.lang.String) thisEntry.getKey();
					factActOne = (FactoryAction) filter2FactActionOne.get(filter);

					// if the entry is null, there was no matching entry in one
					// factory or the other.
					if (factActOne != null) {
						if (factActOne.hasConflict(factActTwo)) {
							isEqual = false;
							break;
						}
					}
				}
			}
		}
		// Returns true when types differ or an action pair conflicts; a null argument therefore
		// reports a conflict, and the same instance never does.
		return !isEqual;
	}

	/**
	 * Protocol and type compare case-insensitively, then every action string here must appear
	 * among the other's actions. The check is one-way, so a.equals(b) can hold while b.equals(a)
	 * does not.
	 */
	public boolean equals(Object other) {
		boolean isEqual = false;
		try {
			/* test for reference equality */
			if (other == this) {
				isEqual = true;
			}
			/* test if the other is null */
			else if (other == null) {
				isEqual = false;
			}
			/* must be equality test */
			else {
				FactoryType otherFactoryType = (FactoryType) other;

				/*
				 * if protocol or type differ, fail the equal test
				 */
				if (!Strings.equal(getProtocol(), otherFactoryType
						.getProtocol(), false, false)
						|| !Strings.equal(getType(), otherFactoryType
								.getType(), false, false))
					isEqual = false;
				else {
					/*
					 * Test if I have all the action in the other factory
					 */
					isEqual = true;
					java.lang.String action = null;
					Iterator iter1 = this._factoryActions.values().iterator(), iter2 = null;
					while (iter1.hasNext()) {
						// A FactoryAction with a null action string throws NullPointerException
						// here rather than comparing unequal.
						action = ((FactoryAction) iter1.next()).getAction();
						boolean wasFound = false;
						iter2 = otherFactoryType._factoryActions.values()
								.iterator();
						while (iter2.hasNext()) {
							if (action.equals(((FactoryAction) iter2.next())
									.getAction())) {
								wasFound = true;
								break;
							}
						}

						if (!wasFound) {
							isEqual = false;
							break;
						}
					}

				}
			}
		} catch (java.lang.ClassCastException cce) {
			isEqual = false;
		}
		return isEqual;
	}

	/**
	 * XOR combination makes the result independent of action order. Protocol and type hash
	 * case-sensitively while equals ignores case, so "LDAP" and "ldap" instances can be equal with
	 * different hash codes.
	 */
	public int hashCode() {
		int hashCode = 7;
		if (_protocol != null)
			hashCode ^= _protocol.hashCode();
		if (_type != null)
			hashCode ^= _type.hashCode();
		if (_factoryActions != null) {
			java.util.Iterator iter = _factoryActions.values().iterator();
			while (iter.hasNext()) {
				hashCode ^= ((FactoryAction) iter.next()).hashCode();
			}
		}
		return hashCode;
	}

	void merge(FactoryType factoryType,
			InformationServiceInitObject serviceConfig, MergePolicy mergePolicy,
			java.util.Map resourceIdMap) throws com.ralnoro.services.ServiceConfigurationException {
		/*
		 * Walk the object and see if there is anything interesting in it. If
		 * there is, copy the non-null values in here.
		 */

		if (factoryType != null) {
			java.lang.String value = factoryType.getType();
			// Merge keeps existing values where the incoming ones are null; replace below passes
			// nulls straight to the setters, which throw IllegalArgumentException.
			if (value != null)
				setType(value);

			value = factoryType.getProtocol();
			if (value != null)
				setProtocol(value);

			mergeFactoryActions(factoryType, serviceConfig, mergePolicy,
					resourceIdMap);
		}
	}

	void replace(FactoryType factoryType,
			InformationServiceInitObject serviceConfig, MergePolicy mergePolicy,
			java.util.Map resourceIdMap) throws com.ralnoro.services.ServiceConfigurationException {
		if (factoryType != null) {
			setProtocol(factoryType.getProtocol());
			setType(factoryType.getType());
			mergeFactoryActions(factoryType, serviceConfig, mergePolicy,
					resourceIdMap);
		}
	}

	private void mergeFactoryActions(FactoryType factoryType,
			InformationServiceInitObject serviceConfig, MergePolicy mergePolicy,
			Map resourceIdMap) throws com.ralnoro.services.ServiceConfigurationException {
		try {
			if (factoryType != null && mergePolicy != null) {
				/*
				 * Walk the map of FactoryActions in the incoming FactoryType
				 * and see if I have anything with the same ResourceID. If so,
				 * ask both profiles if there is a conflict and if not, merge the
				 * objects.
				 */

				FactoryAction newFactoryAction = null, thisFactoryAction = null;
				java.lang.String thisResourceID = null, newResourceID = null;
				java.util.Iterator iter = factoryType._factoryActions.values()
						.iterator();
				while (iter.hasNext()) {
					// Reset per iteration so an added action maps to its own ID rather than the
					// previous iteration's match.
					thisResourceID = null;
					newFactoryAction = (FactoryAction) iter.next();
					newResourceID = newFactoryAction.getResourceID();
					thisFactoryAction = (FactoryAction) _factoryActions
							.get(newResourceID);
					// A match found by resource ID is treated as the same action and is merged
					// without a conflict check; only a match found by resource value is tested for
					// conflict.
					boolean isSame = thisFactoryAction != null;

					if (thisFactoryAction == null) {
						/*
						 * Ask the Factory Type if there is an action that
						 * exists for the resource value
						 */
						thisFactoryAction = getFactoryAction(newFactoryAction);
					}

					// if there was no match (as per above) add
					// the action
					if (thisFactoryAction == null) {
						// A clone is added so later edits to the incoming type do not reach this
						// one; the add goes through serviceConfig rather than addFactoryAction
						// directly.
						serviceConfig.addFactoryAction(this, (FactoryAction) newFactoryAction
								.clone());
					}
					// Ok, so there's something there, see if there is a
					// conflict
					else if (!isSame && thisFactoryAction.hasConflict(newFactoryAction)) {
						// A conflict aborts the whole merge unless the policy allows replacement;
						// actions already processed stay merged.
						if (!mergePolicy.isOKToReplace()) {
							throw new ServiceConfigurationException(Message
									.format(RB.getResources(),
											"InformationServiceInitObject.conflictFactoryAction.ex.fmt.txt",
											thisFactoryAction.getAction(),
											newFactoryAction.getAction()));
						}
						thisFactoryAction.replace(newFactoryAction);
						thisResourceID = thisFactoryAction.getResourceID();
					}
					// No problem, merge the two together.
					else {
						thisFactoryAction.merge(newFactoryAction);
						thisResourceID = thisFactoryAction.getResourceID();
					}

					// Records which local ID now stands for each incoming ID; an added clone keeps
					// the incoming ID, so it maps to itself.
					resourceIdMap.put(newResourceID,
							thisResourceID == null ? newResourceID
									: thisResourceID);
				}
			}
		} catch (CloneNotSupportedException cnse) {
			throw new ServiceConfigurationException(cnse);
		}
	}

	public java.lang.String getResourceID() {
		return _id;
	}

	public String getResourceValue() {
		// Null fields print as "null", e.g. "ldap::null".
		return new StringBuffer().append(_protocol).append("::").append(_type).toString();
	}

	public String getLocalizedResourceType() {
		return RB.getStringResource("FactoryType.resourceType.txt");
	}

	public java.lang.String getLocalizedResourceTypeAndValue() {
		return Message.format(RB.getResources(),
				"ResourceTypeValue.factoryType.fmt.txt",getLocalizedResourceType(),
				getResourceValue());
	}

	public java.lang.String getResourceType() {
		return "FactoryType";
	}

	public int getResourceTypeCode() {
		return 1;
	}

	public boolean isRequired() {
		return false;
	}

	public java.lang.Object clone() throws CloneNotSupportedException {
		// The action map is copied with cloned actions so the clone and the original can be edited
		// independently; the GUID in _id is shared, not regenerated.
		FactoryType clone = (FactoryType) super.clone();
		if (_factoryActions == null)
			clone._factoryActions = new java.util.HashMap(0);
		else {
			clone._factoryActions = new java.util.HashMap(_factoryActions.size());

			FactoryAction nextFactoryAction = null;
			java.util.Iterator iter = _factoryActions.values().iterator();
			while (iter.hasNext()) {
				nextFactoryAction = (FactoryAction) ((FactoryAction) iter.next())
						.clone();
				clone._factoryActions.put(nextFactoryAction.getResourceID(),
						nextFactoryAction);
			}
		}
		return clone;
	}
}
