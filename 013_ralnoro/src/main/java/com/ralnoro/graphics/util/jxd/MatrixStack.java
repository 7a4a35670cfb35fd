package com.ralnoro.graphics.util.jxd;

/**
 * MatrixStack implements a stack of Matrix4 objects.  push() increases the
 * stack depth and returns a reference to the top of the stack.
 * pop() decreases the stack depth and then returns the new
 * top of the stack.
 */
final class MatrixStack
{
  /**
   * Slot 0 is the base matrix; push() copies the current top into the next slot, so top is always
   * a valid index.
   */
  private final static int initialDepth = 6;
  private final static int depthIncrement = 10;
  private int stackDepth = initialDepth;
  private Matrix4 stack[];
  private int top = 0;

  public MatrixStack()
  {
      stack = alloc(stackDepth, 0, stackDepth);
    top = 0;
  }

    private static Matrix4[] alloc(int size,int initStart, int initStop) {
        Matrix4[] stack = new Matrix4[size];
        for (int i = initStart; i < initStop; i++) {
            stack[i] = new Matrix4();
        }
        return stack;
    }

  /**
   * Only the new slots get fresh matrices; the existing ones are moved over, so references handed
   * out earlier stay live.
   */
  private void realloc(int newDepth)
  {
      Matrix4 newStack[] = alloc(newDepth, stackDepth,newDepth);
      System.arraycopy(stack, 0, newStack, 0, stackDepth);
      stackDepth = newDepth;
      stack = newStack;
  }

  public Matrix4 push()
  {
      top++;
      if (top > stackDepth - 1) {
          realloc(stackDepth + depthIncrement);
      }
      stack[top].set(stack[top-1]);
      return stack[top];
  }

  public Matrix4 pop()
  {
      // Underflow is detected after the decrement, so top stays at -1 and later calls will fail
      // too.
      top--;
      if (top < 0) {
          throw new RuntimeException("Matrix stack underflow.");
      }
      return stack[top];
  }

    public Matrix4 peek() {
        return stack[top];
    }
}
