package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeTypeUtility;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.ComboValueEditorInterface;
import com.ralnoro.entities.edit.visuals.ListLabelsInterface;
import com.ralnoro.entities.persist.ConfigurationXMLPersistenceUtility;
import com.ralnoro.entities.persist.ParsedConfigurationXMLObject;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.util.validators.ValidationInterface;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * <code>ComboValueEditor</code> is a combo box valued 
 * <code>AttributeValueEditorInterface</code> implementation, the purpose of
 * which is to support the rendering and editing of an attribute of a business
 * entity using a combo box.
 */
public class ComboValueEditor 
    extends DefaultTableCellEditor 
    implements AttributeValueEditorInterface,
               ComboValueEditorInterface,
               ListLabelsInterface

{
    // The shared key prefix to be used by other classes for the purpose of
    // looking up resource strings in resource bundles.
    public static final String RB_KEY = "ComboValueEditor.";
    
    protected RemoteEntityInterface entity;
    
    protected String attributeName;
    
    protected DefaultComboBoxModel model;
    
    protected String noDefaultValueSetString;

    protected ParsedConfigurationXMLObject xmlObject;

    protected Map valueLabelMap = new HashMap();
    
    // Private list of all possible values for the combo list.
    private List values;
    
    private int listSize;
    
    private AttributeDescriptorInterface adi;

    /**
     * A null locale is passed on to setLocale unchanged.
     */
    public ComboValueEditor()
    {
        this(null);
    }

    public ComboValueEditor(Locale locale)
    {
        // The combo box becomes editorComponent of the table cell editor; setEditInfo later casts
        // it back to JComboBox to install the model.
        super(new JComboBox());
        setLocale(locale);
        model = new DefaultComboBoxModel();
        noDefaultValueSetString = 
        RB.getStringResource(RB_KEY, "attributeNotSet.pd.txt");
    }

    /**
     * @see com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface#setEditInfo(com.ralnoro.entities.RemoteEntityInterface, java.lang.String)
     */
    public void setEditInfo(RemoteEntityInterface entity, String attributeName)
    {
        this.entity = entity;
        this.attributeName = attributeName;

        try
        {
            String configurationXML = null;
            
            // The true flag is passed through to getAttributeDescriptor as given. Any
            // RemoteException from here on is swallowed, leaving the model with whatever was added
            // before the failure.
            adi = 
                entity.getAttributeGroup().getAttributeDescriptor(attributeName,
                                                                  true);
            Object defaultValue = adi.getDefault();

            configurationXML = adi.getConfigurationXML();
            
            if(configurationXML != null)
            {
                xmlObject = 
                ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(configurationXML);
                
                // valueLabelMap and values are filled only when configuration XML exists. Without
                // it valueLabelMap stays empty and values stays null.
                valueLabelMap = xmlObject.
                                 getEnumerationValuesLabelsMap(getLocale());
                values = xmlObject.getEnumerationTextLabels(getLocale());
                listSize = values.size();
                
                // Labels go in list order, so the combo shows them in the order the XML enumerates
                // them.
                for(int i = 0; i < listSize; i++)
                {
                    model.addElement(values.get(i));
                }
                // The placeholder is added only when there is no default and the entity really
                // holds the attribute with a null value. It goes at index 0 and maps to itself so
                // label lookups can resolve it.
                if(defaultValue == null && 
                   entity.containsAttributeNamed(adi.getName()) &&
                   entity.getAttribute(adi.getName()) == null)
                {
                    model.insertElementAt(noDefaultValueSetString, 0);
                    valueLabelMap.put(noDefaultValueSetString,
                                      noDefaultValueSetString);
                }
            }
            else if(defaultValue != null)
            {
                // Without XML the only choice offered is the default value itself; with neither,
                // the model stays empty.
                model.addElement(defaultValue);
            }
            
            ((JComboBox)editorComponent).setModel(model);
            
            // Get validators that edit the Java (local) values and not the
            // String form of the same value.
            List validators = adi.getValidators("Java");
            
            /*
             * If we have at least one Java validator
             * then we will set it for this component.
             */
            if(validators != null && validators.size() > 0)
                super.setValidator((ValidationInterface)validators.get(0));
            
        }
        catch(RemoteException re) { }
    }
    
    /**
     * The editor itself is the GUI to host, since it extends the table cell editor.
     */
    public Object getEditGUI()  { return this; }

    /**
     * @see com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface#getRendererGUI()
     */
    public Object getRendererGUI()
    {
        // A new renderer is created on each call, not shared.
        return new DefaultTableCellRenderer();
    }

    public String getNoDefaultValueSetString()
    {
        return noDefaultValueSetString;
    }


    public void setNoDefaultValueSetString(String noDefaultValueSetString)
    {
        // Null is ignored so the placeholder label can never become null.
        if(noDefaultValueSetString != null)
            this.noDefaultValueSetString = noDefaultValueSetString;
    }

    /**
     * Throws IllegalStateException until setEditInfo has parsed configuration XML.
     */
    protected Map getValuesAndLabelsMap(Locale locale)
    {
        if(xmlObject == null)
            throw new IllegalStateException();
        
        return xmlObject.getEnumerationValuesLabelsMap(locale);
    }
    
    // Implementations of the ListLabelsInterface interface methods.
    
    public String getLabelForValue(Object value, Locale locale)
    {
        // A direct map hit wins. On a miss a non-null value goes through the fallback below, and a
        // null value yields null.
        Object returnValue = valueLabelMap.get(value);
        
        if(returnValue == null)
        {
            if(value != null)
            {
                if(adi == null)
                    return value.toString();
                //Check to see if the attribute type is a wrapper class
                int sqlType = adi.getType().getSQLType();
                if( AttributeTypeUtility.
                    wrapperTypeHasStringArgConstructor(sqlType))
                {
                    // Sets what parameter types the constructor should take.
                    try
                    {
                        // The cached class is resolved by name on first use and reused afterwards.
                        Class[] stringArgsClass = { stringClass == null ? ( stringClass = loadClass("java.lang.String") ) : stringClass };
                        
                        Class c = AttributeTypeUtility.
                                  getJavaClassToConstruct(sqlType,
                                                          null);
                        
                        Constructor stringArgsConstructor = 
                            c.getConstructor(stringArgsClass);
                
                        Object[] stringArgs = null;
                        Object o = null;
                        //Try to find a value in the values List that matches
                        //the String value of value
                        for(int i = 0; i < listSize; i++)
                        {
                            // Each option label is parsed with the attribute's wrapper type. The
                            // first one whose parsed string form equals value's string form is
                            // returned, so "1.0" can match a value printed as "1.0" after
                            // round-tripping through the constructor.
                            stringArgs = 
                                new Object[] { values.get(i).toString() };
                        
                            // Tries to create an object from the String that
                            // should be an option in the JComboBox's model.
                            o = stringArgsConstructor.newInstance(stringArgs);
                            //If it is really a possible value, return it.
                            if(o.toString().equals(value.toString()))
                                return values.get(i).toString();
                        }
                        // Just use value.toString() as a last resort
                        // for labels if the above fails
                        return value.toString(); 
                    }
                    catch(Exception e)
                    {
                        // Just use value.toString() as a last resort
                        // for labels if the above fails
                        return value.toString();
                    } 
                }
                // Just use value.toString() as a last resort
                // for labels if the above fails
                return value.toString();
            }    
            return null;
        }
        // Looks the value up a second time; the result equals returnValue.toString().
        return valueLabelMap.get(value).toString();
    }

    public Object getValueForLabel(String labelName)
    {
        String returnValue = labelName;
        
        // containsValue and the loop both scan the whole map, so the cost is linear in the number
        // of entries. Keys and values are cast to String, so non-string entries throw
        // ClassCastException.
        if(valueLabelMap.containsValue(labelName))
        {
            Set entrySet = valueLabelMap.entrySet();
            String valueName = null;
            String labelValue = null;
            
            for( Iterator i = entrySet.iterator(); i.hasNext(); )
            {
                Map.Entry entry = (Map.Entry)i.next();
                valueName = (String)entry.getKey();
                labelValue = (String)entry.getValue();
                // Return the String value of the enumerated attribute type.
                if(labelName.equals(labelValue))
                {
                    // With duplicate labels, the key returned is the first one in the map's
                    // iteration order, which the map type decides.
                    returnValue = valueName;
                    break;
                }
            }
        }      
        // An unknown label comes back unchanged, as if it were already a value.
        return returnValue;
    }

    // Class literals
    static Class stringClass;
    
    /**
     * Loads the Class object for the named class.
     * 
     * @param a0  the name of the class to load.
     * @return  the Class object for the named class.
     */
    static Class loadClass(String a0)
    {
        try
        {
            return Class.forName(a0);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
