package com.ralnoro.services.storedprocess;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * Provides additional information about how the service should process the returned result.
 */
public abstract class ResultHints
   implements Serializable, Cloneable {

   static final long serialVersionUID = -8348903270977112554L;

   /**
    * The hint subtype is not available or known.
    */
   public static final int HINT_SUBTYPE_NA = 0;

   /**
    * WebDAV user hint subtype.
    */
   public static final int HINT_SUBTYPE_WEBDAV_USER_PR = 1;

   /**
    * DAV server hint subtype.
    */
   public static final int HINT_SUBTYPE_WEBDAV_DAVSERVER = 2;

   /**
    * WebDAV URL hint subtype.
    */
   public static final int HINT_SUBTYPE_WEBDAV_URL = 3;

   /**
    * Set hint subtype.
    */
   public static final int HINT_SUBTYPE_SET = 4;

   private boolean _createNewInstance;
   /**
    * Defaults to true, so results are bound to the session lifecycle unless a caller turns this
    * off.
    */
   private boolean _lifecycleBound = true;
   private Object _resultLocation;

   ResultHints() {
   }

   /**
    * Shallow copy. The clone shares the same _resultLocation object.
    */
   protected Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException cnse) {
         //this is not localized
         String msg = Message.format(
             RB.getResources(),
             "COM.incon.ex.fmt.txt",
             "CloneNotSupportedException from " +
             "ResultHints");
         throw new IllegalStateException(msg);
      }
   }

   /**
    * Sets whether the result package should be bound to the lifecycle of the session.
    * @param lifecycleBound True to indicate the package should be bound to the lifecycle of the session
    * @see #isLifecycleBound
    * @see #setNewInstanceCreated
    * @see #isNewInstanceCreated
    */
   public void setLifecycleBound(boolean lifecycleBound) {
      _lifecycleBound = lifecycleBound;
   }

   /**
    * Returns whether the result package should be bound to the lifecycle of the session.
    * @see #setLifecycleBound
    * @see #setNewInstanceCreated
    * @see #isNewInstanceCreated
    */
   public boolean isLifecycleBound() {
      return _lifecycleBound;
   }

   /**
    * Sets whether a new instance of the result package should be created.
    * @param createNewInstance True to indicate a new instance should be created
    * @see #isNewInstanceCreated
    * @see #setLifecycleBound
    * @see #isLifecycleBound
    */
   public void setNewInstanceCreated(boolean createNewInstance) {
      _createNewInstance = createNewInstance;
   }

   /**
    * Returns whether a new instance of the result package should be created.
    * @see #setNewInstanceCreated
    * @see #setLifecycleBound
    * @see #isLifecycleBound
    */
   public boolean isNewInstanceCreated() {
      return _createNewInstance;
   }

   /**
    * Returns the location of the active result package, or null if it has not been set.
    * @see #setResultLocation
    */
   public Object getResultLocation() {
      return _resultLocation;
   }

   /**
    * Package-private; only code in this package sets the location.
    */
   void setResultLocation(Object resultLocation) {
      _resultLocation = resultLocation;
   }

   /**
    * Verify object state validity.
    */
   abstract void validate()
      throws InternalUseException, RemoteException;
}
