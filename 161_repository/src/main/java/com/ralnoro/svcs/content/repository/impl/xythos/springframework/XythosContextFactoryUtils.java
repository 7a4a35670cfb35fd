package com.ralnoro.svcs.content.repository.impl.xythos.springframework;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;
import com.xythos.security.api.ContextFactory;
import com.xythos.storageServer.admin.api.AdminUtil;

import java.sql.Connection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;

/**
 * Helper methods for obtaining a thread-bound Xythos Context and its JDBC Connection.
 * @see org.springframework.transaction.support.TransactionSynchronizationManager
 */
public abstract class XythosContextFactoryUtils {

	private static final Log log = LogFactory.getLog(XythosContextFactoryUtils.class);
	
	/** Key under which the XythosContextHolder is bound to the current thread. */
	public static final Object TRANSACTION_SYNCHRONIZATION_KEY = ContextFactory.class;

	
    /**
     * Shortcut that never creates a non-transactional Context, so it fails unless a Context is
     * bound or transaction synchronization is active.
     */
    public static Connection doGetConnection() throws XythosException {
    	
    	return doGetConnection(false);
	}

	/**
     * Obtain the JDBC Connection of the Xythos Context for the current thread.
     * @param allowCreate if a non-transactional Context should be created when no
     * transactional Context can be found for the current thread
     * @return the JDBC Connection of the Xythos Context
     */
    public static Connection doGetConnection(boolean allowCreate) throws XythosException {
    	// getContext turns a XythosException into a ConfigurationException, so the XythosException
    	// in this signature comes only from getDBConnection.
    	ContextImpl c = (ContextImpl) getContext(allowCreate);
		
		Assert.notNull(c, "Xythos context is required");
		
		// The Connection belongs to the Context, so its lifetime follows the Context rather than
		// the caller.
		Connection co = c.getDBConnection("1");

		return co;
    }
    
    
    /**
     * Obtain the JDBC Connection of the Xythos Context for the current thread,
     * converting a XythosException into a ConfigurationException.
     * @return the JDBC Connection of the Xythos Context
     */
    public static Connection getConnection() {
    	try {
			return doGetConnection();
		} catch (XythosException e) {
			throw new ConfigurationException("Could not get JDBC Connection", e);
		}
    }
    
    
	/**
     * Obtain an Xythos Context for use by the current thread.
     * 
     * <p>Is aware of a respective Context bound to the current thread, for example
     * when using XythosTransactionManager. Will create a new Context otherwise
     * if allowCreate is true or transaction synchronization is active.
     * 
     * @param allowCreate if a non-transactional Context should be created when no
     * transactional Context can be found for the current thread
     */
    public static Context doGetContext(boolean allowCreate) throws XythosException {

        // Same key as XythosTransactionManager uses, so a Context bound by a running transaction
        // is found here.
        XythosContextHolder contextHolder = (XythosContextHolder) TransactionSynchronizationManager.getResource(TRANSACTION_SYNCHRONIZATION_KEY);
        
    	// Xythos context already bound to the current thread?
        if (contextHolder != null && contextHolder.getContext() != null) {
            return contextHolder.getContext();
        }

        // Creation is allowed either when the caller asks for it or when synchronization is
        // active, in which case the new Context is bound below and reused by later calls.
        if (!allowCreate && !TransactionSynchronizationManager.isSynchronizationActive()) {
            throw new IllegalStateException("No context bound to thread, " +
                    "and configuration does not allow creation of non-transactional one here");
        }

        log.debug("Creating Xythos context");
        
        Context context = null;
        // Every new Context is the admin Context; no per-user Context is created here.
        context = AdminUtil.getContextForAdmin("admin");

        // Without active synchronization the Context is returned unbound, so each call creates a
        // fresh one and the caller alone owns it.
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            // Bind Context holder to the current thread.
	        log.debug("Registering transaction synchronization for Xythos context");
	        
		    contextHolder = new XythosContextHolder(context);
				// Marked as synchronized so that XythosTransactionManager.doBegin treats this
				// holder as taken and creates its own Context instead of reusing this one.
				contextHolder.setSynchronizedWithTransaction(true);
				TransactionSynchronizationManager.bindResource(TRANSACTION_SYNCHRONIZATION_KEY, contextHolder);
				final Context boundContext = context;
				TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
					public void afterCompletion(int status) {
						TransactionSynchronizationManager.unbindResourceIfPossible(TRANSACTION_SYNCHRONIZATION_KEY);
						try {
							if (status == STATUS_COMMITTED) {
								boundContext.commitContext();
							} else {
								boundContext.rollbackContext();
							}
						} catch (XythosException e) {
							log.error("Could not release Xythos context", e);
						}
					}
				});
        }

        return context;
    }
    
 
    
    /**
     * Obtain an Xythos Context for use by the current thread, converting a
     * XythosException into a ConfigurationException.
     * 
     * @param allowCreate if a non-transactional Context should be created when no
     * transactional Context can be found for the current thread
     */
    public static Context getContext(boolean allowCreate) {

    	// Callers of this method see only unchecked exceptions; IllegalStateException from
    	// doGetContext passes through unchanged.
    	try {
			return doGetContext(allowCreate);
		} catch (XythosException e) {
			throw new ConfigurationException("Could not get Xythos context", e);
		}
    }
	

 
}
