/*
 * Abstract base for changes that apply only under a precondition, typing the inherited
 * precondition and resulting change as process types. Each of the three applicability checks
 * points the precondition at this change's objectMap, runs the superclass check and then restores
 * the precondition's earlier map. The accessors and the checks all cast, so the inherited fields
 * must hold ProcessCondition and ProcessChange instances or a ClassCastException follows.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.mediation.AbstractConditionalChange;
import com.ralnoro.workflow.mediation.CanNotEvaluateConditionException;
import com.ralnoro.workflow.mediation.Change;

import java.io.Serializable;
import java.util.Map;

public abstract class ProcessConditionalChange extends AbstractConditionalChange
    implements ProcessChange, Serializable {

    private static final long serialVersionUID = -6704565037530548L;
    /**
     * Map installed on the precondition for the duration of each check; null is installed as is.
     */
    protected Map objectMap = null;

    public ProcessConditionalChange() {
        super();
    }

    public Map getObjectMap() {
        return objectMap;
    }

    public void setObjectMap(Map map) {
        objectMap = map;
    }

    public ProcessCondition getCondition() {
        return (ProcessCondition) precondition;
    }

    public ProcessChange getResultingChange() {
        return (ProcessChange) resultingChange;
    }

    public boolean isApplicable() throws CanNotEvaluateConditionException {
        //      Here is where we swap maps.
        Map temp = ((ProcessCondition) precondition).getObjectMap();
        ((ProcessCondition) precondition).setObjectMap(objectMap);

        boolean result = super.isApplicable();
        ((ProcessCondition) precondition).setObjectMap(temp);

        return result;
    }

    public boolean isMadeApplicableBy(Change c, Object changee)
        throws CanNotEvaluateConditionException {
        //      Here is where we swap maps.
        Map temp = ((ProcessCondition) precondition).getObjectMap();
        ((ProcessCondition) precondition).setObjectMap(objectMap);

        boolean result = super.isMadeApplicableBy(c, changee);
        ((ProcessCondition) precondition).setObjectMap(temp);

        return result;
    }

    public boolean isMadeInapplicableBy(Change c, Object changee)
        throws CanNotEvaluateConditionException {
        //      Here is where we swap maps.
        Map temp = ((ProcessCondition) precondition).getObjectMap();
        ((ProcessCondition) precondition).setObjectMap(objectMap);

        boolean result = super.isMadeInapplicableBy(c, changee);
        ((ProcessCondition) precondition).setObjectMap(temp);

        return result;
    }

    public abstract boolean isSameAs(Object o);

}
