package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PluginUtil {
    public PluginUtil() {
    }

    /**
     * Pass-through to the four-argument doRemoveFromChildStore with bGotoServer set to false.
     *
     * @param  store     The MdObjectStore from which to remove the objects
     * @param  strRemoveXML A String representation of the objects to be removed from the object store in OMI XML format
     * @param  objectToRemove The root object corresponding to the root node in the XML document to be deleted
     */
    public static void doRemoveFromChildStore(MdObjectStore store, String strRemoveXML, CMetadata objectToRemove) throws MdException, RemoteException {
        // Associations are read without going to the server.
        doRemoveFromChildStore(store, strRemoveXML, objectToRemove, false);
    }

    /**
     * This method extracts the contents of an omi:metadata XML document and uses them to build a
     * list of objects that must be removed from an object store. Once the list of objects has been built,
     * the objects are removed from the object store.
     *
     * @param  store     The MdObjectStore from which to remove the objects
     * @param  strRemoveXML A String representation of the objects to be removed from the object store in OMI XML format
     * @param  objectToRemove The root object corresponding to the root node in the XML document to be deleted
     * @param  bGotoServer passed to the association getters to decide whether associations are read from the server
     */
    public static void doRemoveFromChildStore(MdObjectStore store, String strRemoveXML, CMetadata objectToRemove, boolean bGotoServer)
                                              throws MdException, RemoteException {

        ArrayList objectsToRemove = new ArrayList();

        //construct the base document object
        Document doc = Workspace.getMdFactory().getOMIUtil().parseXML(strRemoveXML);

        // The XML root node corresponds to objectToRemove, and its children name the associations
        // to follow.
        Node firstNode = doc.getFirstChild();

        //recursively add the remove list
        removeObjects(objectToRemove, firstNode.getAttributes(), firstNode.getChildNodes(), objectsToRemove, bGotoServer);

        // Children are added to the list before their parents, because removeObjects recurses
        // first.
        store.removeObjectsFromStore(objectsToRemove);

    }

    /*
     * Recursive method that first collects the associated objects described by removeNodeList
     * via doRemove, then adds the passed object itself to the remove list.
     * simpleNodeMap is not used.
     */
    private static void removeObjects(CMetadata metaObject, NamedNodeMap simpleNodeMap, NodeList removeNodeList, ArrayList outRemoveObjects, boolean bGotoServer)
                                      throws RemoteException {

        //do the remove
        doRemove(metaObject, removeNodeList, outRemoveObjects, bGotoServer);

        //add this object to the remove list
        outRemoveObjects.add(metaObject);
    }

    /*
     * For each association element in thisNodeList, fetches the matching associated objects of
     * thisObject through its get<Association>s(boolean) method. If the element has child nodes,
     * recurses into the associated objects (PhysicalTable objects are skipped); otherwise all
     * associated objects are added to the remove list.
     *
     * thisNodeList - a pointer to the listing of child role elements
     * outRemoveObjects - a pointer to the list of objects to be removed
     * bGotoServer - passed to the association getter
     */
    private static void doRemove(CMetadata thisObject, NodeList thisNodeList, ArrayList outRemoveObjects, boolean bGotoServer)
                                 throws RemoteException {
        int length, p, i;
        String associationName;

        int numChildLists = thisNodeList.getLength();

        for (int k = 0; k < numChildLists; k++) {
            //count the child nodes of this association element
            length = thisNodeList.item(k).getChildNodes().getLength();

            NodeList myChildNodeList = null;
            myChildNodeList = thisNodeList.item(k).getChildNodes();

            //determine the appropriate method name
            associationName = thisNodeList.item(k).getNodeName();
            // The getter name is "get" plus the element name, with "s" added unless the name
            // already ends in "s". For example "Columns" gives getColumns and "Note" gives
            // getNotes.
            StringBuffer strTemp = new StringBuffer("get");
            strTemp.append(associationName);
            if (!associationName.endsWith("s")) {
                strTemp.append("s");
            }

            //get the associated objects
            AssociationList associatedObjects = null;

            try {
                Class[] classArray = {Boolean.TYPE};
                Method method = thisObject.getClass().getMethod(strTemp.substring(0, strTemp.length()),
                                                                classArray);
                Object[] args = {new Boolean(bGotoServer)};
                associatedObjects = (AssociationList)method.invoke(thisObject, args);
            } catch (Exception ex) {
                // On any reflection failure associatedObjects stays null, and the size() calls
                // below then throw a NullPointerException.
                Workspace.getDefaultLogger().error("", ex);
            }

            //if the passed removeString has more to process (there is at least one child to be removed)
            if (length > 0 && associatedObjects.size() > 0) {
                //for each of the associated objects, walk the child nodes
                //to determine which sub-objects must be added
                for (p = 0; p < associatedObjects.size(); p++) {
                    // Every child element is applied to every associated object, so an object can
                    // be visited once per child element.
                    for (i = 0; i < length; i++) {
                        //get the attribute info for this child node
                        NamedNodeMap childNodeMap = null;
                        childNodeMap = myChildNodeList.item(i).getAttributes();

                        //the child object at the node level we're iterating through
                        CMetadata complexObject = (CMetadata)associatedObjects.elementAt(p);

                        //PhysicalTable objects are not removed
                        if (complexObject.getCMetadataType().equals("PhysicalTable")) {
                            // This break leaves only the inner loop. The outer loop still goes on
                            // to the next associated object.
                            break;
                        }

                        removeObjects(complexObject,
                                      childNodeMap,
                                      myChildNodeList.item(i).getChildNodes(),
                                      outRemoveObjects,
                                      bGotoServer);

                    }
                }
            }
            //no child nodes to walk, so add all associated objects to the remove list
            else {
                // An association element with no children removes all of its associated objects,
                // PhysicalTable objects included.
                for (i = 0; i < associatedObjects.size(); i++) {
                    outRemoveObjects.add(associatedObjects.elementAt(i));
                }
            }
        }
    }

}
