/*
 * Configures a catalog list object through setters inherited from _rprxIOMSASFileList and reports
 * version 12. Its delegate class is looked up by name on first request and cached in a static
 * field. A failed lookup surfaces as NoClassDefFoundError carrying the original exception as
 * cause.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.rmi.DelegationModelInterface;

public class _rprxIOMCatalogList extends _rprxIOMSASFileList implements CatalogListInterface,DelegationModelInterface{

    public _rprxIOMCatalogList() {
        super();
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RDSCATS.CLASS");
        _RemoteObject_setName("CatalogList");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.CatalogList");
    }

    public int _RemoteObject_version() {
        return 12;
    }


    public Class _getDelegateClass() {
        // Null means no lookup yet, so Class.forName runs only until it first succeeds.
        if(catalogListDelegateClass == null) {
            catalogListDelegateClass = loadClass("com.ralnoro.sasserver.sasfilelist.CatalogListDelegate");
        }
        return catalogListDelegateClass;
    }

    static Class catalogListDelegateClass;

    static Class loadClass(String className) throws NoClassDefFoundError {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // Wraps the checked exception in an error so callers need not declare it, and
            // initCause keeps the real reason.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
