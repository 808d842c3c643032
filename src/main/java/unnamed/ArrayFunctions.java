/*
 * Static helpers over Java arrays: filtering, searching, joining to text, taking a prefix, deep
 * comparison, copying ranges and filling. Each method works on the array it is given and returns a
 * new list, array, string or primitive. The copy and fill helpers are the exception: they write
 * into the destination array. Several methods take an int bit mask. Set bits swap an argument for
 * its default: zero for offsets and the array length for an end index. The mask-taking helpers
 * then forward to the plain copy helpers. Empty input yields EmptyList.INSTANCE, null or -1,
 * depending on the method.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ArrayFunctions extends CoroutineScopes {
    /**
     * Keeps the original order and skips nulls. An empty or all-null array gives an empty, new
     * ArrayList.
     */
    public static ArrayList filterNotNullToArrayList(Object[] objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * getClass() makes a null array throw NullPointerException. An empty array gives -1.
     */
    public static int lastIndex(long[] jArr) {
        jArr.getClass();
        return jArr.length - 1;
    }

    /**
     * Returns null both for an index outside [0, length) and for a stored null, so callers cannot
     * tell the two apart.
     */
    public static Object getOrNull(int i, Object[] objArr) {
        objArr.getClass();
        if (i < 0 || i >= objArr.length) {
            return null;
        }
        return objArr[i];
    }

    /**
     * A null target is matched by identity and any other target through its own equals. The first
     * matching index wins, and -1 means no match.
     */
    public static int indexOf(Object[] objArr, Object obj) {
        int i = 0;
        if (obj == null) {
            int length = objArr.length;
            while (i < length) {
                if (objArr[i] == null) {
                    return i;
                }
                i++;
            }
        } else {
            int length2 = objArr.length;
            while (i < length2) {
                if (obj.equals(objArr[i])) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    public static String joinToStringWithPrefix(int i, Object[] objArr) {
        // Mask bit 2 drops the prefix and bit 4 drops the closing parenthesis. With a mask of 0
        // both are written around the elements.
        String str = (i & 2) != 0 ? "" : "innermostOf(";
        String str2 = (i & 4) != 0 ? "" : ")";
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        int i2 = 0;
        for (Object appendValue : objArr) {
            i2++;
            // The counter puts ", " before every element except the first. Each element's text
            // comes from ComposeHelpers.appendValue.
            if (i2 > 1) {
                sb.append(", ");
            }
            ComposeHelpers.appendValue(sb, appendValue, null);
        }
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Prefix, separator and postfix are all empty strings. The result is just the callback's text
     * for each byte, in order, and the callback must return a CharSequence.
     */
    public static String joinToStringWithTransform(byte[] bArr, CoroutineCallback coroutineCallback) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int i2 = 0;
        for (byte valueOf : bArr) {
            i2++;
            if (i2 > 1) {
                sb.append("");
            }
            sb.append((CharSequence) coroutineCallback.invoke(Byte.valueOf(valueOf)));
        }
        sb.append("");
        return sb.toString();
    }

    /**
     * Empty arrays give null. Otherwise the last element is boxed.
     */
    public static Float lastOrNull(float[] fArr) {
        fArr.getClass();
        if (fArr.length == 0) {
            return null;
        }
        return Float.valueOf(fArr[fArr.length - 1]);
    }

    /**
     * Returns the only element. An empty array or one with two or more elements goes to the error
     * helpers with the matching message, and 0 is returned only if those helpers return.
     */
    public static char single(char[] cArr) {
        int length = cArr.length;
        if (length == 0) {
            ErrorUtils.failNoElement("Array is empty.");
            return 0;
        } else if (length == 1) {
            return cArr[0];
        } else {
            Logger2.fail("Array has more than one element.");
            return 0;
        }
    }

    /**
     * Returns the first i bytes as a boxed list. Negative counts go to failArgument, and 0 gives
     * EmptyList.
     */
    public static List takeBytes(int i, byte[] bArr) {
        if (i < 0) {
            Logger2.failArgument("Requested element count " + i + " is less than zero.");
            return null;
        } else if (i == 0) {
            return EmptyList.INSTANCE;
        } else {
            // A count at or above the length takes the whole array, with lengths 0 and 1 given the
            // shared empty or single-element lists.
            if (i >= bArr.length) {
                int length = bArr.length;
                if (length == 0) {
                    return EmptyList.INSTANCE;
                }
                if (length != 1) {
                    ArrayList arrayList = new ArrayList(bArr.length);
                    int length2 = bArr.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        arrayList.add(Byte.valueOf(bArr[i2]));
                    }
                    return arrayList;
                }
                return CollectionFactory.listOf(Byte.valueOf(bArr[0]));
            } else if (i == 1) {
                return CollectionFactory.listOf(Byte.valueOf(bArr[0]));
            } else {
                ArrayList arrayList2 = new ArrayList(i);
                int length3 = bArr.length;
                int i3 = 0;
                // Example: i = 2 and {5, 6, 7}: 5 and 6 are added, i3 reaches 2 and the loop
                // breaks, giving [5, 6].
                for (int i4 = 0; i4 < length3; i4++) {
                    arrayList2.add(Byte.valueOf(bArr[i4]));
                    i3++;
                    if (i3 == i) {
                        break;
                    }
                }
                return arrayList2;
            }
        }
    }

    public static List asList(Object[] objArr) {
        int length = objArr.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length != 1) {
            // Copying first keeps the returned list from sharing the caller's array. Arrays.asList
            // gives a fixed-size list.
            return Arrays.asList(Arrays.copyOf(objArr, objArr.length));
        }
        return CollectionFactory.listOf(objArr[0]);
    }

    /**
     * A linear scan that sets i to -1 when the character is absent, so the result is just whether
     * a match was found.
     */
    public static boolean containsChar(char[] cArr, char c) {
        int length = cArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (c == cArr[i]) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    /**
     * Deep equality. Lengths must match, nested Object arrays are compared recursively, and
     * primitive arrays of the same type use Arrays.equals. Any other pair, including arrays of
     * differing types, falls back to equals.
     */
    public static boolean contentDeepEquals(Object[] a1, Object[] a2) {
        Object[] objArr = a1;
        if (objArr != a2) {
            if (objArr.length != a2.length) {
                return false;
            }
            int length = a1.length;
            for (int i = 0; i < length; i++) {
                Object o1 = a1[i];
                Object o2 = a2[i];
                // The same reference, or both null, counts as equal without further checks.
                // Exactly one null makes the arrays unequal.
                if (o1 != o2) {
                    if (o1 != null && o2 != null) {
                        if (o1 instanceof Object[] && o2 instanceof Object[]) {
                            if (!contentDeepEquals((Object[]) o1, (Object[]) o2)) {
                                return false;
                            }
                        } else if (o1 instanceof byte[] && o2 instanceof byte[]) {
                            if (!Arrays.equals((byte[]) o1, (byte[]) o2)) {
                                return false;
                            }
                        } else if (o1 instanceof short[] && o2 instanceof short[]) {
                            if (!Arrays.equals((short[]) o1, (short[]) o2)) {
                                return false;
                            }
                        } else if (o1 instanceof int[] && o2 instanceof int[]) {
                            if (!Arrays.equals((int[]) o1, (int[]) o2)) {
                                return false;
                            }
                        } else if (o1 instanceof long[] && o2 instanceof long[]) {
                            if (!Arrays.equals((long[]) o1, (long[]) o2)) {
                                return false;
                            }
                        } else if (o1 instanceof float[] && o2 instanceof float[]) {
                            if (!Arrays.equals((float[]) o1, (float[]) o2)) {
                                return false;
                            }
                        } else if (o1 instanceof double[] && o2 instanceof double[]) {
                            if (!Arrays.equals((double[]) o1, (double[]) o2)) {
                                return false;
                            }
                        } else if (o1 instanceof char[] && o2 instanceof char[]) {
                            if (!Arrays.equals((char[]) o1, (char[]) o2)) {
                                return false;
                            }
                        } else if (o1 instanceof boolean[] && o2 instanceof boolean[]) {
                            if (!Arrays.equals((boolean[]) o1, (boolean[]) o2)) {
                                return false;
                            }
                        } else if (!o1.equals(o2)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Argument order is destination offset, source start, source end, source, destination.
     * Example: (1, 2, 5, src, dst) copies src[2..4] into dst[1..3]. System.arraycopy throws when
     * end < start or a range leaves an array.
     */
    public static void copyIntoInts(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        System.arraycopy(iArr, i2, iArr2, i, i3 - i2);
    }

    /**
     * Same copy for bytes, with the two arrays first and then destination offset, start and end.
     */
    public static void copyIntoBytes(byte[] bArr, byte[] bArr2, int i, int i2, int i3) {
        System.arraycopy(bArr, i2, bArr2, i, i3 - i2);
    }

    public static void copyIntoLongs(long[] jArr, long[] jArr2, int i, int i2, int i3) {
        System.arraycopy(jArr, i2, jArr2, i, i3 - i2);
    }

    public static void copyIntoObjects(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    // The last int argument is a bit mask: set bits replace the matching argument with its default.
    public static void copyIntoIntsWithDefaults(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        // Bit 2 zeroes the destination offset and bit 8 makes the end the source length. The
        // source start is always 0 here.
        copyIntoInts((i3 & 2) != 0 ? 0 : i, 0, (i3 & 8) != 0 ? iArr.length : i2, iArr, iArr2);
    }

    public static void copyIntoBytesWithDefaults(byte[] bArr, byte[] bArr2, int i, int i2, int i3, int i4) {
        // Bits 2, 4 and 8 default the destination offset, source start and source end
        // respectively.
        copyIntoBytes(bArr, bArr2, (i4 & 2) != 0 ? 0 : i, (i4 & 4) != 0 ? 0 : i2, (i4 & 8) != 0 ? bArr.length : i3);
    }

    public static void copyIntoObjectsWithDefaults(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        // The destination offset is always 0. Bits 4 and 8 default the source start and end.
        copyIntoObjects(objArr, objArr2, 0, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? objArr.length : i2);
    }

    /**
     * The end is checked against the array length by checkRangeEnd before copying.
     * Arrays.copyOfRange throws if start is negative, above the length or above the end.
     */
    public static byte[] copyOfRangeBytes(byte[] bArr, int i, int i2) {
        bArr.getClass();
        CoroutineScopes.checkRangeEnd(i2, bArr.length);
        byte[] copyOfRange = Arrays.copyOfRange(bArr, i, i2);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static Object[] copyOfRangeObjects(int i, int i2, Object[] objArr) {
        objArr.getClass();
        CoroutineScopes.checkRangeEnd(i2, objArr.length);
        Object[] copyOfRange = Arrays.copyOfRange(objArr, i, i2);
        copyOfRange.getClass();
        return copyOfRange;
    }

    /**
     * Every slot receives the same resolver reference.
     */
    public static void fillAll(Object[] objArr, AccountScopeResolver accountScopeResolver) {
        fillRange(0, objArr.length, accountScopeResolver, objArr);
    }

    /**
     * Reading the length first means a null array throws there, before getClass runs.
     */
    public static void fillLongs(long[] jArr, long j) {
        int length = jArr.length;
        jArr.getClass();
        Arrays.fill(jArr, 0, length, j);
    }

    /**
     * Fills from i inclusive to i2 exclusive. Arrays.fill throws on bounds outside the array or i
     * > i2.
     */
    public static void fillRange(int i, int i2, Object obj, Object[] objArr) {
        objArr.getClass();
        Arrays.fill(objArr, i, i2, obj);
    }
}
