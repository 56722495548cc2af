package com.sylatix.terminalsdk.objects;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sylatix.terminalsdk.listeners.PaymentDataProvider;
import com.shared.state.CipherState;

import java.util.HashMap;

/**
 * Supplies a fixed set of tag values through PaymentDataProvider. Some values are stored as
 * literals; the rest are decoded once in the constructor.
 */
public class PaymentData implements PaymentDataProvider {
    /**
     * Keys are integer tags and values are strings of hex digits. The field is public, so callers
     * can change the map after construction.
     */
    public HashMap<Integer, String> paymentData;
    private static char tableSize;
    private static char[] substitutionTable;
    private static int predicateSeed = 0;
    private static int predicateState = 1;

    static {
        substitutionTable = new char[]{'\u35aa'};
        tableSize = (char) 1;
    }

    // Decodes an obfuscated string and stores the result in result[0].
    private static void transform(byte shift, int length, String encoded, Object[] result) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // The working variables live in static fields of CipherState, so every decode runs under
        // its shared lock to keep concurrent calls from overwriting each other's index and
        // row/column values.
        synchronized (CipherState.lock) {
            char[] table = substitutionTable;
            char size = tableSize;
            char[] output = new char[length];
            int pairLimit;
            // an odd trailing character is only shifted
            if (length % 2 != 0) {
                pairLimit = length - 1;
                output[pairLimit] = (char) (source[pairLimit] - shift);
            } else {
                pairLimit = length;
            }
            // Characters are handled two at a time, with pairLimit always even, so reading index +
            // 1 stays inside the source.
            if (pairLimit > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairLimit) {
                    CipherState.first = source[CipherState.index];
                    CipherState.second = source[CipherState.index + 1];
                    // An identical pair skips the table and is only shifted, like an odd trailing
                    // character.
                    if (CipherState.first == CipherState.second) {
                        output[CipherState.index] = (char) (CipherState.first - shift);
                        output[CipherState.index + 1] = (char) (CipherState.second - shift);
                    } else {
                        // Each character becomes a row and a column of a square table, which has
                        // size * size entries.
                        CipherState.firstRow = CipherState.first / size;
                        CipherState.firstColumn = CipherState.first % size;
                        CipherState.secondRow = CipherState.second / size;
                        CipherState.secondColumn = CipherState.second % size;
                        // A pair in the same column moves up one row each, wrapping from row 0 to
                        // the last row.
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + size - 1) % size;
                            CipherState.secondRow = (CipherState.secondRow + size - 1) % size;
                            int firstPosition = CipherState.firstRow * size + CipherState.firstColumn;
                            int secondPosition = CipherState.secondRow * size + CipherState.secondColumn;
                            int position = CipherState.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + size - 1) % size;
                            CipherState.secondColumn = (CipherState.secondColumn + size - 1) % size;
                            int firstPosition = CipherState.firstRow * size + CipherState.firstColumn;
                            int secondPosition = CipherState.secondRow * size + CipherState.secondColumn;
                            int position = CipherState.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        } else {
                            int firstPosition = CipherState.firstRow * size + CipherState.secondColumn;
                            int secondPosition = CipherState.secondRow * size + CipherState.firstColumn;
                            int position = CipherState.index;
                            output[position] = table[firstPosition];
                            output[position + 1] = table[secondPosition];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            // The XOR runs over every output character, including the shifted ones, so it is the
            // last step for all positions.
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            decoded = new String(output);
        }
        // result[0] is written after the lock is released, because only the local string is
        // involved.
        result[0] = decoded;
    }

    public PaymentData() {
        this.paymentData = new HashMap<>();
        this.paymentData.put(40706, "000000001500");
        Object[] decoded = new Object[1];
        // The shift and length arguments are computed from platform calls, so each decode depends
        // on what those calls return at run time.
        transform((byte) (ExpandableListView.getPackedPositionType(0L) + 80), 8 - (ViewConfiguration.getPressedStateDuration() >> 16), "\u35fa\u35fa\u35fa\u35fa\u35fa\u35fa\u35fa\u35fa", decoded);
        // intern() makes equal decoded values share one String instance.
        this.paymentData.put(129, ((String) decoded[0]).intern());
        Object[] decoded2 = new Object[1];
        transform((byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 88), View.MeasureSpec.getMode(0) + 12, "\u3602\u3602\u3602\u3602\u3602\u3602\u3602\u3602\u3602\u3602\u3602\u3602", decoded2);
        this.paymentData.put(40707, ((String) decoded2[0]).intern());
        Object[] decoded3 = new Object[1];
        transform((byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 81), 7 - TextUtils.indexOf("", '0'), "\u35fa\u35fa\u35fa\u35fa\u35fa\u35fa\u35fa\u35fa", decoded3);
        this.paymentData.put(40708, ((String) decoded3[0]).intern());
        this.paymentData.put(40828, "1234567890EFEFEFEFEFEFEFEFEFEFEFEFEFEFEF");
        this.paymentData.put(40787, "52");
        this.paymentData.put(24362, "0978");
        this.paymentData.put(24374, "02");
        Object[] decoded4 = new Object[1];
        transform((byte) (TextUtils.indexOf("", '0') + 114), 2 - TextUtils.indexOf("", ""), "\u361b\u361b", decoded4);
        this.paymentData.put(156, ((String) decoded4[0]).intern());
        Object[] decoded5 = new Object[1];
        transform((byte) (113 - (KeyEvent.getMaxKeyCode() >> 16)), 2 - Color.alpha(0), "\u361b\u361b", decoded5);
        this.paymentData.put(24407, ((String) decoded5[0]).intern());
        // Both tags are given the same twelve-digit value.
        this.paymentData.put(14647556, "000000112100");
        this.paymentData.put(14647557, "000000112100");
    }

    /**
     * Returns the field itself rather than a copy, so changes made by a caller are visible to this
     * object.
     */
    @Override
    public final HashMap<Integer, String> getTagValues() {
        // predicateSeed and predicateState are updated here, but the map returned is the same in
        // every case.
        int seed = predicateSeed;
        int next = seed + 55;
        predicateState = next % 128;
        HashMap<Integer, String> tagValues;
        if (next % 2 == 0) {
            tagValues = this.paymentData;
            int i2 = 20 / 0;
        } else {
            tagValues = this.paymentData;
        }
        seed += 57;
        predicateState = seed % 128;
        return tagValues;
    }
}
