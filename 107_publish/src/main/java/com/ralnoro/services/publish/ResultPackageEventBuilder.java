/*
 * Turns a result package into an XML event: it builds a DOM tree rooted at a namespaced Package
 * element and returns its string form wrapped in an EventData. buildEvent sets up a new document,
 * declares namespaces and writes the package-level attributes on the root, and then calls
 * addEntries. addEntries walks the package's entries and dispatches each one by its interface to a
 * helper that adds its child element. Nested packages recurse through addNestedPackage back into
 * addEntries. The fields root, _allNamespaces and sasIndex are reset at the start of each build
 * and shared by every helper, so concurrent buildEvent calls on one instance would share the same
 * root and namespace table.
 */
package com.ralnoro.services.publish;

import com.ralnoro.services.ParseException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.XMLUtil;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
   This class builds a "sas-publish:Package" XML document from a result package
   in order to return an "event" of that package type.
 */

public class ResultPackageEventBuilder {

      /////////////////////////////////////////////////////////////////////
     //
    //  ATTRIBUTES
   //
  /////////////////////////////////////////////////////////////////////

    private Element root = null;

    /**
     * Maps each namespace prefix to its URI for the build in progress. buildEvent seeds it from
     * the caller's map, and setNameValuePairs adds every prefix it has to declare automatically,
     * so a prefix is declared on the root at most once per build.
     */
    private Map _allNamespaces = null;

    // counter for auto namespace prefix
    int sasIndex;


      /////////////////////////////////////////////////////////////////////
     //
    //  CONSTANTS
   //
  /////////////////////////////////////////////////////////////////////

    private static final String DESC_ATTR = "sas-publish:description";
    /**
     * Every qualified name below uses the sas-publish prefix, which buildEvent binds on the root
     * to the package namespace, so attributes set with that namespace serialize under this prefix.
     */
    private static final String VERSION_ATTR = "sas-publish:version";
    private static final String TYPE_ATTR = "sas-publish:type";

    /**
     * Element names for the children of an Entry; the Entry's type attribute tells which of these
     * it holds.
     */
    private static final String HTML_ELEMENT = "sas-publish:Html";
    private static final String FILE_ELEMENT = "sas-publish:File";
    private static final String VIEWER_ELEMENT = "sas-publish:Viewer";
    private static final String REFERENCE_ELEMENT = "sas-publish:Reference";
    private static final String PACKAGE_ELEMENT = "sas-publish:Package";
    private static final String NESTED_ELEMENT = "sas-publish:NestedPackage";
    private static final String SQLVIEW_ELEMENT = "sas-publish:Sqlview";
    private static final String DATASET_ELEMENT = "sas-publish:Dataset";
    private static final String CATALOG_ELEMENT = "sas-publish:Catalog";
    private static final String MDDB_ELEMENT = "sas-publish:Mddb";
    private static final String FDB_ELEMENT = "sas-publish:Fdb";

    private static final String MIMETYPE_ATTR = "sas-publish:mimeType";
    private static final String NAME_ATTR = "sas-publish:name";

    private static final String ABSTRACT_ATTR = "sas-publish:abstract";

    private static final String ENTRY_ELEMENT = "sas-publish:Entry";
    private static final String URL_ATTR = "sas-publish:url";

    private static final String COMPANION_ELEMENT = "sas-publish:Companion";
    private static final String TRANSPORT_ATTR = "sas-publish:transport";
    private static final String CHANNEL_ATTR = "sas-publish:channel";
    private static final String ENTRIES_ELEMENT = "sas-publish:Entries";

    private static final String PACKAGEURL_ATTR = "sas-publish:packageUrl";


    /////////////////////////////////////////////////////////////////////
   //
  //  PUBLIC METHODS
 //
/////////////////////////////////////////////////////////////////////

    public EventDataInterface buildEvent(ResultPackageInterface rpi, String url, String channel,
        String transport, Map namespaces)
        throws TransportException {

        Object dummyObject = null;

        // counter for auto namespace
        sasIndex = 1;

        // sasIndex was just reset to 1, and the map is rebuilt here, so no prefixes or counters
        // carry over from an earlier build. Copying the caller's map into a new HashMap means the
        // put() in setNameValuePairs adds auto-declared prefixes to the copy, and the caller's map
        // stays as it was.
        if (namespaces != null)
            _allNamespaces = new HashMap(namespaces);
        else
            _allNamespaces = new HashMap();

        // use JAXP API to create XML Document
        Document document = null;
        try
        {
                // The JAXP factory and builder are used only to create an empty Document; nothing
                // is parsed.
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

                // Validation applies only when the builder parses input, so this has no effect on
                // a tree built by hand.
                dbf.setValidating( false );

                DocumentBuilder db = dbf.newDocumentBuilder();

                document = db.newDocument();
        }
        catch( ParserConfigurationException e )
        {
                // Builder configuration failures are rethrown as the module's TransportException,
                // so callers handle a single checked type.
                throw new TransportException(e , RB.getStringResource("PublishCommon.error.ex.txt"));
        }
        catch( FactoryConfigurationError e )
        {
                // FactoryConfigurationError is an Error rather than an Exception, so it needs its
                // own catch to be wrapped the same way.
                throw new TransportException(e , RB.getStringResource("PublishCommon.error.ex.txt"));
        }

        // RemoteException extends IOException, so this catch also wraps remote failures from the
        // package getters and from the helpers into TransportException.
        try
        {
                // create the root package element
                root = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                PACKAGE_ELEMENT);

                //Append the packag element to the Document
                document.appendChild(root);

                // Now set all attributes
                // namespaces first
                if (namespaces != null)
                {
                   // Each caller prefix is declared on the root, which puts it in scope for every
                   // descendant element and attribute.
                   String prefix = null;
                   String nspace = null;
                   // Keys and values must be Strings; any other type fails the casts below with
                   // ClassCastException. Declaration order follows the map's iteration order.
                   Iterator allP = namespaces.keySet().iterator();
                   while (allP.hasNext())
                   {
                      prefix = (String)allP.next();
                      nspace = (String)namespaces.get(prefix);
                      StringBuffer sb = new StringBuffer();
                      sb.append("xmlns:");
                      sb.append(prefix);
                      // For example, the pair ("x", "urn:x") becomes xmlns:x="urn:x" in the xmlns
                      // namespace. The sas-publish declaration is made after this loop, so it
                      // replaces any caller entry with the same prefix.
                      root.setAttributeNS("http://www.w3.org/2000/xmlns/",
                                         sb.toString(), nspace );
                   }
                }
                // then the sas-publish namespace
                root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:sas-publish",
                                   "http://www.ralnoro.com/xml/namespace/services.publish-1.1");

                //
                // now set all the root element attributes
                //

                // version
                root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", VERSION_ATTR,
                                    "1.0");

                // description for the Package
                String desc = rpi.getDescription();
                // This and the following optional values are only written when non-null; a null
                // leaves the attribute out instead of writing an empty one.
                if (desc != null)
                   root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR, desc);

                // Abstract for the Package
                String abs = rpi.getAbstract();
                // The abstract is only read from the top-level package here; nested packages get
                // theirs in addNestedPackage.
                if (abs != null)
                   root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", ABSTRACT_ATTR, abs);

                // URL
                if (url != null)
                   root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", PACKAGEURL_ATTR, url);

                // channel
                if (channel != null)
                   root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", CHANNEL_ATTR, channel);

                // transport
                if (transport != null)
                   root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TRANSPORT_ATTR, transport);

                // set all the nameValuePairs
                setNameValuePairs(rpi, root);

                // now get entries/nestedpackages for this package
                // create the entries element - one per package
                Element entriesElement =
                    document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                             ENTRIES_ELEMENT);

                // The top-level package always gets exactly one Entries wrapper, even when it has
                // no entries. Nested packages put their Entry elements directly under their
                // Package element.
                root.appendChild(entriesElement);

                // one entry per EntryInterface
                addEntries(rpi, document, entriesElement);

            }
            catch (IOException e)
            {
                throw new TransportException(e, RB.getStringResource("PublishCommon.error.ex.txt"));
            }

            // Event data?
            boolean isEvent = false;
            // The package is flagged as an event only for a non-empty URL. For example, url ""
            // still writes packageUrl="" on the root, but isEvent stays false.
            if (url != null && !url.equals(""))
                isEvent = true;

            // Only the root element is passed to XMLUtil for conversion to a string, rather than
            // the Document node.
            return new EventData( XMLUtil.convertNodeToString(root), isEvent);
    }

    //one per nested package
    private void addEntries(ResultPackageInterface rpi, Document document, Element entries)
            throws TransportException, RemoteException
            {

           // Entries are emitted in array order. The array must be non-null, because its length is
           // read directly.
           EntryInterface[] ei = rpi.getEntries();
           // The instanceof checks run in order, so an entry that implements several interfaces
           // takes the first branch that matches. An entry that matches none of them adds no Entry
           // element.
           for (int i = 0 ; i < ei.length; i++)
           {
                // create a new Entry element per EntryInterface
                if (ei[i] instanceof ResultPackageInterface)
                {
                     //There is only 1 entry per EntryInterface
                     Element entry =
                         document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                  ENTRY_ELEMENT);
                     // The Entry is attached before its attributes are set; DOM allows either
                     // order, and the helpers depend on the element already being in the tree.
                     entries.appendChild(entry);

                     //set type=nestedpackage
                     entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                          TYPE_ATTR,"nestedpackage");

                     String d = ei[i].getDescription();
                     if (d != null)
                        entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR,d);

                     // The same package object is passed to addNestedPackage, which copies its
                     // name-value pairs again onto the inner Package element. As a result, they
                     // appear on both the Entry and the Package.
                     setNameValuePairs(ei[i], entry);

                    // we are handling nested packages ...
                    addNestedPackage((ResultPackageInterface)ei[i], document, entry);
                }
                else if(ei[i] instanceof BinaryFileEntryInterface ||
                        ei[i] instanceof TextFileEntryInterface)
                {
                    //There is only 1 entry per EntryInterface
                    Element entry =
                        document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                 ENTRY_ELEMENT);

                    entries.appendChild(entry);

                    //set type=file
                    entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
                                         "file");

                    String d = ei[i].getDescription();
                    if (d != null)
                        entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR,
                                             d);
                    setNameValuePairs(ei[i], entry);

                    // The base EntryInterface is passed because addFile handles both file
                    // interfaces and casts internally.
                    addFile(ei[i], document, entry);
                }
                else if(ei[i] instanceof ReferenceEntryInterface)
                {
                    //There is only 1 entry per EntryInterface
                    Element entry =
                        document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                 ENTRY_ELEMENT);

                    entries.appendChild(entry);

                    //set type=reference
                    entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
                                         "reference");

                    String d = ei[i].getDescription();
                    if (d != null)
                        entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR,
                                             d);
                    setNameValuePairs(ei[i], entry);

                    // The Entry element carries the shared description and name-value pairs, while
                    // addReference adds the Reference child.
                    addReference((ReferenceEntryInterface)ei[i], document, entry);
                }
                else if(ei[i] instanceof ViewerEntryInterface)
                {
                    // There will only be 1 entry per Entries
                    Element entry =
                        document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                 ENTRY_ELEMENT);

                    entries.appendChild(entry);

                    //set type=viewer
                    entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
                                         "viewer");

                    String d = ei[i].getDescription();
                    if (d != null)
                        entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR,
                                             d);
                    setNameValuePairs(ei[i], entry);

                    // The viewer's own attributes go on the Viewer child; the Entry still gets the
                    // entry-level description and name-value pairs above.
                    addViewer((ViewerEntryInterface)ei[i], document, entry);
                }
                else if(ei[i] instanceof HTMLEntryInterface)
                {
                    // there will only be 1 entry per Entries
                    Element entry =
                        document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                 ENTRY_ELEMENT);

                    entries.appendChild(entry);

                    //set type=html
                    entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,
                                         "html");

                    String d = ei[i].getDescription();
                    if (d != null)
                        entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR,
                                             d);
                    setNameValuePairs(ei[i], entry);

                    // add HTML FIle and Companions
                    addHTML((HTMLEntryInterface)ei[i], document, entry);

                }
                else if(ei[i] instanceof LibraryMemberEntryInterface)
                {
                    // There will only be 1 entry per Entries
                    Element entry =
                        document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                 ENTRY_ELEMENT);

                    // Unlike the other branches, the type attribute is not set here, because it
                    // depends on the member type. addLibraryMember sets it on this Entry before
                    // the description and name-value pairs are added.
                    entries.appendChild(entry);

                    // type=dataset|catalog|mddb|fdb|sqlview , has one of Sqlview|Dataset|Catalog|Mddb|Fdb
                    addLibraryMember((LibraryMemberEntryInterface)ei[i], document, entry);

                    String d = ei[i].getDescription();
                    if (d != null)
                        entry.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR,
                                             d);
                    setNameValuePairs(ei[i], entry);

                }

           }

    } //addEntries

    // handle a nested Package
    private void addNestedPackage(ResultPackageInterface nestedpackage, Document document,
                                  Element entry)
        throws TransportException, RemoteException
        {

        // There is only 1 Package per Entry
        //Create a Package element
        Element pack = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                PACKAGE_ELEMENT);

        // The Package element sits inside the Entry. The recursive addEntries call below uses this
        // Package as the container, so there is no Entries wrapper at nested levels.
        entry.appendChild(pack);

        // Attributes for this Package
        //description=
        String desc = nestedpackage.getDescription();
        if (desc != null)
            pack.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", DESC_ATTR, desc);

        //abstract=
        String abs = nestedpackage.getAbstract();
        if (abs != null)
            pack.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", ABSTRACT_ATTR, abs);

        // set all the nameValuePairs
        setNameValuePairs(nestedpackage, pack);

        // add the entries of this package directly to the Package element
        addEntries(nestedpackage, document, pack);

    } //addNestedPackage

    // handle a binary or text file entry
    private void addFile(EntryInterface entry, Document document, Element el)
        throws TransportException, RemoteException
    {
        Object binStream = null;
        String mimetype = null;

        //create the File element
        Element file = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                FILE_ELEMENT);

        el.appendChild(file);

        // set attributes for the file element
        String name = null;

        // Any entry that is not binary is treated as a text file. The only caller passes just
        // these two types, and any other type would fail the cast with ClassCastException.
        if (entry instanceof BinaryFileEntryInterface)
        {
            // The type attribute is set first, from the interface, and then name and MIME type are
            // read through the matching interface.
            file.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR, "binary");
            name = ((BinaryFileEntryInterface)entry).getName();
            mimetype = ((BinaryFileEntryInterface)entry).getMIMEType();
        }
        else
        {
            file.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR, "text");
            name = ((TextFileEntryInterface)entry).getName();
            mimetype = ((TextFileEntryInterface)entry).getMIMEType();
        }

        //name
        if (name != null)
            file.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", NAME_ATTR, name);

        //mimetype
        if (mimetype != null)
            file.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", MIMETYPE_ATTR, mimetype);

    }

    /**
     * Adds one Reference child under the Entry and stores the reference string on it as an
     * attribute, but only when getReference returns non-null.
     */
    private void addReference(ReferenceEntryInterface ref, Document document, Element el)
            throws TransportException, RemoteException {
         Element Reference = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                     REFERENCE_ELEMENT);

         el.appendChild(Reference);

         String refURL = ref.getReference();
         if (refURL != null)
             Reference.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                      REFERENCE_ELEMENT,refURL);

    }

    /**
     * Only HTML, TEXT for now
     */
    private void addViewer(ViewerEntryInterface ve, Document document, Element el)
        throws RemoteException, TransportException
        {

        //There is only 1 Viewer per Entry
        //Create the Viewer element
        Element viewer = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                  VIEWER_ELEMENT);

        // getViewerType() 1 gives type="html"; every other value, including unexpected ones, falls
        // through to type="text".
        el.appendChild(viewer);

        //type=html|text
        if (ve.getViewerType() == 1)
        {
            viewer.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"html");
        }
        else
        {
            viewer.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"text");
        }

        //name=
        String name = ve.getName();
        // The viewer gets only name and mimeType after its type; setNameValuePairs is not called
        // for the Viewer element.
        if (name != null)
            viewer.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", NAME_ATTR,name);

        //mimeType=
        String type = ve.getMIMEType();
        if (type != null)
            viewer.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", MIMETYPE_ATTR,type);

        // no nameValuePairs ...
    }

    // adds the main HTML file and its companion files
    private void addHTML(HTMLEntryInterface html, Document document, Element el)
        throws TransportException, RemoteException

        {

        // The main file is optional. When getFile returns null, only companion files produce child
        // elements.
        HTMLFileInterface hfi = html.getFile();
        if (hfi != null)
             setHTMLAttributes(hfi, document, el);


        // companions - getCompanionFiles()
        HTMLFileInterface[] hfis = html.getCompanionFiles();
        // The companion array itself must be non-null, because its length is read, but null slots
        // inside it are skipped.
        for (int i = 0; i < hfis.length; i++)
        {
            // Main and companion files go through the same helper, so an element's kind comes from
            // each file's role and not from which list it came from.
            hfi = hfis[i];
            if (hfi != null)
                setHTMLAttributes(hfi, document, el);
        }

    }


    // element created will be Html or Companion
    private void setHTMLAttributes(HTMLFileInterface hfi, Document document, Element el)
        throws RemoteException, TransportException

        {
        Element element = null;

        // Role maps to element and type as follows: 3 or 7 gives an Html element with type frame,
        // 2 or 1 gives body, 5 gives page, and 4 gives contents. Any other value gives a Companion
        // element. For example, role 4 yields an Html element with type="contents".
        int role = hfi.getRole();

        if (role == 3 ||
            role == 7)
        {
            //HTML
            element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                      HTML_ELEMENT);
            // Each Html or Companion element is appended directly to the Entry, next to the other
            // files of the same HTML entry.
            el.appendChild(element);

            //type=  body | page | frame | contents
            //set type=frame (only 1 type for both roles)
            element.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"frame");
        }
        else if (role == 2 ||
                 role == 1)
        {
            //HTML
            element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                      HTML_ELEMENT);
            el.appendChild(element);

            //type=  body
            element.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"body");
        }
        else if (role == 5)
        {
            //HTML
            element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                      HTML_ELEMENT);
            el.appendChild(element);

            //type=  page
            element.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"page");
        }
        else if (role == 4)
        {
            //HTML
            element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                      HTML_ELEMENT);
            el.appendChild(element);

            //type=  contents
            element.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"contents");
        }
        else  // companion
        {
            // Only Companion elements get a mimeType attribute; Html elements are told apart by
            // their type attribute alone.
            element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                              COMPANION_ELEMENT);
            el.appendChild(element);

            //mimetype=
            String mimeType = hfi.getMIMEType();
            if (mimeType != null)
                element.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", MIMETYPE_ATTR,
                                       mimeType);
        }

        //name=
        String name = hfi.getName();
        // The name attribute is set on every element made here, whether Html or Companion, when
        // the value is non-null.
        if (name != null)
            element.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", NAME_ATTR, name);

        //url
        String url = hfi.getName();
        if (url != null)
             element.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", URL_ATTR, url);
    }

    /**
     * Sets the type attribute on the enclosing Entry and appends one matching child element that
     * carries the member name.
     */
    private void addLibraryMember(LibraryMemberEntryInterface member, Document document,
                                  Element el)
        throws RemoteException, TransportException

        {
              Element element = null;

              //type by member type
              int memberType = member.getLibraryMemberType();
              // Member type mapping: 2 is catalog, 1 is dataset, 4 is fdb and 3 is mddb. Every
              // other value, including unexpected ones, becomes sqlview with a Sqlview child.
              if (memberType == 2)
              {
                // catalog
                el.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"catalog");

                // create the element
                element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                   CATALOG_ELEMENT);
                el.appendChild(element);
              }
              else if (memberType == 1)
              {
                // dataset
                el.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"dataset");

                // create the element
                element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                   DATASET_ELEMENT);
                el.appendChild(element);
              }
              else if (memberType == 4)
              {
                // fdb
                el.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"fdb");

                // create the element
                element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                   FDB_ELEMENT);
                el.appendChild(element);
              }
              else if (memberType == 3)
              {
                // mddb
                el.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"mddb");

                // create the element
                element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                   MDDB_ELEMENT);
                el.appendChild(element);
              }
              else  //sqlview
              {
                // sqlview
                el.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", TYPE_ATTR,"sqlview");

                // create the element
                element = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1",
                                                   SQLVIEW_ELEMENT);
                el.appendChild(element);
              }



              //name=
              String name = member.getMemberName();
              // element is assigned in every branch above, so the name can always be set once a
              // branch has run.
              if (name != null)
                  element.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.publish-1.1", NAME_ATTR, name);


    }

    /* setNameValuePairs
     */

    private void setNameValuePairs(EntryInterface e, Element el)
        throws TransportException, RemoteException {
        // Copies an entry's name-value pairs onto el as attributes. A null map means the entry has
        // none, and the method returns without adding anything.
        AttributeMapInterface nvp = e.getNameValuePairs();

        if (nvp == null)
            return;

        try
        {
            Object nameAttribute_dummy = null;
            Object nameValue_dummy = null;
            Object index_dummy = null;
            Object buf_dummy = null;
            Object namespaceUrl = null;
            String nameAttribute = null;
            // Each attribute name becomes one attribute. AttributeMap.buildValue turns the values
            // stored under that name into a single string.
            String[] nvPairs = nvp.listAttributeNames();
            for (int i = 0; i < nvPairs.length; i++)
            {
                nameAttribute = nvPairs[i];
                String nameValue = AttributeMap.buildValue(nvp.getAttributes(nameAttribute));

                // some folks have 'null' values ...
                if (nameValue == null)
                    nameValue = "";

                // A colon marks a prefixed name that must be set with a namespace URI. Names
                // without a colon are set as plain attributes in the else branch.
                int index = nameAttribute.indexOf(":");
                if (index >= 0)
                {
                    namespaceUrl = null;
                    // first check to see if this prefix is defined in the namespaces set
                    Iterator allP = _allNamespaces.keySet().iterator();

                    // The match is on prefix plus colon, so a known prefix "a" does not match
                    // "ab:x". The first match in the map's iteration order is used.
                    while (allP.hasNext())
                    {
                       String prefix = (String)allP.next();
                       StringBuffer sb = new StringBuffer();
                       sb.append(prefix);
                       sb.append(":");
                       if (nameAttribute.startsWith(sb.toString()))
                       {
                          namespaceUrl = (String)_allNamespaces.get(prefix);
                          break;
                       }
                    }

                    // If namespace found then set it
                    if (namespaceUrl != null)
                    {
                       // Known prefixes reuse the URI already declared, either by the caller or
                       // earlier in this build, so no new xmlns attribute is added.
                       el.setAttributeNS(
                          (String)namespaceUrl,
                          nameAttribute,
                          nameValue);
                    }
                    else
                    {
                       // Else, have to auto add it to the root first
                       // get the prefix
                       String prefix = nameAttribute.substring(0, index);
                       // add it to the root as an attribute
                       StringBuffer sb = new StringBuffer();
                       // An unknown prefix is declared on the root rather than on el, so the
                       // declaration stays in scope for every element that later uses the same
                       // prefix.
                       sb.append("xmlns:");
                       sb.append(prefix);
                       String attribPrefix = sb.toString();
                       sb = new StringBuffer();
                       sb.append("http://www.ralnoro.com/xml/namespace/services.publish.reserved-1.1");
                       // The counter value is appended directly to the reserved base URI. For
                       // example, the first unknown prefix "foo" gets the base followed by "1",
                       // and sasIndex then becomes 2, so each auto-declared prefix gets a distinct
                       // URI within one build.
                       sb.append(sasIndex);
                       sasIndex++;
                       namespaceUrl = sb.toString();
                       // The declaration must be recorded in _allNamespaces as well. Otherwise a
                       // later "foo:baz" would declare foo again with a new URI and overwrite the
                       // root declaration made here.
                       root.setAttributeNS("http://www.w3.org/2000/xmlns/",
                          attribPrefix, (String)namespaceUrl);
                       // We also need to add it to our list
                       _allNamespaces.put(prefix, (String)namespaceUrl);
                       // then set the attribute itself
                       el.setAttributeNS(
                          (String)namespaceUrl,
                          nameAttribute,
                          nameValue);
                    }
                }
                else
                {
                    // Plain names get a non-namespaced attribute.
                    el.setAttribute(nameAttribute, nameValue);
                }
            }
        }
        catch (ParseException e2)
        {
            // A ParseException raised while listing names or building values is rethrown as
            // TransportException, matching the method's throws clause.
            throw new TransportException(e2, RB.getStringResource("PublishCommon.error.ex.txt"));
        }

    } //setNameValuePairs

} // end ResultPackageEventBuilder
