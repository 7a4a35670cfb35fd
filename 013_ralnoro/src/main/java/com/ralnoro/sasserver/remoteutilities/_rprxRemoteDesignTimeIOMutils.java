/*
 * Stands in for IOMutilsInterface at design time, when no remote session exists. The constructor
 * records a catalog path and object name on RemoteDesignTimeBaseClient. Every setter and action
 * method then returns a fixed 0 or null and ignores its arguments. The two HList getters instead
 * read a stored design-time value through _getValue, keyed by property name plus type. Cloning is
 * refused.
 */
package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/*************************************************************************
 **        Design-time Proxy for Object type: IOMutilsInterface
 *************************************************************************/
public class _rprxRemoteDesignTimeIOMutils
        extends RemoteDesignTimeBaseClient
        implements IOMutilsInterface, ComponentInterface {

    /**
     * The SCLlistUtils and Utilities design-time proxies declare this same serialVersionUID.
     */
    static final long serialVersionUID = 4392522388994828023L;
    // proxies
    String m_proxy1 = "com.ralnoro.sasserver.remoteutilities._rprxJ2IOMutils";
    /**
     * Both proxy class names are kept as plain strings, so this class has no compile-time
     * dependency on those classes.
     */
    String m_proxy2 = "com.ralnoro.sasserver.remoteutilities._rprxRSCLIOMutils";

    /*************************************************************************
     **        Object Constructors and Destructors
     *************************************************************************/
    public _rprxRemoteDesignTimeIOMutils() {
        // Catalog and name are handed to the base client during construction, before any
        // design-time value is looked up.
        _RemoteObject_setCatalog("SASHELP.IOM.IOMUTILS.CLASS");
        _RemoteObject_setName("IOMutils");
    }

    /*************************************************************************
     **        Object Management functions:
     *************************************************************************/
    public int _RemoteObject_version() {
        // Returns the constant 12, the same version the other proxies in this package report.
        return (12);
    }

    /*************************************************************************
     **        Java version of clone function
     *************************************************************************/
    public Object clone()
            throws java.lang.CloneNotSupportedException {
        // Always throws, so an instance can never be copied through clone.
        throw (new java.lang.CloneNotSupportedException());
    }

    // instance functions
    // wrapper for: setClassName
    public double setClassName(String p0) {
        // default value
        double v;
        // The argument is ignored and 0 is returned without contacting any server.
        v = (double) (0);
        return (v);
    }

    // wrapper for: setClassPkgName
    public double setClassPkgName(String p0) {
        // default value
        double v;
        v = (double) (0);
        return (v);
    }

    // wrapper for: setJavaPackageName
    public double setJavaPackageName(String p0) {
        // default value
        double v;
        v = (double) (0);
        return (v);
    }

    // wrapper for: detachOutIF
    public double detachOutIF() {
        // default value
        double v;
        v = (double) (0);
        return (v);
    }

    // wrapper for: createIDLoutIF
    public Object createIDLoutIF(String p0) {
        // default value
        java.lang.Object v;
        // Returns null for any argument, so callers must handle a null result at design time.
        v = null;
        return (v);
    }

    // wrapper for: generateIDL
    public double generateIDL(double p0,
                              String p1,
                              String p2,
                              String p3,
                              String p4,
                              String p5,
                              String p6) {
        // default value
        double v;
        // All seven arguments are ignored and the result is always 0.
        v = (double) (0);
        return (v);
    }

    // wrapper for: getIOMdata
    public com.ralnoro.collection.hlist.HListInterface getIOMdata() {
        // design-time value
        com.ralnoro.collection.hlist.HListInterface v;
        // Looks up the stored value under a key formed from the property name and the interface
        // type; the cast fails with ClassCastException if something of another type was stored
        // under that key.
        v = (com.ralnoro.collection.hlist.HListInterface)
                _getValue("IOMdata.com.sas.collection.hlist.HListInterface");
        return (v);
    }

    // wrapper for: setIOMdata
    public double setIOMdata(com.ralnoro.collection.hlist.HListInterface p0,
                             double p1) {
        // default value
        double v;
        // Neither argument is stored, so a later getIOMdata still returns the design-time value,
        // not p0.
        v = (double) (0);
        return (v);
    }

    // wrapper for: getClassPkgData
    public com.ralnoro.collection.hlist.HListInterface getClassPkgData() {
        // design-time value
        com.ralnoro.collection.hlist.HListInterface v;
        // Same lookup as getIOMdata, under the ClassPkgData key.
        v = (com.ralnoro.collection.hlist.HListInterface)
                _getValue("ClassPkgData.com.sas.collection.hlist.HListInterface");
        return (v);
    }

    // wrapper for: setClassPkgData
    public double setClassPkgData(com.ralnoro.collection.hlist.HListInterface p0,
                                  double p1) {
        // default value
        double v;
        // Does not change what getClassPkgData returns; both arguments are dropped and 0 comes
        // back.
        v = (double) (0);
        return (v);
    }
}
