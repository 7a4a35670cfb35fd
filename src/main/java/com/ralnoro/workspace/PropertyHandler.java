package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.sql.Types;

/**
 * Reads and writes the named properties of a metadata object. The properties are kept either
 * directly on the object (its Properties association) or in one of its property sets, picked by
 * the set role given to the constructor. A property is found by its PropertyName (or, failing
 * that, by its Name), case-insensitively.
 */
public class PropertyHandler
{
    protected Root m_owner;
    protected String m_setRole;
    protected boolean m_usePropertySet;

    /**
     * Properties directly on the object when usePropertySet is false.
     */
    public PropertyHandler(Root owner, boolean usePropertySet)
    {
        this(owner, null, usePropertySet);
    }

    /**
     * Properties in the object's property set with the given role.
     */
    public PropertyHandler(Root owner, String setRole)
    {
        this(owner, setRole, true);
    }

    public PropertyHandler(Root owner, String setRole, boolean usePropertySet)
    {
        m_owner = owner;
        m_setRole = setRole;
        // A property set is used only when one is asked for and the role is non-empty. Otherwise
        // the properties are those of the object.
        m_usePropertySet = usePropertySet && setRole != null && setRole.length() > 0;
    }

    public void setUsePropertySet(boolean usePropertySet)
    {
        // Taken as given, without the role check the constructor makes.
        m_usePropertySet = usePropertySet;
    }

    public boolean isUsePropertySet()
    {
        return m_usePropertySet;
    }

    public Root getOwner()
    {
        return m_owner;
    }

    /**
     * The object's property set of this handler's role, or null if it has none yet.
     */
    public PropertySet getPropertySet() throws MdException, RemoteException
    {
        AssociationList sets = m_owner.getPropertySets();
        // Null when the object has no property sets or this handler has no role.
        if (sets == null || m_setRole == null)
            return null;
        for (int i = 0; i < sets.size(); i++)
        {
            PropertySet set = (PropertySet) sets.get(i);
            // A set matches on its role, its PropertySetName or its Name, ignoring case. The first
            // matching set in list order wins.
            if (m_setRole.equalsIgnoreCase(set.getSetRole()) ||
                m_setRole.equalsIgnoreCase(set.getPropertySetName()) ||
                m_setRole.equalsIgnoreCase(set.getName()))
                return set;
        }
        return null;
    }

    /**
     * The property set of this handler's role, made and attached to the object if it has none.
     */
    public PropertySet createPropertySet() throws MdException, RemoteException
    {
        PropertySet set = getPropertySet();
        if (set != null)
            return set;
        // The new set is named after the role and made in the owner's object store and repository.
        set = (PropertySet) Workspace.getMdFactory().createComplexMetadataObject(
                (MdObjectStore) m_owner.getObjectStore(), null, m_setRole,
                "PropertySet", m_owner.getRepositoryID(), null);
        set.setSetRole(m_setRole);
        set.setPropertySetName(m_setRole);
        AssociationList sets = m_owner.getPropertySets();
        // An object without property sets first gets a new, empty association list for the set to
        // go into.
        if (sets == null)
        {
            sets = new AssociationList(Root.ASSOCIATION_PROPERTYSETS_NAME);
            m_owner.setPropertySets(sets);
        }
        sets.add(set);
        return set;
    }

    /**
     * The properties this handler works on; null if they are kept in a property set the object
     * does not have.
     */
    public AssociationList getPropertyList() throws MdException, RemoteException
    {
        // The object's own Properties list, which may be null.
        if (!m_usePropertySet)
            return m_owner.getProperties();
        PropertySet set = getPropertySet();
        return (set == null ? null : set.getSetProperties());
    }

    /**
     * The property of the given name, or null.
     */
    public Property getSpecificProperty(String propertyName) throws MdException, RemoteException
    {
        AssociationList props = getPropertyList();
        if (props == null || propertyName == null)
            return null;
        Property byName = null;
        for (int i = 0; i < props.size(); i++)
        {
            Property prop = (Property) props.get(i);
            // A PropertyName match returns at once. A Name match is only remembered, so a later
            // PropertyName match still wins: looking up "X" in [Name "X"], [PropertyName "x"]
            // gives the second.
            if (propertyName.equalsIgnoreCase(prop.getPropertyName()))
                return prop;
            if (byName == null && propertyName.equalsIgnoreCase(prop.getName()))
                byName = prop;
        }
        return byName;
    }

    /**
     * The value of the property of the given name; an empty string if there is none.
     */
    public String getSpecificOptionValue(String propertyName) throws MdException, RemoteException
    {
        Property prop = getSpecificProperty(propertyName);
        // A missing property and an unset value both give "", so callers cannot tell them apart.
        if (prop == null || prop.getDefaultValue() == null)
            return "";
        return prop.getDefaultValue();
    }

    /**
     * The properties whose role or name is the given one, as "name=value" pairs separated by
     * blanks (a property used by value only gives its value alone).
     */
    public String getOptionsString(String role) throws MdException, RemoteException
    {
        StringBuffer options = new StringBuffer();
        AssociationList props = getPropertyList();
        // No property list or no role gives an empty string.
        if (props == null || role == null)
            return "";
        for (int i = 0; i < props.size(); i++)
        {
            Property prop = (Property) props.get(i);
            if (!role.equalsIgnoreCase(prop.getPropertyRole()) &&
                !role.equalsIgnoreCase(prop.getPropertyName()))
                continue;
            String value = prop.getDefaultValue();
            // A property with a null or empty value is left out entirely, name and all.
            if (value == null || value.length() == 0)
                continue;
            // Blanks go only between pairs, never first or last.
            if (options.length() > 0)
                options.append(' ');
            // PropertyName COMPRESS, no delimiter, value YES gives "COMPRESS=YES". With
            // useValueOnly non-zero it gives just "YES".
            if (prop.getUseValueOnly() == 0)
            {
                String delim = prop.getDelimiter();
                options.append(prop.getPropertyName()).append(delim == null || delim.length() == 0 ? "=" : delim);
            }
            options.append(value);
        }
        return options.toString();
    }

    /**
     * Sets the value of the property of the given name, making it if it does not exist.
     */
    public Property setSpecificProperty(String propertyName, String value) throws MdException, RemoteException
    {
        // The metadata name is the property name, with no description, "=" as delimiter and
        // VARCHAR type.
        return setSpecificProperty(propertyName, propertyName, value, "", "=", 0, null, Types.VARCHAR);
    }

    /**
     * Sets the value of a property; a new one gets the given name, description, type and
     * useValueOnly setting, with "=" as its delimiter unless only its value is used.
     */
    public Property setSpecificProperty(String name, String value, String propertyName, String desc,
                                        int useValueOnly, PropertyType type) throws MdException, RemoteException
    {
        // Here value comes second and propertyName third, the reverse of the full overload, so the
        // arguments are swapped on the way through.
        return setSpecificProperty(name, propertyName, value, desc, (useValueOnly == 0 ? "=" : ""),
                                   useValueOnly, type, Types.VARCHAR);
    }

    /**
     * Sets the value of the property named propertyName, making it (with the given metadata name,
     * description, delimiter, useValueOnly setting, owning type and SQL type) if it does not
     * exist. The new property goes into the handler's property set or onto the object itself.
     */
    public Property setSpecificProperty(String name, String propertyName, String value, String desc,
                                        String delimiter, int useValueOnly, PropertyType type, int sqlType)
            throws MdException, RemoteException
    {
        Property prop = getSpecificProperty(propertyName);
        // An existing property only gets its value changed. The name, description, delimiter,
        // types and useValueOnly passed in are ignored.
        if (prop != null)
        {
            prop.setDefaultValue(value);
            return prop;
        }
        prop = (Property) Workspace.getMdFactory().createComplexMetadataObject(
                (MdObjectStore) m_owner.getObjectStore(), null, name,
                "Property", m_owner.getRepositoryID(), null);
        prop.setPropertyName(propertyName);
        prop.setDefaultValue(value);
        // An empty description is not written.
        if (desc != null && desc.length() > 0)
            prop.setDesc(desc);
        prop.setDelimiter(delimiter);
        prop.setUseValueOnly(useValueOnly);
        prop.setSQLType(sqlType);
        if (type != null)
            prop.setOwningType(type);
        // The handler's property set is made first if the object has none.
        if (m_usePropertySet)
            createPropertySet().getSetProperties().add(prop);
        else
            prop.setAssociatedObject(m_owner);
        return prop;
    }
}
