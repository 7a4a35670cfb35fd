/*
 * Design-time profiler proxy that names the component and catalog, reports version 12, and has a
 * nop that does nothing.
 */
package com.ralnoro.sasserver.profiler;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeProfiler
    extends RemoteDesignTimeBaseClient
    implements ProfilerInterface
    ,ComponentInterface
{
    static final long serialVersionUID=4392522388994828023L;
 
    /**
     * Fully qualified names of two proxy classes, held as plain strings.
     */
    String m_proxy1="com.ralnoro.sasserver.profiler._rprxJ2Profiler";
    String m_proxy2="com.ralnoro.sasserver.profiler._rprxRSCLProfiler";
 
    public _rprxRemoteDesignTimeProfiler()
    {
        _RemoteObject_setCatalog(contextClasspath);
        _RemoteObject_setName("Profiler");
    }
    public int _RemoteObject_version()
    {
       return 12;
    }
    /**
     * Always throws, so instances cannot be copied with clone.
     */
    public Object clone() throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException();
    }
 
 			
//********
// Here are the methods that the client application can call
//********
 
public void nop()
{

}

 
}
