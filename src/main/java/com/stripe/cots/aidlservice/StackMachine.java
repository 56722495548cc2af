/*
 * Interprets integer opcodes one at a time on a small stack machine in which the int and object
 * arrays share one stack pointer, so a slot index names one cell in each. Callers set the public
 * registers (intRegister, objectValue) before an opcode and read intValue or poppedObject after
 * it. The constructors preload fixed high slots of the object and int arrays, and opcodes 1 and 32
 * copy object slot 8 onto the stack. Opcode 2 must run before 3 or 18, because those read upward
 * from the mark it records.
 */
package com.stripe.cots.aidlservice;

public class StackMachine {
    /**
     * Each array has 12 slots, and the constructors park their arguments in indices 8 to 11, so
     * the stack must stay below index 8 to keep them.
     */
    private final int[] intStack = new int[12];
    private final long[] longStack = new long[12];
    private final float[] floatStack = new float[12];
    private final double[] doubleStack = new double[12];
    private final Object[] objectStack = new Object[12];
    /**
     * The int and object arrays share this pointer, so a push to one also moves past that index in
     * the other, which keeps whatever it held there.
     */
    private int stackPointer;
    /**
     * This is the read cursor for opcodes 3 and 18. It starts at -1, which is not a valid index,
     * until opcode 2 sets it.
     */
    private int savedStackPointer;
    /**
     * Opcodes 6, 20 and 25 leave a 0 or 1 flag here, while opcodes 18, 26 and 45 copy a stack int
     * into it.
     */
    public int   intValue;
    public long  longValue;
    public long  longRegister;
    /**
     * Opcode 2 drops this many slots, and opcode 13 pushes this value.
     */
    public int   intRegister;
    public float   floatValue;
    public float   floatRegister;
    public double  doubleValue;
    public double  doubleRegister;
    /**
     * Opcode 4 pushes this object, and opcode 29 makes it the only object left on the stack.
     */
    public Object  objectValue;
    /**
     * Opcodes 3 and 9 write the object they take out here.
     */
    public Object  poppedObject;

    public StackMachine( ) {
        this.stackPointer = 0;
        this.savedStackPointer = -1;
    }

    public StackMachine( Object object0 ) {
        // Stores the argument in object slot 8, where opcodes 1 and 32 read it.
        this.objectStack[8] = object0;
        this.stackPointer = 0;
        this.savedStackPointer = -1;
    }

    public StackMachine( Object object0, Object object1 ) {
        this.objectStack[8] = object0;
        this.objectStack[9] = object1;
        this.stackPointer = 0;
        this.savedStackPointer = -1;
    }

    public StackMachine( Object object0, Object object1,
                      int   int0, int   int1 ) {
        this.objectStack[8] = object0;
        this.objectStack[9] = object1;
        // The ints go to int slots 10 and 11, beside the object slots that the two-object form
        // fills.
        this.intStack[10]    = int0;
        this.intStack[11]    = int1;
        this.stackPointer = 0;
        this.savedStackPointer = -1;
    }

    // Runs a single opcode; returns 0, or the opcode itself when it is not recognised.
    public int execute( int token ) {
        // These scratch locals are reused across cases, and poppedIntValue often holds a slot
        // index rather than a popped value.
        int poppedIntValue;
        Object poppedObjectValue;
        int objectSize;
        switch( token ) {
            case 1:
                // Pushes the object a constructor stored in slot 8, which is null when the
                // no-argument constructor was used.
                this.objectStack[this.stackPointer++] = this.objectStack[8];
                break;
            case 2:
                // Drops intRegister slots and marks the new top as a window start. For example, sp
                // 5 with intRegister 2 gives sp 3 and cursor 3, so opcodes 3 and 18 then read slot
                // 3 and upward.
                this.stackPointer -= intRegister;
                savedStackPointer = stackPointer;
                break;
            case 3:
                // Takes the object at the cursor, clears that slot and advances the cursor, so
                // repeated calls walk the window from its lowest slot.
                poppedObjectValue = this.objectStack[savedStackPointer];
                this.objectStack[savedStackPointer++] = null;
                poppedObject = poppedObjectValue;
                break;
            case 4:
                this.objectStack[this.stackPointer++] = objectValue;
                break;
            case 5:
                // Duplicates the top object. The left index is taken before sp++ runs and the
                // right side reads the old top, so with sp 2 this copies slot 1 into slot 2 and
                // leaves sp at 3.
                this.objectStack[this.stackPointer] = this.objectStack[this.stackPointer++ - 1];
                break;
            case 6:
                // Pops an object and sets intValue to 1 if it was null, or 0 otherwise.
                this.stackPointer--;
                poppedObjectValue = this.objectStack[stackPointer];
                this.objectStack[this.stackPointer] = null;
                intValue = (poppedObjectValue == null) ? 1 : 0;
                break;
            case 7:
                // Pops the top slot and clears its object without reading it.
                poppedIntValue = --this.stackPointer;
                this.objectStack[poppedIntValue] = null;
                break;
            case 8:
                this.objectStack[this.stackPointer++] = null;
                break;
            case 9:
                // Moves the top object into poppedObject and clears its slot, but sp does not
                // move, so the empty slot still counts as on the stack.
                poppedObjectValue = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                poppedObject = poppedObjectValue;
                break;
            case 10:
                this.intStack[this.stackPointer++] = 2;
                break;
            case 11:
                // Pops the divisor, replaces the next int with the remainder, then pops that too.
                // For example, ints 7 and 3 leave 1 at the lower index while sp drops by two.
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] %= this.intStack[stackPointer];
                poppedIntValue = this.stackPointer - 1;
                this.stackPointer = poppedIntValue;
                this.objectStack[poppedIntValue] = null;
                break;
            case 12:
                this.intStack[this.stackPointer++] = 2;
                this.intStack[this.stackPointer++] = 2;
                break;
            case 13:
                this.intStack[this.stackPointer++] = intRegister;
                break;
            case 14:
                this.intStack[this.stackPointer++] = 3;
                break;
            case 15:
                // Adds the top two ints and duplicates the sum, so 5 and 4 become 9 and 9 with sp
                // unchanged.
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                this.intStack[this.stackPointer] = this.intStack[this.stackPointer++ - 1];
                break;
            case 16:
                this.intStack[this.stackPointer++] = 128;
                break;
            case 17:
                this.stackPointer--;
                // Java remainder takes the sign of the dividend, so -7 % 3 gives -1.
                this.intStack[this.stackPointer - 1] %= this.intStack[stackPointer];
                break;
            case 18:
                // Reads the int at the cursor set by opcode 2 and advances the cursor, leaving sp
                // unchanged.
                intValue = this.intStack[savedStackPointer++];
                break;
            case 19:
                // Pushing 2 and popping it at once leaves sp as it was and replaces the top with
                // its remainder mod 2, so 7 becomes 1.
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] %= this.intStack[stackPointer];
                break;
            case 20:
                // Pops an int and sets intValue to 1 if it was nonzero; opcode 25 makes the
                // opposite test.
                poppedIntValue = --this.stackPointer;
                intValue = (this.intStack[poppedIntValue] != 0) ? 1 : 0;
                break;
            case 21:
                this.intStack[this.stackPointer++] = 87;
                break;
            case 22:
                this.stackPointer--;
                // Int addition wraps on overflow, so Integer.MAX_VALUE plus 1 gives
                // Integer.MIN_VALUE.
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                break;
            case 23:
                // Duplicates the top int, using the same evaluation order as opcode 5.
                this.intStack[this.stackPointer] = this.intStack[this.stackPointer++ - 1];
                break;
            case 24:
                this.intStack[this.stackPointer++] = 128;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] %= this.intStack[stackPointer];
                break;
            case 25:
                poppedIntValue = --this.stackPointer;
                intValue = (this.intStack[poppedIntValue] == 0) ? 1 : 0;
                break;
            case 26:
                // Pops the top int into intValue, while opcode 45 reads the top without popping
                // it.
                intValue = this.intStack[--this.stackPointer];
                break;
            case 27:
                this.intStack[this.stackPointer++] = 1;
                break;
            case 28:
                this.intStack[this.stackPointer++] = 0;
                break;
            case 29:
                // Clears every object slot below sp from the top down, and the loop does nothing
                // when sp is 0.
                poppedIntValue = this.stackPointer - 1;
                for (; poppedIntValue >= 0; poppedIntValue = poppedIntValue - 1) {
                    this.objectStack[poppedIntValue] = null;
                }
                poppedIntValue = 0;
                // Leaves objectValue as the only entry, at slot 0 with sp 1. The int slots below
                // the old sp keep their values.
                this.stackPointer = poppedIntValue + 1;
                this.objectStack[poppedIntValue] = objectValue;
                break;
            case 30:
                break;
            case 31:
                this.intStack[this.stackPointer++] = 71;
                break;
            case 32:
                this.objectStack[this.stackPointer++] = null;
                // Pushes three slots with the constructor's slot-8 object in the middle, so sp
                // grows by three.
                this.objectStack[this.stackPointer++] = this.objectStack[8];
                this.objectStack[this.stackPointer++] = null;
                break;
            case 33:
                this.intStack[this.stackPointer++] = 1;
                // After pushing int 1, this takes a second slot with a null object, so sp grows by
                // two and that slot's int is left as it was.
                int indexOfNullObject = this.stackPointer++;
                this.objectStack[indexOfNullObject] = null;
                break;
            case 34:
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] %= this.intStack[stackPointer];
                // The remainder stays in the int array at the popped index but is no longer
                // counted on the stack, and the object slot there is cleared.
                poppedIntValue = this.stackPointer - 1;
                this.stackPointer = poppedIntValue;
                this.objectStack[poppedIntValue] = null;
                break;
            case 35:
                // The net effect is adding one to the top int.
                this.intStack[this.stackPointer++] = 1;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                break;
            case 36:
                // The left index is fixed before sp++ runs, so sp - 2 on the right reads the old
                // top. With top x the stack ends x, x, 128.
                this.intStack[this.stackPointer++] = this.intStack[this.stackPointer - 2];
                this.intStack[this.stackPointer++] = 128;
                break;
            case 37:
                this.intStack[this.stackPointer++] = 30;
                this.intStack[this.stackPointer++] = 0;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] /= this.intStack[stackPointer];
                break;
            case 38:
                this.intStack[this.stackPointer++] = 3;
                break;
            case 39:
                this.intStack[this.stackPointer++] = 11;
                break;
            case 40:
                this.intStack[this.stackPointer++] = 66;
                this.intStack[this.stackPointer++] = 0;
                break;
            case 41:
                this.stackPointer--;
                // Integer division truncates toward zero, so -7 / 2 gives -3. The quotient is then
                // popped, the same way opcode 11 pops its remainder.
                this.intStack[this.stackPointer - 1] /= this.intStack[stackPointer];
                poppedIntValue = this.stackPointer - 1;
                this.stackPointer = poppedIntValue;
                this.objectStack[poppedIntValue] = null;
                break;
            case 42:
                // The net result is one new slot holding 2 % 2, which is 0.
                this.intStack[this.stackPointer++] = 2;
                this.intStack[this.stackPointer++] = 2;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] %= this.intStack[stackPointer];
                break;
            case 43:
                this.intStack[this.stackPointer++] = 45;
                break;
            case 44:
                this.intStack[this.stackPointer++] = 65;
                break;
            case 45:
                intValue = this.intStack[this.stackPointer - 1];
                break;
            case 46:
                this.intStack[this.stackPointer++] = 39;
                break;
            case 47:
                this.stackPointer--;
                // Works as opcode 15 followed by pushing 128, so a and b become a+b, a+b, 128.
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                this.intStack[this.stackPointer] = this.intStack[this.stackPointer++ - 1];
                this.intStack[this.stackPointer++] = 128;
                break;
            case 48:
                this.intStack[this.stackPointer++] = 111;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                break;
            case 49:
                this.intStack[this.stackPointer++] = 115;
                break;
            case 50:
                this.intStack[this.stackPointer++] = 15;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                break;
            case 51:
                // Works as opcode 36 but uses the 128 at once, so top x becomes x, x % 128.
                this.intStack[this.stackPointer++] = this.intStack[this.stackPointer - 2];
                this.intStack[this.stackPointer++] = 128;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] %= this.intStack[stackPointer];
                break;
            case 52:
                this.intStack[this.stackPointer++] = 4;
                break;
            case 53:
                this.intStack[this.stackPointer++] = 24;
                break;
            case 54:
                this.intStack[this.stackPointer++] = 70;
                break;
            case 55:
                this.intStack[this.stackPointer++] = 91;
                this.stackPointer--;
                // Adds 91 to the top and duplicates the result, so 9 becomes 100, 100.
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                this.intStack[this.stackPointer] = this.intStack[this.stackPointer++ - 1];
                break;
            case 56:
                this.intStack[this.stackPointer++] = 59;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                break;
            case 57:
                this.intStack[this.stackPointer++] = 60;
                break;
            case 58:
                this.intStack[this.stackPointer++] = 0;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] /= this.intStack[stackPointer];
                break;
            case 59:
                this.intStack[this.stackPointer++] = 123;
                break;
            case 60:
                this.intStack[this.stackPointer++] = 55;
                this.stackPointer--;
                this.intStack[this.stackPointer - 1] += this.intStack[stackPointer];
                this.intStack[this.stackPointer] = this.intStack[this.stackPointer++ - 1];
                break;
            case 61:
                indexOfNullObject = this.stackPointer++;
                this.objectStack[indexOfNullObject] = null;
                poppedObjectValue = this.objectStack[indexOfNullObject];
                this.objectStack[indexOfNullObject] = null;
                this.intStack[indexOfNullObject] = ((int[]) poppedObjectValue).length;
                objectSize = this.stackPointer - 1;
                this.stackPointer = objectSize;
                this.objectStack[objectSize] = null;
                break;
            case 62:
                this.intStack[this.stackPointer++] = 9;
                break;
            case 63:
                this.intStack[this.stackPointer++] = 44;
                break;
            default:
                // Token 0 also lands here and returns 0, the same value a handled opcode returns.
                return token;
        }
        return 0;
    }
}
