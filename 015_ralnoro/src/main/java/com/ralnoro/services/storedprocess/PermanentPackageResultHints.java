package com.ralnoro.services.storedprocess;

/**
 * Provides additional information about how the service should process the returned package in the case of a permanently stored package.
 */
public final class PermanentPackageResultHints extends ResultHints {

   static final long serialVersionUID = -4966876514457368908L;

   String _archiveName = "";
   String _archivePath = "";

   /**
    * Package-private, so instances can only be created inside this package.
    */
   PermanentPackageResultHints() {
   }

   /**
    * Sets the name of the package that should be created.
    * @param archiveName Name of the package that should be created
    */
   public void setArchiveName(String archiveName) {
      _archiveName = archiveName;
   }

   /**
    * Returns the name of the package that should be created. If the name of the archive file is
    * not specified this method returns the empty string.
    * @see #setArchiveName(String)
    */
   public String getArchiveName() {
      return _archiveName;
   }

   /**
    * Sets the archive path.
    * @see #getArchivePath()
    * @param archivePath Archive path
    */
   public void setArchivePath(String archivePath) {
      _archivePath = archivePath;
   }

   /**
    * Returns the archive path. If the archive path is not specified this method returns the empty
    * string.
    * @see #setArchivePath(String)
    */
   public String getArchivePath() {
      return _archivePath;
   }

   /**
    * Verify object state validity.
    */
   void validate()
      throws InternalUseException
   {
      // The archive path is always required.
      if (_archivePath.length() == 0) {
         throw new InternalUseException(RB.getStringResource("PPRH.noPath.ex.txt"));
      }

      //if this instance is not newInstance(as part of a chain) then name must be set
      //if this instance IS newInstance(in a chain), then name can be blank
      if(!isNewInstanceCreated() && _archiveName.length() == 0) {
         throw new InternalUseException(RB.getStringResource("PPRH.noName.ex.txt"));
      }
   }
}
