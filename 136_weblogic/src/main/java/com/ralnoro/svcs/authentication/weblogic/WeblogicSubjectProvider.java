package com.ralnoro.svcs.authentication.weblogic;

import com.ralnoro.svcs.authentication.client.SubjectProviderInterface;

import javax.security.auth.Subject;

import weblogic.security.Security;

/**
 * SubjectProviderInterface implementation for Weblogic
 */
public class WeblogicSubjectProvider implements SubjectProviderInterface
{
        /**
         * retrieve the subject of the current thread from the Weblogic security layer.
         * @see com.ralnoro.svcs.authentication.client.SubjectProviderInterface#getSubject()
         */
        public Subject getSubject()
        {
                // Returns whatever subject the Weblogic security layer associates with the calling
                // thread, so the result depends on which thread calls it.
                return Security.getCurrentSubject();
        }

}
