/*
 * WorkManager success result carrying output data. Equality requires exactly this class and equal
 * data, and the hash mixes the class name's hash with the data's.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;

public final class SuccessResult extends Result {

    public final Data data;

    public SuccessResult(Data data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object != null && SuccessResult.class == object.getClass() && this.data.equals(((SuccessResult) object).data);
    }

    @Override
    public final Data getOutputData() {
        return this.data;
    }

    @Override
    public final int hashCode() {
        // For data hash d and class-name hash c, the result is d + 31*c, so equal data always
        // gives an equal hash.
        return this.data.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mData=" + this.data + "}";
    }
}
