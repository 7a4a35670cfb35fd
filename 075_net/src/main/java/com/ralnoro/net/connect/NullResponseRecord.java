/*
 * A record with code 4 and maxlen 0 that keeps ConnectRecord's action.
 */
package com.ralnoro.net.connect;

public class NullResponseRecord extends ConnectRecord
{
    public NullResponseRecord(ConnectClient client) throws ConnectException
    {
        super(client);
        maxlen = 0;
        rec_code = 4;
    }
}
