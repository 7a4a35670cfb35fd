package com.ralnoro.ep.sascoder.utilities.query;

import java.util.List;
import java.util.Locale;

import com.ralnoro.ep.sascoder.directory.DirectoryService;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.utilities.StringUtil;

/**
 * Questions about data sets of the session's default server, for the query screens: whether a
 * data set exists, and a name for a new one that is free in its library.
 */
public class DataUtilities
{
   /** The longest data set name. */
   static final int MAX_NAME_LENGTH = 32;
   /** Numbered names end in a counter of at least four digits. */
   static final int SUFFIX_LENGTH = 4;

   /**
    * Whether the member exists in the library on the session's default server
    * (see {@link DirectoryService#exists(String, String, String)}).
    */
   public DirectoryService.eOutputDataset_Status exists(RemoteSession remoteSession,String libref,String member) throws Exception
   {
      // A null or blank libref or member fails here, before the session is used.
      require(libref,"libref");
      require(member,"member");
      DirectoryService directory = directoryOf(remoteSession);
      // Both names are trimmed but keep their case. generateDataSetName upper-cases the library
      // instead.
      return directory.exists(directory.getDefaultServerName(),libref.trim(),member.trim());
   }

   /**
    * A data set name that is free in the library and not in the reserved list (case ignored):
    * the base name itself when it is free, else the base name (cut so the whole fits in 32
    * characters) followed by the first free counter from 0001 on.
    */
   public String generateDataSetName(RemoteSession remoteSession,String libref,String baseName,List<String> reservedList) throws Exception
   {
      require(libref,"libref");
      require(baseName,"baseName");
      DirectoryService directory = directoryOf(remoteSession);
      String server = directory.getDefaultServerName();
      // The English locale makes the upper-casing the same under any default locale.
      String library = libref.trim().toUpperCase(Locale.ENGLISH);
      String base = baseName.trim();

      // A reserved base name skips the plain-name check and goes straight to numbered names.
      if(!isReserved(base,reservedList))
      {
         // A negative result means the library is missing. Zero means the plain name is free.
         int found = directory.createNewOutputDataName(server,library,base,0);
         if(found < 0)
            throw new Exception("The library " + libref + " does not exist.");
         if(found == 0)
            return base;
      }

      // The stem is cut to 28 characters so that it plus a four-digit counter fits in 32. For
      // example, a 40-character base keeps 28 characters and gets "0001".
      String stem = base.length() > MAX_NAME_LENGTH - SUFFIX_LENGTH ? base.substring(0,MAX_NAME_LENGTH - SUFFIX_LENGTH) : base;
      int counter = 1;
      while(true)
      {
         // The result is the counter whose name is free. When that name is reserved, the search
         // resumes at the next counter. The loop ends only with a name that is both free and
         // unreserved.
         int found = directory.createNewOutputDataName(server,library,stem,counter);
         if(found < 0)
            throw new Exception("The library " + libref + " does not exist.");
         String name = stem + suffix(found);
         if(!isReserved(name,reservedList))
            return name;
         counter = found + 1;
      }
   }

   /** The counter left-padded with zeros to four digits: 7 gives "0007". */
   static String suffix(int counter)
   {
      StringBuilder suffix = new StringBuilder(Integer.toString(counter));
      // Counters above 9999 are not cut: 12345 gives "12345".
      while(suffix.length() < SUFFIX_LENGTH)
         suffix.insert(0,'0');
      return suffix.toString();
   }

   static boolean isReserved(String name,List<String> reservedList)
   {
      if(null == reservedList)
         return false;
      for(String reserved : reservedList)
      {
         // Null entries are skipped. Each entry is trimmed, but the name is compared as it is,
         // with case ignored.
         if(null != reserved && reserved.trim().equalsIgnoreCase(name))
            return true;
      }
      return false;
   }

   private static DirectoryService directoryOf(RemoteSession remoteSession) throws Exception
   {
      if(null == remoteSession || null == remoteSession.DirectoryService)
         throw new Exception("No remote session.");
      return remoteSession.DirectoryService;
   }

   private static void require(String value,String name) throws Exception
   {
      if(StringUtil.isNullOrBlank(value))
         throw new Exception("The " + name + " is missing.");
   }
}
