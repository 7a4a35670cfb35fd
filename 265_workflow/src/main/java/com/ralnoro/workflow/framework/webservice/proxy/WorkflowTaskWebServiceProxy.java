/*
 * Client-side stub for the workflow task service: each interface method wraps its Java arguments
 * as JAXB elements, sends them to the endpoint URL with a per-operation SOAP action through one
 * shared ProxyHelperNew, and unwraps the reply into the declared return type. The constructor sets
 * up the helper with a digest client security policy. setStsClient later attaches a token service
 * client to that same helper, so calls made after it go through a helper holding that client.
 * Operations use two helper.call shapes: one with a single document as the whole request, and one
 * with parallel parameter and binding arrays plus optional request and response wrapper element
 * names. A service-declared WorkflowWebServiceException fault is rethrown inside the checked
 * WorkflowWebServiceExceptionHolder, and every other failure reaches the caller as a plain
 * RuntimeException.
 */
package com.ralnoro.workflow.framework.webservice.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelperException;
import com.ralnoro.svcs.commons.webservice.client.ProxyHelperNew;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.workflow.framework.types.jaxb.AttributeMapType;
import com.ralnoro.workflow.framework.types.jaxb.CommentType;
import com.ralnoro.workflow.framework.types.jaxb.Comments;
import com.ralnoro.workflow.framework.types.jaxb.DelegateInfo;
import com.ralnoro.workflow.framework.types.jaxb.ObjectFactory;
import com.ralnoro.workflow.framework.types.jaxb.ParticipantType;
import com.ralnoro.workflow.framework.types.jaxb.QueryOptionsType;
import com.ralnoro.workflow.framework.types.jaxb.TaskCompletionInfo;
import com.ralnoro.workflow.framework.types.jaxb.TaskDataMapType;
import com.ralnoro.workflow.framework.types.jaxb.TaskStartInfo;
import com.ralnoro.workflow.framework.types.jaxb.TaskType;
import com.ralnoro.workflow.framework.types.jaxb.TransferInfo;
import com.ralnoro.workflow.framework.types.jaxb.WorkListQueryOptionsType;
import com.ralnoro.workflow.framework.types.jaxb.WorkListType;
import com.ralnoro.workflow.framework.types.jaxb.WorkflowDefinitionSetType;
import com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException;
import com.ralnoro.workflow.framework.webservice.WorkflowTaskWebService;
import com.ralnoro.workflow.framework.webservice.WorkflowWebServiceExceptionHolder;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;

/**
 * Keeps no per-call state: every operation reads only url and helper, so how concurrent calls on
 * one proxy behave is governed by ProxyHelperNew.
 */
public class WorkflowTaskWebServiceProxy implements Serializable, WorkflowTaskWebService {

	private static final long serialVersionUID = 1L;

	/**
	 * Endpoint address passed unchanged as the first argument of every helper.call; nothing here
	 * checks it for null or format.
	 */
	private String url;
	/**
	 * Shared transport for all operations, carrying the security policy set in the constructor and
	 * any token service client set later.
	 */
	private ProxyHelperNew helper;
	/**
	 * Same instance that setStsClient hands to helper.
	 */
	private SecurityTokenServiceClient stsClient;

	/**
	 * Each proxy builds its own helper, so two proxies never share a security policy setting or a
	 * token service client.
	 */
	public WorkflowTaskWebServiceProxy(String url) {
		this.url = url;
		helper = new ProxyHelperNew();
		// The policy is a resource path in the commons client security package, set during
		// construction so it is in place before any operation can run.
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	}

	/**
	 * Gives the token service client to the helper used by every operation and also stores it;
	 * calling again replaces the client on both, and calls made before the first call here run on
	 * a helper with no client set by this proxy.
	 */
	public void setStsClient(SecurityTokenServiceClient stsClient) {
		helper.setSecurityTokenServiceClient(stsClient); 
		this.stsClient = stsClient;
	}
	
	/**
	 * Uses the short helper.call form: one JAXB element is the whole request, marshalled with the
	 * binding named jaxbMarshaller, and the reply is expected to be a JAXBElement wrapping a
	 * WorkListType.
	 */
	public WorkListType getWorkList(WorkListQueryOptionsType workListOptions) throws WorkflowWebServiceExceptionHolder {
		// SOAP action identifying the operation; each method has its own string ending in its
		// operation name, and it must match the operation the method means to invoke.
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/getWorkList";
			
		// ObjectFactory gives the options object an element name so it can be marshalled as the
		// request document.
		JAXBElement<WorkListQueryOptionsType> argDoc = new ObjectFactory().createWorkListOptions(workListOptions);			
			
		try{		
			// The last argument is a colon-separated package list, the form a JAXB context path
			// takes; it names both the framework and the workflow type packages, and every call in
			// this class passes the same list.
			Object retDoc = helper.call( url , action, argDoc , "jaxbMarshaller", 
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    // Unchecked cast: a reply that is not a JAXBElement throws ClassCastException
			    // here, and a null reply throws NullPointerException at getValue; both land in the
			    // RuntimeException handler below, not in the holder exception.
			    @SuppressWarnings("unchecked")
				JAXBElement<WorkListType> retDocType = (JAXBElement<WorkListType>) retDoc;
			WorkListType retType = retDocType.getValue();
			return retType;
		    }catch (ProxyHelperException phe) {

		    	// Only faults of the service's declared fault type become the checked holder
		    	// exception, which carries the fault document so callers can read its details.
		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      // The fully qualified name is the same class as the import, so ex and exDoc
			      // point to the same fault object.
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     // Any other fault becomes an unchecked exception whose message includes the
			     // fault's string form; it is thrown from a catch block, so the RuntimeException
			     // handler of this try does not catch it again.
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     // Runtime failures from the call, the cast or getValue are replaced by a new
			     // RuntimeException holding only the original message, so callers see that plain
			     // type rather than the specific exception class.
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Same single-document request shape and fault handling as getWorkList, with the reply
	 * expected as a JAXBElement holding a WorkflowDefinitionSetType.
	 */
	public WorkflowDefinitionSetType getWorkflowDefinitions(QueryOptionsType queryOptions) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/getWorkflowDefinitions";
			
		// Wraps the query options as a named element; this element is the entire request body in
		// the short call form.
		JAXBElement<QueryOptionsType> argDoc = new ObjectFactory().createQueryOptions(queryOptions);			
			
		try{		
			// Apart from the action string and the wrapped element, this call is identical to the
			// one in getWorkList.
			Object retDoc = helper.call( url , action, argDoc , "jaxbMarshaller", 
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    @SuppressWarnings("unchecked")
				JAXBElement<WorkflowDefinitionSetType> retDocType = (JAXBElement<WorkflowDefinitionSetType>) retDoc;
			WorkflowDefinitionSetType retType = retDocType.getValue();
			return retType;
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Uses the long helper.call form, in which arguments travel in parallel arrays: inParams[i] is
	 * marshalled with the binding named in inParamBindings[i], so both arrays must have the same
	 * length and order.
	 */
	public TaskType getTaskDetail(String taskID) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/getTaskDetail";
			
		// Sized for exactly one argument, the task ID.
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		// The bare ID string is wrapped as a taskID element so it has an element name within the
		// request.
		JAXBElement<String> taskIDDoc = new ObjectFactory().createTaskID(taskID);			
		inParams[0] = taskIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// The third argument names the request wrapper element in {namespace}localName form;
			// the sixth, the response wrapper, is null here while the seventh still supplies a
			// binding, and the eighth, jaxbMarshaller, is the same in every long-form call in this
			// class.
			Object retDoc = helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}GetTaskDetailWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, "jaxbMarshaller", "jaxbMarshaller",  
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    // A reply of any other shape ends in the RuntimeException handler, as in
			    // getWorkList.
			    @SuppressWarnings("unchecked")
				JAXBElement<TaskType> retDocType = (JAXBElement<TaskType>) retDoc;
			TaskType retType = retDocType.getValue();
			return retType;
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Sends the TaskStartInfo object itself without an ObjectFactory wrapper and with a null
	 * request wrapper name, the reverse of getTaskDetail: only the response wrapper element is
	 * named, and the reply is read as a JAXBElement holding a String.
	 */
	public String startWorkflow(TaskStartInfo taskStartInfo) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/startWorkflow";
			
		// Passed as is, so it goes out under whatever element name the TaskStartInfo binding gives
		// it.
		TaskStartInfo argDoc = taskStartInfo;			
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		inParams[0] = argDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// Null third argument means no request wrapper; the sixth argument names the response
			// wrapper element instead.
			Object retDoc = helper.call( url , action, null , inParams, inParamBindings, 
			                "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}StartWorkflowWorkflowTaskWebServiceResponse", "jaxbMarshaller", "jaxbMarshaller",   
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    // A null value inside the returned element is passed back to the caller as null.
			    @SuppressWarnings("unchecked")
				JAXBElement<String> retObj = (JAXBElement<String>) retDoc;
			String retDocType = retObj.getValue();
		    return (String) retDocType;
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Void operation: the sixth and seventh arguments are both null, so no response element is
	 * named or bound, and the helper's return value is not read.
	 */
	public void stopWorkflow(String taskID) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/stopWorkflow";
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		JAXBElement<String> taskIDDoc = new ObjectFactory().createTaskID(taskID);			
		inParams[0] = taskIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// The request wrapper name must match this operation's action; the two are the only
			// things that set this request apart from claimTask and releaseTask.
			helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}StopWorkflowWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",  
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    // Reached only when the call returned without throwing; there is no reply to
			    // check.
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Two-part request: index 0 carries the task ID element and index 1 the data map element, and
	 * the arrays keep them in that order inside the SetDataObjects request wrapper.
	 */
	public void setDataObjects(String taskID, TaskDataMapType dataMap) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/setDataObjects";
			
		Object[] inParams = new Object[2];
		String[] inParamBindings = new String[2];

		JAXBElement<String> taskIDDoc = new ObjectFactory().createTaskID(taskID);			
		inParams[0] = taskIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		// Wraps the data map as its own named element, paired with the same binding name at index
		// 1.
		JAXBElement<TaskDataMapType> dataMapDoc = new ObjectFactory().createDataMap(dataMap);			
		inParams[1] = dataMapDoc;
		inParamBindings[1] = "jaxbMarshaller";

		try{		
			// Void two-argument shape: request wrapper named, both response arguments null.
			helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}SetDataObjectsWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",  
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Same two-element shape as setDataObjects, but the identifier goes out as a workflowObjectID
	 * element rather than a taskID, and the second element is an attribute map.
	 */
	public void setAttributes(String workflowObjectID, AttributeMapType attributeMap) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/setAttributes";
			
		Object[] inParams = new Object[2];
		String[] inParamBindings = new String[2];

		// The element name differs from the taskID element other methods build, so ID values are
		// not interchangeable between the two factory methods.
		JAXBElement<String> workflowObjectIDDoc = new ObjectFactory().createWorkflowObjectID(workflowObjectID);			
		inParams[0] = workflowObjectIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		JAXBElement<AttributeMapType> attributeMapDoc = new ObjectFactory().createAttributeMap(attributeMap);			
		inParams[1] = attributeMapDoc;
		inParamBindings[1] = "jaxbMarshaller";

		try{		
			// Only the action and the SetAttributes request wrapper name tell this call apart from
			// setDataObjects.
			helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}SetAttributesWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",  
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Like startWorkflow, the TaskCompletionInfo document is sent directly with no request wrapper
	 * name, but as a void operation both response arguments are null.
	 */
	public void performTask(TaskCompletionInfo taskCompletionInfo) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/performTask";
			
		// Not wrapped by ObjectFactory; the object is marshalled as its own request document.
		TaskCompletionInfo argDoc = taskCompletionInfo;			
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		inParams[0] = argDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// Null request wrapper plus null response name and binding: a single-document void
			// call.
			helper.call( url , action, null , inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",   
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Same single-ID void pattern as stopWorkflow; when copying this method the action string and
	 * request wrapper name must be changed together.
	 */
	public void claimTask(String taskID) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/claimTask";
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		JAXBElement<String> taskIDDoc = new ObjectFactory().createTaskID(taskID);			
		inParams[0] = taskIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// ClaimTask request wrapper, no response element.
			helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}ClaimTaskWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",  
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Same single-ID void pattern as claimTask, differing only in its action and ReleaseTask
	 * request wrapper name.
	 */
	public void releaseTask(String taskID) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/releaseTask";
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		JAXBElement<String> taskIDDoc = new ObjectFactory().createTaskID(taskID);			
		inParams[0] = taskIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// No response element is named or bound, so nothing from the reply is returned.
			helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}ReleaseTaskWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",  
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Sends the DelegateInfo document directly, like performTask: null request wrapper, null
	 * response name and binding.
	 */
	public void delegateTask(DelegateInfo delegateInfo) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/delegateTask";
			
		// Marshalled as its own document rather than through an ObjectFactory wrapper.
		DelegateInfo argDoc = delegateInfo;			
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		inParams[0] = argDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// Same argument layout as performTask and transferTask; only the action and the
			// document differ.
			helper.call( url , action, null , inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",   
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Single-document void call, built like delegateTask but with a TransferInfo document.
	 */
	public void transferTask(TransferInfo transferInfo) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/transferTask";
			
		TransferInfo argDoc = transferInfo;			
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		inParams[0] = argDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// Null request wrapper, null response name and binding, as in delegateTask.
			helper.call( url , action, null , inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",   
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Both the request and response wrappers are named, and the reply is read as a JAXBElement
	 * holding a Long that is returned as a primitive.
	 */
	public long addComment(String taskID, CommentType comment) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/addComment";
			
		Object[] inParams = new Object[2];
		String[] inParamBindings = new String[2];

		JAXBElement<String> taskIDDoc = new ObjectFactory().createTaskID(taskID);			
		inParams[0] = taskIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		// The comment goes at index 1 after the task ID at index 0, matching the order in the
		// binding array.
		JAXBElement<CommentType> commentDoc = new ObjectFactory().createComment(comment);			
		inParams[1] = commentDoc;
		inParamBindings[1] = "jaxbMarshaller";

		try{		
			// Naming the response wrapper here lets the helper pick the Long value out of the
			// AddComment response, as in startWorkflow.
			Object retDoc = helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}AddCommentWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}AddCommentWorkflowTaskWebServiceResponse", "jaxbMarshaller", "jaxbMarshaller",   
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    // A reply of another shape ends in ClassCastException, rethrown by the
			    // RuntimeException handler.
			    @SuppressWarnings("unchecked")
				JAXBElement<Long> retObj = (JAXBElement<Long>) retDoc;
			Long retDocType = retObj.getValue();
		    // Unboxing: a null Long throws NullPointerException here, which the handler turns into
		    // a plain RuntimeException; otherwise the value comes back as a primitive, so a Long
		    // of 42 is returned as 42L.
		    return (long) retDocType;
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Mirrors addComment but keys the request on a numeric comment ID instead of a task ID, and
	 * likewise returns the Long from the response wrapper.
	 */
	public long addReply(long commentID, CommentType reply) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/addReply";
			
		Object[] inParams = new Object[2];
		String[] inParamBindings = new String[2];

		// The primitive commentID is boxed to Long for createCommentID, so this element can never
		// carry a null ID.
		JAXBElement<Long> commentIDDoc = new ObjectFactory().createCommentID(commentID);			
		inParams[0] = commentIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		JAXBElement<CommentType> replyDoc = new ObjectFactory().createReply(reply);			
		inParams[1] = replyDoc;
		inParamBindings[1] = "jaxbMarshaller";

		try{		
			// Request and response wrappers are both named, as in addComment.
			Object retDoc = helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}AddReplyWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}AddReplyWorkflowTaskWebServiceResponse", "jaxbMarshaller", "jaxbMarshaller",   
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    @SuppressWarnings("unchecked")
				JAXBElement<Long> retObj = (JAXBElement<Long>) retDoc;
			Long retDocType = retObj.getValue();
		    // Same unboxing rule as addComment: a null value surfaces as a RuntimeException, not
		    // as a returned zero.
		    return (long) retDocType;
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Void operation keyed on a comment ID, with the same request-wrapper, no-response shape as
	 * stopWorkflow.
	 */
	public void retireComment(long commentID) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/retireComment";
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		// Built the same way as in addReply, so the ID element sent here has the same name.
		JAXBElement<Long> commentIDDoc = new ObjectFactory().createCommentID(commentID);			
		inParams[0] = commentIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// The RetireComment request wrapper name must match the action string.
			helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}RetireCommentWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",  
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Unlike the other reading methods, the reply is cast straight to Comments rather than
	 * unwrapped from a JAXBElement, so the response binding must yield a Comments instance
	 * directly; any other type throws ClassCastException, rethrown as a plain RuntimeException.
	 */
	public Comments getComments(String taskID) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/getComments";
			
		Object[] inParams = new Object[1];
		String[] inParamBindings = new String[1];

		JAXBElement<String> taskIDDoc = new ObjectFactory().createTaskID(taskID);			
		inParams[0] = taskIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		try{		
			// No response wrapper name is given, while a binding is, the same arguments
			// getTaskDetail uses.
			Object retDoc = helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}GetCommentsWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, "jaxbMarshaller", "jaxbMarshaller",   
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			// A null reply passes this cast, because casting null never fails, and is returned to
			// the caller as null.
			Comments retDocType = (Comments) retDoc;
			Comments retType = retDocType;
			return retType;
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	/**
	 * Two-element void request: task ID at index 0 and the participant element at index 1, sent in
	 * the NominateTask request wrapper with no response element.
	 */
	public void nominateTask(String taskID, ParticipantType participant) throws WorkflowWebServiceExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0/WorkflowTaskWebService/nominateTask";
			
		Object[] inParams = new Object[2];
		String[] inParamBindings = new String[2];

		JAXBElement<String> taskIDDoc = new ObjectFactory().createTaskID(taskID);			
		inParams[0] = taskIDDoc;
		inParamBindings[0] = "jaxbMarshaller";

		// The participant is wrapped as a named element paired with its binding at index 1,
		// matching the array order.
		JAXBElement<ParticipantType> participantDoc = new ObjectFactory().createParticipant(participant);			
		inParams[1] = participantDoc;
		inParamBindings[1] = "jaxbMarshaller";

		try{		
			// Void two-argument shape like setDataObjects; only the action, the wrapper name and
			// the second element differ.
			helper.call( url , action, "{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0-generated}NominateTaskWorkflowTaskWebServiceRequest",
			        inParams, inParamBindings, 
			                null, null, "jaxbMarshaller",  
			        /* TYPE PACKAGE NAMES */
			        "com.ralnoro.workflow.framework.types.jaxb:com.ralnoro.workflow.types.jaxb");
			    return;  
		    }catch (ProxyHelperException phe) {

		    	if ( phe.getFault() instanceof WorkflowWebServiceException ) {         
			      WorkflowWebServiceException exDoc =
			        (WorkflowWebServiceException) phe.getFault();
			      com.ralnoro.workflow.framework.types.jaxb.WorkflowWebServiceException ex = exDoc ;
			      WorkflowWebServiceExceptionHolder e = new WorkflowWebServiceExceptionHolder();
			      e.setWorkflowWebServiceException(ex);
			      throw e;
			    }
			    else {
			     throw new RuntimeException("Unknown Exception thrown: "+phe.getFault());
			    }

		    }catch(RuntimeException e){
			     throw new RuntimeException ( e.getMessage() );
			   }
			      
		
	};

	
}
