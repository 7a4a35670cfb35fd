/*
 * Configures the shared SAS file-list proxy in the parent for a catalog list. The constructor
 * records the remote catalog entry, remote name, single-delegate setting and local class name. The
 * delegate class is loaded by name on first use and cached in a static field.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.rmi.DelegationModelInterface;

public class _rprxJ2CatalogList extends _rprxJ2SASFileList implements CatalogListInterface, DelegationModelInterface {

    public _rprxJ2CatalogList() {
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RDSCATS.CLASS");
        _RemoteObject_setName("CatalogList");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.CatalogList");
    }

    public int _RemoteObject_version() {
        return VERSION;
    }

    public Class _getDelegateClass() {
        if (catalogListDelegateClass == null)
            catalogListDelegateClass =
                loadClass("com.ralnoro.sasserver.sasfilelist.CatalogListDelegate");
        return catalogListDelegateClass;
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
    static Class catalogListDelegateClass = null;
    static final int VERSION = 12;
}
