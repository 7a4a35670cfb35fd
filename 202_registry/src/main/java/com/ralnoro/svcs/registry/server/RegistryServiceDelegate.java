/*
 * Wraps another RegistryService and forwards every call to it, passing each path argument through
 * a PathRelativizer's toAbsolutePath first and mapping the branch paths that getBranches returns
 * back through toRelativePaths. Both setters carry Spring's @Required, and setBasePath has to run
 * before any path-taking call because the relativizer is created there. Whole-registry export and
 * import are narrowed to the single branch at the base path.
 */
package com.ralnoro.svcs.registry.server;

import com.ralnoro.svcs.utils.PathRelativizer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class RegistryServiceDelegate
        implements RegistryService
{
    /**
     * Target of every forwarded call; it only ever receives paths that have already been mapped.
     * Null until setRegistryService runs.
     */
    private RegistryService registryService;
    /**
     * Built in setBasePath and null before then, so any call that maps a path, or reads the base
     * path, fails with NullPointerException until the base path is set.
     */
    private PathRelativizer pathRelativizer;

    @Required
    public void setRegistryService(RegistryService registryService)
    {
        this.registryService = registryService;
    }

    /**
     * Creates a new relativizer each time, so calling it again changes the base for all later
     * calls.
     */
    @Required
    public void setBasePath(String basePath)
    {
        pathRelativizer = new PathRelativizer(basePath);
    }

    @Override
    public void createBranch(String path)
    {
        registryService.createBranch(pathRelativizer.toAbsolutePath(path));
    }

    @Override
    public void createBranches(List<String> paths)
    {
        // The whole list is mapped through toAbsolutePaths before the single forwarded call.
        registryService.createBranches(pathRelativizer.toAbsolutePaths(paths));
    }

    @Override
    public void createProperties(String path, List<Property> properties)
    {
        registryService.createProperties(pathRelativizer.toAbsolutePath(path), properties);
    }

    @Override
    public void createProperty(String path, Property property)
    {
        registryService.createProperty(pathRelativizer.toAbsolutePath(path), property);
    }

    @Override
    public boolean branchExists(String path)
    {
        return registryService.branchExists(pathRelativizer.toAbsolutePath(path));
    }

    @Override
    public void exportRegistry(OutputStream out) throws IOException
    {
        // There is no path argument, so the call becomes exportBranch on the base path and only
        // that branch is written to the stream.
        registryService.exportBranch(pathRelativizer.getBasePath(), out);
    }

    @Override
    public void exportBranch(String branch, OutputStream out) throws IOException
    {
        registryService.exportBranch(pathRelativizer.toAbsolutePath(branch), out);
    }

    @Override
    public List<String> getBranches(String path)
    {
        // The one method mapped in both directions: the argument goes through toAbsolutePath and
        // the returned branch paths come back through toRelativePaths.
        return pathRelativizer.toRelativePaths(registryService.getBranches(pathRelativizer.toAbsolutePath(path)));
    }

    @Override
    public List<Property> getProperties(String path)
    {
        // Only the path argument is mapped; the returned properties come back exactly as the
        // wrapped service gives them.
        return registryService.getProperties(pathRelativizer.toAbsolutePath(path));
    }

    @Override
    public List<Property> getPropertiesByName(String path, List<String> names)
    {
        return registryService.getPropertiesByName(pathRelativizer.toAbsolutePath(path), names);
    }

    @Override
    public Property getProperty(String path, String name)
    {
        return registryService.getProperty(pathRelativizer.toAbsolutePath(path), name);
    }

    @Override
    public String getRootBranch()
    {
        // Not mapped in either direction, unlike the results of getBranches, so the string is
        // returned as the wrapped service reports it.
        return registryService.getRootBranch();
    }

    @Override
    public void importRegistry(InputStream in) throws IOException
    {
        // Like exportRegistry, redirected to importBranch on the base path, so the stream is
        // imported under that branch.
        registryService.importBranch(pathRelativizer.getBasePath(), in);
    }
    
    @Override
    public void importBranch(String branch, InputStream in) throws IOException
    {
        registryService.importBranch(pathRelativizer.toAbsolutePath(branch), in);
    }

    @Override
    public boolean propertyExists(String path, String name)
    {
        return registryService.propertyExists(pathRelativizer.toAbsolutePath(path), name);
    }

    @Override
    public void deleteBranch(String path)
    {
        registryService.deleteBranch(pathRelativizer.toAbsolutePath(path));
    }

    @Override
    public void deleteBranches(List<String> paths)
    {
        registryService.deleteBranches(pathRelativizer.toAbsolutePaths(paths));
    }

    @Override
    public void deleteProperties(String path, List<String> names)
    {
        registryService.deleteProperties(pathRelativizer.toAbsolutePath(path), names);
    }

    @Override
    public void deleteProperty(String path, String name)
    {
        registryService.deleteProperty(pathRelativizer.toAbsolutePath(path), name);
    }

    @Override
    public void renameBranch(String path, String newName)
    {
        // newName is forwarded as given and is not run through toAbsolutePath, unlike the path.
        registryService.renameBranch(pathRelativizer.toAbsolutePath(path), newName);
    }

    @Override
    public void renameProperty(String path, String name, String newName)
    {
        // Both the old and the new property name pass through untouched; only the branch path is
        // mapped.
        registryService.renameProperty(pathRelativizer.toAbsolutePath(path), name, newName);
    }

    @Override
    public void setProperties(String path, List<Property> properties)
    {
        registryService.setProperties(pathRelativizer.toAbsolutePath(path), properties);
    }

    @Override
    public void setProperty(String path, Property property)
    {
        registryService.setProperty(pathRelativizer.toAbsolutePath(path), property);
    }
}
