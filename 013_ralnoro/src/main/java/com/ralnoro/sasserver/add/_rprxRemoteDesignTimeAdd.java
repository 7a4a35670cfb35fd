package com.ralnoro.sasserver.add;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/**
 * RemoteDesignTime client-side delegate class.
 */
public class _rprxRemoteDesignTimeAdd extends RemoteDesignTimeBaseClient implements AddInterface, ComponentInterface {
    /**
     * Serial version UID.
     */
    static final long serialVersionUID = 4392522388994828023L;

    /**
     * The two proxy class names are held as strings and are not referenced elsewhere in this
     * class.
     */
    String m_proxy1 = "com.ralnoro.sasserver.add._rprxJ2Add";

    String m_proxy2 = "com.ralnoro.sasserver.add._rprxRSCLAdd";

    /**
     * The _rprxRemoteDesignTimeAdd constructor.
     */
    public _rprxRemoteDesignTimeAdd() {
        super();
        // The catalog is set to an empty string and the name to "Add" before any remote call, so
        // the base client has them ready.
        _RemoteObject_setCatalog("");
        _RemoteObject_setName("Add");
    } //constructor

    /**
     * Cloning is not supported.
     * 
     * @exception CloneNotSupportedException
     *                always.
     */
    public Object clone() throws CloneNotSupportedException {
        // Always throws, so a copy can never share this delegate's remote state.
        throw new CloneNotSupportedException();
    } //clone

    /**
     * Returns the proxy version.
     * 
     * @return int
     */
    public int _RemoteObject_version() {
        // Returns the fixed proxy version 12, the same value the other proxies in these files
        // report.
        return 12;
    } //method

    /**
     * Does nothing at design time.
     * 
     * @param I1
     *            The integer to add.
     */
    public void add(int I1) {
    } //method

    /**
     * Does nothing at design time.
     */
    public void printit() {
    } //method

} //class
