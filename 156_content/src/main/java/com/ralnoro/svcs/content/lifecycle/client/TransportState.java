package com.ralnoro.svcs.content.lifecycle.client;

import java.io.Serializable;

/**
 * The object TransportState is describing the usability of {@link TargetTransportNode} contents. 
 * All kinds of usage restrictions one can think of are captured by an instance of this object: conflicts,
 * insufficient privileges etc.
 *
 */
public class TransportState implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * State of the object is not set.
     */
    public static final int STATE_UNSET = 0;
    
    /**
     * Transport of the object is switched off.
     */
    public static final int STATE_OFF = 1;
    
    /**
     * Object is absent from the destination and has been specified as to be created in it. 
     */
    public static final int STATE_NEW = 2;
    
    /**
     * Object already exists in the target.
     */
    public static final int STATE_EXISTS = 4;
    
    /**
     * Object has been marked as an object to be deleted in the destination.
     */
    public static final int STATE_DELETE = 8;

    /**
     * Write operations under this object are denied.
     */
    public static final int STATE_WRITEPERMISSION_DENIED = 16;

    /**
     * Write permission is denied on the parent of the object.
     */
    public static final int STATE_WRITEPERMISSION_DENIED_ONPARENT = 64;

    /**
     * Read permission on the objects are not granted.
     */
    public static final int STATE_READPERMISSION_DENIED = 128;

    /**
     * Generic invalid state of the object.
     */
    public static final int STATE_INVALID_GENERIC = 0x100;

    /**
     * Parent folder is not valid for the object.
     */
    public static final int STATE_INVALID_PARENT = 0x200;

    /**
     * Invalid object name.
     */
    public static final int STATE_INVALID_NAME = 0x400;

    /**
     * Possibly length exceeded validation error for an object.
     */
    public static final int STATE_INVALID_LENGTH = 0x800;

    /**
     * The path of the object should be preserved.
     */
    public static final int STATE_PRESERVED_PATH = 0x1000;

    /**
     * Bitwise OR of every permission and invalid flag, built in the static block below. With the
     * values shown it is 16|64|128|0x100|0x200|0x400|0x800 = 0xFD0. STATE_OFF, STATE_NEW,
     * STATE_EXISTS, STATE_DELETE and STATE_PRESERVED_PATH are not part of it.
     */
    private static int invalidStateMask = 0;

    static {
        // composites states for invalids
        int[] is = new int[] { STATE_WRITEPERMISSION_DENIED,
                STATE_WRITEPERMISSION_DENIED_ONPARENT,
                STATE_READPERMISSION_DENIED, STATE_INVALID_GENERIC,
                STATE_INVALID_PARENT, STATE_INVALID_NAME,
                STATE_INVALID_LENGTH };
        // Each flag is a distinct power of two, so OR-ing them loses nothing. A new invalid flag
        // must be added to this array, or isValidState will ignore it.
        int composedState = 0;
        for (int i = 0; i < is.length; i++) {
            composedState = composedState | is[i];
        }
        // this value will be used to define invalids
        invalidStateMask = composedState;
    }

    /**
     * The unset object state value.
     */
    public static final TransportState UNSET_NODE_STATE = new TransportState(
            STATE_UNSET);

    /**
     * Holds a bit set of the STATE_* flags. Zero means unset, and every query method treats zero
     * as "nothing is set".
     */
    private int stateValue = 0;

    private String msg = null;

    public TransportState() {

    }

    /**
     * @param stateValue A flag that encodes the state of an object
     * @see #UNSET_NODE_STATE
     * @see #STATE_DELETE
     * @see #STATE_EXISTS
     * @see #STATE_NEW
     * @see #STATE_OFF
     * @see #STATE_INVALID_GENERIC
     * @see #STATE_INVALID_PARENT
     * @see #STATE_INVALID_NAME
     * @see #STATE_INVALID_LENGTH
     * @see #STATE_READPERMISSION_DENIED
     * @see #STATE_WRITEPERMISSION_DENIED
     * @see #STATE_WRITEPERMISSION_DENIED_ONPARENT
     */
    public TransportState(int stateValue) {
        super();
        // The value is stored as given, with no check that only known flags are present.
        setStateValue(stateValue);
    }

    public TransportState(int stateValue, String msg) {
        super();
        setStateValue(stateValue);
        setMessage(msg);
    }

    public void setStateValue(int stateValue) {
        this.stateValue = stateValue;
    }

    public int getStateValue() {
        return stateValue;
    }

    /**
     * @return A human readable message describing the reason for the state.
     */
    public String getMessage() {
        return msg;
    }

    /**
     * Set the human readable message describing the reason for the state.
     * 
     * @param msg
     */
    public void setMessage(String msg) {
        this.msg = msg;
    }

    /**
     * Add a new state to the object state value.
     * 
     * @param state
     */
    public void addState(int state) {
        // OR keeps any flags already present, so adding the same flag twice has no effect. For
        // example, NEW (2) plus WRITEPERMISSION_DENIED (16) gives 18.
        this.stateValue = this.stateValue | state;
    }

    /**
     * Remove a state from the object state value.
     * 
     * @param state
     */
    public void removeState(int state) {
        // clear the given flags, leaving unset flags unset
        this.stateValue = this.stateValue & ~state;
    }

    /**
     * Query if the state value is present in the object state value.
     * 
     * @param state
     *            State flag to be tested.
     * @return <code>true</code> if the state is present
     */
    public boolean isStateSet(int state) {
        // True if any bit of the argument is present, not all of them. Passing 0 always gives
        // false. An unset state gives false for every flag.
        return (!isUnset() && (this.stateValue & state) != 0) ? true : false;
    }

    /**
     * Query if the object state value is in valid state.
     * 
     * @return <code>true</code> if the state is set and none of the invalid state flags is present.
     */
    public boolean isValidState() {
        // An unset state is never valid, even though no invalid bit is present. For example, 4
        // (EXISTS) is valid, while 4|0x400 is not.
        return (!isUnset() && (this.stateValue & invalidStateMask) == 0) ? true
                : false;
    }

    /**
     * Returns true only if the object state is not set yet and the state value is zero.
     * 
     */
    public boolean isUnset() {
        // Removing the last flag with removeState brings the state back to unset.
        return (this.stateValue == STATE_UNSET) ? true : false;
    }

}
