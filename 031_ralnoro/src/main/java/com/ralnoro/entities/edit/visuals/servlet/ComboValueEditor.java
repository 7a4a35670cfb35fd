/*
 * Fills a choice-box editor with the allowed values of one entity attribute and translates between
 * stored values and their localized labels. setEditInfo reads the attribute descriptor, parses its
 * configuration XML, and adds one Item per enumeration value. Each Item's label comes from
 * getLabelForValue, and valueLabelMap records value-to-label pairs. getValueForLabel reverses that
 * map for submitted labels, and setObjectDataMethod selects the first submitted value. setEditInfo
 * must run before the label lookups are useful, since it sets adi, xmlObject and valueLabelMap.
 */
package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeTypeUtility;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.ComboValueEditorInterface;
import com.ralnoro.entities.edit.visuals.LabelTextInterface;
import com.ralnoro.entities.edit.visuals.ListLabelsInterface;
import com.ralnoro.entities.edit.visuals.ObjectDataMethodInterface;
import com.ralnoro.entities.persist.ConfigurationXMLPersistenceUtility;
import com.ralnoro.entities.persist.ParsedConfigurationXMLObject;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsChoiceBoxEditor;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidationInterface;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;

/**
 * This class allows a user to view/edit an attribute whose valid values
 * are limited to a set of possible values
 * <P>
 */
public class ComboValueEditor extends CellContentsChoiceBoxEditor
    implements    AttributeValueEditorInterface, LabelTextInterface, ObjectDataMethodInterface, 
                  ComboValueEditorInterface, ListLabelsInterface
{
    /**
     * Prefix joined with a resource key in the constructor to look up localized text.
     */
    public static final String RB_KEY = "ComboValueEditor.";

    //membervars
    protected DefaultComboBoxModel model;
    protected String attributeName;
    protected String  noDefaultValueSetString;
    protected String  labelText;
    protected Locale  locale;
    protected ParsedConfigurationXMLObject xmlObject;
    /**
     * Maps enumeration values to localized labels. setEditInfo replaces it wholesale, and the
     * placeholder entry maps to itself so that a reverse lookup returns it unchanged.
     */
    protected Map      valueLabelMap = new HashMap();

    /**
     * Set only by setEditInfo; while it is null, getLabelForValue falls back to the value's
     * toString.
     */
    private AttributeDescriptorInterface adi;

    /**
     * create new comboValueEditor
     */
    public ComboValueEditor() { this(null); }
    /**
     * create new comboValueEditor
     */
    public ComboValueEditor(Locale locale) {
       super();
       this.setLocale(locale);
       // The model is created and installed here, so setEditInfo can append to it later.
       this.model = new DefaultComboBoxModel();
       this.setModel(this.model);
       noDefaultValueSetString = "&ltattribute not set&gt";
       // Replaces the literal placeholder with the localized resource for the current locale.
       noDefaultValueSetString = RB.getStringResource(RB_KEY, 
          "attributeNotSet.pd.txt", this.getLocale());
    }

    /**
     * Populates the model from the descriptor of attrName; calling it twice appends a second set
     * of items to the same model. A RemoteException stops setup silently and keeps whatever items
     * were already added.
     */
    public void setEditInfo(RemoteEntityInterface rei, String attrName) {
        try {

            //try to set the attribute descriptor..
            adi = rei.getAttributeGroup().getAttributeDescriptor(attrName, 
              true);
            // Captured before the model is filled because it decides between the placeholder item
            // and the single-default entry.
            Object defaultValue = (adi != null) ? adi.getDefault() : null;
            if (adi != null) {
                String xmlConfig = adi.getConfigurationXML();
                labelText = adi.getLabel(getLocale());
                if (xmlConfig != null) {
                    xmlObject = ConfigurationXMLPersistenceUtility.
                                createParsedConfigurationXMLObject(
                                xmlConfig);
                    // Loaded before the loop because getLabelForValue consults this map for every
                    // value.
                    valueLabelMap = xmlObject.getEnumerationValuesLabelsMap(
                        getLocale()); 
                    List valList = xmlObject.getEnumerationValues();
                    int sz = valList.size();
                    Object obj = null;
                    for (int i = 0; i < sz; i++) {
                        obj = valList.get(i);

                        //if obj value is null... 
                        //the label value for this will be null
                        if (obj == null) {
                           model.addElement(
                              new Item(
                                 this.getLabelForValue(obj, getLocale())));
                        } else {
                           // The Item pairs the label with the value's string form; for example,
                           // Integer 3 labelled "Three" becomes Item("Three","3").
                           model.addElement(
                              new Item(this.getLabelForValue(obj, getLocale()),
                                           obj.toString()));
                        }
                    }
                    //Add a nodefaultvalueset Item 
                    if ((defaultValue == null) && 
                        rei.containsAttributeNamed(adi.getName())  &&
                        rei.getAttribute(adi.getName()) == null)
                    {
                       // The placeholder goes first only when there is no default, the entity has
                       // this attribute, and its current value is null.
                       model.insertElementAt(noDefaultValueSetString,0);
                       //put this into the values label map...
                       valueLabelMap.put(noDefaultValueSetString,
                           noDefaultValueSetString); 
                    }
                } else {
                   //if default is null then ignore
                   if (defaultValue != null) {
                      // Without configuration XML the list holds at most the default value, as a
                      // raw object rather than an Item.
                      model.addElement(defaultValue);
                   }
                }
                // Only the first servlet validator is applied; any others are ignored.
                java.util.List validators = adi.getValidators("Servlet");
                if ((validators != null) && (validators.size() > 0))
                    super.setValidator(
                        (JavaScriptValidationInterface) validators.get(0));
            }
        } catch (RemoteException rex) {
        }
    }

    // AttributeValueEditorInterface methods
    /**
     * This method should return a GUI object that will
     * allow the user to edit the value of an attribute.
     *
     */
    public Object getEditGUI() {
        //just return self
        return this;
    }
    /**
     * This method returns the object that knows how to
     * display this attribute to the user.
     */
    public Object getRendererGUI() {
       //return an default table cell renderer 
       return new DefaultTableCellRenderer();
    }

    public String getNoDefaultValueSetString() {
       return this.noDefaultValueSetString;
    }

    public void setNoDefaultValueSetString(String noDefaultValueSetString) {
       // A null argument is ignored, so this setter keeps the previous placeholder.
       if (noDefaultValueSetString != null) 
          this.noDefaultValueSetString = noDefaultValueSetString;

    }

    //end implement   AttributeValueEditorInterface

    // ComboValueEditorInterface methods
    public Object getItemSelected() {
       return this.getSelectedItem();
    }


    /**
     * Reverse lookup by linear scan of the map. A label that is not a mapped value is returned as
     * given: with {"1"->"One"}, "One" yields "1" and "Two" yields "Two". If several values share a
     * label, HashMap iteration order decides which one wins.
     */
    public Object getValueForLabel(String label) {
       String cl = label;
       if (this.valueLabelMap.containsValue(label)) {
           Set entries = valueLabelMap.entrySet();
           Object e = null;
           String key = null;
           Iterator iter = entries.iterator();
           while (iter.hasNext()) {
              e = (Object) iter.next();
              Map.Entry entry = (Map.Entry) e;
              // Keys are cast to String, so this lookup requires String keys in valueLabelMap.
              key = (String) entry.getKey(); 
              if (label.equals((String) entry.getValue())) {
                 cl = key;
                 break;
              }
           }
       }
       return cl;
    }
    //end implement   ComboValueEditorInterface

    //implement ListLabelsInterface
    public String getLabelForValue(Object attValue, Locale loc) {
       // A map hit wins. Otherwise, for types whose wrapper has a String constructor, each text
       // label is converted to that type and compared by string form. For example, for an integer
       // type the label "007" builds 7, which matches attValue 7, so "007" is returned.
       if (this.valueLabelMap.get(attValue) == null) {
          if (attValue != null) {
             if (this.adi == null) return attValue.toString();
             int type = this.adi.getType().getSQLType(); 
             if (AttributeTypeUtility.wrapperTypeHasStringArgConstructor(type)) {
                try {
                   //try to construct a object of appropriate type from string
                   //if this works then make sure that the string
                   //version of this is the same as what passed in as the
                   //attValue.. 
                   //if everything holds up do get value of this from the
                   //text labels
                   Class[] classArgs = {(stringClass == null ? stringClass =
                       classForName("java.lang.String") : stringClass)};
                   Constructor constructor = 
                       AttributeTypeUtility.getJavaClassToConstruct(type,
                       null).getConstructor(classArgs);

                   String strVal = null;
                   Object retObj = null;
                   //get the text labels from the enumeration
                   //.. try to construct an object of the 
                   //right attribute type from each and compare it with the attvalue
                   //return the label corresponding to this
                   List valList = this.xmlObject.getEnumerationTextLabels(
                       this.getLocale());
                   int sz1 = valList.size();
                   for (int i = 0; i < sz1; i++) {
                      strVal = (String) valList.get(i).toString();
                      retObj = constructor.newInstance(strVal.toString());
                      if (retObj.toString().equals(attValue.toString())) {
                         return valList.get(i).toString();
                      }
                   }
                   return attValue.toString();
                } catch (Exception ex) {
                     // Any reflection or conversion failure, such as a label that does not parse
                     // as the type, falls back to the value's string form.
                     return attValue.toString();
                }
             } else {
                return attValue.toString();
             }
          } else {
             // A null value that has no map entry has no label.
             return null;
          }
       } else {
          return this.valueLabelMap.get(attValue).toString();
       }
    }
    //end implement   ListLabelsInterface

    //implement LabelTextInterface
    public String getLabelText() {
       return this.labelText;
    }
    //end implement   LabelTextInterface

    //implement ObjectDataMethodInterface
    public void setObjectDataMethod(String[] objArray) {
        try {
            // Only the first submitted value is used. An empty array throws here, and the
            // exception is printed and ignored.
            this.setSelectedItem(objArray[0]);
        } catch (Exception ex) {
           ex.printStackTrace();
        }
    }
    //end implement   ObjectDataMethodInterface

    static Class stringClass;
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so callers need no try
     * block.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
