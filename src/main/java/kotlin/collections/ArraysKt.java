/*
 * Exposes static bridges that call the primitive and object array helpers in
 * ArraysKt___ArraysJvmKt and ArraysKt___ArraysKt with some arguments fixed, so callers pass only
 * the values that vary. Many bridges go to the $default variants, passing a mask and a trailing
 * null. The others call the full-argument helpers directly. The class has no fields, and each
 * method is a single forwarding call. Every copyInto bridge discards the copied array except the
 * Object[] one, which returns it.
 */
package kotlin.collections;

import com.google.common.base.Joiner;

import java.util.Comparator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher$Key$$ExternalSyntheticLambda0;

/**
 * Facade with bridge methods that forward to the array extension implementations.
 */
public final class ArraysKt extends ArraysKt___ArraysKt {
    /**
     * The private constructor prevents instances, so the class is used only through its static
     * methods and the ones it inherits.
     */
    private ArraysKt() {}

    public static int binarySearch$default(float[] array, float element) {
        // The array must be sorted in ascending order. The result is the index of a match, or
        // -(insertion point) - 1 when there is none. For example, [1.0, 3.0, 5.0] searched for 4.0
        // gives -3.
        return ArraysKt___ArraysJvmKt.binarySearch$default(array, element, 0, 0, 6, null);
    }

    public static void copyInto_2(char[] source, char[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        // Copies source[startIndex, endIndex) into destination, starting at destinationOffset.
        // With startIndex 1, endIndex 3 and offset 0, two chars land in destination[0] and
        // destination[1]. A range outside either array throws IndexOutOfBoundsException.
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyInto$default(byte[] source, byte[] destination, int startIndex, int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, startIndex, endIndex, 2, null);
    }

    public static void fill$default(int[] array, int element) {
        ArraysKt___ArraysJvmKt.fill$default(array, element, 0, 0, 6, null);
    }

    public static void joinTo$default(Object[] array, StringBuilder buffer, Function1 transform) {
        ArraysKt___ArraysKt.joinTo$default(array, buffer, null, "<", ">", 0, null, transform, 50, null);
    }

    public static String joinToString$default(byte[] array, String separator, String prefix, String postfix,
            CoroutineDispatcher$Key$$ExternalSyntheticLambda0 transform, int mask) {
        return ArraysKt___ArraysKt.joinToString$default(array, separator, prefix, postfix, 0, null, transform, mask,
                null);
    }

    public static Object[] plus(Set set, Object[] array) {
        // The cast to Object selects the single-element plus overload, so the set is appended as
        // one element rather than as its members. For example, ["a"] plus {x, y} gives a
        // two-element array whose last item is the set itself.
        return ArraysKt___ArraysJvmKt.plus(array, (Object) set);
    }

    public static void sort(int[] array, int toIndex) {
        // Sorts only the range [0, toIndex) and leaves the tail untouched. For example, [3, 1, 2,
        // 0] with toIndex 3 becomes [1, 2, 3, 0].
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    public static void sortWith(Object[] array, Comparator comparator, int toIndex) {
        // Only elements before toIndex are reordered by the comparator.
        ArraysKt___ArraysJvmKt.sortWith(array, comparator, 0, toIndex);
    }

    public static void copyInto(float[] source, float[] destination, int endIndex) {
        // Copies source[0, endIndex) to the start of destination, so destination must hold at
        // least endIndex elements.
        ArraysKt___ArraysJvmKt.copyInto(source, destination, 0, 0, endIndex);
    }

    public static void copyInto$default(float[] source, float[] destination) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, 0, 6, 6, null);
    }

    // Fills with the 0x8080808080808080 pattern.
    public static void fill$default(long[] array) {
        ArraysKt___ArraysJvmKt.fill$default(array, -9187201950435737472L, 0, 0, 6, null);
    }

    public static String joinToString$default(Object[] array) {
        return ArraysKt___ArraysKt.joinToString$default(array, null, null, null, 0, null, null, 63, null);
    }

    public static void copyInto_3(int[] source, int[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyInto$default(int[] source, int[] destination, int destinationOffset, int endIndex,
            int mask) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, 0, endIndex, mask, null);
    }

    public static void fill$default(Object[] array, Joiner element) {
        ArraysKt___ArraysJvmKt.fill$default(array, element, 0, 0, 6, null);
    }

    public static void copyInto_4(long[] source, long[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyInto$default(Object[] source, Object[] destination, int endIndex, int mask) {
        // Unlike the other copyInto bridges, this one returns the helper's result.
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, 0, endIndex, mask, null);
    }

    public static void fill$default(boolean[] array) {
        ArraysKt___ArraysJvmKt.fill$default(array, false, 0, 0, 6, null);
    }

    public static void copyInto_5(short[] source, short[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
