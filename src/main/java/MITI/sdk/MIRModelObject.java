/*
 * Adds a physical name and a design level to model elements, and chooses between the physical and
 * the plain name when a path name is built. It also exposes three many-valued links (associated
 * business rules, presentation elements and synonyms). Each link has add, remove, remove-all,
 * contains, count, sorted-set and iterator methods over MIRObject's link helpers. The class is
 * abstract, so it is used only through subclasses such as MIRModel and MIRNamespaceElement.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * An element of a data model: it has a physical name besides its name. Element type 59.
 */
public abstract class MIRModelObject extends MIRElement
{
    protected MIRModelObject()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRModelObject(MIRModelObject other)
    {
        super(other);
    }

    @Override
    String getPathName(boolean physical)
    {
        // The physical name is used only when requested and non-empty; otherwise the plain name is
        // used. Example: with name "Customer" and physical name "CUST_T", physical true gives
        // "CUST_T" and false gives "Customer". With an empty physical name, both give "Customer".
        return physical && !getPhysicalName().isEmpty() ? getPhysicalName() : getName();
    }

    public String getPhysicalName()
    {
        return getString(MIRMetaModel.A_MIRModelObject_PhysicalName);
    }

    public boolean setPhysicalName(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRModelObject_PhysicalName, value);
    }

    /**
     * The design level is stored as a byte attribute. Its value is not checked here; any byte is
     * passed straight to putAttribute.
     */
    public byte getDesignLevel()
    {
        return getByte(MIRMetaModel.A_MIRModelObject_DesignLevel);
    }

    public boolean setDesignLevel(byte value)
    {
        return putAttribute(MIRMetaModel.A_MIRModelObject_DesignLevel, value);
    }

    /**
     * The business rule, presentation element and synonym groups differ only in the link
     * descriptor they pass. Changing one descriptor moves a whole group of methods to a different
     * stored link.
     */
    public boolean addAssociatedBusinessRule(MIRBusinessRule value)
    {
        return linkAdd(MIRMetaModel.L_MIRModelObject_AssociatedBusinessRule, value);
    }

    public boolean removeAssociatedBusinessRule(MIRBusinessRule value)
    {
        return linkRemove(MIRMetaModel.L_MIRModelObject_AssociatedBusinessRule, value);
    }

    public boolean removeAssociatedBusinessRules()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRModelObject_AssociatedBusinessRule);
    }

    public boolean containsAssociatedBusinessRule(MIRBusinessRule value)
    {
        return linkContains(MIRMetaModel.L_MIRModelObject_AssociatedBusinessRule, value);
    }

    public int getAssociatedBusinessRuleCount()
    {
        return linkCount(MIRMetaModel.L_MIRModelObject_AssociatedBusinessRule);
    }

    /**
     * Returns the link's targets as a SortedSet, so iteration follows the set's ordering rather
     * than the order in which targets were added.
     */
    public SortedSet<MIRBusinessRule> getAssociatedBusinessRules()
    {
        return linkSet(MIRMetaModel.L_MIRModelObject_AssociatedBusinessRule);
    }

    public Iterator<MIRBusinessRule> getAssociatedBusinessRuleIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRModelObject_AssociatedBusinessRule);
    }

    public boolean addPresentationElement(MIRPresentationElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRModelObject_PresentationElement, value);
    }

    public boolean removePresentationElement(MIRPresentationElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRModelObject_PresentationElement, value);
    }

    public boolean removePresentationElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRModelObject_PresentationElement);
    }

    public boolean containsPresentationElement(MIRPresentationElement value)
    {
        return linkContains(MIRMetaModel.L_MIRModelObject_PresentationElement, value);
    }

    public int getPresentationElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRModelObject_PresentationElement);
    }

    public SortedSet<MIRPresentationElement> getPresentationElements()
    {
        return linkSet(MIRMetaModel.L_MIRModelObject_PresentationElement);
    }

    public Iterator<MIRPresentationElement> getPresentationElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRModelObject_PresentationElement);
    }

    public boolean addSynonym(MIRSynonym value)
    {
        return linkAdd(MIRMetaModel.L_MIRModelObject_Synonym, value);
    }

    public boolean removeSynonym(MIRSynonym value)
    {
        return linkRemove(MIRMetaModel.L_MIRModelObject_Synonym, value);
    }

    public boolean removeSynonyms()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRModelObject_Synonym);
    }

    public boolean containsSynonym(MIRSynonym value)
    {
        return linkContains(MIRMetaModel.L_MIRModelObject_Synonym, value);
    }

    public int getSynonymCount()
    {
        return linkCount(MIRMetaModel.L_MIRModelObject_Synonym);
    }

    public SortedSet<MIRSynonym> getSynonyms()
    {
        return linkSet(MIRMetaModel.L_MIRModelObject_Synonym);
    }

    public Iterator<MIRSynonym> getSynonymIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRModelObject_Synonym);
    }
}
