package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.OptionsErrorType;

/** OptionErrorHolder for service exception passing. */
public class OptionErrorHolder extends Exception {
    
    // Set the serialVersionUID explicitly so it doesn’t change per system
    private static final long serialVersionUID = 1L;
    
    /**
     * Null when built with the no-argument or Throwable-only constructor.
     */
    private OptionsErrorType optionsErrorType;
      
    /** Basic constructor. */
    public OptionErrorHolder() {
      super();
    }
    
    /**
     * Constructor.
     * 
     * @param e of type Throwable
     */
    public OptionErrorHolder(Throwable e) {
      super(e);
    }
    
    /**
     * Constructor.
     * 
     * @param optionsError - OptionsErrorType object
     */
    public OptionErrorHolder(OptionsErrorType optionsError) {
      // Passes a null cause, so getCause returns null for this form.
      this(optionsError, null);
    }
    
    /**
     * Constructor.
     * 
     * @param optionsError - OptionsErrorType object
     * @param e of type Throwable
     */
    public OptionErrorHolder(OptionsErrorType optionsError, Throwable e) {
      // The cause goes to Exception while the error detail is kept apart, so either may be null on
      // its own.
      super(e);
      this.optionsErrorType = optionsError;
    }
    
    /**
     * setter method 
     * @param optionsErrorType - OptionsErrorType value
     */
    public void setOptionsErrorType(OptionsErrorType optionsErrorType) {
      // Can replace or clear the error detail after the exception is built.
      this.optionsErrorType = optionsErrorType;
    }
    
    /**
     * getter method 
     * @return optionsErrorType - OptionsErrorType value
     */
    public OptionsErrorType getOptionsErrorType() {
      return this.optionsErrorType;
    }
}
