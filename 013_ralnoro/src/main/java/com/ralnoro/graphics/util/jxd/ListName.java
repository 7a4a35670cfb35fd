package com.ralnoro.graphics.util.jxd;

/**
 * A ListName primitive. Used to create a display list primitive that can modify the
 * name stack.
 */
class ListName extends Primitive {

    /**
     * Name stack operations; any unknown value behaves as INIT.
     */
    public static final int INIT = 0;
    public static final int LOAD = 1;
    public static final int PUSH = 2;
    public static final int POP = 3;

    // The name stack operation
    private int operation;

    // The name for the name stack (may be null)
    private Object name;

    /**
     * Constructor that takes an operation.
     *
     * @param operation int
     */
    public ListName(int operation) {
        super();
        this.operation = operation;
    }

    /**
     * Constructor that takes an operation and a name.
     *
     * @param operation int
     * @param name Object
     */
    public ListName(int operation, Object name) {
        super();
        this.operation = operation;
        // Only LOAD and PUSH use the name; POP and INIT ignore it.
        this.name = name;
    }

    void computeScreen(Channel ch) {
        switch (operation) {
            case LOAD:
                ch.state.LoadName(name);
                break;
            case PUSH:
                ch.state.PushName(name);
                break;
            case POP:
                ch.state.PopName();
                break;
            case INIT:
            // Unrecognized operations fall through to reinitializing the name stack.
            default:
                ch.state.InitNames();
        }
    }

}
