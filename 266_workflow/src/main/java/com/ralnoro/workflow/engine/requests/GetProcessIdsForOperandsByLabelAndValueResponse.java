package com.ralnoro.workflow.engine.requests;

import com.ralnoro.workflow.engine.WorkflowResponse;

import java.util.HashSet;
import java.util.Set;

/**
 * Returns a list of process IDs for which the given operand exists in a process.
 * @exclude
 */
public class GetProcessIdsForOperandsByLabelAndValueResponse extends WorkflowResponse {

	private static final long serialVersionUID = -5208845807463223261L;

	public static final String RESULTS_PARM = "resultSet";

    public GetProcessIdsForOperandsByLabelAndValueResponse () {
        super(200);
    }

    public GetProcessIdsForOperandsByLabelAndValueResponse(int resultCode, String userMessage, Throwable err) {
        super(resultCode, userMessage, err);
    }

    public GetProcessIdsForOperandsByLabelAndValueResponse(int resultCode, String debugInfo) {
        super(resultCode, debugInfo);
    }

    public GetProcessIdsForOperandsByLabelAndValueResponse(Set s) {
        super(200);
        // The given set is stored as is and may be null, which getObjects turns into an empty set.
        setReturnValue(RESULTS_PARM, s);
    }

    /**
     * Sets the objects.
     *
     * @param set the resultant set obtained from the search
     */
    public void setObjects(Set set) {
    	setReturnValue(RESULTS_PARM, set);
    }

    /**
     * Adds the object.
     *
     * @param obj the process object to be added to the collection
     */
    public void addObject(Object obj) {
    	// getObjects may return a new unstored set, so the set is stored again after adding to it.
    	Set set = this.getObjects();
    	set.add(obj);
    	this.setObjects(set);
    }

    /* (non-Javadoc)
     * Get the resultset 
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
