package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ColumnHierarchy;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Client-side metadata object for a column hierarchy. Everything of a feature map is inherited;
 * it adds the single-valued AssociatedDataTable association, loaded, merged and marked the same way
 * as the feature map's AssociatedClassifierMap.
 */
public class ColumnHierarchyImpl extends FeatureMapImpl implements ColumnHierarchy {

    /**
     * Passed with the association name and ASSOCIATION_PROPERTIES to every list this class loads
     * or creates, and stamped by attach onto untyped lists.
     */
    private static final String ASSOCIATION_TYPE = "ColumnHierarchies-AssociatedDataTable";
    /**
     * Handed unchanged to AssociationList; this class never reads or parses it.
     */
    private static final String ASSOCIATION_PROPERTIES = "0*0100";

    /**
     * Null until first read or set.
     */
    protected AssociationList AssociatedDataTables;

    /**
     * Leaves AssociatedDataTables null, so the first getter call decides whether the list is
     * loaded from the server or created empty.
     */
    public ColumnHierarchyImpl() throws RemoteException {
    }

    /**
     * The data-table list is not created here; it is left to the lazy getters.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * The feature map's lists are reset first, then the table list, then this object's state.
     */
    @Override
    public void resetStates() throws RemoteException {
        // The feature map's own lists are reset before the table list is touched.
        super.resetStates();
        // A null list was never read or set, so there is nothing to reset.
        if (AssociatedDataTables != null) {
            AssociatedDataTables.resetState(1, true);
        }
        // Runs last, so this object ends with state 0 whatever the list resets did.
        setState(0);
    }

    @Override
    public Map<String, AssociationList> getAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = super.getAssocs();
        // The entry goes in even when the list is null, so the key is always present;
        // getPopulatedAssocs leaves it out instead.
        association_map.put(ASSOCIATION_ASSOCIATEDDATATABLE_NAME, AssociatedDataTables);
        return association_map;
    }

    @Override
    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
        Map<String, AssociationList> association_map = super.getPopulatedAssocs();
        // Only a list that was loaded or set is reported.
        if (AssociatedDataTables != null) {
            association_map.put(ASSOCIATION_ASSOCIATEDDATATABLE_NAME, AssociatedDataTables);
        }
        return association_map;
    }

    @Override
    public Map<String, AssociationList> getAssocsWA() throws RemoteException {
        Map<String, AssociationList> association_map = super.getAssocsWA();
        // Unlike getAssocs, the key here is the literal string, not the name constant.
        association_map.put("AssociatedDataTables", AssociatedDataTables);
        return association_map;
    }

    @Override
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // inList must not be null, because its name is read first. Names other than this
        // association's go to the feature map.
        if (ASSOCIATION_ASSOCIATEDDATATABLE_NAME.equals(inList.getAssociationName())) {
            this.setAssociatedDataTables(inList);
            return;
        }
        super.setMdObjectAssociation(inList);
    }

    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        if (ASSOCIATION_ASSOCIATEDDATATABLE_NAME.equals(associationName)) {
            // Passes false, so this lookup never contacts the server; with no list held, a new
            // empty one is returned.
            return this.getAssociatedDataTables(false);
        }
        return super.getMdObjectAssociation(associationName);
    }

    /**
     * Loads the list on first use. When the list asks to go to the server, objects the server has
     * and this client lacks are put at the front, objects already held are moved there, and objects
     * deleted on this client stay out.
     */
    public AssociationList getAssociatedDataTables() throws RemoteException, MdException {
        // First read: load from the server without merging.
        if (AssociatedDataTables == null) {
            AssociatedDataTables = this.getAssociatedObjects(ASSOCIATION_TYPE,
                    ASSOCIATION_ASSOCIATEDDATATABLE_NAME, false, ASSOCIATION_PROPERTIES, this);
        } else if (AssociatedDataTables.isGoToServerForAssoc()) {
            // The held list is kept so that entries added on this client survive the reload.
            AssociationList tempList = AssociatedDataTables;
            AssociatedDataTables = this.getAssociatedObjects(ASSOCIATION_TYPE,
                    ASSOCIATION_ASSOCIATEDDATATABLE_NAME, false, ASSOCIATION_PROPERTIES, this);
            CMetadata lObject;
            // Walking the server list backwards and inserting at index 0 puts server items first,
            // in server order, followed by items only this client has. Example: server [A, B, C],
            // held [B, X]: C is inserted to give [C, B, X]; B is moved to give [B, C, X]; A is
            // inserted to give [A, B, C, X].
            for (int i = AssociatedDataTables.size() - 1; i >= 0; i--) {
                lObject = (CMetadata) AssociatedDataTables.get(i);
                if (tempList.contains(lObject)) {
                    // The object is removed before it is reinserted, so one that is both held and
                    // returned ends up in the list once.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null
                        || tempList.getDeletedItems().contains(lObject.getFQID()) == false) {
                    // Reached only for objects not held. A null deleted-items set means nothing
                    // was deleted, so the object is added.
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The same list object stays in the field, so references taken before this call see
            // the merged content.
            AssociatedDataTables = tempList;
            // Called once on the merged list, after all edits.
            AssociatedDataTables.resetState(32);
        }
        // false: a read never updates the table's side of the link.
        attach(AssociatedDataTables, false);
        return AssociatedDataTables;
    }

    /**
     * Fetches from the server when fGoToServer is true; otherwise returns the held list, creating an
     * empty one if none is held yet.
     */
    public AssociationList getAssociatedDataTables(boolean fGoToServer) throws RemoteException, MdException {
        // true replaces the held list outright, with no merge as in getAssociatedDataTables().
        if (fGoToServer) {
            AssociatedDataTables = this.getAssociatedObjects(ASSOCIATION_TYPE,
                    ASSOCIATION_ASSOCIATEDDATATABLE_NAME, false, ASSOCIATION_PROPERTIES, this);
        } else if (AssociatedDataTables == null) {
            // Created empty, without a trip to the server.
            AssociatedDataTables = new AssociationList(ASSOCIATION_TYPE,
                    ASSOCIATION_ASSOCIATEDDATATABLE_NAME, false, ASSOCIATION_PROPERTIES, this);
        }
        attach(AssociatedDataTables, false);
        return AssociatedDataTables;
    }

    public DataTable getAssociatedDataTable() throws RemoteException, MdException {
        // Goes through the merging getter, so this call may contact the server.
        AssociationList tables = getAssociatedDataTables();
        if (tables == null || tables.size() == 0) {
            return null;
        }
        // Only element 0 counts, because the association is treated as single-valued.
        return (DataTable) tables.get(0);
    }

    /**
     * Adopts the list; marks this object changed when the list has a state other than 0 without
     * the changed bit.
     */
    public void setAssociatedDataTables(AssociationList list) throws RemoteException {
        // A null list clears the association without marking this object changed.
        AssociatedDataTables = list;
        if (AssociatedDataTables != null) {
            attach(AssociatedDataTables, true);
            // This object is marked changed only when bit 1 is clear and some other bit is set.
            // State 2 marks it; states 0, 1 and 3 do not.
            if ((AssociatedDataTables.getState() & 1) <= 0 && AssociatedDataTables.getState() != 0) {
                this.setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Adopts the list with the given state; unless that state is the changed state, this object is
     * marked changed.
     */
    public void setAssociatedDataTables(AssociationList list, int state) throws RemoteException {
        AssociatedDataTables = list;
        attach(AssociatedDataTables, true);
        // Marking happens before the list receives its state, and it also happens when the list is
        // null.
        if (state != 1) {
            this.setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedDataTables != null) {
            // The list takes exactly the given state; a null list gets none.
            AssociatedDataTables.setState(state);
        }
    }

    public void setAssociatedDataTable(DataTable table) throws RemoteException {
        // If no list is held, one is created locally; unlike getAssociatedDataTable, this never
        // reads from the server.
        if (AssociatedDataTables == null) {
            AssociatedDataTables = new AssociationList(ASSOCIATION_TYPE,
                    ASSOCIATION_ASSOCIATEDDATATABLE_NAME, false, ASSOCIATION_PROPERTIES, this);
        }
        // A single held entry is dropped so that the new table takes index 0.
        if (AssociatedDataTables.size() == 1) {
            AssociatedDataTables.removeElementAt(0);
        }
        AssociatedDataTables.set(0, table);
        // The table's side is always updated here. The list setters do this only for untyped
        // lists.
        AssociatedDataTables.updateOppositeSideAssn();
        // Marked changed on every call, even when the same table is set again.
        this.setState(1);
        addElementToChangeList(this);
    }

    /**
     * Gives an untyped list this association's type, parent and properties; when it is a list
     * being set, the table's side of the link is updated too.
     */
    private void attach(AssociationList list, boolean updateOppositeSide) throws RemoteException {
        // A list that already has a type is left as it is: it is not relabelled, and its opposite
        // side is not updated.
        if (list != null && list.getAssociationType() == null) {
            list.setAssociationType(ASSOCIATION_TYPE);
            list.setIsPredAssoc(false);
            list.setParent(this);
            list.setProperties(ASSOCIATION_PROPERTIES);
            if (updateOppositeSide) {
                list.updateOppositeSideAssn();
            }
        }
    }
}
