/*
 * Stands in for weblogic.management.commo.CommoModelMBeanAttributeInfo of the WebLogic server's
 * security management API, which no package registry serves. Attribute of a provider MBean's model
 * info.
 */
package weblogic.management.commo;

import javax.management.Descriptor;
import javax.management.modelmbean.ModelMBeanAttributeInfo;

/**
 * Attribute of a provider MBean's model info. Unlike the plain JMX attribute info, which only hands
 * out copies of its descriptor, this one also gives the descriptor it holds itself
 * ({@link #getDescriptorNoClone()}), so that fields set on it become part of the attribute.
 */
public class CommoModelMBeanAttributeInfo extends ModelMBeanAttributeInfo {
    private static final long serialVersionUID = 1L;

    /** The descriptor this attribute holds; getDescriptor() returns copies of it. */
    private Descriptor descriptor;

    public CommoModelMBeanAttributeInfo(String name, String type, String description,
                                        boolean isReadable, boolean isWritable, boolean isIs) {
        super(name, type, description, isReadable, isWritable, isIs);
        // starts as the default JMX descriptor: name, descriptorType "attribute", displayName
        descriptor = super.getDescriptor();
    }

    /**
     * The attribute's own descriptor, not a copy: fields set on it stay with the attribute.
     */
    public Descriptor getDescriptorNoClone() {
        return descriptor;
    }

    public Descriptor getDescriptor() {
        return (Descriptor) descriptor.clone();
    }

    public void setDescriptor(Descriptor inDescriptor) {
        // JMX checks the descriptor and fills in its defaults; the result becomes the held one
        super.setDescriptor(inDescriptor);
        descriptor = super.getDescriptor();
    }
}
