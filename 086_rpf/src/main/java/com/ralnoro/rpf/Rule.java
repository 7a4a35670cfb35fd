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
 * The default implementation of a rule. A rule holds an expression and
 * the actions to execute for each of its targets when the expression
 * evaluates to true.
 */
public class Rule implements RuleInterface
{
    /**
     * Constructs a new rule by providing a textual definition of an
     * expression equivalent to the compile method in the expression package.
     * @param expressionString the expression for which to compile
     * @throws ParseException if the expression cannot be parsed
     * successfully.
     */
    public Rule(String expressionString) throws ParseException
    {
        // make the expression
        _expression = Expression.compile(expressionString);
    }

    /**
     * Constructs a rule that is initialized with the given expression.
     * @param expression the ExpressionInterface
     */
    public Rule(ExpressionInterface expression)
    {_expression = expression;}

    /**
     * Determine whether this rule applies to the provided data vector.
     * @param dataVector the DataVector against which to evaluate
     * @return true if the rule evaluates to true
     * @throws VariableNotFoundException if one or more expected variables is
     * not supplied by the vector
     * @throws IncompatibleTypeException if a comparison is made between
     * incompatible types
     */
    protected boolean evaluate(DataVectorInterface dataVector)
            throws VariableNotFoundException, IncompatibleTypeException,
                EvaluateException
    {return _expression.evaluate(dataVector);}
    
    /**
     * Extract a list of all variables in this expression.
     * @return a Set of variable names that are present in this expression
     */
    public Set extractVariables() throws EvaluateException
    {return _expression.extractVariables();}

    /**
     * Get the expression being used by this rule.
     * @return the ExpressionInterface
     */
    public ExpressionInterface getExpression()
    {return _expression;}
    
    /**
     * Sets the expression in use by this rule.
     * @param expression the new expression
     */
    public void setExpression(ExpressionInterface expression)
    {_expression = expression;}

    /**
     * Returns a string representation of this rule's expression.
     * @return the String representation
     */
    public String toString(){return _expression.toString();}

    /**
     * Add a single action to the specified target for execution if the
     * expression evaluates to <code>true</code>
     * @param target the TargetInterface
     * @param action the ActionInterface
     * @pre target != null
     * @pre action != null
     */
    public void add(TargetInterface target, ActionInterface action)
    {
        assert target != null : "Tried to add null as a target.";
        assert action != null : "Tried to add null as an action.";

        // Registers the target on first use, so a target appears in the target list even before
        // any of its actions do.
        LinkedHashSet actionSet = addTarget(target);

        ActionInterface[] arrayOfActions = null;
        // The array is rebuilt only when the action is new; adding a duplicate leaves the cached
        // array as it was.
        if (actionSet.add(action))
        {
            // The array is a snapshot of the set in insertion order, so execute can walk it
            // without iterating the set.
            arrayOfActions = new ActionInterface[actionSet.size()];
            Iterator iterator = actionSet.iterator();
            int index = 0;
            while (iterator.hasNext())
            {
                arrayOfActions[index] =
                    (ActionInterface)iterator.next();
                ++index;
            }
            _targetsToActionArrays.put(target, arrayOfActions);
        }
    }

    /**
     * When provided a data vector, this method determines whether this rule
     * applies and executes its actions for all the targets.
     * @param dataVector the DataVector to be examined
     * @throws VariableNotFoundException if one or more expected variables is
     * not supplied by the vector
     * @throws IncompatibleTypeException if a comparison is made between
     * incompatible types
     * @throws EvaluateException if any other evaluation problems occur
     * @return <code>true</code> if this rule was applied (the expression
     * evaluated to true) or <code>false otherwise</code>
     */
    public boolean execute(DataVectorInterface dataVector)
            throws VariableNotFoundException, IncompatibleTypeException,
                                               EvaluateException
    {
        // Stays false when the expression is false, even if the rule has no targets at all.
        boolean returnValue = false;
        // determine if we should be applied
        if (evaluate(dataVector))
        {
            returnValue = true;
            // execute all the actions
            for (int i = 0; i < _targets.length; ++i)
            {
                // Targets run in the order they were first added, and each target's actions run in
                // the order they were added.
                TargetInterface target = _targets[i];
                // now get an array which represents all the actions for
                // this target
                ActionInterface[] actions =
                    getActionsForTarget(target);
                // a target added with an empty action array has no entry
                if (actions == null)
                    continue;
                for (int j = 0; j < actions.length; j++)
                {
                    ActionInterface action = actions[j];
                    // An exception thrown by a target stops the remaining actions and targets for
                    // this call.
                    target.execute(action);
                }
            }
        }
        return returnValue;
    }

    /**
     * Adds a target to this rule.
     * @param target the new TargetInterface
     * @return the collection of actions for the target
     */
    private LinkedHashSet addTarget(TargetInterface target)
    {
        // first, we need to have a set of actions for the target
        LinkedHashSet actionSet = null;
        // if the target is already here, just get it
        if (_targetsToActionSets.containsKey(target))
        {
            // The set is kept alongside the array so that duplicate checks stay cheap while
            // execution uses the array.
            actionSet =
                (LinkedHashSet)_targetsToActionSets.get(target);
        }
        else // otherwise we must add a new entry
        {
            // make a new set
            actionSet = new LinkedHashSet();
            _targetsToActionSets.put(target, actionSet);
            // make a new array and add the target
            int targetCount = 0;
            // The field starts as an empty array, so this null check only matters if the field is
            // ever cleared.
            if (_targets != null)
                targetCount = _targets.length;
            // make a new array to hold another target.
            TargetInterface[] newTargets =
                new TargetInterface[targetCount + 1];
            // copy all but the new target
            for (int i = 0; i < targetCount; ++i)
                newTargets[i] = _targets[i];
            // add the new target to the final location
            newTargets[targetCount] = target;
            // set the targets to the new array
            _targets = newTargets;
        }
        return actionSet;
    }

    /**
     * Add an array of actions to the specified target for execution if the
     * expression evaluates to <code>true</code>
     * @param target the TargetInterface
     * @param actions the ActionInterface array
     * @pre target != null
     * @pre action != null
     * @post all actions will have been added to the target
     */
    public void add(TargetInterface target, ActionInterface[] actions)
    {
        // first, we need to have a set of actions for the target
        LinkedHashSet actionSet = addTarget(target);

        // When an empty array is passed, the target is still registered but no array entry is
        // stored, and execute skips it.
        ActionInterface[] arrayOfActions = null;
        boolean change = false;
        // now add them all
        for (int i = 0; i < actions.length; ++i)
        {
            // Null elements are not rejected here, unlike the asserts in the single-action add.
            if (actionSet.add(actions[i]))
                change = true;
        }
        if (change)
        {
            arrayOfActions = new ActionInterface[actionSet.size()];
            Iterator iterator = actionSet.iterator();
            int index = 0;
            while (iterator.hasNext())
            {
                arrayOfActions[index] =
                    (ActionInterface)iterator.next();
                ++index;
            }
            _targetsToActionArrays.put(target, arrayOfActions);
        }
    }

    /**
     * Get the actions at the given target.
     * @param target the TargetInterface
     * @return the array of actions to be executed for the target
     */
    public ActionInterface[] getActionsForTarget(TargetInterface target)
    {return (ActionInterface[])_targetsToActionArrays.get(target);}

    /**
     * Get the targets for which this rule applies.
     * @return the TargetInterface[] array
     */
    public TargetInterface[] getTargets()
    {
        // A copy is returned so that callers cannot reorder or replace the internal target list.
        TargetInterface[] result = new TargetInterface[_targets.length];
        System.arraycopy(_targets, 0, result, 0, _targets.length);
        return result;
    }

    /**
     * Determines whether this rule is currently processible. By default
     * we assume that it is processible.
     */
    public boolean isProcessible(){return _processible;}

    /**
     * Sets the processible state of this rule. This can be set to
     * <code>false</code> to prevent processing from occurring.
     * @param state <code>true</code> to make it processible,
     * <code>false</code> otherwise.
     */
    public void setProcessible(boolean state)
    {_processible = state;}

    /**
     * The set and array maps must be updated together; the array map holds the version used by
     * execute.
     */
    private Map _targetsToActionSets = new HashMap();
    private Map _targetsToActionArrays = new HashMap();
    /**
     * Starting from an empty array lets execute and getTargets run on a rule that has no targets.
     */
    private TargetInterface[] _targets = EMPTY_TARGET_ARRAY;
    private static final TargetInterface[] EMPTY_TARGET_ARRAY =
        new TargetInterface[0];
    private ExpressionInterface _expression = null;
    private boolean _processible = true;
}
