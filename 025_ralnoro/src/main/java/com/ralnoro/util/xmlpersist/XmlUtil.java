package com.ralnoro.util.xmlpersist;

import com.ralnoro.util.Strings;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds only static helpers for turning model values and DOM nodes into XML text; it is never
 * instantiated.
 */
public final class XmlUtil
{

   private XmlUtil()
   {

   }

   /**
    * Converts a Locale to a XML-valid String, by replacing the underscore with hyphen.
    */
   public static String localeToXml(Locale locale)
   {

      String out = null;

      // A locale with an empty language yields null, even when a country or variant is set.
      if (null != locale && !"".equals(locale.getLanguage()))
      {
         if (null != locale.getCountry() && !"".equals(locale.getCountry()))
         {

            // The variant is written only when a country is present too, so "en" with a variant
            // but no country comes out as "en".
            if (null != locale.getVariant() && !"".equals(locale.getVariant()))
            {
               out = new StringBuffer().append(locale.getLanguage()).append("-").append(locale.getCountry()).append(
                     "-")
                     .append(locale.getVariant()).toString();
            }

            else
            {

               out = new StringBuffer().append(locale.getLanguage()).append("-").append(locale.getCountry()).toString();
            }
         }
         else
         {
            out = locale.getLanguage();
         }
      }
      return out;
   }

   /**
    * Creates a Locale object from a XML-valid String (ex. en-US).
    * 
    * @param input The language code to convert to a Locale.
    * @return a locale object or null if {@code input} is null.
    */
   public static Locale xmlToLocale(final String input)
   {

      Locale locale = null;

      if (null != input)
      {
         // Splitting "en-US-POSIX" gives three parts; any parts past the third are ignored.
         String[] array = input.split("-");

         if (array.length > 1)
         {
            if (array.length > 2)
            {
               // Elements of a split result are never null, so these checks always pass.
               if (null != array[1] && null != array[2])
               {
                  locale = new Locale(array[0], array[1], array[2]);
               }
            }
            else if (null != array[1])
            {
               locale = new Locale(array[0], array[1]);
            }
         }

         else
         {
            // With no hyphen the whole input is the language, so "" gives a Locale with an empty
            // language.
            locale = new Locale(array[0]);
         }
      }
      return locale;

   }

   /**
    * Sets an attribute on the specified element to the specified value. If the
    * value is null, the attribute is not set.
    */
   public static void setAttr(Element element, String attrName, String attrValue)
   {
      if (attrValue != null)
      {
         element.setAttribute(attrName, attrValue);
      }
   }
   /**
    * Sets an attribute on the specified element to the specified value. If the
    * value is null, the attribute is set to the empty string; if the value
    * is "", the attribute is not set.
    */
   public static void setAttrWithEmptyDefault(Element element, String attrName, String attrValue)
   {
      // Null and "" are handled in the reverse of what one might expect: null writes an empty
      // attribute, while "" writes nothing.
      if (attrValue == null)
      {
         element.setAttribute(attrName, "");
      } else if (!"".equals(attrValue))
      {
         element.setAttribute(attrName, attrValue);
      }
   }
   /**
    * Sets an attribute on the specified element to the specified value, unless
    * the value is null or "". If the value is "", the attribute is not set.
    */
   public static void setAttrWithEmptyAsNull(Element element, String attrName, String attrValue)
   {
      if (attrValue != null && !"".equals(attrValue))
      {
         element.setAttribute(attrName, attrValue);
      }
   }
   /**
    * Sets an attribute on the specified element to the specified boolean value.
    * If the value is the same as the dontWriteValue, nothing is written, since
    * using dontWriteValue in the getter will return the same value
    */
   public static void setBooleanAttr(Element element, String attrName,
         boolean attrValue, boolean dontWriteValue)
   {
      // A reader that falls back to dontWriteValue when the attribute is missing gets the same
      // value back, so the attribute can be left out.
      if (attrValue != dontWriteValue)
      {
         setAttr(element, attrName, attrValue ? "true" : "false");
      }
   }

   /**
    * Sets an attribute on the specified element to the specified int value.
    */
   public static void setIntAttr(Element element, String attrName, int attrValue)
   {
      setAttr(element, attrName, Integer.toString(attrValue));
   }

   /**
    * Sets an attribute on the specified element to the specified int value. If
    * the value is the same as the defaultPersistenceValue, nothing is written
    * since the model value can just get that when it's not saved out.
    */
   public static void setIntAttr(Element element, String attrName,
         int attrValue, int defaultPersistenceValue)
   {
      if (attrValue != defaultPersistenceValue)
      {
         setAttr(element, attrName, Integer.toString(attrValue));
      }
   }

   /**
    * Sets an attribute on the specified element to the specified long value.
    */
   public static void setLongAttr(Element element, String attrName, long attrValue)
   {
      setAttr(element, attrName, Long.toString(attrValue));
   }

   /**
    * Sets an attribute on the specified element to the specified long value. If
    * the value is the same as the defaultPersistenceValue, nothing is written
    * since the model value can just get that when it's not saved out.
    */
   public static void setLongAttr(Element element, String attrName,
         long attrValue, long defaultPersistenceValue)
   {
      if (attrValue != defaultPersistenceValue)
      {
         setAttr(element, attrName, Long.toString(attrValue));
      }
   }

   /**
    * Sets an attribute on the specified element to the specified double value.
    */
   public static void setDoubleAttr(Element element, String attrName, double attrValue)
   {
      setAttr(element, attrName, Double.toString(attrValue));
   }

   /**
    * Sets an attribute on the specified element to the specified double value.
    * If the value is the same as the defaultPersistenceValue, nothing is
    * written since the model value can just get that when it's not saved out.
    */
   public static void setDoubleAttr(Element element, String attrName,
         double attrValue, double defaultPersistenceValue)
   {
      // This uses exact double comparison, so NaN is never equal to itself and a NaN value is
      // always written.
      if (attrValue != defaultPersistenceValue)
      {
         setDoubleAttr(element, attrName, attrValue);
      }
   }

   /**
    * Puts out some text that is the XML that makes up a document. Clients
    * should not write tools to rely on the exact form of this output, it may change.
    */
   public static String documentToString(Document document)
   {
      StringBuffer sb = new StringBuffer();
      // Only the document element is written, so no XML declaration, doctype, processing
      // instructions or comments at document level appear.
      serializeNode(document.getDocumentElement(), sb, false);
      return sb.toString();
   }

   /**
    * Returns a node as a string. This will have the same limitations as having a document's top element.
    */

   public static String documentToString(Node node)
   {
      StringBuffer sb = new StringBuffer();
      serializeNode(node, sb, false);
      return sb.toString();
   }

   /**
    * Puts out some text that is the XML that makes up a document's main
    * element, including linebreaks, to make it more human readable.
     */
    public static String documentToPrettyString(Document document)
    {
        StringBuffer sb = new StringBuffer();
        serializeNode(document.getDocumentElement(), sb, true);
        return sb.toString();
    }

    /**
     * Returns a node as a string, including linebreaks.
     */
    public static String documentToPrettyString(Node node)
    {
        StringBuffer sb = new StringBuffer();
        serializeNode(node, sb, true);
        return sb.toString();
    }

    /**
     * Call the model's write persistence method and return the string representation
     * of the model in pretty print XML format.
     *
     * @param promptModel The promptModel to write.
     * @return The prompt model as an XML document.
     * @throws ParserConfigurationException Thrown in the unlikely event that the parser cannot be configured.
     * @throws BackingStoreException        Thrown if a problem occurs during persistence.
     */
    public static String promptModelToPrettyString(PersistenceInterface promptModel) throws ParserConfigurationException, BackingStoreException
    {
       ValidateArg.notNull(promptModel, "promptModel");

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();

        Document doc = builder.newDocument();
        PromptsWritingContext wc = PersistenceFactory.newWritingContext(promptModel,
              ((ComponentLogFactoryInterface)promptModel).getLoggerFactory());

        promptModel.write(doc, wc);

        return documentToPrettyString(doc);
    }


    /**
     * Serialize into a string fragment of XML contained in the passed in node object.
     * The indent argument is not used.
     */
    public static void serializeNode(Node node, StringBuffer sb, boolean indent, boolean prettyPrint)
    {
       // The indent flag is ignored and only prettyPrint controls the layout.
       serializeNode(node, sb, 0, prettyPrint); //pass 0 as the indent count
    }

    /**
     * Serialize into a string fragment of XML contained in the passed in node object.
     */
    public static void serializeNode(Node node, StringBuffer sb, boolean prettyPrint)
    {
       serializeNode(node, sb, 0, prettyPrint); //pass 0 as the indent count
    }

    /**
     * private implementation for the public serializeNode methods above.
     * This one is recursive so we need to pass in a indentCount
     */
    private static void serializeNode(Node node, StringBuffer sb, int indentCount, boolean prettyPrint)
    {
       // A plain newline is used on every platform so the output does not depend on the system
       // line separator.
       String lineSeparator = "\n";
       String indentation = null;

       // Node types not listed here, such as attributes or fragments, produce no output.
       switch (node.getNodeType())
       {
       case Node.ELEMENT_NODE:
           {
              String name = node.getNodeName();
              if ( prettyPrint )
              {
                 // Indentation is computed only when prettyPrint is on; the closing-tag step
                 // further down relies on it having been set in that case.
                 indentation = getIndentationSpaces(indentCount);
                 sb.append(indentation);
              }

              sb.append("<").append(name);
              NamedNodeMap attributes = node.getAttributes();
              for (int i = 0; i < attributes.getLength(); i++) {
                 Node current = attributes.item(i);

                 // skip any attributes with null values
                 if ( null != current.getNodeValue() )
                 {
                   String out = current.getNodeValue();
                    out = Strings.quoteForXMLComplete(out);

                    sb.append(" ").append(current.getNodeName()).append("=\"")
                          .append(out).append("\"");
                 }
              }
              sb.append(">");

              NodeList children = node.getChildNodes();
              if (children != null)
              {
                 // if the first child is an element, then we need a lineSeparator
                 if ( prettyPrint && children.item(0) != null && children.item(0).getNodeType() == Node.ELEMENT_NODE )
                     sb.append(lineSeparator);

                 for (int i = 0; i < children.getLength(); i++)
                    serializeNode(children.item(i), sb, indentCount + 1, prettyPrint);

                 // if last child is an element, then we need indentation, else no
                 if ( prettyPrint && children.item(0) != null &&
                    children.item(children.getLength() - 1).getNodeType() == Node.ELEMENT_NODE )
                    sb.append(indentation);
              }

              sb.append("</").append(name).append(">");

              if ( prettyPrint )
                 sb.append(lineSeparator);

              break;
           }
        case Node.TEXT_NODE:
           {
              if ( null != node.getNodeValue() )
              {
                  String out = node.getNodeValue();
                 out = Strings.quoteForXMLComplete(out);
                  sb.append(out);
              }
              break;
           }
        case Node.CDATA_SECTION_NODE:
           {
              // CDATA and comment text are not escaped, so a value containing "]]>" or "--"
              // produces malformed output.
              sb.append("<![CDATA[").append(node.getNodeValue()).append("]]>");
              break;
           }
        case Node.ENTITY_REFERENCE_NODE:
           {
              sb.append("&").append(node.getNodeName()).append(";");
              break;
           }
        case Node.PROCESSING_INSTRUCTION_NODE:
           {
              sb.append("<?").append(node.getNodeName()).append(" ").append(
                    node.getNodeValue()).append("?>");

              if ( prettyPrint )
                 sb.append(lineSeparator);

              break;
           }
        case Node.COMMENT_NODE:
           {
              if ( prettyPrint )
              {
                 indentation = getIndentationSpaces(indentCount);
                 sb.append(indentation);
              }
              sb.append("<!-- ").append(node.getNodeValue()).append(" -->");

              if ( prettyPrint )
                 sb.append(lineSeparator);

              break;
           }
        case Node.DOCUMENT_NODE:
           {
              // The declaration is written unconditionally, with no encoding given.
              sb.append("<?xml version=\"1.0\"?>");
              sb.append(lineSeparator);

              NodeList nodes = node.getChildNodes();
              if (nodes != null)
              {
                 for (int i = 0; i < nodes.getLength(); i++)
                    serializeNode( nodes.item(i), sb, indentCount + 1, prettyPrint);
              }
              break;
           }
        case Node.DOCUMENT_TYPE_NODE:
           {
              DocumentType docType = (DocumentType) node;
              sb.append("<!DOCTYPE ").append(docType.getName());

              // When there is no public ID the SYSTEM form is used. If the system ID is null, the
              // literal text "null" is written.
              if ( docType.getPublicId() != null )
                 sb.append(" PUBLIC \"").append(docType.getPublicId()).append("\" ");
              else
                 sb.append(" SYSTEM ");

              sb.append( "\"" ).append(docType.getSystemId()).append("\">");

              if ( prettyPrint )
                 sb.append(lineSeparator);

              break;
           }

        default:
           break;
        }
    }

    /**
     * The private static members dealing with memorized indentations. Keyed
     * off of the indentation unit string.
     */
    private static int MAX_CACHED_INDENTATIONS = 20;
    /**
     * The map has a single key, the indent unit, whose value is an array of strings indexed by
     * level minus one.
     */
    private static Map indentationCache = Collections.synchronizedMap(new HashMap());

    /**
     * One level of indentation: four spaces.
     */
    private static final String indentationIndent = "    ";

    /**
     * Returns the indentation string for the given indent count, four spaces per level.
     * Strings for up to MAX_CACHED_INDENTATIONS levels are cached.
     */
    private static String getIndentationSpaces(int indentCount)
    {
       // Levels of zero or less yield no indentation. For example, level 3 gives twelve spaces.
       if ( indentCount <= 0 )
          return "";
       else if ( indentCount <= MAX_CACHED_INDENTATIONS  )
       {
          String[] indentations = (String[])indentationCache.get(indentationIndent);

          if ( indentations == null )
          {
              // Two threads can both see null here and each store an array; the later one wins,
              // which costs only recomputed strings.
              indentations = new String[MAX_CACHED_INDENTATIONS]; //just capture the cached indentations -- save the array
             indentationCache.put(indentationIndent, indentations);
          }

           String indentation = indentations[indentCount-1]; // if there is an existing string for the indent count we need -- use it
           if ( indentation != null )
              return indentation;

           else // else push this new guy up into the memorizer
           {
                // For example, level 2 gives a capacity of 4*2+1 = 9, one more than the eight
                // spaces needed.
                StringBuffer sb = new StringBuffer( (indentationIndent.length() * indentCount) + 1);
              for ( int i = 0; i < indentCount; i++ )
                 sb.append(indentationIndent);

              indentations[indentCount-1] = sb.toString();

              return indentations[indentCount-1];
           }
       }

       else // else build the indentation without caching it
       {
          // Levels above MAX_CACHED_INDENTATIONS are built on every call to keep the cache
          // bounded.
          StringBuffer buf = new StringBuffer( (indentationIndent.length() * indentCount) + 1);
          for ( int i = 0; i < indentCount; i++ )
             buf.append(indentationIndent);

           return buf.toString();
       }
    }

    /**
     * Returns a List of subelements for the specified Node. The Node does not
     * have to be an Element.
     */
    public static List getSubelements(Node node)
    {
       List list = new ArrayList();
       NodeList kids = node.getChildNodes();
       if (kids != null) {
           int kidCount = kids.getLength();
           for (int i = 0; i < kidCount; i++) {
              Node kidNode = kids.item(i);
              // Only Element children are kept, in document order; text, comments and other nodes
              // are skipped.
              if (kidNode instanceof Element) {
                    list.add(kidNode);
              }
           }
       }
       return list;
    }

    /**
     * Compares two dotted version strings (ex. "1.1" and "2.0") part by part, numerically; a
     * missing part counts as 0, so "2" equals "2.0".
     * 
     * @return a negative number, zero or a positive number as {@code v1} is lower than, equal to or
     *         higher than {@code v2}.
     * @throws ParseException if a part of either string is not a number.
     */
    public static int compareVersionStrings(String v1, String v2) throws ParseException
    {
       int[] a = parseVersion(v1);
       int[] b = parseVersion(v2);
       for (int i = 0; i < Math.max(a.length, b.length); i++) {
          int x = i < a.length ? a[i] : 0;
          int y = i < b.length ? b[i] : 0;
          if (x != y)
             return x < y ? -1 : 1;
       }
       return 0;
    }

    private static int[] parseVersion(String version) throws ParseException
    {
       if (version == null)
          throw new ParseException("no version", 0);
       String[] parts = version.trim().split("\\.", -1);
       int[] out = new int[parts.length];
       int offset = 0;
       for (int i = 0; i < parts.length; i++) {
          try {
             out[i] = Integer.parseInt(parts[i]);
          }
          catch (NumberFormatException e) {
             throw new ParseException("not a version: " + version, offset);
          }
          offset += parts[i].length() + 1;
       }
       return out;
    }
}
