package MITI.sdk.mix;

import MITI.MIRException;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the models of a multi-model repository: the directory structure and the model of each
 * content. A model is written to the file of its content, in the folder of the multi-model file,
 * and read back from there as a new copy, so that any manager can read it and the saved model
 * does not change with the one in memory. The directory structure is written to the multi-model
 * file.
 */
public class MIRMixManager
{
    private final File multiModelFile;
    private MIRDirectoryStructureModel directory;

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

    /** The model stored in a file, read as a new copy. */
    public synchronized MIRModel readFile(File file) throws MIRException
    {
        if (file == null || !file.isFile())
            throw new MIRException("No model in '" + file + "'.");
        MIRObject model = read(file);
        if (!(model instanceof MIRModel))
            throw new MIRException("No model in '" + file.getPath() + "'.");
        return (MIRModel)model;
    }

    /** Writes the model of a content to its file. */
    public synchronized void saveModel(MIRContent content) throws MIRException
    {
        if (content.getModel() == null)
            throw new MIRException("The content '" + content.getPath() + "' has no model to save.");
        write(content.getModel(), getFile(content));
    }

    /** Stores the model of a content, which may not be complete yet. */
    public synchronized void savePartialModel(MIRContent content) throws MIRException
    {
        saveModel(content);
    }

    /** The directory structure of the repository, read from the multi-model file when not known yet. */
    public synchronized MIRDirectoryStructureModel loadDirectoryStructure() throws MIRException
    {
        if (directory == null && multiModelFile != null && multiModelFile.isFile())
        {
            MIRObject read = read(multiModelFile);
            if (read instanceof MIRDirectoryStructureModel)
                directory = (MIRDirectoryStructureModel)read;
        }
        if (directory == null)
            throw new MIRException("The repository has no directory structure.");
        return directory;
    }

    /** Keeps the directory structure and writes it to the multi-model file. */
    public synchronized void saveDirectoryStructure(MIRDirectoryStructureModel directory) throws MIRException
    {
        this.directory = directory;
        if (directory != null && multiModelFile != null)
            write(directory, multiModelFile);
    }

    private static MIRObject read(File file) throws MIRException
    {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file)))
        {
            return MIRObject.readTree(in);
        }
        catch (IOException e)
        {
            throw new MIRException("Can't read the model in '" + file.getPath() + "': " + e.getMessage(), e);
        }
    }

    private static void write(MIRObject model, File file) throws MIRException
    {
        File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null)
            folder.mkdirs();
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file)))
        {
            model.writeTree(out);
        }
        catch (IOException e)
        {
            throw new MIRException("Can't write the model to '" + file.getPath() + "': " + e.getMessage(), e);
        }
    }
}
