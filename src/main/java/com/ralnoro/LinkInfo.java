package com.ralnoro;

import java.io.Serializable;

/**
 * One property link of a component, kept in LinkPropertiesInfo.m_LinkInfoList
 * by LinkPropertiesInterfaceSupport: changes of m_LinkedProperty of
 * m_LinkedComponent are copied to m_Property of the component through
 * linkAdaptor.
 */
public class LinkInfo implements Serializable
{
    /**
     * Fixed so saved links stay readable. linkAdaptor is transient, so it is null in a link read
     * back from a stream.
     */
    static final long serialVersionUID = 1L;

    /** Name of the receiving property of the component. */
    public String m_Property;

    /** Name of the source property. */
    public String m_LinkedProperty;

    /** The component whose property is the source of the changes. */
    public ComponentInterface m_LinkedComponent;

    /** The listener that copies the changes. */
    public transient PropertyLinkAdaptor linkAdaptor;
}
