/*
 * Unlike Firebase Remote Config, getInstance here needs no FirebaseApp to be initialized first.
 */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import settings.RemoteConfigSettings;

/**
 * Stand-in for Firebase Remote Config, which is not served here. A fetch reads the values from the
 * JSON file named by the system property "remoteconfig.data", shaped {"key": value, ...}, and
 * activates them; without that property it fails, as a fetch does offline. The result arrives
 * later on the main thread.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private JSONObject values = new JSONObject();
    private CancellationTokenSource pendingFetch = new CancellationTokenSource();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Applies the fetch settings; a local file needs neither a timeout nor a minimum interval. */
    public void s(RemoteConfigSettings settings) {
    }

    /** Fetches and activates the values. */
    public Task<Boolean> h() {
        CancellationTokenSource fetch = new CancellationTokenSource();
        pendingFetch = fetch;
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            // A cancelled fetch never answers.
            if (fetch.getToken().isCancellationRequested()) {
                return;
            }
            try {
                String file = System.getProperty("remoteconfig.data");
                if (file == null) {
                    throw new IOException("The remote config server is not reachable");
                }
                values = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                source.setResult(true);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The fetch started last; cancelling it keeps its result from arriving. */
    public CancellationTokenSource g() {
        return pendingFetch;
    }

    /** The activated value of the key as text, or "" when it has none. */
    public String getString(String key) {
        return values.optString(key);
    }
}
