/*
 * Base for nodes kept as a JobHandle's state, which report no session and are always active.
 * dispose removes this node in one of two ways. If the job's state is still this node, it is
 * swapped atomically for a shared idle state. If the state is a non-node ConversationSession with
 * a session, remove is called instead.
 */
package com.norvavel.translate

abstract class JobNode : JobNodeBase(), Completable, ConversationSession {
    lateinit var job: JobHandle

    final override fun dispose() {
        // job is lateinit, so it must be assigned before dispose runs, or the read throws.
        val job = job
        while (true) {
            val state = job.readState()
            if (state !is JobNode) {
                if (state is ConversationSession) {
                    val session = state.session
                    if (session != null) {
                        remove()
                    }
                }
                return
            }
            if (state !== this) {
                return
            }
            // Swap this node out of the job's state for the empty active state
            val emptyActive: IdleState = ProtoDebugUtil.trueValue
            var swapped = false
            // The compare-and-set is retried while the state is still this node. If another thread
            // replaced it, the inner loop breaks with swapped false and the outer loop reads the
            // new state again.
            while (true) {
                val updater = JobHandle.stateUpdater
                if (updater.compareAndSet(job, state, emptyActive)) {
                    swapped = true
                    break
                }
                if (updater.get(job) !== state) {
                    break
                }
            }
            if (swapped) {
                return
            }
        }
    }

    /**
     * Every node reports no session and is always active, whatever the job is doing.
     */
    final override val session: EmptyOptionalSink? get() = null
    final override val isActive: Boolean get() = true
    final override fun toString(): String {
        return "${javaClass.simpleName}@${SetUtils.hexAddress(this)}[job@${SetUtils.hexAddress(job)}]"
    }
}
