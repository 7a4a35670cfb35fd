/*
 * Static helpers for reading and writing graph XML: they split data-object names of the form
 * id#variable or id.variable, turn attribute text into booleans, numbers, colors and arrays, and
 * escape or unescape XML characters. When reading, validateAndConvert is the central step: a type
 * spec such as %INTEGER, or a list such as "[a,b]%INTEGER", picks which parse helper converts the
 * text. When writing, getString and arrayToString turn values back into escaped text, newElement
 * and newTextNode build DOM nodes, and toString serializes a node. The caller's Hashtable context
 * is the shared state: it maps names to data objects and holds the Document stored under
 * "XML_DOCUMENT".
 */
package com.ralnoro.graphics.xml;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;
import com.ralnoro.graphics.silk.util.FilterFactory;
import com.ralnoro.graphics.util.ColorParse;
import com.ralnoro.graphics.util.DisplayNumber;

import java.awt.Color;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Holds no instance state; every member is static, so callers pass the context Hashtable in
 * explicitly.
 */
public class GraphParserUtils
{

   // Data types for validation and conversion
   private final static int TYPE_ANY = 0;

   /**
    * validateAndConvert picks one of these codes from the valids spec, for example a string that
    * starts with '[' selects TYPE_LIST; the numbers are only compared with each other, so they
    * just need to be distinct.
    */
   private final static int TYPE_LIST = 1;

   private final static int TYPE_BOOLEAN = 2;

   private final static int TYPE_INTEGER = 3;

   private final static int TYPE_DOUBLE = 4;

   private final static int TYPE_COLOR = 5;

   private final static int TYPE_CONTEXT = 6;

   private final static int TYPE_ARRAY_DOUBLE = 7;

   private final static int TYPE_ARRAY_INT = 8;

   private final static int TYPE_ARRAY_BOOLEAN = 9;

   /**
    * Get the data ID from the data object specifications (i.e. strips the tags
    * or variable from the data object name)
    */
   public static String getDataID(String id)
   {
      // Names without '.' or '#' come back unchanged. '#' is checked first, so "a.b#c" yields
      // "a.b" and "sales.temp" yields "sales".
      if (id != null && (id.indexOf('.') >= 0 || id.indexOf('#') >= 0))
      {
         // An index of 0 (e.g. "#x") is not a separator here, so "#x" falls through to the '.'
         // check and, without a '.', is returned whole.
         if (id.indexOf('#') > 0)
         {
            return id.substring(0, id.indexOf('#'));
         }
         else if (id.indexOf('.') > 0)
         {
            return id.substring(0, id.indexOf('.'));
         }
         else
            return id;
      }
      else
         return id;
   }

   public static Object getDataFromContext(Hashtable context, String data)
   {
      // A named entry in the context wins over the repository. A null context throws here, because
      // Hashtable.get is called on it.
      if (context.get(data) != null)
         return context.get(data);
      else
      {
         // Falls back to the data repository that GraphParser finds for this context; null comes
         // back when neither lookup finds anything.
         SourceInterface dataSource = GraphParser.getDataRepository(context);
         if (dataSource != null)
         {
            return dataSource.getDataSource(data);
         }
      }
      return null;
   }

   /**
    * Get the variable ID from the data object specifications (i.e. strips the
    * dataid or tags from the data object name)
    */
   public static String getVariableID(String id)
   {
      // Mirror of getDataID. It takes the text after '#', or after '.' when there is no usable
      // '#'. For example "a.b#c" gives "c" and "sales.temp" gives "temp".
      if (id != null && (id.indexOf('.') >= 0 || id.indexOf('#') >= 0))
      {
         if (id.indexOf('#') > 0)
         {
            return id.substring(id.indexOf('#') + 1, id.length());
         }
         else if (id.indexOf('.') > 0)
         {
            return id.substring(id.indexOf('.') + 1, id.length());
         }
         else
            return id;
      }
      else
         return id;
   }

   /**
    * Search a string for XML invalid characters (such as &,<,>,etc) and convert
    * them to valid strings.
    * 
    * @param invalidString
    *           String to be searched and converted.
    * @return <code>String</code> with converted characters
    */
   public static String buildValidXMLString(String invalidString)
   {
      // Each of the five XML special characters becomes a numeric character reference, so "a<b"
      // turns into "a&#60;b". All other characters are copied as they are, and a null argument
      // throws on length().
      String rc = "";
      char ch;
      for (int i = 0; i < invalidString.length(); i++)
      {
         ch = invalidString.charAt(i);
         if (ch == '<')
            rc += "&#60;";
         else if (ch == '>')
            rc += "&#62;";
         else if (ch == '&')
            rc += "&#38;";
         else if (ch == '\'')
            rc += "&#39;";
         else if (ch == '\"')
            rc += "&#34;";
         else
            rc += ch;
      }
      return rc;
   }

   public static String convertValidXMLString(String validString)
   {
      String rc = "";
      // Order matters here. "&#38;" is decoded after "&#60;" and "&#62;", so an escaped ampersand
      // such as "&#38;#60;" becomes "&#60;" and is not decoded a second time into "<". Only
      // numeric references and "&apos;" are decoded, so "&lt;" passes through as is.
      rc = validString.replaceAll("&#60;", "<");
      rc = rc.replaceAll("&#62;", ">");
      rc = rc.replaceAll("&#38;", "&");
      rc = rc.replaceAll("&#39;", "\'");
      rc = rc.replaceAll("&apos;", "\'");
      rc = rc.replaceAll("&#34;", "\"");
      return rc;
   }

   public static boolean getBooleanValue(String value)
   {
      // Only "true", "yes" and "on" count, ignoring case. Anything else, including "1", gives
      // false, and a null value throws.
      if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes")
            || value.equalsIgnoreCase("on"))
         return true;
      else
         return false;
   }

   public static int getIntValue(String value)
   {
      int rc = -1;
      try
      {
         // The text is parsed as a double and then truncated toward zero: "3.7" gives 3 and "-2.9"
         // gives -2. Values beyond the int range saturate, so "1e20" gives Integer.MAX_VALUE.
         rc = Double.valueOf(value.trim()).intValue();
      }
      catch (Exception e)
      {
         // Bad or null input gives -1, so a caller cannot tell it apart from a real "-1".
         rc = -1;
      }
      return rc;
   }

   public static double getDoubleValue(String value)
   {
      double rc = Double.NaN;
      try
      {
         // A null or unparsable value leaves rc as NaN, so callers must check with Double.isNaN
         // rather than ==.
         rc = Double.valueOf(value).doubleValue();
      }
      catch (Exception e)
      {
         // Invalid value: keep NaN
      }
      return rc;
   }

   public static String getElementText(Element element)
   {
      // Only the direct children's node values are joined. Text inside nested elements is not
      // collected.
      NodeList list = element.getChildNodes();
      String rc = "";
      for (int i = 0; i < list.getLength(); i++)
      {
         rc += list.item(i).getNodeValue();
      }
      return rc;
   }

   public static Element getChildWithTagName(String name, Element parent)
   {
      return getChildWithTagName(name, parent, 1);
   }

   /**
    * which is 1-based and counts only direct element children whose tag matches, ignoring case. A
    * which of 0 or less, or fewer matches than which, returns null.
    */
   public static Element getChildWithTagName(String name, Element parent,
         int which)
   {
      NodeList children = parent.getChildNodes();
      int num = children.getLength();
      int numSeen = 0;

      for (int i = 0; i < num; i++)
      {
         Node child = children.item(i);
         if (child.getNodeType() == Node.ELEMENT_NODE)
         {
            Element e = (Element) child;
            boolean isEqual = e.getTagName().equalsIgnoreCase(name);
            if (isEqual)
            {
               numSeen++;
               if (numSeen == which)
               {
                  return e;
               }
            }
         }
      }
      return null;
   }

   public static String[] parseStringArray(String string, String seperator)
   {
      // Every character in seperator acts as a delimiter, and empty tokens are dropped, so "1,,2"
      // yields {"1","2"} and an empty string yields an empty array. Tokens are not trimmed.
      StringTokenizer st = new StringTokenizer(string, seperator);
      String[] rc = new String[st.countTokens()];
      for (int i = 0; i < rc.length; i++)
      {
         rc[i] = st.nextToken();
      }
      return rc;
   }

   public static int[] parseIntArray(String s)
   {
      String[] strs = parseStringArray(s, ",");
      int[] rc = new int[strs.length];
      for (int i = 0; i < rc.length; i++)
      {
         // Each entry goes through getIntValue, which trims it, so "1, 2.5,x" becomes {1, 2, -1}.
         rc[i] = getIntValue(strs[i]);
      }
      return rc;
   }

   public static Color[] parseColorArray(String s)
   {
      String[] strs = parseStringArray(s, ",");
      Color[] colors = new Color[strs.length];
      for (int i = 0; i < colors.length; i++)
      {
         colors[i] = ColorParse.getColorFromString(strs[i]);
      }
      return colors;
   }

   public static String getNameForDataObject(Object data, Hashtable context)
   {
      String rc = "NONE";
      // Looks first for a context entry whose value equals data and returns its key. Matching uses
      // equals(), so with several equal values the key that comes back depends on Hashtable
      // enumeration order.
      if (context != null)
      {
         // Try to find in the context
         Enumeration keys = context.keys();
         Object key;
         while (keys.hasMoreElements())
         {
            key = keys.nextElement();
            if (context.get(key).equals(data))
               return key.toString();
         }
      }
      // Otherwise a filter is obtained for data, and its getSource chain is followed to the object
      // that is not itself a filter.
      DataFilterReadInterface dataFilter = FilterFactory
            .getDataSourceFilter(data);
      Object source = dataFilter;
      // Walk the filter chain up to its original source
      while (source != null && (source instanceof DataFilterReadInterface)
            && source != ((DataFilterReadInterface) source).getSource())
      {
         source = ((DataFilterReadInterface) source).getSource();
      }

      // Detaches the filter obtained above once the source has been found. The name is then built
      // from the source's hashCode, e.g. "Data_12345", or stays "NONE" when there is no source.
      FilterFactory.detachFilter(dataFilter);
      if (source != null)
      {
         rc = "Data_" + source.hashCode();
      }
      return rc;

   }

   public static String getString(Object obj)
   {
      String rc = ""; // Default empty
      if (obj == null)
         return rc;
      if (obj instanceof Color)
      {
         // Colors get the "CX" prefix ahead of ColorParse's string and, unlike the other branches,
         // are not passed through buildValidXMLString.
         rc = "CX" + ColorParse.getColorStrg((Color) obj, false);
      }
      else if (obj instanceof DisplayNumber)
      {
         DisplayNumber dn = (DisplayNumber) obj;
         // Return as English Number
         rc = GraphParserUtils.buildValidXMLString(dn.getEnglishName());
      }
      else if (obj instanceof double[] || obj instanceof int[]
            || obj instanceof boolean[] || obj instanceof Object[])
      {
         // Object[] covers any reference array, such as String[]. The comma-joined text is escaped
         // like any other string.
         rc = GraphParserUtils.buildValidXMLString(GraphParserUtils
               .arrayToString(obj));
      }
      else
      {
         rc = GraphParserUtils.buildValidXMLString(obj.toString());
      }
      return rc;
   }

   /**
    * Validate input from the XML and convert it to the type described by
    * valids
    * 
    * @param valids
    *           type specification or list of valid values
    * @param target
    *           value to validate and convert
    * @param context
    *           context used for %CONTEXT lookups
    * @return the converted value
    */
   protected static Object validateAndConvert(Object valids, String target,
         Hashtable context)
   {
      Object rc = null;
      int validType;

      // Works in two steps. The valids spec is first mapped to a type code by exact,
      // case-insensitive names, so "%ARRAY:%INT" is recognized but "%ARRAY:%INTEGER" is not. The
      // switch then converts target. A null spec, a non-String spec or an unknown name returns
      // target unchanged.
      if (valids == null)
      {
         validType = TYPE_ANY;
      }
      else if (valids instanceof String)
      {
         String s = (String) valids;
         if (s.equalsIgnoreCase("%BOOLEAN"))
         {
            validType = TYPE_BOOLEAN;
         }
         else if (s.equalsIgnoreCase("%INTEGER"))
         {
            validType = TYPE_INTEGER;
         }
         else if (s.equalsIgnoreCase("%DOUBLE"))
         {
            validType = TYPE_DOUBLE;
         }
         else if (s.equalsIgnoreCase("%COLOR"))
         {
            validType = TYPE_COLOR;
         }
         else if (s.equalsIgnoreCase("%CONTEXT"))
         {
            validType = TYPE_CONTEXT;
         }
         else if (s.equalsIgnoreCase("%ARRAY:%DOUBLE"))
         {
            validType = TYPE_ARRAY_DOUBLE;
         }
         else if (s.equalsIgnoreCase("%ARRAY:%INT"))
         {
            validType = TYPE_ARRAY_INT;
         }
         else if (s.equalsIgnoreCase("%ARRAY:%BOOLEAN"))
         {
            validType = TYPE_ARRAY_BOOLEAN;
         }
         else if (s.startsWith("["))
         {
            validType = TYPE_LIST;
         }
         else
         {
            validType = TYPE_ANY;
         }
      }
      else
      {
         validType = TYPE_ANY;
      }

      String[] values;

      switch (validType)
      {
      case TYPE_ANY:
         rc = target;
         break;
      case TYPE_LIST:
         // A list spec must contain ']', or this substring throws. Entries are compared with
         // target after trimming and ignoring case. For "[1,2,4]%INTEGER" with target " 2", the
         // match on "2" recurses with "%INTEGER" and yields Integer 2.
         String array = valids.toString().substring(1,
               valids.toString().indexOf(']'));
         String[] validValues = GraphParserUtils.parseStringArray(array, ",");
         for (int i = 0; i < validValues.length; i++)
         {
            if (validValues[i].trim().equalsIgnoreCase(target.trim()))
            {
               // Validate again to get the correct type
               String type = valids.toString().substring(
                     valids.toString().indexOf(']') + 1);
               // Whatever follows ']' becomes the type. If nothing follows, the recursion sees ""
               // and returns target as a String. If no entry matches, rc stays null.
               rc = GraphParserUtils.validateAndConvert(type, target, context);
            }
         }
         break;
      case TYPE_BOOLEAN:
         rc = new Boolean(GraphParserUtils.getBooleanValue(target));
         break;
      case TYPE_INTEGER:
         rc = new Integer(GraphParserUtils.getIntValue(target));
         break;
      case TYPE_DOUBLE:
         rc = new Double(GraphParserUtils.getDoubleValue(target));
         break;
      case TYPE_COLOR:
         rc = ColorParse.getColorFromString(target);
         break;
      case TYPE_CONTEXT:
         // The result is whatever object the context holds under that name, or null; a null
         // context throws.
         rc = context.get(target);
         break;
      case TYPE_ARRAY_DOUBLE:
         // Each comma-separated entry goes through getDoubleValue, so "1.5,x" becomes {1.5, NaN}.
         values = GraphParserUtils.parseStringArray(target, ",");
         if (values != null)
         {
            double[] d = new double[values.length];
            for (int i = 0; i < values.length; i++)
            {
               d[i] = GraphParserUtils.getDoubleValue(values[i]);
            }
            rc = d;
         }
         break;
      case TYPE_ARRAY_INT:
         values = GraphParserUtils.parseStringArray(target, ",");
         if (values != null)
         {
            int[] n = new int[values.length];
            for (int i = 0; i < values.length; i++)
            {
               n[i] = GraphParserUtils.getIntValue(values[i]);
            }
            rc = n;
         }
         break;
      case TYPE_ARRAY_BOOLEAN:
         values = GraphParserUtils.parseStringArray(target, ",");
         if (values != null)
         {
            boolean[] b = new boolean[values.length];
            for (int i = 0; i < values.length; i++)
            {
               b[i] = GraphParserUtils.getBooleanValue(values[i]);
            }
            rc = b;
         }

         break;
      }

      return rc;
   }

   public static Hashtable parseMetaData(Element element)
   {
      // Only the first direct child named "Meta" (any case) is read. Without one the result is
      // null; with one but no attributes it is an empty table.
      Element e = GraphParserUtils.getChildWithTagName("Meta", element);
      if (e == null)
         return null;
      Hashtable rc = new Hashtable();
      NamedNodeMap map = e.getAttributes();
      Node n = null;
      Attr attr;
      int i = 0;
      // NamedNodeMap.item returns null past the last index, which ends the loop.
      while ((n = map.item(i)) != null)
      {
         if (n.getNodeType() != Node.ATTRIBUTE_NODE)
            continue;
         attr = (Attr) n;
         rc.put(attr.getName(), attr.getValue());
         i++;
      }
      return rc;
   }

   public static Element newElement(Hashtable context, String name)
   {
      Document doc = null;
      Element rc = null;
      // Reusing the Document kept in the context puts every new element in one document, which DOM
      // requires before nodes can be appended to each other.
      if (context != null && context.get("XML_DOCUMENT") != null)
      {
         doc = (Document) context.get("XML_DOCUMENT");
         rc = doc.createElement(name);
      }
      else
      {
         // Create a new one...
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         try
         {
            DocumentBuilder db = factory.newDocumentBuilder();
            doc = db.newDocument();
            // A newly built document is cached only when a context was passed, so calls without a
            // context each get a separate document. On a ParserConfigurationException the result
            // is null.
            if (context != null)
               context.put("XML_DOCUMENT", doc);
            rc = doc.createElement(name);
         }
         catch (ParserConfigurationException pce)
         {
            pce.printStackTrace();
         }
      }
      return rc;
   }

   public static Text newTextNode(Hashtable context, String name)
   {
      Document doc = null;
      Text rc = null;
      // Uses the shared document when there is one. A newly built document is not put into the
      // context here, unlike in newElement.
      if (context != null && context.get("XML_DOCUMENT") != null)
      {
         doc = (Document) context.get("XML_DOCUMENT");
         rc = doc.createTextNode(name);
      }
      else
      {
         // Create a new one...
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         try
         {
            DocumentBuilder db = factory.newDocumentBuilder();
            doc = db.newDocument();
            rc = doc.createTextNode(name);
         }
         catch (ParserConfigurationException pce)
         {
            pce.printStackTrace();
         }
      }
      return rc;
   }

   public static String toString(Node node)
   {
      // Omits the XML declaration, which suits fragments inserted into larger text.
      return GraphParserUtils.toString(node, false);
   }

   public static String toString(Node node, boolean xmlDeclaration)
   {
      Transformer transformer;
      try
      {
         // An identity transformer with indent=yes serializes the node. Any configuration or
         // transform failure prints a stack trace and returns null instead of throwing.
         transformer = TransformerFactory.newInstance().newTransformer();
         Properties p = new Properties();
         p.setProperty("indent", "yes");
         if (!xmlDeclaration)
         {
            p.setProperty("omit-xml-declaration", "yes");
         }
         transformer.setOutputProperties(p);
      }
      catch (TransformerConfigurationException e)
      {
         e.printStackTrace();
         return null;
      }
      catch (TransformerFactoryConfigurationError e)
      {
         e.printStackTrace();
         return null;
      }
      DOMSource src = new DOMSource(node);
      StringWriter sw = new StringWriter();
      StreamResult result = new StreamResult(sw);
      try
      {
         transformer.transform(src, result);
      }
      catch (TransformerException e)
      {
         e.printStackTrace();
         return null;
      }
      return sw.toString();
   }

   public static String arrayToString(Object o)
   {
      if (o == null)
         return null;
      // Values are joined with commas and no spaces. Doubles use Double.toString, so {2, 0.5}
      // gives "2.0,0.5". Unsupported types such as long[] give an empty string.
      StringBuffer sb = new StringBuffer();
      if (o instanceof double[])
      {
         double[] d = (double[]) o;
         for (int i = 0; i < d.length; i++)
         {
            sb.append(Double.toString(d[i]));
            if (i != d.length - 1)
               sb.append(",");
         }
      }
      else if (o instanceof int[])
      {
         int[] n = (int[]) o;
         for (int i = 0; i < n.length; i++)
         {
            sb.append(Integer.toString(n[i]));
            if (i != n.length - 1)
               sb.append(",");
         }
      }
      else if (o instanceof boolean[])
      {
         boolean[] b = (boolean[]) o;
         for (int i = 0; i < b.length; i++)
         {
            sb.append(Boolean.toString(b[i]));
            if (i != b.length - 1)
               sb.append(",");
         }
      }
      else if (o instanceof Object[])
      {
         Object[] oa = (Object[]) o;
         for (int i = 0; i < oa.length; i++)
         {
            // Null elements are skipped. Commas follow only non-null elements that are not last,
            // so {"a", null, "b"} gives "a,b".
            if (oa[i] != null)
            {
               sb.append(oa[i].toString());
               if (i != oa.length - 1)
                  sb.append(",");
            }
         }
      }
      return sb.toString();
   }
}
