package com.ralnoro.services.plugins.publish;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.util.Comparator;

/**
 * Class to compare two publish nodes.
 *
 */
public final class PublicNodeComparator
implements Comparator
{
    /**
     * The collator sorts names in a locale-aware way rather than by raw character codes.
     */
    private Comparator _comparator = SASCollatorFactory.createCollator();

    // Comparison method
    public int compare (Object metadata1, Object metadata2)
    {
        // Value variable
        int value = 1;

        // Nodes holding folders sort after nodes that do not
        AbstractPublishNode m1 = (AbstractPublishNode)metadata1;
        // A ClassCastException is thrown if either argument is not an AbstractPublishNode; mixed
        // lists are not supported.
        AbstractPublishNode m2 = (AbstractPublishNode)metadata2;
        if ((m1.getMetadata() instanceof FolderInterface) &&
            !(m2.getMetadata() instanceof FolderInterface))
        {
            // Folder nodes come after non-folder nodes; two folders or two non-folders fall
            // through to the name comparison.
            value = 1;
        }
        else if (!(m1.getMetadata() instanceof FolderInterface) &&
            (m2.getMetadata() instanceof FolderInterface))
        {
            value = -1;
        }
        else
        {
            // OK, at this point we need to compare on the label
            value = _comparator.compare (((AbstractPublishNode)metadata1).getName(),
                ((AbstractPublishNode)metadata2).getName());
        }
        return value;
    }
}
