/*
 * Pairs each transaction type with a two-digit string code and an int code, and looks types up by
 * int code through a static map filled once at class load.
 */
package com.sylatix.terminalsdk.objects;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * The transaction type with its string code and integer code.
 */

public enum TransactionType {
    TRANSACTION_TYPE_UNATTENDED_CASH("01", 1),
    TRANSACTION_TYPE_PURCHASE("00", 0),
    TRANSACTION_TYPE_CASH_DISBURSEMENT("17", 23),
    TRANSACTION_TYPE_PURCHASE_WITH_CASHBACK("09", 9),
    TRANSACTION_TYPE_REFUND("20", 32),
    TRANSACTION_TYPE_88("88", 136),
    TRANSACTION_TYPE_CASH_DEPOSIT("21", 33),
    TRANSACTION_TYPE_12("12", 18),
    TRANSACTION_TYPE_INQUIRY("30", 48),
    TRANSACTION_TYPE_BALANCE_INQUIRY("31", 49),
    TRANSACTION_TYPE_TRANSFER("40", 64),
    TRANSACTION_TYPE_PAYMENT("50", 80),
    TRANSACTION_TYPE_ADMINISTRATIVE("93", 147),
    TRANSACTION_TYPE_PINUNBLOCK("91", 145),
    TRANSACTION_TYPE_PINCHANGE("92", 146);

    /**
     * Keyed by intCode; a duplicate int code would keep only the last entry, but the fifteen
     * values here all differ.
     */
    private static final Map<Integer, TransactionType> typeMap;
    private final String code;
    /**
     * Equals the string code read as hexadecimal, so "17" gives 0x17 = 23 and "20" gives 32.
     */
    private final int intCode;

    static {
        typeMap = new HashMap<>();
        for (TransactionType type : EnumSet.allOf(TransactionType.class)) {
            typeMap.put(type.getIntCode(), type);
        }
    }

    TransactionType(String code, int intCode) {
        this.code = code;
        this.intCode = intCode;
    }

    /**
     * Returns null for any int that matches no type, such as 2.
     */
    public static TransactionType get(int i) {
        return typeMap.get(i);
    }

    public final String getCode() {
        return this.code;
    }

    public final int getIntCode() {
        return this.intCode;
    }
}
