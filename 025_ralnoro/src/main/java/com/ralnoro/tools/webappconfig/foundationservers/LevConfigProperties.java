/*
 * Turns a server context into properties. Its name is stored under
 * oma.appserver.servercontext.name, and stored again under
 * metadatasrv.oma.appserver.servercontext.name when a logical server using the context has the
 * public type LogicalServer.Metadata.
 */
package com.ralnoro.tools.webappconfig.foundationservers;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.tools.webappconfig.tasks.ModeledPropertyInterface;
import com.ralnoro.tools.webappconfig.util.Logger;

import java.rmi.RemoteException;
import java.util.Properties;

public class LevConfigProperties implements ModeledPropertyInterface {
	
	
	public Properties getModeledProperties(Root component) {
			
            // The cast requires the caller to pass a ServerContext.
            ServerContext srv = (ServerContext) component;
            Properties props = new Properties() ;
            Object context = null ;
            try {
               props.put( "oma.appserver.servercontext.name", srv.getName() ) ;
		AssociationList list = srv.getUsingComponents();	
                if ( list != null && list.size() > 0 ) {
                    // Several matching logical servers only rewrite the same entry with the same
                    // value; a remote or metadata failure is logged and the properties gathered so
                    // far are returned.
                    for (int index = 0 ; index < list.size() ; index++) {
			context =   list.get(index);
                        if ( context instanceof LogicalServer ) {
                            if ( "LogicalServer.Metadata".equals (((LogicalServer)context).getPublicType())) {
				props.put("metadatasrv.oma.appserver.servercontext.name", srv.getName());	
                            }	
                        }
                    }
                }
                
	    } catch ( RemoteException remoteException) {
             	Logger.log(0,null,("EXCEPTION Occured : " + remoteException.getMessage())) ;
            
	    } catch  (  MdException mdexp )
            {
                    Logger.log(0,null,("EXCEPTION Occured : " + mdexp.getMessage())) ;
            }
                
	    return props;
	}
}
