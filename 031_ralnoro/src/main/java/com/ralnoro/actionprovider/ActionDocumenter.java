/*
 * Generates a set of linked HTML pages that document the actions one action provider registers for
 * one support key and area, as framesets with a table-of-contents frame and a content frame. The
 * constructor resolves the support class name, and writeAll runs five independent writers:
 * description, TOC, per-action pages, ActionOrderList and area-scope attributes. Each writer first
 * recomputes the relative-path depths from its output path, then opens files through
 * getPrintWriterFromFileName and builds names with getFileName, getTypeSuffix and the optional
 * file prefix. Those same names are rebuilt inside links, so the pages find each other in one
 * directory. The action order list fetched from a fresh provider drives the TOC, the per-action
 * pages and the nested order-list table.
 */
package com.ralnoro.actionprovider;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.util.SimpleTemplate;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Generates HTML documentation from BaseActionProvider's runtime knowledge of
 * Actions based on a supportKey and area.
 */
public class ActionDocumenter{
   static final String RB_KEY = "ActionDocumenter.";

   private static final boolean javadoc = true;

   private static final String LINE_BREAK_TAG = "<br>";

   private static final String DL_TAG_BEGIN = "<DL>";
   private static final String DL_TAG_END = "</DL>";

   private static final String DD_TAG_BEGIN = "<DD>";

   private static final String DD_TAG_END = "</DD>";

   private static final String TABLE_TAG_BEGIN = "<table>";

   private static final String TABLE_TAG_END = "</table>";

   private static final String TR_TAG_BEGIN = "   <tr>";

   private static final String TR_TAG_END = "   </tr>";

   private static final String TD_START_ALIGN = "<td align=\"center\">";

   private static final String TD_START_ROWSPAN = "<td align=\"center\" rowspan=\"";

   private static final String TD_TAG_END = " </td>";

   private static final String TABLE_START_TAG = "<table border=\"1\" cellpadding=\"3\" "
						 + "cellspacing=\"0\">";

   private static final String TR_FIRST_ROW_START = "   <tr bgcolor=\"#ccccff\">";

   private static final String TR_EVEN_START = "   <tr bgcolor=\"#eeeeff\">";

   private static final String QUOTE = "\"";

   private static final String END_TAG = ">";

   private static final String JAVADOC_CONSTANT = " * ";

   private static final String TAB_CONSTANT = "   ";

   private static final String TD_TAB_CONSTANT = "      ";

   private static final String HEADER_CELLS =
      "      <th> <b>actionType Key</b> </th>"
      +"<th> <b>Attribute Name</b> </th> <th> <b>Object Type</b> </th>"
      +"<th> <b>Default Value</b> </th>";

   private static final String START_LINK = " {@link ";
   private static final String END_LINK = "}";
   private static final String HTML_QUOTE = "&quot;";
   private static final String HTML_SPACE = "&nbsp;";

   /**
    * Maps the property-style key passed to getValue, such as "Name", to the constant name that is
    * displayed and linked, such as "NAME".
    */
   private static Map interfaceKeysMap;
   /**
    * Holds constant names, not keys of interfaceKeysMap, so it is matched against the values of
    * that map.
    */
   private static List javaActionInterfaceKeys;

   /**
    * Used to look up the support class name in the constructor and to fetch every order list and
    * default action from the provider.
    */
   private String supportKey;

   /**
    * Matched against bean property names, attribute descriptor names and the constant names in
    * interfaceKeysMap, so one entry can hide a row in any of the three tables.
    */
   private static List nonDocumentedAttributes = new Vector();
   static{
      /** A list containing the attribute keys that will not be documented by
        * this class.
        */
      nonDocumentedAttributes.add("entityKey");
      nonDocumentedAttributes.add("prototype");
      nonDocumentedAttributes.add("customizer");
      nonDocumentedAttributes.add("entityKey");
      nonDocumentedAttributes.add("entityKey");
      nonDocumentedAttributes.add("custom");
      nonDocumentedAttributes.add("actionProvider");
      nonDocumentedAttributes.add("viewer");
      nonDocumentedAttributes.add("enabled");
      nonDocumentedAttributes.add("cmdId");
      nonDocumentedAttributes.add("characterEncoding");
      // Because the interface table checks constant names, this entry drops the StyleMap row even
      // though the map key is "StyleMap".
      nonDocumentedAttributes.add("STYLE_MAP");
   }

   /**
    * Chooses SwingActionProvider or HttpActionProvider, the "_s" or "_j" file suffix, and whether
    * the class and instance tables get one Dynamic column or the Dynamic, Command and Visible
    * columns.
    */
   private boolean swing;
   private String supportClassName;
   private String fqSupportClassName;
   /**
    * A null prefix gives names with no prefix and no underscore; otherwise "prefix_" starts every
    * generated file, image and link name, so it must be set before any writer runs.
    */
   private String filePrefix;
   /**
    * These two depths are per-instance state written by updateDistanceVariables and read by
    * getPathPrefix; every public writer resets them from its own outputPath before emitting links.
    */
   private int apPackageDistance = 0;
   private int rootPackageDistance = 0;

   /**
    * Type names that getObjectType shows as plain text instead of a link; "Object" is included as
    * well as the Java primitives.
    */
   private static Collection primitiveTypes;

   // Map that contains integer to attribute name mappings for returnStatus
   private static Map returnStatusValues;
   /**
    * Holds the same nine keys as returnStatusValues in ascending order, so getReturnStatusLink
    * tests flag bits in a fixed order and a combined status always lists its names from lowest bit
    * to highest.
    */
   static private int[] returnStatusValuesArray;
   static{

      // A LinkedHashMap keeps insertion order, so the interface-attribute table lists its rows in
      // exactly the order of these puts.
      interfaceKeysMap = new LinkedHashMap(64, 1);
      interfaceKeysMap.put( "Name", "NAME" );
      interfaceKeysMap.put( "Label", "LABEL" );
      interfaceKeysMap.put( "SmallIcon", "SMALL_ICON" );
      interfaceKeysMap.put( "SmallIconName", "SMALL_ICON_NAME" );
      interfaceKeysMap.put( "ShortDescription", "SHORT_DESCRIPTION" );
      interfaceKeysMap.put( "SmallDisabledIcon", "SMALL_DISABLED_ICON" );
      interfaceKeysMap.put( "SmallDisabledIconName", "SMALL_DISABLED_ICON_NAME" );
      interfaceKeysMap.put( "ShortDisabledDescription", "SHORT_DISABLED_DESCRIPTION" );
      interfaceKeysMap.put( "RolloverIconName", "ROLLOVER_ICON_NAME" );
      interfaceKeysMap.put( "AlternateText", "ALTERNATE_TEXT" );
      interfaceKeysMap.put( "LargeIcon", "LARGE_ICON" );
      interfaceKeysMap.put( "LargeIconName", "LARGE_ICON_NAME" );
      interfaceKeysMap.put( "LargeDisabledIcon", "LARGE_DISABLED_ICON" );
      interfaceKeysMap.put( "LargeDisabledIconName", "LARGE_DISABLED_ICON_NAME" );
      interfaceKeysMap.put( "StyleMap", "STYLE_MAP" );
      interfaceKeysMap.put( "URL", "URL" );
      interfaceKeysMap.put( "Target", "TARGET" );
      interfaceKeysMap.put( "LongDescription", "LONG_DESCRIPTION" );
      interfaceKeysMap.put( "LongDisabledDescription", "LONG_DISABLED_DESCRIPTION" );
      interfaceKeysMap.put( "AcceleratorKey", "ACCELERATOR_KEY" );
      interfaceKeysMap.put( "ActionCommandKey","ACTION_COMMAND_KEY" );
      interfaceKeysMap.put( "Default", "DEFAULT" );
      interfaceKeysMap.put( "MnemonicKey", "MNEMONIC_KEY" );
      interfaceKeysMap.put( "Type", "TYPE" );
      interfaceKeysMap.put( "TextAlignment", "TEXT_ALIGNMENT" );
      interfaceKeysMap.put( "GroupName", "GROUP_NAME" );
      interfaceKeysMap.put( "CommandClass", "COMMAND_CLASS" );
      interfaceKeysMap.put( "MnemonicIndex", "MNEMONIC_INDEX" );

      // Constants in this list are linked to the javax.swing.Action page, and all others go to
      // com.ralnoro.swing.util.Action.
      javaActionInterfaceKeys = new Vector();
      javaActionInterfaceKeys.add("SHORT_DESCRIPTION");
      javaActionInterfaceKeys.add("LONG_DESCRIPTION");
      javaActionInterfaceKeys.add("NAME");
      javaActionInterfaceKeys.add("SMALL_ICON");
      javaActionInterfaceKeys.add("MNEMONIC_KEY");
      javaActionInterfaceKeys.add("ACTION_COMMAND_KEY");
      javaActionInterfaceKeys.add("ACCELERATOR_KEY");
      javaActionInterfaceKeys.add("DEFAULT");

      primitiveTypes = Collections.synchronizedSet(new HashSet(64, 1));
      primitiveTypes.add("long");
      primitiveTypes.add("boolean");
      primitiveTypes.add("char");
      primitiveTypes.add("double");
      primitiveTypes.add("float");
      primitiveTypes.add("int");
      primitiveTypes.add("Object");
      primitiveTypes.add("short");
      primitiveTypes.add("byte");

      returnStatusValues =
	 Collections.synchronizedMap(new HashMap(64, 1));
      // Zero has no bits, so ENABLED can only come from the direct map lookup, never from the bit
      // decomposition.
      returnStatusValues.put(new Integer(0),"ENABLED");
      returnStatusValues.put(new Integer(1),"MODEL_TYPE_DISABLED");
      returnStatusValues.put(new Integer(2),"MODEL_STATE_DISABLED");
      returnStatusValues.put(new Integer(4),"MODEL_MEMBER_DISABLED");
      returnStatusValues.put(new Integer(8),"IS_CURRENT_STATE_DISABLED");
      returnStatusValues.put(new Integer(16),"DISABLED");
      returnStatusValues.put(new Integer(32),"VIEWER_DISABLED");
      returnStatusValues.put(new Integer(64),"AREA_DISABLED");
      returnStatusValues.put(new Integer(128),"UNSUPPORTED");

      returnStatusValuesArray = new int[9];
      returnStatusValuesArray[0] = 0;
      returnStatusValuesArray[1] = 1;
      returnStatusValuesArray[2] = 2;
      returnStatusValuesArray[3] = 4;
      returnStatusValuesArray[4] = 8;
      returnStatusValuesArray[5] = 16;
      returnStatusValuesArray[6] = 32;
      returnStatusValuesArray[7] = 64;
      returnStatusValuesArray[8] = 128;
   }


    /**
     * Constructs an ActionDocumenter.
     */
    public ActionDocumenter(String supportKey, boolean swing){
       this.supportKey = supportKey;
       this.swing = swing;
       // The supportKey must be present in the provider's support class name map; otherwise the
       // lookup yields null and the substring call below throws NullPointerException.
       fqSupportClassName =
	  (String)getActionProvider().getSupportClassNamesMap().get(supportKey);
       // Keeps the simple class name for page headlines: "com.ralnoro.Foo" becomes "Foo", and a
       // name without a dot is kept whole because lastIndexOf returns -1.
       supportClassName =
	  fqSupportClassName.substring(fqSupportClassName.lastIndexOf(".")+1);
    }


   /**
    * Sets the prefix that can be used to create the name of the files that are
    * generated by this class.
    */
   public void setFilePrefix(String prefix){
      // Only files and links written after this call use the new prefix; pages already written
      // keep the old names.
      filePrefix = prefix;
   }


   /**
    * Gets the prefix that is used to create the name of the files that are
    * generated by this class.
    */
   public String getFilePrefix(){
      return filePrefix;
   }


   /**
    * Writes all the files.
    */
   public void writeAll(String areaName, String outputPath){
      // Each writer calls updateDistanceVariables itself and shares no other state with the
      // others, so any one of them can also be called alone; they only agree on file names.
      writeDescriptionFiles( areaName, outputPath );
      writeAreaTOC( areaName, outputPath );
      writeActionFiles( areaName, outputPath );
      writeActionOrderListFiles( areaName, outputPath );
      writeAreaScopeAttributeFiles( areaName, outputPath );
      System.out.println("ActionDocumenter: writeAll(" + areaName + "): finish");
   }


   /**
    * Writes a frameset and description frame for this documenter.
    */
   public void writeDescriptionFiles( String areaName, String outputPath ){
      // Passing "-Frame" alone makes getFileName skip the underscore, giving for example
      // "doc_TITLEAREA-Frame_s.html", which is the page the TOC's "Area Description" link opens.
      updateDistanceVariables(outputPath);
      // The docType "Description" makes the frameset's content frame load
      // "..._Description_x.html", which is the file that writeAreaDescriptionFrame writes next.
      writeFrameSetFile( areaName, getFQFileName(outputPath,getFileName(areaName, "-Frame")), "Description");
      writeAreaDescriptionFrame( areaName, outputPath );
   }


   /**
    * Writes the description frame for this documenter.
    */
   private void writeAreaDescriptionFrame( String areaName, String outputPath ){
      updateDistanceVariables(outputPath);
      PrintWriter pw =
	 getPrintWriterFromFileName(getFQFileName(outputPath,
						  getFileName( areaName, "Description")));
      // A null writer means the file could not be created and a message was already printed, so
      // this page is skipped without an exception.
      if (pw == null) return;
      writeFrameTop( pw, areaName, "Description");
      pw.println( "<p class=\"descriptionText\"> The " + areaName + " is " +
		  "highlighted in the picture below.");
      pw.println( "</p>");
      // Passing a null actionType yields the area image name, e.g. "doc_TITLEAREA_s.jpg"; the
      // image is referenced relative to the page and is not produced here.
      pw.println( "<img src=\"" + getJPGName(areaName, null) +
		  "\" border=\"1\" alt=\"\">");
      pw.println("");
      pw.println("<p class=\"descriptionText\">All of the default actionTypes that are registered " +
                 "to this area are listed to the left.</p>");
      pw.println("");
      pw.println("<p class=\"descriptionText\">See the \"Default ActionOrderList\" section for information " +
                 "related to the ordering and structure of these actionTypes. </p>");
      pw.println("");
      pw.println("</body>");
      pw.println("</html>");
      pw.flush();
      pw.close();
   }


   /**
    * Writes a TOC frame for this documenter.
    */
   public void writeAreaTOC( String areaName, String outputPath ){
      updateDistanceVariables(outputPath);
      PrintWriter pw =
	    getPrintWriterFromFileName(getFQFileName(outputPath,
						     getFileName( areaName, "TOC")));
      if (pw == null) return;

      String prefix = getFilePrefix();
      // Table of Contents (tree)
      pw.println( "<html>" );
      pw.println( "<head><title></title>");
      // The TOC frame sits in the output directory, so the stylesheet is reached through the same
      // actionprovider-relative "../" prefix as the content pages.
      pw.println( "<LINK REL=Stylesheet href=\""+getPathPrefix(0,true)+
		  "doc-files/actionProviderDoc.css\">");
      pw.println( "</head>" );
      pw.println("<body class=\"toc\">");
      pw.println("\n");
      pw.println("<p class=\"TOCText\"><b>General Information:</b>");
      // These three links rebuild the names that getFileName produces. For prefix "doc", area
      // "TITLE_AREA" and swing, they are "doc_TITLEAREA-Frame_s.html",
      // "doc_TITLEAREA_ActionOrderList-Frame_s.html" and
      // "doc_TITLEAREA_AreaScopeAttributes-Frame_s.html"; target _top replaces the whole frameset.
      pw.println("<br><a target=\"_top\" href=\"" +
		 (prefix != null ? prefix + "_" : "") +
		 areaName.replaceAll( "_", "" ) + "-Frame" + getTypeSuffix() + ".html\">Area Description</a>");
      pw.println("<br><a target=\"_top\" href=\"" +
		 (prefix != null ? prefix + "_" : "") +
		 areaName.replaceAll( "_", "" ) + "_ActionOrderList-Frame" + getTypeSuffix() + ".html\">Default ActionOrderList</a>");
      pw.println("<br><a target=\"_top\" href=\"" +
		 (prefix != null ? prefix + "_" : "") +
		 areaName.replaceAll( "_", "" ) + "_AreaScopeAttributes-Frame" + getTypeSuffix() + ".html\">Area Scope Attributes</a>");
      pw.println("\n");
      pw.println("<br>");
      pw.println("<p class=\"TOCText\"><b>Action Types:</b>");


      // A null view is passed to ask for the default list; getOrderedActionTypes flattens nested
      // lists, drops separators and duplicates, and returns an empty list rather than null when
      // there is no list.
      List orderedActionTypes =
	 getOrderedActionTypes(getActionProvider().getActionOrderList(supportKey,null,areaName));
      if(orderedActionTypes != null){
	 Iterator iterator = orderedActionTypes.iterator();
	 String actionType;
	 while (iterator.hasNext()) {
	    actionType = (String)iterator.next();
	    if (actionType != null){
	       // Each type links to its own frameset, with underscores removed from both parts;
	       // "SAVE_AS" becomes "doc_TITLEAREA_SAVEAS-Frame_s.html", the name writeActionFiles
	       // creates.
	       pw.println("<br><a target=\"_top\" href=\"" +
			  (prefix != null ? prefix + "_" : "") +
			  areaName.replaceAll( "_", "" ) +
			  "_" + actionType.replaceAll( "_", "" ) + "-Frame" + getTypeSuffix() + ".html\">" +
			  actionType + "</a>");
	    }
	 }
      }
      pw.println( "</p>" );
      pw.println( "</body>" );
      pw.println( "</html>" );
      pw.flush();
      pw.close();
   }


    /**
     * Writes a file for each action used in the area specified.
     */
    public void writeActionFiles( String areaName, String outputPath ){
       // Walks the same flattened, de-duplicated type list as the TOC, so every TOC entry gets a
       // frameset and a content page.
       updateDistanceVariables(outputPath);

       List orderedActionTypes =
	  getOrderedActionTypes(getActionProvider().getActionOrderList(supportKey,null,areaName));
       String actionTypeKey;
       if (orderedActionTypes != null) {
	  Iterator iterator = orderedActionTypes.iterator();
	  String actionType;
	  while (iterator.hasNext()) {
	     actionType = (String)iterator.next();
             if (actionType != null){
                // The stripped key is used for both the frameset and the content file name, so the
                // frameset's action frame ("_" + docType) resolves to the page writeActionFile
                // writes.
                actionTypeKey = actionType.replaceAll( "_", "" );
                // Because "KEY-Frame" does not start with "-Frame", getFileName inserts the
                // underscore and yields "doc_TITLEAREA_SAVEAS-Frame_s.html", matching the TOC
                // link.
                writeFrameSetFile( areaName, getFQFileName( outputPath, getFileName( areaName, actionTypeKey + "-Frame")),
                                   actionTypeKey );
                writeActionFile( areaName, actionType, outputPath );
             }
          }
       }
    }


   /**
    * Writes the attribute tables for the actionType passed in.
    */
   private void writeActionFile( String areaName, String actionType, String outputPath ){
      updateDistanceVariables(outputPath);
      PrintWriter pw =
	    getPrintWriterFromFileName(getFQFileName(outputPath,
						     getFileName( areaName, actionType.replaceAll( "_", "" ))));
      if (pw == null) return;

      // Each call builds a new provider, so the default action reflects what that provider
      // registers for this support key, area and type.
      BaseAction defaultAction = getActionProvider().getDefaultAction(supportKey,areaName,actionType);
      if (defaultAction == null) return;

      writeFrameTop( pw, areaName, actionType.replaceAll( "_", "" ));

      pw.println( "<p class=\"actionTypeLabel\" ><b> " + actionType + " </b>");
      pw.println( "<br>");
      pw.println( "<br>");
      pw.println( "<img src=\"" + getJPGName(areaName, actionType ) + "\" border=\"1\" alt=\"\">");
      pw.println( "<br>");
      pw.println( "<p class=\"actionAttributeTableLabel\"> Action Interface-Based Attributes </p>");
      pw.println( "" );
      pw.println( "<p><table border=\"1\" cellpadding=\"3\" cellspacing=\"0\">");
      pw.println( "  <tr>");
      pw.println( "    <th class=\"defaultWithColor\"> <b>Name</b> </th> <th class=\"defaultWithColor\"> " +
		  "<b>Value</b> </th>");
      pw.println( "  </tr>");

      writeInterfaceAttributesRows( pw, defaultAction );

      pw.println( "</table></p>");
      pw.println( "<br>");
      pw.println( "<p class=\"actionAttributeTableLabel\"> Class-Based Attributes </p>" );
      pw.println( "<p><table border=\"1\" cellpadding=\"3\" cellspacing=\"0\">");
      pw.println( "  <tr>");
      // This header fragment is shared by the class and instance tables, so their row writers must
      // print the same number of trailing cells: one in swing mode, three otherwise.
      String starColumns =
	 swing ?
	 "<th class=\"defaultWithColor\"> <b> Dynamic </b> </th>" :
	 "<th class=\"defaultWithColor\"> <a href=\""+getPathPrefix(0,true)+
	 "BaseAction.html#DYNAMIC\"> Dynamic </a> </th> <th class=\""+
	 "defaultWithColor\"> <a href=\""+getPathPrefix(0,true)+
	 "BaseAction.html#COMMAND\"> Command </a> </th> <th class=\""+
	 "defaultWithColor\"> <a href=\""+getPathPrefix(-1, false)+
	 "com/ralnoro/entities/AttributeDescriptorInterface.html#setVisible(boolean)"+
	 "\"> Visible </a> </th>";
      pw.println( "    <th class=\"defaultWithColor\"> <b>Name</b> </th> "+
		  "<th class=\"defaultWithColor\"> <b>Value</b> </th> "+
		  starColumns );
      pw.println( "  </tr>");
      writeClassAttributesRows( pw, defaultAction);
      pw.println( "</table></p>");
      pw.println( "<br>");
      pw.println( "<p class=\"actionAttributeTableLabel\"> Instance-Based Attributes </p>" );
      pw.println( "<p><table border=\"1\" cellpadding=\"3\" cellspacing=\"0\">");
      pw.println( "  <tr>");
      pw.println( "    <th class=\"defaultWithColor\"> <b>Name</b> </th> <th class=\"defaultWithColor\"> " +
		  "<b>Object Type</b> </th> "+starColumns);
      pw.println( "  </tr>");
      writeInstanceAttributesRows( pw, defaultAction);
      pw.println( "</table></p>");
      // The footnote explains the Dynamic, Command and Visible columns, which only the non-swing
      // layout has.
      if (!swing)
	 pw.println( "<p class=\"actionAttributesText\"> ** See the following <a "+
		     "href=\""+getPathPrefix(0,true)+"BaseAction.html#ATTRIBUTE_PROPERTY_TYPES\"> " +
		     "documentation </a> on the BaseAction class for more information on the Dynamic, " +
		     "Command and Visible attribute properties. </p>");
      pw.println( "</body>");
      pw.println( "</html>");
      pw.flush();
      pw.close();
   }


   /**
    * The counter i starts at 1 and grows once per written row, so odd rows use the plain style and
    * even rows the colored one; if it is still 1 after the loop, no attribute had a value and a
    * single blank row keeps the table from being empty.
    */
   private void writeInterfaceAttributesRows(PrintWriter writer, BaseAction defaultAction){
      int i = 1;
      String key;
      Iterator keySetIterator = interfaceKeysMap.keySet().iterator();
      Object val;
      while(keySetIterator.hasNext()){
	 key = (String)keySetIterator.next();
	 // Filtering uses the constant name, so "StyleMap" is skipped because "STYLE_MAP" is listed as
	 // not documented.
	 if (nonDocumentedAttributes.contains((String)interfaceKeysMap.get(key)))
	    continue;
	 // Interface attributes are read by their property-style key, and keys with no value on the
	 // default action produce no row.
	 val = defaultAction.getValue(key);
	 if(val == null)
	    continue;

	 if(i % 2 == 0){
	    writer.println( "<tr class=\"defaultWithColor\">");
	 }
	 else{
	    writer.println( "<tr class=\"default\">");
	 }
	 i++;

	 // The link shows the constant name, while getDefaultValue receives the property key, which is
	 // why it tests for "MnemonicKey" rather than "MNEMONIC_KEY".
	 writer.print( "  <td> " + getInterfaceAttributeLink((String)interfaceKeysMap.get(key)) + " </td>");
	 writer.print(" <td> " + getDefaultValue(key, val) + " </td>");
	 writer.println( "</tr>");
      }
      if (i == 1){
	 writer.println( "<tr class=\"default\">");
	 writer.print( "  <td> &nbsp; </td>");
	 writer.print(" <td> &nbsp; </td>");
	 writer.println( "</tr>");
      }
   }


   /**
    * Names that belong to the standard Swing Action interface link into the j2se tree and all
    * others link into the product's own Action page; both paths go one level above the com root.
    */
   private String getInterfaceAttributeLink(String attributeName){
      if(javaActionInterfaceKeys.contains(attributeName))
	 return "<a href=\""+getPathPrefix(-1, false)+"j2se/javax/swing/Action.html#" + attributeName + "\"> " +
	    attributeName + " </a>";

      return "<a href=\""+getPathPrefix(-1, false)+"com/ralnoro/swing/util/Action.html#" + attributeName + "\"> " +
	 attributeName + " </a>";

   }


   /**
    * Rows come from the bean properties found by introspection on the action's class, minus the
    * undocumented names, and a property whose value is null is skipped.
    */
   private void writeClassAttributesRows(PrintWriter writer, BaseAction defaultAction){
      int i = 1;
      String key;
      Object val;
      List attrList = getClassAttributesList(defaultAction);
      Iterator attrIterator = attrList.iterator();

      while(attrIterator.hasNext()){

	 key = (String)attrIterator.next();
	 val = defaultAction.getValue(key);
	 if(val!=null){

	    if(i % 2 == 0){
	       writer.println( "<tr class=\"defaultWithColor\">");
	    }
	    else{
	       writer.println( "<tr class=\"default\">");
	    }

	    i++;
	    writer.print( "  <td> " + getClassAttributeLink(key) + " </td>");
	    writer.print(" <td> " + getDefaultValue(key, val) + " </td>");

	    boolean dynamic, command, external;
	    // The descriptor is used without a null check, so every bean property that has a value
	    // must also have an attribute descriptor.
	    AttributeDescriptorInterface desc = defaultAction.getAttributeDescriptor(key);

	    // dynamic column
	    dynamic = (Boolean)desc.getSupplementalProperty("DYNAMIC")==Boolean.TRUE;
	    // Swing mode writes one Dynamic cell as true/false text; the other mode writes the
	    // Dynamic, Command and Visible cells that line up with the three headers in starColumns.
	    if (swing){
	       if (dynamic) writer.print(" <td> true </td>");
	       else writer.print(" <td> false </td>");
	    }
	    else {
	       // command column
	       command = (Boolean)desc.getSupplementalProperty("COMMAND")==Boolean.TRUE;
	       external = (Boolean)desc.getSupplementalProperty("EXTERNAL")==Boolean.TRUE;
	       writer.print(" <td> " + dynamic + "</td>");
	       writer.print(" <td> " + command + "</td>");
	       writer.print(" <td> " + desc.isVisible() + "</td>");
	    }
	    writer.println( "</tr>");
	 }
      }
   }


   /**
    * Maps thirteen known attribute names to a javadoc-style setter anchor on the BaseAction,
    * HttpAction or SelectorAction page, e.g. "HttpAction.html#setLink(boolean)". Any other name is
    * returned as plain text prefixed with "_TODO_: ".
    */
   private String getClassAttributeLink(String attributeName){
      String methodSig = null;
      String className = null;
      if( attributeName.equals("actionType")){
	 methodSig = "setActionType(java.lang.String)";
	 className = "BaseAction";
      }
      else if( attributeName.equals("active")){
	 methodSig = "setActive(boolean)";
	 className = "BaseAction";
      }
      else if( attributeName.equals("external")){
	 methodSig = "setExternal(boolean)";
	 className = "HttpAction";
      }
      else if( attributeName.equals("link")){
	 methodSig = "setLink(boolean)";
	 className = "HttpAction";
      }
      else if( attributeName.equals("returnStatus")){
	 methodSig = "setReturnStatus(int)";
	 className = "BaseAction";
      }
      else if( attributeName.equals("command")){
	 methodSig = "setCommand(com.ralnoro.commands.DynamicAttributeCommandInterface)";
	 className = "BaseAction";
      }
      else if( attributeName.equals("URLBase")){
	 methodSig = "setURLBase(java.lang.String)";
	 className = "HttpAction";
      }
      else if( attributeName.equals("URLTemplate")){
	 methodSig = "setURLTemplate(com.ralnoro.util.SimpleTemplate)";
	 className = "HttpAction";
      }
      else if( attributeName.equals("defaultURLSuppressed")){
	 methodSig = "setDefaultURLSuppressed(boolean)";
	 className = "SelectorAction";
      }
      else if( attributeName.equals("selectorHeight")){
	 methodSig = "setSelectorHeight(int)";
	 className = "SelectorAction";
      }
      else if( attributeName.equals("selectorWidth")){
	 methodSig = "setSelectorWidth(int)";
	 className = "SelectorAction";
      }
      else if( attributeName.equals("selectorKey")){
	 methodSig = "setSelectorKey(java.lang.String)";
	 className = "SelectorAction";
      }
      else if( attributeName.equals("selectorType")){
	 methodSig = "setSelectorType(int)";
	 className = "SelectorAction";
      }

      if(methodSig != null){
	 return "<a href=\"" + getPathPrefix(0,true) + className + ".html#" + methodSig + "\"> " +
	    attributeName + " </a>";
      }
      return "_TODO_: " + attributeName;

   }


   /**
    * Lists attributes that exist only as descriptors on the instance. Their type comes from
    * getObjectType, and in swing mode the Dynamic cell reads Yes/No rather than the true/false
    * used in the class table.
    */
   private void writeInstanceAttributesRows(PrintWriter writer, BaseAction defaultAction){
      int i = 1;
      String attributeName;
      List attrList = getInstanceAttributesList(defaultAction);
      Iterator attrIterator = attrList.iterator();
      while(attrIterator.hasNext()){

	 attributeName = (String)attrIterator.next();

	 if(i % 2 == 0){
	    writer.println( "<tr class=\"defaultWithColor\">");
	 }
	 else{
	    writer.println( "<tr class=\"default\">");
	 }

	 i++;
	 writer.print( "  <td> " + attributeName + " </td>");
	 writer.print(" <td> " + getObjectType(defaultAction, attributeName) + " </td>");

	 boolean dynamic, command, external;
	 AttributeDescriptorInterface desc = defaultAction.getAttributeDescriptor(attributeName);

	 // dynamic column
	 dynamic = (Boolean)desc.getSupplementalProperty("DYNAMIC")==Boolean.TRUE;
	 if (swing){
	    if (dynamic) writer.print(" <td> Yes </td>");
	    else writer.print(" <td> No </td>");
	 }
	 else {
	    // command column
	    command = (Boolean)desc.getSupplementalProperty("COMMAND")==Boolean.TRUE;
	    external = (Boolean)desc.getSupplementalProperty("EXTERNAL")==Boolean.TRUE;
	    writer.print(" <td> " + dynamic + "</td>");
	    writer.print(" <td> " + command + "</td>");
	    writer.print(" <td> " + desc.isVisible() + "</td>");
	 }
	 writer.println( "</tr>");
      }
      // The blank row has as many cells as the header: Name, Object Type and Dynamic in swing
      // mode, plus Command and Visible otherwise, so three or five.
      if(i == 1){
	 writer.println( "<tr class=\"default\">");
	 writer.print( "  <td> &nbsp; </td>");
	 writer.print(" <td> &nbsp; </td>");
	 writer.print(" <td> &nbsp; </td>");
	 if (!swing){
	    writer.print(" <td> &nbsp; </td>");
	    writer.print(" <td> &nbsp; </td>");
	 }
	 writer.println( "</tr>");
      }
   }


   /**
    * Writes a frameset and a content page whose three-row table (model, AREA_VALUE_ATTRKEY,
    * tupleElementIndex) is fixed text; only the area name varies, and nothing is read from the
    * provider.
    */
   public void writeAreaScopeAttributeFiles( String areaName, String outputPath){
      updateDistanceVariables(outputPath);

      writeFrameSetFile( areaName, getFQFileName(outputPath,getFileName(areaName, "AreaScopeAttributes-Frame")), "AreaScopeAttributes");
      PrintWriter pw =
	 getPrintWriterFromFileName(getFQFileName(outputPath,
						  getFileName(areaName, "AreaScopeAttributes")));
      if (pw == null) return;

      writeFrameTop(pw,areaName,"AreaScopeAttributes");

      pw.println( "<p>" +
		  "<span class=\"areaScopeText\">The table below details the dynamic values that are available to all Actions registered in the "+areaName+"." );
               pw.println("<UL>");
               pw.println("<LI>Action attribute names that match these value names will be set with the dynamic values during the Action acquisition phase.</LI>");
               pw.println("<LI>Action attributes also be given values that exploit the APF's substitution of String type values.  For example, ");
               pw.println("<p><code class=\"defaultCode\">action.putValue(\"attrName\", \"This is text using %nameOfSomeDynamicValue\");</code></p></LI>");
               pw.println("</UL>");
      pw.println("</span></p>");
      pw.println( "" );
      pw.println( "<p><table border=\"1\" cellpadding=\"3\" cellspacing=\"0\">");
      pw.println( "  <tr>");
      pw.println( "    <th class=\"defaultWithColor\"> <b>Name</b> </th> <th class=\"defaultWithColor\"> <b>Type</b> " +
		  "</th> <th class=\"defaultWithColor\"> <b>Value</b> </th>");
      pw.println( "  </tr>");
      // MODEL row
      pw.println( "  <tr class=\"default\">");
      pw.println( "    <td> model </td> <td> <a href=\""+
		  getPathPrefix(-1,false)+"com/ralnoro/storage/olap/OLAPDataSetInterface.html\"> OLAPDataSetInterface </a> </td> <td> <em>filter attribute</em> </td>");
      pw.println( "  </tr>");
      // AREA row
      pw.println( "  <tr class=\"defaultWithColor\">" );
      // An argument of 1 emits one fewer "../" than getPathPrefix(0,true) for the
      // BaseActionProviderSupport page.
      pw.println( "    <td> <a href=\""+getPathPrefix(1,true)+
		  "BaseActionProviderSupport.html#AREA_VALUE_ATTRKEY\">"+
		  "AREA_VALUE_ATTRKEY</a> </td> <td> <a href=\""+getPathPrefix(-1,false)+
		  "j2se/java/lang/String.html\"> String </a> </td> <td> Value </td>");
      pw.println( "  </tr>" );
      // TUPLE ELEMENT INDEX row
      pw.println( "  <tr class=\"default\">" );
      pw.println( "    <td> tupleElementIndex </td> <td> <a href=\""+getPathPrefix(-1,false)+
		  "j2se/java/lang/String.html\"> String </a> </td> <td> <a href=\""+
		  getPathPrefix(-1,false)+"com/ralnoro/storage/olap/TupleElementInterface.html"+
		  "#getTupleElementIndex()\">getTupleElementIndex()</a> </td>");
      pw.println( "  </tr>" );
      pw.println( "</table></p>");
      pw.println( "</body>");
      pw.println( "</html>");
      pw.flush();
      pw.close();
   }


   public void writeActionOrderListFiles( String areaName, String outputPath){
      updateDistanceVariables(outputPath);

      // The frameset is written before the list is fetched, so it exists even when the content
      // page below is not written.
      writeFrameSetFile( areaName, getFQFileName(outputPath,getFileName(areaName, "ActionOrderList-Frame")), "ActionOrderList");
      ActionOrderList actionOrderList =
	 getActionProvider().getActionOrderList( supportKey, null, areaName );
      // The content page is written only when the provider returns a default order list for this
      // area.
      if (actionOrderList != null) {
	 PrintWriter pw =
	       getPrintWriterFromFileName(getFQFileName(outputPath,
							getFileName(areaName, "ActionOrderList")));

	 if (pw == null) return;

	 writeFrameTop(pw,areaName,"ActionOrderList");

	 pw.println("<p>");
	 pw.println("<span class=\"aolText\">The order of Actions within areaTypes " +
		    "is controlled via ActionOrderLists." );
	 pw.println("The table below details the structure of the default " +
		    "ActionOrderList for the TITLE_AREA." );
	 pw.println("<UL>" );
	 pw.println("<LI> Items in the Root Level column are items that exist on " +
		    "the top level of the default ActionOrderList for this area. </LI>" );
	 pw.println("<LI> Items in subsequent columns belong to nested ActionOrderLists.</LI>" );
	 pw.println("<LI> Bracketed numbers represent the position of the item within its list. </LI>" );
	 pw.println("</UL>" );
	 pw.println("</span>");
	 pw.println("</p>");
	 pw.println("<br>");
	 writeAOLTable( pw, areaName, actionOrderList );
	 pw.println( "<br><br>" );
	 pw.println("<p>");
	 pw.println("<span class=\"aolText\"> *** See the ActionProvider's " +
		    "<a href=\""+
		    getPathPrefix(0,true)+
		    "BaseActionProvider.html#getActionOrderList(java.lang.String, com.ralnoro.actionprovider.ActionProviderViewInterface, java.lang.String)\">"+
		    "getActionOrderList()</a> and <a href=\""+
		    getPathPrefix(0,true)+
		    "BaseActionProvider.html#setActionOrderList(java.lang.String, com.ralnoro.actionprovider.ActionOrderList, com.ralnoro.actionprovider.ActionProviderViewInterface, java.lang.String)\">"+
		    "setActionOrderList()</a> methods to access this list or set a new list." );
	 pw.println("</span>");
	 pw.println("</p>");
	 pw.println("</body>");
	 pw.println( "</html>");
	 pw.println("");
	 pw.flush();
	 pw.close();
      }
   }


   /**
    * The depth is computed before any row is written so that every row, header included, spans the
    * same number of columns; a depth of 3 gives "Root Level Items", "Level 2 Items" and "Level 3
    * Items".
    */
   private void writeAOLTable( PrintWriter pw, String areaName, ActionOrderList list ){
      pw.println( "<table cellpadding=\"4\" cellspacing=\"0\" border=\"0\">" );
      int maxAOLDepth = getMaxAOLDepth( list );
      pw.println( "  <tr>" );
      pw.print( "    <th class=\"aolColumnHeader\"> Root Level Items </th>" );
      for( int i = 1; i < maxAOLDepth; i++ ){
	 pw.print( "  <th class=\"aolColumnHeader\"> Level "+ (i+1)  +" Items </th>");
      }
      pw.println( "" );
      writeAOLRows( pw, areaName, list, 0, maxAOLDepth );
      pw.println( "</table>" );
   }


   /**
    * A flat list has depth 1, and each nested list adds one to the deepest child. For example, [A,
    * [B, [C]]] gives 3.
    */
   private int getMaxAOLDepth(ActionOrderList actionOrderList){
      int max = 1;
      int size = actionOrderList.size();
      for( int i = 0; i < size; i++){
	 Object obj = actionOrderList.get( i );
	 if( obj instanceof ActionOrderList ){
	    int x = getMaxAOLDepth((ActionOrderList)obj);
	    if(x + 1 > max)
	       max = x + 1;
	 }
      }
      return max;
   }


   /**
    * Writes one row per item, indented by columnNumber blank cells and padded with trailing blanks
    * to maxColumn. For maxColumn 3 and column 1, a string item gives 1 blank + item + 1 blank = 3
    * cells; a nested list's items follow on their own rows one column further right.
    */
   private void writeAOLRows(PrintWriter pw, String areaName, ActionOrderList mList, int columnNumber, int maxColumn){
      String prefix = getFilePrefix();
      int size = mList.size();
      for(int i=0; i<size; i++){
	 pw.println( "<tr>" );
	 writeBlankCells( pw, columnNumber );
	 Object mObject = mList.get(i);
	 // The separator is recognised by identity with the shared ActionList.SEPARATOR object, not by
	 // equals.
	 if ( mObject == com.ralnoro.swing.util.ActionList.SEPARATOR ) {
	    pw.print( "<td class=\"aolSeparatorCell\"> <a href=\""+
		      getPathPrefix(-1,false)+"com/ralnoro/swing/util/ActionList.html#SEPARATOR\"><b>SEPARATOR</b></a> [" + i +"] </td>" );
	    writeBlankCells( pw, maxColumn - columnNumber - 1 );
	    pw.println( "</tr>" );
	 }
	 else if (mObject instanceof String) {
	    // String items link straight to the per-action content page, with no "-Frame", because
	    // this table is already shown inside a frameset.
	    pw.print( "<td class=\"aolKeyCell\"> <a href=\"" +
		      (prefix != null ? prefix + "_" : "") + areaName.replaceAll( "_", "" ) +
		      "_" + ((String)mObject).replaceAll( "_", "" ) + getTypeSuffix() + ".html\"> " +
		      mObject + "&nbsp;</a>&nbsp;[" + i + "] </td>" );
	    writeBlankCells( pw, maxColumn - columnNumber - 1 );
	    pw.println("</tr>");
	 }
	 else if (mObject instanceof ActionOrderList) {
   	    ActionOrderList subList = (ActionOrderList)mObject;
	    // A nested list is labelled by its action type when it has one, and then linked to that
	    // type's page; otherwise it is labelled by its name as plain text.
	    String name = subList.getActionType();
	    if(name == null)
	       name = subList.getName();

	    if (subList.getActionType() != null) {
	       pw.print( "<td class=\"aolListCell\"> "+
			 "<a href=\"" + (prefix != null ? prefix + "_" : "") + areaName.replaceAll( "_", "" ) +"_"+
			 subList.getActionType().replaceAll( "_", "" ) + getTypeSuffix() + ".html\"> " +
			 name + "&nbsp;</a>&nbsp;["+i+"] </td>");
	    }
	    else{
	       pw.print( "<td class=\"aolListNameCell\"> " +
			 name + "&nbsp;&nbsp;[" + i + "] </td>" );
	    }

	    // A nested list takes two cells, its label and a "List Items" description, which is why
	    // its trailing padding subtracts 2 instead of 1.
	    pw.print( "<td class=\"aolListDescriptionCell\"> "+ name +" List Items </td>");

	    // This count cannot go below zero, since a nested list at column c implies getMaxAOLDepth
	    // is at least c + 2.
	    writeBlankCells( pw, maxColumn - columnNumber - 2);
	    pw.println("");
	    pw.println("</tr>");
	    writeAOLRows( pw, areaName, (ActionOrderList)mObject, columnNumber + 1, maxColumn);
	 }
      }
   }


   /**
    * A count of zero or less writes nothing.
    */
   private void writeBlankCells( PrintWriter pw, int number ){
      for( int i = 0; i < number; i++ ){
	 pw.print( "<td class=\"aolEmptyCell\"> &nbsp; </td>" );
      }
   }


   /**
    * Chooses the rendering by attribute name first (returnStatus, command, selectorKey,
    * selectorType, MnemonicKey, URLTemplate) and by value type only after that.
    */
   private String getDefaultValue(String attributeName, Object value){
      if(value == null){
	 return "_TODO_";
      }
      if(attributeName.equals("returnStatus"))
	 return getReturnStatusLink(value);
      else if(attributeName.equals("command")){
	 // The class name becomes a doc path by turning every non-word character into "/", so
	 // "com.x.FooCommand" links to "com/x/FooCommand.html" with the text "FooCommand".
	 String className = value.getClass().getName();
	 return " <a href=\""+getPathPrefix(-1,false)+
	    className.replaceAll("\\W","/") + ".html\">" +
	    className.substring( className.lastIndexOf(".")+1 ) + "</a>";
      }
      else if(attributeName.equals("selectorKey"))
	 return getSelectorKeyLink(value);
      else if(attributeName.equals("selectorType"))
	 return getSelectorTypeLink(value);
      else if(attributeName.equals("MnemonicKey"))
	 return getMnemonicKeyLink(value);
      else if(attributeName.equals("URLTemplate"))
	 return getURLTemplateValue(value);

      else if( value instanceof String){
	 // Known markers inside a string are replaced with links. If any link was inserted, the string
	 // is returned as is; otherwise it is wrapped in &quot;, so "Save" shows as &quot;Save&quot;.
	 String s = (String)value;
	 s=s.replaceAll("areaValue", " <a href=\""+getPathPrefix(1,true)+
			"BaseActionProviderSupport.html#AREA_VALUE_ATTRKEY\"> AREA_VALUE_ATTRKEY </a>");
	 s=s.replaceAll("SwingConstants.RIGHT", " <a href=\""+
			getPathPrefix(-3,true)+"j2se/javax/swing/SwingConstants.html#RIGHT\"> " +
			"SwingConstants.RIGHT </a>");
	 s=s.replaceAll("SwingConstants.LEFT", " <a href=\""+
			getPathPrefix(-3,true)+"j2se/javax/swing/SwingConstants.html#LEFT\"> " +
			"SwingConstants.LEFT </a>");
	 s=s.replaceAll("SwingConstants.CENTER", " <a href=\""+
			getPathPrefix(-3,true)+"j2se/javax/swing/SwingConstants.html#CENTER\"> " +
			"SwingConstants.CENTER </a>");
	 if(s.indexOf("<a href") != -1)
	    return s;
	 else
	    return "&quot;"+s+"&quot;";
      }
      else if( (value instanceof Boolean) || (value instanceof Integer) ||
	       (value instanceof Double) || (value instanceof Float) ||
	       (value instanceof Long) || (value instanceof Character) ||
	       (value instanceof Byte) || (value instanceof Short) )
	 return value.toString();
      else return "_TODO_";

   }


   /**
    * Classes outside "com" are placed under "j2se\", and the backslash then also turns into "/"
    * through the \W replacement, so java.lang.String becomes "j2se/java/lang/String.html" with the
    * text "String".
    */
   private String getGenericLink(Object value){
      if(value == null){
	 return "_TODO_";
      }
      String className = value.getClass().getName();
      if(!className.startsWith("com"))
	 className = "j2se\\"+className;
      return " <a href=\""+getPathPrefix(-1,false)+
	 className.replaceAll("\\W","/") + ".html\">" +
	 className.substring( className.lastIndexOf(".")+1 ) + "</a>";
   }


   private String getURLTemplateValue(Object template){
      if(template == null)
	 return "_TODO_";
      // The value is cast to SimpleTemplate, so a URLTemplate attribute holding any other type
      // throws ClassCastException; the template text is quoted with a plain double quote.
      String templateString = ((SimpleTemplate)template).getTemplate();
      if(templateString == null)
	 return "_TODO_";

      return "\"" + templateString + "\"";

   }


   private String getMnemonicKeyLink(Object value){
      if(value instanceof Integer){
	 // The key code is turned into a name by Util.getStringMapping, and that name is used both as
	 // the KeyEvent page anchor and as the link text.
	 String k =
	       com.ralnoro.swing.visuals.util.Util.getStringMapping(((Integer)value).intValue());
	 return "<a href=\""+getPathPrefix(-1,false)+"j2se/java/awt/event/KeyEvent.html#" + k + "\"> " +
	    k + " </a>";
      }
      else
	 return "<a href=\""+getPathPrefix(-1,false)+"j2se/java/awt/event/KeyEvent.html#\"> " +
	    "_TODO_" + " </a>";

   }


   private String getSelectorKeyLink(Object obj){
      // The key is used through string concatenation for both the anchor and the text, so a null
      // key prints as "null".
      return "<a href=\"" + getPathPrefix(-1,false) + "com/ralnoro/dataselectors/SelectorKeysInterface.html#" + obj + "\"> " +
	 obj + " </a>";

   }


   private String getSelectorTypeLink(Object val){
      if(val instanceof Integer){
	 int selType = ((Integer)val).intValue();
	 // Only selector types 3 and 4 have named anchors; every other value, and any non-Integer,
	 // links to the top of the SelectorAction page.
	 if(selType == 3)
	    return "<a href=\""+getPathPrefix(0,true)+"SelectorAction.html#SELECTOR_EXPAND\"> SELECTOR_EXPAND </a>";
	 else if (selType == 4)
	    return "<a href=\""+getPathPrefix(0,true)+"SelectorAction.html#SELECTOR_EXTERNAL\"> SELECTOR_EXTERNAL </a>";
      }

      return "<a href=\""+getPathPrefix(0,true)+"SelectorAction.html\"> _TODO_ </a>";

   }


   private String getReturnStatusLink(Object value){
      // A value that is exactly one known status gives a single link. For example, 16 gives
      // DISABLED.
      String val = (String)returnStatusValues.get(value);

      if(val != null)
	 return " <a href=\"" + getPathPrefix(0,true) + "BaseAction.html#" + val + "\"> " +
	    val + " </a>";

      // the following code is for combinations of returnStatuses:
      int intVal = ( (Integer)value ).intValue();
      int numKeys = returnStatusValuesArray.length;
      Vector linkVector = new Vector();
      // for each value, check if it's a component of the return status
      for(int i=0; i < numKeys; i++){
	 // The first array entry is 0, so it never passes this test; x & 0 is always 0.
	 if((intVal & returnStatusValuesArray[i]) != 0)
	    linkVector.add(returnStatusValues.get(new Integer(returnStatusValuesArray[i])));
      }
      StringBuffer templateBuff = new StringBuffer();
      int tempSize = linkVector.size();
      String tempStatus;
      for(int i=0; i < tempSize; i++){
	 tempStatus = (String)linkVector.get(i);
	 templateBuff.append(" <a href=\"" + getPathPrefix(0,true) + "BaseAction.html#" + tempStatus +
			     "\"> " + tempStatus + " </a>");
	 if(i != tempSize-1)
	    templateBuff.append(" | ");
      }
      if(templateBuff.length() > 0)
	 return templateBuff.toString();

      return "_TODO_";
   }


   /**
    * Prefers the descriptor type's object type and falls back to its plain type. Names in
    * primitiveTypes are returned as text; others become links, e.g. "java.util.Date" becomes
    * "j2se/java/util/Date.html" with the text "Date". A missing descriptor or type name gives
    * "_TODO_".
    */
   private String getObjectType(BaseAction defaultAction, String key){
      String objectType = null;
      AttributeDescriptorInterface desc = defaultAction.getAttributeDescriptor(key);
      if (desc != null){
	 if (objectType == null)
	    objectType = desc.getType().getObjectType();
	 if (objectType == null)
	    objectType = desc.getType().getType();
	 if (objectType == null) return "_TODO_";
	 if(primitiveTypes.contains(objectType))  // if it's a primitive, just display the type
	    return objectType;

	 if (!objectType.startsWith("com"))
	    objectType = "j2se\\" + objectType;

	 return
	    " <a href=\""+getPathPrefix(-1,false)+
	    objectType.replaceAll("\\W","/") + ".html\">" +
	    objectType.substring( objectType.lastIndexOf(".")+1 ) + "</a>";
      }
      else
	 return "_TODO_";
   }


   private PrintWriter getPrintWriterFromFileName( String fileName ){
      // try creating the output file
      PrintWriter pw = null;
      FileOutputStream fos = null;
      try{
	 // FileOutputStream creates or truncates the file; it throws FileNotFoundException when the
	 // directory does not exist or cannot be written, and this method then returns null.
	 fos = new FileOutputStream( fileName );
      }
      catch( FileNotFoundException e ){
	 System.out.println("ActionDocumenter: writeActionTables(): " +
			    "Caught FileNotFoundException for " + fileName);
	 return null;
      }
      // The PrintWriter does not flush on its own, so each caller flushes and closes it after
      // writing.
      pw = new PrintWriter(fos);
      if( pw == null ){
	 System.out.println("ActionDocumenter: writeActionTables(): " +
			    "PrintWriter could not be created");
	 return null;
      }
      return pw;

   }


   /**
    * Collects the top-level strings and nested list action types in order first, then appends new
    * types from each nested list recursively; the first occurrence wins. For example, [A, sub(type
    * B)[C, A], D] gives A, B, D, C.
    */
   private List getOrderedActionTypes(ActionOrderList actionOrderList){
      List actionTypes = new Vector();
      if(actionOrderList == null)
	 return actionTypes;
      List aoList = new Vector();
      Object obj;
      String tempStr;
      int size = actionOrderList.size();

      for(int i=0; i < size; i++){
	 obj = actionOrderList.get(i);
	 if(obj != com.ralnoro.swing.util.ActionList.SEPARATOR){
	    if(obj instanceof String){
	       if(!(actionTypes.contains(obj)))
		  actionTypes.add(obj);
	    }
	    if(obj instanceof ActionOrderList){
	       aoList.add(obj);
	       tempStr = ( (ActionOrderList)obj).getActionType();
	       if(tempStr != null && !(actionTypes.contains(tempStr)))
		  actionTypes.add(tempStr);
	    }
	 }
      }
      size = aoList.size();
      for(int i=0; i < size; i++){
	 List tempList = getOrderedActionTypes((ActionOrderList)aoList.get(i));
	 int tempSize = tempList.size();
	 for(int j = 0; j < tempSize; j++){
	    Object o = tempList.get(j);
	    if(!(actionTypes.contains(o)))
	       actionTypes.add(o);
	 }
      }
      return actionTypes;

   }


   /**
    * A new provider is built on every call and nothing is cached, so each writer queries its own
    * instance.
    */
   private BaseActionProvider getActionProvider(){
      BaseActionProvider actionProvider = null;
      if(swing)
	 actionProvider = new SwingActionProvider();
      else
	 actionProvider = new HttpActionProvider();
      return actionProvider;

   }


   /**
    * Uses the JavaBeans Introspector on the action's runtime class. An IntrospectionException is
    * swallowed and yields an empty list, which makes the class table empty rather than stopping
    * the run.
    */
   private List getClassAttributesList(BaseAction action){
      List attrList = new Vector();
      BeanInfo beanInfo = null;
      Class actionClass = action.getClass();
      try{
	 beanInfo = Introspector.getBeanInfo(actionClass);
      }
      catch(IntrospectionException e){
	 // ignore the error
      }
      PropertyDescriptor[] propertyDescriptors = null;
      if( beanInfo != null )
	 propertyDescriptors = beanInfo.getPropertyDescriptors();
      if( propertyDescriptors != null ){
	 int length = Array.getLength(propertyDescriptors);
	 String tempName;
	 for( int i = 0; i < length; i++ ){
	    tempName = propertyDescriptors[i].getName();
	    if( tempName == null || nonDocumentedAttributes.contains(tempName))
	       continue;
	    attrList.add(propertyDescriptors[i].getName());
	 }
	 return attrList;
      }
      return attrList;

   }


   /**
    * Keeps descriptor names that are not bean properties, not undocumented and not interface keys
    * such as "Name", so an attribute lands in at most one of the three tables.
    */
   private List getInstanceAttributesList(BaseAction action){
      List attrList = new Vector();
      AttributeDescriptorInterface[] attrDesc = action.getAttributeDescriptors();
      if( attrDesc != null ){
	 List classAttrs = getClassAttributesList(action);
	 int length = Array.getLength(attrDesc);
	 String attrName;
	 for( int i = 0; i < length; i++ ){
	    attrName = attrDesc[i].getName();
	    if( attrName == null || classAttrs.contains(attrName) ||
		nonDocumentedAttributes.contains(attrName) ||
		interfaceKeysMap.containsKey(attrName) )
	       continue;
	    attrList.add(attrName);
	 }
	 return attrList;
      }
      return attrList;

   }


   private int getLevelsFromActionProviderPackage(String fullPath){
      int distance = 0;
      int index = 0;
      int dirCount = 0;
      // The path must contain "actionprovider", or substring(-1) throws. Only backslashes are
      // counted as separators: "C:\src\com\ralnoro\actionprovider\doc-files\" leaves
      // "actionprovider\doc-files\", which has two backslashes, so the distance is 1.
      String tempPath = fullPath.substring(fullPath.indexOf("actionprovider"));
      boolean done = false;
      while(!done){
	 index = tempPath.indexOf("\\");
	 if(index != -1){
	    dirCount++;
	    tempPath = tempPath.substring(index + 1,tempPath.length());
	 }
	 else
	    done = true;
	 // stop after eight directory levels
	 if( dirCount == 8 )
	    done = true;
      }
      distance = dirCount - 1;

      return distance;

   }


   private int getLevelsFromRootPackage(String fullPath){
      int distance = 0;
      int index = 0;
      int dirCount = 0;
      // Counts from the first "com" in the path. The example path leaves
      // "com\ralnoro\actionprovider\doc-files\", which has four backslashes, so the distance is 3;
      // counting stops at eight levels.
      String tempPath = fullPath.substring(fullPath.indexOf("com"));
      boolean done = false;
      while(!done){
	 index = tempPath.indexOf("\\");
	 if(index != -1){
	    dirCount++;
	    tempPath = tempPath.substring(index + 1,tempPath.length());
	 }
	 else
	    done = true;
	 // stop after eight directory levels
	 if( dirCount == 8 )
	    done = true;
      }
      distance = dirCount - 1;

      return distance;

   }


   /**
    * The boolean chooses the actionprovider depth or the root depth, and i is subtracted from it.
    * With depths 1 and 3, (0,true) gives "../" and (-1,false) gives "../../../../"; a result of
    * zero or less gives an empty prefix.
    */
   private String getPathPrefix(int i, boolean distance){
      int dist = 0;
      if( distance )
	 dist = apPackageDistance - i;
      else
	 dist = rootPackageDistance - i;
      StringBuffer templateBuff = new StringBuffer();
      for(int k=0; k < dist; k++){
	 templateBuff.append("../");
      }
      return templateBuff.toString();

   }


   private String getJPGName( String area, String actionType ){
      String prefix = getFilePrefix();
      // For prefix "doc", area "TITLE_AREA", action "SAVE_AS" and swing, the name is
      // "doc_TITLEAREA_SAVEAS_s.jpg".
      String tempName = area.replaceAll( "_", "" );
      if( actionType != null )
	 tempName += "_" + actionType.replaceAll( "_", "" );
      return (prefix != null ? prefix + "_" : "") + tempName + getTypeSuffix() + ".jpg";

   }


   private void updateDistanceVariables(String outputPath){
      // Both depths must be refreshed before any link is built, because getPathPrefix reads only
      // these fields.
      apPackageDistance = getLevelsFromActionProviderPackage(outputPath);
      rootPackageDistance = getLevelsFromRootPackage(outputPath);

   }


   private String getFileName(String area, String fileName){
      String prefix = getFilePrefix();
      // Only a name that begins with "-Frame" is glued straight to the area: "-Frame" gives
      // "doc_TITLEAREA-Frame_s.html", while "TOC" gives "doc_TITLEAREA_TOC_s.html".
      if(fileName.startsWith("-Frame"))
	 return (prefix != null ? prefix + "_" : "") + area.replaceAll( "_", "" ) + fileName + getTypeSuffix() + ".html";
      else
	 return (prefix != null ? prefix + "_" : "") + area.replaceAll( "_", "" ) + "_" + fileName + getTypeSuffix() + ".html";

   }


   private String getFQFileName(String outputPath, String fileName){
      String fqFileName = null;
      // Plain concatenation, so outputPath must already end with a separator, as in "C:\docs\"
      // followed by the file name.
      if((outputPath != null) && (outputPath != ""))
	 fqFileName = outputPath + fileName;
      else
	 fqFileName = fileName;
      return fqFileName;

   }


   /**
    * Leaves the body open; each caller adds its content and closes body and html itself.
    */
   private void writeFrameTop(PrintWriter pw, String areaName, String docType){
      pw.println("<html><head><title>" + areaName + " " + docType + "</title>");
      pw.println("<LINK REL=Stylesheet href=\""+getPathPrefix(0,true)+"doc-files/actionProviderDoc.css\">");
      pw.println( "</head>" );
      pw.println("");
      pw.println("<body class=\"panel\">");
      pw.println("");
      pw.println("<p class=\"headlineText\"><b> " + supportClassName  + ": " + areaName + " </b>");
      pw.println("<br>");
      pw.println("<br>");
   }


   private String getTypeSuffix(){
      return swing ? "_s" : "_j";
   }


   /**
    * Builds a banner row over a two-column frameset: the area TOC on the left and the "_" +
    * docType page on the right, both found by relative name in the same directory as this file.
    */
   private void writeFrameSetFile(String areaName, String fileName, String docType){
      // try creating the output file
      PrintWriter pw = getPrintWriterFromFileName( fileName );
      if (pw == null) return;
      String prefix = getFilePrefix();
      pw.println( "<html><head><title>" + areaName + " " + docType + "</title></head>" );
      pw.println("");
      pw.println("<frameset FRAMEBORDER=\"0\" FRAMESPACING=\"0\" ROWS=\"9%,*\">");
      pw.println("  <frame name=\"banner\" src=\""
		 + getPathPrefix(0,true)
		 + "doc-files/bipActionProviderBanner.html\" noresize scrolling=\"no\">" );
      pw.println( "  <frameset FRAMESPACING=\"1\" cols=\"25%,*\">");
      pw.println( "    <frame name=\"toc\" src=\"" +
		  (prefix != null ? prefix + "_" : "") +
		  areaName.replaceAll( "_", "" ) +
		  "_TOC" + getTypeSuffix() + ".html\" scrolling=\"auto\">" );
      pw.println( "    <frame name=\"action\" src=\"" +
		  (prefix != null ? prefix + "_" : "") +
		  areaName.replaceAll( "_", "" ) +
		  "_" + docType + getTypeSuffix() + ".html\" scrolling=\"auto\">" );
      pw.println("  </frameset>");
      pw.println("<noframes>");
      pw.println("<body>");
      pw.println("<p>This page uses frames, but your browser doesn't support them.</p>");
      pw.println("</body>");
      pw.println("</noframes>");
      pw.println("");

      pw.println( "</frameset>" );
      pw.println("");
      pw.println( "</html>" );

      pw.flush();
      pw.close();

   }


}
