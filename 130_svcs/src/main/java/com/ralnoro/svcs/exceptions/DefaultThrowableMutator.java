/*
 * Replaces selected throwables in an exception's cause chain with MutatedException copies by
 * serializing the whole exception graph and reading it back. mutate gathers the chain, asks the
 * filter about each member, and maps every accepted throwable to a copy.
 * MutatingObjectOutputStream then swaps those copies in while writing, so the deserialized graph
 * holds a copy wherever an accepted throwable appeared. When nothing is accepted, the input is
 * returned as is and no copy is made.
 */
package com.ralnoro.svcs.exceptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * Mutates throwables using a Pre-Filter to filter which Throwables are replaced.
 */
public class DefaultThrowableMutator implements ThrowableMutator {

    /**
     * Consulted once for each chain member in mutate, so it must be non-null by then.
     */
    ThrowableFilter filter;

    public DefaultThrowableMutator() {
        filter = new ThrowablePatternFilter();
    }

    public DefaultThrowableMutator(ThrowableFilter filter) {
        setThrowableFilter(filter);
    }

    public final void setThrowableFilter(ThrowableFilter filter) {
        this.filter = filter;
    }

    @Override
    public Throwable mutate(Throwable t) {

        ObjectOutputStream objOutStream = null;
        try {

            // find all throwables
            Throwable[] ta = ExceptionUtils.getThrowables(t);

            // replacements for the throwables.
            HashMap<Throwable, Throwable> replacements = new HashMap<Throwable, Throwable>();

            for (Throwable t1 : ta) {
                if (filter.accept(t1)) {

                    String simpleName = t1.getClass().getSimpleName();
                    String fullName = t1.getClass().getName();

                    // generate a RuntimeException object that is "safe" to
                    // serialize.
                    String message = t1.getMessage();
                    String localizedMessage = t1.getLocalizedMessage();
                    String mutatedMessage = localizedMessage;
                    if (mutatedMessage == null)
                        mutatedMessage = message;
                    // Prefers the localized message: for x.y.FooException with message "bad" this
                    // gives "(x.y.FooException) bad", and with no message just
                    // "(x.y.FooException)".
                    mutatedMessage = "(" + fullName + ")"
                            + (mutatedMessage == null ? "" : " " + mutatedMessage);

                    // The cause is the original object, not its copy; if that cause is also in the
                    // map, the stream swaps it while writing this copy, so the copied chain stays
                    // linked.
                    MutatedException t2 = new MutatedException(mutatedMessage, t1.getCause());
                    t2.setStackTrace(t1.getStackTrace());

                    // although the class information is in the stack trace, we add it to the
                    // exception.
                    t2.sourceClassName = fullName;
                    t2.sourceSimpleClassName = simpleName;

                    t2.sourceMessage = message;
                    t2.sourceLocalizedMessage = localizedMessage;

                    // record replacement to perform.
                    replacements.put(t1, t2);
                }
            }

            // return the original
            if (replacements.isEmpty())
                return t;

            // perform replacements.
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            objOutStream = new MutatingObjectOutputStream(outStream, replacements);
            // Writing from the top throwable reaches every reference to an accepted throwable in
            // the graph, causes included; any unserializable part fails here.
            objOutStream.writeObject(t);

            ByteArrayInputStream inStream = new ByteArrayInputStream(outStream.toByteArray());
            ObjectInputStream objInStream = new ObjectInputStream(inStream);
            // Reading back yields a separate copy of the graph with the replacements in place.
            return (Throwable) objInStream.readObject();
        } catch (IllegalStateException e) {
            // Rethrown unchanged so it is not wrapped in a second IllegalStateException.
            throw e;
        } catch (Throwable tx) {
            // Every other failure, such as a serialization error or ClassNotFoundException on
            // read, surfaces as an unchecked IllegalStateException.
            throw new IllegalStateException(tx);
        } finally {
            if (objOutStream != null) {
                try {
                    objOutStream.close();
                } catch (IOException e) {
                }
            }
        }

    }

    private static class MutatingObjectOutputStream extends ObjectOutputStream {
        private final Map<Throwable, Throwable> exchange;

        public MutatingObjectOutputStream(OutputStream out, Map<Throwable, Throwable> exchange)
                throws IOException {
            super(out);
            // Without this call the stream never invokes replaceObject.
            enableReplaceObject(true);
            this.exchange = exchange;
        }

        @Override
        protected Object replaceObject(Object obj) throws IOException {
            Throwable t = exchange.get(obj);
            // Objects missing from the map go to the default, which returns them unchanged.
            return t == null ? super.replaceObject(obj) : t;
        }
    }

}
