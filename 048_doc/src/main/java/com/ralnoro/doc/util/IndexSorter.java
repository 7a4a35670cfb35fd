package com.ralnoro.doc.util;

import com.ralnoro.doc.model.Docset;
import com.ralnoro.doc.model.Index;
import com.ralnoro.text.Message;

import java.io.File;
import java.io.IOException;

/**
 * Sorts index file.
 */
public class IndexSorter {

    private static final String RB_KEY = "IndexSorter.";
    // Path of docset which has index to be sorted.
    private String docsetDir;
    // Path of output sorted index file.
    private java.io.File outputFile;
    private String lang;

    private IndexSorter() {
    }

    private void sort() throws java.io.IOException {

        // A null name means the directory is not recognised as a docset, and the process exits
        // with status 1 before any index is read.
        String docsetName = Docset.dirToName(docsetDir);
        if (docsetName == null) {
            System.err.println(Message.format(
                    RB.getStringResource(RB_KEY, "bad.docset.dir.txt"),
                    docsetDir
                    ));
            System.exit(1);
        }

        Docset docset = new Docset(docsetName, docsetDir, lang);
        Index index = docset.getIndex();

        System.err.println(Message.format(
                RB.getStringResource(RB_KEY, "reading.index.txt"),
                index.getIndexFile().toString()
                ));

        // The index must be read before sort and write, which act on the loaded entries.
        index.read();

        System.err.println(RB.getStringResource(RB_KEY, "sorting.index.txt"));
        index.sort();

        System.err.println(Message.format(
                RB.getStringResource(RB_KEY, "writing.index.txt"),
                outputFile.getPath()
                ));

        index.write(outputFile);
    }

    /**
     * Main routine to sort index file.
     * Requires three arguments:
     * <ol>
     *   <li>path of docset root directory</li>
     *   <li>path of output sorted index file</li>
     *   <li>language</li>
     * </ol>
     */
    public static void main(String[] args) {

        IndexSorter sorter=new IndexSorter();

        // Exactly three arguments are required: docset directory, output file and language.
        if (args.length != 3) {
            System.err.println(Message.format(
                        RB.getStringResource(RB_KEY, "usage.txt"),
                        sorter.getClass().getName()
                        ));
            System.exit(1);
        }

        // Any IOException or RuntimeException is reported and the process exits with status 1
        // before the done message prints.
        try {
            sorter.docsetDir = args[0];
            sorter.outputFile = new java.io.File(args[1]);
            sorter.lang = args[2];
            sorter.sort();
        } catch (java.io.IOException ioe) {
            ioe.printStackTrace();
            System.exit(1);
        } catch (RuntimeException re) {
            re.printStackTrace();
            System.exit(1);
        }

        System.err.println(RB.getStringResource(RB_KEY, "done.txt"));
        System.exit(0);
    }
}
