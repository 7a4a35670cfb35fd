/*
 * Records one change, of kind none, add, edit or remove, together with the object it concerns. The
 * constructor sends the kind through setChangeType, so an invalid code stops construction. The is
 * methods compare the stored kind with a single constant each, so none of them is true for kind
 * none.
 */
package com.ralnoro.console.plugins.services.information;

final class AddEditRemoveChange {
    
    static final int CHANGE_NONE = 0;
    static final int CHANGE_ADD = 1;
    static final int CHANGE_EDIT = 2;
    static final int CHANGE_REMOVE = 3;
    private int _changeType = CHANGE_NONE;
    private Object _observedObject;
    
    AddEditRemoveChange(int changeType, Object observedObject) throws IllegalArgumentException {            
        setChangeType(changeType);
        setObservedObject(observedObject);
    }

    boolean isAdd() {
        boolean isAdd = _changeType == CHANGE_ADD;
        return isAdd;
    }
    
    boolean isEdit() {
        boolean isAdd = _changeType == CHANGE_EDIT;
        return isAdd;
    }
    
    boolean isRemove() {
        boolean isAdd = _changeType == CHANGE_REMOVE;
        return isAdd;
    }

    /**
     * Accepts only the codes 0 to 3. Any other value, such as 4, throws and leaves the previous
     * kind unchanged.
     */
    void setChangeType(int changeType) throws IllegalArgumentException {
        switch (changeType) {
            case CHANGE_NONE:
            case CHANGE_ADD:
            case CHANGE_EDIT:
            case CHANGE_REMOVE:
                _changeType = changeType;
                return;
            default:
                // invalid change type specified
                throw new IllegalArgumentException();
        }
    }

    Object getObservedObject() {
        return _observedObject;
    }

    /**
     * Any object, including null, is stored without checks.
     */
    void setObservedObject(Object observedObject) {
        _observedObject = observedObject;
    }
    
}
