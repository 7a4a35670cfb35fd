package com.ralnoro.entities;

/**
 * A labelled group of attribute descriptors and nested groups, as shown on one page or tab of
 * an entity editor.
 */
public interface AttributeGroupInterface extends BaseAttributeDescriptorInterface
{
    /**
     * AttributeGroup starts visible.
     */
    boolean isVisible();

    void setVisible(boolean visible);

    /**
     * AttributeGroup starts modifiable.
     */
    boolean isModifiable();

    void setModifiable(boolean modifiable);

    /**
     * AttributeGroup starts not expert.
     */
    boolean isExpert();

    void setExpert(boolean expert);

    /**
     * @param descriptor the descriptor to add
     * @param index its position among the descriptors of this group; -1 or past the end adds it
     *        last
     */
    void addAttributeDescriptor(AttributeDescriptorInterface descriptor, int index);

    /**
     * Adds the descriptors at the end, in order.
     */
    void addAttributeDescriptors(AttributeDescriptorInterface[] descriptors);

    /**
     * @param group the group to nest in this one
     * @param index its position among the nested groups; -1 or past the end adds it last
     */
    void addAttributeGroup(AttributeGroupInterface group, int index);

    /**
     * Nests the groups at the end, in order.
     */
    void addAttributeGroups(AttributeGroupInterface[] groups);

    /**
     * @return the groups nested directly in this one
     */
    AttributeGroupInterface[] getAttributeGroups();

    /**
     * @param recursive true to include the descriptors of nested groups, after this group's own
     * @return the descriptors, in order
     */
    AttributeDescriptorInterface[] getAttributeDescriptors(boolean recursive);

    /**
     * @param recursive true to look in nested groups too
     * @return the names of the descriptors, in order
     */
    String[] getAttributeDescriptorNames(boolean recursive);

    /**
     * @param name the name of the attribute
     * @param recursive true to look in nested groups too
     * @return the first descriptor of that name, or null
     */
    AttributeDescriptorInterface getAttributeDescriptor(String name, boolean recursive);

    /**
     * @param recursive true to count the descriptors of nested groups too
     * @return the number of descriptors
     */
    int count(boolean recursive);
}
