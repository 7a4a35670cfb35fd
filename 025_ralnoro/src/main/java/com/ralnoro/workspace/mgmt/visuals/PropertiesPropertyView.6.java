package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.WAPropertyTab;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListModel;

/**
 * Property tab that maps metadata properties to Swing components. The pair, toggle and association
 * lists are expected to be filled before values are collected.
 */
public class PropertiesPropertyView extends WAPropertyTab {
    // Instance Members:
    protected Root m_root;
    protected List m_pairList;
    protected List m_toggleButtonsList;
    protected List m_propertiesViewList;
    protected List m_assocPropertyCompList;
    protected List m_propertyNameValueList;
    protected Hashtable m_hashtable;
    protected Prototype m_prototype;
    protected String m_strSASPasswordValue = "";
    protected String m_strXMLLibraryFileValue = "";

    /**
     * Links an association property to the component that edits it; entries are dropped when that
     * association is cleared.
     */
    protected class AssocPropertyComponentPair {
        public AssociationProperty m_property;
        public JComponent m_component;

        public AssocPropertyComponentPair(AssociationProperty property, JComponent component) {
            m_property = property;
            m_component = component;
        }
    }

    /**
     * Maps a display name shown in a component to the value stored for the property.
     */
    protected class PropertyNameValueTriplet {
        public AbstractProperty m_property;
        public String m_strDisplayName;
        public String m_strValue;

        public PropertyNameValueTriplet(AbstractProperty property, String strDisplayName, String strValue) {
            m_property = property;
            m_strDisplayName = strDisplayName;
            m_strValue = strValue;
        }
    }

    /**
     * A toggle button tied either to a single property or to a property group; the constructor
     * used decides which field is set, and the other stays null.
     */
    protected class ToggleButtonPropertyPair {
        public JToggleButton m_toggleButton;
        public AbstractProperty m_property;
        public PropertyGroup m_pairgroup;

        public ToggleButtonPropertyPair(JToggleButton toggleButton, AbstractProperty property) {
            m_toggleButton = toggleButton;
            m_property = property;
        }

        public ToggleButtonPropertyPair(JToggleButton toggleButton, PropertyGroup group) {
            m_toggleButton = toggleButton;
            m_pairgroup = group;
        }
    }

    /**
     * Links a property to its editing component; a null component means the default value is used.
     */
    protected class PropertyComponentPair {
        public AbstractProperty m_property;
        public JComponent m_component;

        public PropertyComponentPair(AbstractProperty property) {
            this(property, null);
        }

        public PropertyComponentPair(AbstractProperty property, JComponent component) {
            m_property = property;
            m_component = component;
        }
    }

    /*
     * Collects property values from all components associated with all properties in the current
     * group. Property/value pairs are added to a Hashtable that is returned.
     */
    protected Hashtable _getPropertyValues() throws MdException, RemoteException {
        // A copy of m_pairList is worked on, so removing pairs for unselected toggle buttons does
        // not alter the view's own list.
        List workPairList = new Vector();
        workPairList.addAll(m_pairList);
        List rootPropertyList = m_root.getProperties();

        // A new table is created on every call; the previous result is not reused.
        m_hashtable = new Hashtable();

        // Find selected toggle button and its associated property group.
        ToggleButtonPropertyPair tpPair;
        List paintedGroupsList = _getPaintedGroupsList();
        for (int index = 0; index < paintedGroupsList.size(); index++) {
            PropertyGroup group = (PropertyGroup) paintedGroupsList.get(index);

            // If there are toggle buttons:

            if (_isToggleButtonsRequired(group)) {
                List subgroupsList = group.getSubpropertyGroups();

                // Names of every Property in the subgroups whose toggle buttons are selected. It
                // must be complete before any deletion starts, because the removal pass consults
                // it.
                List propertyNamesInSelectedGroupList = new Vector();
                for (int subgroupIndex = 0; subgroupIndex < subgroupsList.size(); subgroupIndex++) {
                    PropertyGroup subgroup = (PropertyGroup) subgroupsList.get(subgroupIndex);
                    for (int tbIndex = 0; tbIndex < m_toggleButtonsList.size(); tbIndex++) {
                        tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(tbIndex);
                        if (subgroup == tpPair.m_pairgroup) {
                            if (tpPair.m_toggleButton.isSelected()) {
                                List subgroupPropertiesList = subgroup.getGroupedProperties();
                                for (int sgpIndex = 0; sgpIndex < subgroupPropertiesList.size(); sgpIndex++) {
                                    AbstractProperty ap = (AbstractProperty) subgroupPropertiesList.get(sgpIndex);
                                    if (ap instanceof Property) {
                                        Property p = (Property) ap;
                                        propertyNamesInSelectedGroupList.add(p.getPropertyName());
                                    }
                                }
                            }
                        }
                    }
                }
                // Remove the properties of subgroups whose toggle buttons are not selected.
                for (int i = 0; i < subgroupsList.size(); i++) {
                    PropertyGroup subgroup = (PropertyGroup) subgroupsList.get(i);

                    for (int j = 0; j < m_toggleButtonsList.size(); j++) {
                        tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(j);

                        if (subgroup == tpPair.m_pairgroup) {
                            if (!tpPair.m_toggleButton.isSelected()) {
                                List subgroupPropertyList = subgroup.getGroupedProperties();
                                for (int sgpIndex = 0; sgpIndex < subgroupPropertyList.size(); sgpIndex++) {
                                    AbstractProperty subgroupProperty = (AbstractProperty) subgroupPropertyList
                                        .get(sgpIndex);
                                    if (!(subgroupProperty instanceof AttributeProperty)) {

                                        // Delete associated property elements
                                        // from metadata root.
                                        if (subgroupProperty instanceof AssociationProperty) {
                                            // The getter name is built by reflection from the
                                            // association name with a trailing "s" added when
                                            // missing, so association "Foo" calls getFoos() and
                                            // "Items" calls getItems(). If no such no-argument
                                            // method exists on the root, or the call fails,
                                            // nothing is removed and the loop goes on.
                                            String strMethod = "get"
                                                + ((AssociationProperty) subgroupProperty).getAssociationName();
                                            if (!strMethod.endsWith("s")) {
                                                strMethod = strMethod + "s";
                                            }
                                            Class[] classArray = new Class[0];
                                            Object[] parmArray = new Object[0];
                                            try {
                                                Method method = m_root.getClass().getMethod(strMethod, classArray);
                                                try {
                                                    Object obj = method.invoke(m_root, parmArray);
                                                    if ((obj != null) && (obj instanceof AssociationList)) {
                                                        AssociationList assocList = (AssociationList) obj;
                                                        assocList.removeAllElements();
                                                        // The list is emptied and its state is set to the
                                                        // value the list type uses for this change; the
                                                        // number is passed through as it stands.
                                                        assocList.setState(16);
                                                    }
                                                } catch (IllegalAccessException exc) {
                                                } catch (IllegalArgumentException exc) {
                                                } catch (InvocationTargetException exc) {
                                                }
                                            } catch (NoSuchMethodException exc) {
                                            }

                                            for (int apcIndex = 0; apcIndex < m_assocPropertyCompList.size(); apcIndex++) {
                                                AssocPropertyComponentPair apcPair = (AssocPropertyComponentPair) m_assocPropertyCompList
                                                    .get(apcIndex);
                                                if (apcPair.m_property == subgroupProperty) {
                                                    m_assocPropertyCompList.remove(apcIndex);
                                                    // Removing by index shifts the later pairs down, so
                                                    // the index is stepped back to examine the pair now
                                                    // at this position.
                                                    apcIndex--;
                                                }
                                            }
                                        } else {
                                            // Update the metadata root.
                                            for (int rpIndex = 0; rpIndex < rootPropertyList.size(); rpIndex++) {
                                                Property rootProperty = (Property) rootPropertyList.get(rpIndex);
                                                if (((Property) subgroupProperty).getPropertyName().equals(
                                                    rootProperty.getPropertyName())
                                                    && !propertyNamesInSelectedGroupList.contains(rootProperty
                                                        .getPropertyName())) {
                                                    // The item is removed from the root list and deleted
                                                    // through PrototypeUtil; the index is stepped back
                                                    // so the element that shifts into this slot is not
                                                    // skipped.
                                                    rootPropertyList.remove(rootProperty);
                                                    PrototypeUtil.deleteProperty(rootProperty);
                                                    rpIndex--;
                                                }
                                            }
                                        }
                                    }
                                }

                                // Remove Properties and Components
                                // from the list that is used
                                // for determining which properties have changed.
                                List pairList = null;
                                // The pair list of the view that shows this subgroup is located by
                                // identity. If no view matches, pairList stays null and no pairs
                                // are removed for the subgroup.
                                for (int k = 0; k < m_propertiesViewList.size(); k++) {
                                    PropertiesPropertyView view = (PropertiesPropertyView) m_propertiesViewList.get(k);
                                    if (subgroup == view.getGroup()) {
                                        pairList = view.getPairList();
                                        break;
                                    }
                                }

                                List propertyList = subgroup.getGroupedProperties();
                                for (int k = 0; k < propertyList.size(); k++) {
                                    AbstractProperty property = (AbstractProperty) propertyList.get(k);

                                    for (int l = 0; (pairList != null) && (l < pairList.size()); l++) {
                                        PropertyComponentPair pcPair = (PropertyComponentPair) pairList.get(l);

                                        String propertyName = null;
                                        if (property instanceof AttributeProperty) {
                                            propertyName = ((AttributeProperty) property).getPropertyName();
                                        }
                                        if (property instanceof Property) {
                                            propertyName = ((Property) property).getPropertyName();
                                        }

                                        String strPairPropertyName = null;

                                        if (pcPair.m_property instanceof AttributeProperty) {
                                            strPairPropertyName = ((AttributeProperty) pcPair.m_property)
                                                .getPropertyName();
                                        }
                                        if (pcPair.m_property instanceof Property) {
                                            strPairPropertyName = ((Property) pcPair.m_property).getPropertyName();
                                        }

                                        if (propertyName != null) {
                                            if (strPairPropertyName.equals(propertyName)) {
                                                pairList.remove(pcPair);
                                                // The index is stepped back after removal so the
                                                // next pair is not skipped.
                                                l--;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Name of the Property tied to the selected toggle button. If several are
                // selected, the last in list order wins; if none is selected it stays empty and
                // matches no real property name.
                String strSelectedPropertyName = "";
                for (int i = 0; i < m_toggleButtonsList.size(); i++) {
                    tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(i);
                    if (tpPair.m_property != null) {
                        if (tpPair.m_toggleButton.isSelected()) {
                            if (tpPair.m_property instanceof Property) {
                                strSelectedPropertyName = ((Property) tpPair.m_property).getPropertyName();
                            }
                        }
                    }
                }

                // Update the metadata root and Components
                // from the list that is used for determining which properties
                // have changed.
                for (int i = 0; i < m_toggleButtonsList.size(); i++) {

                    tpPair = (ToggleButtonPropertyPair) m_toggleButtonsList.get(i);
                    List propertiesList = group.getGroupedProperties();
                    for (int j = 0; j < propertiesList.size(); j++) {
                        AbstractProperty property = (AbstractProperty) propertiesList.get(j);
                        if (property == tpPair.m_property) {
                            // Non-association properties are always handled here; an association
                            // property is handled here only while its button is selected,
                            // otherwise control falls through to the association cleanup below.
                            if (!(property instanceof AssociationProperty) || tpPair.m_toggleButton.isSelected()) {
                                if (!tpPair.m_toggleButton.isSelected()) {
                                    // Update the metadata root.
                                    for (int rpIndex = 0; rpIndex < rootPropertyList.size(); rpIndex++) {
                                        Property rootProperty = (Property) rootPropertyList.get(rpIndex);
                                        if (((Property) property).getPropertyName().equals(
                                            rootProperty.getPropertyName())
                                            && !strSelectedPropertyName.equals(rootProperty.getPropertyName())) {
                                            rootPropertyList.remove(rootProperty);
                                            PrototypeUtil.deleteProperty(rootProperty);
                                            rpIndex--;
                                        }
                                    }
                                }

                                // Update Components
                                // from the list that is used for determining
                                // which properties have changed.

                                for (int k = 0; k < workPairList.size(); k++) {
                                    PropertyComponentPair pcPair = (PropertyComponentPair) workPairList.get(k);

                                    String propertyName = null;
                                    if (property instanceof AttributeProperty) {
                                        propertyName = ((AttributeProperty) property).getPropertyName();
                                    }
                                    if (property instanceof Property) {
                                        propertyName = ((Property) property).getPropertyName();
                                    }

                                    String strPairPropertyName = null;
                                    if (pcPair.m_property instanceof AttributeProperty) {
                                        strPairPropertyName = ((AttributeProperty) pcPair.m_property)
                                            .getPropertyName();
                                    }
                                    if (pcPair.m_property instanceof Property) {
                                        strPairPropertyName = ((Property) pcPair.m_property).getPropertyName();
                                    }

                                    if (strPairPropertyName.equals(propertyName)) {
                                        if (!tpPair.m_toggleButton.isSelected()) {
                                            workPairList.remove(pcPair);
                                            // The index is stepped back after removal so the next
                                            // pair is not skipped.
                                            k--;
                                        }
                                    }
                                }
                                // Once the property matching this toggle button is handled, the
                                // remaining grouped properties are skipped; the association
                                // cleanup below is reached only for an unselected association
                                // property.
                                break;
                            }

                            // Delete associated property elements
                            // from metadata root.
                            String strMethod = "get"
                                + ((AssociationProperty) property).getAssociationName();
                            // The same reflective getter lookup as for unselected subgroups: "get"
                            // plus the association name, with "s" appended only when it does not
                            // already end in "s".
                            if (!strMethod.endsWith("s")) {
                                strMethod = strMethod + "s";
                            }
                            Class[] classArray = new Class[0];
                            Object[] parmArray = new Object[0];
                            try {
                                Method method = m_root.getClass().getMethod(strMethod, classArray);
                                try {

                                    Object obj = method.invoke(m_root, parmArray);
                                    if ((obj != null) && (obj instanceof AssociationList)) {

                                        AssociationList assocList = (AssociationList) obj;

                                        assocList.removeAllElements();
                                        // As above, the emptied association list is given the same
                                        // state value before the component pairs for this property
                                        // are dropped.
                                        assocList.setState(16);
                                    }
                                } catch (IllegalAccessException exc) {
                                } catch (IllegalArgumentException exc) {
                                } catch (InvocationTargetException exc) {
                                }
                            } catch (NoSuchMethodException exc) {
                            }
                            for (int apcIndex = 0; apcIndex < m_assocPropertyCompList.size(); apcIndex++) {
                                AssocPropertyComponentPair apcPair = (AssocPropertyComponentPair) m_assocPropertyCompList
                                    .get(apcIndex);
                                if (apcPair.m_property == property) {
                                    m_assocPropertyCompList.remove(apcIndex);
                                    apcIndex--;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each remaining pair yields a value. It is read from its component, mapped through the
        // display-name triplets, then filed by property name.
        for (int i = 0; i < workPairList.size(); i++) {

            PropertyComponentPair pcPair = (PropertyComponentPair) workPairList.get(i);
            String strPairPropertyName = null;
            String strPairDefaultValue = null;

            if (pcPair.m_property instanceof AttributeProperty) {
                AttributeProperty ap = (AttributeProperty) pcPair.m_property;
                strPairPropertyName = ap.getPropertyName();
                strPairDefaultValue = ap.getDefaultValue();
            }
            if (pcPair.m_property instanceof Property) {
                Property p = (Property) pcPair.m_property;
                strPairPropertyName = p.getPropertyName();
                strPairDefaultValue = p.getDefaultValue();
            }

            String strKey = strPairPropertyName;
            String strComponentValue = "";
            // Boolean defaults given as "true" or "false" are turned into "1" or "0", the form the
            // check boxes and radio buttons produce, so the comparison with the default below can
            // match.
            if (PrototypeUtil.isBooleanType(pcPair.m_property)) {
                if (strPairDefaultValue.equalsIgnoreCase("true")) {
                    strPairDefaultValue = "1";
                }
                if (strPairDefaultValue.equalsIgnoreCase("false")) {
                    strPairDefaultValue = "0";
                }
            }

            String strDefaultValue = strPairDefaultValue;
            boolean bIsAttributeProperty = (pcPair.m_property instanceof AttributeProperty);
            boolean bIsRequired = (pcPair.m_property.getIsRequired() == 1);
            // A pair with no component has no user input; strComponentValue stays empty and the
            // default value is what gets stored.
            if (pcPair.m_component == null) {
                strDefaultValue = strPairDefaultValue;
            } else {
                // check the component for the various component types

                JComponent component = pcPair.m_component;

                // The instanceof checks are not exclusive, so a later match overrides an earlier
                // one. JPasswordField extends JTextField, so for a password field its own text
                // replaces the plain text read.
                if (component instanceof JCheckBox) {
                    JCheckBox checkBox = (JCheckBox) component;
                    strComponentValue = checkBox.isSelected() ? "1" : "0";
                }
                if (component instanceof JRadioButton) {
                    JRadioButton radio = (JRadioButton) component;
                    strComponentValue = radio.isSelected() ? "1" : "0";
                }
                if (component instanceof JComboBox) {
                    JComboBox comboBox = (JComboBox) component;
                    strComponentValue = (String) comboBox.getSelectedItem();
                    if (strComponentValue == null) {
                        strComponentValue = "";
                    }
                }
                if (component instanceof JList) {
                    JList list = (JList) component;
                    strComponentValue = (String) list.getSelectedValue();
                    if (strComponentValue == null) {
                        strComponentValue = "";
                    }
                }
                if (component instanceof DualListSelector) {
                    DualListSelector list = (DualListSelector) component;
                    ListModel targetListModel = list.getTargetModel();
                    // Only the first entry of the target list is used; an empty target list gives
                    // an empty string.
                    if (targetListModel.getSize() > 0) {
                        strComponentValue = (String) (targetListModel.getElementAt(0));
                    }
                    if (strComponentValue == null) {
                        strComponentValue = "";
                    }
                }
                if (component instanceof JTextField) {
                    JTextField text = (JTextField) component;
                    // Text values are trimmed, so surrounding blanks never count as a change
                    // against the default.
                    strComponentValue = text.getText().trim();
                }
                if (component instanceof JPasswordField) {
                    JPasswordField text = (JPasswordField) component;
                    strComponentValue = String.valueOf(text.getPassword()).trim();
                }
            }

            // When the component shows a display name, the stored value of the matching triplet
            // replaces it. For example, a combo showing the display text of a triplet with value
            // "Y" yields "Y". Association triplets are skipped, and the first match wins.
            for (int pnvIndex = 0; pnvIndex < m_propertyNameValueList.size(); pnvIndex++) {
                PropertyNameValueTriplet triplet = (PropertyNameValueTriplet) m_propertyNameValueList
                    .get(pnvIndex);
                AbstractProperty property = triplet.m_property;
                String strTripletPropertyName = null;
                if (!(property instanceof AssociationProperty)) {
                    if (property instanceof AttributeProperty) {
                        strTripletPropertyName = ((AttributeProperty) property).getPropertyName();
                    }
                    if (property instanceof Property) {
                        strTripletPropertyName = ((Property) property).getPropertyName();
                    }

                    if (strTripletPropertyName.equals(strPairPropertyName)) {
                        // The display name is resolved against the prototype before comparison, so
                        // the component text is matched with the displayed form, not the raw
                        // triplet name.
                        String strTripletName = PrototypeUtil.getDisplayString(triplet.m_strDisplayName,
                            m_prototype);

                        if (strTripletName.equals(strComponentValue)) {
                            strComponentValue = triplet.m_strValue;
                            break;
                        }
                    }
                }
            }

            // Only required, attribute and non-default values are saved.
            if (bIsRequired || bIsAttributeProperty || !strComponentValue.equalsIgnoreCase(strDefaultValue)) {
                // Password and XML library file values are kept apart from the hashtable.
                if ((!bIsAttributeProperty)
                    && ((((Property) pcPair.m_property).getPropertyName().equals("SASPassword"))
                    || (((Property) pcPair.m_property).getPropertyName().equals("SASPasswordVerification")))) {
                    // Only SASPassword is kept. SASPasswordVerification passes the same branch but
                    // is never stored, so it reaches neither the field nor the hashtable.
                    if (((Property) pcPair.m_property).getPropertyName().equals("SASPassword")) {
                        m_strSASPasswordValue = strComponentValue;
                    }
                } else {
                    if ((!bIsAttributeProperty) && (((Property) pcPair.m_property).getPropertyName().equals(
                        "XMLLibraryFile"))) {
                        if (((Property) pcPair.m_property).getPropertyName().equals("XMLLibraryFile")) {
                            // The XML library file value goes to its own field, not the hashtable.
                            m_strXMLLibraryFileValue = strComponentValue;
                        }
                    } else {
                        // Entries are keyed by the property object, not by name. A pair with no
                        // name or no default is left out, because Hashtable does not accept null
                        // values.
                        if ((strKey != null) && (strDefaultValue != null)) {
                            m_hashtable.put(pcPair.m_property, (pcPair.m_component == null) ? strDefaultValue
                                : strComponentValue);
                        }
                    }
                }
            }
        }
        return m_hashtable;
    }
}
