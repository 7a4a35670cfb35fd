/*
 * Connects a model to a data store. It keeps store type, system type and stereotype attributes,
 * and single-valued links to a model and to the mapping models it is the source or destination of.
 * It also holds many-valued links to connection elements and connection classifiers. Namespaces
 * and packages are not stored separately: their add and remove members go through
 * addConnectionElement and removeConnectionElement, and their getters filter getConnectionElements
 * by runtime type on every call. Lookups by name then scan those filtered sets.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A connection of a model to a data store, holding the connection packages and namespaces it reaches. Element type 267.
 */
public class MIRStoreConnection extends MIRElement
{
    public MIRStoreConnection()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRStoreConnection(MIRStoreConnection other)
    {
        super(other);
    }

    // Namespaces and packages are the connection elements of those kinds.

    public boolean addConnectionNamespace(MIRConnectionNamespace namespace)
    {
        // Goes into the shared ConnectionElement link, so the namespace also shows up in
        // getConnectionElements and getConnectionElementCount.
        return addConnectionElement(namespace);
    }

    public boolean removeConnectionNamespace(MIRConnectionNamespace namespace)
    {
        return removeConnectionElement(namespace);
    }

    public SortedSet<MIRConnectionNamespace> getConnectionNamespaces()
    {
        // Elements that are MIRConnectionPackage instances are skipped even when they are also
        // namespaces, so namespaces and packages never overlap in the results. For example, with
        // elements {namespace N, package P, some other element E}, this returns {N},
        // getConnectionPackages returns {P} and getConnectionElementCount is 3.
        SortedSet<MIRConnectionNamespace> result = newSortedSet();
        for (MIRConnectionElement element : getConnectionElements())
            if (element instanceof MIRConnectionNamespace && !(element instanceof MIRConnectionPackage))
                result.add((MIRConnectionNamespace)element);
        return result;
    }

    public int getConnectionNamespaceCount()
    {
        // Rebuilds the filtered set to count it, so the cost grows with the number of connection
        // elements. Prefer one getConnectionNamespaces call when both the set and its size are
        // needed.
        return getConnectionNamespaces().size();
    }

    public boolean addConnectionPackage(MIRConnectionPackage connectionPackage)
    {
        // Stored in the same link as namespaces; only the type test in the getters tells them
        // apart.
        return addConnectionElement(connectionPackage);
    }

    public boolean removeConnectionPackage(MIRConnectionPackage connectionPackage)
    {
        return removeConnectionElement(connectionPackage);
    }

    public SortedSet<MIRConnectionPackage> getConnectionPackages()
    {
        SortedSet<MIRConnectionPackage> result = newSortedSet();
        for (MIRConnectionElement element : getConnectionElements())
            if (element instanceof MIRConnectionPackage)
                result.add((MIRConnectionPackage)element);
        return result;
    }

    public int getConnectionPackageCount()
    {
        return getConnectionPackages().size();
    }

    public MIRConnectionPackage getConnectionPackage(String name)
    {
        // Returns the first package in set order whose name equals the argument, or the first
        // package at all for a null name, and null when none matches.
        for (MIRConnectionPackage connectionPackage : getConnectionPackages())
            if (name == null || name.equals(connectionPackage.getName()))
                return connectionPackage;
        return null;
    }

    public MIRConnectionNamespace getConnectionNamespace(String name)
    {
        // Same scan over the filtered namespaces, so a package with the requested name is never
        // returned here.
        for (MIRConnectionNamespace namespace : getConnectionNamespaces())
            if (name == null || name.equals(namespace.getName()))
                return namespace;
        return null;
    }

    /**
     * The store type is a byte code; this class reads and writes it without checking its value.
     */
    public byte getStoreType()
    {
        return getByte(MIRMetaModel.A_MIRStoreConnection_StoreType);
    }

    public boolean setStoreType(byte value)
    {
        return putAttribute(MIRMetaModel.A_MIRStoreConnection_StoreType, value);
    }

    public String getSystemType()
    {
        return getString(MIRMetaModel.A_MIRStoreConnection_SystemType);
    }

    public boolean setSystemType(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRStoreConnection_SystemType, value);
    }

    public String getStereotype()
    {
        return getString(MIRMetaModel.A_MIRStoreConnection_Stereotype);
    }

    public boolean setStereotype(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRStoreConnection_Stereotype, value);
    }

    /**
     * Accepts any connection element, not only namespaces and packages. Other kinds count in
     * getConnectionElementCount but appear in neither filtered getter.
     */
    public boolean addConnectionElement(MIRConnectionElement value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoreConnection_ConnectionElement, value);
    }

    public boolean removeConnectionElement(MIRConnectionElement value)
    {
        return linkRemove(MIRMetaModel.L_MIRStoreConnection_ConnectionElement, value);
    }

    public boolean removeConnectionElements()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStoreConnection_ConnectionElement);
    }

    public boolean containsConnectionElement(MIRConnectionElement value)
    {
        return linkContains(MIRMetaModel.L_MIRStoreConnection_ConnectionElement, value);
    }

    public int getConnectionElementCount()
    {
        return linkCount(MIRMetaModel.L_MIRStoreConnection_ConnectionElement);
    }

    public SortedSet<MIRConnectionElement> getConnectionElements()
    {
        return linkSet(MIRMetaModel.L_MIRStoreConnection_ConnectionElement);
    }

    public Iterator<MIRConnectionElement> getConnectionElementIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStoreConnection_ConnectionElement);
    }

    /**
     * The model and the two mapping-model ends are three independent single-valued links. Each
     * getter casts what linkGet returns and fails with ClassCastException on another type.
     */
    public MIRModel getModel()
    {
        return (MIRModel)linkGet(MIRMetaModel.L_MIRStoreConnection_Model);
    }

    public boolean addModel(MIRModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoreConnection_Model, value);
    }

    public boolean removeModel()
    {
        return linkRemove(MIRMetaModel.L_MIRStoreConnection_Model);
    }

    public MIRMappingModel getSourceOfMappingModel()
    {
        return (MIRMappingModel)linkGet(MIRMetaModel.L_MIRStoreConnection_SourceOfMappingModel);
    }

    public boolean addSourceOfMappingModel(MIRMappingModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoreConnection_SourceOfMappingModel, value);
    }

    public boolean removeSourceOfMappingModel()
    {
        return linkRemove(MIRMetaModel.L_MIRStoreConnection_SourceOfMappingModel);
    }

    public MIRMappingModel getDestinationOfMappingModel()
    {
        return (MIRMappingModel)linkGet(MIRMetaModel.L_MIRStoreConnection_DestinationOfMappingModel);
    }

    public boolean addDestinationOfMappingModel(MIRMappingModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoreConnection_DestinationOfMappingModel, value);
    }

    public boolean removeDestinationOfMappingModel()
    {
        return linkRemove(MIRMetaModel.L_MIRStoreConnection_DestinationOfMappingModel);
    }

    /**
     * Classifiers live in their own link, apart from the connection elements, and have no lookup
     * by name here.
     */
    public boolean addConnectionClassifier(MIRClassifier value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoreConnection_ConnectionClassifier, value);
    }

    public boolean removeConnectionClassifier(MIRClassifier value)
    {
        return linkRemove(MIRMetaModel.L_MIRStoreConnection_ConnectionClassifier, value);
    }

    public boolean removeConnectionClassifiers()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStoreConnection_ConnectionClassifier);
    }

    public boolean containsConnectionClassifier(MIRClassifier value)
    {
        return linkContains(MIRMetaModel.L_MIRStoreConnection_ConnectionClassifier, value);
    }

    public int getConnectionClassifierCount()
    {
        return linkCount(MIRMetaModel.L_MIRStoreConnection_ConnectionClassifier);
    }

    public SortedSet<MIRClassifier> getConnectionClassifiers()
    {
        return linkSet(MIRMetaModel.L_MIRStoreConnection_ConnectionClassifier);
    }

    public Iterator<MIRClassifier> getConnectionClassifierIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStoreConnection_ConnectionClassifier);
    }
}
