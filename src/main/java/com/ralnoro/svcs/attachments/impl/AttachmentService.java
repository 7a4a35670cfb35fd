package com.ralnoro.svcs.attachments.impl;

import com.ralnoro.svcs.attachments.client.Attachment;
import com.ralnoro.svcs.attachments.client.AttachmentServiceInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the attachments of objects in memory, each under the type code and id of the object it
 * belongs to (a comment's attachments under the comment type and the comment's id).
 */
public class AttachmentService implements AttachmentServiceInterface {

	/**
	 * The list is only touched inside synchronized methods of this instance, and find hands back a
	 * new list of matches, so callers never hold the stored list.
	 */
	private final List<Attachment> attachments = new ArrayList<Attachment>();

	public synchronized void create(Attachment attachment) {
		attachments.add(attachment);
	}

	public synchronized void create(List<Attachment> list) {
		attachments.addAll(list);
	}

	public synchronized List<Attachment> find(long objectType, String objectId) {
		List<Attachment> found = new ArrayList<Attachment>();
		for (Attachment a : attachments)
			if (a.getObjectType() == objectType && a.getObjectId().equals(objectId))
				found.add(a);
		return found;
	}

	public synchronized void delete(long objectType, String objectId) {
		for (Iterator<Attachment> i = attachments.iterator(); i.hasNext();) {
			Attachment a = i.next();
			if (a.getObjectType() == objectType && a.getObjectId().equals(objectId))
				i.remove();
		}
	}

	/**
	 * Each id is matched through String.valueOf, so a Long 42 removes attachments stored under
	 * "42", and a null element is matched as "null".
	 */
	public synchronized void delete(long objectType, List<Object> objectIds) {
		for (Object objectId : objectIds)
			delete(objectType, String.valueOf(objectId));
	}
}
