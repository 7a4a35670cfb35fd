/*
 * Client proxy with no remote binding: the constructor only records catalog and name with
 * RemoteDesignTimeBaseClient, clone always refuses, and CreateObject returns null without
 * contacting anything.
 */
package com.ralnoro.sasserver.ofactory;

import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/**
 * SASHELP.IOM.OFACTORY
 *
 */
public class _rprxRemoteDesignTimeOfactory
    extends     RemoteDesignTimeBaseClient
    implements  OfactoryInterface
{
    static final long serialVersionUID = 4392522388994828023L;
    String m_proxy1 = "com.ralnoro.sasserver.ofactory._rprxJ2Ofactory";
    String m_proxy2 = "com.ralnoro.sasserver.ofactory._rprxRSCLOfactory";

    public int      _RemoteObject_version()
    {
        return      12;
    }



    public _rprxRemoteDesignTimeOfactory()
    {
        super();
        _RemoteObject_setCatalog( "SASHELP.IOM.OFACTORY.CLASS" );
        _RemoteObject_setName( "Ofactory" );

    }




    public Object clone() throws CloneNotSupportedException {
           // Throwing here stops copies being made through clone, even if a superclass supports
           // cloning.
           throw new CloneNotSupportedException();
    }





    public java.lang.Object CreateObject(String className)
    {
        java.lang.Object result = null;


        return result;
    }
}
