package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.ObjectDataMethodInterface;
import com.ralnoro.entities.persist.ConfigurationXMLPersistenceUtility;
import com.ralnoro.entities.persist.ParsedConfigurationXMLObject;
import com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector;
import com.ralnoro.servlet.tbeans.html.Label;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.DefaultListModel;

/**
 * This class allows a user do a multiselect of items from a list
 * it uses the dualselector.html component to do this..
 *
 */
public class DualListSelectorEditor extends DualListSelector
    implements    AttributeValueEditorInterface, ObjectDataMethodInterface
{
    
    /**
     * Prefix for this editor's resource-bundle keys (source and target labels).
     */
    public static final String RB_KEY = "DualListSelectorEditor.";

    //membervars
    protected DefaultListModel model;
    protected DefaultListModel tmodel;

    /**
     * create new DualListSelectorEditor
     */
    public DualListSelectorEditor() {
       super();
       // The selector writes no form or buttons of its own. The property sheet hands it the
       // sheet's form when rendering.
       this.setFormEnabled(false);
       this.setSubmitButtonVisible(false);
       this.setTargetButtonsVisible(false);
       this.model = new DefaultListModel();
       this.tmodel = new DefaultListModel();
       // The source list holds the choices; the target list holds the chosen values.
       this.setModel(this.model);
       this.setTargetModel(this.tmodel);
       ((Label) this.getComponent("DUALSELECTOR_SOURCE_LABEL")).setText(
                RB.getStringResource(RB_KEY, "sourceLabel.pd.txt",
                getLocale()));

       ((Label) this.getComponent("DUALSELECTOR_TARGET_LABEL")).setText(
                RB.getStringResource(RB_KEY, "targetLabel.pd.txt",
                getLocale()));


    }
    /**
     * create new DualListSelectorEditor
     */
    public DualListSelectorEditor(String name) {
       super();
       // The name is set first. The property sheet reads submitted values from the request
       // parameter with this name.
       this.setName(name);
       this.setFormEnabled(false);
       this.setSubmitButtonVisible(false);
       this.setTargetButtonsVisible(false);
       this.model = new DefaultListModel();
       this.tmodel = new DefaultListModel();
       this.setModel(this.model);
       this.setTargetModel(this.tmodel);
       ((Label) this.getComponent("DUALSELECTOR_SOURCE_LABEL")).setText(
                RB.getStringResource(RB_KEY, "sourceLabel.pd.txt",
                getLocale()));

       ((Label) this.getComponent("DUALSELECTOR_TARGET_LABEL")).setText(
                RB.getStringResource(RB_KEY, "targetLabel.pd.txt",
                getLocale()));

    }

    /**
     * Copies every enumeration value into the source list. Without XML, only a non-null default is
     * added. Entries are appended, so repeated calls list values again.
     */
    public void setEditInfo(RemoteEntityInterface rei, String attrName) {
        try {

            //try to set the attribute descriptor..
            AttributeDescriptorInterface adi =
                rei.getAttributeGroup().getAttributeDescriptor(attrName,
                    true);
            Object defaultValue = (adi != null) ? adi.getDefault() : null;
            if (adi != null) {
                String xmlConfig = adi.getConfigurationXML();
                if (xmlConfig != null) {
                        ParsedConfigurationXMLObject xmlObject =
                             ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(xmlConfig);
                        List valList = xmlObject.getEnumerationValues();
                        int sz = valList.size();
                        for (int i = 0; i < sz; i++) {

                            // Raw values are added, with no labels.
                            model.addElement(valList.get(i));
                        }
                } else {
                   //if default is null then ignore
                   if (defaultValue != null) {
                      model.addElement(defaultValue);
                   }
                }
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
       //return a static string editor as the renderer
       return new StaticStringValueEditor();
    }

    //end implement   AttributeValueEditorInterface

    //implement ObjectDataMethodInterface
    public void setObjectDataMethod(String[] objArray) {
       // Submitted values are appended and existing target entries stay. Calling this on each
       // request therefore accumulates values.
       DefaultListModel fModel = (DefaultListModel) this.getTargetModel();
       int sz = objArray.length;
       for (int i = 0; i < sz; i++) {
          fModel.addElement(objArray[i]);
       }
    }
    //end implement   ObjectDataMethodInterface

}
