/*
 * Tests for helpers whose code lives elsewhere: two suppressor variants, the handler registry
 * keyed by type, and the static store kept by a_2. Each test calls the public methods and checks
 * the results directly. Where no accessor exists, it reads a private static map by reflection.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cmic.sso.sdk.d.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import app.compat.ApiSuppressor;
import app.encode.Encoder;
import app.registry.HandlerRegistry;
import app.util.Suppressor;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Makes an Encoder whose encode methods do nothing and whose only trait is the given type, so
     * registry checks can rely on identity and type alone.
     */
    private static Encoder encoder(int type) {
        return new Encoder() {
            @Override
            public void encodeString(Context context, String input, OutputStream output, int arg1, int arg2, int arg3,
                                     int arg4, boolean arg5, int arg6, int arg7) {
            }

            @Override
            public void encodeBytes(Context context, byte[] input, OutputStream output, int arg1, int arg2, int arg3,
                                    int arg4, boolean arg5, int arg6) {
            }

            @Override
            public int getType() {
                return type;
            }
        };
    }

    @Test
    public void suppressorsAddTheExceptionAndGiveRandomNumbers() {
        Throwable reflective = new Throwable();
        Throwable direct = new Throwable();
        Throwable exception = new Throwable();
        // Both variants must add the same exception as the one suppressed entry of their own
        // target.
        new Suppressor().addSuppressed(reflective, exception);
        new ApiSuppressor().addSuppressed(direct, exception);
        assertArrayEquals(new Throwable[]{exception}, reflective.getSuppressed());
        assertArrayEquals(new Throwable[]{exception}, direct.getSuppressed());

        kotlin.random.Random random = new ApiSuppressor().getRandom();
        // Samples the returned random 100 times, and nextInt(10) must stay in 0..9 every time.
        for (int i = 0; i < 100; i++) {
            int n = random.nextInt(10);
            assertTrue(n >= 0 && n < 10);
        }
    }

    @Test
    public void registryFindsHandlersByTypeAndALaterOneReplaces() {
        Encoder first = encoder(7);
        Encoder other = encoder(9);
        Encoder later = encoder(7);
        HandlerRegistry.INSTANCE.register(first);
        HandlerRegistry.INSTANCE.register(other);
        assertSame(first, HandlerRegistry.INSTANCE.getHandler(7));
        // A second handler of type 7 must replace the first for that type, type 9 must keep its
        // own, and the unregistered type 8 must give null.
        HandlerRegistry.INSTANCE.register(later);
        assertSame(later, HandlerRegistry.INSTANCE.getHandler(7));
        assertSame(other, HandlerRegistry.INSTANCE.getHandler(9));
        assertNull(HandlerRegistry.INSTANCE.getHandler(8));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void countsGoUpFromTheStoredTextWithTheirTime() throws Exception {
        // The map is private and static, so it is read by reflection with a null owner.
        Field field = a_2.class.getDeclaredField("store");
        field.setAccessible(true);
        Map<String, String> stored = (Map<String, String>) field.get(null);
        // Expected trace: one call on a fresh key leaves "1" and also some value under the key
        // with "Time" appended. After storing "5", one call leaves "6". The non-numeric "x" is
        // still "x" after a call.
        a_2.a("login");
        assertEquals("1", stored.get("login"));
        assertNotNull(stored.get("loginTime"));
        a_2.a("login", "5");
        a_2.a("login");
        assertEquals("6", stored.get("login"));
        a_2.a("login", "x");
        a_2.a("login");
        assertEquals("x", stored.get("login"));
    }
}
