package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.DocumentImpl;
import com.ralnoro.metadata.remote.impl.DocumentImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.services.util.UpgradeInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OMRNote extends OMRDocument implements NoteInterface,UpgradeInterface
{
    private static final long serialVersionUID = 1L;
    
    /** UsageVersion mark for the oldest difference. */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0,0);
    /** UsageVersion mark for the first difference. */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1,0);

    /**
     * Constructor for OMRNote.
     */
    public OMRNote()
            throws RemoteException
    {
        super();
    }

    public OMRNote(Object object)
            throws RemoteException
    {
        super(object);
        // Every wrapping constructor marks the object as compatible with usage versions 0.0
        // through 1.0.
        this.setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }

    public OMRNote(Document document)
            throws RemoteException
    {
        super((Document)document);
        this.setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }

    public OMRNote(DocumentImpl document)
            throws RemoteException
    {
        super((DocumentImpl)document);
        this.setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }

    public OMRNote(DocumentImpl_Stub document)
            throws RemoteException
    {
        super((DocumentImpl_Stub)document);
        this.setCompatibility(OLDEST_VERSION,CURRENT_VERSION);
    }

    public OMRNote(RepositoryInterface repository,
            String name, FolderInterface parent)
                    throws RemoteException
    {
        // All three arguments are required; a null one fails before anything is created in the
        // repository.
        if ((repository == null) || (name == null) || (parent == null)) {
            throw new IllegalArgumentException();
        }
        OMIRepositoryInterface myOMIRepository = (OMIRepositoryInterface)repository;
        try	{
            Document nd = (Document)myOMIRepository.createMetadata(name,"Document");
            // New notes are Document objects marked as notes by public type and text role, which
            // getType relies on.
            nd.setPublicType("Note");
            nd.setTextRole("Note");
            nd.setUsageVersion(CURRENT_VERSION.encode());
            // Placeholder URI so the attribute is not left empty.
            nd.setURI("http://nothing");

            // The fields are set by hand here because this constructor does not call a wrapping
            // super constructor.
            this._isCompatible = true;
            this._isReadCompatible = true;
            this._repositoryObject = nd;
            this._repositoryFlag = 2;
            setRepository(repository);
            try	{
                // A failure to add the note to the parent folder is ignored, so the note may exist
                // without a folder.
                parent.addItem(this);
            }
            catch (ServiceException ex) {}
        }       
        catch (ServiceException ex)
        {
            // A failure to create the metadata is logged and rethrown as a RemoteException.
            logMessage(30000, 
                    ex.getMessage(),"com.ralnoro.services.information.metadata.OMRDocument",(Throwable)ex);
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    public String getType()
            throws RemoteException
    {
        // An unset or empty public type falls back to "Note".
        if (this._repositoryObject != null) {
            PrimaryType pt = (PrimaryType)this._repositoryObject;
            String type = pt.getPublicType();
            if ((type != null) && type.length() > 0) {
                return type;
            }
        }
        return "Note";
    }


    /**
     * Deletes the Note from its RepositoryInterface.
     *
     * @exception ServiceException
     *                if there is an error deleting from the repository.
     */
    public void delete()
            throws ServiceException,RemoteException
    {
        // Text stores are removed before the document itself, while the document can still list
        // them through getNotes().
        deleteTextStores();
        super.delete();
    }

    /**
     * Returns the Note's text.
     *
     * @exception ServiceException
     *                if there is an error accessing the repository.
     */
    public String getNoteText()
            throws ServiceException,RemoteException
    {
        // With no text stores the loop adds nothing and the result stays "", never null.
        String result = "";
        Document doc = (Document)this._repositoryObject;
        try  {
            StringBuffer buf = new StringBuffer(1024);
            List noteList = doc.getNotes();
            Iterator it = noteList.iterator();
            // Text from several stores is joined in list order with no separator.
            while (it.hasNext()) {
                TextStore ts = (TextStore)(it.next());
                buf.append(ts.getStoredText());
            }
            result = buf.toString();
        }
        catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
        return result;
    }

    /**
     * Sets the Note's text.
     *
     * @param text
     *            String.
     * @exception ServiceException
     *                if there is an error accessing the repository.
     */
    public void setNoteText(String text)
            throws ServiceException,RemoteException
    {
        Document doc = (Document)this._repositoryObject;
        // Null or empty text removes every store rather than keeping an empty one, so getNoteText
        // then returns "".
        if ((text == null) || (text.length() == 0)) {
            deleteTextStores();
            return;
        }
        try {
            TextStore ts = null;
            List noteList = doc.getNotes();
            // Exactly one existing store is reused in place, so a single call never leaves two
            // stores holding text.
            if (noteList.size() == 1) {
                ts = (TextStore)noteList.get(0);
                ts.setStoredText(text);
            }
            else if (noteList.size() == 0) {
                // A new store is only created when none exist, and it is linked by adding it to
                // the document's notes association.
                ts = (TextStore)((OMIRepositoryInterface)this._repository).createMetadata("NoteText", "TextStore");
                ts.setStoredText(text);
                noteList.add(ts);
            }
            else {
                // keep the first text store and delete the rest
                ts = (TextStore)(noteList.get(0));
                ts.setStoredText(text);
                // Iterating a copy keeps indexes stable while delete() may shrink the live notes
                // list; index 0 is skipped because that store now holds the text.
                List list2 = new java.util.ArrayList(noteList);
                for (int i = 1; i < list2.size(); i++) {
                    ts = (TextStore)list2.get(i);
                    ts.delete();
                }
            }
                
                
        }
        catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }
    
    private void deleteTextStores()
            throws ServiceException,RemoteException
    {
        Document doc = (Document)this._repositoryObject;
        
        try {
            TextStore ts = null;
            // The notes list is copied before deleting, so removals made by delete() on the live
            // association cannot disturb the iteration.
            List noteList = new java.util.ArrayList(doc.getNotes());
            Iterator it = noteList.iterator();

            while (it.hasNext()) {
                ts = (TextStore)(it.next());
                ts.delete();
            }
        }
        catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
        }
    }


    public void upgradeFromPreviousVersion()
        throws ServiceException, RemoteException
      {
        // A stored version outside the range 0.0 to CURRENT_VERSION is rejected before any
        // attribute is rewritten.
        if (getUsageVersion().isCompatible(new UsageVersion(0,0),CURRENT_VERSION) == false) {
          throw new VersionIncompatibleException(this.getClass().getName(),CURRENT_VERSION,
              getUsageVersion());
        }
        
        Document jomaObject = (Document)this._repositoryObject;
        
        RepositoryInterface jomaRepos;
        if("Note".equals(jomaObject.getPublicType())==false) {
          jomaObject.setPublicType("Note");
        }
        // The version is only raised, never lowered, so a newer stored value is left as it is.
        if(jomaObject.getUsageVersion() < CURRENT_VERSION.encode()) {
          jomaObject.setUsageVersion(CURRENT_VERSION.encode());
        }
        
        FolderInterface f=null;
        //first i test to se if i'm in a folder already and
        //if so the repository i'm in.
        jomaRepos = null;
        // An existing parent folder decides which repository resolves folders; without one the
        // note's own repository is used.
        f = (FolderInterface)this.getParent();
        if (f != null) 
          jomaRepos = f.getRepository();
        else 
          jomaRepos = this._repository;
        
        boolean folderSet = false;
        
        //if not in a folder already
        //i must go find the first folder this guy links to
        //if there is a folder...
        //i must check to see if there repository object and the note
        //are the same if i resolve a folder
        if (f == null) {
          //first get the repos id the object comes from
          String docReposId = jomaObject.getFQID().substring(0,8);
          AssociationList tsList;
          //get the typed association list of notes
          try	{
            tsList = jomaObject.getNotes();
          }
          catch (MdException ex) {
            throw new ServiceException(ex, ex.getMessage());
          }
          //i know notes must be linked to a textstore first
          TextStore ts = null;
          List folderList = null;
          //grab one textstore which would have the link to the folder
          if (tsList.size() > 0)
            ts = (TextStore)tsList.get(0);
          // When the document has no text store, no folder is looked up and the note is left
          // without a folder, but the changes are still saved below.
          if (ts != null) {
            //try to see if the folder it goes to is easily resolvable
            //validate BUT don't move overflow
            //be sure to remove the link
            try	{
              folderList = ts.getTrees();
              if(folderList.size() > 0) {
                Tree tree = (Tree)folderList.get(0);
                f = (Folder)jomaRepos.factoryProcess(tree);
                this.validateNameAndFolder(f);
                // The tree link on the text store is cleared after the folder is taken from it, so
                // the folder link is not kept on the text store.
                ts.getTrees().removeAllElements();
                folderSet=true;
              }
            }
            catch (MdException ex) {
              throw new ServiceException(ex, ex.getMessage());
            }
            //if there is no folder linked to the 
            //textstore try this method
            if (!folderSet) {
              //try resolving the first object attachment
              //be sure the UID is the same of the repos 
              //as the object before allowing
              try	{
                // Attached objects are searched in order, and the first one whose own id and whose
                // first folder's id both match the document's repository wins.
                List docObjectsList = jomaObject.getObjects();
                for(int k = 0; k < docObjectsList.size(); k++) {
                  Root obj = (Root)docObjectsList.get(k);
                  String objReposId = obj.getFQID().substring(0,8);
                  if (objReposId.equals(docReposId)){
                    List parentFolderList = obj.getTrees();
                    if(parentFolderList.size() > 0) {
                      Tree parentFolder = (Tree)parentFolderList.get(0);
                      String folderReposId = parentFolder.getFQID().substring(0,8);
                      if (folderReposId.equals(docReposId)) {
                        f = (Folder)jomaRepos.factoryProcess(parentFolder);
                        this.validateNameAndFolder(f);
                        folderSet = true;
                        break;
                      }
                    }
                  }
                } //end of for
              } //end of try
              
              catch (MdException ex) {
                throw new ServiceException(ex, ex.getMessage());
              }
              //otherwise fall back to the notes folder
              if (!folderSet) {
                FolderInterface notesFolder = null;
                try	{
                  notesFolder = FolderUtil.makeNotesFolder((NoteInterface)this);
                  if (notesFolder != null) {
                    // Members are moved out on overflow before this note is validated into the
                    // notes folder.
                    notesFolder.moveMembersOnOverflow();
                    this.validateNameAndFolder(notesFolder);
                  }
                }
                catch(Exception e){
                  throw new ServiceException(e, e.getMessage());
                }
              }
            } // end of if !set
          } 	
          //end of if ts not null
        }
        else {
          // we have a folder reference already
          this.validateNameAndFolder(f); 
        }
        try {
          // All pending changes, including the public type, version and removed tree links, are
          // written in one update at the end.
          jomaObject.getObjectStore().updatedMetadataAll(); 
        }
        catch(MdException e){
          throw new ServiceException(e, e.getMessage());
        }
      }	
}
