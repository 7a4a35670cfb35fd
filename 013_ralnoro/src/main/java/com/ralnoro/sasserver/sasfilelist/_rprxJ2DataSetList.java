/*
 * Configures the shared SAS file-list proxy in the parent for a data set list. The constructor
 * records the remote catalog entry, remote name, single-delegate setting and local class name. The
 * delegate class is loaded by name on first use and cached in a static field.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.rmi.DelegationModelInterface;

public class _rprxJ2DataSetList extends _rprxJ2SASFileList implements DataSetListInterface, DelegationModelInterface {

    public _rprxJ2DataSetList() {
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RDSCATS.CLASS");
        _RemoteObject_setName("DataSetList");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.DataSetList");
    }

    public int _RemoteObject_version() {
        return VERSION;
    }

    public Class _getDelegateClass() {
        if (dataSetListDelegateClass == null)
            dataSetListDelegateClass =
                loadClass("com.ralnoro.sasserver.sasfilelist.DataSetListDelegate");
        return dataSetListDelegateClass;
    }

    /**
     * Hides rather than overrides any static loadClass in a superclass, so the lookup in
     * _getDelegateClass uses this version.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
    static Class dataSetListDelegateClass = null;
    static final int VERSION = 12;
}
