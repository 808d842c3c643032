// Stand-in for the merged RxJava Function of RxAndroidBle 2's write operations (kind 0: a ByteAssociation's
// value, the bytes written), under the renamed name GattWriteOperation uses; plain, as no job runs through
// RxAndroidBle's operation classes (the card SDK reaches the library through the stand-ins in stubs/): it
// hands the event on unchanged.
package unnamed;

import io.reactivex.functions.Function;

public final class ValueExtractor implements Function<Object, Object> {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object association) {
        return association;
    }
}
