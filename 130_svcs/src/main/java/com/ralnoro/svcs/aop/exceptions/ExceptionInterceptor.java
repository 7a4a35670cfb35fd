package com.ralnoro.svcs.aop.exceptions;

import com.ralnoro.svcs.exceptions.NestedExceptionMutator;
import com.ralnoro.svcs.exceptions.ThrowableMutator;

import org.springframework.aop.ThrowsAdvice;

/**
 * Spring AOP throws advice: after the advised method throws, the exception passed to afterThrowing
 * is replaced by whatever the mutator returns.
 */
public class ExceptionInterceptor implements ThrowsAdvice {
	ThrowableMutator exceptionFactory = new NestedExceptionMutator();
	
	/**
	 * Possibly override this bean property to alter an exception to a context more appropriate exception.
	 * @param factory the mutator applied to every exception thrown from the advised method
	 */
	public void setExceptionFactory(ThrowableMutator factory) {
		exceptionFactory = factory;
	}

	public void afterThrowing(Throwable t) throws Throwable {
		// The mutated throwable is always thrown, so the original one never reaches the caller.
		throw exceptionFactory.mutate(t);
	}
}
