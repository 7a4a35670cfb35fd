/*
 * Builds the depot module's table of subscribable events, keyed by object type string.
 * getSubscribableEvents is the only method and holds no state: each call allocates a new map and
 * three new lists, so callers may change what they receive without affecting later calls. Each
 * entry pairs an event class with a category string and three boolean flags whose meaning lies in
 * SubscribableEvent. The folder and depot lists carry the same twenty-four event classes with only
 * the first flag set, while the file list carries nineteen with a different flag pattern.
 */
package com.ralnoro.svcs.content.depot.impl;

import com.ralnoro.svcs.content.depot.server.event.DepotContainerEvent;
import com.ralnoro.svcs.content.depot.server.event.DepotFileEvent;
import com.ralnoro.svcs.job.client.event.JobExecuteEvent;
import com.ralnoro.svcs.messaging.subscription.client.SubscribableEvent;
import com.ralnoro.svcs.messaging.subscription.server.SubscribableEventRegistrar;
import com.ralnoro.svcs.security.acl.server.event.AclEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the depot module event registrations
 */
public class DepotEventRegistrar implements SubscribableEventRegistrar {

    /**
     * Constructor.
     */
    public DepotEventRegistrar() {
        // The class holds no fields, so construction has nothing to set up.
        super();
    }
    
    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("rawtypes")
	public Map<String, List<SubscribableEvent>> getSubscribableEvents() {
        // HashMap gives no iteration order, so the three type keys come back in no fixed sequence;
        // callers should look lists up by key rather than by position.
        final Map<String, List<SubscribableEvent>> map = new HashMap<String, List<SubscribableEvent>>();

        // Category string passed with every container event; it is equal to the key under which
        // the folder list is stored.
        final String dct = "sas:folder";
        // Category string passed with the file events and also with the two job start events; it
        // is equal to the key of the file list.
        final String dft = "sas:file";

        // Folder subscriptions: every entry has the first flag true and the other two false,
        // covering the four container events, all fourteen file post-events including create,
        // upload and download, the four ACL events and two job start events.
        final List<SubscribableEvent> dcses = new ArrayList<SubscribableEvent>();
        dcses.add(new SubscribableEvent(DepotContainerEvent.DepotContainerCreatePostEvent.class,        dct, true,  false, false));
        dcses.add(new SubscribableEvent(DepotContainerEvent.DepotContainerUpdatePostEvent.class,        dct, true,  false, false));
        dcses.add(new SubscribableEvent(DepotContainerEvent.DepotContainerLogicalDeletePostEvent.class, dct, true,  false, false));
        dcses.add(new SubscribableEvent(DepotContainerEvent.DepotContainerRenamePostEvent.class,        dct, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileCreatePostEvent.class,                  dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileUpdatePostEvent.class,                  dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileLogicalDeletePostEvent.class,           dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileRenamePostEvent.class,                  dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileEnableVersioningPostEvent.class,        dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileDisableVersioningPostEvent.class,       dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileCheckoutPostEvent.class,                dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileCheckinPostEvent.class,                 dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileUndoCheckoutPostEvent.class,            dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileLockPostEvent.class,                    dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileUnlockPostEvent.class,                  dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileSignPostEvent.class,                    dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileUploadPostEvent.class,                  dft, true,  false, false));
        dcses.add(new SubscribableEvent(DepotFileEvent.DepotFileDownloadPostEvent.class,                dft, true,  false, false));
        // ACL events take the literal category "general" rather than the container or file
        // category, and they do so in all three lists.
        dcses.add(new SubscribableEvent(AclEvent.AclUpdatePostEvent.class,                              "general", true,  false, false));
        dcses.add(new SubscribableEvent(AclEvent.AclOwnerUpdatePostEvent.class,                         "general", true,  false, false));
        dcses.add(new SubscribableEvent(AclEvent.DefaultAclUpdatePostEvent.class,                       "general", true,  false, false));
        dcses.add(new SubscribableEvent(AclEvent.DefaultAclOwnerUpdatePostEvent.class,                  "general", true,  false, false));
        // Job start events are filed under the file category, here and in the other two lists.
        dcses.add(new SubscribableEvent(JobExecuteEvent.JobExecuteStartEvent.class,                   dft, true,  false, false));
        dcses.add(new SubscribableEvent(JobExecuteEvent.JobScheduledExecuteStartEvent.class,          dft, true,  false, false));
        // The key is a literal equal to dct; changing one without the other would separate the key
        // from the category its container entries carry.
        map.put("sas:folder", dcses);

        // File subscriptions flip the flags, with most entries having the first flag false and the
        // second true. There is no create event and no container event, so this list has nineteen
        // entries against twenty-four in the folder and depot lists.
        final List<SubscribableEvent> dfses = new ArrayList<SubscribableEvent>();
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileUpdatePostEvent.class,            dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileLogicalDeletePostEvent.class,     dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileRenamePostEvent.class,            dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileEnableVersioningPostEvent.class,  dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileDisableVersioningPostEvent.class, dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileCheckoutPostEvent.class,          dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileUndoCheckoutPostEvent.class,      dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileCheckinPostEvent.class,           dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileLockPostEvent.class,              dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileUnlockPostEvent.class,            dft, false, true, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileSignPostEvent.class,              dft, false, true, false));
        // Upload and download are the only entries in any of the three lists with all three flags
        // false; unlike the rest of the file list, they do not set the second flag.
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileUploadPostEvent.class,            dft, false, false, false));
        dfses.add(new SubscribableEvent(DepotFileEvent.DepotFileDownloadPostEvent.class,          dft, false, false, false));
        dfses.add(new SubscribableEvent(AclEvent.AclUpdatePostEvent.class,                        "general", false, true, false));
        dfses.add(new SubscribableEvent(AclEvent.AclOwnerUpdatePostEvent.class,                   "general", false, true, false));
        dfses.add(new SubscribableEvent(AclEvent.DefaultAclUpdatePostEvent.class,                 "general", false, true, false));
        dfses.add(new SubscribableEvent(AclEvent.DefaultAclOwnerUpdatePostEvent.class,            "general", false, true, false));
        dfses.add(new SubscribableEvent(JobExecuteEvent.JobExecuteStartEvent.class,             dft, false, true, false));
        dfses.add(new SubscribableEvent(JobExecuteEvent.JobScheduledExecuteStartEvent.class,    dft, false, true, false));
        // Keyed by a literal equal to dft, the file category string.
        map.put("sas:file", dfses);

        // Depot subscriptions repeat the folder list's twenty-four event classes with the same
        // categories and flags; only the relative order of the checkout, undo-checkout and checkin
        // entries differs. Neither list is built from the other, so a change to one must be copied
        // into the other by hand.
        final List<SubscribableEvent> dses = new ArrayList<SubscribableEvent>();
        dses.add(new SubscribableEvent(DepotContainerEvent.DepotContainerCreatePostEvent.class,        dct, true,  false, false));
        dses.add(new SubscribableEvent(DepotContainerEvent.DepotContainerUpdatePostEvent.class,        dct, true,  false, false));
        dses.add(new SubscribableEvent(DepotContainerEvent.DepotContainerLogicalDeletePostEvent.class, dct, true,  false, false));
        dses.add(new SubscribableEvent(DepotContainerEvent.DepotContainerRenamePostEvent.class,        dct, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileCreatePostEvent.class,                  dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileUpdatePostEvent.class,                  dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileLogicalDeletePostEvent.class,           dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileRenamePostEvent.class,                  dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileEnableVersioningPostEvent.class,        dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileDisableVersioningPostEvent.class,       dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileCheckoutPostEvent.class,                dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileUndoCheckoutPostEvent.class,            dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileCheckinPostEvent.class,                 dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileLockPostEvent.class,                    dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileUnlockPostEvent.class,                  dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileSignPostEvent.class,                    dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileUploadPostEvent.class,                   dft, true,  false, false));
        dses.add(new SubscribableEvent(DepotFileEvent.DepotFileDownloadPostEvent.class,                 dft, true,  false, false));
        dses.add(new SubscribableEvent(AclEvent.AclUpdatePostEvent.class,                              "general",true,  false, false));
        dses.add(new SubscribableEvent(AclEvent.AclOwnerUpdatePostEvent.class,                         "general", true,  false, false));
        dses.add(new SubscribableEvent(AclEvent.DefaultAclUpdatePostEvent.class,                       "general", true,  false, false));
        dses.add(new SubscribableEvent(AclEvent.DefaultAclOwnerUpdatePostEvent.class,                  "general", true,  false, false));
        dses.add(new SubscribableEvent(JobExecuteEvent.JobExecuteStartEvent.class,                     dft, true,  false, false));
        dses.add(new SubscribableEvent(JobExecuteEvent.JobScheduledExecuteStartEvent.class,            dft, true,  false, false));
        // Unlike the other two keys, "sas:depot" has no matching local category string; entries in
        // this list still carry the folder, file or "general" categories.
        map.put("sas:depot", dses);
        // The map always holds exactly these three keys, each mapped to a non-empty list.
        return map;
    }
}
