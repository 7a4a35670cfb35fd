/*
 * Removes one entry from a deployed component's depends-on association list on the metadata
 * server. fqid and dependsonfqid must be set through their setters before doWork runs. The
 * connection settings come from Ant project properties, and makeConnection fills the factory and
 * object store that getRoot and closeConnection then use. doWork returns true only when a matching
 * dependency was found and removed.
 */
package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.rmi.RemoteException;

/**
 * Removes the dependency of a deployed component on another component.
 *
 * <P>Parameters:</P>
 *
 * <P>
 * <ul>
 * <li><code>fqid</code> - The fully qualified identifier of the deployed component.
 * <li><code>dependsonfqid</code> - The fully qualified identifier of the component it depends on.
 * </ul>
 * </P>
 */
public class RemoveDependency extends TaskImpl {
    private String fqid = null;
    private String dependsonfqid = null;

    private String m_repositoryFQID = "";
    private String m_reposID = null;

    private MdFactory m_mdFactory = null;
    private MdObjectStore m_mdObjectStore = null;
    private boolean connected = false;

    public boolean doWork() throws WebAppConfigException {
        Root softwareComponent = null;
        Root dependsonComponent = null;

        try {
            if (fqid == null) {
                Logger.log(0, this, "Error during setting of properties.  Passed in FullyQualifiedID is null.");
                return false;
            }

            // The first eight characters of fqid become the repository id; for example,
            // "ABCD1234.XYZ" gives reposID "ABCD1234" and repositoryFQID "A0000001.ABCD1234".
            m_reposID = fqid.substring(0, 8);
            m_repositoryFQID = "A0000001." + m_reposID;

            if (dependsonfqid == null) {
                Logger.log(0, this, "Error during setting of properties.  Passed in DependentFQID is null.");
                return false;
            }

            // All connection settings are read from the Ant project, not from task attributes.
            String host = getProject().getProperty("iomsrv.metadatasrv.host");
            String port = getProject().getProperty("iomsrv.metadatasrv.port");
            String user = getProject().getProperty("metadata.connection.userid");
            String password = getProject().getProperty("metadata.connection.passwd");
            String repository = getProject().getProperty("oma.repository.foundation.name");

            connected = makeConnection(host, port, user, password, repository);
            
            // A failed connection returns false right away, before any lookup.
            if (!connected) {
                return false;                
            }
            
            softwareComponent = getRoot();
            // Both components are looked up in the repository derived from fqid, so dependsonfqid
            // is expected to live in the same repository.
            dependsonComponent = ObjectPropertiesUtil.getRoot(this, m_mdFactory, dependsonfqid, m_mdObjectStore, m_repositoryFQID);            
            
            AssociationList al = ((DeployedComponent)softwareComponent).getDependsOnComponents();
            
            if (al == null) {
                // Dependency not found. 
                Logger.log(0, this, "Dependency from " + softwareComponent.getFQID() + " on " + dependsonComponent.getFQID() + " not found.");
                closeConnection();
                return false;
            }
            
            // The array is copied from the association list, so index i in the array is the same
            // position in the list that al.remove(i) deletes.
            Root[] objectList = (Root[])al.toArray(new Root[0]);
            if (objectList != null && objectList.length > 0) {
                for (int i = 0; i < objectList.length; i++) {
                    Root r = objectList[i];                   
                    // This is logged at level 3 for every entry scanned, whether or not it
                    // matches.
                    Logger.log(3, this, "Found dependency from " + softwareComponent.getFQID() + " on " + dependsonComponent.getFQID());
                    // The match ignores case; only the first matching entry is removed before
                    // returning true.
                    if (r.getFQID().equalsIgnoreCase(dependsonfqid)) {
                       al.remove(i);
                       closeConnection();                       
                       return true;
                    }                    
                }
            }

            // Reached when the list is empty or no entry matches; the connection is then closed
            // below and false is returned.
            Logger.log(0, this, "Dependency from " + softwareComponent.getFQID() + " on " + dependsonComponent.getFQID() + " not found.");
        } catch (RemoteException e) {
            Logger.log(0, this, "Remote Exception during RemoveDependency Task.");
        } catch (MdException e) {
            Logger.log(0, this, "MdException during RemoveDependency Task.");
        }

        closeConnection();

        return false;
    }

    public void setFqid(String fqid) {
        this.fqid = fqid;
    }

    public void setDependsonfqid(String dependsonfqid) {
        this.dependsonfqid = dependsonfqid;
    }

    /**
     * Returns false if either the factory or the object store cannot be created; the connected
     * flag is set only when both exist.
     */
    public boolean makeConnection(String host, String port, String user, String password, String repository) {        
        m_mdFactory = ObjectPropertiesUtil.makeConnection(this, host, port, user, password);
        
        if (m_mdFactory == null) {
            return false;
        }
        
        m_mdObjectStore = ObjectPropertiesUtil.createObjectStore(this, m_mdFactory);
        
        if (m_mdObjectStore == null) {
            return false;
        }
        
        connected = true;
        
        return true;
    }

    /**
     * Uses the factory made by makeConnection; it is called on each path after a successful
     * connection.
     */
    public void closeConnection() {
        ObjectPropertiesUtil.closeConnection(this, m_mdFactory);        
    }
    
    private Root getRoot() {
        return ObjectPropertiesUtil.getRoot(this, m_mdFactory, fqid, m_mdObjectStore, m_repositoryFQID);
    }
}
