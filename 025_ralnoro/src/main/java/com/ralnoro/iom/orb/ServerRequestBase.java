package com.ralnoro.iom.orb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.Context;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Bare-bones base class for server-side request emulation.
 * It records the target, operation, arguments, result and
 * user exception of a request.
 */
public abstract class ServerRequestBase extends ServerRequest {
	
	private ObjectImpl target;
	private String operation;
	private NVList args;
	private Any result, userEx;
		
// ---------- constructor
	/**
	 * Creates an instance of this class with the given target of
	 * the request.
	 */
	protected ServerRequestBase(ObjectImpl target) {
		this.target = target;
	}
	
// ----------  correspond to class methods

	public Context ctx() {
		throw new NO_IMPLEMENT();
	}
	
	public final String operation() {
		// Subclasses must call setOperation() before operation() is read.
		if (operation == null) {
			throw new BAD_INV_ORDER();
		}
		return operation;
	}
	
	public final void arguments(NVList nvList) {
		// The list is stored before insertArguments() runs, so the subclass can already read it
		// through getArguments().
		args = nvList;
		insertArguments(nvList);
	}
	
	public final void set_result(Any any) {
		result = any;
	}
	
	public final void set_exception(Any any) {
		userEx = any;
	}

// ---------- accessors
	
	public final ObjectImpl getTarget() {
		return target;
	}
	
	public final void setOperation(String op) {
		operation = op;
	}
	
	public final NVList getArguments() {
		// Reading the arguments before arguments(NVList) has been called throws BAD_INV_ORDER.
		if (args == null) {
			throw new BAD_INV_ORDER();
		}
		return args;
	}
		
	/**
	 * Null until set_result() has been called.
	 */
	public final Any getResult() {
		return result;
	}
	
	/**
	 * Returns the user exception passed to set_exception(), or null if none was set.
	 */
	public final Any getException() {
		return userEx;
	}
	
// ---------- Abstract method
	
	/*
	 * Called by arguments(NVList) with the argument list
	 * supplied for the request.
	 */
	protected abstract void insertArguments(NVList argumentList);
	
}
