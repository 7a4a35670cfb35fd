package com.ralnoro.svcs.content.repository.client;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The RepositoryCheckinSpecification is used to provide version information to a checkin operation. 
 */
public class RepositoryCheckinSpecification implements Serializable
{
   /**
    * Bumping this value makes instances serialized by earlier builds fail to deserialize, so
    * change it only when the field layout changes incompatibly.
    */
   private static final long serialVersionUID = 1L;

   /** Enumeration of all of the possible version types. */
   public enum VersionType
   {
      /** Major version increment. */
      MAJOR,
      /** Minor version increment.  */
      MINOR,
      /** User assigned version. */
      CUSTOM
   };
   
   /**
    * Never null after the no-argument constructor, but the VersionType constructors and
    * setVersionType accept null as given.
    */
   private VersionType versionType;
   /**
    * Only meaningful when versionType is CUSTOM; setVersionType does not clear it, so a stale
    * value can remain after switching to MAJOR or MINOR.
    */
   private String customVersion;
   private String comment;

   /** Default constructor, by default will perform a major version checkin. */
   public RepositoryCheckinSpecification()
   {
      this.versionType = VersionType.MAJOR;
      this.customVersion = null;
      this.comment = null;
   }

   /**
    * Constructor to initialize the comment, the version type will default
    * to MAJOR version.
    * @param comment The informative comment to associate with the new version.
    */
   public RepositoryCheckinSpecification(String comment)
   {
      this.versionType = VersionType.MAJOR;
      this.customVersion = null;
      this.comment = comment;
   }

   /**
    * Constructor to initialize the versionType.
    * @param versionType The type of version.
    */
   public RepositoryCheckinSpecification(VersionType versionType)
   {
      this.versionType = versionType;
      this.customVersion = null;
      this.comment = null;
   }
   
   /**
    * Constructor to initialize the versionType and comment.
    * @param versionType The type of version.
    * @param comment The informative comment to associate with the new version.
    */
   public RepositoryCheckinSpecification(VersionType versionType, String comment)
   {
      this.versionType = versionType;
      this.customVersion = null;
      this.comment = comment;
   }

   /**
    * Constructor to initialize the version and comment.
    * The version type is set to CUSTOM.
    * @param version The user provided version.
    * @param comment The informative comment to associate with the new version.
    */
   public RepositoryCheckinSpecification(String version, String comment)
   {
      // Passing a String first selects this overload rather than (VersionType, String), and it
      // forces CUSTOM even when version is null.
      this.versionType = VersionType.CUSTOM;
      this.customVersion = version;
      this.comment = comment;
   }
   
   /**
    * Returns the type of new version to be created for this object.
    * @return The VersionType for this object.
    */
   public VersionType getVersionType()
   {
      return versionType;
   }
   
   /**
    * Set the type of new version to be created for this object.
    * @param versionType The VersionType for this object.
    */
   public void setVersionType(VersionType versionType)
   {
      this.versionType = versionType;
   }

   /**
    * Returns the user provided version for this object.
    * @return The user provided version for this object.
    */
   public String getCustomVersion()
   {
      return customVersion;
   }
   
   /**
    * Sets the user provided version for this object.
    * @param customVersion The user provided version for this object.
    */
   public void setCustomVersion(String customVersion)
   {
      this.customVersion = customVersion;
   }

   /**
    * Returns the informative comment to associate with the new version.
    * @return The informative comment to associate with the new version.
    */
   public String getComment()
   {
      return comment;
   }

   /**
    * Sets the informative comment to associate with the new version.
    * @param comment The informative comment to associate with the new version.
    */
   public void setComment(String comment)
   {
      this.comment = comment;
   }

   /** {@inheritDoc} */
   public String toString()
   {
      ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
      // Includes the default Object.toString text (class name and identity hash) ahead of the
      // fields.
      sb.appendSuper(super.toString());
      sb.append("versionType", versionType);
      // customVersion is printed only for CUSTOM, so a value left over under MAJOR or MINOR is
      // hidden from the output.
      if (versionType == VersionType.CUSTOM)
      {  
         sb.append("customVersion", customVersion);
      }
      sb.append("comment", comment);
      return sb.toString();
   }
}
