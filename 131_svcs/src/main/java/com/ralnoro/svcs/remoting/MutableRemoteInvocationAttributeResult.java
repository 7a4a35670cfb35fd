package com.ralnoro.svcs.remoting;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.Set;

import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * This class provides property like information for a
 * RemoteInvocationAttributeResult in order to be able to modify/reflect the
 * content externally. The class extends RemoteInvocationAttributeResult and
 * thereby RemoteInvocationResult.
 * @see org.springframework.remoting.support.RemoteInvocationResult
 *
 */
public class MutableRemoteInvocationAttributeResult extends RemoteInvocationAttributeResult {

    /**
     * The serial version UUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds the service object that will receive the call.
     */
    private transient Object _service;

    /**
     * The RemoteInvocation object that implements the service call.
     */
    private transient RemoteInvocation _ri;

    /**
     * The raw value of the method call.
     */
    private Object _value;

    /**
     * True when _value holds the result value.
     */
    private boolean _valueDirty;

    /**
     * The exception that corresponds to the specified method call.
     */
    private Throwable _ex;

    /**
     * True when _ex holds an exception.
     */
    private boolean _exDirty;

    /**
     * Creates a new MutableRemoteInvocationAttributeResult object.
     *
     * @param ri The RemoteInvocation object.
     * @param service The service object.
     * @param rir The RemoteInvocationResult object.
     *
     */
    public MutableRemoteInvocationAttributeResult(RemoteInvocation ri, Object service,
            RemoteInvocationResult rir) {
        // The wrapped result stays the fallback for value and exception until setValue or
        // setException overrides it. Service and invocation are transient and are lost on
        // serialization.
        super(rir);

        this._service = service;
        this._ri = ri;
    }

    /**
     * Sets a value for the method invocation.
     *
     * @param value The value to set.
     */
    public void setValue(Object value) {
        // The flag, not a null check, marks the override, so setValue(null) makes getValue return
        // null instead of the wrapped value.
        this._value = value;
        this._valueDirty = true;
    }

    /**
     * Clears the method invocation value.
     */
    public void clearValue() {
        // Only the flag is reset. The old value stays referenced, but getValue falls back to the
        // wrapped result.
        this._valueDirty = false;
    }

    /*
     *  (non-Javadoc) @see RemoteInvocationAttributeResult#getValue()
     */
    @Override
    public Object getValue() {
        return _valueDirty ? _value : super.getValue();
    }

    /**
     * Sets an exception for the method.
     *
     * @param exception The exception to set.
     */
    public void setException(Throwable exception) {
        // setException(null) still counts as an override: hasException then returns false even if
        // the wrapped result had an exception.
        this._ex = exception;
        this._exDirty = true;
    }

    /**
     * Clears the exception of the method.
     */
    public void clearException() {
        this._exDirty = false;
    }

    /*
     *  (non-Javadoc) @see RemoteInvocationResult#getException()
     */
    @Override
    public Throwable getException() {
        // The value and exception overrides are independent of each other, and both may be set at
        // the same time.
        return _exDirty ? _ex : super.getException();
    }

    /*
     *  (non-Javadoc) @see RemoteInvocationResult#hasException()
     */
    @Override
    public boolean hasException() {
        return _exDirty ? _ex != null : super.hasException();
    }

    /*
     *  (non-Javadoc) @see RemoteInvocationResult#hasInvocationTargetException()
     */
    @Override
    public boolean hasInvocationTargetException() {
        // True only if the override itself is an InvocationTargetException. For example, an
        // overriding RuntimeException gives false.
        return _exDirty ? _ex instanceof InvocationTargetException : super
                .hasInvocationTargetException();
    }

    /**
     * Method that provides getter functionality to return the RemoteInvocation
     * object.
     *
     * @return The object containing RemoteInvocation object.
     */
    public RemoteInvocation getRemoteInvocation() {
        return _ri;
    }

    /**
     * Method that provides getter functionality to the underlying service
     * object that receives the call.
     *
     * @return The object containing service object to receive the call.
     */
    public Object getService() {
        return _service;
    }

    /**
     * Creates a RemoteInvocationAttributeResult representing the
     * MutableRemoteInvocationAttributeResult state.
     *
     * @return The RemoteInvocationAttributeResult built from its mutable
     * counterpart.
     */
    public RemoteInvocationAttributeResult toRemoteInvocationAttributeResult() {

        // Create base RemoteInvocationAttributeResult with change.
        RemoteInvocationResult rir = null;
        // The exception override wins. With both overrides set, the overridden value is dropped
        // from the new result.
        if (_exDirty) {
            rir = new RemoteInvocationResult(_ex);
        }
        else if (_valueDirty) {
            rir = new RemoteInvocationResult(_value);
        }
        else {
            // With nothing overridden, the original wrapped result is reused as it is, without a
            // copy.
            rir = getRemoteInvocationResult();
        }

        RemoteInvocationAttributeResult riar = new RemoteInvocationAttributeResult(rir);

        // Set attributes
        Map<String, Serializable> attrMap = getAttributes();
        // Entries go into a fresh map, so later additions to either object stay apart, though the
        // attribute values are shared.
        if (attrMap != null) {
            Set<Map.Entry<String, Serializable>> attrSet = attrMap.entrySet();
            for (Map.Entry<String, Serializable> entry : attrSet) {
                riar.addAttribute(entry.getKey(), entry.getValue());
            }
        }

        return riar;
    }
}
