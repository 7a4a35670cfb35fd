/*
 * Builds a tree of persisted objects from SAX events by treating element levels as alternating
 * between object elements and relationship elements. The root and every second level below it name
 * objects, or references whose names end in "Use"; the levels between name relationships that
 * group child objects. Each object element pushes a holder onto one stack, and each relationship
 * element pushes a list onto another; child objects go into the top list. Closing tags move
 * finished lists into the parent holder and then hand that holder to its object, and the object
 * whose end empties the holder stack is what getObject returns. Spent lists and holders go to
 * caches for reuse, and firstElement is never reset, so root handling applies only to the first
 * element this instance sees.
 */
package com.ralnoro.prompts.util;

import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectList;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;
import com.ralnoro.util.xmlpersist.impl.PromptObjectFactory;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PromptContentHandler extends DefaultHandler
{
    private AttributesProvider _attributesProvider;
    /**
     * Flips on every start and end tag. False means the next start tag is an object or Use
     * element; true means it is a relationship element. For <A><rel><B/></rel></A> it reads false
     * at A, true at rel and false at B.
     */
    private boolean _processingObjectOrObjectUseElement = false;
    private LoggerFactoryInterface factory;
    private PersistenceInterface masterObject = null;
    /**
     * Names of the open elements, root first. A size of 1 identifies the root, depth - 2 finds a
     * relationship's parent, and getElementLocation prints the whole stack.
     */
    private UnsynchronizedStack _elementLocationStack = new UnsynchronizedStack();
    /**
     * One holder for each open object element whose object was resolved; Use elements and
     * unresolved elements push none.
     */
    private UnsynchronizedStack _relatedItemHoldersStack = new UnsynchronizedStack();
    /**
     * One list for each open relationship element; new child objects are added to the top one.
     */
    private UnsynchronizedStack _relatedItemListsStack = new UnsynchronizedStack();
    private PromptsReadingContext readingContext;
    private CommonLoggerInterface logger;
    /**
     * True only until the first object element has been handled. That element is not added to any
     * list, and failures on it are rethrown instead of skipped.
     */
    private boolean firstElement = true;
    /**
     * Collects text from characters(); it is cleared at each start tag and whenever an object
     * element ends.
     */
    private StringBuffer charsBuf = new StringBuffer();
    private static final String RB_KEY = "PromptContentHandler.";
    /**
     * Oldest and current are both 1.0, so only versions that are read compatible with 1.0 are
     * accepted.
     */
    public static final UsageVersion oldestVersion = new UsageVersion (1, 0);
    public static final UsageVersion currentVersion = new UsageVersion (1, 0);
    
    //-------------------------------------------------------------------------------------    
    PromptContentHandler (LoggerFactoryInterface logFactory, PromptsReadingContext readingContext)
    {
        this.readingContext = readingContext;
        this.factory = logFactory;
        this.logger = LoggerRepository.getLogger (this.getClass ().getName (), logFactory);
        // This one provider is reloaded with each element's attributes in startElement rather than
        // being created anew.
        this._attributesProvider = PersistenceFactory.newAttributesProvider (readingContext, 1, null, logFactory);
    }

    
    //-------------------------------------------------------------------------------------    
    public static PromptContentHandler newHandlerForElement (String elementName, LoggerFactoryInterface factory, 
        PromptsReadingContext readingContext)
    {
        ValidateArg.notNull (elementName, "elementName");
        PromptContentHandler handler = null;
        // Returns null for an element name the object factory does not recognize, so callers must
        // check for null before parsing.
        if (PromptObjectFactory.getInstance ().isElementRecognized (elementName))
        {
            handler = newHandler (factory, readingContext);
        }
        return handler;
    }
    
    //-------------------------------------------------------------------------------------    
    public static PromptContentHandler newHandler (LoggerFactoryInterface factory, 
        PromptsReadingContext readingContext)
    {
        ValidateArg.notNull (readingContext, "readingContext");
        return new PromptContentHandler (factory, readingContext);
    }
  
  
    //-------------------------------------------------------------------------------------      
    public PersistenceInterface getObject ()
    {
        // Null until the root object element has ended.
        return masterObject;
    }
  

    //-------------------------------------------------------------------------------------           
    public void startElement (String namespaceURI, String localName, String elementName, Attributes atts)
    throws SAXException
    {
        logger.debug ("<<startElement>>", elementName);
        // Clearing here means an object only receives the text that follows its last child's start
        // tag, not any text that comes before its children.
        charsBuf.setLength (0);
        // Pushed before any handling so that handleNewObjectElement sees this element and a stack
        // size of 1 marks the root.
        _elementLocationStack.push (elementName);            
        if (_processingObjectOrObjectUseElement)
        {
            handleNewRelationshipElement (elementName);
        }
        else
        {
            // test for compatible version
            String versionString = atts.getValue ("version");
            // Versions are checked only on object and Use elements that carry the attribute; an
            // absent version attribute is accepted.
            if (versionString != null)
            {
                try 
                {
                    UsageVersion version = UsageVersion.parseVersion (versionString);
                    // A version of 9.2 is replaced by oldestVersion (1.0) before the compatibility
                    // check, so it passes.
                    if (version.getMajorVersion () == 9 && version.getMinorVersion () == 2)
                    {
                        // version 9.2 is read as the oldest supported version
                        version = oldestVersion;
                    }
                    if (! version.isReadCompatible (oldestVersion, currentVersion)) 
                    {
                        String msg = MessageFormat.format (RB.getStringResource 
                            ("PromptContentHandler.", "IncompatibleVersion.fmt"), version, currentVersion, elementName);
                        throw new SAXException (msg);
                    }
                }
                catch (ParseException e)
                {
                    logger.error ("startElement(), error parsing version: " + versionString);
                    throw new SAXException (e);
                }
            }                
            
            this._attributesProvider.reinitializeForConsumptionOfAttributes (atts);
            PersistenceInterface obj = null;
            try
            {
                // A name such as "TextValueUse" is a reference to an existing object, while
                // "TextValue" is a definition of one.
                if (elementName.endsWith ("Use")) 
                    obj = handleNewObjectUseElement (elementName);
                else 
                    obj = handleNewObjectElement (elementName);
            }
            catch (SAXException ex)
            {
                // A failure on the root aborts the parse. Later failures are recorded as unknown
                // elements and leave obj null, so nothing is added below.
                if (this.firstElement)
                {
                    throw ex;
                }
                else
                {
                    // unknown elements after the first one are logged and skipped
                    logger.warn ("startElement() unknown element: " + elementName);
                    readingContext.addUnknownElement (elementName);
                }
            }
            if (firstElement)
            {
                firstElement = false;
            }
            else if (obj != null)
            {
                // A non-root object belongs to the relationship element just above it, whose list
                // is on top of the list stack.
                RelatedObjectList referencedItems = (RelatedObjectList)_relatedItemListsStack.peek ();
                referencedItems.add (obj);
            }
        }
        // Flipped after handling, so the child of an object element is treated as a relationship
        // and the child of a relationship is treated as an object.
        _processingObjectOrObjectUseElement = !_processingObjectOrObjectUseElement;
    }

	//-------------------------------------------------------------------------------------
    public void endElement (String namespaceURI, String localName, String elementName) 
    throws SAXException
    {                        
        // True at this point means the tag being closed is an object or Use element, because its
        // start tag flipped the flag to true. Use elements pushed no holder, so there is nothing
        // to close for them.
        if (_processingObjectOrObjectUseElement)
        {
            if (!elementName.endsWith ("Use"))
            {
                handleEndObjectElement (elementName);
            }
        }                    
        else
        {
            handleEndRelationshipElement (elementName);
        }
        _processingObjectOrObjectUseElement = !_processingObjectOrObjectUseElement;
        // Popped last so handleEndRelationshipElement still finds this element at depth - 1 and
        // its parent object at depth - 2.
        _elementLocationStack.removeTOS ();
        logger.debug ("<<endElement>>", elementName);
    }
    
    //-------------------------------------------------------------------------------------    
    public void characters (char[] buf, int offset, int length)
    throws SAXException
    {
        // SAX may deliver one run of text over several calls, so the pieces are appended rather
        // than replaced.
        if (length > 0)
        {
            charsBuf.append (buf, offset, length);
        }
    }
    
    //-------------------------------------------------------------------------------------    
    // access the text that has been appended to charsBuf since the reset was called.
    private String getCharacters ()
    {
        String retval = charsBuf.toString ();
        charsBuf.setLength (0);  // reset string buffer
        return retval;
    }
    

	//-------------------------------------------------------------------------------------
    private void handleNewRelationshipElement (String elementName)
    {
        logger.debug ("handleNewRelationshipElement():  elementName=", elementName);
        // Takes a cached list when one exists, to avoid allocating a new list for each
        // relationship element.
        RelatedObjectList acquired = acquireRelatedItemList (elementName);
        // the list is filled while the child elements are processed
        _relatedItemListsStack.push (acquired);
    }
    
	//-------------------------------------------------------------------------------------
    private UnsynchronizedStack _unusedRelatedItemListsCache = new UnsynchronizedStack ();
    private RelatedObjectList acquireRelatedItemList (String relationshipName)
    {
        RelatedObjectList acquired = null;
        if (_unusedRelatedItemListsCache.size () > 0)
        {
            acquired = (RelatedObjectList) _unusedRelatedItemListsCache.pop ();
            // A cached list still holds its previous name and contents until it is reinitialized
            // here.
            acquired.reinitializeForAdditionOfRelatedObjects (relationshipName);                    
        }
        else
        {
            acquired = PersistenceFactory.newRelatedObjectList (relationshipName, factory);                    
        }
        return acquired;                    
    }
    
	//-------------------------------------------------------------------------------------
    private PersistenceInterface handleNewObjectElement (String elementName)
    throws SAXException
    {
        logger.debug ("handleNewObjectElement():", elementName);
        PersistenceInterface obj = null;
        // for the root element, use the model included with the reading context
        // if it matches the element name
        if ((_elementLocationStack.size () == 1)
            && (null != readingContext.getModel ())
            && (readingContext.getModel ().getDefinitionElementName ().equals (elementName))) 
        { 
            // pull the id out of the attrs provider so it is not reported as un-consumed
            obj = readingContext.getModel ();
            _attributesProvider.consumeAttr ("obj");
            logger.debug ("Using model from reading context");
        }
        else
        {
            // use the persistenceID to find the object
            String persistenceID = _attributesProvider.consumeAttr ("obj");
            try
            {
            	obj = readingContext.getObjectForNewObjectElement (persistenceID, elementName);
            }
            catch (SAXException e)
            {
                // if this is the first element, we do not want to just silently ignore it
            	if (_elementLocationStack.size () != 1)
            	{
            		logger.warn ("startElement() unknown element: " + elementName);
            		readingContext.addUnknownElement (elementName);
            	}
            	else     
            	{
            		throw e;
            	}
            	// Returning null pushes no holder. The element's end tag then meets the parent's
            	// holder, whose name does not match, so nothing is popped.
            	return null;
            }
        }
        
        processObjectElement (obj);
        return obj;
    }
              
	//-------------------------------------------------------------------------------------
    private void processObjectElement (PersistenceInterface obj)
    throws SAXException
    {
        RelatedObjectList[] rolsFromAttrs = null;
        //see whether all the attributes were consumed.
        if (_attributesProvider.hasAttrsRemainingToBeConsumed ())
        {
            rolsFromAttrs = consumeAttrsCheckingForFullConsumption (obj);
        }
        // A holder is pushed even when there are no attributes, so the end tag can find the object
        // and deliver its text and related objects.
        acquireAndPushRelatedItemsHolder (obj, rolsFromAttrs);
    }
    
	//-------------------------------------------------------------------------------------
    private void handleEndRelationshipElement (String elementName)
    throws SAXException
    {
        logger.debug ("handleEndRelationshipElement():  elementName=", elementName);
        // Does nothing when no object is open.
        if (_relatedItemHoldersStack.size () > 0)
        {
            RelatedObjectList ril = (RelatedObjectList) _relatedItemListsStack.peek ();
            // Pops only when the top list was created for this relationship name; otherwise the
            // stacks are left unchanged.
            if ((ril != null) && (Strings.equal (ril.getRelationshipName (), elementName, true, true)))
            {
             // pop it
                ril = (RelatedObjectList) _relatedItemListsStack.pop ();
                RelatedObjectListsHolder rilsHolder = (RelatedObjectListsHolder) _relatedItemHoldersStack.peek ();
                int depth = _elementLocationStack.size ();
                // The relationship element is still on the location stack, so depth - 2 is the
                // enclosing element. With the stack [Prompt, items], get(0) is "Prompt", and the
                // list is attached only if the top holder's object defines "Prompt".
                if ((depth > 1) && (rilsHolder.getObject () != null) && Strings.equal (
                    rilsHolder.getObject ().getDefinitionElementName (), _elementLocationStack.get (depth - 2).toString (), true, true))
                {
                    rilsHolder.add (ril);
                }
            }
        }
    }
    
	//-------------------------------------------------------------------------------------
    private void handleEndObjectElement (String elementName)
    throws SAXException
    {
        logger.debug ("handleEndObjectElement()", elementName);
        if (_relatedItemHoldersStack.size () > 0)
        {
            RelatedObjectListsHolder riHolder = (RelatedObjectListsHolder) _relatedItemHoldersStack.peek ();
            // The name test keeps the end tag of an unresolved or Use element from popping its
            // parent's holder.
            if ((riHolder != null) && (riHolder.getObject () != null) && 
                    (Strings.equal (riHolder.getObject ().getDefinitionElementName (), elementName, true, true)))
            {
                // pop it
                riHolder = (RelatedObjectListsHolder) _relatedItemHoldersStack.pop ();
                PersistenceInterface objectWhoseDefinitionHasEnded = riHolder.getObject ();                    
                // Takes the text collected since the last start tag or the last object end, then
                // clears it.
                String input = getCharacters ();
                if ((null != input) && (input.length () > 0))
                {
                    objectWhoseDefinitionHasEnded.consumeElementText (input);
                }
                if (riHolder.hasRelatedObjectsToBeConsumed ())
                {
                    objectWhoseDefinitionHasEnded.consumeRelatedObjects (riHolder);
                }
                // An empty holder stack after the pop means the outermost object has just ended.
                if (_relatedItemHoldersStack.size () < 1)
                {
                    masterObject = objectWhoseDefinitionHasEnded;
                    logger.debug ("Parsing is complete for", objectWhoseDefinitionHasEnded.toString ());
                }
                // Recached only after the object has consumed the holder, because the holder and
                // its lists are about to be reused.
                recache (riHolder);
            }
        }
    }

	//-------------------------------------------------------------------------------------
    private void recache (RelatedObjectListsHolder riHolder)
    {
        // The first count slots of the holder's storage hold the lists that were added during this
        // element; each is returned to the list cache.
        int count = riHolder.getRelationshipsCount ();
        if (count > 0)
        {
            RelatedObjectList[] rils = riHolder.trustedGetROLsStorage ();
            for (int i = 0; i < count; i++) 
            {
                _unusedRelatedItemListsCache.push (rils [i]);
            }
        }
        _unusedRelatedItemsHoldersCache.push (riHolder);
    }

    //-------------------------------------------------------------------------------------    
    private UnsynchronizedStack _unusedRelatedItemsHoldersCache = new UnsynchronizedStack ();               
    private void acquireAndPushRelatedItemsHolder (PersistenceInterface objWhoseDefinitionIsBeingRead, 
        RelatedObjectList[] rolsToStartWith)
    throws SAXException
    {
        RelatedObjectListsHolder acquired = null;
        if (_unusedRelatedItemsHoldersCache.size () > 0)
        {
            // A cached holder is reinitialized with the new object and starting lists before it is
            // pushed.
            acquired = (RelatedObjectListsHolder) _unusedRelatedItemsHoldersCache.pop ();
            acquired.reinitializeForAdditionOfRelatedItemLists (objWhoseDefinitionIsBeingRead, rolsToStartWith);
        }
        else
        {            
            acquired = PersistenceFactory.newRelatedObjectListsHolder (objWhoseDefinitionIsBeingRead, readingContext, 
                rolsToStartWith, factory);
        }
        _relatedItemHoldersStack.push (acquired);
    }            

    //-------------------------------------------------------------------------------------                              
    private RelatedObjectList[] consumeAttrsCheckingForFullConsumption (PersistenceInterface obj)
    throws SAXException
    {  
        RelatedObjectList[] rolsFromAttrs = null;
        // The object takes the attributes it knows. Any names left over are recorded against it
        // with the reading context instead of failing the parse.
        obj.consumeAttributes (_attributesProvider);
        List unconsumedAttrNames = _attributesProvider.getUnconsumedAttrNames ();
        if (unconsumedAttrNames != null)
        {
            for (Iterator iter = unconsumedAttrNames.iterator (); iter.hasNext ();)
            {                
                Object attribute = iter.next ();
                readingContext.addUnknownAttribute (obj, attribute);
            }                
        }
        return rolsFromAttrs;                
    }

	//-------------------------------------------------------------------------------------
    public String getElementLocation ()
    {
        // For a stack of [Prompt, items] the result is "<Prompt><items>"; the capacity given to
        // the buffer is only a starting size.
        int elementCount = _elementLocationStack.size ();
        StringBuffer buf = new StringBuffer (elementCount * 22);         
        for (int i = 0; i < elementCount; i++) 
        {
            buf.append ('<');
            buf.append (_elementLocationStack.get (i).toString ());
            buf.append ('>');
        }
        return buf.toString (); 
    }

    //-------------------------------------------------------------------------------------
    private PersistenceInterface handleNewObjectUseElement (String useElementName)
    throws SAXException
    {
        // use the persistenceID to find the object to which this is to be a different reference.
        String persistenceID = _attributesProvider.consumeAttr ("ref");
        // A missing "ref" attribute throws, and startElement turns this into an unknown-element
        // record unless the element is the first one.
        if (persistenceID == null)
        {
            String msg = MessageFormat.format (RB.getStringResource 
                (RB_KEY, "MissingAttributeOnElement.fmt.log"), "ref", useElementName);
            throw new SAXException (msg);
        }
        // Any attribute besides "ref" is rejected the same way.
        if (_attributesProvider.hasAttrsRemainingToBeConsumed ())
        {
            String msg = MessageFormat.format (RB.getStringResource 
                (RB_KEY, "AttributeNamesOtherThanAreNotDefinedForElement.fmt.log"), 
                "ref", useElementName);
            throw new SAXException (msg);
        }
        logger.debug ("handleNewObjectUseElement()", persistenceID);
        // Removes the last three characters: "TextValueUse" has length 12, so substring(0, 9)
        // gives "TextValue".
        int lsize = useElementName.length ();
        // strip the trailing "Use"
        String useOfType = useElementName.substring (0, lsize - 3);
            
        PersistenceInterface out = readingContext.getObjectForUsedObjectElement (useOfType, persistenceID);
        return out;
    }
}
