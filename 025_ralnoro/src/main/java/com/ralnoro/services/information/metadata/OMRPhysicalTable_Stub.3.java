package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * RMI stub that forwards physical table calls to the remote object.
 */
public final class OMRPhysicalTable_Stub
        extends RemoteStub
        implements PhysicalTableInterface, RelationalTableInterface,
                   DataTableInterface, ClassifierInterface, PublicObjectInterface,
                   MetadataInterface, Remote {
    /* Remote method handles passed to ref.invoke */
    private static Method $method_add_0;
    /**
     * Each handle is paired in its stub method with a fixed hash. Renaming a method or changing
     * its parameter types on the interface changes both, so the two must change together.
     */
    private static Method $method_addAccessControl_1;
    private static Method $method_addAttribute_2;
    private static Method $method_addAttributes_3;
    private static Method $method_addColumn_4;
    private static Method $method_addColumnAt_5;
    private static Method $method_addColumnHierarchy_6;
    private static Method $method_addDocument_7;
    private static Method $method_addExtension_8;
    private static Method $method_addForeignKey_9;
    private static Method $method_addGroup_10;
    private static Method $method_addImplementor_11;
    private static Method $method_addIndex_12;
    private static Method $method_addKeyword_13;
    private static Method $method_addNoteTextStore_14;
    private static Method $method_addNoteTextStore_15;
    private static Method $method_addObjectProperty_16;
    private static Method $method_addObjectProperty_17;
    private static Method $method_addPermissions_18;
    private static Method $method_addPrimaryKey_19;
    private static Method $method_addProcessorInterface_20;
    private static Method $method_addPrompt_21;
    private static Method $method_addPropertySet_22;
    private static Method $method_addRemark_23;
    private static Method $method_addResponsibleParty_24;
    private static Method $method_addRole_25;
    private static Method $method_addRole_26;
    private static Method $method_addSimpleIndex_27;
    private static Method $method_addTransactionListener_28;
    private static Method $method_addUniqueKey_29;
    private static Method $method_addUsedByPrototype_30;
    private static Method $method_checkin_31;

    /**
     * The RemoteRef carries the connection to the remote object, and every call below goes through
     * ref.invoke.
     */
    public OMRPhysicalTable_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Adds the object to the repository.
     */
    public void add()
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The long argument is the RMI method hash that the server uses to pick the remote
            // method, so it must match the server's signature for add(). A no-argument method
            // passes null rather than an empty array.
            ref.invoke(this, $method_add_0, null, 7442693827464960371L);
        } catch (RuntimeException e) {
            // RuntimeException is rethrown first so that unchecked failures, including ones raised
            // on the server, reach the caller unchanged instead of being wrapped by the final
            // catch.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            // This catch must stay last. Anything here is a checked exception that add() does not
            // declare, so it is wrapped in UnexpectedException, which is a RemoteException, to
            // keep the throws clause honest.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an access control entry.
     */
    public void addAccessControl(AccessControlEntryInterface entry)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The entry is serialized and sent to the server, so changes made to it on the server
            // side are not seen in the caller's object unless it is itself a remote reference.
            ref.invoke(this, $method_addAccessControl_1, new Object[] {entry},
                       -1959013048160515739L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an attribute with the given name and value.
     */
    public void addAttribute(String name, String value)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttribute_2, new Object[] {name, value},
                       761079132610767109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds the attributes in the supplied map.
     */
    public void addAttributes(Map attributes)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addAttributes_3, new Object[] {attributes},
                       7593328259419364732L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a column to the table.
     */
    public void addColumn(ColumnInterface column)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addColumn_4, new Object[] {column},
                       3150257241123914159L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a column to the table at the specified position.
     */
    public void addColumnAt(ColumnInterface column, int index)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // An int cannot go into the Object[] argument array, so it is boxed. The hash
            // identifies the (ColumnInterface, int) signature, which keeps this call apart from
            // addColumn.
            ref.invoke(this, $method_addColumnAt_5,
                       new Object[] {column, new Integer(index)},
                       236828684024729807L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the hierarchy to the remote table. ServiceException and RemoteException pass
     * through unchanged, and any other checked exception is wrapped in UnexpectedException.
     */
    public void addColumnHierarchy(ColumnHierarchyInterface hierarchy)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addColumnHierarchy_6, new Object[] {hierarchy},
                       8431492721129979445L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a document to the object.
     */
    public void addDocument(DocumentInterface document)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addDocument_7, new Object[] {document},
                       -8602279291696268165L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an extension element to the object.
     */
    public void addExtension(String name, String value, String type)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addExtension_8,
                       new Object[] {name, value, type}, -8576251689251054743L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a foreign key that refers to the given unique key.
     */
    public ForeignKeyInterface addForeignKey(String name,
                                             RelationalKeyInterface uniqueKey)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_addForeignKey_9,
                                        new Object[] {name, uniqueKey},
                                        1416739532685064540L);
            // A null result casts to null without error. A result of the wrong type throws
            // ClassCastException, which the RuntimeException catch rethrows unwrapped.
            return ((ForeignKeyInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a group to the table.
     */
    public void addGroup(GroupInterface group)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addGroup_10, new Object[] {group},
                       -4510615404322099249L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the component to the remote object. Exception handling follows the same pattern as
     * the other stub methods.
     */
    public void addImplementor(SoftwareComponentInterface component)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addImplementor_11, new Object[] {component},
                       3671917689200591261L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds an index with the specified name and columns to the table.
     */
    public IndexInterface addIndex(String name, List columns)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The column list is serialized as a whole, so its elements must be serializable or be
            // remote references, or the call fails before it reaches the server.
            Object $result = ref.invoke(this, $method_addIndex_12,
                                        new Object[] {name, columns},
                                        -8350623508732488150L);
            return ((IndexInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the keyword string to the remote object as its only argument.
     */
    public void addKeyword(String keyword)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addKeyword_13, new Object[] {keyword},
                       4441610229541387665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes an existing text store. Its hash differs from the four-string overload
     * below, and that hash is what lets the server tell the two apart.
     */
    public void addNoteTextStore(TextStoreInterface textStore)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addNoteTextStore_14, new Object[] {textStore},
                       5903230379870836708L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Creates a note with the specified name, text, format and language and adds it
     * to the object.
     * @param name Name for the note.
     * @param text Text associated with the note.
     * @param format Format of the note.
     * @param language Language in which the note is written.
     * @return The <code>TextStore</code> object associated with the note.
     */
    public TextStoreInterface addNoteTextStore(String name, String text,
                                               String format, String language)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Argument order must match the remote signature: name, text, format, language.
            Object $result = ref.invoke(this, $method_addNoteTextStore_15,
                                        new Object[] {name, text, format, language},
                                        9081379497953764428L);
            return ((TextStoreInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload and the four-string overload of addObjectProperty share a name but carry
     * distinct method handles and hashes.
     */
    public void addObjectProperty(PropertyInterface property)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_16, new Object[] {property},
                       -201275909706460916L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The four strings are passed in declaration order: name, value, type, description.
     */
    public void addObjectProperty(String name, String value, String type,
                                  String description)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addObjectProperty_17,
                       new Object[] {name, value, type, description},
                       -623876053988348648L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds permissions for the given identities.
     */
    public void addPermissions(List identities, List permissions)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Both lists travel in one call, so the server receives identities and permissions
            // together. Any pairing between the two lists is decided on the server.
            ref.invoke(this, $method_addPermissions_18, new Object[] {identities, permissions},
                       4266949707165814556L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a primary key with the specified name and columns to the table.
     */
    public RelationalKeyInterface addPrimaryKey(String name, List columns)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // The returned key is cast to RelationalKeyInterface. A null result is returned as
            // null.
            Object $result = ref.invoke(this, $method_addPrimaryKey_19,
                                        new Object[] {name, columns},
                                        5910941817747230894L);
            return ((RelationalKeyInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The processor is sent as an argument, so it must be serializable or a remote object.
     */
    public void addProcessorInterface(String name, ProcessorInterface processor)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addProcessorInterface_20,
                       new Object[] {name, processor}, 765618523448401727L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the prompt to the remote object, with the same exception mapping as the other
     * methods.
     */
    public void addPrompt(BaseOMRPromptInterface prompt)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPrompt_21, new Object[] {prompt},
                       2387313239210872053L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the property set to the remote object, with the same exception mapping as the other
     * methods.
     */
    public void addPropertySet(PropertySetInterface propertySet)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addPropertySet_22, new Object[] {propertySet},
                       -5307732752993837446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the remark to the remote object, with the same exception mapping as the other
     * methods.
     */
    public void addRemark(RemarksInterface remark)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRemark_23, new Object[] {remark},
                       1300461909816599354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a responsible party to the object.
     * @param responsibility Object of type
     * com.ralnoro.services.information.publicobject.Responsibility.
     */
    public void addResponsibleParty(Responsibility responsibility)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addResponsibleParty_24, new Object[] {responsibility},
                       -4792776271873261033L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This overload takes a role object, and the two-string overload below has its own handle and
     * hash.
     */
    public void addRole(DataTableRoleInterface role)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRole_25, new Object[] {role},
                       3092995566242560423L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Arguments are sent in order: role name, then usage.
     */
    public void addRole(String role, String usage)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addRole_26, new Object[] {role, usage},
                       -9213414405897481506L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a simple index on the column.
     */
    public IndexInterface addSimpleIndex(ColumnInterface column)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Returns the index created for the single column. The result is cast to
            // IndexInterface.
            Object $result = ref.invoke(this, $method_addSimpleIndex_27,
                                        new Object[] {column},
                                        -4249618940352240613L);
            return ((IndexInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a transaction listener to this object.
     */
    public void addTransactionListener(MetadataInterface listener)
        throws RemoteException {
        // This method does not declare ServiceException, so a ServiceException from the server is
        // not rethrown directly. It falls through to the last catch and arrives wrapped in
        // UnexpectedException.
        try {
            ref.invoke(this, $method_addTransactionListener_28,
                       new Object[] {listener}, -6511777332369908940L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Every checked exception other than RemoteException ends up here, including
            // ServiceException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Adds a unique key with the specified name and columns to the table.
     */
    public RelationalKeyInterface addUniqueKey(String name, List columns)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Same contract as addPrimaryKey, but reached through its own method handle and hash.
            Object $result = ref.invoke(this, $method_addUniqueKey_29,
                                        new Object[] {name, columns},
                                        -3579982737607892644L);
            return ((RelationalKeyInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the prototype to the remote object, with the same exception mapping as the other
     * methods.
     */
    public void addUsedByPrototype(MetadataInterface prototype)
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_addUsedByPrototype_30, new Object[] {prototype},
                       -56984416780417172L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Checks the object in to the repository.
     */
    public void checkin()
        throws com.ralnoro.services.ServiceException, RemoteException {
        try {
            // Takes no arguments, so null is passed for the argument array, as in add().
            ref.invoke(this, $method_checkin_31, null, -8833240841754761330L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (com.ralnoro.services.ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
