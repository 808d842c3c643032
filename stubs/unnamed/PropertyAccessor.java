package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Stands in for Kotlin's property reference base under the shrunk name IdPropertyReference extends
 * (a RecordingFile::id reference): PropertyReference1Impl on the owner class, name and signature;
 * its subclass's get reads the property.
 */
public abstract class PropertyAccessor extends PropertyReference1Impl {
    public PropertyAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
