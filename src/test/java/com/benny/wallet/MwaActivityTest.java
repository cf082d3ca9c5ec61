/*
 * Launches MwaActivity through Robolectric with a solana-wallet association Uri, replaces the Dart
 * end of its channel with a lambda that records each outgoing call, and plays Dart by calling
 * channel.call with a method name and an argument map. Requests enter through the on...Request
 * methods, and each test then checks one aspect: queuing until ready, the pending query, authorize
 * decisions, sign-in message text, complete outcomes, or how the session ends. It does so by
 * reading the recorded calls or each request's future.
 */
package com.benny.wallet;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MwaActivityTest {
    /**
     * Public key bytes for the approved account; their rendered address text is asserted in the
     * sign-in test.
     */
    private static final byte[] KEY = {0, (byte) 0xff};
    /**
     * A single one-byte payload, enough to see payloads pass through unchanged.
     */
    private static final byte[][] PAYLOADS = {{1}};
    private MwaActivity activity;
    private final List<c4.m_2> received = new ArrayList<>();

    @Before
    public void start() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("solana-wallet:/v1/associate/local?association=a&port=1"));
        activity = Robolectric.buildActivity(MwaActivity.class, launch).setup().get();
        // Records each event the activity sends to Dart and ignores the result callback.
        activity.channel.dart = (call, result) -> received.add(call);
    }

    private Object call(String method, Object... keysAndValues) {
        Map<String, Object> args = new HashMap<>();
        // Arguments come as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        b4.q_2 reply = activity.channel.call(method, args);
        // Success yields the bare value; other kinds come back as text such as "notImplemented
        // null", so one assertEquals covers both.
        return reply.kind.equals("success") ? reply.value : reply.kind + " " + reply.value;
    }

    private static Object outcome(C3.f_2 request) throws InterruptedException {
        try {
            // Blocks until the future is done; the tests call it only after completing or failing
            // the request.
            return ((CompletableFuture<?>) request.c).get();
        } catch (ExecutionException e) {
            // A failed future yields its cause, so tests can assert the exception type or message
            // directly.
            return e.getCause();
        }
    }

    private E3.b_2 authorize(String chain, z3.a_2 signIn) {
        E3.b_2 request = new E3.b_2(Uri.parse("https://dapp.example/app"), chain, signIn);
        activity.onAuthorizeRequest(request);
        return request;
    }

    @Test
    public void requestsWaitUnderIdsAndReachDartOnceReady() {
        authorize(null, null);
        activity.onSignTransactionsRequest(new E3.t_2(PAYLOADS));
        activity.onSignMessagesRequest(new E3.r_2(PAYLOADS));
        activity.onSignAndSendTransactionsRequest(new E3.q_2(PAYLOADS));
        assertEquals(4, activity.pendingRequests.size());
        // Nothing has reached Dart yet, though all four requests already hold ids 1 to 4.
        assertTrue(received.isEmpty());

        // hello alone sends nothing; ready sends the four queued events in order, and a second
        // ready sends none again, since the count stays at 4.
        assertEquals(true, call("hello"));
        assertEquals(true, call("ready"));
        assertEquals(true, call("ready"));
        String[] events = {"authorize", "signTransactions", "signMessages", "signAndSend"};
        assertEquals(4, received.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(events[i], received.get(i).a);
            // Ids follow arrival order, so the event at index i carries i + 1.
            assertEquals(i + 1, received.get(i).a("id"));
        }
        assertEquals("https://dapp.example/app", received.get(0).a("identityUri"));
        assertArrayEquals(PAYLOADS, ((List<?>) received.get(3).a("payloads")).toArray());
        // Once ready, a new request goes straight out as the fifth event.
        authorize("solana:devnet", null);
        assertEquals("solana:devnet", received.get(4).a("chain"));
    }

    @Test
    public void pendingTellsWhetherARequestWaits() {
        authorize(null, null);
        // Id 1 is waiting; id 2 was never issued.
        assertEquals(true, call("pending", "id", 1));
        assertEquals(false, call("pending", "id", 2));
    }

    @Test
    public void authorizeApprovesOneAccountForTheRequestsChain() throws Exception {
        E3.b_2 request = authorize(null, null);
        // approve with a key, a label and both sign-in parts resolves the future with one account;
        // a null request chain becomes solana:mainnet.
        assertEquals(true, call("authorize", "id", 1, "decision", "approve", "publicKey", KEY, "label", "Main",
                "signedMessage", new byte[] {3}, "signature", new byte[] {4}));
        E3.a_2 result = (E3.a_2) outcome(request);
        assertEquals("Main", result.accounts[0].label);
        assertArrayEquals(new String[] {"solana:mainnet"}, result.accounts[0].chains);
        assertArrayEquals(new byte[] {4}, (byte[]) result.signInResult.c);
        // An answered request is removed, so a second approve for it returns false.
        assertEquals(false, call("authorize", "id", 1, "decision", "approve"));

        E3.b_2 halfSignIn = authorize("solana:devnet", null);
        // With a signature but no signedMessage, signInResult stays null, and the account takes
        // the request's chain.
        call("authorize", "id", 2, "decision", "approve", "publicKey", KEY, "signature", new byte[] {4});
        result = (E3.a_2) outcome(halfSignIn);
        assertNull(result.signInResult);
        assertArrayEquals(new String[] {"solana:devnet"}, result.accounts[0].chains);
    }

    @Test
    public void authorizeOtherDecisions() throws Exception {
        E3.b_2 unsupported = authorize(null, null);
        E3.b_2 declined = authorize(null, null);
        E3.b_2 undecided = authorize(null, null);
        // unsupportedChain fails the future with D3.g_2, while decline and a missing decision both
        // resolve it with null.
        call("authorize", "id", 1, "decision", "unsupportedChain");
        call("authorize", "id", 2, "decision", "decline");
        call("authorize", "id", 3);
        assertTrue(outcome(unsupported) instanceof D3.g_2);
        assertNull(outcome(declined));
        assertNull(outcome(undecided));
    }

    @Test
    public void signInMessageIsTheSiwsTextForTheAddress() {
        z3.a_2 signIn = new z3.a_2();
        signIn.statement = "Welcome";
        signIn.fields.put("Nonce", "n1");
        signIn.fields.put("URI", "https://dapp.example");
        authorize(null, signIn);
        // The text starts with the identity Uri's host, then the address, a blank line, the
        // statement and the fields; URI comes before Nonce though Nonce was put first.
        assertEquals("dapp.example wants you to sign in with your Solana account:\n15Q\n\nWelcome\n\n"
                + "URI: https://dapp.example\nNonce: n1", call("signInMessage", "id", 1, "address", KEY));
        // Building the message leaves the request pending.
        assertEquals(true, call("pending", "id", 1));

        z3.a_2 bare = new z3.a_2();
        bare.a = "given.example";
        authorize(null, bare);
        // With no statement or fields the message ends after the address line.
        assertEquals("given.example wants you to sign in with your Solana account:\n15Q",
                call("signInMessage", "id", 2, "address", KEY));
        authorize(null, null);
        // A request without sign-in data yields null.
        assertNull(call("signInMessage", "id", 3, "address", KEY));
    }

    @Test
    public void completeSignedHandsBackPayloadsOrSignatures() throws Exception {
        E3.t_2 transactions = new E3.t_2(PAYLOADS);
        E3.r_2 messages = new E3.r_2(PAYLOADS);
        E3.q_2 sent = new E3.q_2(PAYLOADS);
        activity.onSignTransactionsRequest(transactions);
        activity.onSignMessagesRequest(messages);
        activity.onSignAndSendTransactionsRequest(sent);
        byte[][] signed = {{9}};
        for (int id = 1; id <= 3; id++) {
            call("complete", "id", id, "payloads", List.of(signed[0]), "outcome", "signed");
        }
        assertArrayEquals(signed, ((D3.s_2) outcome(transactions)).payloads);
        assertArrayEquals(signed, ((D3.s_2) outcome(messages)).payloads);
        // Sign-and-send resolves with the payloads as signatures, and the other two resolve with
        // them as signed payloads.
        assertArrayEquals(signed, ((D3.r_2) outcome(sent)).signatures);
        // Completed ids are removed, so a repeat returns false.
        assertEquals(false, call("complete", "id", 1, "outcome", "signed"));
    }

    @Test
    public void completeOtherOutcomes() throws Exception {
        E3.q_2 notSubmitted = new E3.q_2(PAYLOADS);
        E3.t_2 notSendable = new E3.t_2(PAYLOADS);
        activity.onSignAndSendTransactionsRequest(notSubmitted);
        activity.onSignTransactionsRequest(notSendable);
        call("complete", "id", 1, "payloads", List.of(new byte[] {7}), "outcome", "notSubmitted");
        // notSubmitted on a sign-and-send fails it with D3.j_2 carrying the returned payloads.
        assertArrayEquals(new byte[][] {{7}}, ((D3.j_2) outcome(notSubmitted)).payloads);
        assertEquals(true, call("complete", "id", 2, "outcome", "notSubmitted"));
        // On a plain sign request notSubmitted still replies true and drops the id, yet leaves the
        // future open.
        assertFalse(((CompletableFuture<?>) notSendable.c).isDone() || activity.pendingRequests.containsKey(2));

        for (String outcome : new String[] {"invalid", null}) {
            E3.r_2 failed = new E3.r_2(PAYLOADS);
            activity.onSignMessagesRequest(failed);
            // Uses the first pending id as the new request's id; an unknown or null outcome fails
            // it with "Request declined".
            call("complete", "id", activity.pendingRequests.keySet().iterator().next(), "outcome", outcome);
            assertEquals("Request declined", ((Exception) outcome(failed)).getMessage());
        }
    }

    @Test
    public void finishEndsTheSessionAndFailuresReply() throws Exception {
        E3.b_2 waiting = authorize(null, null);
        // An unknown method replies notImplemented, and authorize with no arguments replies with
        // an error coded mwa_error.
        assertEquals("notImplemented null", call("unknown"));
        assertTrue(((String) call("authorize")).startsWith("error mwa_error"));
        // finish replies true, finishes the activity and fails the request still waiting.
        assertEquals(true, call("finish"));
        assertTrue(activity.isFinishing());
        assertTrue(outcome(waiting) instanceof Exception);
    }
}
