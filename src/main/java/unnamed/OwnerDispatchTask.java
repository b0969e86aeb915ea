/*
 * Both kinds flush the owner and then call target.getClass(), which throws NullPointerException
 * when target is null. owner must be set before dispatch.
 */
package unnamed;

public final class OwnerDispatchTask implements Dispatchable {
    public final int kind;
    public DispatchOwner owner;

    @Override
    public final void dispatch() {
        switch (this.kind) {
            case 0:
                this.owner.flush();
                this.owner.target.getClass();
                return;
            default:
                this.owner.flush();
                this.owner.target.getClass();
        }
    }

    public OwnerDispatchTask(int kind) {
        this.kind = kind;
    }

}
