package com.ralnoro.dataselectors.filters;

/**
 * A condition of a filter (equal to, between, in list, ...): the underlying condition object, its
 * label and argument labels, how many arguments it takes, the message format that renders it, and
 * which kinds of values (typed, from a list, expressions, prompts) its arguments accept.
 */
public interface FilterConditionInterface
{
    /**
     * When isConditionObjectNegated is true, this condition is the negation of the returned
     * object.
     */
    Object getCondition();

    String getConditionLabel();

    /** @return how many values the condition compares against */
    int getConditionArgumentCount();

    String[] getConditionArgumentLabels();

    /** @return the message format rendering the condition ({0} the item, then the values) */
    String getConditionMessageFormat();

    /** @return true if the condition is the negation of its condition object */
    boolean isConditionObjectNegated();

    /**
     * These four say which kinds of value an argument may take: typed, from a list, an expression
     * or a prompt.
     */
    boolean isUserValueAllowed();

    boolean isValueListAllowed();

    boolean isExpressionValueAllowed();

    boolean isPromptValueAllowed();
}
