package com.ralnoro.svcs.template.client;

/** The notification templates, kept as {@link NotificationContentServiceImpl} keeps them. */
public class NotificationTemplateServiceImpl extends NotificationContentServiceImpl<NotificationTemplate>
		implements NotificationTemplateService {

	public NotificationTemplateServiceImpl() {
		// Every item this service creates is stamped with the template type and its name.
		super(NotificationTemplate.OBJECT_TYPE, NotificationTemplate.OBJECT_TYPE_NAME);
	}
}
