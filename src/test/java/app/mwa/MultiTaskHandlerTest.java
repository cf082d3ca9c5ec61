/*
 * Robolectric tests of MultiTaskHandler paths selected by a tag and a target object. They cover
 * building objects either through a Constructor or by allocation without one, passing committed
 * input content to an edit text's receive-content listener, task listeners that close, release,
 * complete or cancel their target, replies that wrap a task's result or error in a list, callbacks
 * that forward values, reading a key-event reply's handled flag, and matching a view against an
 * array of classes.
 */
package app.mwa;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskHandlerTest {
    /**
     * The field initialiser yields 7 only if a constructor ran.
     */
    public static class Plain {
        final int value = 7;
    }

    /**
     * Its constructor always throws, to see how each path reports or avoids constructor failure.
     */
    public static class Failing {
        public Failing() {
            throw new IllegalArgumentException("no");
        }
    }

    /**
     * Reflection can reach this public constructor, but newInstance on an abstract class throws
     * InstantiationException.
     */
    public abstract static class Abstract {
        public Abstract() {
        }
    }

    /**
     * Returns whatever RuntimeException construct throws; a call that succeeds fails the test.
     */
    private static RuntimeException construct(int tag, Object target) {
        try {
            new MultiTaskHandler(tag, target).construct();
        } catch (RuntimeException e) {
            return e;
        }
        throw new AssertionError("no failure");
    }

    @Test
    public void objectsAreBuiltThroughTheConstructorOrAllocated() throws Exception {
        assertEquals(7, ((Plain) new MultiTaskHandler(18, Plain.class.getConstructor()).construct()).value);
        // A throwing constructor is wrapped with the class name and a no-args message, and the
        // original exception is kept as the cause.
        RuntimeException failed = construct(18, Failing.class.getConstructor());
        assertEquals("Failed to invoke constructor '" + Failing.class.getName() + "()' with no args", failed.getMessage());
        assertEquals("no", failed.getCause().getMessage());
        assertTrue(construct(18, Abstract.class.getConstructor()).getCause() instanceof InstantiationException);

        // Tag 0 with a Class builds an instance without running its constructor, so Failing's
        // throwing constructor is bypassed; Class itself can't be made this way.
        assertSame(Failing.class, new MultiTaskHandler(0, Failing.class).construct().getClass());
        // Only the text before the first ". " is compared, so any later sentences in the message
        // don't matter.
        assertEquals("Unable to create instance of " + Class.class, construct(0, Class.class).getMessage().split("\\. ")[0]);
    }

    @Test
    public void commitContentHandsTheContentToTheEditText() {
        o.t_2 editText = new o.t_2(RuntimeEnvironment.getApplication());
        List<ContentInfo> received = new ArrayList<>();
        // Records every payload and hands it back as unconsumed only when it carries a link Uri.
        editText.setOnReceiveContentListener(new String[] {"image/*"}, (view, payload) -> {
            received.add(payload);
            return payload.getLinkUri() == null ? null : payload;
        });
        Uri image = Uri.parse("content://media/image/1");
        ClipDescription description = new ClipDescription("gif", new String[] {"image/png"});
        Bundle extras = new Bundle();
        MultiTaskHandler handler = new MultiTaskHandler(0, editText);
        // The content reaches the listener as a clip of the image Uri labelled gif with the
        // INPUT_CONTENT_INFO extra, and the caller's own Bundle is left empty.
        assertTrue(handler.commitContent(new e1.j_2(new q0.g_2(new InputContentInfo(image, description))), 1, extras));
        assertEquals(image, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals("gif", received.get(0).getClip().getDescription().getLabel());
        assertTrue(received.get(0).getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(extras.isEmpty());

        Uri link = Uri.parse("https://example.com/1");
        // A payload with a link Uri comes back unconsumed, so commitContent returns false; flag 0
        // and null extras are accepted.
        assertFalse(handler.commitContent(new e1.j_2(new q0.g_2(new InputContentInfo(image, description, link))), 0, null));
        assertEquals(link, received.get(1).getLinkUri());
        // When m throws SecurityException, commitContent returns false without reaching the
        // listener, so the count stays at 2.
        q0.g_2 refused = new q0.g_2(new InputContentInfo(image, description)) {
            @Override
            public void m() {
                throw new SecurityException("denied");
            }
        };
        assertFalse(handler.commitContent(new e1.j_2(refused), 1, null));
        assertEquals(2, received.size());
    }

    @Test
    public void taskListenersActOnTheirTargets() {
        // A finished task with result "ok" and no error, reused for every listener below.
        c2.h_2 done = new c2.h_2("ok", null);
        boolean[] closed = {false};
        new MultiTaskHandler(10, (m3.c_2) () -> closed[0] = true).l(done);
        assertTrue(closed[0]);

        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        PowerManager.WakeLock lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wallet:test");
        lock.acquire();
        // The lock is registered under id 5, so tag 12 can find it through the Intent's extra and
        // release it.
        P2.H_2.a.put(5, lock);
        new MultiTaskHandler(12, new Intent().putExtra(P2.H_2.EXTRA_ID, 5)).l(done);
        assertFalse(lock.isHeld());

        P2.J_2 source = new P2.J_2();
        new MultiTaskHandler(13, source).l(done);
        assertTrue(source.b.a.isDone());

        ScheduledFuture<?> timer = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        // The hour-long delay keeps the timer from running first, so isCancelled shows tag 14
        // cancelled it.
        new MultiTaskHandler(14, timer).l(done);
        assertTrue(timer.isCancelled());
    }

    @Test
    public void repliesCarryTheResultByKindOrTheError() {
        List<Object> sent = new ArrayList<>();
        // Tag 23 ignores the task's value and replies with a one-element list holding null.
        new MultiTaskHandler(23, new h4.i_2(0, sent::add)).l(new c2.h_2("ignored", null));
        assertEquals(java.util.Collections.singletonList(null), sent.get(0));

        h4.g_2 typed = new h4.g_2();
        // With tag 0, kinds 3, 4 and 1 each pass the value unchanged as the sole list element.
        new MultiTaskHandler(0, new h4.i_2(3, sent::add)).l(new c2.h_2(typed, null));
        assertSame(typed, ((List<?>) sent.get(1)).get(0));
        List<String> list = List.of("a");
        new MultiTaskHandler(0, new h4.i_2(4, sent::add)).l(new c2.h_2(list, null));
        assertSame(list, ((List<?>) sent.get(2)).get(0));
        h4.f_2 other = new h4.f_2();
        new MultiTaskHandler(0, new h4.i_2(1, sent::add)).l(new c2.h_2(other, null));
        assertSame(other, ((List<?>) sent.get(3)).get(0));

        IllegalStateException error = new IllegalStateException("gone");
        // On error both paths send the same two-element list: the exception's toString, then its
        // simple class name.
        new MultiTaskHandler(23, new h4.i_2(0, sent::add)).l(new c2.h_2(null, error));
        new MultiTaskHandler(0, new h4.i_2(3, sent::add)).l(new c2.h_2(null, error));
        assertEquals(List.of(error.toString(), "IllegalStateException"), sent.get(4));
        assertEquals(sent.get(4), sent.get(5));
    }

    @Test
    public void callbacksForwardTheirValues() {
        List<Object> heard = new ArrayList<>();
        // An A4.l_2 given an exception receives its message, or, when the message is null,
        // Throwable.toString, which is the bare class name.
        new MultiTaskHandler(7, (H2.j_2) heard::add).d("seven");
        new MultiTaskHandler(0, (N3.f_2) heard::add).d("other");
        new MultiTaskHandler(0, (A4.l_2) heard::add).z(new Exception("message"));
        new MultiTaskHandler(0, (A4.l_2) heard::add).z(new IllegalStateException());
        E.v0 value = new E.v0();
        new MultiTaskHandler(0, (E.I_2) heard::add).b(value);
        assertEquals(List.of("seven", "other", "message", "java.lang.IllegalStateException", value), heard);
        // apply passes its input to the function and returns that result unchanged.
        assertSame(N.k.S, new MultiTaskHandler(0, (H2.k) input -> input == heard ? N.k.S : null).apply(heard));
    }

    @Test
    public void keyEventReplyIsHandledOnlyWhenTheJsonSaysSo() throws Exception {
        List<Boolean> handled = new ArrayList<>();
        // The outer handler wraps a second one around the key callback, and s reads the reply
        // JSON.
        MultiTaskHandler reply = new MultiTaskHandler(0, new MultiTaskHandler(0, (B.j_2) handled::add));
        reply.s(new JSONObject("{\"handled\":true}"));
        reply.s(new JSONObject("{\"handled\":false}"));
        reply.s(new JSONObject("{\"other\":true}"));
        reply.s(null);
        // handled is true only when the key is present and true; a missing key or a null reply
        // gives false.
        assertEquals(List.of(true, false, false, false), handled);
    }

    @Test
    public void viewMatchesAnyClassOfTheArray() {
        View button = new Button(RuntimeEnvironment.getApplication());
        // Button extends TextView, so the first array matches; an array lacking a match, including
        // an empty one, gives false.
        assertTrue(new MultiTaskHandler(0, new Class[] {String.class, TextView.class}).c(button));
        assertFalse(new MultiTaskHandler(0, new Class[] {String.class}).c(button));
        assertFalse(new MultiTaskHandler(0, new Class[0]).c(button));
    }
}
