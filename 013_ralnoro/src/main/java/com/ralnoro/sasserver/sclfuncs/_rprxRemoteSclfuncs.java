/*
 * Declares the remote form of the Sclfuncs operations: the same method names and parameter lists
 * as _rprxRemoteDesignTimeSclfuncs, plus _RemoteConstructor. Every method is declared to throw
 * java.rmi.RemoteException, so each caller must handle a failed remote call. The interface holds
 * no state; implementations decide what the int handles and list ids refer to.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

public interface _rprxRemoteSclfuncs extends RMIBaseInterface {
    /**
     * Declares Exception as well as RemoteException, so callers must catch or propagate any
     * checked exception, not only remote-call failures.
     */
    void _RemoteConstructor() throws Exception, RemoteException;

    /**
     * Handles passed here are plain ints; no type links them to the open call that produced them.
     */
    int close(int handle) throws RemoteException;

    int open(String name, String options) throws RemoteException;

    double time() throws RemoteException;

    int filename(String fileref, String path) throws RemoteException;

    double date() throws RemoteException;

    String attrc(int handle, String attribute) throws RemoteException;

    int attrn(int handle, String attribute) throws RemoteException;

    int dsid(String dataset, String mode) throws RemoteException;

    String dsname(int handle) throws RemoteException;

    int fetch(int handle) throws RemoteException;

    int fetchobs(int handle, int obs) throws RemoteException;

    String getvarc(int handle, int varNum) throws RemoteException;

    double getvarn(int handle, int varNum) throws RemoteException;

    void putvarc(int handle, int varNum, String value) throws RemoteException;

    int varlen(int handle, int varNum) throws RemoteException;

    String varname(int handle, int varNum) throws RemoteException;

    int varnum(int handle, String varName) throws RemoteException;

    String vartype(int handle, int varNum) throws RemoteException;

    void submit(String code) throws RemoteException;

    int fclose(int fileId) throws RemoteException;

    String fget(int fileId) throws RemoteException;

    int fopen(String fileref, String options) throws RemoteException;

    int fread(int fileId) throws RemoteException;

    /**
     * frlist and apply return an HListInterface, while the other list methods work through int
     * list ids.
     */
    HListInterface frlist(int handle) throws RemoteException;

    int getiteml(int listId, int itemNum) throws RemoteException;

    String getitemc(int listId, int itemNum) throws RemoteException;

    double getitemn(int listId, int itemNum) throws RemoteException;

    String itemtype(int listId, int itemNum) throws RemoteException;

    int listlen(int listId) throws RemoteException;

    int makelist() throws RemoteException;

    void setiteml(int listId, int itemNum, int value) throws RemoteException;

    /**
     * Value comes before the item number, the reverse of setiteml's order.
     */
    void setitemc(int listId, String value, int itemNum) throws RemoteException;

    void setitemn(int listId, double value, int itemNum) throws RemoteException;

    HListInterface apply(int handle, String methodName, HListInterface args) throws RemoteException;

    /**
     * Takes a single int argument in place of the HListInterface that apply takes, and returns an
     * int.
     */
    int applyint(int handle, String methodName, int argument) throws RemoteException;

    int newObj(String className) throws RemoteException;
}
