package com.ralnoro.svcs.content.repository.client;

import com.ralnoro.svcs.common.client.Attribute;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * An implementation of RepositoryNode representing a file in a content repository.  This class
 * includes support for object versioning.
 */
public class RepositoryFile extends RepositoryNode
{
   private static final long serialVersionUID = 1L;
   /**
    * versioned and checkedOut are independent flags; nothing here keeps checkedOut false when
    * versioned is false.
    */
   private boolean versioned = false;
   private VersionInfo versionInfo;
   private boolean checkedOut = false;
   /**
    * checkedOutBy and checkedOutDate are plain values and are not cleared when
    * setCheckedOut(false) is called.
    */
   private String checkedOutBy;
   private Date checkedOutDate;
   private String currentComment;
   private RepositoryWorkingVersionInfo repositoryWorkingVersionInfo;
   
   /** Default constructor. */
   public RepositoryFile()
   {
      // NOP
   }

   /**
    * Constructor that fully initializes a new instance.
    * @param objectType The type of object.
    * @param name The name of the item.
    * @param path The path in the repository.
    * @param identifier The globally unique identifier of the item.
    * @param mixins The object mixins assigned to the object.
    * @param attributes The attributes of the object.
    */
   public RepositoryFile(String objectType, String name, String path, String identifier, 
                         List<String> mixins, List<Attribute> attributes)
   {
      super(objectType, name, path, identifier, mixins, attributes);
   } 
   
   /**
    * Returns the versionInfo object.
    * @return The VersionInfo object associated with this item.
    */
   public VersionInfo getVersionInfo()
   {
      return versionInfo;
   }

   /**
    * Sets the versionInfo object.
    * @param versionInfo The VersionInfo for this item.
    */
   public void setVersionInfo(VersionInfo versionInfo)
   {
      this.versionInfo = versionInfo;
   }
   
   /**
    * Set the versioned flag to reflect the versioned status of this object.
    * @param versioned The versioned status of this object.
    */
   public void setVersioned(boolean versioned)
   {
      this.versioned = versioned;
   }

   /**
    * Returns true if versioning is enabled on this object.
    * @return true if versioning is enabled on this object.
    */
   public boolean isVersioned()
   {
      return versioned;
   }

   /**
    * Returns true if versioning is enabled on this object.
    * This version is used to support framework bean specification.
    * @return true if versioning is enabled on this object.
    */
   public boolean getVersioned()
   {
      // Returns the same value as isVersioned, for bean tooling that looks for a get-prefixed
      // accessor.
      return versioned;
   }

   /**
    * Set the checked out flag to reflect the checkedOut status of this object.
    * @param checkedOut The checkedOut status of this object.
    */
   public void setCheckedOut(boolean checkedOut)
   {
      this.checkedOut = checkedOut;
   }
   
   /**
    * Returns true if this object is checked out.
    * @return true if this object is checked out.
    */
   public boolean isCheckedOut()
   {
      return checkedOut;
   }
   
   /**
    * Returns true if this object is checked out.
    * This version is used to support framework bean specification.
    * @return true if this object is checked out.
    */
   public boolean getCheckedOut()
   {
      // Returns the same value as isCheckedOut, for bean tooling that looks for a get-prefixed
      // accessor.
      return checkedOut;
   }
   
   /**
    * Returns the user that has the file checked out. 
    * @return The user that has the file checked out.
    */
   public String getCheckedOutBy()
   {
      return checkedOutBy;
   }

   /**
    * Set the user that has the file checked out.
    * @param checkedOutBy The user that has the file checked out.
    */
   public void setCheckedOutBy(String checkedOutBy)
   {
      this.checkedOutBy = checkedOutBy;
   }

   /**
    * Returns the date that the file was checked out. 
    * @return The date that the file was checked out.
    */
   public Date getCheckedOutDate()
   {
      return checkedOutDate;
   }

   /**
    * Sets the date that the file was checked out.
    * @param checkedOutDate The date that the file was checked out.
    */
   public void setCheckedOutDate(Date checkedOutDate)
   {
      // The Date is kept by reference, so changing it later through the caller's reference changes
      // this object.
      this.checkedOutDate = checkedOutDate;
   }

   /**
    * Returns the current comment.
    * @return The current Comment.
    */
   public String getCurrentComment()
   {
      return currentComment;
   }

   /**
    * Sets the current Comment.
    * @param currentComment The current comment.
    */
   public void setCurrentComment(String currentComment)
   {
      this.currentComment = currentComment;
   }

   /**
    * Returns the RepositoryWorkingVersionInfo.
    * @return The current RepositoryWorkingVersionInfo.
    */
   public RepositoryWorkingVersionInfo getRepositoryWorkingVersionInfo() 
   {
      return repositoryWorkingVersionInfo;
   }

   /**
    * Sets the RepositoryWorkingVersionInfo .
    * @param repositoryWorkingVersionInfo The workingVersionInfo.
    */
   public void setWorkingVersionInfo(RepositoryWorkingVersionInfo repositoryWorkingVersionInfo) 
   {
      // The setter name leaves out the "Repository" prefix used by the getter; the matching
      // bean setter is setRepositoryWorkingVersionInfo.
      this.repositoryWorkingVersionInfo = repositoryWorkingVersionInfo;
   }

   /**
    * Sets the RepositoryWorkingVersionInfo.
    * This version is used to support framework bean specification.
    * @param repositoryWorkingVersionInfo The workingVersionInfo.
    */
   public void setRepositoryWorkingVersionInfo(RepositoryWorkingVersionInfo repositoryWorkingVersionInfo)
   {
      this.repositoryWorkingVersionInfo = repositoryWorkingVersionInfo;
   }
   
   /**
    * {@inheritDoc} 
    */
   public String toString()
   {
      ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
      sb.appendSuper(super.toString());
      // Checkout state, comment and working-version info are left out of the output; only
      // versioned and versionInfo are added to the parent text.
      sb.append("versioned", versioned);
      sb.append("versionInfo", versionInfo);
      return sb.toString();
   }
}
