/*
 * Stands in for the stored process service of a workspace's language service on the compute server
 * (the server is outside code that no package registry serves): it runs a stored process of the
 * repository it is given, adds the run's log to the language service's log and, when results are
 * asked for, answers a result package holding the run's page.
 */
package computestandin;

import com.ralnoro.iom.SAS.IResultPackageHelper;
import com.ralnoro.iom.SAS.IResultPackageHolder;
import com.ralnoro.iom.SAS.IStoredProcessServicePOA;

/**
 * A program of the repository (a folder: "FILE:" or "file:" and its path, a relative one in the data
 * folder) is the file of that name in it; a program not there is an error in the log and publishes
 * no package. The parameters are a string of name=value pairs.
 */
final class StoredProcessServiceServant extends IStoredProcessServicePOA
{
    private final WorkspaceServant workspace;
    private final LanguageServant language;
    private String repository = "";
    private String archivePath = "";

    StoredProcessServiceServant(WorkspaceServant workspace, LanguageServant language)
    {
        this.workspace = workspace;
        this.language = language;
    }

    public synchronized String Repository()
    {
        return repository;
    }

    public synchronized void Repository(String Repository)
    {
        repository = Repository == null ? "" : Repository;
    }

    public synchronized String ResultPackageArchivePath()
    {
        return archivePath;
    }

    public synchronized void ResultPackageArchivePath(String ResultPackageArchivePath)
    {
        archivePath = ResultPackageArchivePath == null ? "" : ResultPackageArchivePath;
    }

    public void Execute(String name, String parameters)
    {
        run(name, parameters, "No result package was asked for: the page was not kept.");
    }

    public void ExecuteWithResults(String name, String parameters, IResultPackageHolder results)
    {
        StoredProcessProgram program = run(name, parameters, "The page was put in the result package.");
        results.value = IResultPackageHelper.narrow(ComputeServer.activate(workspace.orb, new StoredProcessPackage(program)));
    }

    /** Runs the program: its log goes to the language service's log. */
    private StoredProcessProgram run(String name, String parameters, String written)
    {
        StoredProcessProgram program = new StoredProcessProgram(workspace.server, Repository(), name,
            StoredProcessProgram.parameters(parameters));
        language.addLog(program.log(written));
        return program;
    }
}
