package com.ralnoro.services;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.MissingResourceException;

/**
 * Encapsulates the state of a <b>local</b> or <b>remote</b> service.
 * <p>
 * The most common service states are SERVICE_STATE_INITIALIZED,
 * meaning the service is fully operational and capable of servicing
 * client requests, and SERVICE_STATE_DEACTIVATED, meaning the
 * service has transitioned to an inactive state and will no longer
 * service client requests.
 *
 *
 */
public class ServiceState implements Serializable
{
   /**
    * Fixed stream identifier so serialized states stay compatible with this class.
    */
   public static final long serialVersionUID = -2164634773505166526L;

   /**
    * Service is uninitialized.
    */
   public static final short SERVICE_STATE_UNINITIALIZED = 0; //(short) 0x0000

   /**
    * Service has been intialized and is operational.
    */
   public static final short SERVICE_STATE_INITIALIZED = 1; //(short) 0x0001

   /**
    * Service has been deactivated and terminated.
    */
   public static final short SERVICE_STATE_DEACTIVATED = 2; //(short) 0x0002


   /**
    * Always one of the three constants; setServiceState rejects every other value.
    */
   private short _serviceState = SERVICE_STATE_UNINITIALIZED;

   /**
    * Creates an instance of ServiceState in the uninitialized state.
    */
   public ServiceState()
   {
   }

   /**
    * Constructs an instance of ServiceState.
    *
    * @param serviceState
    *   Current state of the service (see ServiceState).
    * @throws ServiceException
    *   If the state integer is out of range or is invalid
    * @see #setServiceState
    */
   public ServiceState(final short serviceState)
      throws ServiceException
   {
      setServiceState(serviceState);
   }

   /**
    * Gets the current service state.
    *
    * @return Short value representing the state of the service as defined in
    *   ServiceState class.
    *
    * @remarks ServiceState
    * @see ServiceState, setServiceState
    */
   public final short getServiceState()
   {
      return _serviceState;
   }

   /**
    * Sets the current service state.
    *
    * @param serviceState
    *   Current state of the service (see ServiceState).
    *
    * @exception ServiceException
    *   Thrown if a invalid or out of range
    *
    * @see ServiceState, getServiceState
    */
   public final void setServiceState(final short serviceState) throws ServiceException
   {
      switch (serviceState)
      {
         case SERVICE_STATE_UNINITIALIZED:
         case SERVICE_STATE_INITIALIZED:
         case SERVICE_STATE_DEACTIVATED:
            _serviceState =  serviceState;
            break;

         // Any other value throws, leaving the current state unchanged.
         default:
            handleInvalidServiceState(serviceState);
            break;
       }
    }


   /**
    * Indicates whether the specified state is in an uninitialized state.
    *
    * @param serviceState
    *   Current state of the service.
    *
    * @return true if the state of the service is uninitialized; otherwise
    *   false.
    */
   public final static boolean isStateUninitialized(final short serviceState)
   {
      return SERVICE_STATE_UNINITIALIZED == serviceState;
   }

   /**
    * Indicates whether the specified state is in an intialized state.
    *
    * @param serviceState
    *   Current state of the service.
    *
    * @return true if the state of the service is initialized; otherwise
    *   false.
    */
   public final static boolean isStateInitialized(final short serviceState)
   {
      return SERVICE_STATE_INITIALIZED == serviceState;
   }
   /**
    * Indicates whether the specified service state is a state of deactivation.
    *
    * @param serviceState
    *   Current service state.
    *
    * @return true if the state of the service is deactivated; otherwise false.
    */
   public final static boolean isStateDeactivated(final short serviceState)
   {
      return SERVICE_STATE_DEACTIVATED == serviceState;
   }

   /**
    * Handles situations where an invalid service state is specified.
    * ServiceState is only responsible for broadcasting the error and not
    * logging it.
    *
    */
   private static final void handleInvalidServiceState(short serviceState) throws ServiceException
   {
      //
      // Since there is nowhere to log information without relying on the
      // logging service and default behavior, we will not be able to
      // do anything but continue, having thrown an exception
      // indicating the existence of an invalid service state.
      //

      try
      {
         // A missing message resource is still reported as a ServiceException, so callers only
         // ever see that type.
         String stateExceptionMsg =
            Message.format(
               RB.getResources(),
               "ServiceState.invalidServiceState.ex.fmt.txt",
               new Short(serviceState));
         throw new ServiceException(stateExceptionMsg);
      }
      catch (MissingResourceException mre)
      {
         throw new ServiceException(mre, mre.getLocalizedMessage());
      }
   }
}
