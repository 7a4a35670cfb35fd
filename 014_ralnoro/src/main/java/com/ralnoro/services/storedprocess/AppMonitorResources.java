package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.SASScope;

/**
 * Localized header and event strings for the application monitor, loaded
 * once when the class is initialized.
 */
@SASScope
class AppMonitorResources
{
   /**
    * All of these are looked up once at class initialization, so a resource change takes effect
    * only after a reload.
    */
   static final String HDR_REQUEST = RB.getStringResource("AM.hdr.reqst.txt"); //$NON-NLS-1$
   static final String HDR_EVENT = RB.getStringResource("AM.hdr.event.txt"); //$NON-NLS-1$
   static final String HDR_OBJECT = RB.getStringResource("AM.hdr.obj.txt"); //$NON-NLS-1$
   static final String HDR_DESCRIPTION = RB.getStringResource("AM.hdr.desc.txt"); //$NON-NLS-1$

   /**
    * Event names shown by the application monitor for session and stored process life-cycle
    * events.
    */
   static final String EVENT_SESSION_ADDED = RB.getStringResource("AM.ev.sessnAdded.txt"); //$NON-NLS-1$
   static final String EVENT_SESSION_REMOVED = RB.getStringResource("AM.ev.sessnRemvd.txt"); //$NON-NLS-1$
   static final String EVENT_SP_STARTED = RB.getStringResource("AM.ev.spStrtd.txt"); //$NON-NLS-1$
   static final String EVENT_SP_ENDED = RB.getStringResource("AM.ev.spEnded.txt"); //$NON-NLS-1$
   static final String EVENT_SP_SERVER_EXCP = RB.getStringResource("AM.ev.srvrExcp.txt"); //$NON-NLS-1$
   static final String EVENT_SP_PP_EXCP = RB.getStringResource("AM.ev.ppExcp.txt"); //$NON-NLS-1$
}
