/*
 * Declares what a file dependency supplies: descriptive text, a generated file event definition,
 * its event list item, and display calls.
 */
package com.ralnoro.scheduler.api.servers;

import com.ralnoro.scheduler.api.oma.EventListItem;

public interface FileDependencyInterface {
 public String getDescription();
 public String getDisplayString();
 public String generateFileEventDefinition();
 public int getReturnValue();
 public EventListItem getFileEvent();
 public void makeVisible();
 public void show();
}
