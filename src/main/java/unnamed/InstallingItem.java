/*
 * An install state for a package being installed, with a stuck flag; equality, hashing and the
 * text form all cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstallingItem implements InstallState {
    public final InstallPackage item;
    public final boolean stuck;

    public InstallingItem(InstallPackage installPackage, boolean z) {
        // A null package throws NullPointerException here, so item is never null and hashCode can
        // call item.hashCode without a null check.
        installPackage.getClass();
        this.item = installPackage;
        this.stuck = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallingItem)) {
            return false;
        }
        InstallingItem installingItem = (InstallingItem) obj;
        // Items compare with equals and stuck by value, so the same item with stuck true and with
        // stuck false gives two unequal states.
        return Intrinsics.areEqual(this.item, installingItem.item) && this.stuck == installingItem.stuck;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.stuck) + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Installing(item=" + this.item + ", stuck=" + this.stuck + ")";
    }
}
