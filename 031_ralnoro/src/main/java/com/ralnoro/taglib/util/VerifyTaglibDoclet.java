package com.ralnoro.taglib.util;

import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.Doc;
import com.sun.javadoc.Doclet;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**  
 * Verify Taglib: This Doclet Verifies that the documentation and structure 
 * of each tag in a specifed taglib is correct based on the custom tag
 * library description elements.  It is packaged as a Java Doclet to operate
 * on the custom tag handler classes.
 * 
 * To print the tag attributes, including those from
 * TagSupport / BodyTagSupport, use "-printAttrs"  
 */
public class VerifyTaglibDoclet extends Doclet {
   
   // Default constants
   public static final String[] BODYTAG_ATTRS = {"opt", "noopt", "multi", 
                          "nomulti", "recurse", "norecurse"};
   public static final String[] BODYTEXT_ATTRS = {"opt", "noopt"};
   /**
    * This is the padding source for printOut. Its length caps the widest column that can be
    * padded.
    */
   public static final String LONGSTR = 
                          "                                                                          ";
   
   // Default Screen Output File
   public static final String DEFAULT_OUTPUT_FILE = "taglib.cmt";
   
   // Hashtable Holding Place
   public static final Object HOLDER = new byte[0];
   
   // Constants for tags and parsing
   public static final String DELIM1    = ",";
   public static final String SPACE     = " ";
   
   public static final String TAG_SUPPORT_CLASS =
                                 "javax.servlet.jsp.tagext.TagSupport";
   public static final String BODYTAG_SUPPORT_CLASS =
                                 "javax.servlet.jsp.tagext.BodyTagSupport";
   public static final String INT       = "int";
   public static final String BOOLEAN   = "boolean";
   public static final String FALSE     = "false";
   public static final String TRUE      = "true";
   public static final int SMALL        = 0;
   public static final int LARGE        = 1;
   public static final String BLANK     = "";
        
   // tag support
   public static final String TAGNAME          = "tagname";
   public static final String ATTRNAME         = "attrname";
   public static final String ICON             = "icon";
   public static final String TEICLASS         = "tei";
   public static final String WRAPPEDCLASS     = "wrapped";
   public static final String DESCRIPTION      = "desc";
   public static final String CATEGORY         = "category";
   public static final String PARENT           = "parent";
   public static final String REQUIRED         = "required";
   public static final String RTEXPRVALUE      = "rtexprvalue";
   public static final String BODYCONTENT      = "bodycontent";
   public static final String BODYTAG          = "bodytag";
   public static final String BODYTEXT         = "bodytext";
   public static final String ITEMS            = "items";
   public static final String MIN              = "min"; 
   public static final String MAX              = "max"; 
   public static final String RADIX            = "radix"; 
   public static final String DROPATTRS        = "dropattrs"; 
   public static final String KEEPATTRS        = "keepattrs";
   public static final String OMITTAG          = "omittag";
   public static final String OMITATTR         = "omitattr";
   
   // Default DropAttrs
   public static final String DEFAULT_DROPATTRS
      =   "tagScope,variableWithinScope,"
         +"wrappedClassName,wrappedObject,locale";
   public static final String DEFAULT_KEEPATTRS = "";
   
   // option ids
   public static final String PRINT_ATTRS = "-printAttrs";
   
   
   /** 
    * STARTING POINT OF DOCLET. OPTIONS WILL BE TESTED FOR AND THEN THE 
    * CLASSES OF THE RootDoc ARE RETREIVED. EACH CLASS THAT IS A SUBCLASS OF 
    * TAG_SUPPORT_CLASS IS PROCESSED. THE CLASS NAMES ARE PRINTED IN THE
    * ORDER THEY ARE IN THE RootDoc.
    * 
    * @param   RootDoc
    */
   public static boolean start (RootDoc root) {
      
      ClassDoc[] docs = root.classes();
      ClassDoc tagSupport = getTagSupport(docs);
      boolean printSuperStuff = false;
      
      // Find -printAttrs option
      String[][] options = root.options();
      for(int i = 0; i < options.length; i++) {
         // An option row holds the option followed by its arguments. Element 0 is the option name
         // itself.
         if(options[i][0].equals(PRINT_ATTRS)) printSuperStuff = true;
      }
      
      // process the classes
      for(int i = 0; i < docs.length; i++) {
         // subclassOf is given the result of getTagSupport, which is null when TagSupport cannot
         // be resolved from any class.
         if(docs[i].subclassOf(tagSupport)) {
            printHandlerClass(docs[i], printSuperStuff);
         }
      }
      
      // Done!
      return true;
   }
   
   
   /**
    * Check for PRINT_ATTRS and return 1
    * 
    * @param   String
    * @return  int
    */
   public static int optionLength(String option) {
      // Javadoc calls this for each option. Returning 1 accepts -printAttrs as a flag with no
      // argument, and returning 0 for anything else marks that option as unknown to this doclet.
      if (option.equals(PRINT_ATTRS)) { return 1; }
      return 0;
   }
      
   
   /**
    * GET THE TAG HANDLER SUPERCLASS. WHEN IT IS FOUND IT IS RETURNED
    * IF IT IS NOT FOUND NULL IS RETURNED.
    * 
    * @param  ClassDoc[]
    * @return ClassDoc
    */
   public static ClassDoc getTagSupport(ClassDoc[] docs) {
      ClassDoc doc = null;
      
      // Loop though until it is found
      for(int i = 0; i < docs.length; i++) {
         // findClass resolves the name in the context of each class in turn. The loop stops at the
         // first class that can resolve it.
         if((doc = docs[i].findClass(TAG_SUPPORT_CLASS)) != null) break;
      }
      return doc;
   }


   /**
    * PRINT THE CLASS INFORMATION TO STANDARD OUT.
    *
    * @param  ClassDoc
    * @param  addSuper whether to print the attributes
    */
   public static void printHandlerClass(ClassDoc doc, boolean addSuper) {
      String teiClass        = null;
      String wrappedClass    = null;
      String parent          = null;
      String category        = null;
      String bodyContent     = null;
      Hashtable dropAttrs    = null;
      String tagName         = null;
      
      
      System.out.println("----" + doc.qualifiedName() + "----");
      
      // IF IT IS OMITTAGED come back
      if(getTagValue(doc, OMITTAG, null) != null) {
         System.out.println("\"THIS TAG HAS BEEN" +
                " OMITTED\"");
         return;
      }
      
      // Get information
      tagName = getTagValue(doc, TAGNAME, null);
      if((tagName) == null || tagName.length() < 1) {
         tagName = doc.name();
         System.out.println("WARNING: tagName was not " +
         "set. Using default(" + tagName + ").");
      } else {
         System.out.println("TAG NAME:\t" + tagName);
      }
      
      // Console
      System.out.println("TAG CLASS:\t" + doc.qualifiedName());
      
      // Tag extra info
      teiClass = getTagValue(doc, TEICLASS, null);
      if((teiClass) == null || teiClass.length() <= 0) {
         teiClass = "None Specified";
      } else {
         boolean clazz = true;
         try {
            // Class.forName checks the name against the doclet's own classpath, not the one of the
            // documented sources. A class missing there is reported as not found.
            Class.forName(teiClass);
         } catch (ClassNotFoundException ex) {
            clazz = false;
         }
         if(clazz == false) {
            System.out.println("ERROR: \"tei-class\" " +
               teiClass + " not found.");
         }
      }
           
      // Console
      System.out.println("TEI CLASS:\t" + teiClass);
      
      // if description was not specified tell the user
      if((teiClass = getTagValue(doc, DESCRIPTION, null)) != null
         && teiClass.length() > 0) {
         System.out.println("DESCRIPTION specified.");
      } else {
         System.out.println("ERROR: DESCRIPTION not specified for " +
            tagName + ".");
      }
      
      // icon
      String icon = getIcon(doc, SMALL);
      if((icon) == null || icon.length() <= 0) {
         System.out.println("No Icon Was Specified");
      } else {
         System.out.println("SMALL ICON:\t" + icon);
      }
      
      // if large icon not specified do not add it
      icon = getIcon(doc, LARGE);
      if((icon) != null && icon.length() > 0) {
         System.out.println("LARGE ICON:\t" + icon);
      }
      
      // WRAPPED_CLASS
      wrappedClass = getTagValue(doc, WRAPPEDCLASS, null);
      if((wrappedClass) == null || wrappedClass.length() <= 0) {
         wrappedClass = "None Specified";
      } else {
         boolean clazz = true;
         try {
            Class.forName(wrappedClass);
         } catch (ClassNotFoundException ex) {
            clazz = false;
         }
         if(clazz == false) {
            System.out.println("ERROR: \"wrapped-class\" " +
               wrappedClass + " not found.");
         }
      }
            
      // Console
      System.out.println("WRAPPED CLASS:\t" + wrappedClass);
      
      // PARENT
      parent = getTagValue(doc, PARENT, null);
      if((parent) == null || parent.length() < 1) {
         parent = "None Specified";
      }
      
      // Console
      System.out.println("PARENT:\t" + parent);
      
      // Category
      category = getTagValue(doc, CATEGORY, null);
      if((category) == null || category.length() < 1) {
         category = "None Specified";
      }      
      
      // Console
      System.out.println("CATEGORY:\t" + category);
      
      // BODYCONTENT
      bodyContent = getTagValue(doc, BODYCONTENT, null);
      if((bodyContent) == null || bodyContent.length() < 1) {
         bodyContent = "None Specified";
      }      
           
      // Console
      System.out.println("BODY CONTENT:\t" + bodyContent);
      
      
      // Get all the body tag and text tags      
      Tag[] bodyTags = doc.tags(BODYTAG);
      Tag[] bodyTexts = doc.tags(BODYTEXT);
      
      // Print out the bodytags and bodytext
      String[] parameters = null;
      if(bodyTags.length > 0 || bodyTexts.length > 0) {
         for(int i = 0; i < bodyTags.length; i++) {
            // Empty bodytag and bodytext tags are skipped silently rather than reported.
            if(bodyTags[i].text().length() > 0) {
               parameters = processTag(bodyTags[i].text(), BODYTAG_ATTRS);
               if(parameters != null) {
                  System.out.println("BODY TAG:\tmultiple=\"" +
                  parameters[1] + "\" optional=\"" + parameters[0] + "\" " +
                  "recurse=\"" + parameters[2] + "\", " + parameters[3]);
               } else {
                  System.out.println("ERROR: \"bodytag\" element is not correct "
                     + "for " + doc.qualifiedName() + ".");
               }
            }
         }
         for(int i = 0; i < bodyTexts.length; i++) {
            if(bodyTexts[i].text().length() > 0) {
               parameters = processTag(bodyTexts[i].text(), BODYTEXT_ATTRS);
               if(parameters != null) {
                  System.out.println("BODY TEXT:\toptional=\"" +
                  parameters[0] + "\", " + parameters[1]);
               } else {
                  System.out.println("ERROR: \"bodytext\" element is not correct "
                     + "for " + doc.qualifiedName() + ".");
               }
            }
         }
      }
      
      // DROPATTRS
      dropAttrs = getDropAttrs(DEFAULT_DROPATTRS + "," +
         getTagValue(doc, DROPATTRS, BLANK), DELIM1 + 
         getTagValue(doc, KEEPATTRS, BLANK));
      if(addSuper) {
         printClassAttributes(doc, dropAttrs);
      }
      
      // Done so clear it
      dropAttrs.clear();
   }
   
   
   /**
    * Print the attributes of the specified Class
    * 
    * @param doc
    * @param dropAttrs
    */
   public static void printClassAttributes(ClassDoc doc, Hashtable dropAttrs) {
      // If TagSupport / BodyTagSupport is reached
      if ((doc == doc.findClass(TAG_SUPPORT_CLASS))
         ||(doc == doc.findClass(BODYTAG_SUPPORT_CLASS))) {
         System.out.println("-----TagSupport/BodyTagSupport ATTRIBUTES-----");
         // Only "id" is printed for the support classes; their own setters are not walked.
         if(dropAttrs.get("id") == null ) {
            printOut("id", FALSE, FALSE, BLANK);
         } else {
            System.out.println("ATTRIBUTE \"id\" OMITTED BY" +
                                          " REQUEST");
         }
         System.out.println("----END TagSupport/BodyTagSupport" +
             " ATTRIBUTES----");
         return;
      }
      
      // LOOP through the methods of the class
      System.out.println("-----" + doc.name() + " ATTRIBUTES-----");
      printMembers(doc.methods(), dropAttrs);
      
      // Print Out Super Stuff
      System.out.println("----END " + doc.name() + " ATTRIBUTES----");
      // Recursion goes up through the superclasses until TagSupport or BodyTagSupport is reached.
      // Classes are compared by identity against findClass, so the walk relies on that class
      // resolving from the doc.
      printClassAttributes(doc.superclass(), dropAttrs);
      return;
   }
   
   
   /**
    * Print the attributes of the specified Methods(Setters)
    * 
    * @param docs
    * @param dropAttrs
    */
   public static void printMembers(MethodDoc[] docs, Hashtable dropAttrs) {
      String attributeName = null;
      String required      = null;
      String rtexprvalue   = null;
      String nondefault    = null;
      
      for (int i = 0 ; i < docs.length ; i++) {
         // only work with set Methods
         if(docs[i].name().startsWith("set")) {
            // only work with public methods
            if(docs[i].isPublic()) {
               // get the attribute name
               attributeName = getAttributeName(docs[i]);
               // if omitattr specified we must add it to omit list
               if(getTagValue(docs[i], OMITATTR, null) != null) {
                  // Adding the name here makes the check below treat the setter as omitted. Once a
                  // name is in the table, later setters with the same attribute name are reported
                  // as omitted rather than printed again.
                  dropAttrs.put(attributeName, HOLDER);
               }
               // Print for non omitted
               if(dropAttrs.get(attributeName) == null) {
                  // we have not encountered this attribute yet
                  dropAttrs.put(attributeName, HOLDER);
                  nondefault = BLANK;
                  // get required tag
                  required = getTagValue(docs[i], REQUIRED, null);
                  if ((required) != null && required.length() > 0) {
                     nondefault = "(NON-DEFAULT)";
                  } else {
                     required = FALSE;
                  }
                  // get rtexprvalue tag
                  rtexprvalue = getTagValue(docs[i], RTEXPRVALUE, null);
                  if ((rtexprvalue) != null && rtexprvalue.length() > 0) {
                     nondefault = "(NON-DEFAULT)";
                  } else {
                     rtexprvalue = TRUE;
                  }
                  // print it out
                  printOut(attributeName, required, rtexprvalue, nondefault);
               } else {
                  System.out.println("ATTRIBUTE \"" + attributeName + 
                                                "\" OMITTED BY REQUEST");
               }
            }
         }
      }
      return;
   } 
  
   
  /**
   * print out the information to the screen in padded columns. 
    * 
    * @param name
    * @param required
    * @param rtexprvalue
    * @param nondefault
    */
   public static void printOut(String name, String required, 
                                      String rtexprvalue, String nondefault) {
      
      
      // Each column is padded from LONGSTR to a fixed width: 50, then 10, then 10. A name of 50
      // characters or more, or a required or rtexprvalue value over 10 characters, makes the
      // length negative and substring throws.
      System.out.println(name + LONGSTR.substring(0, 50 - name.length()) +
         required  + LONGSTR.substring(0, 10 - required.length()) +
         rtexprvalue + LONGSTR.substring(0, 10 - rtexprvalue.length()) +
         nondefault);
   } 
  
  
   public static Hashtable getDropAttrs(String dropattrs, String keepattrs) {
      Hashtable dropAttrs = new Hashtable();
      String[] split = null;
      split = separateValues(dropattrs, DELIM1);
      for(int i = 0; i < split.length; i++) {
         dropAttrs.put(split[i], HOLDER);
      }
      split = separateValues(keepattrs, DELIM1);
      for(int i = 0; i < split.length; i++) {
         dropAttrs.remove(split[i]);
      }
      // The keep list is applied after the drop list, so a name in both is kept. Empty tokens
      // never reach the table, because StringTokenizer skips empty runs between delimiters.
      return dropAttrs;
   }
  
  /** 
   * RETURN THE SMALL OR LARGE ICON FROM THE FIRST "icon" TAG
    * 
    * @param doc 
    * @param which
    * @return String
    */
   public static String getIcon(ClassDoc doc, int which) {
      Tag[] allDocs;
      String   icon = BLANK;
      String[] split = null;
      
      allDocs = doc.tags(ICON);
      if (allDocs.length > 0) {
         split = separateValues(allDocs[0].text(), DELIM1);
         // An icon tag holding only commas or whitespace tokenizes to nothing, so BLANK is
         // returned.
         if (split.length == 0) {
            return BLANK;
         } else if (split.length > 1 && which == SMALL) {
            icon = split[SMALL];
         } else if (split.length > 1 && which == LARGE) {
            icon = split[LARGE];
         } else {
            icon = split[SMALL];
         }
      }
      return icon;
   }
   
   
   /**
    * RETURN THE Text of the requested Tag
    * 
    * @param   doc 
    * @param   tag
    * @return  String
    */
   public static String getTagValue(Doc doc, String tag, String def) {
      Tag[] allDocs = doc.tags(tag);
      String value = def;
      if (allDocs.length > 0) {
         // Only the first occurrence of a repeated tag is used, and later ones are ignored. The
         // default is returned only when the tag is absent, not when it is empty.
         value = allDocs[0].text();
      }
      return value;
   }
   
   
   /** 
    * Combine Array of tags using the delimiter
    * 
    * @param allDocs
    * @param delim
    * @return String
    */
   public static String combineValues(Tag[] allDocs, String delim) {
      String value = BLANK;
      int len = allDocs.length;
      
      if(allDocs.length > 0) {
         value = allDocs[0].text();
      }
      for (int i = 1; i < len; i++) {
         // With no tags the result is BLANK. With one tag it is that tag's text and no delimiter
         // is added.
         value += delim + allDocs[i].text();
      }
      return value;
   }
   
   
   /** 
    * RETURN THE VALUES SEPARATED BY THE DELIMITER IN AN ARRAY 
    * 
    * @param    String
    * @param    String
    * @return   String[]
    */
   public static String[] separateValues(String value, String delim) {
      
      StringTokenizer st = new StringTokenizer(value, delim, false);
      int len     = st.countTokens();
      String[] values = new String[len];
      int i       = 0;
      
      while (st.hasMoreTokens()) {
         // countTokens is taken before iterating, so the array size matches the number of tokens.
         // Tokens are trimmed, so "a, b" yields "a" and "b".
         values[i++] = st.nextToken().trim();
      }
      return values;
   }
   
   
   /**
    * RETURN THE ATTRIBUTE NAME FOR THIS MethodDoc IT WILL EITHER RETURN
    * THE "ATTRNAME" TAG OR THE MODIFIED SET METHOD NAME.
    * 
    * @param  MethodDoc
    * @return String
    */
   public static String getAttributeName(MethodDoc mdoc) {
      // test to see if a ATTRNAME tag has been specified 
      String attrName = getTagValue(mdoc, ATTRNAME, null);
      if ((attrName) == null) {
         attrName = mdoc.name();
         // drop "set" and lowercase the first letter after it
         if(attrName.startsWith("set")) {
            // For a setter named exactly "set", substring(3, 4) throws. An explicit attrname tag,
            // even an empty one, bypasses this derivation.
            attrName = attrName.substring(3, 4).toLowerCase() + 
                       attrName.substring(4);
         }
      }
      return attrName;
   }
   
   
   /**
    * PROCESS "bodytag" AND "bodytext" tags. VERIFY FIELDS AND RETREIVE 
    * ATTRIBUTES. ALSO RETURN THE CLASS NAME FROM TAG.
    * 
    * @param String
    * @param String[]
    * @return String[]
    */
   public static String[] processTag(String fullText, String[] attrs) {
      int len = 1; String[] retArray = null;
      if (fullText == null) return null;
      StringTokenizer st = new StringTokenizer(fullText, SPACE, false);
      // test for length
      if (st.countTokens() < (attrs.length/2)+1) return null;
      // create the return array AND set the class name
      retArray = new String[(attrs.length/2)+1];
      retArray[retArray.length-1] = BLANK;
      // loop though tokens and get attributes
      while(st.hasMoreTokens()) {
         // get rid of the optional and recurse attributes
         if (len++ < retArray.length) {
            // The flags are matched only by position, so a slot gets no value if it is never
            // named. "multi multi opt Foo" leaves the recurse slot null, and a repeated flag keeps
            // the later value.
            int posAttr = findAttr(st.nextToken(), attrs);
            if (posAttr > -1) {
               // findAttr returns an index into attrs, which pairs each flag with its negation: an
               // even index is the positive word, an odd one the "no" form. posAttr/2 picks the
               // slot and the parity gives the value, so "multi" (2) sets slot 1 to "true" and
               // "nomulti" (3) sets slot 1 to "false".
               retArray[posAttr/2] = String.valueOf((posAttr%2)==0);
            } else {
               // Any unknown word in a flag position rejects the whole tag. The caller then prints
               // an ERROR line for the element.
               return null; // find a bad attribute
            }
         } else {
               retArray[retArray.length-1] += SPACE + st.nextToken();
               retArray[retArray.length-1] = retArray[retArray.length-1].trim();
         }
      }
      return retArray;
   }
   
   
   /**
    * SEARCHER THROUGH THE attributes FOR THE specified attribute RETURNING
    * THE POSITION IF FOUND, OR -1. THE COMPARISON IGNORES CASE.
    * 
    * @param    String
    * @param    String[]
    * @return   int
    */
   protected static int findAttr(String attribute, String[] attributes) {
      int value = -1;
      for(int i = 0; i < attributes.length; i++) {
         // Matching ignores case, so "MULTI" is accepted as "multi".
         if (attributes[i].equalsIgnoreCase(attribute)) {
            value = i;
            break;
         }
      }
      return value;
   }
}
