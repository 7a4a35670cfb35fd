package com.ralnoro.services.information.metadata.businessruleflow;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A business rule flow: a metadata object whose versioned XML content (its decision flow) is kept
 * on the content server, at the object's DAV path.
 */
public interface BusinessRuleFlowInterface extends MetadataInterface {

  /** Returns the folder path of the content on the content server, or null. */
  public String getDavPath() throws ServiceException, RemoteException;

  /** Sets the folder path of the content on the content server. */
  public void setDavPath(String path) throws ServiceException, RemoteException;

  /** Sets the content server connection to use instead of the one found through the metadata. */
  public void setDAVRepository(DAVRepositoryInterface davRepos) throws ServiceException, RemoteException;

  /** Returns the names of the versions of the content. */
  public List<String> getVersions() throws ServiceException, RemoteException;

  /** Returns the XML of a version. */
  public byte[] getXml(String version) throws ServiceException, RemoteException;

  /** Returns the input data set of a version. */
  public List<DataSetInterface> getInputsForVersion(String version) throws ServiceException, RemoteException;

  /** Returns the output data sets of a version. */
  public List<DataSetInterface> getOutputsForVersion(String version) throws ServiceException, RemoteException;

  /** Returns the rule-fired data sets of a version. */
  public List<DataSetInterface> getRulesFiredOutput(String version) throws ServiceException, RemoteException;

  /** Returns the parameter terms of a version, or null when it has none. */
  public List<TermInterface> getParameters(String version) throws ServiceException, RemoteException;

  /** Returns the lengths of the columns of the rule-fired tables, keyed TABLE.COLUMN. */
  public Map<String, Integer> getRulesFiredColumnLengths() throws ServiceException, RemoteException;

  /** Adds XML as a new version and returns the default version afterwards. */
  public String addVersion(byte[] xml) throws ServiceException, RemoteException;

  /** Deletes a version; at least one must remain. */
  public void deleteVersion(String version) throws ServiceException, RemoteException;

  /** Returns the highest version. */
  public String defaultVersion() throws ServiceException, RemoteException;

  /** Tells whether content exists on the content server. */
  public boolean contentExists() throws ServiceException, RemoteException;

  /** Deletes the content with all its versions. */
  public void deleteContents() throws ServiceException, RemoteException;

  /** Returns the code of a version, or its whole XML when it has no code element. */
  public String getCode(String version) throws ServiceException, RemoteException;
}
