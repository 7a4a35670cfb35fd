package com.ralnoro.taglib.util;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.Doc;
import com.sun.javadoc.Doclet;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.ParamTag;
import com.sun.javadoc.Parameter;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
* TaglibDoclet is a custom Doclet used to generate a TLD file for the SASADs taglib library.
*/
public class TaglibDoclet extends Doclet {

   public static final String TAGS_ONLY = "-tagsOnly";
   public static final String OUT_OPTION = "-out";
   public static final String TLIB_VERSION_OPTION = "-tlibVersion";
   public static final String JSP_VERSION_OPTION = "-jspVersion";
   public static final String SHORT_NAME_OPTION = "-shortName";
   public static final String URI_OPTION = "-uri";
   public static final String DESCRIPTION_OPTION = "-description";
   public static final String HELP_OPTION = "-options";

   /**
    * Attributes for the body tag, in order.
    */
   public static final String[] BODYTAG_ATTRS = { "opt", "noopt", "multi", "nomulti", "recurse", "norecurse" };

   /**
    * Attributes for the body text tag, in order.
    */
   public static final String[] BODYTEXT_ATTRS = { "opt", "noopt" };

   /**
    * Default name of the output file.
    */
   public static final String DEFAULT_OUTPUT_FILE = "taglib.cmt";

   /**
    * Filler used for the Hashtable.
    */
   public static final Object HOLDER = new byte[0];

   /**
    * Delimiter between items.
    */
   public static final String  DELIM1 = ",";

   /**
    * Delimiter between parts.
    */
   public static final String  SPACE = " ";

   /**
    * Class name for the base tag support object.
    */
   public static final String TAG_SUPPORT_CLASS = "javax.servlet.jsp.tagext.TagSupport";
   /**
    * Class name for the base body tag support object.
    */
   public static final String BODYTAG_SUPPORT_CLASS = "javax.servlet.jsp.tagext.BodyTagSupport";

   public static final String INT     = "int";
   public static final String BOOLEAN = "boolean";
   public static final String FALSE  = "false";
   public static final String TRUE   = "true";

   public static final int SMALL = 0;
   public static final int LARGE = 1;

   public static final String BLANK = "";
   public static final String TAGNAME = "tagname";
   public static final String ATTRNAME = "attrname";
   public static final String ICON = "icon";
   public static final String TEICLASS = "tei";
   public static final String WRAPPEDCLASS = "wrapped";
   public static final String DESCRIPTION = "desc";
   public static final String CATEGORY = "category";
   public static final String PARENT = "parent";
   public static final String REQUIRED = "required";
   public static final String RTEXPRVALUE = "rtexprvalue";
   public static final String BODYCONTENT = "bodycontent";
   public static final String BODYTAG = "bodytag";
   public static final String BODYTEXT = "bodytext";
   public static final String REQUIREDINTERFACES = "requiredinterfaces";
   public static final String DISPLAYBODY = "displaybody";
   public static final String ITEMS = "items";
   public static final String MIN = "min";
   public static final String MAX = "max";
   public static final String RADIX = "radix";
   public static final String NEWITEMS = "newitems";
   public static final String DROPATTRS = "dropattrs";
   public static final String KEEPATTRS = "keepattrs";
   public static final String OMITTAG = "omittag";
   public static final String OMITATTR = "omitattr";
   public static final String CLASSFORCUSTOMIZER = "classforcustomizer";
   public static final String TRANSFORMCLASS = "transformclass";

   public static final String DEFAULT_DROPATTRS = "tagScope,variableWithinScope," +
                                           "wrappedClassName,wrappedObject,locale,renderType";
   public static final String DEFAULT_KEEPATTRS = "";
   public static final String DEFAULT_TLIB_VERSION = "3.0";
   public static final String DEFAULT_JSP_VERSION = "1.2";
   public static final String DEFAULT_SHORT_NAME = "sasads";
   public static final String DEFAULT_DESCRIPTION = "SAS Tag Library";
   public static final String DEFAULT_URI = "http://www.vendor.example/taglib/tags";

   /**
    *   Special characters.
    */
   private static char[] xmlSpecial = { '<', '>' };

   /**
    *   Replacement characters.
    */
   private static String[] xmlReplacements = { "&lt;", "&gt;" };

   // File to write the data to
   public static String outputFile = DEFAULT_OUTPUT_FILE;

   // Default the outfile to standard out
   public static PrintWriter out = new PrintWriter(System.out, true);


   /**
    * Main entry point for the JavaDoc process that generates a tag library.
    */
   public static boolean start(RootDoc root) {
      boolean tagsOnly = false;
      String tlibVersion = DEFAULT_TLIB_VERSION,
             jspVersion = DEFAULT_JSP_VERSION,
             shortName = DEFAULT_SHORT_NAME,
             description = DEFAULT_DESCRIPTION,
             uri = DEFAULT_URI;
      String[][] options = root.options();
      for (int i = 0; i < options.length; i++) {
         String[] opt = options[i];
         // Printing help closes out and ends the run, so any options that come after it are
         // ignored.
         if (opt[0].equals(HELP_OPTION)) {
            out.println("VALID OPTIONS for com.ralnoro.taglib.util.TaglibDoclet-");
            out.println(TAGS_ONLY + " \t\t\t\tOnly write out the tags. Used by the tag generator.");
            out.println(OUT_OPTION + " < file>\t\t\tOutput file. (Default is " + DEFAULT_OUTPUT_FILE + ")");
            out.println(TLIB_VERSION_OPTION + " <version>\tTag library version. (Default is " + DEFAULT_TLIB_VERSION + ")");
            out.println(JSP_VERSION_OPTION + " <version>\tJSP version. (Default is " + DEFAULT_JSP_VERSION + ")");
            out.println(SHORT_NAME_OPTION + "\t<name>\t\tTag Library Shortname. (Default is " + DEFAULT_SHORT_NAME + ")");
            out.println(DESCRIPTION_OPTION + " <string>\tTag Library Description. (Default is " + DEFAULT_DESCRIPTION + ")");
            out.println(URI_OPTION + " <string>\t\t\tURI identifying this taglib. (Default is " + DEFAULT_URI + ")" );
            out.println(HELP_OPTION + " \t\t\t\tThis menu.");
            out.close();
            return true;
         } else if (opt[0].equals(TAGS_ONLY)) {
            tagsOnly = true;
         } else if (opt[0].equals(OUT_OPTION)) {
            outputFile = opt[1];
         } else if (opt[0].equals(TLIB_VERSION_OPTION)) {
            tlibVersion = opt[1];
         } else if (opt[0].equals(JSP_VERSION_OPTION)) {
            jspVersion = opt[1];
         } else if (opt[0].equals(SHORT_NAME_OPTION)) {
            shortName = opt[1];
         } else if (opt[0].equals(DESCRIPTION_OPTION)) {
            description = opt[1];
         } else if (opt[0].equals(URI_OPTION)) {
            uri = opt[1];
         }

      }

      // The output file opens only after all options have been read, so -out takes effect wherever
      // it appears. The -options branch above prints to the standard output writer and never opens
      // the file.
      configure(root);


      //print header
      if (!tagsOnly) {
         out.println("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?>");
         out.println("<taglib>");
         out.println("<tlib-version>" + tlibVersion + "</tlib-version>");
         out.println("<jsp-version>" + jspVersion + "</jsp-version>");
         out.println("<short-name>" + shortName + "</short-name>");
         out.println("<uri>" + uri + "</uri>");
         out.println("<description>" + description + "</description>");
      }

      //process classes
      ClassDoc[] classes = root.classes();
      // If no class can resolve TagSupport, expect is null and the subclassOf check below decides
      // which classes pass.
      ClassDoc expect = getTagSupport(classes);
      for (int i = 0; i < classes.length; i++) {
         // Only TagSupport subclasses are written. BodyTagSupport subclasses are included because
         // BodyTagSupport itself extends TagSupport.
         if (classes[i].subclassOf(expect)) {
            //indent one tab unless creating tag templates
            if (tagsOnly) {
               printHandlerClass(classes[i], "");
            }
            else {
               printHandlerClass(classes[i], "\t");
            }
         }
      }

      //close file
      if (!tagsOnly) out.println("</taglib>");
      out.close();
      return true;
   }

   //check option length
   public static int optionLength(String option) {
      if (option.equals(TAGS_ONLY)) {
         return 1;
      } else if (option.equals(HELP_OPTION)){
         return 1;
      } else if (option.equals(OUT_OPTION)){
         return 2;
      } else if (option.equals(TLIB_VERSION_OPTION)){
         return 2;
      } else if (option.equals(JSP_VERSION_OPTION)){
         return 2;
      } else if (option.equals(SHORT_NAME_OPTION)){
         return 2;
      } else if (option.equals(DESCRIPTION_OPTION)){
         return 2;
      } else if (option.equals(URI_OPTION)){
         return 2;
      }

      return 0;
   }


   public static ClassDoc getTagSupport(ClassDoc[] classes) {
      ClassDoc expect = null;

      // This returns the first ClassDoc that can resolve TagSupport, or null if none can or if
      // classes is empty.
      for (int i = 0; i < classes.length; i++) {
         if ((expect = classes[i].findClass(TAG_SUPPORT_CLASS)) != null) {
            return expect;
         }
      }

      return expect;
   }


   public static void configure(RootDoc root) {
      //get the file
      try {
         System.out.println("Writing Output To \"" + outputFile + "\"");
         // This replaces the standard output writer. If the file cannot be opened, the whole JVM
         // exits with status 1.
         out = new PrintWriter(new FileWriter(outputFile), true);
      }
      catch (IOException ex) {
         ex.printStackTrace(System.out);
         System.exit(1);
      }
   }

   /**
    * Writes the necessary XML cmt data for the class.
    * 
    * @param c  the JavaDoc ClassDoc object representing the custom action
    * @param indent  amount of indenting to apply for the tlib block
    */
   public static void printHandlerClass(ClassDoc c, String indent) {
      //wrap each class in comments
      out.println(indent + "<!-- " + c.qualifiedName() + " Custom Tag -->");

      //stop here if we don't want to print this
      if (getTagValue(c, OMITTAG, null) != null) {
         out.println(indent + "<!-- This Tag Has Been Omitted -->");
         return;
      }

      System.out.println("DOCKED: " + c.qualifiedName());

      //start tag
      out.println(indent + "<tag>");

      //name
      String tagname = getTagValue(c, TAGNAME, null);
      // If the tagname tag is missing or empty, the simple class name is used instead.
      if (tagname == null || tagname.length() < 1) tagname = c.name();
      out.println(indent + "\t<name>" + tagname + "</name>");

      //tag class
      out.println(indent + "\t<tag-class>" + c.qualifiedName() + "</tag-class>");

      //tei class
      String teiclass = getTagValue(c, TEICLASS, null);
      if (teiclass != null && teiclass.length() > 0) {
         boolean found = true;
         try {
            // Each class is checked by loading it on the doclet's own classpath. If it is not
            // found, the element is left out and an error is reported, but the run carries on.
            Class.forName(teiclass);
         }
         catch (ClassNotFoundException ex) {
            found = false;
         }
         if (found) {
            out.println(indent + "\t<tei-class>" + teiclass + "</tei-class>");
         }
         else {
            System.out.println("ERROR: \"tei-class\" " + teiclass + " not found:");
         }
      }

      //body content
      String bodyContent = getTagValue(c, BODYCONTENT, null);
      if (bodyContent != null && bodyContent.length() > 0) {
         out.println(indent + "\t<body-content>" + bodyContent + "</body-content>");
      }

      //class for customizer
      String customizerClass = getTagValue(c, CLASSFORCUSTOMIZER, null);
      if (customizerClass != null && customizerClass.length() > 0) {
         boolean found = true;
         try {
            Class.forName(customizerClass);
         }
         catch (ClassNotFoundException ex) {
            found = false;
         }
         if (found) {
            out.println(indent + "\t<class-for-customizer>" + customizerClass + "</class-for-customizer>");
         }
         else {
            System.out.println("ERROR: \"class-for-customizer\" " + customizerClass + " not found:");
         }
      }

      //transform class
      String transformClass = getTagValue(c, TRANSFORMCLASS, null);
      if (transformClass != null && transformClass.length() > 0) {
         boolean found = true;
         try {
            Class.forName(transformClass);
         }
         catch (ClassNotFoundException ex) {
            found = false;
         }
         if (found) {
            out.println(indent + "\t<transform-class>" + transformClass + "</transform-class>");
         }
         else {
            System.out.println("ERROR: \"transform-class\" " + transformClass + " not found:");
         }
      }

      //small icon
      String icon = getIcon(c, SMALL);
      if (icon != null && icon.length() > 0) {
         out.println(indent + "\t<small-icon>images/small/" + icon + "</small-icon>");
      }
      
      //large icon
      icon = getIcon(c, LARGE);
      if (icon != null && icon.length() > 0) {
         out.println(indent + "\t<large-icon>images/large/" + icon + "</large-icon>");
      }
      
      //description
      Tag[] tags = c.tags(DESCRIPTION);
      if (tags != null && tags.length > 0) {
         // Every description tag is trimmed and followed by a space, so the text always ends with
         // a trailing space.
         String description = combineValues(tags, SPACE);
         // This only warns. The description is written without XML escaping.
         if (description.indexOf("<") > -1 || description.indexOf(">") > -1) {
            System.out.println("WARNING: description tag for " + tagname + " tag may need to be encoded for XML");
         }
         out.println(indent + "\t<description>" + description + "</description>");
      }
      else {
         System.out.println("ERROR: \"description\" tag was not set for " + tagname + ".");
      }

      //wrapped class
      icon = getTagValue(c, WRAPPEDCLASS, null);
      if (icon != null && icon.length() > 0) {
         boolean found = true;
         try {
            Class.forName(icon);
         }
         catch (ClassNotFoundException ex) {
            found = false;
         }
         if (found) {
            out.println(indent + "\t<wrapped-class>" + icon + "</wrapped-class>");
         }
         else {
            System.out.println("ERROR: \"wrapped-class\" " + icon + " not found:");
         }
      }

      //required interfaces
      icon = getTagValue(c, REQUIREDINTERFACES, null);
      if (icon != null && icon.length() > 0) {
         out.println(indent + "\t<required>");
         String[] parts = separateValues(icon, DELIM1);
         for (int i = 0; i < parts.length; i++) {
            out.println(indent + "\t\t<item>" + parts[i] + "</item>");
         }
         out.println(indent + "\t</required>");
      }

      //parent classes
      icon = getTagValue(c, PARENT, null);
      if (icon != null && icon.length() > 0) {
         out.println(indent + "\t<relatives>");
         String[] parts = separateValues(icon, DELIM1);
         for (int i = 0; i < parts.length; i++) {
            out.println(indent + "\t\t<parent>" + parts[i] + "</parent>");
         }
         out.println(indent + "\t</relatives>");
      }

      //category
      icon = getTagValue(c, CATEGORY, null);
      if (icon != null && icon.length() > 0) {
         out.println(indent + "\t<category>" + icon + "</category>");
      }

      //display body property
      boolean displayBody = TRUE.equalsIgnoreCase(getTagValue(c, DISPLAYBODY, TRUE));

      //body content definition
      out.println(indent + "\t<body-content-info display=\"" +  displayBody + "\">");

      Tag[] bodytag = c.tags(BODYTAG);
      Tag[] bodytext = c.tags(BODYTEXT);
      if (bodytag.length > 0 || bodytext.length > 0) {
         int k = 0;
         String[] props = null;

         for (k = 0; k < bodytag.length; k++) {
            if (bodytag[k].text().length() > 0) {
               props = processTag(bodytag[k].text(), BODYTAG_ATTRS);
               if (props != null) {
                  // props follows the BODYTAG_ATTRS pair order: 0 is opt/noopt, 1 is
                  // multi/nomulti, 2 is recurse/norecurse, and 3 is the content. That is why the
                  // indices here are not in sequence.
                  out.println(indent + "\t\t<body-tag multiple=\"" + props[1] + "\"" +
                                       " optional=\"" + props[0] + "\"" +
                                       " recurse=\"" + props[2] + "\"" +
                                       ">" + props[3] + "</body-tag>");
               }
               else {
                  System.out.println("ERROR: \"bodytag\" element is not correct for " + c.qualifiedName() + ".");
               }
            }
         }
         for (k = 0; k < bodytext.length; k++) {
            if (bodytext[k].text().length() > 0) {
               props = processTag(bodytext[k].text(), BODYTEXT_ATTRS);
               if (props != null) {
                  //body-text does not have multiple setting like body-tag...
                  out.println(indent + "\t\t<body-text optional=\"" + props[0] + "\"" +
                                       ">" + props[1] + "</body-text>");
               }
               else {
                  System.out.println("ERROR: \"bodytext\" element is not correct for " + c.qualifiedName() + ".");
               }
            }
         }
      }

      //close body-content-info
      out.println(indent + "\t</body-content-info>");

      //dropAttrs is a list of attributes to remove from the list of attributes.
      Hashtable dropAttrs = getDropAttrs(DEFAULT_DROPATTRS + DELIM1 +
                                         getTagValue(c, DROPATTRS, BLANK),
                                         DELIM1 + getTagValue(c, KEEPATTRS, BLANK));

      //attributes for this class
      printClassAttributes(c, dropAttrs, indent + "\t");
      // dropAttrs is filled by printMembers for each class, and it is cleared once the tag has
      // been written.
      dropAttrs.clear();

      //close tag
      out.println(indent + "</tag>");
   }


   /**
    * Writes the necessary tag for the class members that are attributes of the 
    * custom action.
    * 
    * @param c  the JavaDoc ClassDoc object representing the custom action
    * @param dropAttrs  list of attributes to drop from the list of generated 
    *                   attributes. ComboProp entries will be dropped too.
    * @param indent  amount of indenting to apply for these elements
    */
   public static void printClassAttributes(ClassDoc c, Hashtable dropAttrs, String indent) {
      if (c == null) return;
      // Recursion up the superclass chain stops at TagSupport or BodyTagSupport. At that point
      // only the "id" attribute is written, and only if it is not dropped. Subclass attributes are
      // written before those of their superclasses.
      if (c == c.findClass(TAG_SUPPORT_CLASS) 
          || c == c.findClass(BODYTAG_SUPPORT_CLASS)) {
         out.println(indent + "<!-- START TagSupport/BodyTagSupport ATTRIBUTES -->");

         if (dropAttrs.get("id") == null) {
            out.println(indent + "<attribute>");
            out.println(indent + "\t<name>id</name>");
            out.println(indent + "\t<required>false</required>");
            out.println(indent + "\t<rtexprvalue>false</rtexprvalue>");
            out.println(indent + "\t<type>java.lang.String</type>");
            out.println(indent + "\t<description>Case-sensitive name used to identify the object instance.</description>");
            out.println(indent + "</attribute>");
         }
         out.println(indent + "<!-- END TagSupport/BodyTagSupport ATTRIBUTES -->");
      }
      else {
         out.println(indent + "<!-- START " + c.name() + " ATTRIBUTES -->");
         printMembers(c.methods(), indent, dropAttrs);
         out.println(indent + "<!-- END " + c.name() + " ATTRIBUTES -->");
         // A null superclass ends the recursion at the null check above. dropAttrs is shared along
         // the chain, so each attribute name already written is skipped in superclasses.
         printClassAttributes(c.superclass(), dropAttrs, indent);
      }
   }


   /**
    * Writes the necessary tags for a list of methods that represent the 
    * attributes of a custom action.
    * 
    * @param m  array of MethodDoc objects representing custom action attributes
    * @param indent  amount of indenting to apply for these elements
    * @param dropAttrs  list of attributes to drop from the list of generated 
    *                   attributes. ComboProp entries will be dropped too.
    */
   public static void printMembers(MethodDoc[] m, String indent, Hashtable dropAttrs) {
      String attrname = null;
      String atype = BLANK;
      String comment = null;
      String requiredValue = null;
      String rtexprValue = null;
      Parameter[] args;
      ParamTag[] tag;

      //go through each one and print a parameter if it is a set method
      for (int i = 0; i < m.length; i++) {
         // Only public methods whose names start with "set" count as attributes, whatever their
         // parameters.
         if (m[i].name().startsWith("set") && m[i].isPublic()==true) {
            attrname = getAttributeName(m[i]);
            // An omitted attribute is also recorded in dropAttrs, so the same setter name is
            // suppressed in superclasses too.
            if (getTagValue(m[i], OMITATTR, null) != null) {
               dropAttrs.put(attrname, HOLDER);
               out.println("<!-- Attribute \"" + attrname + "\" omitted by request -->");
            }
            // Each written name is added to dropAttrs. This means an overriding setter in a
            // subclass stops the superclass copy from being written a second time. The omit marker
            // above adds the name first, so this branch is skipped.
            if (dropAttrs.get(attrname) == null) {
               dropAttrs.put(attrname, HOLDER);
               out.println(indent + "<attribute>");
               out.println(indent + "\t<name>" + attrname + "</name>");

               requiredValue = getTagValue(m[i], REQUIRED, null);
               //if not set, default to false
               if (requiredValue == null || requiredValue.length() < 1) {
                  requiredValue = FALSE;
               }
               out.println(indent + "\t<required>" + requiredValue + "</required>");

               rtexprValue = getTagValue(m[i], RTEXPRVALUE, null);
               //if not set, default to true
               if (rtexprValue == null || rtexprValue.length() < 1) {
                  rtexprValue = TRUE;
               }
               out.println(indent + "\t<rtexprvalue>" + rtexprValue + "</rtexprvalue>");

               //type of the first parameter
               atype = BLANK;
               args = m[i].parameters();
               if (args.length>0) {
                  // An attribute with no parameters gets an empty type. Only the first parameter's
                  // type is used.
                  atype = args[0].type().qualifiedTypeName();
               }
               out.println(indent + "\t<type>" + atype + "</type>");

               //description
               tag = m[i].paramTags();
               if (tag.length>0) {
                  // Only the first @param comment is used as the attribute description.
                  comment = tag[0].parameterComment();
                  if (comment.indexOf("<") > -1 || comment.indexOf(">") > -1) {
                     System.out.println("WARNING: description tag for " + attrname + 
                                        " attribute may need to be encoded for XML");
                  }
                  out.println(indent + "\t<description>" + comment + "</description>");
               }

               //Note that these lines must get *all* attributes if the tag is a 
               //ComboProp. These are:
               //items, min, max, radix, newItems
               //
               //ComboProp
               String items = getTagValue(m[i], ITEMS, null);
               //Int property
               String min = null,
                      max = null,
                      radix = null;
               if (INT.equals(atype)) {
                  min = getTagValue(m[i], MIN, null);
                  max = getTagValue(m[i], MAX, null);
                  radix = getTagValue(m[i], RADIX, null);
               }
               //New items - defaults to TRUE
               boolean newItems = TRUE.equalsIgnoreCase(getTagValue(m[i], NEWITEMS, TRUE));
                  
               // min, max and radix stay null for any type other than int. So for other types,
               // only items or a boolean type leads to valid-values.
               if (items != null || (min != null || max != null || radix != null) || BOOLEAN.equals(atype)) {
                  out.print(indent + "\t<valid-values");
                  // The numeric editor is used only for int setters that have a min, max or radix
                  // tag. If items is also given here, only its first entry is written, as the
                  // default value.
                  if (INT.equals(atype) && (min != null || max != null || radix != null)) {   
                     out.println(" editor=\"com.ralnoro.ide.jspeditors.JSPNumericPropertyEditor\">");
                     if (min != null && min.length() > 0) {
                        out.println(indent + "\t\t<value type=\"min\">" + min + "</value>");
                     }
                     if (max != null && max.length() > 0) {
                        out.println(indent + "\t\t<value type=\"max\">" + max + "</value>");
                     }
                     if (radix != null && radix.length() > 0) {
                        out.println(indent + "\t\t<value type=\"radix\">" + radix + "</value>");
                     }
                     if (items != null && items.length() > 0) {
                        String[] parts = separateValues(items, DELIM1);
                        //type=default is the default value
                        out.println(indent + "\t\t<value type=\"default\">" + parts[0] + "</value>");
                     }
                  }
                  else if (items != null && items.length() > 0) {
                     out.print(" editor=\"com.ralnoro.ide.jspeditors.ComboJSPPropertyEditor\" ");
                     out.println("allowNewItems=\"" + newItems + "\">");
                     
                     String[] parts = separateValues(items, DELIM1);
                     // The first item is marked as the default, and the other items are listed in
                     // source order.
                     for (int j = 0; j < parts.length; j++) {
                        //type=default is the default value
                        out.println(indent + "\t\t<value" + 
                                             (j == 0 ? " type=\"default\"" : BLANK) + 
                                             ">" + parts[j] + "</value>");
                     }
                  }
                  else if (BOOLEAN.equals(atype)) {
                     // Boolean setters with no items always get a true/false combo, with true as
                     // the default.
                     out.println(" editor=\"com.ralnoro.ide.jspeditors.ComboJSPPropertyEditor\">");
                     out.println(indent + "\t\t<value type=\"default\">true</value>");
                     out.println(indent + "\t\t<value>false</value>");
                  }
                  out.println(indent + "\t</valid-values>");
               }

               out.println(indent + "</attribute>");
            }
         }
      }
   }


   /**
    * Builds a Hashtable with the set of tags to remove from an attribute list,
    * otherwise known as the "drop" list.
    * 
    * @param dropList  list of tags to drop
    * @param keepList  list of tags to remove from the drop list
    * @return Hashtable
    */
   public static Hashtable getDropAttrs(String dropList, String keepList) {
      Hashtable dropAttrs = new Hashtable();

      //add each element listed in the drop list
      String[] removeItems = separateValues(dropList, DELIM1);
      for (int j = 0; j < removeItems.length; j++) {
         dropAttrs.put(removeItems[j], HOLDER);
      }

      //take the elements of the keep list out of the drop list
      String[] addItems = separateValues(keepList, DELIM1);
      for (int j = 0; j < addItems.length; j++) {
         dropAttrs.remove(addItems[j]);
      }

      return dropAttrs;
   }


   /**
    * Returns the icon associated with the class.
    * @return String
    */
   public static String getIcon(ClassDoc c, int whichIcon) {
      String icon = BLANK;

      //if icon is set, it will be at the class level
      Tag[] tags = c.tags(ICON);
      if (tags.length > 0) {
         String[] parts = separateValues(tags[0].text(), DELIM1);
         // Parts is empty when the icon tag holds only commas or is blank.
         if (parts.length==0) return BLANK;
         
         // "a.gif,b.gif" gives a.gif as the small icon and b.gif as the large one. A single entry
         // is used for both sizes.
         if (parts.length > 1 && whichIcon == SMALL) {
            icon = parts[0];
         }
         else if (parts.length > 1 && whichIcon == LARGE) {
            icon = parts[1];
         }
         else {
            //single item
            icon = parts[0];
         }
      }

      return icon;
   }


   //search method for an explicitly set tag value
   public static String getTagValue(Doc c, String tagname, String defVal) {
      // Only the first occurrence of a tag counts, and a repeated tag is ignored. The text is
      // returned untrimmed.
      Tag[] tags = c.tags(tagname);
      if (tags.length > 0) {
         return tags[0].text();
      }

      return defVal;
   }

   /**
    *  Combines multiple JavaDoc tags into a single String.
    * 
    * @param t  an array of JavaDoc Tag objects
    * @param delim  delimiter to use in the combining operation
    * @return String
    */
   public static String combineValues(Tag[] t, String delim) {
      StringBuffer buf = new StringBuffer();

      for (int i = 0; i < t.length; i++) {
         buf.append(t[i].text().trim()).append(delim);
      }

      return buf.toString();      
   }
   
   
   public static String[] separateValues(String s, String delim) {
      // Empty tokens are dropped, so ",a,,b ," gives {"a","b"}. A blank string gives an empty
      // array.
      StringTokenizer st = new StringTokenizer(s, delim, false);
      int i = 0;
      
      String[] items = new String[st.countTokens()];
      while (st.hasMoreTokens()) {
         items[i++] = st.nextToken().trim();
      }
      
      return items;
   }


   //gets the name of the attribute
   public static String getAttributeName(MethodDoc m) {
      // An attrname tag, even an empty one, overrides the name taken from the setter.
      String attrname = getTagValue(m, ATTRNAME, null);

      if (attrname == null) {
         attrname = m.name();
         if (attrname.startsWith("set")) {
            // The setter name loses "set" and its next letter is lowercased, so "setFooBar"
            // becomes "fooBar". A method named just "set" throws StringIndexOutOfBoundsException.
            attrname = attrname.substring(3, 4).toLowerCase() + attrname.substring(4);
         }
      }

      return attrname;
   }


   /**
    * Parses a body-tag line as one flag per pair in attrs, then free content. For BODYTAG_ATTRS,
    * "noopt multi norecurse a b" gives {"false","true","false","a b"}. Null is returned for null
    * input, too few tokens, or any leading token that is not in attrs.
    */
   public static String[] processTag(String s, String[] attrs) {
      if (s == null) return null;
      
      String actual;
      int insertAt;
      int attrIndex;

      //if the number of tags does not match the format, reject
      StringTokenizer innerTags = new StringTokenizer(s, SPACE, false);
      insertAt = 1;
      // There must be at least one flag token per attribute pair plus one content token.
      // BODYTAG_ATTRS needs 4 tokens and BODYTEXT_ATTRS needs 2.
      if (innerTags.countTokens() < (attrs.length/2 + 1))
         return null;
         
      //first check passed --- number of tokens on tag line
      //the loop below checks that the leading tokens are valid attribute values
      String[] result = new String[attrs.length/2 + 1];
      // The content slot starts blank so appending can begin at once. The flag slots stay null
      // until a matching token sets them.
      result[result.length - 1] = BLANK;
      
      while (innerTags.hasMoreTokens()) {

         // The counter starts at 1, so the first result.length - 1 tokens are read as flags and
         // every later token goes to content. The slot set depends on which word is used, not
         // where it sits, so "multi opt" sets multiple before optional. A repeated pair word
         // overwrites its slot and leaves another slot null.
         if (insertAt++ < result.length) {
            actual = innerTags.nextToken();
            attrIndex = findAttr(actual, attrs);
            if (attrIndex > -1) {
               //even positions in the attribute list mean true, odd ones false
               result[attrIndex/2] = String.valueOf(attrIndex % 2 == 0);
            }
            else {
               //incomplete overwrite specification - reject tag
               return null;
            }
         }
         else {
            //remaining tokens in tag text - append token to content block
            result[result.length - 1] = new StringBuffer(result[result.length - 1]).
                                            append(SPACE).
                                            append(innerTags.nextToken()).
                                            toString();
            // The trim removes the leading space added before the first content token. Tokens keep
            // their order and are joined by single spaces.
            result[result.length - 1] = result[result.length - 1].trim();
         }
      }

      return result;
   }
  
  
   //Looks for a single attribute name in a String array.
   //If present, returns the number of the element, otherwise returns -1
   protected static int findAttr(String s, String[] values) {
      int insertAt = -1;

      for (int i = 0; i < values.length; i++) {
         // Matching ignores case, and the first match in the array wins.
         if (values[i].equalsIgnoreCase(s)) {
            insertAt = i;
            break;
         }
      }

      return insertAt;
   }

}
