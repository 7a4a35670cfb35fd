/*
 * Persists Identifiable objects with Java serialization, one file per object in a base directory,
 * named from the object's id and this DAO's type code. create assigns a fresh id from the
 * inherited id generator and writes the file, find reads it back, update writes a temporary file
 * and renames it over the old one, and delete removes the file. Each operation sits between the
 * pre and post listener callbacks inherited from GenericDAOBase. I/O errors are rethrown as
 * unchecked RuntimeExceptions.
 */
package com.ralnoro.svcs.data.dao.filesystem;

import com.ralnoro.svcs.commons.Identifiable;
import com.ralnoro.svcs.commons.ObjectNotFoundException;
import com.ralnoro.svcs.data.dao.GenericDAOBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

/**
 * Generic DAO that stores serialized objects as files, built on the
 * {@link GenericDAOBase} class
 * 
 * NOT THREAD SAFE
 */
public class FileSystemGenericDAO<T extends Identifiable> extends
        GenericDAOBase<T> {
    /**
     * Divides the id from the type code in file names, so objects of different types with the same
     * id get different files in one directory.
     */
    private final static String SEPARATOR = "---SEP---";

    /** Directory into which serialized objects are stored */
    private File baseDir = new File("/temp");

    /** Type code of the stored objects, appended to each file name */
    private long objectType;

    public FileSystemGenericDAO(long objectType) {
        this.objectType = objectType;
    }

    /**
     * Creates the directory and any missing parents when it does not exist yet; the default
     * directory is used as it stands.
     */
    public void setBaseDir(File baseDir) {
        this.baseDir = baseDir;

        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
    }

    public void setObjectType(long objectType) {
        this.objectType = objectType;
    }

    private String getFileName(T obj) {
        return getFileName(obj.getId());
    }

    /**
     * For example, id "42" with type code 7 gives the file name "42---SEP---7"; find, update and
     * delete depend on rebuilding exactly the name that create used.
     */
    private String getFileName(String id) {
        return (id + SEPARATOR + objectType);
    }

    // Implementation of GenericDAOBase<T>

    @Override
    public T create(T obj) {
        firePreCreate(obj);
        // A new id from the generator always replaces any id the object already had, and the file
        // name is derived from it, so the id must be set before the file is created.
        String id = getIdGenerator().generateId();
        obj.setId(id);
        File newFile = new File(baseDir, getFileName(obj));

        try {
            newFile.createNewFile();
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(
                    newFile));
            oos.writeObject(obj);
            oos.flush();
            oos.close();
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so this clause must come before
            // the general one to be reached.
            throw new RuntimeException("Shouldn't get here");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // Post-create listeners run only after the object is written; an I/O error leaves them
        // uncalled after the pre-create listeners have already run.
        firePostCreate(obj);
        return obj;
    }

    @Override
    public void delete(T obj) throws ObjectNotFoundException {
        firePreDelete(obj);
        File file = new File(baseDir, getFileName(obj));

        // Pre-delete listeners have already run when a missing file raises
        // ObjectNotFoundException.
        if (!file.exists()) {
            throw new ObjectNotFoundException("Object doesn't exist: " + obj);
        }

        file.delete();
        firePostDelete(obj);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T find(String id) {
        File file = new File(baseDir, getFileName(id));
        T ret = null;

        // A missing file yields null without notifying post-find listeners.
        if (!file.exists()) {
            return null;
        }

        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(
                    file));
            try {
                // The cast to T is unchecked, so a file holding another type fails only where the
                // caller uses the result.
                ret = (T) ois.readObject();
            } finally {
                // Closing in finally releases the file even when deserialization throws.
                ois.close();
            }
        } catch (FileNotFoundException e) {
            throw new RuntimeException("Shouldn't get here");
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        firePostFind(ret);
        return ret;
    }

    @Override
    public T update(T obj) throws ObjectNotFoundException {
        firePreUpdate(obj);
        File file = new File(baseDir, getFileName(obj));

        if (!file.exists()) {
            throw new ObjectNotFoundException("Object doesn't exist: " + obj);
        }

        // The new content is written to a temporary file first, so a write failure leaves the
        // previous object in place.
        File tmpFile = new File(baseDir, getFileName(obj) + ".tmp");

        try {
            tmpFile.createNewFile();
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(
                    tmpFile));
            oos.writeObject(obj);
            oos.flush();
            oos.close();
        } catch (FileNotFoundException e) {
            throw new RuntimeException("Shouldn't get here");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // The old file is deleted before renaming because File.renameTo is platform-dependent and
        // may fail when the target already exists.
        file.delete();
        if (!tmpFile.renameTo(file)) {
            throw new RuntimeException("Could not replace " + file + " with " + tmpFile);
        }

        firePostUpdate(obj);
        return obj;
    }

    @Override
    public Collection<T> findAll() {
        throw new RuntimeException("NOT YET IMPLEMENTED");
    }
}
