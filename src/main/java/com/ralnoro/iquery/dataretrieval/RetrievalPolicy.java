package com.ralnoro.iquery.dataretrieval;

/**
 * How a query connection retrieves results: the policy value, the offline result set settings and
 * the connection settings.
 */
public class RetrievalPolicy
{
    private int _policyValue;
    private final OfflineResultSetConfiguration _offlineResultSetConfiguration = new OfflineResultSetConfiguration();
    private final ConnectionConfiguration _connectionConfiguration = new ConnectionConfiguration();

    public int getPolicyValue()
    {
        return _policyValue;
    }

    public void setPolicyValue( int policyValue )
    {
        _policyValue = policyValue;
    }

    public OfflineResultSetConfiguration getOfflineResultSetConfiguration()
    {
        return _offlineResultSetConfiguration;
    }

    public ConnectionConfiguration getConnectionConfiguration()
    {
        return _connectionConfiguration;
    }
}
