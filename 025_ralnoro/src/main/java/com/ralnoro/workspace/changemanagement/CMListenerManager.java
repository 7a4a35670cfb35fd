package com.ralnoro.workspace.changemanagement;

import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The purpose of this class is to keep track of change management listeners.  It is also
 * used to keep track of locked objects
 *
 * @see CMEventListener
 */

public class CMListenerManager
{
    /**
     * Lazily created by getInstance with no synchronization, so the single instance is only
     * guaranteed when first use happens on one thread.
     */
    private static CMListenerManager s_instance;
    private Map m_mapPrimaryObjectsCreated = new LinkedHashMap(10);
    private Map m_mapPrimaryObjectsUpdated = new LinkedHashMap(10);
    private Map m_mapPrimaryObjectsDeleted = new LinkedHashMap(10);
    private Map m_mapProjectObjectsCreated = new LinkedHashMap(10);
    private Map m_mapProjectObjectsUpdated = new LinkedHashMap(10);
    private Map m_mapProjectObjectsDeleted = new LinkedHashMap(10);
    /**
     * Holds both directions of each checkout pair, primary ID to project ID and project ID to
     * primary ID, so one lookup works from either side; only populateCheckOutMaps fills it and
     * clears it.
     */
    private Map m_mapPrimayToProjectOnCheckout = new LinkedHashMap(10);
    private List m_lListeners = new ArrayList();

    /**
     * Methods to create single instane
     */
    public static CMListenerManager getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new CMListenerManager();
        }
        return s_instance;
    }

    /**
     * Constructor for this class
     */
    private CMListenerManager()
    {
    }

    /**
     * Populate the Maps for the objects that are locked
     * @param iDoc resulting Document from the LST
     */
    public void populateCheckOutMaps(Document iDoc)
    {
        // clearAllMaps leaves the checkout pairing map alone, so it is cleared separately here;
        // the other populate methods keep it across calls.
        clearAllMaps();
        m_mapPrimayToProjectOnCheckout.clear();
        // Assumes the response root's first child holds the result lists; a document without those
        // nodes throws a NullPointerException here.
        Node newNode = iDoc.getFirstChild().getFirstChild();
        NodeList newNodeList = newNode.getChildNodes();
        int newNodeListLength = newNodeList.getLength();
        if (newNodeListLength ==0)
        {
            return;
        }
        NodeList tempNodeList = newNodeList;
        // Only the first child is examined: when it is UpdatedObjects its entries are walked, when
        // it is DeletedObjects nothing is recorded, and any other name means the children
        // themselves are walked as objects.
        if (tempNodeList.item(0).getNodeName().equals("UpdatedObjects"))
        {
            newNodeList = tempNodeList.item(0).getChildNodes();
        }
        else if (tempNodeList.item(0).getNodeName().equals("DeletedObjects"))
        {
            return;
        }
        int length = newNodeList.getLength();
        for (int i=0; i<length; i++)
        {
            String strType = newNodeList.item(i).getNodeName();
            NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();
            if (newNodeMap.getNamedItem("Id")!=null)
            {
                //New Repository Object so make a map of the this
                String strNewId = newNodeMap.getNamedItem("Id").getNodeValue();
                m_mapProjectObjectsCreated.put(strNewId, strType);
                //New Checkout Object so make another map of this info
                String strChangeState = null;
                try
                {
                    // A missing ChangeState attribute makes getNamedItem return null and throws
                    // here; the catch only logs it, so the created-object entry above is kept
                    // while the checkout pairing is skipped.
                    strChangeState = newNodeMap.getNamedItem("ChangeState").getNodeValue();
                    if (strChangeState.startsWith("Checkout"))
                    {
                        // Takes the text after the colon and one following character, so
                        // "Checkout: ABC" gives "ABC". With no colon, indexOf returns -1 and the
                        // result drops the first character.
                        String strCSId = strChangeState.substring(strChangeState.indexOf(":")+2);
                        m_mapPrimaryObjectsUpdated.put(strCSId, strType);
                        // Both keys go into one map, so a primary ID equal to some project ID
                        // would overwrite that entry.
                        m_mapPrimayToProjectOnCheckout.put(strCSId,strNewId);
                        m_mapPrimayToProjectOnCheckout.put(strNewId,strCSId);
                    }
                }
                catch (Exception e)
                {
                    Workspace.getDefaultLogger().error("Missing changestate on checkout");
                }
            }
        }
    }

    /**
     * Populate the Maps from the LST result (updates, deletes, or creates)
     * @param iDoc Resulting Document from the LST of the checkin
     * @param l_ExistingObjects a list of Ids for objects that already exist
     * @param sCheckInObjectID project objectID 
     * @param sObjectType type of the project object
     */
    public void populateCheckInMaps(Document iDoc, List l_ExistingObjects,
                                    String sCheckInObjectID, String sObjectType)
    {
        clearAllMaps();
        Node newNode = iDoc.getFirstChild().getFirstChild();
        NodeList newNodeList = newNode.getChildNodes();
        int newNodeListLength = newNodeList.getLength();
        if (newNodeListLength ==0)
        {
            return;
        }
        NodeList tempNodeList = newNodeList;
        if (tempNodeList.item(0).getNodeName().equals("UpdatedObjects"))
        {
            newNodeList = tempNodeList.item(0).getChildNodes();
        }
        else if (tempNodeList.item(0).getNodeName().equals("DeletedObjects"))
        {
            return;
        }
        int length = newNodeList.getLength();

        // The checked-in project object is recorded as deleted before the loop, even when the
        // response lists no objects.
        m_mapProjectObjectsDeleted.put(sCheckInObjectID, sObjectType);

        for (int i=0; i<length; i++)
        {
            String strType = newNodeList.item(i).getNodeName();
            String strNewId;
            NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();
            if (newNodeMap.getNamedItem("Id")!=null)
            {
                //New Repository Object so make a map of the this
                strNewId = newNodeMap.getNamedItem("Id").getNodeValue();
                // Objects whose IDs are in l_ExistingObjects count as updated; every other ID
                // counts as created. List.contains compares each ID with equals.
                if (l_ExistingObjects.contains(strNewId))
                {
                    m_mapPrimaryObjectsUpdated.put(strNewId, strType);
                }
                else
                {
                    m_mapPrimaryObjectsCreated.put(strNewId, strType);
                }
            }
        }
    }

    /**
     * Populate the Maps from the LST result (updates, deletes, or creates)
     * @param iDoc Resulting Document from the LST of the checkin
     * @param l_ExistingObjects a list of Ids for objects that already exist
     * @param aObjects SimpleObject[] 
     */
    public void populateCheckInMaps(Document iDoc, List l_ExistingObjects, SimpleObject[] aObjects)
    {
        clearAllMaps();
        Node newNode = iDoc.getFirstChild().getFirstChild();
        NodeList newNodeList = newNode.getChildNodes();
        int newNodeListLength = newNodeList.getLength();
        if (newNodeListLength ==0)
        {
            return;
        }
        NodeList tempNodeList = newNodeList;
        if (tempNodeList.item(0).getNodeName().equals("UpdatedObjects"))
        {
            newNodeList = tempNodeList.item(0).getChildNodes();
        }
        else if (tempNodeList.item(0).getNodeName().equals("DeletedObjects"))
        {
            return;
        }
        int length = newNodeList.getLength();
        String sCheckInObjectID = "";
        String sObjectType = "";
        SimpleObject aObject;
        // Every passed object is recorded as a deleted project object before the response is read;
        // an empty array records none, and a null array throws.
        for (int iObject=0; iObject<aObjects.length; iObject++)
        {
            aObject = aObjects[iObject];
            sCheckInObjectID = aObject.getID();
            sObjectType = aObject.getMetadataType();
            m_mapProjectObjectsDeleted.put(sCheckInObjectID, sObjectType);
        }

        for (int i=0; i<length; i++)
        {
            String strType = newNodeList.item(i).getNodeName();
            String strNewId;
            NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();
            if (newNodeMap.getNamedItem("Id")!=null)
            {
                //New Repository Object so make a map of the this
                strNewId = newNodeMap.getNamedItem("Id").getNodeValue();
                if (l_ExistingObjects.contains(strNewId))
                {
                    m_mapPrimaryObjectsUpdated.put(strNewId, strType);
                }
                else
                {
                    m_mapPrimaryObjectsCreated.put(strNewId, strType);
                }
            }
        }
    }

    /**
     * Populate the Maps from the LST result for deleted objects only
     * @param iDoc Resulting Document from the LST of the checkin
     */
    public void populateCheckInDeleteMaps(Document iDoc)
    {
        // Only the deleted map is cleared, so the created and updated maps from an earlier call
        // stay readable through the getters.
        m_mapPrimaryObjectsDeleted.clear();
        Node newNode = iDoc.getFirstChild().getFirstChild();
        NodeList newNodeList = newNode.getChildNodes();
        int newNodeListLength = newNodeList.getLength();
        if (newNodeListLength ==0)
        {
            return;
        }
        NodeList tempNodeList = newNodeList;
        String strType;
        String strNewId;
        NamedNodeMap newNodeMap;
        int length;
        // Unlike the other populate methods, every top-level child is scanned, so DeletedObjects
        // is found in any position and more than one such list adds to the same map.
        for (int j=0; j<newNodeListLength; j++)
        {
            if (tempNodeList.item(j).getNodeName().equals("DeletedObjects"))
            {
                newNodeList = tempNodeList.item(j).getChildNodes();
                length = newNodeList.getLength();
                for (int i=0; i<length; i++)
                {
                    strType = newNodeList.item(i).getNodeName();
                    newNodeMap = newNodeList.item(i).getAttributes();
                    if (newNodeMap.getNamedItem("Id")!=null)
                    {
                        //New Repository Object so make a map of the this
                        strNewId = newNodeMap.getNamedItem("Id").getNodeValue();
                        m_mapPrimaryObjectsDeleted.put(strNewId, strType);
                    }
                }
            }

        }
    }

    /**
     * Populate the Maps from the LST after an undo checkout
     * Note that in undoing a check out you have to both clear the shown deletion of the object
     * and the fact that the changestate is a checkout.
     * @param iDoc Resulting Document from the LST of the undo checkout
     */
    public void populateUndoCheckOutMaps(Document iDoc)
    {
        clearAllMaps();
        Node newNode = iDoc.getFirstChild().getFirstChild();
        NodeList newNodeList = newNode.getChildNodes();
        int newNodeListLength = newNodeList.getLength();
        if (newNodeListLength ==0)
        {
            return;
        }
        NodeList tempNodeList = newNodeList;
        if (tempNodeList.item(0).getNodeName().equals("UpdatedObjects"))
        {
            newNodeList = tempNodeList.item(0).getChildNodes();
        }
        else if (tempNodeList.item(0).getNodeName().equals("DeletedObjects"))
        {
            return;
        }
        int length = newNodeList.getLength();
        for (int i=0; i<length; i++)
        {
            String strType = newNodeList.item(i).getNodeName();
            NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();
            if (newNodeMap.getNamedItem("Id")!=null)
            {
                //New Repository Object so make a map of the this
                String strNewId = newNodeMap.getNamedItem("Id").getNodeValue();
                // After undoing a checkout the project copy is gone, so it is reported as a
                // deleted project object while the primary object named in ChangeState is reported
                // as updated.
                m_mapProjectObjectsDeleted.put(strNewId, strType);
                //New Checkout Object so make another map of this info
                String strChangeState = null;
                try
                {
                    strChangeState = newNodeMap.getNamedItem("ChangeState").getNodeValue();
                    if (strChangeState.startsWith("Checkout"))
                    {
                        // Same ID extraction as on checkout; the pairing map is not updated here,
                        // so entries from the last checkout remain.
                        String strCSId = strChangeState.substring(strChangeState.indexOf(":")+2);
                        m_mapPrimaryObjectsUpdated.put(strCSId, strType);
                    }
                }
                catch (Exception e)
                {
                    Workspace.getDefaultLogger().error("Missing changestate from undocheckout");
                }

            }
        }
    }

    /**
     * Populate the Maps from the LST when deleted objects need to be cleared from the maps
     * @param iDoc Resulting Document from the LST of the checkin
     */
    public void populateClearDeletedProjectMaps(Document iDoc)
    {
        clearAllMaps();
        Node newNode = iDoc.getFirstChild().getFirstChild();
        NodeList newNodeList = newNode.getChildNodes();
        int newNodeListLength = newNodeList.getLength();
        if (newNodeListLength ==0)
        {
            return;
        }
        NodeList tempNodeList = newNodeList;
        if (tempNodeList.item(0).getNodeName().equals("UpdatedObjects"))
        {
            newNodeList = tempNodeList.item(0).getChildNodes();
        }
        else if (tempNodeList.item(0).getNodeName().equals("DeletedObjects"))
        {
            return;
        }
        int length = newNodeList.getLength();
        for (int i=0; i<length; i++)
        {
            String strType = newNodeList.item(i).getNodeName();
            NamedNodeMap newNodeMap = newNodeList.item(i).getAttributes();
            if (newNodeMap.getNamedItem("Id")!=null)
            {
                //New Repository Object so make a map of the this
                String strNewId = newNodeMap.getNamedItem("Id").getNodeValue();
                // Every listed object is reported as a primary update, so listeners can refresh
                // objects whose project copies were removed.
                m_mapPrimaryObjectsUpdated.put(strNewId, strType);
            }
        }
    }

    /**
     * Clear all maps
     */

    private void clearAllMaps()
    {
        m_mapPrimaryObjectsCreated.clear();
        m_mapPrimaryObjectsUpdated.clear();
        m_mapPrimaryObjectsDeleted.clear();
        m_mapProjectObjectsCreated.clear();
        m_mapProjectObjectsUpdated.clear();
        m_mapProjectObjectsDeleted.clear();
    }

    /**
     * Getters for this class
     */

    public Map getPrimaryObjectsCreated()
    {
        // The getters return the live maps, so any populate call clears or refills what a caller
        // is holding.
        return m_mapPrimaryObjectsCreated;
    }

    public Map getPrimaryObjectsUpdated()
    {
        return m_mapPrimaryObjectsUpdated;
    }

    public Map getPrimaryObjectsDeleted()
    {
        return m_mapPrimaryObjectsDeleted;
    }

    public Map getProjectObjectsCreated()
    {
        return m_mapProjectObjectsCreated;
    }

    public Map getProjectObjectsUpdated()
    {
        return m_mapProjectObjectsUpdated;
    }

    public Map getProjectObjectsDeleted()
    {
        return m_mapProjectObjectsDeleted;
    }

    public Map getPrimaryToProjectMap()
    {
        return m_mapPrimayToProjectOnCheckout;
    }

    /**
     * When a listener is created, add it to the list of listeners
     *
     * @param  listener  The listener that is to be called back
     *             when the changes occur
     */
    public void addChangeListener(CMEventListener listener)
    {
        // Duplicates are not rejected; a listener added twice is called twice per event.
        m_lListeners.add(listener);
    }

    /**
     * When a listener is removed or destroyed, make sure that its reference is destroyed
     *
     * @param  listener  The listener that was previously listening
     */
    public void removeChangeListener(CMEventListener listener)
    {
        // Removes only the first matching entry.
        m_lListeners.remove(listener);
    }

    /**
     * This notifies listeners that new objects have been added to the creaed object maps.
     */
    public void fireCMObjectsCreated(CMEvent event)
    {
        // Walking from the end lets a listener remove itself during the callback without skipping
        // the others or going past the end of the list. Listeners added during the loop are not
        // called for this event.
        for (int iListener=m_lListeners.size()-1; iListener>=0; iListener--)
        {
            CMEventListener listener = (CMEventListener)m_lListeners.get(iListener);
            listener.CMObjectsCreated(event);
        }
    }

    /**
     * This notifies listeners that objects have been added to the updated object maps.
     */
    public void fireCMObjectsUpdated(CMEvent event)
    {
        for (int iListener=m_lListeners.size()-1; iListener>=0; iListener--)
        {
            CMEventListener listener = (CMEventListener)m_lListeners.get(iListener);
            listener.CMObjectsUpdated(event);
        }
    }

    /**
     * This notifies listeners that objects have been added to the deleted object maps.
     */
    public void fireCMObjectsDeleted(CMEvent event)
    {
        for (int iListener=m_lListeners.size()-1; iListener>=0; iListener--)
        {
            CMEventListener listener = (CMEventListener)m_lListeners.get(iListener);
            listener.CMObjectsDeleted(event);
        }
    }

    /**
     * Check in a deleted object.
     *
     * @param  sID  The ID of the object.
     * @param sType  The type of the object.
     *
     */
    public void checkInDeletedObject(String sID, String sType)
    {
        try
        {
            StringBuffer sbXML = new StringBuffer();
            // The flags value is sent unchanged in the Flags element of the request.
            int flags = 1032;

            sbXML.append("<CheckinLogical><Metadata>");
            sbXML.append("<").append(sType);
            // The ID is escaped because it sits in a double-quoted attribute. The type is used as
            // an element name without escaping, so it must already be a valid XML name.
            sbXML.append(" ID=\"").append(escapeXmlAttribute(sID)).append("\"/>");
            sbXML.append("</Metadata>");
            sbXML.append("<ProjectReposid>").append(Workspace.getWorkspace().getProjectRepository().getFQID()).append("</ProjectReposid>");
            sbXML.append("<ChangeName>").append("CheckInDeleted").append("</ChangeName>");
            sbXML.append("<ChangeDesc>").append("").append("</ChangeDesc>");
            sbXML.append("<Ns>SAS</Ns>");
            sbXML.append("<Flags>").append(flags).append("</Flags>");
            sbXML.append("<Options/></CheckinLogical>");
            // The full request, including the project repository ID, is written to the log.
            Util.printLogln("Checkin XML: " + sbXML.toString());
            try
            {
                // On success, the deleted map is refilled from the response before the event is
                // fired, so listeners reading getPrimaryObjectsDeleted see this check-in's
                // results.
                Document ioutDoc = Workspace.getMdFactory().getOMIUtil().DoRequest(sbXML.toString(), false);
                populateCheckInDeleteMaps(ioutDoc);
                // The event carries the live deleted map, not a copy.
                fireCMObjectsDeleted(new CMEvent(ioutDoc,  getPrimaryObjectsDeleted(), null, "CHECKIN"));
            }
            catch (MdException e)
            {
                MessageUtil.displayMetadataExceptionMessage(e, "Checkingin");
            }
        }
        catch (RemoteException ex)
        {
            // RemoteException from looking up the repository or from DoRequest ends up here;
            // MdException is reported separately with a check-in message.
            Workspace.handleRemoteException(ex);
        }
    }

    /**
     * Escape a value so that it can be placed inside a double-quoted XML attribute.
     */
    private static String escapeXmlAttribute(String sValue)
    {
        // A null value becomes the literal text "null", which is what StringBuffer.append would
        // have written for it.
        if (sValue == null)
        {
            return "null";
        }
        // Initial capacity is the input length, which covers the usual case of nothing to escape;
        // the buffer grows when entities are added.
        StringBuffer sbEscaped = new StringBuffer(sValue.length());
        for (int i=0; i<sValue.length(); i++)
        {
            char c = sValue.charAt(i);
            switch (c)
            {
                case '&':
                    sbEscaped.append("&amp;");
                    break;
                case '<':
                    sbEscaped.append("&lt;");
                    break;
                case '>':
                    sbEscaped.append("&gt;");
                    break;
                case '"':
                    sbEscaped.append("&quot;");
                    break;
                // Escaping the apostrophe too means the result also works inside a single-quoted
                // attribute.
                case '\'':
                    sbEscaped.append("&apos;");
                    break;
                default:
                    sbEscaped.append(c);
            }
        }
        return sbEscaped.toString();
    }
}
