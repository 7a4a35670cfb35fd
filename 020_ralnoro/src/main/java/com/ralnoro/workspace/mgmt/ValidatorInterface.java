package com.ralnoro.workspace.mgmt;

/**
 * Validator interface
 */
 public interface ValidatorInterface {
	 
    /**
     * Method to validate the current input
     * 
     * @throws ValidatorException if validation fails
     */
      public abstract void validate() throws ValidatorException;
}
