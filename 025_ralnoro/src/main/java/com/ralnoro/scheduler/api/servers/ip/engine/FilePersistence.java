/*
 * Stores and reads data as files under one root directory, joining each call's optional
 * sub-directory and file name onto that root. Writes either append raw bytes or go through UTF-8
 * buffered writers that first create missing parent directories; reads return UTF-8 readers or a
 * window of characters taken from an offset. Most failures are logged or printed and come back as
 * null, false or -1 rather than thrown, but acquireLock throws. A lock file in the root is taken
 * by acquireLock and held until releaseLock, and the lock and its channel are the state these lock
 * calls share.
 */
package com.ralnoro.scheduler.api.servers.ip.engine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

/**
 * 
 * An implementation of the IPersistenceProvider interface that stores data to disk in files.
 */
public class FilePersistence implements IPersistenceProvider {

    /**
     * Every relative path is resolved against this directory; getPath reports its absolute form.
     */
    private File mRoot;
    private ClientLogger mLogger;
    
    /**
     * Non-null only while this instance holds the operating-system lock on the lock file; hasLock
     * reads just this field.
     */
    protected FileLock mVMLock;
    /**
     * Kept open for as long as the lock is held, because closing the channel also releases the
     * lock.
     */
    protected FileChannel mLockChannel;
    protected static final String LockFile = ".lock";

    /**
     * Creates the class and designates a root dir for storage and logger to use 
     * 
     * 
     * @param root the root directory to use for subsequent storage
     * @param logger the logger to use for logging
     */
    public FilePersistence(File root, ClientLogger logger) {
        mRoot = root;
        mLogger = logger;
    }
    
    @Override
    public void addData(String subPath, String fileName, byte[] data) {
    	
    	// An empty subPath puts the file directly in the root.
    	File f = mRoot;
    	if(subPath.length() > 0)
    		f = new File(f, subPath);
    	f = new File(f, fileName);
        File outputFile = f;
        // Creates missing directories so the stream can open; if they can't be made, the open
        // fails and is logged below.
        outputFile.getParentFile().mkdirs();
        FileOutputStream output = null;

        try {
            // Append mode makes repeated calls add to the end of the existing content, which
            // matches isAppendSupported returning true.
            output = new FileOutputStream(outputFile, true);
            output.write(data);
        }
        catch(FileNotFoundException fnfe) {
            mLogger.logMessage(Level.WARNING, fnfe);
        }
        catch(IOException ioe) {
            mLogger.logMessage(Level.WARNING, ioe);
        }
        finally {
            if(output != null) {
                try {
                    output.close();
                }
                catch(IOException ioe) {
                    mLogger.logMessage(Level.WARNING, ioe);
                }
            }
        }
    }

    @Override
    public boolean delete(String subPath, String fileName) {
    	File f = mRoot;
    	if(subPath.length() > 0)
    		f = new File(f, subPath);
    	f = new File(f, fileName);
        // A missing file counts as already deleted, so deleting the same file twice returns true
        // both times.
        if(f.exists())
            return f.delete();
        else
            return true;
    }

    @Override
	public void deleteDir(String rootDir, String dir) {
    	File f = new File(mRoot, rootDir);
    	f = new File(f, dir);
    	deleteTree(f);
    	f.delete();
	}
    
    /**
     * Removes children before their directory, since File.delete fails on a non-empty directory.
     */
    private void deleteTree(File file) {
    	if (file.isFile()) {
    		file.delete();
    	} else {
    		// listFiles returns null for a path that isn't a readable directory, so the null check
    		// ends the recursion there.
    		File[] children = file.listFiles();
    		if (children != null) {
    			for (File f : children) {
    				deleteTree(f);
    			}
    		}
    		file.delete();
    	}
    }

    @Override
    public int getData(String subPath, String fileName, long currentBuffer, int nextBufferLength, StringBuffer output) {
    	File f = mRoot;
    	if(subPath.length() > 0)
    		f = new File(f, subPath);
    	f = new File(f, fileName);
        BufferedReader br = null;
        if(f.exists() && f.isFile()) {
            try {
                FileInputStream fis = new FileInputStream(f);
                br = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
                // The offset counts decoded characters, not bytes; for example, offset 100 with
                // length 50 yields characters 100 to 149.
                br.skip(currentBuffer);
                CharBuffer target = CharBuffer.allocate(nextBufferLength);
                // Near the end of the file fewer characters than requested may come back, and -1
                // is returned at or past the end, with nothing appended.
                int numberRead = br.read(target);
                // Flip limits the buffer to the characters actually read, so toString excludes the
                // unfilled tail.
                target.flip();
                output.append(target.toString());
                return numberRead;
            }
            catch(FileNotFoundException fnfe) {
                fnfe.printStackTrace();
                return -1;
            }
            catch(IOException ioe) {
                ioe.printStackTrace();
                return -1;
            }
            finally {
                if(br != null) {
                    try {
                        br.close();
                    }
                    catch(IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }
        }
        // A missing file or a directory also gives -1, the same value as reading past the end.
        return -1;
    }

    @Override
    public String getPath() {
        return mRoot.getAbsolutePath();
    }

    @Override
    public Reader getReader(String startDir, String fileName) {
    	File f = mRoot;
    	if(startDir.length() > 0)
    		f = new File(f, startDir);
    	f = new File(f, fileName);
    	return getSafeReader(f);
    }
    
    @Override
    public Writer getWriter(String startDir, String fileName, boolean append) {
    	File f = mRoot;
    	if(startDir.length() > 0)
    		f = new File(f, startDir);
    	f = new File(f, fileName);
    	return getSafeWriter(f, append);
    }
    
    @Override
    public List<String> listFiles(String rootDir, String dir, FilenameFilter filter) {
    	File f = mRoot;
    	if(rootDir.length() > 0)
    		f = new File(f, rootDir);
        if(dir.length() > 0)
            f = new File(f, dir);
        String[] names = f.list(filter);
        List<String> results = new ArrayList<String>();
        if(names != null) {
            for (String name : names) results.add(name);
        }
        return results;
    }

    @Override
    public boolean rename(String subPath, String fileName, String newName) {
    	File initialLocation = mRoot;
    	if(subPath.length() > 0)
    		initialLocation = new File(initialLocation, subPath);
    	File initialFile = new File(initialLocation, fileName);
    	// The new name is resolved in the same directory, so the file keeps its folder; renameTo
    	// reports failure as false.
    	File targetFile = new File(initialLocation, newName);
        return initialFile.renameTo(targetFile);
    }

    public Reader getSafeReader(File f) {
        try {
            // A missing file gives null instead of an exception, so callers must check; the caller
            // owns and closes the returned reader.
            if(!f.exists()) return null;
            FileInputStream fis = new FileInputStream(f);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            return (new BufferedReader(isr));
        }
        catch(FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        }
        catch(UnsupportedEncodingException uee) {
            uee.printStackTrace();
        }
        return null;
    }
    
    public Writer getSafeWriter(File f, boolean append) {
    	f.getParentFile().mkdirs();
        try {
            // With append false, any existing content is truncated.
            FileOutputStream fos = new FileOutputStream(f, append);
            Writer out = new OutputStreamWriter(fos, "UTF-8");
            return (new BufferedWriter(out));
        }
        catch(IOException ioe) {
            ioe.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isAppendSupported() {
        return true;
    }
    
    @Override
    public void acquireLock() {
        // Once the lock is held, further calls do nothing.
        if(mVMLock == null) {
            File file = new File(mRoot, LockFile);
            file.getParentFile().mkdirs();
            try {
                mLockChannel = new RandomAccessFile(file, "rw").getChannel();
                try {
                    // tryLock returns null when another process holds the lock, and throws
                    // OverlappingFileLockException when this JVM already holds an overlapping
                    // lock.
                    mVMLock = mLockChannel.tryLock();
                    if (mVMLock == null) {
                        // some other VM currently holds the lock.  I am not the master server
                        throw new IllegalArgumentException("Lock file in use by another master server: " + file.getAbsolutePath());
                    }
                } catch (OverlappingFileLockException e) {
                    throw new IllegalArgumentException("Can't acquire lock file on persistence area: " + file.getAbsolutePath());
                }
            }
            catch (Exception e) {
                // This catch also receives the IllegalArgumentExceptions thrown above, logs them
                // and rethrows with the general message.
                mLogger.logMessage(Level.WARNING, e);
                throw new IllegalArgumentException("Can't acquire lock file on persistence area: " + file.getAbsolutePath());
            }
        }
    }

    @Override
    public boolean hasLock() {
        return mVMLock != null;
    }
    
    
    /**
     * Releases the master lock from the persistence area (so that another flow server
     * can acquire it if necessary)
     * 
     */
    @Override
    public void releaseLock() {
        try {
            if (mVMLock != null) {
                // The lock is released before its channel is closed, and both fields are cleared
                // so acquireLock can lock again later.
                mVMLock.release();
                mVMLock = null;
            }
            if (mLockChannel != null) {
                mLockChannel.close();
                mLockChannel = null;
            }
        }
        catch (IOException e) {
            mLogger.logMessage(Level.WARNING, e);
        }
    }
}
