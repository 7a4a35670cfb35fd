package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implementation of an Entry object displayed as an HTML file.
 * It contains two attributes: 1)The main HTML file and 2)Companion Files that make up the Entry.
 * <p>
 * When the Entry is read-only or closed, the methods that modify it throw IllegalStateException.
 * 
 * @see AbstractEntry 
 */
public class HTMLEntry extends AbstractEntry implements HTMLEntryInterface {

	/**
	 * Null until a main file is set; getFile then returns null.
	 */
	private HTMLFileInterface _main = null;

	/**
	 * Never null; constructors and setCompanionFiles replace it with a fresh list holding no null
	 * elements.
	 */
	private ArrayList _companionFiles = new ArrayList();

	/**
    * Create an HTMLEntry with all the attribute objects set to their default values
    * 
	* @throws RemoteException
    * In a distributed thread with remote exceptions that indicate that the connection between 
	*             the client and the event server could not be established.
    *
    */
	public HTMLEntry() throws RemoteException{
		super(HTMLEntry.class);
	}
	
	/**
	 * Creates an HTMLEntry with Files
	 * 
	 * @param main : HTMLFileInterface of the main file of this Entry. Can be null
	 * @param companions : HTMLFileInterface array of attached files.  Can be null
     * 
	 * @throws RemoteException
     * In a distributed thread with remote exceptions that indicate that the connection between 
	 *             the client and the event server could not be established.
	 * @throws IllegalArgumentException : If the role of supplied mainfile is not primary or the companion files are primary.
	 *
	 */
	public HTMLEntry(HTMLFileInterface main, HTMLFileInterface[] companions) throws RemoteException {
		super(HTMLEntry.class);
		if(main != null){
			// Role values 1 and 7 are reserved for the main file, and companion files may not
			// carry them.
			int role = main.getRole();
			// roles 1 and 7 are the only ones allowed for the main file
			if(role == 1 || role == 7) {
				_main=main;
			} else {
				throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.setFileIllegalArgumentException.ex.txt"));
			}
		}
		if(companions != null){
			ArrayList list = new ArrayList();
	        for (int i = 0; i < companions.length; i++) {
	            if(companions[i] != null){
	            	int role = companions[i].getRole();
			        if(role == 1 || role == 7)
				        throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.addCompIllegalArgumentException.ex.txt"));
				    list.add(companions[i]);
	            }
	        }
	        // The list is swapped only after every element passes, so a bad role leaves the
	        // default list unchanged.
	        _companionFiles = list;			
		}
    }

	/**
    * Returns an HTMLFile object which identifies the starting point of the entry to view.
    *
    * @throws RemoteException
	* In a distributed thread with remote exceptions that indicate that the connection between 
	*             the client and the event server could not be established. 
    * @throws TransportException
	            thrown when a client program cannot get data from the event service server
    * @throws IllegalStateException if this entry is closed.
    *
    */
	public HTMLFileInterface getFile() throws RemoteException, TransportException, IllegalStateException {
		throwExceptionIfClosed();
		return _main;
	}

    /**
    * Sets an HTML file as the main file for this HTMLEntry object.
    * 
    * @param main
    * A file of type HTMLFile which identifies the starting point of the entry to view.
    *
    * @throws RemoteException
    * @throws IllegalArgumentException if the role of the file is not allowed for the main file.
    * @throws IllegalStateException if this entry is closed or read-only.
    *
    */
	public void setFile(HTMLFileInterface main) throws IllegalArgumentException, IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly())
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		
		// A null main throws NullPointerException here; the constructor, by contrast, accepts
		// null.
		int role = main.getRole();
		if(role == 1 || role == 7) {
			_main=main;
		} else {
			throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.setFileIllegalArgumentException.ex.txt"));
		}
	}
	
    /**
    * Provides a HTMLFile object based upon its entity key. The main file is checked first,
    * then the companion files.
    * @param entityKey
    * The entity key of the HTMLFile object.
    *
    * @throws RemoteException
	* In a distributed thread with remote exceptions that indicate that the connection between 
	*             the client and the event server could not be established. 
    * @throws TransportException
	            thrown when a client program cannot get data from the event service server
    * @throws IllegalStateException if this entry is closed.
    *
    */
	public HTMLFileInterface getFile(String entityKey) throws IllegalStateException, RemoteException, TransportException {
		throwExceptionIfClosed();
		
		HTMLFileInterface hFile = null;
		if(_main != null){
			String key = _main.getEntityKey();
			// A null entityKey throws NullPointerException once there is a main file or any
			// companion.
			if(entityKey.equals(key))
				hFile=_main;
		}
		if(hFile == null){
			Iterator itr = _companionFiles.iterator();
			while (itr.hasNext()){
				HTMLFileInterface temp = (HTMLFileInterface)itr.next();
				String key = temp.getEntityKey();
				if(entityKey.equals(temp.getEntityKey())) {
					hFile = temp;
					break;
				}
			}
		}
		return hFile;
	}

    /**
    * Returns an array of HTMLFile objects which compose the entry.
    *
    * @throws RemoteException
	* In a distributed thread with remote exceptions that indicate that the connection between 
	*             the client and the event server could not be established. 
    * @throws TransportException
	            thrown when a client program cannot get data from the event service server
    * @throws IllegalStateException if this entry is closed.
    *
    */
	public HTMLFileInterface[] getCompanionFiles() throws RemoteException, TransportException, IllegalStateException {
		throwExceptionIfClosed();
		
		// Returns a new array, so callers changing it do not alter this entry's list.
		HTMLFileInterface[] files = new HTMLFileInterface[_companionFiles.size()];
		Iterator itr = _companionFiles.iterator();
		int i=0;
		while (itr.hasNext()){
			HTMLFileInterface temp = (HTMLFileInterface)itr.next();
			files[i++] = temp;
		}
		return files;
	}

    /**
    * Adds companion files to attach to the Entry.<p>
    * This method throws an IllegalStateException if this entry is closed or read-only.
    *
    * @param companion
    * A file object of type HTMLFile which contains an additional item to display with the main file</p>
    *
    * @throws RemoteException
	* @throws IllegalArgumentException if the role of the file is one allowed only for the main file.
	* @throws IllegalStateException if this entry is closed or read-only.
    *
    */
	public void addCompanionFile(HTMLFileInterface companion) throws
			IllegalArgumentException, IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly())
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
		
		int role = companion.getRole();
        if(role == 1 || role == 7)
	        throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.addCompIllegalArgumentException.ex.txt"));
	    _companionFiles.add(companion);
	}
	
    /**
    * Allows an array of HTMLFile objects to be added to this object to set the companionFiles array.
    *
    * @param companions
    * A file object of type HTMLFile array which contains optional files to be displayed with the mainfile of this entry.</p>
    * This method throws an IllegalStateException if this entry is closed or read-only.
    *
    * @throws RemoteException
	* @throws IllegalArgumentException if the role of a file is one allowed only for the main file.
	* @throws IllegalStateException if this entry is closed or read-only.
    *
    */
	public void setCompanionFiles(HTMLFileInterface[] companions) throws
			IllegalArgumentException, IllegalStateException, RemoteException {
		throwExceptionIfClosed();
		if (isReadOnly())
			throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));

		// A null array throws NullPointerException; null elements are dropped.
		ArrayList list = new ArrayList();		
        for (int i = 0; i < companions.length; i++) {
        	if(companions[i] != null){
	        	int role = companions[i].getRole();
		        if(role == 1 || role == 7)
			        throw new IllegalArgumentException(RB.getStringResource("HTMLEntry.addCompIllegalArgumentException.ex.txt"));
			    list.add(companions[i]);
        	}
        }
        // Clearing before replacing also empties any list obtained earlier, but the new list is
        // built first, so a rejected role leaves the old contents intact.
        _companionFiles.clear();
        _companionFiles = list;
	}
	
    /**
    * Closes the entry.
    */
    protected void closeEntry() {
        if ( isClosed() )
            return;
    	//try to close HTML report as well as its support file
        try {
            // Each close step is wrapped separately so a failure on the companions still lets the
            // main file close; errors are discarded.
            HTMLFileInterface[] files = this.getCompanionFiles();
            HTMLFileInterface file = null;
            for (int i = 0; i < files.length; i++){
                file = files[i];
                if (file instanceof HTMLFile) {
                    ((HTMLFile)file).closeEntry();
                }
            } 
        }
        catch (Exception ex){            
        }
        
        try {
            HTMLFileInterface file = this.getFile();            
            if (file != null) {
                if (file instanceof HTMLFile) {
                    ((HTMLFile)file).closeEntry();
                }
            } 
        }
        catch (Exception ex){            
        }          
        // Set last, because getCompanionFiles and getFile throw once the entry is closed.
        this.setClosed( true );	
    }
    
}
