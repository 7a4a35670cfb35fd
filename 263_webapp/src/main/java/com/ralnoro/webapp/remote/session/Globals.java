/*
 * Holds the event type name shared by the root-session event sender and listener code.
 */
package com.ralnoro.webapp.remote.session;

/*package*/class Globals {
    public static final String ROOT_SESSION_EVENT = "sas.http.root.session.event";

}
