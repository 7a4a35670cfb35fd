package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.rmi.RMIBaseInterface;

/*************************************************************************
 **        Remote Base Interface for Object type: Utilities
 *************************************************************************/
public interface _rprxRemoteUtilities extends RMIBaseInterface {

    // Constructor wrapper
    void _RemoteConstructor()
            throws Exception, java.rmi.RemoteException;

    // wrapper for getIDLToList
    com.ralnoro.collection.hlist.HListInterface getIDLToList(String p0,
                                                         String p1,
                                                         String p2,
                                                         double p3,
                                                         String p4,
                                                         String p5,
                                                         String p6,
                                                         String p7,
                                                         double p8)
            throws java.rmi.RemoteException;

    // wrapper for SAS_term
    void SAS_term()
            throws java.rmi.RemoteException;

}
