package MITI.bridges.bridgelib;

import MITI.sdk.MIRElement;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRPropertyElementTypeScope;
import MITI.sdk.MIRPropertyType;
import MITI.sdk.MIRPropertyValue;

/**
 * Helpers on user defined properties: property types, kept by element type scope in a model, and
 * their values on elements.
 */
public final class MIRUdpLib
{
    private MIRUdpLib()
    {
    }

    /**
     * The property type of the given name for elements of the given type in the model; made
     * (with its scope) when missing and create is true, else null.
     */
    public static MIRPropertyType fetchPropertyType(MIRModel model, short elementType, String name, byte designLevel,
            String usage, String group, String dataType, boolean create)
    {
        MIRPropertyElementTypeScope scope = null;
        // No break, so when several scopes share the element type, the last one is used.
        for (MIRPropertyElementTypeScope s : model.getPropertyElementTypeScopes())
            if (s.getScope() == elementType)
                scope = s;
        if (scope == null)
        {
            if (!create)
                return null;
            scope = new MIRPropertyElementTypeScope();
            scope.setScope(elementType);
            // A new scope is named after its element type.
            scope.setName(MITI.sdk.MIRElementType.getName(elementType));
            model.addPropertyElementTypeScope(scope);
        }
        for (MIRPropertyType type : scope.getPropertyTypes())
            if (type.getName().equals(name) && type.getUsage().equals(usage != null ? usage : ""))
                return type;
        if (!create)
            return null;
        MIRPropertyType type = new MIRPropertyType();
        type.setName(name);
        type.setDesignLevel(designLevel);
        type.setUsage(usage);
        type.setGroup(group);
        type.setDataType(dataType);
        scope.addPropertyType(type);
        return type;
    }

    /** Sets the value of a property of an element, making the property value when missing. */
    public static MIRPropertyValue setPropertyValue(MIRPropertyType type, String value, MIRElement element)
    {
        for (MIRPropertyValue pv : element.getPropertyValues())
        {
            // The match is on the identity of the property type, not on its name.
            if (pv.getPropertyType() == type)
            {
                pv.setValue(value);
                return pv;
            }
        }
        MIRPropertyValue pv = new MIRPropertyValue();
        pv.setName(type.getName());
        pv.setValue(value);
        pv.addPropertyType(type);
        element.addPropertyValue(pv);
        return pv;
    }
}
