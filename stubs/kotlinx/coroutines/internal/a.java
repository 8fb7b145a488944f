// The app's R8 name of kotlinx's LockFreeLinkedListNode, which its coroutine copies extend (served
// kotlinx is not renamed): the served node, with the members the copies call under their R8 names.
package kotlinx.coroutines.internal;

public class a extends LockFreeLinkedListNode {
    /** remove(): unlinks this node; false when it was already removed. */
    public boolean p() {
        return remove();
    }

    /** isRemoved(). */
    public boolean o() {
        return isRemoved();
    }

    /** CondAddOp: adds newNode only when c(affected) answers null. */
    public abstract static class a_2 {
        public final a newNode;

        public a_2(a newNode) {
            this.newNode = newNode;
        }

        public abstract Object c(Object affected);
    }
}
