package MITI.bridges.bridgelib;

import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRConnectionElement;
import MITI.sdk.MIRConnectionNamespace;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDirectoryStructureModel;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFolder;
import MITI.sdk.MIRFolderContent;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the bridges share to read and build models.
 */
public final class MIRBridgeLib
{
    private MIRBridgeLib()
    {
    }

    /** The physical name of a model object, or its name when it has no physical name. */
    public static String getPhysicalName(MIRModelObject object)
    {
        if (object == null)
            return "";
        return object.getPhysicalName().isEmpty() ? object.getName() : object.getPhysicalName();
    }

    /** The feature of the classifier at the given position, or null. */
    public static MIRFeature getFeatureByPosition(MIRClassifier classifier, short position)
    {
        if (classifier == null)
            return null;
        // When several features share the position, the first one wins.
        for (MIRFeature feature : classifier.getFeatures())
            if (feature.getPosition() == position)
                return feature;
        return null;
    }

    /**
     * Splits a file path in its root (a drive such as "C:", a share such as "//host/share", "/",
     * or "" for a relative path), its folder and its base name.
     * @param path the path, with "/" or "\" separators
     * @param directory receives the folder, between the root and the base name, without the
     *        separators around it
     * @param baseName receives the last part of the path
     * @param normalized true to give the root with "/" separators, false to give it as it is
     *        written in the path (its separators and case), so that it can be found there
     * @return the root
     */
    public static String getFileConnectionName(String path, StringBuilder directory, StringBuilder baseName, boolean normalized)
    {
        // Backslashes become slashes first, so every test below sees only one kind of separator.
        String p = path == null ? "" : path.replace('\\', '/');
        String root = "";
        String rest = p;
        // "//host/share/dir/f.txt" gives root "//host/share" and rest "dir/f.txt". Without a share
        // separator the whole path is the root.
        if (p.startsWith("//"))
        {
            int host = p.indexOf('/', 2);
            int share = host < 0 ? -1 : p.indexOf('/', host + 1);
            root = share < 0 ? p : p.substring(0, share);
            rest = share < 0 ? "" : p.substring(share + 1);
        }
        else if (p.length() >= 2 && Character.isLetter(p.charAt(0)) && p.charAt(1) == ':')
        {
            // "C:\dir\f.txt" gives root "C:", folder "dir" and base "f.txt". "C:f.txt" also has
            // root "C:".
            root = p.substring(0, 2);
            rest = p.substring(2);
            if (rest.startsWith("/"))
                rest = rest.substring(1);
        }
        else if (p.startsWith("/"))
        {
            root = "/";
            rest = p.substring(1);
        }
        // Only separators were swapped, so the root keeps its length. The same prefix of the
        // original path is therefore the root as written.
        if (!normalized && path != null)
            root = path.substring(0, root.length());
        int last = rest.lastIndexOf('/');
        // The builders are cleared first, so builders that are reused hold only this path's parts.
        directory.setLength(0);
        baseName.setLength(0);
        // For a path without a folder, directory stays empty and the whole rest is the base name.
        if (last >= 0)
        {
            directory.append(rest.substring(0, last));
            baseName.append(rest.substring(last + 1));
        }
        else
        {
            baseName.append(rest);
        }
        return root;
    }

    /**
     * The namespace of a store connection of the model that holds the file of a path, made with
     * its store connection when missing: the store connection is named after the root of the
     * path (or its first folder for a relative path), and each folder below is a namespace.
     * @param name receives the base name of the path, the name of the file in the namespace
     */
    public static MIRConnectionNamespace getConnectionNamespace(MIRModel model, String path, StringBuilder name)
    {
        StringBuilder directory = new StringBuilder();
        StringBuilder baseName = new StringBuilder();
        String root = getFileConnectionName(path, directory, baseName, true);
        List<String> folders = new ArrayList<String>();
        // Empty parts from doubled or trailing separators are dropped.
        for (String folder : directory.toString().split("/"))
            if (!folder.isEmpty())
                folders.add(folder);
        String connectionName = root;
        if (connectionName.isEmpty())
            connectionName = folders.isEmpty() ? baseName.toString() : folders.remove(0);
        name.setLength(0);
        name.append(baseName);
        // name is filled even when there is no model to look in.
        if (model == null)
            return null;

        MIRStoreConnection connection = model.getStoreConnection(connectionName);
        if (connection == null)
        {
            connection = new MIRStoreConnection();
            connection.setName(connectionName);
            connection.setStoreType(MIRStoreType.FILE);
            model.addStoreConnection(connection);
        }
        // The first folder below the root is the top namespace. With no folder, as in "C:/f.txt",
        // the namespace takes the connection's name, "C:".
        String first = folders.isEmpty() ? connectionName : folders.remove(0);
        MIRConnectionNamespace namespace = null;
        // No break, so when several namespaces share the name, the last one is used.
        for (MIRConnectionNamespace ns : connection.getConnectionNamespaces())
            if (ns.getName().equals(first))
                namespace = ns;
        if (namespace == null)
        {
            namespace = new MIRConnectionNamespace();
            namespace.setName(first);
            connection.addConnectionNamespace(namespace);
        }
        for (String folder : folders)
        {
            MIRNamespaceElement element = namespace.getNamespaceElement(folder);
            // When there is no child of that name, or the child is not a namespace, a new
            // namespace is added.
            if (!(element instanceof MIRConnectionNamespace))
            {
                MIRConnectionNamespace child = new MIRConnectionNamespace();
                child.setName(folder);
                namespace.addNamespaceElement(child);
                element = child;
            }
            namespace = (MIRConnectionNamespace)element;
        }
        return namespace;
    }

    /** The store connection a connection namespace or package is in, through its owners, or null. */
    public static MIRStoreConnection getStoreConnection(MIRDataPackage dataPackage)
    {
        int depth = 0;
        // The depth cap of 1000 ends the walk even if the chain of parents loops.
        for (MIRObject o = dataPackage; o != null && depth < 1000; o = o.getParent(), depth++)
        {
            if (o instanceof MIRStoreConnection)
                return (MIRStoreConnection)o;
            // A connection element that knows its store connection answers directly, and the walk
            // stops there.
            if (o instanceof MIRConnectionElement && ((MIRConnectionElement)o).getStoreConnection() != null)
                return ((MIRConnectionElement)o).getStoreConnection();
        }
        return null;
    }

    /**
     * Gives each store content of the directory, at any depth, its model key when it has none:
     * the path of the content in the directory.
     */
    public static void setStoreConnectionsModelKey(MIRDirectoryStructureModel directory)
    {
        if (directory == null)
            return;
        for (MIRFolderContent content : directory.getFolderContents())
            setModelKey(content, 0);
    }

    private static void setModelKey(MIRFolderContent content, int depth)
    {
        // The recursion stops below depth 1000, so contents deeper than that keep an empty key.
        if (depth > 1000)
            return;
        // Only store contents receive a key; folders are only descended into.
        if (content instanceof MIRStoreContent && ((MIRContent)content).getModelKey().isEmpty())
            ((MIRContent)content).setModelKey(content.getPath());
        if (content instanceof MIRFolder)
            for (MIRFolderContent child : ((MIRFolder)content).getFolderContents())
                setModelKey(child, depth + 1);
    }
}
