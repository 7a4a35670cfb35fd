package MITI.sdk;

import java.util.SortedSet;

/**
 * A namespace of a store connection (a schema or a folder of a connection). Element type 321.
 */
public class MIRConnectionNamespace extends MIRConnectionElement
{
    /**
     * Both links are inherited: DefinedElement from MIRConnectionElement and NamespaceElement from
     * MIRDataPackage. Classifiers live only in the NamespaceElement link.
     */
    public MIRConnectionNamespace()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConnectionNamespace(MIRConnectionNamespace other)
    {
        super(other);
    }

    // The classifiers of a namespace are the namespace elements that are classifiers.

    public boolean addClassifier(MIRClassifier classifier)
    {
        // No separate link is used, so a classifier added here also shows up in
        // getNamespaceElements.
        return addNamespaceElement(classifier);
    }

    public boolean removeClassifier(MIRClassifier classifier)
    {
        return removeNamespaceElement(classifier);
    }

    public boolean containsClassifier(MIRClassifier classifier)
    {
        return containsNamespaceElement(classifier);
    }

    public SortedSet<MIRClassifier> getClassifiers()
    {
        // A new set is built on each call, so changing it does not change the links.
        SortedSet<MIRClassifier> classifiers = newSortedSet();
        for (MIRNamespaceElement element : getNamespaceElements())
            if (element instanceof MIRClassifier)
                classifiers.add((MIRClassifier)element);
        return classifiers;
    }

    public int getClassifierCount()
    {
        // Filters all namespace elements each time, so the cost grows with the whole set, not only
        // with the classifiers.
        return getClassifiers().size();
    }

    public MIRClassifier getClassifier(String name)
    {
        // A null name returns the first classifier. No match returns null.
        for (MIRClassifier classifier : getClassifiers())
            if (name == null || name.equals(classifier.getName()))
                return classifier;
        return null;
    }
}
