/*
 * Follows every activity of the app through the lifecycle callbacks. It keeps weak references to
 * the created activities and counts both created and started ones. The changes in those counts
 * drive the reports. When the first activity is created, it sends a start event and the referrer
 * of the launcher activity, or only marks the start report as pending if ReportSdkState has not
 * started yet. The started count moving from 0 to 1 and back to 0 switches the foreground
 * listeners and RetryableEventTask.enabled. Activities that are finished on creation while
 * CommonUtils.behaviorFlag is set go into a weak map, so their destruction leaves the counts
 * alone.
 */
package com.norvavel.translate;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.norronia.report.sdk.AppStatusActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;

public final class ActivityStatusTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of created, not yet destroyed activities, not counting those finished on creation. It
     * goes up in onActivityCreated and down in onActivityDestroyed, and only its 0-to-1 step sends
     * the start report.
     */
    public int activityCount = 0;
    /**
     * Number of started but not yet stopped activities. Zero means no activity is visible, and the
     * changes from 0 and to 0 mark the app entering the foreground and the background.
     */
    public int startedCount = 0;
    /**
     * Weak references kept in creation order. Cleared references are never pruned here, so readers
     * must check get() for null.
     */
    public final LinkedList activityRefs = new LinkedList();
    /**
     * Run at most once, the next time an activity whose class is in the config's
     * excludedActivities resumes. After it runs it is reset to null.
     */
    public StatusLauncher pendingAction = null;
    public Class resumedActivityClass = null;
    public final ArrayList listeners = new ArrayList();
    /**
     * Set to TRUE when the first activity appears before ReportSdkState has started; nothing in
     * this class reads or clears it.
     */
    public Boolean startReportPending = null;
    /**
     * Cached class name of the package's launch activity. It becomes "" after a failed lookup, so
     * the lookup runs at most once.
     */
    public String launcherClassName = null;
    /**
     * Weak keys, so an activity finished in onActivityCreated is not kept alive just because it is
     * recorded here.
     */
    private final WeakHashMap<Activity, Boolean> uncountedActivities = new WeakHashMap<Activity, Boolean>();

    /**
     * Walks the tracked activities oldest first and stops at the first live one whose class name
     * equals the launcher class name. It then reads that activity's private mReferrer through
     * reflection and reports it as "xh_launch_referrer". If no activity matches, nothing is sent,
     * and any exception quietly ends the method.
     */
    public final void reportReferrer() {
        Activity activity;
        try {
            Iterator it = this.activityRefs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return;
                }
                activity = (Activity) ((WeakReference) it.next()).get();
                if (activity != null) {
                    try {
                        // The lookup uses the package manager of the first live activity met. Its
                        // failure is swallowed and handled by the fallback below.
                        if (this.launcherClassName == null) {
                            try {
                                Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                                if (launchIntentForPackage != null) {
                                    ComponentName component = launchIntentForPackage.getComponent();
                                    if (component != null) {
                                        this.launcherClassName = component.getClassName();
                                    }
                                }
                            } catch (Exception unused) {
                            }
                        }
                        // "" marks the lookup as done. It also never equals a real class name, so
                        // after a failed lookup no activity matches and no referrer is reported.
                        if (this.launcherClassName == null) {
                            this.launcherClassName = "";
                        }
                        // The break leaves the matching activity in the local variable for the
                        // reflective read that follows.
                        if (TextUtils.equals(activity.getClass().getName(), this.launcherClassName)) {
                            break;
                        }
                    } catch (Exception unused2) {
                        return;
                    }
                }
            }
            try {
                // Any Throwable from the field lookup, the access or the cast to String drops the
                // report without affecting the caller.
                Field declaredField = Activity.class.getDeclaredField("mReferrer");
                declaredField.setAccessible(true);
                String referrer = (String) declaredField.get(activity);
                HashMap hashMap = new HashMap();
                hashMap.put("referrer", referrer);
                ReportSdkState.reportEvent("xh_launch_referrer", hashMap, false);
            } catch (Throwable unused3) {
            }
        } catch (Exception unused4) {
        }
    }

    /**
     * Goes from the newest activity to the oldest, finishing each live one and removing its
     * reference; cleared references stay in the list. activityCount is not changed here. It drops
     * later in onActivityDestroyed, which then finds no reference left to remove.
     */
    public final void finishAllActivities() {
        LinkedList linkedList = this.activityRefs;
        ListIterator listIterator = linkedList.listIterator(linkedList.size());
        while (listIterator.hasPrevious()) {
            WeakReference weakReference = (WeakReference) listIterator.previous();
            if (weakReference != null && weakReference.get() != null) {
                ((Activity) weakReference.get()).finish();
                listIterator.remove();
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // While the flag is set, every activity that is not an AppStatusActivity is finished at
        // once and recorded. It is never tracked or counted, and onActivityDestroyed uses the
        // record to skip the decrement.
        if (!(activity instanceof AppStatusActivity) && CommonUtils.behaviorFlag) {
            activity.finish();
            this.uncountedActivities.put(activity, Boolean.TRUE);
            return;
        }
        this.activityRefs.add(new WeakReference(activity));
        // The count before the increment decides the start report. For the first activity it is 0,
        // so the report runs and the count becomes 1; later activities see 1 or more.
        int i = this.activityCount;
        this.activityCount = i + 1;
        // Only the first created activity triggers the start report. If ReportSdkState has not started
        // yet, the report is deferred through startReportPending.
        if (i == 0) {
            if (ReportSdkState.started) {
                ReportSdkState.reportEvent("xh_start", null, false);
                reportReferrer();
            } else {
                this.startReportPending = Boolean.TRUE;
            }
        }
        // Once the SDK has started, a heartbeat goes out for every counted creation, not only the
        // first.
        if (ReportSdkState.started) {
            CommonUtils.reportHeartbeat();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Only activities finished in onActivityCreated are in the map. They were never counted,
        // so returning here keeps activityCount balanced.
        if (this.uncountedActivities.remove(activity) != null) {
            return;
        }
        // Only the first reference that points to this activity is removed. References already
        // cleared stay in the list.
        this.activityCount--;
        Iterator it = this.activityRefs.iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            if (weakReference != null && weakReference.get() == activity) {
                it.remove();
                return;
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        AdConfig adConfig;
        // Recorded for every resumed activity, whether or not its class is excluded.
        this.resumedActivityClass = activity.getClass();
        adConfig = ReportSdkState.config;
        // A missing config or list counts as empty, so pendingAction then waits for a later
        // resume.
        List list = adConfig != null ? adConfig.excludedActivities : null;
        if (list == null) {
            list = new ArrayList();
        }
        // Clearing the action after running it keeps a later resume of an excluded activity from
        // running it again.
        if (list.contains(activity.getClass()) && this.pendingAction != null) {
            this.pendingAction.run();
            this.pendingAction = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // The step from 0 to 1 is the move to the foreground. Retries are turned on, listeners
        // hear true, and then the report queue, the behavior report and the sender are started. An
        // exception in one listener skips the rest of the listeners, but the steps after the loop
        // still run.
        if (this.startedCount == 0) {
            RetryableEventTask.enabled = true;
            try {
                ArrayList arrayList = this.listeners;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object listener = arrayList.get(i);
                    i++;
                    ((ForegroundListener) listener).onForegroundChanged(true);
                }
            } catch (Exception unused) {
            }
            AppUtils.flushReportQueue();
            CommonUtils.startBehaviorReport();
            ReportSender.onForeground();
        }
        // The count goes up only after the check, so the check sees the value from before this
        // start.
        this.startedCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // The count goes down first, so only the stop that takes it from 1 to 0 turns retries off
        // and tells the listeners false. Nothing stops the count from going below zero.
        int i = this.startedCount - 1;
        this.startedCount = i;
        if (i == 0) {
            RetryableEventTask.enabled = false;
            try {
                ArrayList arrayList = this.listeners;
                int size = arrayList.size();
                int i2 = 0;
                while (i2 < size) {
                    Object listener = arrayList.get(i2);
                    i2++;
                    ((ForegroundListener) listener).onForegroundChanged(false);
                }
            } catch (Exception unused) {
            }
        }
    }
}
