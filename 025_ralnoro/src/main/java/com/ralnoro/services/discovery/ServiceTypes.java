package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.security.AccessController;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class identifies the class(es) and/or interface(s) that are generally implemented or extended.
 */
public class ServiceTypes implements Serializable {
	/** SUID for proper serialization */
	private static final long serialVersionUID = -1875751467882826814L;

	/** The classes or interfaces to be extended or implemented. */
	private Class[] _classesOrInterfaces;

	/** The classes to be extended. */
	private final Set _classes = new HashSet(5);

	/** The interfaces to be implemented. */
	private final Set _interfaces = new HashSet(5);

	/**
	 * Create a new ServiceTypes.
	 */
	public ServiceTypes() {
	}

	/**
	 * Create a new ServiceTypes.
	 *
	 * @param classesOrInterfaces Identifies the desired classes and/or interfaces the service implements and/or extends.
	 */
	public ServiceTypes(Class[] classesOrInterfaces) {
		this();
		setClasses(classesOrInterfaces);
	}

	/**
	 * Create a new ServiceTypes.
	 *
	 * @param classOrInterface Identifies the desired classes and/or interfaces the service implements and/or extends.
	 */
	public ServiceTypes(Class classOrInterface) {
		this();
		setClass(classOrInterface);
	}

	/**
	 * This iterates the internal set directly, so Iterator.remove changes this instance, and
	 * changing the set while iterating can throw ConcurrentModificationException.
	 */
	public Iterator iteratorClasses() {
		return _classes.iterator();
	}
	public Iterator iteratorInterfaces() {
		return _interfaces.iterator();
	}

	/**
	 * Set the target class/interface
	 * And determine what interfaces may be extended and what superclass may be extended.
	 *
	 * @param classOrInterface Indicate the class or interface this service implements or extends.
	 */
	final public void setClass(Class classOrInterface) {
		// This adds the type and what ClassUtil derives from it without clearing earlier entries.
		// It leaves _classesOrInterfaces alone, so getClasses does not report types added here.
		ClassUtil.determineIfsAndSuperClasses(_interfaces, _classes, classOrInterface);
	}

	/**
	 * Assign the desired interfaces to be implemented.
	 *
	 * @param classesOrInterfaces Identifies the desired classes and/or interfaces the service implements and/or extends.
	 */
	final public void setClasses(Class[] classesOrInterfaces) {
		// Clearing first makes the sets reflect only the new array. A null array results in an
		// empty array. A null element throws NullPointerException at isInterface, after the copy
		// has already been stored.
		clear();
		int numItems = classesOrInterfaces != null ? classesOrInterfaces.length: 0;
		_classesOrInterfaces = new Class[numItems];

		if (numItems > 0) {
			System.arraycopy(classesOrInterfaces, 0, _classesOrInterfaces, 0, numItems); //We'll use and return a copy so the caller can't change the array contents inadvertantly.

			Class aClass = null;

			for (int i=0; i < numItems; i++) {
				aClass = classesOrInterfaces[i];

				// Only the listed types are recorded; unlike setClass, their superclasses and
				// superinterfaces are not added.
				if (aClass.isInterface())
					_interfaces.add(aClass);
				else
					_classes.add(aClass);
			}
		}
	}

	/**
	 * Get the desired interfaces to be implemented.
	 *
	 * @return The desired interfaces to be implemented. Never null.
	 */
	final public Class[] getClasses () {
		Class[] classesOrInterfaces = new Class[0];

		if (_classesOrInterfaces != null) {
			int numItems = _classesOrInterfaces.length;
			classesOrInterfaces = new Class[numItems];
			System.arraycopy(_classesOrInterfaces, 0, classesOrInterfaces, 0, numItems); //We'll use and return a copy so the caller can't change the array contents inadvertantly.
		}
		return classesOrInterfaces;
	}

	/**
	 * Clear all classes and interfaces.
	 */
	final public void clear () {
		_interfaces.removeAll(_interfaces);
		_classes.removeAll(_classes);
	}

	/**
	 * Indicates if this instance contains all the classes and interfaces of the passed-in ServiceTypes instance.
	 * <p>
	 * Contains() is not commutative. A.contains(B) is not the same as B.contains(A).
	 *
	 * @param requiredClassesOrInterfaces Identifies the the classes and interfaces for which to look.
	 * @return <i>true</i> if all the classes and interfaces of the passed-in instance are found in this instance,
	 * or if the passed-in instance contains no classes or interfaces; otherwise, <i>false</i>.
	 */
	public boolean contains(ServiceTypes requiredClassesOrInterfaces) {
		// Matching is by Class identity, so a required superclass is not found just because a
		// subtype is held. An empty required set always matches.
		boolean foundMatch = containsRequiredInterfaces(requiredClassesOrInterfaces);

		if (foundMatch)
			foundMatch = containsRequiredClasses(requiredClassesOrInterfaces);

		return foundMatch;
	}

	/** Indicates if our interface list contains all of the target's interfaces. */
	private boolean containsRequiredInterfaces(ServiceTypes reqSvcCapabilities) {
		boolean foundMatch = true;
		Iterator iteratorRequired = reqSvcCapabilities.iteratorInterfaces();
		Iterator iteratorSupported = null;

		if (iteratorRequired.hasNext()) {
			foundMatch = false;
			Class reqClass = null;
			Class thisClass = null;

			while (iteratorRequired.hasNext()) {
				foundMatch = false;
				reqClass = (Class)iteratorRequired.next();
				iteratorSupported = iteratorInterfaces();

				while (iteratorSupported.hasNext()) {
					thisClass = (Class)iteratorSupported.next();

					if (thisClass == reqClass) {
						foundMatch = true;
						break;
					}
				}

				if (!foundMatch)
					break;
			}
		}

		return foundMatch;
	}

	/** Indicates if our class list contains all of the target's classes. */
	private boolean containsRequiredClasses(ServiceTypes reqSvcCapabilities) {
		boolean foundMatch = true;
		Iterator iteratorSupported = null;
		Class reqClass = null;
		Class thisClass = null;
		Iterator iteratorRequired = reqSvcCapabilities.iteratorClasses();

		if (iteratorRequired.hasNext()) {
			foundMatch = false;

			while (iteratorRequired.hasNext()) {
				foundMatch = false;
				reqClass = (Class)iteratorRequired.next();
				iteratorSupported = iteratorClasses();

				while (iteratorSupported.hasNext()) {
					thisClass = (Class)iteratorSupported.next();

					if (thisClass == reqClass) {
						foundMatch = true;
						break;
					}
				}

				if (!foundMatch)
					break;
			}
		}

		return foundMatch;
	}

	/**
	 * Indicates if a particular service satisfies all the service capabilities. Note that attributes are not considered
	 * only the service type (Class or Interfaces implemented/extended.)
	 *
	 * @return <i>true</i> if the object implements those interfaces and extends those classes indicated by these ServiceCapabilities.
	 */
	final public boolean areSatisfiedBy(RemoteServiceInterface serviceIf) {
		boolean satisfies = true;

		//1. Check the classes. Break out on the first miss.
		Class aClass = null;

		for (Iterator iterator = iteratorClasses(); iterator.hasNext();) {
			aClass = (Class)iterator.next();

			// isInstance accepts subclasses and implementations. A null service fails on the first
			// listed type, but with both sets empty any service, even null, satisfies.
			if (!aClass.isInstance(serviceIf)) {
				satisfies = false;
				break;
			}
		}

		if (satisfies) {
			//2. Check the interfaces. Break out on the first miss.
			for (Iterator iterator = iteratorInterfaces(); iterator.hasNext();) {
				aClass = (Class)iterator.next();

				if (!aClass.isInstance(serviceIf)) {
					satisfies = false;
					break;
				}
			}
		}

		return satisfies;
	}

	/**
	 * Add a ServiceCapability
	 * @param svcCapability The service capability to add (can be a class or an interface)
	 *
	 */
	public void add (Class svcCapability) {
		// Like setClass, this adds to the sets only, so getClasses does not report it. Only the
		// given type is added, not its supertypes.
		if (svcCapability.isInterface())
			_interfaces.add(svcCapability);
		else
			_classes.add(svcCapability);
	}

	/**
	 * Get a text description of the ServiceTypes
	 *
	 * @return The a text representation of these types.
	 */
	final public String toString() {
		String lineSeparator = (String)AccessController.doPrivileged(new GetPropertyAction("line.separator"));
		StringBuffer sb = new StringBuffer(Message.format(RB.getResources(), "ServiceTypes.toStringHeader.fmt.txt",//$NON-NLS-1$
				lineSeparator));

		Iterator iterator = null;
		Class aCapability = null;
		int i = 1;

		//First do ClassCapabilities
		iterator = iteratorClasses();

		while (iterator.hasNext()) {			
			aCapability = (Class)iterator.next();
			sb.append(Message.format(RB.getResources(), "ServiceTypes.aDesiredCapability.fmt.txt",//$NON-NLS-1$
					new Integer(i++),
					aCapability,
					lineSeparator));
		}

		//Next do InterfaceCapabilities
		iterator = iteratorInterfaces();

		while (iterator.hasNext()) {			
			aCapability = (Class)iterator.next();
			sb.append(Message.format(RB.getResources(), "ServiceTypes.aDesiredCapability.fmt.txt",//$NON-NLS-1$
					new Integer(i++),
					aCapability,
					lineSeparator));
		}

		// i is shared by both loops, so numbering runs on from classes into interfaces: two
		// classes and one interface give 1, 2, 3. If i is still 1, both sets are empty.
		if (i == 1) { // 1-based
			//no service capabilities were specified
			sb.append(Message.format(RB.getResources(), "ServiceTypes.noDesiredCapabilitiesWereSpecified.fmt.txt",//$NON-NLS-1$
					lineSeparator));
		}

		sb.append('}');

		return sb.toString();
	}
}
