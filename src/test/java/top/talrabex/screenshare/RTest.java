/*
 * Uses reflection over R's nested classes to check each static int field's id: top byte 0x7f, one
 * second byte per nested class that no other class reuses, and no id repeated across all of them.
 */
package top.talrabex.screenshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowPackageAndTypeBytes() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : kind.getDeclaredFields()) {
                // Skips fields that aren't static ints, such as instance or array fields.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = f.getInt(null);
                String name = kind.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field seen fixes the nested class's type byte, e.g. 0x7f020001 gives
                // 0x02.
                if (type == null) {
                    type = (id >>> 16) & 0xff;
                    assertTrue(name + " shares a type byte", types.add(type));
                }
                assertEquals(name, (int) type, (id >>> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
