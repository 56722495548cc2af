package com.sylatix.terminalsdk.objects;

import com.sylatix.terminalsdk.internal.n_2;
import com.sylatix.terminalsdk.internal.o_2;
import com.sylatix.terminalsdk.iso8825.BerTlv;
import com.sylatix.terminalsdk.utility.ByteArrayWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

/**
 * A set of torn transaction records held as TLVs.
 */
public final class Dashboard implements Cloneable, Comparable {

    public static byte[] keyTable;
    public static int seed;
    public static int base;
    private static byte[] table;


    /**
     * TLVs of the torn transaction records.
     */
    private HashMap<Integer, BerTlv> records = new HashMap<Integer, BerTlv>();


    static {
        initKeys();
        initTable();
        // Reads the tag constant so that its class is initialized
        o_2 tag = o_2.e;
    }

    private Date parseDate() {
        try {
            BerTlv firstTlv = this.records.get(o_2.ah.c());
            BerTlv secondTlv = this.records.get(o_2.br.c());
            byte[] firstBytes;
            byte[] secondBytes;
            if (firstTlv != null && secondTlv != null) {
                byte[] keys = keyTable;
                ByteArrayWrapper firstValue;
                try {
                    firstValue = (ByteArrayWrapper) Class.forName(decryptName(keys[71], keys[9], keys[73]))
                            .getMethod(decryptName(keys[61], keys[71], (byte) -keys[7])).invoke(firstTlv);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                firstBytes = firstValue.getBytes();
                ByteArrayWrapper secondValue;
                try {
                    secondValue = (ByteArrayWrapper) Class.forName(decryptName(keys[71], keys[9], keys[73]))
                            .getMethod(decryptName(keys[61], keys[71], (byte) -keys[7])).invoke(secondTlv);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                secondBytes = secondValue.getBytes();
            } else {
                firstBytes = null;
                secondBytes = null;
            }
            try {
                return (Date) ((Class) n_2.d(6526, '\u0000', 38))
                        .getMethod("", new Class[]{byte[].class, byte[].class})
                        .invoke(null, new Object[]{firstBytes, secondBytes});
            } catch (Throwable e) {
                Throwable cause;
                try {
                    byte key = table[12];
                    cause = (Throwable) Throwable.class.getMethod(decryptString((byte) (key + 1), key, key))
                            .invoke(e);
                } catch (Throwable inner) {
                    Throwable innerCause = inner.getCause();
                    if (innerCause != null) {
                        throw innerCause;
                    }
                    throw inner;
                }
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String decryptName(byte indexKey, short lengthKey, int valueKey) {
        byte[] keys = keyTable;
        int index = 39 - indexKey * 5;
        int value = 116 - valueKey;
        int length = lengthKey * 5 + 11;
        byte[] result = new byte[length];
        int position;
        if (keys == null) {
            position = 0;
            value = index++ + value + 3;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = keys[index];
            index++;
            position = next;
            value = value + delta + 3;
        }
    }

    private static String decryptString(byte lengthKey, byte valueKey, short indexKey) {
        byte[] keys = table;
        int value = (valueKey << 4) + 103;
        int length = lengthKey * 3 + 5;
        int index = indexKey * 7 + 4;
        byte[] result = new byte[length];
        int position;
        if (keys == null) {
            index++;
            position = 0;
            value = value + length - 9;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = keys[index];
            index++;
            position = next;
            value = value + delta - 9;
        }
    }

    static void initTable() {
        table = new byte[]{};
        base = 238;
    }

    private Dashboard copy() {
        try {
            Dashboard copy = (Dashboard) super.clone();
            copy.records = (HashMap) this.records.clone();
            return copy;
        } catch (CloneNotSupportedException unused) {
            return this;
        }
    }

    static void initKeys() {
        keyTable = new byte[]{};
        seed = 129;
    }


    /**
     * Exports the records to a byte array.
     *
     * @return Byte representation of the records
     */
    public final byte[] toBytes() {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            for (Object record : this.records.values()) {
                Object bytes;
                try {
                    byte[] keys = keyTable;
                    Class<?> tlvClass = Class.forName(decryptName(keys[71], keys[9], keys[73]));
                    byte key = keys[17];
                    byte keyNext = keys[71];
                    bytes = tlvClass.getMethod(decryptName(key, keyNext, keyNext)).invoke(record);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (IOException unused) {
                        continue;
                    }
                }
                try {
                    byte key = table[12];
                    byte keyNext = (byte) (key + 1);
                    ByteArrayOutputStream.class
                            .getMethod(decryptString(key, keyNext, keyNext), new Class[]{byte[].class})
                            .invoke(stream, new Object[]{bytes});
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (IOException unused) {
                    }
                }
            }
            return stream.toByteArray();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final int compareTo(Object obj) {
        Dashboard other = ((Dashboard) obj);
        return parseDate().compareTo(other.parseDate());
    }

    @Override
    public final String toString() {
        try {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("Torn Record : \n");
            for (Object record : this.records.values()) {
                String text;
                try {
                    byte[] keys = keyTable;
                    Class<?> tlvClass = Class.forName(decryptName(keys[71], keys[9], keys[73]));
                    byte key = keys[66];
                    text = (String) tlvClass
                            .getMethod(decryptName(key, (byte) (key >>> 2), keys[71]), new Class[]{int.class})
                            .invoke(record, new Object[]{1});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                stringBuffer.append(text);
            }
            return stringBuffer.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
