/*
 * Gathers unrelated top-level helpers that share no state, so each can be called on its own in any
 * order. Some give default behaviour for interface methods: view model creation through a
 * ViewModelProvider.Factory, empty lifecycle callbacks, and parsing a whole subtitle buffer into a
 * CuesWithTimingSubtitle. Two convert between sp text units and dp using the density font scale,
 * and switch to a FontScaleConverterFactory lookup at larger scales. The rest mask packed support
 * flags, add protobuf varint sizes, move a Composer between replace groups, and build or log
 * strings.
 */
@file:JvmName("FontScaling\$_CC")

package androidx.compose.ui.unit

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.util.Log
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.CuesWithTimingSubtitle
import androidx.media3.extractor.text.SubtitleParser
import com.google.common.collect.ImmutableList
import java.util.Arrays
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

fun <T : ViewModel> `$default$create`(
    factory: ViewModelProvider.Factory,
    modelClass: Class<T>,
    extras: CreationExtras,
): T {
    // The extras are ignored, and creation goes to the single-argument create on the same factory.
    return factory.create(modelClass)
}

/**
 * This body and the onDestroy, onPause, onResume and onStop bodies below are empty, so calling
 * them has no effect.
 */
fun `$default$onCreate`(owner: LifecycleOwner) {
}

fun `$default$onDestroy`(owner: LifecycleOwner) {
}

fun `$default$onPause`(owner: LifecycleOwner) {
}

fun `$default$onResume`(owner: LifecycleOwner) {
}

fun `$default$onStop`(owner: LifecycleOwner) {
}

fun `$default$parseToLegacySubtitle`(parser: SubtitleParser, data: ByteArray, length: Int): CuesWithTimingSubtitle {
    val builder = ImmutableList.builder<CuesWithTiming>()
    // Reads from offset 0 for length bytes, requests all cues, and adds each CuesWithTiming to the
    // list in callback order.
    parser.parse(data, 0, length, SubtitleParser.OutputOptions.allCues()) { builder.add(it) }
    return CuesWithTimingSubtitle(builder.build())
}

@JvmName("\$default\$toDp_GaN1DYA")
fun `$default$toDp_GaN1DYA`(textUnit: TextUnit, density: Density): Float {
    // Any unit other than Sp fails with IllegalStateException before the scale is read.
    check(textUnit.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
    // Non-linear font scaling only applies from a scale of 1.03 upward.
    if (density.fontScale >= 1.03f) {
        val converter = FontScaleConverterFactory.forScale(density.fontScale)
        val value = textUnit.value
        // With no converter for this scale the result is the linear product, so 2sp at scale 1.5
        // gives 3.0.
        return if (converter == null) density.fontScale * value else converter.convertSpToDp(value)
    }
    val value = textUnit.value
    // Linear case: at scale 0.85, 20sp gives 17.0.
    return density.fontScale * value
}

@JvmName("\$default\$toSp_0xMU5do")
fun `$default$toSp_0xMU5do`(density: Density, dp: Float): TextUnit {
    // Below 1.03 this is the exact inverse of the linear sp-to-dp case, so 17 dp at scale 0.85
    // gives 20 sp.
    if (density.fontScale < 1.03f) {
        return TextUnit(dp / density.fontScale, TextUnitType.Sp)
    }
    val converter = FontScaleConverterFactory.forScale(density.fontScale)
    // A null converter leads to division by the scale, the same as the branch above.
    return TextUnit(
        if (converter != null) converter.convertDpToSp(dp) else dp / density.fontScale,
        TextUnitType.Sp,
    )
}

// Combines the given support flags, always setting the 0x80 bit.
fun create(first: Int, second: Int, third: Int, fourth: Int): Int {
    // For example, create(1, 0x40, 0, 0) gives 0xC1.
    return first or second or third or 0x80 or fourth
}

fun getDecoderSupport(supportFlags: Int): Int {
    // Keeps only the bits under mask 0x180, so a value built by create always yields at least
    // 0x80.
    return supportFlags and 0x180
}

fun getHardwareAccelerationSupport(supportFlags: Int): Int {
    // The result is either 0 or 0x40.
    return supportFlags and 0x40
}

fun isFormatSupported(supportFlags: Int, allowPartialSupport: Boolean): Boolean {
    // The low three bits hold the format value. Flags 0x83 give 3, which passes only when
    // allowPartialSupport is true, while 0x84 gives 4, which always passes.
    val formatSupport = supportFlags and 7
    return formatSupport == 4 || allowPartialSupport && formatSupport == 3
}

fun m(value: Int, first: Int, second: Int, third: Int): Int {
    // Adds the varint byte size of value to three sizes already computed, so m(300, 1, 2, 3) is 2
    // + 6 = 8.
    return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
}

fun name(value: Int): String {
    // Maps 1 through 9 to a constant name, and any other value throws.
    return when (value) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }
}

@JvmName("m")
fun m(value: UInt?, increment: Int): UInt {
    // The !! throws on null, and the Int increment is read as unsigned, so adding -1 wraps and
    // lowers the value by one.
    return value!! + increment.toUInt()
}

fun <T : ViewModel> `$default$create`(
    factory: ViewModelProvider.Factory,
    modelClass: KClass<T>,
    extras: CreationExtras,
): T {
    // Passes the Java class and the extras to the two-argument create, so the extras reach the
    // factory here, unlike in the Class overload above.
    return factory.create(modelClass.java, extras)
}

fun `$default$create`(modelClass: Class<*>) {
    // Every call throws, and nothing is returned.
    throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
}

@Suppress("DEPRECATION")
fun m(bundle: Bundle?, bundleName: String, other: Any?, otherName: String, key: String?): Any? {
    // Both parameters are checked first, so a null bundle or a null other raises before the
    // lookup.
    Intrinsics.checkNotNullParameter(bundle, bundleName)
    Intrinsics.checkNotNullParameter(other, otherName)
    // The untyped Bundle.get returns whatever is stored under key, or null.
    return bundle!!.get(key)
}

fun m(composer: Composer, key: Int): Any? {
    // Closes the current replace group and opens one with key before the read, so the remembered
    // value comes from the new group's slot.
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

fun m(composer: Composer, isNode: Boolean, key: Int): Any? {
    // isNode must match what is open: an open node is ended with endNode, otherwise the replace
    // group is ended.
    if (isNode) composer.endNode() else composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

fun m(number: Int, text: String?): String {
    // A null text is written as the word null, so m(3, null) gives 3null.
    return "$number$text"
}

fun m(text: String, number: Long): String {
    return StringBuilder(text).append(number).toString()
}

fun m(first: String?, second: String?): String {
    // Nullable concatenation also writes null, so m(null, "a") gives nulla.
    return first + second
}

fun m(args: Array<Any?>, count: Int, format: String, expressionName: String): String {
    // Only the first count arguments reach the format, and a count larger than args pads with
    // nulls.
    val result = java.lang.String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(result, expressionName)
    return result
}

fun m(number: Int, prefix: String, first: String?, second: String?, third: String?): StringBuilder {
    // Returns the builder, so callers can keep appending.
    return StringBuilder(prefix).append(number).append(first).append(second).append(third)
}

fun m(prefix: String, first: String?, second: String?, third: String?, fourth: String?): StringBuilder {
    return StringBuilder(prefix).append(first).append(second).append(third).append(fourth)
}

fun m(key: Any?, map: MutableMap<Any?, Any?>): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    // Any list already under key is replaced, and the new empty list is returned for the caller to
    // fill.
    map.put(key, list)
    return list
}

fun m_2(number: Int, prefix: String) {
    // Logs a warning under the tag FontScaling, with number appended after prefix.
    Log.w("FontScaling", StringBuilder(prefix).append(number).toString())
}

fun m(number: Int, first: String?, second: String?, third: String?, builder: StringBuilder) {
    builder.append(first)
    builder.append(second)
    // The number goes between the second and third strings.
    builder.append(number)
    builder.append(third)
}

fun m(first: Int, map: HashMap<Any?, Any?>, firstKey: String?, second: Int, secondKey: String?) {
    // If firstKey equals secondKey, the second value overwrites the first.
    map.put(firstKey, first)
    map.put(secondKey, second)
}

fun m_3(prefix: String, text: String?) {
    Log.w("FontScaling", StringBuilder(prefix).append(text).toString())
}

fun m(builder: StringBuilder, first: Int, firstText: String?, second: Int, secondText: String?) {
    // Appends in argument order, with each number followed by its text.
    builder.append(first)
    builder.append(firstText)
    builder.append(second)
    builder.append(secondText)
}

fun m(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun m(builder: StringBuilder, flag: Boolean, first: String?, second: String?, third: String?) {
    // The Boolean is written as true or false before the three strings.
    builder.append(flag)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun m(builder: StringBuilder, first: Boolean, firstText: String?, second: Boolean, secondText: String?) {
    builder.append(first)
    builder.append(firstText)
    builder.append(second)
    builder.append(secondText)
}
