package com.ralnoro;

import com.ralnoro.beans.Introspector;
import com.ralnoro.text.Message;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Vector;

/**
 * Provides an implementation of queryLinks() and other comparable functions in
 * LinkPropertiesInterface.  This is a support class and does not implement
 * any interfaces.
 *
 * @see LinkPropertiesInterface
 *
 */
public class LinkPropertiesInterfaceSupport {

    // ++ Link Property Interface Support Methods ++

    /**
     * Adds a connection to an external component's property so that changes to the property
     * are propagated to the componentInstance, similar to
     * <i>(componentInstance.property = externComponent.sourceProperty)</i>.
     * @param componentInstance The component instance to connect from.
     * @param property The name of the property of non-static primitive type in
     *  the componentInstance instance to link to.
     * @param sourceComponent The external component to connect to. This must be
     *  a non-static component of the same type for primitive properties.
     * @param sourceProperty The name of the property of non-static primitive type in
     *  the external component to link from.
     *
     * @exception ComponentException Component Exception
     * @see ComponentInterface
     * @see PropertyLinkInfo
     */
    public static void addLink(ComponentInterface componentInstance,
            String property, ComponentInterface sourceComponent,
            String sourceProperty) {
        // This is the component's own link list, read and changed in place; every method here uses
        // the same list, so a link added here is seen by later queries.
        Vector m_LinkInfoList = componentInstance.getLinkInfo().m_LinkInfoList;

        // Check if the requested properties are linkable
        try {
            // Both sides are introspected before the duplicate scan, so an unlinkable property is
            // rejected even when an identical link is already recorded.
            BeanInfo beanInfo = Introspector.getBeanInfo(componentInstance.getClass());
            PropertyDescriptor propertyDescriptor =
                    Introspector.getPropertyDescriptor(property, beanInfo);

            BeanInfo sourceBeanInfo =
                    Introspector.getBeanInfo(sourceComponent.getClass());
            PropertyDescriptor sourcePropertyDescriptor =
                    Introspector.getPropertyDescriptor(sourceProperty, sourceBeanInfo);

            // Only descriptors of the package's own PropertyDescriptor type can be marked
            // unlinkable; plain java.beans descriptors always pass. The destination is checked
            // first, so when both sides are unlinkable the message names the destination.
            if ((propertyDescriptor instanceof com.ralnoro.beans.PropertyDescriptor)
                && (!((com.ralnoro.beans.PropertyDescriptor)propertyDescriptor).isLinkable()))
            {
                String errorMessage = RB.getStringResource(
                    "LinkPropertiesInterfaceSupport.addLink.destinationNotLinkable.ex.txt");
                throw new ComponentException(Message.format(
                    errorMessage,
                    propertyDescriptor.getName()));
            }
            else if ((sourcePropertyDescriptor instanceof com.ralnoro.beans.PropertyDescriptor)
                && (!((com.ralnoro.beans.PropertyDescriptor)sourcePropertyDescriptor).isLinkable()))
            {
                String errorMessage = RB.getStringResource(
                    "LinkPropertiesInterfaceSupport.addLink.sourceNotLinkable.ex.txt");
                throw new ComponentException(Message.format(
                    errorMessage,
                    sourcePropertyDescriptor.getName()));
            }
        }
        catch (IntrospectionException ex) {
            // Any introspection failure on either class becomes the same generic
            // ComponentException; the cause is not attached.
            throw new ComponentException(RB.getStringResource(
                "LinkPropertiesInterfaceSupport.addLink.ex.txt"));
        }


        // See if this link exists
        int n = m_LinkInfoList.size();
        for (int i = 0; i < n; i++) {
            LinkInfo linkInfo = (LinkInfo) m_LinkInfoList.elementAt(i);

            // A link is identified by destination property, source property and source component
            // together, the component compared with equals. The destination component is not
            // compared because the list belongs to it. A match is not an error: it is logged with
            // a stack trace and the call returns with the list unchanged.
            if (linkInfo.m_Property.equals(property) &&
                linkInfo.m_LinkedProperty.equals(sourceProperty) &&
                linkInfo.m_LinkedComponent.equals(sourceComponent)) {
                /*
                    Link already exists. For our purpose, we don't want to add it again.
                */

                System.err.println(
                    RB.getStringResource(
                        "LinkPropertiesInterfaceSupport.addLink.duplicate.ex.txt"));
                System.err.println("componentInstance = " + componentInstance);
                System.err.println("property = " + property);
                System.err.println("sourceComponent = " + sourceComponent);
                System.err.println("sourceProperty = " + sourceProperty);
                Thread.dumpStack();
                // Returning before PropertyLinkAdaptor.addLink means no second adaptor is created
                // for an existing link.
                return;
            }
        }

        // Add the link
        LinkInfo linkInfo = new LinkInfo();
        linkInfo.m_Property = property;
        linkInfo.m_LinkedProperty = sourceProperty;
        linkInfo.m_LinkedComponent = sourceComponent;
        // The adaptor takes source before destination, the reverse of this method's parameters. It
        // is stored so removeLink can detach it from the source component.
        linkInfo.linkAdaptor =
            PropertyLinkAdaptor.addLink(
                sourceComponent,
                sourceProperty,
                componentInstance,
                property);

        // The entry is appended only after the adaptor exists, so if creating it throws, no entry
        // without an adaptor is left behind.
        m_LinkInfoList.addElement(linkInfo);

    }


    /**
     * Removes a connection to an external component's property so that changes to the property
     * no longer to the specified componentInstance, similar to
     * <i>(componentInstance.property = externComponent.sourceProperty)</i>.
     * @param componentInstance The component instance to connect from.
     * @param property The name of the property of non-static primitive type in
     *  the componentInstance instance to link to.
     * @param sourceComponent The external component to disconnect from. This must be
     *  a non-static component of the same type for primitive properties.
     * @param sourceProperty The name of the property of non-static primitive type in
     *  the external component to link from.
     *
     * @see ComponentInterface
     * @see PropertyLinkInfo
     */
    public static void removeLink(ComponentInterface componentInstance,
            String property, ComponentInterface sourceComponent,
            String sourceProperty) {

        Vector m_LinkInfoList = componentInstance.getLinkInfo().m_LinkInfoList;
        boolean found= false;

        // Only the first match is removed, and addLink refuses duplicates. The loop stops right
        // after removeElementAt, so the shifted indices are never visited. Removing a link that
        // does not exist does nothing.
        for (int i = 0; i < m_LinkInfoList.size(); i++) {
            LinkInfo linkInfo = (LinkInfo) m_LinkInfoList.elementAt(i);

            if (linkInfo.m_Property.equals(property) &&
                    linkInfo.m_LinkedProperty.equals(sourceProperty) &&
                    linkInfo.m_LinkedComponent.equals(sourceComponent)) {
                m_LinkInfoList.removeElementAt(i);

                sourceComponent.removePropertyChangeListener(
                        linkInfo.linkAdaptor);
                found = true;
                break;
            }

        }
    }

    /**
     * Convenience function to remove all links from a component.
     *
     * @param componentInstance The component instance to remove links from.
     */
    public static void removeAllLinks(ComponentInterface componentInstance) {
        // The links are copied into an array before any removal, so removing entries does not
        // disturb this loop. Each removal goes through the component's own removeLink, so an
        // override there is honored.
        PropertyLinkInfo[] link_list = componentInstance.queryLinks();
        for (int i = 0; i < link_list.length; i++) {
            componentInstance.removeLink(link_list[i].property, link_list[i].sourceComponent,
                link_list[i].sourceProperty);
        }
    }

    /**
    * Returns the links of a single property of the component.
    *
    * @param componentInstance The component to check.
    * @param property The property to check.
    * @return An array of linked properties for the componentInstance.
    *      There are some cases where this array length could be zero - when
    *      the property exists but the component does not have any links
    */
    public static PropertyLinkInfo[] queryLinks(ComponentInterface componentInstance, String property) {

        Vector linkInfoList = componentInstance.getLinkInfo().m_LinkInfoList;
        PropertyLinkInfo[] link_list = null;
        int link_count = 0;

        // The first pass counts matches so the array has exactly the right length; when nothing
        // matches it has length zero, never null.
        int n = linkInfoList.size();
        for (int i = 0; i < n; i++) {
            LinkInfo linkInfo = (LinkInfo) linkInfoList.elementAt(i);

            if (linkInfo.m_Property.equals(property))
                link_count++;
        }

        link_list = new PropertyLinkInfo[link_count];

        int index = 0;
        n = linkInfoList.size();
        for (int i = 0; i < n; i++) {
            LinkInfo linkInfo = (LinkInfo) linkInfoList.elementAt(i);

            if (linkInfo.m_Property.equals(property))
                link_list[index++] = new PropertyLinkInfo(componentInstance, property,
                    linkInfo.m_LinkedComponent, linkInfo.m_LinkedProperty);
        }

        return link_list;
    }

    /**
    * Returns all links of the component.
    *
    * @param componentInstance The component to check.
    * @return An array of linked properties from the componentInstance.
    *
    */
    public static PropertyLinkInfo[] queryLinks(ComponentInterface componentInstance) {

        Vector linkInfoList = componentInstance.getLinkInfo().m_LinkInfoList;
        // Entries keep the order in which links were added. Each is a new PropertyLinkInfo, so
        // changing the array does not touch the stored links.
        PropertyLinkInfo[] link_list = new PropertyLinkInfo[linkInfoList.size()];

        int n = linkInfoList.size();
        for (int i = 0; i < n; i++) {
            LinkInfo linkInfo = (LinkInfo) linkInfoList.elementAt(i);
            link_list[i] = new PropertyLinkInfo(componentInstance, linkInfo.m_Property,
                linkInfo.m_LinkedComponent, linkInfo.m_LinkedProperty);
        }

        return link_list;

    }

    /**
     * Determine if property is linked to sourceProperty of sourceComponent.
     *
     * @return true if the property and sourceProperty are linked.
     */
    public static boolean isLinked(ComponentInterface componentInstance,
             String property, ComponentInterface sourceComponent, String sourceProperty) {

        Vector linkInfoList = componentInstance.getLinkInfo().m_LinkInfoList;

        int n = linkInfoList.size();
        for (int i = 0; i < n; i++) {
            LinkInfo linkInfo = (LinkInfo) linkInfoList.elementAt(i);
            // Same three-part match that addLink and removeLink use.
            if (linkInfo.m_Property.equals(property) &&
                linkInfo.m_LinkedProperty.equals(sourceProperty) &&
                linkInfo.m_LinkedComponent.equals(sourceComponent)) {
                return true;
            }
        }
        return false;
    }


}
