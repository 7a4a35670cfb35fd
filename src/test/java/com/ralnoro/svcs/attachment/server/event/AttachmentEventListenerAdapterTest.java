/*
 * Subclasses AttachmentEventListenerAdapter so that its two post callbacks record their calls.
 * onEvent is fed a post-add event and then a post-remove event, both around one Attachment. The
 * log must show each event reached its own callback, in order, with a non-null source. Only these
 * two callbacks are overridden, so any other callback onEvent might reach keeps the adapter's
 * behaviour and leaves no entry.
 */
package com.ralnoro.svcs.attachment.server.event;

import static org.junit.Assert.assertEquals;

import com.ralnoro.svcs.attachment.client.Attachment;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentAddEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentPostAddEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentPostRemoveEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentRemoveEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AttachmentEventListenerAdapterTest {

    /** The post-add and post-remove events reach their own callbacks with the attachment. */
    @Test
    public void postEventsReachThePostCallbacks() {
        final List<String> calls = new ArrayList<String>();
        AttachmentEventListenerAdapter listener = new AttachmentEventListenerAdapter() {
            public void onAttachmentPostAdd(AttachmentAddEvent ate) {
                calls.add("postAdd " + (ate.getSource() != null));
            }

            public void onAttachmentPostRemove(AttachmentRemoveEvent ate) {
                calls.add("postRemove " + (ate.getSource() != null));
            }
        };
        Attachment attachment = new Attachment();
        // The first and third constructor arguments are null, so "true" in the log rests on
        // getSource being set all the same.
        listener.onEvent(new AttachmentPostAddEvent(null, attachment, null));
        listener.onEvent(new AttachmentPostRemoveEvent(null, attachment, null));
        assertEquals(Arrays.asList("postAdd true", "postRemove true"), calls);
    }
}
