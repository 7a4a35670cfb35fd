package MITI.sdk;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * A model of a data store: its data packages, store type and system. Element type 2.
 */
public class MIRStoreModel extends MIRModel
{
    public MIRStoreModel()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRStoreModel(MIRStoreModel other)
    {
        super(other);
    }

    /** The number of data packages of the model that are design packages (design level above 0). */
    public int getDesignPackageCount()
    {
        // Counts only packages whose design level is above 0. For packages with levels 0, 1 and 2
        // the count is 2, and a model with no packages gives 0.
        int count = 0;
        for (MIRDataPackage dataPackage : getDataPackages())
            if (dataPackage.getDesignLevel() > 0)
                count++;
        return count;
    }

    /**
     * StoreType, SystemType and SystemCase are the model's own attributes, kept apart from the
     * attributes of the same names on MIRStoreConnection.
     */
    public byte getStoreType()
    {
        return getByte(MIRMetaModel.A_MIRStoreModel_StoreType);
    }

    public boolean setStoreType(byte value)
    {
        return putAttribute(MIRMetaModel.A_MIRStoreModel_StoreType, value);
    }

    public String getSystemType()
    {
        return getString(MIRMetaModel.A_MIRStoreModel_SystemType);
    }

    public boolean setSystemType(String value)
    {
        return putAttribute(MIRMetaModel.A_MIRStoreModel_SystemType, value);
    }

    public byte getSystemCase()
    {
        return getByte(MIRMetaModel.A_MIRStoreModel_SystemCase);
    }

    public boolean setSystemCase(byte value)
    {
        return putAttribute(MIRMetaModel.A_MIRStoreModel_SystemCase, value);
    }

    public boolean addDataPackage(MIRDataPackage value)
    {
        return linkAdd(MIRMetaModel.L_MIRStoreModel_DataPackage, value);
    }

    public boolean removeDataPackage(MIRDataPackage value)
    {
        return linkRemove(MIRMetaModel.L_MIRStoreModel_DataPackage, value);
    }

    public boolean removeDataPackages()
    {
        return linkRemoveAll(MIRMetaModel.L_MIRStoreModel_DataPackage);
    }

    public boolean containsDataPackage(MIRDataPackage value)
    {
        return linkContains(MIRMetaModel.L_MIRStoreModel_DataPackage, value);
    }

    public int getDataPackageCount()
    {
        return linkCount(MIRMetaModel.L_MIRStoreModel_DataPackage);
    }

    public SortedSet<MIRDataPackage> getDataPackages()
    {
        return linkSet(MIRMetaModel.L_MIRStoreModel_DataPackage);
    }

    public Iterator<MIRDataPackage> getDataPackageIterator()
    {
        return linkIterator(MIRMetaModel.L_MIRStoreModel_DataPackage);
    }

    /** Adds the DataPackage after giving it a name that no other DataPackage has, by appending a number. */
    public boolean addDataPackageUniqueName(MIRDataPackage value)
    {
        // Same as the two-argument form with '_' as the separator.
        return linkAddUniqueName(MIRMetaModel.L_MIRStoreModel_DataPackage, value, '_');
    }

    /** Adds the DataPackage after giving it a name that no other DataPackage has, by appending the separator and a number. */
    public boolean addDataPackageUniqueName(MIRDataPackage value, char separator)
    {
        return linkAddUniqueName(MIRMetaModel.L_MIRStoreModel_DataPackage, value, separator);
    }

    /** The first DataPackage with the given name, or the first one for a null name. */
    public MIRDataPackage getDataPackage(String name)
    {
        // Case-sensitive String.equals. A package with a null name never matches a non-null name,
        // and a model without packages gives null.
        for (MIRDataPackage value : getDataPackages())
            if (name == null || name.equals(value.getName()))
                return value;
        return null;
    }
}
