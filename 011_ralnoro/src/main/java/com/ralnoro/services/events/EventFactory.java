/*
 * Builds EventInterface objects in one of three ways: empty, with a name, or by reading a DOM
 * Document whose root element has the local name Event. The Document path reads the root's name
 * attribute and then each child element of the root. A Header element's recognized children are
 * copied into the event through its setters. A Body element's element children are copied into a
 * fresh document fragment. Elements with other names are skipped, and when a value cannot be found
 * or parsed the matching setter is simply not called.
 */
package com.ralnoro.services.events;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.util.TransformerFactoryFactory;

import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* A factory that creates instances of {@link EventInterface Events}. A
* deserializer is defined to construct an {@code Event} from an existing event
* object.
*/
@SASScope("ALL")
@BinaryCompatibilityOnly
public class EventFactory
{
   /**
    * Creates a new event with the name attribute not set
    *
    * @return an {@link Event} object with no Document object set on it
    */
   public EventInterface newEvent()
   {
      // The same constructor is the starting point of newEvent(Document), so a Document whose root
      // is not an Event yields an object equivalent to this one.
      return new Event();
   }

   /**
    * Creates a new event with the name attribute set to the input String
    *
    * @param strEventName the name of the event
    * @return an {@link Event} object with the name attribute set
    */
   public EventInterface newEvent(String strEventName)
   {
      // The name goes straight to the Event constructor; no check for null or empty names is made
      // here.
      return new Event(strEventName);
   }

   /**
    * Creates an event initialized with the contents of the input Document.
    * For details of what the Document can contain, see the {@link
    * EventInterface Event} interface
    *
    * @param docEvent a Document object whose root element is an Event element
    * @return an {@link Event} object initialized with the input Document
    */
   public EventInterface newEvent(Document docEvent)
   {
      // The event is created first and filled in place; if the root is not an Event element it is
      // returned untouched.
      EventInterface event = new Event();

      // Matching uses local names, so a prefixed root such as ev:Event is accepted and its
      // namespace URI is not checked; local names are present only when the Document comes from a
      // namespace-aware parse.
      Element elEvent = docEvent.getDocumentElement();
      if (elEvent.getLocalName().equals("Event"))
      {
         // Only the first attribute whose local name is name is used; with no such attribute the
         // event name is never set.
         NamedNodeMap attrs = elEvent.getAttributes();
         for (int i = 0; i < attrs.getLength(); i++)
         {
            Node nodeAttr = attrs.item(i);
            if (nodeAttr.getLocalName().equals("name"))
            {
               event.setName(nodeAttr.getNodeValue());
               break;
            }
         }

         // Only direct children of the root are examined, and text or comments between them fail
         // the element-type test. Several Header elements are each processed in turn, so a later
         // one overwrites values set by an earlier one.
         NodeList children = elEvent.getChildNodes();

         int len = children.getLength();
         for (int i = 0; i < len; i++)
         {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
               if (child.getLocalName().equals("Header"))
               {
                  NodeList list = child.getChildNodes();

                  int len2 = list.getLength();
                  for (int j = 0; j < len2; j++)
                  {
                     Node node = list.item(j);
                     if (node.getNodeType() == Node.ELEMENT_NODE)
                     {
                        String strName = node.getLocalName();

                        // For <Version>1.5</Version> the version becomes 1.5. Double.parseDouble
                        // tolerates surrounding whitespace, so indented text around 2 still gives
                        // 2.0, while text like abc leaves the version unset.
                        if (strName.equals("Version"))
                        {
                           NodeList nl = node.getChildNodes();
                           for (int k = 0; k < nl.getLength(); k++)
                           {
                              Node child2 = nl.item(k);
                              if (child2.getNodeType() == Node.TEXT_NODE)
                              {
                                 // only the first text node is used, even if it does not parse
                                 try
                                 {
                                    event.setVersion(Double.parseDouble(child2.getNodeValue()));
                                    break;
                                 }
                                 catch (NumberFormatException e)
                                 {
                                    break;
                                 }
                              }
                           }
                        }
                        else if (strName.equals("Identity"))
                        {
                           // The first text child becomes the identity; an empty <Identity/> has
                           // no text child, so the identity is not set.
                           NodeList nl = node.getChildNodes();
                           for (int k = 0; k < nl.getLength(); k++)
                           {
                              Node child2 = nl.item(k);
                              if (child2.getNodeType() == Node.TEXT_NODE)
                              {
                                 event.setIdentity(child2.getNodeValue());
                                 break;
                              }
                           }
                        }
                        else if (strName.equals("Credentials"))
                        {
                           // Each credential part defaults to an empty string, so every
                           // Credentials element leads to a setCredentials call, even one with no
                           // attributes; only attributes are read, never element content.
                           String strUserName     = "";
                           String strPassword     = "";
                           String strDomain       = "";
                           NamedNodeMap attrCreds = node.getAttributes();
                           for (int k = 0; k < attrCreds.getLength(); k++)
                           {
                              Node nodeAttr = attrCreds.item(k);
                              if (nodeAttr.getLocalName().equals("name"))
                                 strUserName = nodeAttr.getNodeValue();
                              else if (nodeAttr.getLocalName().equals("password"))
                                 strPassword = nodeAttr.getNodeValue();
                              else if (nodeAttr.getLocalName().equals("domain"))
                                 strDomain = nodeAttr.getNodeValue();
                           }
                           // The three-argument form is used even when no domain attribute was
                           // given, in which case the domain passed is an empty string.
                           event.setCredentials (strUserName,
                                                 strPassword,
                                                 strDomain);
                        }
                        else if (strName.equals("Priority"))
                        {
                           // Integer.parseInt does not trim, so <Priority>3</Priority> sets 3, but
                           // digits surrounded by spaces or a newline fail to parse and the
                           // priority keeps its default; a decimal such as 2.5 is rejected too.
                           NodeList nl = node.getChildNodes();
                           for (int k = 0; k < nl.getLength(); k++)
                           {
                              Node child2 = nl.item(k);
                              if (child2.getNodeType() == Node.TEXT_NODE)
                              {
                                 // only the first text node is used, even if it does not parse
                                 try
                                 {
                                    event.setPriority(Integer.parseInt(child2.getNodeValue()));
                                    break;
                                 }
                                 catch (NumberFormatException e)
                                 {
                                    break;
                                 }
                              }
                           }
                        }
                        else if (strName.equals("SentFrom"))
                        {
                           // The first text child is stored as raw text, without trimming.
                           NodeList nl = node.getChildNodes();
                           for (int k = 0; k < nl.getLength(); k++)
                           {
                              Node child2 = nl.item(k);
                              if (child2.getNodeType() == Node.TEXT_NODE)
                              {
                                 event.setFrom(child2.getNodeValue());
                                 break;
                              }
                           }
                        }
                        else if (strName.equals("SentAt"))
                        {
                           // The time is kept as a string, with no date parsing or format check.
                           NodeList nl = node.getChildNodes();
                           for (int k = 0; k < nl.getLength(); k++)
                           {
                              Node child2 = nl.item(k);
                              if (child2.getNodeType() == Node.TEXT_NODE)
                              {
                                 event.setTime(child2.getNodeValue());
                                 break;
                              }
                           }
                        }
                        else if (strName.equals("Response"))
                        {
                           // Only the type attribute is read, and its value is passed on with no
                           // check against NONE, ACK or RESULT here.
                           NamedNodeMap attrs2 = node.getAttributes();
                           for (int k = 0; k < attrs2.getLength(); k++)
                           {
                              Node nodeAttr = attrs2.item(k);
                              if (nodeAttr.getLocalName().equals("type"))
                              {
                                 event.setResponseType(nodeAttr.getNodeValue());
                                 break;
                              }
                           }
                        }
                        else if (strName.equals("Properties"))
                        {
                           // Each element child of Properties becomes one entry, with String keys
                           // and values.
                           Map properties = new HashMap();

                           NodeList list2 = node.getChildNodes();

                           int len3 = list2.getLength();
                           for (int k = 0; k < len3; k++)
                           {
                              Node node2 = list2.item(k);
                              if (node2.getNodeType() == Node.ELEMENT_NODE)
                              {
                                 // The key is the namespace URI, a colon and the local name:
                                 // <p:color xmlns:p="urn:example">red</p:color> gives the key
                                 // urn:example:color with the value red, while an unqualified
                                 // <size>4</size> gives size with the value 4. Two children with
                                 // the same key keep only the later value.
                                 String strTag = "";
                                 String strNS  = node2.getNamespaceURI();
                                 if (strNS != null)
                                    strTag = strNS + ':';
                                 strTag += node2.getLocalName();

                                 // An element without a text child, such as <flag/>, still
                                 // produces an entry with an empty-string value.
                                 String strValue = "";
                                 NodeList list3 = node2.getChildNodes();
                                 for (int m = 0; m < list3.getLength(); m++)
                                 {
                                    // node2 is reused for the grandchildren; the outer loop
                                    // re-reads list2.item(k) on each pass, so this does not
                                    // disturb it.
                                    node2 = list3.item(m);
                                    if (node2.getNodeType() == Node.TEXT_NODE)
                                    {
                                       strValue = node2.getNodeValue();
                                       break;
                                    }
                                 }

                                 properties.put(strTag, strValue);
                              }
                           }

                           // An empty Properties element leaves the event's properties untouched
                           // rather than setting an empty map.
                           if (!properties.isEmpty())
                              event.setProperties(properties);
                        }
                     }
                  }
               }
               else if (child.getLocalName().equals("Body"))
               {
                  // The body is rebuilt in a new namespace-aware Document so its nodes no longer
                  // belong to docEvent; if any step throws, this Body is not applied and the
                  // remaining children of the root are still processed.
                  try
                  {
                     DocumentBuilderFactory dbf = TransformerFactoryFactory.newDocumentBuilderFactory();
                     dbf.setNamespaceAware(true);
                     dbf.setValidating(false);
                     DocumentBuilder db = dbf.newDocumentBuilder();
   
                     Document doc = db.newDocument();
                     DocumentFragment big = doc.createDocumentFragment();
   
                     // Only element children are copied, deeply; text directly inside Body is
                     // dropped. For <Body>hi<a/><b>x</b></Body> the fragment holds a, and b with
                     // its text x.
                     NodeList list = child.getChildNodes();
                     int len2 = list.getLength();
                     for (int j = 0; j < len2; j++)
                     {
                        Node node = list.item(j);
   
                        if (node.getNodeType() == Node.ELEMENT_NODE)
                        {
                           Node imported = doc.importNode(node, true);
                           big.appendChild(imported);
                        }
                     }
                     // The fragment goes to setBody(Node); a Body with no element children still
                     // sets an empty fragment.
                     event.setBody(big);
                  }
                  catch (Throwable t1)
                  {
                  }
               }
            }
         }
      }

      return event;
   }
}
