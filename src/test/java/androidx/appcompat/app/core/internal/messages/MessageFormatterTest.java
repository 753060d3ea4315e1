/*
 * Checks the text MessageFormatter builds for motion-event actions, nested lists and maps,
 * exception cause chains and object arrays, and how toDisplayString chooses among these by
 * argument type. The hidden labels are empty, so each expected string holds only the indices,
 * separators and values the formatter adds itself.
 */
package androidx.appcompat.app.core.internal.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The hidden texts come back as given (empty here), so the results show what the code itself adds.
@RunWith(RobolectricTestRunner.class)
public class MessageFormatterTest {

    @Test
    public void describesPlainPointerAndUnknownActions() {
        // ACTION_DOWN carries no pointer index, so nothing remains once its empty label is
        // applied.
        assertEquals("", MessageFormatter.describeAction(MotionEvent.ACTION_DOWN));
        // The pointer index is packed into the bits above ACTION_POINTER_INDEX_SHIFT. The expected
        // "2" shows that only that index survives, while the base action's label contributes
        // nothing.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        assertEquals("2", MessageFormatter.describeAction(pointerDown));
        int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        assertEquals("1", MessageFormatter.describeAction(pointerUp));
        // 99 matches no named action, so the raw code itself is the expected text.
        assertEquals("99", MessageFormatter.describeAction(99));
    }

    @Test
    public void listsAndMapsWithNullEmptyAndNestedInput() {
        assertEquals("", MessageFormatter.listToString(null));
        assertEquals("", MessageFormatter.listToString(Collections.emptyList()));
        // Inner lists are flattened, and a newline precedes every element. [1, [2]] therefore
        // becomes "\n1\n2".
        assertEquals("\n1\n2", MessageFormatter.listToString(Arrays.asList(1, Arrays.asList(2))));
        assertEquals("", MessageFormatter.mapToString(null));
        assertEquals("", MessageFormatter.mapToString(Collections.emptyMap()));
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        // The expected text holds only separators, with no keys or values. It is one newline
        // longer than the one-entry map checked in joinsObjectsAndDispatchesByType.
        assertEquals("\n\n\t\n\n", MessageFormatter.mapToString(map));
    }

    @Test
    public void stackTraceIncludesEveryCause() {
        // The three-level cause chain passes only if the trace follows getCause all the way down
        // to the innermost Error.
        Throwable e = new IllegalStateException("outer", new RuntimeException("middle", new Error("inner")));
        String trace = MessageFormatter.stackTraceToString(e);
        assertTrue(trace.contains("outer"));
        assertTrue(trace.contains("middle"));
        assertTrue(trace.contains("inner"));
    }

    @Test
    public void joinsObjectsAndDispatchesByType() {
        // The expected text reads as each argument's index followed by its value: 0 then "a", then
        // 1 then 1.
        assertEquals("0a11", MessageFormatter.joinObjects("a", 1));
        // A null varargs array gives an empty string rather than an exception.
        assertEquals("", MessageFormatter.joinObjects((Object[]) null));
        assertTrue(MessageFormatter.toDisplayString(new RuntimeException("boom")).contains("boom"));
        assertEquals("\n3", MessageFormatter.toDisplayString(Arrays.asList(3)));
        assertEquals("\n\n\t\n", MessageFormatter.toDisplayString(Collections.singletonMap("k", "v")));
        MotionEvent event = MotionEvent.obtain(0, 0,
                MotionEvent.ACTION_POINTER_UP | (3 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 0);
        // A MotionEvent is routed to describeAction, so pointer index 3 comes back as "3".
        assertEquals("3", MessageFormatter.toDisplayString(event));
        // null is rendered as the literal "null". Types with no special case, such as Long, fall
        // back to their plain string form.
        assertEquals("null", MessageFormatter.toDisplayString(null));
        assertEquals("7", MessageFormatter.toDisplayString(7L));
    }
}
