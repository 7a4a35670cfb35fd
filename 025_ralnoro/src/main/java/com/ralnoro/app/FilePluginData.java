package com.ralnoro.app;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.security.AccessController;
import java.util.Date;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * An indexed record of a plugin with enough information to produce a {@link Plugin}.
 */
class FilePluginData implements Comparable
{
   /**
    * Index staleness is judged by the timestamp of the plugin jar, or of the manifest for a plugin directory.
    */
   private static final boolean USE_PLUGIN_TIMESTAMP = true;

   /**
    * Print each step of repository index initialization to stdout?
    */
   static final boolean DEBUG_INDEX;
   static
   {
      boolean debug_index = false;
      try
      {
         // A missing or unreadable property leaves debug output off.
         final String temp = (String) AccessController.doPrivileged(new GetSystemPropertyAction("com.ralnoro.app.Repository.DEBUG.INDEX"));
         debug_index = Boolean.parseBoolean(temp);
      }
      catch (SecurityException e)
      {
         // Do nothing - be quiet
      }
      DEBUG_INDEX = debug_index;
   }
   
   private static final byte F_WAS_DIR               = 0x01;
   private static final byte F_HAS_VERSION           = 0x02;
   private static final byte F_HAS_BUNDLE_CLASSPATH  = 0x04;
   private static final byte F_HAS_REQUIRE_BUNDLE    = 0x08;
   private static final byte F_HAS_FRAGMENT_HOST     = 0x10;
   private static final byte F_HAS_BUNDLE_NATIVE_CODE= 0x20;
   private static final byte F_TAINTED               = 0x40;

   private static Attributes.Name[] s_fallbackKeys;

   String m_filename;
   private long m_timestamp;
   private boolean m_wasDir;
   String m_idName;
   VersionSpec m_version;
   private String m_propBundleClasspath;
   private String m_propRequireBundles;
   String m_fragmentHost;
   private String m_propBundleNativeCode;
   private boolean m_tainted;
   private File m_file;
   
   /**
    * Lazily build the manifest attribute names read by the {@link JarFile} fall-back.
    * @return the attribute names, in the order of the arguments of {@link AttrScanner#reset(String, String, String, String, String, String, String, String, String)}
    */
   private static synchronized Attributes.Name[] s_fallbackKeys()
   {
      Attributes.Name[] keys = s_fallbackKeys;
      if (keys == null)
      {
         s_fallbackKeys = keys = new Attributes.Name []
         {
            new Attributes.Name("Bundle-ClassPath"),
            PickList.ATTR_NAME_REQUIRE_BUNDLE,
            // Use the same names as the scanner will ...
            new Attributes.Name("Bundle-SymbolicName"),
            new Attributes.Name("Bundle-Name"),
            new Attributes.Name("Bundle-Version"),
            new Attributes.Name("SAS-Cycle-Require-Bundle"),
            new Attributes.Name("Fragment-Host"),
            new Attributes.Name("Bundle-NativeCode"),
            new Attributes.Name("Tainted"),
         };
      }
      return keys;
   }
   
   /**
    * Reads the record laid out by writeTo: filename, timestamp, a flags byte, then each optional
    * field only when its flag is set, in the same order.
    */
   static FilePluginData readFrom(DataInput in, String idName) throws IOException
   {
      final String filename = in.readUTF();
      final long timestamp = in.readLong();
      final byte flags = in.readByte();
      final boolean wasDir = (flags & F_WAS_DIR) != 0;
      final VersionSpec version;
      if ((flags & F_HAS_VERSION) != 0)
      {
         version = VersionSpec.readFrom(in);
         // Records never hold a version range; one here means the index is corrupt.
         if (version.isRange()) throw new IOException();
      }
      else version = null;
      final String propBundleClasspath;
      if ((flags & F_HAS_BUNDLE_CLASSPATH) != 0) propBundleClasspath = in.readUTF(); else propBundleClasspath = null;
      final String propRequireBundles;
      if ((flags & F_HAS_REQUIRE_BUNDLE) != 0) propRequireBundles = in.readUTF(); else propRequireBundles = null;
      final String propFragmentHost;
      if ((flags & F_HAS_FRAGMENT_HOST) != 0) propFragmentHost = in.readUTF(); else propFragmentHost= null;
	  final String propBundleNativeCode;
      if ((flags & F_HAS_BUNDLE_NATIVE_CODE) != 0) propBundleNativeCode = in.readUTF(); else propBundleNativeCode = null;
		  
      final boolean tainted = (flags & F_TAINTED) != 0;

      return new FilePluginData(filename, timestamp, wasDir, idName, version,
                                                propBundleClasspath, propRequireBundles, propFragmentHost, propBundleNativeCode, tainted);
   }

   /**
    * Read the raw index record and generate a Plugin directly from it.
    * 
    * @param in stream positioned at the record
    * @param idName the plugin's id name
    * @param pluginsDir the directory containing the plugins
    * @return the plugin
    * @throws IOException if the record has no version or a version range
    */
   static Plugin readPluginFrom(DataInput in, String idName, File pluginsDir) throws IOException
   {
      assert idName != null;
      assert pluginsDir != null;
      {
         final String filename = in.readUTF();

         // The timestamp only matters for refresh, so it is skipped.
         in.readLong();  // Skip the timestamp

         final byte flags = in.readByte();

         // A plugin needs a version, so a record without one cannot be turned into a Plugin.
         if ((flags & F_HAS_VERSION) != 0)
         {
            final VersionSpec version = VersionSpec.readFrom(in);
            
            if (version.isRange()) throw new IOException();
            
            final String propBundleClasspath;
            if ((flags & F_HAS_BUNDLE_CLASSPATH) != 0) propBundleClasspath = in.readUTF(); else propBundleClasspath = null;

            final String propRequireBundles;
            if ((flags & F_HAS_REQUIRE_BUNDLE) != 0) propRequireBundles = in.readUTF(); else propRequireBundles = null;

            final String fragmentHost;
            if ((flags & F_HAS_FRAGMENT_HOST) != 0)
            {
                fragmentHost = in.readUTF();

                // Prevent a tainted (most likely) index from creating a broken, yet active, Plugin.
                if (fragmentHost.trim().length() <= 0)
                {
                    assert false;
                    throw new IllegalStateException("Fragment-Host");
                }
            }
            else fragmentHost = null;

	    String propBundleNativeCode = null;
            if ((flags & F_HAS_BUNDLE_NATIVE_CODE) != 0) {
                propBundleNativeCode = in.readUTF();
			
                 // Prevent a tainted (most likely) index from creating a broken, yet active, Plugin.
                if (propBundleNativeCode.trim().length() <= 0)
                {
                    assert false;
                    throw new IllegalStateException("Bundle-NativeCode");
                }
            }

            final boolean tainted = (flags & F_TAINTED) != 0;
            
            return new Plugin(pluginsDir, filename, null, idName, version, propBundleClasspath, propRequireBundles, propBundleNativeCode, fragmentHost, tainted);
         }
         else throw new IOException();
      }
   }
   
   /**
    * Refresh indexed data, when possible, by only rechecking things if the timestamp has changed.
    * @param pluginsDir dir the plugin is in
    * @param filename relative filename w/i pluginsDir
    * @param old the old data, <code>null</code> if there is none
    * @param scanner scanner object used to get the data
    * @return either the old data if nothing has changed, or all-new fresh data
    */
   static FilePluginData refresh(File pluginsDir, String filename, FilePluginData old, AttrScanner scanner)
   {
      //
      // First, figure out what this plugin looks like (dir or not, and what the manifest contains).
      //
      final File f = old != null ? old.getFile(pluginsDir) : new File(pluginsDir, filename);
      final boolean dir = f.isDirectory();
      if (DEBUG_INDEX)
         System.out.println("Updating index for " + f + "(" + (dir ? "dir" : "file") + ") in " + pluginsDir);
      final File mf;
      if (dir)
         mf = new File(f, "META-INF/MANIFEST.MF");
      else mf = null;
      final long stamp = Util.lastMod(dir ? mf : f);
      // Reuse is allowed only when the plugin is still the same kind (directory or jar) and the
      // jar or manifest timestamp is the same.
      if (old != null && dir == old.m_wasDir && stamp == old.m_timestamp)
      {
         if (DEBUG_INDEX)
            System.out.println("\tre-using old data based on unchanged plugin timestamp of " + new Date() + " for " + (dir ? mf : f));
         return old;
      }
      String symName;
      String name;
      String version;
      String cp;
      String rb;
      String sasCycle;
      String fragmentHost;
      String nativeCode;
      String tainted;
      if (dir)
      {
         // Open manifest
         InputStream stream = null;
         try
         {
            stream = new FileInputStream(mf);
            scanner.parse(stream);

            symName  = toString(scanner.bundleSymbolicName);
            name     = toString(scanner.bundleName);
            version  = toString(scanner.bundleVersion);
            cp       = toString(scanner.bundleClassPath);
            rb       = toString(scanner.requireBundle);
            sasCycle = toString(scanner.sasCycleRequireBundle);
            fragmentHost = toString(scanner.fragmentHost);
            nativeCode = toString(scanner.bundleNativeCode);
            tainted  = toString(scanner.tainted);
         }
         catch (IOException e)
         {
            if (DEBUG_INDEX)
            {
               System.out.println("Unable to open " + mf + ".");
               e.printStackTrace();
            }

            // An unreadable manifest leaves every attribute null, so the record cannot produce a
            // Plugin (toPlugin gives null).
            cp = name = symName = version = rb = sasCycle = fragmentHost = tainted = nativeCode = null;
         }
         finally
         {
            Util.close(stream);
         }
      }
      else
      {
         // It's a jar, attempt fast scan for manifest on the first zip entry and failing that fall-back to using java.util.jar.JarFile.
         parseValuesFromJar(f, scanner); 
         try
         {
            symName  = toString(scanner.bundleSymbolicName);
            name     = toString(scanner.bundleName);
            version  = toString(scanner.bundleVersion);
            cp       = toString(scanner.bundleClassPath);
            rb       = toString(scanner.requireBundle);
            sasCycle = toString(scanner.sasCycleRequireBundle);
            fragmentHost = toString(scanner.fragmentHost);
            nativeCode = toString(scanner.bundleNativeCode);
            tainted  = toString(scanner.tainted);
         }
         catch (UnsupportedEncodingException e)
         {
            // Never get here
            cp = name = symName = version = rb = sasCycle = fragmentHost = tainted = nativeCode = null;
         }
      }

      final String combinedRB;
      // Blank Fragment-Host and Bundle-NativeCode are treated as absent; readPluginFrom rejects
      // blank ones from the index.
      if (fragmentHost != null && fragmentHost.trim().length() <= 0)
         fragmentHost = null;

      if (nativeCode != null && nativeCode.trim().length() <= 0)
         nativeCode = null;

      // Append the SAS-Cycle-Require-Bundle entries to the Require-Bundle entries
      //
      combinedRB = (sasCycle != null && sasCycle.length() > 0)
                 ? (rb != null && rb.length() > 0)
                   ? (rb + ',' + sasCycle)
                   : sasCycle
                 : rb;
      if (DEBUG_INDEX)
      {
         System.out.print("Plugin: filename " + filename
                          + ", last mod " + new Date(stamp)
                          + ", dir? " + dir
                          + ", symbolic name " + calcIdName(symName, name)
                          + ", version " + VersionSpec.parseVersion(version)
                          + ", cp " + cp);
         if (combinedRB != null && combinedRB.trim().length() > 0)
         {
            System.out.print(", combinedRB " + combinedRB);
         }
         if (fragmentHost != null && fragmentHost.trim().length() > 0)
         {
            System.out.print(", fragmentHost " + fragmentHost);
         }
         if (nativeCode != null && nativeCode.trim().length() > 0)
         {
            System.out.print(", nativeCode " + nativeCode);
         }
         System.out.print(", tainted? " + (tainted != null));
         System.out.println();
      }
      
      // Any Tainted attribute, even an empty one, marks the plugin tainted.
      return new FilePluginData(filename, stamp, dir,
                                calcIdName(symName, name), VersionSpec.parseVersion(version),
                                cp, combinedRB, fragmentHost, nativeCode, tainted != null);
   }
   
   private static String calcIdName(String symbolicNameAttr, String nameAttr)
   {
      // Bundle-SymbolicName wins unless blank; parameters after ';' are dropped, e.g. "org.x;
      // singleton:=true" gives "org.x".
      final String name = symbolicNameAttr != null && symbolicNameAttr.trim().length() > 0
                          ? symbolicNameAttr
                          : nameAttr;
      final int n;
      if (name == null) return null;
      final String idName;
      if ((n = name.indexOf(';')) >= 0)
      {
         idName = name.substring(0, n).trim();
      }
      else idName = name.trim();
      // A blank name gives null, which keeps toPlugin from producing a Plugin.
      return idName.length() > 0 ? idName : null;
   }
   
   /**
    * <p>
    * Parse values from a jarfile. Guesses that the manifest is the first non-directory
    * entry in the file, and that it is:
    * </p>
    * <pre>
    *     META-INF/MANIFEST.MF
    * </pre>
    * <p>
    * If not, or if that scan fails, fall-back to throwing {@link java.util.jar.JarFile JarFile} at the issue.
    * </p>
    * @param jar the jar file to read
    * @param scanner receives the values
    * @throws IllegalArgumentException if <code>jar</code> is <code>null</code>
    */
   private static void parseValuesFromJar(File jar, AttrScanner scanner)
      throws IllegalArgumentException
   {
      if (jar == null) throw Util.illegalNull("jar");
      FileInputStream fis = null;
      ZipInputStream zis = null;
      try
      {
         zis = new ZipInputStream(fis = new FileInputStream(jar));
         ZipEntry entry = zis.getNextEntry();
         // Directory entries are skipped, since only the first file entry is checked for the
         // manifest.
         while (entry != null && entry.isDirectory())
         {
            entry = zis.getNextEntry();
         }
         if (entry != null)
         {
            // Is this one the manifest?
            String entryName = entry.getName();
            if (entryName.startsWith("./"))
            {
               entryName = entryName.substring(2);
            }
            else if (entryName.startsWith("/"))
            {
               entryName = entryName.substring(1);
            }
            // The fast scan only handles a jar whose first file entry is the manifest; otherwise
            // it falls through to JarFile.
            if ("META-INF/MANIFEST.MF".equalsIgnoreCase(entryName))
            {
               // Parsed straight from the zip stream, so the rest of the jar is never read.
               scanner.parse(zis);
               return; // Success
            }
         }
      }
      catch (IOException e)
      {
         if (DEBUG_INDEX)
         {
            System.out.println("Unable to fast scan jar manifest for jar " + jar);
            e.printStackTrace();
         }
         // Go on to fallback
      }
      finally
      {
         Util.close(zis);
         zis = null;
         Util.close(fis);
         fis = null;
      }

      //
      // Fallback to this when the fast-scanning on the first jar entry does not work.
      //
      JarFile jf = null;
      try
      {
         jf = new JarFile(jar, true);
         final String [] values = fallback(jf);
         // Positions follow s_fallbackKeys, which matches the parameter order of reset.
         scanner.reset(values[0], values[1], values[2], values[3], values[4],
                       values[5], values[6], values[7], values[8]);
      }
      catch (IOException e)
      {
         // Leave the scanner empty for this failed plugin scan
         if (DEBUG_INDEX)
         {
            System.out.println("Fall-back to java.util.jar.JarFile unable to parse manifest for jar " + jar);
            e.printStackTrace();
         }
         // A jar with no readable manifest gives all-null values.
         scanner.reset();
      }
      finally
      {
         Util.close(jf);
      }
   }
   
   /**
    * Attempt parsing of manifest using {@link java.util.jar.JarFile java.util.jar.JarFile} as our attr scanner fails.
    * Only the values we care about are retained.
    * @param jf an open <code>java.util.jar.JarFile</code>
    * @return an array of strings based on the {@link FilePluginData} order of storage in the {@link #s_fallbackKeys s_fallbackKeys} array
    * @throws IOException
    */
   private static String[] fallback(JarFile jf) throws IOException
   {
      final Attributes.Name[] fallbackKeys = s_fallbackKeys();
      final String [] values = new String[fallbackKeys.length];
      
      final Manifest mf = jf.getManifest();
      // No manifest leaves every value null.
      if (mf == null) return values;
      
      final Attributes attr = mf.getMainAttributes();

      for (int i = 0; i < values.length; i ++)
         values[i] = attr.getValue(fallbackKeys[i]);

      return values;
   }
   
   private static String toString(byte [] utf8Bytes) throws UnsupportedEncodingException
   {
      if (utf8Bytes == null) return null;
      // An empty value stays "" rather than null, so presence is kept.
      if (utf8Bytes.length <= 0) return ""; 
      return new String(utf8Bytes, "UTF-8");
   }
   
   /**
    * Not to be used; records are made by {@link #readFrom(DataInput, String)} and
    * {@link #refresh(File, String, FilePluginData, AttrScanner)}.
    */
   FilePluginData()
   {
      throw new IllegalArgumentException("Do not call this constructor");
   }

   /**
    * Create an index record.
    */
   private FilePluginData(String filename, long timestamp, boolean wasDir, String idName, VersionSpec version,
                          String propBundleClasspath, String propRequireBundles, String fragmentHost, String nativeCode,
                          boolean tainted)
   {
      this.m_filename = filename;
      this.m_timestamp = timestamp;
      this.m_wasDir = wasDir;
      this.m_idName = idName;
      this.m_version = version;
      this.m_propBundleClasspath = propBundleClasspath;
      this.m_propRequireBundles = propRequireBundles;
      this.m_fragmentHost = fragmentHost;
      this.m_propBundleNativeCode = nativeCode;
      this.m_tainted = tainted;
      {
         boolean debug = false;
         try {debug = Boolean.getBoolean("com.ralnoro.app.AppClassLoader.DEBUG");} catch (SecurityException e) {}
         if (debug)
         {
            System.out.println(m_filename + " " + m_propBundleClasspath);
         }
      }
   }
   
   /**
    * Access the plugin file (either a directory or a jar) based on the absolute plugins directory - which must always exist.
    * @param pluginsDir abs directory containing the plugins
    * @return the plugin file
    */
   File getFile(File pluginsDir)
   {
      final File f = m_file;
      // The File is made once and cached; later calls ignore pluginsDir.
      return f == null ? (this.m_file = new File(pluginsDir, m_filename)) : f;
   }

   /**
    * Convert this to a plugin object.
    * @param pluginsDir abs path for the plugins dir
    * @return a plugin, if this index record is capable of producing one; else <code>null</code>
    */
   Plugin toPlugin(File pluginsDir)
   {
      // A record lacking an id name or a version cannot make a Plugin.
      return m_idName != null && m_version != null
         ? new Plugin(pluginsDir, m_filename, m_file, m_idName, m_version, m_propBundleClasspath, m_propRequireBundles, m_propBundleNativeCode, m_fragmentHost, m_tainted)
         : null;
   }
   
   /**
    * Layout must match readFrom and readPluginFrom: a field is written only when its flag is set,
    * and the flags come before every optional field.
    */
   void writeTo(DataOutput out) throws IOException
   {
      out.writeUTF(m_filename);
      out.writeLong(m_timestamp);
      byte flags = m_wasDir ? F_WAS_DIR : 0;
      if (m_tainted) flags |= F_TAINTED;
      if (m_version != null)
      {
         if (m_version.isRange())
         {
            // Shouldn't be trying to store a range.
            assert false; throw new IllegalStateException();
         }
         flags |= F_HAS_VERSION;
      }
      if (m_propBundleClasspath != null) flags |= F_HAS_BUNDLE_CLASSPATH;
      if (m_propRequireBundles != null) flags |= F_HAS_REQUIRE_BUNDLE;
      if (m_fragmentHost != null) flags |= F_HAS_FRAGMENT_HOST;
      if (m_propBundleNativeCode != null) flags |= F_HAS_BUNDLE_NATIVE_CODE;
      out.writeByte(flags);
      if (m_version != null)
         m_version.writeTo(out);
      if (m_propBundleClasspath != null) out.writeUTF(m_propBundleClasspath);
      if (m_propRequireBundles != null) out.writeUTF(m_propRequireBundles);
      if (m_fragmentHost != null) out.writeUTF(m_fragmentHost);
      if (m_propBundleNativeCode != null) out.writeUTF(m_propBundleNativeCode);
   }
   
   public int compareTo(Object o) throws ClassCastException, IllegalArgumentException
   {
      if (o == this) return 0;
      
      final FilePluginData other = (FilePluginData) o;
      // Negated, so sorting puts the highest version first; both records need a non-null version.
      return -m_version.compareTo(other.m_version);
   }

   static final class AttrScanner
   {
      /**
       * Shared empty value, so an attribute present but empty stays different from an absent one
       * (null).
       */
      private static final byte [] ZERO_BYTES = new byte[0];
      
      private InputStream m_stream;
      private final byte [] m_buffer;
      private int m_start;
      private int m_end;
      byte [] bundleClassPath;
      byte [] requireBundle;
      byte [] bundleSymbolicName;
      byte [] bundleName;
      byte [] bundleVersion;
      byte [] sasCycleRequireBundle;
      byte [] fragmentHost;
      byte [] bundleNativeCode;
      byte [] tainted;

      AttrScanner()
      {
         // Sized to hold the longest single attribute value, continuation lines included; a longer
         // value makes parsing fail with an IOException.
         m_buffer = new byte[4 * 16 * 1024 + 2048];
      }

      private static byte [] toBytes(String s)
      {
         if (s == null) return null;
         if (s.length() <= 0) return ZERO_BYTES;
         try
         {
            return s.getBytes("UTF-8");
         }
         catch (UnsupportedEncodingException e)
         {
            throw new RuntimeException(e); // Never see this
         }
      }

      void reset()
      {
         m_start = m_end = 0;
         bundleClassPath = requireBundle = bundleSymbolicName = bundleName = bundleVersion =
           sasCycleRequireBundle = fragmentHost = bundleNativeCode = tainted = null;
      }

      /**
       * Values come from the JarFile fall-back in s_fallbackKeys order; the buffer state is
       * cleared as well.
       */
      void reset(String cp, String rb, String symName, String name, String version, String sasCycle,
                 String fragHost, String nativeCode, String taint)
      {
         m_start = m_end = 0;
         bundleClassPath = toBytes(cp);
         requireBundle = toBytes(rb);
         bundleSymbolicName = toBytes(symName);
         bundleName = toBytes(name);
         bundleVersion = toBytes(version);
         sasCycleRequireBundle = toBytes(sasCycle);
         fragmentHost = toBytes(fragHost);
         bundleNativeCode = toBytes(nativeCode);
         tainted = toBytes(taint);
      }

      /**
       * Key recognizer: state 0 and the branch states 23 and 50 pick the next key by its letter,
       * every other state expects the upper-case character at its index; '$' marks the start of a value.
       */
      private static final char [] EXPECTED =
         "*EQUIRE-BUNDLE: $UNDLE-*LASSPATH: $YMBOLICNAME: $AME: $ERSION: $AS-CYCLE-REQUIRE-BUNDLE: $RAGMENT-HOST: $IVECODE: $AINTED: $".toCharArray();
      /**
       * Highest key state: the index of the final '$' in EXPECTED, reached only by a complete
       * "Tainted: " key.
       */
      private static final int MAX_KEY_STATE = 123;

      void parse(InputStream stream) throws IOException, IllegalArgumentException
      {
         if (stream == null) throw Util.illegalNull("stream");
         // Clears all values first, so an attribute missing from this manifest is null and does
         // not keep a value from an earlier parse.
         reset();
         m_stream = stream;
         while (parseAnotherAttribute())
         {
         }
         m_stream = null;
      }

      /**
       * We avoid allocations as much as possible by pre-allocating a decomposition
       * buffer a suitable size for what we expect to need.
       * @return true if there may be more data, false if it is all done now
       * @throws IOException
       */
      private boolean parseAnotherAttribute() throws IOException
      {
         int pos = m_start;
         boolean copy = false;
         boolean inValue = false;
         int copyPos = -1;
         // When m_end is below m_start the data wraps around the ring, so scanning runs to the
         // physical end of the buffer first.
         int limit = m_end < pos ? m_buffer.length : m_end;
         int c;
         int state = 0;
         int keyState = 0;
         int expectedKey = -1;
         int numContinuationBytesNeeded = 0;
         for(;;)
         {
            if (pos >= limit)
            {
               if (m_end < pos)
               {
                  assert limit == m_buffer.length;
                  if (m_end <= 0)
                  {
                     if (inValue)
                     {
                        // A wrapped value that starts at the buffer's first slots leaves no room
                        // to read more without overwriting it.
                        if (m_start <= 1) throw new IOException();
                     }
                     else m_start = 0;
                     if (!fill()) break;
                  }
                  pos = 0;
                  limit = m_end;
               }
               else
               {
                  assert limit == m_end; // i.e. pos == m_end
                  if (inValue)
                  {
                     // The partial value must be kept, so the buffer needs room for more.
                     if ((m_end + 1) >= m_buffer.length)
                     {
                        // If necessary to fill() but buffer is too small, bail out with handy exception.
                        throw new IOException();
                     }
                  }
                  else
                  {
                     // Not copying anything - no need to hold-back on any part of the buffer
                     m_start = m_end = pos = 0;
                  }
                  if (!fill()) break;
                  limit = m_end < pos ? m_buffer.length : m_end;
                  if (pos >= m_buffer.length)
                  {
                     pos = 0;
                  }
               }
            }
            /*
             * Read next byte
             */
            c = m_buffer[pos ++];
            // Continuation bytes of a multi-byte UTF-8 character must have the form 10xxxxxx; they
            // are counted but never read as key letters or line breaks.
            if (numContinuationBytesNeeded > 0)
            {
               if ((c & 0xC0) != 0x80)
               {
                  throw new UTFDataFormatException();
               }
               else --numContinuationBytesNeeded;
            }
            else
            {
               if (!inValue && keyState >= 0)
               {
                  if (keyState == 0)
                  {
                     // Key matching is case-insensitive; each letter jumps to the index in
                     // EXPECTED that follows that key's first letter, e.g. 'R' goes to 1, where
                     // 'E' is expected next.
                     if (c == 'R' || c == 'r') keyState = 1;
                     else if (c == 'B' || c == 'b') keyState = 17;
                     else if (c == 'S' || c == 's') keyState = 64;
                     else if (c == 'F' || c == 'f') keyState = 90;
                     else if (c == 'T' || c == 't') keyState = 115;
                     else if (c == '\r' || c == '\n') return false; // Empty line ends the main section
                     else keyState = -1;
                  }
                  else if (keyState == 23)
                  {
                     // "Bundle-" is followed by one of several keys
                     if (c == 'C' || c == 'c') keyState = 24;
                     else if (c == 'S' || c == 's') keyState = 35;
                     else if (c == 'N' || c == 'n') keyState = 49;
                     else if (c == 'V' || c == 'v') keyState = 55;
                     else keyState = -1;
                  }
                  else if (keyState == 50)
                  {
                     // "Bundle-Na" continues as "Bundle-Name" or "Bundle-NativeCode"
                     if (c == 'M' || c == 'm') keyState = 51;
                     else if (c == 'T' || c == 't') keyState = 105;
                     else keyState = -1;
                  }
                  else
                  {
                     // Only the branch states are handled above, so a state outside
                     // 1..MAX_KEY_STATE here means the state table and EXPECTED disagree.
                     if (keyState <= 0 || keyState > MAX_KEY_STATE) throw new IllegalStateException();
                     // Folds ASCII lower case to upper case so that EXPECTED, which holds only
                     // upper case, matches either case.
                     if (c >= 'a' && c <= 'z') c -= 0x20;
                     if (c == expectedKey) ++keyState;
                     else keyState = -1;
                  }
                  if (keyState >= 0)
                  {
                     // Reaching '$' means the whole key and its ": " matched, so the value starts
                     // at the next byte.
                     if ((expectedKey = EXPECTED[keyState]) == '$')
                     {
                        inValue = true;
                        // The buffer is used as a ring, so a position equal to its length wraps to
                        // 0.
                        if (pos >= m_buffer.length)
                        {
                           pos = 0;
                        }
                        m_start = pos;
                     }
                     continue;
                  }
                  // A non-matching key is skipped to the end of its line; a bare LF ends the line
                  // and the next attribute starts after it.
                  if (c == '\n')
                  {
                     state = 2;
                     m_start = pos;
                     break;
                  }
                  if (c == '\r')
                  {
                     state = 1; // Get the LF
                     continue;
                  }
               }
               if (state != 0)
               {
                  if (state == 1)
                  {
                     // Just after a CR
                     state = 2;
                     if (!inValue)
                     {
                        // After a CR, an LF belongs to the same line ending; any other byte begins
                        // the next line and is kept for the next call.
                        m_start = c == '\n' ? pos : pos - 1;
                        break;
                     }
                     if (c == '\n') continue;
                  }
                  if (state == 2)
                  {
                     // A line starting with a space continues the value; from here on bytes are
                     // moved down over the removed line break.
                     if (c == ' ')
                     {
                        // This continuation CR LF then goes away
                        state = 0;
                        copy = true;
                        continue;
                     }
                     else
                     {
                        // We got state to 2 with a CR LF and are now seeing another character, meaning
                        // this is the end.
                        --pos;
                        break;
                     }
                  }
               }
               // Bytes are signed, so c >= 0 is plain ASCII; a negative value is the lead byte of
               // a multi-byte UTF-8 character.
               if (c >= 0)
               {
                  if (c == '\n')
                  {
                     state = 2;
                     if (!inValue)
                     {
                        m_start = pos;
                        break;
                     }
                     else if (!copy)
                     {
                        // Remember where the line break started, so a continuation line is copied
                        // in over it.
                        copyPos = pos - 1;
                     }
                     continue; // Shed the line break
                  }
                  else if (c == '\r')
                  {
                     state = 1; // Skip the LF
                     if (!copy)
                     {
                        copyPos = pos - 1;
                     }
                     continue;
                  }
               }
               else if ((c & 0xE0) == 0xC0)
               {
                  numContinuationBytesNeeded = 1;
               }
               else if ((c & 0xF0) == 0xE0)
               {
                  numContinuationBytesNeeded = 2;
               }
               else
               {
                  // Anything else is not valid when going up in your multi-byte characters.
                  throw new UTFDataFormatException();
               }
            }
            /*
             * After a continuation line, shift the value's bytes down over the removed line breaks
             */
            if (copy)
            {
               // The copy position wraps like the read position, because the value may run across
               // the end of the ring.
               if (copyPos >= m_buffer.length)
               {
                  copyPos = 0;
               }
               m_buffer[copyPos ++] = (byte) c;
            }
         }
         // Input must not end in the middle of a multi-byte character.
         if (numContinuationBytesNeeded > 0) throw new UTFDataFormatException();
         if (inValue)
         {
            final byte [] value;
            // After a continuation the compacted value ends at copyPos; otherwise it ends at the
            // read position, which may include a trailing line break.
            final int end = copyPos > 0 ? copyPos : pos;
            // The value wraps past the buffer's end, so it is put together from the tail part and
            // the head part.
            if (end < m_start)
            {
               // Wrap-around
               final int n1 = m_buffer.length - m_start;
               final int n = n1 + end;
               if (n > 0)
               {
                  value = new byte[n1 + end];
                  System.arraycopy(m_buffer, m_start, value, 0, n1);
                  System.arraycopy(m_buffer, 0, value, n1, end);
               }
               else value = ZERO_BYTES;
            }
            else
            {
               // Answer is simply between m_start & end
               final int n;
               if ((n = end - m_start) > 0)
               {
                  value = new byte[n];
                  System.arraycopy(m_buffer, m_start, value, 0, n);
               }
               else value = ZERO_BYTES;
            }
            m_start = pos;
            // Each case is the index of the '$' ending its key in EXPECTED, e.g. 16 for
            // "Require-Bundle: " and 34 for "Bundle-ClassPath: "; any change to EXPECTED must move
            // these numbers with it.
            switch (keyState)
            {
               case 34: bundleClassPath = value; break;
               case 48: bundleSymbolicName = value; break;
               case 54: bundleName = value; break;
               case 63: bundleVersion = value; break;
               case 16: requireBundle = value; break;
               case 89: sasCycleRequireBundle = value; break;
               case 104: fragmentHost = value; break;
               case 114: bundleNativeCode = value; break;
               case 123: tainted = value; break;
               default: throw new IllegalStateException();
            }
         }
         // Only a complete line ending means more attributes may follow; reaching the end of the
         // stream or a blank line stops parse().
         return state == 2;
      }

      private boolean fill() throws IOException
      {
         int len;
         // Data wraps, so free space runs from m_end to one slot before m_start; that slot keeps a
         // full buffer from looking empty.
         if (m_end < m_start)
         {
            if ((len = m_start - 1 - m_end) <= 0)
               return false; // Should never see this
         }
         else
         {
            if ((len = m_buffer.length - m_end) <= 0)
            {
               // At the physical end of the buffer, reading wraps to 0 only when the start is at
               // least two slots in, keeping one slot free.
               if ((len = m_start - 1) <= 0) return false;
               m_end = 0;
            }
         }
         assert len > 0;
         // Reads at most len bytes, so unconsumed data from m_start on is never overwritten.
         final int nRead = m_stream.read(m_buffer, m_end, len);
         if (nRead <= 0)
         {
            return false;
         }
         m_end += nRead;
         return true;
      }
   }
}
