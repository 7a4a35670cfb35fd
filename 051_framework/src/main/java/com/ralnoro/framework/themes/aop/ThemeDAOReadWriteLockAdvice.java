package com.ralnoro.framework.themes.aop;

import com.ralnoro.framework.aop.lock.AbstractAnnotationDrivenReadWriteLockAdvice;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * This aspect defines pointcuts for execution for all methods in the
 * com.ralnoro.framework.themes.dao.builder.ThemeDAOInterface and will lock using
 * normal write locks for WriteOperations and ReadLocks for ReadOperations.
 * 
 */
@Aspect
public class ThemeDAOReadWriteLockAdvice extends AbstractAnnotationDrivenReadWriteLockAdvice {

    /**
     * Lock managed execution.
     */
    @Pointcut("target(com.ralnoro.framework.themes.dao.builder.ThemeDAOInterface) && execution(* *(..))")
    public void lockManagedExecution() {
        // Pointcut definition only
    }

    /**
     * Write pointcut.
     */
    @Pointcut("writeOperation() && lockManagedExecution()")
    public void writePointcut() {
        // Pointcut definition only
    }

    /**
     * Read pointcut.
     */
    @Pointcut("readOperation() && lockManagedExecution()")
    public void readPointcut() {
        // Pointcut definition only
    }

}
