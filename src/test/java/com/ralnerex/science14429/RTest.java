/*
 * Uses reflection on every field of each nested class of R to check that its value has top byte
 * 0x7f and is unique. All fields in one nested class must share the second byte, no two nested
 * classes may share one, and there must be exactly eight nested classes with fields.
 */
package com.ralnerex.science14429;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Map<Integer, String> ids = new HashMap<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                // getInt(null) reads a static value and throws if the field is not static or not
                // int-compatible.
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertNull(name, ids.put(id, name));
                if (type == null) {
                    // The first field fixes the class's type byte, for example 0x7f020001 gives
                    // 0x02.
                    type = (id >>> 16) & 0xff;
                    assertNull(name, types.put(type, name));
                }
                assertEquals(name, (int) type, (id >>> 16) & 0xff);
            }
        }
        // Nested classes without fields add no entry.
        assertEquals(8, types.size());
    }
}
