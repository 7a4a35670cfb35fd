/*
 * Stores identity settings as attributes: start, increment, minimum and maximum as longs, a cache
 * size as an int and a cycle flag, plus one single-valued link to a derived type. Each getter
 * reads through a typed getter keyed by a MIRMetaModel constant. Each setter passes the value to
 * putAttribute and returns its boolean.
 */
package MITI.sdk;

/**
 * Model class MIRIdentity. Element type 50.
 */
public class MIRIdentity extends MIRObject
{
    public MIRIdentity()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRIdentity(MIRIdentity other)
    {
        super(other);
    }

    public long getStartValue()
    {
        return getLong(MIRMetaModel.A_MIRIdentity_StartValue);
    }

    /**
     * No check in this class relates start, minimum and maximum, so a caller must itself keep an
     * ordering such as minimum 1, start 10, maximum 100.
     */
    public boolean setStartValue(long value)
    {
        return putAttribute(MIRMetaModel.A_MIRIdentity_StartValue, value);
    }

    public long getIncrementValue()
    {
        return getLong(MIRMetaModel.A_MIRIdentity_IncrementValue);
    }

    public boolean setIncrementValue(long value)
    {
        return putAttribute(MIRMetaModel.A_MIRIdentity_IncrementValue, value);
    }

    public long getMinimumValue()
    {
        return getLong(MIRMetaModel.A_MIRIdentity_MinimumValue);
    }

    public boolean setMinimumValue(long value)
    {
        return putAttribute(MIRMetaModel.A_MIRIdentity_MinimumValue, value);
    }

    public long getMaximumValue()
    {
        return getLong(MIRMetaModel.A_MIRIdentity_MaximumValue);
    }

    public boolean setMaximumValue(long value)
    {
        return putAttribute(MIRMetaModel.A_MIRIdentity_MaximumValue, value);
    }

    public int getCache()
    {
        return getInt(MIRMetaModel.A_MIRIdentity_Cache);
    }

    /**
     * Takes an int, unlike the four long settings, so cache sizes above 2147483647 cannot be set.
     */
    public boolean setCache(int value)
    {
        return putAttribute(MIRMetaModel.A_MIRIdentity_Cache, value);
    }

    public boolean getCycle()
    {
        return getBoolean(MIRMetaModel.A_MIRIdentity_Cycle);
    }

    public boolean setCycle(boolean value)
    {
        return putAttribute(MIRMetaModel.A_MIRIdentity_Cycle, value);
    }

    public MIRDerivedType getDerivedType()
    {
        return (MIRDerivedType)linkGet(MIRMetaModel.L_MIRIdentity_DerivedType);
    }

    public boolean addDerivedType(MIRDerivedType value)
    {
        return linkAdd(MIRMetaModel.L_MIRIdentity_DerivedType, value);
    }

    public boolean removeDerivedType()
    {
        return linkRemove(MIRMetaModel.L_MIRIdentity_DerivedType);
    }
}
