package com.ralnoro.graphics.styles;

import com.ralnoro.graphics.util.HTMLColors;

import java.awt.Color;
import java.awt.SystemColor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * A StyleElement represents an unbound collection of attributes in an XML document.
 */
public class StyleElement
{
   private Element styleElement;
   private boolean printMessages = false;

   private Vector changeListeners = null;

   private DataStyleElement dataStyleElement = null;
   private RampStyleElement rampStyleElement = null;
   private FillStyleElement fillStyleElement = null;
   private ShadowStyleElement shadowStyleElement = null;
   private LineStyleElement lineStyleElement = null;
   private TextStyleElement textStyleElement = null;
   private MarkerStyleElement markerStyleElement = null;
   /**
    * Static cache keyed by the raw attribute string and shared by all instances. Only successful
    * lookups are stored, so unknown names are resolved again on every call.
    */
   private static Hashtable colorCache = new Hashtable();


   /** The node's display name. If null, will use getContextName() */
   private String displayName = null;

   /** Set read-only internally */
   private boolean readOnly = false;

   /**
    * Create a StyleElement.
    */
   public StyleElement()
   {
      // If the parser cannot be configured, the trace is printed and styleElement stays null.
      // Every accessor below therefore checks for null.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      try
      {
         DocumentBuilder db = factory.newDocumentBuilder();
         Document doc = db.newDocument();
         styleElement = doc.createElement("style:Style");
      }
      catch (ParserConfigurationException pce)
      {
         pce.printStackTrace();
      }
   }

   /**
    * Create a StyleElement wrapping the given element.
    * @param styleElement the element wrapped by this StyleElement.
    */
   public StyleElement(Element styleElement)
   {
      this.styleElement = styleElement;
   }

   /**
    * Create a StyleElement cloned from the given StyleElement.
    * @param element the elemnt to clone.
    */
   public StyleElement(StyleElement element)
   {
      // cloneNode(false) copies the attributes but not the child nodes. Listeners, read-only state
      // and the cached views are not carried over.
      if (element.styleElement != null)
         styleElement = (Element)(element.styleElement.cloneNode(false));
      else
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         try
         {
            DocumentBuilder db = factory.newDocumentBuilder();
            Document doc = db.newDocument();
            styleElement = doc.createElement("style:Style");
         }
         catch (ParserConfigurationException pce)
         {
            pce.printStackTrace();
         }
      }
   }

   /**
    * Return the element represented by this StyleElement.
    *
    * @return the element represented by this StyleElement.
    */
   public Element getElement()
   {
      return styleElement;
   }

   /**
    * Return the context name of this element.
    *
    * @return the context name of this element.
    */
   public String getContextName()
   {
      return getAttribute("context");
   }

   /**
    * Return the template class name for the context name of this element.
    *
    * @return the template class name for the context name of this element.
    */
   public String getTemplateClassname()
   {
      return StyleUtils.getTemplateNameForContextName(getContextName());
   }
   /**
    * Return the name of this element. If no name is found,
    * then return getContextName().
    *
    * @return the name of this element. If no name is found,
    *    then return getContextName().
    */
   public String getDisplayName()
   {
      // The resolved name is cached after the first successful bundle lookup; a miss is retried on
      // every call. A missing bundle itself throws, since only the key lookup is caught.
      if (displayName == null)
      {
         // Try and find the display name.
         ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.graphics.styles.styles");
         try
         {
            displayName = rb.getString(getContextName() + ".DisplayName.txt");
         }
         catch(MissingResourceException mre){}
      }

      // If displayName still null, return getContextName().
      if (displayName == null)
         return getContextName();
      else
         return displayName;
   }

   /**
    * Return the given attribute.
    *
    * @return the given attribute.  If attribute cannot be found,
    *    then null is returned.
    */
   public String getAttribute(String attributeName)
   {
      return getAttribute(attributeName,null);
   }


   /**
    * Return the given attribute.
    *
    * @param attributeName the name of the attribute to return.
    * @param defaultValue the default value to return if the attribute cannot be found.
    * @return the given attribute.  If attribute cannot be found,
    *    then ddefaultValue is returned.
    */
   public String getAttribute(String attributeName, String defaultValue)
   {
      // Ensure the validity of the attribute.
      if (printMessages
      && styleElement != null
      && !styleElement.hasAttribute(attributeName)
      && !StyleUtils.isStandardAttributeName(attributeName))
      {
         System.out.println(MessageFormat.format(Style.getString("AttributeNotFoundMessage.txt"),attributeName));
      }

      // Return the appropriate value.
      if (styleElement != null && styleElement.hasAttribute(attributeName))
         return styleElement.getAttribute(attributeName);
      else
         return defaultValue;
   }

   /**
    * Set the given attribute.
    * @param attributeName the name of the attribute to set.
    * @param attributeValue the value to set.
    * @return whether the attribute was added.
    */
   public boolean setAttribute(String attributeName, String attributeValue)
   {
      // Set the attributeValue.
      if (styleElement != null && attributeName != null && !readOnly)
      {
         Object oldValue = styleElement.hasAttribute(attributeName) ? styleElement.getAttribute(attributeName) : null;
         // A null value removes the attribute, and the paired color attributes below are left
         // unchanged.
         if (attributeValue == null)
            styleElement.removeAttribute(attributeName);
         else
         {
            styleElement.setAttribute(attributeName, attributeValue);

            // If attribute is color, also set fillColor.
            if (attributeName.equals("color"))
               styleElement.setAttribute("fillColor", attributeValue);

            // If attribute is fillColor, also set color.
            if (attributeName.equals("fillColor"))
               styleElement.setAttribute("color", attributeValue);

            // If attribute is altColor, also set markerColor and lineColor.
            if (attributeName.equals("altColor"))
            {
               styleElement.setAttribute("markerColor", attributeValue);
               styleElement.setAttribute("lineColor", attributeValue);
            }

            // If attribute is markerColor, also set altColor and lineColor.
            if (attributeName.equals("markerColor"))
            {
               styleElement.setAttribute("altColor", attributeValue);
               styleElement.setAttribute("lineColor", attributeValue);
            }

            // If attribute is lineColor, also set markerColor and altColor.
            if (attributeName.equals("lineColor"))
            {
               styleElement.setAttribute("markerColor", attributeValue);
               styleElement.setAttribute("altColor", attributeValue);
            }
         }
         // Every successful set, including a removal, marks the element dirty. This is also
         // written to the DOM as an ordinary attribute.
         styleElement.setAttribute("_dirty", "true");
         fireChangeEvent(attributeName, oldValue, attributeValue);
         return true;
      }
      return false;
   }

   /**
    * Return whether the given attribute exists in this element.
    * @return whether the given attribute exists in this element.
    */
   public boolean hasAttribute(String attributeName)
   {
      if (styleElement == null)
         return false;
      else
         return styleElement.hasAttribute(attributeName);
   }

   /**
    * Remove the given attribute from this element.
    * @return whether the attribute was removed.
    */
   public boolean removeAttribute(String attributeName)
   {
      // Remove the attribute.
      if (styleElement != null && attributeName != null)
      {
         // Unlike setAttribute, this ignores readOnly, fires no event and leaves _dirty untouched.
         styleElement.removeAttribute(attributeName);
         return true;
      }
      return false;
   }

   /**
    * Return the color for the given attribute name.
    * If the attribute cannot be found, then the
    * given defaultValue is returned.
    * @param attributeName the name of the attribute to return.
    * @param defaultValue the value to return if attribute cannot be found.
    * @return the color for the given attribute name.
    */
   public Color getColorAttribute(String attributeName, Color defaultValue)
   {
      if (styleElement != null && styleElement.hasAttribute(attributeName))
      {
         HTMLColors colors = HTMLColors.getInstance();
         String attr = styleElement.getAttribute(attributeName);
         // A cached hit returns the Color without consulting the look and feel again, so a later
         // look-and-feel change is not seen for cached names.
         if (colorCache.containsKey(attr))
            return (Color)(colorCache.get(attr));
         Color rc = null;
         // The prefix is 12 characters long, so "SystemColor.menu" looks up "menu".
         if (attr.startsWith("SystemColor."))
            rc=getSystemColor(attr.substring(12));
         else
            rc = colors.getColor(attr);
         if (rc != null)
            colorCache.put(attr,rc);
         return (rc == null ? defaultValue : rc);
      }
      else
         return defaultValue;
   }

   /** Translate a System color. */
   private Color getSystemColor(String systemColorName)
   {
      // The current look-and-feel defaults take priority, and the AWT SystemColor table is only a
      // fallback. Names not in the table fall back to SystemColor.control.
      UIDefaults def = UIManager.getLookAndFeelDefaults();
      Color color = (Color) def.getColor(systemColorName);
      if (color != null)
        return color;

      SystemColor rc = SystemColor.control;
      if (systemColorName.equalsIgnoreCase("desktop"))
         rc = SystemColor.desktop;
      if (systemColorName.equalsIgnoreCase("activeCaption"))
         rc = SystemColor.activeCaption;
      if (systemColorName.equalsIgnoreCase("activeCaptionText"))
         rc = SystemColor.activeCaptionText;
      if (systemColorName.equalsIgnoreCase("activeCaptionBorder"))
         rc = SystemColor.activeCaptionBorder;
      if (systemColorName.equalsIgnoreCase("inactiveCaption"))
         rc = SystemColor.inactiveCaption;
      if (systemColorName.equalsIgnoreCase("inactiveCaptionText"))
         rc = SystemColor.inactiveCaptionText;
      if (systemColorName.equalsIgnoreCase("inactiveCaptionBorder"))
         rc = SystemColor.inactiveCaptionBorder;
      if (systemColorName.equalsIgnoreCase("window"))
         rc = SystemColor.window;
      if (systemColorName.equalsIgnoreCase("windowBorder"))
         rc = SystemColor.windowBorder;
      if (systemColorName.equalsIgnoreCase("windowText"))
         rc = SystemColor.windowText;
      if (systemColorName.equalsIgnoreCase("menu"))
         rc = SystemColor.menu;
      if (systemColorName.equalsIgnoreCase("menuText"))
         rc = SystemColor.menuText;
      if (systemColorName.equalsIgnoreCase("text"))
         rc = SystemColor.text;
      if (systemColorName.equalsIgnoreCase("textText"))
         rc = SystemColor.textText;
      if (systemColorName.equalsIgnoreCase("textHighlight"))
         rc = SystemColor.textHighlight;
      if (systemColorName.equalsIgnoreCase("textHighlightText"))
         rc = SystemColor.textHighlightText;
      if (systemColorName.equalsIgnoreCase("control"))
         rc = SystemColor.control;
      if (systemColorName.equalsIgnoreCase("controlText"))
         rc = SystemColor.controlText;
      if (systemColorName.equalsIgnoreCase("controlLtHighlight"))
         rc = SystemColor.controlLtHighlight;
      if (systemColorName.equalsIgnoreCase("controlHighlight"))
         rc = SystemColor.controlHighlight;
      if (systemColorName.equalsIgnoreCase("controlShadow"))
         rc = SystemColor.controlShadow;
      if (systemColorName.equalsIgnoreCase("controlDkShadow"))
         rc = SystemColor.controlDkShadow;
      if (systemColorName.equalsIgnoreCase("scrollbar"))
         rc = SystemColor.scrollbar;
      if (systemColorName.equalsIgnoreCase("info"))
         rc = SystemColor.info;
      if (systemColorName.equalsIgnoreCase("infoText"))
         rc = SystemColor.infoText;
      return rc;
   }

   /**
    * Apply the transparency attribute, if it exists.
    *
    * @param c the Color to apply.
    * @return the given color with the transparency applied.
    */
   public Color applyElementTransparency(Color c)
   {
      if (c == null)
         return null;
      if (!hasAttribute("transparency"))
         return c;
      // A transparency attribute that cannot be parsed is treated as 0.
      return StyleUtils.applyTransparencyToColor(c,getDoubleAttribute("transparency",0));
   }

   /**
    * Return integer attribute for the given attribute name.
    * If the attribute cannot be found, then the
    * given defaultValue is returned.
    * @param attributeName the name of the attribute to return.
    * @param defaultValue the value to return if attribute cannot be found.
    * @return the integer attribute for the given attribute name.
    */
   public int getIntegerAttribute(String attributeName, int defaultValue)
   {
      if (styleElement != null && styleElement.hasAttribute(attributeName))
      {
         try
         {
            // Parse failures, such as "1.5" or an empty string, quietly fall back to the default.
            Integer i = Integer.valueOf(styleElement.getAttribute(attributeName));
            return i.intValue();
         }
         catch(Exception e){ return defaultValue; }
      }
      else
         return defaultValue;
   }

   /**
    * Return boolean attribute for the given attribute name.
    * If the attribute cannot be found, then the
    * given defaultValue is returned.
    * @param attributeName the name of the attribute to return.
    * @param defaultValue the value to return if attribute cannot be found.
    * @return the boolean attribute for the given attribute name.
    */
   public boolean getBooleanAttribute(String attributeName, boolean defaultValue)
   {
      if (styleElement != null && styleElement.hasAttribute(attributeName))
      {
         String value = (String)styleElement.getAttribute(attributeName);
         // Accepts true, yes, false and no, ignoring case. Any other text gives the default.
         if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes"))
            return true;
         else if (value.equalsIgnoreCase("false") || value.equalsIgnoreCase("no"))
            return false;
         else
            return defaultValue;
      }
      else
         return defaultValue;
   }

   /**
    * Return Double attribute for the given attribute name.
    * If the attribute cannot be found, then the
    * given defaultValue is returned.
    * @param attributeName the name of the attribute to return.
    * @param defaultValue the value to return if attribute cannot be found.
    * @return the Double attribute for the given attribute name.
    */
   public double getDoubleAttribute(String attributeName, double defaultValue)
   {
      if (styleElement != null && styleElement.hasAttribute(attributeName))
      {
         try
         {
            Double d = Double.valueOf(styleElement.getAttribute(attributeName));
            return d.doubleValue();
         }
         catch(Exception e){}
         return defaultValue;
      }
      else
         return defaultValue;
   }

   /**
    * Return the Size attribute for the given attribute name.
    * If the attribute cannot be found, then the
    * given defaultValue is returned.
    * @param attributeName the name of the attribute to return.
    * @param defaultValue the value to return if attribute cannot be found.
    * @return the Size attribute for the given attribute name.
    */
   public Size getSizeAttribute(String attributeName, Size defaultValue)
   {
      if (styleElement != null && styleElement.hasAttribute(attributeName))
         return new Size(styleElement.getAttribute(attributeName));
      else
         return defaultValue;
   }

   /**
    * Return this object as a DataStyleElement.
    *
    * @return this object as a DataStyleElement.
    */
   public DataStyleElement getAsDataStyle()
   {
      // Each getAs view is created once and cached. It wraps the same DOM element, so its edits
      // show through here, and it copies only the read-only flag and the listeners registered
      // before its creation. Listeners added later reach only this object. When this object
      // already is the subclass, it returns itself.
      if (this instanceof DataStyleElement)
         dataStyleElement = (DataStyleElement)(this);
      if (dataStyleElement == null)
      {
         dataStyleElement = new DataStyleElement(styleElement);
         dataStyleElement.setReadOnly(readOnly);
         if (changeListeners != null)
         {
            for(int i=0;i<changeListeners.size();i++)
               dataStyleElement.addChangeListener((PropertyChangeListener)(changeListeners.elementAt(i)));
         }
      }
      return dataStyleElement;
   }

   /**
    * Return this object as a RampStyleElement.
    *
    * @return this object as a RampStyleElement.
    */
   public RampStyleElement getAsRampStyle()
   {
      if (this instanceof RampStyleElement)
         rampStyleElement = (RampStyleElement)(this);
      if (rampStyleElement == null)
      {
         rampStyleElement = new RampStyleElement(styleElement);
         rampStyleElement.setReadOnly(readOnly);
         if (changeListeners != null)
         {
            for(int i=0;i<changeListeners.size();i++)
               rampStyleElement.addChangeListener((PropertyChangeListener)(changeListeners.elementAt(i)));
         }
      }
      return rampStyleElement;
   }

   /**
    * Return this object as a FillStyleElement.
    *
    * @return this object as a FillStyleElement.
    */
   public FillStyleElement getAsFillStyle()
   {
      if (this instanceof FillStyleElement)
         fillStyleElement = (FillStyleElement)(this);
      if (fillStyleElement == null)
      {
         fillStyleElement = new FillStyleElement(styleElement);
         fillStyleElement.setReadOnly(readOnly);
         if (changeListeners != null)
         {
            for(int i=0;i<changeListeners.size();i++)
               fillStyleElement.addChangeListener((PropertyChangeListener)(changeListeners.elementAt(i)));
         }
      }
      return fillStyleElement;
   }

   /**
    * Return this object as a ShadowStyleElement.
    *
    * @return this object as a ShadowStyleElement.
    */
   public ShadowStyleElement getAsShadowStyle()
   {
      if (this instanceof ShadowStyleElement)
         shadowStyleElement = (ShadowStyleElement)(this);

      if (shadowStyleElement == null)
      {
         shadowStyleElement = new ShadowStyleElement(styleElement);
         shadowStyleElement.setReadOnly(readOnly);
         if (changeListeners != null)
         {
            for(int i=0;i<changeListeners.size();i++)
               shadowStyleElement.addChangeListener((PropertyChangeListener)(changeListeners.elementAt(i)));
         }
      }
      return shadowStyleElement;
   }

   /**
    * Return this object as a LineStyleElement.
    *
    * @return this object as a LineStyleElement.
    */
   public LineStyleElement getAsLineStyle()
   {
      if (this instanceof LineStyleElement)
         lineStyleElement = (LineStyleElement)(this);

      if (lineStyleElement == null)
      {
         lineStyleElement = new LineStyleElement(styleElement);
         lineStyleElement.setReadOnly(readOnly);
         if (changeListeners != null)
         {
            for(int i=0;i<changeListeners.size();i++)
               lineStyleElement.addChangeListener((PropertyChangeListener)(changeListeners.elementAt(i)));
         }
      }
      return lineStyleElement;
   }

   /**
    * Return this object as a TextStyleElement.
    *
    * @return this object as a TextStyleElement.
    */
   public TextStyleElement getAsTextStyle()
   {
      if (this instanceof TextStyleElement)
         textStyleElement = (TextStyleElement)(this);
      if (textStyleElement == null)
      {
         textStyleElement = new TextStyleElement(styleElement);
         textStyleElement.setReadOnly(readOnly);
         if (changeListeners != null)
         {
            for(int i=0;i<changeListeners.size();i++)
               textStyleElement.addChangeListener((PropertyChangeListener)(changeListeners.elementAt(i)));
         }
      }
      return textStyleElement;
   }

   /**
    * Return this object as a MarkerStyleElement.
    *
    * @return this object as a MarkerStyleElement.
    */
   public MarkerStyleElement getAsMarkerStyle()
   {
      if (this instanceof MarkerStyleElement)
         markerStyleElement = (MarkerStyleElement)(this);
      if (markerStyleElement == null)
      {
         markerStyleElement = new MarkerStyleElement(styleElement);
         markerStyleElement.setReadOnly(readOnly);
         if (changeListeners != null)
         {
            for(int i=0;i<changeListeners.size();i++)
               markerStyleElement.addChangeListener((PropertyChangeListener)(changeListeners.elementAt(i)));
         }
      }
      return markerStyleElement;
   }

   /**
    * Return the name of this element.
    *
    * @return the name of this element.
    */
   public String toString()
   {
      return getDisplayName();
   }

   /**
    * Return the attributes of the given element.
    * This is a direct 1-to-1 reference to the document.
    *
    * @return the attributes of the given element. May be null.
    */
   public NamedNodeMap getAttributes()
   {
      if (styleElement == null)
         return null;
      else
         return styleElement.getAttributes();
   }

   public Color getDefaultColor()
   {
      return Color.black;
   }
   
   /**
    * Merge this style element with another.  An entirely new StyleElement is returned.
    * @param element the style element to merge with.
    * @return a StyleElement resulting from the merge.
    */
   public StyleElement mergeWith(StyleElement element)
   {
      // The result always gets a new element and never shares the DOM node. When the argument has
      // no element, the copy constructor builds a fresh empty one.
      if (element == null && styleElement == null)
         return new StyleElement();
      else if (element == null)
         return new StyleElement((Element)styleElement.cloneNode(false));
      else if (styleElement == null)
         return new StyleElement(element);
      
      // Clone this element into the new style element.
      Element newElement = (Element)(styleElement.cloneNode(false));
      // Apply the changes.
      if (element != null && element.styleElement != null)
      {
         NamedNodeMap attrs = element.styleElement.getAttributes();
         // Attributes from the argument override the ones with the same name in this element's
         // clone. Read-only state and listeners are not carried into the result.
         for(int i=0;i<attrs.getLength();i++)
            newElement.setAttribute(((org.w3c.dom.Attr)(attrs.item(i))).getName(), ((org.w3c.dom.Attr)(attrs.item(i))).getValue());
      }
      return new StyleElement(newElement);
   }

   void addChangeListener(PropertyChangeListener listener)
   {
      if (changeListeners == null)
         changeListeners = new Vector();
      // The same listener is never registered twice, so each change notifies it once.
      if (!changeListeners.contains(listener))
         changeListeners.addElement(listener);
   }

   void setReadOnly(boolean readOnly) { this.readOnly = readOnly; }
   public boolean isReadOnly() { return readOnly; }

   void removeChangeListener(PropertyChangeListener listener)
   {
      if (listener != null && changeListeners != null)
      {
         if (changeListeners.contains(listener))
         {
            changeListeners.remove(listener);
         }
      }
   }
   private void fireChangeEvent(String propertyName, Object oldValue, Object newValue)
   {
      if (changeListeners == null)
         return;
      PropertyChangeEvent changeEvent = new PropertyChangeEvent(this,propertyName,oldValue,newValue);
      // Listeners run synchronously in registration order on the thread that changed the
      // attribute.
      for(int i=0;i<changeListeners.size();i++)
      {
         PropertyChangeListener pcl = (PropertyChangeListener)(changeListeners.elementAt(i));
         pcl.propertyChange(changeEvent);
      }
   }
   public boolean isPrintMessages() { return printMessages; }
   public void setPrintMessages(boolean printMessages) { this.printMessages = printMessages; }

   static int numAllocated = 0;
}
