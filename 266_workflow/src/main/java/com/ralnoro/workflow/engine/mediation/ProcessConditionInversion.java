/*
 * Wraps the generic Inversion around a single ProcessCondition and keeps its own reference to that
 * child. It uses that reference to swap the child's objectMap during evaluation and to convert to
 * and from the JAXB InversionType. Each evaluation saves the child's map, installs this object's
 * map, defers to the superclass, then puts the saved map back. Only the direct child is switched;
 * nested conditions receive the map only through the child's own swapping.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.mediation.CanNotEvaluateConditionException;
import com.ralnoro.workflow.mediation.Change;
import com.ralnoro.workflow.mediation.Inversion;
import com.ralnoro.workflow.types.jaxb.ConditionType;
import com.ralnoro.workflow.types.jaxb.InversionType;

import java.io.Serializable;
import java.util.Map;

public class ProcessConditionInversion
        extends Inversion
        implements ProcessCondition, Serializable {

    private static final long serialVersionUID = -1659877581209966909L;

    protected Map objectMap = null;

    /**
     * Must stay the object given to the superclass constructor, since evaluation switches the map
     * on this reference while the superclass performs the evaluation.
     */
    protected ProcessCondition conditionToInvert;

    private ProcessConditionInversion() {

        super(null);
    }

    ProcessConditionInversion(InversionType inversion) {

        // The superclass and conditionToInvert both receive the same converted condition.
        this(toProcessCondition(inversion.getCondition()));
    }

    /**
     * Picks the first alternative that is set, in the order conjunction, disjunction, inversion,
     * process-has-status, process-state-equals. If none is set the result is null, and the
     * inversion then wraps null.
     */
    private static ProcessCondition toProcessCondition(ConditionType c) {

        ProcessCondition conditionToInvert = null;

        if (c.getConjunction() != null) {

            conditionToInvert = new ProcessConditionConjunction(c.getConjunction());
        } else if (c.getDisjunction() != null) {

            conditionToInvert = new ProcessConditionDisjunction(c.getDisjunction());
        } else if (c.getInversion() != null) {

            conditionToInvert = new ProcessConditionInversion(c.getInversion());
        } else if (c.getProcessHasStatus() != null) {

            conditionToInvert = new ProcessHasStatusCondition(c.getProcessHasStatus());
        } else if (c.getProcessStateEquals() != null) {

            conditionToInvert = new ProcessStateEqualsCondition(c.getProcessStateEquals());
        }

        return conditionToInvert;
    }

    /**
     * Serialises the child through Util.convertToConditionType into the condition element of a new
     * InversionType.
     */
    public InversionType toInversionType() {

        InversionType inv = Util.getJaxbObjectFactory().createInversionType();
        inv.setCondition(Util.convertToConditionType(conditionToInvert));

        return inv;
    }

    public ProcessConditionInversion(ProcessCondition conditionToInvert) {

        super(conditionToInvert);
        this.conditionToInvert = conditionToInvert;
    }

    public ProcessCondition getProcessCondition() {

        return this.conditionToInvert;
    }

    public Map getObjectMap() {

        return objectMap;
    }

    public void setObjectMap(Map map) {

        objectMap = map;
    }

    /**
     * The value written back is the child's own earlier map, so a child shared with another parent
     * keeps its map after a normal return.
     */
    public boolean isTrue() throws CanNotEvaluateConditionException {

        // Here is where we swap maps.
        Map temp = conditionToInvert.getObjectMap();
        conditionToInvert.setObjectMap(objectMap);

        boolean result = super.isTrue();
        conditionToInvert.setObjectMap(temp);

        return result;
    }

    public boolean isMadeTrueBy(Change c, Object changee) throws CanNotEvaluateConditionException {

        // Here is where we swap maps.
        Map temp = conditionToInvert.getObjectMap();
        conditionToInvert.setObjectMap(objectMap);

        boolean result = super.isMadeTrueBy(c, changee);
        conditionToInvert.setObjectMap(temp);

        return result;
    }

    public boolean isMadeFalseBy(Change c, Object changee) throws CanNotEvaluateConditionException {

        // Here is where we swap maps.
        Map temp = conditionToInvert.getObjectMap();
        conditionToInvert.setObjectMap(objectMap);

        boolean result = super.isMadeFalseBy(c, changee);
        conditionToInvert.setObjectMap(temp);

        return result;
    }

    /**
     * Compares only the wrapped conditions: a non-null child delegates to its own sameAs with the
     * other child, and a null child matches only a null child. A different runtime class gives
     * false.
     */
    public boolean sameAs(Object o) {

        if (!(o.getClass().equals(this.getClass()))) {

            return false;
        }

        ProcessConditionInversion that = (ProcessConditionInversion) o;

        if (this.conditionToInvert != null) {

            return conditionToInvert.sameAs(that.conditionToInvert);
        } else {

            return that.conditionToInvert == null;
        }
    }

    /**
     * Copies the child deeply via its copy method, but the new inversion shares the objectMap
     * reference.
     */
    public ProcessCondition copy() {

        ProcessConditionInversion pci = new ProcessConditionInversion(this.conditionToInvert.copy());
        pci.setObjectMap(objectMap);

        return pci;
    }
}
