/*
 * Pairs a non-null Marker event with an optional argument; equality, hashing and text use both.
 */
package unnamed;

public final class EventAndArgument {
    public final Marker event;
    public final Object argument;

    public EventAndArgument(Marker event, Object argument) {
        // Dereferencing event here throws on null, so event is never null afterwards; argument may
        // be null.
        event.getClass();
        this.event = event;
        this.argument = argument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventAndArgument)) {
            return false;
        }
        EventAndArgument eventAndArgument = (EventAndArgument) obj;
        if (!ColorFactory.areEqual(this.event, eventAndArgument.event)) {
            return false;
        }
        if (ColorFactory.areEqual(this.argument, eventAndArgument.argument)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int eventHash = this.event.hashCode();
        Object argument = this.argument;
        // Event hash times 31 plus the argument's hash, or 0 if null; event hash 2 with a null
        // argument gives 62.
        return (eventHash * 31) + (argument == null ? 0 : argument.hashCode());
    }

    @Override
    public final String toString() {
        return "EventAndArgument(event=" + this.event + ", argument=" + this.argument + ")";
    }
}
