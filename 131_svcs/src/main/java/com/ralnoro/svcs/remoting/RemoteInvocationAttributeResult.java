package com.ralnoro.svcs.remoting;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.springframework.remoting.support.RemoteInvocationResult;

/**
 * This class provides a RemoteInvocationResult with serializable attributes. In
 * addition, the contract of the superclass is adhered too. Its subclass
 * MutableRemoteInvocationAttributeResult is needed to apply functional aspects
 * and manipulate return results in order to provide a fully symmetrical
 * interface for the client.
 *
 */
public class RemoteInvocationAttributeResult extends RemoteInvocationResult implements
        Serializable {

    /**
     * Serial interface UUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds the RemoteInvocationResult class with the payload event.
     */
    private RemoteInvocationResult rir;

    /**
     * Map[String, Serializable] that holds all attributes that have been added
     * to the RemoteInvocation so far.
     */
    private Map<String, Serializable> attributes;

    /**
     * Creates a new RemoteInvocationAttributeResult object.
     */
    public RemoteInvocationAttributeResult() {
        // The superclass value is null. All real state lives in rir, which every overridden getter
        // delegates to.
        super(null);
    }

    /**
     * Creates a new RemoteInvocationAttributeResult object.
     *
     * @param r RemoteInvocationResult.
     */
    public RemoteInvocationAttributeResult(RemoteInvocationResult r) {
        this();
        // The result is kept as given, without a copy. Value, exception and recreate all read from
        // it.
        rir = r;
    }

    /*
     *  (non-Javadoc) @see
     * org.springframework.remoting.support.RemoteInvocationResult#getException()
     */
    @Override
    public Throwable getException() {
        return rir.getException();
    }

    /*
     *  (non-Javadoc) @see
     * org.springframework.remoting.support.RemoteInvocationResult#getValue()
     */
    @Override
    public Object getValue() {
        return rir.getValue();
    }

    /*
     *  (non-Javadoc) @see
     * org.springframework.remoting.support.RemoteInvocationResult#hasException()
     */
    @Override
    public boolean hasException() {
        return rir.hasException();
    }

    /*
     *  (non-Javadoc) @see
     * org.springframework.remoting.support.RemoteInvocationResult#hasInvocationTargetException()
     */
    @Override
    public boolean hasInvocationTargetException() {
        // Returns false when no result is wrapped.
        return rir != null ? rir.hasInvocationTargetException() : false;
    }

    /*
     *  (non-Javadoc) @see org.springframework.remoting.support.RemoteInvocationResult#recreate()
     */
    @Override
    public Object recreate() throws Throwable {
        // recreate returns the wrapped value or throws the wrapped exception. The attributes are
        // not part of what it gives back.
        return rir.recreate();
    }

    /**
     * Add an attribute to the RemoteInvocation context. The attribute has to be
     * of a Serializable type.
     *
     * @param key The key referencing the attribute.
     * @param value The value of the attribute.
     */
    public void addAttribute(String key, Serializable value) {
        // The map is created lazily, so getAttributes returns null until the first attribute is
        // added.
        if (this.attributes == null) {
            this.attributes = new HashMap<String, Serializable>();
        }

        // Only add the attribute once
        if (this.attributes.containsKey(key)) {
            // A repeated key is rejected, not overwritten. A key stored with a null value still
            // counts as taken.
            throw new IllegalStateException("Already an attribute with key '" + key + "' defined");
        }

        // Store the attribute
        this.attributes.put(key, value);
    }

    /**
     * Retrieve an attribute from the context.
     *
     * @param key The key identifying the attribute in the context.
     *
     * @return The attribute.
     */
    public Serializable getAttribute(String key) {
        // Null means one of three things: no attributes at all, an unknown key, or a key stored
        // with null.
        if (this.attributes == null) {
            return null;
        }

        return this.attributes.get(key);
    }

    /**
     * Getter for the map of attributes.
     *
     * @return the Map[String, Serializable] of attibutes.
     */
    public Map<String, Serializable> getAttributes() {
        // The live map is returned, not a copy, so puts through it skip the duplicate-key check.
        return this.attributes;
    }

    /**
     * Getter for the RemoteInvocationResult. Note that it is not private in
     * order to be able to access it from its subclass.
     *
     * @return the RemoteInvocationResult.
     */
    protected RemoteInvocationResult getRemoteInvocationResult() {
        // Returns the original wrapped result, ignoring overrides a subclass may hold.
        return rir;
    }
}
