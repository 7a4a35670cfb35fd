/*
 * Builds a content checksum of a model tree that does not depend on the order of its objects.
 * getStructures walks the tree from the root with depthTraversal, asking the subclass's traverse
 * whether to go down into each object. It records one structure text per main object under a key
 * made from the meta-class name and the subclass's ID. getChecksum sorts those keys, joins the
 * texts one per line and digests the result with MD5 into lowercase hex. Subclasses supply getID
 * and getStructure, and digest is shared with getObjectChecksum.
 */
package MITI.sdk.mix.checksum;

import MITI.MIRException;
import MITI.sdk.MIRObject;
import MITI.sdk.MIR_Object;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Computes the checksum of a model: each object reached by a depth traversal from the root (where
 * traverse allows it) is written out as a structure text (getStructure), and the checksum is the
 * MD5 digest of those texts sorted by object ID, so two models with the same content get the
 * same checksum whatever the order of their objects.
 */
public abstract class ModelChecksum
{
    /** The ID of an object, which stays the same across two loads of the same model. */
    protected abstract String getID(MIRObject obj);

    /** The text that tells what the object is, compared between models. */
    protected abstract String getStructure(MIRObject obj);

    /** True to go down into the objects the object owns. */
    protected boolean traverse(MIRObject obj)
    {
        return true;
    }

    /** The structure text of each object reached from the root, by object ID (IDs that repeat get a suffix). */
    public Map<String, String> getStructures(MIRObject root) throws MIRException
    {
        final Map<String, String> structures = new LinkedHashMap<String, String>();
        root.depthTraversal(new MIR_Object.MIRTraversalOperation()
        {
            @Override
            public boolean traverse(MIRObject object)
            {
                // The outer class must be named here: the anonymous class has its own traverse,
                // and an unqualified call would recurse into it.
                return ModelChecksum.this.traverse(object);
            }

            @Override
            public void pre_process(MIRObject object, boolean isMain)
            {
                // Only main objects are recorded; other objects are still visited but leave no
                // entry.
                if (!isMain)
                    return;
                // The meta-class name in the key keeps two objects of different meta-classes with
                // equal IDs from overwriting each other.
                String id = object.getMetaClass().getName() + ":" + getID(object);
                List<String> same = new ArrayList<String>();
                String key = id;
                // Gathers every text already stored under id, id#1, id#2 and so on, stopping at
                // the first key that is missing; with id and id#1 present, same holds two texts
                // and the loop ends at id#2.
                for (int i = 1; structures.containsKey(key); i++)
                {
                    same.add(structures.get(key));
                    key = id + "#" + i;
                }
                same.add(getStructure(object));
                // Sorting makes the suffixes depend on the texts, not on visit order: texts "b"
                // then "a" always end as id="a", id#1="b".
                Collections.sort(same);
                key = id;
                // Rewrites the whole run of keys in sorted order, adding one key more than before.
                for (int i = 0; i < same.size(); i++)
                {
                    structures.put(key, same.get(i));
                    key = id + "#" + (i + 1);
                }
            }

            @Override
            public void post_process(MIRObject object)
            {
            }
        });
        return structures;
    }

    /** The checksum of the objects reached from the root, as hexadecimal text. */
    public String getChecksum(MIRObject root) throws MIRException
    {
        Map<String, String> structures = getStructures(root);
        List<String> keys = new ArrayList<String>(structures.keySet());
        // Sorting the keys, not relying on insertion order, is what makes the checksum independent
        // of traversal order; the order is plain string order, so "A:10" comes before "A:9".
        Collections.sort(keys);
        StringBuilder all = new StringBuilder();
        for (String key : keys)
            all.append(structures.get(key)).append('\n');
        return digest(all.toString());
    }

    /** The checksum of one object alone. */
    public String getObjectChecksum(MIRObject obj)
    {
        return digest(getStructure(obj));
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 lowercase hex digits; when MD5 is not available it returns the
     * hex of String.hashCode instead, which is at most 8 digits.
     */
    protected static String digest(String text)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d)
                hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            return Integer.toHexString(text.hashCode());
        }
    }
}
