/*
 * Unit tests for the string appenders that extend one shared builder, and for the FlagUtils bit
 * checks.
 */
package androidx.appcompat.app.core.internal.appenders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.core.internal.builders.StringBuilderStarter;
import androidx.appcompat.app.core.internal.flags.FlagUtils;

import org.junit.Test;

public class AppendersTest {

    @Test
    public void appendersBuildOnTheStartedBuilder() {
        StringBuilder builder = StringBuilderStarter.startBuilder('[');
        // Every appender writes onto the same builder and returns its whole text, so each expected
        // string builds on the "[" the starter wrote.
        assertEquals("[ab", CharPairAppender.appendCharPair(builder, "", 'a', 'b'));
        KeyValueAppender.appendKeyValue(builder, "k", '=', "v", "key");
        assertEquals("[abk=v", builder.toString());
        assertEquals("[abk=vx", LookupAppender.appendLookup("x", "key", builder));
        assertEquals("[abk=vxs;", SuffixAppender.appendWithSuffix("s", "key", builder, ";"));
        // The segments go in argument order, "1", "-", "2", "."; the key arguments do not appear
        // in the text.
        assertEquals("[abk=vxs;1-2.", SegmentAppender.appendSegments("1", "k1", builder, "-", "2", "k2", "."));
    }

    @Test
    public void flagsIntersectOnSharedBits() {
        // intersects is true when the masks share a bit: 0b0110 & 0b0100 is nonzero, while 0b0110
        // & 0b1001 is zero.
        assertTrue(FlagUtils.intersects(0b0110, 0b0100));
        assertFalse(FlagUtils.intersects(0b0110, 0b1001));
        assertTrue(FlagUtils.isLowFlagSet(FlagUtils.MAX_MASK));
        assertFalse(FlagUtils.isLowFlagSet(2));
    }
}
