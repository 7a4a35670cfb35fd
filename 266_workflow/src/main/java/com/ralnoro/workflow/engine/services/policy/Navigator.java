package com.ralnoro.workflow.engine.services.policy;

import com.ralnoro.workflow.engine.LabelPath;
import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.client.WorkflowEngineServiceInterface;
import com.ralnoro.workflow.engine.client.WorkflowException;
import com.ralnoro.workflow.engine.mediation.ACE;
import com.ralnoro.workflow.engine.mediation.ACL;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.OperandFormatException;
import com.ralnoro.workflow.engine.mediation.Policy;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.engine.requests.SetObjects;
import com.ralnoro.workflow.engine.services.EngineCallbackInterface;
import com.ralnoro.workflow.engine.services.ServiceRequestException;
import com.ralnoro.workflow.i18n.Localizer;
import com.ralnoro.workflow.util.DateNumberUtil;
import com.ralnoro.workflow.util.ObjectDereferencingException;
import com.ralnoro.workflow.util.spring.WorkflowServiceUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.jms.JMSException;

import org.apache.log4j.Logger;

/**
 * This class provides methods to help access SAS Workflow Engine objects.
 */

public class Navigator {

    private static final Logger logger = Logger.getLogger(Navigator.class);

	/**
	 * Current Policy being executed
	 */
	protected Policy currentPolicy = null;
	
	/**
	 * Current Process related to this Navigator.
	 */
	protected Process currentProcess = null;
	
	/**
	 * Callback interface to engine commands and directory service.
	 */
	protected EngineCallbackInterface engine;
	
	/**
	 * This is another way to access the engine service rather than calling getEngine().getEngineService()
	 */
	protected WorkflowEngineServiceInterface engineService;
	
    // for parsing delimited string
    private static final String QUOTE = "\"";
    private static final String COMMA = ",";

	/**
	 * Gets the current engine service and lets you manipulate the engine directly.
	 */
	public WorkflowEngineServiceInterface getEngineService() {
	    return engineService;
	}
	
	/**
	 * Navigator constructor.  The Navigator class uses the EngineCallbackInterface to
	 * access the engine and directory service. 
	 * @param policy A reference to the current policy that is running.
	 */
	public Navigator(Policy policy) throws ObjectDereferencingException {
	    
        // A null policy leaves every field null, so later calls that read currentPolicy will throw
        // NullPointerException.
        if ( null == policy )
            return;
        
		// The policy is kept even when its process cannot be resolved, so policy lookups still
		// work without a process.
		currentPolicy = policy;
        
        WorkflowObjectId processId = policy.getProcess();
        if ( null == processId )
            return;
        
        Process process = null;
        // The process is dereferenced once here and cached; getCurrentProcess dereferences again
        // on each call instead of reading this field.
        process = (Process) processId.dereference( Process.class );
        if ( null == process )
            return;
        
        currentProcess = process;
	}

    /**
     * Creates a label-path for the given path, relative to the current
     * policy's process.
     * 
     * @param path
     *            A label-path.
     * @return LabelPath A label-path object.
     */
    public LabelPath getRelativeLabelPath( String path ) {
        // A policy without a process gives a label path with a null parent, which is then resolved
        // as given.
        return new LabelPath(
            ( null == currentPolicy.getProcess() ? null
                : currentPolicy.getProcess() ), path );
    }

    /**
     * Get a parameter by name and convert it to a LabelPath.
     * 
     * @param name Parameter name
     * @return LabelPath object
     */
    public LabelPath getParameterAsLabelPath( String name ) {
		// A missing parameter passes null as the path, and LabelPath decides how that is handled.
		return getRelativeLabelPath( currentPolicy.getScriptParameter( name ) );
	}
	
	/**
     * Creates a label-path object holding the given path as it is,
     * without a parent process.
     * 
     * @param path
     *            A label-path.
     * @return LabelPath A label-path object.
	 */
	public LabelPath getAbsoluteLabelPath( String path ) {
		// No parent process is set, so the path is not resolved against the current process.
		LabelPath lp = new LabelPath();
		lp.setPath( path );
		return lp;
	}

	/**
	 * Gets the Operand object for a relative label path, based on the current process.
	 * The TYPE of the labelPath is ignored and assumed to be an operand.
	 * 
	 * @param labelPath The Operand's label path
	 * @return The Operand, or null if the operand has not been loaded.
	 * @throws NavigatorException if the operand could not be found
	 */
	public Operand getOperand(LabelPath labelPath) throws NavigatorException {
		if (null == labelPath) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
		            , "error.getObject.nullAttribute.fmt", "operand", "labelPath" );
		    logger.error(msg);
		    throw new NavigatorException(msg);
		}
        
		// The type is overwritten on the caller's object, so a label path passed in is changed as
		// a side effect.
		labelPath.setType(4);

        try {    
            Operand operand = (Operand) engine.getProcessObjectService().get( labelPath
            		                                                        , Operand.class );
            return operand;
                
        } catch ( ServiceRequestException se ) {
        	
        	// Do not log errors if the operand is not found.
            if ( se.getReturnCode() != 420 ) {
	            logger.error( se.getMessage() );
	        } else if ( null == se.getMessage() || true == se.getMessage().equals("") ) {
	            
	            // A not-found error with no message gets a localized message naming the path, so
	            // the caller still sees which operand was missing.
	            String msg = Localizer.localizeWithParams( "SASWorkflowErrors"
	                    , "error.operandNotFound.fmt", labelPath.getPath() );
	            throw new NavigatorException( msg, se );
	        }
            // A not-found error that already carries a message, and every other failure, is
            // wrapped unchanged.
            throw new NavigatorException(se);
        }
	}

	/**
	 * Gets the Policy object for a relative label path, based on the current process.
	 * The TYPE of the labelPath is ignored and assumed to be a policy.
	 * 
	 * @param labelPath The Policy's label path
	 * @return The Policy, or null if the policy has not been loaded.
	 * @throws NavigatorException if the policy could not be found
	 */
	public Policy getPolicy(LabelPath labelPath) throws NavigatorException {
		if ( null == labelPath ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.getObject.nullAttribute.fmt", "policy", "labelPath" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		// Mutates the caller's label path, as in getOperand.
		labelPath.setType(6);

        try {    
        	Policy policy = (Policy) engine.getProcessObjectService().get( labelPath
        			                                                     , Policy.class );
            return policy;
                
        } catch ( ServiceRequestException se ) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}
	
	/**
	 * Gets and dereferences the current policy associated with this Navigator
	 * 
	 * @return The Policy, or null if the policy has not been loaded.
	 */
	public Policy getCurrentPolicy() {
	    
		// Without a policy there is nothing to refresh, so null is returned instead of an
		// exception.
		if ( null == currentPolicy )
			return null;

        try {
    		// The policy is fetched again by id so the returned object reflects the stored state,
    		// and the field is replaced with it.
    		WorkflowObjectId id = new WorkflowObjectId( currentPolicy.getId() );
            currentPolicy = (Policy)id.dereference( Policy.class );
        } catch (ObjectDereferencingException e) {
            logger.error( Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.deferenceObject.fmt", "policy", currentPolicy.getId() ), e );
            // The exception is rethrown unchecked by this method's signature, so callers are not
            // forced to handle it.
            throw e;
        }
        
    	return currentPolicy;
	}
	
	/**
	 * Gets the Status object for a relative label path.
	 * Note that this will not verify that the status is
	 * attached to the current process.
	 * The TYPE of the labelPath is ignored and assumed to be a status.
	 * 
	 * @param labelPath The Status's label path
	 * @return The Status, or null if the status has not been loaded.
	 * @throws NavigatorException if the status could not be found
	 */
	public Status getStatus(LabelPath labelPath) throws NavigatorException {
		if ( null == labelPath ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.getObject.nullAttribute.fmt", "status", "labelPath" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		// Mutates the caller's label path, as in getOperand.
		labelPath.setType(5);

        try {    
        	Status status = (Status) engine.getProcessObjectService().get( labelPath
        			                                                     , Status.class );
            return status;
                
        } catch ( ServiceRequestException se ) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}

	/**
	 * Gets the Status of the given process that has the given label.
	 * 
	 * @param process The process whose statuses are searched
	 * @param statusLabel The Status's label
	 * @return The matching Status.
	 * @throws NavigatorException if the status could not be found
	 */
	public Status getStatus(Process process, String statusLabel) throws NavigatorException {
		if ( null == process ) {
		    String msg = Localizer.localizeWithParams( "SASWorkflowErrors"
                    , "error.getObject.nullAttribute.fmt", "status", "process" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		if ( null == statusLabel ) {
		    String msg = Localizer.localizeWithParams( "SASWorkflowErrors"
                    , "error.getObject.nullAttribute.fmt", "status",  "label" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		// search the process's statuses for one with a matching label
		Set statuses = process.getStatuses();
		
        // Bad entries are logged and skipped so that one broken reference does not stop the
        // search; the first matching label wins.
        for (Iterator iterator = statuses.iterator() ; iterator.hasNext() ; ) {
            WorkflowObjectId id = (WorkflowObjectId)iterator.next();
            Status status = null;
            
            if ( null == id ) {
                logger.error( 
                    Localizer.localizeWithParams( "SASWorkflowErrors"
                        , "error.nullStatusInProcess.fmt", process.getLabel()
                        , process.getId() ) );
                continue;
            }
            
            try {
                status =  (Status)id.dereference( Status.class );
            } catch (ObjectDereferencingException e) {
                logger.error( Localizer.localizeWithParams( "SASWorkflowErrors"
                    , "error.deferenceObjectAssociatedWithProcess.fmt"
                    , "status", new String("" + id), process.getLabel(), process.getId() ) 
                    , e );
                continue;
            }
            
            if (null == status) {
                logger.error( 
                    Localizer.localizeWithParams( "SASWorkflowErrors"
                        , "error.nullObjectInDereferencing.fmt", id, process.getLabel()
                        , process.getId() ) );           	
                continue;
            }
                
            // Comparing from statusLabel, which is known to be non-null, avoids a
            // NullPointerException when a status has no label.
            if ( statusLabel.equals( status.getLabel() ) ) {
                return status;
            }
        }

		// Reached when no entry matches, including an empty status set.
		throw new NavigatorException("Status not found");
	}
	
	/**
	 * Gets the Process object for a relative label path.
	 * The TYPE of the labelPath is ignored and assumed to be a process.
	 * 
	 * @param labelPath The Process label path
	 * @return The Process, or null if the process has not been loaded.
	 * @throws NavigatorException if the process could not be found
	 */
	public Process getProcess(LabelPath labelPath) throws NavigatorException {
		if ( null == labelPath ) {
		    String msg = Localizer.localizeWithParams( "SASWorkflowErrors"
		            , "error.getObject.nullAttribute.fmt", "process", "labelPath" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		// Mutates the caller's label path, as in getOperand.
		labelPath.setType(3);

        try {    
        	Process process = (Process) engine.getProcessObjectService().get( labelPath
        			                                                        , Process.class );
            return process;
                
        } catch ( ServiceRequestException se ) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}
	
	/**
	 * Gets and dereferences the current process associated with this Navigator
	 * 
	 * @return The current Process, or null if the process has not been loaded.
	 */
	public Process getCurrentProcess() {
		if ( null == currentPolicy )
			return null;
		
		WorkflowObjectId id = currentPolicy.getProcess();
		
	    if ( null == id )
	    	return null;
	    
        try {
            // This dereferences on every call rather than returning the process cached by the
            // constructor.
            return (Process) id.dereference( Process.class );
        } catch (ObjectDereferencingException e) {
            logger.error( 
                Localizer.localizeWithParams( "SASWorkflowErrors"
                    , "error.deferenceObject.fmt", "process", currentProcess.getId() ), e );
            throw e;
        }
	}

	/**
	 * Gets and dereferences the current process's root process associated with this Navigator
	 * 
	 * @return The root Process, or null if a process has not been loaded.
	 */
	public Process getRootProcess() {
		// This local hides the field, so the freshly dereferenced process is used here.
		Process currentProcess = getCurrentProcess();
		
		if ( null == currentProcess )
			return null;
		
		WorkflowObjectId id = currentProcess.getRootProcess();
		
	    if ( null == id )
	    	return null;
	    
        try {
            return (Process) id.dereference( Process.class );
        } catch (ObjectDereferencingException e) {
            logger.error( 
                Localizer.localizeWithParams( "SASWorkflowErrors"
                    , "error.deferenceObject.fmt", "process", currentProcess.getId() ), e );
            throw e;
        }
	}
	
	/**
	 * Sets the text value value for an operand, given a label path relative to
	 * the current process.
	 * Note that the Operand's data type has to be a text operand or
	 * an NavigatorException will be thrown.
	 * This will actually perform an update on the Workflow Engine's database.
	 * The TYPE of the labelPath is ignored and assumed to be an operand.
	 * 
	 * @param labelPath The Operand label path
	 * @param value The new value for the Operand
	 * @return true on success.
	 * @throws NavigatorException
	 */
	public boolean setOperandValue(LabelPath labelPath, String value) throws NavigatorException {
		if ( null == labelPath ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setObject.nullAttribute.fmt", "operand", "labelPath" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		// Redundant with getOperand, which sets the same type.
		labelPath.setType(4);
		
		// A missing operand makes getOperand throw or return null; null is rejected by setOperand.
		Operand operand = getOperand(labelPath);
		return setOperand(operand, value);
	}
	
	/**
	 * Sets the text value value for an operand.
	 * Note that the Operand's data type has to be a text operand or
	 * an NavigatorException will be thrown.
	 * This will actually perform an update on the Workflow Engine's database.
	 * 
	 * @param operand The Operand to change the value for
	 * @param value The new value for the Operand
	 * @return true on success.
	 * @throws NavigatorException on failure
	 */
	public boolean setOperand(Operand operand, String value) throws NavigatorException {
		if ( null == operand ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setObject.nullAttribute.fmt", "operand", "operand" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		// Ensure that this is a text operand.
		String dataType = operand.getAttribute("dataType");

		// Only the two text types are accepted; a null data type fails here too.
		if ( !("Short Text".equals(dataType))
				&& !("Long Text".equals(dataType)) ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.invalidDataType.fmt", dataType, operand.getLabel() );
			throw new NavigatorException( msg );
		}
	
		// Update the operand object.
		try {
			// The value is changed in memory first and is only persisted by the set request below.
			operand.setText(value);
		} catch (OperandFormatException e) {
            String msg = Localizer.localize("SASWorkflowErrors"
                    , "error.setOperandValue.txt" );
			throw new NavigatorException( msg, e );
		}
		
		// Save the operand object to the engine
		Set objects = new HashSet();
		objects.add(operand);
		SetObjects request = new SetObjects();
		request.setObjectsToUpdate(objects);
        try {    
        	engine.getProcessCommandService().set(request);
            return true;
        } catch ( ServiceRequestException se ) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}

	/**
	 * Sets the value for a numeric operand, given a label path relative to the
	 * current process.  If the Operand's data type is not Number or Text,
	 * a NavigatorException is thrown.
	 * This will actually perform an update on the Workflow Engine's database.
	 * The TYPE of the labelPath is ignored and assumed to be an operand.
	 * 
	 * @param labelPath The Operand label path
	 * @param value The new numeric value for the Operand
	 * @return true on success.
	 * @throws NavigatorException on failure
	 */
	public boolean setOperandValue(LabelPath labelPath, Number value) throws NavigatorException {
		if ( null == labelPath ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setObject.nullAttribute.fmt", "operand", "labelPath" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		labelPath.setType(4);
		
		Operand operand = getOperand(labelPath);
		return setOperand(operand, value);
	}

	/**
	 * Sets the value for a numeric operand.  If the Operand's data
	 * type is not Number or Text a NavigatorException will be thrown.
	 * Text operands receive the number formatted as text.
	 * This will actually perform an update on the Workflow Engine's database.
	 * 
     * @param operand
     *            The Operand to change the value for
     * @param value
     *            The new numeric value for the Operand
	 * @return true on success.
	 * @throws NavigatorException on failure
	 */
	public boolean setOperand(Operand operand, Number value) throws NavigatorException {
		if ( operand == null ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setObject.nullAttribute.fmt", "operand", "operand" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}

		// Ensure that this is a numeric or text operand
		String dataType = operand.getAttribute("dataType");
		// A text operand gets the number as formatted text, a Number operand gets the value
		// itself.
		boolean isText = ( "Short Text".equals(dataType)
							|| "Long Text".equals(dataType) );
		boolean isNumber = ( "Number".equals(dataType) );

		if ( !( isText || isNumber ) ) { 
	         String msg = Localizer.localizeWithParams("SASWorkflowErrors"
	                    , "error.invalidDataType.fmt", dataType, operand.getLabel() );
			throw new NavigatorException(msg);
		}
	
		// Update the operand object.
		if ( isText ) {
			try {

				// Get the current process's root process, used to format the number.
                Process rootProcess = (Process)getEngineService().get( getCurrentProcess().getRootProcess() );
                
				// Convert the number to a string before setting it to the operand.
				operand.setText( DateNumberUtil.format( value, rootProcess ) );
			} catch (OperandFormatException e) {
                String msg = Localizer.localize( "SASWorkflowErrors"
                    , "error.setOperandValue.txt" );
				throw new NavigatorException( msg, e );
			} catch (WorkflowException e) {
                String msg = Localizer.localize( "SASWorkflowErrors"
                    , "error.setOperandValue.txt" );
				throw new NavigatorException( msg, e );
			}
		}

		// The isText and isNumber flags are exclusive, so only one branch runs.
		if ( isNumber )
			operand.setNumber(value);
		
		// Save the operand object to the engine
		Set objects = new HashSet();
		objects.add(operand);
		SetObjects request = new SetObjects();
		request.setObjectsToUpdate(objects);
        try {    
        	engine.getProcessCommandService().set(request);
            return true;
        } catch ( ServiceRequestException se ) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}

	/**
	 * Executes a Policy, given a label path relative to the current process.
	 * The TYPE of the labelPath is ignored and assumed to be a policy.
	 * 
	 * @param labelPath The Policy label-path
	 * @return true on success.
	 * @throws NavigatorException on failure
	 */
	public boolean executePolicy(LabelPath labelPath) throws NavigatorException {
		if ( labelPath == null ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.getObject.nullAttribute.fmt", "policy" ,"labelPath" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		// Mutates the caller's label path, as in getOperand.
		labelPath.setType(6);
		
		// Get the Policy using the label-path.
		Policy policy = getPolicy(labelPath);
		if ( policy == null ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.getObjectWithLabelPath.fmt", "policy", labelPath );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		// A fresh id is built from the policy id to send in the execute message.
		WorkflowObjectId policyId = new WorkflowObjectId( policy.getId() );
		
		// Execute the policy using the message sender interface.
		try {
			// Execution is asynchronous: true only means the message was sent, not that the policy
			// ran.
			MessageSenderInterface sender = WorkflowServiceUtil.getMessageSender();
			sender.sendExecute(policyId);
		} catch (JMSException e) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.policyExceution.fmt", labelPath );
			logger.error(msg, e);
			throw new NavigatorException( msg, e );
		}
		
		return true;
	}
	
	/**
	 * Appends a user name to the provided process's access control list
	 * with the associated ACE Role value.
	 * 
	 * @param processLabelPath  The Process label-path
	 * @param role  The Access Control Entry (ACE) role value
	 * @param operandLabelPath  The Operand label-path
	 * 
	 * @return true on success
	 * @throws NavigatorException  on failure
	 */
	public boolean setACLofProcess(LabelPath processLabelPath, String role, LabelPath operandLabelPath) throws NavigatorException {

		if ( processLabelPath == null ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.nullAttribute.fmt", "process", "labelPath" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		if ( role == null ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.nullAttribute.fmt", "role", "" );
            logger.error( msg );
            throw new NavigatorException( msg );
        }
		
		if ( operandLabelPath == null ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.nullAttribute.fmt", "operand", "labelPath" );
            logger.error( msg );
            throw new NavigatorException( msg );
        }
		
		Process process = getProcess(processLabelPath);
		if ( process == null ) {
		    String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.getObjectWithLabelPath.fmt", "process"
                    , processLabelPath );
			logger.error(msg);
			throw new NavigatorException(msg);
		}

		Operand operand = getOperand(operandLabelPath);
		if ( operand == null ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.getObjectWithLabelPath.fmt", "operand"
                    , operandLabelPath );
            logger.error(msg);
            throw new NavigatorException(msg);
        }
		
		// The operand's text is used as a single user name.
		String name = operand.getText();
		if ( name == null || name.length() == 0 ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setACL.nameEmpty.fmt", operandLabelPath );
            logger.error(msg);
            throw new NavigatorException(msg);
		}

		ACL acl = process.getACL(); //ACL of the Process
		// Type 3 marks a user entry, as the trailing comment notes; the entry is added without
		// removing existing ones for the role.
		ACE ace = new ACE( 3, name, role ); // user entry
		// Changes the ACL in memory; only the set request below stores it.
		acl.add(ace);
            
		// Save the process object to the engine
		Set objects = new HashSet();
		objects.add(process);
		SetObjects request = new SetObjects();
		request.setObjectsToUpdate(objects);
        try {    
        	engine.getProcessCommandService().set(request);
            return true;
        } catch ( ServiceRequestException se ) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}
	
	/**
	 * Replaces the entries for the given role in the provided process's
	 * access control list with the user names of a delimited list.
	 * 
	 * @param processLabelPath  The Process label-path
	 * @param role  The Access Control Entry (ACE) role value
	 * @param operandLabelPath  The Operand label-path
	 * @param nameDelimiter delimits the user names
	 * 
	 * @return true on success
	 * @throws NavigatorException  on failure
	 */
	public boolean setACLofProcess(LabelPath processLabelPath, String role, LabelPath operandLabelPath
			, String nameDelimiter) throws NavigatorException {

		if ( processLabelPath == null ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.nullAttribute.fmt", "process", "labelPath" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}
		
		if ( role == null ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.nullAttribute.fmt", "role", "" );
            logger.error( msg );
            throw new NavigatorException( msg );
        }
		
		if ( operandLabelPath == null ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.nullAttribute.fmt", "operand", "labelPath" );
            logger.error( msg );
            throw new NavigatorException( msg );
        }
		
		Process process = getProcess(processLabelPath);
		if ( process == null ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.getObjectWithLabelPath.fmt", "process"
                    , processLabelPath );
            logger.error(msg);
            throw new NavigatorException(msg);
		}

		Operand operand = getOperand(operandLabelPath);
		if ( operand == null ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setAcl.getObjectWithLabelPath.fmt", "process"
                    , operandLabelPath );
            logger.error(msg);
            throw new NavigatorException(msg);
        }
		
		String nameList = operand.getText();
		if ( nameList == null || nameList.length() == 0 ) {
            String msg = Localizer.localizeWithParams("SASWorkflowErrors"
                    , "error.setACL.nameEmpty.fmt", operandLabelPath );
            logger.error(msg);
            throw new NavigatorException(msg);
		}

		ACL acl = process.getACL(); //ACL of the Process
		
		// Every character in nameDelimiter is a separator; a null delimiter makes the tokenizer
		// throw when tokens are read.
		StringTokenizer t = new StringTokenizer( nameList, nameDelimiter );
		// A list of delimiters only leaves the ACL untouched rather than clearing the role.
		if ( ! t.hasMoreTokens() ) {
		    return true;
		}
		
		// Existing entries for the role are removed only once a replacement name is known to
		// exist.
		acl.removeRole(role);
		
		while( t.hasMoreTokens() ) {
			// Names are trimmed, so "a, b" gives the users "a" and "b".
			ACE ace = new ACE( 3, t.nextToken().trim(), role ); // user entry
			acl.add( ace );
		}
            
		// Save the process object to the engine
		Set objects = new HashSet();
		objects.add(process);
		SetObjects request = new SetObjects();
		request.setObjectsToUpdate(objects);
        try {    
        	engine.getProcessCommandService().set(request);
            return true;
        } catch ( ServiceRequestException se ) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}
	
	/**
	 * Gets a list of operand Ids whose label and value match the parameters.
	 * @param operandLabel  the label of the matching operand
	 * @param widget  the value of the matching operand
	 * @return a list of operand Ids
	 */
	public Set getOperandIdsByLabelAndValue( String operandLabel, String widget ) throws NavigatorException {
		try {
			// Matching is done by the object service.
			return engine.getProcessObjectService().getOperandIdsByLabelAndValue(operandLabel, widget);
		} catch (ServiceRequestException se) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}
	
	/**
	 * Gets a list of process Ids that contain operands whose label and
	 * value match the parameters.
	 * 
	 * @param operandLabel  the label of the matching operand
	 * @param widget  the value of the matching operand
	 * @return a list of process Ids
	 */
	public Set getProcessIdsForOperandsByLabelAndValue( String operandLabel, String widget ) throws NavigatorException {
		try {
			return engine.getProcessObjectService().getProcessIdsForOperandsByLabelAndValue(operandLabel, widget);
		} catch (ServiceRequestException se) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}
	
	/**
	 * Finds the email address for an Access Control Entry
	 * 
	 * @param ace Access Control Entry
	 * @return String containing email address for the ACE object
	 * @throws NavigatorException
	 */
	public String lookupEmail(ACE ace) throws NavigatorException {
		// Verify params
		
		if ( ace == null ) {
		    String msg = Localizer.localize("SASWorkflowErrors"
                    , "error.emailLookup.nullAce.txt" );
			logger.error(msg);
			throw new NavigatorException(msg);
		}

		String username = ace.getName();
		if( username == null ){
            String msg = Localizer.localize("SASWorkflowErrors"
                    , "error.emailLookup.emptyName.txt" );
            logger.error(msg);
            throw new NavigatorException(msg);
		}
		
		// Do the directory service lookup.
		try {
			// The name is checked for null but an empty name is passed through.
			return engine.getDirectoryService().lookupEmail(username);
		} catch (ServiceRequestException se) {
            logger.error( se.getMessage() );
            throw new NavigatorException(se);
        }
	}
	
	/**
	 * Prints a message to the error log.
	 * 
	 * @param message The error message to log
	 */
	public void logError(String message) {
		logger.error(message);
	}
	
	/**
	 * Prints a message and Exception trace to the error log.
	 * 
	 * @param message The message
	 * @param e The top-level throwable with the exception trace to print.
	 */
	public void logError(String message, Throwable e) {
		logger.error( message, e );
	}
	
	/**
	 * Format the throwable object's stack trace as a String.
	 * @param t The Throwable or Exception with the trace to dump
	 * @return String containing the Stack Trace
	 */
	protected String createStackTrace(Throwable t) {
    	StringWriter sw = new StringWriter();
    	// The trace is written into memory instead of to the log.
    	t.printStackTrace( new PrintWriter( sw ) );
    	return sw.toString();
    }

	/**
	 * Sets the callback interface and the engine service taken from it.
	 * @param engine A reference to the Engine interface.
	 */
	public void setEngine(EngineCallbackInterface engine) {
		this.engine = engine;
		// The engine service is cached, so a later change inside the callback is not seen; a null
		// engine throws NullPointerException.
		engineService = engine.getEngineService();
	}
	
	public EngineCallbackInterface getEngine() {
		return engine;
	}
	
	/**
	 * Parse the supplied string and split it into an array of String objects.    
     * Uses comma (",") as delimiter when none is given.
	 * @param list the string to be parsed
	 * @param delimiter the delimiter characters, or null for comma
	 * @return String[] containing parsed tokens
	 */
	public String[] parseStringList( String list, String delimiter ) {
		List<String> l = new ArrayList<String>();

		if (delimiter == null) {
			// A null list makes the tokenizer throw NullPointerException.
			delimiter = ",";
		}
		// Empty tokens are dropped: "a,,b" gives "a" and "b".
		StringTokenizer tk = new StringTokenizer( list, delimiter );

		while( tk.hasMoreTokens() )
			l.add(tk.nextToken());
	
		return l.toArray( new String[ l.size() ] );
	}
	
    /**
     * Parse the supplied comma delimited string and split it into an array of
     * String tokens.  Uses default delimiter of comma (",").   
     * Double quotes can be used around a token (i.e.: This,is,my,"special, token");
     * the quotes are stripped.
     * 
     * @param parm The comma delimited string to parse
     * @return String[] The parsed tokens
     */
    public String[] parseDelimitedString( String parm) {    
        // The comma is also used as a regular expression when there are no quotes.
        return parseDelimitedString( parm, COMMA);
    }
 
    
    /**
     * Parse the supplied delimited string and split it into an array of
     * String tokens.  The delimiter is used as a regular expression when
     * the string contains no quotes.
     * Double quotes can be used around a token; the quotes are stripped.
     * 
     * @param parm The delimited string to parse
     * @param delimiter - delimiter
     * @return String[] The parsed tokens
     */
    public String[] parseDelimitedString( String parm, String delimiter ) {
    	
    	// safety check - if empty return empty array.
        if ( null == parm || "".equals(parm.trim()) )
            return new String[] {};

        // check if we have need quotes. if not use simple splitting code in JDK to do the work.
        if ( -1 == parm.indexOf(QUOTE) ) 
            return parm.split( delimiter );
        
        
        // Each call to parseNextToken adds tokens to l and returns the rest of the string still to
        // parse.
        List<String> l = new ArrayList<String>();

        // send first param to fill in the list we will return
        String token = parseNextToken( parm, l, delimiter );
        
        // while we still have a string to process, parse out the token and continue on
        // if the string returned is empty, it means we have parsed the entire string
        while ( !"".equals( token ) ) {
            // The rest is trimmed, so spaces after a closing quote or delimiter are dropped.
            token = parseNextToken( token.trim(), l, delimiter );
        }
        
        // return the tokens as an array
        return l.toArray( new String[l.size()] );
    }

    // helper method used to parse through the string and build up our list of tokens
    private String parseNextToken( String parm, List<String> list, String delimiter ) {

    	// get the next positions of the quote and delimiter
        int quoteIdx = parm.indexOf( QUOTE );
        // The delimiter is found as literal text here but split treats it as a regular expression
        // below.
        int delimiterIdx = parm.indexOf( delimiter );
        
        // if this is true, we have removed all quotes from the string. 
        // if we have more delimiters, we can split the remaining tokens.
        if ( -1 == quoteIdx ) {
        	// Empty pieces are skipped and the rest trimmed: "a,,b " gives "a" and "b".
        	String[] array = parm.split( delimiter );
        	
    		for( int i=0; i < array.length; i++ ) {
    			if ( !"".equals( array[i] ))
    				list.add( array[i].trim() );
    		}
    		
        	// An empty return tells the caller the whole string is consumed.
        	return "";
        }

        // if the delimiter is absent, add rest of the string with surrounding quotes removed
        if ( -1 == delimiterIdx ) {
        	
        	// The string is stripped of one pair of quotes: "\"x y\"" gives "x y".
        	if ( parm.endsWith( QUOTE ) && quoteIdx == 0 && parm.length() > 1 ) {
            	
            	if ( parm.endsWith( QUOTE ))
            		list.add( parm.substring( quoteIdx + 1, parm.length() - 1 ) );
            	else
            		list.add( parm );
            	
        	} else {
        		list.add( parm );
        	}
        	
        	return "";
        }

        // handle simple case where the delimiter comes before the next quote
        // a delimiter at the start of the string yields no token
        if ( delimiterIdx < quoteIdx ) {
			
            // A leading delimiter, left after a closing quote, yields no empty token.
            if ( delimiterIdx != 0 ) {
        	    list.add( parm.substring( 0, delimiterIdx ) );
            }
            
            // Only one character is skipped, so this is right only for single-character
            // delimiters.
            return parm.substring( delimiterIdx + 1, parm.length() );
        }
        
        // check if we have another quote in the string
        int endQuote = parm.indexOf( QUOTE, quoteIdx + 1 );

        // Malformed. if we don't have a matching quote, just take what is left and be done with it
        if ( -1 == endQuote ) {
            // An unmatched quote keeps the rest as one token, quote included.
            list.add( parm );
            return "";
        }

        // add token that was between the quotes and return rest of string
        list.add( parm.substring( quoteIdx + 1, endQuote ) );

        // The text after the closing quote, usually starting with the delimiter, is parsed next.
        return parm.substring( endQuote + 1 );
    }
}
