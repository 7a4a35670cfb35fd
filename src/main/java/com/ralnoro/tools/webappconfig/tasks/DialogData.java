package com.ralnoro.tools.webappconfig.tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The install dialogs of the configuration bundle (configuration.configbundle.file) and the
 * properties each dialog asks for. The bundle is XML: each <code>dialog</code> element (at any
 * depth, any letter case) may name the platforms it is shown on (<code>platforms</code>: "win",
 * "unx", "zos", separated by blanks or commas; none means all) and holds its
 * <code>property</code> elements, with the attributes <code>name</code>, <code>owner</code>
 * (the product code that owns it), <code>scope</code> (1 public, otherwise private) and
 * <code>persist</code> (true when the value is stored with the product's configuration).
 */
public class DialogData {

   private final List _dialogs = new ArrayList();

   /**
    * Reads the bundle.
    *
    * @param configBundle the bundle's file name
    * @throws Exception when it can't be read or is not well-formed XML
    */
   public DialogData(String configBundle) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setExpandEntityReferences(false);
      // Any DOCTYPE is refused, so the bundle can't declare or pull in entities; a bundle that has
      // one fails to parse.
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      Document doc = factory.newDocumentBuilder().parse(new File(configBundle));
      collect(doc.getDocumentElement());
   }

   private void collect(Element element) {
      // The walk stops at a dialog. Dialogs nested inside it are not collected on their own, and
      // their properties count toward the outer one.
      if ("dialog".equalsIgnoreCase(element.getNodeName())) {
         _dialogs.add(new Dialog(element));
         return;
      }
      NodeList children = element.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
            collect((Element) children.item(i));
         }
      }
   }

   /**
    * @param osType "win", "unx" or "zos"
    * @return the dialogs shown on that platform, in the bundle's order
    */
   public Dialog[] getDialogs(String osType) {
      List shown = new ArrayList();
      for (int i = 0; i < _dialogs.size(); i++) {
         Dialog d = (Dialog) _dialogs.get(i);
         if (d.isShownOn(osType)) {
            shown.add(d);
         }
      }
      return (Dialog[]) shown.toArray(new Dialog[shown.size()]);
   }

   /**
    * One install dialog.
    */
   public static class Dialog {
      private final String _platforms;
      private final Property[] _properties;

      Dialog(Element element) {
         // getAttribute gives "" for a missing attribute, so a dialog without platforms is shown
         // everywhere.
         _platforms = element.getAttribute("platforms").trim().toLowerCase();
         List props = new ArrayList();
         // Every descendant element at any depth, in document order.
         NodeList children = element.getElementsByTagName("*");
         for (int i = 0; i < children.getLength(); i++) {
            Element child = (Element) children.item(i);
            if ("property".equalsIgnoreCase(child.getNodeName())) {
               props.add(new Property(child));
            }
         }
         _properties = (Property[]) props.toArray(new Property[props.size()]);
      }

      boolean isShownOn(String osType) {
         if (_platforms.length() == 0) {
            return true;
         }
         // "win, unx" splits into "win" and "unx".
         String[] names = _platforms.split("[\\s,]+");
         for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(osType)) {
               return true;
            }
         }
         return false;
      }

      public Property[] getProperties() {
         return _properties;
      }
   }

   /**
    * One property an install dialog asks for.
    */
   public static class Property {
      private final String _name;
      private final String _owner;
      private final int _scope;
      private final boolean _persist;

      Property(Element element) {
         _name = element.getAttribute("name");
         // hasAttribute separates a missing owner (null) from an empty one ("").
         _owner = element.hasAttribute("owner") ? element.getAttribute("owner") : null;
         String scope = element.getAttribute("scope").trim();
         // A missing scope is 0, i.e. private. A non-numeric one throws NumberFormatException, and
         // reading the bundle fails.
         _scope = scope.length() == 0 ? 0 : Integer.parseInt(scope);
         // Only "true", in any case, sets persist; a missing attribute gives false.
         _persist = "true".equalsIgnoreCase(element.getAttribute("persist").trim());
      }

      public String getName() {
         return _name;
      }

      /**
       * @return the product code that owns the property, or null when the bundle names none
       */
      public String getOwner() {
         return _owner;
      }

      /**
       * @return 1 for a public property, another number for a private one
       */
      public int getScope() {
         return _scope;
      }

      public boolean getPersist() {
         return _persist;
      }
   }
}
