package com.benny.wallet;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MwaActivity in its host, Robolectric, as a dApp's solana-wallet: Uri opens it; plays the Dart
 * side over its channel and hands it one authorize request as the wallet library would.
 * Run with: mvn -q test -Dtest=MwaStart
 */
@RunWith(RobolectricTestRunner.class)
public class MwaStart {
    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_VIEW,
                Uri.parse("solana-wallet:/v1/associate/local?association=BDvcA7vKZzMKwS3VhXcBY2bdG5QGsPh8YGGhL1JCe4tL&port=49152"));
        MwaActivity activity = Robolectric.buildActivity(MwaActivity.class, launch).setup().get();
        activity.channel.dart = (call, result) -> System.out.println("Dart receives: " + call.a + " " + call.b);
        print("hello", activity.channel.call("hello", null));

        z3.a_2 signIn = new z3.a_2();
        signIn.statement = "Sign in to the dApp";
        activity.onAuthorizeRequest(new E3.b_2(Uri.parse("https://dapp.example"), "solana:devnet", signIn));
        print("ready", activity.channel.call("ready", null));
    }

    private static void print(String method, b4.q_2 reply) {
        System.out.println(method + " -> " + reply.kind + " " + reply.value);
    }
}
