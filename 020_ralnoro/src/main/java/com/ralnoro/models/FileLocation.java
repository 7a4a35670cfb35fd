/*
 * Names a file or directory on a server and converts it to and from text of the form "server @@
 * path @@ flag". toString always writes all three parts. parseString accepts three parts, or a
 * bare path with no server. Equality checks the directory flag, then the path, then the server
 * against any FileLocationInterface. A null server is written as "null" by StringBuffer.append,
 * and parsing that text back stores the string "null".
 */
package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.Strings;

import java.io.Serializable;

@SASScope
public class FileLocation implements FileLocationInterface, Serializable {
  static final long serialVersionUID = 782950705915115216L;
  
  /**
   * split treats this as a regex, but it has no special characters, so it matches literally,
   * spaces included.
   */
  private static final String SEPARATOR = " @@ ";
  
  private String serverName;
  private String fileLocation;
  private boolean isDirectory;

  public FileLocation(String serverName, String fileLocation) {
    this( serverName, fileLocation, false );
  }
  
  public FileLocation ( String serverName, String fileLocation, boolean isDirectory ) {
    init( serverName, fileLocation, isDirectory );
  }
  
  public FileLocation ( String text )
  {
      parseString( text );
  }
  
  /**
   * Leaves the server and path null and the flag false until setters or parseString fill them.
   */
  public FileLocation ()
  {
  }
  
  private void init ( String serverName, String fileLocation, boolean isDirectory )
  {
    this.serverName = serverName;
    this.fileLocation = fileLocation;
    this.isDirectory = isDirectory;
  }
  
  public String getServerName() {
    return serverName;
  }

  public String getFileLocation() {
    return fileLocation;
  }

  public boolean isFile() {
    return !isDirectory;
  }

  public boolean isDirectory() {
    return isDirectory;
  }
  
  public void setServerName ( String serverName )
  {
      this.serverName = serverName;
  }
  
  public void setFileLocation ( String fileLocation )
  {
      this.fileLocation = fileLocation;
  }
  
  public void setDirectory ( boolean isDirectory )
  {
      this.isDirectory = isDirectory;
  }
  
  public String toString()
  {
      StringBuffer text = new StringBuffer();
      
      text.append( getServerName() );
      text.append( SEPARATOR );
      text.append( getFileLocation() );
      text.append( SEPARATOR );
      text.append( isDirectory() );
      return text.toString();
  }
  
  public void parseString( String text )
  {
      // "srv @@ /data/x @@ true" splits into three parts and yields a directory. "/data/x" has no
      // separator and yields a file with a null server. Two parts, such as "srv @@ /x", throw. A
      // null text throws NullPointerException.
      String [] parts = text.split( SEPARATOR );
      
      if( parts.length == 3 )
      {
        // Boolean.valueOf gives true only for "true", ignoring case; anything else makes a file.
        this.init(parts[ 0 ] , parts[1], Boolean.valueOf( parts[2] ) );
      }
      else if (parts.length == 1) {
        this.init( null, parts[0], false );
      }
      else
      {
          throw new IllegalStateException( "Invalid file location : " + text );
      }
      
  }
  
  /**
   * Equality accepts any FileLocationInterface implementation. hashCode uses only the directory
   * flag, since the string comparison rules live in Strings.equal.
   */
  public boolean equals(Object otherItem)
  {
      // Other FileLocationInterface implementations can compare equal, not only FileLocation.
      if(otherItem instanceof FileLocationInterface)
      {
      	FileLocationInterface other = (FileLocationInterface) otherItem;
      	
          if( !(isDirectory() == other.isDirectory() )  )
          {
              return false;
          }
        
          if( !Strings.equal( getFileLocation(), other.getFileLocation(), true, false ) )
          {
              return false;
          }
        
          if( !Strings.equal( getServerName(), other.getServerName(), true, false ) )
          {
              return false;
          }
      }
      else
      {
          return false;
      }
      
      return true;
  }
  
  public int hashCode()
  {
      // These are the values Boolean.hashCode gives for true and false, so equal locations always
      // share a hash.
      return isDirectory() ? 1231 : 1237;
  }
  
} // end FileLocation
