package com.ralnoro.solutions.services.messaging.ejbs.interfaces;

import com.ralnoro.solutions.services.messaging.Alert;
import com.ralnoro.solutions.services.messaging.AlertDataException;
import com.ralnoro.solutions.services.messaging.AlertSource;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote EJB view of the alert service; every method can also fail with RemoteException because
 * calls cross the network.
 */
public interface Alerts extends EJBObject {

  /**
   * Add an Alert to the system.
   *
   * @param group user identifier this alert belongs to
   * @param symbol symbol to identify the alert
   * @param severity alert severity
   * @param description alert description
   * @throws AlertDataException if a system error is encountered
   * @throws RemoteException if a network error is encountered
   */
  public void addAlert(String group, String symbol, int severity, String description,
               AlertSource source, String detail,int priority, Object reference)
      throws AlertDataException, RemoteException;

  /**
   * Add an Alert to the system.
   *
   * @param alert an Alert to add
   * @throws AlertDataException if a system error is encountered
   * @throws RemoteException if a network error is encountered
   */
  public void addAlert(Alert alert) throws AlertDataException, RemoteException;

  /**
   * Return all active alerts for the specified user and category.
   *
   * @param userId user identifier to find alerts for
   * @param category category the user is interested in.
   * @return List of active alerts for user
   * @throws AlertDataException if a system error is encountered
   * @throws RemoteException if a network error is encountered
   */
  public List findActiveAlerts(String userId, String category)
      throws AlertDataException, RemoteException;

  /**
   * Return all active alerts for the specified user and category.
   *
   * @param userId user identifier to find alerts for
   * @param categories Array of categories the user is interested in.
   * @return List of active alerts for user
   * @throws AlertDataException if a system error is encountered
   * @throws RemoteException if a network error is encountered
   */
  public List findActiveAlerts(String userId, String[] categories)
      throws AlertDataException, RemoteException;

  /**
   * Flip the state of an Alert from active to inactive, or from inactive to active.
   *
   * @param alertId Alert identifier to change
   * @return boolean indication of success (true) or failure (false)
   * @throws AlertDataException if a system error is encountered
   * @throws RemoteException if a network error is encountered
   */
  public boolean toggleActiveState(String alertId) throws AlertDataException, RemoteException;


  /**
   * Delete an alert given its id
   *
   * @param id String containing alert id
   * @throws AlertDataException if a system error is encountered
   * @throws RemoteException if a network error is encountered
   */
  public boolean deleteAlert(String id) throws AlertDataException, RemoteException;

  /**
   * Find all alerts for a user, active or inactive
   *
   * @param userId user identifier to find alerts for
   * @return List of all matching alerts
   * @throws AlertDataException if a system error is encountered
   * @throws RemoteException if a network error is encountered
   */
  public List findAllSubscribedAlerts(String userId) throws AlertDataException, RemoteException;
}
