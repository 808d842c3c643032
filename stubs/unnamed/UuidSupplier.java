package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the lambda holder of Compose ui's Android Dialog: the id supplier it remembers
 * saveably, {@code rememberSaveable { UUID.randomUUID() }}.
 */
public final class UuidSupplier {
    private UuidSupplier() {
    }

    public static final Function0<UUID> randomUuid = UUID::randomUUID;
}
