/*
 * Result that carries output data. Equality requires the same class and equal mOutputData, and the
 * hash is built from the class name and mOutputData, so mOutputData must be non-null for either to
 * work.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;

public final class FailureResult extends ListenableWorker.Result {
   public Data mOutputData;

   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      } else if (o != null && FailureResult.class == o.getClass()) {
         FailureResult other = (FailureResult)o;
         return this.mOutputData.equals(other.mOutputData);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return (FailureResult.class.getName().hashCode() * 31) + this.mOutputData.hashCode();
   }

   @Override
   public String toString() {
      return "Failure {mOutputData=" + this.mOutputData + "}";
   }
}
