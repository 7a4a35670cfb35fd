package com.ralnoro.rmi;

/**
 * Class that allows for generic access to any SCL object
 * made accessible through the object method.
 *
 */
public class RSCLObject extends RSCLBaseClient {

    public RSCLObject() {
       super();
       // Points the proxy at the generic catalog entry sashelp.fsp.object.
       _RemoteObject_setCatalog("sashelp.fsp");
       _RemoteObject_setName("object");
    }

    /**
    * return the version number of the implementation
    */
    public int _RemoteObject_version() { return 12;}

}
