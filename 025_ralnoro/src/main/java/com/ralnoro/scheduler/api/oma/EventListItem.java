/*
 * Groups a display name, a list of metadata objects and a map of named values into one item of an
 * event list. The typed lookups scan the list for the first object of a given kind, and
 * getDependencyID builds an identifier from whichever event or transformation step is present. The
 * delete methods and resetDependent act on the first step precedence or sync step found, changing
 * the remote metadata as well as the local list.
 */
package com.ralnoro.scheduler.api.oma;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.StepPrecedence;
import com.ralnoro.metadata.remote.SyncStep;
import com.ralnoro.metadata.remote.TransformationStep;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class EventListItem
{
    private ArrayList   m_alMetadataObjects; // List of metadata objects associated with this item.
    /**
     * Holds free-form values keyed by name. putProperty with an existing name replaces the old
     * value, and getProperty returns null for an unknown name.
     */
    private HashMap     m_hmProperties;
    private String      m_sDisplayName = "";

    public EventListItem()
    {
        m_sDisplayName = "";
        init();
    }
    public EventListItem(String sDisplayName)
    {
        // A null name leaves the default empty string, so toString and getDisplayName start out
        // non-null.
        if(sDisplayName!=null)
        {
            m_sDisplayName = sDisplayName;
        }
        init();
    }
    /**
     * Both constructors call this, so the list and the map exist before any other method runs.
     */
    private void init()
    {
        m_alMetadataObjects = new ArrayList(8);
        m_hmProperties      = new HashMap(16);
    }
    public String toString()
    {
        return m_sDisplayName;
    }
    public void addMetadataObject( CMetadata metadataObject )
    {
        m_alMetadataObjects.add(metadataObject);
    }
    public ArrayList getMetadataObjects()
    {
        //  User must inspect the types of the metadata objects to determine
        //  what to do with the objects.
        return m_alMetadataObjects;
    }
    public void putProperty(String sName, Object value)
    {
        m_hmProperties.put(sName,value);
    }
    public Object getProperty(String sName)
    {
        return m_hmProperties.get(sName);
    }
    public String getDisplayName()
    {
        return m_sDisplayName;
    }
    public String getDependencyID()
    {
        // Example of the precedence: when an event is present, its condition is the id even if
        // that condition is null. With only a transformation step whose first transformation has
        // FQID "X1" and a display name of "Load", the id is "LoadX1".
        String id = null;
        try
        {
            //  First look for a condition in an event.
            //  Next use the display name plus the FQID of the first job in a transformation step.
            //  Finally, fall back to using the display name.
            Event cacheEvent = getEvent();
            if(cacheEvent!=null)
            {
                id = cacheEvent.getCondition();
            }
            else
            {
                TransformationStep step = getTransformationStep();
                if(step!=null)
                {
                    // The first transformation is cast to JFJob, so a different type there raises
                    // ClassCastException, which none of the catches below handle.
                    JFJob jfjob = (JFJob)step.getTransformations().get(0);
                    String jobID = jfjob != null ? jfjob.getFQID() : "";
                    id = new StringBuffer().append(m_sDisplayName).append(jobID).toString();
                }
                else
                {
                    id = m_sDisplayName;
                }
            }
        }
        catch(ArrayIndexOutOfBoundsException ex)
        {
            // Any failed lookup falls back to the display name alone.
            id = m_sDisplayName;
        }
        catch(RemoteException ex)
        {
            id = m_sDisplayName;
        }
        catch(MdException ex)
        {
            id = m_sDisplayName;
        }
        return id;
    }
    /**
     * Unlike the constructor, this stores null as given, after which toString and getDisplayName
     * return null.
     */
    public void setDisplayName( String sDisplayName )
    {
        m_sDisplayName = sDisplayName;
    }
    //  This method searches the m_alMetadataObjects list for the first Event object found.
    public Event getEvent()
    {
        Iterator it = m_alMetadataObjects.iterator();
        Event event = null;

        // The loop stops at the first match, so later Event objects are never returned; null means
        // the list holds none.
        while(it.hasNext()&&event==null)
        {
            CMetadata obj = (CMetadata)it.next();

            if(obj instanceof Event)
            {
                event = (Event)obj;
            }
        }
        return event;
    }
    //  This method searches the m_alMetadataObjects list for the first TransformationStep object found.
    public TransformationStep getTransformationStep()
    {
        Iterator it = m_alMetadataObjects.iterator();
        TransformationStep ts = null;

        while(it.hasNext()&&ts==null)
        {
            CMetadata obj = (CMetadata)it.next();

            if(obj instanceof TransformationStep)
            {
                ts = (TransformationStep)obj;
            }
        }
        return ts;
    }
    //  This method searches the m_alMetadataObjects list for the first SyncStep object found.
    public SyncStep getSyncStep()
    {
        Iterator it = m_alMetadataObjects.iterator();
        SyncStep ss = null;

        while(it.hasNext()&&ss==null)
        {
            CMetadata obj = (CMetadata)it.next();

            if(obj instanceof SyncStep)
            {
                ss = (SyncStep)obj;
            }
        }
        return ss;
    }
    //  This method searches the m_alMetadataObjects list for the first StepPrecedence object found.
    public StepPrecedence getStepPrecedence()
    {
        Iterator it = m_alMetadataObjects.iterator();
        StepPrecedence sp = null;

        while(it.hasNext()&&sp==null)
        {
            CMetadata obj = (CMetadata)it.next();

            if(obj instanceof StepPrecedence)
            {
                sp = (StepPrecedence)obj;
            }
        }
        return sp;
    }
    public boolean resetDependent(DeployedJob newstep, DeployedFlow flow)
    {
        try {
            StepPrecedence cacheStepPrecedence = getStepPrecedence();
            // Without a step precedence, this call on null throws NullPointerException, which the
            // RuntimeException catch turns into false.
            AssociationList l = cacheStepPrecedence.getPredecessors();
            // Predecessors are cleared before the new step is looked up, so a failure in
            // getLogicalJob returns false with the list already emptied.
            l.removeAllElements();
            com.ralnoro.metadata.remote.TransformationStep step = newstep.getLogicalJob(flow.getTA());
            l.add(step);
            return true;
        } catch (MdException e) {
            return false;
        } catch (RemoteException e) {
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void deleteStepPrecedence() throws RemoteException
    {
        StepPrecedence cacheStepPrecedence = getStepPrecedence();
        if(cacheStepPrecedence!=null)
        {
            // The object leaves the local list before the remote delete, so a RemoteException from
            // delete still leaves it out of the list.
            m_alMetadataObjects.remove(cacheStepPrecedence);
            cacheStepPrecedence.delete();
        }
    }
    public void deleteSyncStep() throws RemoteException
    {
        SyncStep cacheSyncStep = getSyncStep();
        if(cacheSyncStep!=null)
        {
            // Uses the same order as for the step precedence: local removal first, then the remote
            // delete.
            m_alMetadataObjects.remove(cacheSyncStep);
            cacheSyncStep.delete();
        }
    }
    //  This method searches the m_alMetadataObjects list for the first Property object found.
    public Property getProperty()
    {
        Iterator it = m_alMetadataObjects.iterator();
        Property prop = null;
        while(it.hasNext()&&prop==null)
        {
            CMetadata obj = (CMetadata)it.next();
            if(obj instanceof Property)
            {
                prop = (Property)obj;
            }
        }
        return prop;
    }
}
