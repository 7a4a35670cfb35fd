package MITI.bridges.bridgelib;

import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRConcreteType;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers on the data types of a model.
 */
public final class MIRTypeLib
{
    private MIRTypeLib()
    {
    }

    /**
     * The base (concrete) type of a logical type name in the model, such as "STRING", made when
     * the model has none.
     */
    public static MIRConcreteType getBaseType(MIRModel model, String logicalName)
    {
        // A null or empty name maps to the undefined logical type.
        String name = logicalName == null || logicalName.isEmpty() ? MIRBaseTypeList.LOGICAL_UNDEFINED : logicalName;
        // The name match is exact and case sensitive. Only concrete types count, so a derived type
        // with the same name is never returned.
        for (MIRType type : model.getTypes())
            if (type instanceof MIRConcreteType && type.getName().equals(name))
                return (MIRConcreteType)type;
        MIRConcreteType type = new MIRConcreteType();
        type.setName(name);
        // A type that is made gets the logical name as its data type too.
        type.setDataType(name);
        model.addType(type);
        return type;
    }

    public static MIRConcreteType getUndefinedBaseType(MIRModel model)
    {
        return getBaseType(model, MIRBaseTypeList.LOGICAL_UNDEFINED);
    }

    public static void factorizeTypes(MIRModel model)
    {
        factorizeTypes(model, true, true);
    }

    /**
     * Merges the types of the model that are the same (same class, name, data type, length,
     * scale and base type): the features of a duplicate are given the first one, and the
     * duplicate is deleted.
     * @param derived true to merge derived types
     * @param concrete true to merge concrete types
     */
    public static void factorizeTypes(MIRModel model, boolean derived, boolean concrete)
    {
        if (model == null)
            return;
        // The key also includes the native data type. The first type with a given key is kept, in
        // model order.
        Map<String, MIRType> kept = new LinkedHashMap<String, MIRType>();
        List<MIRType> duplicates = new ArrayList<MIRType>();
        for (MIRType type : model.getTypes())
        {
            // Types of a kind that was not selected are neither kept nor merged.
            if (type instanceof MIRDerivedType ? !derived : !concrete)
                continue;
            String key = key(type);
            MIRType first = kept.get(key);
            if (first == null)
            {
                kept.put(key, type);
                continue;
            }
            for (MIRFeature feature : type.getFeatures())
            {
                // The old type is removed before the kept one is added, so each feature ends with
                // a single type.
                feature.removeType();
                feature.addType(first);
            }
            duplicates.add(type);
        }
        // Types are deleted after the loop so that the model's types don't change while they are
        // being iterated.
        for (MIRType type : duplicates)
            type.delete();
    }

    private static String key(MIRType type)
    {
        String base = "";
        if (type instanceof MIRDerivedType && ((MIRDerivedType)type).getDerivedFromConcreteType() != null)
            base = ((MIRDerivedType)type).getDerivedFromConcreteType().getName();
        return type.getMetaClass().getName() + "|" + type.getName() + "|" + type.getDataType() + "|" + type.getLength()
            + "|" + type.getScale() + "|" + type.getNativeDataType() + "|" + base;
    }
}
