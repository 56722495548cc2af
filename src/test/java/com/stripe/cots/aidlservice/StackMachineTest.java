package com.stripe.cots.aidlservice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StackMachineTest {

  @Test
  public void runsAProgramOfOpcodes() {
    // Each known opcode returns 0, and 3 + 2 + 1 gives the 6 checked below.
    StackMachine machine = new StackMachine();
    // push 3, push 2, add, add 1, pop into intValue
    for (int opcode : new int[] {14, 10, 22, 35, 26}) {
      assertEquals(0, machine.execute(opcode));
    }
    assertEquals(6, machine.intValue);
    // An unknown opcode is handed back
    assertEquals(99, machine.execute(99));
  }
}
