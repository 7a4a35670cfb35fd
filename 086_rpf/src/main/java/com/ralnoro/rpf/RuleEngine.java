package com.ralnoro.rpf;

import com.ralnoro.rpf.data.DataVectorInterface;
import com.ralnoro.rpf.data.IncompatibleTypeException;
import com.ralnoro.rpf.data.VariableNotFoundException;
import com.ralnoro.rpf.expr.EvaluateException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The engine that processes rules.
 */
public class RuleEngine
{
    /**
     * Executes all the rules that match against data contained in the
     * supplied vector.
     * @param context the Context that specifies the source for the rules
     * @param dataVector a DataVector representing data values being checked
     * against the expression in the rules.
     * @pre context != null
     * @pre dataVector != null
     * @throws VariableNotFoundException if one or more expected variables is
     * not supplied by the data vector
     * @throws IncompatibleTypeException if a comparison is made between
     * incompatible types
     * @throws EvaluateException if any other evaluation problems occur
     */
    static public void evaluateRules(ContextInterface context,
                                     DataVectorInterface dataVector)
            throws VariableNotFoundException, IncompatibleTypeException,
            EvaluateException
    {
        // Get all the rules from the supplied context.
        Collection rules = context.getRules();
        
        /*
         * Go through each rule. If the rule is processible,
         * then execute it.
         */
        Iterator iterator = rules.iterator();
        // The collection from getRules may be a read-only view, so rules cannot be removed while
        // it is being iterated.
        while (iterator.hasNext())
        {
            RuleInterface rule = (RuleInterface)iterator.next();
            // Rules marked as not processible are skipped entirely, so their expressions are never
            // evaluated.
            if (rule.isProcessible())
                rule.execute(dataVector);
        }

    }

    /**
     * Extract a list of all variables in this context.
     * @return a Set of variable names that are present in this context
     */
    static public Set extractVariables(ContextInterface context)
        throws EvaluateException
    {
        // Because a set is used, a variable shared by several rules appears only once in the
        // result.
        Set result = new HashSet();
        // Get all the rules from the supplied context.
        Collection rules = context.getRules();

        /*
         * Go through each rule and derive it's set.
         */
        Iterator iterator = rules.iterator();
        while (iterator.hasNext())
        {
            RuleInterface rule = (RuleInterface)iterator.next();
            // An exception from any rule stops the scan and discards everything collected so far.
            Set subSet = rule.extractVariables();
            result.addAll(subSet);
        }
        return result;
    }
}
