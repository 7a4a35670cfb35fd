package com.ralnoro.solutions.data;

/**
 * Client transaction object for managing DataFactories associated with an EJB transaction.
 *
 */
public interface ClientTransaction
{
    /**
     * Throwable lets the transaction body pass any failure up to the code that calls onRollback.
     */
    public void run() throws Throwable;
    public void onRollback();
}
