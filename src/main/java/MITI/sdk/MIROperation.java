/*
 * Gives an operation a semantics text and four links: two many-valued classifier map links, a
 * many-valued argument link and a single associated class. Every accessor passes a MIRMetaModel
 * descriptor to MIRObject's generic helpers, so the methods of one group read and change the same
 * stored link. Arguments can be read in two ways: as a sorted set through getArguments, or as a
 * list by position. getArgument searches the sorted set by name.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * An operation of a class or a database (a procedure, a function), with its arguments and semantics (its text). Element type 66.
 */
public abstract class MIROperation extends MIRNamespaceElement
{
    protected MIROperation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIROperation(MIROperation other)
    {
        super(other);
    }

    public String getSemantics()
    {
        return getString(MIRMetaModel.A_MIROperation_Semantics);
    }

    public boolean setSemantics(String value)
    {
        return putAttribute(MIRMetaModel.A_MIROperation_Semantics, value);
    }

    /**
     * ClassifierMap and DatabaseOperationOfClassifierMap both hold MIRClassifierMap targets but
     * use different descriptors. An object added through one group is therefore not seen by the
     * other group's contains or count.
     */
    public boolean addClassifierMap(MIRClassifierMap value)
    {
        return linkAdd(MIRMetaModel.L_MIROperation_ClassifierMap, value);
    }

    public boolean removeClassifierMap(MIRClassifierMap value)
    {
        return linkRemove(MIRMetaModel.L_MIROperation_ClassifierMap, value);
    }

    public boolean removeClassifierMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIROperation_ClassifierMap);
    }

    public boolean containsClassifierMap(MIRClassifierMap value)
    {
        return linkContains(MIRMetaModel.L_MIROperation_ClassifierMap, value);
    }

    public int getClassifierMapCount()
    {
        return linkCount(MIRMetaModel.L_MIROperation_ClassifierMap);
    }

    public SortedSet<MIRClassifierMap> getClassifierMaps()
    {
        return linkSet(MIRMetaModel.L_MIROperation_ClassifierMap);
    }

    public Iterator<MIRClassifierMap> getClassifierMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIROperation_ClassifierMap);
    }

    public boolean addDatabaseOperationOfClassifierMap(MIRClassifierMap value)
    {
        return linkAdd(MIRMetaModel.L_MIROperation_DatabaseOperationOfClassifierMap, value);
    }

    public boolean removeDatabaseOperationOfClassifierMap(MIRClassifierMap value)
    {
        return linkRemove(MIRMetaModel.L_MIROperation_DatabaseOperationOfClassifierMap, value);
    }

    public boolean removeDatabaseOperationOfClassifierMaps()
    {
        return linkRemoveAll(MIRMetaModel.L_MIROperation_DatabaseOperationOfClassifierMap);
    }

    public boolean containsDatabaseOperationOfClassifierMap(MIRClassifierMap value)
    {
        return linkContains(MIRMetaModel.L_MIROperation_DatabaseOperationOfClassifierMap, value);
    }

    public int getDatabaseOperationOfClassifierMapCount()
    {
        return linkCount(MIRMetaModel.L_MIROperation_DatabaseOperationOfClassifierMap);
    }

    public SortedSet<MIRClassifierMap> getDatabaseOperationOfClassifierMaps()
    {
        return linkSet(MIRMetaModel.L_MIROperation_DatabaseOperationOfClassifierMap);
    }

    public Iterator<MIRClassifierMap> getDatabaseOperationOfClassifierMapIterator()
    {
        return linkIterator(MIRMetaModel.L_MIROperation_DatabaseOperationOfClassifierMap);
    }

    public boolean addArgument(MIRArgument value)
    {
        return linkAdd(MIRMetaModel.L_MIROperation_Argument, value);
    }

    public boolean removeArgument(MIRArgument value)
    {
        return linkRemove(MIRMetaModel.L_MIROperation_Argument, value);
    }

    public boolean removeArguments()
    {
        return linkRemoveAll(MIRMetaModel.L_MIROperation_Argument);
    }

    public boolean containsArgument(MIRArgument value)
    {
        return linkContains(MIRMetaModel.L_MIROperation_Argument, value);
    }

    public int getArgumentCount()
    {
        return linkCount(MIRMetaModel.L_MIROperation_Argument);
    }

    public SortedSet<MIRArgument> getArguments()
    {
        return linkSet(MIRMetaModel.L_MIROperation_Argument);
    }

    public Iterator<MIRArgument> getArgumentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIROperation_Argument);
    }

    /**
     * Returns a List built by linkListByPosition instead of the SortedSet from getArguments. Use
     * it when the callers need the arguments in their position order.
     */
    public List<MIRArgument> getArgumentByPosition()
    {
        return linkListByPosition(MIRMetaModel.L_MIROperation_Argument);
    }

    /** The first Argument with the given name, or the first one for a null name. */
    public MIRArgument getArgument(String name)
    {
        // Scans getArguments, not the positional list, so with duplicate names the first in sort
        // order wins. A null name returns the first argument, and no match returns null.
        for (MIRArgument value : getArguments())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }

    /**
     * Single-valued link: at most one class is read back, cast from linkGet's result, and
     * removeAssociatedClass clears it without naming it.
     */
    public MIRClass getAssociatedClass()
    {
        return (MIRClass)linkGet(MIRMetaModel.L_MIROperation_AssociatedClass);
    }

    public boolean addAssociatedClass(MIRClass value)
    {
        return linkAdd(MIRMetaModel.L_MIROperation_AssociatedClass, value);
    }

    public boolean removeAssociatedClass()
    {
        return linkRemove(MIRMetaModel.L_MIROperation_AssociatedClass);
    }
}
