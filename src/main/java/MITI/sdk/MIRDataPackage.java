package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A package of namespace elements: a schema, a folder. Element type 144.
 */
public class MIRDataPackage extends MIRNamespaceElement
{
    public MIRDataPackage()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRDataPackage(MIRDataPackage other)
    {
        super(other);
    }

    public boolean addNamespaceElement(MIRNamespaceElement value)
    {
        // This is the link that getClassifiers and getAllNamespaceElementIterator read. Imported
        // and defined elements are kept in other links.
        return linkAdd(MIRMetaModel.L_MIRDataPackage_NamespaceElement, value);
    }

    public boolean removeNamespaceElement(MIRNamespaceElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRDataPackage_NamespaceElement, value);
    }

    public boolean removeNamespaceElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDataPackage_NamespaceElement);
    }

    public boolean containsNamespaceElement(MIRNamespaceElement value)
    {
        return linkContains(MIRMetaModel.L_MIRDataPackage_NamespaceElement, value);
    }

    public int getNamespaceElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRDataPackage_NamespaceElement);
    }

    public SortedSet<MIRNamespaceElement> getNamespaceElements()
    {
        // Lookups by name walk this set in its sort order, so that order decides which element
        // counts as "first".
        return linkSet(MIRMetaModel.L_MIRDataPackage_NamespaceElement);
    }

    public Iterator<MIRNamespaceElement> getNamespaceElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDataPackage_NamespaceElement);
    }

    /** Adds the NamespaceElement after giving it a name that no other NamespaceElement has, by appending a number. */
    public boolean addNamespaceElementUniqueName(MIRNamespaceElement value)
    {
        // Same as calling the two-argument form with '_' as the separator.
        return linkAddUniqueName(MIRMetaModel.L_MIRDataPackage_NamespaceElement, value, '_');
    }

    /** Adds the NamespaceElement after giving it a name that no other NamespaceElement has, by appending the separator and a number. */
    public boolean addNamespaceElementUniqueName(MIRNamespaceElement value, char separator)
    {
        return linkAddUniqueName(MIRMetaModel.L_MIRDataPackage_NamespaceElement, value, separator);
    }

    /** The first NamespaceElement with the given name, or the first one for a null name. */
    public MIRNamespaceElement getNamespaceElement(String name)
    {
        // Searches only owned elements, not imported ones. A null name returns the first element;
        // no match returns null.
        for (MIRNamespaceElement value : getNamespaceElements())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public boolean addImportedNamespaceElement(MIRNamespaceElement value)
    {
        // A separate link from NamespaceElement. Adding an element here does not make it owned,
        // and getNamespaceElement will not find it.
        return linkAdd(MIRMetaModel.L_MIRDataPackage_ImportedNamespaceElement, value);
    }

    public boolean removeImportedNamespaceElement(MIRNamespaceElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRDataPackage_ImportedNamespaceElement, value);
    }

    public boolean removeImportedNamespaceElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRDataPackage_ImportedNamespaceElement);
    }

    public boolean containsImportedNamespaceElement(MIRNamespaceElement value)
    {
        return linkContains(MIRMetaModel.L_MIRDataPackage_ImportedNamespaceElement, value);
    }

    public int getImportedNamespaceElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRDataPackage_ImportedNamespaceElement);
    }

    public SortedSet<MIRNamespaceElement> getImportedNamespaceElements()
    {
        return linkSet(MIRMetaModel.L_MIRDataPackage_ImportedNamespaceElement);
    }

    public Iterator<MIRNamespaceElement> getImportedNamespaceElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRDataPackage_ImportedNamespaceElement);
    }

    /** The first ImportedNamespaceElement with the given name, or the first one for a null name. */
    public MIRNamespaceElement getImportedNamespaceElement(String name)
    {
        // A null name returns the first imported element; no match returns null.
        for (MIRNamespaceElement value : getImportedNamespaceElements())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    public MIRStoreModel getStoreModel()
    {
        // A single-valued link. The cast throws ClassCastException if the link holds another type.
        return (MIRStoreModel)linkGet(MIRMetaModel.L_MIRDataPackage_StoreModel);
    }

    public boolean addStoreModel(MIRStoreModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRDataPackage_StoreModel, value);
    }

    public boolean removeStoreModel()
    {
        return linkRemove(MIRMetaModel.L_MIRDataPackage_StoreModel);
    }
}
