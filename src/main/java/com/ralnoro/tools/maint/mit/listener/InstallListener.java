package com.ralnoro.tools.maint.mit.listener;

/**
 * Marks an object that hears the maintenance controller's notifications. The controller decides
 * per listener whether it hears an event (MITController.shouldFireNotificationForListener).
 */
public interface InstallListener {
}
