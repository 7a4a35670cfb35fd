package com.ralnoro.rpf;

import com.ralnoro.rpf.data.DataVectorInterface;
import com.ralnoro.rpf.data.IncompatibleTypeException;
import com.ralnoro.rpf.data.VariableNotFoundException;
import com.ralnoro.rpf.expr.EvaluateException;
import com.ralnoro.rpf.expr.ExpressionInterface;

import java.util.Set;

/**
 * Internal representation of a rule. This is used to represent the concept
 * of rule so that these rules can be executed against supplied data.
 */
public interface RuleInterface
{

    /**
     * This method is called to execute all the actions for all the targets
     * of this rule.
     * @pre dataVector != null
     * @param dataVector the DataVector that will be checked
     * @throws VariableNotFoundException if one or more expected variables is
     * not supplied by the data vector
     * @throws IncompatibleTypeException if a comparison is made between
     * incompatible types
     * @throws EvaluateException if any other evaluation problems occur
     * @return <code>true</code> if data applied and actions were executed
     * or <code>false</code> if no application and execution resulted
     */
    boolean execute(DataVectorInterface dataVector)
        throws VariableNotFoundException, IncompatibleTypeException,
        EvaluateException;

    /**
     * Extract a list of all variables in this rule.
     * @return a Set of variable names that are present in this expression
     */
    public Set extractVariables() throws EvaluateException;

    /**
     * Add a target to this rule for the specified action. The rule will
     * not be triggered unless the data is all checked before running of
     * this rule.
     * @pre target != null
     * @pre action != null
     * @param target the TargetInterface
     * @param action the ActionInterface
     */
    void add(TargetInterface target, ActionInterface action);

    /**
     * Add a target to this rule for the specified actions. The rule will
     * not be triggered unless the data is all checked before running of
     * this rule.
     * @pre target != null
     * @pre action != null
     * @param target the TargetInterface
     * @param actions an array of ActionInterface objects
     */
    void add(TargetInterface target, ActionInterface[] actions);

    /**
     * Get the expression being used by this rule.
     * @return the ExpressionInterface
     */
    public ExpressionInterface getExpression();

    /**
     * Sets the expression in use by this rule.
     * @param expression the new expression
     */
    public void setExpression(ExpressionInterface expression);

    /**
     * Determines whether this rule is currently processible.
     */
    public boolean isProcessible();

    /**
     * Sets the processible state of this rule. This can be set to
     * <code>false</code> to prevent processing from occurring.
     * @param state <code>true</code> to make it processible,
     * <code>false</code> otherwise.
     */
    public void setProcessible(boolean state);

}
