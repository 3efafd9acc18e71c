/*
 * Exercises the BridgeHelpers singleton: map puts that return their trailing argument, hex
 * appending into a StringBuffer, element removal forwarded to a TypeStore, line emission on a
 * SchemaTypeCodePrinter, exception wrapping and a non-zero argument check.
 */
package app.chart.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.chart.BridgeHelpers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.impl.schema.SchemaTypeCodePrinter;
import org.apache.xmlbeans.impl.values.TypeStore;
import org.junit.Test;

public class BridgeHelpersTest {
    private final BridgeHelpers h = BridgeHelpers.INSTANCE;

    @Test
    public void glueFunctions() {
        HashMap<Object, Object> map = new HashMap<>();
        // Argument order matters here. putCharMapping('a', map, 5, 'b') stores 5 under key 'a' and
        // returns 'b', while putIntegerMapping(1, map, 2, 7) stores 1 under key 2 and returns 7.
        assertEquals(Character.valueOf('b'), h.putCharMapping('a', map, 5, 'b'));
        assertEquals(Integer.valueOf(7), h.putIntegerMapping(1, map, 2, 7));
        assertEquals(5, map.get('a'));
        assertEquals(1, map.get(2));

        StringBuffer sb = new StringBuffer("x");
        // The suffix is the second argument but is written last: 1 becomes "0x0001", and then "!"
        // follows.
        h.appendShortHex(sb, "!", 1);
        assertEquals("x0x0001!", sb.toString());
        assertEquals("ab-1", h.appendHex(new StringBuffer("ab-"), 1));

        List<Object> removed = new ArrayList<>();
        // The proxy answers every TypeStore call with null and records its first two arguments,
        // which shows what each removal passes to the store.
        TypeStore store = (TypeStore) Proxy.newProxyInstance(TypeStore.class.getClassLoader(),
                new Class<?>[] {TypeStore.class}, (proxy, method, args) -> {
                    removed.add(args[0]);
                    removed.add(args[1]);
                    return null;
                });
        QName name = new QName("name");
        QNameSet set = QNameSet.singleton(name);
        assertEquals(7, h.removeElementName(5, 2, store, name, 3, 4));
        assertEquals(1, h.removeElementSet(4, 4, store, set, 0, 1));
        // The store sees the name with 3, then the set with 0, in call order.
        assertEquals(List.of(name, 3, set, 0), removed);

        SchemaTypeCodePrinter printer = new SchemaTypeCodePrinter();
        h.emitThree(printer, "a", "b", "c");
        // emitThree writes each string on its own line. emitConcat joins its three strings on one
        // line and takes the printer as its last argument.
        h.emitConcat("d", "e", "f", printer);
        assertEquals("a\nb\nc\ndef\n", printer.toString());

        ClassNotFoundException cause = new ClassNotFoundException("x");
        assertSame(cause, h.wrapClassNotFound(cause).getCause());
    }

    @Test
    public void checkNonZeroRejectsZeroWithTheNullParameterMessage() {
        h.checkNonZero(3, "count");
        try {
            // Zero is rejected with IllegalArgumentException, and the expected message is the
            // non-null parameter text naming the method and the parameter.
            h.checkNonZero(0, "count");
            throw new AssertionError("zero must throw");
        } catch (IllegalArgumentException e) {
            assertEquals("Parameter specified as non-null is null: method app.chart.BridgeHelpers.checkNonZero, parameter count", e.getMessage());
        }
    }
}
