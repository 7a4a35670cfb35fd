/*
 * Renders the attributes of a remote entity as an HTML table of editors grouped by attribute
 * group, optionally wrapped in a form. setModel builds editorMappings by resolving an editor class
 * for each descriptor, falling back to a default string editor whenever resolution fails. write
 * first copies submitted request parameters into the model and editors, then writes the form
 * header, hidden parameters, numbered group rows with label and editor cells, the footer, and a
 * JavaScript submit function. setModel must precede write, and the style prefix must be set before
 * setModel to reach the editors. getFormObject creates the form lazily and refreshes its request,
 * response and locale on every call.
 */
package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.EntityEditors;
import com.ralnoro.entities.edit.visuals.LabelTextInterface;
import com.ralnoro.entities.edit.visuals.ObjectDataMethodInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dualselector.html.DualSelector;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.util.Classes;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class create a form made of of individual input controls and allows a
 * user to edit that attributes of an entity interface... It is basically
 * used to prompt the user for attribute values on a single page.
 *
 * <P>
 */
public class EntityPromptPagePropertySheet extends BaseTransformation 
   implements FormViewInterface
{
    public static final String RB_KEY = "EntityPromptPagePropertySheet.";
    /**
     * Servlet editor class used when a descriptor names no editor or its editor cannot be loaded.
     */
    protected static final String DEFAULT_EDITOR = 
      EntityEditors.getEditorClassName(
          EntityEditors.STRING_EDITOR, "Servlet");
    /**
     * Servlet editor used for attributes that are not modifiable, so they display without being
     * editable.
     */
    protected static final String LABEL_EDITOR = 
      EntityEditors.getEditorClassName( 
          EntityEditors.STATIC_STRING_EDITOR, "Servlet");

    protected RemoteEntityInterface model;
    protected AttributeGroup attributeGroup;

    //other vars..
    private Locale locale;
    private boolean displaySubgroups;

    protected HashMap nameMappings;
    /**
     * Maps each visible descriptor to its editor; it is rebuilt on every successful setModel and
     * read by write.
     */
    protected HashMap editorMappings;

    private Form           formObject;
    private String         styleClassPrefix;
    private HashMap        additionalParameters;
    private boolean        resetSubmitButtonsVisible;
    /**
     * Holds the name of the last DualListSelectorEditor written during write.
     */
    private String         dualSelectorName;
    /**
     * JavaScript call naming the function emitted by writeJavaScript, bound to this sheet's form
     * name.
     */
    private String         submitFunction;
    private boolean        formEnabled;

    private static final String NAME_PREFIX = "eppps";

    /**
     * create new EntityPromptPagePropertySheet
     */
    public EntityPromptPagePropertySheet() {
       //the id should be uniquely generated...
       this.setId(com.ralnoro.util.Util.getName(NAME_PREFIX));
       formObject = null;
       initialize();
       // Reading the form name here creates the default form, so for an id X the call is
       // sas_EntityFormPropertySheet_validateAttributes('X_Form').
       submitFunction = new StringBuffer().
             append("sas_EntityFormPropertySheet_validateAttributes('").
             append(getFormObject().getName()).append("')").toString();
    }

    public EntityPromptPagePropertySheet(Locale loc) {
       this.setId(com.ralnoro.util.Util.getName(NAME_PREFIX));
       // The locale is set before initialize and before the form is created, so the form takes
       // this locale.
       this.setLocale(loc);
       initialize();
       submitFunction = new StringBuffer().
             append("sas_EntityFormPropertySheet_validateAttributes('").
             append(getFormObject().getName()).append("')").toString();
    }

    /**
     * Called from both constructors, so an override runs before the subclass's own constructor
     * body.
     */
    protected void initialize() {
       //default form to be enabled to true
       this.setFormEnabled(true);
    } 

    public RemoteEntityInterface getModel() {
       return this.model;
    }

    public void setModel(RemoteEntityInterface modelIn) {
       this.model = modelIn;
       try {
           this.attributeGroup = (this.model == null) ? null :
                                   (AttributeGroup) this.model.getAttributeGroup();
           // With no model or attribute group, editors are not rebuilt and editorMappings keeps
           // its previous content.
           if (this.model == null || this.attributeGroup == null) return;

           createAttributeEditors();
           // The locale is reapplied once the editors exist.
           super.setLocale(this.getLocale());
       } catch (RemoteException rex) {
       }
    }

    /**
     * Creates one editor per descriptor name. A modifiable descriptor uses its own servlet editor,
     * a read-only one uses LABEL_EDITOR, and a descriptor with no editor uses DEFAULT_EDITOR.
     * Every failure path falls back to createDefaultEditor.
     */
    protected void createAttributeEditors() {
        editorMappings = new HashMap();
        String[] names = attributeGroup.getAttributeDescriptorNames(true);
        AttributeValueEditorInterface avei = null;
        String selectionEditor = null;
        for (int j = 0, size = names.length; j < size; j++) {
            AttributeDescriptorInterface adi =
                attributeGroup.getAttributeDescriptor(names[j], true);

            String attrName = adi.getName();
            // These two attributes never receive an editor and are never written.
            if (attrName.equals("entityKey") || attrName.equals("prototype")) 
              continue;

            if (adi == null) {
               selectionEditor = null;
            } else if (!adi.isModifiable()) {
               //make a safe assumption that a property is not changeable
               // since it is read only wrt to the entity
               selectionEditor = LABEL_EDITOR;
            } else {
               // May be a full class name or a short editor name; the ClassNotFoundException
               // branch handles the short form.
               selectionEditor = adi.getEditor("Servlet");
            }

            try {
                if (selectionEditor == null) {
                   Classes.loadClass(DEFAULT_EDITOR, null, this);
                   avei = createDefaultEditor();
                } else {
                   avei =
                      (AttributeValueEditorInterface) 
                         Classes.loadClass(selectionEditor, null, this).
                            newInstance();
                   ((BaseTransformation)avei).setName(adi.getName()); 
                }
            } catch (ClassNotFoundException cex) {
                //see if this is marked as only the editor name
                //if so then resolve it to the servlet editor class name
                //and retry it..
                String editor = EntityEditors.getEditorClassName(
                      selectionEditor, "Servlet");
                if (editor != null) {
                    try {
                       avei = (AttributeValueEditorInterface)
                                 Classes.loadClass(editor, null, this).newInstance();
                       ((BaseTransformation)avei).setName(adi.getName());
                    } catch (Exception ex) {
                       avei = createDefaultEditor();
                    }
                } else {
                   avei = createDefaultEditor();
                }
            } catch (InstantiationException iex) {
                avei = createDefaultEditor();
            } catch (IllegalAccessException aex) {
                avei = createDefaultEditor();
            } catch (ExceptionInInitializerError aex) {
                avei = createDefaultEditor();
            } catch (SecurityException aex) {
                avei = createDefaultEditor();
            } catch (Exception aex) {
                avei = createDefaultEditor();
            } finally {
               // Runs on every path, so each descriptor gets styling and edit info whichever
               // editor was chosen.
               if (getStyleClassPrefix() != null) {
                  //see if instance of dualselector editor
                  if (avei instanceof DualListSelectorEditor) {
                      ((DualListSelectorEditor) avei).setStyleClassPrefix(
                         styleClassPrefix);
                  } else if (avei instanceof StringValueEditor) {
                      ((StringValueEditor) avei).setStyleInfo(
                         new StyleInfo(styleClassPrefix + "textEditor"));
                  }
               }
               // The model and attribute name are handed to the editor so it can load its values
               // and label.
               avei.setEditInfo(this.model, names[j]);
               // Invisible descriptors still get an editor, but because it is not registered,
               // write neither updates nor shows it.
               if (adi.isVisible()) { //only add visible descriptors to hashmap
                  editorMappings.put(adi, avei);
               }
            }

        }
    }

    /**
     * Any failure, including a Throwable, is swallowed and leaves the result null.
     */
    protected AttributeValueEditorInterface createDefaultEditor() {
       AttributeValueEditorInterface newEditor = null;
       try {
           newEditor = 
              (AttributeValueEditorInterface) Classes.loadClass(
                  DEFAULT_EDITOR, null, this).newInstance();
       } catch (ClassNotFoundException ex) {
       } catch (InstantiationException ex1) {
       } catch (IllegalAccessException ex2) {
       } catch (Exception ex4) {
       } catch (Throwable ex5) {
       }
       return newEditor;
    }

    /**
     * sets the form object that the attribute editors are
     * written into.
     *
     * @param formIn Form object
     */
    public void setFormObject(Form formIn) {
       this.formObject = formIn;
    }

    /**
     * returns the form being used by this form object
     */
    public Form getFormObject() {
       // Each call refreshes the form's request, response and locale, so callers always see the
       // current ones.
       if (this.formObject == null)
         this.formObject = this.getDefaultFormObject();
       this.formObject.setRequest(this.getRequest());
       this.formObject.setResponse(this.getResponse());
       this.formObject.setLocale(this.getLocale());
       return this.formObject;
    }

    /**
     * returns the form being used by this form object
     */
    public Form getDefaultFormObject() {
       // Created once, named after this sheet's id plus "_Form", with validation enabled and POST
       // as the method.
       if (this.formObject == null) {
          this.formObject = new Form(this.getId()+"_Form");
          this.formObject.setValidationEnabled(true);
          String actionuri = "";
          this.formObject.setMethod("POST");
          HttpServletRequest req = getRequest();
          if (req != null)
              actionuri = req.getRequestURI();

          HttpServletResponse rep = getResponse();
          if (rep != null)
              rep.encodeURL(actionuri);
       }
       return this.formObject;
    }

    public void writeFormHeader(Writer outWriter) throws java.io.IOException{
       // The wrapper is flushed so output reaches outWriter, and it is not closed so the caller's
       // writer stays open.
       PrintWriter thisOut = new PrintWriter(outWriter);
       this.writeFormHeader(thisOut);
       thisOut.flush();
    }

    public void writeFormHeader(OutputStream outWriter)
        throws java.io.IOException
    {
       PrintWriter thisOut = new PrintWriter(outWriter);
       this.writeFormHeader(thisOut);
       thisOut.flush();
    }

    /**
     * writes out the HTML form header for this
     * property sheet
     *
     * @param outWriter Writer
     */
    public void writeFormHeader(PrintWriter outWriter) throws java.io.IOException
    {
       this.getFormObject().writeHeader(outWriter);
    }

    public void writeFormFooter(Writer outWriter) throws java.io.IOException{
       PrintWriter thisOut = new PrintWriter(outWriter);
       this.writeFormFooter(thisOut);
       thisOut.flush();
    }

    public void writeFormFooter(OutputStream outWriter)
        throws java.io.IOException
    {
       PrintWriter thisOut = new PrintWriter(outWriter);
       this.writeFormFooter(thisOut);
       thisOut.flush();
    }

    /**
     * writes out the HTML form footer for this
     * property sheet
     *
     * @param outWriter Writer
     */
    public void writeFormFooter(PrintWriter outWriter) throws java.io.IOException
    {
       // Uses getFormObject, so the footer matches the form whose header was written.
       this.getFormObject().writeFooter(outWriter);
    }

    protected void writeHeader(PrintWriter out) throws java.io.IOException {
       // Opens the table that write closes after the last group.
       out.println("<table >");
    }

    /**
     * the string the writes out the HTML render for this component
     *
     * @param out Writer
     */
    public void write(PrintWriter out) throws java.io.IOException
    {
       // A hidden sheet writes nothing but still releases its resources.
       if (!this.isVisible()) {
          cleanUpResources();
          return;
       }
       // First pass: for each registered editor, the parameter named after the editor is read from
       // the request and copied into the model.
       Set key = editorMappings.keySet();
       Iterator descs = key.iterator();
       AttributeDescriptorInterface adi = null;
       //get list of all attributes with their new values...
       Object editor = null;
       String[] newValues = null;
       while (descs.hasNext()) {
          adi =
             (AttributeDescriptorInterface) descs.next();
         editor = editorMappings.get(adi);
         newValues = getRequest().getParameterValues(
             ((BaseTransformation) editor).getName());
          //do this only if not null and the attribute can be changed...
          if (newValues != null && adi.isModifiable()) {
          try {
             AttributeTypeInterface adiType =  adi.getType();
             if (adiType != null) {
                 //2003 is the SQL ARRAY type
                 if (adiType.getSQLType() != 2003)
                    model.setAttribute(adi.getName(),newValues[0]);
                 else
                 {
                    model.setAttribute(adi.getName(),newValues);
                 }
                 //pass the new values on to the editor
                 ((ObjectDataMethodInterface) editor).setObjectDataMethod(
                         newValues);
             }
          } catch (AttributeSetException aex) {
             // A rejected value is printed, and the remaining attributes are still processed.
             aex.printStackTrace();
          }
          }
       }

       if (this.isFormEnabled()) this.writeFormHeader(out);
       this.writeHeader(out);
       HashMap additional = getAdditionalParameters();
       // Each entry becomes one hidden input, with its key as the name and its value as the value.
       if (additional != null) {
          key=  additional.keySet();
          Iterator addkeys = key.iterator();
          String obj1,obj2;
          while (addkeys.hasNext())
          {
             obj1 = (String) addkeys.next();
             obj2 = (String) additional.get(obj1);
             out.print("<input type=\"HIDDEN\" name=\"");
             out.print(obj1);
             out.print("\" value=\"");
             out.print(obj2);
             out.println("\" >");
          }
       }
       // Second pass: groups are numbered from 1, and each group's label row is followed by its
       // visible attributes.
       AttributeGroupInterface[] attGrps = attributeGroup.getAttributeGroups();
       int sz = attGrps.length;
       for (int i = 0; i < sz; i++) {
           out.println("<tr><td valign=\"top\">" +
                                  (i+1) + ".</td>");
           out.println("<td colspan=\"2\" >");
           Label label = new Label(attGrps[i].getLabel(getLocale()));
           label.setResponse(getResponse());
           label.setRequest(getRequest());
           label.setLocale(getLocale());
           label.write(out);
           out.println("</td></tr>");
           AttributeDescriptorInterface[] attDescs = attGrps[i].getAttributeDescriptors(false);
           int sz1 = attDescs.length;
           for (int j = 0; j < sz1; j++) {
               if (!attDescs[j].isVisible())  continue;

               out.println("<tr>");
               //get the editor for this 
               editor = editorMappings.get(attDescs[j]); 
               //make sure that the newly created
               //editor has the correct request/response objects...
               if (editor instanceof BaseTransformation) {
                  ((BaseTransformation)editor).setRequest(getRequest());
                  ((BaseTransformation)editor).setResponse(getResponse());
                  ((BaseTransformation)editor).setLocale(getLocale());
               }

               if (editor instanceof TransformationInterface) {
                  // Each editor is added to the form every time write runs.
                  this.getFormObject().addComponent(
                               (TransformationInterface) editor);
               }
               out.println("<td>&nbsp</td>");
               if (editor instanceof DualListSelectorEditor)  {
                  //set the form object accordingly..
                  ((DualListSelectorEditor) editor).setFormObject(this.getFormObject());
                  dualSelectorName = ((DualSelector)editor).getName();
               }
               // Editors that supply label text get a nowrap label cell; all others get a blank
               // cell.
               if (editor instanceof LabelTextInterface) {
                  String labelText =
                      ((LabelTextInterface) editor).getLabelText();
                  if (labelText != null) {
                     out.println("<td nowrap=\"nowrap\">" + labelText + "</td>");
                  } else {
                     out.println("<td>&nbsp</td>");
                  }
               } else {
                   out.println("<td>&nbsp</td>");
               }
               out.println("<td width=\"100%\" >");
               ((BaseTransformation) editor).write(out);
               out.println("</td>");
               out.println("</tr>");
           }
       }
       out.println("</table>");
       if (isFormEnabled()) this.writeFormFooter(out);
       // The script is written after the footer, so it always follows the closed form.
       this.writeJavaScript(out);
       cleanUpResources();
    }


    public String getSubmitFunction() {
       return submitFunction;
    }

    /**
     * The emitted function name matches submitFunction. If the form has an onSubmit call, the form
     * is submitted only when that call returns true; otherwise it is submitted directly.
     */
    public void writeJavaScript(PrintWriter out) {
       StringBuffer sbuf = new StringBuffer();
       sbuf.append("<script language=\"JavaScript\"> \n");
       sbuf.append("<!--//\n");
       sbuf.append("function sas_EntityFormPropertySheet_validateAttributes(formName)\n");
       sbuf.append("{\n");

       String jsCall = this.getFormObject().getOnSubmitFunctionCall();
       if (jsCall == null)  {
          sbuf.append("document.forms[formName].submit();\n");
       } else { 
          sbuf.append("if (").append(jsCall).append(")\n ");
          sbuf.append("document.forms[formName].submit();\n");
       }

       sbuf.append("}\n");
       sbuf.append("//-->\n</script>\n");
       out.println(sbuf.toString());
    }


    /**
     * Returns the additional parameters that are written out as
     * hidden inputs.
     */
   public HashMap getAdditionalParameters() {
      return additionalParameters;
   }
   /**
    * Sets the additional parameters that are written out as
    * hidden inputs.
    */
   public void setAdditionalParameters(HashMap additionalParameters) {
      this.additionalParameters = additionalParameters;
   }
    /**
     * Adds an additional parameter that is written out as a
     * hidden input.
     */
    public void setAdditionalParameter(String key, String value) {
       // The map is created on first use, and a repeated key replaces the earlier value.
       if (additionalParameters == null)
         additionalParameters = new HashMap();
       //add this key with value,..
       additionalParameters.put(key,value);
    }

  /**
   * Gets whether the form object associated with this transformation
   * is written out around the table containing the attribute editors.
   */
  public boolean isFormEnabled() {
     // Defaults to true through initialize. When false, write emits only the table and script,
     // without form tags.
     return formEnabled;
  }
  /**
   * If set to true, the form object associated with this transformation
   * is written out around the table containing the attribute editors.
   */
  public void setFormEnabled(boolean enab) {
     formEnabled = enab;
  }

    /**
     * The prefix for the style classes applied to the attribute editors
     */
   public String getStyleClassPrefix() {
      // Read by createAttributeEditors, so a prefix set after setModel does not reach existing
      // editors.
      return this.styleClassPrefix;
   }
   /**
    * The prefix for the style classes applied to the attribute editors
    */
   public void setStyleClassPrefix(String prefix) {
       styleClassPrefix = prefix;
   }
}
