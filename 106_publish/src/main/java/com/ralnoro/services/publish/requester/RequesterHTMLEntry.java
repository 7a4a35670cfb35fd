package com.ralnoro.services.publish.requester;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IResultPackageHTMLEntry;
import com.ralnoro.iom.SAS.IResultPackageHTMLEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;

import org.omg.CORBA.SystemException;

//
// A RequesterHTMLEntry gets its stuff from the IOM layer when asked.
//
@SASScope
class RequesterHTMLEntry extends RequesterAbstractEntry
                      implements HTMLEntryInterface {

    // keep a reference to the IOM HTML entry
    private IResultPackageHTMLEntry _iomEntry;

    // indicate whether or not we have already fetched the
    // information for all the "files" from IOM
    boolean _gotAllFileRelatedStuff;

    // keep a reference to the main HTMLFile
    private RequesterHTMLFile _mainFile;

    // keep a(n) (array) reference to the companion HTMLFile(s)
    private RequesterHTMLFile[] _companionFiles;


    // a constructor
    RequesterHTMLEntry(org.omg.CORBA.Object iomEntry)
            throws RemoteException {
        this(iomEntry, RequesterHTMLEntry.class);
    }
    
    private RequesterHTMLEntry(org.omg.CORBA.Object iomEntry,
    		Class theClass)
    		throws RemoteException { 
	        super(theClass);
	        _iomEntry = IResultPackageHTMLEntryHelper.narrow(iomEntry);
	    
    }

    // Get the HTMLFileInterface for the "Main" HTML file.  If
    // no file has been set, null is returned.
    public HTMLFileInterface getFile()
            throws TransportException, RemoteException {
        throwExceptionIfClosed();
        if (!_gotAllFileRelatedStuff) getAllFileRelatedStuff();
        return _mainFile;
    }
    public HTMLFileInterface getFile(String uniqueId) 
    		throws RemoteException {
		HTMLFileInterface foundFile = null;
		// Looks in the main file first, then the companion files; returns null when no key
		// matches.
		if ((_mainFile != null) && (uniqueId.equals(_mainFile.getEntityKey()))) {
			foundFile=_mainFile;
		}
		if ((foundFile == null) && (_companionFiles != null)){
			// _companionFiles is filled only by getAllFileRelatedStuff, which this method does not
			// call, so getFile or getCompanionFiles must have run first.
			for (int i=0; i<_companionFiles.length; i++){
				HTMLFileInterface f = _companionFiles[i];
				if (uniqueId.equals(f.getEntityKey())) {
					foundFile=f;
					break;
				}
			}
		}

		return foundFile;
    }
    /**
     * Entries read from IOM are browse only; every setter checks for close and then throws.
     */
    public void setFile(HTMLFileInterface mainFile)
            throws IllegalStateException {
        throwExceptionIfClosed();
        throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
    }

    // Get an (array) reference for the companion HTMLFile(s)
    // If no companion files have been set, an empty array is returned.
    public HTMLFileInterface[] getCompanionFiles()
            throws TransportException, RemoteException {
        throwExceptionIfClosed();
        if (!_gotAllFileRelatedStuff) getAllFileRelatedStuff();
        HTMLFileInterface[] retFiles =
                new HTMLFileInterface[_companionFiles.length];
        // A copy is returned so callers cannot replace elements of the internal array.
        System.arraycopy(_companionFiles, 0, retFiles,
                0, _companionFiles.length);
        return retFiles;
    }
    public void addCompanionFile(HTMLFileInterface companion)
            throws IllegalStateException {
        throwExceptionIfClosed();
        throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
    }
    public void setCompanionFiles(HTMLFileInterface[] companions)
            throws IllegalStateException {
        throwExceptionIfClosed();
        throw new IllegalStateException(RB.getStringResource("COM.browseOnly.ex.txt"));
    }
    void subSetNameValuePairs() throws TransportException, RemoteException {
        try {
            VariableArray2dOfStringHolder holder =
                    new VariableArray2dOfStringHolder();
            _iomEntry.GetNameValuePairs(holder);        
            setNameValuePairs(holder);
        }catch (GenericError e) {
            String msg = Message.format(RB.getResources(), 
            		"COM.tran.ex.fmt.txt", e.toString());
            throw new TransportException(e, msg);
        }

    }
    private void getAllFileRelatedStuff()
            throws TransportException, RemoteException {
        StringSeqHolder urls = new StringSeqHolder();
        StringSeqHolder encodings = new StringSeqHolder();
        ArrayList compFiles = new ArrayList();
        // The flag is set only after all IOM calls succeed, so after a failure later calls fetch
        // again; a main file left by an earlier failed attempt is discarded first.
        if (_mainFile != null) {
            _mainFile.close();
            _mainFile = null;
        }

		try {
			if (_iomEntry.FrameIncluded() == true){				
				String encoding = _iomEntry.FrameEncoding();
				String url = _iomEntry.FrameURL();
				// The numbers passed as the second argument tell apart frame (7), contents (4),
				// page (5), main body (1), other body (2) and companion (6) files.
				_mainFile = new RequesterHTMLFile(_iomEntry, 
						7, url,
						encoding, 0);
			}//if(_iomEntry.FrameIncluded)
			
			if (_iomEntry.ContentsIncluded() == true){
				String encoding = _iomEntry.ContentsEncoding();
				String url = _iomEntry.ContentsURL();
				HTMLFileInterface file = 
					new RequesterHTMLFile(_iomEntry, 
							4, 
							url, encoding, 0);
				compFiles.add(file);
			}//if(_iomEntry.ContentsIncluded)
			
			if (_iomEntry.PageIncluded() == true){
				String encoding = _iomEntry.PageEncoding();
				String url = _iomEntry.PageURL();
				HTMLFileInterface file = 
					new RequesterHTMLFile(_iomEntry, 
							5,
							url, encoding, 0);
				compFiles.add(file);
			}//if(_iomEntry.PageIncluded)
			
		}//try()
		catch(SystemException e){
			String msg = 
				Message.format(RB.getResources(), 
						"COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e,msg);
		}

        // get the body items; if no frame was found,
        // the first one becomes the main file.
        try {
            _iomEntry.ListBodyItems(urls, encodings);
        } catch (GenericError e) {
			String msg = Message.format(RB.getResources(), 
					"COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, msg);
        }

        int startIndex;
        startIndex = 0;

        // With no frame, the first body item becomes the main file with index 0, and the remaining
        // items keep their position in the list as their index.
        if ((urls.value != null) && (urls.value.length > 0)) {
            if (_mainFile == null) {
                _mainFile = new RequesterHTMLFile(_iomEntry, 1, urls.value[0],
                                            encodings.value[0],
                                            startIndex);
                startIndex++;
            }
            for (int i = startIndex;i < urls.value.length;i++) {
                HTMLFileInterface file = new RequesterHTMLFile(_iomEntry, 
                		2, urls.value[i],
                        encodings.value[i], i);
                compFiles.add(file);
            }
        }

        // get any other "companion" files
        try {
            // The same holders are reused; ListCompanions replaces the body item values, which
            // have already been used above.
            _iomEntry.ListCompanions(urls, encodings);
        } catch (GenericError e) {
			String msg = Message.format(RB.getResources(), 
					"COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, msg);
        }

        if ((urls.value != null) && (urls.value.length > 0)) {
            for (int i = 0;i < urls.value.length;i++) {
                HTMLFileInterface file = new RequesterHTMLFile(_iomEntry, 
                		6, urls.value[i],
                        encodings.value[i], i);
                compFiles.add(file);
            }
        }
        
        //Add compFiles to _companionFiles since it is not set
        //anywhere else
        _companionFiles = (RequesterHTMLFile[])compFiles.toArray
        	(new RequesterHTMLFile[0]);
        _gotAllFileRelatedStuff = true;
    }
    
    /**
     * Files are closed here because this entry created them; the references are cleared so a
     * second close does nothing.
     */
    protected void closeEntry() {
		super.closeEntry();

        _iomEntry = null;

        if (_mainFile != null) {
            _mainFile.close();
			_mainFile = null;
		}
		if (_companionFiles != null) {
			for (int i = 0; i < _companionFiles.length; i++) {
				_companionFiles[i].close();
			}
			_companionFiles = null;
		}
    }
}
