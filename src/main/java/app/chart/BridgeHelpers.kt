/*
 * Small helpers that each perform one side effect, such as a map put, an element removal, a buffer
 * append, a printer emit or a sink write. Most then return a value passed in or one derived from
 * it. Each helper works only on its arguments and keeps no state between calls.
 */
package app.chart

import java.util.HashMap
import javax.xml.namespace.QName
import org.apache.poi.util.HexDump
import org.apache.xmlbeans.QNameSet
import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter
import org.apache.xmlbeans.impl.values.TypeStore
import descriptors.Descriptor
import kotlin.jvm.internal.Intrinsics
import model.Appender
import model.Field
import model.MapUtil
import model.Marker
import model.Token

object BridgeHelpers {

    fun writeNext(source: ReadSource, target: WriteTarget, index: Int) {
        target.write(index, source.readNext())
    }

    /**
     * The first parameter is the value and the third is the key, which is the reverse of
     * putCharMapping. result is returned unchanged.
     */
    fun putIntegerMapping(value: Int, map: HashMap<Any?, Any?>, key: Int?, result: Int): Int? {
        map[key] = value
        return result
    }

    /**
     * The removed index is t minus offset; for example, t 5 and offset 2 remove index 3. The
     * return value is fetchType plus fetchBits and does not depend on the removal.
     */
    fun removeElementName(t: Int, offset: Int, store: TypeStore, name: QName, fetchType: Int, fetchBits: Int): Int {
        store.remove_element(name, t - offset)
        return fetchType + fetchBits
    }

    fun removeElementSet(t: Int, offset: Int, store: TypeStore, set: QNameSet, fetchType: Int, fetchBits: Int): Int {
        store.remove_element(set, t - offset)
        return fetchType + fetchBits
    }

    /**
     * The marker passed in is the one used for the append. The returned Marker is a new one built
     * from construct.
     */
    fun appendAndMark(appender: Appender, s: String, marker: Marker, flag: Boolean, construct: Int): Marker {
        appender.append(marker, flag, s)
        return Marker(construct)
    }

    /**
     * Here the key comes first and the put goes through MapUtil rather than direct indexing.
     * result is returned unchanged.
     */
    fun putCharMapping(key: Char, map: HashMap<Any?, Any?>, value: Int?, result: Char): Char? {
        MapUtil.put(map, key, value)
        return result
    }

    fun putMapIntegerInt(key: Int, map: HashMap<Any?, Any?>, value: Int?, result: Int): Int? {
        MapUtil.put(map, key, value)
        return result
    }

    /**
     * Same parameter order as putIntegerMapping, but the put goes through MapUtil.
     */
    fun putIntegerMappingInt(value: Int, map: HashMap<Any?, Any?>, key: Int?, result: Int): Int? {
        MapUtil.put(map, key, value)
        return result
    }

    fun concatTwo(s1: String, s2: String): String {
        return StringBuffer().append(s1).append(s2).toString()
    }

    fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): String {
        return StringBuffer(s1).append(s2).append(s3).append(s4).append(s5).toString()
    }

    /**
     * The whole buffer is returned, not just the hex digits. For example, a buffer holding "x="
     * with n 255 returns "x=ff".
     */
    fun appendHex(sb: StringBuffer, n: Int): String {
        sb.append(Integer.toHexString(n))
        return sb.toString()
    }

    fun appendTwo(sb: StringBuffer, s1: String, s2: String): String {
        sb.append(s1)
        sb.append(s2)
        return sb.toString()
    }

    fun newStringBuffer(s1: String, s2: String, s3: String): StringBuffer {
        return StringBuffer(s1).append(s2).append(s3)
    }

    /**
     * The return type is Throwable because initCause returns Throwable, so callers that need the
     * error type must cast.
     */
    fun wrapClassNotFound(e: ClassNotFoundException): Throwable {
        return NoClassDefFoundError().initCause(e)
    }

    fun putDescriptor(codeUnit: Int, name: String, names: HashMap<Any?, Any?>, key: String) {
        names[key] = Descriptor(codeUnit, name)
    }

    fun writeToken(reader: TokenReader, writer: TokenWriter, index: Int) {
        writer.write(index, reader.token())
    }

    fun writeCurrent(source: ReadSource, target: WriteTarget, index: Int) {
        target.write(index, source.readCurrent())
    }

    fun writeValue(source: ValueSource, sink: ValueSink, index: Int) {
        sink.put(index, source.value())
    }

    fun emitLookup(token: Token, input: String, blocks: Int, emitter: Emitter, type: Int) {
        emitter.emit(type, token.lookup(blocks, input))
    }

    fun writeKey(field: Field, sink: IntSink, index: Int) {
        sink.write(index, field.key().toInt())
    }

    fun emitConcat(s1: String, s2: String, s3: String, printer: SchemaTypeCodePrinter) {
        printer.emit(StringBuffer(s1).append(s2).append(s3).toString())
    }

    /**
     * The hex text is appended before s1, which is the reverse of the parameter order.
     */
    fun appendShortHex(sb: StringBuffer, s1: String, n: Int) {
        sb.append(HexDump.shortToHex(n))
        sb.append(s1)
    }

    fun appendFour(sb: StringBuffer, s1: String, s2: String, s3: String, s4: String) {
        sb.append(s1)
        sb.append(s2)
        sb.append(s3)
        sb.append(s4)
    }

    /**
     * The printer receives the buffer's full content, including anything appended before this
     * call.
     */
    fun appendAndEmit(sb: StringBuffer, s1: String, s2: String, printer: SchemaTypeCodePrinter) {
        sb.append(s1)
        sb.append(s2)
        printer.emit(sb.toString())
    }

    fun emitThree(printer: SchemaTypeCodePrinter, s1: String, s2: String, s3: String) {
        printer.emit(s1)
        printer.emit(s2)
        printer.emit(s3)
    }

    /**
     * The flag at index is stored under key, and the flag at nextIndex is read separately and
     * returned.
     */
    fun writeBoolToSink(source: BoolSource, index: Int, sink: BoolSink, key: String, nextIndex: Int): Boolean {
        sink.put(key, source.flag(index))
        return source.flag(nextIndex)
    }

    fun writeBoolToFlagSink(source: BoolSource, index: Int, sink: FlagSink, key: String, nextIndex: Int): Boolean {
        sink.put(key, source.flag(index))
        return source.flag(nextIndex)
    }

    /**
     * Only zero fails. Any non-zero value returns without effect.
     */
    fun checkNonZero(value: Int, parameterName: String) {
        if (value == 0) {
            // Throws the IllegalArgumentException with that message; frames from Intrinsics are
            // removed from its stack trace so it starts at the caller.
            Intrinsics.checkParameterIsNotNull(null, parameterName)
        }
    }
}
