/*
 * Keeps the lookup mappings as encrypted XML text in a metadata text store reached through the
 * user's auth repository. extractDocument finds the store with getMetadata, fetches it, decrypts
 * its text and parses it, or returns a fresh empty mappings document when no store exists.
 * persistDocument serialises the document, encrypts it, finds or creates the store and updates its
 * text and role. getMetadata is shared by extractDocument, persistDocument and reset, and reset
 * deletes the store when one is present.
 */
package com.ralnoro.services.information.metadata.lookup.io;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.SoftwareComponentImpl;
import com.ralnoro.metadata.remote.impl.TextStoreImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRTextStore;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.lookup.security.crypto.Symmetric;
import com.ralnoro.services.information.metadata.lookup.utils.XML;
import com.ralnoro.services.user.UserContextInterface;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.List;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class TextStoreIO implements IOInterface {
  
  public static final String NAME = "SAS 9.1.3 to 9.2 Folder Remapping";
  
  /**
   * Search template for the existing store: an object named NAME that is associated with the named
   * software component through its objects.
   */
  static final String template1 = "<XMLSELECT Search=\"*[@Name='"+NAME+"'][Objects/SoftwareComponent[@Name='BIP Service']]\" />";
  /**
   * Search template used only when creating, to find the software component the new store is
   * attached to.
   */
  static final String template2 = "<XMLSELECT Search=\"*[@Name='BIP Service']\" />";
  
  TextStoreIO() { }

  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.lookup.io.IOInterface#extractDocument(com.ralnoro.services.user.UserContextInterface)
   */
  public Document extractDocument(UserContextInterface user) {
    Document rval = null;
    try {
        
      // false: look up only, so reading never creates a store.
      TextStoreInterface text = getMetadata(user.getAuthRepository(), false);
      if (null == text) rval =  XML.newDocument("mappings");
      else {
        
        // The search result is used only for its key; the full text store is fetched from the
        // repository before its text is read.
        OMRTextStore store = (OMRTextStore)user.getAuthRepository().fetch(text.getEntityKey(), true);

        Symmetric symmetric = new Symmetric();
        // The stored text is turned back into bytes with UTF8, mirroring how persistDocument
        // turned the encrypted bytes into text.
        byte[] cipherText = store.getText().getBytes("UTF8");
        byte[] plainText = symmetric.decrypt(cipherText);
          
        String xml = new String(plainText, "UTF8");
        rval = XML.createDocument(xml);
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (ServiceException e) {
      e.printStackTrace();
    } catch (RemoteException e) {
      e.printStackTrace();
    } catch (MdException e) {
      e.printStackTrace();
    }
    // A missing store gives an empty mappings document; a store that cannot be read is an error,
    // so a later persist does not overwrite it.
    if (null == rval) throw new IllegalStateException("Cannot read " + NAME);
    return rval;
  }

  /* (non-Javadoc)
   * @see com.ralnoro.services.information.metadata.lookup.io.IOInterface#persistDocument(com.ralnoro.services.user.UserContextInterface, org.w3c.dom.Document)
   */
  public void persistDocument(UserContextInterface user, Document doc) {
    try {

      Source source = new DOMSource(doc);
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    Result result = new StreamResult(baos);
	    
		  // A transformer with no stylesheet copies the DOM tree as it is into the byte stream,
		  // giving the XML bytes that are then encrypted.
		  Transformer xformer = TransformerFactory.newInstance().newTransformer();
		  xformer.transform(source, result);
		 
      Symmetric symmetric = new Symmetric();
      byte[] cipherText = symmetric.encrypt(baos.toByteArray());
      // true: if the search finds no store, one is created and linked, so there is a record to
      // receive the text.
      TextStoreInterface text = getMetadata(user.getAuthRepository(), true);

      // Errors are rethrown unchecked, so a failed save is reported to the caller.
      text.setText(new String(cipherText, "UTF8"));
      text.setTextType(""); 
      text.setTextRole("FolderRemapping");
      // All fields are set first and then written by this single update call.
      text.update();
      
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }
  
  private TextStoreInterface getMetadata(RepositoryInterface repository, boolean bCreate) 
  throws ServiceException, RemoteException, MdException 
  {
    TextStoreInterface rval = null;
    // Flag value passed unchanged to the repository search through the filter.
    int queryFlags = -2080372348;
    
    FilterInterface filter = new Filter();
    filter.setOMRFlags(queryFlags);

    filter.setOMRTemplate(template1);                

    List list = (List)repository.search(filter);

    // Only the first match is used; any later matches are ignored.
    if ((null != list) && !list.isEmpty()) rval = (TextStoreInterface)list.get(0);
    else if (bCreate) {
    		// create a new record
        filter.setOMRTemplate(template2);                
        list = (List)repository.search(filter);
        // The first match of template2 is taken as the software component that the new store is
        // attached to.
        MetadataInterface metadata = (MetadataInterface)list.get(0);
        SoftwareComponentImpl softwareComponent = (SoftwareComponentImpl)metadata.getRepositoryEntity();
        
        String reposFQID = repository.getBase();
        // Drops everything up to and including the first '.', so "A1.B2" gives "B2"; with no '.'
        // indexOf returns -1, so the whole string is kept.
        String reposID = reposFQID.substring(reposFQID.indexOf('.')+1);
        metadata = repository.newMetadata(reposID, NAME, "TextStore");
        TextStoreImpl textStore = (TextStoreImpl)metadata.getRepositoryEntity();
        
        // set the values
        AssociationList objects = textStore.getObjects();
        // The association is set on both sides: the store lists the component among its objects
        // and the component lists the store among its notes. The objects side is what template1
        // searches for later.
        objects.add(softwareComponent);

        AssociationList notes = softwareComponent.getNotes();
        notes.add(textStore);
        
        // The new metadata object is returned without an update here; persistDocument sets its
        // fields and calls update.
        rval = (TextStoreInterface)metadata;
    }
    // else not found
    return rval;
  }
  
  /**
   * Deletes the stored mappings when a store is found; errors are printed and not rethrown to the
   * caller.
   */
  void reset(UserContextInterface user) {
    try {
        TextStoreInterface mdata = getMetadata(user.getAuthRepository(), false);
        if (null == mdata) return;
        mdata.delete();
        
    } catch (ServiceException e) {
      e.printStackTrace();
    } catch (RemoteException e) {
      e.printStackTrace();
    } catch (MdException e) {
      e.printStackTrace();
    }
  }

}
