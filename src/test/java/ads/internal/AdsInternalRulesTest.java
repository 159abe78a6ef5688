/*
 * Checks four parts of the ads internals by calling their members directly: the key-size check of
 * the AES-SIV key factory, how PrefixedAead frames its output for each output prefix type, how
 * DelayedSignalDispatcher handles signals with its timeout flag on and off, and name lookups in
 * NamedObjectRegistry. Both dispatcher tests share one single-thread scheduler and the received
 * list, which the source built in newDispatcher fills with each forwarded signal. The timeout flag
 * lives in a process-wide config singleton. tearDown therefore resets it to false and shuts the
 * scheduler down after every test, so no test sees another's flag or pending timeout.
 */
package ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.SignalData;

import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.After;
import org.junit.Test;

public class AdsInternalRulesTest {

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final List<SignalData> received = new ArrayList<>();

    @After
    public void tearDown() {
        scheduler.shutdownNow();
        // Restores the shared flag so that the flag-off test, which never sets it, starts from
        // false whatever order the tests run in.
        ClientConfig.instance.flagReader.set(Flags.delayedSignalTimeoutEnabled, false);
    }

    @Test
    public void aesSivKeyFormatMustHold64Bytes() throws Exception {
        AesSivKeyFactory factory = new AesSivKeyFactory(new AesSivManager(), AesSivKeyProto.class);
        // The built-in AES256_SIV_RAW template's format must pass validation without throwing.
        factory.validateKey((ProtoMessage) factory.keyTemplates().get("AES256_SIV_RAW").format);

        // The expected message confirms that this parsed format has a key size of 32, half the
        // required 64, so validation must reject it.
        ProtoMessage format32 = factory.parseKey(ByteSequence.copyFrom(new byte[] {8, 32}, 0, 2));
        try {
            factory.validateKey(format32);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof InvalidAlgorithmParameterException);
            assertEquals("invalid key size: 32. Valid keys must have 64 bytes.", e.getMessage());
        }
    }

    @Test
    public void onlyPrefixType4EncryptsInputWithZeroSuffix() throws Exception {
        // An identity primitive leaves only the framing visible in the output: the prefix, the
        // input, and any appended suffix.
        BytePrimitive echo = input -> input;
        byte[] prefix = {9, 9};
        // Both groups use the same primitive and prefix; only the output prefix type differs, 4
        // for legacy and 1 for tink.
        PrefixedAead legacy = new PrefixedAead(new PrimitiveGroup<>(new PrimitiveGroup.Entry<>(echo, 4, prefix)));
        PrefixedAead tink = new PrefixedAead(new PrimitiveGroup<>(new PrimitiveGroup.Entry<>(echo, 1, prefix)));

        // Traced: the prefix {9,9}, the echoed input {1,2}, and one zero byte for type 4 give
        // {9,9,1,2,0}; type 1 adds no zero byte.
        assertArrayEquals(new byte[] {9, 9, 1, 2, 0}, legacy.encrypt(new byte[] {1, 2}));
        assertArrayEquals(new byte[] {9, 9, 1, 2}, tink.encrypt(new byte[] {1, 2}));
    }

    @Test
    public void timeoutFlagOnSignalCancelsTimeoutAndLateSignalIsDropped() {
        // The flag is set before scheduleTimeout, so a timeout future exists for onSignal to
        // cancel.
        ClientConfig.instance.flagReader.set(Flags.delayedSignalTimeoutEnabled, true);
        DelayedSignalDispatcher dispatcher = newDispatcher();
        dispatcher.scheduleTimeout();
        SignalData first = new SignalData();

        dispatcher.onSignal(first);
        assertTrue(dispatcher.timeoutFuture.isCancelled());
        // Setting signalSent directly makes the next signal count as late, so only the first may
        // reach the source.
        dispatcher.signalSent = true;
        dispatcher.onSignal(new SignalData());

        assertEquals(Collections.singletonList(first), received);
    }

    @Test
    public void timeoutFlagOffSchedulesNothingAndPassesEverySignal() {
        // The flag is still off from tearDown's reset, so scheduleTimeout creates no future and
        // signalSent does not block forwarding.
        DelayedSignalDispatcher dispatcher = newDispatcher();
        dispatcher.scheduleTimeout();
        dispatcher.signalSent = true;
        SignalData signal = new SignalData();

        dispatcher.onSignal(signal);

        assertNull(dispatcher.timeoutFuture);
        assertEquals(Collections.singletonList(signal), received);
    }

    @Test
    public void registryFindsEntriesByName() {
        NamedObjectRegistry registry = new NamedObjectRegistry(null);
        NamedEntry entry = new NamedEntry();
        // The entries map is filled directly; getEntry must return that same object, and null for
        // an unknown name.
        registry.entries.put("banner", entry);

        assertSame(entry, registry.getEntry("banner"));
        assertNull(registry.getEntry("interstitial"));
    }

    private DelayedSignalDispatcher newDispatcher() {
        SignalSource source = new SignalSource() {
            @Override
            public void onSignal(SignalData signal) {
                received.add(signal);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onEvent(AdEvent event) {
            }
        };
        // Runnable::run runs callbacks on the calling thread, so received is filled before
        // onSignal returns; the scheduler only holds the timeout.
        return new DelayedSignalDispatcher(source, Collections.emptySet(), Runnable::run, scheduler);
    }
}
