package com.ralnoro.svcs.security.user.server;

import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;

/**
 * Responsible for handling the user authentication processes and action events that occur as a result
 * as well as to record and update the relevant user account attributes.
 */
public interface UserAuthenticationService {
  /**
   * Authenticate user method.
   * 
   * @param userId The user id
   * @param password The password 
   * @param validatePassword Flag to indicate whether the password should be validated.
   * @throws AuthenticationException
   */
  public void authenticate(String userId, String password, boolean validatePassword) throws AuthenticationException;
	
  /**
   * Event fired when the user authentication was successful.
   * 
   * @param userId
   * @throws UserNotFoundException 
   */
  public void authenticationSuccessful(String userId) throws UserNotFoundException;
  
  /**
   * Event fired when the user authentication was unsuccessful.
   * 
   * @param userId
   * @throws UserNotFoundException
   */
  public void authenticationUnsuccessful(String userId) throws UserNotFoundException;
	
  /**
   * Event fired when the user logs on successfully to the system.
   * 
   * @param userId
   * @throws UserNotFoundException 
   */
  public void logonSuccessful(String userId) throws UserNotFoundException;
	
  /**
   * Event fired for user who have logged off successfully.
   * 
   * @param userId
   * @throws UserNotFoundException
   */
  public void logoffSuccessful(String userId) throws UserNotFoundException;
	
  /**
   * Event fired when a user session has timed out.
   * 
   * @param userId
   * @throws UserNotFoundException
   */
  public void timeout(String userId) throws UserNotFoundException;
}
