/*
 * Routes many unrelated callbacks through one class: each instance keeps an integer `tag` and an
 * untyped `target`. Each method casts `target` to the type that behaviour needs, and the methods
 * that switch on `tag` use it to pick a branch. The behaviours include wiring a surface producer
 * to a surface request and posting a gzip-compressed JSON body over HTTP. Others drain or forward
 * image readers, attach future completers, build objects for Gson, commit input-method content,
 * relay task results and handle the wallet method channel. Instances share no state beyond the two
 * final fields, and no method relies on another being called first.
 */
package app.mwa;

import B.i_2;
import B.j_2;

import E.C0_2;
import E.I_2;
import E.m0_2;
import E.p0_2;
import E.v0;
import E.y_2;

import K.D_2;
import K.G_2;
import K.J_2;
import K.f0_2;
import K.g0_2;

import P2.H_2;

import V1.O0_2;
import V1.P0_2;
import V1.T5;
import V1.r7;
import V1.z0_2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputConnection;

import b4.s_2;

import c4.o_2;
import c4.p_2;

import com.benny.wallet.MwaActivity;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import g2.r_2;

import io.flutter.view.TextureRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import o.t_2;

import o0.Q_2;

import o1.m_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback implementation; {@code tag} selects which behaviour an instance performs
 * and {@code target} holds the object that behaviour works on.
 */
public final class MultiTaskHandler
        implements
            b0.i_2,
            I_2,
            f0_2,
            p0_2,
            c2.e_2,
            c2.d_2,
            c2.c_2,
            ObjectConstructor<Object>,
            N.a_2,
            c4.c_2,
            c4.n_2,
            m4.c_2 {
    /**
     * Read only by the methods that switch (`d`, `f`, `g`, `construct`, `l`). The other methods
     * ignore it, so any tag works with them as long as `target` has the type they cast to.
     */
    public final int tag;
    /**
     * Cast on every call to the type the chosen behaviour expects. A target of another type fails
     * with `ClassCastException` at that cast, not at construction.
     */
    public final Object target;

    /**
     * Stores both values without checking them. Whether the pair is valid is decided only when a
     * callback casts `target`.
     */
    public MultiTaskHandler(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * `target` must be a surface producer. The producer's callback is replaced with one wrapping
     * this request, and its size is set before `getSurface()` is read, so the surface handed back
     * is fetched after the resize. The surface goes to the request with a single-thread executor
     * and a release action that wraps the same surface.
     */
    @Override
    public void a(C0_2 request) {
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.target;
        Intrinsics.checkNotNullParameter(request, "request");
        producer.setCallback(new R2.c_2(17, request));
        Size size = request.b;
        producer.setSize(size.getWidth(), size.getHeight());
        Surface surface = producer.getSurface();
        Intrinsics.checkNotNullExpressionValue(surface, "getSurface(...)");
        // Each request gets its own executor, whose one thread ends once the release has run.
        request.a(surface, new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>()), new J.c_2(1, surface));
    }

    /**
     * Delegates to the target's `f` and casts the result to a future type. The tag is not
     * consulted.
     */
    @Override
    public e2.a_2 apply(Object obj) {
        return (e2.a_2) ((H2.k) this.target).f(obj);
    }

    /**
     * Forwards the value unchanged to another `I_2` held in `target`.
     */
    @Override
    public void b(v0 value) {
        ((I_2) this.target).b(value);
    }

    /**
     * `target` is an array of classes, and the view matches if it is an instance of any of them,
     * subclasses included. An Android `Button` matches an array holding `TextView.class`, because
     * `Button` extends it. An empty array always gives false.
     */
    @Override
    public boolean c(View view) {
        Class[] classes = (Class[]) this.target;
        int length = classes.length;
        for (int i = 0; i < length; i++) {
            if (classes[i].isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tag 7 forwards to an `H2.j_2`. Every other tag forwards to an `N3.f_2`, so a wrong tag shows
     * up as a cast failure.
     */
    @Override
    public void d(Object obj) {
        switch (this.tag) {
            case 7:
                ((H2.j_2) this.target).f(obj);
                return;
            default:
                ((N3.f_2) this.target).f(obj);
                return;
        }
    }

    /**
     * Sends one batch as a POST to the URL carried in the request and turns the outcome into a
     * `G_2` of status code, optional redirect URL and wait time. Failures while connecting or
     * writing become synthetic status codes, not exceptions. Failures after the body is sent, such
     * as reading the response, still throw `IOException`.
     */
    public G_2 postRequest(r_2 request) throws IOException {
        n1.b_2 backend = (n1.b_2) this.target;
        URL url = (URL) request.T;
        String TAG = r7.c("CctTransportBackend");
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds, while the read timeout comes from the backend's
        // `g` field.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 comes back to the caller with the
        // `Location` URL, so the caller decides whether to retry at the new address.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is only added when the request carries a key. A null key sends the
        // request without it.
        String apiKey = (String) request.S;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Exceptions from opening and writing are mapped to codes. A connect or unknown-host
        // failure yields 500, and an encoding or other I/O failure yields 400. Both carry no
        // redirect and a zero wait.
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    // The body is encoded as JSON through a buffered writer into the gzip stream,
                    // using settings taken from the backend's encoder holder.
                    R2.c_2 encoderHolder = backend.a;
                    o1.i_2 body = (o1.i_2) request.R;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    E2.d_2 config = (E2.d_2) encoderHolder.R;
                    E2.e_2 encoder = new E2.e_2(bufferedWriter, config.Q, config.R, config.S, config.T);
                    encoder.f(body);
                    encoder.h();
                    // Flushing here, before the gzip stream is closed below, pushes any text still
                    // buffered in the writer into the compressed output.
                    encoder.b.flush();
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                gZIPOutputStream.close();
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            r7.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new G_2(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (C2.b_2 | IOException e) {
            r7.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new G_2(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        // Asking for the response code completes the exchange once the body stream has been
        // closed.
        int responseCode = connection.getResponseCode();
        String TAG2 = r7.c("CctTransportBackend");
        if (Log.isLoggable(TAG2, Log.INFO)) {
            Log.i(TAG2, String.format("Status Code: %d", responseCode));
        }
        r7.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        r7.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // The three redirect codes are 302, 301 and 307.
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new G_2(responseCode, new URL(location), 0L);
        }
        // Any other non-200 code is returned with no URL and a zero wait, and the body is not
        // read.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return new G_2(responseCode, null, 0L);
        }
        InputStream inputStream = connection.getInputStream();
        G_2 response;
        try {
            // The body is only decompressed when the server labels it gzip. Otherwise the raw
            // stream is parsed.
            InputStream gZIPInputStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // The parsed response's `a` field is returned as the wait time. For example, a 200
                // whose parsed body yields 5000 returns `(200, null, 5000)`.
                long nextRequestWaitMillis = m_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream))).a;
                response = new G_2(responseCode, null, nextRequestWaitMillis);
            } catch (Throwable th) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    /**
     * With tag 3, a counter on the consumer is incremented under the consumer's `Q` lock, and then
     * the reader is passed on. With any other tag, an image acquired by mistake is logged and
     * closed so the reader does not keep holding it.
     */
    @Override
    public void f(g0_2 reader) {
        switch (this.tag) {
            case 3:
                m0_2 consumer = (m0_2) this.target;
                synchronized (consumer.Q) {
                    consumer.S++;
                }
                consumer.e(reader);
                return;
            default:
                ((C1.f_2) this.target).getClass();
                try {
                    AutoCloseable image = reader.acquireLatestImage();
                    if (image != null) {
                        O0_2.a();
                        z0_2.i("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                        image.close();
                    }
                } catch (IllegalStateException unused) {
                } catch (Exception e) {
                    throw rethrow(e);
                }
                return;
        }
    }

    /**
     * Each branch stores the completer in its target so that object can finish the future later,
     * and returns a label describing the future. Tag 1 also starts a shutdown whose completion
     * drives this completer.
     */
    @Override
    public Object g(b0.h_2 completer) {
        switch (this.tag) {
            case 0:
                i_2 listener = (i_2) this.target;
                listener.c = completer;
                return "RequestCompleteListener[" + listener + "]";
            case 1:
                y_2 cameraX = (y_2) this.target;
                // Tag 1 first calls `e()` on the object in `n`, and only then shuts down the
                // camera repository under the repository's lock.
                cameraX.n.e();
                J_2 repository = cameraX.a;
                e2.a_2 future;
                synchronized (repository.a) {
                    // With no cameras registered, the existing deinit future is reused, or a
                    // fallback future `N.k.S` is used if there is none. A second shutdown after
                    // the cameras are cleared therefore waits on the same future as the first.
                    if (repository.b.isEmpty()) {
                        future = repository.d;
                        if (future == null) {
                            future = N.k.S;
                        }
                    } else {
                        b0.k pending = repository.d;
                        if (pending == null) {
                            // Only one deinit future exists at a time. It is built from a tag-5
                            // handler of this class, whose `g` case stores the completer in
                            // `repository.e`.
                            pending = T5.a(new MultiTaskHandler(5, repository));
                            repository.d = pending;
                        }
                        // Cameras are copied into `c` before release starts, and each release
                        // callback gets the repository and that camera. The map is cleared
                        // afterwards, so a later call takes the empty branch.
                        repository.c.addAll(repository.b.values());
                        for (D_2 camera : (Collection<D_2>) repository.b.values()) {
                            camera.release().a(new E.c_2(10, repository, camera), P0_2.a());
                        }
                        repository.b.clear();
                        future = pending;
                    }
                }
                // When the repository future completes, the callback holding this completer runs
                // on the executor in `cameraX.d`.
                future.a(new E.c_2(1, cameraX, completer), cameraX.d);
                return "CameraX shutdownInternal";
            case 5:
                J_2 cameraRepository = (J_2) this.target;
                synchronized (cameraRepository.a) {
                    // Set under the same lock that tag 1 holds while building the future, so the
                    // field is not written while that branch is reading or replacing
                    // `repository.d`.
                    cameraRepository.e = completer;
                }
                return "CameraRepository-deinit";
            case 16:
                S.k settable = (S.k) this.target;
                settable.p = completer;
                return "SettableFuture hashCode: " + settable.hashCode();
            default:
                ((S.m_2) this.target).b0 = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    @Override
    public Object construct() {
        switch (this.tag) {
            // Tag 18 builds the object through a no-argument constructor. For an
            // `InvocationTargetException`, the cause thrown inside the constructor is wrapped, not
            // the reflection wrapper.
            case 18:
                Constructor constructor = (Constructor) this.target;
                try {
                    return constructor.newInstance(new Object[0]);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            default:
                // Any other tag creates the instance through the unsafe allocator without a
                // constructor, wrapping any failure.
                Class type = (Class) this.target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    /**
     * Commits content chosen in an input method into the editor held in `target`. Returns false
     * only if the permission request fails; otherwise it returns true exactly when `Q_2.g` returns
     * null.
     */
    public boolean commitContent(e1.j_2 contentInfo, int flags, Bundle bundle) {
        t_2 editor = (t_2) this.target;
        Bundle bundle2 = bundle;
        // The permission step only runs on API 25 and above, and only when the read-URI-permission
        // flag is set in `flags`. On lower APIs, or without the flag, the extras are left as
        // passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((q0.g_2) contentInfo.R).m();
            } catch (Exception e) {
                // Without the permission the content is not inserted, and false is returned before
                // any clip is built.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable info = (Parcelable) ((q0.g_2) contentInfo.R).i();
            if (bundle2 == null) {
                bundle2 = new Bundle();
            } else {
                // A non-null bundle is copied before the content info is added, so the caller's
                // bundle is not modified.
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        q0.g_2 content = (q0.g_2) contentInfo.R;
        // The clip has one item holding the content URI returned by `k()` and uses the content's
        // description.
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.k()));
        o0.c_2 builder;
        // On API 31 and above the platform builder is used, otherwise the compat one. Both get the
        // same clip and the input method as source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new s_2(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            o0.d_2 compatBuilder = new o0.d_2();
            compatBuilder.R = clipData;
            compatBuilder.S = ContentInfo.SOURCE_INPUT_METHOD;
            builder = compatBuilder;
        }
        // The value from `p()` is passed to the builder's `w` before the extras are set and the
        // payload is built.
        builder.w(content.p());
        builder.setExtras(bundle2);
        return Q_2.g(editor, builder.build()) == null;
    }

    /**
     * Runs when a task completes. Tags 10, 12, 13 and 14 perform a side effect that ignores the
     * task's result. Tag 23 and any other tag turn the task's result or exception into a reply.
     */
    @Override
    public void l(c2.h_2 task) {
        switch (this.tag) {
            case 10:
                m3.c_2 closeable = (m3.c_2) this.target;
                Intrinsics.checkNotNullParameter(task, "it");
                closeable.close();
                return;
            case 12:
                H_2.b((Intent) this.target);
                return;
            case 13:
                ((P2.J_2) this.target).b.d(null);
                return;
            case 14:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            case 23:
                h4.i_2 reply = (h4.i_2) this.target;
                // On success the reply list gets null at index 0 before being sent. For example,
                // an empty list becomes `[null]`. On failure the exception goes to `reply.a`.
                if (task.f()) {
                    reply.b.add(0, null);
                    reply.c.s(reply.b);
                    return;
                } else {
                    reply.a(task.c());
                    return;
                }
            default:
                h4.i_2 resultReply = (h4.i_2) this.target;
                if (task.f()) {
                    Object value = task.d();
                    // The reply's `a` field picks the cast for the result: kind 3 expects an
                    // `h4.g_2`, kind 4 a `List`, and any other kind an `h4.f_2`. The value is
                    // always inserted at index 0.
                    switch (resultReply.a) {
                        case 3:
                            resultReply.b.add(0, (h4.g_2) value);
                            resultReply.c.s(resultReply.b);
                            return;
                        case 4:
                            resultReply.b.add(0, (List) value);
                            resultReply.c.s(resultReply.b);
                            return;
                        default:
                            resultReply.b.add(0, (h4.f_2) value);
                            resultReply.c.s(resultReply.b);
                            return;
                    }
                } else {
                    resultReply.a(task.c());
                    return;
                }
        }
    }

    /**
     * Handles calls from the Dart side of a session, with `target` as the activity. Requests are
     * keyed by integer id in `pendingRequests`. Events queued before Dart is ready wait in
     * `pendingEvents`. Every handled method answers through `result`, and unknown names get
     * `notImplemented`.
     */
    @Override
    public void onMethodCall(c4.m_2 call, o_2 result) {
        MwaActivity mwaActivity = (MwaActivity) this.target;
        ArrayList list = mwaActivity.pendingEvents;
        HashMap hashMap = mwaActivity.pendingRequests;
        String str = call.a;
        String detail = (String) call.a("outcome");
        // The logged detail is the `outcome` argument, else `decision`, else an empty string. It
        // only feeds the log line.
        if (detail == null) {
            detail = (String) call.a("decision");
            if (detail == null) {
                detail = "";
            }
        }
        Log.i("WalletMwa", "From Dart: " + str + " " + detail);
        try {
            if (str != null) {
                switch (str) {
                    case "hello":
                        result.success(Boolean.TRUE);
                        return;
                    case "ready":
                        // The queue is copied and cleared before sending, so the loop iterates a
                        // snapshot. Events are dropped, not re-queued, when the channel is null.
                        mwaActivity.dartReady = true;
                        ArrayList list2 = new ArrayList(list);
                        list.clear();
                        Iterator it = list2.iterator();
                        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                        while (it.hasNext()) {
                            Pair next = (Pair) it.next();
                            String event = (String) next.getFirst();
                            Map arguments = (Map) next.getSecond();
                            p_2 channel = mwaActivity.channel;
                            if (channel != null) {
                                channel.a(event, arguments, null);
                            }
                        }
                        result.success(Boolean.TRUE);
                        return;
                    case "pending":
                        Object pendingId = call.a("id");
                        Intrinsics.checkNotNull(pendingId);
                        result.success(Boolean.valueOf(hashMap.containsKey(pendingId)));
                        return;
                    case "authorize":
                        Object authorizeId = call.a("id");
                        Intrinsics.checkNotNull(authorizeId);
                        // The request is removed whatever the decision, so a second `authorize`
                        // for the same id finds nothing and answers false.
                        Object authorizeEntry = hashMap.remove(Integer.valueOf(((Number) authorizeId).intValue()));
                        E3.b_2 authorizeRequest = authorizeEntry instanceof E3.b_2 ? (E3.b_2) authorizeEntry : null;
                        if (authorizeRequest == null) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        A3.d_2 future = (A3.d_2) authorizeRequest.c;
                        String decision = (String) call.a("decision");
                        if (decision != null) {
                            // The hash comparison only screens the value; `equals` decides. So
                            // only the exact strings `approve` and `unsupportedChain` are treated
                            // specially, and any other or missing decision completes the future
                            // with null.
                            int hashCode = decision.hashCode();
                            if (hashCode != -793050291) {
                                if (hashCode != 1072749964 || !decision.equals("unsupportedChain")) {
                                    future.b(null);
                                } else {
                                    future.c(new D3.g_2("Unsupported or invalid cluster specified"));
                                }
                            } else if (decision.equals("approve")) {
                                Object publicKeyArg = call.a("publicKey");
                                Intrinsics.checkNotNull(publicKeyArg);
                                byte[] publicKey = (byte[]) publicKeyArg;
                                String label = (String) call.a("label");
                                // A request with no chain gets the fixed default chain string, and
                                // the account lists that one chain.
                                String chain = authorizeRequest.g;
                                if (chain == null) {
                                    chain = "solana:mainnet";
                                }
                                E3.c_2 account = new E3.c_2(publicKey, label, null, new String[]{chain}, null, 0);
                                byte[] signedMessage = (byte[]) call.a("signedMessage");
                                byte[] signature = (byte[]) call.a("signature");
                                // A sign-in result is only attached when both `signedMessage` and
                                // `signature` are present. If either is missing it is null.
                                C1.f_2 signInResult = (signedMessage == null || signature == null) ? null : new C1.f_2(publicKey, signedMessage, signature, 2);
                                future.b(new E3.a_2(new E3.c_2[]{account}, publicKey, signInResult));
                            } else {
                                future.b(null);
                            }
                        } else {
                            future.b(null);
                        }
                        result.success(Boolean.TRUE);
                        return;
                    case "signInMessage":
                        Object signInId = call.a("id");
                        Intrinsics.checkNotNull(signInId);
                        // Unlike `authorize` and `complete`, the entry is only read here, so the
                        // request stays pending. A missing request or sign-in payload answers
                        // null.
                        Object signInEntry = hashMap.get(signInId);
                        E3.b_2 signInRequest = signInEntry instanceof E3.b_2 ? (E3.b_2) signInEntry : null;
                        z3.a_2 signIn = signInRequest != null ? signInRequest.h : null;
                        if (signIn == null) {
                            result.success(null);
                            return;
                        }
                        // An unset `a` is filled once from the request URI's host, and stays null
                        // if there is no URI.
                        if (signIn.a == null) {
                            Uri uri = signInRequest.e;
                            signIn.a = uri != null ? uri.getHost() : null;
                        }
                        Object address = call.a("address");
                        Intrinsics.checkNotNull(address);
                        result.success(signIn.b((byte[]) address));
                        return;
                    case "complete":
                        Object completeId = call.a("id");
                        Intrinsics.checkNotNull(completeId);
                        // The request is removed first, so each id can be completed once. Later
                        // calls answer false.
                        Object request = hashMap.remove(Integer.valueOf(((Number) completeId).intValue()));
                        if (request == null) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        List list3 = (List) call.a("payloads");
                        // The payload list is converted to an array, or null when absent. For
                        // `signed` or `notSubmitted` with no payloads, `checkNotNull` throws, and
                        // the catch below reports `mwa_error`.
                        byte[][] payloads = list3 != null ? (byte[][]) list3.toArray(new byte[0][]) : null;
                        String outcome = (String) call.a("outcome");
                        if (outcome != null) {
                            int hashCode2 = outcome.hashCode();
                            if (hashCode2 != -902467812) {
                                if (hashCode2 != 453008232) {
                                    MwaActivity.failRequest(request);
                                } else if (outcome.equals("notSubmitted")) {
                                    // `notSubmitted` only acts on an `E3.q_2`. For other request
                                    // types nothing completes them, yet the call still answers
                                    // true.
                                    C3.f_2 notSubmitted = request instanceof E3.q_2 ? (E3.q_2) request : null;
                                    if (notSubmitted != null) {
                                        Intrinsics.checkNotNull(payloads);
                                        ((D3.m_2) ((A3.d_2) notSubmitted.c)).c(new D3.j_2(payloads));
                                    }
                                } else {
                                    MwaActivity.failRequest(request);
                                }
                            } else if (outcome.equals("signed")) {
                                // `signed` resolves by request type. Transaction and message
                                // signing complete with `D3.s_2`, while an `E3.q_2` completes with
                                // `D3.r_2`. Any other outcome, or none, goes to `failRequest`.
                                C3.f_2 signTransactions = request instanceof E3.t_2 ? (E3.t_2) request : null;
                                if (signTransactions != null) {
                                    Intrinsics.checkNotNull(payloads);
                                    ((D3.o_2) ((A3.d_2) signTransactions.c)).f(new D3.s_2(payloads));
                                } else if (request instanceof E3.r_2) {
                                    C3.f_2 signMessages = (E3.r_2) request;
                                    Intrinsics.checkNotNull(payloads);
                                    ((D3.o_2) ((A3.d_2) signMessages.c)).f(new D3.s_2(payloads));
                                } else if (request instanceof E3.q_2) {
                                    C3.f_2 signAndSend = (E3.q_2) request;
                                    Intrinsics.checkNotNull(payloads);
                                    ((D3.m_2) ((A3.d_2) signAndSend.c)).f(new D3.r_2(payloads));
                                }
                            } else {
                                MwaActivity.failRequest(request);
                            }
                        } else {
                            MwaActivity.failRequest(request);
                        }
                        result.success(Boolean.TRUE);
                        return;
                    case "finish":
                        mwaActivity.finishSession();
                        result.success(Boolean.TRUE);
                        return;
                    default:
                        break;
                }
            }
            result.notImplemented();
            return;
        } catch (Exception e) {
            Log.e("WalletMwa", "MWA call " + str + " failed", e);
            result.error("mwa_error", e.getMessage(), null);
            return;
        }
    }

    /**
     * Handles the reply to a key event. `target` is another handler of this class whose own target
     * receives the result. For example, a reply of `{"handled":true}` calls `e(true)`. A null
     * reply, or JSON without a readable boolean, reports false.
     */
    @Override
    public void s(Object obj) {
        MultiTaskHandler handler = (MultiTaskHandler) this.target;
        boolean handled = false;
        if (obj != null) {
            JSONObject json = (JSONObject) obj;
            try {
                handled = json.getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((j_2) handler.target).e(handled);
    }

    /**
     * Reports the failure as text, using the localized message or `toString()` when that message
     * is null.
     */
    @Override
    public void z(Exception exc) {
        A4.l_2 callback = (A4.l_2) this.target;
        String localizedMessage = exc.getLocalizedMessage();
        callback.f(localizedMessage == null ? exc.toString() : localizedMessage);
    }

    /**
     * `owner` is not stored. The instance is the tag-6 form holding only the producer, which is
     * the form `a` expects.
     */
    public MultiTaskHandler(N3.l_2 owner, TextureRegistry.SurfaceProducer producer) {
        this(6, (Object) producer);
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throwable as an unchecked type, so
        // checked exceptions pass through. The method never returns, and the return type only lets
        // callers write `throw rethrow(e)`.
        throw (T) thrown;
    }
}
