package com.ralnoro.iquery.dataretrieval;

import java.io.Serializable;

/**
 * How results are retrieved: the policy value (0 reads all rows at once, 1 reads them as they
 * are asked for), the connections' lifetime and the offline result sets.
 */
public class RetrievalPolicy implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int POLICY_ALL_ROWS = 0;
    public static final int POLICY_ON_DEMAND = 1;

    /**
     * Starts as reading all rows at once; setPolicyValue keeps it to one of the two POLICY_
     * values.
     */
    private int _policyValue = POLICY_ALL_ROWS;
    /**
     * Each policy makes its own configurations, so the getters never return null and return the
     * same object every time.
     */
    private final ConnectionConfiguration _connectionConfiguration = new ConnectionConfiguration();
    private final OfflineResultSetConfiguration _offlineConfiguration = new OfflineResultSetConfiguration();

    public int getPolicyValue() {
        return _policyValue;
    }

    /**
     * @throws IllegalArgumentException for another value than the POLICY_ ones
     */
    public void setPolicyValue(int value) {
        // The value is checked before it is stored, so a rejected value leaves the old policy in
        // place.
        if (value != POLICY_ALL_ROWS && value != POLICY_ON_DEMAND) {
            throw new IllegalArgumentException("Unknown retrieval policy " + value);
        }
        _policyValue = value;
    }

    public ConnectionConfiguration getConnectionConfiguration() {
        return _connectionConfiguration;
    }

    public OfflineResultSetConfiguration getOfflineResultSetConfiguration() {
        return _offlineConfiguration;
    }
}
