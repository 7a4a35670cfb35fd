package com.ralnoro.solutions.data;

import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

/**
 * Transaction utility class.
 *
 */
public final class TransactionUtil {
  private static final String TRANSACTION_ID_KEYGEN_NAME = "ses/transaction";
  private static final TransactionScopedThreadLocal ID =
      new TransactionScopedThreadLocal() {
        // lazy load the transaction's id sequence
        protected Object initialValue() {
          // grab a new id for this transaction
          try {
            // The id comes from the named key generator once per transaction and is cached by the
            // scoped variable; outside a transaction each call takes a new key.
            int id = DataServicesFactory.getNextKeyValue(TRANSACTION_ID_KEYGEN_NAME);
            return new Integer(id);
          } catch (IOException e) {
            String msg = "can't get next transaction id";
            IllegalStateException ise = new IllegalStateException(msg);
            ise.initCause(e);
            SASServicesFactory.error(msg, transactionUtilClass.getName(),e);
            // The failure is logged here and rethrown unchecked, since initialValue() cannot
            // declare IOException.
            throw ise;
          }
        }
      };

  /** an XA transaction manager. this is null if not XA */
  private static final TransactionManager XA_MGR;

  static {
    TransactionManager xaMgr = null;
    try {
      // Looked up once when the class loads; if that fails, each later call looks it up again
      // instead of reusing a cached manager.
      xaMgr = getTransactionManagerViaJNDI();
    } catch (NamingException ns) {
      // non-XA use
    }
    XA_MGR = xaMgr;
  }

  /**
   * Gets the transaction id associated with the current transaction. If
   * the thread is not in a transaction then this will lazy load a
   * new transaction id from a key generator.
   * This method returns the current transaction's id even if the transaction
   * is marked for rollback.
   *
   * @return the id of the current transaction.
   */
  public static Integer getTransactionId() {
    return (Integer) ID.get();
  }

  /**
   * This determines the current transaction object.
   * @throws IllegalStateException transaction is not available
   * @return the current transaction.
   */
  public static Transaction getTransaction() throws IllegalStateException {
    TransactionManager mgr = getTransactionManager();
    try {
      // Returns null when the thread has no transaction, which the scoped variable treats as
      // "outside a transaction".
      return mgr.getTransaction();
    } catch (SystemException se) {
      String msg = "can't get current transaction";
      IllegalStateException ise = new IllegalStateException(msg);
      ise.initCause(se);
      SASServicesFactory.error(msg, transactionUtilClass.getName(), ise);
      throw ise;
    }
  }

  /**
   * Get the transaction manager from the environment. Try by allready
   * being bound in JNDI.
   * @throws IllegalStateException transaction manager is not available
   * @return the transaction manager from the environment.
   */
  public static TransactionManager getTransactionManager()
      throws IllegalStateException {

    if (XA_MGR != null) {
      return XA_MGR;
    }

    try {
      return getTransactionManagerViaJNDI();
    } catch (NamingException ns) {
      String msg = "can't find the transaction manager";
      IllegalStateException ise = new IllegalStateException(msg);
      ise.initCause(ns);
      SASServicesFactory.error(msg, transactionUtilClass.getName(), ise);
      throw ise;
    }
  }

  /**
   * Get the transaction maager from the environment. Try by being allready
   * bound in JNDI.
   * @throws NamingException can't find transaction maanger
   * @return the transaction manager from the environment.
   */
  public static TransactionManager getTransactionManagerViaJNDI()
      throws NamingException {
    // Prefixes are tried in order and the first hit wins; the empty prefix makes the bare name
    // "TransactionManager" the first one looked up.
    String[] names = {
      "", "java:/", "java:comp/", "java:comp/env/", "javax.transaction."
    };

    InitialContext ctxt = new InitialContext();
    NamingException failure = null;

    for (int i = 0; i < names.length; i++) {
      try {
        TransactionManager mgr =
            (TransactionManager) ctxt.lookup(names[i] + "TransactionManager");
        return mgr;
      } catch (NameNotFoundException nse) { // no op
        // The first name-not-found is kept so the caller sees a concrete lookup failure rather
        // than the generic message below.
        if (failure == null) {
          failure = nse;
        }
      } catch (RuntimeException e) { // don't have naming service
      }
    }

    if (failure != null) {
      throw failure;
    }

    throw new NamingException("can't find the TransactionManager");
  }

  /**
   * Get the user transaction from the environment. Try by being allready
   * bound in JNDI.
   * @throws NamingException can't find user transaction
   * @return the user transaction from the environment.
   */
  public static UserTransaction getUserTransactionViaJNDI()
      throws NamingException {
    // The search order differs from the manager lookup: the javax prefixes come first here.
    String[] names = {
      "javax.transaction.", "javax.jts.", "", "java:/", "java:comp/",
      "java:comp/env/"
    };

    InitialContext ctxt = new InitialContext();

    for (int i = 0; i < names.length; i++) {
      try {
        UserTransaction mgr =
            (UserTransaction) ctxt.lookup(names[i] + "UserTransaction");
        return mgr;
      } catch (NameNotFoundException nse) {
        // no op
      } catch (RuntimeException e) { // don't have naming service
      }
    }

    // can't find user transaction does not imply error since we may be running
    // within the context of an earlier transaction boundary
    return null;
  }

  /**
   * Execute a client transaction.
   * @param transactionWrapper the client's executable.
   * @return true if the transaction committed, otherwise, false.
   */
  public static boolean execute(final ClientTransaction transactionWrapper) {
    // A timeout of -1 leaves the container's default timeout in place.
    return execute(transactionWrapper, -1);
  }

  /**
   * Execute a client transaction.
   * @param transactionWrapper the client's executable.
   * @param timeout in seconds for transaction.
   * @return true if the transaction committed, otherwise, false.
   */
  public static boolean execute(final ClientTransaction transactionWrapper,
                                int timeout) {
    if (transactionWrapper == null) {
      throw new IllegalArgumentException(
                  "ClientTransaction is null.  A non-null ClientTransaction argument is required.");
    }

    UserTransaction tx = null;
    try {
      tx = getUserTransactionViaJNDI();
    } catch (NamingException ns) {
      // not running in a container with transactions
    }

    // Without a user transaction the work is not run at all and false is returned.
    if (tx == null) {
      // failed to get a user transaction -- punt
      return false;
    }

    // Set the timeout if given
    if (timeout > 0) {
      try {
        tx.setTransactionTimeout(timeout);
      } catch (SystemException ex) {
        return false;
      }
    }

    // now begin the tx
    try {
      tx.begin();
    } catch (NotSupportedException ex) {
      return false;
    } catch (SystemException ex) {
      return false;
    }

    Throwable error = null;
    try {
      // Any Throwable, including errors, is caught so the transaction is always rolled back
      // instead of left open.
      transactionWrapper.run();
    } catch (Throwable e) {
      error = e;
    }

    // A commit failure is handled like a failure in run(): it is logged, then rollback and
    // onRollback are attempted.
    if (error == null) {
      try {
        tx.commit();
        return true;
      } catch (HeuristicMixedException mixed) {
        error = mixed;
      } catch (SystemException se) {
        error = se;
      } catch (RollbackException revert) {
        error = revert;
      } catch (HeuristicRollbackException heuristicRebort) {
        error = heuristicRebort;
      }
    }

    if (error != null) {
      try {
        String msg =
          RB.getString(
            "TransactionUtil.client.transaction.execute.error.txt");
        Logger logger =
             Logger.getLogger(transactionUtilClass.getName());
        logger.error(msg, error);
        // onRollback() is reached if rollback() succeeds or the transaction has already ended;
        // any other exception from rollback or logging is not caught here.
        try {
          tx.rollback();
        } catch (IllegalStateException ended) {
          // the transaction has already ended, e.g. after a failed commit
        }
        transactionWrapper.onRollback();
      } catch (SystemException se) {
          String msg =
            RB.getString(
             "TransactionUtil.client.transaction.rollback.error.txt");
          Logger logger =
              Logger.getLogger(transactionUtilClass.getName());
          logger.error(msg, se);
      }
    }
    // Reached only when run() or commit() failed, whether or not the rollback then succeeded.
    return false;
  }


  /**
   * Assigned after the static block above runs; ID's initialValue only reads it later, when the
   * transaction id is requested.
   */
  static Class transactionUtilClass = TransactionUtil.class;
}
