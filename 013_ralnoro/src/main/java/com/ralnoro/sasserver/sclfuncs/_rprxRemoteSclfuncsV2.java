package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

/** 
 * Remote interface that provides access for clients to the SCL function wrappers.
 */
public interface _rprxRemoteSclfuncsV2 extends RMIBaseInterface

{

	/**
	* Creating an instance of the delegate happens through newInstance or getInstance.
	* @throws Exception  --  If an error occurs.
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void _RemoteConstructor() throws Exception, RemoteException;

	/**  
	* This method wraps the system() method 
	* @param command String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  system(String command) throws RemoteException;

	/**  
	* This method wraps the search() method 
	* @param name String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  search(String name) throws RemoteException;

	/**  
	* This method wraps the instance() method 
	* @param classId int
	* @param initArg int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  instance(int classId, int initArg) throws RemoteException;

	/**  
	* This method wraps the exist() method 
	* @param memberName String
	* @param memberType String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  exist(String memberName, String memberType) throws RemoteException;

	/**  
	* This method wraps the fileexist() method 
	* @param path String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  fileexist(String path) throws RemoteException;

	/**  
	* This method wraps the fexist() method 
	* @param fileref String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  fexist(String fileref) throws RemoteException;

	/**  
	* This method wraps the getEntryDescription() method 
	* @param entryName String
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  getEntryDescription(String entryName) throws RemoteException;

	/**  
	* This method wraps the cexist() method 
	* @param entryName String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  cexist(String entryName) throws RemoteException;

	/**  
	* This method wraps the cupdatable() method 
	* @param entryName String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  cupdatable(String entryName) throws RemoteException;

	/**  
	* This method wraps the catname() method 
	* @param name String
	* @param action String
	* @param path String
	* @param list HListInterface
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  catname(String name, String action, String path, HListInterface list) throws RemoteException;

	/**  
	* This method wraps the searchPath() method 
	* @param name String
	* @param option boolean
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  searchPath(String name, boolean option) throws RemoteException;

	/**  
	* This method wraps the dclose() method 
	* @param dirId int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  dclose(int dirId) throws RemoteException;

	/**  
	* This method wraps the dinfo() method 
	* @param dirId int
	* @param infoItem String
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  dinfo(int dirId, String infoItem) throws RemoteException;

	/**  
	* This method wraps the dnum() method 
	* @param dirId int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  dnum(int dirId) throws RemoteException;

	/**  
	* This method wraps the dopen() method 
	* @param fileref String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  dopen(String fileref) throws RemoteException;

	/**  
	* This method wraps the doptname() method 
	* @param dirId int
	* @param optionNumber int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  doptname(int dirId, int optionNumber) throws RemoteException;

	/**  
	* This method wraps the doptnum() method 
	* @param dirId int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  doptnum(int dirId) throws RemoteException;

	/**  
	* This method wraps the dread() method 
	* @param dirId int
	* @param memberNumber int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  dread(int dirId, int memberNumber) throws RemoteException;

	/**  
	* This method wraps the mopen() method 
	* @param dirId int
	* @param memberName String
	* @param openMode char
	* @param recordLength int
	* @param recordFormat char
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  mopen(int dirId, String memberName, char openMode, int recordLength, char recordFormat) throws RemoteException;

	/**  
	* This method wraps the symget() method 
	* @param name String
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  symget(String name) throws RemoteException;

	/**  
	* This method wraps the symgetn() method 
	* @param name String
	* @return double
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public double  symgetn(String name) throws RemoteException;

	/**  
	* This method wraps the symput() method 
	* @param name String
	* @param value String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  symput(String name, String value) throws RemoteException;

	/**  
	* This method wraps the symputn() method 
	* @param name String
	* @param value double
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  symputn(String name, double value) throws RemoteException;

	/**  
	* This method wraps the loadclass() method 
	* @param className String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  loadclass(String className) throws RemoteException;

	/**  
	* This method wraps the loadres() method 
	* @param resourceName String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  loadres(String resourceName) throws RemoteException;

	/**  
	* This method wraps the comamid() method 
	* @param name String
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  comamid(String name) throws RemoteException;

	/**  
	* This method wraps the optgetc() method 
	* @param optionName String
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  optgetc(String optionName) throws RemoteException;

	/**  
	* This method wraps the optgetn() method 
	* @param optionName String
	* @return double
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public double  optgetn(String optionName) throws RemoteException;

	/**  
	* This method wraps the optsetc() method 
	* @param optionName String
	* @param value String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  optsetc(String optionName, String value) throws RemoteException;

	/**  
	* This method wraps the optsetn() method 
	* @param optionName String
	* @param value String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  optsetn(String optionName, String value) throws RemoteException;

	/**  
	* This method wraps the close() method 
	* @param id int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  close(int id) throws RemoteException;

	/**  
	* This method wraps the open() method 
	* @param tableName String
	* @param mode String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  open(String tableName, String mode) throws RemoteException;

	/**  
	* This method wraps the time() method 
	* @return double
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public double  time() throws RemoteException;

	/**  
	* This method wraps the filename() method 
	* @param fileref String
	* @param path String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  filename(String fileref, String path) throws RemoteException;

	/**  
	* This method wraps the date() method 
	* @return double
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public double  date() throws RemoteException;

	/**  
	* This method wraps the attrc() method 
	* @param id int
	* @param attrName String
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  attrc(int id, String attrName) throws RemoteException;

	/**  
	* This method wraps the attrn() method 
	* @param id int
	* @param attrName String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  attrn(int id, String attrName) throws RemoteException;

	/**  
	* This method wraps the dsid() method 
	* @param name String
	* @param mode String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  dsid(String name, String mode) throws RemoteException;

	/**  
	* This method wraps the dsname() method 
	* @param id int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  dsname(int id) throws RemoteException;

	/**  
	* This method wraps the fetch() method 
	* @param id int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  fetch(int id) throws RemoteException;

	/**  
	* This method wraps the fetchobs() method 
	* @param id int
	* @param obsNumber int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  fetchobs(int id, int obsNumber) throws RemoteException;

	/**  
	* This method wraps the getvarc() method 
	* @param id int
	* @param varNumber int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  getvarc(int id, int varNumber) throws RemoteException;

	/**  
	* This method wraps the getvarn() method 
	* @param id int
	* @param varNumber int
	* @return double
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public double  getvarn(int id, int varNumber) throws RemoteException;

	/**  
	* This method wraps the putvarc() method 
	* @param id int
	* @param varNumber int
	* @param value String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  putvarc(int id, int varNumber, String value) throws RemoteException;

	/**  
	* This method wraps the varlen() method 
	* @param id int
	* @param varNumber int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  varlen(int id, int varNumber) throws RemoteException;

	/**  
	* This method wraps the varname() method 
	* @param id int
	* @param varNumber int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  varname(int id, int varNumber) throws RemoteException;

	/**  
	* This method wraps the varnum() method 
	* @param id int
	* @param varName String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  varnum(int id, String varName) throws RemoteException;

	/**  
	* This method wraps the vartype() method 
	* @param id int
	* @param varNumber int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  vartype(int id, int varNumber) throws RemoteException;

	/**  
	* This method wraps the submit() method 
	* @param code String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  submit(String code) throws RemoteException;

	/**  
	* This method wraps the fclose() method 
	* @param fileId int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  fclose(int fileId) throws RemoteException;

	/**  
	* This method wraps the fget() method 
	* @param fileId int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  fget(int fileId) throws RemoteException;

	/**  
	* This method wraps the fopen() method 
	* @param fileref String
	* @param mode String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  fopen(String fileref, String mode) throws RemoteException;

	/**  
	* This method wraps the fread() method 
	* @param fileId int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  fread(int fileId) throws RemoteException;

	/**  
	* This method wraps the frlist() method 
	* @param id int
	* @return HListInterface
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public com.ralnoro.collection.hlist.HListInterface  frlist(int id) throws RemoteException;

	/**  
	* This method wraps the getiteml() method 
	* @param listId int
	* @param index int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  getiteml(int listId, int index) throws RemoteException;

	/**  
	* This method wraps the getitemc() method 
	* @param listId int
	* @param index int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  getitemc(int listId, int index) throws RemoteException;

	/**  
	* This method wraps the getitemn() method 
	* @param listId int
	* @param index int
	* @return double
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public double  getitemn(int listId, int index) throws RemoteException;

	/**  
	* This method wraps the itemtype() method 
	* @param listId int
	* @param index int
	* @return String
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public String  itemtype(int listId, int index) throws RemoteException;

	/**  
	* This method wraps the listlen() method 
	* @param listId int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  listlen(int listId) throws RemoteException;

	/**  
	* This method wraps the makelist() method 
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  makelist() throws RemoteException;

	/**  
	* This method wraps the setiteml() method 
	* @param listId int
	* @param sublistId int
	* @param index int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  setiteml(int listId, int sublistId, int index) throws RemoteException;

	/**  
	* This method wraps the setitemc() method 
	* @param listId int
	* @param value String
	* @param index int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  setitemc(int listId, String value, int index) throws RemoteException;

	/**  
	* This method wraps the setitemn() method 
	* @param listId int
	* @param value double
	* @param index int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void  setitemn(int listId, double value, int index) throws RemoteException;

	/**  
	* This method wraps the apply() method 
	* @param objectId int
	* @param method String
	* @param args HListInterface
	* @return HListInterface
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public com.ralnoro.collection.hlist.HListInterface  apply(int objectId, String method, com.ralnoro.collection.hlist.HListInterface args) throws RemoteException;

	/**  
	* This method wraps the applyint() method 
	* @param objectId int
	* @param method String
	* @param argListId int
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  applyint(int objectId, String method, int argListId) throws RemoteException;

	/**  
	* This method wraps the newObj() method 
	* @param className String
	* @return int
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public int  newObj(String className) throws RemoteException;

}
