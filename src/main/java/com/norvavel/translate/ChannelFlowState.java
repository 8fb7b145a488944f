/*
 * Groups named Sentinel markers, a factory for ModelStatusFlow shared flows with checked buffer
 * settings, and a helper that turns an object into a CharSequence. The class also acts as a
 * Firebase ComponentFactory that builds an ML Kit CloseGuard factory, and as a JsonRequestCallback
 * whose success and error callbacks do nothing.
 */
package com.norvavel.translate;

import java.util.Objects;

import javax.annotation.CheckForNull;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.channels.BufferOverflow;

import org.json.JSONObject;

public final class ChannelFlowState implements ComponentFactory, JsonRequestCallback {

    @JvmField
    public static final Sentinel EMPTY = new Sentinel("EMPTY");

    @JvmField
    public static final Sentinel OFFER_SUCCESS = new Sentinel("OFFER_SUCCESS");

    @JvmField
    public static final Sentinel OFFER_FAILED = new Sentinel("OFFER_FAILED");

    @JvmField
    public static final Sentinel POLL_FAILED = new Sentinel("POLL_FAILED");

    @JvmField
    public static final Sentinel ENQUEUE_FAILED = new Sentinel("ENQUEUE_FAILED");

    @JvmField
    public static final Sentinel ON_CLOSE_HANDLER_INVOKED = new Sentinel("ON_CLOSE_HANDLER_INVOKED");

    @JvmField
    public static final Sentinel NO_VALUE = new Sentinel("NO_VALUE");
    public static long sLastId;

    /**
     * replay and extraBufferCapacity must both be at least 0, or
     * IllegalArgumentException is thrown.
     */
    public static final ModelStatusFlow createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        int bufferCapacity = 1;
        boolean allowed = true;
        if (!(replay >= 0)) {
            throw new IllegalArgumentException(StringConcat.concat("replay cannot be negative, but was ", replay).toString());
        } else if (!(extraBufferCapacity >= 0)) {
            throw new IllegalArgumentException(StringConcat.concat("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity).toString());
        } else {
            // Rejects the case where there would be no buffer slots but overflow is not SUSPEND.
            // For example, replay 0 and extra 0 with DROP_OLDEST throws, while replay 0 and extra
            // 0 with SUSPEND is allowed.
            if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
                allowed = false;
            }
            if (allowed) {
                // For replay 2 and extra 3 the capacity is 5. The sum can overflow int:
                // Integer.MAX_VALUE plus 1 wraps to a negative number, so the capacity is clamped
                // to Integer.MAX_VALUE.
                int totalCapacity = extraBufferCapacity + replay;
                if (totalCapacity < 0) {
                    bufferCapacity = Integer.MAX_VALUE;
                } else {
                    bufferCapacity = totalCapacity;
                }
                return new ModelStatusFlow(replay, bufferCapacity, onBufferOverflow);
            }
            throw new IllegalArgumentException("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow);
        }
    }

    /**
     * Throws NullPointerException on null. A CharSequence is returned unchanged; any other object
     * is returned as its toString result.
     */
    public static final CharSequence toCharSequence(@CheckForNull Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    @Override
    public void onError(int i) {
    }

    @Override
    public Object create(ComponentContainer container) {
        // Builds the component from the container's dependency: ML Kit's close-guard factory over
        // the container's Cleaner (the served classes).
        return new CloseGuard.Factory(container.get(Cleaner.class));
    }

    @Override
    public void onSuccess(JSONObject object) {
    }
}
