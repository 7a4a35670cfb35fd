package com.ralnoro.editor.language;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps a fixed-length, ordered list of open files, each tied to a disk path and an optional data
 * object; index 0 is the oldest slot and the last index is the newest.
 */
class RollingFileHandler
{
    private static final String FileOptsString = "rw";
    
    /**
     * Opens every file at once with read-write mode, creating any that do not exist; a failure
     * partway leaves the files opened so far open. An empty array gives a handler with no files.
     */
    public RollingFileHandler(File[] files, int bufSize) throws FileNotFoundException
    {
        //
        // Make sure the buffer is not too small
        //
        mBufSize = Math.max(bufSize, 256);
        
        //
        // Populate the file array
        //
        mFileArray = new ArrayList(files.length);
        for(int i = 0; i < files.length; i++)
        {
            RandomAccessFile rFile = null;
            // Make this RandomAccessFile a BufferedRandomAccessFile
            rFile = new BufferedRandomAccessFile(files[i], FileOptsString, mBufSize);
            FileHolder holder = new FileHolder(files[i], rFile);
            mFileArray.add(holder);
        }
    }
    
    /**
     * Out-of-range indexes return null instead of throwing, so callers must check the result.
     */
    public RandomAccessFile getFile(int index)
    {
        if(index < 0 || index >= mFileArray.size())
            return null;
        
        FileHolder holder = (FileHolder)mFileArray.get(index);
        RandomAccessFile file = holder.getFileChannel();
        return file;
    }
    
    
    /**
     * Out-of-range indexes are ignored silently.
     */
    public void setData(int index, Object data)
    {
        if(index < 0 || index >= mFileArray.size())
            return;
        
        FileHolder holder = (FileHolder)mFileArray.get(index);
        holder.setData(data);
    }
    
    
    /**
     * Out-of-range indexes return null, which cannot be told apart from a slot whose data was
     * never set.
     */
    public Object getData(int index)
    {
        if(index < 0 || index >= mFileArray.size())
            return null;
        
        FileHolder holder = (FileHolder)mFileArray.get(index);
        return holder.getData();
    }
    
    /**
     * With no files this asks for index -1 and so returns null.
     */
    public Object getLastData()
    {
        return getData(mFileArray.size() - 1);
    }
    
    /**
     * Rotates the slots: the oldest file is deleted, each later file takes the path of the one
     * before it, and a new empty file is made at the newest path. Data objects move down with
     * their holders, and the new last slot starts with null data. I/O errors are printed and
     * swallowed, which can leave the list partly rotated.
     */
    public void shiftFiles() 
    {
        try
        {
            //
            // Save off the path of the last file
            //
            String lastFilePath = ((FileHolder)mFileArray.get(mFileArray.size() - 1)).getDiskFile().getAbsolutePath();
            
            //
            // Each file is renamed down one slot: file2 becomes file1, file3 becomes
            // file2, and so on. The last slot then gets a new empty file.
            //
            
            //
            // Close file1 and delete it from disk so file2 can take its path.
            //
            FileHolder lastHolder = (FileHolder)mFileArray.get(0);
            // The file must be closed before it is deleted or its path is reused by a rename.
            RandomAccessFile firstFile = lastHolder.getFileChannel();
            File previousFile = new File(lastHolder.getDiskFile().getAbsolutePath());
            firstFile.close();
            lastHolder.getDiskFile().delete();

            // Each pass renames slot i onto the path freed by slot i-1, so the order from low to
            // high index matters: going the other way would rename onto a path still in use.
            int i = 1;
            for(; i < mFileArray.size(); i++)
            {
                FileHolder nextHolder = (FileHolder)mFileArray.get(i);
                //
                // Close RandomAccessFile in order to do a rename
                //
                nextHolder.getFileChannel().close();

                //
                // Get the current file path and roll the rename forward
                //
                String savedPath = nextHolder.getDiskFile().getAbsolutePath();
                File tempFile = nextHolder.getDiskFile().getAbsoluteFile();
                // The result of the rename is not checked; the holder is pointed at the target
                // path either way.
                tempFile.renameTo(previousFile);
                File newFileObject = previousFile.getAbsoluteFile();
    
                //
                // Get a new RandomAccessFile pointing to the renamed file and set the class
                // variables.
                //
                RandomAccessFile nextFile = new BufferedRandomAccessFile(newFileObject, FileOptsString, mBufSize);
               
                // The holder keeps its data and index, but it now refers to the earlier path, so
                // with three files the holders end up on the paths of file1 and file2 before the
                // first one is removed.
                nextHolder.setFiles(newFileObject, nextFile);
                
                //
                // Get ready for another pass thru the list
                //
                previousFile = new File(savedPath);
            }
            
            //
            // Drop the holder of the deleted file1 from the array
            //
            mFileArray.remove(0);

            //
            // Make a new 0 length file to hold the latest data. Set the length to 0 to
            // ensure there is not stale data here.
            //
            File newLogFile = new File(lastFilePath);
            // Reopening this path creates the file when no rename left one there; otherwise it
            // opens the file that is still there.
            RandomAccessFile rFile = new BufferedRandomAccessFile(newLogFile, FileOptsString, mBufSize);

            FileHolder holder = new FileHolder(newLogFile, rFile);
            mFileArray.add(holder);
            // The length is cut to zero after the holder is added, so old content is never read
            // through the new slot.
            rFile.setLength( 0 );
            
            //
            // Flush the contents
            //
            flush();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Forces data and metadata to the device for every file. This relies on the channel of each
     * RandomAccessFile.
     */
    public void flush() throws IOException
    {
        Iterator iter = mFileArray.iterator();
        while(iter.hasNext())
        {
            FileHolder holder = (FileHolder)iter.next();
            holder.getFileChannel().getChannel().force( true );
        }
    }

    public void close() throws IOException
    {
        Iterator iter = mFileArray.iterator();
        while(iter.hasNext())
        {
            FileHolder holder = (FileHolder)iter.next();
            holder.getFileChannel().close();
        }
    }    
    
    public int getFileCount()
    {
        return mFileArray.size();
    }

    /**
     * Truncates every file but keeps the slots, paths and data objects, then forces the change to
     * disk.
     */
    public void clear() throws IOException
    {
        Iterator iter = mFileArray.iterator();
        while(iter.hasNext())
        {
            FileHolder holder = (FileHolder)iter.next();
            holder.getFileChannel().setLength( 0L );
        }
        flush();
    }

    /**
     * Unlike getLastFile's siblings, this throws when there are no files.
     */
    public RandomAccessFile getLastFile()
    {
        FileHolder holder = (FileHolder)mFileArray.get(mFileArray.size() - 1);
        return holder.getFileChannel();
    }

    /**
     * Pairs an open file with its path on disk and a data object the caller can attach to the
     * slot.
     */
    private static class FileHolder
    {
        private RandomAccessFile mFileChannel;
        private File mDiskFile;
        private Object mData;
        
        public FileHolder(File diskFile, RandomAccessFile channel)
        {
            mFileChannel = channel;
            mDiskFile = diskFile;
            mData = null;
        }
        
        public Object getData()
        {
            return mData;
        }
        
        public void setData(Object data)
        {
            mData = data;
        }
        
        public File getDiskFile()
        {
            return mDiskFile;
        }
        
        /**
         * Both references are swapped together so the path and the open file never refer to
         * different slots.
         */
        public void setFiles(File diskFile, RandomAccessFile rFile)
        {
            mDiskFile = diskFile;
            mFileChannel = rFile;
        }
        
        public RandomAccessFile getFileChannel()
        {
            return mFileChannel;
        }
    }

    /**
     * Closes every file before deleting it, since some platforms refuse to delete an open file.
     * Delete results are ignored, and the holders stay in the list.
     */
    public void delete() throws IOException
    {
        close();
        Iterator iter = mFileArray.iterator();
        while(iter.hasNext())
        {
            FileHolder holder = (FileHolder)iter.next();
            holder.getDiskFile().delete();
        }
    }

    /**
     * Returns absolute paths in slot order, oldest first.
     */
    public File[] getFiles()
    {
        File[] returnVal = new File[mFileArray.size()];
        int index = 0;
        Iterator iter = mFileArray.iterator();
        while(iter.hasNext())
        {
            FileHolder holder = (FileHolder)iter.next();
            returnVal[index] = holder.getDiskFile().getAbsoluteFile();
            index++;
        }
        return returnVal;
    }
    
    private List mFileArray;
    private int mBufSize;
}
