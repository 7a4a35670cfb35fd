package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * Handles the response to the 
 * {@link GetOperandIdsByLabelAndValue} request 
 * @exclude
 */
public class GetOperandIdsByLabelAndValueResponse extends WorkflowResponse {
	
	private static final long serialVersionUID = -3575966086152216104L;

	public static final String RESULTS_PARM = "resultSet";

    public GetOperandIdsByLabelAndValueResponse () {
        super(200);
    }

    public GetOperandIdsByLabelAndValueResponse(int resultCode, String userMessage, Throwable err) {
        super(resultCode, userMessage, err);
    }

    public GetOperandIdsByLabelAndValueResponse(int resultCode, String debugInfo) {
        super(resultCode, debugInfo);
    }

    public GetOperandIdsByLabelAndValueResponse(Set s) {
        super(200);
        // The given set is stored as is and may be null, which getObjects turns into an empty set.
        setReturnValue(RESULTS_PARM, s);
    }

    /**
     * Sets the objects
     * 
     * @param set set of objects
     */
    public void setObjects(Set set) {
    	setReturnValue(RESULTS_PARM, set);
    }

    /**
     * Adds the object to collection of objects
     * 
     * @param obj object
     */
    public void addObject(Object obj) {
    	// getObjects may hand back a fresh set that is not yet stored, so the set is stored again
    	// after adding.
    	Set set = this.getObjects();
    	set.add(obj);
    	this.setObjects(set);
    }

    /**
     * Returns the objects
     *
     * @return the set of objects, empty if none was set
     */
    public Set getObjects() {
    	Set set = (Set) this.getReturnValue(RESULTS_PARM, Set.class);
    	if(set == null) {
    	    // This new set is not stored, so changes to it are lost unless setObjects is called.
    	    set = new HashSet();
    	}
        return set;
    }
}
