package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <code>MdChangeManagementUtilImpl</code> implements methods that allow users
 * to check out, fetch, copy, destroy and check in objects.
 */
@SASScope
public class MdChangeManagementUtilImpl
        extends UnicastRemoteObject
        implements MdChangeManagementUtil {
    /**
     * List of all Listeners
     */
    protected static EventListenerList listenerList = new EventListenerList();
    /**
     * List of groupable types.
     */
    protected static List groupableTypes = null;
    /**
     * List of checkoutable types.
     */
    protected static List checkoutableTypes = null;

    /**
     * Factory used to send requests and create objects.
     */
    protected MdFactory m_factory = null;

    /**
     * Constructs a MdChangeManagementUtilImpl class.
     */
    public MdChangeManagementUtilImpl(MdFactory factory)
            throws RemoteException {

        // Chaining to the private constructor exports the object before m_factory is assigned. A
        // remote call that arrived in between would find m_factory null.
        this();

        m_factory = factory;

    } // End constructor


    /**
     * Only reached through the public constructor, which calls this() first and then sets
     * m_factory. UnicastRemoteObject's constructor exports the object for RMI at this point.
     */
    private MdChangeManagementUtilImpl()
            throws RemoteException {

    } // End constructor

    /**
     * Sends a checkoutMetadata request to the OMI server.
     *
     * @param metaObjects       List of objects to checkout
     * @param projectRepository the project repository for the work in progress
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public void checkOut(List metaObjects, CMetadata projectRepository)
            throws MdException, RemoteException {

        // A null or empty list returns before any request is sent or any event is fired. The other
        // list-taking methods have no such guard: a null list throws there, and an empty one sends
        // a request with an empty METADATA element.
        if (metaObjects == null ||
                metaObjects.size() == 0) return;

        CMetadata object = null;

        // The flag value is passed through to the server unchanged. undoCheckout sends the same
        // 1032, while checkIn, fetch and copy send 1024.
        int flags = 1032;

        StringBuffer outXML =
                new StringBuffer("<CheckoutMetadata><METADATA>");

        // Build up the input values
        for (int i = 0; i < metaObjects.size(); i++) {
            object = (CMetadata) metaObjects.get(i);
            StringBuffer appendXML = new StringBuffer("<");

            appendXML.append(object.getCMetadataType());
            appendXML.append(" Id=\"");
            // The type and FQID are inserted into the element without escaping. Only checkIn
            // passes text through cleanStringForXML.
            appendXML.append(object.getFQID());
            appendXML.append("\" />");

            outXML.append(appendXML);

        } // End of for

        outXML.append("</METADATA>");

        // ProjectReposid carries the repository id, as in fetch and checkIn.
        outXML.append("<ProjectReposid>");
        outXML.append(projectRepository.getFQID());
        outXML.append("</ProjectReposid>");
        outXML.append("<ns>SAS</ns>");
        outXML.append("<flags>");
        outXML.append(flags);
        outXML.append("</flags>");
        outXML.append("<options/>");
        outXML.append("</CheckoutMetadata>");

        org.w3c.dom.Document ioutDoc;

        // Call the request
        try {
            ioutDoc = m_factory.getOMIUtil().DoRequest(outXML.toString(), false);
        } catch (Exception e) {
            // Any failure in the request, including a RemoteException, is wrapped in an
            // MdException that keeps only the message text from toString, not the cause.
            throw new MdException(e.toString());
        }

        MdObjectStore store = m_factory.createObjectStore();

        // Create a list of all of the valid objects
        List newSimpleObjects = createAllObjects(store, ioutDoc);

        fireMetadataCheckOut(new ChangeEvent(projectRepository), newSimpleObjects);

        // The store is disposed after listeners have received the objects created in it. Listeners
        // should not rely on the store staying alive once the event returns.
        store.dispose();
    } // End checkOut

    /**
     * Not implemented; always throws an MdException.
     *
     * @param store             object store
     * @param projectRepository the project repository for the work in progress
     * @throws MdException   always
     * @throws RemoteException on error
     */
    public void addObjects(MdObjectStore store, CMetadata projectRepository)
            throws MdException, RemoteException {

        // Fails on every call, so callers must not depend on this method to add objects.
        throw new MdException("NOT IMPLEMENTED");
    } // End addObjects

    /**
     * Fires an event when new objects are added to a repository.
     * NOTE: addition does not happen at call time.
     *
     * @param projectRepository the project repository for the work in progress
     * @param objects           List of objects added
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public void newObjectsAdded(CMetadata projectRepository, List objects)
            throws MdException, RemoteException {

        // Fires immediately and does nothing else. Listeners are only told about the objects; no
        // request is sent to the server.
        fireNewObjectsAdded(new ChangeEvent(projectRepository), objects);

    } // End newObjectsAdded

    /**
     * Determines whether an object is a group.
     *
     * @param object Object to check
     * @return true if the object type is groupable, false if not
     * @throws RemoteException on error
     */
    public boolean isGroupableObject(CMetadata object)
            throws RemoteException {

        List groups = getGroupObjectTypes();

        // Throws NullPointerException when object is null. The match is an exact, case-sensitive
        // comparison of the type name.
        if (groups.contains(object.getCMetadataType())) return true;
        else return false;

    } // End isGroupableObject

    /**
     * Determines whether an object can be checked out.
     *
     * @param object Object to check
     * @return true if to allow check out, false if not valid
     * @throws RemoteException on error
     */
    public boolean isCheckoutableObject(CMetadata object)
            throws RemoteException {

        return isCheckoutableObject(object.getCMetadataType());

    } // End isCheckoutableObject

    /**
     * Determines whether an object type can be checked out.
     *
     * @param sType Object type to check
     * @return true if to allow check out, false if not valid
     * @throws RemoteException on error
     */
    public boolean isCheckoutableObject(String sType)
            throws RemoteException {

        List types = getCheckoutObjectTypes();

        // Exact string match only. A null sType returns false because ArrayList.contains accepts
        // null.
        if (types.contains(sType)) return true;
        else return false;

    } // End isCheckoutableObject

    /**
     * Process all New objects.
     *
     * @param store  object store the objects are created in
     * @param outDoc XML Metadata that has been parsed
     * @return List of created objects whose change state is not New
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public List createAllObjects(MdObjectStore store, org.w3c.dom.Document outDoc)
            throws MdException, RemoteException {

        // The response is expected to look like root > first child > list of entries. If the
        // document or that first child has no children, getFirstChild returns null and this line
        // throws NullPointerException.
        org.w3c.dom.Node newNode =
                outDoc.getFirstChild().getFirstChild();

        List objects = new ArrayList();

        // Validate the amount of content returned.
        org.w3c.dom.NodeList newNodeList = newNode.getChildNodes();

        int newNodeListLength = newNodeList.getLength();

        // With no entries the result is an empty list, and callers still fire their events with
        // that empty list.
        if (newNodeListLength == 0) return objects;

        // If the first item is an UpdatedObjects then strip off the extra
        // layer.
        org.w3c.dom.NodeList tempNodeList = newNodeList;
        // Only item 0 is checked. When the response wraps its entries in UpdatedObjects, that
        // wrapper's children are used instead. If DeletedObjects comes first, no objects are built
        // here at all, even if UpdatedObjects follows it.
        if (tempNodeList.item(0).getNodeName().equals("UpdatedObjects")) {
            newNodeList = tempNodeList.item(0).getChildNodes();
        } else if (tempNodeList.item(0).getNodeName().equals("DeletedObjects")) {
            return objects;
        } // End if

        int length = newNodeList.getLength();

        for (int i = 0; i < length; i++) {
            String strType = newNodeList.item(i).getNodeName();

            org.w3c.dom.NamedNodeMap newNodeMap =
                    newNodeList.item(i).getAttributes();

            // Text and whitespace nodes have null attributes, and elements with no attributes give
            // an empty map. Both are skipped, so an element must carry at least one attribute to
            // be turned into an object.
            if (newNodeMap == null || newNodeMap.getLength() == 0) continue;

            // An element that has attributes but no Id makes getNamedItem return null, and the
            // call here throws NullPointerException.
            String strNewId =
                    newNodeMap.getNamedItem("Id").getNodeValue();

            // A missing Name attribute falls back to the empty string, not null, before the object
            // is created.
            String strName = "";

            org.w3c.dom.Node nameNode = newNodeMap.getNamedItem("Name");

            if (nameNode != null) strName = nameNode.getNodeValue();

            String strChangeState = null;

            org.w3c.dom.Node changestateNode =
                    newNodeMap.getNamedItem("ChangeState");

            if (changestateNode != null) {
                strChangeState = changestateNode.getNodeValue();
            } else {
                // A missing ChangeState is only logged. The object is still created and is added
                // to the result below.
                m_factory.getUtil().printOutputln("Missing changestate ");
            }

            Root object =
                    (Root) m_factory.createComplexMetadataObject(store, strName, strType, strNewId);

            if (strChangeState != null) object.setChangeState(strChangeState);

            // Objects with no change state, or with a change state that does not contain "New",
            // are returned. Any state containing "New" as a substring is excluded, yet it has
            // still been created in the store.
            if (strChangeState == null) {
                objects.add(object);
            } else {
                if (strChangeState.indexOf("New") < 0) objects.add(object);

            } // End if

        } // For

        return objects;

    } // End createAllObjects

    /**
     * Process all Old objects.
     *
     * @param outDoc XML Metadata that has been parsed
     * @return List of the ids of the deleted objects
     * @throws RemoteException on error
     */
    public List createDestroyedObjects(org.w3c.dom.Document outDoc)
            throws RemoteException {

        // Same root > first child layout as createAllObjects. An empty document or missing child
        // throws NullPointerException here.
        org.w3c.dom.Node newNode =
                outDoc.getFirstChild().getFirstChild();

        List objects = new ArrayList();

        // Validate the amount of content returned.
        org.w3c.dom.NodeList newNodeList = newNode.getChildNodes();

        int newNodeListLength = newNodeList.getLength();

        if (newNodeListLength == 0) return objects;

        org.w3c.dom.NodeList tempNodeList = newNodeList;
        // Unlike createAllObjects, every top-level entry is scanned, so DeletedObjects is found
        // wherever it sits. If it appears several times, the Ids from all of them are collected.
        for (int j = 0; j < newNodeListLength; j++) {
            if (tempNodeList.item(j).getNodeName().equals("DeletedObjects")) {
                newNodeList = tempNodeList.item(j).getChildNodes();

                int length = newNodeList.getLength();

                for (int i = 0; i < length; i++) {
                    // A whitespace text child inside DeletedObjects returns null attributes, and an
                    // element may have no Id. Both are skipped.
                    org.w3c.dom.NamedNodeMap newNodeMap =
                            newNodeList.item(i).getAttributes();

                    if (newNodeMap == null) continue;

                    org.w3c.dom.Node idNode = newNodeMap.getNamedItem("Id");

                    if (idNode == null) continue;

                    String strNewId = idNode.getNodeValue();

                    // Only Id strings are returned, not metadata objects. That is why
                    // fireMetadataDestroyed receives a list of Strings.
                    objects.add(strNewId);

                } // End for

            } // End if

        } // For j loop

        return objects;

    } // End createDestroyedObjects

    /**
     * Sends a checkinMetadata request to the OMI server.
     *
     * @param projectRepository Repository - the project repository for the work in progress.
     * @param strChangeName     Name of the change
     * @param strChangeDesc     Description of the change
     * @return List of Objects checked in
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public List checkIn(CMetadata projectRepository, String strChangeName, String strChangeDesc)
            throws MdException, RemoteException {

        // Both values are cleaned before anything else is checked, so cleanStringForXML receives a
        // null description when none is given.
        String strCleanChangeName = m_factory.getOMIUtil().cleanStringForXML(strChangeName);
        String strCleanChangeDesc = m_factory.getOMIUtil().cleanStringForXML(strChangeDesc);

        int flags = 1024;

        StringBuffer outXML =
                new StringBuffer("<CheckinMetadata><Metadata/>");

        // Build up the input values
        outXML.append("<ProjectReposid>");
        outXML.append(projectRepository.getFQID());
        outXML.append("</ProjectReposid>");
        outXML.append("<ChangeName>");
        outXML.append(strCleanChangeName);
        outXML.append("</ChangeName>");

        // The test uses the raw description, not the cleaned one, so ChangeDesc is left out
        // whenever the caller passes null or "".
        if (strChangeDesc != null && strChangeDesc.length() > 0) {
            outXML.append("<ChangeDesc>");
            outXML.append(strCleanChangeDesc);
            outXML.append("</ChangeDesc>");
        } // End if

        outXML.append("<ns>SAS</ns>");

        outXML.append("<flags>");
        outXML.append(flags);
        outXML.append("</flags>");
        outXML.append("<options></options>");
        outXML.append("</CheckinMetadata>");

        org.w3c.dom.Document ioutDoc;

        // Call the request
        m_factory.getUtil().printOutputln("Starting checkin");

        try {
            ioutDoc = m_factory.getOMIUtil().DoRequest(outXML.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        MdObjectStore store = m_factory.createObjectStore();

        // Create a list of all of the valid new objects
        List newSimpleObjects = createAllObjects(store, ioutDoc);

        // checkIn fires its events only for non-empty lists, whereas checkOut, fetch and copy fire
        // even when the list is empty.
        if (newSimpleObjects.size() > 0)
            fireMetadataCheckIn(new ChangeEvent(projectRepository), newSimpleObjects);

        // Create a list of all of the valid old objects
        List oldDestroyedObjects = createDestroyedObjects(ioutDoc);

        if (oldDestroyedObjects.size() > 0)
            fireMetadataDestroyed(new ChangeEvent(projectRepository), oldDestroyedObjects);

        // The store is kept alive when objects are returned, because the caller receives objects
        // that belong to it. Disposing of it then becomes the caller's job.
        if (newSimpleObjects.size() == 0) store.dispose();

        m_factory.getUtil().printOutputln("Ending checkin");

        return newSimpleObjects;

    } // End checkIn

    /**
     * Sends a fetchMetadata request to the OMI server.
     *
     * @param metaObjects       List of objects to fetch
     * @param projectRepository the project repository for the work in progress
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public void fetch(List metaObjects, CMetadata projectRepository)
            throws MdException, RemoteException {

        CMetadata object = null;

        StringBuffer outXML = new StringBuffer("<FetchMetadata><METADATA>");

        // Build up the input values
        for (int i = 0; i < metaObjects.size(); i++) {
            object = (CMetadata) metaObjects.get(i);
            StringBuffer appXML = new StringBuffer("<");

            appXML.append(object.getCMetadataType());
            appXML.append(" Id=\"");
            appXML.append(object.getFQID());
            appXML.append("\" />");

            outXML.append(appXML);

        } // End of for

        outXML.append("</METADATA>");

        outXML.append("<ProjectReposid>");
        outXML.append(projectRepository.getFQID());
        outXML.append("</ProjectReposid>");
        outXML.append("<ns>SAS</ns>");
        outXML.append("<flags>");
        // Written as a literal rather than through a flags variable, but it is the same 1024 that
        // checkIn and copyObjects send.
        outXML.append(1024);
        outXML.append("</flags>");
        outXML.append("<options></options>");
        outXML.append("</FetchMetadata>");

        org.w3c.dom.Document ioutDoc;

        // Call the request
        m_factory.getUtil().printOutputln("Starting fetch");

        try {
            ioutDoc = m_factory.getOMIUtil().DoRequest(outXML.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        MdObjectStore store = m_factory.createObjectStore();

        // Create a list of all of the valid objects created
        List newSimpleObjects = createAllObjects(store, ioutDoc);

        fireMetadataFetched(new ChangeEvent(projectRepository), newSimpleObjects);

        store.dispose();

        m_factory.getUtil().printOutputln("Ending fetch");

    } // End fetch

    /**
     * Sends a copyMetadata request to the OMI server.
     *
     * @param metaObjects List of objects to copy
     * @param repository  repository to copy the objects to
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public void copyObjects(List metaObjects, CMetadata repository)
            throws MdException, RemoteException {

        CMetadata object = null;

        int flags = 1024;

        StringBuffer outXML =
                new StringBuffer("<CopyMetadata><METADATA>");

        // Build up the input values
        for (int i = 0; i < metaObjects.size(); i++) {
            object = (CMetadata) metaObjects.get(i);
            StringBuffer appXML = new StringBuffer("<");

            appXML.append(object.getCMetadataType());
            appXML.append(" Id=\"");
            appXML.append(object.getFQID());
            appXML.append("\" />");

            outXML.append(appXML);

        } // End of for

        outXML.append("</METADATA>");

        // The target repository goes in ToReposid, and that same repository is also the source of
        // the copied event.
        outXML.append("<ToReposid>");
        outXML.append(repository.getFQID());
        outXML.append("</ToReposid>");

        outXML.append("<ns>SAS</ns>");
        outXML.append("<flags>");
        outXML.append(flags);
        outXML.append("</flags>");
        outXML.append("<options></options>");

        outXML.append("</CopyMetadata>");

        org.w3c.dom.Document ioutDoc;

        // Call the request
        m_factory.getUtil().printOutputln("Starting copy");

        try {
            ioutDoc = m_factory.getOMIUtil().DoRequest(outXML.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        MdObjectStore store = m_factory.createObjectStore();

        // Create a list of all of the valid objects created
        List newSimpleObjects = createAllObjects(store, ioutDoc);

        fireMetadataCopied(new ChangeEvent(repository), newSimpleObjects);

        store.dispose();

        m_factory.getUtil().printOutputln("Ending copy");

    } // End copyObjects


    /**
     * Sends an undoCheckout request to the OMI server.
     *
     * @param metaObjects       List of objects to undo checkout
     * @param projectRepository Repository - the project repository for the work in progress.
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public void undoCheckout(List metaObjects, CMetadata projectRepository)
            throws MdException, RemoteException {

        CMetadata object = null;

        StringBuffer outXML =
                new StringBuffer("<UndoCheckoutMetadata><METADATA>");

        // Build up the input values
        for (int i = 0; i < metaObjects.size(); i++) {
            object = (CMetadata) metaObjects.get(i);
            StringBuffer appXML = new StringBuffer("<");

            appXML.append(object.getCMetadataType());
            appXML.append(" Id=\"");
            appXML.append(object.getFQID());
            appXML.append("\" />");

            outXML.append(appXML);

        } // End of for

        outXML.append("</METADATA>");

        outXML.append("<ns>SAS</ns>");
        outXML.append("<flags>");

        // Declared after the flags tag has been opened, so it is appended inside that tag. No
        // ProjectReposid is sent for undo checkout.
        int flags = 1032;

        outXML.append(flags);
        outXML.append("</flags>");
        outXML.append("<options></options>");
        outXML.append("</UndoCheckoutMetadata>");

        org.w3c.dom.Document ioutDoc;

        // Call the request
        m_factory.getUtil().printOutputln("Starting undocheckout");

        try {
            ioutDoc = m_factory.getOMIUtil().DoRequest(outXML.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        MdObjectStore store = m_factory.createObjectStore();

        // Objects whose change state contains "New" are filtered out of the list, as in every
        // caller of createAllObjects.
        List newSimpleObjects = createAllObjects(store, ioutDoc);

        fireMetadataUndoCheckout(new ChangeEvent(projectRepository), newSimpleObjects);

        // Unlike fetch and copy, the log line is written before the store is disposed. The order
        // does not affect the result.
        m_factory.getUtil().printOutputln("Ending undocheckout");

        store.dispose();

    } // End undoCheckout

    /**
     * Sends a deleteMetadata request to the OMI server.
     *
     * @param metaObjects       List of objects to delete
     * @param projectRepository Repository - the project repository for the work in progress.
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public void destroy(List metaObjects, CMetadata projectRepository)
            throws MdException, RemoteException {

        CMetadata object = null;

        StringBuffer outXML = new StringBuffer("<DeleteMetadata><METADATA>");

        // Build up the input values
        for (int i = 0; i < metaObjects.size(); i++) {
            object = (CMetadata) metaObjects.get(i);
            StringBuffer appXML = new StringBuffer("<");

            appXML.append(object.getCMetadataType());
            appXML.append(" Id=\"");
            appXML.append(object.getFQID());
            appXML.append("\" />");

            outXML.append(appXML);

        } // End of for

        outXML.append("</METADATA>");

        outXML.append("<ns>SAS</ns>");
        outXML.append("<flags>");

        // The value is sent to the server unchanged and differs from the flag values used by the
        // other requests.
        outXML.append(268435456);

        outXML.append("</flags>");
        outXML.append("<options></options>");

        outXML.append("</DeleteMetadata>");

        // Call the request
        m_factory.getUtil().printOutputln("Starting destroy");

        try {
            // The response is not parsed, so no objects are built from it.
            m_factory.getOMIUtil().DoRequest(outXML.toString(), false);
        } catch (Exception e) {
            throw new MdException(e.toString());
        }

        // Listeners receive the undo-checkout event with the caller's own list, not the destroyed
        // event. The list is passed as given and is not checked against the server's response.
        fireMetadataUndoCheckout(new ChangeEvent(projectRepository), metaObjects);

        m_factory.getUtil().printOutputln("Ending destroy");

    } // End destroy

    /**
     * Does nothing.
     *
     * @param cmGroupTop        The group that will own it
     * @param nodeObjects       List of objects to lock
     * @param projectRepository Repository - the project repository for the work in progress.
     * @throws MdException   on error
     * @throws RemoteException on error
     */
    public void lockObjects(CMetadata cmGroupTop, List nodeObjects, CMetadata projectRepository)
            throws MdException, RemoteException {

    } // End lockObjects

    /**
     * Add a <code>MdChangeManagementEventListener</code>.
     *
     * @param l MdChangeManagementEventListener object
     * @throws RemoteException on error
     */
    public void addMdChangeManagementEventListener(
            MdChangeManagementEventListener l)
            throws RemoteException {
        // Adding the same listener twice registers it twice, so it is notified twice per event.
        // remove drops one entry per call.
        listenerList.add(MdChangeManagementEventListener.class, l);

    } // End addMdChangeManagementEventListener

    /**
     * Remove a <code> MdChangeManagementEventListener</code>.
     *
     * @param l MdChangeManagementEventListener object
     * @throws RemoteException on error
     */
    public void removeMdChangeManagementEventListener(
            MdChangeManagementEventListener l)
            throws RemoteException {

        listenerList.remove(MdChangeManagementEventListener.class, l);

    } // End removeMdChangeManagementEventListener

    /**
     * Used to fire the objectsCheckedOut event.
     *
     * @param e     ChangeEvent
     * @param items List of objects found
     * @throws RemoteException on error
     */
    public void fireMetadataCheckOut(ChangeEvent e, List items)
            throws RemoteException {

        // getListenerList returns a snapshot, so a listener added or removed during the callbacks
        // does not change this round of notifications.
        Object[] listeners = listenerList.getListenerList();

        // EventListenerList stores class/listener pairs in one flat array, so the loop steps by 2
        // starting at the last pair. Listeners are notified newest first. For example, with three
        // listeners the array has length 6 and i takes the values 4, 2 and 0.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsCheckedOut(e, items);
            } // End if

        } // End for

    } // End fireMetadataCheckOut

    /**
     * Used to fire the objectsNewAdded event.
     *
     * @param e       ChangeEvent
     * @param objects List of objects added
     * @throws RemoteException on error
     */
    public void fireNewObjectsAdded(ChangeEvent e, List objects)
            throws RemoteException {

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsNewAdded(e, objects);
            } // End if

        } // End for

    } // End fireNewObjectsAdded

    /**
     * Used to fire the objectsFetched event.
     *
     * @param e     ChangeEvent
     * @param items List of objects found
     * @throws RemoteException on error
     */
    public void fireMetadataFetched(ChangeEvent e, List items)
            throws RemoteException {

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsFetched(e, items);
            } // End if

        } // End for

    } // End fireMetadataFetched

    /**
     * Used to fire the objectsCopied event.
     *
     * @param e     ChangeEvent
     * @param items List of objects found
     * @throws RemoteException on error
     */
    public void fireMetadataCopied(ChangeEvent e, List items)
            throws RemoteException {

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsCopied(e, items);
            } // End if

        } // End for

    } // End fireMetadataCopied

    /**
     * Used to fire the objectsLocked event.
     *
     * @param e     ChangeEvent
     * @param items List of objects found
     * @throws RemoteException on error
     */
    public void fireMetadataLocked(ChangeEvent e, List items)
            throws RemoteException {

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsLocked(e, items);
            } // End if

        } // End for

    } // End fireMetadataLocked

    /**
     * Used to fire the objectsUnLocked event.
     *
     * @param e     ChangeEvent
     * @param items List of objects found
     * @throws RemoteException on error
     */
    public void fireMetadataUnLocked(ChangeEvent e, List items)
            throws RemoteException {

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsUnLocked(e, items);
            } // End if

        } // End for

    } // End fireMetadataUnLocked

    /**
     * Used to fire the objectsCheckedIn event.
     *
     * @param e     ChangeEvent
     * @param items List of objects found
     * @throws RemoteException on error
     */
    public void fireMetadataCheckIn(ChangeEvent e, List items)
            throws RemoteException {

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsCheckedIn(e, items);
            } // End if

        } // End for

    } // End fireMetadataCheckIn

    /**
     * Used to fire the objectsDestroyed event.
     *
     * @param e     ChangeEvent
     * @param items List of objects found
     * @throws RemoteException on error
     */
    public void fireMetadataDestroyed(ChangeEvent e, List items)
            throws RemoteException {

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsDestroyed(e, items);
            } // End if

        } // End for

    } // End fireMetadataDestroyed

    /**
     * Used to fire the objectsUndoCheckout event.
     *
     * @param e     ChangeEvent
     * @param items List of objects found
     * @throws RemoteException on error
     */
    public void fireMetadataUndoCheckout(ChangeEvent e, List items)
            throws RemoteException {

        Object[] listeners = listenerList.getListenerList();

        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == MdChangeManagementEventListener.class) {
                ((MdChangeManagementEventListener) listeners[i + 1]).objectsUndoCheckout(e, items);
            } // End if

        } // End for

    } // End fireMetadataUndoCheckout

    /**
     * Builds a list of Groupable object types
     *
     * @return List of groupable object types
     */
    private List getGroupObjectTypes() {

        // The check and the fill are not synchronized. Concurrent first calls may each build the
        // list, and a reader could see it while it is only partly filled.
        if (groupableTypes == null ||
                groupableTypes.size() == 0) {
            groupableTypes = new ArrayList();

            groupableTypes.add("Cube");
            groupableTypes.add("ExternalTable");
            groupableTypes.add("PhysicalTable");
            groupableTypes.add("Report");
            groupableTypes.add("TextStore");
            groupableTypes.add("Document");
            groupableTypes.add("DeployedComponent");
            groupableTypes.add("SASLibrary");
            groupableTypes.add("Tree");
            groupableTypes.add("Job");
        } // End if

        return groupableTypes;

    } // End getGroupObjectTypes

    /**
     * Builds a list of checkoutable object types
     *
     * @return List of checkoutable object types
     */
    private List getCheckoutObjectTypes() {

        // Lazily built on first use with the same unsynchronized pattern as getGroupObjectTypes.
        // It is rebuilt if anything empties it.
        if (checkoutableTypes == null ||
                checkoutableTypes.size() == 0) {
            checkoutableTypes = new ArrayList();

            checkoutableTypes.add("Cube");
            checkoutableTypes.add("ExternalTable");
            checkoutableTypes.add("PhysicalTable");
            checkoutableTypes.add("Report");
            checkoutableTypes.add("TextStore");
            checkoutableTypes.add("Document");
            checkoutableTypes.add("DeployedComponent");
            checkoutableTypes.add("SASLibrary");
            checkoutableTypes.add("Tree");
            checkoutableTypes.add("Job");
        } // End if

        return checkoutableTypes;

    } // End getCheckoutObjectTypes

} // End class MdChangeManagementUtilImpl
