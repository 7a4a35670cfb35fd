package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;
import com.ralnoro.sg.datamodel.ObsPropertyModel;
import com.ralnoro.sg.datamodel.PermutationPolicy;

import java.util.ArrayList;

/**
 * SgObsSortPolicy is a PermutationPolicy implementation that sorts
 * observations by one or more keys.
 */
public class SgObsSortPolicy implements PermutationPolicy {
    /**
     * Construct a policy with a single key variable.
     * 
     * @param dataModel -
     *            the associated data model
     * @param keyIndex -
     *            the index of the key variable
     * @param order -
     *            the sort order: true for ascending, false for descending
     * @param engineParms -
     *            an optional string, currently not used
     */
    public SgObsSortPolicy(DataModel dataModel, int keyIndex, boolean order,
            String engineParms) {
        // Rejects a key index outside the data model's variables, so a single-key policy always
        // names an existing variable.
        if (dataModel == null || keyIndex < 0
                || keyIndex >= dataModel.getNumVars()) {
            throw new IllegalArgumentException();
        }
        m_dataModel = dataModel;
        m_orders = new boolean[1];
        // Keys are stored boxed so index keys and property-model keys share one list and compare
        // through equals.
        m_keys.add(new Integer(keyIndex));
        m_orders[0] = order;
    }

    /**
     * 
     * @param dataModel -
     *            the associated data model
     * @param keyIndices -
     *            the index array of key variables
     * @param order -
     *            the array for sort orders: true for ascending, false for
     *            descending
     * @param engineParms -
     *            an optional string, currently not used
     */
    public SgObsSortPolicy(DataModel dataModel, int keyIndices[],
            boolean order[], String engineParms) {
        // A null order array is allowed and means all keys ascending; a non-null one must match
        // the key count exactly.
        if (dataModel == null || keyIndices == null
                || (order != null && keyIndices.length != order.length)) {
            throw new IllegalArgumentException();
        }
        // Missing orders default to ascending for every key, so a policy built without orders
        // equals one built with an all-true array.
        if (order == null) {
            order = new boolean[keyIndices.length];
            for (int i = 0; i < order.length; i++) {
                order[i] = true;
            }
        }
        m_dataModel = dataModel;
        int numKeys = keyIndices.length;
        m_orders = new boolean[numKeys];
        for (int i = 0; i < numKeys; i++) {
            m_keys.add(new Integer(keyIndices[i]));
            m_orders[i] = order[i];
        }
    }

    /**
     * Construct a policy with arrays of property models and orders.
     * 
     * @param dataModel -
     *            the associated data model
     * @param props -
     *            the property model which is used as sort key
     * @param order -
     *            the array for sort orders: true for ascending, false for
     *            descending
     * @param engineParms -
     *            an optional string, currently not used
     */
    public SgObsSortPolicy(DataModel dataModel, ObsPropertyModel props[],
            boolean order[], String engineParms) {
        if (dataModel == null || props == null
                || (order != null && props.length != order.length)) {
            throw new IllegalArgumentException();
        }

        if (order == null) {
            order = new boolean[props.length];
            for (int i = 0; i < order.length; i++) {
                order[i] = true;
            }
        }

        m_dataModel = dataModel;
        int numKeys = props.length;

        m_orders = new boolean[numKeys];
        for (int i = 0; i < numKeys; i++) {
            // Property models are stored as key objects as they are, so equality of such keys
            // depends on the property model's own equals.
            m_keys.add(props[i]);
            m_orders[i] = order[i];
        }
    }

    /**
     * 
     * @param dataModel -
     *            the associated data model
     * @param keys -
     *            the array of sort keys
     * @param order -
     *            the array for sort orders: true for ascending, false for
     *            descending
     * @param engineParms -
     *            an optional string, currently not used
     */
    public SgObsSortPolicy(DataModel dataModel, Object keys[], boolean order[],
            String engineParms) {
        // No check is made on what the key objects are; any object, including null elements, is
        // accepted.
        if (dataModel == null || keys == null
                || (order != null && keys.length != order.length)) {
            throw new IllegalArgumentException();
        }

        if (order == null) {
            order = new boolean[keys.length];
            for (int i = 0; i < order.length; i++) {
                order[i] = true;
            }
        }

        m_dataModel = dataModel;
        int numKeys = keys.length;

        m_orders = new boolean[numKeys];
        for (int i = 0; i < numKeys; i++) {
            m_keys.add(keys[i]);
            m_orders[i] = order[i];
        }
    }

    public DataModel getDataModel() {
        return m_dataModel;
    }

    public int getNumKeys() {
        return m_keys.size();
    }

    /**
     * Permutations built for this policy are SgObsSortContext instances.
     */
    public Class getPermutationClass() {
        return SgObsSortContext.class;
    }

    public Object getKey(int index) {
        return m_keys.get(index);
    }

    public boolean getOrder(int index) {
        return m_orders[index];
    }

    /**
     * Two policies are equal only for the same data model instance, the same number of keys, and
     * matching key and order at every position, so key order matters.
     */
    public boolean equals(Object policy) {
        if (policy == null || (policy instanceof SgObsSortPolicy) == false) {
            return false;
        }
        SgObsSortPolicy compared = (SgObsSortPolicy) policy;
        boolean equal = (m_dataModel == compared.getDataModel())
                && (getNumKeys() == compared.getNumKeys());

        for (int i = 0; i < getNumKeys() && equal; i++) {
            // A null key stored by the Object array constructor makes this comparison throw.
            equal = (m_orders[i] == compared.getOrder(i))
                    && (m_keys.get(i).equals(compared.getKey(i)));
        }
        return equal;
    }

    public int hashCode() {
        int hash = System.identityHashCode(m_dataModel);
        for (int i = 0; i < getNumKeys(); i++) {
            Object key = m_keys.get(i);
            hash = 31 * hash + (key == null ? 0 : key.hashCode());
            hash = 31 * hash + (m_orders[i] ? 1 : 0);
        }
        return hash;
    }

    DataModel m_dataModel;
    ArrayList m_keys = new ArrayList();
    boolean m_orders[];
    String m_name;
}
