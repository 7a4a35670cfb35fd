package com.ralnoro.svcs.authentication.client;

import java.security.AccessController;

import javax.security.auth.Subject;

/**
 * The subject provider for containers with no API of their own for it: the subject bound to the
 * calling code's access control context, as set by Subject.doAs.
 */
public class AccessControlContextSubjectProvider implements SubjectProviderInterface
{
   public Subject getSubject()
   {
      // Gives null when no subject is bound to the calling context, as happens outside any
      // Subject.doAs.
      return Subject.getSubject(AccessController.getContext());
   }
}
