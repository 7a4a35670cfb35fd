package com.ralnoro.util.validators;

/**
 * A component whose input is checked by a validator. Validator tags nested in
 * the component's tag hand it their validator through this interface.
 */
public interface GenericValidatorInterface
{
    /** Sets the validator that checks the component's input. */
    public void setValidator(ValidationInterface validator);

    /** Returns the validator that checks the component's input, or null. */
    public ValidationInterface getValidator();
}
