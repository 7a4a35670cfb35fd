package com.ralnoro.prompts;

import com.ralnoro.storage.valueprovider.ValueProviderException;

/**
 * Validation of a member against the context returns false for bad data; an exception signals only
 * an internal failure.
 */
public interface MemberValueValidatorInterface
{
    /**
     * Validates the member against the provided context. 
     * For example if the member represents the default value for the hierarchy, the validation would generate a failure message: 
     * "Default selection for _hierarchy_ is invalid"
     * @param member
     * @param dpvci The DynamicPromptValueContextInterface.
     * @return A true when valid, otherwise false.
     * @throws ValueProviderException - If an internal error occurs - never because of bad data.

     */
    public boolean isValid(String member, DynamicPromptValueContextInterface dpvci) throws ValueProviderException;
}
