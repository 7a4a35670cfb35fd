/*
 * Describes a data type whose attributes, namely data type, length, scale, native and native
 * logical types, initial value, internal scale and internal initial value, are stored as string or
 * int attributes under MIRMetaModel constants. Features and arguments that use the type are
 * multi-valued link groups read by count, contains, sorted set or iterator. The owning model is a
 * single-valued link. Subclasses build on these protected constructors, and every accessor
 * forwards to inherited helpers and passes their result through.
 */
package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A data type: its base data type, length, scale and native types. Element type 17.
 */
public abstract class MIRType extends MIRNamespaceElement
{
    protected MIRType()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    protected MIRType(MIRType other)
    {
        // Copies attribute values only, per the inherited copy constructor, so a copied type
        // starts with no features, arguments or model.
        super(other);
    }

    public String getDataType()
    {
        return getString(MIRMetaModel.A_MIRType_DataType);
    }

    public boolean setDataType(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRType_DataType, value);
    }

    public int getLength()
    {
        // Read through getInt, so the value is whatever that helper yields for an unset attribute;
        // this class sets no default.
        return getInt(MIRMetaModel.A_MIRType_Length);
    }

    public boolean setLength(int value)
    {
        return putAttribute(MIRMetaModel.A_MIRType_Length, value);
    }

    public int getScale()
    {
        // Scale and internal scale are separate int attributes; setting one does not change the
        // other.
        return getInt(MIRMetaModel.A_MIRType_Scale);
    }

    public boolean setScale(int value)
    {
        return putAttribute(MIRMetaModel.A_MIRType_Scale, value);
    }

    public String getNativeDataType()
    {
        return getString(MIRMetaModel.A_MIRType_NativeDataType);
    }

    public boolean setNativeDataType(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRType_NativeDataType, value);
    }

    public String getNativeLogicalDataType()
    {
        return getString(MIRMetaModel.A_MIRType_NativeLogicalDataType);
    }

    public boolean setNativeLogicalDataType(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRType_NativeLogicalDataType, value);
    }

    /**
     * InitialValue and InternalInitialValue are kept under different constants and are never
     * derived from each other in this class.
     */
    public String getInitialValue()
    {
        return getString(MIRMetaModel.A_MIRType_InitialValue);
    }

    public boolean setInitialValue(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRType_InitialValue, value);
    }

    public int getInternalScale()
    {
        return getInt(MIRMetaModel.A_MIRType_InternalScale);
    }

    public boolean setInternalScale(int value)
    {
        return putAttribute(MIRMetaModel.A_MIRType_InternalScale, value);
    }

    public String getInternalInitialValue()
    {
        return getString(MIRMetaModel.A_MIRType_InternalInitialValue);
    }

    public boolean setInternalInitialValue(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRType_InternalInitialValue, value);
    }

    /**
     * Features and arguments are separate groups with their own constants, so a feature and an
     * argument linked to the same type are counted apart.
     */
    public boolean addFeature(MIRFeature value)
    {
        return linkAdd(MIRMetaModel.L_MIRType_Feature, value);
    }

    public boolean removeFeature(MIRFeature value)
    {
        return linkRemove(MIRMetaModel.L_MIRType_Feature, value);
    }

    public boolean removeFeatures()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRType_Feature);
    }

    public boolean containsFeature(MIRFeature value)
    {
        return linkContains(MIRMetaModel.L_MIRType_Feature, value);
    }

    public int getFeatureCount()
    {
        return linkCount(MIRMetaModel.L_MIRType_Feature);
    }

    public SortedSet<MIRFeature> getFeatures()
    {
        return linkSet(MIRMetaModel.L_MIRType_Feature);
    }

    public Iterator<MIRFeature> getFeatureIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRType_Feature);
    }

    /**
     * Argument links mirror the feature group, typed to MIRArgument.
     */
    public boolean addArgument(MIRArgument value)
    {
        return linkAdd(MIRMetaModel.L_MIRType_Argument, value);
    }

    public boolean removeArgument(MIRArgument value)
    {
        return linkRemove(MIRMetaModel.L_MIRType_Argument, value);
    }

    public boolean removeArguments()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRType_Argument);
    }

    public boolean containsArgument(MIRArgument value)
    {
        return linkContains(MIRMetaModel.L_MIRType_Argument, value);
    }

    public int getArgumentCount()
    {
        return linkCount(MIRMetaModel.L_MIRType_Argument);
    }

    public SortedSet<MIRArgument> getArguments()
    {
        return linkSet(MIRMetaModel.L_MIRType_Argument);
    }

    public Iterator<MIRArgument> getArgumentIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRType_Argument);
    }

    public MIRModel getModel()
    {
        // The cast to MIRModel holds because addModel accepts only MIRModel values; the link is
        // single-valued, so removeModel takes no argument.
        return (MIRModel)linkGet(MIRMetaModel.L_MIRType_Model);
    }

    public boolean addModel(MIRModel value)
    {
        return linkAdd(MIRMetaModel.L_MIRType_Model, value);
    }

    public boolean removeModel()
    {
        return linkRemove(MIRMetaModel.L_MIRType_Model);
    }
}
