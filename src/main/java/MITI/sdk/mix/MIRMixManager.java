package MITI.sdk.mix;

import MITI.MIRException;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the models of a multi-model repository: the directory structure and the model of each
 * content. A model is stored under the file of its content, in the folder of the multi-model
 * file, and given back from there; models live in memory for the life of the manager.
 */
public class MIRMixManager
{
    private final File multiModelFile;
    private MIRDirectoryStructureModel directory;
    private final Map<String, MIRModel> files = new HashMap<String, MIRModel>();

    public MIRMixManager()
    {
        this(new File(System.getProperty("java.io.tmpdir"), "mimb/multimodel.xml"), null);
    }

    public MIRMixManager(File multiModelFile, MIRDirectoryStructureModel directory)
    {
        this.multiModelFile = multiModelFile;
        this.directory = directory;
    }

    public File getMultiModelFile()
    {
        return multiModelFile;
    }

    /** The file the model of a content is stored in. */
    public File getFile(MIRContent content)
    {
        String key = content.getModelKey().isEmpty() ? content.getPath() : content.getModelKey();
        StringBuilder name = new StringBuilder();
        for (char c : key.toCharArray())
            name.append(Character.isLetterOrDigit(c) || c == '.' || c == '-' ? c : '_');
        File folder = multiModelFile != null && multiModelFile.getParentFile() != null ? multiModelFile.getParentFile() : new File(".");
        return new File(folder, name + ".mix");
    }

    /**
     * The model of a content: the one it holds, else the one stored for it, which it is then
     * given.
     * @throws MIRException when there is no model for the content
     */
    public synchronized MIRModel loadModel(MIRContent content) throws MIRException
    {
        if (content.getModel() != null)
            return content.getModel();
        MIRModel model = readFile(getFile(content));
        content.addModel(model);
        return model;
    }

    /** The model stored in a file. */
    public synchronized MIRModel readFile(File file) throws MIRException
    {
        MIRModel model = files.get(file.getPath());
        if (model == null)
            throw new MIRException("No model in '" + file.getPath() + "'.");
        return model;
    }

    /** Stores the model of a content in its file. */
    public synchronized void saveModel(MIRContent content) throws MIRException
    {
        if (content.getModel() == null)
            throw new MIRException("The content '" + content.getPath() + "' has no model to save.");
        files.put(getFile(content).getPath(), content.getModel());
    }

    /** Stores the model of a content, which may not be complete yet. */
    public synchronized void savePartialModel(MIRContent content) throws MIRException
    {
        saveModel(content);
    }

    /** The directory structure of the repository. */
    public synchronized MIRDirectoryStructureModel loadDirectoryStructure() throws MIRException
    {
        if (directory == null)
            throw new MIRException("The repository has no directory structure.");
        return directory;
    }

    public synchronized void saveDirectoryStructure(MIRDirectoryStructureModel directory) throws MIRException
    {
        this.directory = directory;
    }
}
