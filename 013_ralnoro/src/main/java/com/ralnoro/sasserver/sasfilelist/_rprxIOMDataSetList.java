/*
 * Configures a data set list object through setters inherited from _rprxIOMSASFileList and reports
 * version 12. Its delegate class is resolved by name once and then kept in a static field shared
 * by all instances. A lookup failure becomes NoClassDefFoundError with the ClassNotFoundException
 * as cause.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.rmi.DelegationModelInterface;

public class _rprxIOMDataSetList extends _rprxIOMSASFileList implements DataSetListInterface,DelegationModelInterface{

    public _rprxIOMDataSetList() {
        super();
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RDSCATS.CLASS");
        _RemoteObject_setName("DataSetList");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.DataSetList");
    }

    public int _RemoteObject_version() {
        return 12;
    }


    public Class _getDelegateClass() {
        // The cached class is reused after the first successful load, and a failed load leaves it
        // null.
        if(dataSetListDelegateClass == null) {
            dataSetListDelegateClass = loadClass("com.ralnoro.sasserver.sasfilelist.DataSetListDelegate");
        }
        return dataSetListDelegateClass;
    }

    static Class dataSetListDelegateClass;

    static Class loadClass(String className) throws NoClassDefFoundError {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // An unchecked error lets _getDelegateClass avoid a throws clause, and initCause keeps
            // the original failure.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
