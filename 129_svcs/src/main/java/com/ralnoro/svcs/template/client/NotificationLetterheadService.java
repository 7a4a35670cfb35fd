/*
 * Binds the generic notification content service to NotificationLetterhead, adding no operations.
 */
package com.ralnoro.svcs.template.client;

public interface NotificationLetterheadService 
	extends NotificationContentService<NotificationLetterhead> {

}
