/*
 * Holds the table-header and event label strings for the application monitor. Each value is set
 * once, when the class initializes, from RB.getStringResource with its key.
 */
package com.ralnoro.services.storedprocess;

/**
 * Localized app monitor message strings.
 *
 */
class AppMonitorResources
{
    // -------------------------------------------
    // Application Monitor String Resource Objects
    // -------------------------------------------
    static final String HDR_REQUEST         = RB.getStringResource( "AM.hdr.reqst.txt" );
    static final String HDR_EVENT           = RB.getStringResource( "AM.hdr.event.txt" );
    static final String HDR_OBJECT          = RB.getStringResource( "AM.hdr.obj.txt"   );
    static final String HDR_DESCRIPTION     = RB.getStringResource( "AM.hdr.desc.txt"  );

    /**
     * These labels name session and stored-process events, and the last two are for exceptions.
     */
    static final String EVENT_SESSION_ADDED     = RB.getStringResource( "AM.ev.sessnAdded.txt" );
    static final String EVENT_SESSION_REMOVED   = RB.getStringResource( "AM.ev.sessnRemvd.txt" );
    static final String EVENT_SP_STARTED        = RB.getStringResource( "AM.ev.spStrtd.txt"    );
    static final String EVENT_SP_ENDED          = RB.getStringResource( "AM.ev.spEnded.txt"    );
    static final String EVENT_SP_SERVER_EXCP    = RB.getStringResource( "AM.ev.srvrExcp.txt"   );
    static final String EVENT_SP_PP_EXCP        = RB.getStringResource( "AM.ev.ppExcp.txt"     );
}
