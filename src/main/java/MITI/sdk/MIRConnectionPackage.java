package MITI.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A package of a store connection holding connection data sets. Element type 322.
 */
public class MIRConnectionPackage extends MIRConnectionDataPackage
{
    public MIRConnectionPackage()
    {
    }

    /** A new object with the attribute values of another one (not its links). */
    public MIRConnectionPackage(MIRConnectionPackage other)
    {
        super(other);
    }

    /** Iterates over the namespace elements of the package and, depth first, of the packages in it. */
    public Iterator<MIRNamespaceElement> getAllNamespaceElementIterator()
    {
        // A snapshot list, so the iterator does not see link changes made after this call.
        List<MIRNamespaceElement> all = new ArrayList<MIRNamespaceElement>();
        collect(this, all, 0);
        return all.iterator();
    }

    private static void collect(MIRDataPackage dataPackage, List<MIRNamespaceElement> all, int depth)
    {
        // Caps the recursion so that cyclic or very deep nesting cannot overflow the stack.
        // Packages deeper than 1000 levels are left out without any error.
        if (depth > 1000)
            return;
        for (MIRNamespaceElement element : dataPackage.getNamespaceElements())
        {
            // Each element is added before its contents, so a package comes before what it holds.
            // A package reached twice is listed twice.
            all.add(element);
            if (element instanceof MIRDataPackage)
                collect((MIRDataPackage)element, all, depth + 1);
        }
    }
}
