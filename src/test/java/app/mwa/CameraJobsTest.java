/*
 * Robolectric tests that drive MultiTaskHandler, built from a tag or an object plus a target,
 * against camera helpers. A preview request takes a surface from a SurfaceProducer at the
 * requested size, and done() releases it on a pool thread that then exits. A shutdown stops the
 * camera, moves each camera into a release set and completes its completer only after every
 * release future resolves. The remaining tests check that g stores completers and returns labels,
 * and that f either hands a reader on or closes what it yields.
 */
package app.mwa;

import static org.junit.Assert.*;

import android.util.Size;

import io.flutter.view.TextureRegistry;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    @Test
    public void previewGetsTheProducersSurfaceAtTheRequestedSizeAndReleasesIt() throws Exception {
        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer();
        E.C0_2 request = new E.C0_2(new Size(640, 480));
        // Snapshot of live threads, so a later executor thread can be spotted by its pool- prefix.
        Set<Thread> before = Set.copyOf(Thread.getAllStackTraces().keySet());
        new MultiTaskHandler(new N3.l_2(), producer).a(request);
        assertEquals(640, producer.width);
        assertEquals(480, producer.height);
        // The callback registered on the producer must carry tag 17 and hold the very request
        // passed in.
        assertEquals(17, producer.callback.tag);
        assertSame(request, producer.callback.R);
        assertTrue(request.surface.isValid());
        // The release happens off this thread, so the loop polls up to 100 times at 20 ms, about
        // two seconds, before asserting.
        request.done();
        for (int i = 0; i < 100 && request.surface.isValid(); i++) {
            Thread.sleep(20);
        }
        assertFalse(request.surface.isValid());
        // A second poll waits until the thread that did the release has exited, so the release
        // leaves no pool thread behind.
        for (int i = 0; i < 100 && newPoolThreadAlive(before); i++) {
            Thread.sleep(20);
        }
        assertFalse("the release thread ends", newPoolThreadAlive(before));
    }

    private static boolean newPoolThreadAlive(Set<Thread> before) {
        // Only threads absent from the snapshot count; default executor threads are named
        // pool-N-thread-M.
        return Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> !before.contains(t) && t.getName().startsWith("pool-"));
    }

    @Test
    public void shutdownWaitsForEveryCameraRelease() {
        AtomicInteger stopped = new AtomicInteger();
        K.J_2 repository = new K.J_2();
        K.D_2 first = new K.D_2();
        K.D_2 second = new K.D_2();
        repository.b.put("0", first);
        repository.b.put("1", second);
        // Runnable::run executes each task on the calling thread, so everything short of the
        // pending releases happens before g returns.
        E.y_2 cameraX = new E.y_2(stopped::incrementAndGet, repository, Runnable::run);
        b0.h_2 completer = new b0.h_2();
        // By the time g returns its label, the stop callback has run once, both cameras have left
        // b for c, and e is set.
        assertEquals("CameraX shutdownInternal", new MultiTaskHandler(1, cameraX).g(completer));
        assertEquals(1, stopped.get());
        assertTrue(repository.b.isEmpty());
        assertEquals(2, repository.c.size());
        assertNotNull(repository.e);
        // Completing only the first release must leave the completer open; the second completes it
        // and clears d and e.
        first.released.d(null);
        assertFalse(completer.a.isDone());
        second.released.d(null);
        assertTrue(completer.a.isDone());
        assertNull(repository.d);
        assertNull(repository.e);
    }

    @Test
    public void shutdownWithoutCamerasEndsAtOnceOrWithTheDeinitUnderWay() {
        K.J_2 repository = new K.J_2();
        E.y_2 cameraX = new E.y_2(() -> { }, repository, Runnable::run);
        b0.h_2 now = new b0.h_2();
        new MultiTaskHandler(1, cameraX).g(now);
        // With no cameras and d null, the completer finishes at once.
        assertTrue(now.a.isDone());

        // A non-null d stands for a deinit already under way; g then waits on it, so later
        // completes only when d does.
        repository.d = new b0.k();
        b0.h_2 later = new b0.h_2();
        new MultiTaskHandler(1, cameraX).g(later);
        assertFalse(later.a.isDone());
        repository.d.complete(null);
        assertTrue(later.a.isDone());
    }

    @Test
    public void completersAreStoredWithTheirLabels() {
        b0.h_2 completer = new b0.h_2();
        B.i_2 listener = new B.i_2();
        // Tags 0, 16 and 2 each store the completer in a different field of their target and
        // return that target's own label.
        assertEquals("RequestCompleteListener[" + listener + "]", new MultiTaskHandler(0, listener).g(completer));
        assertSame(completer, listener.c);
        S.k settable = new S.k();
        assertEquals("SettableFuture hashCode: " + settable.hashCode(), new MultiTaskHandler(16, settable).g(completer));
        assertSame(completer, settable.p);
        S.m_2 output = new S.m_2();
        assertEquals("SurfaceOutputImpl close future complete", new MultiTaskHandler(2, output).g(completer));
        assertSame(completer, output.b0);
    }

    @Test
    public void readerIsCountedAndHandedOn() {
        E.m0_2 consumer = new E.m0_2();
        K.g0_2 reader = () -> null;
        // One call leaves S at 1 and the reader stored.
        new MultiTaskHandler(3, consumer).f(reader);
        assertEquals(1, consumer.S);
        assertSame(reader, consumer.reader);
    }

    @Test
    public void discardingReaderClosesImagesAndRethrowsAllButIllegalState() {
        // f takes the reader's value and closes it: a null value is skipped, an
        // IllegalStateException from the reader is swallowed, and an exception thrown by close
        // propagates as the same object.
        MultiTaskHandler discard = new MultiTaskHandler(0, new C1.f_2(null, null, null, 0));
        AtomicInteger closed = new AtomicInteger();
        discard.f(() -> closed::incrementAndGet);
        assertEquals(1, closed.get());
        discard.f(() -> null);
        discard.f(() -> {
            throw new IllegalStateException("closed reader");
        });
        IOException failure = new IOException("close failed");
        try {
            discard.f(() -> () -> {
                throw failure;
            });
            fail();
        } catch (Exception e) {
            assertSame(failure, e);
        }
    }
}
