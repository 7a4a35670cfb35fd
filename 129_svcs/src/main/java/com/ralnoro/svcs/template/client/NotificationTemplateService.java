/*
 * Binds the generic notification content service to NotificationTemplate, adding no operations.
 */
package com.ralnoro.svcs.template.client;

public interface NotificationTemplateService 
	extends NotificationContentService<NotificationTemplate> {

}
