/*
 * Bridges wallet requests to the Dart side. Each on...Request method builds an args map, and send
 * numbers it with a fresh id, keeps the request in pendingRequests, and then either calls channel
 * or queues the event in pendingEvents while dartReady is false. finishSession fails every request
 * still held through failRequest, which completes its future exceptionally with "Request
 * declined", and then finishes the activity. Nothing in this class sets dartReady or drains
 * pendingEvents; both are public.
 */
package com.benny.wallet;

import android.app.Activity;
import android.os.Bundle;

import app.mwa.MultiTaskHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;

/**
 * The screen a dApp opens with a solana-wallet: Uri. Each request the wallet library hands it is
 * kept under the next id and sent to the Dart side as an event, queued until Dart is ready.
 */
public class MwaActivity extends Activity {
    /**
     * Event name and args in arrival order; each entry's args already carries its id.
     */
    public final ArrayList<Pair<String, HashMap<String, Object>>> pendingEvents = new ArrayList<>();
    /**
     * Maps each issued id to its request until it is answered or failed; ids never repeat because
     * nextId only grows.
     */
    public final HashMap<Integer, C3.f_2> pendingRequests = new HashMap<>();
    public boolean dartReady;
    public c4.p_2 channel;
    /**
     * Last id handed out; send pre-increments it, so the first request gets 1, the second 2.
     */
    private int nextId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // channel is assigned only here, so it stays null until onCreate has run.
        channel = new c4.p_2(new MultiTaskHandler(0, this));
    }

    public void onAuthorizeRequest(E3.b_2 request) {
        HashMap<String, Object> args = new HashMap<>();
        args.put("chain", request.g);
        // Sent as the Uri's string form, or null when the request has none.
        args.put("identityUri", request.e != null ? request.e.toString() : null);
        // Only whether a sign-in payload exists is sent, not its contents.
        args.put("signIn", request.h != null);
        send("authorize", request, args);
    }

    public void onSignTransactionsRequest(E3.t_2 request) {
        sendPayloads("signTransactions", request, request.payloads);
    }

    public void onSignMessagesRequest(E3.r_2 request) {
        sendPayloads("signMessages", request, request.payloads);
    }

    public void onSignAndSendTransactionsRequest(E3.q_2 request) {
        sendPayloads("signAndSend", request, request.payloads);
    }

    private void sendPayloads(String event, C3.f_2 request, byte[][] payloads) {
        HashMap<String, Object> args = new HashMap<>();
        // Each byte[] row becomes its own list element; a zero-row array sends an empty list.
        args.put("payloads", new ArrayList<>(Arrays.asList(payloads)));
        send(event, request, args);
    }

    private void send(String event, C3.f_2 request, HashMap<String, Object> args) {
        int id = ++nextId;
        // Stored before the event is sent or queued, so a reply naming this id can find the
        // request.
        pendingRequests.put(id, request);
        args.put("id", id);
        if (dartReady) {
            channel.a(event, args, null);
        } else {
            // Queued with its id already set in args.
            pendingEvents.add(new Pair<>(event, args));
        }
    }

    /** Declines every request still waiting, then closes the screen. */
    public void finishSession() {
        // Fails each request before clearing the map, so no id stays answerable after the session
        // ends.
        for (C3.f_2 request : pendingRequests.values()) {
            failRequest(request);
        }
        pendingRequests.clear();
        finish();
    }

    /**
     * Takes Object and casts twice: the request's c field must hold an A3.d_2, whose c(Exception)
     * completes the future exceptionally; any other object throws ClassCastException.
     */
    public static void failRequest(Object request) {
        ((A3.d_2) ((C3.f_2) request).c).c(new Exception("Request declined"));
    }
}
