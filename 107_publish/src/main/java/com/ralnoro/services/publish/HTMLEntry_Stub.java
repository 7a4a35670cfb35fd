package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.util.AttributeMapInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub class for interface {@link HTMLEntryInterface}.
 */
public final class HTMLEntry_Stub
        extends RemoteStub
        implements HTMLEntryInterface, EntryInterface, Remote {


	/**
	 * A stub is serialized to clients, so this value must agree between the sides that serialize
	 * and deserialize it.
	 */
	private static final long serialVersionUID = 2L;

    /**
     * The Method objects are shared by all stub instances and never change after class
     * initialization.
     */
    private static Method addCompanionFileMethod;

    private static Method getCompanionFilesMethod;
    private static Method getDescriptionMethod;
    private static Method getEntityKeyMethod;
    private static Method getFileMethod;
    private static Method getFileByNameMethod;
    private static Method getNameValuePairsMethod;
    private static Method getURLMethod;
    private static Method isReadOnlyMethod;
    private static Method sameEntityMethod;
    private static Method setCompanionFilesMethod;
    private static Method setDescriptionMethod;
    private static Method setEntityKeyMethod;
    private static Method setFileMethod;
    private static Method setNameValuePairsMethod;
    /**
     * These are filled lazily by classForName from the static initializer. Each stays null until
     * its first lookup.
     */
    static Class htmlEntryInterfaceClass;
    static Class htmlFileInterfaceClass;
    static Class entryInterfaceClass;
    static Class entityKeyInterfaceClass;
    static Class stringClass;
    static Class htmlFileInterfaceArrayClass;
    static Class attributeMapInterfaceClass;

    static {
        try {
            // Each Method is looked up once, when the class loads, on the interface named here.
            // Each interface Class is resolved on first use and then reused from its static field.
            // A method missing from these interfaces fails class loading rather than a later call.
            addCompanionFileMethod = (htmlEntryInterfaceClass != null ? htmlEntryInterfaceClass : (htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("addCompanionFile", new Class[]{htmlFileInterfaceClass != null ? htmlFileInterfaceClass : (htmlFileInterfaceClass = classForName("com.ralnoro.services.publish.HTMLFileInterface"))});
            getCompanionFilesMethod = (htmlEntryInterfaceClass != null ? htmlEntryInterfaceClass : (htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getCompanionFiles", new Class[]{});
            getDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getDescription", new Class[]{});
            getEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("getEntityKey", new Class[]{});
            getFileMethod = (htmlEntryInterfaceClass != null ? htmlEntryInterfaceClass : (htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getFile", new Class[]{});
            // This is the String overload of getFile and gets its own Method and hash, separate
            // from the no-argument getFile.
            getFileByNameMethod = (htmlEntryInterfaceClass != null ? htmlEntryInterfaceClass : (htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("getFile", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            getNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getNameValuePairs", new Class[]{});
            getURLMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("getURL", new Class[]{});
            isReadOnlyMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("isReadOnly", new Class[]{});
            sameEntityMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("sameEntity", new Class[]{entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))});
            // This is the binary name form that Class.forName accepts for a one-dimensional array
            // of HTMLFileInterface, which is the parameter type of setCompanionFiles.
            setCompanionFilesMethod = (htmlEntryInterfaceClass != null ? htmlEntryInterfaceClass : (htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("setCompanionFiles", new Class[]{htmlFileInterfaceArrayClass != null ? htmlFileInterfaceArrayClass : (htmlFileInterfaceArrayClass = classForName("[Lcom.ralnoro.services.publish.HTMLFileInterface;"))});
            setDescriptionMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setDescription", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            setEntityKeyMethod = (entityKeyInterfaceClass != null ? entityKeyInterfaceClass : (entityKeyInterfaceClass = classForName("com.ralnoro.entities.EntityKeyInterface"))).getMethod("setEntityKey", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
            setFileMethod = (htmlEntryInterfaceClass != null ? htmlEntryInterfaceClass : (htmlEntryInterfaceClass = classForName("com.ralnoro.services.publish.HTMLEntryInterface"))).getMethod("setFile", new Class[]{htmlFileInterfaceClass != null ? htmlFileInterfaceClass : (htmlFileInterfaceClass = classForName("com.ralnoro.services.publish.HTMLFileInterface"))});
            setNameValuePairsMethod = (entryInterfaceClass != null ? entryInterfaceClass : (entryInterfaceClass = classForName("com.ralnoro.services.publish.EntryInterface"))).getMethod("setNameValuePairs", new Class[]{attributeMapInterfaceClass != null ? attributeMapInterfaceClass : (attributeMapInterfaceClass = classForName("com.ralnoro.services.util.AttributeMapInterface"))});
        } catch (NoSuchMethodException _ex) {
            // This Error escapes the static initializer, so the class can't be initialized, and
            // any later use of the stub fails with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The constructor.
     *
     * @param ref the {@link java.rmi.server.RemoteRef} instance.
     */
    public HTMLEntry_Stub(final RemoteRef ref) {
        // The RemoteRef is kept in the inherited ref field, and every method call in this stub
        // goes through it.
        super(ref);
    }

    /**
     * This method adds a companion file to this entry if the file is
     * not read-only.
     *
     * @param file HTMLFileInterface object. Cannot be null or
     *             zero-length.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @exception IllegalArgumentException if name of file being added
     * has already been added.
     */
    public void addCompanionFile(final HTMLFileInterface file)
            throws IllegalArgumentException, IllegalStateException,
            RemoteException {
        try {
            // The long argument is the RMI method hash the server uses to pick the method to run,
            // so it must match the hash of this exact method signature on the server. The catch
            // order matters: unchecked exceptions and RemoteException pass through unchanged, and
            // only then does the catch-all turn any other checked exception into
            // UnexpectedException.
            ref.invoke(this, addCompanionFileMethod, new Object[]{file}, -1539273815022388660L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // This wraps only checked exceptions that the interface method doesn't declare. The
            // cause is kept for the caller.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns an array of companion files to render this
     * entry.
     *
     * @return The array of {@link HTMLFileInterface}s.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @exception TransportException thrown if files can't be obtained.
     */
    public HTMLFileInterface[] getCompanionFiles()
            throws TransportException, IllegalStateException, RemoteException {
        try {
            // Methods with no arguments pass null rather than an empty array.
            return (HTMLFileInterface[]) ref.invoke(this, getCompanionFilesMethod, null, -4437199925478123444L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (TransportException e) {
            // TransportException is declared by this method, so it is rethrown as is. It must come
            // before the catch-all or it would be wrapped.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns the description string.
     *
     * @return The description string, possibly null.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public String getDescription() throws IllegalStateException, RemoteException {
        try {
            return (String) ref.invoke(this, getDescriptionMethod, null, 6422245352532609268L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns the entity key for this entry.
     *
     * @return The entity key string, possibly null.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public String getEntityKey() throws RemoteException {
        try {
            return (String) ref.invoke(this, getEntityKeyMethod, null, -4451258846044427579L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns the HTML file for this entry.
     *
     * @return The HTMLFileInterface.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @exception TransportException thrown if this entry doesn't have a
     * rendered file.
     */
    public HTMLFileInterface getFile()
            throws TransportException, IllegalStateException, RemoteException {
        try {
            return (HTMLFileInterface) ref.invoke(this, getFileMethod, null, -8702009819833250586L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns the HTML file for this entry based on name
     * of file.
     *
     * @param name The name of the file.
     * @return The HTMLFileInterface.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @exception TransportException thrown if this entry doesn't have a
     * rendered file.
     */
    public HTMLFileInterface getFile(final String name)
            throws TransportException, IllegalStateException, RemoteException {
        try {
            return (HTMLFileInterface) ref.invoke(this, getFileByNameMethod, new Object[]{name}, 6439121792821181621L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns an attribute map for this entry.
     *
     * @return The AttributeMapInterface, possibly null
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception TransportException if attribute map can't be retrieved from
     * server.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public AttributeMapInterface getNameValuePairs()
            throws IllegalStateException, TransportException, RemoteException {
        try {
            return (AttributeMapInterface) ref.invoke(this, getNameValuePairsMethod, null, -7383153850686064002L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns the URL for this entry.
     *
     * @return The URL String. May be null if not initialized.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @exception TransportException thrown if this entry doesn't have a
     * rendered file.
     */
    public String getURL()
            throws IllegalStateException, TransportException, RemoteException {
        try {
            return (String) ref.invoke(this, getURLMethod, null, -1842225981409839707L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (TransportException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method returns true if entry is read-only.
     *
     * @return true if entry is read-only.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public boolean isReadOnly() throws IllegalStateException, RemoteException {
        try {
            // The remote result of a boolean method comes back boxed and is unboxed here. A null
            // result would throw NullPointerException.
            return (Boolean) ref.invoke(this, isReadOnlyMethod, null, 5137299548233823251L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method determines if the specified entity key is the
     * same as the one for this entry.
     *
     * @param entityKey The EntityKeyInterface. May be null.
     * @return True if entityKey represents the same entity as this one.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public boolean sameEntity(final EntityKeyInterface entityKey)
            throws RemoteException {
        try {
            // Like isReadOnly, the boxed Boolean result is unboxed, so a null reply would throw
            // NullPointerException.
            return (Boolean) ref.invoke(this, sameEntityMethod, new Object[]{entityKey}, 6217177659109533481L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method sets the companion files to render this entry if it's not
     * read-only.
     *
     * @param files HTMLFileInterface[] of companion files. File names cannot
     *              match.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public void setCompanionFiles(final HTMLFileInterface[] files)
            throws IllegalArgumentException, IllegalStateException,
            RemoteException {
        try {
            ref.invoke(this, setCompanionFilesMethod, new Object[]{files}, 3622039956707505264L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method sets the description for this entry if it's not
     * read-only.
     *
     * @param description The description string, possibly null.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public void setDescription(final String description)
            throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, setDescriptionMethod, new Object[]{description}, 1187524813690193809L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method sets the entity key for this entry if it's not
     * read-only.
     *
     * @param entityKey The entity key, possibly null.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public void setEntityKey(final String entityKey)
            throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, setEntityKeyMethod, new Object[]{entityKey}, -926918065693531468L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method sets the HTML file.
     *
     * @param file HTMLFileInterface object. Cannot be null or
     *             zero-length.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     * @exception IllegalArgumentException if name of file being added
     * has already been added.
     */
    public void setFile(final HTMLFileInterface file)
            throws IllegalArgumentException, IllegalStateException,
            RemoteException {
        try {
            ref.invoke(this, setFileMethod, new Object[]{file}, -4526985508420517984L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method sets the attribute map for this entry if it's not
     * read-only.
     *
     * @param attrs AttributeMapInterface, possibly null.
     * @exception java.lang.IllegalStateException thrown if entry is read-only.
     * @exception java.rmi.RemoteException if a RMI problem occurs.
     */
    public void setNameValuePairs(final AttributeMapInterface attrs)
            throws IllegalStateException, RemoteException {
        try {
            ref.invoke(this, setNameValuePairsMethod, new Object[]{attrs}, 3187547770986006757L);
            return;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ClassNotFoundException becomes an Error here, so the static initializer only has to catch
     * NoSuchMethodException.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
