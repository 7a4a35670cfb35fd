package com.ralnoro.apps.citation.view.beans.filterrank;

import com.ralnoro.iquery.metadata.expr.ComparisonOperator;

import java.io.Serializable;

/**
 * A condition of the filter and rank dialog with an operator, which may be negated. The editor
 * names operators by keys (OPERATOR_EQUAL...); the static methods map them to and from the query
 * comparison operators.
 */
public class ConditionAbstraction implements ConditionAbstractionInterface, Serializable
{
    /**
     * Fixed, so a serialized condition stays readable across class changes that keep the fields
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    public static final String OPERATOR_EQUAL = "OPERATOR_EQUAL";
    public static final String OPERATOR_NOT_EQUAL = "OPERATOR_NOT_EQUAL";
    public static final String OPERATOR_LESS_THAN = "OPERATOR_LESS_THAN";
    public static final String OPERATOR_LESS_THAN_OR_EQUAL = "OPERATOR_LESS_THAN_OR_EQUAL";
    public static final String OPERATOR_GREATER_THAN = "OPERATOR_GREATER_THAN";
    public static final String OPERATOR_GREATER_THAN_OR_EQUAL = "OPERATOR_GREATER_THAN_OR_EQUAL";
    public static final String OPERATOR_BETWEEN = "OPERATOR_BETWEEN";
    public static final String OPERATOR_NOT_BETWEEN = "OPERATOR_NOT_BETWEEN";

    /** Editor operator keys and the query operators they stand for, pair by pair. */
    private static final Object[][] _OPERATORS = {
        {OPERATOR_EQUAL, ComparisonOperator.EQUAL},
        {OPERATOR_NOT_EQUAL, ComparisonOperator.NOT_EQUAL},
        {OPERATOR_LESS_THAN, ComparisonOperator.LESS_THAN},
        {OPERATOR_LESS_THAN_OR_EQUAL, ComparisonOperator.LESS_THAN_OR_EQUAL},
        {OPERATOR_GREATER_THAN, ComparisonOperator.GREATER_THAN},
        {OPERATOR_GREATER_THAN_OR_EQUAL, ComparisonOperator.GREATER_THAN_OR_EQUAL},
        {OPERATOR_BETWEEN, ComparisonOperator.BETWEEN},
    };

    /** Each operator key and the key of its negation. */
    private static final String[][] _NEGATIONS = {
        {OPERATOR_EQUAL, OPERATOR_NOT_EQUAL},
        {OPERATOR_LESS_THAN, OPERATOR_GREATER_THAN_OR_EQUAL},
        {OPERATOR_LESS_THAN_OR_EQUAL, OPERATOR_GREATER_THAN},
        {OPERATOR_BETWEEN, OPERATOR_NOT_BETWEEN},
    };

    private String _label;
    private boolean _negated;
    /**
     * A new condition starts as equal and not negated.
     */
    private String _operator = OPERATOR_EQUAL;
    /**
     * Held as given and serialized with the condition, so the condition serializes only when this
     * object is serializable too.
     */
    private Object _modelObject;

    /** @return the editor key of the query operator, or null for one the editor does not offer */
    public static String mapIQComparisonOperator(ComparisonOperator operator)
    {
        // Takes the first pair whose query operator equals the argument. OPERATOR_NOT_BETWEEN has
        // no pair, so no query operator maps to it. A null operator returns null.
        for (int i = 0; i < _OPERATORS.length; i++)
        {
            if (_OPERATORS[i][1].equals(operator))
            {
                return (String) _OPERATORS[i][0];
            }
        }
        return null;
    }

    /** @return the query operator of the editor key, or null when it has none (not between) */
    public static ComparisonOperator mapToIQComparisonOperator(String operator)
    {
        // The key's equals is used, so a null key, an unknown key or OPERATOR_NOT_BETWEEN gives
        // null.
        for (int i = 0; i < _OPERATORS.length; i++)
        {
            if (_OPERATORS[i][0].equals(operator))
            {
                return (ComparisonOperator) _OPERATORS[i][1];
            }
        }
        return null;
    }

    /** @return the key of the operator that holds where the given one does not; the key itself when unknown */
    public static String getNegationEquivalent(String operator)
    {
        // Both columns are searched, so the mapping works both ways. OPERATOR_LESS_THAN gives
        // OPERATOR_GREATER_THAN_OR_EQUAL and back. A key found in no pair, null included, comes
        // back unchanged.
        for (int i = 0; i < _NEGATIONS.length; i++)
        {
            if (_NEGATIONS[i][0].equals(operator))
            {
                return _NEGATIONS[i][1];
            }
            if (_NEGATIONS[i][1].equals(operator))
            {
                return _NEGATIONS[i][0];
            }
        }
        return operator;
    }

    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    public boolean isNegated()
    {
        return _negated;
    }

    public void setNegated(boolean negated)
    {
        _negated = negated;
    }

    public String getOperator()
    {
        return _operator;
    }

    public void setOperator(String operator)
    {
        _operator = operator;
    }

    public Object getModelObject()
    {
        return _modelObject;
    }

    public void setModelObject(Object modelObject)
    {
        _modelObject = modelObject;
    }
}
