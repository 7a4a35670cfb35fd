/*
 * Keeps two counters for a session: query connectors checked out, and renders in progress, each
 * guarded by its own lock object. Each renderEnds undoes one renderBegins, and a null connector
 * changes neither counter. When a render ends, the connector's resources are closed with options
 * that depend on whether other renders are still running.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * Counts the clients and active renderers of query connectors for a session and
 * closes a connector's resources when its rendering ends.
 */
public class QueryConnectorManager {

    private static final int _RENDERING_COMPLETION_OPTIONS = 4097;

    private SessionContextInterface _sessionContext;
    
    private int _clients;
    private int _activeClients;
    /**
     * Separate monitors, so client counting and render counting never wait on each other.
     */
    private Object active;
    private Object client;

    public QueryConnectorManager(SessionContextInterface sci) {
        _sessionContext=sci;  
        _clients=0;
        _activeClients=0;
        active=new Object();
        client=new Object();
    }

    public void renderBegins(QueryConnector qc){
        if(qc==null) return;
        synchronized(active){
            _activeClients++;
        }
    }

    public void renderEnds(QueryConnector qc){

        
        if(qc==null) return;
        int options = _RENDERING_COMPLETION_OPTIONS;
        // 4097 is 0x1001, and clearing 0xf000 leaves 1, so only the low bit reaches closeResources
        // while another render is active.
        synchronized(active){  
            _activeClients--;
            if(_activeClients>0){
                //other renderers are still active, so clear the model-closing option bits
                options=options & ~0xf000;
            }
        }  
 
        try{
            // Runs outside the lock; failures are printed and never reach the caller.
            closeResources(qc,options);
        }catch(Exception e){
            e.printStackTrace();
        }
    }    

    private void closeResources(QueryConnector qc, int options)throws DataRetrievalException, ExecutionException{
        qc.closeResources(_sessionContext, options);
    }

    public QueryConnector checkOutNewQueryConnector(){
        QueryConnector qc=new QueryConnector();
        // Each new connector gets lifetime 1 before it is counted.
        qc.getRetrievalPolicy().getConnectionConfiguration().setConnectionLifetime(1);
        synchronized(client){
            _clients++;
        }
        return qc;
    }

    public void checkInQueryConnector(){
        synchronized(client){
            _clients--;
        }
    }
    
    public boolean hasClients(){
        boolean result;
        synchronized(client){
            result=_clients>0;
        }
        return result;
    }
}
