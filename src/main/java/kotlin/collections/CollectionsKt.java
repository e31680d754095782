/*
 * Provides static bridges that forward to the collection helpers in CollectionsKt___CollectionsKt,
 * CollectionsKt__CollectionsKt, CollectionsKt__MutableCollectionsKt and
 * CollectionsKt__IterablesKt, fixing some arguments. The chunked, drop and take bridges take the
 * count before the list and swap it back into list-first order for the helper, so callers must
 * keep that order. The addAll, removeAll, retainAll and remove...OrNull bridges change the passed
 * collection in place. The rest build a new result from their input.
 */
package kotlin.collections;

import androidx.compose.runtime.Latch$await$2$2;
import androidx.compose.ui.focus.FocusOwnerImpl$takeFocus$1;
import androidx.navigation.NavBackStackEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.MatcherMatchResult$groups$1;

/**
 * Facade with bridge methods that forward to the collection extension implementations.
 */
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    /**
     * The private constructor prevents instances, so the class is used only through its static
     * methods.
     */
    private CollectionsKt() {}

    public static void addAll_2(Collection collection, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static double averageOfInt(ArrayList list) {
        // Divides the sum by the count as a double: [1, 2] gives 1.5, and an empty list gives NaN.
        return CollectionsKt___CollectionsKt.averageOfInt(list);
    }

    public static int binarySearch$default(ArrayList list, FocusOwnerImpl$takeFocus$1 comparison) {
        return CollectionsKt__CollectionsKt.binarySearch$default(list, 0, 0, comparison, 3, null);
    }

    public static List chunked(int size, List list) {
        // Splits the list into chunks of the given size, and the last chunk may be shorter. For
        // example, size 3 on [a, b, c, d] gives [[a, b, c], [d]]. A size of zero or less throws
        // IllegalArgumentException.
        return CollectionsKt___CollectionsKt.chunked(list, size);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        // Returns the size for a Collection and 10 otherwise, as a capacity hint. A 3-element Set
        // gives 3, and an Iterable that is not a Collection gives 10.
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10);
    }

    public static List drop(int count, List list) {
        // Drop 2 on [a, b, c] gives [c]. A count larger than the size gives an empty list, and a
        // negative count throws.
        return CollectionsKt___CollectionsKt.drop(list, count);
    }

    public static List dropLast(List list) {
        // Returns a copy without the last element, so an empty or one-element list gives an empty
        // list.
        return CollectionsKt___CollectionsKt.dropLast(list, 1);
    }

    public static IntRange getIndices(MatcherMatchResult$groups$1 groups) {
        // Gives 0 to size - 1, which is an empty range when there are no groups.
        return CollectionsKt__CollectionsKt.getIndices(groups);
    }

    public static int indexOf(Iterable iterable, NavBackStackEntry element) {
        // Compares elements with equals and returns -1 when no element matches.
        return CollectionsKt___CollectionsKt.indexOf(iterable, element);
    }

    public static Set intersect(List list, List other) {
        // Returns the elements found in both lists, in the first list's order, with duplicates
        // collapsed. For example, [2, 1, 2] and [2, 3] give {2}.
        return CollectionsKt___CollectionsKt.intersect(list, other);
    }

    public static Appendable joinTo$default(List list, StringBuilder buffer, String separator,
            Latch$await$2$2 transform, int mask) {
        return CollectionsKt___CollectionsKt.joinTo$default(list, buffer, separator, null, null, 0, null, transform,
                mask, null);
    }

    public static String joinToString$default(Iterable iterable, String separator, String prefix, String postfix,
            Function1 transform, int mask) {
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, 0, null,
                transform, mask, null);
    }

    public static Comparable maxOrNull(List list) {
        return CollectionsKt___CollectionsKt.maxOrNull_3(list);
    }

    public static Comparable minOrNull(ArrayList list) {
        return CollectionsKt___CollectionsKt.minOrNull_3(list);
    }

    public static List minus(List list, Serializable element) {
        // Removes only the first equal element: [a, b, a] minus a gives [b, a].
        return CollectionsKt___CollectionsKt.minus(list, element);
    }

    public static void removeAll_2(Iterable iterable, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate);
    }

    public static Object removeFirstOrNull(ArrayList list) {
        // Returns null on an empty list instead of throwing.
        return CollectionsKt__MutableCollectionsKt.removeFirstOrNull(list);
    }

    public static void removeLastOrNull(ArrayList list) {
        // The removed element, or null when the list is empty, is discarded.
        CollectionsKt__MutableCollectionsKt.removeLastOrNull(list);
    }

    public static void retainAll(EnumSet set, Function1 predicate) {
        // Keeps only the elements for which the predicate returns true, changing the set in place.
        CollectionsKt__MutableCollectionsKt.retainAll(set, predicate);
    }

    public static Object single(Collection collection) {
        // Throws NoSuchElementException when the collection is empty and IllegalArgumentException
        // when it holds more than one element.
        return CollectionsKt___CollectionsKt.single(collection);
    }

    public static List sorted(List list) {
        // Sorts in natural order into a new list and leaves the argument unchanged.
        return CollectionsKt___CollectionsKt.sorted(list);
    }

    public static List sortedWith(List list, Comparator comparator) {
        return CollectionsKt___CollectionsKt.sortedWith(list, comparator);
    }

    public static List take(int count, List list) {
        // Take 2 on [a, b, c] gives [a, b]. A negative count throws.
        return CollectionsKt___CollectionsKt.take(list, count);
    }

    public static boolean[] toBooleanArray(List list) {
        // Unboxes each element in order, and a null element throws NullPointerException. The
        // double, float, int and long bridges below work the same way.
        return CollectionsKt___CollectionsKt.toBooleanArray(list);
    }

    public static double[] toDoubleArray(List list) {
        return CollectionsKt___CollectionsKt.toDoubleArray(list);
    }

    public static float[] toFloatArray(List list) {
        return CollectionsKt___CollectionsKt.toFloatArray(list);
    }

    public static HashSet toHashSet(ArrayList list) {
        // Copying into a HashSet drops duplicates and the list order.
        return CollectionsKt___CollectionsKt.toHashSet(list);
    }

    public static int[] toIntArray(List list) {
        return CollectionsKt___CollectionsKt.toIntArray(list);
    }

    public static long[] toLongArray(List list) {
        return CollectionsKt___CollectionsKt.toLongArray(list);
    }

    public static void addAll_3(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static int binarySearch$default(List list, Comparable element) {
        // The list must be sorted ascending. A missing element gives -(insertion point) - 1, so
        // [1, 3, 5] searched for 4 gives -3.
        return CollectionsKt__CollectionsKt.binarySearch$default(list, element, 0, 0, 6, null);
    }

    public static void removeAll_3(List list, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(list, predicate);
    }

    public static void addAll(List list, Object[] elements) {
        // Appends the array's elements in order at the end of the list.
        CollectionsKt__MutableCollectionsKt.addAll(list, elements);
    }
}
