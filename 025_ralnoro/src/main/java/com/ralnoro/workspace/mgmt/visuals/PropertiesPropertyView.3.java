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
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

public class PropertiesPropertyView extends WAPropertyTab {

    protected Root m_root = null;

    protected PropertyGroup m_group = null;

    protected int m_mode = 0;
        // 0 means Simple
        // 1 means Expert

    protected WAPropertyTab m_primaryCustomView = null;
        // If this is non-null, then this custom view is used
        // instead of the painting laid out on JPanel

    protected List m_pairList;
        // List of all PropertyComponentPair objects

    /** List of ToggleButtons that are associated with PropertyGroup */
    protected List m_toggleButtonsList;

    /** List of Simple custom views laid out on JPanel */
    protected List m_simpleCustomViewList;

    /** List of AssocPropertyComponentPair objects
        that are the AssociationProperties */
    protected List m_assocPropertyCompList;

    /**
     * Links an association property to the widget that edits it. These pairs are used for
     * required-selection checks.
     */
    protected class AssocPropertyComponentPair {
        public AssociationProperty m_property = null;
        public JComponent m_component = null;
        public AssocPropertyComponentPair( AssociationProperty property, JComponent component) {
            this.m_property = property;
            this.m_component = component;
        }
    }

    protected Prototype m_prototype = null;

    /**
     * Links a toggle button either to one property or to a whole property group. Only one of the
     * two fields is set, depending on the constructor used.
     */
    protected class ToggleButtonPropertyPair {
        public JToggleButton m_toggleButton = null;
        public AbstractProperty m_property = null;
        public PropertyGroup m_pairgroup = null;
        public ToggleButtonPropertyPair( JToggleButton toggleButton,  AbstractProperty property) {
            this.m_toggleButton = toggleButton;
            this.m_property = property;
        }
        public ToggleButtonPropertyPair( JToggleButton toggleButton,  PropertyGroup group) {
            this.m_toggleButton = toggleButton;
            this.m_pairgroup = group;
        }

    }


    /**
     * Each quoting hint is shown at most once per view instance. The flag is cleared when the hint
     * is shown.
     */
    protected boolean m_bShowConnStrQuotingMessage = true;
    protected boolean m_bShowDatasrcQuotingMessage = true;
    protected boolean m_bShowPathQuotingMessage = true;

    /**
     * Property class holding the property and the corresponding component drawn on screen to edit property's value
     */
    protected class PropertyComponentPair {
        public AbstractProperty m_property = null;
        public JComponent m_component = null;

        public PropertyComponentPair(AbstractProperty property) {
            this(property, null);
        }

        public PropertyComponentPair(AbstractProperty property, JComponent component) {
            m_property = property;
            m_component = component;
        }
    }



    // --- WAPropertyTab interface ----------------------------------------------

    public boolean validateData() {
        boolean bValidated = true;
        Component parent = getTopLevelAncestor();

        // A primary custom view replaces this whole validation. Its result is returned as is,
        // without checking the simple custom views or the property values.
        if (m_primaryCustomView != null) {
            bValidated = m_primaryCustomView.validateData();
            return bValidated;
        }

        // look for simple custom views
        for (int scvIndex=0; scvIndex<m_simpleCustomViewList.size(); scvIndex++) {
            WAPropertyTab scView = (WAPropertyTab)m_simpleCustomViewList.get(scvIndex);
            bValidated = scView.validateData();
            if (!bValidated) {
                return bValidated;
            }
        }

        try {
            Hashtable hashtable = _getPropertyValues();
            // Holds the properties to check, in painted-group order and without duplicates.
            List propertyList = new Vector();
            List paintedGroupsList = _getPaintedGroupsList();

            // add primary property group to the list of property groups
            if (!paintedGroupsList.contains(m_group)) {
                paintedGroupsList.add(m_group);
            }

            for (int paintedGroupIndex=0; paintedGroupIndex<paintedGroupsList.size(); paintedGroupIndex++) {
                PropertyGroup paintedGroup = (PropertyGroup)paintedGroupsList.get(paintedGroupIndex);

                // Mode 0 collects only simple properties and mode 1 only expert ones. Any other
                // mode value leaves propertyList empty, so the per-property checks are skipped.
                if (m_mode == 0) {
                    List simplePropertiesList = PrototypeUtil.getAllSimplePropertiesRecursive(paintedGroup);
                    for (int simplePropIndex=0; simplePropIndex<simplePropertiesList.size(); simplePropIndex++) {
                        AbstractProperty simpleProperty = (AbstractProperty)simplePropertiesList.get(simplePropIndex);
                        // A property reachable from several painted groups is added once, so it
                        // gets one check and at most one message.
                        if (!propertyList.contains(simpleProperty)) {
                            propertyList.add(simpleProperty);
                        }
                    }
                }

                if (m_mode == 1) {
                    List expertPropertiesList = PrototypeUtil.getAllExpertPropertiesRecursive(paintedGroup);
                    for (int expertPropIndex=0; expertPropIndex<expertPropertiesList.size(); expertPropIndex++) {
                        AbstractProperty expertProperty = (AbstractProperty)expertPropertiesList.get(expertPropIndex);
                        if (!propertyList.contains(expertProperty)) {
                            propertyList.add(expertProperty);
                        }
                    }
                }
            }

            // check that the user has enough properties of
            // an enumerated instance property selected.
            int minimum = m_group.getMinimum();
            int maximum = m_group.getMaximum();
            // The range check runs only when both bounds are positive, so 0 disables it. A count
            // of -1 means the count could not be determined and is never reported. For example,
            // with minimum 1, maximum 3 and 0 selected, the range message is shown. When both
            // bounds are 1, the single-field wording replaces it.
            if (minimum > 0 && maximum > 0) {
                int count = _getSelectedEnumeratedPropertiesCount(m_group);
                boolean bPropertyRequired = PrototypeUtil.hasARequiredValuePropertySpecified(m_group);
                if (bPropertyRequired && count != -1 && (minimum > count || count > maximum)) {
                    bValidated = false;
                    String strMessage = bundle.formatString("PropertiesPropertyView.SelectRangeFields.fmt.txt",
                                                            String.valueOf(minimum),String.valueOf(maximum));
                    if (minimum==1 && maximum==1) {
                        strMessage = bundle.getString("PropertiesPropertyView.SelectOneField.txt");
                    }
                    String strTitle = bundle.getString("Common.RequiredFields.txt");
                    MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                    return bValidated;
                }
            }

            // check that the user has enough properties of
            // a groups enumerated instance property selected.
            for (int i=0; i<paintedGroupsList.size(); i++) {
                PropertyGroup subgroup = (PropertyGroup)paintedGroupsList.get(i);

                minimum = subgroup.getMinimum();
                maximum = subgroup.getMaximum();

                if (minimum > 0 && maximum > 0) {
                    int count = _getSelectedEnumeratedPropertiesCount(subgroup);
                    boolean bPropertyRequired = PrototypeUtil.hasARequiredValuePropertySpecified(m_group);
                    if (bPropertyRequired && count != -1 && (minimum > count || count > maximum)) {
                        bValidated = false;
                        String strMessage = bundle.formatString("PropertiesPropertyView.SelectRangeFieldsInGroup.fmt.txt",
                                                               String.valueOf(minimum),
                                                               String.valueOf(maximum),
                                                               PrototypeUtil.getDisplayString(subgroup.getName(),
                                                                                              m_prototype));

                        if (minimum==1 && maximum==1) {
                            strMessage = bundle.formatString("PropertiesPropertyView.SelectOneFieldInGroup.fmt.txt",
                                                             PrototypeUtil.getDisplayString(subgroup.getName(),
                                                             m_prototype));
                        }
                        String strTitle = bundle.getString("Common.RequiredField.txt");
                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                        return bValidated;
                    }
                }
            }

            // sync view with object
            if (m_toggleButtonsList.size() > 0) {
                setViewProperties();
            }

            // Check Toggle Buttons for Properties in Groups
            // Make sure a required Property has some value assigned
            for (int toggleIndex=0; toggleIndex<m_toggleButtonsList.size(); toggleIndex++) {
                ToggleButtonPropertyPair tpPair = (ToggleButtonPropertyPair)m_toggleButtonsList.get(toggleIndex);
                // Only groups with a selected toggle button are checked. Pairs built from a single
                // property have a null group and are skipped.
                if (tpPair.m_pairgroup != null && tpPair.m_toggleButton.isSelected()) {

                    boolean bHasAssociatedProperty = true;
                    List groupPropertyList = tpPair.m_pairgroup.getGroupedProperties();
                    List rootPropertyList = m_root.getProperties();

                    for( int gpIndex=0; gpIndex<groupPropertyList.size(); gpIndex++) {
                        AbstractProperty groupProperty = (AbstractProperty)groupPropertyList.get(gpIndex);
                        if (groupProperty.getIsRequired() == 1) {

                            if (groupProperty instanceof AttributeProperty) {
                                AttributeProperty attribProp = (AttributeProperty)groupProperty;
                                try {
                                    // The value is read reflectively through a getter named "get"
                                    // plus the property name. If there is no such getter, or the
                                    // call throws, the property is silently treated as having a
                                    // value. A result that is not a String makes the cast throw
                                    // ClassCastException, and a null result throws
                                    // NullPointerException on length().
                                    String strMethod = "get"+attribProp.getPropertyName();
                                    Object[] args = new Object[0];
                                    Class[] classes = new Class[0];
                                    Method method = m_root.getClass().getMethod(strMethod, classes);
                                    try {
                                        Object result = method.invoke(m_root,args);
                                        String strResult = (String)result;
                                        if (strResult.length() == 0) {
                                            bHasAssociatedProperty = false;
                                        }
                                    } catch (InvocationTargetException exc) {
                                    } catch (IllegalAccessException exc) {
                                    } catch (IllegalArgumentException exc) {
                                    }
                                } catch( NoSuchMethodException exc) {
                                }
                            }

                            if (groupProperty instanceof Property) {
                                Property prop = (Property)groupProperty;
                                boolean bFound = false;
                                // The match ignores case and scans the whole list. A required
                                // Property that is absent from the root's current properties marks
                                // the group as incomplete.
                                for( int rpIndex=0; rpIndex<rootPropertyList.size(); rpIndex++) {
                                    Property rootProperty = (Property)rootPropertyList.get(rpIndex);
                                    if (prop.getPropertyName().equalsIgnoreCase(rootProperty.getPropertyName())) {
                                        bFound = true;
                                    }
                                }
                                if (!bFound) {
                                    bHasAssociatedProperty = false;
                                }
                            }

                            if (groupProperty instanceof AssociationProperty) {
                                AssociationProperty assocProp = (AssociationProperty)groupProperty;
                                try {
                                    // The association getter name is pluralised by appending "s"
                                    // unless it already ends in "s". For example, an association
                                    // named Table is read through getTables. Only an
                                    // AssociationList result is checked, and an empty list counts
                                    // as missing.
                                    String strMethod = "get"+assocProp.getAssociationName();
                                    if (!strMethod.endsWith("s")) {
                                        strMethod += "s";
                                    }
                                    Object[] args = new Object[0];
                                    Class[] classes = new Class[0];
                                    Method method = m_root.getClass().getMethod(strMethod, classes);
                                    try {
                                        Object result = method.invoke(m_root,args);
                                        if (result instanceof AssociationList) {
                                            AssociationList assocList = (AssociationList)result;
                                            if (assocList.size() == 0) {
                                                bHasAssociatedProperty = false;
                                            }
                                        }
                                    } catch (InvocationTargetException exc) {
                                    } catch (IllegalAccessException exc) {
                                    } catch (IllegalArgumentException exc) {
                                    }
                                } catch( NoSuchMethodException exc) {
                                }
                            }
                        }
                    }
                    if (!bHasAssociatedProperty) {
                        bValidated = false;
                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldRequiredForGroup.fmt.txt",
                                                                PrototypeUtil.getDisplayString(tpPair.m_pairgroup.getName(),
                                                                m_prototype));
                        String strTitle = bundle.getString("Common.RequiredField.txt");
                        JOptionPane.showMessageDialog(parent, strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                        return bValidated;
                    }
                }
            }

            boolean bIsODBCProtocol = false;
            boolean bIsExcelProtocol = false;
            boolean bIsTableServerEngine = false;

            // Compare each property value to the matching property
            // in the PropertyGroup.
            for (int i=0; i<propertyList.size(); i++) {
                // Reset for each property, so the libref rules below never carry over to the next
                // property.
                boolean bIsLibref = false;
                AbstractProperty property = (AbstractProperty)propertyList.get(i);
                // Hashtable enumeration order is unspecified, so the loop scans every key until it
                // finds the one whose property name matches. A property with no matching key gets
                // none of the text checks below.
                for (Enumeration e = hashtable.keys(); e.hasMoreElements();) {
                    Object key = e.nextElement();
                    String strValue = (String)hashtable.get(key);

                    AbstractProperty keyProperty = (AbstractProperty)key;
                    String strKey = "";
                    if (keyProperty instanceof AttributeProperty) {
                        strKey = ((AttributeProperty)keyProperty).getPropertyName();
                    }
                    if (keyProperty instanceof Property) {
                        strKey = ( (Property) keyProperty).getPropertyName();
                    }
                    boolean bIsIntegralType = PrototypeUtil.isIntegralType(keyProperty);

                    String strPropertyName = "";
                    boolean bIsRequired = false; // assume that the property is not a required property
                    // Visibility and required-ness are read from the property in propertyList, not
                    // from the hashtable key. The key supplies only the value text and the
                    // integral-type test.
                    boolean bIsVisible = property.getIsVisible() == 1;

                    if (property instanceof AttributeProperty) {
                        AttributeProperty ap = (AttributeProperty) property;
                        strPropertyName = ap.getPropertyName();
                        bIsRequired = ap.getIsRequired() == 1;
                        // check for a libref property
                        if (strPropertyName.equalsIgnoreCase("Libref")) {
                            bIsLibref = true;
                        }
                        if (strPropertyName.equalsIgnoreCase("ApplicationProtocol")) {
                            if (strValue.equalsIgnoreCase("ODBCPROTOCOL")) {
                                bIsODBCProtocol = true;
                            }
                            if (strValue.equalsIgnoreCase("ExcelPROTOCOL")) {
                                bIsExcelProtocol = true;
                            }
                        }
                        if (strPropertyName.equalsIgnoreCase("Engine") && strValue.equalsIgnoreCase("SASTS")) {
                            bIsTableServerEngine = true;
                        }
                    }
                    if (property instanceof Property) {
                        Property p = (Property) property;
                        strPropertyName = p.getPropertyName();
                        bIsRequired = p.getIsRequired() == 1;
                    }
                    // The hashtable key name is compared case-sensitively, while the special names
                    // above are matched ignoring case. Keys that are neither AttributeProperty nor
                    // Property keep an empty name, so they match only a property whose name is
                    // also empty.
                    if (!strPropertyName.equals(strKey)) {
                        continue;
                    }
                    // Whitespace-only input counts as empty for a visible required field. Focus
                    // moves to the field so the user can correct it.
                    if (bIsVisible && bIsRequired && strValue.trim().length() == 0) {
                        bValidated = false;
                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                        String strTitle = bundle.getString("Common.RequiredField.txt");
                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                        _requestFocusOnPropertyComponent(property);
                        return bValidated;
                    }
                    if (bIsVisible && bIsIntegralType) {
                        try {
                            // The trimmed text must parse as a Java int, so values outside the int
                            // range, decimals, and empty text are all rejected.
                            Integer.parseInt(strValue.trim());
                        }
                        catch (NumberFormatException exc) {
                            bValidated = false;
                            String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsNotInteger.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                            String strTitle = bundle.getString("Common.InvalidValue.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            _requestFocusOnPropertyComponent(property);
                            return bValidated;
                        }
                    }
                    if (bIsLibref) {
                        // 1. libref must be 8 chars or less
                        if (strValue.trim().length() > 8) {
                            bValidated = false;
                            String strMessage = bundle.getString("PropertiesPropertyView.Libref.EightCharsOrLess.txt");
                            String strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            _requestFocusOnPropertyComponent(property);
                            return bValidated;
                        }
                        char[] valueCharArray = strValue.trim().toCharArray();
                        // 2. libref's first char must be a valid first libref character
                        if ( valueCharArray.length > 0 && !(_isLibrefChar( valueCharArray[0], true)) ) {
                            bValidated = false;
                            String strMessage = bundle.getString("PropertiesPropertyView.Libref.FirstCharacter.txt");
                            String strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            _requestFocusOnPropertyComponent(property);
                            return bValidated;
                        }
                        for (int charIndex=0; charIndex<valueCharArray.length; charIndex++) {
                            char valueChar = valueCharArray[charIndex];
                            // 3. There must be no space chars between or after libref's chars
                            if ( Character.isSpaceChar(valueChar) ) {
                                bValidated = false;
                                String strMessage = bundle.getString("PropertiesPropertyView.Libref.NoSpaces.txt");
                                String strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
                                MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                _requestFocusOnPropertyComponent(property);
                                return bValidated;
                            }
                            // 4. libref's remaining chars must be valid libref characters
                            if ( !(_isLibrefChar( valueChar, false)) ) {
                                bValidated = false;
                                String strMessage = bundle.getString("PropertiesPropertyView.Libref.RestOfCharacters.txt");
                                String strTitle = bundle.getString("PropertiesPropertyView.Libref.Title.txt");
                                MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                _requestFocusOnPropertyComponent(property);
                                return bValidated;
                            }
                        }
                    }
                    // The quoting prompt applies only when an ODBC or Excel protocol was seen on a
                    // SASClientConnection, or the SASTS engine on a SASLibrary. Those flags are
                    // set only when the protocol or engine property comes earlier in propertyList,
                    // so a property listed before them is not checked.
                    if (( (m_root instanceof SASClientConnection) && (bIsODBCProtocol || bIsExcelProtocol))
                        || ( (m_root instanceof SASLibrary) && bIsTableServerEngine)) {
                        if (property instanceof Property) {
                            Property p = (Property) property;
                            boolean bHasSpace = (strValue.trim()).indexOf(' ') != -1;
                            // A value counts as fully quoted when its trimmed form starts and ends
                            // with a double quote. A single quote character alone also satisfies
                            // both tests. The length test keeps an empty value from reaching
                            // charAt(0).
                            boolean bIsFullyQuoted = (strValue.trim()).length() > 0 &&
                                                     (strValue.trim()).charAt(0) == '"' &&
                                                     ( ( (strValue.trim()).charAt(strValue.trim().length() - 1)) == '"');
                            if (bHasSpace && !bIsFullyQuoted) {
                                if (strPropertyName.equalsIgnoreCase("NOPROMPT")) {
                                    if (m_bShowConnStrQuotingMessage) {
                                        // The flag is cleared before returning, so this
                                        // informational prompt appears once per view instance. A
                                        // second save with the same unquoted value passes
                                        // validation.
                                        m_bShowConnStrQuotingMessage = false;
                                        bValidated = false;
                                        String strMessage = bundle.getString("PropertiesPropertyView.ConnString.UseQuotes.txt");
                                        String strTitle = PrototypeUtil.getDisplayString(p.getName(), m_prototype);
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.INFORMATION_MESSAGE);
                                        _requestFocusOnPropertyComponent(property);
                                        return bValidated;
                                    }
                                }
                                else if (strPropertyName.equalsIgnoreCase("DATASRC") || strPropertyName.equalsIgnoreCase("DSN")) {
                                    if (m_bShowDatasrcQuotingMessage) {
                                        m_bShowDatasrcQuotingMessage = false;
                                        bValidated = false;
                                        String strMessage = bundle.getString("PropertiesPropertyView.Datasrc.UseQuotes.txt");
                                        String strTitle = PrototypeUtil.getDisplayString(p.getName(), m_prototype);
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.INFORMATION_MESSAGE);
                                        _requestFocusOnPropertyComponent(property);
                                        return bValidated;
                                    }
                                }
                                else if (strPropertyName.equalsIgnoreCase("PATH")) {
                                    if (m_bShowPathQuotingMessage) {
                                        m_bShowPathQuotingMessage = false;
                                        bValidated = false;
                                        String strMessage = bundle.getString("PropertiesPropertyView.Path.UseQuotes.txt");
                                        String strTitle = PrototypeUtil.getDisplayString(p.getName(), m_prototype);
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.INFORMATION_MESSAGE);
                                        _requestFocusOnPropertyComponent(property);
                                        return bValidated;
                                    }
                                }
                            }
                        }
                    }
                    // The inner loop ends here after the first hashtable key reached past the
                    // name-mismatch test, so each property is checked against at most one entry,
                    // and the checks above run only for that entry. Because of the ordering, the
                    // ApplicationProtocol and Engine flags are set during the pass over that
                    // property itself, and they stay set for every later property in propertyList.
                    break;  // property found, do next loop
                }
                if (property instanceof AssociationProperty) {
                    AssociationProperty ap = (AssociationProperty)property;

                    for (int apIndex=0; apIndex<m_assocPropertyCompList.size(); apIndex++) {
                        AssocPropertyComponentPair acPair = (AssocPropertyComponentPair)m_assocPropertyCompList.get(apIndex);
                        // Pairs are matched by identity, so only the component built for this
                        // exact property object is inspected.
                        if (acPair.m_property == ap) {
                            TextStore text = (TextStore) ((AssociationProperty) ap).getStoredConfiguration();
                            boolean bIsRequired = false; // assume that the property is not a required property
                            // Required-ness of an association is enforced only when the property
                            // carries a stored configuration.
                            if ( text != null ){
                                bIsRequired = ap.getIsRequired() == 1;
                                if (bIsRequired) {
                                    // For each widget type, emptiness means the following: a combo
                                    // box has no selection, a list has no selected values, or a
                                    // dual selector has nothing in its target list.
                                    if (acPair.m_component instanceof JComboBox &&
                                        ( ( (JComboBox) acPair.m_component).getSelectedItem() == null)) {
                                        bValidated = false;
                                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                                        String strTitle = bundle.getString("Common.RequiredField.txt");
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                        _requestFocusOnComponent(acPair.m_component);
                                        return bValidated;
                                    }
                                    if (acPair.m_component instanceof JList &&
                                        ( (JList) acPair.m_component).getSelectedValues().length == 0) {
                                        bValidated = false;
                                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                                        String strTitle = bundle.getString("Common.RequiredField.txt");
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                        _requestFocusOnComponent(acPair.m_component);
                                        return bValidated;
                                    }
                                    if (acPair.m_component instanceof DualListSelector &&
                                        ( (DualListSelector) acPair.m_component).getTargetModel().getSize() == 0) {
                                        bValidated = false;
                                        String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                                        String strTitle = bundle.getString("Common.RequiredField.txt");
                                        MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                                        _requestFocusOnComponent(acPair.m_component);
                                        return bValidated;
                                    }
                                }
                            }
                        }
                    }
                    // The password and its confirmation are read from the password fields and
                    // compared as strings. If either field is absent, it is treated as empty, so
                    // if both are absent the check passes.
                    if (ap.getMetadataType().equals("SASPassword")) {
                        String strPassword = "";
                        String strPasswordVerification = "";
                        JComponent pwVerifComponent = null;

                        for (int pairIndex=0; pairIndex<m_pairList.size(); pairIndex++) {
                            PropertyComponentPair pair = (PropertyComponentPair)m_pairList.get(pairIndex);
                            if (pair.m_property instanceof Property) {
                                if ( ( (Property) pair.m_property).getPropertyName().equals("SASPassword") &&
                                    (pair.m_component instanceof JPasswordField)) {
                                    strPassword = String.valueOf(
                                        ( (JPasswordField) pair.m_component).getPassword());
                                }
                                if ( ( (Property) pair.m_property).getPropertyName().equals("SASPasswordVerification") &&
                                    (pair.m_component instanceof JPasswordField)) {
                                    strPasswordVerification = String.valueOf(
                                        ( (JPasswordField) pair.m_component).
                                        getPassword());
                                    // Only the confirmation field is remembered, so focus goes
                                    // there on a mismatch.
                                    pwVerifComponent = pair.m_component;
                                }
                            }
                        }
                        if (!strPassword.equals(strPasswordVerification)) {
                            bValidated = false;
                            String strMessage = bundle.getString("PropertiesPropertyView.ConfirmPassword.Error.txt");
                            String strTitle = bundle.getString("PropertiesPropertyView.ConfirmPassword.Title.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            if (pwVerifComponent != null) {
                                _requestFocusOnComponent(pwVerifComponent);
                            }
                            return bValidated;
                        }
                    }
                    // A File association without a stored configuration is satisfied only by
                    // non-blank text in the XMLLibraryFile text field.
                    if (ap.getMetadataType().equals("File") && ap.getStoredConfiguration() == null) {
                        String strXMLLibraryFileName = "";

                        for (int pairIndex=0; pairIndex<m_pairList.size(); pairIndex++) {
                            PropertyComponentPair pair = (PropertyComponentPair)m_pairList.get(pairIndex);
                            if (pair.m_property instanceof Property) {
                                if ( ( (Property) pair.m_property).getPropertyName().equals("XMLLibraryFile") &&
                                    (pair.m_component instanceof JTextField)) {
                                    strXMLLibraryFileName = String.valueOf(
                                        ( (JTextField) pair.m_component).
                                        getText());
                                }
                            }
                        }
                        if (strXMLLibraryFileName.trim().length() == 0) {
                            bValidated = false;
                            String strMessage = bundle.formatString("PropertiesPropertyView.FieldIsRequired.fmt.txt", PrototypeUtil.getDisplayString(property.getName(), m_prototype));
                            String strTitle = bundle.getString("Common.RequiredField.txt");
                            MessageUtil.displayMessage(strMessage, strTitle, JOptionPane.ERROR_MESSAGE);
                            _requestFocusOnPropertyComponent(property);
                            return bValidated;
                        }
                    }
                }
            }
        }
        catch (MdException exc) {
            MessageUtil.displayMetadataExceptionMessage(exc, "Accessing");
            return bValidated;
        } catch (RemoteException re) {
            // Remote errors are only logged, and the method returns the current result, normally
            // true.
            Workspace.getDefaultLogger().error("", re);
            return bValidated;
        }
        return bValidated;
    }


}
