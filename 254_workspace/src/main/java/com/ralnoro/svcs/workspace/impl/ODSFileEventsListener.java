/*
 * Receives ODS file events from an IOM workspace through a CORBA callback and queues the requested
 * ones in an observable, which getODSFileEvents reads back. setEventTypes records the chosen types
 * both in a set and in a bitmap. Each callback checks its own bit before building an event through
 * WorkspaceEventFactory. The handler is registered on the workspace's ODS object while the
 * selection holds any known event type, and unregistered otherwise; a handle of -1 means not
 * registered. destroy unregisters, destroys the observable and releases the ODS object, leaving
 * nothing further to use.
 */
package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SAS.IODS;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Helper;
import com.ralnoro.iom.SASEvents.IODSFileEvents_1_1POATie;
import com.ralnoro.iom.orb.EventUtil;
import com.ralnoro.svcs.workspace.client.ODSFileEventEnums;
import com.ralnoro.svcs.workspace.client.types.ODSFileEventEnum;
import com.ralnoro.svcs.workspace.client.types.ODSFileWorkspaceEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ODSFileEventsListener implements ODSFileEventsListenerInterface
{
  /*
   * Holds the ODS file event types being listened to.
   */
  private final Set<ODSFileEventEnum> _eventTypes =  new HashSet<ODSFileEventEnum>(ODSFileEventEnums.getODSFileEventTypes().size());

  /*
   * Keeps track of the ODS file events being listened to. This bitmap's bits are set for each
   * event type. This will "simplify" checks on events. In theory, checking against one int value
   * is "more" efficient than checking against a set of events.
   */
  private int _eventTypesBitMap;

  /*
   * These values determine how ODSFileEvents are set in the _eventTypesBitMap.
   */
  private static final int EVENT_ANCHOR_ELEMENT    = 1;
  private static final int EVENT_COMPLETE          = 2;
  private static final int EVENT_DIRECTORY_BEGIN   = 4;
  private static final int EVENT_DIRECTORY_END     = 8;
  private static final int EVENT_FILE_CLOSE        = 16;
  private static final int EVENT_FILE_OPEN         = 32;
  private static final int EVENT_OUTPUT_ELEMENT    = 64;

  /*
   * Responsible for notifying interested parties of the ODSFileEvents.
   */
  protected ODSFileEventsObservable _observable;

  /**
   * The workspace's ODS object. Event handlers are advised on it, and it is released in destroy.
   */
  protected IODS _ods;

  /*
   * ID used to identify the event handler for ODS file events sent by the IOM server.
   */
  protected int _odsFileEventsListenerHandle = -1;

  /**
   * Creates the listener with the given observable.
   */
  ODSFileEventsListener(IWorkspace iWorkspace, ODSFileEventsObservable observable)
  {
    // Only the workspace is checked; the observable is taken as given.
    if (null == iWorkspace)
    {
      throw new IllegalArgumentException("An IWorkspace must be specified.");
    }

    _observable = observable;

    // The ODS object is fetched once here. Listening starts only later, when event types are set
    // or setListeningForEvents(true) is called.
    _ods = iWorkspace.ODS();
  }

  public ODSFileEventsListener(IWorkspace iWorkspace)
  {
    this(iWorkspace, new ODSFileEventsObservable());
  }

  public ODSFileEventsListener(IWorkspace iWorkspace, int maxNumEvents)
  {
    // maxNumEvents is passed straight to the observable.
    this(iWorkspace, new ODSFileEventsObservable(maxNumEvents));
  }

  public Set<ODSFileEventEnum> getEventTypes()
  {
    return new HashSet<ODSFileEventEnum>(_eventTypes);
  }

  public void setEventTypes(Set<ODSFileEventEnum> eventTypes)
  {
    // Always clears first, so the given set replaces the current selection rather than adding to
    // it.
    setEventTypes2(eventTypes, true);
  }

  /*
   * Adds the given event types, optionally clearing the current ones first, and starts or stops
   * listening accordingly.
   */
  private void setEventTypes2(Set<ODSFileEventEnum> eventTypes, boolean isClear)
  {
    // With isClear false, the new types would be added to the old ones and their bits ORed in. No
    // bit is ever cleared singly, so dropping one type takes a clearing call.
    if (isClear)
    {
      _eventTypes.clear();
      _eventTypesBitMap = 0;
    }

    // eventTypes must be non-null, since both addAll and the iterator below use it.
    _eventTypes.addAll(eventTypes);

    Iterator<ODSFileEventEnum> iterator;
    ODSFileEventEnum odsFileEventEnum;

    iterator = eventTypes.iterator();

    while (iterator.hasNext())
    {
      odsFileEventEnum = iterator.next();

      // Each type ORs in its own power-of-two bit. For example, {COMPLETE, FILE_OPEN} gives 2 | 32
      // = 34.
      switch (odsFileEventEnum)
      {
        case ANCHOR_ELEMENT:
          _eventTypesBitMap |= EVENT_ANCHOR_ELEMENT;
          break;
        case COMPLETE:
          _eventTypesBitMap |= EVENT_COMPLETE;
          break;
        case DIRECTORY_BEGIN:
          _eventTypesBitMap |= EVENT_DIRECTORY_BEGIN;
          break;
        case DIRECTORY_END:
          _eventTypesBitMap |= EVENT_DIRECTORY_END;
          break;
        case FILE_CLOSE:
          _eventTypesBitMap |= EVENT_FILE_CLOSE;
          break;
        case FILE_OPEN:
          _eventTypesBitMap |= EVENT_FILE_OPEN;
          break;
        case OUTPUT_ELEMENT:
          _eventTypesBitMap |= EVENT_OUTPUT_ELEMENT;
          break;
      }
    }

    // Registration follows the selection. Any known type present advises the handler, while an
    // empty selection unregisters it; setEventTypes of an empty set therefore stops all callbacks.
    if (isListeningForAnyEvent(ODSFileEventEnums.getODSFileEventTypes()))
    {
      addListener();
    }
    else
    {
      removeListener();
    }
  }

  /**
   * Toggles registration without touching the selected types. With nothing selected, callbacks
   * still arrive but every bit check fails, so nothing is queued.
   */
  public void setListeningForEvents(boolean isListeningForEvents)
  {
    if (isListeningForEvents)
    {
      addListener();
    }
    else
    {
      removeListener();
    }
  }

  public boolean isListeningForEvents()
  {
    return _odsFileEventsListenerHandle != -1;
  }

  public void destroy()
  {
    // Unregisters first, while _ods is still held, because unadvise needs it. A second destroy
    // finds the handle at -1 and both fields null, so it does nothing.
    removeListener();

    if (null != _observable)
    {
      _observable.destroy();

      _observable = null;
    }

    if (null != _ods)
    {
      _ods._release();
      _ods = null;
    }
  }

  private int addListener()
  {
    // Idempotent: when already registered, the existing handle is returned and no second handler
    // is advised.
    if (-1 == _odsFileEventsListenerHandle)
    {
      // Advises a tie that wraps this object as the servant for the IODSFileEvents_1_1 interface
      // id. The returned handle is what unadvise later needs.
      _odsFileEventsListenerHandle = EventUtil.advise(_ods,
                                                      IODSFileEvents_1_1Helper.id(),
                                                      new IODSFileEvents_1_1POATie(this));
    }

    return _odsFileEventsListenerHandle;
  }

  private void removeListener()
  {
    if (-1 != _odsFileEventsListenerHandle)
    {
      EventUtil.unadvise(_ods,
                         IODSFileEvents_1_1Helper.id(),
                         _odsFileEventsListenerHandle);

      // Reset so that isListeningForEvents reports false and a later addListener registers again.
      _odsFileEventsListenerHandle = -1;
    }
  }

  /*
   * CORBA events follow.
   */

  public void ODSComplete()
  {
    // Each callback below is invoked by the server. It queues an event only when its bit is set in
    // _eventTypesBitMap, and otherwise drops the call.
    if (0 != (_eventTypesBitMap & EVENT_COMPLETE))
    {
      _observable.addEvent(WorkspaceEventFactory.newODSCompleteEvent());
    }
  }

  public void FileOpen(String fileRef,
                       String type,
                       short storageType,
                       String path)
  {
    if (0 != (_eventTypesBitMap & EVENT_FILE_OPEN))
    {
      // Open and close carry the same fields, so both use one factory method and differ only in
      // the enum passed.
      _observable.addEvent(WorkspaceEventFactory.newFileODSFileEvent(ODSFileEventEnum.FILE_OPEN,
                                                                            fileRef,
                                                                            type,
                                                                            storageType,
                                                                            path));
    }
  }

  public void FileClose(String fileRef,
                        String type,
                        short storageType,
                        String path)
  {
    if (0 != (_eventTypesBitMap & EVENT_FILE_CLOSE))
    {
      _observable.addEvent(WorkspaceEventFactory.newFileODSFileEvent(ODSFileEventEnum.FILE_CLOSE,
                                                                            fileRef,
                                                                            type,
                                                                            storageType,
                                                                            path));
    }
  }

  public void DirectoryBegin(int contentID,
                             int parentContentID,
                             String path,
                             String templateName)
  {
    if (0 != (_eventTypesBitMap & EVENT_DIRECTORY_BEGIN))
    {
      _observable.addEvent(WorkspaceEventFactory.newDirectoryBeginODSEvent(contentID,
                                                                                  parentContentID,
                                                                                  path,
                                                                                  templateName));
    }
  }

  public void DirectoryEnd(int contentID)
  {
    if (0 != (_eventTypesBitMap & EVENT_DIRECTORY_END))
    {
      _observable.addEvent(WorkspaceEventFactory.newDirectoryEndODSEvent(contentID));
    }
  }

  public void OutputElement(int contentID,
                            String path,
                            String templateName,
                            short storageType,
                            String ref)
  {
    if (0 != (_eventTypesBitMap & EVENT_OUTPUT_ELEMENT))
    {
      _observable.addEvent(WorkspaceEventFactory.newOutputElementODSEvent(contentID,
                                                                                path,
                                                                                templateName,
                                                                                storageType,
                                                                                ref));
    }
  }

  public void AnchorElement(String fileRef,
                            String type,
                            int contentID,
                            String path,
                            String anchorName)
  {
    if (0 != (_eventTypesBitMap & EVENT_ANCHOR_ELEMENT))
    {
      _observable.addEvent(WorkspaceEventFactory.newAnchorODSEvent(fileRef,
                                                                          type,
                                                                          contentID,
                                                                          path,
                                                                          anchorName));
    }
  }

  public List<ODSFileWorkspaceEvent> getODSFileEvents(boolean shouldClear)
  {
    // Returns a copy of the observable's events. shouldClear is passed through, so the observable
    // decides whether they are removed.
    return new ArrayList<ODSFileWorkspaceEvent>(_observable.getEvents(shouldClear));
  }

  private boolean isListeningForAnyEvent(Set<ODSFileEventEnum> eventSet)
  {
    // True when at least one member of eventSet is selected; a null or empty set gives false.
    // setEventTypes2 passes all known types, so this asks whether anything is selected at all.
    boolean isListening = false;

    if (null != eventSet)
    {
      Iterator<ODSFileEventEnum> iterator = eventSet.iterator();
      ODSFileEventEnum eventEnum;

      while (iterator.hasNext())
      {
        eventEnum = iterator.next();

        if (_eventTypes.contains(eventEnum))
        {
          isListening = true;
          break;
        }
      }
    }

    return isListening;
  }
}
