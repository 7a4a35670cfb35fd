/*
 * Public data holder that adds server object, catalog, debug, handle and delegate-reuse fields to
 * RocfORBChildDescriptor.
 */
package com.ralnoro.rmi;

public class RocfORBObjectDescriptor extends RocfORBChildDescriptor
{
    public String serverObjectName;
    public String catalog;
    public boolean debug;
    public int sclhandle;
    public boolean reuseSingleDelegate;
}
