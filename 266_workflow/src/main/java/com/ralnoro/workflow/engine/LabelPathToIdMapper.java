package com.ralnoro.workflow.engine;

import com.ralnoro.workflow.engine.services.ServiceRequestException;

import java.util.Set;

/**
 * Maps a LabelPath pattern to the ids of the labeled entities it matches. The overloads that take
 * a WorkflowObjectId use it as the reference point for narrowing ambiguous matches, and the
 * getIdForUniqueLabelPath overloads expect a path with no wild cards.
 */
public interface LabelPathToIdMapper {

	/* ==========Methods that retrieve information without providing reference point ========== */

	// Get all matching labeled entity
	public Set getIdSet(LabelPath labelPathPattern) throws ServiceRequestException;

	// Get all matching labeled entity
	public Set getIdSet(LabelPath labelPathPattern, Class labeledEntityClass) throws ServiceRequestException;

	// Get matching labeled entities of the given class, findAll selects all or some matches
	public Set getIdSet(LabelPath labelPathPattern, Class labeledEntityClass, boolean findAll)
			throws ServiceRequestException;

	// Get single matching labeled entity
	public WorkflowObjectId getId(LabelPath labelPathPattern) throws ServiceRequestException;

	// Get single matching labeled entity
	public WorkflowObjectId getId(LabelPath labelPathPattern, Class labeledEntityClass) throws ServiceRequestException;

	/*
	 ***********************************************************************************
	 * When there is a possibility of ambiguity, caller must specify a referralPoint
	 * labeled entity Id. Reference point represents the context for the current
	 * execution. If there are two possible matches, one which directly shares the
	 * context of the reference point will be pulled first. E.g.
	 * referralPointLabeledEntityId represents a task in order context, and matches
	 * are present in policy, task, and order contexts, preference will be given to
	 * task context. If there are multiple matches in one context and exception will
	 * be thrown If there are NO vertical path between referral entity and the set of
	 * matching label paths returned, and exception will be thrown
	 ***********************************************************************************
	 */

	// Use context of referralPointLabeledEntityId to aid searchability
	public Set getIdSet(LabelPath labelPathPattern, WorkflowObjectId context)
			throws ServiceRequestException;

	// Use context of referralPointLabeledEntityId to aid searchability
	public Set getIdSet(LabelPath labelPathPattern, Class labeledEntityClass, WorkflowObjectId context)
			throws ServiceRequestException;

	// Use context of referralPointLabeledEntityId to aid searchability
	public WorkflowObjectId getId(LabelPath labelPathPattern, WorkflowObjectId context) throws ServiceRequestException;

	// Use context of referralPointLabeledEntityId to aid searchability
	public WorkflowObjectId getId(LabelPath labelPathPattern, Class labeledEntityClass, WorkflowObjectId context)
			throws ServiceRequestException;

	/* ========== get ID(s) for Unique label path. If LabelPath is not unique, it will throw exception ========== */

	//A LabelPath that should have a unique match, i.e. use of wild cards is not allowed
	// No reference point
	public WorkflowObjectId getIdForUniqueLabelPath(LabelPath labelPath) throws IdentifierMappingException,
			ServiceRequestException;

	//A LabelPath that should have a unique match, i.e. use of wild cards is not allowed
	// Reference point represents the context for the current execution
	public WorkflowObjectId getIdForUniqueLabelPath(LabelPath labelPath, WorkflowObjectId context)
			throws IdentifierMappingException, ServiceRequestException;

	//A LabelPath that should have a unique match, i.e. use of wild cards is not allowed
	public WorkflowObjectId getIdForUniqueLabelPath(LabelPath labelPath, Class labeledEntityClass)
			throws IdentifierMappingException, ServiceRequestException;

	//A LabelPath that should have a unique match, i.e. use of wild cards is not allowed
	// Reference point represents the context for the current execution
	public WorkflowObjectId getIdForUniqueLabelPath(LabelPath labelPath, Class labeledEntityClass,
			WorkflowObjectId referralPointLabeledEntityId) throws IdentifierMappingException, ServiceRequestException;

}
