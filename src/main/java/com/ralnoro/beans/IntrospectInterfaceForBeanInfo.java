package com.ralnoro.beans;

/**
 * Marks a class (a remote proxy, a final or design-time variant of a
 * component) whose extended bean information is that of its interface:
 * for such a class the Introspector also merges the information of
 * "&lt;Name&gt;InterfaceBeanInfo", where &lt;Name&gt; is the class name without its
 * proxy prefix (Final, _rprx, J2, Remote, DesignTime).
 * It is loaded by name by Introspector.
 */
public interface IntrospectInterfaceForBeanInfo
{
}
