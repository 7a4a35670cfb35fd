package com.ralnoro.rpf;

import com.ralnoro.rpf.data.DataVectorInterface;
import com.ralnoro.rpf.data.IncompatibleTypeException;
import com.ralnoro.rpf.data.VariableNotFoundException;
import com.ralnoro.rpf.exception.ParseException;
import com.ralnoro.rpf.expr.EvaluateException;
import com.ralnoro.rpf.expr.Expression;
import com.ralnoro.rpf.expr.ExpressionInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Describes a rule, an expression with the actions to execute on its targets
 * when the expression holds true.
 */
public class Rule implements RuleInterface {

    /**
     * Each target maps to an insertion-ordered set of its actions; the set is the source of truth
     * and rejects duplicates.
     */
    private Map _targetsToActionSets = new HashMap();

    /**
     * Each target maps to an array copy of its action set, rebuilt only when the set grows, so
     * execute can loop without iterators.
     */
    private Map _targetsToActionArrays = new HashMap();

    /**
     * Targets in the order they were first added; execute runs them in this order. The array grows
     * by one per new target.
     */
    private TargetInterface[] _targets = EMPTY_TARGET_ARRAY;

    private static final TargetInterface[] EMPTY_TARGET_ARRAY = new TargetInterface[0];

    private ExpressionInterface _expression = null;
    
    private boolean _processible = true;
    
    /**
     * Constructor
     * @param expressionString the expression string to compile.
     * @throws ParseException if the expression string is unparsable.
     */
    public Rule(String expressionString) throws ParseException {
        super();
        _expression = Expression.compile(expressionString);
    }
    
    /**
     * Constructor
     * @param expression an ExpressionInterface object
     */
    public Rule(ExpressionInterface expression) {
        super();
        _expression = expression;
    }
    
    /**
     * Tests the current rule against the given data vector.
     * @param dataVector
     * @return true if the evaluation holds true
     * @throws IncompatibleTypeException if there is a type mismatch in the rule or between the column value and the matching value - ex, comparing numbers to non-numerics.
     * @throws VariableNotFoundException
     */

    protected boolean evaluate(DataVectorInterface dataVector)
    throws VariableNotFoundException, IncompatibleTypeException,
    EvaluateException {
        return _expression.evaluate(dataVector);
    }
    
   /**
    * Get the set of variables referenced by the current rule
    * @return  a set of Variables
    */
    
    public Set extractVariables() throws EvaluateException{
        return (_expression).extractVariables();
    }
    
    /**
     * Gets the expression for this rule.
     * @return the expression
     */
    public ExpressionInterface getExpression() {
        return _expression;
    }

    /**
     * Sets the expression
     * @param expression the expression
     */
    public void setExpression(ExpressionInterface expression) {
        _expression = expression;
    }
    
    /**
     * Returns the expression viewed as a string.
     */
    public String toString() {
        return _expression.toString();
    }

    /**
     * Adds the action/target tuple to the current rule.
     * @param target the target
     * @param action the action.
     */
    public void add(TargetInterface target, ActionInterface action) {
        // These checks run only with assertions enabled; otherwise a null target or action is
        // stored.
        assert target != null : "Tried to add null as a target.";
        assert action != null : "Tried to add null as an action.";

        // Registers the target even when the action is already present, so a target may exist with
        // no actions yet.
        LinkedHashSet actionSet = addTarget(target);

        ActionInterface[] array = null;
        // add the new action if needed.
        if (actionSet.add(action)) {
            // recreate the array
            array = new ActionInterface[actionSet.size()];
            Iterator iterator = actionSet.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                array[i] = (ActionInterface) iterator.next();
                i++;
            }
            // The array is replaced, not changed in place, so an array returned earlier by
            // getActionsForTarget keeps its old contents.
            _targetsToActionArrays.put(target, array);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.rpf.RuleInterface#execute(DataVectorInterface)
     */
    public boolean execute(DataVectorInterface dataVector)
            throws VariableNotFoundException, IncompatibleTypeException,
            EvaluateException {
        boolean returnValue = false;
        // Actions run only when the expression is true; the return value reports the evaluation,
        // not whether any action ran.
        if (evaluate(dataVector)) {
            returnValue = true;
            for (int i=0; i<_targets.length; i++) {
                TargetInterface target = _targets[i];
                ActionInterface[] actions = getActionsForTarget(target);
                // a target added without any action has no action array
                if (actions == null) {
                    continue;
                }
                for (int j=0; j<actions.length; j++) {
                    ActionInterface action = actions[j];
                    // For each target, actions run in the order they were first added. Targets are
                    // taken in their own insertion order.
                    target.execute(action);
                }
            }
        }
        return returnValue;
    }
    
    /**
     * Adds the target to the action/target tuple to the current rule.
     * @param target the target
     * @return a LinkedHashSet that can be used to add actions for the target.
     */
    private LinkedHashSet addTarget(TargetInterface target) {
        LinkedHashSet actionSet = null;

        // Targets are matched by equals and hashCode, so equal targets share one action set and
        // one slot in the array.
        if (_targetsToActionSets.containsKey(target)) {
            actionSet = (LinkedHashSet) _targetsToActionSets.get(target);
        } else {
            actionSet = new LinkedHashSet();
            _targetsToActionSets.put(target, actionSet);
            // add a target - need to resize the array
            int targetCount = 0;
            if (_targets != null) {
                targetCount = _targets.length;
            }
            // Copy-on-grow: adding the third target allocates a 3-slot array and copies the 2
            // existing entries.
            TargetInterface[] targets = new TargetInterface[targetCount + 1];
            for (int i = 0; i < targetCount; i++) {
                targets[i] = _targets[i];
            }
            targets[targetCount] = target;
            _targets = targets;
        }
        return actionSet;
    }
    
    /**
     * Adds the action/target tuple to the current rule.
     * @param target the target
     * @param actions an array of ActionInterface objects
     */
    public void add(TargetInterface target, ActionInterface[] actions) {

        LinkedHashSet actionSet = addTarget(target); 

        //add all the actions that need to be added.
        ActionInterface[] array = null;
        boolean hasNewActions = false;
        // A null array throws NullPointerException here, after the target has already been
        // registered.
        for (int i=0; i<actions.length; i++) {
            if (actionSet.add(actions[i])) hasNewActions = true;
        }
        if (hasNewActions) {
            array = new ActionInterface[actionSet.size()];
            Iterator iterator = actionSet.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                array[i] = (ActionInterface) iterator.next();
                i++;
            }
            _targetsToActionArrays.put(target, array);
        }
    }
    
    /**
     * Gets the actions defined for a target for this rule.
     * @param target the target
     * @return an array of ActionInterface objects.
     */
    public ActionInterface[] getActionsForTarget(TargetInterface target) {
        // Returns null for an unknown target, and the stored array itself rather than a copy.
        return (ActionInterface[]) _targetsToActionArrays.get(target);
    }
    
    /**
     * Get the targets.
     * @return the targets as an array of TartgetInterface objects
     */
    public TargetInterface[] getTargets() {
        // A copy, so callers cannot reorder or replace the targets that execute walks.
        TargetInterface[] result = new TargetInterface[_targets.length];
        System.arraycopy(_targets, 0, result, 0, _targets.length);
        return result;
    }
    
    /**
     * Tells whether the execution of the rule should be skipped.  
     * @return true if the rile is processible
     */
    public boolean isProcessible() {
        return _processible;
    }
    
    /**
     * Sets whether the rule should be processed.
     * @param processible whether the rule should be processed.
     */
    public void setProcessible(boolean processible) {
        _processible = processible;
    }
}
