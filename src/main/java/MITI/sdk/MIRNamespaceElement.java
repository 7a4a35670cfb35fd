/*
 * Ties a model object to its owning data package, to any number of packages that import it, and to
 * the connection element that defines it. The two single links have get, add and argument-less
 * remove methods, while ImportedByPackage has the full many-valued set of methods. All of them
 * delegate to MIRObject's link helpers with a MIRMetaModel descriptor.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A model object that belongs to a data package (a schema, a folder of a directory...). Element type 60.
 */
public abstract class MIRNamespaceElement extends MIRModelObject
{
    protected MIRNamespaceElement()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRNamespaceElement(MIRNamespaceElement other)
    {
        super(other);
    }

    /**
     * DataPackage is read with one getter and cleared without an argument, so it holds at most one
     * package. It is stored separately from the many-valued ImportedByPackage link, even though
     * both take MIRDataPackage targets.
     */
    public MIRDataPackage getDataPackage()
    {
        return (MIRDataPackage)linkGet(MIRMetaModel.L_MIRNamespaceElement_DataPackage);
    }

    public boolean addDataPackage(MIRDataPackage value)
    {
        return linkAdd(MIRMetaModel.L_MIRNamespaceElement_DataPackage, value);
    }

    public boolean removeDataPackage()
    {
        return linkRemove(MIRMetaModel.L_MIRNamespaceElement_DataPackage);
    }

    public boolean addImportedByPackage(MIRDataPackage value)
    {
        return linkAdd(MIRMetaModel.L_MIRNamespaceElement_ImportedByPackage, value);
    }

    public boolean removeImportedByPackage(MIRDataPackage value)
    {
        return linkRemove(MIRMetaModel.L_MIRNamespaceElement_ImportedByPackage, value);
    }

    public boolean removeImportedByPackages()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRNamespaceElement_ImportedByPackage);
    }

    public boolean containsImportedByPackage(MIRDataPackage value)
    {
        return linkContains(MIRMetaModel.L_MIRNamespaceElement_ImportedByPackage, value);
    }

    public int getImportedByPackageCount()
    {
        return linkCount(MIRMetaModel.L_MIRNamespaceElement_ImportedByPackage);
    }

    public SortedSet<MIRDataPackage> getImportedByPackages()
    {
        return linkSet(MIRMetaModel.L_MIRNamespaceElement_ImportedByPackage);
    }

    public Iterator<MIRDataPackage> getImportedByPackageIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRNamespaceElement_ImportedByPackage);
    }

    /**
     * The getter casts linkGet's result to MIRConnectionElement, so a stored target of another
     * type would fail here with a ClassCastException.
     */
    public MIRConnectionElement getDefinedByConnectionElement()
    {
        return (MIRConnectionElement)linkGet(MIRMetaModel.L_MIRNamespaceElement_DefinedByConnectionElement);
    }

    public boolean addDefinedByConnectionElement(MIRConnectionElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRNamespaceElement_DefinedByConnectionElement, value);
    }

    public boolean removeDefinedByConnectionElement()
    {
        return linkRemove(MIRMetaModel.L_MIRNamespaceElement_DefinedByConnectionElement);
    }
}
