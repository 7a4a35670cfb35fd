/*
 * Reads an object identifier stored as a repository ServiceComponent into a map. getInformationMap
 * adds Solution, Name and Desc, an Actions table from a property group named HistoryAction, and an
 * ObjectTypes table built from the component's implementors. getObjectIdentifier wraps that same
 * map in a one-element list. Any MdException from the repository ends the call with a
 * ServiceException.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ConfiguredComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.ServiceComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the <code>OMRObjectIdentifierInterface</code> interface for a
 * object identifier in SAS Open Metadata Repository.
 */
public class OMRObjectIdentifier extends com.ralnoro.services.information.metadata.Metadata implements OMRObjectIdentifierInterface {
public OMRObjectIdentifier() throws java.rmi.RemoteException {

	super();
}
public OMRObjectIdentifier(java.lang.Object omrObjectIdentifier) throws java.rmi.RemoteException {

	super(omrObjectIdentifier);
}
public List getObjectIdentifier() throws java.rmi.RemoteException,
										 com.ralnoro.services.ServiceException {

    List results = new ArrayList();

    // The list always holds exactly one map.
    Map m = this.getInformationMap();
    results.add(m);
    
	return results;
}
public Map getInformationMap() throws java.rmi.RemoteException,
									  com.ralnoro.services.ServiceException {

    Map results = new HashMap();

    //ServiceComponent
    ServiceComponent omrServiceComponent = (ServiceComponent) this.getRepositoryEntity();

	//name
    String name = omrServiceComponent.getName();

	//description
    String description = omrServiceComponent.getDesc();

	// A missing description becomes an empty string, so Desc is never null.
	if (description == null) {

		description = "";
	}

	//solution
	String solution;

    try {

        solution = omrServiceComponent.getDescriptiveComponent().getName();

    } catch (MdException e) {

        throw new com.ralnoro.services.ServiceException();
    }

	results.put("Solution", solution);
	results.put("Name", name);
	results.put("Desc", description);

	//actions
    AssociationList actions = null;

    try {

        Iterator i = omrServiceComponent.getPropertyGroups().iterator();
        // Group names are trimmed before comparing, and if several groups are named HistoryAction,
        // the last one's properties are used.
        while (i.hasNext()) {

        	PropertyGroup currentPropertyGroup = (PropertyGroup) i.next();
        	if (currentPropertyGroup.getName().trim().equals("HistoryAction")) {

        		actions = currentPropertyGroup.getProperties();
        	}
        }

    } catch (MdException e) {

        throw new com.ralnoro.services.ServiceException();
    }

	// Actions is put only when such a group exists, while ObjectTypes is always put, possibly
	// empty.
	if (actions != null) {

		Hashtable actionsHash = new Hashtable();
		Iterator iActions = actions.iterator();

		while (iActions.hasNext()) {

			Property currentAction = (Property) iActions.next();
			String actionName = currentAction.getName();
			String actionIdentifier = currentAction.getDefaultValue();

			// An action needs both a non-blank name and a non-blank default value. The value is
			// stored trimmed and the name as it is, and a repeated name replaces the earlier
			// entry.
			if (actionName != null &&
			    !"".equals(actionName.trim()) &&
			    actionIdentifier != null &&
			    !"".equals(actionIdentifier.trim())) {

				actionsHash.put(actionName, actionIdentifier.trim());
			}
		}

		results.put("Actions", actionsHash);
	}

	//object types
    Iterator it;

    try {

        it = omrServiceComponent.getImplementors().iterator();

    } catch (MdException e) {

        throw new com.ralnoro.services.ServiceException();
    }

    Hashtable objectTypes = new Hashtable();

	while (it.hasNext()) {

		// Each implementor maps its name to its product identifier; both must be non-blank, and
		// both are stored untrimmed. An implementor with name X and product identifier Y gives X =
		// Y.
		ConfiguredComponent currentObjectType = (ConfiguredComponent) it.next();
		String objectTypeIdentifier = currentObjectType.getName();
		String objectTypeName = currentObjectType.getProductIdentifier();

		if (objectTypeName != null &&
		    !"".equals(objectTypeName.trim()) &&
		    objectTypeIdentifier != null &&
		    !"".equals(objectTypeIdentifier.trim())) {

			objectTypes.put(objectTypeIdentifier, objectTypeName);
		}
	}

	results.put("ObjectTypes", objectTypes);

	return results;
}
}
