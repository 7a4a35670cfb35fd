/*
 * Observable of ODS file workspace events; both constructors defer entirely to
 * AbstractWorkspaceEventsObservable.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.svcs.workspace.client.types.ODSFileWorkspaceEvent;

public class ODSFileEventsObservable extends AbstractWorkspaceEventsObservable<ODSFileWorkspaceEvent>
{
  public ODSFileEventsObservable()
  {
    super();
  }

  public ODSFileEventsObservable(int maxNumEvents)
  {
    super(maxNumEvents);
  }
}
