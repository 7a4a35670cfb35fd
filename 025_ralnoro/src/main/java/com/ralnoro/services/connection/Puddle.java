package com.ralnoro.services.connection;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class defines a set of <code>com.ralnoro.services.connection.Cluster</code>
 * objects that all share the same class ID. Along with the cluster(s), the
 * puddle can hold a server credential whose domain must match the domain of
 * every cluster in the puddle.
 * <p>
 * Puddles can also include these settings:
 * <ol>
 * <li><code>minSize</code> The minimum number of servers that can exist.
 * <li><code>minAvail</code> The minimum number of available (or in the process
 *     of launching) servers that can exist.
 * <li><code>userCredentials</code> and/or <code>users</code> display names that
 *     determine when this puddle will be used.
 * </ol>
 *
 * @see ConnectionFactory
 */
public class Puddle
       implements Cloneable, Serializable {
   
   /**
    * Fixed so that serialized puddles stay readable after compatible changes to the fields.
    */
   private static final long serialVersionUID= -9062810559912378857L;
   private Cluster[] _clusterArr;
   private Credential _serverCredential;
   private int _minSize;
   private int _minAvail;
   private Set _userCredentialSet;
   private Set _userSet;
   private String _puddleID;
   private String _puddleName;
   private String _classID;

   /**
    * Creates a new puddle.
    *
    * @param  server the server. This parameter is wrapped in a failover
    *         cluster that becomes the only element of the cluster array.
    * @param  serverCredential the credential for logging on to the server.
    *         This value can be null.
    *
    * @see Cluster
    * @see Credential
    * @see ConnectionFactory
    * @see #Puddle(Cluster, Credential)
    * @see #Puddle(Cluster[], Credential)
    */
   public Puddle(Server server, Credential serverCredential) {
      // The server is wrapped in a new FailoverCluster, so the class ID and domain checks below
      // apply to that cluster.
      this(new FailoverCluster(server), serverCredential);
   }
   
   /**
    * Creates a new puddle.
    *
    * @param  cluster the server cluster. This parameter becomes the only
    *         element of the cluster array.
    * @param  serverCredential the credential for logging on to the servers in
    *         the cluster. This value can be null.
    *
    * @see Cluster
    * @see Credential
    * @see #Puddle(Server, Credential)
    * @see #Puddle(Cluster[], Credential)
    */
   public Puddle(Cluster cluster, Credential serverCredential) {
      // A null cluster becomes a one-element array holding null, which the array constructor
      // rejects with index 0 in the message.
      this(new Cluster[]{cluster}, serverCredential);
   }
   
   /**
    * Creates a new puddle.
    *
    * @param  clusters the cluster array of servers. This cluster array
    *         contains one or more cluster items.
    * @param  serverCredential the credential for logging on to the servers.
    *         This value can be null.
    *
    * @throws IllegalArgumentException if the <code>clusters</code> parameter
    *         is null or empty, if cluster[n] is null for any n, if the class
    *         IDs of any cluster[n] is not the same as they are for cluster[0],
    *         or if the domain of the serverCredential does not match the
    *         domain of a cluster.
    */
   public Puddle(Cluster[] clusters,
                 Credential serverCredential) {
      
      // Validate the parameters.
      if (clusters == null ||
          clusters.length == 0) {
         throw new IllegalArgumentException(
            "\"clusters\" cannot be null or empty.");
      }
      
      // Every element is checked for null before any getClassID or getDomain call, so a null entry
      // is reported by its index rather than failing partway through a comparison.
      int len= clusters.length;
      for (int i= 0; i < len; i++) {
         
         // All elements of clusters must be non-null.
         if (clusters[i] == null) {
            throw new IllegalArgumentException("Element " + i + " of \"clusters\" cannot be null.");
         }
      }
      
      // Check that the elements all have the same classID.
      _classID= clusters[0].getClassID();
      // Each cluster is compared against cluster 0, and the first mismatch ends construction
      // naming both IDs. For example, class IDs A, A, B fail at index 2.
      for (int i= 1; i < len; i++) {
         if (!_classID.equals(clusters[i].getClassID())) {
            StringBuffer msgBuffer= new StringBuffer("All clusters in a puddle must have the same class ID. ");
            msgBuffer.append("Cluster 0 has class ID \"");
            msgBuffer.append(_classID);
            msgBuffer.append("\", but cluster ");
            msgBuffer.append(i);
            msgBuffer.append(" has classID \"");
            msgBuffer.append(clusters[i].getClassID());
            msgBuffer.append("\".");
            throw new IllegalArgumentException(msgBuffer.toString());
         }
      }
      
      // Domains are only checked when a credential is given. With a null credential the clusters
      // may have differing domains, but they must still share one class ID.
      if (serverCredential != null) {
         
         // Cluster elements must agree with the server credential's domain.
         String credentialDomain= serverCredential.getDomain();
         
         for (int i= 0; i < len; i++) {
            String serverDomain= clusters[i].getDomain();
            if (!credentialDomain.equals(serverDomain)) {
            throw new IllegalArgumentException("The domain for element " + i +
            " of \"clusters\": \"" +
            serverDomain + "\" does not match the domain \"" +
            credentialDomain + "\" of the server credential.");
            }
         } // end for each element of clusters
      }
      
      // Set the fields.
      _clusterArr= clusters;
      // Both values are stored as given. The caller's array is kept rather than copied, so later
      // changes to its elements show through this puddle.
      _serverCredential= serverCredential;
   }
   
   /**
    * Sets the cluster array.
    *
    * @param  clusterArray the cluster array.
    *
    * @see Cluster
    */
   public void setClusterArray(Cluster[] clusterArray) {
      // None of the constructor's checks run here, and getClassID keeps returning the value
      // computed in the constructor.
      _clusterArr= clusterArray;
   }
   
   /**
    * Returns the cluster array of servers.
    *
    * @return Cluster[] the cluster array or null if none is set.
    *
    * @see Cluster
    */
   public Cluster[] getClusterArray() {
      return _clusterArr;
   }

    /**
     * Sets the server credential.
     * <p>
     * The serverCredential value can be null.
     * </p>
     *
     * @param  serverCredential the credential for logging on to the servers.
     */
    public void setServerCredential(Credential serverCredential) {
        // Unlike the constructor, this does not check the credential's domain against the
        // clusters.
        _serverCredential= serverCredential;
    }

    /**
     * Returns the server credential or null.
     *
     * @return Credential
     */
    public Credential getServerCredential() {
        return _serverCredential;
    }

    /**
     * Sets the minimum size, which is the minimum number of servers that can exist.
     *
     * @param  minSize the minimum size, which is the minimum number of
     *         servers that can exist.
     *
     * @see #getMinSize()
     */
    public void setMinSize(int minSize) {
        // No range check runs here, and negative values are stored as given. toString leaves the
        // value out when it is 0.
        _minSize= minSize;
    }

    /**
     * Returns the minimum size, which is the minimum number of servers
     * that can exist.
     *
     * @return int the minimum size, which is the minimum number of
     *         servers that can exist.
     *
     * @see #setMinSize(int)
     */
    public int getMinSize() {
        return _minSize;
    }

    /**
     * Sets the minimum available servers value, which is the minimum
     * number of available (or in the process of launching) servers
     * that can exist.
     *
     * @param  minAvail the minimum available servers value, which is
     *         the minimum number of available (or in the process of
     *         launching) servers that can exist.
     *
     * @see #getMinAvail()
     */
    public void setMinAvail(int minAvail) {
        // No range check runs here. toString leaves the value out when it is 0.
        _minAvail= minAvail;
    }

    /**
     * Returns the minimum available servers value, which is the minimum
     * number of available (or in the process of launching) servers that
     * can exist.
     *
     * @return int the minimum available servers value, which is
     *         the minimum number of available (or in the process of
     *         launching) servers that can exist.
     *
     * @see #setMinAvail(int)
     */
    public int getMinAvail() {
        return _minAvail;
    }

    /**
     * Sets a set of users logon credentials that determine when this puddle
     * should be used.
     *
     * @param userCredentials the set of logon credentials or an empty set.
     * @throws IllegalArgumentException if any userCredentials elements are
     *         not instances of <code>com.ralnoro.services.connection.Credential</code>
     *
     * @see Credential
     * @see #getUserCredentials()
     */
    public void setUserCredentials(Set userCredentials) {

        // Validate the parameter. All of the elements must be
        // instances of com.ralnoro.services.connection.Credential.
        for (Iterator userCredentialsItor= userCredentials.iterator(); userCredentialsItor.hasNext(); ) {
            Object o= userCredentialsItor.next();
            if (!(o instanceof Credential)) {
                throw new IllegalArgumentException("All elements of \"userCredentials\" " +
                        "must be instances of com.ralnoro.services.connection.Credential.");
            }
        }

        // This is reached only when every element is a Credential, so a rejected set leaves the
        // previous one in place. The set itself is stored, so elements added to it later are not
        // checked.
        _userCredentialSet= userCredentials;
    }

    /**
     * Returns the set of user credentials that determine when this puddle
     * should be used or null.
     *
     * @return Set The set of user credentials that determine when this puddle
     *         should be used or null if none is set.
     *
     * @see #setUserCredentials(java.util.Set)
     */
    public Set getUserCredentials() {
        return _userCredentialSet;
    }

    /**
     * Sets a set of users display names that determine when this puddle
     * should be used.
     *
     * @param users the set of users display names or an empty set.
     *
     * @see #getUsers()
     */
    public void setUsers(Set users) {
        // Elements are not checked, and the set is stored as passed.
        _userSet= users;
    }

    /**
     * Returns a set of users display names that determine when this puddle
     * should be used or null.
     *
     * @return Set A set of users display names that determine when this puddle
     *         should be used or null if none is set.
     *
     * @see #setUsers(java.util.Set)
     */
    public Set getUsers() {
        return _userSet;
    }

    /**
     * Sets the identifier of the puddle.
     *
     * @param puddleID the identifier of the puddle.
     *
     * @see #getPuddleID()
     */
    public void setPuddleID(String puddleID) {
        _puddleID= puddleID;
    }

    /**
     * Returns the identifier of the puddle.
     *
     * @return String the identifier of the puddle.
     *
     * @see #setPuddleID(String)
     */
    public String getPuddleID() {
        return _puddleID;
    }

    /**
     * Sets the user-friendly display name of the puddle.
     *
     * @param puddleName the user-friendly display name of the puddle.
     *
     * @see #getPuddleName()
     */
    public void setPuddleName(String puddleName) {
        _puddleName= puddleName;
    }

    /**
     * Returns the user-friendly display name of the puddle.
     *
     * @return String the user-friendly display name of the puddle.
     *
     * @see #setPuddleName(String)
     */
    public String getPuddleName() {
        return _puddleName;
    }

    /**
     * Returns the class ID shared by all clusters passed to the constructor.
     *
     * @return String the class ID.
     */
    public String getClassID() {
        // This is set only by the constructor, from cluster 0.
        return _classID;
    }

    /**
     * Compares this <code>Puddle</code> instance with another object
     * for equality.
     *
     * @param that the object to which this <code>Puddle</code> instance
     *        is to be compared.
     * @return true if and only if the specified object is a non-null
     *         <code>Puddle</code> object that has the same cluster
     *         array, server credential, minimum size, minimum available,
     *         user credentials, users, and puddle ID as this
     *         <code>Puddle</code> object, and the two objects are of
     *         the same class; otherwise, false.
     */
    public boolean equals(Object that) {
        
        if (this == that) {
            return true;
        }
        // Classes are compared by name, so an instance of a subclass never equals a plain Puddle.
        if (that == null ||
            !this.getClass().getName().equals(that.getClass().getName())) {
            return false;
        }
        
        Puddle thatPuddle= (Puddle) that;
        
        // Check size/availability.
        if (_minSize != thatPuddle.getMinSize() ||
            _minAvail != thatPuddle.getMinAvail()) {
            return false;
        }
        
        // Check cluster array.
        Cluster[] thoseClusters= thatPuddle.getClusterArray();
        // The same array skips the element loop. Otherwise clusters must match position by
        // position, so the same clusters in another order are unequal.
        if (_clusterArr != thoseClusters) {
            if (_clusterArr.length != thoseClusters.length) {
                return false;
            }
            for (int i= 0; i < _clusterArr.length; i++) {
                if (!_clusterArr[i].equals(thoseClusters[i])) {
                    return false;
                }
            }
        }
        
        // Check server credential.
        Credential thatServerCredential= thatPuddle.getServerCredential();
        // These comparisons treat two nulls as equal and null against non-null as unequal. Puddle
        // name and class ID are never compared.
        if ( (_serverCredential == null ? thatServerCredential !=
                null : !_serverCredential.equals(thatServerCredential))) {
            return false;
        }
        
        // Check user credentials.
        Set thoseUserCredentials= thatPuddle.getUserCredentials();
        if ( (_userCredentialSet == null ? thoseUserCredentials !=
                null : !_userCredentialSet.equals(thoseUserCredentials))) {
            return false;
        }
        
        // Check users.
        Set thoseUsers= thatPuddle.getUsers();
        if ( (_userSet == null ? thoseUsers !=
                null : !_userSet.equals(thoseUsers))) {
            return false;
        }
        
        // Check PuddleID.
        String thatPuddleID= thatPuddle.getPuddleID();
        if ( (_puddleID == null ? thatPuddleID !=
                null : !_puddleID.equals(thatPuddleID))) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for this object.
     */
    public int hashCode() {
       // Every field that equals compares feeds this hash, so equal puddles hash alike. XOR
       // ignores cluster order. Swapping values collides: minSize 2 with minAvail 3 hashes the
       // same as 3 with 2. Two equal clusters cancel each other out.
       int hashCode= this.getClass().getName().hashCode();
       for (int i= 0; i < _clusterArr.length; i++) {
          hashCode ^= _clusterArr[i].hashCode();
       }
       if (_serverCredential != null) {
          hashCode ^= _serverCredential.hashCode();
       }
       hashCode ^= _minSize;
       hashCode ^= _minAvail;
       if (_userCredentialSet != null) {
          hashCode ^= _userCredentialSet.hashCode();
       }
       if (_userSet != null) {
          hashCode ^= _userSet.hashCode();
       }
       if (_puddleID != null) {
          hashCode ^= _puddleID.hashCode();
       }
       return hashCode;
    }
    
    /**
     * Returns a deep copy of this object.
     *
     * @return Object a deep copy of "this"
     */
    public Object clone() {
       Puddle puddle= null;
       try {
          // The fields are first copied shallowly. The steps below replace the cluster array,
          // credential and sets in the copy.
          puddle= (Puddle) super.clone();
       }
       catch (CloneNotSupportedException e) {
          // This cannot happen because the class implements Cloneable.
          throw new InternalError("A Cloneable object threw " +
             "CloneNotSupportedException.");
       }
       
       // replace this object's fields with deep copies of themselves.
       Cluster[] clusterArray= puddle.getClusterArray();
       // The copy gets the array returned by ConnectionFactoryUtil.copyClusterArray instead of
       // sharing the original's array.
       clusterArray= ConnectionFactoryUtil.copyClusterArray(clusterArray);
       puddle.setClusterArray(clusterArray);
       
       Credential credential= puddle.getServerCredential();
       if (credential != null) {
          credential= (Credential) credential.clone();
          puddle.setServerCredential(credential);
       }
       
       Credential cred;
       // Each credential is cloned into a new set. Passing that set through setUserCredentials
       // re-runs the element check, which the clones pass.
       if (_userCredentialSet != null) {
          int size= _userCredentialSet.size();
          Set newSet= new HashSet(size);
          for (Iterator userCredItor= _userCredentialSet.iterator();
               userCredItor.hasNext(); ) {
             cred= (Credential) userCredItor.next();
             Object newCred= cred.clone();
             newSet.add(newCred);
          }
          puddle.setUserCredentials(newSet);
       }
       // Only the set is new. Its elements are the same objects as in the original.
       if (_userSet != null) {
          int size= _userSet.size();
          Set newSet= new HashSet(size);
          newSet.addAll(_userSet);
          puddle.setUsers(newSet);
       }
       
       return puddle;
    }
    /**
     * Returns a name-value pair string that represents this object.
     *
     * @return a name-value pair string that represents this object.
     */
    public String toString() {
        // The String[] entries hash by identity, so none are merged. HashSet order is unspecified,
        // so field order in the output can vary.
        String[][] nvPairArr;

        // Create a set of elements that have non-default field values.
        Set nvPairSet= new HashSet(8);
        
        if (_clusterArr != null) {
            String clusterArrStr= ConnectionFactoryUtil.clusterArrayToString(_clusterArr);
            String[] nvPairClusterArr= {
                "clusters", clusterArrStr};
            nvPairSet.add(nvPairClusterArr);
        }
        
        if (_serverCredential != null) {
            String serverCredentialStr= _serverCredential.toString();
            String[] nvPairServerCredential= {
                "serverCredential", serverCredentialStr};
            nvPairSet.add(nvPairServerCredential);
        }
        
        // User credentials and users never appear in this string. minSize and minAvail appear only
        // when non-zero.
        if (_minSize != 0) {
            String minSizeStr= Integer.toString(_minSize);
            String[] nvPairMinSize= {
                "minSize", minSizeStr};
            nvPairSet.add(nvPairMinSize);
        }
        
        if (_minAvail != 0) {
            String minAvailStr= Integer.toString(_minAvail);
            String[] nvPairMinAvail= {
                "minAvail", minAvailStr};
            nvPairSet.add(nvPairMinAvail);
        }
        
        
        if (_puddleName != null) {
            String[] nvPairPuddleName= {
                "puddleName", _puddleName};
            nvPairSet.add(nvPairPuddleName);
        }
        if (_puddleID != null) {
            String[] nvPairPuddleID= {
                "puddleID", _puddleID};
            nvPairSet.add(nvPairPuddleID);
        }
        
        // Create an array that the nvPairsToString method can iterate.
        nvPairArr= new String[nvPairSet.size()][];
        // toArray fills the presized array exactly, one row per name-value pair.
        nvPairArr= (String[][]) nvPairSet.toArray(nvPairArr);
        
        // Create a name-value pair string representation of all of the
        // non-default field values.
        String str= ConnectionFactoryUtil.nvPairsToString(nvPairArr);
        
        return str;
    }
}
