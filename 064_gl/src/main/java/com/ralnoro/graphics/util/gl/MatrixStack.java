package com.ralnoro.graphics.util.gl;

/**
* stack for storing matrices. The current transform is at index 'top'.
* The stack grows by a fixed increment when it runs out of room.
*/
final class MatrixStack {
	private static final int initialDepth = 3;
	private static final int depthIncrement = 3;

	private int stackDepth = initialDepth;
	private Matrix4 stack[];
	private int top = 0;

	public MatrixStack() {
		stack = alloc(stackDepth, 0, stackDepth);
		top = 0;
	}

	private static Matrix4[] alloc(int size, int initStart, int initStop) {
		Matrix4[] stack = new Matrix4[size];
		for (int i = initStart; i < initStop; i++)
			stack[i] = new Matrix4();
		return stack;
	}

	private void realloc(int newDepth) {
		// Slots from the old depth up are freshly allocated; the copy below then overwrites the
		// lower slots with the existing matrices, so no slot is left null.
		Matrix4[] newStack = alloc(newDepth, stackDepth, newDepth);
		System.arraycopy(stack, 0, newStack, 0, stackDepth);
		stackDepth = newDepth;
		stack = newStack;
	}

	public Matrix4 push() {
		// Growing by 3 when top passes the last index, e.g. depth 3 and top 3 gives depth 6; the
		// new top slot copies the one below so the pushed matrix starts as the current transform.
		top++;
		if (top > (stackDepth - 1))
			realloc(stackDepth + depthIncrement);
		stack[top].set(stack[top - 1]);
		return stack[top];
	}

	public Matrix4 pop() {
		// Matrices above top are kept and reused by later pushes; an underflow still leaves top
		// decremented.
		top--;
		if (top < 0)
			throw new RuntimeException("Matrix stack underflow.");
		return stack[top];
	}

	public Matrix4 peek() {
		return stack[top];
	}
}
