/*
 * Collects object Id strings from an XML update response while a SAX parser drives startElement
 * and endElement. Three boolean flags set the current mode, and in each mode every start tag that
 * carries an Id attribute adds that Id to the matching list. A DeleteMetadata tag starts delete
 * mode, and an UpdateMetadata tag starts update mode. Inside update mode, a DeletedObjects tag
 * hands collection over to the deleted-objects list. Callers read the lists through the getters
 * after parsing.
 */
package com.ralnoro.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MdUpdateHandler extends MdAbstractHandler {

    final static String DELETED_OBJECTS_TAG    = "DeletedObjects";
    final static String DELETE_METADATA_TAG    = "DeleteMetadata";
    final static String UPDATE_METADATA_TAG    = "UpdateMetadata";
    final static String METADATA_TAG           = "Metadata";

    /**
     * Each list holds Id strings and stays null until its section has been seen, so a getter can
     * return null.
     */
    List _updateObjectsList;
    List _deletedObjectsList;
    List _deleteMetadataList;

    /**
     * At most one flag is true at a time, because a mode is only entered when none is active, and
     * the DeletedObjects switch clears the update flag.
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

        // An active mode is checked before the tag name, so a nested DeleteMetadata or
        // UpdateMetadata tag is treated as an ordinary child element and only its Id is recorded.
        if (_processingDeleteMetadata) {
            addObjectToList(_deleteMetadataList, attributes);
        } else if (_processingUpdate) {
            if (qName.equalsIgnoreCase(DELETED_OBJECTS_TAG)) {
                _processingDeletedObjects = true;
                _processingUpdate = false;
                return;
            }
            addObjectToList(_updateObjectsList, attributes);
        } else if (_processingDeletedObjects) {
            // This list is created once and then reused, so several DeletedObjects sections add to
            // the same list, while the other two lists are replaced each time their section
            // starts.
            if (_deletedObjectsList == null)
                _deletedObjectsList = new ArrayList();

            addObjectToList(_deletedObjectsList, attributes);
        } else if (qName.equalsIgnoreCase(DELETE_METADATA_TAG)) {
            _processingDeleteMetadata = true;
            _deleteMetadataList = new ArrayList();
        } else if (qName.equalsIgnoreCase(UPDATE_METADATA_TAG)) {
            _processingUpdate = true;
            _updateObjectsList = new ArrayList();
        }
    }

    private void addObjectToList(List list, Attributes attributes) {
        // An element with attributes but no Id is also skipped, by the null check below.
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
        // Delete mode ends on a closing Metadata tag, not on a closing DeleteMetadata tag.
        if (_processingDeleteMetadata && qName.equalsIgnoreCase(METADATA_TAG)) {
            _processingDeleteMetadata = false;
        } else if (_processingUpdate) {
            // Update mode ends on its closing UpdateMetadata tag.
            if (qName.equalsIgnoreCase(UPDATE_METADATA_TAG)) {
                _processingUpdate = false;
            }
        } else if (_processingDeletedObjects) {
            if (qName.equalsIgnoreCase(DELETED_OBJECTS_TAG)) {
                _processingDeletedObjects = false;
            }
        }
    }

    public List getDeleteMetadataList() {
        return _deleteMetadataList;
    }

    public List getUpdatedObjectsList() {
        return _updateObjectsList;
    }

    public List getDeletedObjectsList() {
        return _deletedObjectsList;
    }

    @Override
    public void dispose() {
        // Only the lists are released; the mode flags keep their values.
        if (_deleteMetadataList != null) {
            _deleteMetadataList.clear();
            _deleteMetadataList = null;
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
