/*
 * Holds the new TransformationActivity that the process wizard edits, together with the Event that
 * will trigger it and the store it was made in. The constructor creates the activity with the
 * "PROCESS" role, and persist later links it to the event and saves it.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

/**
 * A simple container of a Process metadata object.
 *
 */
public final class ProcessWizardData
{
   private TransformationActivity            _process;
   private final Event                       _event;
   private final MdObjectStore               _mdObjectStore;

   public ProcessWizardData(String prev, MdObjectStore mdObjectStore, Event event)
      throws MdException
   {
      try
      {
         _mdObjectStore = mdObjectStore;
         _event = event;
         // prev.substring(9) drops the first nine characters of prev, so a prev shorter than nine
         // characters makes this throw StringIndexOutOfBoundsException.
         _process = (TransformationActivity)Workspace.getMdFactory().
            createComplexMetadataObject
            (mdObjectStore, null,
             "", 
             "TransformationActivity", prev.substring(9), null);
         _process.setDesc("");
         _process.setTransformRole("PROCESS");
      }
      catch (RemoteException re)
      {
         throw new MdException(re);
      }
   }

   /**
    * Get the process.
    */
   public TransformationActivity getProcess()
   {
      return (_process);
   }

   /**
    * Persist the new Process objects and associate them with the Event.
    */
   public void persist()
   {
      try
      {
         Event event = _event;
         // The event is fetched again through the wizard's store, so the activity refers to that
         // store's instance of the event.
         if (_mdObjectStore != null)
            event = (Event)_mdObjectStore.getObject(event.getFQID());
         _process.getTriggeringEvents().add(event);
         _process.updateMetadataAll();
         if (_mdObjectStore != null)
         {
            // Only when the owning store is itself an MdObjectStore is the activity fetched again
            // from it and that store updated as well.
            MdStore rootStore = _mdObjectStore.getOwningStore();
            if (rootStore instanceof MdObjectStore)
            {
               _process = (TransformationActivity)rootStore.getObject(_process.getFQID());
               rootStore.updatedMetadataAll();
            }
         }
      }
      catch (MdException e)
      {
         // Failures are shown to the user and not rethrown, so a caller cannot tell that persist
         // failed.
         MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
      }
      catch (RemoteException e)
      {
         MessageUtil.displayRemoteExceptionMessage(e);
      }
   }
}
