package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.ListFactory;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.ComponentLogFactoryInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.IntegratedWritingContext;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A DefaultWritingContext is used to store information required
 * when writing this object. The common case is the WritingContext
 * is used to "remember" what has been written already,
 * so that if something is written a second time,
 * a reference is written out instead of the definition
 * that had been written previously.
 */
public class DefaultWritingContext extends BaseIntegratedWritingContext implements PromptsWritingContext, ComponentLogFactoryInterface
{
	// Logger- for this class's logging.
	private LoggerFactoryInterface factory;
	private CommonLoggerInterface logger = null;

	// The list of metadata descriptors associated with the customization.
	private List metadataList = ListFactory.newList(3);

	// An optional map of options that can affect how the object gets serialized.
	private Map optionsMap = null;

	/**
	 * Construct a new WritingContext and allocate the storage information used to remember what has been written, and by what name.
	 */
	DefaultWritingContext(PersistenceInterface modelBeingWritten, LoggerFactoryInterface factory, IntegratedWritingContext outerContext)
	{
		// The outer context is handed to the base class before anything else, so the base is set
		// up before this class's own state.
		super(outerContext);
		// The factory is stored before any logging, since getLogger builds its logger from it
		// lazily on first use and keeps that logger afterwards.
		setLoggerFactory(factory);

		this._modelBeingWritten = modelBeingWritten;

		// The tracking tables are created here instead of at declaration so that all three are
		// sized from one shared count hint.
		allocateStorage();
	}

	private void allocateStorage()
	{
		// With a hint of 50 the written list starts at 50 slots, the identity map at 50, and the
		// referenced-ID map at 50 / 5 = 10.
		int objCountHint = 50;

		// objCountHint is the anticipated number of objects to write,
		// a usually over-estimate to prevent re-allocation.
		this._objsWritten = new EqualsEqualsList(objCountHint);

		// Keep track of each model object that gets written during this milieu,
		// and what identifier got assigned to it upon writing.
		this._persistenceIDAssignments = new IdentityHashMap(objCountHint);

		// Keep track of which persistence IDs were referenced.
		this._persistenceIDsReferenced = new HashMap(objCountHint / 5);
}

	public PersistenceInterface getModel()
	{
		return this._modelBeingWritten;
	}

	private PersistenceInterface _modelBeingWritten;

	/**
	 * Uses the identity list, so an object that is equals() to one already written but is a
	 * distinct instance still counts as unwritten.
	 */
	public boolean hasBeenWritten(PersistenceInterface object)
	{
		boolean state = this._objsWritten.contains(object);
		return state;
	}

	public void markObjAsWritten(PersistenceInterface object)
	{
		// Each instance may be defined only once per context; a second definition is a logic
		// error, and repeat visits are expected to write a reference instead.
		if (this._objsWritten.contains(object))
		{
			String errMsg = "WritingContext wrote this twice: " + object.getClass().getName();
			throw new RuntimeException(errMsg);
		}

		this._objsWritten.add(object);
	}

	private EqualsEqualsList _objsWritten;



	/**
	 * A list of related objects was not written up front,
	 * instead the request to write these objects is queued,
	 * to be written ONLY IF they are referenced in the rest of the document.
	 *
	 * Similar to XSL: &amp;xsl:variable&amp;, select="@id=some/other/elements/apply-templates",
	 * except using Java objects and identity.
	 *
	 * This method creates a queue of out-standing lazy-write requests, removing the burden from the caller.
	 * Later, the caller will cause the queue to be processed in order, writing the add'l relationships.
	 */
	void queueToWriteRelatedItemsOnlyIfUsedWithinModel(List objs, Element element, String newSubelementName)
	{
		// queue these objects
		this._writeOnlyWhenUsed.add(new LazyWriteRequest(objs, element, newSubelementName));
	}

	/**
	 * The caller has indicated it is safe to write any still-outstanding lazy-write requests.
	 */
	void processQueuedLazyWriteRequests()
		throws BackingStoreException
	{
		// The size is re-read on each iteration, so requests queued while this loop runs (for example by
		// writeDefinitionUnder below) are processed in this pass too.
		for (int i = 0; i < this._writeOnlyWhenUsed.size(); i++)
		{
			LazyWriteRequest request = (LazyWriteRequest)this._writeOnlyWhenUsed.get(i);

			processOneRequest(request);
		}
	}

	private void processOneRequest(LazyWriteRequest request)
		throws BackingStoreException
	{
		List objs = request.getObjects();
		Element underElement = request.getUnderElement();
		String newSubelementName = request.getNewSubelementName();

		Element newSubelement = null;

		// An empty list, or one where no object is referenced, appends nothing at all, not even an
		// empty subelement.
		int size = objs.size();

		for (int i = 0; i < size; i++)
		{
			PersistenceInterface base = (PersistenceInterface)objs.get(i);
			// Only objects that already hold an ID can have been referenced; an object never given
			// an ID is skipped, and no ID is generated here.
			String persistenceID = (String)this._persistenceIDAssignments.get(base);

			if (persistenceID != null)
			{
				// this obj was assigned a persistenceID, see if it was subsequently referenced anywhere in the document!
				if (this._persistenceIDsReferenced.containsKey(persistenceID))
				{
					if (newSubelement == null)
					{
						// the subelement is created only once, on the first referenced object
						newSubelement = newSubelement(underElement, newSubelementName);

						getLogger().debug(newSubelementName, persistenceID);
					}

					// The object's existing ID is reused, so the definition matches the references
					// written earlier in the document.
					base.writeDefinitionUnder(newSubelement, this, persistenceID);
				}
			}
		}
	}

	/**
	 * The map is used as a set; key and value are the same string, and only key presence is ever
	 * checked.
	 */
	public void noteReferenceToPersistenceID(String persistenceID)
	{
		// remember that this object is truly "used", any objects associated via lazy-write requests will now get written out
		this._persistenceIDsReferenced.put(persistenceID, persistenceID);
	}

	public boolean wasPersistenceIDReferenced(String persistenceID)
	{
		boolean found = this._persistenceIDsReferenced.containsKey(persistenceID);
		return found;
	}

	/**
	 *  Identify an object by a persistenceID to get referenced as an obj attribute.
	 */
	public String getPersistenceID(PersistenceInterface object)
	{
		// The lookup is by identity, so each instance gets its own ID even when instances are
		// equal; once assigned, an ID never changes for this context.
		String persistenceID = (String) this._persistenceIDAssignments.get(object);

		if (persistenceID == null)
		{
			persistenceID = generateNewPersistenceID();
			// enter this into the table
			this._persistenceIDAssignments.put(object, persistenceID);
		}

		return persistenceID;
	}

	/**
	 *  Identify an External object by a persistenceID to get referenced as an obj attribute.
	 */
	public String getPersistenceIDOfExternalObject(PersistenceInterface object)
	{
		// This shares the assignment table with getPersistenceID, so an object that already has an
		// internal "p" ID keeps it and no "x" ID is issued.
		String persistenceID = (String) this._persistenceIDAssignments.get(object);

		if (persistenceID == null)
		{
			persistenceID = generateNewPersistenceIDforExternalObjects();
			// enter this into the table
			this._persistenceIDAssignments.put(object, persistenceID);
		}

		return persistenceID;
	}

	private IdentityHashMap _persistenceIDAssignments;
	private HashMap _persistenceIDsReferenced;

	/**
	 *  The persistence IDs are generated in the order they appear in the document,
	 *  so a manual inspection of the serialized form is easier to interpret, by ascending order.
	 *
	 *  The prefix distinguishes internal objects from external objects.
	 */
	private String generateNewPersistenceID()
	{
		// Post-increment makes the first ID "p1", then "p2", and so on; the counter is separate
		// from the external "x" counter, so "p1" and "x1" can both exist.
		return CROSS_PROCESS_ID_PREFIX_FOR_INTERNAL_OBJECTS + Integer.toString(this._nextGeneratedPersistenceNumber++);
	}

	private int _nextGeneratedPersistenceNumber = 1;



	private static final char OBJ_PREFIX_CHAR = 'p';
  static final char EXTERNAL_OBJ_PREFIX_CHAR = 'x';

	private static final String CROSS_PROCESS_ID_PREFIX_FOR_INTERNAL_OBJECTS = Character.toString(OBJ_PREFIX_CHAR);

  private static final String CROSS_PROCESS_ID_PREFIX_FOR_EXTERNALOBJECTS = Character.toString(EXTERNAL_OBJ_PREFIX_CHAR);

  private int _nextGeneratedPersistenceNumberForExternalObjects = 1;

  private String generateNewPersistenceIDforExternalObjects() {
	  // External IDs run "x1", "x2", ... from their own counter, kept apart from internal IDs by
	  // the prefix.
	  return CROSS_PROCESS_ID_PREFIX_FOR_EXTERNALOBJECTS + Integer.toString(this._nextGeneratedPersistenceNumberForExternalObjects++);
 }





	/**
	 *	Caches, per element name, the corresponding "...Use" element name,
	 *	so that it is built only once.
	 */
	private IdentityHashMap elementNameToUseElementName = new IdentityHashMap(300);

	/**
	 * Returns the element name with "Use" appended, caching the result.
	 */
	public String getWriteUseElementName(String elementName)
	{
		// The cache is keyed by identity, so two equal but distinct name strings each get their
		// own cache entry; either way the result is the same text.
		String out = (String) this.elementNameToUseElementName.get(elementName);

		if (out == null)
		{
			out = elementName + "Use";
			this.elementNameToUseElementName.put(elementName, out);
		}

		return out;
	}

	/**
	 * A list of related objects was not written up front,
	 *
	 * instead we track the request to write these objects,
	 * that we will write ONLY IF they are referenced in the rest of the document.
	 * Similar to XSL: &amp;xsl:variable&amp;, select="@id=some/other/elements/apply-templates",
	 * except using Java objects and identity.
	 */
	private ArrayList _writeOnlyWhenUsed = new ArrayList();

	/**
	 * Holds one deferred write: the objects, the element to write under, and the name of the
	 * subelement to create if any object is referenced.
	 */
	static class LazyWriteRequest
	{
		LazyWriteRequest(List objs, Element underElement, String newSubelementName)
		{
			this._objs = objs;
			this._underElement = underElement;
			this._newSubelementName = newSubelementName;
		}

		List _objs;

		List getObjects()
		{
			return this._objs;
		}

		Element _underElement;

		Element getUnderElement()
		{
			return this._underElement;
		}

		String _newSubelementName;

		String getNewSubelementName()
		{
			return this._newSubelementName;
		}
	}

	/**
	 * A Document parent is used directly because a Document has no owner document of its own.
	 */
	Element newSubelement(Node parentNode, String newElementName)
	{
		getLogger().debug("newSubelement() for", newElementName);

		Document doc = null;

		if (parentNode instanceof Document)
		{
			doc = (Document) parentNode;
		}
		else
		{
			doc = parentNode.getOwnerDocument();
		}

		Element retValue = doc.createElement(newElementName);

		// The new element is always appended as the last child of the parent.
		parentNode.appendChild(retValue);

		return retValue;
	}

	/**
	 * Set the factory to be used for this class's logging.
	 *
	 * @param factory A logger factory
	 */
	public final void setLoggerFactory(LoggerFactoryInterface factory)
	{
		this.factory = factory;
	}

	/**
	 * Get an instance of CommonLogger to be used for this class's logging.
	 *
	 * @return the appropriate logger
	 */
	protected final CommonLoggerInterface getLogger()
	{
		if (null == this.logger)
		{
			this.logger = LoggerRepository.getLogger(getClass().getName(), this.factory);
		}
		return this.logger;
	}


	/**
	 * Add a MetadataDescriptor to the WritingContext.
	 *
	 * @param descriptor A metadata descriptor indicating a change from the default behavior for some object or objects.
	 */
	public void addMetadataDescriptor(MetadataDescriptor descriptor)
	{
		metadataList.add(descriptor);
	}

	/**
	 * Remove a MetadataDescriptor from the WritingContext.
	 *
	 * @param descriptor The MetadataDescriptor to remove.
	 */
	public void removeMetadataDescriptor(MetadataDescriptor descriptor)
	{
		metadataList.remove(descriptor);
	}

	/**
	 * Get the list of explicitly added MetadataDescriptors.
	 *
	 * @return A List (a new copy, so client can modify it) of MetadataDescriptors.
	 */
	public List getMetadataDescriptors()
	{
		// A copy is returned, so the caller can change it without affecting the descriptors kept
		// by this context.
		return ListFactory.newList(metadataList);
	}

	/**
	 * An option map that, if used, affect the way the writing of the object occurs.
	 *
	 * @param map Map of options
	 */
	public void setOptionsMap(Map map)
	{
		this.optionsMap = map;
	}

	/**
	 * Get the Map of options used to control the writing of the object.
	 *
	 * @return Map of options
	 */
	public Map getOptionsMap()
	{
		return this.optionsMap;
	}

	/**
	 * Get the Logger factory
	 *
	 * @return A LoggerFactoryInterface, the factory used to create loggers used within this context.
	 */
	public LoggerFactoryInterface getLoggerFactory()
	{
		return this.factory;
	}
}
