package com.ralnoro.iquery.metadata.serverprop;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A function a server supports: the token it is written with and its signatures. A signature is
 * the expression types of the arguments followed by the type of the result.
 */
public class Function implements Serializable {

    private static final long serialVersionUID = 1L;

    private final FunctionNameID _nameID;
    private final String _syntaxToken;
    private final boolean _aggregate;
    /**
     * Each entry is an int[] of argument types followed by the result type; they are tried in the
     * order added.
     */
    private final List _signatures = new ArrayList();

    /**
     * @param nameID the function's identity
     * @param syntaxToken how the function is written, such as UPCASE
     * @param aggregate whether the function aggregates many rows into one value
     */
    public Function(FunctionNameID nameID, String syntaxToken, boolean aggregate) {
        _nameID = nameID;
        _syntaxToken = syntaxToken;
        _aggregate = aggregate;
    }

    /**
     * Adds a signature.
     *
     * @param argumentTypes the expression types of the arguments
     * @param returnType the expression type of the result
     */
    public void addSignature(int[] argumentTypes, int returnType) {
        // For example, arguments {3, 1} and result 3 are stored as {3, 1, 3}; the copy leaves the
        // caller's array apart from the stored one.
        int[] signature = new int[argumentTypes.length + 1];
        System.arraycopy(argumentTypes, 0, signature, 0, argumentTypes.length);
        signature[argumentTypes.length] = returnType;
        _signatures.add(signature);
    }

    public FunctionNameID getNameID() {
        return _nameID;
    }

    public String getSyntaxToken() {
        return _syntaxToken;
    }

    public boolean isAggregate() {
        return _aggregate;
    }

    /** @return the signatures, each the argument types followed by the result type */
    public List getSignatures() {
        // The list cannot be changed, but the arrays in it are the stored ones.
        return Collections.unmodifiableList(_signatures);
    }

    /**
     * Finds the first signature taking arguments of the types of the given expressions.
     *
     * @param arguments the argument expressions
     * @return the signature (argument types then result type), or null when none fits
     */
    public int[] getCompatibleSignature(List<ExpressionInterface> arguments) {
        for (int s = 0; s < _signatures.size(); s++) {
            int[] signature = (int[]) _signatures.get(s);
            // The number of arguments must match exactly.
            if (signature.length - 1 != arguments.size()) {
                continue;
            }
            boolean fits = true;
            for (int a = 0; a < arguments.size() && fits; a++) {
                ExpressionInterface argument = arguments.get(a);
                // A null argument fits no signature, and types must be equal: no type stands in
                // for another.
                fits = argument != null && argument.getExpressionType() == signature[a];
            }
            if (fits) {
                return signature;
            }
        }
        return null;
    }

    public String toString() {
        return _syntaxToken;
    }
}
