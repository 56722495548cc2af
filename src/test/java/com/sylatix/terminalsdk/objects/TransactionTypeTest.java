package com.sylatix.terminalsdk.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TransactionTypeTest {

  @Test
  public void looksUpByIntegerCode() {
    // The lookup integer differs from getCode: 32 gives "20", while 20 gives null.
    assertEquals(TransactionType.TRANSACTION_TYPE_REFUND, TransactionType.get(32));
    assertEquals("20", TransactionType.get(32).getCode());
    assertNull(TransactionType.get(20));
  }
}
