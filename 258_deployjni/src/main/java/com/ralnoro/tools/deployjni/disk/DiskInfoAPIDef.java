package com.ralnoro.tools.deployjni.disk;

/**
 * DiskInfoAPIDef is a native interface used for querying disk space and
 * file attributes.
 *
 */
public class DiskInfoAPIDef {

   /**
    * Paths are passed to native code as given. Units and error values come from the native
    * library.
    */
   static native long GetFreeSpace(String pathname);
   static native long GetTotalSpace(String pathname);
   /**
    * Used to get file attributes in UNIX as a sum (integer) of these octal values:
    * <ul>
    *  <li>Set user ID upon execution - 04000
    *  <li>Set group ID upon execution - 02000
    *  <li>Read by owner - 00400
    *  <li>Write by owner - 00200
    *  <li>Execute by owner, or file is searchable if a directory - 00100
    *  <li>Read by group members - 00040
    *  <li>Write by group members - 00020
    *  <li>Execute by group members, or file is searchable if a directory - 00010
    *  <li>Read by all users - 00004
    *  <li>Write by all users - 00002
    *  <li>Execute by all users, or file is searchable if a directory - 00001
    * </ul>
    * @param filepath	File or directory for which UNIX file attributes are needed
    * @return	An octal integer (between 0000 and 7777) representing a combination 
    * of UNIX file attributes.
    */
   static native int GetFileMode(String filepath);

   /**
    * Used to set file attributes in UNIX as a sum (integer) of these octal values:
    * <ul>
    * <li>Read by owner - 00400
    * <li>Write by owner - 00200
    * <li>Execute by owner, or file is searchable if a directory -00100
    * <li>Read by group members - 00040
    * <li>Write by group members - 00020
    * <li>Execute by group members, or file is searchable if a directory - 00010
    * <li>Read by all users - 00004
    * <li>Write by all users - 00002
    * <li>Execute by all users, or file is searchable if a directory - 00001
    * </ul>
    * @param filepath	File or directory for which UNIX attributes are being set
    * @param mode An octal integer (between 0000 and 7777) representing a combination
    * of UNIX file attributes.
    * @return	A status code from the native call.
    */
   static native int SetFileMode(String filepath, int mode);

   /**
    * Returns the file UID.
    * @param filepath		File or directory to query
    * @return 	the file UID
    */
   static native int GetFileOwner(String filepath);

   /**
    * Returns the file GID.
    * @param filepath		File or directory to query
    * @return 	the file GID
    */
   static native int GetFileGroup(String filepath);
   /**
    * Set the ownership and group for the given file.
    * @param filepath  File or directory for which UNIX attributes are being set
    * @param uid   the desired file owner
    * @param gid   the desired file group
    * @return  A status code from the native call.
    */
   static native int SetFileOwnerGroup(String filepath, int uid, int gid);

   /**
    * DiskInfoAPI calls this only on Windows. A null result is treated by callers as "no version".
    */
   static native String GetWinFileVersion(String filepath);

}
