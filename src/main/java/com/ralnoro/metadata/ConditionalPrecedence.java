/*
 * Declares a StepPrecedence that adds one String condition, exposed with its value, an int state
 * and a maximum length, and settable with or without a state.
 */
package com.ralnoro.metadata;

/**
 * The ConditionalPrecedence interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.ConditionalPrecedenceImpl.
 */
@Deprecated
public interface ConditionalPrecedence extends StepPrecedence {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getCondition();

    public int getConditionState();

    public int getConditionMaxLength();

    public void setCondition(String inCondition);

    public void setCondition(String inCondition, int state);

    public void setConditionState(int state);
}
