/*
 * Keeps a tree of slash-separated branches, each holding name/value properties, and exposes it
 * through transactional service methods that check arguments, log, and pass the work to the
 * injected DAO. Creating a branch or property first creates any absent ancestor branches, walking
 * upward to find them and inserting them parent first. Export turns the stored tree into nested
 * XML elements by recursion over the DAO. Import reads the same layout back and adds only the
 * branches and properties that are absent. The DAO must be set before any method is called.
 */
package com.ralnoro.svcs.registry.impl;

import com.ralnoro.svcs.common.client.SystemException;
import com.ralnoro.svcs.registry.impl.dao.RegistryDao;
import com.ralnoro.svcs.registry.server.Property;
import com.ralnoro.svcs.registry.server.RegistryService;
import com.ralnoro.svcs.utils.PathUtils;
import com.ralnoro.svcs.validation.client.ValidationException;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Implementation of {@link RegistryService} that delegates to a {@link RegistryDao} persistent
 * store.  The root branch '/' is assumed to exist, thus every branch in the tree always has a parent.
 * 
 * <p>
 * Branch paths are represented as strings.  The root path is always '/'.  A typical branch
 * path might be '/foo/bar/baz', where '/foo/bar' is the parent branch.  Branch paths must 
 * start with a leading '/' and cannot end with a trailing '/'.  For example, '/foo' is a 
 * valid path but '/foo/' is not.
 * 
 * <p>
 * Validation performed on branch paths ensures they are not null or empty, start with 
 * a leading '/', do not end with a trailing '/' and do not exceed the maximum length.  
 * Missing parent branches are created when a branch is created.
 * 
 */
public class RegistryServiceImpl implements RegistryService {

	private static final Log log = LogFactory.getLog(RegistryServiceImpl.class);

	private static final String XML_ELEMENT_REGISTRY = "registry";
	private static final String XML_ELEMENT_BRANCH = "branch";
	private static final String XML_ELEMENT_PROPERTY = "property";
	private static final String XML_ATTRIBUTE_NAME = "name";
	private static final String XML_ATTRIBUTE_VALUE = "value";

	/**
	 * Root path, used as the starting branch for whole-registry export and import and compared by
	 * equals to avoid a double slash when joining paths.
	 */
	private static String ROOT = "/";	

	/**
	 * Injected store behind every read and write; each public method reaches persistence only
	 * through it.
	 */
	private RegistryDao registryDao;
	
	/**
	 * Joins the parent path and the element's name attribute into a full path, ensures that branch
	 * exists, adds its properties, then recurses into child branch elements. For example, parent
	 * "/" and name "foo" give "/foo", and a nested "bar" then gives "/foo/bar". Branches are
	 * created through the DAO directly, top-down, because the recursion only descends after the
	 * current branch exists.
	 */
	private void doImport(Element branch, String parentPath) {
		boolean isDebug = log.isDebugEnabled();
		String path = parentPath;
		// The root already ends in '/', so a separator is added only for other parents; without
		// this check "/" plus "foo" would become "//foo".
		if (!path.equals(ROOT))  {
			path = path + "/";
		}
		path = path + branch.getAttributeValue(XML_ATTRIBUTE_NAME);

		if (isDebug) log.debug("Importing " + path.toString());
		
		if (!registryDao.branchExists(path.toString())) {
			if (isDebug) log.debug("  Creating branch " + path.toString());
			registryDao.createBranch(path.toString());
		}
		
		for (Object o : branch.getChildren(XML_ELEMENT_PROPERTY)) {
			Element child = (Element)o;
			String name = child.getAttributeValue(XML_ATTRIBUTE_NAME);
			String value = child.getAttributeValue(XML_ATTRIBUTE_VALUE);
			
			// Properties already stored keep their current value; the value in the XML is used
			// only for names that are absent.
			if (!registryDao.propertyExists(path.toString(), name)) {
				if (isDebug) log.debug("  Creating property " + path.toString());
				registryDao.createProperty(path.toString(), new Property(name, value));
			}			
		}
		
		for (Object o : branch.getChildren(XML_ELEMENT_BRANCH)) {
			Element child = (Element)o;
			doImport(child, path);
		}
	}
	
	/**
	 * Adds one branch element, named with PathUtils.getName of the path, under the given parent
	 * element. It then adds one property element per stored property and recurses into each child
	 * branch, producing the nested layout that doImport reads.
	 */
	private void doExport(Element parentElement, String branch) {
		if (log.isDebugEnabled()) log.debug("Exporting " + branch);
		
		Element e = new Element(XML_ELEMENT_BRANCH);
		e.setAttribute(XML_ATTRIBUTE_NAME, PathUtils.getName(branch));
		parentElement.addContent(e);
		
		List<Property> properties = registryDao.findProperties(branch);
		for (Property property : properties) {
			Element p = new Element(XML_ELEMENT_PROPERTY);
			p.setAttribute(XML_ATTRIBUTE_NAME, property.getName());
			p.setAttribute(XML_ATTRIBUTE_VALUE, property.getValue());
			e.addContent(p);			
		}
		
		List<String> childBranches = registryDao.findBranchesByParent(branch);
		for (String childBranch : childBranches) {
			doExport(e, childBranch);
		}
	}	
	
	/**
	 * The leading-slash test comes first, then a trailing-slash test on the trimmed path, so "/foo
	 * " is rejected like "/foo/". The root "/" itself fails the trailing check. The overall length
	 * must fall between 1 and 1024.
	 */
	private void doValidatePath(String path) {
		if (!path.startsWith("/")) {
			throw new ValidationException("Path must start with a leading '/': " + path);
		}
	
		if (path.trim().endsWith("/")) {
			throw new ValidationException("Path cannot end with trailing '/': " + path);
		}

		ValidationUtils.validateString("registry path", path, 1, 1024, true);
	}

	/**
	 * A '/' in a name is rejected before the length check, which allows 1 to 64 characters.
	 */
	private void doValidatePropertyName(String name) {
		if (name.contains("/")) {
			throw new ValidationException("Property names cannot contain the character '/': " + name);
		}	

		ValidationUtils.validateString("registry property name", name, 1, 64, true);
	}

	/**
	 * The allowed length range starts at 0, so an empty value passes. A failure is logged together
	 * with the offending value and then rethrown unchanged.
	 */
	private void doValidatePropertyValue(String value) {	
		try {
			ValidationUtils.validateString("registry property value", value, 0, 1024, false);
		} catch (ValidationException e) {
			log.error("Property value invalid: " + value, e);
			throw e;
		}
	}

	/**
	 * Must be injected before use; every operation dereferences this field.
	 */
	@Required public void setRegistryDao(RegistryDao registryDao) {
		this.registryDao = registryDao;
	}

	/**
	 * Wraps the single path in a one-element list so that single and batch creation share the same
	 * validation and ancestor creation.
	 */
	@Override
	@Transactional
	public void createBranch(String path) {
		Assert.hasText(path, "Path is required");
		
		if (log.isDebugEnabled()) log.debug("Adding branch: " + path);

		List<String> paths = new ArrayList<String>(1);
		paths.add(path);
		createBranches(paths);
	}

	/**
	 * For each path, only the given path is validated; its ancestors are derived from it. The loop
	 * walks upward, collecting paths until it reaches the root (length 1) or an existing branch,
	 * and the list is then created in reverse so parents come first. For example, if only "/a"
	 * exists, "/a/b/c" collects "/a/b/c" and "/a/b", stops at "/a", and creates "/a/b" and then
	 * "/a/b/c". A repeated path later in the list finds itself existing and creates nothing.
	 */
	@Override
	@Transactional
	public void createBranches(List<String> paths) {
		Assert.notEmpty(paths, "Paths are required");
	
		if (log.isDebugEnabled()) {
			log.debug("Adding branches: " + StringUtils.collectionToCommaDelimitedString(paths));
		}	
		
		for (String p : paths) {
			doValidatePath(p);

			// check each parent to see if it doesn't exist & create it if needed
			// creation goes from parent to child
			// up to but not including the root because it is assumed to exist

			List<String> pathsToAdd = new ArrayList<String>();
			String pp = p;
			// The contains check ends the walk if getParentPath returns a path already collected,
			// so the loop cannot cycle on it.
			while (pp.length() > 1 && !pathsToAdd.contains(pp) && !branchExists(pp)) {
				pathsToAdd.add(pp);
				pp = PathUtils.getParentPath(pp);
			}

			for (int i = pathsToAdd.size()-1; i >= 0; i--) {
				registryDao.createBranch(pathsToAdd.get(i));
			}
		}	
	}

	/**
	 * Returns the constant without touching the DAO.
	 */
	@Override
	@Transactional(readOnly=true)
	public String getRootBranch() {
		return ROOT;
	}

	@Override
	@Transactional(readOnly=true)
	public boolean branchExists(String path) {
		Assert.hasText(path, "Path is required");
		
		if (log.isDebugEnabled()) log.debug("Checking branch exists: " + path);
		
		return registryDao.branchExists(path);
	}

	@Override
	@Transactional(readOnly=true)
	public List<String> getBranches(String path) {
		Assert.hasText(path, "Path is required");
		
		if (log.isDebugEnabled()) log.debug("Getting branches: " + path);
		
		return registryDao.findBranchesByParent(path);
	}

	/**
	 * Validates the path the branch would have after renaming, built as parent + '/' + newName.
	 * For example, "/foo/bar" renamed to "baz" checks "/foo/baz".
	 */
	@Override
	@Transactional
	public void renameBranch(String path, String newName) {
		Assert.hasText(path, "Path is required");
		Assert.hasText(newName, "New name is required");
		
		if (log.isDebugEnabled()) log.debug("Renaming branch to '" + newName + "': " + path);
		
		// Ensure standard path rules are in effect
		doValidatePath(PathUtils.getParentPath(path) + '/' + newName);
		
		// @todo: ensure branch exists	
		registryDao.renameBranch(path, newName);
	}

	/**
	 * Passes the path straight to the DAO with no path validation or existence check here.
	 */
	@Override	
	@Transactional
	public void deleteBranch(String path) {
		Assert.hasText(path, "Path is required");
		
		if (log.isDebugEnabled()) log.debug("Removing branch: " + path);
		
		registryDao.deleteBranch(path);
	}

	@Override
	@Transactional
	public void deleteBranches(List<String> paths) {
		Assert.notEmpty(paths, "Paths are required");
		
		if (log.isDebugEnabled()) {
			log.debug("Removing branches: " + StringUtils.collectionToCommaDelimitedString(paths));
		}	
		
		registryDao.deleteBranches(paths);
	}

	/**
	 * An existing name turns the call into setProperty, which updates the value only. Otherwise
	 * the branch and any absent ancestors are created first, then the name and value are
	 * validated, then the property is inserted.
	 */
	@Override
	@Transactional
	public void createProperty(String path, Property property) {
		Assert.hasText(path, "Path is required");
		Assert.notNull(property, "Property is required");
		
		if (log.isDebugEnabled()) log.debug("Adding property to '" + path + "': " + property);
		
		if (propertyExists(path, property.getName())) {
			setProperty(path, property);
			return;
		}
		
		if (!branchExists(path)) {
			createBranch(path);
		}
		
		doValidatePropertyName(property.getName());
		doValidatePropertyValue(property.getValue());
		registryDao.createProperty(path, property);
	}

	/**
	 * Validates every entry before the single DAO call, so one bad name or value throws before
	 * anything is inserted. Unlike createProperty, there is no per-name existence check; the whole
	 * list goes to the DAO as given.
	 */
	@Override
	@Transactional
	public void createProperties(String path, List<Property> properties) {
		Assert.hasText(path, "Path is required");
		Assert.notEmpty(properties, "Properties are required");
		
		if (log.isDebugEnabled()) {
			log.debug("Adding properties: " + StringUtils.collectionToCommaDelimitedString(properties));
		}	
		
		if (!branchExists(path)) {
			createBranch(path);
		}
		
		for (Property p : properties) {
			doValidatePropertyName(p.getName());
			doValidatePropertyValue(p.getValue());
		}
		
		registryDao.createProperties(path, properties);
	}

	@Override
	@Transactional(readOnly=true)
	public Property getProperty(String path, String name) {
		Assert.hasText(path, "Path is required");
		Assert.hasText(name, "Property name is required");
		
		if (log.isDebugEnabled()) log.debug("Getting property from '" + path + "' by name: " + name);
		
		return registryDao.findProperty(path, name);
	}

	@Override
	@Transactional(readOnly=true)
	public List<Property> getPropertiesByName(String path, List<String> names) {
		Assert.hasText(path, "Path is required");
		Assert.notEmpty(names, "Property names are required");
		
		if (log.isDebugEnabled()) {
			log.debug("Getting properties from '" + path + "' by name: " + StringUtils.collectionToCommaDelimitedString(names));
		}		
		
		return registryDao.findPropertiesByName(path, names);
	}	
	
	@Override
	@Transactional(readOnly=true)
	public List<Property> getProperties(String path) {
		Assert.hasText(path, "Path is required");
		
		if (log.isDebugEnabled()) log.debug("Getting properties from: " + path);
		
		return registryDao.findProperties(path);
	}

	/**
	 * Only the value is validated; the name is used as given to locate the stored property.
	 */
	@Override
	@Transactional
	public void setProperty(String path, Property property) {
		Assert.hasText(path, "Path is required");
		Assert.notNull(property, "Property is required");
		
		if (log.isDebugEnabled()) log.debug("Setting property at '" + path + "': " + property);
		
		doValidatePropertyValue(property.getValue());
		registryDao.updateProperty(path, property);
	}

	/**
	 * All values are checked before the batch update, so an invalid entry stops the call before
	 * the DAO is reached.
	 */
	@Override
	@Transactional
	public void setProperties(String path, List<Property> properties) {
		Assert.hasText(path, "Path is required");
		Assert.notEmpty(properties, "Properties are required");
		
		if (log.isDebugEnabled()) {
			log.debug("Setting properties at '" + path + "': " + StringUtils.collectionToCommaDelimitedString(properties));
		}	
		
		for (Property p : properties) {
			doValidatePropertyValue(p.getValue());
		}
		
		registryDao.updateProperties(path, properties);
	}

	/**
	 * Only the new name is validated; the old name just identifies the existing property for the
	 * DAO.
	 */
	@Override
	@Transactional
	public void renameProperty(String path, String name, String newName) {
		Assert.hasText(path, "Path is required");
		Assert.hasText(name, "Property name is required");
		Assert.hasText(newName, "New property name is required");
		
		if (log.isDebugEnabled()) {
			log.debug("Renaming property at '" + path + "' from '" + name + "' to '" + newName + "'");
		}
	
		doValidatePropertyName(newName);
		registryDao.renameProperty(path, name, newName);
	}

	@Override
	@Transactional
	public void deleteProperty(String path, String name) {
		Assert.hasText(path, "Path is required");
		Assert.hasText(name, "Property name is required");
		
		if (log.isDebugEnabled()) {
			log.debug("Removing property '" + name + "' at '" + path + "'");
		}
		
		registryDao.deleteProperty(path, name);
	}

	@Override
	@Transactional
	public void deleteProperties(String path, List<String> names) {
		Assert.hasText(path, "Path is required");
		Assert.notEmpty(names, "Property names are required");
		
		if (log.isDebugEnabled()) {
			log.debug("Removing properties at '" + path + "' by name: " + StringUtils.collectionToCommaDelimitedString(names));
		}
		
		registryDao.deleteProperties(path, names);
	}

	@Override
	@Transactional(readOnly=true)
	public boolean propertyExists(String path, String name) {
		Assert.hasText(path, "Path is required");
		Assert.hasText(name, "Propery name is required");
		
		if (log.isDebugEnabled()) {
			log.debug("Checking if property '" + name + "' exists at '" + path + "'");
		}
		
		return registryDao.propertyExists(path, name);
	}

	/**
	 * Exports from the root, so every top-level branch becomes a child of the registry element.
	 */
	@Override
	@Transactional(readOnly=true)
	public void exportRegistry(OutputStream out) throws IOException {
		exportBranch(ROOT, out);
	}

	/**
	 * The named branch gets no element of its own. Its children become top-level branch elements
	 * under the registry root, which is why the output can be imported beneath a different branch.
	 * The output is pretty-printed, and the stream is written but not closed.
	 */
	@Override
	@Transactional(readOnly=true)
	public void exportBranch(String branch, OutputStream out) throws IOException {
		Assert.hasText(branch, "Branch is required");
		Assert.notNull(out, "Output stream is required");

		Document doc = new Document(new Element(XML_ELEMENT_REGISTRY));

		// Export from top down
		List<String> children = registryDao.findBranchesByParent(branch);
		for (String child : children) {
			doExport(doc.getRootElement(), child);
		}

		XMLOutputter xmlOutputter = new XMLOutputter(Format.getPrettyFormat());
		xmlOutputter.output(doc, out);
	}

	/**
	 * Imports relative to the root, so the top-level branch elements become children of "/".
	 */
	@Override
	@Transactional
	public void importRegistry(InputStream in) throws IOException {
		Assert.notNull(in, "Input stream is required");
		
		importBranch(ROOT, in);
	}

	@Override
	@Transactional
	public void importBranch(String branch, InputStream in) throws IOException {
		Assert.hasText(branch, "Branch is required");
		Assert.notNull(in, "Input stream is required");

		if (!branch.equals(ROOT) && !branchExists(branch)) {
			createBranch(branch);
		}
		
		SAXBuilder builder = new SAXBuilder();
		// Reject DOCTYPE declarations to prevent external entity resolution
		builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		
		try {
			Document doc = builder.build(in);
			// The root element's name is not checked; only its branch children are read.
			Element registry = doc.getRootElement();

			for (Object o : registry.getChildren(XML_ELEMENT_BRANCH)) {
				Element child = (Element)o;
				doImport(child, branch);
			}
		} catch (JDOMException e) {
			throw new SystemException("Error importing registry XML", e);
		}	
	}	
}
