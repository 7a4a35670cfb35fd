package com.ralnoro.solutions.data;

import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * Provides the thread-locality of java.lang.ThreadLocal while managing a variable
 * per distributed transaction.
 *
 */
public class TransactionScopedThreadLocal {

  /** used to generate unique hashkeys for the handlers */
  private static int nextHashIndex = 0;

  /** Null object */
  private static final Serializable NULL = new Integer(0);

  /** is this class running on WebLogic */
  private static final boolean isWeblogic;

  /** implementation of how to handle setting the variable value per transaction */
  private final Handler handler;

  static { // are we running on WebLogic?
    Class wlTransactionClass = null;
    try {
      // Loading the WebLogic transaction type by name decides the handler for every instance;
      // absence may surface as either exception, so both mean "not WebLogic".
      wlTransactionClass = Class.forName("weblogic.transaction.Transaction");
    } catch (ClassNotFoundException cnfe) {
      // not weblogic
    } catch (NoClassDefFoundError ncdfe) {
      // not weblogic
    }
    // wlTransactionClass would be null for other containers.
    isWeblogic = (wlTransactionClass != null);
  }

  public TransactionScopedThreadLocal() {
    this(false);
  }

  /**
   * protected constructor which is used to customize this class to a particular
   * container.
   * @param propagate if true, then this variable can cross JVM's. the set value
   * is required to be Serializable.
   */
  protected TransactionScopedThreadLocal(boolean propagate) {
    // On WebLogic the value is stored as a property on the transaction itself; elsewhere it lives
    // in a per-transaction map kept here.
    if (isWeblogic) {
      handler = new WeblogicHandler(nextHashKey(), propagate);
    } else {
      // Only the WebLogic handler can carry a value across JVMs, so asking for propagation
      // elsewhere fails at construction rather than on first use.
      if (propagate) {
        throw new IllegalStateException(
            transactionScopedThreadLocalClass.getName() + " hasn't been customized for this container"
            + " and thus variables cannot be propagated");
      }

      handler = new DefaultHandler(nextHashKey());
    }
  }


  private String nextHashKey() {
    // The counter is static and shared by all instances, so the lock is on the class object, not
    // on this instance; two variables never get the same key.
    synchronized(transactionScopedThreadLocalClass) {
      // Keys look like "SomeSubclass:3"; the class name keeps keys readable, while the counter
      // alone makes them unique.
      return getClass().getName() + ":" + nextHashIndex++;
    }
  }


  /**
   * Returns the initial value of this variable. Default is <tt>null</tt>.
   */
  protected Object initialValue() {
    return null;
  }


  /* calls <tt>initialValue()</tt> and converts any <tt>null</tt> value to the
   * <tt>NULL</tt> internal object.
   */
  private Object getInitialValue() {
    Object ret = initialValue();
    // A stored null would be indistinguishable from "not yet set", so null is kept as the NULL
    // marker and mapped back in get().
    return (ret == null) ? NULL : ret;
  }


  /**
   * Returns the value in the current transaction's copy of this variable.
   * Outside a transaction the initial value is returned.
   * @return the value of this thread-local per transaction.
   */
  public Object get() {
    // lookup the associated transaction and its associated value
    Transaction txn = TransactionUtil.getTransaction();
    // Outside a transaction nothing is cached, so initialValue() runs again on every call.
    if (txn == null) {
      return initialValue();
    }
    Object val = handler.get(txn);

    // The initial value is computed once per transaction and stored, so later calls in the same
    // transaction see the same object.
    if (val == null) {
      val = getInitialValue();
      handler.set(txn, val);
    }
    // The comparison is by identity, so only the NULL instance itself is turned back into null; an
    // equal Integer set by a caller is returned as is.
    return (val == NULL) ? null : val;
  }


  /**
   * Sets the current transaction's copy of this variable to the specified value.
   * @param value the value to store in the current transaction's threadlocal variable.
   * Can be <tt>null</tt>.
   * @throws IllegalStateException if not called inside a transaction
   */
  public void set(Object value) {
    Transaction txn = TransactionUtil.getTransaction();
    if (txn == null) {
      throw new IllegalStateException("there is no transaction in effect");
    }
    // null values are stored as the NULL marker
    if (value == null) {
      // Storing the marker makes an explicit null count as set, so get() will not replace it with
      // the initial value.
      value = NULL;
    }
    handler.set(txn, value);
  }


  /**
   * Static fields are initialised in textual order; this one is used only when instances are
   * created or errors logged, after class setup is done.
   */
  static private final Class transactionScopedThreadLocalClass = TransactionScopedThreadLocal.class;


  /*
   * This interface is used to assist in the implemenation of a per transaction
   * threadlocal. A class that can handle the mapping between a transaction and
   * value for the threadlocal handles the implementation.
   * This is implemented being given the Transaction which means that transaction
   * in Weblogic can set and get the property of a transaction as that type.
   */
  private static interface Handler {
    /**
     * Gets the value associated with the given transaction.
     * @param txn the transaction to use to access the per transaction value.
     * @return the value associated with the given transaction.
     */
    public Object get(Transaction txn);

    /**
     * Sets the value associated with the given transaction.
     * @param txn the transaction to associate the value with.
     * @param val the value to associate with the given transaction.
     */
    public void set(Transaction txn, Object val);
  }

  /**
   * The <tt>DefaultHandler</tt> handles the default implementation of the
   * <tt>Handler</tt> interface. The default environment we are use the
   * synchronization interface to store and keep track of the values.
   */
  private static class DefaultHandler implements Handler {
    /**
     * Contains each transaction's Map (e.g. values). This is a weak map
     * so that these can be reclaimed when a transaction goes away.
     */
    private final static Map txnMaps = new WeakHashMap();

    /* the unique hash key used to encapsulate the values within a transaction's Map.*/
    private final String hashKey;


    /**
     * Gets the map from a particular transaction.
     * @param txn the transaction to use to gain access to the contained values.
     * @return the map of the values for the given transaction.
     */
    private static Map getTxnMap(Transaction txn) {
      boolean register = false;
      Map map;

      // The lookup and insertion happen under one lock so that two threads in the same transaction
      // share a single map and only one registers a listener.
      synchronized(txnMaps) { // lookup this txn's Map
        map = (Map)txnMaps.get(txn);
        if (map == null) {
          map = new HashMap();
          txnMaps.put(txn, map);
          register = true;
        }
      }

      // Registration runs outside the lock because the transaction manager call may block. If it
      // fails, the error is only logged and the map stays until the weak key is collected.
      if (register) {
        try {
          // The listener drops this transaction's map on completion, so values never outlive the
          // transaction even while it is still strongly referenced.
          txn.registerSynchronization(new TransactionCompleteListener(txn));
        } catch (SystemException se) {
          logRegistrationException(se);
        } catch (RollbackException re) {
          logRegistrationException(re);
        } catch (IllegalStateException ise) {
          logRegistrationException(ise);
        }
      }
      return map;
    }


    /**
     * Removes a map from a transaction because it's beein completed
     * @param txn the transaction to remove.
     */
    static void removeTxnMap(Transaction txn) {
      synchronized(txnMaps) {
        txnMaps.remove(txn);
      }
    }


    private static void logRegistrationException(Exception e) {
      SASServicesFactory.error("an error occured registering a Synchronization with the current Transaction",
                 transactionScopedThreadLocalClass.getName(),
                 e);
    }


    DefaultHandler(String hashKey) {
      this.hashKey = hashKey;
    }


    public Object get(Transaction txn) {
      return getTxnMap(txn).get(hashKey);
    }


    public void set(Transaction txn, Object val) {
      // All variables share one map per transaction and are told apart only by their hash key.
      getTxnMap(txn).put(hashKey, val);
    }
  }


  /**
   * This class handles the storing of properties to a Weblogic Transaction.
   */
  private static class WeblogicHandler implements Handler {
    private final String hashKey;
    private final boolean propagate;

    WeblogicHandler(String hashKey, boolean propagate) {
      this.hashKey = hashKey;
      this.propagate = propagate;
    }


    public void set(Transaction txn, Object value) {
      weblogic.transaction.Transaction wlTransaction =
                        (weblogic.transaction.Transaction)txn;

      // With propagation the property goes on the transaction and travels with it to other JVMs,
      // which needs a Serializable value.
      if (propagate) {
        // propagates the setting of this property to all JVMs joined
        // in the same transaction
        if (value instanceof Serializable) {
          wlTransaction.setProperty(hashKey, (Serializable) value);
        } else {
          // Because the NULL marker is an Integer, a null set through set() always passes this
          // check.
          throw new IllegalArgumentException("'val' is not Serializable yet 'propagate' is set");
        }
      } else {
        wlTransaction.setLocalProperty(hashKey, value);
      }
    }


    public Object get(Transaction txn) {
      weblogic.transaction.Transaction wlTransaction =
                        (weblogic.transaction.Transaction)txn;

      if (propagate) {
        // get() must use the same property kind as set(), or a value set with one flag would never
        // be found.
        return wlTransaction.getProperty(hashKey);
      } else {
        return wlTransaction.getLocalProperty(hashKey);
      }
    }
  }

  /**
   * Provides a way to remove the mapping of a transaction to the property Map
   * when the transaction completes.
   */
  private static class TransactionCompleteListener implements Synchronization {
    private final Transaction txn;

    TransactionCompleteListener(Transaction txn) {
      this.txn = txn;
    }

    /**
     * Nothing is needed before completion; cleanup waits until the outcome is known.
     */
    public void beforeCompletion() { }

    public void afterCompletion(int status) {
      // Runs whatever the status, so the map is removed on commit and on rollback alike.
      DefaultHandler.removeTxnMap(txn);
    }
  }
}
