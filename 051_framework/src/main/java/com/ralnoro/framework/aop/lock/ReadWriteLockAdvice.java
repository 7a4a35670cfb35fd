package com.ralnoro.framework.aop.lock;

/**
 * This is the interface that defines the write and read pointcuts that
 * read/write lock advice applies to.
 *
 */
public interface ReadWriteLockAdvice {

    /**
     * Each subclass binds this to the join points that take the exclusive lock.
     */
    void writePointcut();

    void readPointcut();

}
