package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class is used to validate a deployed component. It checks the class identifier
 * and that the component name is unique among the members of the tree.
 *
 */

public final class ValidateServiceRegistry implements ValidateInterface {
	private final com.ralnoro.metadata.remote.Tree _tree;
	private String _message;
	  /**
	   * Constructor
	   * @param tree the tree whose members are checked for name uniqueness
	   */
	  public ValidateServiceRegistry(com.ralnoro.metadata.remote.Tree tree) {
		_tree= tree;
	  }
	  
	  /**
	   * Validate the class identifier and name of a DeployedComponent
	   * @param rootObject the metadata object to validate
	   */
	  public boolean validate(Root rootObject) throws MdException{
		// Stays false for any object that is not a DeployedComponent, so such objects fail
		// validation and leave the message unchanged.
		boolean value=false;
		try{
			if (rootObject instanceof DeployedComponent) {
				DeployedComponent softwareComponent= (DeployedComponent)rootObject;
				String type = softwareComponent.getClassIdentifier();
				value = isValidClassIdentifier(type);
				// The name check runs only after the class identifier passes, so at most one
				// failure message is recorded per call.
				if (value) {
					value= isNameUnique(_tree, softwareComponent);
				}
				else {
					_message=Message.format(RB.getResources(),"ValidateServiceRegistry.invalidClassIdentifier.ex.fmt.txt", type);
				}
			}
			return value;
		}catch(RemoteException rex){
			// Remote failures are rethrown as MdException so callers handle a single checked
			// exception type.
			throw new MdException(rex);
		}
	  }

	  /**
	   * check whether new ServiceComponent name is unique among it's siblings
	   * @param tree software component tree (the siblings are read from the tree given to the constructor)
	   * @param serviceComponent non-null ServiceComponent
	   * @return true if the ServiceComponent's name is unique among it's siblings
	   * @throws MdException 
	   */
	  public boolean isNameUnique(com.ralnoro.metadata.remote.Tree tree, DeployedComponent serviceComponent) throws MdException {
		boolean result= true;
		try{
			  // The siblings come from the tree given to the constructor; the tree parameter is
			  // not read.
			  Document doc= Workspace.getMdFactory().getOMIUtil().getMetadata(new StringBuffer().append("<Tree Id=\"")
					  .append(_tree.getFQID()).append("\"><Members/></Tree>").toString(), 
					  "<Templates><DeployedComponent Id=\"\" Name=\"\" /></Templates>", 
					  260);
		      
		      NodeList l= doc.getElementsByTagName("DeployedComponent");
		      int n= l.getLength();
		      Element el= null;
		      // The object's own FQID is used to skip itself, so re-validating an existing
		      // component does not flag its own entry as a duplicate.
		      String id= serviceComponent.getName(), elemId= serviceComponent.getFQID();
		      for (int i= 0; i<n; i++) {
		        el= (Element)l.item(i);
		        // Both comparisons go through Strings.equal with the same flags, so the Id test
		        // and the Name test match by the same rule.
		        if (!Strings.equal(elemId, el.getAttribute("Id"), false, false) 
		          && Strings.equal(id, el.getAttribute("Name"), false, false)) {
		          result= false;
		          _message=Message.format(RB.getResources(),"ValidateServiceRegistry.invalidNameNotUnique.ex.fmt.txt", id);
		          // Stops at the first clash; only one duplicate name is reported.
		          break;
		        }
		      }
			}catch(RemoteException rex){
				throw new MdException(rex);
			}
		return result;
	  }


	  /**
	   * check whether the class identifier is a supported one.
	   * @param classIdentifier the class identifier to check
	   * @return true/false
	   */
	  public static boolean isValidClassIdentifier(String classIdentifier) {		  
		  return (Strings.equal(classIdentifier,
				  "ABC1313131313", false, false) ||
				  Strings.equal(classIdentifier,
				        "ABC1313131313", false, false));
	  	}
	  
	  /**
	   * Return error message
	   * @return String
	   */
	  public String getMessage(){
		  return _message;  
	  }
}
