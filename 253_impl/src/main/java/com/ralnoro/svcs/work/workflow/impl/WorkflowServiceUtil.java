/*
 * Translates objects and errors from the workflow framework and engine client types into the
 * service-level client types. Each static method builds a fresh result from its argument and keeps
 * no state, so calls are independent.
 */
package com.ralnoro.svcs.work.workflow.impl;

import com.ralnoro.svcs.work.workflow.client.HlsWorkflowException;
import com.ralnoro.svcs.work.workflow.client.ProcessAttribute;
import com.ralnoro.svcs.work.workflow.client.ProcessDefinitionDescriptor;
import com.ralnoro.svcs.work.workflow.client.ProcessInstance;
import com.ralnoro.svcs.work.workflow.client.ProcessTask;
import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.framework.client.DataFormatException;
import com.ralnoro.workflow.framework.client.DataObject;
import com.ralnoro.workflow.framework.client.ProcessDefinitionInfo;
import com.ralnoro.workflow.framework.client.Task;
import com.ralnoro.workflow.framework.client.TaskInfo;
import com.ralnoro.workflow.framework.client.WorkflowServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkflowServiceUtil {
	
	public static ProcessDefinitionDescriptor toProcessDefinitionDescriptor(ProcessDefinitionInfo info){
		ProcessDefinitionDescriptor pd = new ProcessDefinitionDescriptor();
		// The framework label becomes the descriptor name; description, version and id map to
		// fields of the same name.
		pd.setName(info.getLabel());
		pd.setDescription(info.getDescription());
		pd.setVersion(info.getVersion());
		pd.setIdentifier(info.getId());
		return pd;
	}
	
	/**
	 * This method converts a Task instance to a ProcessInstance
	 */
	public static ProcessInstance toProcessInstance(Task t){
		ProcessInstance pi = new ProcessInstance();
		pi.setName(t.getLabel());
		pi.setDescription(t.getDescription());
		pi.setIdentifier(t.getId());
		// Each data object becomes a ProcessAttribute built from its label and text. The map key
		// itself is not used, and the attribute order follows the map's iteration order.
		Map<String, DataObject> dataObjs = t.getDataObjects();
		Set<String> keys = dataObjs.keySet();
		List<ProcessAttribute> parameters = new ArrayList<ProcessAttribute>();
		for(String key : keys){
			DataObject param = dataObjs.get(key);
			ProcessAttribute pa = null;
			try{
				pa = new ProcessAttribute(param.getLabel(), param.getText());
				parameters.add(pa);
			}catch(DataFormatException dfe){}
		}
		pi.setParameters(parameters);
		return pi;
	}
	
	/**
	 * Converts a wfipc state to task state
	 */
	public static ProcessTask.WorkflowStatus getTaskStateFromProcessState(TaskInfo.ProcessState state){
		// Any state other than the four listed, including null, leaves rval null, and callers get
		// that null as the result.
		ProcessTask.WorkflowStatus rval = null;
		if(state == TaskInfo.ProcessState.UNSTARTED){
			rval = ProcessTask.WorkflowStatus.NOT_STARTED;
		}else if (state == TaskInfo.ProcessState.STARTED){
			rval = ProcessTask.WorkflowStatus.STARTED;
		}else if(state == TaskInfo.ProcessState.FINISHED){
			rval = ProcessTask.WorkflowStatus.COMPLETED;
		}else if(state == TaskInfo.ProcessState.TERMINATED){
			rval = ProcessTask.WorkflowStatus.STOPPED;
		}
		return rval;
	}
	
	/**
	 * Converts a workflow engine state (1 = not started, 2 = started,
	 * 3 = finished, 4 = terminated) to a task state
	 */
	public static ProcessTask.WorkflowStatus getTaskStateFromProcessState(int state){
		// For example, 3 gives COMPLETED, while 0, 5 or any other value outside 1 to 4 gives null.
		ProcessTask.WorkflowStatus rval = null;
		if(state == 1){
			rval = ProcessTask.WorkflowStatus.NOT_STARTED;
		}else if (state == 2){
			rval = ProcessTask.WorkflowStatus.STARTED;
		}else if(state == 3){
			rval = ProcessTask.WorkflowStatus.COMPLETED;
		}else if(state == 4){
			rval = ProcessTask.WorkflowStatus.STOPPED;
		}
		return rval;
	}
	
	/**
	 * Converts a wfipc exception into an HlsWorkflowException 
	 */
	public static HlsWorkflowException toHlsWorkflowException(WorkflowException e){
		// Only the message is carried over. The original exception is not passed as a cause, so
		// its stack trace is absent from the new one.
		HlsWorkflowException hlswe = new HlsWorkflowException(e.getMessage());
		return hlswe;
	}
	
	public static HlsWorkflowException toHlsWorkflowException(WorkflowServiceException e){
		// Unlike the engine-exception overload, this one puts fixed text in front of the original
		// message.
		HlsWorkflowException hlswe = new HlsWorkflowException("Exception while executing workflow service request , message=" +e.getMessage());
		return hlswe;
	}
}
