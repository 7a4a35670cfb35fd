/*
 * Wraps the generic Disjunction so that its child conditions are evaluated against this object's
 * own objectMap, and converts to and from the JAXB DisjunctionType. Each evaluation method first
 * calls backupMaps, which records every child's map and points every child at this map. It then
 * runs the superclass evaluation, after which restoreMaps puts each child's previous map back. The
 * children live in the inherited conditions set, so every member must be a ProcessCondition; the
 * swap methods throw CanNotEvaluateConditionException for anything else.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.mediation.CanNotEvaluateConditionException;
import com.ralnoro.workflow.mediation.Change;
import com.ralnoro.workflow.mediation.Disjunction;
import com.ralnoro.workflow.types.jaxb.ConditionType;
import com.ralnoro.workflow.types.jaxb.DisjunctionType;
import com.ralnoro.workflow.util.Assert;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ProcessConditionDisjunction
        extends Disjunction
        implements ProcessCondition, Serializable {

    private static final long serialVersionUID = 4587194398084437351L;

    /**
     * Map handed to every child for the span of one evaluation; a null value is passed on as is,
     * so the children then hold null.
     */
    protected Map objectMap = null;

    private ProcessConditionDisjunction() {

        super(null);
    }

    public ProcessConditionDisjunction(Set conditions) {

        super(conditions);
    }

    /**
     * Each JAXB condition is converted through Util.convertToCondition; the set is only created
     * when the first element arrives, so an empty condition list leaves conditions as the
     * superclass constructor set it.
     */
    public ProcessConditionDisjunction(DisjunctionType disjunction) {

        super(null);

        Iterator i = disjunction.getCondition().iterator();

        ProcessCondition pc = null;

        while (i.hasNext()) {

            ConditionType condition = (ConditionType) i.next();
            pc = Util.convertToCondition(condition);

            if (conditions == null) {

                conditions = new HashSet();
            }

            conditions.add(pc);
        }
    }

    /**
     * Mirrors the JAXB constructor: each child is turned back into a ConditionType and appended in
     * the iteration order of conditions.
     */
    public DisjunctionType toDisjunctionType() {

        DisjunctionType disj = Util.getJaxbObjectFactory().createDisjunctionType();
        Iterator i = conditions.iterator();

        while (i.hasNext()) {

            ProcessCondition pc = (ProcessCondition) i.next();
            disj.getCondition().add(Util.convertToConditionType(pc));
        }

        return disj;
    }

    public Map getObjectMap() {

        return objectMap;
    }

    public void setObjectMap(Map map) {

        objectMap = map;
    }

    /**
     * After a normal return each child again holds the map it had before the call, even when the
     * same child is shared with another parent.
     */
    public boolean isTrue() throws CanNotEvaluateConditionException {

        // Here is where we swap maps.
        Map temp = backupMaps();

        boolean result = super.isTrue();
        restoreMaps(temp);

        return result;
    }

    public boolean isMadeTrueBy(Change c, Object changee) throws CanNotEvaluateConditionException {

        // Here is where we swap maps.
        Map temp = backupMaps();

        boolean result = super.isMadeTrueBy(c, changee);
        restoreMaps(temp);

        return result;
    }

    public boolean isMadeFalseBy(Change c, Object changee) throws CanNotEvaluateConditionException {

        // Here is where we swap maps.
        Map temp = backupMaps();

        boolean result = super.isMadeFalseBy(c, changee);
        restoreMaps(temp);

        return result;
    }

    /**
     * Order-insensitive comparison: equal sizes, plus every child of this matching some child of
     * that through sameAs. For example, {A, B} and {B2, A2} count as the same when A matches A2
     * and B matches B2. A different runtime class, including a subclass, gives false.
     */
    public boolean sameAs(Object o) throws ClassCastException {

        if (!(o.getClass().equals(this.getClass()))) {

            return false;
        }

        ProcessConditionDisjunction that = (ProcessConditionDisjunction) o;

        if (this.conditions == null) {

            return (that.conditions == null);
        } else {

            if (that.conditions == null) {

                return false;
            } else if (this.conditions.size() != that.conditions.size()) {

                return false;
            } else {

                Iterator i = this.conditions.iterator();

                while (i.hasNext()) {

                    Object obj = i.next();
                    Assert.check(obj instanceof ProcessCondition, "ProcessConditionDisjunction must be a " + "disjunction of ProcessConditions only.  Found " + obj.getClass().getName());

                    if (!(that.hasCondition((ProcessCondition) obj))) {

                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * The returned map from each child to its earlier map is what restoreMaps needs, so it must be
     * passed there once the superclass evaluation finishes.
     */
    private Map backupMaps() throws CanNotEvaluateConditionException {

        Map temp = new HashMap();

        Iterator i = conditions.iterator();

        while (i.hasNext()) {

            // how to know if conditions are
            //  ProcessConditions?
            Object o = i.next();

            if (o instanceof ProcessCondition) {

                ProcessCondition pc = (ProcessCondition) o;
                temp.put(pc, pc.getObjectMap());
                pc.setObjectMap(objectMap);
            } else {

                throw new CanNotEvaluateConditionException("ProcessConditionDisjunction must be a " + "disjunction of ProcessConditions only.  Found " + o.getClass().getName());
            }
        }

        return temp;
    }

    /**
     * Walks the saved entries rather than conditions, so each child gets back exactly the map
     * recorded for it.
     */
    private void restoreMaps(Map temp) throws CanNotEvaluateConditionException {

        Iterator i = temp.entrySet().iterator();

        while (i.hasNext()) {

            Map.Entry me = (Map.Entry) i.next();
            Object o = me.getKey();

            if (o instanceof ProcessCondition) {

                ((ProcessCondition) o).setObjectMap((Map) me.getValue());
            } else {

                throw new CanNotEvaluateConditionException("ProcessConditionDisjunction must be a " + "disjunction of ProcessConditions only.  Found " + o.getClass().getName());
            }
        }
    }

    /**
     * Linear search with sameAs instead of set membership, so a structurally matching condition
     * counts even when it is a different object; a null argument or a null set yields false.
     */
    protected boolean hasCondition(ProcessCondition c) {

        if (conditions == null) {

            return false;
        }

        if (c == null) {

            return false;
        }

        Iterator i = this.conditions.iterator();

        while (i.hasNext()) {

            Object o = i.next();
            Assert.check(o instanceof ProcessCondition, "ProcessConditionDisjunction must be a disjunction of ProcessConditions only.  Found " + o.getClass().getName());

            if (c.sameAs((ProcessCondition) o)) {

                return true;
            }
        }

        return false;
    }

    /**
     * Copies the children deeply through their own copy methods, but the new disjunction shares
     * the same objectMap reference.
     */
    public ProcessCondition copy() {

        Set s = new HashSet();
        Iterator i = this.conditions.iterator();

        while (i.hasNext()) {

            s.add(((ProcessCondition) i.next()).copy());
        }

        ProcessConditionDisjunction pci = new ProcessConditionDisjunction(s);
        pci.setObjectMap(this.objectMap);

        return pci;
    }
}
