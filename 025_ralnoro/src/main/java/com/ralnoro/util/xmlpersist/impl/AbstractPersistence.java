package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.models.VersionInterface;
import com.ralnoro.prompts.util.PromptContentHandler;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.IntegratedWritingContext;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StringReader;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The persistence API methods that can forward to other methods.
 */
public abstract class  AbstractPersistence
   implements PersistenceInterface, ComponentLogFactoryInterface, Externalizable, VersionInterface
{
   private LoggerFactoryInterface factory;
   private CommonLoggerInterface logger;
   private String version;

   /**
    * A version read as "9.2" is treated as the oldest supported version, as is a missing one.
    */
   private String legacyVersion = "9.2";

   public AbstractPersistence()
   {
      factory = null;
      logger = null;
   }


   public void setLoggerFactory(LoggerFactoryInterface factory)
   {
      this.factory = factory;

      // Clearing the cached logger makes getLogger rebuild it from the new factory. Setting a null
      // factory keeps the old logger.
      if( null != this.factory )
      {
         this.logger = null;
      }
   }


   public final LoggerFactoryInterface getLoggerFactory()
   {
      return this.factory;
   }


   public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException
   {
      // children may implement this if they need to store related objects
   }

   public void consumeAttributes( AttributesProvider provider)
   {
      String sv = provider.consumeAttr("version");
      // The comparison with "9.2" is made by Strings.equal using the flags given here.
      if(sv == null || Strings.equal( sv, legacyVersion, true, false))
      {
          sv = PromptContentHandler.oldestVersion.toString();
      }
      this.version = sv;
   }

   public void consumeElementText(String text)
   {

   }
   /**
     * Write the definition information into the given element.
     * The version attribute is written only if it differs from the nearest
     * version found on an ancestor node.
     *
     * @param element The element to write the information into.
     * @throws BackingStoreException Thrown when there is a problem with the persistence.
     */
    protected void writeDefinition(Element element, PromptsWritingContext writingContext)
            throws BackingStoreException
    {
       // An existing version attribute is left unchanged, and a detached element with no parent
       // gets none.
       if( null != element && !element.hasAttribute("version") )
       {
           Node pNode = element.getParentNode();
           if( null != pNode )
           {
               String version = null;
               // The walk stops at the nearest ancestor that carries a version, so nested objects
               // inherit it and repeat it only when theirs differs.
               while( null == version && null != pNode  )
               {
                   if( pNode.hasAttributes())
                   {
                       Node vNode = pNode.getAttributes().getNamedItem("version");
                       if( null != vNode )
                       {
                           version = vNode.getNodeValue();
                           break;
                       }
                   }
                   pNode  = pNode.getParentNode();
               }

               // When no ancestor has a version, this comparison with null decides whether the
               // attribute is written.
               if( !Strings.equal( getVersion(), version, true, true))
               {
                  XmlUtil.setAttr(element, "version", getVersion());
                  getLogger().debug("Writing objects's version:", getVersion());
               }
           }
       }
    }


    public String getVersion()
    {
        if( null == version)
        {
            // An object that was never read from XML reports the current version and keeps it from
            // then on.
            version = PromptContentHandler.currentVersion.toString();
        }
        return version.toString();
    }

    /**
     * @return The name of the element used to contain the definition inside the parent element.
      * @throws IllegalStateException if this class is not meant to be persisted itself.
     * @see #write
     */
   public String getDefinitionElementName()
   {
      // Subclasses that are written must override this, because writeDefinitionUnder calls it for
      // every definition.
      throw new IllegalStateException
              ( "This class has no defined element name and cannot be persisted: "
                      + getClass().getName() );
   }

   protected CommonLoggerInterface getLogger()
   {
      if( null == this.logger )
      {
         this.logger = LoggerRepository.getLogger(getClass().getName(), this.factory);
      }

      return this.logger;
   }

   /**
    * Write this out as part of the XML document, under the specified node.
    *
    * @param nodeToWriteUnder The node under which to write information for this
    *                         object.
    * @throws BackingStoreException Thrown if a problem occurs during persistence.
    */
   public final void write(Node nodeToWriteUnder)
           throws BackingStoreException
   {
      // A fresh context means that objects already written by another writing context are not
      // recognised here.
      write(nodeToWriteUnder, PersistenceFactory.newWritingContext(this, this.factory));
   }

   public final Element write(Node parentNode, IntegratedWritingContext writingContext)
           throws BackingStoreException
   {
      PromptsWritingContext writingContext2 = (PromptsWritingContext) writingContext;

       UsageVersion uv;
      try {
          uv = UsageVersion.parseVersion( getVersion() );

          // The version is checked before anything is written, so an unsupported version leaves
          // the DOM unchanged.
          if( !uv.isCompatible(PromptContentHandler.oldestVersion, PromptContentHandler.currentVersion))
          {
              throw new BackingStoreException( "The version " + getVersion() + " is not supported. " +
                      "The currently supported version is " + PromptContentHandler.currentVersion);
          }
      } catch (ParseException e) {
         throw new BackingStoreException("Error parsing the version " + getVersion() +
                 ". The currently supported version is " + PromptContentHandler.currentVersion);
      }

      // Once an object has been written it is emitted as a reference, and null is returned because
      // no new definition element was created.
      if ( writingContext2.hasBeenWritten(this) )
      {
         PersistHelper.writeReferenceUnder(parentNode, writingContext2, this);
         return null;
      }
      else
      {
         Element element = writeDefinitionUnder(parentNode, writingContext2);
         return element;
      }
   }


   /**
    * Write the related objects. If there is a list, write them out as elements
    * inside of elements inside of the supplied parent node.
    */
   protected static final void writeRelatedObjects(List objsToWrite, Node parentNode, PromptsWritingContext writingContext, String relationshipName)
           throws BackingStoreException
   {
      PersistHelper.writeRelatedObjects( objsToWrite, parentNode, writingContext, relationshipName);
   }

   /**
    * Write the definition for this object. Follow the pattern of
    * <i><definition></i>a bunch of properties<i></definition></i>
    * Use the persistence ID given by the PromptsWritingContext, if it
    * is there, adding the ID as the obj property of the definition
    * element.
    */
   final Element writeDefinitionUnder(Node parentNode, PromptsWritingContext writingContext)
           throws BackingStoreException
   {
      String persistenceID = writingContext.getPersistenceID(this);
      return writeDefinitionUnder(parentNode, writingContext, persistenceID);
   }

   /**
    * Write the definition for this object. Follow the pattern of
    * <i><definition></i>a bunch of properties<i></definition></i>
    * Use the persistence ID specified.
    */
   public final Element writeDefinitionUnder(Node parentNode, PromptsWritingContext writingContext, String persistenceID)
           throws BackingStoreException
   {
      // The object is marked as written right after its element is created and before its
      // properties are written. This lets cycles back to this object become references instead of
      // endless recursion.
      Element thisElement = PersistHelper.newSubelement(parentNode, getDefinitionElementName());
      writingContext.markObjAsWritten(this);
      if (persistenceID != null)
      {
         thisElement.setAttribute( "obj", persistenceID );
      }
      writeDefinition(thisElement, writingContext);
      return thisElement;
   }

   /**
    * This method can be overriden by classes that need an opportunity
    * to replace an object that needs to be persisted with another.
    *
    * @param referencedObject The object being replaced.
    * @param replacementObject The object that will take the place of the referred object.
    */
   public void replace(Object referencedObject, Object replacementObject)
   {
      //default implementation -- do nothing
   }

   /**
    * Implements the writeExternal method of the Externalizable Interface.
    * This method writes the serialized (String) form of the object to the
    * ObjectOutput when writing this object to a stream.
    * This method is implemented using the write calls.
    * @param out - writes this object's contents to this ObjectOutput.
    * @throws IOException if writing to the stream or persisting the object fails.
    * @see Externalizable#writeExternal(ObjectOutput)
    */
   public void writeExternal(ObjectOutput out) throws IOException
   {
      PromptsWritingContext wc = PersistenceFactory.newWritingContext(this, getLoggerFactory());

      // add the "writeExternal" key to the writing context
      Map writingContextOptionsMap = wc.getOptionsMap();
      // The options map is created when it is missing so that the "writeExternal" marker can
      // always be added.
      if (null == writingContextOptionsMap)
      {
         writingContextOptionsMap = new HashMap();
         wc.setOptionsMap(writingContextOptionsMap);
      }
      writingContextOptionsMap.put("writeExternal", "");

      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = null;
      Document document = null;

      try
      {
         builder = dbFactory.newDocumentBuilder();
         document = builder.newDocument();

         // The document is empty, so write always creates the definition and returns the element
         // that is pruned next.
         Element element = write(document, wc);

         PersistHelper.removeUnreferencedPersistenceIDs(element, wc);

         // The compact form is used, so only the root element is serialised and nothing from the
         // document prologue.
         String out2 = XmlUtil.documentToString(document);

         out.writeObject(out2);
         out.flush();
      }
      catch (ParserConfigurationException e)
      {
         // Only the message is kept; the cause and stack trace of the original exception are lost.
         throw new IOException( e.getMessage() );
      }
      catch (BackingStoreException e)
      {
         throw new IOException( e.getMessage() );
      }
   }

   /**
    * Implements the readExternal method of the Externalizable Interface.
    * This method reads the serialized (String) form of the object from the
    * ObjectInput and parses it with a reading context for this object.
    * @param in - reads this object's contents from this ObjectInput.
    * @throws IOException if reading from the stream or parsing fails.
    * @throws ClassNotFoundException Class of a serialized object cannot be found.
    * @see Externalizable#readExternal(ObjectInput)
    */
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
   {
      String input = (String)in.readObject();

      PromptsReadingContext rc = PersistenceFactory.newReadingContext(getLoggerFactory(), this);

      // add the "writeExternal" key to the reading context
      Map readingContextOptionsMap = rc.getOptionsMap();
      if (null == readingContextOptionsMap)
      {
         readingContextOptionsMap = new HashMap();
         rc.setOptionsMap(readingContextOptionsMap);
      }
      // The reading side sets the same marker key as writeExternal uses.
      readingContextOptionsMap.put("writeExternal", "");

      StringReader reader = new StringReader(input);
      try
      {
         // The object that is parsed is not assigned here; whatever fills this instance happens
         // through the reading context rc, which was built with this object.
         PersistenceFactory.newObjectFromXML(reader, getLoggerFactory(), rc);
      }
      catch (SAXException e)
      {
         throw new IOException( e.getMessage() );
      }
      catch (ParserConfigurationException e)
      {
         throw new IOException( e.getMessage() );
      }
   }

   /**
    * Attaches this component's logger factory to the child if the child is not null
    * and has no logger factory set yet.
    *
    * @param child The child component implementing ComponentLogFactoryInterface.
    */
   protected void attachLoggerFactoryToChild(ComponentLogFactoryInterface child)
   {
      // A factory that the child already has is never replaced.
      if( null != child && null == child.getLoggerFactory() )
      {
         child.setLoggerFactory(getLoggerFactory());
      }
   }
}
