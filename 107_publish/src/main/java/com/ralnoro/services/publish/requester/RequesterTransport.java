package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.IResultPackageServiceHelper;
import com.ralnoro.iom.SAS.IUtilitiesHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractTransport;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * RequesterTransport is used to requester content.
 *
 * @see com.ralnoro.services.publish.requester.RequesterTransportInterface
 *
 */

public class RequesterTransport extends AbstractTransport implements RequesterTransportInterface {
    /**
     * Set directly by the IResultPackage constructor. With the browse constructor it is replaced
     * on every getResultPackage call.
     */
    private IResultPackage _iResultPackage;    
	private IWorkspace _iWorkspace;
	private String _transportInformation;
	private String[][] _properties;
	/**
	 * Records which constructor ran. getResultPackage uses it to decide whether to browse the
	 * archive first and whether the package is marked as browsed.
	 */
	private int _whichConstructor;
	private static final int RESULTPACKAGE_CONSTRUCTOR = 0;
	private static final int TRANSPORTINFO_CONSTRUCTOR = 1;
    /**
     * Creates a transport using an existing IResultPackage Ref from the requester
     * @param irp is IResultPackage Ref used to create ResultPackage Ref
	 * @exception TransportException
	 * @see com.ralnoro.services.logging.LoggerInterface
	 * @see com.ralnoro.services.session.SessionContextInterface
     */
    public RequesterTransport(IResultPackage irp, LoggerInterface logger, SessionContextInterface sessionContext) throws TransportException {
	    _iResultPackage = irp;
		_whichConstructor = RESULTPACKAGE_CONSTRUCTOR;

		setSessionAndLogger(logger, sessionContext);
    }
    /**
     * Creates a transport that browses an archived result package through the given workspace.
     * @param iWSp is the workspace used to browse the result package
     * @param transportInfo is the transport information of the archive
     * @param props are the browse properties; null is treated as empty
	 * @exception TransportException
	 * @see com.ralnoro.services.logging.LoggerInterface
	 * @see com.ralnoro.services.session.SessionContextInterface
     */
	public RequesterTransport(IWorkspace iWSp, String transportInfo, String[][] props, LoggerInterface logger, SessionContextInterface sessionContext) throws TransportException {
		_iWorkspace = iWSp;
		_transportInformation = transportInfo;
		_properties = props;


		// A null props is replaced by an empty array, so BrowseResultPackage always receives an
		// array.
		if (_properties == null) {
			_properties = new String[0][0];
		}


		_whichConstructor = TRANSPORTINFO_CONSTRUCTOR; 

		setSessionAndLogger(logger, sessionContext);
	}

    /**
     * Retrieves the ResultPackageInterface.
     * @return ResultPackageInterface
		 * @exception TransportException
     */
    public ResultPackageInterface getResultPackage() throws TransportException {
	    RequesterResultPackage requesterResultPackage = null;
		// create the requester result package.
		if (_whichConstructor == TRANSPORTINFO_CONSTRUCTOR) {
			try {
				_iResultPackage = IResultPackageServiceHelper.narrow(IUtilitiesHelper.narrow(_iWorkspace.Utilities()).ResultPackageService()).BrowseResultPackage("ARCHIVE", _transportInformation, _properties);
			} catch (GenericError ge) {
				// GenericError is not a TransportException, so it is wrapped with a formatted
				// message to fit the throws clause.
				String errMsg = Message.format(RB.getResources(),"COM.tran.ex.fmt.txt",ge.toString());					
				throw new TransportException(ge,errMsg);
			} 	
		}
		try {
			// True only for the browse constructor, telling the package it came from an archive
			// rather than an existing reference.
			boolean isBrowsed = (_whichConstructor == TRANSPORTINFO_CONSTRUCTOR );
			requesterResultPackage = new RequesterResultPackage(this, _iWorkspace, _iResultPackage, null /*properties*/, isBrowsed  );
		} catch(RemoteException remE) {
			throw new TransportException(remE, RB.getStringResource("RT.remEx.ex.txt"));
		}	
		//
		// Track the result package in the session
        //
		SessionContextInterface trackingSession = getSessionContext();
		LoggerInterface logger = getLogger();
		// Tracking happens only when a session is present. A failure here is only logged, and the
		// package is still returned.
		if (trackingSession != null) {			
			try {								
				String id = requesterResultPackage.getUniqueId();
				
				// The session key combines a fixed prefix with the package's unique id.
				String key = "com.ralnoro.services.publish." + id;				
				trackingSession.setAttribute(key, requesterResultPackage);
				if (logger != null) {	
					if (logger.isDebugEnabled(RequesterTransport.class.getName())) {
						logger.debug(RB.getStringResource("RT.trkInSessn.txt"), RequesterTransport.class.getName());
					}
				}
			} catch(RemoteException remE) {
				if (logger != null) {					
					logger.warn(RB.getStringResource("RT.errTrkInSessn.txt"), RequesterTransport.class.getName(), remE);
				}
			}
		}				

      return requesterResultPackage;
    }  
    
	/**
	 * Unsupported method for RequesterTransport.
	 * @param resultPackage is the ResultPackageInterface that you wish to publish.
	 * @param terminateResultPackage is a boolean that indicates whether the ResultPackage is 
	 * to be terminated when the publish has completed successfully.
     * @exception UnsupportedOperationException is thrown always
	 */


	public EventDataInterface publishResultPackage(ResultPackageInterface resultPackage, boolean terminateResultPackage) throws UnsupportedOperationException {
		// Publishing is not supported by this transport; this always throws.
		throw new UnsupportedOperationException(RB.getStringResource("COM.unsup.ex.txt"));	
	}
	/**
     * Loads a class by name.
	 * @param classname as String
	 * @return java.lang.Class
     */
	static Class loadClass(String classname) {
		try {
			return Class.forName(classname);
		}
		catch(ClassNotFoundException cnfE) {
			throw new NoClassDefFoundError(cnfE.getMessage());
		}
	}
}
