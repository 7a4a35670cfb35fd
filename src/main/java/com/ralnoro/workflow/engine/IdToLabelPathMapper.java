package com.ralnoro.workflow.engine;

/**
 * Maps the id of a workflow object to the label path that names it, the reverse of
 * {@link LabelPathToIdMapper}; used when writing responses that show label paths instead of ids.
 */
public interface IdToLabelPathMapper {

	// The label path of the object with the given id
	public LabelPath getLabelPath(String id) throws IdentifierMappingException;

	// The label path of the object with the given id
	public LabelPath getLabelPath(WorkflowObjectId id) throws IdentifierMappingException;

}
