/*
 * Stands in for weblogic.management.commo.CommoModelMBeanInfoSupport of the WebLogic server's
 * security management API, which no package registry serves. Model MBean info of a security
 * provider: its attributes, operations and notifications, and the MBean descriptor naming the
 * provider's interface, delegate and package.
 */
package weblogic.management.commo;

import javax.management.Descriptor;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

/**
 * Model MBean info of a security provider: its attributes, operations and notifications, and the
 * MBean descriptor naming the provider's interface, delegate and package. Serializable, as the
 * provider's ".mbi" description file is this object written out.
 */
public class CommoModelMBeanInfoSupport extends ModelMBeanInfoSupport {
    private static final long serialVersionUID = 1L;

    public CommoModelMBeanInfoSupport(String className, String description,
                                      ModelMBeanAttributeInfo[] attributes,
                                      ModelMBeanConstructorInfo[] constructors,
                                      ModelMBeanOperationInfo[] operations,
                                      ModelMBeanNotificationInfo[] notifications) {
        super(className, description, attributes, constructors, operations, notifications);
    }

    /**
     * A new, empty MBean descriptor for the caller to fill in and hand to
     * {@link #setMBeanDescriptorNoClone(Descriptor)}.
     */
    public static Descriptor makeMBeanDescriptorSupport() {
        return new DescriptorSupport();
    }

    /**
     * Sets the MBean descriptor. JMX checks it (its descriptorType must be "mbean") and fills in
     * the fields it lacks; the info keeps that checked descriptor.
     */
    public void setMBeanDescriptorNoClone(Descriptor descriptor) throws MBeanException {
        setMBeanDescriptor(descriptor);
    }

    /**
     * Drops from the attributes' descriptors the data that only repeats a default: a displayName
     * equal to the attribute's name, which JMX puts into every new attribute descriptor. What the
     * caller set (name, type, default value, writeable, ...) stays.
     */
    public void removeDefaultData() {
        MBeanAttributeInfo[] attributes = getAttributes();
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i] instanceof CommoModelMBeanAttributeInfo) {
                Descriptor descriptor = ((CommoModelMBeanAttributeInfo) attributes[i]).getDescriptorNoClone();
                if (attributes[i].getName().equals(descriptor.getFieldValue("displayName"))) {
                    descriptor.removeField("displayName");
                }
            }
        }
    }
}
