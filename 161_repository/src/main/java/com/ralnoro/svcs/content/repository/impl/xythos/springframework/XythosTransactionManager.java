/*
 * Spring transaction manager that drives commit and rollback of a Xythos Context. Each transaction
 * object carries a XythosContextHolder that is stored under the thread-bound key it shares with
 * XythosContextFactoryUtils. doGetTransaction takes over a holder already bound to the thread, and
 * doBegin otherwise creates an admin Context and binds a new holder. Suspend and resume unbind and
 * rebind that holder around an inner transaction. Commit and rollback call the Context directly,
 * and cleanup unbinds only the holders this manager bound itself.
 */
package com.ralnoro.svcs.content.repository.impl.xythos.springframework;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.storageServer.admin.api.AdminUtil;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.jdbc.datasource.JdbcTransactionObjectSupport;
import org.springframework.transaction.CannotCreateTransactionException;
import org.springframework.transaction.InvalidIsolationLevelException;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.AbstractPlatformTransactionManager;
import org.springframework.transaction.support.DefaultTransactionStatus;
import org.springframework.transaction.support.TransactionSynchronizationManager;

public class XythosTransactionManager	extends AbstractPlatformTransactionManager
		                             implements InitializingBean {

	/**
	 * AbstractPlatformTransactionManager is Serializable, hence the version id.
	 */
	private static final long serialVersionUID = 1L;

	public XythosTransactionManager() {

	}
	
	public void afterPropertiesSet() {

	}

	/**
	 * Obtains the Context that doBegin wraps in a new holder; a XythosException here surfaces from
	 * doBegin as a CannotCreateTransactionException.
	 */
	private Context createContext() throws XythosException {
		
		Context context = AdminUtil.getContextForAdmin("admin");	

	    return context; 
    }
	

	/**
	 * Transaktionsobjekt, das den ContextHolder der Transaktion hält.
	 */
	private class XythosTransactionObject extends JdbcTransactionObjectSupport {
		
		private XythosContextHolder contextHolder;
		
		/**
		 * True only when setContext built the holder, so doBegin binds it and
		 * doCleanupAfterCompletion unbinds it; a holder taken over from the thread stays bound.
		 */
		private boolean newContextHolder;
		
		/**
		 * Tells the failure path in doBegin that the Context was created here and may be rolled
		 * back.
		 */
		private boolean newContext;

		public void setContext(Context context) {
			this.contextHolder = new XythosContextHolder(context);
			this.newContextHolder = true;
			this.newContext = true;
		}

		public void setContextHolder(XythosContextHolder contextHolder) {
			this.contextHolder = contextHolder;
			this.newContextHolder = false;
			this.newContext = false;
		}

		public XythosContextHolder getContextHolder() {
			return this.contextHolder;
		}

		public boolean isNewContextHolder() {
			return this.newContextHolder;
		}

		public boolean isNewContext() {
			return this.newContext;
		}

		/**
		 * A holder alone is not enough: one whose Context is null counts as no transaction, so
		 * doBegin runs.
		 */
		public boolean isExistingTransaction() {
			return this.contextHolder != null && this.contextHolder.getContext() != null;
		}

		/**
		 * Marks the Context holder and, when present, the JDBC ConnectionHolder from the base
		 * class, so isRollbackOnly sees the flag on either one.
		 */
		public void setRollbackOnly() {

			this.contextHolder.setRollbackOnly();
			
			
			if (hasConnectionHolder()) {
				getConnectionHolder().setRollbackOnly();
			}
		}

		public boolean isRollbackOnly() {
			
			// Example: an unmarked Context holder with a marked connection holder gives true; with
			// no connection holder, only the Context holder's flag counts.
			return this.contextHolder.isRollbackOnly() || (hasConnectionHolder() && getConnectionHolder().isRollbackOnly());
		}

		

	}


	/**
	 * Einfacher Container für den Xythos-ContextHolder.
	 *
	 * Hält den Holder einer ausgesetzten Transaktion, um ihn beim
	 * resume() wieder binden zu können.
	 */
	private static class SuspendedResourcesHolder {

		
		private final XythosContextHolder contextHolder;
		
		private SuspendedResourcesHolder(XythosContextHolder contextHolder) {
			this.contextHolder = contextHolder;
		}

		private XythosContextHolder getContextHolder() {
			return this.contextHolder;
		}
	}
	

	/**
	 * Erzeugt das Transaktionsobjekt und übernimmt einen bereits an den
	 * Thread gebundenen ContextHolder, falls vorhanden.
	 * */
	@Override
	protected Object doGetTransaction() {

		XythosTransactionObject txObject = new XythosTransactionObject();
			
		// Reads the key shared with XythosContextFactoryUtils, so a holder bound there or by an
		// outer doBegin is picked up and the transaction is judged existing.
		XythosContextHolder contextHolder = (XythosContextHolder)
				TransactionSynchronizationManager.getResource(XythosContextFactoryUtils.TRANSACTION_SYNCHRONIZATION_KEY);


		if (contextHolder != null) {
			if (logger.isDebugEnabled()) {
				logger.debug("Found thread-bound context [" + contextHolder.getContext() +
						"] for Xythos transaction");
			}

			txObject.setContextHolder(contextHolder);
		}

		return txObject;
	}

	/**
	 * Prüft, ob für die Transaktion bereits ein Context existiert.
	 * */
	@Override
	protected boolean isExistingTransaction(Object transaction) {
		
		XythosTransactionObject txObject = (XythosTransactionObject) transaction;
		return txObject.isExistingTransaction();
	}


	/**
	 * Beginnt eine neue Transaktion: erzeugt bei Bedarf einen neuen Context
	 * und bindet dessen Holder an den aktuellen Thread.
	 * */
	@Override
	protected void doBegin(Object transaction, TransactionDefinition definition) {

		logger.debug("doBegin transaction > "+ definition.getName());

		// für alle isolationsebenen ausser default = -1
		if (definition.getIsolationLevel() != TransactionDefinition.ISOLATION_DEFAULT) {
			// Only ISOLATION_DEFAULT (-1) passes; for example, ISOLATION_SERIALIZABLE (8) fails
			// here before any Context is created.
			throw new InvalidIsolationLevelException("Xythos does not support an isolation level concept");
		}

		XythosTransactionObject txObject = (XythosTransactionObject) transaction;

	    Context context = null;
		try {
			// A fresh Context is made when no holder was taken over, or when the taken-over holder
			// already belongs to a transaction, as the holders bound by
			// XythosContextFactoryUtils.doGetContext do.
			if ( txObject.getContextHolder() == null ||
					txObject.getContextHolder().isSynchronizedWithTransaction()	) {
				Context newContext = createContext();
				if (logger.isDebugEnabled()) {
					logger.debug("Created new Context [" + newContext + "] for Xythos transaction");
				}

				txObject.setContext(newContext);
			}
			 
			// context is assigned only here, so if createContext throws it stays null and the
			// catch block rolls nothing back; if bindResource then fails, the new Context is set
			// and gets rolled back.
			context = txObject.getContextHolder().getContext();
			if (txObject.isNewContextHolder()) {
				TransactionSynchronizationManager.bindResource(XythosContextFactoryUtils.TRANSACTION_SYNCHRONIZATION_KEY,
						txObject.getContextHolder());
			}
			// Marks the holder as used by a transaction; a later doBegin that sees this flag
			// creates a separate Context instead of reusing this one.
			txObject.getContextHolder().setSynchronizedWithTransaction(true);
		}
		catch (Exception ex) {
			if (txObject.isNewContext()) {
				try {
					if (context != null) {
						context.rollbackContext();
					}
				}
				catch (Throwable ex2) {
					logger.debug("Could not rollback Xythos context after failed transaction begin", ex2);
				}
			}
			throw new CannotCreateTransactionException("Could not open Xythos context for transaction", ex);
		}
		
	}

	/**
	 * Setzt die aktuelle Transaktion aus und entbindet ihren ContextHolder
	 * vom aktuellen Thread.
	 * */
	@Override
	protected Object doSuspend(Object transaction) {
		XythosTransactionObject txObject = (XythosTransactionObject) transaction;
		// Clearing the holder makes isExistingTransaction false, so doBegin for the inner
		// transaction creates its own Context.
		txObject.setContextHolder(null);

		XythosContextHolder contextHolder = (XythosContextHolder)
				TransactionSynchronizationManager.unbindResource(XythosContextFactoryUtils.TRANSACTION_SYNCHRONIZATION_KEY);
		// The unbound holder is kept so doResume can rebind it once the inner transaction ends.
		return new SuspendedResourcesHolder(contextHolder);
	}

	/**
	 * Setzt eine ausgesetzte Transaktion fort und bindet ihren ContextHolder
	 * wieder an den aktuellen Thread.
	 * */
	@Override
	protected void doResume(Object transaction, Object suspendedResources) {
		SuspendedResourcesHolder resourcesHolder = (SuspendedResourcesHolder) suspendedResources;
		
		// bindResource refuses a key that is already bound, so any holder bound in the meantime is
		// removed first.
		if (TransactionSynchronizationManager.hasResource(XythosContextFactoryUtils.TRANSACTION_SYNCHRONIZATION_KEY)) {
			// Einen zwischenzeitlich gebundenen Holder ersetzen.
			TransactionSynchronizationManager.unbindResource(XythosContextFactoryUtils.TRANSACTION_SYNCHRONIZATION_KEY);
		}

		TransactionSynchronizationManager.bindResource(XythosContextFactoryUtils.TRANSACTION_SYNCHRONIZATION_KEY,
				resourcesHolder.getContextHolder());
	}

	/**
	 * Keine Vorbereitung vor dem Commit nötig.
	 * */
	@Override
	protected void prepareForCommit(DefaultTransactionStatus status) {

	}

	/**
	 * Commit des Xythos-Contexts.
	 * */
	@Override
	protected void doCommit(DefaultTransactionStatus status) {
		XythosTransactionObject txObject = (XythosTransactionObject) status.getTransaction();
		if (status.isDebug()) {
			logger.debug("Committing Xythos transaction on context [" +
					txObject.getContextHolder().getContext() + "]");
		}
		try {
			txObject.getContextHolder().getContext().commitContext();
		} catch (XythosException e) {

			// XythosException is checked and the overridden method cannot declare it, so it is
			// rethrown unchecked; the same applies to the rollback below.
			throw new RuntimeException(e);
		}
		
	}

	/**
	 * Rollback des Xythos-Contexts.
	 * */
	@Override
	protected void doRollback(DefaultTransactionStatus status) {
		XythosTransactionObject txObject = (XythosTransactionObject) status.getTransaction();
		if (status.isDebug()) {
			logger.debug("Rolling back Xythos transaction on context [" +
					txObject.getContextHolder().getContext() + "]");
		}
		try {
			txObject.getContextHolder().getContext().rollbackContext();
		} catch (XythosException e) {

			throw new RuntimeException(e);
		}
		
	}

	/**
	 * Markiert die Transaktion als rollback-only.
	 * */
	@Override
	protected void doSetRollbackOnly(DefaultTransactionStatus status) {
		XythosTransactionObject txObject = (XythosTransactionObject) status.getTransaction();
		if (status.isDebug()) {
			logger.debug("Setting Xythos transaction on context [" +
					txObject.getContextHolder().getContext() + "] rollback-only");
		}
	
		// Reached when a scope that joined this transaction asks for rollback; the flag lands on
		// the shared holder, so the outer scope sees it through isRollbackOnly.
		txObject.setRollbackOnly();
	}

	/**
	 * Aufräumen nach Abschluss der Transaktion: entbindet einen selbst
	 * gebundenen ContextHolder und setzt den Holder zurück.
	 * */
	@Override
	protected void doCleanupAfterCompletion(Object transaction) {
		XythosTransactionObject txObject = (XythosTransactionObject) transaction;

		// Entbindung der ContextFactory
		if (txObject.isNewContextHolder()) {
			// Only a holder bound by doBegin is unbound here; a holder taken over from the thread
			// stays bound for whoever bound it.
			TransactionSynchronizationManager.unbindResource(XythosContextFactoryUtils.TRANSACTION_SYNCHRONIZATION_KEY);
		}
		// clear resets the synchronization and rollback-only flags from ResourceHolderSupport as
		// well as transactionActive, so a holder that is reused starts unmarked.
		txObject.getContextHolder().clear();
		
	}

}
