/*
 * Holds a client's reference object and host name as public fields.
 */
package com.ralnoro.rmi;

public class RocfORBClientDescriptor extends RocfORBChildDescriptor
{
    public RocfORBReferenceObjectInterface refobj;
    public String host;
}
