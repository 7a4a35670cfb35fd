package com.ralnoro.svcs.template.client;

/** The notification letterheads, kept as {@link NotificationContentServiceImpl} keeps them. */
public class NotificationLetterheadServiceImpl extends NotificationContentServiceImpl<NotificationLetterhead>
		implements NotificationLetterheadService {

	public NotificationLetterheadServiceImpl() {
		// Every item this service creates is stamped with the letterhead type and its name.
		super(NotificationLetterhead.OBJECT_TYPE, NotificationLetterhead.OBJECT_TYPE_NAME);
	}
}
