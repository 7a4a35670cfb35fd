/*
 * Declares the engine's contract for process mediation objects: creating, updating, reading and
 * deleting them, setting their access control, and querying processes, policies, operands and work
 * lists. Objects are addressed by a String id, a WorkflowObjectId or a LabelPath, and
 * labelPathToIdSet and idToLabelPath convert between paths and ids. The get overloads take a Class
 * for the requested object type. handleRequest accepts any WorkflowRequest and returns a
 * WorkflowResponse. Only the two tag methods declare no ServiceRequestException.
 */
package com.ralnoro.workflow.engine.services.object;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.WorkflowResponse;
import com.ralnoro.workflow.engine.client.WorkflowContext;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.ACL;
import com.ralnoro.workflow.engine.mediation.ProcessMediationObject;
import com.ralnoro.workflow.engine.requests.QueryGeneral;
import com.ralnoro.workflow.engine.requests.QueryProcesses;
import com.ralnoro.workflow.engine.requests.SetACL;
import com.ralnoro.workflow.engine.requests.WorkflowRequest;
import com.ralnoro.workflow.engine.requests.WorklistQuery;
import com.ralnoro.workflow.engine.requests.WorklistQueryResponse;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.framework.client.WorkListItem;
import com.ralnoro.workflow.framework.client.WorkListQueryOptions;

import java.util.List;
import java.util.Set;

public interface ProcessObjectService extends AbstractServiceInterface 
{

	/**
	 * The Set arguments and results here are raw, so callers cast their elements.
	 */
	public Set create( Set request, boolean allowEmptyOperands ) throws ServiceRequestException;
	
	public Set create( String id, boolean copyOperands, Set request ) throws ServiceRequestException;
	
	/**
	 * Unlike create, this also takes an owner String; owner appears again in the four-argument
	 * setACL and the long delete overload.
	 */
	public Set setOrCreate( Set request, boolean allowEmptyOperands, String owner ) throws ServiceRequestException;
	
	public ProcessMediationObject get(  LabelPath labelPath, Class requestedClass ) throws ServiceRequestException;
	
	public Set getSubtree( String id )  throws ServiceRequestException;
	
	public void setACL( SetACL request ) throws ServiceRequestException;

	/**
	 * Alternative to setACL(SetACL) that names the object id, expected class, ACL and owner
	 * directly.
	 */
	public void setACL( String objectId, Class requestedClass, ACL acl, String owner ) throws ServiceRequestException;

	
	
	public void delete( String id ) throws ServiceRequestException;
	/**
	 * Long form of delete with expected class, owner, label path and a deleteFlag; the form above
	 * takes only an id.
	 */
	public void delete( String id, Class requestedClass, String owner, LabelPath labelPath, boolean deleteFlag )  throws ServiceRequestException;	
	
	public ProcessMediationObject get( String id, Class requestedClass ) throws ServiceRequestException;
	
	public ProcessMediationObject get( WorkflowObjectId objectId, Class requestedClass ) throws ServiceRequestException;

	public Set getOperandIdsByLabelAndValue( String label, String value ) throws ServiceRequestException;
	
	/**
	 * Overloaded so the scope can be given as either a String id or a WorkflowObjectId.
	 */
	public Set queryPoliciesInScope( String id ) throws ServiceRequestException;
	public Set queryPoliciesInScope( WorkflowObjectId id ) throws ServiceRequestException;
	
	/**
	 * query is overloaded on request type: QueryGeneral yields a List, QueryProcesses a Set and
	 * WorklistQuery a WorklistQueryResponse, each with a WorkflowContext.
	 */
	public List query( QueryGeneral request, WorkflowContext context ) throws ServiceRequestException;
	public Set query( QueryProcesses request, WorkflowContext context ) throws ServiceRequestException;
	public WorklistQueryResponse query( WorklistQuery request, WorkflowContext context ) throws ServiceRequestException;
	public Set<WorkListItem> queryWorkList(WorkListQueryOptions options) throws ServiceRequestException;
	
	
    /**
     * maxLevels is a nullable Integer here, while queryProcessTree takes a primitive int.
     */
    public Set queryProcesses( boolean includeDeleted, 
    		                   Integer maxLevels, 
    		                   boolean parentAlso, 
    		                   ACE context, 
    		                   boolean resolveOperands,
    		                   WorkflowContext wfContext ) throws ServiceRequestException;
    /**
     * Unlike queryProcesses, this takes no WorkflowContext and starts from one process id.
     */
    public Set queryProcessTree( String processId,
    		                     int maxLevels,
    		                     boolean resolveOperands,
                                 boolean downTheTree,
                                 boolean excludePolicies,
                                 boolean queryPolicies )
                                 throws ServiceRequestException;
    
    /**
     * Returns a Set of matches rather than a single id; idToLabelPath maps the other way.
     */
    public Set labelPathToIdSet( LabelPath labelPath, Class objectClass, boolean wildCard ) throws ServiceRequestException;
    
    public LabelPath idToLabelPath( String id ) throws ServiceRequestException;
    
    
	public Set getProcessIdsForOperandsByLabelAndValue( String label, String value ) throws ServiceRequestException;
	
	public WorkflowResponse handleRequest( WorkflowRequest request, WorkflowContext wfContext ) throws ServiceRequestException;

	/**
	 * addTag reports its outcome as a boolean rather than by throwing.
	 */
	public Set<String> getAllTags();
	
	public boolean addTag(String tag);
	
}
