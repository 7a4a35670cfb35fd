/*
 * Deletes every stored signature of an object through SignatureService.deleteAllSignatures when a
 * delete, enable-versioning or disable-versioning event arrives for it. Events whose source is not
 * an Identifiable, and events of any other type, are ignored.
 */
package com.ralnoro.svcs.security.signature.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.event.server.stereotype.DisableVersioningEvent;
import com.ralnoro.svcs.event.server.stereotype.EnableVersioningEvent;
import com.ralnoro.svcs.security.signature.client.SignatureService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Removes all signatures of an identifiable when it is deleted or when versioning
 * is enabled or disabled for it.
 *
 */
public class SignatureRemovalEventListener implements EventListener {

    private static final Log log = LogFactory.getLog(SignatureRemovalEventListener.class.getName());

    private SignatureService signatureService;

    @Required
    public void setSignatureService(SignatureService signatureService) {
        this.signatureService = signatureService;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.event.server.EventListener#onEvent(com.ralnoro.svcs.event.server.Event)
     */
    public void onEvent(Event<?> event) {
        // Tests the source's runtime class, so any implementation or subclass of Identifiable
        // qualifies; the casts below rely on this check.
        if (Identifiable.class.isAssignableFrom(event.getSource().getClass())) {
            // Subtypes of each event class match too. The first matching branch wins, and all
            // three branches perform the same deletion.
            if (DeleteEvent.class.isAssignableFrom(event.getClass())) {
                // The guard skips building the log string when debug logging is off.
                if (log.isDebugEnabled()) {
                    log.debug("Handling identifiable delete event, removing all signatures for " + event.getSource());
                }
                signatureService.deleteAllSignatures((Identifiable)event.getSource());
            } else if (EnableVersioningEvent.class.isAssignableFrom(event.getClass())) {
                if (log.isDebugEnabled()) {
                    log.debug("Handling identifiable enable versioning event, removing all signatures for " + event.getSource());
                }
                signatureService.deleteAllSignatures((Identifiable)event.getSource());
            } else if (DisableVersioningEvent.class.isAssignableFrom(event.getClass())) {
                if (log.isDebugEnabled()) {
                    log.debug("Handling identifiable disable versioning event, removing all signatures for " + event.getSource());
                }
                signatureService.deleteAllSignatures((Identifiable)event.getSource());
            }
        }
    }

}
