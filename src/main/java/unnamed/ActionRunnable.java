/*
 * Runnable adapter that runs its Function0 and discards the result. Every kind takes the same path,
 * so kind does not change behavior, and the task must be set before run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public Function0 task;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 task = this.task;
        switch (kind) {
            case 0: {
                task.invoke();
                return;
            }
            case 1: {
                task.invoke();
                return;
            }
            default: {
                task.invoke();
                return;
            }
        }
    }
}
