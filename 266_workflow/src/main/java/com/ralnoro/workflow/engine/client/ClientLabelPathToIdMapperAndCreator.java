/*
 * Makes the two-argument getIdSet never return an empty set. When the superclass finds no match, a
 * new WorkflowObjectId is made from UniqueId and returned, and it is cached under that path and
 * filter class so later lookups get the same id.
 */
package com.ralnoro.workflow.engine.client;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.ProcessMediationException;
import com.ralnoro.workflow.util.UniqueId;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class ClientLabelPathToIdMapperAndCreator extends ClientLabelPathToIdMapper implements Serializable {
	private static final long serialVersionUID = -3656636858916470825L;
	
	public ClientLabelPathToIdMapperAndCreator() {
		super();
	}
	
	public ClientLabelPathToIdMapperAndCreator(Map objectMap)
	throws ProcessMediationException {
		super(objectMap);
	}
	
	public Set getIdSet(LabelPath pathToMap, Class filterClass) {
		Set resultSet = super.getIdSet(pathToMap, filterClass);
		if (resultSet.isEmpty()) {
			WorkflowObjectId id = new WorkflowObjectId(UniqueId.getId());
			// With caching off, addToCache does nothing, so each miss makes a different id.
			super.addToCache(pathToMap, filterClass, id);
			resultSet.add(id);
		}
		return resultSet;
	}
}
