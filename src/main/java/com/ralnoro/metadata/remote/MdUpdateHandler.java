/*
 * Tracks which response section the SAX parser is in by using three mode flags. startElement opens
 * a mode on an UpdateMetadata or DeleteMetadata tag and records Id attributes while that mode is
 * open, and endElement closes it on the matching end tag. Update mode hands over to deleted-object
 * mode at a DeletedObjects tag. Results stay in the handler until they are read through the
 * getters or released by dispose.
 */
package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This is a SAX handler that collects the Id attributes from update and delete responses: the
 * updated and the deleted objects into lists, and the objects of a DeleteMetadata section into a
 * map of id to metadata type (the element name). Each getter returns null until its section has
 * been seen.
 */
public class MdUpdateHandler extends MdAbstractHandler {

    /**
     * Tags are compared with qName ignoring case, so "deletedobjects" matches as well.
     */
    final static String DELETED_OBJECTS_TAG    = "DeletedObjects";
    final static String DELETE_METADATA_TAG    = "DeleteMetadata";
    final static String UPDATE_METADATA_TAG    = "UpdateMetadata";
    final static String METADATA_TAG           = "Metadata";

    /**
     * A new list is made at each UpdateMetadata start tag, so a second UpdateMetadata section
     * replaces the ids of the first.
     */
    List<String> _updateObjectsList;
    List<String> _deletedObjectsList;
    /**
     * A LinkedHashMap keeps ids in document order. A repeated Id keeps its first position but
     * takes the element name of the later element.
     */
    Map<String, String> _deleteMetadataMap;

    /**
     * At most one flag is true at a time, because each flag is set only in a branch reached when
     * the flags tested before it are false, and the DeletedObjects switch clears the update flag.
     */
    boolean _processingDeletedObjects          = false;
    boolean _processingUpdate                  = false;
    boolean _processingDeleteMetadata          = false;

    public MdUpdateHandler(SAXParserFactory factory) {
        super(factory);
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {

        // Inside DeleteMetadata, every start element with an Id is recorded, whatever its tag.
        if (_processingDeleteMetadata) {
            String id = attributes.getValue("Id");
            if (id != null) {
                _deleteMetadataMap.put(id, qName);
            }
        } else if (_processingUpdate) {
            // A DeletedObjects tag switches from update mode to deleted-object mode, so the IDs
            // that follow go into the deleted list.
            if (qName.equalsIgnoreCase(DELETED_OBJECTS_TAG)) {
                _processingDeletedObjects = true;
                _processingUpdate = false;
                return;
            }
            // Every element after UpdateMetadata, at any depth, counts as an updated object when
            // it carries an Id.
            addObjectToList(_updateObjectsList, attributes);
        } else if (_processingDeletedObjects) {
            // The deleted list is created lazily, so it stays null when the response has no
            // DeletedObjects section.
            if (_deletedObjectsList == null)
                _deletedObjectsList = new ArrayList<String>();

            // Unlike the update list, this list is never renewed by a new section, so ids from
            // several DeletedObjects sections accumulate.
            addObjectToList(_deletedObjectsList, attributes);
        } else if (qName.equalsIgnoreCase(DELETE_METADATA_TAG)) {
            // The DeleteMetadata element is not recorded itself, because the mode starts only
            // after it.
            _processingDeleteMetadata = true;
            _deleteMetadataMap = new LinkedHashMap<String, String>();
        } else if (qName.equalsIgnoreCase(UPDATE_METADATA_TAG)) {
            _processingUpdate = true;
            _updateObjectsList = new ArrayList<String>();
        }
    }

    /**
     * Only the attribute named exactly "Id" is read.
     */
    private void addObjectToList(List<String> list, Attributes attributes) {
        // Elements without attributes, such as wrapper tags, add nothing.
        if (attributes.getLength() == 0) {
            // We have an object that doesn't have an id.
            return;
        }

        String id = attributes.getValue("Id");
        if (id != null) {
            list.add(id);
        }
    }

    /**
     * Implement endElement() to handle the ending tags.
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Delete mode ends at the closing Metadata tag, not at DeleteMetadata.
        if (_processingDeleteMetadata && qName.equalsIgnoreCase(METADATA_TAG)) {
            _processingDeleteMetadata = false;
        } else if (_processingUpdate) {
            // Update mode ends on its closing UpdateMetadata tag.
            if (qName.equalsIgnoreCase(UPDATE_METADATA_TAG)) {
                _processingUpdate = false;
            }
        } else if (_processingDeletedObjects) {
            // After DeletedObjects closes, no mode is open and update mode does not resume, so
            // later elements are only tested as section start tags.
            if (qName.equalsIgnoreCase(DELETED_OBJECTS_TAG)) {
                _processingDeletedObjects = false;
            }
        }
    }

    public Map<String, String> getDeleteMetadataMap() {
        return _deleteMetadataMap;
    }

    public List<String> getUpdatedObjectsList() {
        return _updateObjectsList;
    }

    public List<String> getDeletedObjectsList() {
        return _deletedObjectsList;
    }

    /**
     * After dispose every getter returns null, as it does before any section is parsed.
     */
    @Override
    public void dispose() {
        // The lists are cleared, so any list a caller got from a getter is emptied as well.
        if (_deleteMetadataMap != null) {
            _deleteMetadataMap.clear();
            _deleteMetadataMap = null;
        }
        if (_updateObjectsList != null) {
            _updateObjectsList.clear();
            _updateObjectsList = null;
        }
        if (_deletedObjectsList != null) {
            _deletedObjectsList.clear();
            _deletedObjectsList = null;
        }
    }
}
