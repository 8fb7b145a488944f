/*
 * Runnable with two jobs, chosen by the constructor used. Kind 0 finishes a
 * JobInfoSchedulerService job. Kind 1 applies a TaskContinuation's continuation to a task and
 * forwards the outcome of the returned task to that TaskContinuation.
 */
package com.norvavel.translate;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class TaskRunnable3 implements Runnable {
    /**
     * 0 comes from the job-service constructor and 1 from the continuation constructor. run treats
     * every non-zero value as the continuation case.
     */
    public final int kind;
    public final Object target;
    public final Object args;

    public TaskRunnable3(JobInfoSchedulerService target, JobParameters args) {
        this.kind = 0;
        this.target = target;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) args;
                int i = JobInfoSchedulerService.a;
                // false means the job does not ask to be rescheduled.
                service.jobFinished(jobParameters, false);
                return;
            }
            default: {
                Task2 then;
                try {
                    then = (Task2) ((TaskContinuation) args).continuation.then((Task2) target);
                } catch (WrappedException runtimeExecution) {
                    // A WrappedException whose cause is an Exception reports that cause.
                    // Otherwise, for example when the cause is an Error, the wrapper itself
                    // becomes the result's exception.
                    if (runtimeExecution.getCause() instanceof Exception) {
                        ((TaskContinuation) args).resultSource.setException((Exception) runtimeExecution.getCause());
                    } else {
                        ((TaskContinuation) args).resultSource.setException(runtimeExecution);
                    }
                    return;
                } catch (Exception execution) {
                    ((TaskContinuation) args).resultSource.setException(execution);
                    return;
                }
                // A continuation that returns no task fails the result with a
                // NullPointerException, not with a silent success.
                if (then == null) {
                    ((TaskContinuation) args).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }

                // Registers args for success, failure and cancellation, so whichever way the
                // returned task ends reaches args.
                then.addOnSuccessListener(TaskExecutors.DIRECT, ((TaskContinuation) args));
                then.addOnFailureListener(TaskExecutors.DIRECT, ((TaskContinuation) args));
                then.addOnCanceledListener(TaskExecutors.DIRECT, ((TaskContinuation) args));
                return;
            }
        }
    }

    /**
     * The fields swap roles here: args holds the TaskContinuation and target holds the task it
     * continues from.
     */
    public TaskRunnable3(TaskContinuation taskExecutor, Task2 task) {
        this.kind = 1;
        this.args = taskExecutor;
        this.target = task;
    }

}
