package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.ObjectFactory;
import com.ralnoro.svcs.workspace.client.types.OptionsErrorType;
import com.ralnoro.svcs.workspace.client.types.SetOptionsException;

import java.util.List;

/** SetOptionsExceptionHolder for service exception passing. */
public class SetOptionsExceptionHolder extends Exception { 
    
	// Set the serialVersionUID explicitly so it doesn’t change per system
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null unless built from an error list or set later through the setter.
	 */
	private SetOptionsException setOptionsException;
	
	/** Basic constructor. */
	public SetOptionsExceptionHolder() {
		super();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param e of type Throwable
	 */
	public SetOptionsExceptionHolder(Throwable e) {
		super(e);
	
	}
	
	/**
	 * Constructor.
	 * 
	 * @param optionsError - List of OptionsErrorType object
	 */
	public SetOptionsExceptionHolder(List<OptionsErrorType> optionsError) {
		// Passes a null cause, so only the error list is carried.
		this(optionsError, null);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param optionsError - List of OptionsErrorType object
	 * @param e of type Throwable
	 */
	public SetOptionsExceptionHolder(List<OptionsErrorType> optionsError, Throwable e) {
		super(e);
		
		// Wraps the list in a SetOptionsException made by the ObjectFactory, so the getter returns
		// the wrapper, not the list itself.
		ObjectFactory of = new ObjectFactory();
		
		SetOptionsException setOptsException = of.createSetOptionsException();
		
		// The list is handed over as given; a null or empty list still yields a non-null wrapper.
		setOptsException.setOptionError(optionsError);
		this.setOptionsException = setOptsException;
		
	}
	
	/**
	 * setter method 
	 * @param setOptionsException - setOptionsException value
	 */
	public void setSetOptionsException(SetOptionsException setOptionsException) {
		// Replaces the whole wrapper, including the list the constructor stored.
		this.setOptionsException = setOptionsException;
	}
	
	/**
	 * getter method 
	 * @return setOptionsException - setOptionsException value
	 */
	public SetOptionsException getSetOptionsException() {
		return this.setOptionsException;
	}
}
