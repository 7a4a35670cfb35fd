package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;

/**
 * Creates authenticated user contexts from JAAS subjects. The serializable principals and
 * credentials of a subject are copied into a <code>SubjectMatter</code>, which is then passed
 * to the user service to create the new user context.
 *
 * @see UserContextInterface
 * @see SubjectMatter
 *
 */
public class SubjectAuthenticator {
 /**
  * Prevents instantiation; this class only has static methods.
  */
 private SubjectAuthenticator() {}

 /** 
  * Creates a new authenticated user context for the specified subject using the specified user service.
  * Only the serializable principals and credentials of the subject are used.
  *
  * @param userService The user services instance to use for authentication and access to the local context using the specified subject.
  * @param subject The JAAS subject to be authenticated.
  * @return The new user context, or null if the contents of the subject could not be copied.
  * @exception ServiceException Thrown when operations cannot complete successfully due to service violations, causes related to service failure, etc. An exception is thrown if the method is unable to authenticate the subject.  
  * @exception UserInitializationException Thrown when the services from the returned user context are unable to set up the initialization process to get access to a registry. 
  * @exception RemoteException  Thrown when a remote call fails.
  */
 public static UserContextInterface newAuthenticatedUser(UserServiceInterface userService, Subject subject)
  throws ServiceException, UserInitializationException, RemoteException
 {
  // A null options map is passed, so the context gets default options.
  return (newAuthenticatedUser(userService, subject, null));
 }
 
 /** 
  * Creates a new authenticated user context for the specified subject using the specified user service.
  * Only the serializable principals and credentials of the subject are used.
  *
  * @param userService The user service instance to use for authentication and access to the local context using the specified subject.
  * @param subject The JAAS subject to be authenticated.
  * @param advancedOptions A Map instance containing advanced options for the new user context instance. These options must be
  * expressed in <code>UserContextOptionTypeConstants</code>. This parameter may be null.
  * @return The new user context, or null if the contents of the subject could not be copied.
  * @exception ServiceException Thrown when operations cannot complete successfully due to service violations, causes related to service failure, etc. An exception is thrown if the method is unable to authenticate the subject.  
  * @exception UserInitializationException Thrown when the services from the returned user context are unable to set up the initialization process to get access to a registry. 
  * @exception RemoteException  Thrown when a remote call fails.
  */
 public static UserContextInterface newAuthenticatedUser(UserServiceInterface userService, 
                                                         Subject subject,
                                                         Map advancedOptions) 
  throws ServiceException, 
         UserInitializationException, 
         RemoteException {
  // Lists are not deduplicated, and entries are added in the subject's iteration order.
  SubjectMatter newSubject = new SubjectMatter();

  try {
   // Copy Subject's identification information into a serializable SubjectMatter

   Set principals = subject.getPrincipals();
   Iterator it = principals.iterator();

   while (it.hasNext()) {
    try {
     Object nextPrincipal = it.next();
     // Non-serializable principals are skipped because the SubjectMatter is sent to the user
     // service, possibly remotely.
     if (nextPrincipal instanceof Serializable) {
      newSubject.addPrincipal(nextPrincipal);
     }
    } catch (ClassCastException ccex) {
    }
   }

   // The private credential set of a JAAS Subject may enforce permission checks; a
   // SecurityException there ends up in the outer catch and makes this method return null.
   it = subject.getPrivateCredentials().iterator();
   while (it.hasNext()) {
    try {
     Object nextCredential = it.next();
     if (nextCredential instanceof Serializable) {
      newSubject.addPrivateCredential(nextCredential);
     }
    } catch (ClassCastException ccex) {}
   }

   it = subject.getPublicCredentials().iterator();
   while (it.hasNext()) {
    try {
     Object nextCredential = it.next();
     if (nextCredential instanceof Serializable) {
      newSubject.addPublicCredential(nextCredential);
     }
    } catch (ClassCastException ccex) {}
   }
  } catch (Exception ex) {
   // ServiceException is passed on; any other failure, including a null subject, is printed and
   // reported as a null result instead of an exception.
   if (ex instanceof ServiceException) {
    throw (ServiceException) ex;
   }
   ex.printStackTrace(System.out);
   return null;
  }

  // Called only after all three sets copied; the options map goes through unchanged and may be
  // null.
  return userService.newRemoteUser(newSubject, advancedOptions);
 }
}
