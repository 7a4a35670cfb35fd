package com.ralnoro.framework.aop.lock;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * The Class AbstractAnnotationDrivenReadWriteLockAdvice.  This class defines the pointcuts for read and
 * write for any read/write standard lock.
 * 
 */
@Aspect
public abstract class AbstractAnnotationDrivenReadWriteLockAdvice extends AbstractReadWriteLockAdvice {

    /**
     * Read operation.
     */
    @Pointcut("@annotation(com.ralnoro.framework.annotation.ReadOperation)")
    public void readOperation() {
        // Pointcut definition only
    }

    /**
     * Write operation.
     */
    @Pointcut("@annotation(com.ralnoro.framework.annotation.WriteOperation)")
    public void writeOperation() {
        // Pointcut definition only
    }

}
