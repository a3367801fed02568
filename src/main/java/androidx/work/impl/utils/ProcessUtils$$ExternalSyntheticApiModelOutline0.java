/*
 * Collects static one-line wrappers around Android platform APIs: most return a new media or
 * media-metrics builder, a crypto pattern or a class loader, while the rest set a window layout
 * field, forward a foreground start to a service, or do nothing. Arguments pass straight to the
 * platform constructor, field or method, and no method keeps state, so they can be called in any
 * order.
 */
package androidx.work.impl.utils;

import android.app.Notification;
import android.media.ApplicationMediaCapabilities;
import android.media.MediaCodec;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.WindowManager;

import androidx.work.impl.foreground.SystemForegroundService;

import dalvik.system.DelegateLastClassLoader;

public final /* synthetic */ class ProcessUtils$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ ApplicationMediaCapabilities.Builder newApplicationMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static /* synthetic */ MediaCodec.CryptoInfo.Pattern newCryptoInfoPattern(int i, int i2) {
        // Hands both ints to the pattern constructor as given, in the same order.
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static /* synthetic */ NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static /* synthetic */ PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static /* synthetic */ PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static /* synthetic */ PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static /* synthetic */ TrackChangeEvent.Builder newTrackChangeEventBuilder(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    /**
     * Passes the path string and parent loader unchanged to the platform constructor; the returned
     * loader searches its own path before asking its parent.
     */
    public static /* synthetic */ DelegateLastClassLoader newDelegateLastClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static /* synthetic */ void noOp() {
    }

    public static /* synthetic */ void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        // Assigns the int with no range check, so whatever value the caller supplies lands in the
        // field as given.
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static /* synthetic */ void startForeground(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        // Forwards to the three-argument startForeground overload, whose last int is the
        // foreground service type.
        systemForegroundService.startForeground(i, notification, i2);
    }
}
