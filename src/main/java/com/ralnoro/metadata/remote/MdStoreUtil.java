package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This class has methods that copy or refresh metadata objects, object
 * attributes, and/or associations between two metadata stores. Based on the
 * objects contained in each store or whether the metadata stores are the same
 * or different types (local or server), there are several methods that perform
 * these tasks.
 */
public class MdStoreUtil {
    /**
     * This method will copy metadata objects and their associations between two
     * stores. The parameters are an input metadata store, output metadata
     * store, and a metadata object being copied. If the object with the
     * supplied ID already exists in the output store, then refresh will be
     * called on the object and its associations. If the object does not exist
     * in the output store, but does exist in the input store, then it will be
     * created in the output store along with its associations.
     * 
     * @param source
     *            The input store from which we copy the object.
     * @param target
     *            The store to which the object will be copied.
     * @param objId
     *            The ID of the metadata object being copied to the output
     *            store.
     */
    public static void copyMetaObject(MdServerStore source, MdObjectStore target, String objId) throws RemoteException {

        // The second argument true is passed on every lookup in the target; a non-null result
        // means the ID is already present there, so this call updates it through refresh instead
        // of creating a duplicate.
        CMetadata oObj = target.getObject(objId, true);
        if (oObj != null) {
            // if an object already exists in the target store with the Id then call refresh
            refreshMetaObject(source, target, objId);
            return;
        }

        // The source is read only when the target lacks the object. If the source lacks it too,
        // nothing is created and the target is unchanged.
        CMetadata inObj = source.getObject(objId);
        if (inObj == null)
            return;

        // The new object takes the source's name, type and FQID, so later lookups by the same ID
        // in the target find this copy.
        oObj = target.getFactory().createComplexMetadataObjectStoreOnly(target,
                inObj.getName(), inObj.getCMetadataType(),
                inObj.getFQID());
        // When the target does not copy from its parent on creation, the object is created with no
        // attributes or associations; a later refresh has to fill them in.
        if (!target.getIsObjectCopiedFromParentOnCreation()) {
            // the target store doesn't copy objects from its parent, so only the new object is created
            return;
        }
        // The attribute and association maps are returned to MapPool once they have been applied,
        // so they must not be used after returnMap.
        Map attrs = inObj.getAttrs();
        setMetaObjectAttributes(inObj, oObj, attrs);
        MapPool.instance();
        MapPool.returnMap(attrs);
        attrs = null;
        // In this overload the attribute map is returned before the association map is fetched, so
        // only one pooled map is held at a time.
        Map oAssocs = inObj.getAssocsWA();
        setMetaObjectAssociations(inObj, oObj, oAssocs);
        MapPool.instance();
        MapPool.returnMap(oAssocs);
        oAssocs = null;
    }

    /**
     * This method will copy metadata objects and their associations between two
     * stores. The parameters are an input metadata store, output metadata
     * store, and a metadata object being copied. If the object with the
     * supplied ID already exists in the output store, then refresh will be
     * called on the object and it's associations. If the object does not exist
     * in the output store, then it will be created in the output store along
     * with it's associations.
     * 
     * @param source
     *            The input store from which we copy the object.
     * @param target
     *            The store to which the object will be copied.
     * @param objId
     *            The ID of the metadata object being copied to the output
     *            store.
     */
    public static void copyMetaObject(MdObjectStore source, MdServerStore target, String objId) throws RemoteException {

        // A server-store target is checked first as well, so an existing object is refreshed
        // rather than created again.
        CMetadata oObj = target.getObject(objId, true);
        if (oObj != null) {
            // if an object already exists in the target store with the Id then call refresh
            refreshMetaObject(source, target, objId);
            return;
        }

        // As in the other overloads, a missing source object means nothing is created in the
        // server store.
        CMetadata inObj = source.getObject(objId);
        if (inObj == null)
            return;

        // Unlike the object-store overload, this create call takes no target store, and attributes
        // and associations are always copied afterwards because there is no parent-copy check.
        oObj = target.getFactory().createComplexMetadataObjectServerStoreOnly(inObj.getName(),
                inObj.getCMetadataType(), inObj.getFQID());
        Map attrs = inObj.getAttrs();
        setMetaObjectAttributes(inObj, oObj, attrs);
        MapPool.instance();
        MapPool.returnMap(attrs);
        attrs = null;

        Map assocs = inObj.getAssocsWA();
        setMetaObjectAssociations(inObj, oObj, assocs);
        MapPool.instance();
        MapPool.returnMap(assocs);
        assocs = null;
    }

    /**
     * This method will copy metadata objects and their associations between two
     * stores. The parameters are an input metadata store, output metadata
     * store, and a metadata object being copied. If the object with the
     * supplied ID already exists in the output store, then refresh will be
     * called on the object and its associations. If the object does not
     * exist in the output store, but does exist in the input store, then it
     * will be created in the output store along with its associations.
     * 
     * @param source
     *            The input store from which we copy the object.
     * @param target
     *            The store to which the object will be copied.
     * @param objId
     *            The ID of the metadata object being copied to the output
     *            store.
     */
    public static void copyMetaObject(MdObjectStore source, MdObjectStore target, String objId) throws RemoteException
    {

        // This is the same check as in the other overloads: an existing target object is
        // refreshed, not recreated.
        CMetadata oObj = target.getObject(objId, true);
        if (oObj != null) {
            // if an object already exists in the target store with the Id then call refresh
            refreshMetaObject(source, target, objId);
            return;
        }

        CMetadata inObj = source.getObject(objId);
        if (inObj == null)
            return;

        oObj = target.getFactory().createComplexMetadataObjectStoreOnly(target,
                inObj.getName(), inObj.getCMetadataType(),
                inObj.getFQID());

        // Attributes are skipped only when both conditions hold: the target is owned by this very
        // source and it does not copy from its parent. For any other source the copy always
        // proceeds.
        if (target.getOwningStore().equals(source) && !target.getIsObjectCopiedFromParentOnCreation()) {
            // the target is a sub-store of the source that doesn't copy objects from its parent
            return;
        }

        Map attrs = inObj.getAttrs();
        setMetaObjectAttributes(inObj, oObj, attrs);

        // The associations are applied before either pooled map is returned, so both maps stay
        // valid until the copy is finished.
        Map oAssocs = inObj.getAssocsWA();
        setMetaObjectAssociations(inObj, oObj, oAssocs);

        MapPool.instance();
        MapPool.returnMap(attrs);
        attrs = null;

        MapPool.instance();
        MapPool.returnMap(oAssocs);
        oAssocs = null;

        inObj = null;
        oObj = null;
    }

    // store type 0 is a server store, 1 is an object store
    public static void copyMetaObject(MdStore source, MdStore target, String objID) throws RemoteException {
        // Dispatch is on getStoreType(): 0 is a server store and 1 is an object store. A
        // server-to-server pair, or any other type value, is silently ignored.
        if (source.getStoreType() == 0) {
            // The casts depend on getStoreType agreeing with the class. A store reporting 0 must
            // be an MdServerStore and one reporting 1 an MdObjectStore, or a ClassCastException is
            // thrown.
            if (target.getStoreType() == 1) {
                copyMetaObject((MdServerStore) source, (MdObjectStore) target, objID);
            }
        } else if (source.getStoreType() == 1) {
            if (target.getStoreType() == 0) {
                copyMetaObject((MdObjectStore) source, (MdServerStore) target, objID);
            } else if (target.getStoreType() == 1) {
                copyMetaObject((MdObjectStore) source, (MdObjectStore) target, objID);
            }
        }
    }

    /**
     * This method will update metadata objects and their associations between
     * two stores. The parameters are an input metadata store, output metadata
     * store, and a metadata object being copied. If the object with the
     * supplied ID already exists in the output store, then refresh will be
     * called on the object and it's associations. If the object does not exist
     * in the output store, then it will be created in the output store along
     * with it's associations.
     * 
     * @param source
     *            The input store from which we copy the object.
     * @param target
     *            The store to which the object will be copied.
     * @param objID
     *            The ID of the metadata object being copied to the output
     *            store.
     */
    public static void refreshMetaObject(MdStore source, MdStore target, String objID) throws RemoteException {
        // This uses the same type dispatch as copyMetaObject; server-to-server pairs and unknown
        // types do nothing.
        if (source.getStoreType() == 0) {
            // As in copyMetaObject, a store reporting 0 is cast to MdServerStore and one reporting
            // 1 to MdObjectStore, so the reported type must match the class.
            if (target.getStoreType() == 1) {
                refreshMetaObject((MdServerStore) source, (MdObjectStore) target, objID);
            }
        } else if (source.getStoreType() == 1) {
            if (target.getStoreType() == 0) {
                refreshMetaObject((MdObjectStore) source, (MdServerStore) target, objID);
            } else if (target.getStoreType() == 1) {
                refreshMetaObject((MdObjectStore) source, (MdObjectStore) target, objID);
            }
        }
    }

    /**
     * This method will update metadata objects and their associations between
     * two stores. The parameters are an input metadata store, output metadata
     * store, and a metadata object being copied. If the object with the
     * supplied ID already exists in the output store, then the object will be
     * refreshed. If the object does not exist in the output store, then it will
     * be created in the output store.
     * 
     * @param source
     *            The input store from which we copy the object.
     * @param target
     *            The store to which the object will be copied.
     * @param objId
     *            The ID of the metadata object being copied to the output
     *            store.
     */
    public static void refreshMetaObject(MdServerStore source, MdObjectStore target, String objId) throws RemoteException
    {

        // A missing target object leads back to copyMetaObject. The two methods call each other,
        // but each branch only recurses when the opposite existence test holds, so a single call
        // never loops.
        CMetadata oObj = target.getObject(objId, true);
        if (oObj == null) {

            // An ID recorded in the target's deleted objects is not recreated, so a refresh cannot
            // bring back an object that was deleted locally.
            if (target.getDeletedObjects().containsKey(objId))
                return;

            // The copy repeats the target lookup, finds nothing, and so creates the object rather
            // than calling back into refresh.
            copyMetaObject(source, target, objId);
            return;
        }

        // If the object is gone from the source, the target copy is left unchanged rather than
        // removed.
        CMetadata inObj = source.getObject(objId);
        if (inObj == null)
            return;

        Map attrs = inObj.getAttrs();
        setMetaObjectAttributes(inObj, oObj, attrs);
        MapPool.instance();
        MapPool.returnMap(attrs);
        attrs = null;

        Map oAssocs = inObj.getAssocsWA();
        setMetaObjectAssociations(inObj, oObj, oAssocs);
        MapPool.instance();
        MapPool.returnMap(oAssocs);
        oAssocs = null;

        inObj = null;
        oObj = null;
    }

    /**
     * This method will update metadata objects and their associations between
     * two stores. The parameters are an input metadata store, output metadata
     * store, and a metadata object being copied. If the object with the
     * supplied ID already exists in the output store, then the object will be
     * refreshed. If the object does not exist in the output store, then it will
     * be created in the output store.
     * 
     * @param source
     *            The input store from which we copy the object.
     * @param target
     *            The store to which the object will be copied.
     * @param objId
     *            The ID of the metadata object being copied to the output
     *            store.
     */
    public static void refreshMetaObject(MdObjectStore source, MdObjectStore target, String objId) throws RemoteException
    {
        // Same flow as the server-to-object refresh: create the object if it is missing and not
        // deleted, otherwise overwrite its attributes and associations.
        CMetadata oObj = target.getObject(objId, true);
        if (oObj == null) {

            if (target.getDeletedObjects().containsKey(objId))
                return;

            // copyMetaObject finds no target object either, so it creates the object and copies
            // its attributes unless the owning-store rule stops it.
            copyMetaObject(source, target, objId);
            return;
        }

        CMetadata inObj = source.getObject(objId);
        if (inObj == null)
            return;

        Map attrs = inObj.getAttrs();
        setMetaObjectAttributes(inObj, oObj, attrs);
        MapPool.instance();
        MapPool.returnMap(attrs);
        attrs = null;

        Map oAssocs = inObj.getAssocsWA();
        setMetaObjectAssociations(inObj, oObj, oAssocs);
        MapPool.instance();
        MapPool.returnMap(oAssocs);
        oAssocs = null;

        inObj = null;
        oObj = null;
    }

    /**
     * This method will update metadata objects and their associations between
     * two stores. The parameters are an input metadata store, output metadata
     * store, and a metadata object being copied. If the object with the
     * supplied ID already exists in the output store, then the object will be
     * refreshed. If the object does not exist in the output store, then it will
     * be created in the output store.
     * 
     * @param source
     *            The input store from which we copy the object.
     * @param target
     *            The store to which the object will be copied.
     * @param objId
     *            The ID of the metadata object being copied to the output
     *            store.
     */
    public static void refreshMetaObject(MdObjectStore source, MdServerStore target, String objId) throws RemoteException
    {

        // A server-store target has no deleted-objects check here, so a missing object is always
        // created through copyMetaObject.
        CMetadata oObj = target.getObject(objId, true);
        if (oObj == null) {
            // The copy finds no target object and creates it in the server store, then copies
            // attributes and associations.
            copyMetaObject(source, target, objId);
            return;
        }

        CMetadata inObj = source.getObject(objId);
        if (inObj == null)
            return;

        Map attrs = inObj.getAttrs();
        setMetaObjectAttributes(inObj, oObj, attrs);
        MapPool.instance();
        MapPool.returnMap(attrs);
        attrs = null;

        Map oAssocs = inObj.getAssocsWA();
        setMetaObjectAssociations(inObj, oObj, oAssocs);
        MapPool.instance();
        MapPool.returnMap(oAssocs);
        oAssocs = null;

        inObj = null;
        oObj = null;
    }

    /**
     * This variant is used by association copying. When copyAssociations is false only attributes
     * are refreshed, which stops the walk from following associated objects any further.
     */
    private static void refreshMetaObject(MdStore source, MdObjectStore target, String objId,
            boolean copyAssociations) throws RemoteException
    {

        CMetadata oObj = target.getObject(objId, true);
        if (oObj == null) {

            if (target.getDeletedObjects().containsKey(objId))
                return;

            // The copyAssociations flag is passed on, so the depth of the copy stays the same
            // whether the object is created or refreshed.
            copyMetaObject(source, target, objId, copyAssociations);
            return;
        }

        CMetadata inObj = source.getObject(objId);
        if (inObj == null)
            return;

        Map attrs = inObj.getAttrs();
        setMetaObjectAttributes(inObj, oObj, attrs);
        MapPool.instance();
        MapPool.returnMap(attrs);
        attrs = null;

        // With copyAssociations false, only attributes are updated, and the target's associations
        // are not touched here.
        if (copyAssociations) {
            Map oAssocs = inObj.getAssocsWA();
            setMetaObjectAssociations(inObj, oObj, oAssocs);
            MapPool.instance();
            MapPool.returnMap(oAssocs);
            oAssocs = null;
        }

        inObj = null;
        oObj = null;
    }

    private static void copyMetaObject(MdStore source, MdObjectStore target, String objId,
            boolean copyAssociations) throws RemoteException
    {

        CMetadata oObj = target.getObject(objId, true);
        if (oObj != null) {
            // if an object already exists in the target store with the Id then call refresh
            refreshMetaObject(source, target, objId, copyAssociations);
            return;
        }

        CMetadata inObj = source.getObject(objId);
        if (inObj == null)
            return;

        // The source may be any MdStore; the object is always created in the target object store.
        oObj = target.getFactory().createComplexMetadataObjectStoreOnly(target,
                inObj.getName(), inObj.getCMetadataType(),
                inObj.getFQID());

        // The same owning-store rule as the public object-to-object copy applies here.
        if (target.getOwningStore().equals(source) && !target.getIsObjectCopiedFromParentOnCreation()) {
            // the target is a sub-store of the source that doesn't copy objects from its parent
            return;
        }

        Map attrs = inObj.getAttrs();
        setMetaObjectAttributes(inObj, oObj, attrs);

        // The attribute map is returned to the pool only inside this branch, so when
        // copyAssociations is false the attrs map is never returned to MapPool.
        if (copyAssociations) {
            Map oAssocs = inObj.getAssocsWA();
            setMetaObjectAssociations(inObj, oObj, oAssocs);

            MapPool.instance();
            MapPool.returnMap(attrs);
            attrs = null;

            MapPool.instance();
            MapPool.returnMap(oAssocs);
            oAssocs = null;
        }

        inObj = null;
        oObj = null;
    }

    /**
     * This method will set the attributes from one object to another, based on
     * the map of attributes of the first object. Only attributes whose state is
     * set in the source object are copied. Unlike other methods in this
     * class that copy or refresh metadata objects between stores, this method
     * just modifies values of the object passed in. Any object change updates
     * would still need to be pushed to the metadata server, possibly by a
     * method earlier in the call stack.
     * 
     * @param sourceObject
     *            The metadata object from which we are copying the attributes.
     * @param targetObject
     *            The metadata object to be assigned the same values as another
     *            object.
     * @param attributes
     *            The map of the attribute values to be copied.
     */
    public static void setMetaObjectAttributes(CMetadata sourceObject, CMetadata targetObject,
            Map attributes) throws RemoteException
    {

        // Attributes are built into a pooled map of pooled MdObjectAttribute entries. Both are
        // handed back after setAttrs, so setAttrs must not keep a reference to sMap or its
        // entries.
        MapPool.instance();
        Map sMap = MapPool.getMap();

        Map attrMap = sourceObject.getAttrsStates();
        String AttrName;
        Integer AttrState;
        String AttrValue;
        MdObjectAttribute attrObject;

        // The keys come from the attributes map, but each key's state is read from the source
        // object's own state map.
        Iterator it = attributes.keySet().iterator();
        while (it.hasNext()) {
            AttrName = (String) it.next();

            AttrState = (Integer) attrMap.get(AttrName);
            // An attribute with no state entry, or with state 0, is not copied, so unset
            // attributes never overwrite values on the target.
            if (AttrState == null || AttrState.intValue() == 0)
                continue;

            AttrValue = (String) attributes.get(AttrName);

            // Example: attributes {Name="a", Desc="b"} with states {Name=1, Desc=0} put only Name
            // into sMap, with state 1 and value "a". Desc is left out of sMap.
            attrObject = new MdObjectAttribute(AttrName, AttrState.intValue(), AttrValue);

            sMap.put(AttrName,
                    attrObject);

            AttrValue = null;
            AttrState = null;
            attrObject = null;
            AttrName = null;
        }

        // setAttrs is called even when no attribute passed the state check, in which case sMap is
        // empty.
        targetObject.setAttrs(sMap);


        MapPool.instance();
        MapPool.returnMap(sMap);
        sMap = null;

        MapPool.instance();
        // The state map from getAttrsStates is returned to the pool here, so no caller may hold on
        // to it.
        MapPool.returnMap(attrMap);
        attrMap = null;
    }

    /**
     * This method will set the given attributes on a metadata object, all with
     * the same selected state.
     * Unlike other methods in this class that copy or refresh metadata objects
     * between stores, this method just modifies the value of the object passed
     * in. Any object change updates would still need to be pushed to the
     * metadata server, possibly by a method earlier in the call stack.
     * 
     * @param sourceObject
     *            The metadata object from which the attributes come.
     * @param targetObject
     *            The metadata object to be assigned the attribute values.
     * @param attributes
     *            The map of the attribute values to be set.
     * @param AttrValueState
     *            The selected state we are going to assign to all of the
     *            metadata object's attributes.
     */
    public static void setMetaObjectAttributes(CMetadata sourceObject, CMetadata targetObject,
            Map attributes, int AttrValueState) throws RemoteException
    {
        // The map comes from MapPool and goes back after setAttrs, so setAttrs must not hold on to
        // it or its entries.
        MapPool.instance();
        Map sMap = MapPool.getMap();
        String AttrName;
        String AttrValue;
        MdObjectAttribute attrObject;

        // Every key is copied with AttrValueState, whatever its state on the source; sourceObject
        // is not read here.
        Iterator it = attributes.keySet().iterator();
        while (it.hasNext()) {
            AttrName = (String) it.next();
            AttrValue = (String) attributes.get(AttrName);
            // Example: with AttrValueState 1 and attributes {Name="a", Desc="b"}, both entries go
            // into sMap with state 1, even if the source had state 0 for one of them.
            attrObject = new MdObjectAttribute(AttrName, AttrValueState, AttrValue);

            sMap.put(AttrName,
                    attrObject);

            AttrName      = null;
            AttrValue     = null;
            attrObject    = null;
        }

        targetObject.setAttrs(sMap);

        MapPool.instance();
        MapPool.returnMap(sMap);
        sMap = null;
    }

    /**
     * This method will set the associations from one object to another, based
     * on the map of associations of the first object. Unlike other methods in
     * this class that copy or refresh metadata objects between stores, this
     * method just modifies the value of the object passed in. Any object change
     * updates would still need to be pushed to the metadata server, possibly by
     * a method earlier in the call stack.
     * 
     * @param sourceObject
     *            The metadata object from which we are copying the
     *            associations.
     * @param targetObject
     *            The metadata object to be assigned the same values as another
     *            object.
     * @param associations
     *            The map of the associations to be copied.
     */
    public static void setMetaObjectAssociations(CMetadata sourceObject,
            CMetadata targetObject, Map associations) throws RemoteException
    {
        // The target's association map is read once before the loop; lists created during the loop
        // are added to the object but not to this map.
        Map targetAssocMap = targetObject.getAssocsWA();

        Iterator it = associations.keySet().iterator();
        while (it.hasNext()) {
            String assocName = (String) it.next();
            AssociationList assocValue = (AssociationList) associations.get(assocName);
            // Null association lists are skipped; setMetaObjectAssociation would also ignore them.
            if (assocValue == null)
                continue;

            // Map keys are unique, so each association name is handled once per call and no list
            // is created twice for the same name.
            setMetaObjectAssociation(sourceObject, targetObject, assocValue, targetAssocMap);
        }

        MapPool.instance();
        // The map goes back to MapPool after the loop, so setMetaObjectAssociation must not keep a
        // reference to it.
        MapPool.returnMap(targetAssocMap);
        targetAssocMap = null;
    }

    /**
     * This method will set one association of a metadata object from another
     * object. Unlike
     * other methods in this class that copy or refresh metadata objects between
     * stores, this method just modifies the value of the object passed in. Any
     * object change updates would still need to be pushed to the metadata
     * server, possibly by a method earlier in the call stack.
     * 
     * @param sourceObject
     *            The metadata object from which we are copying the
     *            association.
     * @param targetObject
     *            The metadata object to be assigned the association.
     * @param assocValue
     *            The association list to be copied.
     * @param targetAssociations
     *            The map of the target object's associations.
     */
    public static void setMetaObjectAssociation(CMetadata sourceObject,
            CMetadata targetObject, AssociationList assocValue, Map targetAssociations) throws RemoteException
    {
        // A null association returns before anything is attached to the target, so no empty list
        // is created for it.
        if (assocValue == null)
            return;

        AssociationList targetObjectList = null;
        String assnName = assocValue.getAssociationName();

        // A missing association on the target gets a new, empty list attached under the same name
        // before IDs are copied in.
        targetObjectList = (AssociationList) targetAssociations.get(assnName);
        if (targetObjectList == null) {
            targetObjectList = new AssociationList(assnName);
            targetObject.setMdObjectAssociation(targetObjectList);
        }

        // Clean up the deleted object list so that we don't delete any associations prematurely
        List deletedObjects = assocValue.getDeletedItems();
        int datCT;
        // Pending deletions are copied before the IDs are set. The false argument is passed on to
        // the deletion and to setState below.
        if (deletedObjects != null && (datCT = deletedObjects.size()) > 0) {
            for (int i = 0; i < datCT; i++) {
                targetObjectList._addDeletedItem(deletedObjects.get(i), false);
            }
        }

        List ids = assocValue.getObjectIDs();
        // The same ids list also drives the loop below, so every ID set on the target is checked
        // for presence in the target store.
        targetObjectList.setObjectIDs(ids);

        // Make sure the metadata objects on the other side of the association
        // exist in the new store
        boolean processOtherSide = false;

        // The store type is read from the target object itself. So the same call copies associated
        // objects for an object-store target, and only sets IDs for a server-store target.
        MdStore targetStore = targetObject.getObjectStore();
        // Associated objects are copied in only for object-store targets; a server-store target
        // only gets the ID list.
        if (targetStore.getStoreType() == 1) {
            // This cast relies on a store of type 1 being an MdObjectStore.
            MdObjectStore store = (MdObjectStore) targetStore;
            // The store's deep-copy setting decides whether associated objects also bring their
            // own associations. With it off, the recursion stops after one level.
            boolean deepCopy = store.isDeepCopyObjects();
            Iterator assnIter = ids.iterator();

            while (assnIter.hasNext()) {
                String id = (String) assnIter.next();
                CMetadata otherObject = store.getObject(id, true);
                // Cyclic associations end here. copyMetaObject creates an object in the target
                // before copying its associations, so when an associated object points back, the
                // first object is already found and is not copied again.
                if (otherObject == null) {
                    // An associated ID that was deleted locally is left out, so the association
                    // does not bring that object back.
                    if (store.getDeletedObjects() != null
                            && store.getDeletedObjects().containsKey(id)) {
                        // object associated does not exist in new store, but has been deleted from the server and will be removed from the assn
                    } else {
                        // object associated does not exist in new store,
                        // but will need to updated

                        // copy the connected object over from sourceObject
                        // NOTE: The "sourceObject" object might itself be a placeholder,
                        // So we use sourceObject.getObjectStore() in case it's been swapped out
                        processOtherSide = true;

                        // Associated objects are pulled from sourceObject's current store rather
                        // than from a store argument.
                        refreshMetaObject(sourceObject.getObjectStore(), store, id, deepCopy);
                    }
                }
                otherObject = null;
            }
        }
        // The opposite side is updated only if at least one associated object was newly brought
        // into the store.
        if (processOtherSide) {
            targetObjectList.updateOppositeSideAssn();
        }
        // The state is set last, after the IDs and the copied objects are in place.
        targetObjectList.setState(assocValue.getState(), false);

        targetObjectList = null;
    }

    /**
     * This method will set one association of a metadata object from an
     * association list. Unlike
     * other methods in this class that copy or refresh metadata objects between
     * stores, this method just modifies the value of the object passed in. Any
     * object change updates would still need to be pushed to the metadata
     * server, possibly by a method earlier in the call stack.
     * 
     * @param sourceObject
     *            The metadata object to be assigned the association.
     * @param AssociationName
     *            The name of the association we are copying to the new
     *            association list for the source object.
     * @param AssociationValue
     *            The actual list of the association to be copied to the new
     *            association of the source object.
     * @param AssociationState
     *            The state of the association to be set in the new associations
     *            list for the source object.
     * @param targetAssociations
     *            The map of the source object's associations.
     */
    public static void setMetaObjectAssociation(CMetadata sourceObject,
            String AssociationName, AssociationList AssociationValue,
            int AssociationState, Map targetAssociations) throws RemoteException
    {
        // Here sourceObject is the object that receives the association. targetAssociations is its
        // association map, supplied by the caller, and this method does not return it to MapPool.
        AssociationList targetObjAssnList = null;

        // AssociationValue is dereferenced here before the null check below, so a null value with
        // no existing list fails at this point.
        targetObjAssnList = (AssociationList) targetAssociations.get(AssociationName);
        if (targetObjAssnList == null) {
            targetObjAssnList = new AssociationList(AssociationValue.getAssociationName());
            sourceObject.setMdObjectAssociation(targetObjAssnList);
        }

        if (AssociationValue != null) {
            Vector ids = AssociationValue.getObjectIDs();
            targetObjAssnList.setObjectIDs(ids);

            // Clean up the deleted object list so that we don't delete any associations prematurely
            List deletedObjects = AssociationValue.getDeletedItems();
            // In this overload the IDs are set before the deleted items are added. The overload
            // that takes a target CMetadata does these in the reverse order.
            if (deletedObjects != null && deletedObjects.size() > 0) {
                for (int i = 0; i < deletedObjects.size(); i++) {
                    targetObjAssnList._addDeletedItem(deletedObjects.get(i), false);
                }
            }

            // Make sure the metadata objects on the other side of the
            // association exist in the new store
            MdStore sourceStore = sourceObject.getObjectStore();
            boolean processOtherSide = false;

            // When sourceObject's store is not an object store, nothing in this loop changes and
            // processOtherSide stays false.
            Iterator assnIter = ids.iterator();
            while (assnIter.hasNext()) {
                String id = (String) assnIter.next();
                // Associated objects are filled in only when sourceObject sits in an object store,
                // and they are refreshed from that store's owning store.
                if (sourceStore.getStoreType() == 1) {
                    CMetadata otherObject = ((MdObjectStore) sourceStore).getObject(id,
                            true);
                    if (otherObject == null) {
                        if (((MdObjectStore) sourceStore).getDeletedObjects() != null && ((MdObjectStore) sourceStore).getDeletedObjects().containsKey(id)) {
                            // object associated does not exist in new store, but has been deleted from the server and will be removed from the assn
                        }
                        else {
                            // object associated does not exist in new store, but will need to updated

                            // copy the connected object over from the owning store

                            processOtherSide = true;

                            // A refresh from the owning store copies the associated object, with
                            // its associations, into the object's own store.
                            refreshMetaObject(sourceStore.getOwningStore(), sourceStore, id);
                        }
                    }

                    otherObject = null;
                }
            }
            // processOtherSide is true only if at least one associated object had to be refreshed
            // into the store.
            if (processOtherSide) {
                targetObjAssnList.updateOppositeSideAssn();
            }

            // The state is set after the IDs, the deletions and any copied associated objects, as
            // in the other overloads.
            targetObjAssnList.setState(AssociationState, false);
        }
        targetObjAssnList = null;
    }

    /**
     * This overload looks up the list in sourceObject's own association map, fetched below and
     * returned to MapPool at the end. sourceObject is the object that receives the association.
     */
    public static void setMetaObjectAssociation(CMetadata sourceObject,
            String AssociationName, AssociationList AssociationValue,
            int AssociationState) throws RemoteException
    {
        AssociationList targetAssociationList = null;
        // This overload reads the object's own association map and returns it to MapPool at the
        // end.
        Map myAssocs = sourceObject.getAssocsWA();

        targetAssociationList = (AssociationList) myAssocs.get(AssociationName);
        // A null AssociationValue with no existing list also fails here before the later null
        // check.
        if (targetAssociationList == null) {
            targetAssociationList = new AssociationList(AssociationValue.getAssociationName());
            sourceObject.setMdObjectAssociation(targetAssociationList);
        }

        if (AssociationValue != null) {
            Vector ids = AssociationValue.getObjectIDs();
            targetAssociationList.setObjectIDs(ids);

            // Clean up the deleted object list so that we don't delete any associations prematurely
            List deletedObjects = AssociationValue.getDeletedItems();
            if (deletedObjects != null && deletedObjects.size() > 0) {
                for (int i = 0; i < deletedObjects.size(); i++) {
                    targetAssociationList._addDeletedItem(deletedObjects.get(i), false);
                }
            }

            // Make sure the metadata objects on the other side of the
            // association exist in the new store
            MdStore sourceStore = sourceObject.getObjectStore();
            boolean processOtherSide = false;
            Iterator assnIter = ids.iterator();

            while (assnIter.hasNext()) {
                String id = (String) assnIter.next();
                if (sourceStore.getStoreType() == 1) {
                    CMetadata otherObject = ((MdObjectStore) sourceStore).getObject(id,
                            true);
                    if (otherObject == null) {
                        if (((MdObjectStore) sourceStore).getDeletedObjects() != null && ((MdObjectStore) sourceStore).getDeletedObjects().containsKey(id)) {
                            // object associated does not exist in new store, but has been deleted from the server and will be removed from the assn
                        } else {
                            // object associated does not exist in new store, but will need to updated
                            // copy the connected object over from the owning store
                            processOtherSide = true;
                            // Missing associated objects are pulled from the owning store, as in
                            // the overload that takes a map.
                            refreshMetaObject(sourceStore.getOwningStore(), sourceStore, id);
                        }
                    }
                    otherObject = null;
                }
            }
            if (processOtherSide) {
                targetAssociationList.updateOppositeSideAssn();
            }
            targetAssociationList.setState(AssociationState, false);
        }
        targetAssociationList = null;
        // The association map is returned only after the list has been updated, so it stays valid
        // for the whole method.
        MapPool.instance();
        MapPool.returnMap(myAssocs);
        myAssocs = null;
    }

    public static void setMetaObjectAttribute(CMetadata metaObject, String attrName,
            String value, int attrState) throws RemoteException {

        // Reflection looks for a public set<attrName>(String, int) method. For example, attrName
        // "Name" calls setName(value, state).
        Class[] attr_classes = new Class[] { String.class, int.class };
        try {

            // call the object's "set<AttributeName>(String, int)" method by reflection
            StringBuffer strTemp = new StringBuffer("set");
            // attrName is appended unchanged, so its case must match the setter. For example,
            // "Name" finds setName, while "name" looks for setname.
            strTemp.append(attrName);
            Object[] args = new Object[] {
                value,
                Converter.toInteger(attrState)
            };

            // getMethod finds only public methods, inherited ones included, whose parameters are
            // exactly (String, int). A setter declared with an Integer parameter, or a non-public
            // one, is not found, and the call ends in the catch block.
            Method method = metaObject.getClass().getMethod(strTemp.toString(), attr_classes);
            // Any failure, including a missing setter or an exception thrown by it, is printed and
            // otherwise ignored; the attribute is then left unchanged.
            method.invoke(metaObject, args);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the state recorded for attrName, or 0 when none is recorded. Exceptions inside the
     * try, remote ones included, are printed rather than thrown to the caller.
     */
    public static int getMetaObjectAttributeState(CMetadata sourceObject, String attrName) throws RemoteException {
        int returnvalue = 0;
        try {
            Map stateMap = sourceObject.getAttrsStates();
            // A missing state gives a null Integer, so intValue throws; the catch turns this into
            // a return value of 0 after the map has been returned.
            Integer returnInt = (Integer) stateMap.get(attrName);
            MapPool.instance();
            MapPool.returnMap(stateMap);
            stateMap = null;

            returnvalue = returnInt.intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnvalue;
    }

    public static int getMetaObjectAssociationState(CMetadata sourceObject,
            String associationName) throws RemoteException
    {
        int returnvalue = 0;

        AssociationList myList = null;
        // This reads getAssocs, not getAssocsWA. An association that is not present reports state
        // 0.
        Map myAssocs = sourceObject.getAssocs();
        myList = (AssociationList) myAssocs.get(associationName);
        // A state of 0 is returned both for a missing association and for a list whose state is 0,
        // so the result cannot tell them apart.
        if (myList != null)
            returnvalue = myList.getState();

        MapPool.instance();
        MapPool.returnMap(myAssocs);
        myAssocs = null;
        return returnvalue;
    }

    public static void copyObjectAttributes(CMetadata sourceObject, CMetadata targetObject) throws RemoteException {
        // The one-argument form copies with state 1.
        copyObjectAttributes(sourceObject, targetObject, 1);
    }

    public static void copyObjectAttributes(CMetadata sourceObject, CMetadata targetObject, int state) throws RemoteException {
        // The removals below act on the map returned by getAttrs. That map is handed back to
        // MapPool once the copy is done.
        Map sourceAttrs = sourceObject.getAttrs();
        // Remove the special attributes that must not be copied
        sourceAttrs.remove("Id");
        // These three keys are removed from the map before copying, so this method never sets Id,
        // ChangeState or LockedBy on the target.
        sourceAttrs.remove("ChangeState");
        sourceAttrs.remove("LockedBy");

        // The four-argument setMetaObjectAttributes ignores the source states, so every remaining
        // attribute is written with the given state. For example, Name, Desc and Id on the source
        // become Name and Desc on the target, both with that state.
        setMetaObjectAttributes(sourceObject, targetObject, sourceAttrs, state);

        MapPool.instance();
        MapPool.returnMap(sourceAttrs);
        sourceAttrs = null;
    }

}// end class
