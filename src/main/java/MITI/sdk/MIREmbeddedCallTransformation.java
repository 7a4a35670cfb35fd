/*
 * Extends the embedded transformation with a multi-valued link to other transformations, kept
 * under one MIRMetaModel link constant and reached through the inherited link methods. It adds a
 * first-match lookup by name on top. Each add and remove returns the boolean of the inherited
 * call; the set getter and the iterator read the same link.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Model class MIREmbeddedCallTransformation. Element type 320.
 */
public class MIREmbeddedCallTransformation extends MIREmbeddedTransformation
{
    public MIREmbeddedCallTransformation()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIREmbeddedCallTransformation(MIREmbeddedCallTransformation other)
    {
        super(other);
    }

    /**
     * Accepts any MIRTransformation. The set getter returns the linked transformations sorted, and
     * the iterator walks the same link.
     */
    public boolean addTransformation(MIRTransformation value)
    {
        return linkAdd(MIRMetaModel.L_MIREmbeddedCallTransformation_Transformation, value);
    }

    public boolean removeTransformation(MIRTransformation value)
    {
        return linkRemove(MIRMetaModel.L_MIREmbeddedCallTransformation_Transformation, value);
    }

    public boolean removeTransformations()
    {
        return linkRemoveAll(MIRMetaModel.L_MIREmbeddedCallTransformation_Transformation);
    }

    public boolean containsTransformation(MIRTransformation value)
    {
        return linkContains(MIRMetaModel.L_MIREmbeddedCallTransformation_Transformation, value);
    }

    public int getTransformationCount()
    {
        return linkCount(MIRMetaModel.L_MIREmbeddedCallTransformation_Transformation);
    }

    public SortedSet<MIRTransformation> getTransformations()
    {
        return linkSet(MIRMetaModel.L_MIREmbeddedCallTransformation_Transformation);
    }

    public Iterator<MIRTransformation> getTransformationIterator()
    {
        return linkIterator(MIRMetaModel.L_MIREmbeddedCallTransformation_Transformation);
    }

    /** The first Transformation with the given name, or the first one for a null name. */
    public MIRTransformation getTransformation(String name)
    {
        // Scans in the sorted set's order. A null name yields the first transformation; otherwise
        // the first exact, case-sensitive equals match is returned. An empty set or no match
        // yields null.
        for (MIRTransformation value : getTransformations())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
